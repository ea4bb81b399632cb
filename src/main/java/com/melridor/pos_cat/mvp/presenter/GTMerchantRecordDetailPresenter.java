/*
 * Loads one merchant record detail for the view. loadRecordDetail asks the model's fetchRange for
 * a BaseJson and shows a loading indicator while the request runs, hiding it when the request
 * ends. On success it parses the data payload into a GTMerchantRecordDetailBean for the view. A
 * server-side failure reaches the view as a message through showMessage, and stream errors go to
 * the injected RxErrorHandler through ErrorHandleSubscriber. onDestroy clears the injected
 * references once the presenter is finished.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;

import app.contract.MerchantRecordView3;
import app.contract.RangeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.utils.RxLifecycleUtils;

import app.util.JsonUtils;

public class GTMerchantRecordDetailPresenter extends BasePresenter<RangeModel, MerchantRecordView3> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public GTMerchantRecordDetailPresenter(RangeModel rangeModel, MerchantRecordView3 merchantRecordView3) {
        super(rangeModel, merchantRecordView3);
    }

    public void loadRecordDetail(int position, int id) {
        // The first subscribeOn puts the request on the IO scheduler, and the second makes
        // doOnSubscribe, and so showLoading, run on the main thread. doFinally hides the indicator
        // after success, after an error, or after the lifecycle binding disposes the stream.
        mModel.fetchRange(position, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onRequestStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRequestEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data payload is turned into a JSON string and then parsed as
                            // GTMerchantRecordDetailBean before it goes to
                            // showMerchantRecordDetail.
                            GTMerchantRecordDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), GTMerchantRecordDetailBean.class);
                            mRootView.showMerchantRecordDetail(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void onRequestStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onRequestEnd() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The injected fields are cleared after the base cleanup, which releases the references
        // this presenter holds.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
