/*
 * Runs the screen for setting the login password with an SMS code. The logged-in user's mobile
 * number is only displayed, and the user enters a code and a new password. Done enables when the
 * code has 6 characters and the password at least 6, and a click on it checks
 * SignUtils.isAlphanumericPassword before the presenter is called. An eye icon toggles password
 * masking and shows only while the password field is focused and non-empty. onReplenishDone starts
 * a 90-second countdown on the send-code button, which onDestroy disposes.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ReplenishView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.presenter.ChangePwdPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.util.SignUtils;

import app.di2.DaggerChangePwdComponent;

import app.provider.ChangePwdModule;

/**
 * 说明 重置登录密码
 */
public class ChangePwdActivity extends MyBaseActivity<ChangePwdPresenter> implements ReplenishView, TextWatcher {
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.et_phone_number)
    TextView etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;

    boolean counting;
    /**
     * Whether the password shows as plain text; it starts false, matching the masked default.
     */
    private boolean passwordVisible;
    Disposable timerDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("设置登录密码");
        etPhoneCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPassword.setEditFocusChangedListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));
        // The number comes from the current user and is only shown; sendVerifyCode is called
        // without it.
        etPhoneNumber.setText(UserEntity.getUser().getMobile());
    }

    @OnClick({R.id.btn_send_code, R.id.iv_pwd_look, R.id.btn_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                mPresenter.sendVerifyCode();
                break;
            case R.id.iv_pwd_look:
                // Each tap swaps the icon and the transformation method, then puts the cursor back
                // at the end of the text.
                if (!passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            case R.id.btn_done:
                // The strength check runs only on click, not in refreshDoneButton, so a password
                // of 6 or more characters that fails it still enables Done and yields the tip
                // message instead.
                String possibleValidatePassword = etPassword.getText().toString();
                if (!SignUtils.isAlphanumericPassword(possibleValidatePassword)) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }
                // The password comes first, then the code.
                mPresenter.changePassword(possibleValidatePassword, etPhoneCode.getText().toString());
                break;
        }
    }

    private void refreshDoneButton() {
        // For example, code "123456" with the 5-character password "abc12" stays disabled, and one
        // more password character enables Done.
        if (etPhoneCode.getText().toString().length() == 6 &&
                etPassword.getText().toString().length() >= 6) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }

        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
        }
    }

    /**
     * Applies the same rule as onTextChanged; both are needed because focus can change without an
     * edit, and an edit can happen without a focus change.
     */
    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    private void onCountdownTick(Long aLong) throws Exception {
        if (btnSendCode == null) {
            return;
        }
        // Set on each tick and cleared at the end.
        counting = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - aLong) + "s");
    }

    /**
     * Unlike the phone screen, this re-enables the button directly with a retry label, whatever
     * the field contents.
     */
    private void onCountdownEnd() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        counting = false;
        btnSendCode.setText("重新获取");
        btnSendCode.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The watcher is also on the code field, so typing there while the password field lacks
        // focus hides the icon.
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after edits in either the code field or the password field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        refreshDoneButton();
    }

    /**
     * Same 90-second countdown: ticks 0 to 89 show 90s down to 1s, and then the end handler runs
     * on the main thread.
     */
    @Override
    public void onReplenishDone() {
        // 验证码倒计时 90 秒
        timerDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> onCountdownTick(aLong))
                .doOnComplete(() -> onCountdownEnd())
                .subscribe();
    }

    /**
     * Both loading hooks are empty, so this screen shows no loading dialog.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module given this
        // activity, then injects into this activity.
        DaggerChangePwdComponent.builder()
                .setAppComponent(appComponent)
                .setChangePwdModule(new ChangePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no ticks arrive after destruction.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
