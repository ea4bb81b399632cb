package app.util;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.g0_2;

public class ShadowTipChecker {

    public static boolean isNewShadowTip(String api) {
        String k = c0_2.f("sp_shadow_tip").m(api, "");

        String shadowVersion = com.blankj.utilcode.util.d_2.d();
        c0_2.f("sp_shadow_tip").s(api, shadowVersion);

        // A stored value that differs from the current one only counts as new when the current
        // value ends in ".0".
        if (g0_2.b(k)) {
            return true;
        }
        if (k.equals(shadowVersion)) {
            return false;
        }
        return shadowVersion.endsWith(".0");
    }

}
