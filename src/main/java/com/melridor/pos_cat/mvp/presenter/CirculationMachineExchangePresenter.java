/*
 * Submits a product exchange request through the model and reports the outcome to the view. While
 * the request runs, the view shows a loading indicator, which is hidden whenever the stream ends.
 * The subscription is tied to the activity lifecycle and ends at DESTROY. A successful response
 * signals completion, and any other response shows the server's message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.BalanceModel2;
import app.contract.ProductView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CirculationMachineExchangePresenter extends BasePresenter<BalanceModel2, ProductView2> {
    /**
     * Collaborator references held by the presenter, all cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public CirculationMachineExchangePresenter(BalanceModel2 model, ProductView2 rootView) {
        super(model, rootView);
    }


    //兑换 loading
    private void showLoadingForExchange(Disposable d) throws Exception {
        // The Disposable parameter is unused; it exists so the method fits the doOnSubscribe
        // consumer.
        mRootView.showLoading();
    }

    /**
     * Used as the doFinally action, so it runs after completion, after an error, or after the
     * lifecycle binding disposes the stream.
     */
    private void hideLoadingForExchange() throws Exception {
        mRootView.hideLoading();
    }


    public void submitExchange(int productId, int productQuantity, int addressId, int payMode, String remark, Integer walletPassword) {
        // The request runs on the io scheduler, because the subscribeOn closest to the source
        // takes effect.
        mModel.queryBalance(productId, productQuantity,addressId,payMode,remark,walletPassword)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingForExchange)
                .observeOn(AndroidSchedulers.mainThread())   // 下游在主线程收到
                .doFinally(this::hideLoadingForExchange)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson base) {
                        // Only a successful result reaches onProductDone; otherwise the
                        // server-supplied rtnInfo text is shown.
                        if (base.isSuccess()) {
                            mRootView.onProductDone();
                        } else {
                            mRootView.showMessage(base.getRtnInfo());
                        }
                    }
                });
    }


    //释放资源
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter keeps no references once the view is
        // destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
