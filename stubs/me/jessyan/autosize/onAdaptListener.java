/*
 * Replaces me.jessyan.autosize.onAdaptListener (AndroidAutoSize, not served by any registry):
 * told before and after AutoSizeConfig rescales an activity's density.
 */
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
