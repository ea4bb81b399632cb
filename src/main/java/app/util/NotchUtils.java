/*
 * Detects a display cutout and its top height in pixels from the window's DisplayCutout; before
 * Android 9 there is no cutout API, so the height is 0 and hasNotch is false.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * 刘海屏（挖孔屏）判断与刘海高度，取自窗口的 DisplayCutout（Android 9 起）；更早的系统视为无刘海。
 */
public final class NotchUtils {

    private NotchUtils() {
    }

    public static boolean hasNotch(Activity activity) {
        return getNotchHeight(activity) > 0;
    }

    /** 刘海占去的顶部高度（像素），无刘海为 0 */
    public static int getNotchHeight(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        // getRootWindowInsets is null until the decor view is attached to a window, so an early
        // call, for example from onCreate, reports no notch.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
