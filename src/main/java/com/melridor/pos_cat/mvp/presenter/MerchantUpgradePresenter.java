/*
 * Runs a merchant upgrade flow over RegistrationModel in two steps. uploadImage sends a
 * Base64-encoded bitmap and, on success, asks the view to confirm the returned content.
 * submitUpgrade sends the ids, channel name, image strings, item number and password, and reports
 * a numeric status. uploadImage reads its response through the NOAES accessors, while
 * submitUpgrade uses the ordinary isSuccess/getExpandData path. Both keep a loading indicator up
 * for the request's duration and are tied to the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.contract.ConfirmView;
import app.contract.RegistrationModel;

import app.util.JsonUtils;

import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.BitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantUpgradePresenter extends BasePresenter<RegistrationModel, ConfirmView> {
    /**
     * errorHandler backs both subscribers below; all four fields are nulled in onDestroy.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public MerchantUpgradePresenter(RegistrationModel model, ConfirmView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * This show/hide pair is used only by uploadImage; submitUpgrade uses the first pair.
     */
    private void showLoadingOnSubscribeAgain(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinallyAgain() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * flag is sent with the image to checkRegistration and is handed back unchanged to
     * showConfirmDialog.
     */
    public void uploadImage(Bitmap bitmap, int flag) {
        // This must run before the request is made. RetrofitUrlManager maps the IMAGE domain name
        // to the host returned by UserEntity.getImageDomain, and requests tagged with that domain
        // are sent there.
        RetrofitUrlManager.getInstance().putDomain("IMAGE", UserEntity.getImageDomain("https://images.example"));
        mModel.checkRegistration(BitmapUtils.toBase64(bitmap), flag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribeAgain(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinallyAgain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson data) {
                        // This response is checked with isNOAESSuccess and read with getNoAESData,
                        // not with the isSuccess/getData pair used in submitUpgrade.
                        if (data.isNOAESSuccess()) {
                            // The payload is cast to String. An empty or null string counts as a
                            // failed upload and shows a message instead of the confirm dialog.
                            String content = (String) data.getNoAESData();
                            if (!TextUtils.isEmpty(content)) {
                                mRootView.showConfirmDialog(content, flag);
                            } else {
                                mRootView.showMessage("上传失败 " + content);
                            }
                        } else {
                            mRootView.showMessage(data.getNOAESRtnInfo());
                        }
                    }

                });
    }


    /**
     * All arguments go to submitRegistration unchanged; the outcome arrives as secStatus inside
     * expandData.
     */
    public void submitUpgrade(int org1, int org2, int merchantId, int authBizId, String channelName, String idCardImage, String bankCardImage, String itemNo, String password, int instId) {
        mModel.submitRegistration(org1, org2, merchantId, authBizId, channelName, idCardImage, bankCardImage, itemNo, password, instId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            try {
                                // expandData is re-serialised and read with org.json. getInt
                                // throws JSONException when secStatus is absent or not numeric,
                                // and that case lands in the catch.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson2(data.getExpandData()));
                                int secStatus = jsonObject.getInt("secStatus");
                                mRootView.showConfirmResult(secStatus);
                            } catch (JSONException e) {
                                // -1 reaches the view on the same showConfirmResult path as a real
                                // status when secStatus cannot be read.
                                mRootView.showConfirmResult(-1);
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped after the base presenter's teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
