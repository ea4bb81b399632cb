/*
 * Runs the startup screen's requests. loadSysConfig stores the system config and, on success,
 * starts loadBanners, which shows banners and stores two flags from the expand data.
 * checkAppUpdate sends the app version and either shows update info or moves to the home screen,
 * and loadProductRules saves product rules into UserEntity. Request errors on the config, banner
 * and update paths, plus non-success config and banner replies, call hideBanner. Every request
 * except loadProductRules is bound to the view's lifecycle.
 */
package com.melridor.pos_cat.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import app.contract.SettingsModel;
import app.contract.HomeView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.JsonUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.ProductMineRuleBean;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPresenter extends BasePresenter<SettingsModel, HomeView> {
    /**
     * Passed to each ErrorHandleSubscriber; it is cleared in onDestroy together with the other
     * three fields, which are not read here.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SplashPresenter(SettingsModel model, HomeView rootView) {
        super(model, rootView);
    }

    /**
     * Loading shows on the main thread because doOnSubscribe sits under the second subscribeOn,
     * while the fetch itself runs on IO. Banners reach the view before the flags are read, so
     * expand data that fails to parse leaves the banners shown but stores no flags; a failed
     * banner parse skips both.
     */
    public void loadBanners() {
        mModel.loadSettings()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showConfigLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(
                this::hideConfigLoading
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()){
                    try {
                        List<BannerBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<BannerBean>>() {
                        });
                        mRootView.showBanners(data);

                        JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                        // Each flag is written only when its key is present, so a reply missing
                        // one keeps whatever value was stored before.
                        if (jsonObject.has("sverifyFlag")){
                            int aInt = jsonObject.getInt("sverifyFlag");
                            SPUtils.getInstance().put("sp_verify", aInt);
                        }
                        if (jsonObject.has("isGrey")){
                            int aInt = jsonObject.getInt("isGrey");
                            SPUtils.getInstance().put("sp_is_app_gray", aInt);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a non-success reply the banner area is hidden before the server message
                    // is shown.
                    mRootView.hideBanner();
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideBanner();
            }
        });
    }

    /**
     * Sends the installed app's version name from AppUtils. A success reply is parsed into
     * UpdateInfoBean for showUpdate, and a non-success reply sends the view to showHome. A request
     * error only hides the banner and never calls showHome.
     */
    public void checkAppUpdate() {
        mModel.updateSetting(com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUpdateCheckLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(
                this::hideUpdateCheckLoading
        ).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (baseJson.isSuccess()){
                    UpdateInfoBean data = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), UpdateInfoBean.class);
                    mRootView.showUpdate(data);
                }else {
                    mRootView.showHome();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.hideBanner();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the held references are set to null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * The config is saved under sp_sys_config as a JSON string, and only then does loadBanners
     * start, so this path never reaches the banner request when the config request fails.
     */
    public void loadSysConfig() {
        mModel.loadSettingsOptions().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {

                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()){
                            SPUtils.getInstance().put("sp_sys_config", JsonUtils.toJson2(json.getData()));
                            loadBanners();
                        }else {
                            mRootView.showMessage(json.getRtnInfo());

                            //错误需先隐藏图
                            mRootView.hideBanner();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);

                        mRootView.hideBanner();
                    }
                });
    }

    /**
     * Rules are saved to UserEntity before the view check, so they are kept even when the view is
     * already gone; a parse failure stores nothing and shows nothing.
     */
    public void loadProductRules() {
        // This call has no lifecycle binding, so it can deliver after the view is gone. The
        // success and failure paths therefore check mRootView for null.
        mModel.saveSettings()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()){
                    try {
                        List<ProductMineRuleBean> data = JsonUtils.parseJsonArrayToList(JsonUtils.toJson2(json.getData()), new TypeToken<List<ProductMineRuleBean>>() {
                        });
                        saveProductRules(data);
                        if (mRootView != null){
                            mRootView.showMineRules(data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (mRootView != null) {
                    mRootView.showMessage(json.getRtnInfo());
                }
            }
        });
    }

    /**
     * Stores the list through UserEntity's static setter; loadProductRules calls it with each
     * successfully parsed reply.
     */
    public void saveProductRules(List<ProductMineRuleBean> productRulesListBeans){
        UserEntity.setProductRulesListBeans(productRulesListBeans);
    }

    /**
     * Loading pair for checkAppUpdate; the Disposable argument is ignored and exists only to fit
     * doOnSubscribe.
     */
    private void showUpdateCheckLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdateCheckLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Loading pair for loadBanners; hideConfigLoading runs from doFinally, so it also runs after
     * an error or disposal.
     */
    private void showConfigLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideConfigLoading() throws Exception {
        mRootView.hideLoading();
    }
}
