/*
 * Hosts a Huawei HMS camera scanner for machine serial codes and hands the decoded text on.
 * initData reads the product, merchant, filter and option extras and asks for the camera
 * permission. Only after the permission is granted does it build the RemoteView inside the layout
 * container and start it; the lifecycle overrides forward to that view whenever it exists. A live
 * hit goes through onScanResult to finishWithScanResult, which either opens the search result
 * screen or posts a ScanBean on the EventBus, and both paths close this screen. A picture returned
 * through onActivityResult is decoded from a bitmap and passed back to the caller as the activity
 * result instead.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.MachineScanCodeContractRouter;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.ScanBean;
import com.melridor.pos_cat.mvp.presenter.MachineScanCodePresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.component.AppComponent;

import java.io.IOException;

import org.simple.eventbus.EventBus;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;

import app.di2.MachineScanCodeActivityComponentImpl;

import app.provider.MachineScanCodeModule;

public class MachineScanCodeActivity extends MyBaseActivity<MachineScanCodePresenter> implements MachineScanCodeContractRouter {

    private int merchantId = 0;

    /**
     * Holds the decoded text of the latest live hit; finishWithScanResult reads it, so
     * onScanResult must assign it before calling that method.
     */
    private String scanResult = "";

    private FrameLayout scanContainer;
    private RemoteView remoteView;

    private ImageView flushButton;
    /**
     * Side of the square scan box in dp; initScanView converts it to px with the screen density.
     */
    final int scanBoxSizeDp = 380;
    int screenWidth;
    int screenHeight;

    private int productId;
    private int scanFilterType;
    private int machineOptionType;
    DialogPlus dialog;
    TextView errorReasonView;

    /**
     * Builds the scanner view. It runs only from the permission-granted callback, which is why
     * every lifecycle override checks remoteView for null before forwarding.
     */
    private void initScanView(Bundle savedInstanceState) {
        //获取布局容器
        scanContainer = findViewById(R.id.rim);

        //屏幕密度，用于将dp值转换为px值
        float density = getResources().getDisplayMetrics().density;

        //获取屏幕宽度（px）
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        //获取屏幕高度（px）
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        //构造矩形对象，使用px作为单位，注意按照屏幕方向确定好参数
        Rect rect = new Rect();
        // Centres a square box of scanBoxSizeDp on the screen, and the cast truncates the px size
        // before it is halved. With density 2.0 on a 1080×1920 screen the side is 760 px, giving
        // left 160, right 920, top 580 and bottom 1340.
        rect.left = screenWidth / 2 - (int) (scanBoxSizeDp * density) / 2;
        rect.right = screenWidth / 2 + (int) (scanBoxSizeDp * density) / 2;
        rect.top = screenHeight / 2 - (int) (scanBoxSizeDp * density) / 2;
        rect.bottom = screenHeight / 2 + (int) (scanBoxSizeDp * density) / 2;

        //构造RemoteView
        remoteView = new RemoteView.Builder()
                .setContext(this)
                .setBoundingBox(rect)
                .setFormat(64)
                .build();
        //设置界面控件
        flushButton = findViewById(R.id.flush_btn);
        //闪光灯按钮点击事件
        setFlashOperation();
        // The scanner reports whether the flash can be used. Only a true value reveals the flash
        // button; otherwise it keeps the visibility the layout gave it.
        remoteView.setOnLightVisibleCallback(b -> onLightVisible(b));
        //设置扫码识别回调
        remoteView.setOnResultCallback(result -> onScanResult(result));
        //加载界面布局
        remoteView.onCreate(savedInstanceState);
        //将生成的RemoteView 添加到页面布局中
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Fills the whole container, while the bounding box above was computed from full screen
        // pixels rather than container pixels.
        scanContainer.addView(remoteView, params);
    }

    /**
     * Builds the error dialog without showing it. Back and outside taps cannot cancel it, so its
     * confirm button is the way out, and errorReasonView keeps a reference to its reason text
     * view.
     */
    private void showScanErrorDialog() {
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_machine_scan_error))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialogPlus, view) -> onErrorDialogClick(dialogPlus, view))
                .create();

        errorReasonView = (TextView) dialog.findViewById(R.id.tv_dialog_machine_scan_error_reason);
    }

    /**
     * Only the confirm button reacts: it restarts the scanner and then dismisses the dialog, and
     * clicks on any other view in the dialog are ignored.
     */
    private void onErrorDialogClick(DialogPlus dialogPlus, View view) {
        if (view.getId() == R.id.tv_dialog_machine_scan_error_confirm) {
            resumeScanning();
            dialog.dismiss();
        }
    }

    private void onLightVisible(boolean success) {
        if (success) {
            flushButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the first entry is used, and only when it has a non-empty value; an empty or null
     * result keeps the camera scanning. Once a hit has finished the activity, later frames are
     * ignored.
     */
    private void onScanResult(HmsScan[] result) {
        // Check the result.
        if (!isFinishing() && result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
            scanResult = result[0].getOriginalValue();
            LogUtils.d("识别的结果为--->" + result);
            finishWithScanResult();
        }
    }

    /**
     * 闪光灯点击事件
     */
    private void onFlashClick(View view) {

        //开启/关闭闪光灯逻辑
        if (remoteView.getLightStatus()) {
            //关闭闪光灯
            remoteView.switchLight();
            // flashIcons[1] is the off icon and flashIcons[0] the on icon, so the button shows the
            // state the flash has just been switched to.
            flushButton.setImageResource(flashIcons[1]);
        } else {
            //打开闪光灯
            remoteView.switchLight();
            flushButton.setImageResource(flashIcons[0]);
        }
    }

    /**
     * Restarts the camera preview. The null check covers the case where the permission was never
     * granted and no scanner exists.
     */
    private void resumeScanning() {
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    private int[] flashIcons = {R.drawable.flashlight_on, R.drawable.flashlight_off};

    private void setFlashOperation() {

        flushButton.setOnClickListener(view -> onFlashClick(view));
    }

    /**
     * When the caller omits them, productId defaults to 2 and both filter types to -1.
     * savedInstanceState is captured by the permission callback, so the scanner can restore its
     * state when it is created later.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("扫一扫");
        StatusBarUtil.setLightMode(this);
        productId = getIntent().getIntExtra("productId", 2);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        scanFilterType = getIntent().getIntExtra("scanFilterType", -1);
        machineOptionType = getIntent().getIntExtra("machineOptionType", -1);

        PermissionUtils.permission(Manifest.permission.CAMERA)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onDenied() {
                        showMessage("请授予拍照权限");
                        finish();
                    }

                    @Override
                    public void onGranted() {
                        initScanView(savedInstanceState);
                        // Started here because the lifecycle overrides skip the scanner while it
                        // is null, and it may still have been null when the activity's onStart
                        // ran.
                        remoteView.onStart();
                    }
                }).request();

        // The error dialog is built on every entry whatever the permission result is, but it is
        // not displayed here.
        showScanErrorDialog();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_scan_code;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the text twice: once as a short utility toast and once through the base class's toast
     * helper.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the generated component from the app component and a module holding this view,
        // then injects this activity.
        MachineScanCodeActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new MachineScanCodeModule(this))
                .build()
                .inject(this);

    }

    /**
     * Filter type 4 sends the serial to MachineSearchResultActivity as machineSn, together with
     * productId. Every other value, including the default -1, posts a ScanBean tagged
     * machine_scan_result on the EventBus for a subscriber elsewhere to receive. Both branches
     * finish this screen.
     */
    public void finishWithScanResult() {
        if (scanFilterType == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("machineSn", scanResult);
            bundle.putInt("productId", productId);
            ActivityNavigator.startCheckedWithExtras(MachineSearchResultActivity.class, bundle);
            finish();
        } else {
            ScanBean scanBean = new ScanBean();
            scanBean.setScanResult(scanResult);
            scanBean.setScanType(productId);
            scanBean.setMachineScanFilterType(scanFilterType);
            scanBean.setMachineOptionType(machineOptionType);

            EventBus.getDefault().post(scanBean, "machine_scan_result");
            finish();
        }
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying request code 4371 is handled; its intent holds the URI
        // of the chosen image.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4371) {

                try {
                    Bitmap mBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                    //多码识别接口
                    HmsScan[] hmsScanArray = ScanUtil.decodeWithBitmap(this, mBitmap, new HmsScanAnalyzerOptions.Creator()
                            .setPhotoMode(true)
                            .create());
                    // Photo mode decodes a still image. Only a first code with non-empty text ends
                    // the screen; otherwise the user stays on the live scanner. The HmsScan object
                    // itself, not its text, goes back under scanResult, unlike the live path,
                    // which uses the EventBus or navigation.
                    if (hmsScanArray != null && hmsScanArray.length > 0 && hmsScanArray[0] != null && !TextUtils.isEmpty(hmsScanArray[0].getOriginalValue())) {

                        Intent mIntent = new Intent();
                        mIntent.putExtra("scanResult", hmsScanArray[0]);
                        setResult(RESULT_OK, mIntent);
                        finish();
                    }
                } catch (IOException e) {
                    // A failed image load is only logged, and the screen stays open.
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Each lifecycle override calls super first and then forwards the same event to the
        // scanner. The null guard is needed because the scanner exists only after the camera
        // permission is granted.
        super.onDestroy();
        if (remoteView != null)
            remoteView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (remoteView != null)
            remoteView.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (remoteView != null)
            remoteView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (remoteView != null)
            remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null)
            remoteView.onStop();
    }

}
