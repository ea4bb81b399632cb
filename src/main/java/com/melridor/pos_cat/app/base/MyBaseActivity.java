/*
 * Supplies the shared base for the app's activities. onCreate gets the app component and image
 * loader, inflates and binds the layout from initView, and can lay the window out edge to edge. It
 * then builds a non-dimming loading dialog, calls initData, tints the status bar or picks the
 * highest display refresh rate, and registers with EventBus. EventBus messages reach receiveEvent
 * and receiveStickyEvent on the main thread, and a "custom_screen_shot" message shows a floating
 * screenshot preview that hides itself after five seconds. onDestroy releases the injected
 * presenter, the view binding, the loading dialog and the EventBus registration.
 */
package com.melridor.pos_cat.app.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.blankj.utilcode.util.ToastUtils;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.mvp.IPresenter;
import com.melridor.pos_cat.app.view.CustomScreenShotView;
import com.melridor.pos_cat.app.view.LoadingDialog;
import com.melridor.pos_cat.app.view.ScreenShotListener;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.melridor.pos_cat.mvp.ui.activity.AddAndChangeBankActivity;
import com.melridor.pos_cat.mvp.ui.activity.ChangePwdActivity;
import com.melridor.pos_cat.mvp.ui.activity.ForgetPwdActivity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.RegisterActivity;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.jess.arms.base.delegate.IActivity;

import app.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import org.greenrobot.eventbus.ThreadMode;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;

import com.jess.arms.utils.ArmsUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melridor.pos_cat.app.view.ViewFactoryHelper;

import app.util.EventBusUtils;
import app.util.JsonUtils;

import org.greenrobot.eventbus.Subscribe;

import app.util.EventMessage;

/**
 * Subclasses must implement initView, initData and setupActivityComponent; P is the presenter type
 * that MyBaseActivity_MembersInjector writes into mPresenter.
 */
public abstract class MyBaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {

    //当前activity的统一的TAG定义
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Assigned from outside by the members injector and may stay null, so every use checks it;
     * onDestroy calls its onDestroy and then clears it.
     */
    @Nullable
    protected P mPresenter;//如果当前页面逻辑简单, Presenter 可以为 null

