/*
 * Runs the screen for changing the account's phone number: the user types an ID card number, a new
 * phone number and an SMS code, and the presenter does the code request and the change. The
 * activity is the one text watcher for all three fields, so every edit re-runs refreshDoneButton
 * and refreshSendCodeButton, which enable the buttons by exact text lengths. A call to
 * hideProgress starts a 90-second countdown on the send-code button. The counting flag it sets
 * stops refreshSendCodeButton from re-enabling that button until the countdown completes, and
 * onDestroy disposes the timer.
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

import app.contract.ProgressView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.presenter.ChangePhonePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.di2.DaggerChangePhoneComponent;

import app.provider.ChangePhoneModule;

import com.jaeger.library.StatusBarUtil;

/**
 * 说明 更换手机
 */
public class ChangePhoneActivity extends MyBaseActivity<ChangePhonePresenter> implements ProgressView2, TextWatcher {
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;

    @BindView(R.id.btn_done)
    Button btnDone;
    /**
     * True while a countdown runs; refreshSendCodeButton checks it so typing in a field cannot
     * restore the send-code button mid-countdown.
     */
    boolean counting;
    /**
     * Handle to the countdown subscription, kept so onDestroy can stop it; hideProgress replaces
     * it on each call.
     */
    Disposable timerDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("更换手机号");
        etIdCard.addTextChangedListener(this);
        etPhoneNumber.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
    }


    private void refreshDoneButton() {
        // Done needs exact lengths: 6 for the code, 11 for the phone and 18 for the ID. For
        // example, a 17-character ID keeps Done disabled even when the other two fields are
        // complete.
        if (etPhoneCode.getText().toString().length() == 6 &&
                etPhoneNumber.getText().toString().length() == 11 &&
                etIdCard.getText().toString().length() == 18) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }
        // Once the sixth code character is typed while the code field has focus, the keyboard is
        // hidden, since the input is complete.
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
        }
    }

    private void refreshSendCodeButton() {
        if (!counting) {
            // Requesting a code only needs an 11-character phone number and any non-empty ID, not
            // the full 18. Both branches reset the label, which replaces the countdown text after
            // a countdown ends.
            if (etPhoneNumber.getText().toString().length() == 11 && !TextUtils.isEmpty(etIdCard.getText())) {
                btnSendCode.setEnabled(true);
                btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
                btnSendCode.setText("获取验证码");
                btnSendCode.setTextColor(ContextCompat.getColor(this, R.color.send_code_enable));
            } else {
                btnSendCode.setEnabled(false);
                btnSendCode.setBackgroundResource(R.drawable.shape_send_code_disable);
                btnSendCode.setTextColor(ContextCompat.getColor(this, R.color.send_code_disable));
                btnSendCode.setText("获取验证码");
            }
        }
    }

    /**
     * Receives 0 to 89 on the main thread and shows 90 minus that value, so the label runs from
     * 90s down to 1s. The null check returns early once unbind has cleared the button field.
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (btnSendCode == null) {
            return;
        }
        counting = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - aLong) + "s");
    }

    /**
     * Clears the flag before refreshing, so the button state follows the current field contents
     * rather than simply turning on.
     */
    private void onCountdownEnd() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        counting = false;
        refreshSendCodeButton();
    }

    @OnClick({R.id.btn_send_code, R.id.btn_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                // The ID is upper-cased before sending, so letters typed in lowercase are sent in
                // uppercase, in both this call and changePhone.
                mPresenter.sendVerifyCode(etPhoneNumber.getText().toString(),
                        etIdCard.getText().toString().toUpperCase());
                break;
            case R.id.btn_done:
                mPresenter.changePhone(etPhoneNumber.getText().toString(),
                        etIdCard.getText().toString().toUpperCase(),
                        etPhoneCode.getText().toString());
                break;
        }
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
        // Builds the Dagger component from the app-wide component and a module given this
        // activity, then injects into this activity.
        DaggerChangePhoneComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ChangePhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Fires after an edit in any of the three fields, because all of them share this watcher.
     */
    @Override
    public void afterTextChanged(Editable s) {
        refreshDoneButton();
        refreshSendCodeButton();
    }

    /**
     * intervalRange emits 0 at once and then one value per second up to 89, so the final 1s tick
     * arrives about 89 seconds after the start, and onCountdownEnd follows it. observeOn moves the
     * handlers to the main thread because they touch views.
     */
    @Override
    public void hideProgress() {
        // 验证码倒计时 90 秒
        timerDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> onCountdownTick(aLong))
                .doOnComplete(() -> onCountdownEnd())
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from reaching the views after the activity is gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
