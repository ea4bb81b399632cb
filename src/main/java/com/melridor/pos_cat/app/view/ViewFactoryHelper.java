package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

/**
 * Creates views for the activities' layout inflation before the platform does: while the app's
 * gray switch ("sp_is_app_gray" = 1) is on, every FrameLayout is inflated as a gray
 * GrayFrameLayout, so whole screens are drawn in grayscale. Null means the platform creates the
 * view.
 */
public final class ViewFactoryHelper {
    private ViewFactoryHelper() {
    }

    public static View createView(String name, Context context, AttributeSet attrs) {
        // Read on every FrameLayout inflation, so a change to the switch applies to screens
        // inflated afterwards. Only the value 1 turns gray on.
        if ("FrameLayout".equals(name) && SPUtils.getInstance().getInt("sp_is_app_gray") == 1) {
            // The attributes are passed on, so the layout's own XML attributes still apply.
            GrayFrameLayout view = new GrayFrameLayout(context, attrs);
            view.setGray(true);
            return view;
        }
        return null;
    }
}
