/*
 * Handles the pictures of a merchant record through three requests to FaceUploadContract.
 * getRecordDetail fetches a record and hands it to the view as a FaceMerchantRecordDetailBean.
 * uploadImage sends one picture as Base64 text and returns the server's data string together with
 * that picture. submitFaceRecord sends the picture fields of a detail bean for the record. Each
 * request runs on an io thread, shows the loading indicator on subscription, hides it in doFinally
 * on the main thread, and is disposed with the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.AgreementBean;
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;

import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.AgreementView;
import app.contract.FaceUploadContract;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class FaceUploadPresenter extends BasePresenter<FaceUploadContract, AgreementView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FaceUploadPresenter(FaceUploadContract model, AgreementView rootView) {
        super(model, rootView);
    }

    /**
     * There are three show/hide pairs, one per request, and all of them call the same showLoading
     * and hideLoading on the view.
     */
    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * recordId, modified and merchantId go to the model unchanged. On success the data is
     * serialized to JSON and mapped to a single FaceMerchantRecordDetailBean.
     */
    public void getRecordDetail(int recordId, int modified, int merchantId) {
        mModel.fetchRecordDetail(recordId, modified, merchantId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDetailLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDetailLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // There is no try block because fromJson throws no checked exception
                            // here, unlike the list parser used by the other presenters.
                            FaceMerchantRecordDetailBean faceMerchantRecordDetailBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), FaceMerchantRecordDetailBean.class);
                            mRootView.showFaceRecord(faceMerchantRecordDetailBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The model receives fifteen values from the bean's getters, starting with getMerchantId,
     * followed by the merchantId and recordId arguments. The bean's merchant id and the merchantId
     * argument therefore reach the model as separate values.
     */
    public void submitFaceRecord(FaceMerchantRecordDetailBean detailBean, int merchantId, int recordId) {
        mModel.submitRecord(detailBean.getMerchantId(), detailBean.getLicensePic(), detailBean.getIdCardPic0(), detailBean.getIdCardPic1(), detailBean.getShopFront(), detailBean.getShopDoorway(), detailBean.getPriIdCardPic0(), detailBean.getPriIdCardPic1(), detailBean.getAcntBankCardPic(), detailBean.getAcntNoSelfPic(), detailBean.getOpenLicensePic(), detailBean.getIdCardPic2(), detailBean.getEnterpriseProvePic(), detailBean.getAgreement(), detailBean.getAddDataPic(), merchantId, recordId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSubmitLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSubmitLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success the response data is mapped to an AgreementBean for the view.
                        if (baseJson.isSuccess()) {
                            AgreementBean agreementBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), AgreementBean.class);
                            mRootView.showAgreementDetail(agreementBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                            // When the failure code equals 40, the view is also asked to show the
                            // agreement after the message. Any other failure code shows the
                            // message only.
                            if (baseJson.getCode() == 40) {
                                mRootView.showAgreement();
                            }
                        }
                    }
                });
    }

    /**
     * 提交图片
     */
    public void uploadImage(Integer recordId, int picType, Bitmap bitmap, int merchantId, int verStatus) {
        // The bitmap is encoded to Base64 as an argument before the chain is built, so encoding
        // happens on the calling thread, not on the io thread.
        mModel.uploadFaceImage(recordId, picType, BitmapUtils.toBase64(bitmap), merchantId, verStatus)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUploadLoading)//显示网络请求的进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUploadLoading)//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                        if (baseJson.isSuccess()) {
                            // picType and the original bitmap are captured from the call and
                            // returned with the server's data string, so the result stays matched
                            // to the picture that produced it.
                            mRootView.showSignature(baseJson.getData().toString(), picType, bitmap);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
