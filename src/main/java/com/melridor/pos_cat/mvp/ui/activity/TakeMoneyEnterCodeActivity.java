/*
 * Second step of a withdrawal. The screen reads the card id and the amounts from the launching
 * Intent and shows where the SMS code was sent. It then runs a 90-second countdown on the
 * send-code button while the user types the code. The done button is enabled only when the code
 * field holds exactly six characters, and a tap on it passes the card id, amounts and code to the
 * presenter's submitTakeMoney; send-code asks the presenter for a code instead. The countdown
 * Disposable is created in onSettingSaved and disposed in onDestroy.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.SettingView2;
import app.di2.TakeMoneyEnterCodeComponent;
import app.provider.TakeMoneyEnterCodeModule;
import app.util.ThrottleGuard;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyEnterCodePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.jess.arms.utils.Preconditions;

public class TakeMoneyEnterCodeActivity extends MyBaseActivity<TakeMoneyEnterCodePresenter> implements SettingView2, TextWatcher {
    /**
     * Withdrawal figures taken from the Intent. Each one defaults to -1 when its extra is absent
     * and is forwarded unchanged to the presenter.
     */
    private double actAmount;
    private double amount;
    private int bankCardId;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_take_done)
    Button btnTakeDone;
    /**
     * True from the first countdown tick until the countdown finishes.
     */
    boolean codeSending;
    /**
     * Replaced on every onSettingSaved call, so onDestroy disposes only the latest countdown.
     */
    Disposable countdownDisposable;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    private double fee;
    @BindView(R.id.tv_send_tip)
    TextView tvSendTip;

    @Override
    public void closeActivity() {
        finish();
    }

    private void updateCountdown(Long count) throws Exception {
        // The button field is nulled when the views are unbound, so a tick that arrives after that
        // is ignored.
        if (this.btnSendCode == null) {
            return;
        }
        this.codeSending = true;
        this.btnSendCode.setEnabled(false);
        // count runs from 0 to 89, so the label goes from 90s at count 0 down to 1s at count 89.
        this.btnSendCode.setText(90 - count.longValue() + "s");
    }

    /**
     * Called after all 90 ticks. It clears codeSending and re-enables the button as 重新获取.
     */
    private void onCountdownFinished() throws Exception {
        if (this.btnSendCode == null) {
            return;
        }
        this.codeSending = false;
        this.btnSendCode.setEnabled(true);
        this.btnSendCode.setText("重新获取");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length check is exact: both 5 and 7 characters leave the done button disabled.
        if (this.etPhoneCode.getText().toString().length() == 6) {
            this.btnTakeDone.setEnabled(true);
        } else {
            this.btnTakeDone.setEnabled(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // this activity.
        TakeMoneyEnterCodeComponent.builder().appComponent(appComponent).module(new TakeMoneyEnterCodeModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money_enter_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现");
        // The mobile number comes from the stored user, not from the Intent.
        this.tvSendTip.setText("验证码已经发送至" + UserEntity.getUser().getMobile());
        this.etPhoneCode.addTextChangedListener(this);
        Intent intent = getIntent();
        this.bankCardId = intent.getIntExtra("bankCardId", -1);
        this.amount = intent.getDoubleExtra("amount", -1.0d);
        this.fee = intent.getDoubleExtra("fee", -1.0d);
        this.actAmount = intent.getDoubleExtra("actAmount", -1.0d);
        // Starts the countdown as soon as the screen opens, before any send-code tap.
        onSettingSaved();
    }

    // Starts the 90-second countdown on the send-code button
    @Override
    public void onSettingSaved() {
        // intervalRange emits 0 through 89 with no initial delay, one value per second. Ticks and
        // completion are delivered on the main thread because they touch the button.
        this.countdownDisposable = Flowable.intervalRange(0L, 90L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> updateCountdown(count)).doOnComplete(() -> onCountdownFinished()).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Disposable disposable = this.countdownDisposable;
        // Disposing stops the pending ticks so they do not run after the activity is gone.
        if (disposable != null && !disposable.isDisposed()) {
            this.countdownDisposable.dispose();
        }
    }

    @OnClick({R.id.btn_send_code, R.id.btn_take_done})
    public void onViewClicked(View view) {
        // Returns early when ThrottleGuard reports true for this view id on the top activity.
        if (ThrottleGuard.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
            return;
        }
        int id = view.getId();
        if (id != com.melridor.pos_cat.R.id.btn_send_code) {
            if (id == com.melridor.pos_cat.R.id.btn_take_done) {
                // The code text is passed as typed. The six-character rule only controls whether
                // this button is enabled.
                this.mPresenter.submitTakeMoney(this.bankCardId, this.amount, this.fee, this.actAmount, this.etPhoneCode.getText().toString());
                return;
            }
            return;
        }
        this.mPresenter.sendVerifyCode(this.bankCardId, this.amount, this.fee, this.actAmount);
    }
}
