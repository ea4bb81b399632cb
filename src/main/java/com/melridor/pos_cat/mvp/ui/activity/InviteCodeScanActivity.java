/*
 * Opens the camera scanner once the CAMERA permission is granted and reads a refer key out of each
 * decoded QR text. A text with a value after "referKey=" is posted under the key
 * "tag_scan_referKey" through EventBusUtils, and the screen finishes. Any other text shows an
 * invalid-code message and restarts scanning. Denying the permission shows a message and finishes
 * the screen.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ProductView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.PermissionUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.presenter.InviteCodeScanPresenter;

import com.blankj.utilcode.util.ToastUtils;

import app.util.EventBusUtils;

import app.di2.InviteCodeScanComponent;

import app.component.AppComponent;

/**
 * 扫描二维码获取推荐码
 */
public class InviteCodeScanActivity extends MyBaseActivity<InviteCodeScanPresenter> implements ProductView, QRCodeView.Delegate {
    @BindView(R.id.zxingview)
    ZXingView zxingview;

    /**
     * Sets the delegate before starting, so decoded results reach onScanQRCodeSuccess, and
     * startSpot begins recognition on the open camera. It is called again after each rejected code
     * to resume scanning.
     */
    private void startScanning() {
        zxingview.setDelegate(this);
        zxingview.startCamera();
        zxingview.showScanRect();
        zxingview.startSpot();
    }

    /**
     * Releases the scanner view before the base activity tears down.
     */
    @Override
    protected void onDestroy() {
        zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {

        // A text without "referKey" anywhere is rejected before parsing. One that contains it but
        // has no value after "referKey=" is rejected through the null from parseReferKey.
        if (!result.contains("referKey")) {
            showMessage("无效的二维码，请重新扫描");
            startScanning();
            return;
        } else {
            String key = parseReferKey(result);
            if (key == null) {
                showMessage("无效的二维码，请重新扫描");
                startScanning();
                return;
            }
            EventBusUtils.postKeyedEvent("tag_scan_referKey", key);
            finish();
        }

    }

    /**
     * Takes the text after the first "referKey=" up to the next "&". For "a?referKey=AB12&des=x"
     * the result is "AB12". If nothing follows "referKey=", the split yields no second element and
     * null is returned.
     */
    private String parseReferKey(String result) {
        String[] parts = result.split("referKey=");
        if (parts.length < 2) {
            return null;
        }
        String[] values = parts[1].split("&");
        // When the value part starts with "&", as in "referKey=&x", the first element is "". An
        // empty key is then returned, not null.
        return values.length > 0 ? values[0] : null;
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_code_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("扫描推荐码");
        // Scanning starts only from onGranted, so the camera is not opened before the permission
        // result arrives.
        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                showMessage("请授予拍照权限");
                finish();
            }

            @Override
            public void onGranted() {
                startScanning();
            }
        }).request();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the application component with this activity as its module,
        // then injects this activity's fields.
        InviteCodeScanComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
