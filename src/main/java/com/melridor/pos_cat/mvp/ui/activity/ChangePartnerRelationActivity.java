/*
 * Screen for submitting a relation change: the user chooses mode 0 or 1, picks the "before" person
 * and the "after" partner through PersonSearchActivity, takes a proof photo that the presenter
 * uploads, and then commits. Four fields hold the shared state: relationType, beforePersonId,
 * afterPersonId and uploadImageUrl. onActivityResult and showResult fill them, switchRelationType
 * resets them, and updateCommitButton enables the commit button only when all three selections are
 * present. The presenter reports back through showResult, showCode, closeAfterCommit and
 * showMessage. The sample image download reports through the ApiCallback methods.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.app.Activity;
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

import app.contract.CodeView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.presenter.ChangePartnerRelationPresenter;

import java.io.File;

import app.component.AppComponent;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ToastUtils;

import app.util.MiniAppManager;
import app.util.ActivityNavigator;

import download.ApiRequest;
import download.ApiCallback;

import app.di2.ChangePartnerRelationComponentImpl;

import app.provider.ChangePartnerRelationModule;

public class ChangePartnerRelationActivity extends MyBaseActivity<ChangePartnerRelationPresenter>
        implements CodeView, ApiCallback {

    /**
     * Filled by the generated ChangePartnerRelationActivity_ViewBinding, which also routes clicks
     * on these views to onViewClicked.
     */
    @BindView(R.id.btn_change_partner)
    Button btnChangePartner;
    @BindView(R.id.btn_change_business)
    Button btnChangeBusiness;
    @BindView(R.id.tv_change_before_title)
    TextView tvChangeBeforeTitle;
    @BindView(R.id.tv_change_before_content)
    TextView tvChangeBeforeContent;
    @BindView(R.id.fl_change_before)
    FrameLayout flChangeBefore;
    @BindView(R.id.tv_change_after_title)
    TextView tvChangeAfterTitle;
    @BindView(R.id.tv_change_after_content)
    TextView tvChangeAfterContent;
    @BindView(R.id.fl_change_after)
    FrameLayout flChangeAfter;
    @BindView(R.id.tv_download_demo)
    TextView tvDownloadDemo;
    @BindView(R.id.iv_sample)
    ImageView ivSample;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;


    //1=业务迁移合伙人，0=合伙人迁移合伙人
    private int relationType;
    /**
     * An empty string means no photo has been uploaded yet; showResult sets it and
     * switchRelationType clears it.
     */
    private String uploadImageUrl = "";
    /**
     * -1 means nothing chosen yet; onActivityResult sets the value from the search result.
     */
    private int beforePersonId = -1;
    private int afterPersonId = -1;
    /**
     * These codes tell the two search results apart in onActivityResult; the photo capture uses
     * the literal 101 instead.
     */
    private int REQUEST_BEFORE = 18;
    private int REQUEST_AFTER = 19;
    /**
     * Empty until showCode runs; downloadDemoImage passes it on as it stands.
     */
    private String sampleUrl = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this activity and injects into it, which
        // supplies mPresenter; initData and the click handlers call mPresenter, so injection must
        // happen first.
        ChangePartnerRelationComponentImpl
                .builder()
                .appComponent(appComponent)
                .changePartnerRelationModule(new ChangePartnerRelationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("变更关系");
        // Requests data for mode 0, which matches relationType's default of 0. The mode buttons
        // keep their layout styling until switchRelationType first runs.
        mPresenter.loadRelationValue(0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_partner_relation;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the selections and the commit button unchanged.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        // Read for every OK result. It is only used for the photo request code.
        String imagePath = data.getExtras().getString("imagePath");
        //拍照
        if (requestCode == 101) {
            // The upload result arrives later through showResult, so the updateCommitButton call
            // below still sees the old uploadImageUrl.
            mPresenter.uploadPicture(imagePath);
        }
        //搜索需要变更关系的合伙人或商户
        else if (requestCode == REQUEST_BEFORE) {
            // Bundle.getInt returns 0 when the key is missing, so a result without an id would
            // record 0, which is not -1 and counts as a selection.
            beforePersonId = data.getExtras().getInt("id");
            tvChangeBeforeContent.setText(data.getExtras().getString("info"));
        }
        //搜索合伙人
        else if (requestCode == REQUEST_AFTER) {
            afterPersonId = data.getExtras().getInt("id");
            tvChangeAfterContent.setText(data.getExtras().getString("info"));
        }

        // Re-checked after every OK result, since any one of the three inputs may have changed.
        updateCommitButton();
    }

    /**
     * Example: before 12, after -1 and a photo URL set gives disabled; picking after 7 then gives
     * enabled.
     */
    private void updateCommitButton() {
        if (beforePersonId != -1 && afterPersonId != -1 &&!uploadImageUrl.equals("")) {
            btnCommit.setEnabled(true);
        } else {
            btnCommit.setEnabled(false);
        }
    }

    /**
     * iv_sample and iv_upload are bound here but have no action, so clicking either one does
     * nothing.
     */
    @OnClick({R.id.toolbar_right, R.id.btn_change_partner, R.id.btn_change_business, R.id.fl_change_before, R.id.fl_change_after, R.id.tv_download_demo, R.id.iv_sample, R.id.iv_upload, R.id.btn_commit, R.id.view_upload_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                ActivityNavigator.startActivity(OrganizationChangeListActivity.class);
                break;
            case R.id.btn_change_partner:
                switchRelationType(0);
                break;
            case R.id.btn_change_business:
                switchRelationType(1);
                break;
            case R.id.fl_change_before:
                Bundle bundle = new Bundle();
                // The "before" search uses the current mode, so it searches the kind of person
                // that mode changes; the "after" search below always sends type 0.
                bundle.putInt("type", relationType);
                Intent intent = new Intent(this, PersonSearchActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_BEFORE);
                break;
            case R.id.fl_change_after:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 0);
                Intent intent2 = new Intent(this, PersonSearchActivity.class);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, REQUEST_AFTER);
                break;
            case R.id.tv_download_demo:
                downloadDemoImage();
                break;
            case R.id.iv_upload:
                break;
            case R.id.btn_commit:
                // Sends the current state as it stands. The button is only enabled once both ids
                // and the photo URL are set.
                mPresenter.changePartnerRelation(relationType, beforePersonId, afterPersonId, uploadImageUrl);
                break;
            case R.id.view_upload_image:
                // The captured image path comes back in onActivityResult under request code 101.
                CaptureActivity.startAction(this, CardType.TYPE_NORMAL_NO_IDENTIFY, MiniAppManager.getMiniAppDir(this), 101);
                break;
            default:
                break;
        }
    }

    private void downloadDemoImage() {
        // The loading dialog shown here is hidden only in onDownloadComplete or onDownloadError.
        showLoadingDialog();
        ApiRequest apiRequest = new ApiRequest("http://api.pos-service.example/", this);
        // The current time in milliseconds makes the file name unique, so repeated downloads do
        // not overwrite each other.
        apiRequest.download(sampleUrl, MiniAppManager.getMiniAppDir(this), "Sample_" + System.currentTimeMillis() + ".png");

    }


    /**
     * Changing mode discards both selections and the photo, hides the preview, disables commit and
     * reloads the mode's data, so nothing chosen under one mode is submitted under the other.
     */
    private void switchRelationType(int type) {
        relationType = type;
        beforePersonId = -1;
        afterPersonId = -1;
        uploadImageUrl = "";
        ivUpload.setVisibility(View.INVISIBLE);
        mPresenter.loadRelationValue(type);
        btnCommit.setEnabled(false);
        // Mode 0 highlights the partner button and relabels the "before" section; mode 1 does the
        // opposite and also resets the "after" label.
        if (type == 0) {
            btnChangePartner.setBackgroundResource(R.drawable.shape_change_partner_relation_button_select);
            btnChangeBusiness.setBackgroundResource(R.drawable.shape_change_partner_relation_button_normal);
            btnChangePartner.setTextColor(ContextCompat.getColor(this, R.color.change_partner_relation_select_color));
            btnChangeBusiness.setTextColor(ContextCompat.getColor(this, R.color.change_partner_relation_normal_color));

            tvChangeBeforeTitle.setText("需要变更关系合伙人");
            tvChangeBeforeContent.setText("搜索合伙人");

        } else {
            btnChangePartner.setBackgroundResource(R.drawable.shape_change_partner_relation_button_normal);
            btnChangeBusiness.setBackgroundResource(R.drawable.shape_change_partner_relation_button_select);
            btnChangeBusiness.setTextColor(ContextCompat.getColor(this, R.color.change_partner_relation_select_color));
            btnChangePartner.setTextColor(ContextCompat.getColor(this, R.color.change_partner_relation_normal_color));

            tvChangeBeforeTitle.setText("需要变更关系商户");
            tvChangeBeforeContent.setText("搜索商户");

            tvChangeAfterContent.setText("搜索合伙人");
        }
    }

    /**
     * Receives the uploaded photo's address, keeps it for commit, shows the preview, and re-checks
     * whether commit can now be enabled.
     */
    @Override
    public void showResult(String result) {
        uploadImageUrl = result;
        ivUpload.setVisibility(View.VISIBLE);
        Glide.with(this).load(result).into(ivUpload);
        updateCommitButton();
    }

    /**
     * Receives the sample image address, shows it, and keeps it for downloadDemoImage.
     */
    @Override
    public void showCode(String result) {
        Glide.with(this).load(result).into(ivSample);
        sampleUrl = result;
    }

    @Override
    public void closeAfterCommit() {
        finish();
    }

    @Override
    public void onPresenterIdle() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown twice, once through ToastUtils and once through the base class's
        // showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onDownloadComplete(final File file) {
        hideLoadingDialog();
        // The media scanner broadcast asks the system to index the saved file so that gallery apps
        // can list it.
        Uri data = Uri.fromFile(file);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
        showMessage("下载成功，请到相册查看");
    }

    @Override
    public void onDownloadError(Throwable t) {
        hideLoadingDialog();
        // The error text includes the throwable's toString, which gives its class and message.
        showMessage("下载失败：" + t.toString());
    }
}
