/*
 * Drives the face merchant-entry form: it loads a saved record, submits merchant details, submits
 * bank-account details and uploads images for OCR, each through the model and back to the view.
 * Every request runs on the io scheduler, with a loading indicator shown on subscribe and hidden
 * in doFinally. Results arrive on the main thread, each stream is disposed with the view's
 * lifecycle and errors go to errorHandler. submitMerchant reports a merchant id through
 * showFaceStatus. submitBankAccount reads the merchant id from its FaceMerchantRecordDetailBean,
 * so that record must carry the id before the bank step.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;

import app.contract.FaceAddMerchantContract;
import app.contract.FaceRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸进件
 */
public class FaceAddMerchantPresenter extends BasePresenter<FaceAddMerchantContract, FaceRecordView> {

    /**
     * errorHandler is handed to every ErrorHandleSubscriber below; onDestroy clears all four
     * references.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public FaceAddMerchantPresenter(FaceAddMerchantContract model, FaceRecordView rootView) {
        super(model, rootView);
    }


    /**
     * doOnSubscribe sits between the io and main-thread subscribeOn calls, so the later call makes
     * showLoading run on the main thread while the request keeps the io scheduler nearest its
     * source. The response data is re-serialized with toJson2 and parsed into a
     * FaceMerchantRecordDetailBean before showFaceRecord.
     */
    public void loadRecordDetail(int id, int type) {
        mModel
                .getRecordDetail(id, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForQuery)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForQuery)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson faceAddMerchantBaseJson) {
                        if (faceAddMerchantBaseJson.isSuccess()) {
                            FaceMerchantRecordDetailBean record = JsonUtils.fromJson(JsonUtils.toJson2(faceAddMerchantBaseJson.getData()), FaceMerchantRecordDetailBean.class);
                            mRootView.showFaceRecord(record);
                        } else {
                            mRootView.showMessage(faceAddMerchantBaseJson.getRtnInfo());
                        }

                    }
                });
    }

    /**
     * Sends the merchant fields of record plus status. merchantId is a boxed Integer, so it can be
     * null, and it is passed through unchanged.
     */
    public void submitMerchant(Integer merchantId, FaceMerchantRecordDetailBean record, int status) {
        mModel
                .addMerchant(
                        merchantId,
                        record.getMerchantName(),
                        record.getRealname(),
                        record.getMerchantType(),
                        record.getLicenseNo(),
                        record.getLicenseStartDt(),
                        record.getLicenseExpireDt(),
                        record.getIdCard(),
                        record.getIdCardEnd(),
                        record.getIdCardStart(),
                        record.getContactAddr(),
                        record.getBusiness(),
                        record.getProvCd(),
                        record.getCityCd(),
                        record.getCountyCd(),
                        record.getLicRegisAddr(),
                        record.getBusinessStrName(),
                        record.getCityStrName(),
                        record.getIdCardPic0Id(),
                        record.getIdCardPic1Id(),
                        record.getIdCardPic2Id(),
                        record.getMcc(),
                        record.getMccStrName(),
                        record.getShortName(),
                        status
                )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForSubmit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForSubmit)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson faceAddMerchantBaseJson) {
                        if (faceAddMerchantBaseJson.isSuccess()) {
                            // Null data means the reply carries no id, so the view gets the
                            // failure text instead of a status.
                            Object faceMerchantId = faceAddMerchantBaseJson.getData();
                            if (faceMerchantId == null) {
                                mRootView.showMessage("提交失败");
                            } else {
                                try {
                                    // The data's text is parsed as a JSON object and its
                                    // merchantId is read. For example, {"merchantId":15} shows
                                    // status 15. Text that is not such an object, or that lacks an
                                    // int merchantId, falls to the catch and shows status 0.
                                    JSONObject jsonObject = new JSONObject(faceAddMerchantBaseJson.getData().toString());
                                    mRootView.showFaceStatus(jsonObject.getInt("merchantId"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mRootView.showFaceStatus(0);
                                }
                            }
                        } else {
                            mRootView.showMessage(faceAddMerchantBaseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Sends the bank-account fields of record with status. record.getMerchantId() goes into the
     * request and, on success, into showFaceStatus, so the response data is never read.
     */
    public void submitBankAccount(FaceMerchantRecordDetailBean record, int status) {
        mModel
                .addBankAccount(
                        record.getMerchantId(),
                        record.getAcntType(),
                        record.getBankType(),
                        record.getInterBankNo(),
                        record.getIssBankNm(),
                        record.getAcntNm(),
                        record.getAcntNo(),
                        record.getAcntArtifFlag(),
                        record.getMobile(),
                        record.getVcode(),
                        record.getInterBankNoStrName(),
                        record.getMachineSns(),
                        record.getBankTypeCommon(),
                        record.getIssBankNmCommon(),
                        record.getInterBankNoCommon(),
                        record.getInterBankNoCommonStrName(),
                        record.getAcntNmCommon(),
                        record.getAcntNoCommon(),
                        status
                )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForBankAccount)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForBankAccount)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson faceAddMerchantBaseJson) {
                        if (faceAddMerchantBaseJson.isSuccess()) {
                            mRootView.showFaceStatus(record.getMerchantId());
                        } else {
                            // Failure goes through showError rather than showMessage. When the
                            // server text contains 验证码, showFaceEmpty is also called after the
                            // error.
                            String showMsg = faceAddMerchantBaseJson.getRtnInfo();
                            mRootView.showError(showMsg);
                            if (showMsg.contains("验证码")){
                                mRootView.showFaceEmpty();
                            }
                        }
                    }
                });
    }

    /**
     * The bitmap is turned into Base64 while the arguments are evaluated, which happens on the
     * calling thread before any scheduler applies; the io scheduler only covers the request.
     */
    public void uploadOcrImage(Integer merchantId, int paramIndex, Bitmap bitmap, int ocrType, int size) {
        mModel
                .uploadOcr(merchantId, paramIndex, BitmapUtils.toBase64(bitmap), ocrType, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForOcr)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForOcr)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson faceAddMerchantBaseJson) {
                        if (faceAddMerchantBaseJson.isSuccess()) {
                            // For codes 9326 and 9325, the data is parsed as an OCRResultBean and
                            // checked. Any other code passes the data's text to showImage, along
                            // with the original bitmap.
                            if (ocrType == 9326 || ocrType == 9325) {
                                OCRResultBean ocrResultBean = JsonUtils.fromJson(
                                        JsonUtils.toJson2(faceAddMerchantBaseJson.getData()),
                                        OCRResultBean.class
                                );
                                // Code 9326 needs a non-empty realname and idCard; code 9325 needs
                                // a non-empty startDate and endDate. If the bean is null or a
                                // field is empty, the view only gets the re-upload message and
                                // showOcrResult is skipped. Example: 9325 with an empty endDate
                                // stops here.
                                if (ocrType == 9326){
                                    if (ocrResultBean == null || TextUtils.isEmpty(ocrResultBean.getRealname()) || TextUtils.isEmpty(ocrResultBean.getIdCard())) {
                                        mRootView.showMessage("请上传正确的身份证");
                                        return;
                                    }
                                }else {
                                    if (ocrResultBean == null || TextUtils.isEmpty(ocrResultBean.getStartDate()) || TextUtils.isEmpty(ocrResultBean.getEndDate())) {
                                        mRootView.showMessage("请上传正确的身份证");
                                        return;
                                    }
                                }
                                mRootView.showOcrResult(ocrResultBean, ocrType, bitmap);
                                // This line is reached only after validation, so ocrResultBean is
                                // non-null. On code 9326, an isAuth of 0 adds a check-the-result
                                // message after the result is shown.
                                if (ocrResultBean.getIsAuth() == 0 && ocrType == 9326) {
                                    mRootView.showMessage("请核实身份证是否识别正确");
                                }
                            } else {
                                mRootView.showImage(faceAddMerchantBaseJson.getData().toString(),ocrType,bitmap);
                            }
                        } else {
                            mRootView.showMessage(faceAddMerchantBaseJson.getRtnInfo());
                        }
                    }
                });

    }

    /**
     * The four show/hide pairs below do the same thing; each has the Consumer<Disposable> or
     * Action shape that doOnSubscribe and doFinally expect.
     */
    private void showLoadingForQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForQuery() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSubmit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSubmit() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForBankAccount(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForBankAccount() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForOcr(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForOcr() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * super.onDestroy runs first, and then the four references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
