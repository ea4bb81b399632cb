/*
 * Drives an order detail screen with three model calls: fetchReturnDetail for completeOrder,
 * cancelReturn for refundOrder and confirmReturn for loadOrderDetail. After either action
 * succeeds, the presenter reloads the detail with the same item id. Each request shows loading on
 * subscribe, hides it in doFinally, is bound to the view's lifecycle and shows rtnInfo when the
 * server reports failure. Stream errors go to errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ReturnModel;
import app.contract.OrderDetailView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.OrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderDetailPresenter extends BasePresenter<ReturnModel, OrderDetailView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OrderDetailPresenter(ReturnModel model, OrderDetailView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Example: completeOrder(12) calls fetchReturnDetail(12). On success, loadOrderDetail(12)
     * starts a new request and showOrderError() runs right away.
     */
    public void completeOrder(int item) {
        ((ReturnModel) mModel).fetchReturnDetail(item)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            // loadOrderDetail only subscribes here, and its result is observed on
                            // the main thread later. As a result, showOrderError on the next line
                            // runs before the refreshed detail is shown.
                            loadOrderDetail(item);
                            mRootView.showOrderError();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Example: refundOrder(12) calls cancelReturn(12). On success it reloads item 12 and calls
     * hideOrderDetail().
     */
    public void refundOrder(int item) {
        ((ReturnModel) mModel).cancelReturn(item)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {

                            // As in completeOrder, the reload is asynchronous, so hideOrderDetail
                            // runs first and showOrderDetail comes afterward if the reload
                            // succeeds.
                            loadOrderDetail(item);
                            mRootView.hideOrderDetail();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Also serves as the refresh step after completeOrder and refundOrder, so each action that
     * succeeds starts a second round of showLoading and hideLoading.
     */
    public void loadOrderDetail(int item) {
        ((ReturnModel) mModel).confirmReturn(item)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data payload goes through a JsonUtils round trip, to a JSON
                            // string and back, to become the OrderDetailBean the view receives.
                            String detailJson = JsonUtils.toJson2(baseJson.getData());

                            OrderDetailBean data = JsonUtils.fromJson(detailJson, OrderDetailBean.class);

                            mRootView.showOrderDetail(data);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
