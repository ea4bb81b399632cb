/*
 * Drives the identity-verification screen: it requests an SMS code, sends a photo of an ID card
 * for recognition, loads and caches the current user, and submits the real-name details, then
 * reports each result to the OcrView2 view. Every request follows the same chain: the network call
 * runs on the io scheduler, a loading indicator is shown on subscribe and hidden in doFinally, the
 * stream is bound to the view's lifecycle, and an ErrorHandleSubscriber takes failures while
 * onNext handles the server's success flag. The cached user in UserEntity is shared state, written
 * by loadUserInfo and realNameAuth. onDestroy drops the framework references once the view goes
 * away.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.contract.OcrView2;
import app.contract.SettingsModel2;
import app.util.ActivityNavigator;
import app.util.JsonUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.OCRResultBean;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class IdentifyPresenter extends BasePresenter<SettingsModel2, OcrView2> {
    AppManager appManager;
    Application application;
    /**
     * Handed to every ErrorHandleSubscriber below, so transport and parse errors go to this
     * handler instead of reaching onNext.
     */
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    public IdentifyPresenter(SettingsModel2 model, OcrView2 object) {
        super(model, object);
    }

    /**
     * The loading helpers are paired per request and all do the same thing; the Disposable
     * parameter only lets them be used as doOnSubscribe method references and is ignored.
     */
    private void showLoadingUser(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingUser() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingRealName(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingRealName() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingSmsCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingSmsCode() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOcr(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOcr() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 获取短信验证码
     */
    public void sendCode() {
        ((SettingsModel2) this.mModel).fetchSettings().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingSmsCode(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal, so the indicator shown on subscribe
                    // is always taken down, including when the lifecycle binding cancels the
                    // request.
                    hideLoadingSmsCode();
                }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A successful reply closes the progress dialog and shows either a fixed
                        // tip or the code the server returned in data.
                        if (json.isSuccess()) {
                            mRootView.dismissProgress();
                            // The data is printed and every ".0" is stripped, so a value that
                            // prints as 123456.0 is shown as 123456.
                            mRootView.showMessage((json.getData() == null ?
                                    application.getString(R.string.send_code_success_tip) :
                                    "验证码：" + json.getData().toString().replace(".0", "")));
                        } else {
                            mRootView.showMessage(json.getRtnInfo());

                        }
                    }
                });
    }

    /**
     * The type selects the side of the card: 1 must yield a name and ID number, 2 must yield an
     * end date; the bitmap is sent as Base64 and later handed back to the view with the result.
     */
    public void recognizeIdCard(final Bitmap bitmap, final int type) {
        // Registers the "IMAGE" domain with RetrofitUrlManager before the call, so requests tagged
        // with that domain name go to the image host.
        RetrofitUrlManager.getInstance().putDomain("IMAGE", UserEntity.getImageDomain("http://img.example"));
        ((SettingsModel2) this.mModel).fetchByType(BitmapUtils.toBase64(bitmap), type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOcr(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOcr()).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The data field is turned back into JSON text and parsed again so it
                            // can be read as an OCRResultBean.
                            String resultStr = JsonUtils.toJson2(json.getData());
                            OCRResultBean bean = JsonUtils.fromJson(resultStr, OCRResultBean.class);
                            // A front-side result without a name or ID number is rejected with a
                            // request for a clearer photo, and showOcrResult is not reached.
                            if (type == 1) {
                                if (bean == null || TextUtils.isEmpty((CharSequence) bean.getRealname()) || TextUtils.isEmpty((CharSequence) bean.getIdCard())) {
                                    mRootView.showMessage("请上传清晰的身份证照片");
                                    return;
                                }
                            }
                            // For the back side only the end date is checked; the issuing
                            // authority and start date may be empty.
                            if (type == 2) {
                                if (bean == null || TextUtils.isEmpty((CharSequence) bean.getEndDate())) {
                                    mRootView.showMessage("请上传清晰的身份证照片");
                                    return;
                                }
                            }
                            mRootView.showOcrResult(bean, type, bitmap);
                            // The result is still shown first; an isAuth of 0 on the front side
                            // only adds a prompt asking the user to check the recognised fields.
                            if (bean.getIsAuth() == 0 && type == 1) {
                                mRootView.showMessage("请核实身份证是否识别正确");
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after super.onDestroy, so the presenter keeps nothing alive once
        // its view is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取用户信息并缓存
     */
    public void loadUserInfo() {
        ((SettingsModel2) this.mModel).fetchDefaults().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingUser(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingUser();
                }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // Data and expandData arrive as untyped objects; each is re-serialised
                            // and parsed into UserEntity and its UserExpandDataBean before the
                            // combined entity is cached.
                            String resultStr = JsonUtils.toJson2(json.getData());
                            UserEntity entity = JsonUtils.fromJson(resultStr, UserEntity.class);
                            String expandData = JsonUtils.toJson2(json.getExpandData());
                            entity.setUserExpandDataBean(JsonUtils.fromJson(expandData, UserEntity.UserExpandDataBean.class));
                            // The entity is cached globally before the view is told, so screens
                            // that read UserEntity afterwards see the new values.
                            UserEntity.setUser(entity);

                            mRootView.showUserInfo(entity);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 上传实名认证信息
     */
    public void realNameAuth(String realName, String idNumber, String isuerOrg, String startDate, String endDate, int authType, String signImageNo) {
        ((SettingsModel2) this.mModel).fetchReport(realName, idNumber, isuerOrg, startDate, endDate, authType, signImageNo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingRealName(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingRealName();
                }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.errorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.showMessage("实名认证成功");
                            // Posts true under the "hide_identify_dialog" tag so subscribers of
                            // that tag can close their prompt, then marks the cached user as
                            // verified.
                            EventBus.getDefault().post(true, "hide_identify_dialog");
                            UserEntity.updateIdentifyStatus(true);
                            // If a MainActivity is already on the back stack, closing this screen
                            // returns to it; otherwise one is started so the user does not land on
                            // an empty stack.
                            if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                                mRootView.closeActivity();
                            } else {
                                ActivityNavigator.startActivity(MainActivity.class);
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }
}
