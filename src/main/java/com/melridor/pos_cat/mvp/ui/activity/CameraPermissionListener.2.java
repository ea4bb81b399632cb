package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * 相机权限请求回调
 */
class CameraPermissionListener implements PermissionUtils.SimpleCallback {
    /**
     * Permission result handler for the photo dialog. It closes the dialog whether permission is
     * granted or denied.
     */
    final IdentifyIdCardActivity outer;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    CameraPermissionListener(IdentifyIdCardActivity outer, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onDenied() {
        outer.showMessage("请开启相关权限");
        dialog.dismiss();
    }

    @Override
    public void onGranted() {
        // Capture opens the front or back card screen based on the activity's current frontSide
        // value.
        outer.startCardCapture();
        dialog.dismiss();
    }
}
