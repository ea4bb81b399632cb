/*
 * Handles the result of the camera permission request from the feedback photo popup: on grant it
 * opens the activity's camera, on denial it shows a prompt, and in both cases it dismisses the
 * popup.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.orhanobut.dialogplus.DialogPlus;

class FeedBackPermissionCallback implements PermissionUtils.SimpleCallback {
    final FeedBackActivity activity;
    final DialogPlus dialog;

    FeedBackPermissionCallback(FeedBackActivity activity, DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        activity.openCamera();
        dialog.dismiss();
    }

    @Override
    public void onDenied() {
        activity.showMessage("请开启相关权限");
        dialog.dismiss();
    }
}
