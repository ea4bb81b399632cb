/*
 * Downloads, unpacks, opens and talks to a uni-app mini program hosted through the DCUniMPSDK.
 * checkAppVersion asks the server whether the saved version is current. downloadAndOpenMiniApp
 * then fetches a .wgt package and releases it into the SDK run path, or skips that step when no
 * newer edition exists. initAndOpenMiniApp initializes the SDK if needed, opens the mini program
 * with the user's data and stores the handle in miniAppInstance. Events coming back from the mini
 * program are routed to native screens. Shared preferences hold the installed version and app id
 * between these steps.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.melridor.pos_cat.app.base.BaseJson;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.MyBaseApp;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.MiniAppSplashActivity;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.mvp.ui.activity.PayActivity;
import com.melridor.pos_cat.mvp.ui.activity.SettingActivity;
import com.melridor.pos_cat.mvp.ui.activity.WebActivity;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.ArmsUtils;
import com.blankj.utilcode.util.LogUtils;
import app.pos.api.CommonApi;
import download.ApiCallback;
import download.ApiRequest;

public class MiniAppManager {

    /**
     * Handle from the most recent open; closeMiniApp and sendEventToMiniApp act on it, so they do
     * nothing useful until an open has succeeded.
     */
    public static IUniMP miniAppInstance;
    /**
     * Event names and page keys that handleMiniAppEvent compares against the strings the mini
     * program sends.
     */
    static String h5EventType = "H5-event";
    static String nativeEventType = "Native-event";
    static String paymentPage = "payment";
    static String messageEventType = "Message-event";
    static String tokenKey = "token";
    static String personInfoPage = "personInfo";
    static String loginPage = "login";
    static String wxAppPage = "wxApp";
    static String merchantListPage = "goMerchantList";


    /**
     * Every callback casts context to MyBaseActivity, so callers must pass one.
     */
    public static void downloadAndOpenMiniApp(Context context, UpdateInfoBean updateInfoBean, String aimPath) {
        // A null last edition means no update is pending, so the already released package is
        // opened as is.
        if (updateInfoBean.getLastEdition() == null) {
            //手机中已存在小程序直接打开
            initAndOpenMiniApp(context, aimPath);
            return;
        }
        // The id comes from the file name in the download URL and also names the local .wgt file.
        String smallAppId = parseAppIdFromUrl(updateInfoBean.getLastEdition().getDownload());
        LogUtils.d("smallAppId" + smallAppId);
        String downloadDir = getMiniAppDir(context);
        String smallAppDownloadPath = downloadDir + File.separator + smallAppId + ".wgt";
        LogUtils.d("smallAppDownloadPath" + smallAppDownloadPath);
        ApiCallback requestCallBack = new ApiCallback() {
            @Override
            public void onDownloadStart() {
                ((MyBaseActivity) context).showLoadingDialog();
                LogUtils.d("smallAppOnStartDownload");
            }

            @Override
            public void onProgress(int progress) {
                LogUtils.d("smallAppOnProgress---->" + progress);
            }

            @Override
            public void onDownloadComplete(File file) {
                ((MyBaseActivity) context).hideLoadingDialog();
                //将下载好的文件解压到运行目录
                DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(smallAppId, smallAppDownloadPath, (code, pData) -> {
                    // Only code 1 records the version and id and opens the mini program; any other
                    // code leaves preferences untouched and opens nothing.
                    if (code == 1) {
                        //解压success
                        //记录小程序版本号
                        SPUtils.getInstance().put("sp_small_app_version_key", updateInfoBean.getLastEdition().getNumber());
                        // This id is what both open paths read back to choose which mini program
                        // to launch.
                        SPUtils.getInstance().put("sp_small_app_id", smallAppId);
                        initAndOpenMiniApp(context, aimPath);
                    }
                    return null;
                });
            }

            @Override
            public void onDownloadError(Throwable throwable) {
                ((MyBaseActivity) context).hideLoadingDialog();
                ToastUtil.show(throwable.getMessage());
            }
        };
        ApiRequest apiRequest = new ApiRequest("http://api.example/", requestCallBack);
        String downloadUrl = updateInfoBean.getLastEdition().getDownload();
        // The full download URL is passed here, and the file lands at the path built above so the
        // release step can find it.
        apiRequest.download(downloadUrl, downloadDir, smallAppId + ".wgt");
    }


    public static void closeMiniApp() {
        if (miniAppInstance != null)
            miniAppInstance.closeUniMP();
    }

    public static String getMiniAppDir(Context context) {
        // Packages are kept under the app's private files directory in a pos_cat subfolder.
        return context.getFilesDir() + File.separator + "pos_cat";
    }

    /**
     * Example: ".../shop_v12.wgt" gives last segment "shop_v12.wgt", then "shop_v12" before the
     * dot, then "shop" before "_v".
     */
    public static String parseAppIdFromUrl(String url) {
        int length = url.split("/").length;
        return url.split("/")[length - 1].split("\\.")[0].split("_v")[0];
    }

    /**
     * Passed as the open arguments so the mini program receives the token and profile fields;
     * partnerId carries the user's id.
     */
    private static JSONObject buildUserInfo() {
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put("token", UserEntity.getToken());
            userInfo.put("createTime", UserEntity.getUser().getCreateTime());
            userInfo.put("referKey", UserEntity.getUser().getReferKey());
            userInfo.put("realname", UserEntity.getUser().getRealname());
            userInfo.put("mobile", UserEntity.getUser().getMobile());
            userInfo.put("status", UserEntity.getUser().getStatus());
            userInfo.put("referId", UserEntity.getUser().getReferId());
            userInfo.put("showName", UserEntity.getUser().getShowName());
            userInfo.put("icon", UserEntity.getUser().getIcon());
            userInfo.put("firstInsId", UserEntity.getUser().getFirstInsId());
            userInfo.put("secondInsId", UserEntity.getUser().getSecondInsId());
            userInfo.put("institutionId", UserEntity.getUser().getInstitutionId());
            userInfo.put("partnerId", UserEntity.getUser().getId());

        } catch (JSONException e) {
            // A failing put stops filling, and the partly built object is still returned.
            e.printStackTrace();
        }
        return userInfo;
    }

    /**
     * Returns an empty string when no package has been released yet, or after checkAppVersion
     * cleared the value.
     */
    public static String getSavedVersion() {
        return SPUtils.getInstance().getString("sp_small_app_version_key", "");
    }

    private static void handleMiniAppEvent(Context context, IUniMP mp, String appId, String event, Object data, DCUniMPJSCallback callback) {
        LogUtils.d("获取的事件信息---->" + event + "--------" + data.toString());
        try {
            // data must be a JSON string with a "msg" field for every event type; parse errors are
            // only printed.
            JSONObject jsonObject = new JSONObject(data.toString());
            if (event.equals(h5EventType)) {
                WebActivity.navigation(context, Constants.H5_DOMAIN + jsonObject.getString("msg"), "");
            } else if (event.equals(nativeEventType)) {
                // For native events, msg is itself a JSON string whose "page" picks the target
                // screen; unknown pages are ignored.
                JSONObject preJsonObject = new JSONObject(jsonObject.getString("msg"));
                String page = preJsonObject.getString("page");
                if (page.equals(paymentPage)) {
                    Bundle bundle = new Bundle();
                    // Payment values arrive as strings and are converted to ints for PayActivity.
                    bundle.putInt("orderId", Integer.valueOf(preJsonObject.getString("orderId")));
                    bundle.putInt("payModelId", Integer.valueOf(preJsonObject.getString("payModelId")));
                    bundle.putInt("payNum", Integer.valueOf(preJsonObject.getString("payNum")));
                    bundle.putInt("orderType", Integer.valueOf(preJsonObject.getString("orderType")));
                    bundle.putString("goodName", preJsonObject.getString("goodName"));
                    bundle.putInt("orderFrom", 3);
                    bundle.putInt("type", 3);
                    //跳转至收银台
                    ActivityNavigator.startCheckedWithExtras(PayActivity.class, bundle);
                } else if (page.equals(personInfoPage)) {
                    ActivityNavigator.startActivity(SettingActivity.class);
                } else if (page.equals(loginPage)) {
                    // Logging out closes the mini program first, then clears the stored user
                    // before the login screen starts.
                    mp.closeUniMP();
                    UserEntity.clearUserData();
                    ActivityNavigator.startActivity(LoginActivity.class);
                } else if (page.equals(wxAppPage)) {
                    WxMiniProgramHelper.launchMiniProgram(context, preJsonObject.getString("path"));
                } else if (page.equals(merchantListPage)) {
                    ActivityNavigator.startActivityIfLoggedIn(MyMerchantListActivity.class);
                    // Opens the merchant list and finishes any open MerchantDetailActivity.
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(MerchantDetailActivity.class);
                }
            } else if (event.equals(messageEventType)) {
                // Only a "token" request gets a reply; other messages never invoke the callback.
                if (jsonObject.getString("msg").equals(tokenKey)) {
                    callback.invoke(UserEntity.getToken());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the SDK initialize callback; when initialization failed it opens nothing and
     * reports nothing.
     */
    private static void openMiniApp(String aimPath, Context context, boolean isInitSuccess) {
        if (isInitSuccess) {
            try {
                UniMPOpenConfiguration openConf = new UniMPOpenConfiguration();
                openConf.splashClass = MiniAppSplashActivity.class;
                openConf.arguments = buildUserInfo();
                openConf.redirectPath = aimPath;
                miniAppInstance = DCUniMPSDK.getInstance().openUniMP(context, SPUtils.getInstance().getString("sp_small_app_id", ""), openConf);
                registerEventCallback(context, miniAppInstance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has the shape of doOnSubscribe's consumer so it can show the loading dialog when the request
     * is subscribed.
     */
    private static void showLoading(Context context, Disposable disposable) throws Exception {
        ((MyBaseActivity) context).showLoadingDialog();
    }

    /**
     * The lambda captures this context and instance, so events are handled against the screen that
     * opened the mini program.
     */
    public static void registerEventCallback(Context context, IUniMP mp) {
        try {
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack((appId, event, data, callback) -> {
                handleMiniAppEvent(context, mp, appId, event, data, callback);
            });
        } catch (Exception e) {
            LogUtils.d("接收消息出错---->"+e.getCause().getMessage());
        }

    }

    public static void sendEventToMiniApp(String eventType, Object data) {
        try {
            // Before any open the handle is null; the resulting exception is caught and only
            // printed.
            miniAppInstance.sendUniMPEvent(eventType, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The SDK is built with the capsule button and background running turned off.
     */
    private static void initAndOpenMiniApp(Context context, String aimPath) {
        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(false)
                .setEnableBackground(false)
                .build();
        // When the SDK is already initialized it opens at once; otherwise it initializes with the
        // application context and opens from the callback.
        if (DCUniMPSDK.getInstance().isInitialize()) {
            try {
                UniMPOpenConfiguration openConf = new UniMPOpenConfiguration();
                openConf.splashClass = MiniAppSplashActivity.class;
                openConf.arguments = buildUserInfo();
                openConf.redirectPath = aimPath;
                miniAppInstance = DCUniMPSDK.getInstance().openUniMP(context, SPUtils.getInstance().getString("sp_small_app_id", ""), openConf);
                registerEventCallback(context, miniAppInstance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DCUniMPSDK.getInstance().initialize(MyBaseApp.myApp, config, aBoolean -> {
                openMiniApp(aimPath, context, aBoolean);
            });
        }
    }

    /**
     * Sends the saved version, empty if none, to validateEdition, and shows a loading dialog that
     * doFinally hides on success or error.
     */
    public static void checkAppVersion(Context context, String aimPath) {
        ArmsUtils.obtainAppComponentFromContext(context).getRepositoryManager().obtainRetrofitService(CommonApi.class)
                .validateEdition(SPUtils.getInstance().getString("sp_small_app_version_key", ""), 6)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()) //io线程开启 sub，在主线程中显示弹框
                .doOnSubscribe(disposable -> {
                    showLoading(context, disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(((MyBaseActivity) context)::hideLoadingDialog)
                .subscribe(new ErrorHandleSubscriber<BaseJson>(ArmsUtils.obtainAppComponentFromContext(context).getErrorHandler()) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A successful response means a newer edition is available, so its update
                        // data drives the download.
                        if (baseJson.isSuccess()) {
                            //需要更新
                            UpdateInfoBean updateInfoBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), UpdateInfoBean.class);
                            downloadAndOpenMiniApp(context, updateInfoBean, aimPath);
                        } else {
                            // On failure with a saved version, the version is cleared and the
                            // check runs once more with an empty one; the second failure finds it
                            // empty and shows the server message.
                            String spVersion = SPUtils.getInstance().getString("sp_small_app_version_key", "");
                            if (!TextUtils.isEmpty(spVersion)) {
                                SPUtils.getInstance().put("sp_small_app_version_key", "");
                                checkAppVersion(context, aimPath);
                                return;
                            }
                            if (TextUtils.isEmpty(spVersion)) {
                                ToastUtil.show(baseJson.getRtnInfo());
                            }
                        }
                    }
                });

    }

}
