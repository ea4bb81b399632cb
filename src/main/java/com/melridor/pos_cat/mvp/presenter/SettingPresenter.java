/*
 * Backs a settings screen whose public methods each issue one model request and forward the
 * server's success flag and message to matching view callbacks. Most of them show the view's
 * loading indicator while the request runs on an IO thread. fetchUserInfo rebuilds the shared
 * cached user from the response and is rerun after a successful bindAccount. An icon change takes
 * two stages: uploadIcon pushes the file to object storage through an OSS client whose callback
 * emits 0 or -1, and on 0 updateUserIcon sends the resulting URL to the server and broadcasts an
 * event. Errors from model requests go to the RxErrorHandler through ErrorHandleSubscriber.
 */
package com.melridor.pos_cat.mvp.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import android.app.Application;

import app.contract.RemoveInfoView;
import app.contract.WalletModel2;

import app.util.JsonUtils;
import app.util.OssClientFactory;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.RemoveInfoBean;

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

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import com.alibaba.sdk.android.oss.OSSClient;

public class SettingPresenter extends BasePresenter<WalletModel2, RemoveInfoView> {
    /**
     * Passed to each ErrorHandleSubscriber, which routes stream errors to it instead of onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SettingPresenter(WalletModel2 model, RemoveInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; uploadIcon reads application to build its client, so it
        // must not run after destroy.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public void checkAccountStatus() {
        // Every request below uses this threading pattern: the subscribeOn nearest the source puts
        // the request on IO, the main-thread one makes doOnSubscribe show the loader on the UI
        // thread, and doFinally hides it after success, error or lifecycle disposal.
        mModel.queryWalletBalance()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showCheckStatusLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideCheckStatusLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.showRemoveSuccess();
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Matches doOnSubscribe's consumer signature, including throws Exception; the disposable is
     * not used.
     */
    private void showCheckStatusLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCheckStatusLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void unbindAccount() {
        // Requests the wallet status; on success the view's removal flow is started before the
        // success text is shown.
        mModel.queryWalletStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showUnbindLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideUnbindLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.onRemoveStart();
                            mRootView.showMessage("解绑成功");
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    private void showUnbindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUnbindLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void updateSettingValue(String name) {
        mModel.queryWalletDetail(name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showUpdateSettingLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideUpdateSettingLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // Unlike checkAccountStatus, the server message is shown whether or not
                        // the request succeeded, and hideLoading2 is called only on success.
                        if (response.isSuccess()) {
                            mRootView.hideLoading2();
                        }
                        mRootView.showMessage(response.getRtnInfo());
                    }
                });
    }

    private void showUpdateSettingLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateSettingLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void refreshSettings() {
        mModel.queryWalletLimit()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showRefreshLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideRefreshLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // As in updateSettingValue, the message is shown in both cases, and
                        // showRemoveFailed is called only on success.
                        if (response.isSuccess()) {
                            mRootView.showRemoveFailed();
                        }
                        mRootView.showMessage(response.getRtnInfo());
                    }
                });

    }

    private void showRefreshLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRefreshLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void updateProfile(String nickName, String genderCode) {
        mModel.submitWithdraw(nickName, genderCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showUpdateProfileLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideUpdateProfileLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // showLoading2 runs only on success; the server message is shown either
                        // way.
                        if (response.isSuccess()) {
                            mRootView.showLoading2();
                        }
                        mRootView.showMessage(response.getRtnInfo());
                    }
                });
    }

    private void showUpdateProfileLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateProfileLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void fetchUserInfo() {
        // Reloads the current user and publishes it both to the shared UserEntity holder and to
        // the view; a failed response changes neither and shows nothing.
        mModel.queryWalletAll()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showUserInfoLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideUserInfoLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The data payload is serialized back to JSON and read as a
                            // UserEntity, which maps whatever type getData holds onto the entity's
                            // fields.
                            UserEntity user = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), UserEntity.class);
                            try {
                                // Each of the five flags defaults to 0 when its key is absent, so
                                // an object holding only wxBind 1 gives 1 and four zeros. All five
                                // are read before any setter runs, so a JSONException from
                                // malformed JSON or a non-numeric value leaves every flag as the
                                // entity already had it.
                                JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                                int wxBind = jsonObject.has("wxBind") ? jsonObject.getInt("wxBind") : 0;
                                int wxFans = jsonObject.has("wxFans") ? jsonObject.getInt("wxFans") : 0;
                                int benefitNotice = jsonObject.has("benefitNotice") ? jsonObject.getInt("benefitNotice") : 0;
                                int machineMoveNotice = jsonObject.has("machineMoveNotice") ? jsonObject.getInt("machineMoveNotice") : 0;
                                int realnameNotice = jsonObject.has("realnameNotice") ? jsonObject.getInt("realnameNotice") : 0;
                                user.setWxBind(wxBind);
                                user.setWxFans(wxFans);
                                user.setBenefitNotice(benefitNotice);
                                user.setMachineMoveNotice(machineMoveNotice);
                                user.setRealnameNotice(realnameNotice);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The same expand data is also mapped as a whole onto
                            // UserExpandDataBean, whether or not the flag parsing above succeeded.
                            user.setUserExpandDataBean(JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getExpandData()), UserEntity.UserExpandDataBean.class));
                            // The shared holder is updated before the view callback runs.
                            UserEntity.setUser(user);
                            mRootView.showUserInfo(user);
                        }
                    }
                });
    }

    private void showUserInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUserInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void bindAccount(String name, String accNum, String orderNum, String spare) {
        // No loading indicator is shown when this request starts, yet doFinally still calls
        // hideLoading when it ends.
        mModel.submitTransfer(name, accNum, orderNum, spare)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideBindAccountLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("绑定成功");
                            // Reloads the user so the new binding reaches both the cached user and
                            // the view.
                            fetchUserInfo();
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    private void hideBindAccountLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void queryRemoveInfo() {
        mModel.queryWalletFee()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showRemoveInfoLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideRemoveInfoLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            try {
                                String data = JsonUtils.toJson2(response.getData());
                                // Three outcomes reach showRemoveInfo: a parsed bean with an empty
                                // message, null with the server message when conversion yields
                                // null, and null with an empty message when conversion throws.
                                RemoveInfoBean result = JsonUtils.fromJson(data, RemoveInfoBean.class);
                                if (result == null) {
                                    mRootView.showRemoveInfo(null, response.getRtnInfo());
                                } else {
                                    mRootView.showRemoveInfo(result, "");
                                }
                            } catch (Exception error) {
                                mRootView.showRemoveInfo(null, "");
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });

    }

    private void showRemoveInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRemoveInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void reportData(String data) {
        // Fire-and-forget report: no loading indicator is shown, the empty onNext ignores the
        // response, and only errors surface, through the error handler.
        mModel.queryWalletFlow(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {

                    }

                });
    }


    public void uploadIcon(String filePath) {
        // Object-name prefix grouped by the current day and ending in /android/; the stored object
        // is this prefix plus the file name, so for /sdcard/a.jpg it ends in /android/a.jpg.
        String type = "xhb/icon/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "/android/";
        // The loader is shown directly because this stream has no doOnSubscribe; it is hidden
        // again in onNext.
        mRootView.showLoading();
        OSSClient ossClient = OssClientFactory.createOssClient(application);
        // The bare file name is used both for the uploaded object name and for the URL built after
        // success, so the two point to the same object.
        String key = FileUtils.getFileName(filePath);
        // The upload emits 0 on success and -1 on failure
        Observable.<Integer>create(emitter -> uploadImageToOss(type, filePath, ossClient, key, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>(errorHandler) {
                    @Override
                    public void onNext(Integer code) {
                        // This stream is not bound to the view lifecycle, so the view may already
                        // be detached when the upload result arrives; the result is then dropped.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (code == 0) {
                            // On 0 the public URL is the bucket base plus prefix plus file name,
                            // and that full URL, not the bare key, is what updateUserIcon sends to
                            // the server.
                            LogUtils.d("上传图片路径为："+"http://oss-bucket.example/" + type + key);
                            updateUserIcon("http://oss-bucket.example/" + type + key);
                        } else {
                            mRootView.showMessage("上传失败，请重试");
                        }
                    }
                });

    }


    private void uploadImageToOss(String type, String filePath, OSSClient ossClient, String key, ObservableEmitter emitter) throws Exception {
        // asyncPutObject returns at once; the outcome arrives later through UploadCallback, which
        // feeds the emitter, and observeOn in uploadIcon moves it to the main thread.
        ossClient.asyncPutObject(new PutObjectRequest("pos-platform-prod", type + FileUtils.getFileName(filePath), filePath),
                new UploadCallback(this,type,key,emitter));
    }

    /**
     * Receives the full image URL. On success it broadcasts true under the update_user_icon tag so
     * subscribers can refresh, then hands the URL to the view through showMessage4.
     */
    private void updateUserIcon(String key) {
        mModel.queryWalletRecord(key)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showUpdateIconLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //隐藏进度条
                    hideUpdateIconLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            EventBus.getDefault().post(true, "update_user_icon");
                            mRootView.showMessage4(key);
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    private void showUpdateIconLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateIconLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Reports the icon upload outcome to the emitter: 0 on success, -1 on failure.
     */
    class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
        /**
         * Together with key, used only to build the location logged in onSuccess.
         */
        final String type;
        final String key;
        final ObservableEmitter emitter;
        final SettingPresenter presenter;

        UploadCallback(SettingPresenter presenter, String type, String key, ObservableEmitter emitter) {
            this.presenter = presenter;
            this.type = type;
            this.key = key;
            this.emitter = emitter;
        }

        @Override
        public void onFailure(PutObjectRequest ossPutRequest, ClientException e, ServiceException e2) {
            // Client-side and service-side errors are both reduced to -1, and their details are
            // not passed on.
            emitter.onNext(-1);
        }

        @Override
        public void onSuccess(PutObjectRequest ossPutRequest, PutObjectResult ossPutResult) {
            LogUtils.d("图片地址为："+"http://oss-bucket.example/" + type + key);
            LogUtils.d("上传返回结果为："+ossPutResult.getServerCallbackReturnBody());
            // 0 tells the subscriber in uploadIcon to go on to updateUserIcon.
            emitter.onNext(0);
        }
    }
}
