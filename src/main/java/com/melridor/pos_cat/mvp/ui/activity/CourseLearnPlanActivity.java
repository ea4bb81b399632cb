/*
 * Shows the user's learning plans as a paged list with pull-to-refresh and load-more, and lets
 * them cancel a plan or open a lesson. initData builds the adapter and the permission dialog, then
 * asks the presenter for page 1; results come back through showLearnPlans, showLessonDetail,
 * showPlanStatus and showPlanProgress. pageNum and learnPlanList are shared state: refresh resets
 * pageNum to 1, load-more advances it, and showLearnPlans uses it to decide whether to replace or
 * append. Rows leave learnPlanList either on a cancel result or on an event-bus message, and the
 * empty view is installed when the list ends up empty.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.LearnPlanView;

import app.di2.DaggerCourseLearnPlanComponent;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.LearnPlanBean;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;
import com.melridor.pos_cat.mvp.presenter.CourseLearnPlanPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.LearnPlanListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * <pre>
 *     desc   : 学习计划
 * </pre>
 */
public class CourseLearnPlanActivity extends MyBaseActivity<CourseLearnPlanPresenter> implements LearnPlanView {


    @BindView(R.id.srl_learn_plan)
    SmartRefreshLayout srlLearnPlan;
    @BindView(R.id.rv_learn_plan)
    RecyclerView rvLearnPlan;

    /**
     * 1-based page index; it is the only record of which page the next showLearnPlans result
     * belongs to.
     */
    private int pageNum = 1;
    /**
     * A result with fewer rows than this is taken as the last page.
     */
    private int pageSize = 10;

    /**
     * Backing list handed to the adapter and changed in place before each notifyDataSetChanged, so
     * it must stay the same instance.
     */
    private List<LearnPlanBean> learnPlanList = new ArrayList<>();
    LearnPlanListAdapter adapter;

