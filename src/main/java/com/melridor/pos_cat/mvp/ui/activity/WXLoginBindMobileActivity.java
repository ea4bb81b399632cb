/*
 * Collects an invite code, phone number, SMS code and password to bind a phone number after WeChat
 * login and register the account, passing the inputs to WXLoginBindMobilePresenter. One
 * TextWatcher is shared by all four input fields, so any edit re-evaluates the send-code button,
 * the register button and the password eye icon from the current text lengths. A click on
 * send-code asks the presenter for a code. When onAboutDone is called, a 90-step RxJava timer
 * disables that button and shows the remaining seconds, and the counting flag keeps text edits
 * from re-enabling it until the timer completes. The timer subscription is disposed in onDestroy.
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

import app.contract.AboutView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.presenter.WXLoginBindMobilePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.component.AppComponent;

import androidx.core.content.ContextCompat;

import app.util.ThrottleGuard;
import app.util.SignUtils;

import app.di2.DaggerWXLoginBindMobileComponent;

/**
 * 微信登录绑定手机步骤
 *
 *   注册
 *
 */
public class WXLoginBindMobileActivity extends MyBaseActivity<WXLoginBindMobilePresenter> implements AboutView
        ,TextWatcher
{

    /**
     * Invite code input; at least 8 characters are needed before a code can be requested or
     * registration enabled.
     */
    @BindView(R.id.et_invite_code)
    ClearEditText etInviteCode;
    /**
     * Phone number input; both button rules require exactly 11 characters.
     */
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    /**
     * SMS verification code input; registration needs exactly 6 characters.
     */
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    /**
     * Its enabled state, background, colour and text are driven by updateSendCodeButton and by the
     * countdown.
     */
    @BindView(R.id.btn_send_code)
    Button btnSendCode;

    /**
     * Eye icon that toggles plain-text password display; it is visible only while the password
     * field has focus and holds text.
     */
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;

    /**
     * Password input; the register button needs at least 6 characters, and the alphanumeric rule
     * is checked only when register is clicked.
     */
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    /**
     * Enabled only when all four inputs meet their length rules in updateRegisterButtonState.
     */
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.iv_protocol_select)
    ImageView ivProtocolSelect;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;



    /**
     * 本界面密码输入框是否启用明文
     */
    private boolean passwordVisible = false;

    /**
     * Agreement checkbox state, toggled by tapping ivProtocolSelect; it starts unchecked, so
     * registration is refused until the user ticks it.
     */
    boolean protocolSelected = false;

    String networkErrorMessage = "当前无法连接网络，请检查网络后重试";


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_w_x_login_bind_mobile;
    }

    /**
     * The same watcher instance is attached to all four fields, so each callback reads the fields
     * directly rather than relying on the edited text it receives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("绑定手机号");

        //设置邀请码编辑框监听器
        etInviteCode.addTextChangedListener(this);
        //设置验证码编辑框监听器
        etPhoneCode.addTextChangedListener(this);
        //设置手机号编辑框监听器
        etPhoneNumber.addTextChangedListener(this);
        //设置密码编辑框监听器
        etPassword.addTextChangedListener(this);

        // Focus changes do not fire the TextWatcher, so this listener keeps the eye icon in step
        // when focus enters or leaves the password field.
        etPassword.setEditFocusChangedListener((v, hasFocus) -> {
            this.onPasswordFocusChanged(v,hasFocus);
        });
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, and
        // injects mPresenter, which onViewClicked relies on.
        DaggerWXLoginBindMobileComponent.builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    // region 按钮事件

    /**
     * 按钮点击事件
     * @param view
     */
    @OnClick({
            R.id.btn_send_code,
            R.id.iv_pwd_look,
            R.id.tv_privacy,
            R.id.btn_register,
            R.id.tv_protocol,
            R.id.iv_protocol_select
    })
    public void onViewClicked(View view) {

        // All six bound clicks arrive here; each branch returns early when a precondition fails,
        // leaving the screen unchanged.
        switch (view.getId()) {
            case R.id.btn_send_code:
                // Without a connection no code is requested and a toast is shown instead; the
                // countdown itself starts only when onAboutDone is called.
                if(!NetworkUtils.isConnected()){
                    showMessage(networkErrorMessage);
                    return;
                }

                //发送验证码
                mPresenter.sendVerificationCode(etInviteCode.getText().toString(),etPhoneNumber.getText().toString(),"");


                break;




            case R.id.iv_protocol_select:
                // Flips the agreement state and swaps the checkbox image to match.
                if(protocolSelected){
                    ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_nor);
                    protocolSelected = false;
                }
                else
                {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_select);
                    protocolSelected = true;
                }
                break;

            case R.id.iv_pwd_look:

                // Hidden to visible: swaps the icon and switches to
                // HideReturnsTransformationMethod so the characters are shown.
                if(!passwordVisible){
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;

                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text afterwards.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //重新设置光标
                    etPassword.setSelection(etPassword.getText().toString().length());

                }
                else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;

                    // Visible to hidden: masks the characters again with
                    // PasswordTransformationMethod.
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //重新设置光标
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            // Checks run in this order: agreement ticked, password passes
            // SignUtils.isAlphanumericPassword, then throttle. Only after all three does
            // bindWechatMobile receive the invite code, phone, password and SMS code.
            case R.id.btn_register:


                //判断是否勾选了协议
                if(!protocolSelected){
                    showMessage("请您勾选《用户协议》与《隐私保护政策》");
                    return;
                }
                // Read once so the same string is validated and sent.
                String password = etPassword.getText().toString();

                //判断密码是否符合规则
                if(!SignUtils.isAlphanumericPassword((password))){
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }
                //节流判定
                if(ThrottleGuard.shouldThrottle(view.getId(),this))
                    return;

                //绑定手机号并注册
                mPresenter.bindWechatMobile(etInviteCode.getText().toString(),etPhoneNumber.getText().toString(),password
                ,etPhoneCode.getText().toString());


                break;
            // Both link branches throttle by the view rather than by its id, then open WebActivity
            // with the matching H5 address and title.
            case R.id.tv_protocol:
                //跳转到协议界面
                if(ThrottleGuard.shouldThrottle(view,this))
                    return;

                WebActivity.navigation(WXLoginBindMobileActivity.this,Constants.H5_PROTOCOL,"用户协议");

                break;

            case R.id.tv_privacy:
                //跳转到隐私保护界面
                if(ThrottleGuard.shouldThrottle(view,this))
                    return;

                WebActivity.navigation(WXLoginBindMobileActivity.this,Constants.H5_PRIVACY,"隐私保护政策");

                break;
            default:
                break;
        }
    }


    // endregion


    // region 利用Rxjava实现的90秒验证码按钮倒计时
    /**验证码接口不可用时间计时器*/
    Disposable countdownDisposable;
    /**90秒计时器正在运行时，不可更新验证码按钮*/
    boolean counting = false;

    /**
     * 开始验证码倒计时
     */
    @Override
    public void onAboutDone() {

        //开启90秒计时器，每秒发射一个递增的Long型计时值
        countdownDisposable = Flowable.intervalRange(0,90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Long l) ->{
                    // intervalRange(0, 90, 0, 1, SECONDS) emits 0 to 89, the first at once and
                    // then one each second; observeOn moves handling to the main thread so the
                    // button can be updated.
                    updateCountdown(l);
                } )
                .doOnComplete(() -> {
                    // Runs after the last value, 89, and resets the button through
                    // onCountdownFinished.
                    onCountdownFinished();
                })
                .subscribe();

    }

    /**
     * 更新计时器显示界面
     * @throws Exception
     */
    private void updateCountdown(Long l) throws Exception {

        //界面已销毁时不再更新

        if(btnSendCode == null)
            return;

        // Set on each tick so that updateSendCodeButton, called from afterTextChanged, leaves the
        // disabled button alone while time remains.
        counting = true;
        // Each tick l shows 90 - l seconds: l = 0 gives 90s and l = 89 gives 1s.
        btnSendCode.setEnabled(false);

        //显示剩余秒数
        btnSendCode.setText((90 - l) + "s");

    }

    /**
     * 计时器结束时恢复验证码按钮
     * @throws Exception
     */
    private void onCountdownFinished() throws Exception {

        //界面已销毁时不再更新
        if(btnSendCode == null)
            return;

        // The flag is cleared first because updateSendCodeButton does nothing while counting is
        // true; it then re-applies the input-length rule, so the button may stay disabled.
        counting = false;
        updateSendCodeButton();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the timer so no further ticks or completion reach the destroyed
        // activity; the field is null if no countdown ever started.
        if(countdownDisposable != null && !countdownDisposable.isDisposed()){

            countdownDisposable.dispose();
        }
    }
    // endregion 验证码接口不可用时间计时器


    // region 密码编辑框聚焦变化时处理显隐图标
    private void onPasswordFocusChanged(View v,boolean focus){

        // Same rule as onTextChanged: the icon shows only with focus and non-empty text.
        if (focus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }
    // endregion


    // region 输入框监听器，判断并更新注册按钮是否可用，判断并更新密码显示按钮是否显示
    //若实现了TextWatcher接口并添加到输入框中，当输入框中的文本因键盘输入而产生变化时，Android也会触发下列函数
    // 输入框中的文字发生变动之前自动触发
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    // 输入框中的文字发生变动自动触发
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

        // Runs for edits in any of the four fields; for example, typing in the phone field while
        // the password field is unfocused keeps the icon hidden.
        if(etPassword.hasFocus() && etPassword.getText().toString().length() > 0){
            ivPwdLook.setVisibility(View.VISIBLE);

        }
        else {
            ivPwdLook.setVisibility(View.GONE);

        }

    }

    // 输入框中的文字发生变动之后自动触发
    @Override
    public void afterTextChanged(Editable s)
    {

        //根据输入情况更新验证码按钮和注册按钮
        updateSendCodeButton();
        updateRegisterButtonState();

    }

    // endregion


    // region 根据输入情况对计时按钮和注册按钮进行更新
    /**根据邀请码和手机号输入框内容长度判断是否可以点击获取验证码按钮*/
    private void updateSendCodeButton(){

        // Leaves the button untouched during a countdown so its disabled state and seconds text
        // survive input edits.
        if(counting)
            return;

        // Example: an 8-character invite code and an 11-digit phone enable the button, and
        // deleting one phone digit disables it again; both branches restore the default label.
        if (etInviteCode.getText().toString().length() >= 8 && etPhoneNumber.getText().toString().length() == 11) {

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

    /**根据各输入框内容长度判断注册按钮是否可用*/
    private void updateRegisterButtonState(){

        // Lengths only: invite at least 8, phone exactly 11, SMS code exactly 6, password at least
        // 6; content rules are left to the click handler.
        if (etInviteCode.getText().toString().length() >= 8
                && etPhoneNumber.getText().toString().length() == 11
                && etPhoneCode.getText().toString().length() ==6
                && etPassword.getText().toString().length() >= 6) {
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setEnabled(false);
        }
    }
    //endregion



    @Override
    public void closePage() {
        // Called through the view interface to finish this screen.
        this.finish();
    }
}
