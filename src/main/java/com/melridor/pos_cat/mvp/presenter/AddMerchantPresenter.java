/*
 * Drives a multi-step merchant form: it loads an existing record, submits the basic-info, license
 * and settlement sections, and uploads images, each as an Rx request through the model. Every
 * request runs on the io scheduler, shows the view's loading state when subscribed, hides it in
 * doFinally, delivers results on the main thread and is bound to the view's lifecycle. The reply
 * is a BaseJson envelope whose success flag decides whether the view gets parsed data or the
 * envelope's rtnInfo message. Uploads branch on the request code: 9528 and 9529 return ID card OCR
 * results, and every other code returns a bare image URL.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.contract.AddMerchantModel2;
import app.contract.MerchantRecordView2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddMerchantPresenter extends BasePresenter<AddMerchantModel2, MerchantRecordView2> {

    /**
     * The handler is passed to every ErrorHandleSubscriber, so errors raised by a request go to it
     * instead of onNext. The constructor does not set these four references, and onDestroy clears
     * them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AddMerchantPresenter(AddMerchantModel2 model, MerchantRecordView2 rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown the four references are dropped, so the presenter stops holding the
     * application, the handler and the loaders once it is destroyed.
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
     * Loads one merchant record by id. The first subscribeOn runs the request on io. The later
     * subscribeOn(mainThread) only moves the doOnSubscribe above it, so the loading indicator is
     * shown on the main thread. The envelope's untyped data is written back to JSON with toJson2
     * and then read into MerchantRecordDetailBean.
     */
    public void getMerchantDetail(int merchantId) {
        mModel.queryMerchantDetail(merchantId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForDetail(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForDetail())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            MerchantRecordDetailBean detailBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), MerchantRecordDetailBean.class);
                            mRootView.showMerchantRecord(detailBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * Submits the basic-info section. Every field comes from detailBean, so the caller must fill
     * the bean first. The isBinding flag becomes the numeric argument 2 when true and 1 when
     * false.
     */
    public void saveMerchant(Integer merchantId, MerchantRecordDetailBean detailBean, boolean isBinding) {
        mModel.saveMerchantInfo(merchantId, detailBean.getMerchantName(), detailBean.getIdCard(),
                detailBean.getIdCardEnd(), detailBean.getProvCode(), detailBean.getCityCode(), detailBean.getAreaCode(),
                detailBean.getAddress(), detailBean.getBizScope(), detailBean.getMcc(), detailBean.getMccType(), detailBean.getCustomMccType(),
                detailBean.getIdCardPic0(), detailBean.getIdCardPic1(), detailBean.getAddressName(), detailBean.getRealname(),
                isBinding ? 2 : 1, detailBean.getMachineSns()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSave(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSave())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // A successful envelope with no data still counts as a failure and
                            // shows the fixed save-failed message.
                            if (baseJson.getData() == null) {
                                mRootView.showMessage("保存失败");
                                return;
                            }
                            // The data is expected to be a Double and is truncated to int, so a
                            // reply of 3.0 reaches the view as status code 3.
                            mRootView.showStatusCode(((Double) baseJson.getData()).intValue());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Submits the license section, including the machine serials, mobile number and verification
     * code held in the bean. Success carries no status number, so the view gets
     * showStatusCode(null). Unlike the other submit methods, a failed envelope goes to showError,
     * not showMessage.
     */
    public void submitLicense(Integer merchantId, MerchantRecordDetailBean detailBean) {
        mModel.saveLicenseInfo(merchantId, detailBean.getLicenseType(), detailBean.getLicenseCode(),
                detailBean.getLicenseValidity(), detailBean.getLicensePic(), detailBean.getLicenseHandPic(),
                detailBean.getLicensePlace0(), detailBean.getLicensePlace1(), detailBean.getImgPosPosition(),
                detailBean.getImgDoorPhoto(), detailBean.getImgOtherPicturesOne(), detailBean.getMachineSns(),
                detailBean.getMobile(), detailBean.getVcode()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForLicense(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForLicense())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showStatusCode(null);
                        } else {
                            mRootView.showError(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Submits the settlement section. The reply is handled the same way as in saveMerchant:
     * numeric data becomes a status code, null data gives the save-failed message, and a failed
     * envelope shows its rtnInfo.
     */
    public void submitSettlement(Integer merchantId, MerchantRecordDetailBean detailBean) {
        mModel.saveSettlementInfo(merchantId, detailBean.getSettlementType(),
                detailBean.getIsSelfSettlement(), detailBean.getCardNo(), detailBean.getCardNoEnd(),
                detailBean.getSettlementName(), detailBean.getBankCode(), detailBean.getBankName(),
                detailBean.getBankSubBranch(), detailBean.getBankProCode(), detailBean.getBankCityCode(),
                detailBean.getBankAreaCode(), detailBean.getBankMobile(), detailBean.getSettlementVoucherPic(),
                detailBean.getSettlementPic(), detailBean.getBankAddressName(), detailBean.getBankLinkNo())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSettlement(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSettlement())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            if (baseJson.getData() == null) {
                                mRootView.showMessage("保存失败");
                                return;
                            }
                            mRootView.showStatusCode(((Double) baseJson.getData()).intValue());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void uploadImage(Bitmap bitmap, int requestCode) {
        // The IMAGE domain must be registered with RetrofitUrlManager before the model's upload
        // call is made, so that the call resolves against the image domain taken from UserEntity.
        RetrofitUrlManager.getInstance().putDomain("IMAGE", UserEntity.getImageDomain("https://upload.example"));
        // The bitmap is converted into an upload body by BitmapUtils. The requestCode is passed to
        // the model and is later handed back to the view together with the original bitmap, which
        // lets the view tell which picture the result belongs to.
        mModel.uploadImage(BitmapUtils.toUploadBody(bitmap), requestCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForUpload(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForUpload())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // 9528 and 9529 are ID card recognition requests; other codes are plain image uploads
                        if (requestCode == 9528 || requestCode == 9529) {
                            if (baseJson.isSuccess()) {
                                OCRResultBean resultBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), OCRResultBean.class);
                                // Code 9528 needs both a real name and an ID number in the result,
                                // and code 9529 needs an end date. A null bean or a missing field
                                // stops with the correct-ID-card prompt, so resultBean is never
                                // null past this check.
                                if (requestCode == 9528 &&
                                        (resultBean == null || TextUtils.isEmpty(resultBean.getRealname()) || TextUtils.isEmpty(resultBean.getIdCard()))) {
                                    mRootView.showMessage("请上传正确的身份证");
                                    return;
                                } else if (requestCode == 9529 && (resultBean == null || TextUtils.isEmpty(resultBean.getEndDate()))) {
                                    mRootView.showMessage("请上传正确的身份证");
                                    return;
                                }
                                mRootView.showOcrResult(resultBean, requestCode, bitmap);
                                // The OCR result has already been shown. When isAuth is 0 this
                                // only adds a prompt asking the user to check the recognized card,
                                // and only for 9528.
                                if (resultBean.getIsAuth() == 0 && requestCode == 9528) {
                                    mRootView.showMessage("请核实身份证是否识别正确");
                                }
                            } else {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        } else {
                            // Plain uploads are read through isNOAESSuccess and getNoAESData
                            // instead of isSuccess and getData. A success must carry a non-empty
                            // URL string, which the view receives along with the request code and
                            // bitmap.
                            if (baseJson.isNOAESSuccess()) {
                                String url = (String) baseJson.getNoAESData();
                                if (TextUtils.isEmpty(url)) {
                                    mRootView.showMessage("上传失败 " + url);
                                    return;
                                }
                                mRootView.showImage(url, requestCode, bitmap);
                            } else {
                                mRootView.showMessage(baseJson.getNOAESRtnInfo());
                            }
                        }
                    }
                });
    }

    /**
     * 进度显示
     */
    private void showLoadingForDetail(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Each show/hide helper pair only calls the view's shared showLoading or hideLoading. The
     * throws clause lets the helpers serve as the Rx Consumer and Action lambdas above.
     */
    private void hideLoadingForDetail() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSave() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForLicense(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForLicense() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSettlement(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSettlement() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForUpload(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpload() throws Exception {
        mRootView.hideLoading();
    }
}
