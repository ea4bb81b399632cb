package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat checks and the jump into the company's WeChat mini program.
 */
public class WxMiniProgramHelper {
    /** Original id of the mini program (placeholder, as the other outside ids in Constants). */
    private static final String MINI_PROGRAM_USER_NAME = "gh_000000000000";

    private static IWXAPI api(Context context) {
        // A new IWXAPI is made on each call. The app id is decrypted again each time from the
        // hidden strings.
        return WXAPIFactory.createWXAPI(context, CommonFormatUtils.decrypt("DB0D7876A566064B73DCBAD56BB492C9606D7517642D83C924E665481E872996"));
    }

    public static boolean isWechatInstalled(Context context) {
        return api(context).isWXAppInstalled();
    }

    /** Opens the mini program at path (its release version). */
    public static void launchMiniProgram(Context context, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_USER_NAME;
        req.path = path;
        // Only the release build of the mini program is opened, never a trial or development one.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api(context).sendReq(req);
    }
}
