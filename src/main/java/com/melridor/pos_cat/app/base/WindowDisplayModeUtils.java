/*
 * Writes modeId into the given LayoutParams; the window sees it once those params are applied.
 */
package com.melridor.pos_cat.app.base;

import android.view.WindowManager;

public final class WindowDisplayModeUtils {
    public static void setPreferredDisplayMode(WindowManager.LayoutParams layoutParams, int modeId) {
        layoutParams.preferredDisplayModeId = modeId;
    }

}
