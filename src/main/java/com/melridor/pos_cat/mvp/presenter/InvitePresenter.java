/*
 * Uploads a chosen picture to OSS storage and then asks the server to use its URL as the user's
 * background wall. uploadBackgroundImage shows loading, builds a dated folder prefix, and wraps
 * the asynchronous OSS put in an Observable whose UploadCallback emits 0 or -1. On 0 the public
 * URL is rebuilt from the same prefix and MD5 hash and handed to setBackgroundImage, which calls
 * ShopModel2 and on success writes the URL into the cached user. onDestroy clears the framework
 * references.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import android.app.Application;

import app.contract.ErrorView2;
import app.contract.ShopModel2;
import app.util.OssClientFactory;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alibaba.sdk.android.oss.OSSClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InvitePresenter extends BasePresenter<ShopModel2, ErrorView2> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public InvitePresenter(ShopModel2 model, ErrorView2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs only after a successful upload; the argument is the full public URL of the uploaded
     * picture.
     */
    private void setBackgroundImage(final String backgroundImageId) {
        ((ShopModel2) this.mModel).loadShop(backgroundImageId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingBackground(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingBackground();
                }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The cached user is updated only after the server accepts the change,
                            // so a failed request leaves the old background in place.
                            UserEntity.getUser().setBackGroundImg(backgroundImageId);
                            mRootView.showMessage("背景墙更换成功");
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    private void showLoadingBackground(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingBackground() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The object key is the prefix plus the MD5 of the local path, and path1 is also the file that
     * is uploaded; the hash passed in is the same MD5, which keeps the URL built later equal to
     * the stored key.
     */
    private void uploadToOss(final String prefix, final String path1, OSSClient ossClient, final String hash, ObservableEmitter emitter) throws Exception {
        final String path = prefix + EncryptUtils.encryptMD5ToString(path1);
        ossClient.asyncPutObject(new PutObjectRequest("example-bucket", path, path1),
                new UploadCallback(this, prefix, hash, emitter));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void uploadBackgroundImage(String path) {
        // Files go into a folder named after today's date in yyyy-MM-dd form under an android
        // subfolder, so the same file uploaded on two days gets two keys.
        final String prefixUrl = "xhb/icon/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "/" + "android" + "/";
        // Loading is shown here directly rather than through doOnSubscribe, and is hidden again in
        // onNext.
        this.mRootView.showLoading();
        final OSSClient ossClient = OssClientFactory.createOssClient(this.application);
        final String hash = EncryptUtils.encryptMD5ToString(path);
        // The emitter only ever receives one value and is never completed; the result is read from
        // that single onNext.
        Observable.<Integer>create(emitter -> uploadToOss(prefixUrl, path, ossClient, hash, emitter)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>(this.errorHandler) {
                    @Override
                    public void onNext(Integer integer) {
                        // The view may already be gone when the upload finishes, so nothing is
                        // touched in that case.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // 0 comes from UploadCallback.onSuccess and -1 from onFailure; any value
                        // other than 0 shows the retry message.
                        if (integer == 0) {
                            LogUtils.i("上传图片路径为：" + "http://example-bucket.oss.example/" + prefixUrl + hash);
                            setBackgroundImage("http://example-bucket.oss.example/" + prefixUrl + hash);
                            return;
                        }
                        mRootView.showMessage("上传失败，请重试");
                    }
                });
    }

    /**
     * Bridges the OSS completion callbacks into the Rx stream by turning the outcome into an
     * integer on the emitter; observeOn in uploadBackgroundImage moves that value to the main
     * thread.
     */
    class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        InvitePresenter presenter;
        String prefix;
        String hash;
        ObservableEmitter emitter;

        UploadCallback(InvitePresenter presenter, String prefix, String hash, ObservableEmitter emitter) {
            this.presenter = presenter;
            this.prefix = prefix;
            this.hash = hash;
            this.emitter = emitter;
        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException arg1, ServiceException arg2) {
            // Client and service failures are not told apart; both become -1.
            emitter.onNext(-1);
        }

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            // Logs the URL the picture will have, built the same way as in uploadBackgroundImage,
            // and the server's callback body.
            LogUtils.i("图片地址为：" + "http://example-bucket.oss.example/" + prefix + hash);
            LogUtils.i("上传返回结果为：" + result.getServerCallbackReturnBody());
            emitter.onNext(0);
        }
    }
}
