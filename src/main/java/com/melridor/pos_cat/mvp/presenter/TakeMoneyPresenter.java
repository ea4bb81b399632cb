/*
 * Backs the wallet withdrawal screen with five independent requests: a registration check, bank
 * card info, wallet info, sending a verification code and submitting the withdrawal. Each request
 * follows the same shape. The model call runs on the io scheduler, a per-request pair shows the
 * loading indicator on subscribe and hides it in doFinally, results return on the main thread, and
 * the stream is bound to the view's lifecycle. Successful data is re-serialized to JSON and read
 * into beans or a JSONObject for the view, while every failed response shows its rtnInfo. The
 * walletType given to submitTakeMoney is forwarded to the result screen.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import app.contract.StoreModel;
import app.contract.WalletView2;

import app.util.ActivityNavigator;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.MyBankBean;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyActivity;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.RxLifecycleUtils;

public class TakeMoneyPresenter extends BasePresenter<StoreModel, WalletView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TakeMoneyPresenter(StoreModel model, WalletView2 rootView) {
        super(model, rootView);
    }

    /**
     * Loading hooks come in one pair per request; every pair calls the same two view methods.
     */
    private void showLoadingOnCheckRegister(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnCheckRegister() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnBankCard(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnBankCard() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnWallet(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnWallet() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSendCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnSendCode() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubmit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnSubmit() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Reads isRegister from the fetchStoreList response and tells the view whether to show the
     * wallet.
     */
    public void checkRegister() {
        mModel.fetchStoreList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnCheckRegister)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnCheckRegister)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getData()));
                                // getInt throws JSONException when the key is missing or not
                                // numeric, and the catch below only prints it. An isRegister of 1
                                // passes true; 0 or any other number passes false.
                                int isRegister = jsonObject.getInt("isRegister");
                                mRootView.showWalletFlag(isRegister == 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Fetches store info and parses it into the MyBankBean that the view shows as the wallet's
     * bank card.
     */
    public void loadBankCard() {
        mModel.fetchStoreInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnBankCard)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnBankCard)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            MyBankBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), MyBankBean.class);
                            mRootView.showWalletBank(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Same flow as loadBankCard, but fetchStoreDetail's data is parsed into a WalletInfoBean.
     */
    public void loadWalletInfo() {
        mModel.fetchStoreDetail()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnWallet)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnWallet)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            WalletInfoBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), WalletInfoBean.class);
                            mRootView.showWalletInfo(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * walletType goes to queryStore along with code and location. It is not stored, so
     * submitTakeMoney must be given it again.
     */
    public void sendVerifyCode(int code, double longitude, double latitude, double altitude, int walletType) {
        mModel.queryStore(code, longitude, latitude, altitude, walletType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSendCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnSendCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success the view is first set to its empty wallet state and the
                            // wallet is hidden, then the message is shown. Data of 482913.0 gives
                            // 验证码：482913; null data gives the send_code_success_tip resource.
                            mRootView.showWalletEmpty();
                            mRootView.hideWallet();
                            // a returned code comes as a number; its ".0" is stripped for display
                            mRootView.showMessage(baseJson.getData() == null ?
                                    TakeMoneyPresenter.this.application.getString(R.string.send_code_success_tip) :
                                    "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            // Only a failure with code 12 also hides the wallet; every failure
                            // shows rtnInfo.
                            if (baseJson.getCode() == 12) {
                                mRootView.hideWallet();
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void submitTakeMoney(int code, double longitude, double latitude, double altitude, String verifyCode, int walletType) {
        mModel.submitStore(code, longitude, latitude, altitude, verifyCode, walletType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubmit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnSubmit)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The anonymous subscriber captures the walletType parameter, and the
                            // result screen receives it under the key walletType.
                            Bundle bundle = new Bundle();
                            bundle.putInt("walletType", walletType);
                            ActivityNavigator.startCheckedWithExtras(TakeMoneyResultActivity.class, bundle);
                            //  关闭页面
                            TakeMoneyPresenter.this.appManager.killActivity(TakeMoneyActivity.class);
                            // killActivity closes TakeMoneyActivity through the AppManager and
                            // closeActivity closes the current view, so neither stays open under
                            // the result screen.
                            mRootView.closeActivity();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the held framework references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
