/*
 * A form that binds a merchant to a product using a name, an 11-character mobile number and a
 * 6-character SMS code. Every edit to any of the three fields recomputes the enabled state of both
 * buttons. The send button asks the presenter for a code. dismissLoading, part of the view
 * contract, starts a 90-second countdown that keeps the send button disabled. When the countdown
 * completes, the button state is recomputed. The bind button submits everything, and
 * onSubmitSuccess opens the result screen and closes this form.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import androidx.core.content.ContextCompat;
import app.component.AppComponent;
import app.contract.SubmitView2;
import app.di2.DaggerBindBusinessComponent;
import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.presenter.BindBusinessPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindBusinessActivity extends MyBaseActivity<BindBusinessPresenter> implements SubmitView2, TextWatcher {

    @BindView(R.id.et_business_name)
    ClearEditText etBusinessName;
    @BindView(R.id.et_business_mobile)
    ClearEditText etBusinessMobile;
    @BindView(R.id.et_enter_phone_code)
    ClearEditText etEnterPhoneCode;
    @BindView(R.id.btn_send_phone_code)
    Button btnSendPhoneCode;
    @BindView(R.id.btn_bind)
    Button btnBind;
    /**
     * Read from the launching intent's extras. Bundle.getInt yields 0 if the key is absent.
     */
    private int productId;
    private String productName;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_business;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("绑定商户");
        StatusBarUtil.setTransparent(this);
        initListener();
        productId = getIntent().getExtras().getInt("productId");
        productName = getIntent().getExtras().getString("productName");
    }

    private void initListener() {
        etBusinessMobile.addTextChangedListener(this);
        etBusinessName.addTextChangedListener(this);
        etEnterPhoneCode.addTextChangedListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity itself is passed as the module.
        DaggerBindBusinessComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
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

    @Override
    public void dismissLoading() {
        // intervalRange emits 0 to 89, the first at once and then one each second, on the main
        // thread, and then completes. The label therefore counts from "90s" down to "1s".
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownFinished)
                .subscribe();
    }

    /**
     * True while a countdown runs; it stops updateSendCodeButton from re-enabling the button
     * mid-countdown.
     */
    boolean counting;
    Disposable countdownDisposable;

    private void onCountdownTick(Long l) throws Exception {
        // After unbind the button field is null, so ticks that arrive later change nothing.
        if (btnSendPhoneCode == null) {
            return;
        }
        counting = true;
        btnSendPhoneCode.setEnabled(false);
        // Example: l = 0 shows "90s" and l = 89 shows "1s".
        btnSendPhoneCode.setText((90 - l) + "s");
    }

    private void onCountdownFinished() throws Exception {
        if (btnSendPhoneCode == null) {
            return;
        }
        counting = false;
        // counting is cleared first; otherwise updateSendCodeButton would return early and leave
        // the countdown text in place.
        updateSendCodeButton();
    }

    private void updateSendCodeButton() {
        if (counting) {
            return;
        }
        // The button is enabled only if the name is non-empty and the mobile has exactly 11
        // characters; a 10-digit entry leaves it disabled. Both branches reset the label,
        // replacing any leftover countdown text.
        if (!TextUtils.isEmpty(etBusinessName.getText()) && etBusinessMobile.getText().toString().length() == 11) {
            btnSendPhoneCode.setEnabled(true);
            btnSendPhoneCode.setBackgroundResource(R.drawable.shape_send_code_enable);
            btnSendPhoneCode.setText("获取验证码");
            btnSendPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.send_code_enable));
        } else {
            btnSendPhoneCode.setEnabled(false);
            btnSendPhoneCode.setBackgroundResource(R.drawable.shape_send_code_disable);
            btnSendPhoneCode.setTextColor(ContextCompat.getColor(this, R.color.send_code_disable));
            btnSendPhoneCode.setText("获取验证码");
        }
    }


    @Override
    public void onSubmitSuccess() {
        //跳转至查询结果界面
        Bundle bundle = new Bundle();
        // The result screen is opened with type 3 and the same product id and name.
        bundle.putInt("type", 3);
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        ActivityNavigator.startCheckedWithExtras(ActiveBusinessActiveResultActivity.class, bundle);
        // The form is closed so Back does not return to an already submitted form.
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // During a countdown only the bind button can change, because updateSendCodeButton returns
        // early.
        updateBindButton();
        updateSendCodeButton();
    }

    void updateBindButton() {
        // Checks length only, not whether the characters are digits. For example, name "A", mobile
        // "13800000000" and code "123456" enable it.
        if (!TextUtils.isEmpty(etBusinessName.getText()) && etBusinessMobile.getText().toString().length() == 11
                && etEnterPhoneCode.getText().toString().length() == 6) {
            btnBind.setEnabled(true);
        } else {
            btnBind.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_bind, R.id.btn_send_phone_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind:
                // Argument order differs between the two calls: bindBusiness takes id, mobile,
                // name, code, while sendBindCode takes mobile, id, name.
                mPresenter.bindBusiness(productId, etBusinessMobile.getText().toString(), etBusinessName.getText().toString(), etEnterPhoneCode.getText().toString());
                break;
            case R.id.btn_send_phone_code:
                mPresenter.sendBindCode(etBusinessMobile.getText().toString(), productId, etBusinessName.getText().toString());
                break;
        }
    }
}
