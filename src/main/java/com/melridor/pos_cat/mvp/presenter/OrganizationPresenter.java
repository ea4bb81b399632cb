/*
 * Loads organization information through the model's profile fetch and hands it to the view.
 * requestOrganizationInfo starts the request on an IO thread. It shows the loading indicator
 * through showLoading when the subscription begins, and hides it through hideLoading once the
 * stream completes, fails or is disposed. A successful response is converted into an
 * OrganizationInfoBean and shown, while an unsuccessful one shows its return text. onDestroy
 * releases the four injected references.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.OrganizationView;
import app.contract.ProfileModel3;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.OrganizationInfoBean;

import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.util.JsonUtils;

/**
 * 机构信息 Presenter实现类
 * 负责加载机构信息
 */
public class OrganizationPresenter extends BasePresenter<ProfileModel3, OrganizationView> {

    /** 错误处理器 */
    RxErrorHandler errorHandler;
    /** 应用管理器 */
    AppManager appManager;
    /** 图片加载器 */
    ImageLoader imageLoader;
    /** 应用上下文 */
    Application application;

    /**
     * 构造方法
     *
     * @param model 数据层实例
     * @param rootView OrganizationView实例
     */
    public OrganizationPresenter(ProfileModel3 model, OrganizationView rootView) {
        super(model, rootView);
    }

    /**
     * 显示加载动画
     *
     * @param disposable RxJava的Disposable对象
     * @throws Exception 异常
     */
    private void showLoading(Disposable disposable) throws Exception {
        // The Disposable argument is ignored; it exists so the method fits doOnSubscribe's
        // Consumer<Disposable>, and the throws clause matches that interface's accept method.
        mRootView.showLoading();
    }

    /**
     * 隐藏加载动画
     *
     * @throws Exception 异常
     */
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
    /**
     * 加载机构信息
     * 成功时将数据转换为OrganizationInfoBean并显示，失败时显示错误消息
     */
    public void requestOrganizationInfo() {
    ((ProfileModel3) this.mModel).fetchProfile().subscribeOn(Schedulers.io())
       .doOnSubscribe(this::showLoading).subscribeOn(AndroidSchedulers.mainThread())
       .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoading)
       .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe( new ErrorHandleSubscriber<BaseJson>(this.errorHandler)  {

          // Transport and network errors do not reach onNext, because ErrorHandleSubscriber routes
          // them to errorHandler, so only a decoded BaseJson arrives here and isSuccess decides
          // between the two branches.
          @Override
          public void onNext(BaseJson baseJson) {

             if (baseJson.isSuccess()) {
                // getData() is serialized back to JSON text and then parsed into
                // OrganizationInfoBean, which gives the untyped data field a concrete type before
                // it reaches the view.
                OrganizationInfoBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), OrganizationInfoBean.class);
                ((OrganizationView)OrganizationPresenter.this.mRootView).showOrganizationInfo(bean);

             }else {
                 ((OrganizationView)OrganizationPresenter.this.mRootView).showMessage(baseJson.getRtnInfo());
             }
          }
       });
    }


    /**
     * 销毁方法
     * 将所有依赖设为null，避免内存泄漏
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
