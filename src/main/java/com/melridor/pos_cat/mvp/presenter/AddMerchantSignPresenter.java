/*
 * Requests a verification code for a serial number through the model and reports the outcome to
 * the view. The request runs on io, shows loading on subscribe, hides it in doFinally and delivers
 * on the main thread. It is bound until the fragment's DESTROY_VIEW event, so it is disposed when
 * the fragment's view goes away even if the fragment itself survives.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.NoticeDetailModel;
import app.contract.MachineView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddMerchantSignPresenter extends BasePresenter<NoticeDetailModel, MachineView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AddMerchantSignPresenter(NoticeDetailModel model, MachineView rootView) {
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
     * On success the view is first told the step is done, then shown a message. When data is null
     * the message is the success tip from string resources. Otherwise it is the code itself, with
     * ".0" stripped, so numeric data 123456.0 prints as 123456.
     */
    public void sendVerifyCode(String serialNo) {
        mModel.queryNoticeDetail(serialNo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSend(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSend())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.onMachineDone();
                            mRootView.showMessage(json.getData() == null ?
                                    application.getString(R.string.send_code_success_tip) :
                                    "验证码：" + json.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * Both helpers only toggle the view's loading state. The throws clause fits them to the Rx
     * lambda signatures.
     */
    private void showLoadingForSend(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSend() throws Exception {
        mRootView.hideLoading();
    }

}
