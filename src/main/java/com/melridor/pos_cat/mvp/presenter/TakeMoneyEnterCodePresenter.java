/*
 * Drives a two-step withdrawal screen. sendVerifyCode asks the model for a verification code, then
 * submitTakeMoney sends the entered code along with the same code and location values. Both calls
 * run the request on the io scheduler, show and hide the loading indicator around it, deliver on
 * the main thread and stay bound to the view's lifecycle. A successful send reports the saved
 * state and shows either the returned code or a fixed tip. A successful submit opens the result
 * screen and closes both TakeMoneyActivity and the current view. A failure in either step shows
 * the response's rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.LocationModel;
import app.contract.SettingView2;

import app.util.ActivityNavigator;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyActivity;
import com.melridor.pos_cat.mvp.ui.activity.TakeMoneyResultActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.RxLifecycleUtils;

public class TakeMoneyEnterCodePresenter extends BasePresenter<LocationModel, SettingView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TakeMoneyEnterCodePresenter(LocationModel model, SettingView2 rootView) {
        super(model, rootView);
    }

    /**
     * Send-code and submit each have their own show/hide pair; both pairs call the same two view
     * methods.
     */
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * code and the three coordinates are forwarded unchanged to queryNearbyMachines.
     */
    public void sendVerifyCode(int code, double longitude, double latitude, double altitude) {
        mModel.queryNearbyMachines(code, longitude, latitude, altitude)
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
                            // The view is told the send succeeded before the message is shown.
                            // With data 482913.0 the message reads 验证码：482913. With null data it
                            // falls back to the send_code_success_tip string from application.
                            mRootView.onSettingSaved();
                            // a returned code comes as a number; its ".0" is stripped for display
                            mRootView.showMessage(baseJson.getData() == null ?
                                    TakeMoneyEnterCodePresenter.this.application.getString(R.string.send_code_success_tip) :
                                    "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * verifyCode is the code the user entered after sendVerifyCode; it goes to
     * queryMachineByLocation with the same code and location values.
     */
    public void submitTakeMoney(int code, double longitude, double latitude, double altitude, String verifyCode) {
        mModel.queryMachineByLocation(code, longitude, latitude, altitude, verifyCode)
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
                            //  跳转提现成功页面
                            ActivityNavigator.startActivity(TakeMoneyResultActivity.class);
                            //  关闭页面
                            TakeMoneyEnterCodePresenter.this.appManager.killActivity(TakeMoneyActivity.class);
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
}
