/*
 * Drives a change-password screen through two server calls: requesting a verification code, then
 * submitting a new password together with that code. Both calls follow one pattern. The request is
 * subscribed on the io scheduler, a loading indicator is shown when the subscription starts and
 * hidden in doFinally, and results are delivered on the main thread. Each stream is bound to the
 * view's lifecycle. Responses branch on isSuccess, and on failure the server text from getRtnInfo
 * is shown to the user.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;

import app.contract.ReplenishView;
import app.contract.SmsModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.ActivityNavigator;
import app.util.SignUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class ChangePwdPresenter extends BasePresenter<SmsModel, ReplenishView> {
    /**
     * errorHandler is handed to each ErrorHandleSubscriber, and application supplies the success
     * string resource; nothing in this class assigns these fields, and onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public ChangePwdPresenter(SmsModel model, ReplenishView rootView) {
        super(model, rootView);
    }

    //发送验证码 loading
    private void showLoadingForCode(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Matches doFinally's Action, which runs after success, error or disposal, so the indicator is
     * cleared on every outcome.
     */
    private void hideLoadingForCode() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode() {
        // The first subscribeOn decides that the request is made on io. doOnSubscribe sits above
        // the later subscribeOn(mainThread), so the loading callback runs on the main thread.
        mModel.fetchSmsStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson base) {
                        // The view is notified before the message is built, whether or not the
                        // server returned data.
                        if (base.isSuccess()) {
                            mRootView.onReplenishDone();
                            String content;
                            if (base.getData() == null) {
                                content = application.getString(R.string.send_code_success_tip);
                            } else {
                                // When the server returns the code itself, it is shown directly.
                                // Every ".0" is stripped from its string form, so a value that
                                // prints as 123456.0 is shown as 123456.
                                content = "验证码：" + base.getData().toString().replace(".0", "");
                            }
                            mRootView.showMessage(content);
                        } else {
                            mRootView.showMessage(base.getRtnInfo());
                        }
                    }
                });
    }


    private void showLoadingForChange(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForChange() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 更换密码
     */
    public void changePassword(String newPassword, String verifyCode) {
        // Only the MD5 of the new password is sent; the verification code goes to sendCode exactly
        // as entered.
        newPassword = SignUtils.md5(newPassword);
        mModel.sendCode(newPassword, verifyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForChange)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())   // 下游在主线程收到
                .doFinally(this::hideLoadingForChange)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                           @Override
                           public void onNext(BaseJson base) {
                               // On success the session is ended: the login screen is opened, and
                               // every activity except LoginActivity and MainActivity is finished.
                               // The stored token is then emptied, and false is posted under the
                               // "login_status" tag for subscribers of that event.
                               if (base.isSuccess()) {
                                   ActivityNavigator.startActivity(LoginActivity.class);
                                   appManager.finishAllExcept(LoginActivity.class, MainActivity.class);
                                   UserEntity.setToken("");
                                   mRootView.showMessage("密码修改成功，请重新登录");
                                   EventBus.getDefault().post(false, "login_status");
                               } else {
                                   mRootView.showMessage(base.getRtnInfo());
                               }
                           }
                });
    }


    //释放资源
    @Override
    public void onDestroy() {
        // After the base teardown, the injected references are dropped so this presenter no longer
        // holds them once the screen is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