    /**
     * Course id of the most recently tapped row, read later by showLessonDetail when the lesson
     * detail arrives.
     */
    private int courseId;
    DialogPlus permissionDialog;
    TextView tvPermissionContent;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_learn_plan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("学习计划");
        StatusBarUtil.setLightMode(this);
        initAdapter();
        // The dialog is only built here and is shown later by showPlanProgress, which uses
        // tvPermissionContent and permissionDialog directly, so they must exist by then.
        showPermissionDialog();
        mPresenter.loadLearnPlan(pageNum, pageSize);
    }

    private void initAdapter() {
        adapter = new LearnPlanListAdapter(R.layout.item_course_learn_plan, learnPlanList);
        rvLearnPlan.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Any exception from the default layout pass is caught and discarded, so that pass
                // is abandoned instead of ending the activity.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        });
        rvLearnPlan.setAdapter(adapter);
        srlLearnPlan.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                pageNum++;
                // pageNum was just advanced, so this asks for the next page; after page 1 it
                // requests page 2 with 10 rows.
                mPresenter.loadLearnPlan(pageNum, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showLearnPlans clear the list before adding the
                // result.
                pageNum = 1;
                mPresenter.loadLearnPlan(pageNum, pageSize);
            }

        });

        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes learnPlanList directly, which works because the adapter was
                // built on this same list.
                LearnPlanBean bean = learnPlanList.get(position);
                courseId=bean.getCourseId();
                switch (view.getId()) {
                    // The lesson id and row position go to the presenter; showPlanStatus later
                    // removes a row by that position.
                    case R.id.ll_cancel_learn_plan:
                        mPresenter.startLearnPlan(bean.getLessonId(),position);
                        break;
                    case R.id.view_item_click:
                        // A row with isShow equal to 0 only shows a message and requests no lesson
                        // detail.
                        if(bean.getIsShow() == 0 ){
                            showMessage("课程已下架");
                            return;
                        }
                        mPresenter.loadLessonDetail(bean.getLessonId());
                        break;
                }

            }
        });
    }

    /**
     * 创建权限提示的dialog
     */
    private void showPermissionDialog() {
        // Centered dialog on a transparent background that the back key cannot dismiss; only its
        // R.id.yes button closes it, through onPermissionDialogClick.
        permissionDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_course_permission_refused))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onPermissionDialogClick(dialog, view))
                .create();

        tvPermissionContent = (TextView) permissionDialog.findViewById(R.id.tv_content);


    }

    /**
     * Static, so it acts only on the dialog passed in; clicks on any view other than R.id.yes are
     * ignored.
     */
    private static void onPermissionDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.yes:
                dialog.dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection that supplies mPresenter, which initData and the list listeners call.
        DaggerCourseLearnPlanComponent.builder()
                .appComponent(appComponent)
                .courseLearnPlanModule(this)
                .build()
                .inject(this);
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

    @Override
    public void showLearnPlans(List<LearnPlanBean> learnPlanBean) {
        // Both finish calls end whichever of refresh or load-more was running, and
        // setNoMoreData(false) clears an earlier end-of-data flag before this page is checked.
        srlLearnPlan.finishLoadMore();
        srlLearnPlan.finishRefresh();
        srlLearnPlan.setNoMoreData(false);
        // The empty view is installed only for an empty first page; an empty later page just marks
        // no more data.
        if (pageNum == 1 && learnPlanBean.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_learn_plan_list_empty, null);
            adapter.setEmptyView(view);
        }
        // With pageSize 10, a page of 7 rows disables load-more until a later result resets the
        // flag.
        if (learnPlanBean.size() < pageSize) {
            srlLearnPlan.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the list and later pages append, so pages 1 and 2 of 10 rows give 20
        // entries.
        if (pageNum == 1) {
            learnPlanList.clear();
        }
        learnPlanList.addAll(learnPlanBean);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showLessonDetail(LessonDetailBean lessonDetailBean) {
        Bundle bundle = new Bundle();
        // Type 0 opens the course detail screen with the lesson id and the courseId saved from the
        // tapped row; any other type opens the article screen with the whole bean as a parcelable.
        if (lessonDetailBean.getType() == 0) {
            // 跳转课程详情
            bundle.putInt("lessonId", lessonDetailBean.getLessonId());
            bundle.putInt("courseId", courseId);
            ActivityNavigator.startWithExtrasIfLoggedIn(CourseDetailActivity.class, bundle);
        } else {
            // 跳转到文章
            bundle.putParcelable("lessonDetailBean", lessonDetailBean);
            ActivityNavigator.startCheckedWithExtras(LessonArticleActivity.class, bundle);
        }
    }

    @Override
    public void showPlanStatus(int position) {
        // Removes by the index sent with startLearnPlan, and installs the empty view if that was
        // the last row.
        learnPlanList.remove(position);
        adapter.notifyDataSetChanged();
        showMessage("取消学习计划成功");
        if (learnPlanList.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_learn_plan_list_empty, null);
            adapter.setEmptyView(view);
        }

    }

    /**
     * 显示学习权限 显示提示
     *
     * @param merchantNum 激活商户数量
     * @param machineNum  累计拥有的机具数量
     */
    @Override
    public void showPlanProgress(int merchantNum, int machineNum) {
        // Fills the dialog text with the two thresholds, then shows the dialog.
        String content = "需要激活" + merchantNum + "个商户或者累计拥有" + machineNum + "台机具才可以开始学习哦";
        tvPermissionContent.setText(content);
        permissionDialog.show();
    }

    /**
     * Event-bus handler for the "taf_delete_learn_plan" tag; it removes the first row whose
     * lessonId matches the posted lesson.
     */
    @Subscriber(tag = "taf_delete_learn_plan")
    public void changeCurrentLeanrnType(LessonDetailBean lessonDetail) {
        int position = -1;
        // Linear search: with rows for lessons [5, 8] and an event for 8, position becomes 1 and
        // only lesson 5 remains; with no match it stays -1, nothing is removed, and the empty
        // check still runs.
        for (int i = 0; i < learnPlanList.size(); i++) {
            LearnPlanBean planBean = learnPlanList.get(i);
            if (lessonDetail.getLessonId() == planBean.getLessonId()) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            learnPlanList.remove(position);
            adapter.notifyDataSetChanged();
        }
        if (learnPlanList.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_learn_plan_list_empty, null);
            adapter.setEmptyView(view);
        }
    }
}