    private Cache<String, Object> mCache;
    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber; the field is
     * final, so provideLifecycleSubject always hands out the same instance.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Unbinder mUnbinder;
    private AppComponent mAppComponent;
    public ImageLoader mImageLoader;
    /**
     * Read only once, in onCreate after initView returns, so setFullScreen must be called before
     * or inside initView to have any effect.
     */
    private boolean isFullScreen = false;//是否全屏
    LoadingDialog loadingDialog;
    /**
     * Created as a field initializer, so the builder captures this activity before onCreate runs;
     * the dialog it builds can be closed neither by the back key nor by touching outside it.
     */
    LoadingDialog.LoadingDialogBuilder dialogBuilder = (new LoadingDialog.LoadingDialogBuilder(this))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false);


    /**
     * 是否使用 EventBus，默认返回 true
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        // The component and image loader are set before super.onCreate, so they are ready before
        // initView and initData run.
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        this.mImageLoader=mAppComponent.getImageLoader();//初始化图片加载
        super.onCreate(savedInstanceState);

        // Any exception from initView, setContentView or binding is printed and swallowed, so
        // onCreate carries on with no content view and mUnbinder still null.
        try {
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,框架则不会调用setContentView(),当然也不会 Bind ButterKnife
            if (layoutResID != 0) {
                setContentView(layoutResID);
                //绑定到butterknife
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

         //设置沉浸式
        if (isFullScreen) {
            // The net effect is a transparent status bar with the content laid out behind the
            // status and navigation bars; the bars stay visible.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }

        // Built after the layout is set and before initData, so initData can already call
        // showLoadingDialog; clearing FLAG_DIM_BEHIND keeps the screen behind the dialog undimmed.
        loadingDialog=dialogBuilder.build();
        loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//去掉背景变暗

        initData(savedInstanceState);
        //设置状态后颜色
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ) {
            // Only below API 23 is the status bar tinted gray; API 23 to 25 take neither branch,
            // and API 26 and up go on to the refresh-rate choice.
            StatusBarUtil.setColor(this, ArmsUtils.getColor(this,android.R.color.darker_gray));
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取默认显示（所有支持显示）mode
            Display.Mode[] supportedModes = getWindow().getWindowManager().getDefaultDisplay().getSupportedModes();
            // A single mode leaves nothing to choose. Otherwise the loop keeps a mode only if its
            // rate is strictly higher than any before it: rates 60, 120, 90 select the 120 Hz
            // mode's id, and equal rates keep the earlier mode.
            if (supportedModes.length > 1){//表示 部分手机 支持高刷
                float maxRefreshRate = supportedModes[0].getRefreshRate();
                int modeId=supportedModes[0].getModeId();// 默认取第一个模式
                // 选取刷新率最高的模式
                for (Display.Mode mode : supportedModes) {
                    if (mode.getRefreshRate() > maxRefreshRate) {
                        maxRefreshRate = mode.getRefreshRate();
                        modeId = mode.getModeId();
                    }
                }
                LogUtils.d("显示模式----->"+JsonUtils.toJson2(supportedModes));
                // 应用 Window Mode，并设置 LayoutParams
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                // The chosen mode id is written into a copy of the window attributes, which takes
                // effect only when setAttributes writes it back on the next line.
                WindowDisplayModeUtils.setPreferredDisplayMode(layoutParams, modeId);
                getWindow().setAttributes(layoutParams);
            }
        }

        if (isRegisterEventBus()) {//注册 EventBus
            EventBusUtils.registerSafely(this);
        }
        // 屏幕截屏监听
        screenShotListener=ScreenShotListener.Companion.create(this);

    }

    /**
     * 优先使用自定义的 View 创建逻辑
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Every view inflated for this activity goes through ViewFactoryHelper first; only a null
        // result falls back to the default AppCompat inflation.
        View view = null;
        // 返回 null 时交给父类创建
        view = ViewFactoryHelper.createView(name, context, attrs);
        if (view == null) {
            view = super.onCreateView(name, context, attrs);
        }

        return view;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // ButterKnife returns Unbinder.EMPTY when there is nothing to bind, so only a real binding
        // is unbound; mUnbinder is still null if initView returned 0 or threw.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)//解绑 ButterKnife
            mUnbinder.unbind();

        this.mUnbinder = null;
        if (mPresenter != null) //释放资源
            mPresenter.onDestroy();
        this.mPresenter = null;
        // Dismisses a still-visible loading dialog so it is not left showing over the destroyed
        // activity.
        hideLoadingDialog();
        if (isRegisterEventBus()) {
            EventBusUtils.unregisterSafely(this);
        }
    }


    /**
     * Created lazily on the first call from the app's cache factory as an activity-scoped cache;
     * synchronized so concurrent first calls build only one instance.
     */
    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this)
                    .getCacheFactory()
                    .build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }


    public void showLoading() {

    }

    public void hideLoading() {
    }

    /**
     * Does nothing when there is no top activity. While the soft keyboard is up, the dialog
     * appears only if the top activity is one of the seven listed screens. The check looks at the
     * top activity, which need not be this one. A dialog that is already showing is not shown
     * again.
     */
    public void showLoadingDialog(){
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity()==null) return;
        String activityName = com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass().getName();
        if (KeyboardUtils.isSoftInputVisible(this) && !(activityName.equals(LoginActivity.class.getName()) ||
        activityName.equals(RegisterActivity.class.getName()) || activityName.equals(TakeMoneyActivity.class.getName())
                ||activityName.equals(IdentifyIdCardActivity.class.getName())||activityName.equals(ForgetPwdActivity.class.getName())
                ||activityName.equals(ChangePwdActivity.class.getName())||activityName.equals(AddAndChangeBankActivity.class.getName()))){
            return;
        }
        if (loadingDialog!=null &&!loadingDialog.isShowing()){
            loadingDialog.show();
        }

    }

    /**
     * Dismisses only a showing dialog, so repeated calls, including the one from onDestroy, do
     * nothing further.
     */
    public void hideLoadingDialog(){
        if (loadingDialog!=null &&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    public void showToastMessage(String message) {
        ToastUtil.show(message);
    }


    /**
     *  接受 EventBus 事件
     *  @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage msg){
        // Null messages are dropped before they reach receiveEvent; delivery always happens on the
        // main thread.
        if (msg!=null){
            receiveEvent(msg);
        }
    }

    /**
     *  接受 EventBus 事件
     *  @param msg
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(EventMessage msg){
        // Because the subscription is sticky, EventBus delivers the most recent sticky
        // EventMessage here as soon as onCreate registers the activity.
        if (msg!=null){
            receiveStickyEvent(msg);
        }
    }

    /**
     * 处理 EventBus 事件
     * @param event
     */
    protected void receiveEvent(EventMessage event){
        // Subclasses that override receiveEvent must call super to keep the screenshot preview.
        // The preview is skipped while isTriggerScreenShot is set, that is within one second of
        // the previous preview, and the event data must be the path as a String.
        if (event.getTag().equals("custom_screen_shot") && !isTriggerScreenShot) {
            showCustomScreenShotView((String) event.getData());
        }
    }


    /**
     * 处理 EventBus 黏性事件
     * @param event
     */
    protected void receiveStickyEvent(EventMessage event){

    }


    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    /**
     * Clears isTriggerScreenShot one second after the latest preview appears.
     */
    private Disposable triggerSubscribe;
    /**
     * Hides the preview five seconds after it appears; onStop also disposes it.
     */
    private Disposable subscribe;
    private void showCustomScreenShotView(@Nullable String path) {
        // Set first, so a second screenshot that arrives before the one-second reset is ignored.
        isTriggerScreenShot = true;
        // The first preview is added to the decor view and offset by the margins the view reports
        // about itself; the cast to FrameLayout params works because the decor view is a
        // FrameLayout.
        if (this.customScreenShotView == null) {
            this.customScreenShotView = new CustomScreenShotView(this, path);
            ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
            decorView.addView(this.customScreenShotView);
            ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) this.customScreenShotView.getLayoutParams();
            layoutParams.setMargins(this.customScreenShotView.getNeedLeftMargin(), this.customScreenShotView.getNeedTopMargin(), 0, 0);
            this.customScreenShotView.setLayoutParams(layoutParams);
        } else {
            // Later previews replace the old view with a new one for the new path but reuse the
            // old layout params, so the position set the first time carries over.
            ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
            ViewGroup.LayoutParams oldParams = this.customScreenShotView.getLayoutParams();
            decorView.removeView(this.customScreenShotView);
            this.customScreenShotView = new CustomScreenShotView(this, path);
            decorView.addView(this.customScreenShotView, oldParams);
            this.customScreenShotView.setVisibility(View.VISIBLE);
        }
        // Restarting the hide timer makes the five seconds count from the latest screenshot: shots
        // at 0 s and 3 s keep the preview visible until 8 s.
        if (subscribe!=null && !subscribe.isDisposed()){//取消隐藏
            subscribe.dispose();
        }

        // Observable.timer emits on a background scheduler, so observeOn moves the visibility
        // change back to the main thread.
        subscribe=Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (this.customScreenShotView != null) {
                        this.customScreenShotView.setVisibility(View.GONE);
                    }
                });

        // The one-second guard is restarted on every preview in the same way, so it always counts
        // from the most recent one.
        if (triggerSubscribe!=null && !triggerSubscribe.isDisposed()){//取消重置
            triggerSubscribe.dispose();
        }

        // 在快速再次截屏情况下不重复显示
       triggerSubscribe= Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> isTriggerScreenShot = false);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The first-install flag in shared preferences is set to false on every pause and every
        // resume of any subclass.
        SPUtils.getInstance().put("sp_app_is_first_install",false);
        // A visible preview is hidden when the activity is paused.
        if (this.customScreenShotView != null) {
            this.customScreenShotView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SPUtils.getInstance().put("sp_app_is_first_install",false);
        // Hiding it again on resume means a preview never survives a trip away from the activity.
        if (this.customScreenShotView != null) {
            this.customScreenShotView.setVisibility(View.GONE);
        }
    }

    private boolean isHasScreenShotListener = false;
    private ScreenShotListener screenShotListener;
    private CustomScreenShotView customScreenShotView;
    /**
     * Public and read by both receiveEvent and the screenshot listener callback; it stays true for
     * one second after each preview is shown.
     */
    public boolean isTriggerScreenShot = false;


    private void startScreenShotListen() {
        if (!isHasScreenShotListener) {
            screenShotListener.setOnScreenShotListener(shotPath -> {

                if (!isTriggerScreenShot) {
                    LogUtils.d(shotPath);
                    MyBaseActivity.this.showCustomScreenShotView(shotPath);
                }
            });
            screenShotListener.start();
            isHasScreenShotListener=true;

        }
    }

    private void stopScreenShotListen() {
        if (isHasScreenShotListener){
            screenShotListener.stop();
            isHasScreenShotListener=false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending hide timer so it does not fire once the activity is stopped; onPause
        // has already hidden the preview.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    /**
     * Called from onCreate after the layout is bound and the loading dialog exists, but before the
     * status bar setup and EventBus registration.
     */
    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Returns the layout resource id; returning 0 skips both setContentView and ButterKnife
     * binding, leaving the subclass to set its own content.
     */
    @Override
    public abstract int initView(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

}
