/*
 * Connects the camera permission request from the photo dialog back to the merchant activity. When
 * permission is granted it opens card capture, and when denied it shows a prompt; either way it
 * dismisses the dialog that started the request.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.orhanobut.dialogplus.DialogPlus;

class CameraPermissionListener implements PermissionUtils.SimpleCallback {
    final HFAddMerchantActivity activity;
    final DialogPlus dialog;

    CameraPermissionListener(HFAddMerchantActivity activity, DialogPlus dialog) {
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
        activity.openCardCapture();
        dialog.dismiss();
    }
}
