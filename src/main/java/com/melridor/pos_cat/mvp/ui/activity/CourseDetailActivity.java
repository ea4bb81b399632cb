/*
 * Shows one course and plays its lessons. initData reads the course id, sets up the lesson list
 * and the permission dialog, and asks the presenter for the course. showCourseDetail fills the
 * header and list and, when a start lesson was given, loads it. Each lesson load comes back
 * through showLessonDetail, which sends non-video lessons to LessonArticleActivity and plays video
 * lessons in the embedded player. The learn plan button toggles the current lesson through the
 * presenter, and showCourseProgress flips learnType to match the result.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.VidSts;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.CourseDetailBean;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;
import com.melridor.pos_cat.mvp.presenter.CourseDetailPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.CourseColumnListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import app.component.AppComponent;
import app.contract.CourseDetailView;
import app.di2.DaggerCourseDetailComponent;
import app.util.ActivityNavigator;
import butterknife.BindView;

/**
 * <pre>
 *     desc   : 课程详情: the course (cover, introduction, lessons), a video lesson playing on top,
 *              article lessons opening LessonArticleActivity, and the lesson's learn plan button.
 * </pre>
 * Opened with "courseId" (and optionally "lessonId", the lesson to open at once).
 */
public class CourseDetailActivity extends MyBaseActivity<CourseDetailPresenter> implements CourseDetailView {

