package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * 拍照权限回调类
 */
class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
    final GTAddMerchantActivity activity;
    final DialogPlus dialog;

    CameraPermissionCallback(GTAddMerchantActivity activity, DialogPlus dialog) {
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
        activity.openCapture();
        dialog.dismiss();
    }
}
