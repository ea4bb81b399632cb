/*
 * Shows the app-update screen for an UpdateInfoBean passed in the launching intent. It records
 * version details in shared preferences, then lets the user either dismiss the update or download
 * the new APK. initData reads the bean, and setUpdateInfo copies the version name, force flag and
 * download URL into fields that the click handlers use later. Confirm starts a download through
 * ApiRequest with this activity as the ApiCallback. The callbacks swap between the progress area
 * and the option buttons, and on completion install the APK from apkPath.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.SettingView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;
import com.melridor.pos_cat.mvp.presenter.UpdatePresenter;

import app.component.AppComponent;

import app.di2.DaggerUpdateComponent;

import java.io.File;

import com.blankj.utilcode.util.ToastUtils;

import app.util.MiniAppManager;

import download.ApiRequest;
import download.ApiCallback;

public class UpdateActivity extends MyBaseActivity<UpdatePresenter> implements SettingView, ApiCallback {


    @BindView(R.id.tv_update_content)
    TextView tvUpdateContent;
    @BindView(R.id.pb_update_progress)
    ProgressBar pbUpdateProgress;
    @BindView(R.id.tv_update_percent)
    TextView tvUpdatePercent;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.btn_update_confirm)
    Button btnUpdateConfirm;
    @BindView(R.id.ll_update_option_root)
    LinearLayout llUpdateOptionRoot;
    @BindView(R.id.btn_update_close)
    Button btnUpdateClose;
    @BindView(R.id.view_update_option_middle)
    View viewUpdateOptionMiddle;

    /**
     * Kept from the intent; only its last edition is read, inside setUpdateInfo.
     */
    UpdateInfoBean updateInfo;

    private String versionName;
    /**
     * 是否强制更新
     */
    private boolean forceUpdate;
    /**
     * 下载包地址
     */
    private String downloadUrl;

    /**
     * Empty until downloadApk sets it; onDownloadComplete installs from this path, so a download
     * must have been started through downloadApk first.
     */
    private String apkPath = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdateComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setUpdateView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update; //初始化view的布局, 可以是 layout 文件, 也可以是 drawable (shape 或者 selector)
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The launching intent must carry extras holding a serializable UpdateInfoBean under
        // "updateInfoBean"; setUpdateInfo dereferences it without a null check.
        updateInfo = (UpdateInfoBean) getIntent().getExtras().getSerializable("updateInfoBean");
        setUpdateInfo(updateInfo);
        // Outside touches cannot dismiss the window, and onBackPressed does nothing, so the two
        // buttons are the only way out.
        setFinishOnTouchOutside(false);

        findViewById(R.id.btn_update_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.btn_update_confirm).setOnClickListener(this::onConfirmClicked);
    }

    private void onCloseClicked(View view) {
        // With a forced update, closing quits the whole app instead of only this screen.
        if (forceUpdate) {
            // 强制更新，点击则退出app
            AppUtils.exitApp();
            isUpdateShowing = false;
        } else {
            // 非强制更新，点击则记录忽略时间和该版本号
            SPUtils.getInstance().put("sp_ignore_time", System.currentTimeMillis());
            SPUtils.getInstance().put("sp_ignore_version_name", versionName);
            closeUpdate();
            isUpdateShowing = false;
        }
    }

    private void onConfirmClicked(View view) {
        // versionName is still null if setUpdateInfo returned early because no edition was
        // received.
        downloadApk(versionName);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        ToastUtil.showToast(message);
    }

    public void downloadApk(String name) {
        ApiRequest apiRequest = new ApiRequest("http://service.example/", this);
        // Built from the same directory and file name that are passed to download, e.g. name
        // "1.2.0" gives the directory plus separator plus "PosCat_1.2.0.apk".
        apkPath = MiniAppManager.getMiniAppDir(this) + File.separator + "PosCat_" + name + ".apk";
        apiRequest.download(downloadUrl, MiniAppManager.getMiniAppDir(this), "PosCat_" + name + ".apk");
    }

    @Override
    public void onProgress(int progress) {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.pb_update_progress);
        progressBar.setProgress(progress);
        TextView tempText = (TextView) findViewById(R.id.tv_update_percent);
        // Shows the raw value with a percent sign, e.g. 42 becomes "42%".
        tempText.setText(progress + "%");
    }

    @Override
    public void onDownloadError(Throwable throwable) {
        showMessage("下载出错，请重新下载");
        // The option buttons come back so the user can retry; the progress area is not hidden
        // here.
        findViewById(R.id.ll_update_option_root).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadStart() {
        findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        // Hides the buttons while downloading, so confirm cannot start a second download.
        findViewById(R.id.ll_update_option_root).setVisibility(View.GONE);
    }

    @Override
    public void onDownloadComplete(File file) {
        // Installs from apkPath instead of the file argument, then restores the buttons.
        AppUtils.installApp(apkPath);
        findViewById(R.id.rl_progress).setVisibility(View.GONE);
        findViewById(R.id.ll_update_option_root).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        //禁止屏幕返回键
    }

    public void setUpdateInfo(UpdateInfoBean updateInfoBean) {
        // With no edition, the method returns before any field is set, so forceUpdate stays false
        // and downloadUrl stays null.
        if (updateInfoBean.getLastEdition() == null) {
            // 未获取到版本信息时，重置忽略时间，并将最新版本记为当前版本
            SPUtils.getInstance().put("sp_ignore_time", 0L);
            SPUtils.getInstance().put("sp_latest_version_name", AppUtils.getAppVersionName());
            return;
        } else {
            // 获取成功时，记录最新版本号
            versionName = updateInfoBean.getLastEdition().getNumber();
            SPUtils.getInstance().put("sp_latest_version_name", versionName);
            forceUpdate = updateInfoBean.getLastEdition().isBCompel();
            TextView tvUpdateContent = findViewById(R.id.tv_update_content);
            tvUpdateContent.setText(updateInfoBean.getLastEdition().getDescription());
            downloadUrl = updateInfoBean.getLastEdition().getDownload();
        }

        // A forced update hides the close button and its divider, leaving only confirm.
        if (forceUpdate) {
            btnUpdateClose.setVisibility(View.GONE);
            viewUpdateOptionMiddle.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭升级弹窗
     **/
    @Override
    public void closeUpdate() {
        isUpdateShowing = false;
        finish();
    }

    /**
     * Static, so it is shared by every instance; it is cleared on each close path in this class.
     */
    public static boolean isUpdateShowing = false;


}
