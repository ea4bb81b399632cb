/*
 * Shows a same-name merchant transfer built from the intent's TransferBean and lets the user
 * confirm it. The merchant details and the new partner's details come from getMoveInfo, with phone
 * numbers masked. An agreement checkbox must stay ticked for the transfer button to open a
 * confirmation dialog, which is built once and reused. Its yes button sends the merchant id, the
 * merchant partner id and productId through the presenter. The presenter answers through the
 * RefreshView callbacks. hideRetry returns the merchant id to the caller and closes. showRetry
 * opens the merchant list and closes the detail screen. The two refreshing callbacks only dismiss
 * the dialog.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.RefreshView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.TransferBean;
import com.melridor.pos_cat.mvp.presenter.TransferMerchantPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.jess.arms.utils.Preconditions;

import app.util.ThrottleGuard;
import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import app.di2.TransferMerchantComponentImpl;

import app.provider.TransferMerchantModule;

import app.component.AppComponent;

/**
 * 同名商户转移
 */
public class TransferMerchantActivity extends MyBaseActivity<TransferMerchantPresenter> implements RefreshView {

    @BindView(R.id.iv_protocol_select)
    ImageView ivProtocolSelect;
    @BindView(R.id.tv_transfer_merchant_name)
    TextView tvTransferMerchantName;
    @BindView(R.id.tv_transfer_merchant_phone)
    TextView tvTransferMerchantPhone;
    @BindView(R.id.tv_transfer_merchant_number)
    TextView tvTransferMerchantNumber;
    @BindView(R.id.tv_transfer_merchant_partner_name)
    TextView tvTransferMerchantPartnerName;
    @BindView(R.id.tv_transfer_merchant_partner_phone)
    TextView tvTransferMerchantPartnerPhone;
    @BindView(R.id.tv_transfer_merchant_partner_number)
    TextView tvTransferMerchantPartnerNumber;

    /**
     * This is the message text view inside confirmDialog, looked up once so its text can be set
     * before each show.
     */
    private TextView dialogContentView;
    private DialogPlus confirmDialog;

    private TransferBean transferBean;
    private String productName;
    private int productId;
    /**
     * Starts true, so the agreement starts ticked; the transfer button only proceeds while it is
     * true.
     */
    boolean protocolChecked = true;
    /**
     * Selects which presenter call the dialog's yes makes; the transfer button resets it to false
     * each time it opens the dialog.
     */
    boolean confirmStep = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TransferMerchantComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new TransferMerchantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_merchant;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("同名商户转移");
        transferBean = (TransferBean) getIntent().getSerializableExtra("transferBean");
        // Defaults to -1 when absent; it is forwarded to the presenter and to the merchant list
        // screen.
        productId = getIntent().getIntExtra("productId", -1);
        productName = getIntent().getStringExtra("productName");
        tvTransferMerchantName.setText("商户名：" + transferBean.getMoveInfo().getMerchantName());
        // Both phone numbers go through CommonFormatUtils.maskPhone before display; the names,
        // number and refer key are shown as stored.
        tvTransferMerchantPhone.setText("手机号：" + CommonFormatUtils.maskPhone(transferBean.getMoveInfo().getMerchantMobile()));
        tvTransferMerchantNumber.setText("商户编号：" + transferBean.getMoveInfo().getMerchantSn());
        tvTransferMerchantPartnerName.setText("姓名：" + transferBean.getMoveInfo().getNewPartnerName());
        tvTransferMerchantPartnerPhone.setText("手机号：" + CommonFormatUtils.maskPhone(transferBean.getMoveInfo().getNewPartnerMobile()));
        tvTransferMerchantPartnerNumber.setText("推荐码：" + transferBean.getMoveInfo().getNewPartnerReferKey());
        // Must run after setContentView so the dialog can be created; dialogContentView is only
        // available after this call.
        initConfirmDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    private void initConfirmDialog() {
        // Not cancelable, so only the yes and no buttons or the presenter callbacks close it.
        confirmDialog = DialogPlus
                .newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_transfer_cancel))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view1) -> onConfirmDialogClick(dialog, view1))
                .create();
        dialogContentView = (TextView) confirmDialog.findViewById(R.id.tv_content);
    }

    /**
     * Yes calls confirmMerchantTransfer only when confirmStep is true and getIsHaveIncome is 0;
     * every other case calls submitMerchantTransfer. Yes does not dismiss the dialog; a presenter
     * callback does that.
     */
    private void onConfirmDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            if (confirmStep) {
                if (0 == transferBean.getMoveInfo().getIsHaveIncome()) {
                    mPresenter.confirmMerchantTransfer(transferBean.getMoveInfo().getMerchantId(), transferBean.getMoveInfo().getMerchantPartnerId(), productId);
                } else {
                    mPresenter.submitMerchantTransfer(transferBean.getMoveInfo().getMerchantId(), transferBean.getMoveInfo().getMerchantPartnerId(), productId);
                }
            } else {
                mPresenter.submitMerchantTransfer(transferBean.getMoveInfo().getMerchantId(), transferBean.getMoveInfo().getMerchantPartnerId(), productId);
            }
        } else if (id == R.id.no) {
            dialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideRetry() {
        // The null and isShowing checks let this run safely whether or not the dialog is open.
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        Intent intent = new Intent();
        // The caller receives the merchant id under the "id" extra, together with result code
        // 4762.
        intent.putExtra("id", transferBean.getMoveInfo().getMerchantId());
        setResult(4762, intent);
        killMyself();
    }

    /**
     * This and hideRefreshing only close the confirmation dialog and leave the screen open.
     */
    @Override
    public void showRefreshing() {
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void hideRefreshing() {
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void showRetry() {
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        // The list screen receives the product id and name, plus a type id that
        // CommonFormatUtils.getProductTypeId derives from productId.
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        bundle.putInt("productTypeId", CommonFormatUtils.getProductTypeId(productId));
        // After asking ActivityNavigator to open the merchant list, it closes any
        // MerchantDetailActivity and then this screen.
        ActivityNavigator.startWithExtrasIfLoggedIn(MyMerchantListActivity.class, bundle);
        ActivityUtils.finishActivity(MerchantDetailActivity.class);
        finish();
    }

    @OnClick({R.id.iv_protocol_select, R.id.tv_transfer_merchant_transfer})
    public void onViewClicked(View view) {
        // The throttle check runs before the switch, so a click it rejects changes neither the
        // checkbox nor the dialog.
        if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_protocol_select:
                // Each tap flips the flag and swaps the icon between its unselected and selected
                // images.
                if (protocolChecked) {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_checkall_nor);
                    protocolChecked = false;
                } else {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_checkall_sel);
                    protocolChecked = true;
                }
                break;
            case R.id.tv_transfer_merchant_transfer:
                if (protocolChecked) {
                    confirmStep = false;
                    dialogContentView.setText("确认直接转移商户？");
                    confirmDialog.show();
                } else {
                    // With the agreement unticked, only a toast is shown and the dialog stays
                    // closed.
                    showMessage("请勾选我已阅读并同意");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-open dialog so its window does not stay attached to the destroyed
        // activity.
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }
}
