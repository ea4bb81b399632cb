/*
 * Handles the camera permission answer: a grant opens the activity's scanner, a denial shows a
 * message, and both cases dismiss the photo dialog.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.orhanobut.dialogplus.DialogPlus;

class PermissionCallback implements PermissionUtils.SimpleCallback {
    final GTUploadActivity activity;
    final DialogPlus dialog;

    PermissionCallback(GTUploadActivity activity,DialogPlus dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onGranted() {
        activity.openScanner();
        dialog.dismiss();
    }

    @Override
    public void onDenied() {
        activity.showMessage("\u8bf7\u5f00\u542f\u76f8\u5173\u6743\u9650");
        dialog.dismiss();
    }
}
