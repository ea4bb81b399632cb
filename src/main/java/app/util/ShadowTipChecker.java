/*
 * Per key, stores the last app version seen in the "sp_shadow_tip" preferences and reports whether
 * a tip counts as new.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

public class ShadowTipChecker {

    public static boolean isNewShadowTip(String api) {
        String k = SPUtils.getInstance("sp_shadow_tip").getString(api, "");

        String shadowVersion = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        // The version is saved before the comparison, so a second call for the same key and
        // version returns false.
        SPUtils.getInstance("sp_shadow_tip").put(api, shadowVersion);

        if (StringUtils.isEmpty(k)) {
            return true;
        }
        if (k.equals(shadowVersion)) {
            return false;
        }
        // A changed version counts as new only if it ends in ".0", e.g. 2.1.0.
        return shadowVersion.endsWith(".0");
    }

}
