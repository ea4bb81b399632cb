/*
 * Drives a phone sign-up or phone-binding screen. On start it reads extras from the launching
 * intent and picks mode 1 when a login token is present and mode 0 when it is not. Text watchers
 * on the four inputs re-check, after every edit, whether the send-code and submit buttons should
 * be enabled. Click handling checks agreement, code sending and password strength before passing
 * the request to the presenter as either login or register. Through the ShareView callbacks,
 * onShareDone starts a 90-second countdown that locks the send-code button, and showShareUrl
 * switches the form between its register and login layouts.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.ShareView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.presenter.RegisterPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.jess.arms.utils.ArmsUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;
import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;
import app.util.SignUtils;

import app.di2.DaggerRegisterComponent;

import app.provider.RegisterModule;

import app.util.EventMessage;
import app.component.AppComponent;

public class RegisterActivity extends MyBaseActivity<RegisterPresenter> implements ShareView, TextWatcher {

    @BindView(R.id.et_invite_code)
    ClearEditText etInviteCode;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode; @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @BindView(R.id.iv_wx_login_show)
    ImageView ivWxLoginShow;

    @BindView(R.id.iv_phone_register_show)
    ImageView ivPhoneRegisterShow;

    @BindView(R.id.fl_invite_code_container)
    FrameLayout flInviteCodeContainer;

    @BindView(R.id.fl_register_code_container)
    FrameLayout flRegisterCodeContainer;

    @BindView(R.id.iv_protocol_select)
    ImageView ivProtocolSelect;

    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    @BindView(R.id.fl_pwd_container)
    FrameLayout flPwdContainer;

    @BindView(R.id.tv_register_pwd_tip)
    TextView tvRegisterPwdTip;
    /**
     * Starts true, so the agreement is treated as ticked until the user taps the box. Submit is
     * refused while it is false.
     */
    boolean protocolAgreed = true;
    /**
     * Set on every countdown tick and cleared when the countdown completes. While it is true,
     * updateSendCodeButton leaves the button as the countdown set it.
     */
    boolean isCounting;
    Disposable countdownDisposable;
    /**
     * Set by onShareDone and never cleared. In mode 0 a submit is refused until it is true.
     */
    boolean codeSent;
    String networkErrorTip = "当前无法连接网络，请检查网络后重试";

    /**
     * These start empty, but initData replaces them with intent extras, which are null when the
     * extra was not passed.
     */
    private String openId = "";
    private String unionId = "";
    private String registerMobile = "";
    private String loginToken = "";
    /**
     * 1 when a login token was passed and 0 otherwise. It is fixed once initData has run.
     */
    private int registerMode = 0;
    /**
     * Whether the invite and password fields are shown. On submit it chooses register over login.
     * It starts true, is cleared in mode 0, and is flipped by showShareUrl.
     */
    private boolean isRegisterMode = true;

    /**
     * Cleared in mode 1, where the code container is hidden, so updateRegisterButton then skips
     * the six-character code check.
     */
    private boolean phoneCodeRequired = true;

    private String nickName = "";
    private String headImgUrl = "";


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        openId = getIntent().getStringExtra("openId");
        registerMobile = getIntent().getStringExtra("registerMobile");
        loginToken = getIntent().getStringExtra("loginToken");
        unionId = getIntent().getStringExtra("unionId");
        nickName = getIntent().getStringExtra("nickName");
        headImgUrl = getIntent().getStringExtra("headImgUrl");
        // The activity is the single watcher for all four inputs, so an edit in any field re-runs
        // both button checks.
        etInviteCode.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPhoneNumber.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        // Focus changes do not fire the text watcher, so the eye icon also needs this listener to
        // update when the password field gains or loses focus.
        etPassword.setEditFocusChangedListener((v, hasFocus) -> {
            updatePwdLookVisibility(v, hasFocus);
        });


        // Example: a non-empty loginToken gives mode 1 and the register title. A missing or empty
        // token gives mode 0 and the binding title.
        registerMode = TextUtils.isEmpty(loginToken) ? 0 : 1;
        setTitle(TextUtils.isEmpty(loginToken) ? "绑定手机号" : "注册");
        if (registerMode == 1) {
            btnRegister.setText("加入星桥");
            ivPhoneRegisterShow.setVisibility(View.VISIBLE);
            ivWxLoginShow.setVisibility(View.GONE);
            flRegisterCodeContainer.setVisibility(View.GONE);
            // The field shows only a masked number and is locked. For that reason, sending a code
            // and registering in mode 1 read registerMobile instead of the field text.
            etPhoneNumber.setText(CommonFormatUtils.maskPhone(registerMobile));
            etPhoneNumber.setClearImgVisible(false);
            etPhoneNumber.setEnabled(false);
            phoneCodeRequired = false;
            etPhoneNumber.setHint("请输入登录手机号码");

        } else {
            // Mode 0 starts as a binding form with the invite and password fields hidden. With
            // isRegisterMode false, submit goes to login until showShareUrl switches the form to
            // register.
            flInviteCodeContainer.setVisibility(View.GONE);
            isRegisterMode = false;
            flPwdContainer.setVisibility(View.GONE);
            etPhoneNumber.setHint("请输入绑定手机号码");
            tvRegisterPwdTip.setVisibility(View.GONE);
        }

    }

    /**
     * 出现软键盘时，点击空白处，隐藏软件盘，清除焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down is checked. The touch point is tested against the focused field's
        // parent, so a tap inside that parent keeps focus and the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                ((View) v.getParent()).getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();//这里清除焦点
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tapped view still gets its click after focus is
        // cleared.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Tracks whether the password is shown as plain text. False matches the field's hidden
     * default.
     */
    private boolean passwordVisible;

    // 当点击布局时
    @SuppressLint("MissingPermission")
    @OnClick({R.id.btn_send_code, R.id.iv_pwd_look, R.id.iv_protocol_select, R.id.btn_register, R.id.tv_protocol, R.id.iv_invite_scan, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code: // 发送/重新验证码
                // With no connection, only the network tip is shown and nothing is sent.
                if (!NetworkUtils.isConnected()) {
                    showMessage(networkErrorTip);
                    return;
                }
                // Mode 1 sends the full registerMobile because the phone field holds a masked
                // value.
                mPresenter.sendVerifyCode(etInviteCode.getText().toString(), registerMode == 1 ? registerMobile : etPhoneNumber.getText().toString(), "", openId, unionId);
                break;
            case R.id.iv_pwd_look:
                //是否的密码,以及操作的按钮图标是亮或暗
                if (!passwordVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    //选择状态 显示明文--设置为可见的密码
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    //默认状态--隐藏密码
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //切换后将EditText光标置于末尾
                CharSequence charSequence = etPassword.getText().toString();
                etPassword.setSelection(charSequence.length());
                break;

            case R.id.iv_protocol_select:
                if (protocolAgreed) {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_nor);
                    protocolAgreed = false;
                } else {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_select);
                    protocolAgreed = true;
                }
                break;

            case R.id.btn_register:
                // Checks run in this order: agreement, then a sent code (mode 0 only), then
                // password strength (register form only), then the throttle. The first failure
                // stops the submit.
                if (!protocolAgreed) {
                    showMessage("请您勾选《用户协议》" + "与" + "《隐私保护政策》");
                    return;
                }
                // In mode 1 the code input is hidden, so no sent code is demanded.
                if (registerMode == 0 && !codeSent) {
                    showMessage("请先发送验证码");
                    return;
                }
                String password = etPassword.getText().toString();

                // The password is only checked when the register form, which shows the password
                // field, is active.
                if (isRegisterMode && !SignUtils.isAlphanumericPassword(password)) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }

                int btnId = view.getId();
                boolean throttled = ThrottleGuard.shouldThrottle(btnId, this);
                if (throttled) return;
                // Login always uses the phone field text. Register uses registerMobile in mode 1
                // and the field text in mode 0.
                if (!isRegisterMode) {
                    mPresenter.login(etPhoneNumber.getText().toString(), etPhoneCode.getText().toString(), openId, unionId, nickName, headImgUrl);
                } else {
                    mPresenter.register(etInviteCode.getText().toString(),
                            registerMode == 1 ? registerMobile : etPhoneNumber.getText().toString(),
                            password, etPhoneCode.getText().toString(), loginToken, openId, unionId, nickName, headImgUrl);
                }
                break;
            case R.id.tv_protocol:
                if (ThrottleGuard.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(RegisterActivity.this, Constants.H5_PROTOCOL, "用户协议");
                break;
            case R.id.tv_privacy:
                if (ThrottleGuard.shouldThrottle(view, this)) {
                    return;
                }
                WebActivity.navigation(RegisterActivity.this, Constants.H5_PRIVACY, "隐私保护政策");
                break;
            case R.id.iv_invite_scan:
                // The invite field is filled later in receiveEvent, when an event with the scan
                // tag arrives.
                ActivityNavigator.startActivity(InviteCodeScanActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void closePage() {
        finish();
    }

    private void updateSendCodeButton() {
        // While the countdown runs, edits must not re-enable the button or overwrite its seconds
        // label.
        if (isCounting) {
            return;
        }
        // In the register form, the button needs at least 8 invite-code characters and the phone
        // is not checked. Otherwise it needs exactly 11 phone characters. Example: invite
        // "ABCD1234" (8 characters) enables it in register form even with the phone field empty.
        if (isRegisterMode
                ?
                etInviteCode.getText().toString().length() >= 8
                : etPhoneNumber.getText().toString().length() == 11)
        {
            btnSendCode.setEnabled(true);
            btnSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
            btnSendCode.setText("获取验证码");
            btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_enable));
        } else {
            btnSendCode.setEnabled(false);
            btnSendCode.setBackgroundResource(R.drawable.shape_send_code_disable);
            btnSendCode.setTextColor(ArmsUtils.getColor(this, R.color.send_code_disable));
            btnSendCode.setText("获取验证码");
        }
    }

    private void updateRegisterButton() {
        // Submit is enabled only when every applicable rule holds: invite at least 8 characters
        // (register form), phone exactly 11, code exactly 6 (when required) and password at least
        // 6 (register form). Example: the login form with an 11-character phone and a 6-character
        // code is enabled with no invite or password.
        if ((isRegisterMode && etInviteCode.getText().toString().length() < 8)
                || etPhoneNumber.getText().toString().length() != 11
                || (phoneCodeRequired && etPhoneCode.getText().toString().length() != 6)
                || (isRegisterMode && etPassword.getText().toString().length() < 6)) {
            btnRegister.setEnabled(false);
        } else {
            btnRegister.setEnabled(true);
        }
        // Hides the keyboard as soon as the sixth code character is typed while the code field has
        // focus.
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
        }
    }

    private void updatePwdLookVisibility(View v, boolean hasFocus) {
        // The eye icon shows only while the password field has focus and is non-empty.
        // onTextChanged applies the same rule.
        if (hasFocus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }


    /**
     * second runs from 0 to 89, so the label counts down from 90s to 1s. The null check skips
     * ticks that arrive after the views are unbound.
     */
    private void onCountdownTick(Long second) throws Exception {
        if (btnSendCode == null) {
            return;
        }
        isCounting = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText((90 - second) + "s");
    }

    /**
     * isCounting is cleared first so that updateSendCodeButton is not blocked by its guard and
     * restores the button from the current input.
     */
    private void onCountdownFinished() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        isCounting = false;
        updateSendCodeButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit in any watched field re-checks both buttons.
        updateSendCodeButton();
        updateRegisterButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for edits in any watched field, but always decides from the password field's own
        // focus and length.
        if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShareDone() {
        // intervalRange(0, 90, 0, 1, SECONDS) emits 0 through 89, the first at once and then one
        // per second. It completes after the last value, which ends the countdown.
        codeSent = true;
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(second -> onCountdownTick(second))
                .doOnComplete(() -> onCountdownFinished())
                .subscribe();
    }

    @Override
    public void showShareUrl(String tag) {
        // "register" shows the invite and password fields, "login" hides them, and any other tag
        // changes nothing.
        if (tag.equals("register")) {
            isRegisterMode = true;
            flInviteCodeContainer.setVisibility(View.VISIBLE);
            flPwdContainer.setVisibility(View.VISIBLE);
            tvRegisterPwdTip.setVisibility(View.VISIBLE);
        } else if (tag.equals("login")) {
            isRegisterMode = false;
            flInviteCodeContainer.setVisibility(View.GONE);
            flPwdContainer.setVisibility(View.GONE);
            tvRegisterPwdTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown so no ticks run after the screen is destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        JVerificationInterface.clearPreLoginCache(); //清理预登录缓存

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity handed to the module and injects the
        // activity's dependencies.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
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
        // The message goes both to a short toast and to the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true makes the base class deliver events to receiveEvent.
        return true;
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        LogUtils.d("登录页接收消息----->" + event.getTag());
        // Only the scan tag is handled. Its data becomes the invite text, with the cursor placed
        // at the end.
        switch (event.getTag()) {
            case "tag_scan_referKey":
                etInviteCode.setText(event.getData().toString());
                etInviteCode.setSelection(event.getData().toString().length());
                break;
        }
    }
}
