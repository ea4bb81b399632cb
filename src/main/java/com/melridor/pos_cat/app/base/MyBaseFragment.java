/*
 * Shared base for the app's fragments. onCreateView gets the app component and image loader,
 * registers with EventBus when the subclass opts in, and returns whatever initView builds. Loading
 * indicators use the host MyBaseActivity's dialog, and EventBus messages reach overridable
 * receiveEvent and receiveStickyEvent hooks on the main thread. onDestroy releases the presenter
 * and the EventBus registration.
 */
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
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.mvp.IPresenter;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.jess.arms.base.delegate.IFragment;

import app.component.AppComponent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import org.greenrobot.eventbus.ThreadMode;

import com.jess.arms.integration.lifecycle.FragmentLifecycleable;

import com.jess.arms.utils.ArmsUtils;

import app.util.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;

import app.util.EventMessage;

public abstract class MyBaseFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {

    /**
     * Injected from outside and may stay null; onDestroy calls its onDestroy and then clears it.
     */
    @Nullable
    protected P mPresenter;
    //当前fragment的统一的TAG定义
    protected final String TAG = this.getClass().getSimpleName();

    private Cache<String, Object> mCache;
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    private AppComponent mAppComponent;
    public ImageLoader mImageLoader;


    /**
     * Off by default, unlike MyBaseActivity. Returning true registers in onCreateView and
     * unregisters in onDestroy, so the answer must not change between those two calls.
     */
    protected boolean isRegisterEventBus(){
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The component comes from the host activity at view creation, so mImageLoader is unset
        // before onCreateView runs.
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
        this.mImageLoader=mAppComponent.getImageLoader();//初始化图片加载


        if (isRegisterEventBus())
            EventBusUtils.registerSafely(this);
        // Registration happens before initView, so a sticky EventMessage can reach
        // receiveStickyEvent before the fragment's view exists.
        View view = initView(inflater, container, savedInstanceState);

        return  view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) //释放资源
            mPresenter.onDestroy();
        this.mPresenter = null;
        if (isRegisterEventBus())
            EventBusUtils.unregisterSafely(this);
    }

    /**
     * Built lazily from the host activity's app component as a fragment-scoped cache, so the first
     * call needs an attached activity.
     */
    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity())
                    .getCacheFactory()
                    .build(CacheType.FRAGMENT_CACHE);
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
     * Throws ActivityNotAttachedException when detached, and the host must be a MyBaseActivity for
     * the cast to succeed; that activity's keyboard rule can still suppress the dialog.
     */
    public void showLoading() {
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).showLoadingDialog();
    }

    /**
     * Same preconditions as showLoading; the host dismisses its dialog only if it is showing.
     */
    public void hideLoading() {
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).hideLoadingDialog();
    }

    /**
     * Unchecked, so callers of showLoading and hideLoading need not declare it.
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
        ToastUtils.showShort(message);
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage msg){
        // Null messages are dropped, and the default receiveEvent does nothing, so a subclass must
        // both opt in to EventBus and override the hook to react.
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
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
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
        // The view must already have layout params. Only LinearLayout and RelativeLayout params
        // get the new top margin: the status bar height plus dimen converted from dp. A 72 px
        // status bar and dimen 10 at density 3 give 72 + 30 = 102 px. Other param types are set
        // back unchanged.
        ViewGroup.LayoutParams layoutParams = statusbarView.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + SizeUtils.dp2px(dimen);
        }
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + SizeUtils.dp2px(dimen);
        }
        // Setting the params back requests a new layout, which applies the changed margin.
        statusbarView.setLayoutParams(layoutParams);
    }

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Must build and return the fragment's root view; onCreateView passes it through unchanged,
     * and returning null gives the fragment no UI.
     */
    @Override
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);
}
