/*
 * Bridges the camera permission request to the merchant-entry screen. On grant it opens the
 * capture screen, and on denial it shows a prompt. In either case it then dismisses the
 * photo-choice dialog it was given.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.orhanobut.dialogplus.DialogPlus;

class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
    final FaceAddMerchantActivity activity;
    final DialogPlus dialog;

    CameraPermissionCallback(FaceAddMerchantActivity activity, DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDenied() {
        activity.showMessage("请开启相关权限");
        dialog.dismiss();
    }

    @Override
    public void onGranted() {
        activity.openCaptureActivity();
        dialog.dismiss();
    }
}
