/*
 * Drives the bind-mobile step of the WeChat login screen. Each public method starts one model
 * request on the io scheduler, shows the view's loading state from subscription until the stream
 * ends, handles the response on the main thread, ties the subscription to the view's lifecycle and
 * sends errors to the shared RxErrorHandler. A successful bind stores the returned token, opens
 * ID-card identification, closes the login screen and posts the login state on the event bus.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.AboutView;
import app.contract.AccountModel3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.util.ActivityNavigator;
import app.util.SignUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WXLoginBindMobilePresenter extends BasePresenter<AccountModel3, AboutView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public WXLoginBindMobilePresenter(AccountModel3 model, AboutView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void bindWechatMobile(String inputPhone, String code, String password,
                                 String userID) {
        // Only the SignUtils.md5 result of the password goes to the model, not the typed text.
        String encrypt = SignUtils.md5(password);

        // The first subscribeOn puts the model request on io; the later subscribeOn(mainThread)
        // decides where doOnSubscribe runs, so showLoading touches the view on the main thread.
        mModel.submitAccountInfo(inputPhone, code, encrypt, userID)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBindLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The token is read from the data's string form; a missing token
                                // key or unparsable text throws JSONException, which is only
                                // printed, so the navigation below still runs without a new token
                                // being stored.
                                JSONObject object = new JSONObject(baseJson.getData().toString());

                                String token = object.getString("token");

                                UserEntity.setToken(token);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            ActivityNavigator.startCheckedWithExtras(IdentifyIdCardActivity.class, bundle);
                            // The login screen is finished so it no longer stays behind the
                            // identification screen.
                            appManager.killActivity(LoginActivity.class);

                            boolean isAuthed = true;
                            // Subscribers registered under the login_status tag receive true here.
                            EventBus.getDefault().post(isAuthed, "login_status");

                            mRootView.closePage();
                        } else {
                            // On a failed bind the page stays open and shows the server's rtnInfo
                            // text.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void sendVerificationCode(String phone, String type, String imgVerifyCode) {
        mModel.verifyAccount(phone, type, imgVerifyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The view is told the send succeeded before any message is shown.
                            mRootView.onAboutDone();

                            // With no data a fixed success string is shown; otherwise the data is
                            // shown as the code with every ".0" removed, so the text 123456.0 is
                            // shown as 123456.
                            String message = baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) :
                                    "验证码：" + baseJson.getData().toString().replace(".0", "");

                            mRootView.showMessage(message);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The four loading helpers ignore their arguments and declare Exception because they back
     * RxJava Consumer and Action lambdas, whose methods may throw.
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSendLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendLoading() throws Exception {
        mRootView.hideLoading();
    }
}
