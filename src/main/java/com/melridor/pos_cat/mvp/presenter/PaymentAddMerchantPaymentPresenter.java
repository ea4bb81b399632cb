/*
 * Runs a card lookup request for a card number and reports the outcome to a card view.
 * sendVerifyCode passes the number to the model's queryBankCard and does the request on the IO
 * scheduler. Around it, the view's loading indicator is shown and hidden on the main thread. A
 * success response tells the view the card step is done and shows a message; a failure response
 * shows the server's return info.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BankCardModel;
import app.contract.CardView2;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PaymentAddMerchantPaymentPresenter extends BasePresenter<BankCardModel, CardView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public PaymentAddMerchantPaymentPresenter(BankCardModel toJoinModel, CardView2 mView) {
        super(toJoinModel, mView);
    }

    public void sendVerifyCode(String cardNo) {
        // The first subscribeOn puts the request on the IO pool. The second makes the
        // doOnSubscribe loading call run on the main thread, and observeOn brings results back
        // there, so onNext and doFinally can touch the view.
        mModel.queryBankCard(cardNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onCardDone();
                            // With data such as the Double 123456.0, toString gives "123456.0" and
                            // removing ".0" leaves 123456 after the fixed prefix; null data falls
                            // back to the send_code_success_tip string resource.
                            mRootView.showMessage(baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + baseJson.getData().toString().replace(".0",""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, drops the references this presenter holds so they do not outlive
        // the screen.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
