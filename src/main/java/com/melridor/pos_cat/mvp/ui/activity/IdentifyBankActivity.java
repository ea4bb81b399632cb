/*
 * Collects a bank card: the user types its number, picks the bank from a list the presenter loads,
 * and may capture a photo of the card. showBankList fills bankList, which the picker reads; the
 * picker sets selectedBankId, which updateDoneButton and the verify request read. Done is enabled
 * only once the number box is non-empty and a bank has been picked, and pressing it sends the bank
 * id and number to the presenter for checking.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.BankListBean;
import com.melridor.pos_cat.mvp.presenter.IdentifyBankPresenter;

import java.util.ArrayList;
import java.util.List;

import app.contract.BankListView;

import app.component.AppComponent;

import androidx.core.content.ContextCompat;

import app.util.MiniAppManager;
import app.util.ThrottleGuard;

import app.di2.IdentifyBankComponent;

import app.provider.IdentifyBankModule;

public class IdentifyBankActivity extends MyBaseActivity<IdentifyBankPresenter> implements BankListView,
        TextWatcher {


    @BindView(R.id.iv_bank_img)
    ImageView ivBankImg;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.fl_bank_name)
    FrameLayout flBankName;
    @BindView(R.id.rl_identify_bank_img)
    RelativeLayout rlIdentifyBankImg;

    /**
     * Request code for the capture screen; onActivityResult only accepts results carrying it.
     */
    private int requestCode = 104;
    private List<BankListBean> bankList = new ArrayList<>();
    /**
     * -1 means no bank picked yet, which keeps the Done button disabled.
     */
    private int selectedBankId = -1;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identify_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("银行卡");
        etBankNumber.addTextChangedListener(this);
        mPresenter.loadBankList();
        toolbarRight.setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View view) {
        finish();
    }




    @OnClick({R.id.btn_done,
            R.id.rl_identify_bank_img,
            R.id.fl_bank_name,
            R.id.et_bank_name})
    public void onViewClicked(View view) {
        // A tap is dropped when ThrottleGuard reports it for this view id and the top activity, so
        // quick repeats don't send the request twice.
        if(ThrottleGuard.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) return;
        int i = view.getId();
        if (i == R.id.btn_done) {
            // The number is sent untrimmed, exactly as typed.
            mPresenter.verifyBankCard(selectedBankId, etBankNumber.getText().toString());
        } else if (i == R.id.rl_identify_bank_img) {
            CaptureActivity.startAction(this, CardType.TYPE_ID_CARD_FRONT,
                    MiniAppManager.getMiniAppDir(this), requestCode);
        } else if (i == R.id.fl_bank_name || i == R.id.et_bank_name) {
            KeyboardUtils.hideSoftInput(this);
            showBankPicker();
        }
    }


    /**
     * Called after each text change and after each bank pick, the two inputs it checks.
     */
    private void updateDoneButton() {
        if (TextUtils.isEmpty(etBankNumber.getText()) || selectedBankId == -1) {
            btnDone.setEnabled(false);
        } else {
            btnDone.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // this.requestCode is the field; the parameter of the same name shadows it within this
            // method.
            if (requestCode == this.requestCode) {
                String path = data.getExtras().getString("imagePath");
                Glide.with(this).load(path).into(ivBankImg);
            }
        }
    }


    /**
     * An empty list is reported as still loading and no picker is opened, since options1 must
     * index into bankList.
     */
    private void showBankPicker() {
        if (bankList.size() == 0) {
            showMessage("银行卡列表正在加载，请稍后");
            return;
        }
        com.bigkoo.pickerview.OptionsPickerView<BankListBean> pvOptions = new com.bigkoo.pickerview.OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            etBankName.setText(bankList.get(options1).getName());
            selectedBankId = bankList.get(options1).getId();
            etBankName.setTextColor(ContextCompat.getColor(this, R.color.common_text_color));
            updateDoneButton();
        }).setTitleText("银行选择")
                .setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();

        pvOptions.setPicker(bankList);
        pvOptions.show();
    }


    @Override
    public void showLoading() {
        super.showLoading();
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }


    @Override
    public void closeActivity() {
        finish();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        IdentifyBankComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new IdentifyBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDoneButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    /**
     * Copies into the existing list instead of replacing the field, so the picker always reads the
     * latest load.
     */
    @Override
    public void showBankList(List<BankListBean> bankList) {
        this.bankList.clear();
        this.bankList.addAll(bankList);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
