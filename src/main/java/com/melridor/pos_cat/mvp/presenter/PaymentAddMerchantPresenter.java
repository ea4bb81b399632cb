/*
 * Drives a multi-step merchant form against one model and one view. It loads a saved record into a
 * typed detail bean, submits the merchant's personal data, binds a bank card, and uploads ID card
 * or other images. Each request runs on the IO scheduler and switches back to the main thread.
 * Each one shows the loading indicator while it runs and is disposed with the view's lifecycle.
 * The same PaymentMerchantRecordDetailBean type carries data between steps: getRecordDetail
 * produces one, and addMerchant and bindBankCard read their fields from one.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.contract.PaymentAddMerchantModel2;
import app.contract.PaymentView;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.model.entity.PaymentMerchantRecordDetailBean;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.JsonUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PaymentAddMerchantPresenter extends BasePresenter<PaymentAddMerchantModel2, PaymentView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public PaymentAddMerchantPresenter(PaymentAddMerchantModel2 toJoinModel, PaymentView mView) {
        super(toJoinModel, mView);
    }

    /**
     * Fetches a saved record by id and hands the view a typed bean; a failure response only shows
     * the server message, and transport errors go to the shared RxErrorHandler.
     */
    public void getRecordDetail(int recordId) {
        mModel.loadMerchantInfo(recordId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForDetail)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForDetail)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The untyped data is serialized back to JSON and parsed again so it
                            // can be read as a PaymentMerchantRecordDetailBean.
                            PaymentMerchantRecordDetailBean recordBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), PaymentMerchantRecordDetailBean.class);
                            mRootView.showPaymentDetail(recordBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * Sends the personal, address, business scope and ID image fields of the bean with the order
     * id. The arguments are positional, so their order must match the model method's parameter
     * order exactly.
     */
    public void addMerchant(Integer orderId, PaymentMerchantRecordDetailBean bean) {
        mModel.addMerchant(
                orderId,
                bean.getRealname(),
                bean.getIdCard(),
                bean.getIdCardStart(),
                bean.getIdCardEnd(),
                bean.getProvCode(),
                bean.getCityCode(),
                bean.getAreaCode(),
                bean.getAddress(),
                bean.getBizScope(),
                bean.getMcc(),
                bean.getMccType(),
                bean.getCustomMccType(),
                bean.getIdCardPic0Base64Str(),
                bean.getIdCardPic1Base64Str(),
                bean.getIdCardPic2Base64Str(),
                bean.getAddressName(),
                bean.getMachineSn())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForAddMerchant)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForAddMerchant)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // A success flag with no data is still treated as a failed submission,
                            // and the view is not moved to a status screen.
                            if (baseJson.getData() == null) {
                                mRootView.showMessage("提交失败");
                                return;
                            }
                            // The data is expected to be a Double; for example 2.0 becomes status
                            // 2 for the view.
                            mRootView.showPaymentStatus(((Double) baseJson.getData()).intValue());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Second form step: sends the bank card, bank location, phone numbers and verification code
     * fields of the bean for the same order.
     */
    public void bindBankCard(Integer orderId, PaymentMerchantRecordDetailBean bean) {
        mModel.saveMerchant(orderId,
                bean.getCardNo(),
                bean.getBankName(),
                bean.getBankProCode(),
                bean.getBankCityCode(),
                bean.getBankAddressName(),
                bean.getMobile(),
                bean.getBankMobile(),
                bean.getVcode(),
                bean.getMachineSn())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForBankBind)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForBankBind)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // Success carries no status value here, so the view receives null; a
                            // failure goes to showPaymentError rather than showMessage, unlike the
                            // other requests.
                            mRootView.showPaymentStatus(null);
                        } else {
                            mRootView.showPaymentError(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Encodes the bitmap to Base64 on the calling thread before the request starts. The type
     * decides how the response is read: OCR fields for the two ID sides, or a stored file URL for
     * anything else.
     */
    public void uploadIdCardImage(Bitmap bitmap, int type) {
        // The IMAGE domain mapping must be registered before the request is built, so that calls
        // tagged with that domain go to the image host from UserEntity (the literal is its
        // fallback).
        RetrofitUrlManager.getInstance().putDomain("IMAGE", UserEntity.getImageDomain("https://image.paymentapp.example"));
        mModel.uploadIdCard(BitmapUtils.toBase64(bitmap), type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForUpload)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForUpload)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // 9526 and 9525 are ID card sides that go through OCR; other types are plain image uploads
                        if (type == 9526 || type == 9525) {
                            if (baseJson.isSuccess()) {
                                OCRResultBean ocrResultBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), OCRResultBean.class);
                                // Type 9526 is rejected unless both the name and the ID number
                                // were recognized.
                                if (type == 9526 && (ocrResultBean == null || TextUtils.isEmpty(ocrResultBean.getRealname()) || TextUtils.isEmpty(ocrResultBean.getIdCard()))) {
                                    mRootView.showMessage("请上传正确的身份证");
                                    return;
                                } else if (type == 9525 && (ocrResultBean == null || TextUtils.isEmpty(ocrResultBean.getEndDate()))) {
                                    mRootView.showMessage("请上传正确的身份证");
                                    return;
                                }
                                // The bean is non-null here, because both side checks return early
                                // on null. The original bitmap is passed back so the view can show
                                // it next to the recognized fields.
                                mRootView.showPaymentOcr(ocrResultBean, type, bitmap);
                                // An isAuth of 0 on type 9526 still shows the result, followed by
                                // a prompt to check it.
                                if (ocrResultBean.getIsAuth() == 0 && type == 9526) {
                                    mRootView.showMessage("请核实身份证是否识别正确");
                                }
                            } else {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        } else {
                            // Other upload types use the NOAES success flag and data accessors of
                            // BaseJson instead of isSuccess and getData.
                            if (baseJson.isNOAESSuccess()) {
                                String ossFileUrl = (String) baseJson.getNoAESData();
                                // An empty or null URL counts as a failed upload even when the
                                // success flag is set.
                                if (TextUtils.isEmpty(ossFileUrl)) {
                                    mRootView.showMessage("上传失败 " + ossFileUrl);
                                    return;
                                }
                                mRootView.showPaymentImage(ossFileUrl, type,bitmap);
                            } else {
                                mRootView.showMessage(baseJson.getNOAESRtnInfo());
                            }
                        }
                    }
                });
    }


    /**
     * Each request has its own pair of loading hooks, although all of them currently just show or
     * hide the same indicator.
     */
    private void showLoadingForDetail(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForDetail() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForAddMerchant(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForAddMerchant() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForBankBind(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForBankBind() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForUpload(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpload() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's references once the base cleanup is done.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
