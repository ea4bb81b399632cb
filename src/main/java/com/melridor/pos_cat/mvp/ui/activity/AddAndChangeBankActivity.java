/*
 * Lets the signed-in user replace their bank card. The mobile, ID card and real name come from
 * UserEntity, while the card number and a 6-character code are typed in. The bank itself is chosen
 * on BankNameListActivity and returned through an event tagged "bank_list_click_id". The done
 * button is enabled only when a card number, a 6-character code and a bank are all present.
 * Sending a code goes through the presenter, showLogin runs the resend countdown on the send
 * button, and onDestroy cancels that countdown.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.LoginView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.BankListBean;
import com.melridor.pos_cat.mvp.model.entity.BankNameListBean;
import com.melridor.pos_cat.mvp.presenter.AddAndChangeBankPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.util.ActivityNavigator;
import app.util.ThrottleGuard;

import app.di2.DaggerAddAndChangeBankComponent;

import app.provider.AddAndChangeBankModule;

/**
 * Implements LoginView so the presenter can start the countdown, show messages and close the
 * screen.
 */
public class AddAndChangeBankActivity extends MyBaseActivity<AddAndChangeBankPresenter> implements LoginView, TextWatcher {


    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.fl_bank_name)
    FrameLayout flBankName;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    private List<BankListBean> bankList = new ArrayList<>();
    /**
     * -1 means no bank has been chosen yet, and updateDoneButton keeps the done button disabled
     * until the event sets a real id.
     */
    private int selectedBankId =  -1;

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("更换银行卡");
        tvMobile.setText(UserEntity.getUser().getMobile());
        tvIdCard.setText(UserEntity.getUser().getIdcard());
        tvUserName.setText(UserEntity.getUser().getRealname());
        // Only these two fields are watched; the bank name changes through receiveBankInfo
        // instead.
        etPhoneCode.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_and_change_bank;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDoneButton();
    }

    /**
     * For example, a 5-digit code, an empty card number or no chosen bank each keeps the button
     * disabled.
     */
    private void updateDoneButton() {
        if (TextUtils.isEmpty(etBankNumber.getText()) || etPhoneCode.getText().length() != 6 || selectedBankId == -1) {
            btnDone.setEnabled(false);
        } else {
            btnDone.setEnabled(true);
        }
    }

    /**
     * Kept so onDestroy can stop the timer.
     */
    Disposable countdownDisposable;
    boolean isCounting;

    /**
     * 验证码发送后开始90秒倒计时
     */
    @Override
    public void showLogin() {
        // Emits 0 to 89, the first at once and then one per second, on the main thread. The label
        // therefore counts from 90s down to 1s before completion restores it.
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownFinished)
                .subscribe();
    }

    private void onCountdownTick(Long aLong) throws Exception {
        // Ticks can arrive after the views are released, so a null button ends the tick early.
        if (btnSendCode == null) return;
        isCounting = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText(90 - aLong + "s");
    }

    private void onCountdownFinished() throws Exception {
        // Completion uses the same guard, and it re-enables sending only while the button still
        // exists.
        if (btnSendCode == null) return;
        btnSendCode.setEnabled(true);
        btnSendCode.setText("发送验证码");
        isCounting = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the activity is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddAndChangeBankComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new AddAndChangeBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void closeView() {
        finish();
    }

    @OnClick({R.id.btn_send_code, R.id.btn_done, R.id.tv_bank_name, R.id.fl_bank_name})
    public void onViewClicked(View view) {
        // 防止重复点击
        if (!ThrottleGuard.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity()))
            switch (view.getId()) {

                case R.id.btn_send_code: {
                    mPresenter.sendVerifyCode();
                    break;
                }
                case R.id.btn_done: {

                    // The presenter gets the chosen bank id along with the typed card number and
                    // code.
                    mPresenter.saveBank(selectedBankId, etBankNumber.getText().toString(), etPhoneCode.getText().toString());

                    break;
                }
                // Tapping either the bank label or its row hides the keyboard and opens the bank
                // list.
                case R.id.tv_bank_name:
                case R.id.fl_bank_name: {
                    KeyboardUtils.hideSoftInput(this);
                    ActivityNavigator.startActivity(BankNameListActivity.class);
                    break;
                }
                default:
                    break;
            }
    }


    /**
     * Receives the bank picked on the list screen. Setting selectedBankId changes no watched text,
     * so the done state is rechecked here.
     */
    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean selectedBank) {
        etBankName.setText(selectedBank.getName());
        selectedBankId = selectedBank.getId();
        etBankName.setTextColor(ContextCompat.getColor(this, R.color.common_text_color));
        updateDoneButton();
    }
}
