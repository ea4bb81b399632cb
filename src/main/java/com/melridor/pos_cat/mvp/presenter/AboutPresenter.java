/*
 * Asks the model for update information off the main thread and hands the result to the view. A
 * successful response becomes an UpdateInfoBean for showUpdateInfo, and any other response shows
 * the server's rtnInfo message. The request is bound to the view's lifecycle, and onDestroy drops
 * the injected references.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;

import app.contract.CustomerModel;
import app.contract.UpdateView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

public class AboutPresenter extends BasePresenter<CustomerModel, UpdateView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public AboutPresenter(CustomerModel model, UpdateView rootView) {
        super(model, rootView);
    }

    /**
     * Shows no loading indicator. Transport errors go to the injected RxErrorHandler through
     * ErrorHandleSubscriber and never reach onNext.
     */
    public void checkUpdate() {
        mModel.loadCustomers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if(response.isSuccess()){
                            // getData() is untyped, so it is written back to JSON text and then
                            // parsed into the bean class.
                            UpdateInfoBean infoBean = JsonUtils.fromJson(JsonUtils.toJson2(response.getData()),UpdateInfoBean.class);
                            mRootView.showUpdateInfo(infoBean);
                        }else {
                            mRootView.showMessage(response.getRtnInfo());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy so the destroyed presenter holds no link
        // to the handler, loader, manager or Application.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
