/*
 * Loads one merchant record for a detail screen. loadRecordDetail requests it from CountModel on
 * an io thread, keeps a loading indicator up while it runs, and hands the parsed
 * MerchantRecordDetailBean to the view on the main thread. A failed response shows its rtnInfo
 * instead, and the chain is disposed with the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CountModel;
import app.contract.MerchantRecordView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MerchantRecordDetailPresenter extends BasePresenter<CountModel, MerchantRecordView> {
    /**
     * This is held only to give errorHandler to the subscriber, and it is nulled in onDestroy with
     * the other three.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public MerchantRecordDetailPresenter(CountModel model, MerchantRecordView rootView) {
        super(model, rootView);
    }


    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * It has the same effect as showLoadingOnSubscribe and backs the second doOnSubscribe hook in
     * loadRecordDetail.
     */
    private void showLoadingOnSubscribeAgain(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * doFinally calls this on completion, error or disposal, so the single hide happens on every
     * ending.
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Both doOnSubscribe hooks call showLoading on the main thread, so the view may get two
     * showLoading calls but only one hideLoading from doFinally.
     */
    public void loadRecordDetail(int org) {
        // org is the only argument. The response's data is parsed into a single
        // MerchantRecordDetailBean.
        mModel.loadCount(org)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
              .doOnSubscribe(disposable -> showLoadingOnSubscribeAgain(disposable))
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> hideLoadingOnFinally())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                  @Override
                  public void onNext(BaseJson data) {
                      if (data.isSuccess()) {
                          // No null check is made here, so whatever fromJson returns, including
                          // null, reaches showMerchantRecord.
                          MerchantRecordDetailBean detailBean = JsonUtils.fromJson(JsonUtils.toJson2(data.getData()), MerchantRecordDetailBean.class);
                          mRootView.showMerchantRecord(detailBean);
                      } else {
                          mRootView.showMessage(data.getRtnInfo());
                      }
                  }
              });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base presenter's teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
