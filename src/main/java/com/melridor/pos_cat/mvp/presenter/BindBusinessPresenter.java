/*
 * Runs the two steps of binding a business number: requesting an auth code, then submitting the
 * bind with that code and a machine code. Both requests run on io, show loading on subscribe, hide
 * it in doFinally, deliver on the main thread and are bound to the view's lifecycle. A failed
 * envelope only shows its rtnInfo message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CodeQueryModel;
import app.contract.SubmitView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BindBusinessPresenter extends BasePresenter<CodeQueryModel, SubmitView2> {

    /**
     * The error handler is shared by both subscribers. The constructor does not set these
     * references, and onDestroy clears them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BindBusinessPresenter(CodeQueryModel model, SubmitView2 rootView) {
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

    /**
     * Requests the auth code. On success the view shows a fixed sent message when data is null,
     * and otherwise the returned data as text. dismissLoading is then called on the view, and only
     * on success; a failed envelope skips it.
     */
    public void sendBindCode(String businessNumber, int terminalType, String authCode) {
        mModel.queryByCode(businessNumber, terminalType, authCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForCode(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForCode())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getData() == null ? "发送成功" : "验证码:" + baseJson.getData().toString());
                            mRootView.dismissLoading();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Submits the bind. The argument order differs from sendBindCode, with terminal type first.
     * Only a successful envelope reaches onSubmitSuccess.
     */
    public void bindBusiness(int terminalType, String businessNumber, String authCode, String machineCode) {
        mModel.queryPage(terminalType, businessNumber, authCode, machineCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForBind(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForBind())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.onSubmitSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * Both helper pairs only call the view's showLoading or hideLoading. They exist so each chain
     * can name its own Rx callbacks.
     */
    private void showLoadingForBind(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForBind() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForCode() throws Exception {
        mRootView.hideLoading();
    }

}
