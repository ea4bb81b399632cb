/*
 * Requests a verification code for a mobile number through the model's fetchAddresses call and
 * reports the outcome to a RefreshDismissView. The stream runs on io, toggles the loading
 * indicator around the request and is bound until the fragment's DESTROY_VIEW event, so a response
 * that arrives after the view is gone is dropped.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.AddressModel;
import app.contract.RefreshDismissView;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class HFAddMerchantSignPresenter extends BasePresenter<AddressModel, RefreshDismissView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public HFAddMerchantSignPresenter(AddressModel model, RefreshDismissView rootView) {
        super(model, rootView);
    }

    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String mobile, int flag) {
        mModel.fetchAddresses(mobile, flag).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success the refresh state is dismissed before the message is
                            // shown.
                            mRootView.dismissRefresh();

                            // Without data the stock tip from resources is shown; with data the
                            // code itself is shown, with ".0" removed because a numeric code can
                            // come back as double text, e.g. 123456.0 becomes 123456.
                            String message = baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) :
                                    ("验证码：" + baseJson.getData().toString().replace(".0", ""));
                            mRootView.showMessage(message);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class has released its own.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
