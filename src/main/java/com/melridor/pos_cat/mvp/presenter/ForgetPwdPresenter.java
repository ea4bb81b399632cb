/*
 * Drives the password-reset screen: resetPassword hashes the new password and sends it with the
 * mobile number and code, and sendVerifyCode asks for a verification code. Each request runs on an
 * IO thread. The view shows its loading state when the request is subscribed and hides it in
 * doFinally, and the request is bound to the view's lifecycle. Replies arrive as BaseJson and lead
 * either to a success message or to the reply's rtnInfo being shown.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.LoginModel2;
import app.contract.ProgressBarView;
import app.util.SignUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ForgetPwdPresenter extends BasePresenter<LoginModel2, ProgressBarView> {
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Handed to each ErrorHandleSubscriber below, which sends request failures through it instead
     * of onNext.
     */
    RxErrorHandler errorHandler;

    public ForgetPwdPresenter(LoginModel2 model, ProgressBarView view) {//这里必须继承 BasePresenter 的构造方法
        super(model, view);
    }

    /**
     * The Disposable parameter only matches the Consumer signature that doOnSubscribe expects; it
     * is not used.
     */
    private void showResetLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideResetLoading() throws Exception {
        mRootView.hideLoading();
    }
    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void resetPassword(String mobile, String password, String code) {
        // The model receives the MD5 digest from SignUtils, not the typed password.
        password = SignUtils.md5(password);
        // The first subscribeOn puts the request on an IO thread. The second sits below
        // doOnSubscribe, so the loading callback runs on the main thread. doFinally hides loading
        // after success, error or disposal.
        mModel.login(mobile, password, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showResetLoading)//请发送网络请求前，显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideResetLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                            mRootView.showMessage("修改密码成功");
                            // Reached only when isSuccess is true, right after the success
                            // message.
                            mRootView.onResetSuccess();
                        }else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the four references are dropped so the presenter no
        // longer holds them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void sendVerifyCode(String mobile, String stage) {
        mModel.logout(mobile,stage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSendCodeLoading)//请发送网络请求前，显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSendCodeLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(baseJson.isSuccess()){
                            mRootView.hideProgressBar();
                            // With no data, the success string resource is shown. Otherwise every
                            // ".0" is stripped from the data's text, so a numeric code held as
                            // 123456.0 is shown as 123456.
                            mRootView.showMessage(baseJson.getData()==null?application.getString(R.string.send_code_success_tip):"验证码："+baseJson.getData().toString().replace(".0",""));

                        }else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
