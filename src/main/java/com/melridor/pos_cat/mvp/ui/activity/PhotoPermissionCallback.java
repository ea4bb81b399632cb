/*
 * Handles the camera-permission result for the upload popup: on grant it opens the card camera, on
 * denial it shows a hint, and in either case it dismisses the popup.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * @Description 摄像权限 回调
 */
class PhotoPermissionCallback implements PermissionUtils.SimpleCallback {
    final FaceUploadActivity activity;
    final DialogPlus dialog;

    PhotoPermissionCallback(FaceUploadActivity activity, DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        activity.openCardCamera();
        dialog.dismiss();
    }

    @Override
    public void onDenied() {
        activity.showMessage("请开启相关权限");
        dialog.dismiss();

    }
}
