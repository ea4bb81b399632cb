/*
 * Submits a remittance record and uploads a receipt image to Alibaba Cloud OSS for the view.
 * submitRemit follows the usual pattern: the model call runs on io, loading is shown on subscribe
 * and hidden in doFinally, and the reply is checked with isSuccess. uploadReceiptImage wraps the
 * callback-based OSS upload in an Observable. uploadImageToOss starts the upload, and
 * UploadCallback emits 0 on success or -1 on failure. onNext turns that status into either the
 * object's full address for the view or a retry message. The OSS client is built from the
 * application field, so that field must be set before an upload.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import android.app.Application;

import app.contract.CollectModel;
import app.contract.PasswordView;
import app.util.OssClientFactory;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ConfirmRemitMoneyPresenter extends BasePresenter<CollectModel, PasswordView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ConfirmRemitMoneyPresenter(CollectModel model, PasswordView rootView) {
        super(model, rootView);
    }


    /**
     * On success the view gets back the same agentId that was submitted; name, amount and pic are
     * passed to submitCollect unchanged.
     */
    public void submitRemit(int agentId, String name, int amount, String pic) {
        mModel.submitCollect(agentId, name, amount, pic)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForRemit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForRemit())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson model) {
                        if (model.isSuccess()) {
                            //成功
                            mRootView.showSubmitSuccess(agentId);
                        } else {
                            //失败
                            mRootView.showMessage(model.getRtnInfo());
                        }
                    }

                });
    }

    private void showLoadingForRemit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForRemit() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        imageLoader = null;
        appManager = null;
        application = null;
    }

    public void uploadReceiptImage(String path) {
        // Objects go under a folder named by the current date in yyyy-MM-dd form, so all uploads
        // made on one day share a directory.
        String dirPath = "xhb/order/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "/android/";

        // Loading is shown here directly rather than through doOnSubscribe. It is hidden only in
        // onNext below, with no doFinally step.
        mRootView.showLoading();
        OSSClient ossClient = OssClientFactory.createOssClient(application);
        // The object name is the current time in milliseconds as a decimal string with no
        // extension; the same dirPath and fileName are reused later to build the address in
        // onNext.
        String fileName =System.currentTimeMillis()+"";
        // create runs uploadImageToOss on an io thread, and the emitter is fed later from the OSS
        // callback. Only onNext is ever called on it, so bindUntilEvent at DESTROY is what ends
        // the subscription.
        Observable.<Integer>create(emitter -> uploadImageToOss(dirPath, fileName, path, ossClient,emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer status) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // Status 0 comes from UploadCallback.onSuccess and -1 from onFailure; any
                        // value other than 0 shows the retry message.
                        if (status == 0) {
                            LogUtils.i("上传图片路径为：http://oss-bucket.example/"+dirPath+fileName);
                            mRootView.showPasswordHint("http://oss-bucket.example/"+dirPath+fileName);
                        } else {
                            mRootView.showMessage("上传失败，请重试");
                        }
                    }
                });
    }

    /**
     * Only starts the asynchronous put and returns. The request names a fixed bucket, uses dirPath
     * + fileName as the key, and reads the file from the local path.
     */
    private void uploadImageToOss(String dirPath,String fileName, String path, OSSClient ossClient, ObservableEmitter emitter) throws Exception {
        ossClient.asyncPutObject(new PutObjectRequest("pos-platform-prod",
                dirPath + fileName, path),
                new UploadCallback(this,dirPath,fileName,emitter));
    }

    /**
     * Bridges the OSS completion callback to the Rx emitter. It runs on whatever thread the OSS
     * client calls it from, and observeOn then moves the status to the main thread.
     */
    class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        final ConfirmRemitMoneyPresenter presenter;
         final String dirPath;
         final String fileName;
         final  ObservableEmitter  emitter;

        UploadCallback(ConfirmRemitMoneyPresenter presenter, String dirPath, String fileName, ObservableEmitter emitter) {
            this.presenter = presenter;
            this.dirPath = dirPath;
            this.fileName = fileName;
            this.emitter = emitter;
        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            // Client and service failures both collapse to -1, so the view cannot tell them apart,
            // and neither exception is logged.
            emitter .onNext(-1);
        }

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            LogUtils.i("图片地址为：http://oss-bucket.example/"+ dirPath + fileName);
            LogUtils.i("上传返回结果为："+result.getServerCallbackReturnBody());
            emitter.onNext(0);
        }
    }
}
