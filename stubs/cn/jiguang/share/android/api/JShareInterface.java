/*
 * Replaces cn.jiguang.share.android.api.JShareInterface (JiGuang JShare, not served by any
 * registry) with a plain stand-in: no share SDK runs here, so a platform's client counts as valid
 * only when its app is installed, and share/getUserInfo hand nothing to any app.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

public class JShareInterface {

    private static Context appContext;
    private static PlatformConfig config;
    private static boolean debugMode;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void init(Context context, PlatformConfig platformConfig) {
        init(context);
        config = platformConfig;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Whether the app that shares to this platform is installed (WeChat for both WeChat names). */
    public static boolean isClientValid(String platformName) {
        if (appContext == null) return false;
        if (!Wechat.Name.equals(platformName) && !WechatMoments.Name.equals(platformName)) return false;
        try {
            appContext.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The listener is never called here, whereas the SDK reports each share's outcome to it.
     */
    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        // stand-in: nothing is sent to the platform's app
    }

    public static void getUserInfo(String platformName, AuthListener listener) {
        // stand-in: no platform sign-in takes place
    }
}
