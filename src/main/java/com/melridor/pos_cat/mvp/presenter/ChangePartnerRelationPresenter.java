/*
 * Drives a CodeView with three actions: submitting a partner relation change, loading a relation
 * value for a machine type, and uploading a picture through an OSS client. The first two share the
 * common Rx chain of io execution, loading shown on subscribe and hidden in doFinally, main-thread
 * delivery and lifecycle binding. The upload builds an object key from a fixed folder, today's
 * date and the file name, then starts an asynchronous put on io. It turns the 0 or -1 that
 * UploadCallback emits into a URL for showResult or into a retry message.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import app.contract.CodeView;
import app.contract.CouponModel2;
import app.util.JsonUtils;
import app.util.OssClientFactory;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alibaba.sdk.android.oss.OSSClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePartnerRelationPresenter extends BasePresenter<CouponModel2, CodeView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public ChangePartnerRelationPresenter(CouponModel2 model, CodeView rootView) {
        super(model, rootView);
    }

    /**
     * All four arguments go unchanged to the model's fetchCoupons; success shows a fixed message
     * and then calls closeAfterCommit, otherwise the server's rtnInfo is shown.
     */
    public void changePartnerRelation(int id, int status, int machineType, String relationshipId) {
        ((CouponModel2) this.mModel).fetchCoupons(id, status, machineType, relationshipId).subscribeOn(Schedulers.io()).doOnSubscribe(this::showChangeLoading).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideChangeLoading).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    ((CodeView) ChangePartnerRelationPresenter.this.mRootView).showMessage("提交成功");
                    ((CodeView) ChangePartnerRelationPresenter.this.mRootView).closeAfterCommit();
                } else {
                    ((CodeView) ChangePartnerRelationPresenter.this.mRootView).showMessage(json.getRtnInfo());
                }

            }
        });
    }

    private void showChangeLoading(Disposable disposable) throws Exception {
        ((CodeView) this.mRootView).showLoading();
    }

    private void hideChangeLoading() throws Exception {
        ((CodeView) this.mRootView).hideLoading();
    }

    public void loadRelationValue(int machineType) {
        // type 0 is requested as category 3, any other as category 2
        int category = machineType == 0 ? 3 : 2;
        ((CouponModel2) this.mModel).fetchCouponDetail(category).subscribeOn(Schedulers.io()).doOnSubscribe(this::showRelationLoading).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideRelationLoading).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    try {
                        JSONObject data = new JSONObject(JsonUtils.toJson2(json.getData()));
                        // getString throws when value is missing; showCode is then skipped and
                        // only the trace is printed, with no message to the view.
                        String value = data.getString("value");
                        ((CodeView) ChangePartnerRelationPresenter.this.mRootView).showCode(value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ((CodeView) ChangePartnerRelationPresenter.this.mRootView).showMessage(json.getRtnInfo());
                }

            }
        });
    }

    private void showRelationLoading(Disposable disposable) throws Exception {
        ((CodeView) this.mRootView).showLoading();
    }

    private void hideRelationLoading() throws Exception {
        ((CodeView) this.mRootView).hideLoading();
    }

    /**
     * Loading is shown directly, not through doOnSubscribe, and this chain has no lifecycle
     * binding, so the reply may arrive after the view is gone; it is then dropped.
     */
    public void uploadPicture(String picPath) {
        // The prefix has the form pos_cat/template/<today as yyyy-MM-dd>/android/, taken from the
        // device clock when the call starts, so uploads from the same day share one folder.
        String filePathHead = "pos_cat/template/" + TimeUtils.getNowString((new SimpleDateFormat("yyyy-MM-dd"))) + "/android/";
        ((CodeView) this.mRootView).showLoading();
        // Built from mApplication, which onDestroy sets to null, so the upload must start while
        // the presenter is alive.
        OSSClient ossClient = OssClientFactory.createOssClient(this.mApplication);
        // Only the last path segment is kept; it is used for the result URL, while
        // uploadImageToOss derives the same name again for the object key.
        String fileName = FileUtils.getFileName(picPath);
        // The create lambda runs uploadImageToOss on io; because the put itself is asynchronous,
        // the value arrives later from UploadCallback, and observeOn moves it to the main thread.
        Observable.create((ObservableEmitter<Integer> emitter) -> this.uploadImageToOss(filePathHead, picPath, ossClient, fileName, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<Integer>(this.mErrorHandler) {
            public void onNext(Integer integer) {
                // The view is gone (mRootView cleared in onDestroy): nothing to show.
                if (ChangePartnerRelationPresenter.this.mRootView == null) {
                    return;
                }
                ((CodeView) ChangePartnerRelationPresenter.this.mRootView).hideLoading();

                // 0 builds the result URL from the fixed host plus filePathHead and fileName, the
                // same path as the object key; any other value, such as -1 from onFailure, shows a
                // retry message.
                if (integer == 0) {
                    LogUtils.d("上传图片路径为：http://uploads.example/" + filePathHead + fileName);
                    ((CodeView) ChangePartnerRelationPresenter.this.mRootView).showResult("http://uploads.example/" + filePathHead + fileName);
                } else {
                    ((CodeView) ChangePartnerRelationPresenter.this.mRootView).showMessage("上传失败，请重试");
                }

            }
        });
    }

    /**
     * Starts the put and returns at once; the emitter is passed to UploadCallback, which fires it
     * when the OSS client reports the outcome.
     */
    private void uploadImageToOss(String filePathHead, String picPath, OSSClient ossClient, String fileName, ObservableEmitter<Integer> emitter) throws Exception {
        String objectKey = filePathHead + FileUtils.getFileName(picPath);
        // Arguments are the bucket name, the object key and the local file path of the picture.
        PutObjectRequest task = new PutObjectRequest("your-bucket-name", objectKey, picPath);
        ossClient.asyncPutObject(task, new UploadCallback(this, filePathHead, fileName, emitter));
    }

    /**
     * Runs the base cleanup before releasing the four helper references.
     */
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
