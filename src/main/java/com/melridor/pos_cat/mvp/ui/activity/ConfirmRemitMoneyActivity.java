/*
 * Lets the user confirm an offline remittance. initData fills the order's amount, number and goods
 * name from the intent extras, and a tap on the receipt image opens the system picker. The picked
 * file's path goes to the presenter for upload. The presenter reports the uploaded address back
 * through showPasswordHint, which stores it in receiptUrl and shows the image. submit sends the
 * order id, trimmed remark, pay model id and that address, but only once receiptUrl is non-empty.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.presenter.ConfirmRemitMoneyPresenter;

import app.component.AppComponent;
import app.contract.PasswordView;
import app.di2.DaggerConfirmRemitMoneyComponent;

/**
 * <p>描述：确认打款</p>
 * Offline remittance of an order: shows the order and the amount to remit, takes a photo of the
 * transfer receipt (uploaded at once) and a remark, and submits them. Opened from the order list,
 * the order detail and the pay screen with the order's extras (orderId, amount, orderSn, goodName,
 * payModelId, and for a refused remittance failedReason and offlineImage).
 */
public class ConfirmRemitMoneyActivity extends MyBaseActivity<ConfirmRemitMoneyPresenter> implements PasswordView {

    /**
     * Request code that lets onActivityResult recognise the picker's answer.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    TextView tvRemitAmount;
    TextView tvRemitOrderSn;
    TextView tvRemitGoodName;
    TextView tvRemitFailedReason;
    ImageView ivRemitReceipt;
    EditText etRemitRemark;
    Button btnRemitConfirm;

    /**
     * Both ids default to 0 when the extra is missing, and are sent to the presenter as they are.
     */
    private int orderId;
    private int payModelId;
    /** address of the uploaded receipt, empty until an upload succeeds */
    private String receiptUrl = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConfirmRemitMoneyComponent.builder()
                .appComponent(appComponent)
                .confirmRemitMoneyModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_remit_money;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("确认打款");
        StatusBarUtil.setLightMode(this);
        tvRemitAmount = findViewById(R.id.tv_remit_amount);
        tvRemitOrderSn = findViewById(R.id.tv_remit_order_sn);
        tvRemitGoodName = findViewById(R.id.tv_remit_good_name);
        tvRemitFailedReason = findViewById(R.id.tv_remit_failed_reason);
        ivRemitReceipt = findViewById(R.id.iv_remit_receipt);
        etRemitRemark = findViewById(R.id.et_remit_remark);
        btnRemitConfirm = findViewById(R.id.btn_remit_confirm);

        // A null extras bundle is replaced by an empty one, so every getter below returns its
        // default instead of throwing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        orderId = extras.getInt("orderId");
        payModelId = extras.getInt("payModelId");
        // The amount string is shown as given after a ¥ sign, so "120.00" becomes "¥120.00"; a
        // missing amount shows the bare sign.
        tvRemitAmount.setText("¥" + extras.getString("amount", ""));
        tvRemitOrderSn.setText(extras.getString("orderSn", ""));
        tvRemitGoodName.setText(extras.getString("goodName", ""));
        // A refused remittance comes back with its reason and the receipt sent before.
        String failedReason = extras.getString("failedReason");
        if (!TextUtils.isEmpty(failedReason)) {
            tvRemitFailedReason.setVisibility(View.VISIBLE);
            tvRemitFailedReason.setText(failedReason);
        } else {
            tvRemitFailedReason.setVisibility(View.GONE);
        }
        String offlineImage = extras.getString("offlineImage");
        if (!TextUtils.isEmpty(offlineImage)) {
            // Reusing the receipt sent before also sets receiptUrl, so a refused remittance can be
            // resubmitted without picking a new image.
            showPasswordHint(offlineImage);
        }

        ivRemitReceipt.setOnClickListener(v -> pickReceipt());
        btnRemitConfirm.setOnClickListener(v -> submit());
    }

    private void pickReceipt() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    private void submit() {
        // Without an uploaded receipt nothing is sent. The check is on the address returned by the
        // upload, not on the picked image.
        if (TextUtils.isEmpty(receiptUrl)) {
            showMessage("请上传打款凭证");
            return;
        }
        mPresenter.submitRemit(orderId, etRemitRemark.getText().toString().trim(), payModelId, receiptUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results with no Uri are ignored, leaving any earlier receipt in
        // place.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mPresenter.uploadReceiptImage(pathOf(data.getData()));
        }
    }

    /** The file path of a picked image (a file uri, or the media store's data column). */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Fallback when the query throws or finds no row. For a content Uri this is the Uri's path
        // segment, not a file path.
        return uri.getPath();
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
        ToastUtils.showShort(message);
    }

    @Override
    public void showPasswordError(int message) {
        // message is a string resource id, resolved here into its text.
        showMessage(getString(message));
    }

    /** The receipt was uploaded to this address. */
    @Override
    public void showPasswordHint(String hint) {
        receiptUrl = hint;
        Glide.with(this).load(hint).into(ivRemitReceipt);
    }

    @Override
    public void showSubmitSuccess(int orderId) {
        showMessage("提交成功，请等待审核");
        finish();
    }
}
