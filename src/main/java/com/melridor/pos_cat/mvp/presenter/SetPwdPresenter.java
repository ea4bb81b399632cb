/*
 * Drives the pay-password screen in two steps: sendVerifyCode asks the model for a verification
 * code, and setPayPassword then submits the new password together with that code. Each call runs
 * its model request on an IO thread and shows and hides the view's loading indicator on the main
 * thread. Each subscription is disposed with the view's lifecycle, and stream errors go to the
 * error handler instead of onNext. The view learns the outcome through showMessage plus a callback
 * specific to each step.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.ContactModel;
import app.contract.ExitView;

import app.util.SignUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;

import org.simple.eventbus.EventBus;

import com.jess.arms.utils.RxLifecycleUtils;

public class SetPwdPresenter extends BasePresenter<ContactModel, ExitView> {
    /**
     * Passed to each ErrorHandleSubscriber, which routes stream errors to it instead of onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public SetPwdPresenter(ContactModel model, ExitView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter stops referencing these objects once its
        // view is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * The signature matches the doOnSubscribe consumer, including throws Exception, so the lambda
     * can call it directly; the disposable is not used.
     */
    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSetPwdLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSetPwdLoading() throws Exception {
        mRootView.hideLoading();
    }


    public void sendVerifyCode() {
        // Of the two subscribeOn calls, the one nearer the source puts the request on IO. The
        // later main-thread one makes doOnSubscribe touch the view on the UI thread. doFinally
        // hides the loader after success, error or lifecycle disposal.
        mModel.queryContact()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showSendCodeLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideSendCodeLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.onExitDone();
                            // With no data a fixed success tip is shown; otherwise the code itself
                            // is shown with ".0" removed, since a number held as a double prints
                            // as 123456.0 and becomes 123456.
                            mRootView.showMessage(response.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + response.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }


    public void setPayPassword(String pwd, String code) {
        // Only the MD5 hash of the password goes into the request, not the plain text.
        String psAfterMd5 = SignUtils.md5(pwd);
        mModel.submitContact(psAfterMd5, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showSetPwdLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideSetPwdLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("支付密码设置成功");
                            // Broadcasts true under this tag so subscribers elsewhere can react;
                            // the view is told that the password is set afterwards.
                            EventBus.getDefault().post(true, "tag_change_pay_ps_success");
                            mRootView.onPayPasswordSet();
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

}
