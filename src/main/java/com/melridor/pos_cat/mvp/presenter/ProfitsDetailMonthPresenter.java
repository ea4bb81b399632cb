/*
 * Requests one page of monthly profit detail through PointModel.fetchPointRecords and shows it as
 * a single ProfitsDetailMonthBean on a ProfitsView2. It uses the shared chain: loading shown at
 * subscribe on the main thread, the request on io, results delivered on the main thread, loading
 * hidden in doFinally, and the stream bound to the view lifecycle. A failed response shows
 * rtnInfo, and request errors go to errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PointModel;
import app.contract.ProfitsView2;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailMonthBean;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ProfitsDetailMonthPresenter extends BasePresenter<PointModel, ProfitsView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ProfitsDetailMonthPresenter(PointModel model, ProfitsView2 view) {
        super(model, view);
    }


    public void loadMonthlyProfits(int pageNum) {
        // pageNum passes straight through to fetchPointRecords. No page state is kept here, so the
        // caller tracks which page to ask for.
        mModel.fetchPointRecords(pageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showMonthlyLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideMonthlyLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson objectBaseJson) {
                        if (objectBaseJson.isSuccess()) {
                            // toJson2 turns the data into JSON text and fromJson maps it onto one
                            // bean. No checked parse exception is handled here.
                            ProfitsDetailMonthBean profitsDetailMonthBean = JsonUtils.fromJson(JsonUtils.toJson2(objectBaseJson.getData()), ProfitsDetailMonthBean.class);
                            mRootView.showProfitsDetail(profitsDetailMonthBean);
                        } else {
                            mRootView.showMessage(objectBaseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void hideMonthlyLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showMonthlyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four fields are nulled.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
