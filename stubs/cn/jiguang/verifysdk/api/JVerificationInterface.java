/*
 * Replaces cn.jiguang.verifysdk.api.JVerificationInterface (JiGuang one-tap phone sign-in, not
 * served by any registry) with a plain stand-in: no carrier sign-in is available here, so
 * checkVerifyEnable answers false and loginAuth reports a failure.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    /** Code that loginAuth reports when no phone number could be obtained. */
    public static final int CODE_LOGIN_FAILED = 6001;

    private static JVerifyUIConfig uiConfig;

    /**
     * Does nothing here, whereas the real SDK sets itself up in init.
     */
    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_FAILED, "one-tap sign-in is not available", null, null);
        }
    }

    public static void clearPreLoginCache() {
    }
}
