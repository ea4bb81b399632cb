/*
 * Asks the model to send a verification code for a merchant batch number and tells the view the
 * outcome. The request runs on io, with the loading indicator shown on subscribe and hidden in
 * doFinally. The result returns on the main thread, the stream is disposed with the view's
 * lifecycle and errors go to errorHandler.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;

import app.contract.NoticeModel3;
import app.contract.SaveMoneyDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FaceAddMerchantSignPresenter extends BasePresenter<NoticeModel3, SaveMoneyDetailView> {

    /**
     * errorHandler receives stream errors, and application supplies the string resource shown when
     * a successful reply carries no data.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public FaceAddMerchantSignPresenter(NoticeModel3 noticeModel, SaveMoneyDetailView rootView) {
        super(noticeModel,rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    //发送验证码
    public void sendVerifyCode(String merchantBatchNo) {
        // The work is done by the model's queryNotice; only its success flag and data are used
        // here.
        mModel
                .queryNotice(merchantBatchNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForSend)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForSend)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // onDetailDone runs before the message on every success, whether or
                            // not data is present.
                            mRootView.onDetailDone();
                            // With null data, the resource text send_code_success_tip is shown.
                            // Otherwise the data's text is prefixed and every ".0" is removed, so
                            // 123456.0 is shown as 验证码：123456.
                            mRootView.showMessage(baseJson.getData() == null ?
                                    application.getString(R.string.send_code_success_tip) :
                                    "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingForSend(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSend() throws Exception {
        mRootView.hideLoading();
    }
}
