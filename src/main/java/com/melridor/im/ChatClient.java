/*
 * Sets up the RongCloud core client and RxHttp, and keeps shared static state such as the product
 * sign, the Agora app id and the debug flag for other code to read. initChat or initChatDebug must
 * run once before any connection. The identity helpers return the logged-in user's id, or an id
 * stored in the "sp_kf_id" preferences, and fall back to the device's unique id when nobody is
 * logged in. startIMService and stopIMService control IMService, which relays incoming messages,
 * and disconnect logs out and then stops that service.
 */
package com.melridor.im;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.melridor.im.bean.IMUserEntity;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import timber.log.Timber;

public class ChatClient {

    public static String productSign;

    public static boolean isDebug = true;

    public static String agoraAppId;

    public static String imId;

    public static int productId;

    public static ServiceChatActivity serviceChatActivity;

    public static int QUENE_STATUS;

    /**
     * 初始化设置，所有函数，连接之前，只创建一次
     *
     * @param context     上下文
     * @param productSign 产品标识
     * @param agoraAppId   声网id
     */
    public static void initChat(Context context, String productSign, String agoraAppId) {
        // Release setup uses the release app key and leaves NetWork.baseUrl unchanged. isDebug is
        // set to false last, which overrides its default of true.
        RongCoreClient.init(context, "YOUR_RONGCLOUD_APP_KEY", new InitOption.Builder().build());
        ChatClient.productSign = productSign;
        ChatClient.agoraAppId = agoraAppId;
        RxHttp.init(NetWork.getDefaultOkHttpClient());//初始化rxhttp
        isDebug = false;
    }

    /**
     * debug 测试环境 初始化设置，所有函数，连接之前，只创建一次
     *
     * @param context     上下文
     * @param productSign 产品标识
     * @param agoraAppId   声网id
     */
    public static void initChatDebug(Context context, String productSign, String agoraAppId) {
        // Debug setup uses a separate app key, points NetWork.baseUrl at a test server, and plants
        // a Timber DebugTree.
        RongCoreClient.init(context, "YOUR_RONGCLOUD_DEBUG_APP_KEY", new InitOption.Builder().build());
        ChatClient.productSign = productSign;
        ChatClient.agoraAppId = agoraAppId;
        RxHttp.init(NetWork.getDefaultOkHttpClient());//初始化rxhttp
        NetWork.baseUrl = "http://192.168.2.203:8110";
        // Timber keeps every planted tree, so calling this method twice duplicates each log line.
        Timber.plant(new Timber.DebugTree());
        isDebug = true;
    }

    /**
     * A logged-in user's numeric id is turned into a string; with no login, the device's unique id
     * stands in.
     */
    public static String getIMId() {
        if (IMUserEntity.isLogin()) {
            return String.valueOf(IMUserEntity.getUser()
                .getId());
        }
        return DeviceUtils.getUniqueDeviceId();

    }

    public static void setIMId(String id) {

        imId = id;

    }

    public static String getReferKey() {
        // Reads from IMUserEntity.getUser() with no login check, unlike getIMId and getRYIMId;
        // getShowName does the same.
        return IMUserEntity.getUser().getReferKey();
    }

    public static String getShowName() {
        return IMUserEntity.getUser().getShowName();
    }

    public static String getRYIMId() {
        // When logged in, returns the id saved by setLoginIMId, or an empty string if none was
        // saved. With no login, it returns the device id.
        if (IMUserEntity.isLogin()) {
            return SPUtils.getInstance("sp_kf_id")
                .getString("sp_kf_login_id_key", "");
        }
        return DeviceUtils.getUniqueDeviceId();
    }

    public static void setNoLoginIMId(String id) {
        // Uses the same "sp_kf_id" preferences file as the login id, under its own key.
        SPUtils.getInstance("sp_kf_id")
            .put("sp_kf_id_key", id);
    }

    public static void setLoginIMId(String id) {
        SPUtils.getInstance("sp_kf_id")
            .put("sp_kf_login_id_key", id);
    }

    public static void startChat(Context context) {
        context.startActivity(new Intent(context, ServiceChatActivity.class));
    }

    /**
     * 断开连接
     */
    public static void disconnect() {
        // Logs out first, then stops the service through the current top activity. If there is no
        // top activity, stopIMService returns early and the service keeps running.
        RongIMClient.getInstance()
            .logout();
        ChatClient.stopIMService(ActivityUtils.getTopActivity());
    }

    //启动  出来服务
    public static void startIMService(Context context) {
        Intent serviceIntent = new Intent(context, IMService.class);
        context.startService(serviceIntent);
    }

    //停止  出来服务
    public static void stopIMService(Context context) {
        // A null context would fail when building the Intent, so this returns and does nothing.
        if (context == null) {
            return;
        }
        Intent serviceIntent = new Intent(context, IMService.class);
        context.stopService(serviceIntent);
    }

    public static boolean isServiceRunning(Context context) {
        boolean isRunning = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, each of which is matched by class
        // name. A null or empty list counts as not running.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (serviceList == null || (serviceList.size() == 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName()
                .equals(IMService.class.getName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


}
