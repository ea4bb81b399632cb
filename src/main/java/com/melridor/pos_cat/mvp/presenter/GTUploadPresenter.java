/*
 * Drives an upload screen. It turns a picked image into a Base64 string for display and sends
 * model requests for a merchant record, a serial number, a sign status, a signature confirmation,
 * an electronic agreement and an image upload. Every public method follows one pattern: the work
 * runs on the IO scheduler, a paired start hook shows the loading indicator on the main thread,
 * results arrive on the main thread, and a paired end hook in doFinally hides the indicator
 * however the stream ends. Each stream is bound to the view's lifecycle, and a server-side failure
 * reaches the view through showMessage with the returned rtnInfo.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.EncodeUtils;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.model.entity.GTUploadResultBean;

import app.contract.GTUploadContractRouter;
import app.contract.PeriodModel2;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.RxLifecycleUtils;

import app.util.FileUtils2;
import app.util.JsonUtils;

public class GTUploadPresenter extends BasePresenter<PeriodModel2, GTUploadContractRouter> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public GTUploadPresenter(PeriodModel2 periodModel2, GTUploadContractRouter gtUploadContractRouter) {
        super(periodModel2, gtUploadContractRouter);
    }

    public void loadAndShowImage(String imagePath, Context mContext) {
        // Compression and file reading happen inside the created Observable, so they run on the IO
        // scheduler chosen below rather than on the caller's thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    try {
                        //压缩图片
                        String imgPath = BitmapUtils.compressImage(imagePath, 350 * 1024L, mContext);
                        byte[] bytes = FileUtils2.readFileBytes(imgPath);
                        // The view receives the string that EncodeUtils.base64Encode2String makes from the compressed bytes,
                        // not a bitmap, despite the parameter name in onNext.
                        emitter.onNext(EncodeUtils.base64Encode2String(bytes));
                        // onComplete after the single onNext ends the stream, which triggers
                        // doFinally and hides the loading indicator.
                        emitter.onComplete();
                    } catch (Exception e) {
                        // Any failure in compressing, reading or encoding is replaced by a
                        // Throwable with a fixed message. The view then shows that text instead of
                        // the underlying cause, which only reaches the printed stack trace.
                        e.printStackTrace();
                        emitter.onError(new Throwable("获取图片失败"));
                    }
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onImageLoadStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onImageLoadEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String bitmap) {
                        mRootView.showImage(bitmap);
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
     * Each start and end pair in this class only gives doOnSubscribe and doFinally a method
     * reference. The Disposable argument is not used.
     */
    private void onImageLoadStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onImageLoadEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Uses the model's fetchHourly. On success it parses the payload as
     * GTMerchantRecordDetailBean, the same bean type the record detail presenter uses, and hands
     * it to showMerchantRecord.
     */
    public void fetchMerchantRecord(int period, int id) {
        mModel.fetchHourly(period, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onFetchMerchantStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFetchMerchantEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            GTMerchantRecordDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), GTMerchantRecordDetailBean.class);
                            mRootView.showMerchantRecord(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void onFetchMerchantStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onFetchMerchantEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Uses the model's fetchYearly with the year and id as given.
     */
    public void fetchSerialNumber(int year, int id) {
        mModel.fetchYearly(year, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onFetchSerialStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFetchSerialEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // If the payload is not a JSON object or has no "sn" key,
                                // JSONException is printed and the view gets nothing. doFinally
                                // still hides the loading indicator.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getData()));
                                String sn = jsonObject.getString("sn");
                                mRootView.showSerialNumber(sn);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void onFetchSerialStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onFetchSerialEnd() throws Exception {
        mRootView.hideLoading();
    }

    public void checkSignStatus(int quarter, int id) {
        mModel.fetchDaily(quarter, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSignStatusStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onSignStatusEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(baseJson.getData()));
                                // Only a signStatus equal to 1 notifies the view, and any other
                                // value is passed over without a message. A missing key throws
                                // JSONException, which is only printed.
                                if (jsonObject.getInt("signStatus") == 1) {
                                    mRootView.onSignSuccess();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void onSignStatusStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onSignStatusEnd() throws Exception {
        mRootView.hideLoading();
    }

    public void confirmSignature(int halfYear, int id) {
        mModel.fetchWeekly(halfYear, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSignatureStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onSignatureEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The response payload is not read here; isSuccess alone decides between
                        // showSignConfirmed and the error message.
                        if (baseJson.isSuccess()) {
                            mRootView.showSignConfirmed();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void onSignatureStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onSignatureEnd() throws Exception {
        mRootView.hideLoading();
    }

    public void sendElectronicAgreement(int yearsNumb, int id) {
        // The agreement request goes through fetchQuarterly with yearsNumb and id unchanged.
        mModel.fetchQuarterly(yearsNumb, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onAgreementStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onAgreementEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success the view is told twice: once through showAgreementSuccess
                            // and once with a fixed confirmation text through showMessage.
                            mRootView.showAgreementSuccess();
                            mRootView.showMessage("发送电子协议成功");
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void onAgreementStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onAgreementEnd() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the Base64 image with its position and total through fetchFilteredRecords. total is
     * not changed here; it is passed back to showUploadResult next to the returned image URL.
     */
    public void uploadImage(Integer imagePosition, int total, String base64, int id) {
        mModel.fetchFilteredRecords(imagePosition, total, base64, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onUploadImageStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onUploadImageEnd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data payload is parsed as GTUploadResultBean, and only its
                            // imgUrl is used.
                            GTUploadResultBean bean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), GTUploadResultBean.class);
                            mRootView.showUploadResult(bean.getImgUrl(), total);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private void onUploadImageStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onUploadImageEnd() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The injected fields are cleared after the base cleanup, which releases the references
        // held by this presenter.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
