/*
 * Drives a merchant application form: it loads a saved application record, checks the merchant's
 * status, submits identity details and then bank details, and uploads photos that are either ID
 * card sides read by OCR or plain images. Each request is an RxJava stream from the model that
 * runs on the io scheduler, shows the view's loading indicator on subscribe, hides it when the
 * stream ends, delivers on the main thread and is bound to the view's lifecycle. A response whose
 * success flag is false shows the server's rtnInfo text, and thrown errors go to the shared
 * RxErrorHandler. submitMerchantInfo reports the new merchant id through showStatus, and
 * submitBankInfo sends bean.getMerchantId() with the bank fields.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.contract.HFAddMerchantModel2;
import app.contract.OcrView;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.HFImageBean;
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class HFAddMerchantPresenter extends BasePresenter<HFAddMerchantModel2, OcrView> {
    /**
     * Handler that every ErrorHandleSubscriber in this class passes thrown errors to; it is
     * cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public HFAddMerchantPresenter(HFAddMerchantModel2 model, OcrView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable parameter only makes this fit doOnSubscribe as a consumer and is ignored; the
     * throws clause matches the Rx functional interfaces, and each show/hide pair below follows
     * the same pattern.
     */
    private void showRecordDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRecordDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitMerchantLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitMerchantLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSubmitBankLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitBankLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showUploadImageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadImageLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 根据申请记录的id查询申请记录详情
     * @param id 申请记录id
     * @param flag 标记
     */
    public void getMerchantRecordDetail(int id, int flag) {
        ErrorHandleSubscriber<BaseJson> subscriber = new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    // The envelope's data is an untyped object, so it is serialized back to JSON
                    // and parsed again to get a typed record bean.
                    HFMerchantRecordDetailBean recordDetailBean = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), HFMerchantRecordDetailBean.class);
                    mRootView.showMerchantRecord(recordDetailBean);
                } else {
                    mRootView.showMessage(json.getRtnInfo());
                }
            }
        };

        // subscribeOn(io) nearest the source decides where the request runs, while the later
        // subscribeOn(mainThread) only moves the doOnSubscribe above it, so showLoading touches
        // the view on the UI thread; doFinally runs on completion, error or disposal, so the
        // indicator is hidden in each case.
        mModel.pageMerchants(id, flag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRecordDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRecordDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }

    /**
     * 查询信息
     */
    public void checkMerchantStatus(int id) {
        // Unlike the other requests, this one shows no loading indicator.
        mModel.loadMerchantDetail(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView)).
                subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The data arrives as a Double and is truncated with intValue: 2.0
                            // gives 2 and resets the form, while 0.0 or a negative value leaves
                            // the form as it is.
                            Double aDouble = (Double) json.getData();
                            if (aDouble.intValue() > 0) {
                                mRootView.resetForm();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 提交商户信息, 获取商户id
     */
    public void submitMerchantInfo(Integer merchantId, HFMerchantRecordDetailBean bean, int flag) {

        // Every identity field is read from the bean at call time, together with the three ID card
        // picture ids and urls, and the flag is passed through unchanged.
        mModel.updateMerchant(merchantId, bean.getMerchantName(), bean.getProvCode(), bean.getCityCode(), bean.getAreaName(), bean.getMccName(),
                        bean.getMcc(), bean.getRealname(), bean.getIdCard(), bean.getIdCardStart(), bean.getIdCardEnd(),
                        bean.getIdCardPic0Id(), bean.getIdCardPic1Id(), bean.getIdCardPic2Id(),
                        bean.getIdCardPic0Url(), bean.getIdCardPic1Url(), bean.getIdCardPic2Url(),
                        flag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSubmitMerchantLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitMerchantLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // A success flag with no data still counts as a failed submission, and
                            // the view gets no status.
                            if (baseJson.getData() == null) {
                                mRootView.showMessage("提交失败");
                                return;
                            }

                            try {
                                // The data is turned into text and parsed as a JSON object; a
                                // missing or non-integer merchantId throws JSONException, and the
                                // view is then given 0 instead of a real id.
                                JSONObject jsonObject = new JSONObject(baseJson.getData().toString());
                                int recordId = jsonObject.getInt("merchantId");
                                mRootView.showStatus(recordId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showStatus(0);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void submitBankInfo(HFMerchantRecordDetailBean bean, int flag) {
        // The merchant id comes from the bean, so it must already be set before the bank details
        // are sent.
        mModel.addMerchant(bean.getMerchantId(),
                bean.getBankProCode(), bean.getBankCityCode(), bean.getBankAreaName(), bean.getBankName(), bean.getBankCode(), bean.getBranchName(), bean.getBranchCode(), bean.getCardNo(), bean.getSettlementName(), bean.getSettlementPicId(), bean.getSettlementPicUrl(), bean.getMobile(), bean.getVcode(),
                flag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSubmitBankLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitBankLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success the view gets back the merchant id that was sent, not a
                            // value from the response.
                            mRootView.showStatus(bean.getMerchantId());
                        } else {
                            String message = baseJson.getRtnInfo();
                            mRootView.showError(message);
                            // clearImage runs only when the failure text contains 验证码; every other
                            // failure only shows the error.
                            if (message.contains("验证码")) {
                                mRootView.clearImage();
                            }
                        }
                    }
                });
    }

    /**
     * The bitmap is encoded to Base64 on the calling thread before the request starts, and the
     * same bitmap is handed back to the view with the result.
     */
    public void uploadImage(Bitmap bitmap, int imageType, int fileType) {
        String base64Data = BitmapUtils.toBase64(bitmap);
        mModel.uploadImage(base64Data, imageType, fileType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUploadImageLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUploadImageLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {


                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // 9426: 身份证正面识别, 9425: 身份证反面识别
                            if (imageType == 9425 || imageType == 9426) {
                                // Only the two ID card types are parsed as OCRResultBean; any
                                // other imageType falls to the else branch and is parsed as
                                // HFImageBean.
                                OCRResultBean result = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), OCRResultBean.class);
                                if (imageType == 9426) {
                                    // The front side is accepted only if OCR returned both a name
                                    // and an ID number; otherwise the user is told to upload a
                                    // correct card, and showOcrResult is not called.
                                    if (result == null || TextUtils.isEmpty(result.getRealname()) || TextUtils.isEmpty(result.getIdCard())) {
                                        mRootView.showMessage("请上传正确的身份证");
                                        return;
                                    }
                                }
                                if (imageType == 9425) {
                                    // The back side is accepted only if both validity dates were
                                    // read.
                                    if (result == null || TextUtils.isEmpty(result.getStartDate()) || TextUtils.isEmpty(result.getEndDate())) {
                                        mRootView.showMessage("请上传正确的身份证");
                                        return;
                                    }
                                }
                                mRootView.showOcrResult(result, imageType, bitmap);

                                // An isAuth of 0 on the front side adds a prompt to check the
                                // reading, but the result has already reached the view.
                                if (result.getIsAuth() == 0 && imageType == 9426) {
                                    mRootView.showMessage("请核实身份证是否识别正确");
                                }
                            } else {
                                // For plain images the view gets the stored image url and id,
                                // which later submissions use as picture references.
                                HFImageBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), HFImageBean.class);
                                mRootView.showOcrImage(bean.getImgUrl(), imageType, bitmap, bean.getImgId());
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are dropped so the presenter no
        // longer holds app-level objects after the screen is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
