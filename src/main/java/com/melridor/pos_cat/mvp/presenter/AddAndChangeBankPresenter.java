/*
 * Binds a bank card and requests a verification code through the model, showing a loading
 * indicator for the length of each request. A successful bind closes the view. A successful code
 * request calls showLogin and then shows either a fixed success tip or the code the server
 * returned. Failed responses show the server's rtnInfo, and transport errors go to the
 * RxErrorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.CardModel;
import app.contract.LoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.utils.RxLifecycleUtils;

public class AddAndChangeBankPresenter extends BasePresenter<CardModel, LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;


    @Inject
    public AddAndChangeBankPresenter(CardModel model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Takes the Disposable only to fit doOnSubscribe's consumer signature, and ignores it.
     */
    private void showLoadingForSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSave() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * bankId, cardNo and verifyCode go out in a single request. Loading is shown on subscribe and
     * hidden in doFinally, so it clears on success, on error or when the lifecycle disposes the
     * request.
     */
    public void saveBank(int bankId, String cardNo, String verifyCode) {
        mModel.bindCard(bankId, cardNo, verifyCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSave(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSave())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // Success closes the screen without a message. A failure keeps it open
                            // and shows rtnInfo.
                            mRootView.closeView();
                        }else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
    private void showLoadingForCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForCode() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. sendVerifyCode reads application, which is set to null
        // here.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Takes no arguments. It issues mModel.loadCards() and treats a successful response as the
     * code having been sent.
     */
    public void sendVerifyCode() {
        mModel.loadCards().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForCode(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForCode())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if(response.isSuccess()){
                            mRootView.showLogin();
                            // When data is null, the localized send_code_success_tip text is
                            // shown. Otherwise the data is shown after a fixed label with every
                            // ".0" removed, so a number delivered as 482913.0 appears as 482913.
                            mRootView.showMessage(response.getData()==null ? application.getString(R.string.send_code_success_tip):"验证码："+response.getData().toString().replace(".0",""));
                        }else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }


}
