package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Opens the capture screen only when camera permission is granted. The photo dialog is dismissed
 * in both outcomes.
 */
class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
    final PaymentAddMerchantActivity activity;
    final DialogPlus dialog;

    CameraPermissionCallback(PaymentAddMerchantActivity activity, DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        activity.openCameraCapture();
        dialog.dismiss();
    }

    @Override
    public void onDenied() {
        activity.showMessage("请开启相关权限");
        dialog.dismiss();
    }
}
