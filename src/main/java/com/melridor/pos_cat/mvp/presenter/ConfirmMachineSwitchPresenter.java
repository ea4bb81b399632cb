/*
 * Loads the details for a machine switch and submits the switch order, each through one model call
 * whose reply is unwrapped on the main thread and passed to the view. Both requests follow one
 * pattern. The network work runs on an io thread, the loading indicator is shown when the
 * subscription starts and hidden in doFinally, and the stream is bound to the view's lifecycle. A
 * successful BaseJson reply has its data re-serialised by toJson2 and parsed into a bean; any
 * other reply shows only its rtnInfo text. Transport errors go to errorHandler through
 * ErrorHandleSubscriber.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.MachineSwitchView;
import app.contract.RecordQueryModel;
import app.util.JsonUtils;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ConfirmMachineSwitchInfoBean;
import com.melridor.pos_cat.mvp.model.entity.ConfirmMachineSwitchOrderBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ConfirmMachineSwitchPresenter extends BasePresenter<RecordQueryModel, MachineSwitchView> {
    /**
     * Handed to each ErrorHandleSubscriber below; it and the other three fields are set to null in
     * onDestroy after the base cleanup has run.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public ConfirmMachineSwitchPresenter(RecordQueryModel model, MachineSwitchView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches switch details through queryRecordDetail with the four arguments passed on
     * unchanged. The first subscribeOn puts the request on io, while the second only affects the
     * doOnSubscribe above it, so showLoading is called on the main thread.
     */
    public void loadSwitchInfo(int orderType, int platformId, String property, int startDate) {
        mModel.queryRecordDetail(orderType, platformId, property, startDate)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSwitch(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSwitch())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        // Data goes through toJson2 and then fromJson to become a
                        // ConfirmMachineSwitchInfoBean; a non-success reply reaches the view only
                        // as its rtnInfo message, and no bean is shown.
                        if (model.isSuccess()) {
                            //成功
                            ConfirmMachineSwitchInfoBean infoBean = JsonUtils.fromJson(JsonUtils.toJson2(model.getData()), ConfirmMachineSwitchInfoBean.class);
                            mRootView.showSwitchInfo(infoBean);
                        } else {
                            //失败
                            mRootView.showMessage(model.getRtnInfo());
                        }
                    }

                });
    }

    /**
     * The Disposable argument is ignored; the throws clause lets these helpers be called from
     * RxJava's Consumer and Action lambdas, whose methods declare Exception.
     */
    private void showLoadingForSwitch(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs from doFinally, so the indicator is hidden after success, after an error, and when the
     * lifecycle binding disposes the stream.
     */
    private void hideLoadingForSwitch() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        imageLoader = null;
        appManager = null;
        application = null;
    }

    /**
     * Submits the switch order through queryRecords, forwarding all six arguments as given. It
     * uses the same threading, loading and lifecycle steps as loadSwitchInfo, but parses a
     * ConfirmMachineSwitchOrderBean and hands it to showSwitchOrder.
     */
    public void submitSwitchOrder(int channelId, int channelOrderType, int payType, int payType2, int buyType, String agentId) {
        mModel.queryRecords(channelId, channelOrderType, payType, payType2, buyType, agentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForOrder(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForOrder())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        if (model.isSuccess()) {
                            //成功
                            ConfirmMachineSwitchOrderBean bean = JsonUtils.fromJson(JsonUtils.toJson2(model.getData()), ConfirmMachineSwitchOrderBean.class);
                            mRootView.showSwitchOrder(bean);
                        } else {
                            //失败
                            mRootView.showMessage(model.getRtnInfo());
                        }
                    }

                });
    }

    private void showLoadingForOrder(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForOrder() throws Exception {
        mRootView.hideLoading();
    }
}
