/*
 * Backs the multi-step add-merchant form. It Base64-encodes a picked image, loads city data and an
 * existing application, and saves the basic, licence and settlement sections separately. It also
 * runs ID-card recognition or an image request. Each network call runs on an IO thread with
 * results on the main thread and disposal tied to the view's lifecycle; most also show loading on
 * subscribe and hide it in doFinally. Successful BaseJson data is re-serialised with toJson2 and
 * parsed into entity beans, while failed replies show rtnInfo. The three save methods read a
 * GTMerchantRecordDetailBean plus a step value and report through showStatusCode.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.contract.CityPickerView;
import app.contract.MerchantApplyModel;
import app.util.FileUtils2;
import app.util.JsonUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantCityPickerBean;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GTAddMerchantPresenter extends BasePresenter<MerchantApplyModel, CityPickerView> {
    /**
     * Passed to each ErrorHandleSubscriber so that request failures are handled in one place.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GTAddMerchantPresenter(MerchantApplyModel model, CityPickerView view) {
        super(model, view);
    }

    /**
     * Compresses the image at path, reads the resulting file and Base64-encodes its bytes, all on
     * an IO thread. The string then goes to showCityError on the main thread.
     */
    public void uploadImage(String path, Context context) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                // 350 * 1024L is 358400, given as the size argument to compression. The returned
                // string is used as the path of the file read next.
                String result = BitmapUtils.compressImage(path, 350 * 1024L, context);
                String encoedStr = EncodeUtils.base64Encode2String(FileUtils2.readFileBytes(result));
                emitter.onNext(encoedStr);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in compressing, reading or encoding becomes this single error, whose
                // message onError shows. The original exception is only printed.
                emitter.onError(new Throwable("获取图片失败"));
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUploadLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUploadLoading)//结束动画
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String encoedStr) {
                        mRootView.showCityError(encoedStr);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loading callbacks for uploadImage, attached through doOnSubscribe and doFinally.
     */
    private void showUploadLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUploadLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Loads city-picker data for applyId with no loading state. Each outcome ends in a
     * showCityList call: the parsed list on success, or null on a failed reply, a parse failure or
     * a request error.
     */
    public void loadCities(int applyId) {
        mModel.queryApplyStatus(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets errorHandler report the failure before the view is
                        // given null.
                        super.onError(t);
                        mRootView.showCityList(null);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            List<AddMerchantCityPickerBean> list = null;
                            try {
                                list = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<AddMerchantCityPickerBean>>() {
                                });
                            } catch (JSONException e) {
                                mRootView.showCityList(null);
                                e.printStackTrace();
                            }

                            // After a parse failure, list is still null, so this call passes null
                            // as well.
                            mRootView.showCityList(list);
                        } else {
                            mRootView.showCityList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Fetches an existing application by applyId and type and maps its data into
     * GTMerchantRecordDetailBean, the bean the save methods read from.
     */
    public void loadMerchantDetail(int applyId, int type) {
        mModel.queryApplyDetail(applyId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDetailLoading)//请发送网络请求前，显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDetailLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // fromJson parses the re-serialised data straight into the detail
                            // bean; the view receives whatever it yields.
                            GTMerchantRecordDetailBean detailBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), GTMerchantRecordDetailBean.class);
                            mRootView.showMerchantDetail(detailBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loading callbacks for saveMerchantBasics.
     */
    private void showSaveBasicsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveBasicsLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the type, contact, category, region, address and ID-card fields of detailBean with
     * merchantId and step. detailBean must not be null, because every field is read from it before
     * the request is built.
     */
    public void saveMerchantBasics(Integer merchantId, GTMerchantRecordDetailBean detailBean, int step) {
        mModel.submitApplyFull(
                merchantId,
                detailBean.getType(),//商户类型
                detailBean.getMobile(),//手机号
                detailBean.getName(),//商户名称
                detailBean.getStoreName(),//商户简称
                detailBean.getMccName(),//经营类目名名称
                detailBean.getMccNo(),//经营类目编号
                detailBean.getProvNo(),//省编号
                detailBean.getCityNo(),//市编号
                detailBean.getCountyNo(),//区编号
                detailBean.getAreaName(),//省市区中文名字,
                detailBean.getAddress(),//地址
                detailBean.getIdCardFront4(),//身份证正面
                detailBean.getIdCardBack5(),//身份证反面
                detailBean.getIdCardHandImg13(),//手持身份证
                detailBean.getRealname(),//身份证持有人姓名
                detailBean.getIdCard(),//身份证号码
                detailBean.getIdCardStart(),//身份证开始时间
                detailBean.getIdCardEnd(),//身份证到期时间
                step)

                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSaveBasicsLoading)//请发送网络请求前，显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSaveBasicsLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // A success reply without data is treated as a failed save.
                            if (baseJson.getData() == null) {
                                mRootView.showMessage("保存失败");
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(baseJson.getData().toString());
                                // This local merchantId shadows the parameter, so the view gets
                                // the id from the reply. The cast needs a decimal number: for
                                // example, 1024.0 is cast to the int 1024.
                                double merchantId = (double) jsonObject.get("merchantId");
                                mRootView.showStatusCode((int) merchantId);
                            } catch (JSONException e) {
                                // A malformed data object is only logged, and showStatusCode is
                                // not called.
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loading callbacks for saveMerchantLicense.
     */
    private void showSaveLicenseLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLicenseLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the licence number, name, address and validity dates. Success reports
     * showStatusCode(null), and a failed reply goes to showError rather than showMessage.
     */
    public void saveMerchantLicense(Integer merchantId, GTMerchantRecordDetailBean detailBean, int step) {
        mModel.submitApplyBasic(
                merchantId,
                detailBean.getType(),
                detailBean.getLicenseNo(),
                detailBean.getLicenseName(),
                detailBean.getLicenseAddress(),
                detailBean.getLicenseStart(),
                detailBean.getLicenseEnd(),
                step)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSaveLicenseLoading)//请发送网络请求前，显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSaveLicenseLoading)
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
     * Loading callbacks for saveMerchantSettle.
     */
    private void showSaveSettleLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveSettleLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the personal and corporate settlement-account fields of detailBean with merchantId and
     * step.
     */
    public void saveMerchantSettle(Integer merchantId, GTMerchantRecordDetailBean detailBean, int step) {
        mModel.submitApplyExtra(
                merchantId,
                detailBean.getSettleActName(),// 结算银行卡户名
                detailBean.getSettleActNo(),// 结算银行卡号卡号
                detailBean.getBankNo(),// 结算银行卡号行号
                detailBean.getBankName(),// 结算银行卡号支行名字
                detailBean.getSettleType(),// 结算类型
                detailBean.getIsSelfSettle(),// 是否本人结算
                detailBean.getSettleIdCard(),//结算银行卡关联手机号码身份证号码
                detailBean.getSettleIdCardStart(),//结算银行卡关联手机号码身份证开始时间
                detailBean.getSettleIdCardEnd(),//结算银行卡关联手机号码身份证到期时间
                detailBean.getSettleActNamePub(),//结算对公
                detailBean.getSettleActNoPub(),//结算对公
                detailBean.getBankNoPub(),//结算对公
                detailBean.getBankNamePub(),//结算对公
                step)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSaveSettleLoading)//请发送网络请求前，显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSaveSettleLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The reply's data is not read; the merchantId passed in is echoed
                            // back to the view.
                            mRootView.showStatusCode(merchantId);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loading callbacks for recognizeIdCard.
     */
    private void showOcrLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideOcrLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Registers the IMAGE domain with RetrofitUrlManager before the request, so calls mapped to
     * that domain use the host UserEntity returns. It then sends imagePath with ocrType and step.
     * Only types 9557 and 9558 are read as recognition results; any other type is read through the
     * NOAES accessors.
     */
    public void recognizeIdCard(String imagePath, int ocrType, int step) {
        RetrofitUrlManager.getInstance().putDomain("IMAGE", UserEntity.getImageDomain("http://images.example"));
        mModel.queryApplyByName(imagePath, ocrType, step)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showOcrLoading)//请发送网络请求前，显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideOcrLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // 9557：身份证正面，9558：身份证反面
                        if (ocrType == 9557 || ocrType == 9558) {
                            if (baseJson.isSuccess()) {
                                OCRResultBean resultBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), OCRResultBean.class);
                                if (ocrType == 9557) {
                                    // The front side must yield both a name and an ID number,
                                    // otherwise the result is rejected before the view sees it.
                                    if (resultBean == null ||
                                            TextUtils.isEmpty(resultBean.getRealname()) ||
                                            TextUtils.isEmpty(resultBean.getIdCard())) {
                                        mRootView.showMessage("请上传正确的身份证");
                                        return;
                                    }
                                } else if (ocrType == 9558) {
                                    // The back side only needs an end date.
                                    if (resultBean == null ||
                                            TextUtils.isEmpty(resultBean.getEndDate())) {
                                        mRootView.showMessage("请上传正确的身份证");
                                        return;
                                    }
                                }


                                // resultBean cannot be null here, because both accepted types
                                // return early on null.
                                mRootView.showOcrResult(resultBean, ocrType);
                                // An isAuth of 0 keeps the front-side result but asks the user to
                                // check it; the back side shows no warning.
                                if (resultBean.getIsAuth() == 0) {
                                    if (ocrType == 9557) {
                                        mRootView.showMessage("请核实身份证是否识别正确");
                                    }
                                }
                            } else {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        } else {
                            if (baseJson.isNOAESSuccess()) {
                                // The unencrypted data is cast to String. An empty value is
                                // reported as a failed upload instead of being passed to
                                // showImage.
                                String aesData = (String) baseJson.getNoAESData();
                                if (TextUtils.isEmpty(aesData)) {
                                    mRootView.showMessage("上传失败 " + aesData);
                                    return;
                                }
                                mRootView.showImage(aesData, ocrType);
                            } else {
                                mRootView.showMessage(baseJson.getNOAESRtnInfo());
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four held references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
