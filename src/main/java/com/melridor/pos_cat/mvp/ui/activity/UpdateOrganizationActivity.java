/*
 * Shows the state of an application to upgrade an organization to first level, and lets the user
 * upload a proof image and submit it again. On start it reads applyId from the launching intent
 * and asks the presenter for the application info and a sample image URL. The presenter answers
 * through the view callbacks, which fill in the status header, the sample preview and the uploaded
 * image. Tapping the upload image opens a capture screen with request code 101, and the path it
 * returns goes to the presenter for upload. The stored uploadImagePath then controls the commit
 * button, and committing sends applyId together with that path.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.OrganizationUpdateView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.OrganizationUpdateInfoBean;
import com.melridor.pos_cat.mvp.presenter.UpdateOrganizationPresenter;

import app.di2.DaggerUpdateOrganizationComponent;

import app.provider.UpdateOrganizationModule;

import java.io.File;

import com.blankj.utilcode.util.ToastUtils;

import app.util.MiniAppManager;

import download.ApiRequest;
import download.ApiCallback;

import app.component.AppComponent;

public class UpdateOrganizationActivity extends MyBaseActivity<UpdateOrganizationPresenter>
    implements OrganizationUpdateView,
        ApiCallback {

  @BindView(R.id.iv_update_status)
  ImageView ivUpdateStatus;

  @BindView(R.id.tv_update_status)
  TextView tvUpdateStatus;

  @BindView(R.id.tv_update_remark)
  TextView tvUpdateRemark;

  @BindView(R.id.tv_company_name)
  TextView tvCompanyName;

  @BindView(R.id.tv_company_tel)
  TextView tvCompanyTel;

  @BindView(R.id.tv_download_demo)
  TextView tvDownloadDemo;

  @BindView(R.id.iv_sample)
  ImageView ivSample;

  @BindView(R.id.iv_upload)
  ImageView ivUpload;

  @BindView(R.id.btn_commit)
  Button btnCommit;

  @BindView(R.id.line_remark)
  View lineRemark;

  @BindView(R.id.fl_remark)
  FrameLayout flRemark;

  /**
   * Both fields start as empty strings rather than null, so the equals("") checks in
   * updateCommitButton and in the download handler work before any callback fills them.
   */
  private String uploadImagePath = "";
  private String sampleUrl = "";

  /**
   * Set in initData from the "applyId" extra and reused for every reload and for the commit, so
   * every request refers to the same application.
   */
  int applyId;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerUpdateOrganizationComponent.builder()
        .setAppComponent(appComponent)
        .setUpdateOrganizationAdapter(new UpdateOrganizationModule(this))
        .build()
        .injectUpdateOrganizationActivity(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_update_organization; //初始化view的布局, 可以是 layout 文件, 也可以是
    // drawable (shape 或者 selector)
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    setTitle("升级为一级机构");
    applyId = getIntent().getExtras().getInt("applyId");
    // Both requests are fired together, and their results arrive through showOrganizationUpdate
    // and showUpdateTip in whatever order the presenter delivers them.
    mPresenter.loadOrganizationInfo(applyId);
    mPresenter.fetchConfigValue();
  }

  @Override
  public void showLoading() {}

  @Override
  public void hideLoading() {}

  @Override
  public void onProgress(int progress) {}

  @Override
  public void onDownloadError(Throwable throwable) {
    // Each download callback closes the loading dialog that onViewClicked opened before starting
    // the download.
    hideLoadingDialog();
    showMessage("下载失败：" + throwable.toString());
  }

  @Override
  public void onDownloadStart() {}

  @Override
  public void onDownloadComplete(File file) {
    hideLoadingDialog();
    Uri uri = Uri.fromFile(file);
    // The media scan broadcast for the saved file makes it appear in the gallery, which is where
    // the success message sends the user.
    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    showMessage("下载成功，请到相册查看");
  }

  @Override
  public void showMessage(@NonNull String message) {
    // The same text is shown both through ToastUtils and through the base class's
    // showToastMessage.
    ToastUtils.showShort(message);
    showToastMessage(message);
  }

  @Override
  public void finishUpdate() {
    // After a commit, the whole screen is redrawn by fetching the application again rather than by
    // updating the views locally.
    mPresenter.loadOrganizationInfo(applyId);
  }

  @Override
  public void showOrganizationUpdate(OrganizationUpdateInfoBean bean) {
    // The remark panel starts hidden, and only status 4 with a non-empty remark makes it visible.
    // Statuses 2 and 3 hide the commit button and make the upload image unclickable, while status
    // 1 leaves those controls as they are.
    flRemark.setVisibility(View.GONE);
    switch (bean.getStatus()) {
      case 1:
        tvUpdateStatus.setText("待提交");
        ivUpdateStatus.setImageResource(R.mipmap.icon_upgrade_remind);
        break;

      case 2:
        tvUpdateStatus.setText("审核中");
        ivUpdateStatus.setImageResource(R.mipmap.icon_upgrade_conduct);

        btnCommit.setVisibility(View.GONE);
        ivUpload.setClickable(false);
        break;

      case 3:
        tvUpdateStatus.setText("已升级");
        ivUpdateStatus.setImageResource(R.mipmap.icon_upgrade_succeed);

        btnCommit.setVisibility(View.GONE);
        ivUpload.setClickable(false);
        lineRemark.setVisibility(View.GONE);
        flRemark.setVisibility(View.GONE);
        break;

      case 4:
        tvUpdateStatus.setText("升级失败");
        ivUpdateStatus.setImageResource(R.mipmap.icon_upgrade_wrong);

        btnCommit.setVisibility(View.VISIBLE);
        ivUpload.setClickable(true);
        // For example, a remark of "" keeps the panel hidden even though the upgrade failed.
        if (!bean.getRemark().equals("")) {
          flRemark.setVisibility(View.VISIBLE);
        } else {
          flRemark.setVisibility(View.GONE);
        }

        break;
    }

    tvUpdateRemark.setText(bean.getRemark());
    tvCompanyName.setText(bean.getInstitutionName());
    tvCompanyTel.setText(getString(R.string.service_tel));

    // For status 4 the earlier upload is not shown, so the user starts again from an empty slot.
    // Any other status with a non-empty upload displays it.
    if (!bean.getUploadData().equals("") && bean.getStatus() != 4) {
      Glide.with(this).load(bean.getUploadData()).into(ivUpload);
    }
  }

  @Override
  public void showUpdateTip(String url) {
    Glide.with(this).load(url).into(ivSample);
    // Stored so the download link can fetch this same image; until this runs, the download handler
    // only shows a "not loaded" message.
    sampleUrl = url;
  }

  @Override
  public void showUpdateError(String url) {
    Glide.with(this).load(url).into(ivUpload);
    // The given URL becomes the path that the commit button submits, so commit becomes enabled
    // unless the URL is itself empty.
    uploadImagePath = url;
    updateCommitButton();
  }

  private void updateCommitButton() {
    // Commit is enabled exactly when a path is held; an empty string disables it.
    if (!uploadImagePath.equals("")) {
      btnCommit.setEnabled(true);
    } else {
      btnCommit.setEnabled(false);
    }
  }

  @OnClick({R.id.btn_commit, R.id.iv_upload, R.id.tv_download_demo})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_commit:
        mPresenter.updateOrganization(applyId, uploadImagePath);
        break;

      case R.id.iv_upload:
        // Request code 101 is the value onActivityResult matches before passing the captured path
        // to the presenter.
        CaptureActivity.startAction(
            this, CardType.TYPE_NORMAL_NO_IDENTIFY, MiniAppManager.getMiniAppDir(this), 101);
        break;

      case R.id.tv_download_demo:
        if (sampleUrl.equals("")) {
          showMessage("图片未加载");
          return;
        }

        showLoadingDialog();
        ApiRequest apiRequest = new ApiRequest("http://service.example/", this);
        // Adding the current time in milliseconds to the file name keeps repeated downloads into
        // the same directory from sharing a name.
        apiRequest.download(sampleUrl, MiniAppManager.getMiniAppDir(this), "YouMi_" + System.currentTimeMillis() + ".png");

        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result that is not RESULT_OK is ignored, which leaves the previous upload path and button
    // state unchanged.
    if (resultCode == RESULT_OK) {
      Bundle bundle = data.getExtras();
      String imagePath = bundle.getString("imagePath");
      if (requestCode == 101) {
        mPresenter.uploadImage(imagePath);
      }
      // This uses whatever uploadImagePath holds at this moment, because the new image's path is
      // stored only when showUpdateError is called.
      updateCommitButton();
    }
  }
}
