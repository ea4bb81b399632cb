package com.melridor.pos_cat.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.g_2;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import delegate.IBaseFragment;

import component.AppComponent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import imageloader.ImageLoader2;

import cache.Cache;
import cache.CacheType;

import org.greenrobot.eventbus.ThreadMode;

import lifecycle.IFragmentView;

import framework.FrameworkUtils;

import app.util.EventBusUtils;

import eventapi.EventSubscribe;

import event.EventMessage;

public abstract class MyBaseFragment<P extends com.jess.arms.mvp.b> extends Fragment implements IBaseFragment, IFragmentView {

    @Nullable
    protected P mPresenter;
    //当前fragment的统一的TAG定义
    protected final String TAG = this.getClass().getSimpleName();

    private Cache<String, Object> mCache;
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private AppComponent mAppComponent;
    public ImageLoader2 mImageLoader;


    /**
     * Fragments do not register with EventBus unless a subclass overrides this, unlike the
     * activity base which defaults to true.
     */
    protected boolean isRegisterEventBus(){
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs an attached activity; called before initView so mImageLoader is ready when
        // subclasses build their views.
        this.mAppComponent = FrameworkUtils.obtainAppComponent(getActivity());
        this.mImageLoader=mAppComponent.getImageLoader();//初始化图片加载


        // Registration happens each time the view is created but unregistration only in onDestroy,
        // so registerSafely must tolerate repeated calls.
        if (isRegisterEventBus())
            EventBusUtils.registerSafely(this);
        View view = initView(inflater, container, savedInstanceState);

        return  view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) //释放资源
            mPresenter.onDestroy();
        this.mPresenter = null;
        // Must return the same value as at registration, or the fragment stays registered after
        // destruction.
        if (isRegisterEventBus())
            EventBusUtils.unregisterSafely(this);
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = FrameworkUtils.obtainAppComponent(getActivity())
                    .getCacheProvider()
                    .getCache(CacheType.FRAGMENT);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    public abstract void setData(@Nullable Object data);

    /**
     * Throws ActivityNotAttachedException when detached, and the cast fails unless the host
     * activity is a MyBaseActivity.
     */
    public void showLoading() {
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).showLoadingDialog();
    }

    public void hideLoading() {
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).hideLoadingDialog();
    }

    /**
     * Unchecked, so callers are not forced to catch it; showLoading and hideLoading raise it when
     * the fragment has no activity.
     */
    public static class ActivityNotAttachedException extends RuntimeException {
        public ActivityNotAttachedException() {
            super("Fragment has disconnected from Activity ! - -.");
        }
    }


    public void checkActivityAttached() {
        if (getActivity() == null) {
            throw new ActivityNotAttachedException();
        }
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.y(message);
    }

    public void showToastMessage(String message) {
        ToastUtil.show(message);
    }

    public void startActivity(String path) {

    }

    public void startActivity(String path, Bundle bundle) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     *  接受 EventBus 事件
     *  @param msg
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage msg){
        if (msg!=null){
            receiveEvent(msg);
        }
    }


    protected void receiveEvent(EventMessage event){

    }

    /**
     *  接受 EventBus 事件
     *  @param msg
     */
    @EventSubscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(EventMessage msg){
        if (msg!=null){
            receiveStickyEvent(msg);
        }
    }


    /**
     * 处理 EventBus 黏性事件
     * @param event
     */
    protected void receiveStickyEvent(EventMessage event){

    }

    // 为 view 设置顶部外边距：状态栏高度加上指定尺寸
    public void addStatusBarHeightMargin(View statusbarView,int dimen){
        ViewGroup.LayoutParams layoutParams = statusbarView.getLayoutParams();
        // Only LinearLayout and RelativeLayout parameters get the status bar margin; other layout
        // types are set back unchanged.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).topMargin = com.blankj.utilcode.util.e_2.b() + g_2.c(dimen);
        }
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).topMargin = com.blankj.utilcode.util.e_2.b() + g_2.c(dimen);
        }
        statusbarView.setLayoutParams(layoutParams);
    }

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);
}
