/*
 * Requests an income detail record for an order id through the model's loadProducts call. A
 * successful response's data becomes a WalletIncomeDetailBean passed to showWalletDetail, and any
 * other response shows the server's rtnInfo text. The view's loader is shown on subscription and
 * hidden when the stream ends. The injected package-private fields are nulled in onDestroy after
 * the base cleanup.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ProductModel;
import app.contract.WalletDetailView;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

public class WalletProfitDetailPresenter extends BasePresenter<ProductModel, WalletDetailView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WalletProfitDetailPresenter(ProductModel model, WalletDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 获取分润详情
     * @param orderId
     */
    public void loadIncomeDetail(int orderId) {
        // The request runs on the io scheduler. The second subscribeOn keeps showProgress on the
        // main thread, and observeOn delivers results there. doFinally hides the loader after
        // completion, error or disposal.
        mModel.loadProducts(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgress)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // fromJson rebuilds the bean from the data string produced by toJson2.
                            // There is no onError override, so a transport error goes only to the
                            // RxErrorHandler and the view gets no showWalletDetail call.
                            WalletIncomeDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), WalletIncomeDetailBean.class);
                            mRootView.showWalletDetail(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showProgress(Disposable  d) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Takes no arguments and declares throws Exception so it fits doFinally's action; showProgress
     * takes the Disposable that doOnSubscribe supplies.
     */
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
