/*
 * Requests one page of daily profit detail from DetailModel and hands it to the view as a single
 * ProfitsDetailDayBean. The call follows the shared chain: loading shown on the main thread at
 * subscribe, the request on io, results on the main thread, loading hidden in doFinally, and
 * disposal tied to the view lifecycle. A failed response shows the server's rtnInfo, and request
 * errors go to errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.DetailModel;
import app.contract.ProfitsView;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailDayBean;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ProfitsDetailDayPresenter extends BasePresenter<DetailModel, ProfitsView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ProfitsDetailDayPresenter(DetailModel model, ProfitsView view) {
        super(model, view);
    }

    /**
     * pageNum is forwarded unchanged. This presenter keeps no page counter, so the caller decides
     * which page comes next.
     */
    public void loadDailyProfits(int pageNum) {
        mModel.loadDetail(pageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDailyLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDailyLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson objectBaseJson) {
                        if (objectBaseJson.isSuccess()) {
                            // Unlike the list presenters, the data is mapped onto one bean with
                            // fromJson, and no JSONException is caught here.
                            ProfitsDetailDayBean profitDetail = JsonUtils.fromJson(JsonUtils.toJson2(objectBaseJson.getData()), ProfitsDetailDayBean.class);
                            mRootView.showProfitsDetail(profitDetail);
                        } else {
                            mRootView.showMessage(objectBaseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void hideDailyLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDailyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
