/*
 * Sets the pay password after an SMS code. The screen shows the user's stored mobile number, a
 * send button that asks the presenter for a code, and a done button that sends the password and
 * the code. Done is enabled only while both inputs pass refreshDoneButton, which is rechecked
 * after every edit because this class is the TextWatcher of both fields. When the presenter
 * reports through onExitDone that the code was sent, a countdown disables the send button.
 * onPayPasswordSet closes the screen, and onDestroy stops any running countdown.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.ExitView;
import app.di2.DaggerSetPwdComponent;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.presenter.SetPwdPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 设置支付密码: a 6-digit pay password confirmed by an SMS code sent to the partner's own phone
 * (opened from the settings screen).
 */
public class SetPwdActivity extends MyBaseActivity<SetPwdPresenter> implements ExitView, TextWatcher {
    TextView tvPhoneNumber;
    ClearEditText etPhoneCode;
    ClearEditText etPayPassword;
    Button btnSendCode;
    Button btnDone;

    /**
     * This flag is true from the start of a countdown until the countdown completes.
     */
    boolean counting;
    /**
     * Kept so onDestroy can stop the timer; each new countdown replaces it.
     */
    Disposable timerDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("设置支付密码");
        tvPhoneNumber = findViewById(R.id.et_phone_number);
        etPhoneCode = findViewById(R.id.et_phone_code);
        etPayPassword = findViewById(R.id.et_pay_password);
        btnSendCode = findViewById(R.id.btn_send_code);
        btnDone = findViewById(R.id.btn_done);
        // The number is only displayed; sendVerifyCode is called without reading this field.
        tvPhoneNumber.setText(UserEntity.getUser().getMobile());
        etPhoneCode.addTextChangedListener(this);
        etPayPassword.addTextChangedListener(this);
        btnSendCode.setOnClickListener(v -> mPresenter.sendVerifyCode());
        // The password is passed first, then the code, in the order the presenter call takes them.
        btnDone.setOnClickListener(v -> mPresenter.setPayPassword(etPayPassword.getText().toString(), etPhoneCode.getText().toString()));
        // Run once at start so Done begins disabled while both fields are empty.
        refreshDoneButton();
    }

    /** Done needs a 6-digit code and a 6-digit pay password. */
    private void refreshDoneButton() {
        // The code check only counts characters, so any six characters pass. The password must be
        // exactly six digits: 123456 passes and 12345a fails.
        btnDone.setEnabled(etPhoneCode.getText().toString().length() == 6
                && etPayPassword.getText().toString().matches("\\d{6}"));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so a change in either field rechecks both.
        refreshDoneButton();
    }

    /** The code went out: 90 seconds before another may be sent. */
    @Override
    public void onExitDone() {
        counting = true;
        btnSendCode.setEnabled(false);
        // intervalRange(0, 90, 0, 1 s) emits 0 through 89 one second apart, starting at once, so
        // the label counts from 90s down to 1s. Completion comes right after the value 89 and
        // resets the button. observeOn moves these updates onto the main thread, because the
        // interval ticks off it.
        timerDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> btnSendCode.setText((90 - aLong) + "s"))
                .doOnComplete(() -> {
                    counting = false;
                    btnSendCode.setText("重新获取");
                    btnSendCode.setEnabled(true);
                })
                .subscribe();
    }

    @Override
    public void onPayPasswordSet() {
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
        DaggerSetPwdComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            // Disposing stops the interval, so its callbacks no longer touch the button after the
            // activity is destroyed.
            timerDisposable.dispose();
        }
    }
}
