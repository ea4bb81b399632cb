/*
 * Serves a ProgressView2 with two requests: sending a verification code and changing the account's
 * phone number. sendVerifyCode calls the model's unbindMachine and changePhone calls bindMachine.
 * Both use the common chain of io execution, loading shown on subscribe and hidden in doFinally,
 * main-thread delivery and lifecycle binding. A successful change is followed by a forced logout.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.BindModel;
import app.contract.ProgressView2;
import app.util.ActivityNavigator;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import org.simple.eventbus.EventBus;

public class ChangePhonePresenter extends BasePresenter<BindModel, ProgressView2> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public ChangePhonePresenter(BindModel model, ProgressView2 rootView) {
        super(model, rootView);
    }

    /**
     * Arguments are passed to bindMachine in the order newPhone, verifyCode, oldPhone.
     */
    public void changePhone(String newPhone, String verifyCode, String oldPhone) {
        ((BindModel) this.mModel).bindMachine(newPhone, verifyCode, oldPhone).subscribeOn(Schedulers.io()).doOnSubscribe(this::showPhoneLoading).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hidePhoneLoading).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    // the phone number changed: log out and go back to the login screen
                    ((ProgressView2) ChangePhonePresenter.this.mRootView).showMessage("手机号修改成功，请重新登录");
                    // The token is cleared before login_status is posted, so handlers of that
                    // event already see an empty token.
                    UserEntity.setToken("");
                    EventBus.getDefault().post(false, "login_status");
                    ActivityNavigator.startActivity(LoginActivity.class);
                    // Runs after LoginActivity is started and uses mAppManager, keeping
                    // LoginActivity and MainActivity and finishing every other activity the
                    // manager tracks.
                    ChangePhonePresenter.this.mAppManager.finishAllExcept(new Class[]{LoginActivity.class, MainActivity.class});
                } else {
                    ((ProgressView2) ChangePhonePresenter.this.mRootView).showMessage(json.getRtnInfo());
                }

            }
        });
    }

    /**
     * Runs on the main thread through the chain's later subscribeOn(mainThread).
     */
    private void showPhoneLoading(Disposable disposable) throws Exception {
        ((ProgressView2) this.mRootView).showLoading();
    }

    private void hidePhoneLoading() throws Exception {
        ((ProgressView2) this.mRootView).hideLoading();
    }

    /**
     * Runs the base cleanup before releasing the helper references, including mAppManager, which
     * changePhone uses.
     */
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * phone and showCode go to unbindMachine; on success the message is shown before hideProgress
     * is called.
     */
    public void sendVerifyCode(String phone, String showCode) {
        ((BindModel) this.mModel).unbindMachine(phone, showCode).subscribeOn(Schedulers.io()).doOnSubscribe(this::showCodeLoading).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideCodeLoading).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void onNext(BaseJson json) {
                // A null data shows the send_code_success_tip string; otherwise data is printed
                // with every ".0" removed, so a number such as 123456.0 appears as 123456.
                if (json.isSuccess()) {
                    ((ProgressView2) ChangePhonePresenter.this.mRootView).showMessage(json.getData() == null ? ChangePhonePresenter.this.mApplication.getString(R.string.send_code_success_tip) : "验证码：" + json.getData().toString().replace(".0", ""));
                    ((ProgressView2) ChangePhonePresenter.this.mRootView).hideProgress();
                } else {
                    ((ProgressView2) ChangePhonePresenter.this.mRootView).showMessage(json.getRtnInfo());
                }

            }
        });
    }

    private void showCodeLoading(Disposable disposable) throws Exception {
        ((ProgressView2) this.mRootView).showLoading();
    }

    private void hideCodeLoading() throws Exception {
        ((ProgressView2) this.mRootView).hideLoading();
    }
}
