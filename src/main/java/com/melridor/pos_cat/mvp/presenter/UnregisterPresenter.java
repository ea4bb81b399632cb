/*
 * Backs a two-request unregister screen. sendVerificationCode sends a phone number through the
 * model's searchKeyword and shows either a fixed success tip or the returned code.
 * submitUnregister forwards the entered values to searchMachines and moves the view to page 4 on
 * success. Both requests show loading while subscribed, run on an io thread and report on the main
 * thread, bound to the view's lifecycle. Unsuccessful replies show the server's message text.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.SearchModel;
import app.contract.PageView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UnregisterPresenter extends BasePresenter<SearchModel, PageView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public UnregisterPresenter(SearchModel model, PageView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable is ignored. One show/hide pair wraps each of the two requests.
     */
    private void showUnregisterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUnregisterLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Base cleanup first, then the four collaborator references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * All four inputs go unchanged to searchMachines. The loading hook runs on the main thread
     * because the main-thread subscribeOn sits below it.
     */
    public void submitUnregister(int machineOrSN, String amount, String code, String password) {
        mModel.searchMachines(machineOrSN, amount, code, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUnregisterLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUnregisterLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        if (resultBean.isSuccess()) {
                            // Only a successful reply changes the page. A failure leaves the
                            // current page and shows the message.
                            mRootView.showPage(4);
                        } else {
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The phone number is the only argument passed to searchKeyword.
     */
    public void sendVerificationCode(String phone) {
        mModel.searchKeyword(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCodeLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCodeLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson resultBean) {
                        if (resultBean.isSuccess()) {
                            // dismissLoading is called on success in addition to the hideLoading
                            // that doFinally runs when the request ends.
                            mRootView.dismissLoading();
                            // With no data, the app's send_code_success_tip string is shown.
                            // Otherwise the data text is shown after a fixed prefix, with ".0"
                            // stripped, so a numeric value such as 482913.0 appears as 482913.
                            mRootView.showMessage(resultBean.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + resultBean.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(resultBean.getRtnInfo());
                        }
                    }
                });
    }

}
