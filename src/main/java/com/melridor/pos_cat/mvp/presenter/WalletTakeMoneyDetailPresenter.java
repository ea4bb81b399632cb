/*
 * Loads one TakeMoneyDetailBean by id through the model's loadNotices call and hands it to
 * showTakeMoneyDetail. The view's loader is shown on subscription and hidden when the stream
 * completes, fails or is disposed. Dependencies arrive through package-private fields, and
 * onDestroy clears them after the base presenter's cleanup.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.NoticeModel;
import app.contract.TakeMoneyDetailView;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.TakeMoneyDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class WalletTakeMoneyDetailPresenter extends BasePresenter<NoticeModel, TakeMoneyDetailView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WalletTakeMoneyDetailPresenter(NoticeModel model, TakeMoneyDetailView rootView) {
        super(model, rootView);
    }

    public void loadTakeMoneyDetail(int id) {
        // The first subscribeOn moves the request to the io scheduler. The later subscribeOn runs
        // doOnSubscribe on the main thread, and observeOn returns results to it. compose binds the
        // subscription to the view's lifecycle.
        mModel.loadNotices(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only a successful response reaches the view. A response whose isSuccess
                        // is false, or an error routed to the RxErrorHandler, ends with just the
                        // loader being hidden.
                        if (baseJson.isSuccess()) {
                            TakeMoneyDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), TakeMoneyDetailBean.class);
                            mRootView.showTakeMoneyDetail(bean);
                        }
                    }
                });
    }

    /**
     * The unused Disposable parameter and the throws clause match doOnSubscribe's consumer;
     * hideProgress matches doFinally's action in the same way.
     */
    private void showProgress(Disposable  d) throws Exception {
        mRootView.showLoading();
    }

    private void hideProgress() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