    @BindView(R.id.video_player)
    AliyunVodPlayerView detailPlayer;
    @BindView(R.id.iv_course_cover)
    ImageView ivCourseCover;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.tv_course_update_time)
    TextView tvCourseUpdateTime;
    @BindView(R.id.tv_read_amount)
    TextView tvReadAmount;
    @BindView(R.id.tv_tab_introduce)
    TextView tvTabIntroduce;
    @BindView(R.id.tv_tab_column)
    TextView tvTabColumn;
    @BindView(R.id.tv_introduce_content)
    TextView tvIntroduceContent;
    @BindView(R.id.sv_introduce)
    ScrollView svIntroduce;
    @BindView(R.id.rv_column)
    RecyclerView rvColumn;
    @BindView(R.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    @BindView(R.id.ll_course_info)
    LinearLayout llCourseInfo;
    @BindView(R.id.tv_course_detail_name)
    TextView tvCourseDetailName;
    @BindView(R.id.tv_course_detail_time)
    TextView tvCourseDetailTime;
    @BindView(R.id.hsl_tv_container)
    HorizontalScrollView hslTvContainer;
    @BindView(R.id.fl_empty_container)
    FrameLayout flEmptyContainer;
    @BindView(R.id.tv_tab_qa)
    TextView tvTabQa;
    @BindView(R.id.tv_tab_progress)
    TextView tvTabProgress;
    @BindView(R.id.course_info_container)
    CoordinatorLayout courseInfoContainer;
    @BindView(R.id.rl_video_container)
    RelativeLayout rlVideoContainer;
    @BindView(R.id.fl_replay_container)
    FrameLayout flReplayContainer;
    @BindView(R.id.iv_video_replay)
    ImageView ivVideoReplay;
    @BindView(R.id.tv_add_course_learn_plan)
    TextView tvAddCourseLearnPlan;

    /**
     * Read from the extras once in initData; 0 when the screen is opened without it.
     */
    private int courseId;
    /** The lesson to open once the course has loaded (0: none). */
    private int startLessonId;
    /**
     * The adapter is built on this same list, so it is refilled in place and then announced with
     * notifyDataSetChanged rather than replaced.
     */
    private final List<CourseDetailBean.ColumnBean> columnList = new ArrayList<>();
    private CourseColumnListAdapter columnAdapter;
    /** The lesson shown now, null before one is opened. */
    private LessonDetailBean currentLesson;
    /** 0: the current lesson is in the learn plan (the button cancels it), 1: it is not. */
    private int learnType = 1;
    private DialogPlus permissionDialog;
    private TextView tvPermissionContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCourseDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        Bundle extras = getIntent().getExtras();
        courseId = extras == null ? 0 : extras.getInt("courseId");
        startLessonId = extras == null ? 0 : extras.getInt("lessonId");
        columnAdapter = new CourseColumnListAdapter(R.layout.item_course_column_list, columnList);
        rvColumn.setLayoutManager(new LinearLayoutManager(this));
        rvColumn.setAdapter(columnAdapter);
        // The clicked row's position indexes columnList, so the list must stay in the order the
        // adapter shows.
        columnAdapter.setOnItemClickListener((adapter, view, position) -> mPresenter.loadLessonDetail(columnList.get(position).getLessonId()));
        // Not cancelable: the dialog closes only through its yes button. showLessonProgress sets
        // its text each time before showing it.
        permissionDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_course_permission_refused))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.yes) {
                        dialog.dismiss();
                    }
                })
                .create();
        tvPermissionContent = (TextView) permissionDialog.findViewById(R.id.tv_content);
        llCourseInfo.setVisibility(View.GONE);
        flReplayContainer.setVisibility(View.GONE);
        // Starts on the introduction tab, with the lesson header and replay overlay hidden until a
        // video lesson is opened.
        selectTab(tvTabIntroduce);
        mPresenter.loadCourseDetail(courseId);
    }

    @Override
    public void showCourseDetail(CourseDetailBean bean) {
        flEmptyContainer.setVisibility(View.GONE);
        setTitle(bean.getName());
        tvCourseTitle.setText(bean.getName());
        tvCourseContent.setText(bean.getIntroduce());
        tvIntroduceContent.setText(bean.getIntroduce());
        // Keeps the part of the update time before the first space, so a date followed by a clock
        // time shows only the date. A null time shows just the suffix.
        tvCourseUpdateTime.setText((bean.getUpdateTime() == null ? "" : bean.getUpdateTime().split(" ")[0]) + " 更新");
        // Counts over 9999 are capped in the text: 12000 shows as "9999+人学过", while 350 shows as
        // "350人学过".
        tvReadAmount.setText((bean.getBrowseCount() > 9999 ? "9999+" : bean.getBrowseCount() + "") + "人学过");
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(bean.getIcon()).imageView(ivCourseCover).build());
        columnList.clear();
        if (bean.getLessons() != null) {
            columnList.addAll(bean.getLessons());
        }
        columnAdapter.notifyDataSetChanged();
        // The start lesson is loaded once; resetting it to 0 stops a later course reload from
        // opening it again.
        if (startLessonId != 0) {
            mPresenter.loadLessonDetail(startLessonId);
            startLessonId = 0;
        }
    }

    @Override
    public void showDetailError() {
        flEmptyContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A video lesson (type 0) plays here; any other type opens the article screen.
     */
    @Override
    public void showLessonDetail(LessonDetailBean lessonDetailBean) {
        // The article branch returns early, so currentLesson, learnType and the player stay as
        // they were for the last video lesson.
        if (lessonDetailBean.getType() != 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("lessonDetailBean", lessonDetailBean);
            ActivityNavigator.startCheckedWithExtras(LessonArticleActivity.class, bundle);
            return;
        }
        currentLesson = lessonDetailBean;
        // learnType comes from the loaded lesson data, so the button reflects that lesson's plan
        // state each time a video lesson opens.
        learnType = lessonDetailBean.getLearnType();
        tvAddCourseLearnPlan.setText(learnType == 0 ? "取消学习计划" : "加入学习计划");
        llCourseInfo.setVisibility(View.VISIBLE);
        tvCourseDetailName.setText(lessonDetailBean.getTitle());
        tvCourseDetailTime.setText("时长：" + lessonDetailBean.getClassHours());
        // Finds the lesson's row in the list. The result is -1 when the lesson is not there, and
        // with duplicate ids the last match wins.
        int position = -1;
        for (int i = 0; i < columnList.size(); i++) {
            if (columnList.get(i).getLessonId() == lessonDetailBean.getLessonId()) {
                position = i;
            }
        }
        columnAdapter.setPlayingPosition(position);
        ivCourseCover.setVisibility(View.GONE);
        flReplayContainer.setVisibility(View.GONE);
        LessonDetailBean.VideoInfoBean videoInfo = lessonDetailBean.getVideoInfo();
        // Without video info nothing starts playing, yet the lesson is still shown as current and
        // its study is still recorded below.
        if (videoInfo != null) {
            VidSts vidSts = new VidSts();
            vidSts.setVid(videoInfo.getVideoId());
            vidSts.setAccessKeyId(videoInfo.getAccessKeyId());
            vidSts.setAccessKeySecret(videoInfo.getAccessKeySecret());
            vidSts.setSecurityToken(videoInfo.getSecurityToken());
            vidSts.setRegion(videoInfo.getRegion());
            detailPlayer.setVidSts(vidSts);
            detailPlayer.start();
        }
        mPresenter.recordCourseStudy(lessonDetailBean.getLessonId());
    }

    /**
     * 显示学习权限提示
     *
     * @param merchantNum 激活商户数量
     * @param machineNum  累计拥有的机具数量
     */
    @Override
    public void showLessonProgress(int merchantNum, int machineNum) {
        // The text is built from the two thresholds; for example, 5 and 10 give
        // 需要激活5个商户或者累计拥有10台机具才可以开始学习哦.
        tvPermissionContent.setText("需要激活" + merchantNum + "个商户或者累计拥有" + machineNum + "台机具才可以开始学习哦");
        permissionDialog.show();
    }

    /**
     * The learn plan call succeeded: 1 the lesson was added, 0 it was taken out.
     */
    @Override
    public void showCourseProgress(int type) {
        // Any type other than 1 is treated as removal. Removal also posts the lesson on the
        // default EventBus under the taf_delete_learn_plan tag.
        if (type == 1) {
            learnType = 0;
            tvAddCourseLearnPlan.setText("取消学习计划");
            showMessage("加入学习计划成功");
        } else {
            learnType = 1;
            tvAddCourseLearnPlan.setText("加入学习计划");
            showMessage("取消学习计划成功");
            EventBus.getDefault().post(currentLesson, "taf_delete_learn_plan");
        }
        // currentLesson must be set here. The button path ensures this by refusing to call the
        // presenter while it is null.
        currentLesson.setLearnType(learnType);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tab_introduce:
            case R.id.tv_tab_column:
            case R.id.tv_tab_qa:
            case R.id.tv_tab_progress:
                selectTab((TextView) view);
                break;
            case R.id.iv_video_replay:
                flReplayContainer.setVisibility(View.GONE);
                detailPlayer.start();
                break;
            case R.id.ll_add_course_learn_plan:
                if (currentLesson == null) {
                    showMessage("请先选择课时");
                    return;
                }
                // learnType is passed as it is: 1 asks to add the lesson and 0 to remove it,
                // matching the button text set in showLessonDetail.
                mPresenter.updateLessonStatus(learnType, currentLesson.getLessonId());
                break;
            default:
                break;
        }
    }

    /** Introduction and lessons have their own page; the other tabs show the empty page. */
    private void selectTab(TextView tab) {
        // Exactly one tab is selected at a time; selection compares by reference against the four
        // tab fields.
        for (TextView t : new TextView[]{tvTabIntroduce, tvTabColumn, tvTabQa, tvTabProgress}) {
            t.setSelected(t == tab);
        }
        svIntroduce.setVisibility(tab == tvTabIntroduce ? View.VISIBLE : View.GONE);
        rvColumn.setVisibility(tab == tvTabColumn ? View.VISIBLE : View.GONE);
        // The Q&A and progress tabs reuse the empty container, the same view showDetailError shows
        // when the course fails to load.
        flEmptyContainer.setVisibility(tab == tvTabQa || tab == tvTabProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback whenever another screen, such as LessonArticleActivity,
        // covers this one.
        detailPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class's onDestroy runs.
        detailPlayer.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }
}
