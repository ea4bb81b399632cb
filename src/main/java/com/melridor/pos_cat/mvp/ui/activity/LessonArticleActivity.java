/*
 * Shows a text-and-image lesson read from the starting intent: the title scrolls back and forth as
 * a marquee, the reading time is shown, and the article HTML is wrapped in a style head and loaded
 * into a WebView. A button adds the lesson to a learning plan or cancels it depending on
 * learnType; the presenter reports the result through showProgress, which flips learnType,
 * relabels the button and posts EventBus events carrying the same lesson object. A one-shot 60
 * second timer asks the presenter to record the lesson. onDestroy stops both the marquee runnable
 * and the timer.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ProgressView;

import app.di2.DaggerLessonArticleComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;
import com.melridor.pos_cat.mvp.presenter.LessonArticlePresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import com.blankj.utilcode.util.ToastUtils;

public class LessonArticleActivity extends MyBaseActivity<LessonArticlePresenter> implements ProgressView {

    @BindView(R.id.wv_article)
    WebView wvArticle;
    @BindView(R.id.tv_lesson_name)
    TextView tvLessonName;
    @BindView(R.id.tv_read_time)
    TextView tvReadTime;
    @BindView(R.id.hsl_tv_container)
    HorizontalScrollView hslTvContainer;
    @BindView(R.id.tv_add_course_learn_plan)
    TextView tvAddCourseLearnPlan;

    /**
     * Created on the thread that builds the activity and used only to repost scrollRunnable every
     * 50 ms.
     */
    private final Handler handler = new Handler();
    boolean scrollForward = true; //跑马灯滚动的方向

    DialogPlus learnPlanDialog;
    private int lessonId; //视频课时的ID
    LessonDetailBean lessonDetail;
    /**
     * Tracked by hand in 2 px steps rather than read from the scroll view, so it must stay in step
     * with every scrollBy call below.
     */
    int scrollPosition; //TextView的滑动位移
    /**
     * A value of 0 means the lesson is already in the plan, so the button offers cancelling; any
     * other value offers adding. It is sent to the presenter on click and rewritten in
     * showProgress.
     */
    private int learnType = 1; //加入课程学习计划的类型

    Disposable timerDisposable;

    private Runnable scrollRunnable = new Runnable() {
        @SuppressLint("NewApi")
        @Override
        public void run() {
            // Example: text measured at 900 px inside a 600 px container gives 300 px of scroll.
            // Before layout both widths are 0, so nothing scrolls until layout has run.
            int avaliableScrollDistance = tvLessonName.getMeasuredWidth()
                    - hslTvContainer.getWidth(); //超出屏幕宽度的可滚动的像素
            if (scrollPosition == 0) {
                scrollForward = true;
            }
            // Because positions only take even values from 0, an odd distance is never hit
            // exactly; with a distance of 301 the position reaches 302, which matches distance + 1
            // and reverses.
            if (avaliableScrollDistance > 0 && (scrollPosition == avaliableScrollDistance ||
                    scrollPosition == avaliableScrollDistance + 1)) {
                scrollForward = false;
            }
            // Text that fits (distance <= 0) never moves forward, and since the position stays 0
            // the flag stays forward.
            if (avaliableScrollDistance > 0 && scrollForward) { //向右滚动
                hslTvContainer.scrollBy(2, 0);
                scrollPosition += 2;
            }
            // Runs back down to 0, where the first check turns the direction forward again.
            if (!scrollForward) { //向左滚动
                hslTvContainer.scrollBy(-2, 0);
                scrollPosition -= 2;
            }
            // Reposts itself without end; only removeCallbacks in onDestroy stops the loop.
            handler.postDelayed(this, 50);
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lesson_article; // 初始化视图是，这里返回布局 id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("图文课时");
        // Requires the intent to carry a parcelable under this key; every later field read depends
        // on it.
        lessonDetail = getIntent().getExtras().getParcelable("lessonDetailBean");
        String lessonName = lessonDetail.getTitle();
        String readTime = lessonDetail.getClassHours();
        lessonId = lessonDetail.getLessonId();
        tvReadTime.setText("阅读时长：" + readTime);
        tvLessonName.setText(lessonName);
        // Started before layout on purpose-free polling: early runs see zero widths and do
        // nothing.
        handler.post(scrollRunnable);
        String articleDetail = lessonDetail.getArticle();
        initWebSettings();
        // 构建一个HEAD内容
        String headData = "<style type=\"text/css\"> img {width:100%;height:auto;margin-top:15px;}body {margin-right:"
                + ConvertUtils.dp2px(16.0F)
                + "px;margin-left:"
                + ConvertUtils.dp2px(16.0F)
                + "px;margin-top:15px;font-size: 0.32rem;line-height:0.26rem !important;word-wrap:break-word;color:#666666;}html {font-size:13.33333vw; line-height:0.26rem;}</style>";
        String html = "<html><header>" + headData + "</header><body>" + articleDetail
                + "<br/><br/>"
                + "</body></html>";
        // The replace strips every "line-height" occurrence in the whole page, including the
        // article text, before loading with a null base URL.
        wvArticle.loadDataWithBaseURL(null, html.replace("line-height", ""), "text/html", "UTF-8", null);

        // Consuming every touch keeps users from dragging the title; only scrollRunnable moves it.
        hslTvContainer.setOnTouchListener((view, motionEvent) -> true);
        learnType = lessonDetail.getLearnType();
        if (learnType == 0) {
            tvAddCourseLearnPlan.setText("取消学习计划");
        } else {
            tvAddCourseLearnPlan.setText("加入学习计划");
        }
        initLearnPlanDialog();
        // The timer is started once per initData call with the lesson id read above.
        startLearnPlanTimer(lessonId);
    }

    private void initLearnPlanDialog() {
        // Not cancelable, so the dialog closes only through the handler below.
        learnPlanDialog = DialogPlus.newDialog(this)
            .setContentHolder(new ViewHolder(R.layout.dialog_add_learn_plan_tip))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener(LessonArticleActivity::onLearnPlanDialogClick)
            .create();
    }

    /**
     * Clicks on any view other than the yes button leave the dialog open.
     */
    private static void onLearnPlanDialogClick(DialogPlus dialog, View v) {
        if (v.getId() == R.id.yes) {
            dialog.dismiss();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    void initWebSettings() {
        WebSettings webSettings = wvArticle.getSettings();
        wvArticle.getSettings().setJavaScriptEnabled(true);
        wvArticle.getSettings().setBuiltInZoomControls(false);
        wvArticle.getSettings().setDisplayZoomControls(false);
        wvArticle.getSettings().setSupportZoom(false);
        wvArticle.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setUseWideViewPort(true); //将图片调整到适合WEBVIEW的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wvArticle.getSettings().setDefaultTextEncodingName("UTF-8");
        wvArticle.getSettings().setBlockNetworkImage(false);

        wvArticle.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 0 is a fully transparent colour, so the layout behind shows through the page.
        wvArticle.setBackgroundColor(0);
    }

    /**
     * The tick value is ignored; only the lesson id is passed on.
     */
    private void onLearnPlanTimeout(int id, Long tick) throws Exception {
        mPresenter.recordLesson(id);
    }

    // 每次重新计时，60秒后通知 presenter
    private void startLearnPlanTimer(int lessonId) {
        // Disposing any earlier timer keeps at most one pending record request.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Emits once after 60 seconds; observeOn moves the presenter call onto the main thread.
        // Leaving the screen sooner disposes it in onDestroy, so no record is made.
        timerDisposable = Observable.timer(60, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> onLearnPlanTimeout(lessonId, tick));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the runnable would keep running and touching the views after the activity
        // is gone.
        handler.removeCallbacks(scrollRunnable);
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLessonArticleComponent
                .builder()
                .setAppComponent(appComponent)
                .setLessonArticleView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showProgress(int progress) {
        // Progress 1 is treated as a successful add: the label switches to cancel and the tip
        // dialog is shown if it is not already visible. Any other value is treated as a cancel,
        // with a toast and a delete event.
        if (progress == 1) {
            learnType = 0;
            tvAddCourseLearnPlan.setText("取消学习计划");
            if (learnPlanDialog != null && !learnPlanDialog.isShowing()) {
                learnPlanDialog.show();
            }
        } else {
            learnType = 1;
            tvAddCourseLearnPlan.setText("加入学习计划");
            showMessage("取消学习计划成功");
            EventBus.getDefault().post(lessonDetail, "taf_delete_learn_plan");
        }
        // Both branches update the shared lesson object and broadcast it under the change tag, so
        // listeners see the new learnType.
        lessonDetail.setLearnType(learnType);
        EventBus.getDefault().post(lessonDetail, "tag_change_learn_type");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown through both ToastUtils and the base activity's own toast method.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @OnClick(R.id.ll_add_course_learn_plan)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_add_course_learn_plan) {
            // Passes the current learnType so the presenter can decide between adding and
            // cancelling.
            mPresenter.markArticleRead(learnType, lessonId);
        }
    }
}
