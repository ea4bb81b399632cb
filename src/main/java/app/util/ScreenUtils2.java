/*
 * Reads screen orientation and size in pixels for a Context. Width and height come in two forms:
 * one from the resources' DisplayMetrics, and a real form from the default Display. getDisplay
 * finds that Display through the Activity's own WindowManager, or else through the window system
 * service. The real forms return 0 when no WindowManager is found.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕尺寸与方向相关工具方法
 */
public class ScreenUtils2 {

    public static int getOrientation(Context context) {

        // The value is a Configuration constant such as ORIENTATION_PORTRAIT or
        // ORIENTATION_LANDSCAPE.
        return context.getResources().getConfiguration().orientation;

    }

    private static Display getDisplay(Context context) {

        // An Activity's own WindowManager is used first; other contexts fall back to the system
        // service, which may return null.
        WindowManager wm =
                context instanceof Activity ?
                        ((Activity) context).getWindowManager() :
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {

            return wm.getDefaultDisplay();

        }
        return null;

    }

    private static DisplayMetrics getDisplayMetrics2(Context context) {

        return context.getResources().getDisplayMetrics();

    }

    public static int getScreenWidth(Context context) {

        // Resource metrics can leave out areas such as system decorations, so this may be smaller
        // than getRealScreenWidth.
        return getDisplayMetrics2(context).widthPixels;

    }

    public static int getScreenHeight(Context context) {

        return getDisplayMetrics2(context).heightPixels;

    }

    public static int getRealScreenWidth(Context context) {

        Display display = getDisplay(context);
        if (display == null) {

            // A missing display is reported as 0 rather than as an exception, so callers must
            // treat 0 as unknown.
            return 0;

        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics fills the new object with the full size of the display.
        display.getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;

    }

    public static int getRealScreenHeight(Context context) {

        Display display = getDisplay(context);
        if (display == null) {

            return 0;

        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;

    }

}
