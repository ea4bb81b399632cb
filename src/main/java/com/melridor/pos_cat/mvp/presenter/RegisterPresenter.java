/*
 * Runs the account flows on RegisterModel2: sending a verification code, registering, logging in
 * and fetching the user profile. login and register both read a token from the response data,
 * store it with UserEntity.setToken and post true on the login_status EventBus tag. login then
 * calls loadUserInfo, which builds a UserEntity, stores it with UserEntity.setUser and opens
 * MainActivity. register instead opens IdentifyIdCardActivity with type 2, ends LoginActivity and
 * closes the page. Every request runs on io, reports on the main thread and is bound to the view
 * lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.contract.RegisterModel2;
import app.contract.ShareView;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;
import app.util.JsonUtils;
import app.util.SignUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class RegisterPresenter extends BasePresenter<RegisterModel2, ShareView> {
    /**
     * application is read for a string resource, and appManager is used to end LoginActivity. Both
     * are dereferenced inside response callbacks, and onDestroy clears all four fields.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public RegisterPresenter(RegisterModel2 model, ShareView view) {
        super(model, view);
    }

    /**
     * The five strings go to submitBankInfo unchanged. The response drives both the code message
     * and the share type sent to the view.
     */
    public void sendVerifyCode(String phone, String type, String key, String security, String code) {
        mModel.submitBankInfo(phone, type, key, security, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSendCodeLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSendCodeLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // onShareDone runs before any message, on every successful response,
                            // whatever data holds.
                            mRootView.onShareDone();
                            if (baseJson.getData() == null) {
                                // With no data, the send_code_success_tip string resource is
                                // shown, which needs application to be non-null.
                                mRootView.showMessage(application.getString(R.string.send_code_success_tip));
                            } else {
                                // If data holds a whole number that arrives as a Double, toString
                                // gives 123456.0 and removing ".0" leaves 123456 after the label.
                                mRootView.showMessage("验证码：" + baseJson.getData().toString().replace(".0", ""));
                            }

                            try {
                                // A null expandData is replaced by an empty object, so has("type")
                                // is false and the share type stays register.
                                JSONObject jsonObject = new JSONObject(baseJson.getExpandData() == null ? "{}" : baseJson.getExpandData().toString());
                                String shareType = "register";
                                if (jsonObject.has("type")) {
                                    shareType = jsonObject.getString("type");
                                }
                                // showShareUrl receives only the type string.
                                mRootView.showShareUrl(shareType);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void loadUserInfo() {
        // There is no doOnSubscribe here, so this request shows no loading of its own, yet
        // doFinally still calls hideLoading when it ends.
        mModel.queryRegisterInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUserInfoLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The user is built from data and its expand bean from expandData,
                            // each through toJson2 then fromJson. It is stored with
                            // UserEntity.setUser before MainActivity is started.
                            UserEntity userEntity = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), UserEntity.class);
                            userEntity.setUserExpandDataBean(JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getExpandData()), UserEntity.UserExpandDataBean.class));
                            UserEntity.setUser(userEntity);
                            ActivityNavigator.startActivity(MainActivity.class);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void hideUserInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void register(String key, String account, String identity, String api, String security, String type, String code, String name, String token) {
        // the third argument is sent as an MD5 hash
        if (!TextUtils.isEmpty(identity)) {
            // TextUtils.isEmpty treats null and an empty string alike, so only a non-empty
            // identity is replaced, and a null or empty one is sent as is.
            identity = SignUtils.md5(identity);
        }
        mModel.submitMerchantInfo(key, account, identity, api, security, type, code, name, token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showRegisterLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideRegisterLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            //先保存token
                            try {
                                JSONObject jsonObject = new JSONObject(baseJson.getData().toString());
                                // This local token, read from the response data, shadows the
                                // register parameter of the same name. The stored value is the one
                                // the server returned.
                                String token = jsonObject.getString("token");
                                UserEntity.setToken(token);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Navigation runs even if the token could not be parsed, since the
                            // catch above only prints.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            ActivityNavigator.startCheckedWithExtras(IdentifyIdCardActivity.class, bundle);
                            // LoginActivity is ended through appManager, and login_status is
                            // posted as true before the current page closes.
                            appManager.killActivity(LoginActivity.class);
                            EventBus.getDefault().post(true, "login_status");
                            mRootView.closePage();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void hideRegisterLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showRegisterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void login(String key, String security, String type, String genre, String param, String notification) {
        mModel.submitRegister(key, security, type, genre, param, notification)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoginLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoginLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The token is stored and login_status posted before loadUserInfo starts a
                        // second request, so UserEntity already holds the new token when the
                        // profile request is made.
                        if (baseJson.isSuccess()) {
                            try {
                                JSONObject jsonObject = new JSONObject(baseJson.getData().toString());
                                String token = jsonObject.getString("token");
                                UserEntity.setToken(token);
                                EventBus.getDefault().post(true, "login_status");

                                loadUserInfo();
                            } catch (JSONException e) {
                                // On a parse failure loadUserInfo is skipped, so hideLoading is
                                // called here as well as in doFinally.
                                mRootView.hideLoading();
                                e.printStackTrace();
                            }

                        } else {
                            // A failed response also hides loading before showing rtnInfo.
                            mRootView.hideLoading();
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void hideLoginLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
