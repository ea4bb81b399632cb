/*
 * Sends a merchant transfer in two steps for one view: submitMerchantTransfer calls the model's
 * queryPayment, and confirmMerchantTransfer calls submitPayment, both with the same three ids.
 * Each step shows loading while subscribed, runs on an io thread and reports on the main thread,
 * bound to the view's lifecycle. Success and failure of each step switch the view's retry and
 * refreshing states in opposite directions. Failures also show the server's message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.PaymentModel2;
import app.contract.RefreshView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TransferMerchantPresenter extends BasePresenter<PaymentModel2, RefreshView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public TransferMerchantPresenter(PaymentModel2 model, RefreshView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable argument is ignored. One show/hide pair wraps each of the two requests.
     */
    private void showTransferMerchantLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTransferMerchantLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showConfirmLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideConfirmLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Releases the four collaborator fields once the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The target member, merchant and withholding flag are passed as boxed Integers straight to
     * queryPayment. The loading hook runs on the main thread because the main-thread subscribeOn
     * follows it.
     */
    public void submitMerchantTransfer(Integer toMemberId, Integer merchantId, Integer withholdingMerchants) {
        mModel.queryPayment(toMemberId, merchantId, withholdingMerchants)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showTransferMerchantLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTransferMerchantLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        // Success calls showRetry. Failure instead calls hideRefreshing and then
                        // shows the server's message.
                        if (resultBean.isSuccess()) {
                            mRootView.showRetry();
                        } else {
                            mRootView.hideRefreshing();
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Same three ids as the first step, sent to submitPayment.
     */
    public void confirmMerchantTransfer(Integer toMemberId, Integer merchantId, Integer withholdingMerchants) {
        mModel.submitPayment(toMemberId, merchantId, withholdingMerchants)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showConfirmLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideConfirmLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        // Success calls hideRetry, mirroring the showRetry of the first step.
                        // Failure calls showRefreshing before showing the message.
                        if (resultBean.isSuccess()) {
                            mRootView.hideRetry();
                        } else {
                            mRootView.showRefreshing();
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }
                });
    }
}
