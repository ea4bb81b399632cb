/*
 * Stand-in for DKVideoPlayer's utilities (renderer library not served): unit conversion.
 */
package com.dueeeke.videoplayer.util;

import android.content.Context;

public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
