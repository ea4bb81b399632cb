/*
 * Resets a login password in two server steps through the presenter: send a code to the phone,
 * then submit phone, code and new password. One TextWatcher on all three fields re-evaluates both
 * buttons after every edit. When the presenter reports through hideProgressBar that the code went
 * out, a 90-second countdown locks the send button; onResetSuccess closes the screen. The counting
 * flag is shared between the countdown and refreshButtons so edits can't re-enable sending early.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.ProgressBarView;
import app.di2.DaggerForgetPwdComponent;
import app.util.SignUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.presenter.ForgetPwdPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码: the phone number, an SMS code sent to it and a new login password (opened from the
 * login screen's 忘记密码).
 */
public class ForgetPwdActivity extends MyBaseActivity<ForgetPwdPresenter> implements ProgressBarView, TextWatcher {
    ClearEditText etPhoneNumber;
    ClearEditText etPhoneCode;
    ClearEditText etPassword;
    Button btnSendCode;
    Button btnDone;

    /**
     * True from the countdown's start to its completion; while set, refreshButtons leaves the send
     * button alone.
     */
    boolean counting;
    /**
     * Kept so onDestroy can stop the countdown.
     */
    Disposable timerDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("忘记密码");
        etPhoneNumber = findViewById(R.id.et_phone_number);
        etPhoneCode = findViewById(R.id.et_phone_code);
        etPassword = findViewById(R.id.et_password);
        btnSendCode = findViewById(R.id.btn_send_code);
        btnDone = findViewById(R.id.btn_done);
        etPhoneNumber.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        // The phone text is sent as typed; the button is only enabled when it has 11 characters.
        btnSendCode.setOnClickListener(v -> mPresenter.sendVerifyCode(etPhoneNumber.getText().toString(), ""));
        btnDone.setOnClickListener(v -> {
            String password = etPassword.getText().toString();
            // The length rule is already enforced by the button's enabled state; this adds the
            // character check before anything is sent.
            if (!SignUtils.isAlphanumericPassword(password)) {
                showMessage(getString(R.string.pwd_no_strong_enough_tip));
                return;
            }
            mPresenter.resetPassword(etPhoneNumber.getText().toString(), password, etPhoneCode.getText().toString());
        });
        // Runs once with the fields as laid out, normally empty, so both buttons start disabled.
        refreshButtons();
    }

    /** Send needs an 11-digit phone (and no running countdown); done also needs a 6-digit code and a password of 6 or more. */
    private void refreshButtons() {
        // Only the length is checked, not whether the characters are digits.
        boolean phoneOk = etPhoneNumber.getText().toString().length() == 11;
        if (!counting) {
            btnSendCode.setEnabled(phoneOk);
        }
        // Example: an 11-character phone, "123456" and "abc123" enable done; a 5-character
        // password keeps it off.
        btnDone.setEnabled(phoneOk && etPhoneCode.getText().toString().length() == 6
                && etPassword.getText().toString().length() >= 6);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for each of the three fields, since all share this watcher.
        refreshButtons();
    }

    /** The code went out: count down 90 seconds before another may be sent. */
    @Override
    public void hideProgressBar() {
        counting = true;
        btnSendCode.setEnabled(false);
        // intervalRange emits 0 to 89 a second apart starting at once, so the label runs 90s down
        // to 1s; observeOn moves these updates onto the main thread.
        timerDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> btnSendCode.setText((90 - aLong) + "s"))
                .doOnComplete(() -> {
                    // The flag is cleared before refreshButtons so the send button comes back if
                    // the phone still has 11 characters.
                    counting = false;
                    btnSendCode.setText("重新获取");
                    refreshButtons();
                })
                .subscribe();
    }

    @Override
    public void onResetSuccess() {
        finish();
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
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPwdComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops ticks that would otherwise keep updating the button after the screen is
        // gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
