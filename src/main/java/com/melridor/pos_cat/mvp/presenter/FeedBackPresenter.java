/*
 * Backs a feedback form with three operations. loadFeedBackTypes fetches the selectable types for
 * the view. uploadImage puts a local picture into an OSS bucket and hands the view a URL for it.
 * submitFeedBack sends the type, picture path and text through queryReceipts. The two model
 * requests share the pattern of an io thread, loading shown on subscribe and hidden in doFinally,
 * and a lifecycle-bound subscription. uploadImage instead wraps the OSS SDK's asynchronous put in
 * its own Observable, and the nested UploadCallback turns success and failure into 0 and -1 for a
 * main-thread subscriber.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.mvp.model.entity.FeedBackTypeBean;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import app.contract.FeedbackView;
import app.contract.ReceiptModel;
import app.util.JsonUtils;
import app.util.OssClientFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class FeedBackPresenter extends BasePresenter<ReceiptModel, FeedbackView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedBackPresenter(ReceiptModel model, FeedbackView rootView) {
        super(model, rootView);
    }

    /**
     * 显示提交中dialog
     */
    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Used for the types request, and calls the same view loader as the submit pair.
     */
    private void showTypesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTypesLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void submitFeedBack(int type, String imgPath, String content) {

        // type, imgPath and content go to queryReceipts in that order, and the request runs on an
        // io thread.
        mModel.queryReceipts(type, imgPath, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSubmitLoading)//显示网络请求的进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSubmitLoading)//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The success text is fixed here rather than taken from rtnInfo, and
                            // closeActivity follows it, so the form is closed only on success.
                            mRootView.showMessage("提交成功");
                            mRootView.closeActivity();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void loadFeedBackTypes() {
        // The types are requested without arguments and parsed from data re-serialized to JSON.
        mModel.queryReceiptTotal()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showTypesLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideTypesLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<FeedBackTypeBean> feedTypes = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<FeedBackTypeBean>>() {
                                });
                                mRootView.showFeedbackTypes(feedTypes);
                            } catch (JSONException e) {
                                // A parse error is only printed, and showFeedbackTypes is not
                                // called.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected helpers after the base cleanup; uploadImage uses mApplication to
        // create the OSS client.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 上传图片
     *
     * @param imgPath 图片路径
     */
    public void uploadImage(String imgPath) {

        // The folder path contains the current day in yyyy-MM-dd form, so uploads from different
        // days go to different folders under the same prefix.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = TimeUtils.getNowString(format);
        final String folder = "xhb/feedback/" + dateStr + "/android/";
        // Loading is shown by hand because this chain has no doOnSubscribe or doFinally; onNext is
        // where it is hidden.
        mRootView.showLoading();

        //new一个Oss的客户端
        OSSClient ossClient = OssClientFactory.createOssClient(mApplication);
        // The object name is the file's MD5 text, so uploading the same image content twice
        // targets the same key.
        final String fileName = FileUtils.getFileMD5ToString(imgPath);

        //使用RxJava设置上传
        Observable.create((ObservableOnSubscribe<Integer>) emitter ->
                ossClient.asyncPutObject(
                        new PutObjectRequest("pos-platform-prod",
                                folder + fileName,
                                imgPath),
                        new UploadCallback(folder, fileName, emitter)
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                    @Override
                    public void onNext(Integer code) {
                        // This is the only place the loader is hidden. It runs for both outcomes,
                        // since an OSS failure arrives as -1 rather than as an error.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // 0 comes from UploadCallback.onSuccess and -1 from onFailure. The address
                        // given to the view is the host prefix, then the folder, then the file
                        // name.
                        if (code == 0) {
                            LogUtils.i("上传图片路径为：http://files.example/" + folder + fileName);
                            // The uploaded file's address is passed to the view through
                            // showFeedbackError.
                            mRootView.showFeedbackError("http://files.example/" + folder + fileName);
                        } else {
                            // Any non-zero code, which is only -1 from onFailure, ends here with a
                            // retry prompt.
                            mRootView.showMessage("上传失败，请重试");
                        }
                    }
                });
    }

    /**
     * Adapts the OSS completion callback to the Rx emitter. observeOn in uploadImage moves each
     * emitted code to the main thread.
     */
    class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        private final String fileName;
        private final String folder;
        private final ObservableEmitter emitter;

        /**
         * folder and fileName are stored only so that onSuccess can log the address; the emitter
         * is what delivers the result.
         */
        UploadCallback(String folder, String fileName, ObservableEmitter emitter) {
            this.folder = folder;
            this.fileName = fileName;
            this.emitter = emitter;
        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            // Client and service exceptions are both reduced to -1, and neither is passed on, so
            // the subscriber sees a value rather than an error.
            emitter.onNext(-1);
        }

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {

            LogUtils.i("图片地址为：" + "http://files.example/" + folder + fileName);
            LogUtils.i("上传返回结果为：" + result.getServerCallbackReturnBody());
            // Emits 0 after logging the object's address and the server callback body.
            emitter.onNext(0);
        }
    }
}
