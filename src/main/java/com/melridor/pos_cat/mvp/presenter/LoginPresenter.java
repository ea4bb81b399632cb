/*
 * Drives the login and sign-up screens: each public method sends one MerchantModel request, runs
 * it on io, reports on the main thread, binds it to the view's lifecycle and turns the BaseJson
 * reply into view calls, stored session data or navigation. Login and registration both save the
 * token from the reply's data into UserEntity. A successful password login then calls
 * fetchUserInfo, which stores the user in UserEntity and opens MainActivity. Loading is shown when
 * a request is subscribed and hidden when it ends, and fetchUserInfo hides the indicator that
 * loginWithPassword showed. The two verify-code methods differ only in the model call, the push
 * token and the view call made on success.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.contract.MerchantModel;
import app.contract.MessageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;
import app.util.JsonUtils;
import app.util.SignUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.mvp.ui.activity.RegisterActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<MerchantModel, MessageView> {
    /**
     * Handed to every ErrorHandleSubscriber so stream errors go through RxErrorHandler and not
     * onNext; onDestroy sets this and the next three fields to null, so none may be used after it.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;      //整个应用的上下文

    public LoginPresenter(MerchantModel model, MessageView rootView) {
        super(model, rootView);
    }

    /**
     * Shows no loading itself: it runs after loginWithPassword has stored a token, and its
     * doFinally hides the indicator that login left up, whether the stream succeeds, fails or is
     * disposed.
     */
    public void fetchUserInfo() {
        mModel.fetchMerchants()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterUserInfo())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The reply's data becomes the UserEntity and its expandData a
                            // UserExpandDataBean attached to it, so both parts must be present for
                            // the stored user to be complete.
                            UserEntity entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), UserEntity.class);
                            UserEntity.UserExpandDataBean expandDataBean = JsonUtils.fromJson(JsonUtils.toJson2(json.getExpandData()), UserEntity.UserExpandDataBean.class);
                            entity.setUserExpandDataBean(expandDataBean);
                            // Stored through a static setter before navigating, so MainActivity
                            // starts with the user already set.
                            UserEntity.setUser(entity);
                            ActivityNavigator.startActivity(MainActivity.class);
                        } else {
                            // On failure the server's rtnInfo text is shown and no navigation
                            // happens.
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Declared to throw Exception so it fits the Action that doFinally takes.
     */
    private void hideLoadingAfterUserInfo() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * @param account        账号
     * @param mobilePassword 密码或验证码
     */
    public void loginWithPassword(String account, String mobilePassword, String registerMobile, String loginToken
            , String openId, String unionId, String nickName, String headImgUrl, String imageCode, String messageCode) {
        // TextUtils.isEmpty is true for null and "", so an empty password or code is sent
        // unchanged; any other value, e.g. "1234", is sent only as its MD5 digest from SignUtils.
        String md5 = TextUtils.isEmpty(mobilePassword) ? mobilePassword : SignUtils.md5(mobilePassword);
        mModel.submitMerchantApply(account, md5, registerMobile, loginToken, openId, unionId, nickName, headImgUrl, imageCode, messageCode)
                .subscribeOn(Schedulers.io()).doOnSubscribe((d) -> showLoadingOnLogin(d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // data is turned back into a JSONObject and must carry a "token"
                                // key; if it does not, getString throws, the catch hides loading
                                // and fetchUserInfo is never called.
                                String token = new JSONObject(json.getData().toString()).getString("token");
                                UserEntity.setToken(token);
                                // Loading is left visible here on purpose; fetchUserInfo's
                                // doFinally hides it once the profile request ends.
                                fetchUserInfo();
                            } catch (JSONException e) {
                                mRootView.hideLoading();
                                e.printStackTrace();
                            }
                        }
                        // These code checks form their own if chain, not an else of isSuccess, so
                        // a successful reply also reaches one of them.
                        if (json.getCode() == 46) {
                            // Only codes 46 and 47 guard against a null view before hiding
                            // loading.
                            if (mRootView != null)
                                mRootView.hideLoading();
                            // For code 46 the data is read as a mobile string; it is passed with
                            // this method's loginToken to RegisterActivity and also shown in an
                            // alert.
                            String registerMobile = json.getData().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("registerMobile", registerMobile);
                            bundle.putString("loginToken", loginToken);
                            ActivityNavigator.startCheckedWithExtras(RegisterActivity.class, bundle);
                            mRootView.showMessageAlert(registerMobile);
                        } else if (json.getCode() == 47) {
                            if (mRootView != null)
                                mRootView.hideLoading();
                            Bundle bundle = new Bundle();
                            // For code 47 the four third-party profile arguments are forwarded to
                            // RegisterActivity so registration can reuse them.
                            bundle.putString("openId", openId);
                            bundle.putString("unionId", unionId);
                            bundle.putString("nickName", nickName);
                            bundle.putString("headImgUrl", headImgUrl);
                            ActivityNavigator.startCheckedWithExtras(RegisterActivity.class, bundle);
                        } else if (json.getCode() == 4001) {
                            mRootView.hideLoading();
                            // For code 4001 the tip text comes from data, not rtnInfo, and is
                            // shown as a toast.
                            String tipMessage = json.getData().toString();
                            mRootView.showToast(tipMessage);
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(json.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super lets RxErrorHandler report the error; loading must then be hidden
                        // here because this chain has no doFinally.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The Disposable is not used; the parameter only makes the method fit doOnSubscribe's
     * Consumer.
     */
    private void showLoadingOnLogin(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    public void registerAccount(String account, String mobilePassword, String password, String openId, String unionId, String headImgUrl) {
        // Only password is hashed, with no empty check, so a null or empty value is also passed to
        // md5; mobilePassword is sent as given.
        password = SignUtils.md5(password);
        mModel.queryMerchant(account, mobilePassword, password, openId, unionId, headImgUrl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> showLoadingOnRegister(d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRegister())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            try {
                                // A reply without a "token" key is only logged; the steps after it
                                // still run, so the user moves on with no stored token.
                                String token = new JSONObject(json.getData().toString()).getString("token");
                                UserEntity.setToken(token);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // On success the order is: open IdentifyIdCardActivity with type 2,
                            // end LoginActivity, post true under the "login_status" tag on
                            // EventBus, then close the current screen.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            ActivityNavigator.startCheckedWithExtras(IdentifyIdCardActivity.class, bundle);
                            appManager.killActivity(LoginActivity.class);
                            EventBus.getDefault().post(true, "login_status");
                            mRootView.closeActivity();
                        } else mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    private void showLoadingOnRegister(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterRegister() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally, like the other request methods.
     */
    public void sendVerifyCode(String registerMobile, String validCodeType, String token, String sessionId) {
        mModel.addMerchant(registerMobile, validCodeType, token, sessionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> showLoadingOnSendCode(d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterSendCode())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The dialog is dismissed only on success, so a failed send keeps it
                            // open for another try.
                            mRootView.dismissDialog();
                            // With null data the string resource is shown; otherwise every ".0" is
                            // removed from data's text, e.g. 123456.0 shows as "验证码：123456".
                            mRootView.showMessage(json.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + json.getData().toString().replace(".0", ""));
                        } else if (json.getCode() == 4001) {
                            mRootView.hideLoading();
                            // For code 4001 the toast text comes from data, so data must be
                            // non-null on that code.
                            String tipMessage = json.getData().toString();
                            mRootView.showToast(tipMessage);
                        } else mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    private void showLoadingOnSendCode(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterSendCode() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Same flow as sendVerifyCode, but it also sends pushToken through updateMerchant and calls
     * showEmptyView on success where sendVerifyCode dismisses the dialog.
     */
    public void sendVerifyCodeByPhone(String registerMobile, String validCodeType, String token, String sessionId, String pushToken) {
        mModel.updateMerchant(registerMobile, validCodeType, token, sessionId, pushToken)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((d) -> showLoadingOnSendCodeByPhone(d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterSendCodeByPhone())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.showEmptyView();
                            // Same code formatting as sendVerifyCode: null data shows the resource
                            // tip, otherwise ".0" is stripped, e.g. 654321.0 becomes 654321.
                            mRootView.showMessage(json.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + json.getData().toString().replace(".0", ""));
                        } else if (json.getCode() == 4001) {
                            mRootView.hideLoading();
                            String tipMessage = json.getData().toString();
                            mRootView.showToast(tipMessage);
                        } else mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    private void showLoadingOnSendCodeByPhone(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterSendCodeByPhone() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four collaborator references are dropped so the
        // presenter does not hold them past the view.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
