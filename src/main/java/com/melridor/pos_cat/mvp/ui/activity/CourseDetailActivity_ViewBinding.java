/*
 * Binds the views of CourseDetailActivity by id from a source view and sends clicks on its tabs,
 * replay, back and learn-plan views to target.onViewClicked. The constructor looks up every view,
 * casts the ones stored on target, and remembers each clickable view in a field of its own. unbind
 * nulls every target field and detaches each stored listener, which needs those remembered views.
 * The binding must be constructed before unbind, and unbind works only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.melridor.pos_cat.R;

/**
 * CourseDetailActivity绑定
 *
 */
public class CourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are gone.
     */
    private CourseDetailActivity target;

    /**
     * These seven fields keep the clickable views so unbind can remove their listeners. ivBackView
     * and llAddCourseLearnPlanView exist only here, as target has no fields for them.
     */
    private View tvTabIntroduceView;
    private View tvTabColumnView;
    private View tvTabQaView;
    private View tvTabProgressView;
    private View ivVideoReplayView;
    private View ivBackView;
    private View llAddCourseLearnPlanView;

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id in source and casts it to the class given. The
        // quoted field name appears in the error if the view is missing or of the wrong type.
        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'detailPlayer'", AliyunVodPlayerView.class);
        target.ivCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'ivCourseCover'", ImageView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
        target.tvCourseUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_course_update_time, "field 'tvCourseUpdateTime'", TextView.class);
        target.tvReadAmount = Utils.findRequiredViewAsType(source, R.id.tv_read_amount, "field 'tvReadAmount'", TextView.class);
        // Clickable views are looked up first as a plain View so the listener can be attached. The
        // description names both the field and the onViewClicked method for the error message.
        View viewTvTabIntroduce = Utils.findRequiredView(source, R.id.tv_tab_introduce, "field 'tvTabIntroduce' and method 'onViewClicked'");
        // castView checks that the view found above is a TextView before storing it on target.
        target.tvTabIntroduce = Utils.castView(viewTvTabIntroduce, R.id.tv_tab_introduce, "field 'tvTabIntroduce'", TextView.class);
        // Kept so unbind can clear this listener later.
        tvTabIntroduceView = viewTvTabIntroduce;
        // DebouncingOnClickListener passes only one click through per debounce window, so a quick
        // double tap on a tab calls onViewClicked once. Every clickable view here shares the same
        // handler, which tells the views apart by the clickedView it receives.
        viewTvTabIntroduce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same find, cast, store and listen steps as the introduce tab.
        View viewTvTabColumn = Utils.findRequiredView(source, R.id.tv_tab_column, "field 'tvTabColumn' and method 'onViewClicked'");
        target.tvTabColumn = Utils.castView(viewTvTabColumn, R.id.tv_tab_column, "field 'tvTabColumn'", TextView.class);
        tvTabColumnView = viewTvTabColumn;
        viewTvTabColumn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain views with no click handling use a single typed lookup.
        target.tvIntroduceContent = Utils.findRequiredViewAsType(source, R.id.tv_introduce_content, "field 'tvIntroduceContent'", TextView.class);
        target.svIntroduce = Utils.findRequiredViewAsType(source, R.id.sv_introduce, "field 'svIntroduce'", ScrollView.class);
        target.rvColumn = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'rvColumn'", RecyclerView.class);
        target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
        target.llCourseInfo = Utils.findRequiredViewAsType(source, R.id.ll_course_info, "field 'llCourseInfo'", LinearLayout.class);
        target.tvCourseDetailName = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_name, "field 'tvCourseDetailName'", TextView.class);
        target.tvCourseDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_time, "field 'tvCourseDetailTime'", TextView.class);
        target.hslTvContainer = Utils.findRequiredViewAsType(source, R.id.hsl_tv_container, "field 'hslTvContainer'", HorizontalScrollView.class);
        target.flEmptyContainer = Utils.findRequiredViewAsType(source, R.id.fl_empty_container, "field 'flEmptyContainer'", FrameLayout.class);
        // The Q&A tab follows the same steps as the other tabs.
        View viewTvTabQa = Utils.findRequiredView(source, R.id.tv_tab_qa, "field 'tvTabQa' and method 'onViewClicked'");
        target.tvTabQa = Utils.castView(viewTvTabQa, R.id.tv_tab_qa, "field 'tvTabQa'", TextView.class);
        tvTabQaView = viewTvTabQa;
        viewTvTabQa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The progress tab follows the same steps as the other tabs.
        View viewTvTabProgress = Utils.findRequiredView(source, R.id.tv_tab_progress, "field 'tvTabProgress' and method 'onViewClicked'");
        target.tvTabProgress = Utils.castView(viewTvTabProgress, R.id.tv_tab_progress, "field 'tvTabProgress'", TextView.class);
        tvTabProgressView = viewTvTabProgress;
        viewTvTabProgress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The coordinator layout that holds the course info is stored on target.
        target.courseInfoContainer = Utils.findRequiredViewAsType(source, R.id.course_info_container, "field 'courseInfoContainer'", CoordinatorLayout.class);
        target.rlVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_container, "field 'rlVideoContainer'", RelativeLayout.class);
        target.flReplayContainer = Utils.findRequiredViewAsType(source, R.id.fl_replay_container, "field 'flReplayContainer'", FrameLayout.class);
        // The replay image is also stored on target and sends its clicks to onViewClicked.
        View viewIvVideoReplay = Utils.findRequiredView(source, R.id.iv_video_replay, "field 'ivVideoReplay' and method 'onViewClicked'");
        target.ivVideoReplay = Utils.castView(viewIvVideoReplay, R.id.iv_video_replay, "field 'ivVideoReplay'", ImageView.class);
        ivVideoReplayView = viewIvVideoReplay;
        viewIvVideoReplay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Only the text is stored on target; the clicks are taken by its enclosing
        // ll_add_course_learn_plan view below.
        target.tvAddCourseLearnPlan = Utils.findRequiredViewAsType(source, R.id.tv_add_course_learn_plan, "field 'tvAddCourseLearnPlan'", TextView.class);
        // The description names only the method, as the back view is not stored on target; its
        // click still goes to onViewClicked.
        View viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = viewIvBack;
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The learn-plan container is bound for clicks only, and is likewise kept just in a local
        // field for unbind.
        View viewLlAddCourseLearnPlan = Utils.findRequiredView(source, R.id.ll_add_course_learn_plan, "method 'onViewClicked'");
        llAddCourseLearnPlanView = viewLlAddCourseLearnPlan;
        viewLlAddCourseLearnPlan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CourseDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind call fails at the check above.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity no longer holds these
        // views after unbind.
        target.detailPlayer = null;
        target.ivCourseCover = null;
        target.tvCourseTitle = null;
        target.tvCourseContent = null;
        target.tvCourseUpdateTime = null;
        target.tvReadAmount = null;
        target.tvTabIntroduce = null;
        target.tvTabColumn = null;
        target.tvIntroduceContent = null;
        target.svIntroduce = null;
        target.rvColumn = null;
        target.activityDetailPlayer = null;
        target.llCourseInfo = null;
        target.tvCourseDetailName = null;
        target.tvCourseDetailTime = null;
        target.hslTvContainer = null;
        target.flEmptyContainer = null;
        target.tvTabQa = null;
        target.tvTabProgress = null;
        target.courseInfoContainer = null;
        target.rlVideoContainer = null;
        target.flReplayContainer = null;
        target.ivVideoReplay = null;
        target.tvAddCourseLearnPlan = null;

        // Each stored view loses its listener, which drops that listener's reference to target,
        // and is then forgotten. The seven views match the seven click bindings made in the
        // constructor.
        tvTabIntroduceView.setOnClickListener(null);
        tvTabIntroduceView = null;
        tvTabColumnView.setOnClickListener(null);
        tvTabColumnView = null;
        tvTabQaView.setOnClickListener(null);
        tvTabQaView = null;
        tvTabProgressView.setOnClickListener(null);
        tvTabProgressView = null;
        ivVideoReplayView.setOnClickListener(null);
        ivVideoReplayView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        // This is the last of the click bindings; once it is gone, no view still calls
        // onViewClicked.
        llAddCourseLearnPlanView.setOnClickListener(null);
        llAddCourseLearnPlanView = null;
    }
}
