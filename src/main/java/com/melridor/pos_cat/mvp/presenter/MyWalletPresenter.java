/*
 * Requests wallet data through the model's logout() call and gives the view the result as a
 * WalletInfoBean. The request runs on the io scheduler, while the loading indicator is shown and
 * hidden on the main thread. The stream is tied to the view's lifecycle, so it is dropped when the
 * view goes away. A failed response shows the server's rtnInfo text, and a stream error is left to
 * the ErrorHandleSubscriber and its errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.LogoutModel;
import app.contract.WalletBalanceView;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyWalletPresenter extends BasePresenter<LogoutModel, WalletBalanceView> {

    /**
     * Passed to each ErrorHandleSubscriber to report stream errors, and cleared in onDestroy along
     * with the other three references after the base class has torn down.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MyWalletPresenter(LogoutModel model, WalletBalanceView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadWalletInfo() {
        ((LogoutModel) mModel).logout()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread, because the subscribeOn(mainThread) placed after
                    // this doOnSubscribe decides where it executes, while the first
                    // subscribeOn(io) still carries the request.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            String josn2 = JsonUtils.toJson2(baseJson.getData());
                            WalletInfoBean bean = JsonUtils.fromJson(josn2, WalletInfoBean.class);
                            mRootView.showWalletBalance(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
