/*
 * Runs the login screen. Two tabs switch between a login form (password or SMS code) and a
 * registration form. Text watchers enable buttons as the user types, and the send-code buttons run
 * 90-second countdowns. A carrier one-key login through JVerification is tried on start. WeChat
 * authorization exchanges a code for a token and then user info over OkHttp, and those results hop
 * to the main thread through a handler. A captcha page in a WebView reports back through a
 * JavaScript bridge, which repeats the blocked SMS or login request. Shared fields such as
 * tabIndex, loginType, isSmsRequest, maskedPhone and the countdown flags tie the click handlers,
 * the MessageView callbacks and the bridge together.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.MessageView;

import app.di2.DaggerLoginComponent;
import app.provider.LoginModule;
import app.util.EventMessage;
import app.component.AppComponent;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.JsonUtils;
import app.util.SignUtils;
import app.util.ThrottleGuard;
import app.util.WxMiniProgramHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.im.ChatClient;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.WxInfoBean;
import com.melridor.pos_cat.mvp.presenter.LoginPresenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the MessageView given to LoginModule and as the TextWatcher for all seven input fields.
 * One pair of text callbacks therefore serves both forms and branches on tabIndex.
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements MessageView, TextWatcher {
    /**
     * Whether the registration password is shown as plain text. Starts false and is flipped only
     * by the registration eye icon.
     */
    private boolean registerPwdVisible;
    @BindView(R.id.wv_captcha)
    WebView wvCaptcha;
    @BindView(R.id.tv_login_tab_0)
    TextView tvLoginTab0;
    @BindView(R.id.view_login_tab_0)
    View viewLoginTab0;
    @BindView(R.id.tv_login_tab_1)
    TextView tvLoginTab1;
    @BindView(R.id.view_login_tab_1)
    View viewLoginTab1;
    @BindView(R.id.et_register_phone_number)
    ClearEditText etRegisterPhoneNumber;
    @BindView(R.id.et_register_password)
    ClearEditText etRegisterPassword;
    @BindView(R.id.iv_register_pwd_look)
    ImageView ivRegisterPwdLook;
    @BindView(R.id.et_invite_code)
    ClearEditText etInviteCode;
    @BindView(R.id.et_register_phone_code)
    ClearEditText etRegisterPhoneCode;
    @BindView(R.id.btn_register_send_code)
    Button btnRegisterSendCode;
    @BindView(R.id.btn_register_add)
    Button btnRegisterAdd;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.iv_protocol_select)
    ImageView ivProtocolSelect;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_login_container)
    LinearLayout llLoginContainer;
    @BindView(R.id.ll_register_container)
    LinearLayout llRegisterContainer;
    @BindView(R.id.ll_login_register_container)
    LinearLayout llLoginRegisterContainer;
    /**
     * Whether the login password is shown as plain text. Flipped only by the login eye icon in
     * onViewClicked.
     */
    private boolean pwdVisible;
    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.fl_phone_code)
    FrameLayout flPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.fl_pwd_container)
    FrameLayout flPwdContainer;
    @BindView(R.id.ll_phone_auto_login_container)
    LinearLayout llPhoneAutoLoginContainer;
    /**
     * Destroyed and cleared in onDestroy when set. The captcha flow uses wvCaptcha instead.
     */
    WebView webView;


    /**
     * 1 selects password login and 0 selects SMS-code login. It decides whether etPassword or
     * etPhoneCode is checked by updateLoginButtonState and sent to the presenter.
     */
    private int loginType = 1;
    /**
     * Shown instead of sending a code when NetworkUtils reports no connection.
     */
    String offlineTip = "当前无法连接网络，请检查网络后重试";

    /**
     * Static, so it is shared by every instance of this screen. onDestroy resets it to false.
     */
    public static boolean isForeground;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // Closes any open SettingActivity so it does not stay in the stack beneath the login
        // screen.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(SettingActivity.class);
        // Every field reports to this activity's TextWatcher methods. The two password fields also
        // get focus listeners, so their eye icons appear only while focused and non-empty.
        etPhoneNumber.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        etPassword.setEditFocusChangedListener(this::updatePwdLookVisibility);
        etInviteCode.addTextChangedListener(this);
        etRegisterPhoneCode.addTextChangedListener(this);
        etRegisterPhoneNumber.addTextChangedListener(this);
        etRegisterPassword.addTextChangedListener(this);
        etRegisterPassword.setEditFocusChangedListener(this::updateRegisterPwdLookVisibility);
        // Tries one-key login quietly (notify is false): an unsupported device or a failed attempt
        // shows no message.
        tryOneKeyLogin();
        // Resets these shown-once flags to false on every visit to the login screen, so each flag
        // starts over for the next signed-in session.
        SPUtils.getInstance().put("sp_mine_grade_overdue_has_show", false);
        SPUtils.getInstance().put("sp_mine_leader_overdue_has_show", false);
        SPUtils.getInstance().put("sp_mine_leader_overdue_2_has_show", false);
        SPUtils.getInstance().put("sp_mine_leader_overdue_3_has_show", false);
        // Drops the chat connection while the user is on the login screen.
        ChatClient.disconnect();
    }

    @Override
    protected void receiveEvent(EventMessage event) {
        LogUtils.d("登录页接收消息----->" + event.getTag());
        // Only tag_scan_referKey is handled. Its data fills the invite code field and the cursor
        // moves to the end. Other tags are only logged.
        switch (event.getTag()) {
            case "tag_scan_referKey":
                etInviteCode.setText(event.getData().toString());
                etInviteCode.setSelection(event.getData().toString().length());
                break;
        }
    }

    private void updateRegisterButtonState() {
        // Registration needs an invite code of at least 8 characters, an 11-character phone, a
        // 6-character code and a password of at least 6. For example, 'ABCDEFGH', an 11-digit
        // number, '123456' and 'abc123' enable the button; a 7-character invite code keeps it
        // disabled.
        if (etInviteCode.getText().toString().length() >= 8 &&
                etRegisterPhoneNumber.getText().toString().length() == 11 &&
                etRegisterPhoneCode.getText().toString().length() == 6 &&
                etRegisterPassword.getText().toString().length() >= 6) {
            btnRegisterAdd.setEnabled(true);
        } else {
            btnRegisterAdd.setEnabled(false);
        }
        // When the sixth code digit is typed, the keyboard is hidden. If the form is complete and
        // a code was already requested (the send button no longer shows its idle label), the
        // agreement and password-strength checks run early, so the user sees the problem before
        // tapping register.
        if (etRegisterPhoneCode.hasFocus() && etRegisterPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etRegisterPhoneCode);
            if (btnRegisterAdd.isEnabled() && !btnRegisterSendCode.getText().toString().equals("获取验证码")) {
                if(!protocolAgreed){
                    showMessage("请您勾选《用户协议》与《隐私保护政策》");
                    return;
                }
                if (!SignUtils.isAlphanumericPassword(etRegisterPassword.getText().toString())) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }
            }
        }
    }

    private void updateRegisterSendCodeState() {
        // Skipped while a countdown runs, so the seconds label is not overwritten. Otherwise
        // sending needs an invite code of 8 or more characters and an 11-character phone. The
        // label is reset to the idle text in both branches.
        if (!registerCodeCounting) {
            if (etInviteCode.getText().toString().length() >= 8 && etRegisterPhoneNumber.getText().toString().length() == 11) {
                btnRegisterSendCode.setEnabled(true);
                btnRegisterSendCode.setBackgroundResource(R.drawable.shape_send_code_enable);
                btnRegisterSendCode.setText("获取验证码");
                btnRegisterSendCode.setTextColor(ContextCompat.getColor(this, R.color.send_code_enable));
            } else {
                btnRegisterSendCode.setEnabled(false);
                btnRegisterSendCode.setBackgroundResource(R.drawable.shape_send_code_disable);
                btnRegisterSendCode.setTextColor(ContextCompat.getColor(this, R.color.send_code_disable));
                btnRegisterSendCode.setText("获取验证码");
            }
        }
    }


    /**
     * Subscription of the registration countdown started in showEmptyView.
     */
    Disposable registerCountdownDisposable;
    /**
     * True from the first tick of the registration countdown until it completes. It keeps
     * updateRegisterSendCodeState from re-enabling the button.
     */
    boolean registerCodeCounting;

    private void updateSendCodeState() {
        // The login form needs only an 11-character phone to send a code. The same countdown guard
        // as the registration version applies.
        if (!loginCodeCounting) {
            if (etPhoneNumber.getText().toString().length() == 11) {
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
     * Tells the captcha bridge which request to repeat after a pass: true after a send-code tap,
     * false after a login tap.
     */
    boolean isSmsRequest;
    /**
     * True while the login countdown from dismissDialog is ticking.
     */
    boolean loginCodeCounting;
    /**
     * Subscription of the login countdown started in dismissDialog.
     */
    Disposable loginCountdownDisposable;

    /**
     * Starts the registration countdown. intervalRange emits 0 through 89, one per second with no
     * initial delay, so the label runs from 90s down to 1s. On completion the counting flag clears
     * and the button is rebuilt from the current field values.
     */
    @Override
    public void showEmptyView() {
        registerCountdownDisposable = Flowable.intervalRange(0L, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Skips ticks once the bound button is null, for example after the views are
                    // released.
                    if (btnRegisterSendCode == null) return ;
                    registerCodeCounting = true;
                    btnRegisterSendCode.setEnabled(false);
                    // The subtraction runs before the string join, so tick 5 shows "85s".
                    btnRegisterSendCode.setText(90 - aLong + "s");
                })
                .doOnComplete(() -> {
                    if (btnRegisterSendCode == null) return;
                    registerCodeCounting = false;
                    updateRegisterSendCodeState();
                })
                .subscribe();

    }

    @SuppressLint("HandlerLeak")
    private Handler wxHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1001:
                    Bundle data = message.getData();
                    String accessToken = data.getString("access_token");
                    String openid = data.getString("openid");
                    requestWxUserInfo(accessToken, openid);
                    break;
                case 1002:
                    hideLoadingDialog();
                    LogUtils.d(" getWxUserInfo  hideLoading currentTread---->" + Thread.currentThread().getName());
                    String wxInfo = message.getData().getString("wxInfo");
                    String openid2 = message.getData().getString("openid");
                    try {
                        // A malformed user-info body lands in the catch, which only prints the
                        // trace. The loading dialog has already been hidden above.
                        JSONObject jsonObject = new JSONObject(wxInfo);
                        LogUtils.d("获取微信用户信息----->" + JsonUtils.toJson2(jsonObject));
                        WxInfoBean wxInfoBean = JsonUtils.fromJson(JsonUtils.toJson2(jsonObject), WxInfoBean.class);
                        // loginWithPassword takes ten positional values. WeChat login fills only
                        // slots five to eight: openid, unionid, nickname and avatar URL, the last
                        // three read from WxInfoBean.getNameValuePairs().
                        mPresenter.loginWithPassword("", "", "", "", openid2, wxInfoBean.getNameValuePairs().getUnionid(), wxInfoBean.getNameValuePairs().getNickname(), wxInfoBean.getNameValuePairs().getHeadimgurl(), "", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * First WeChat step: trades the authorization code for an access token and openid with a GET
     * request. The request carries the app id and secret, stored encoded and run through
     * CommonFormatUtils.decrypt, plus the code and grant_type=authorization_code.
     */
    private void requestAccessToken(String code) {
        showLoading();
        LogUtils.d(" getAccessToken  showLoading currentTread---->" + Thread.currentThread().getName());
        StringBuffer url = new StringBuffer();
        url.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=")
                .append(CommonFormatUtils.decrypt("DB0D7876A566064B73DCBAD56BB492C9606D7517642D83C924E665481E872996"))
                .append("&secret=")
                .append(CommonFormatUtils.decrypt("83C3D25354C8FE9AFFCD1A134059A55B6E900857A2466B627F831635FEDE06724CF0D7AF8C271265D272913F67120954"))
                .append("&code=")
                .append(code)
                .append("&grant_type=authorization_code");
        // A new client is built for each request. The callbacks run on OkHttp's worker threads,
        // which is why a success is forwarded through wxHandler.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url.toString()).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoadingDialog();
                LogUtils.d(" getAccessToken  onFailure hideLoading currentTread---->" + Thread.currentThread().getName());
                Log.d("wx_auth", "onFailure: ");
                showMessage("请求失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Both access_token and openid must be present. A body missing either one, such as
                // an error reply, throws JSONException and ends in the failure toast posted to the
                // UI thread.
                String body = response.body().string();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(body);
                    String access_token = jsonObject.getString("access_token");
                    String openid = jsonObject.getString("openid");
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("access_token", access_token);
                    bundle.putString("openid", openid);
                    message.setData(bundle);
                    message.what = 1001;
                    wxHandler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        hideLoadingDialog();
                        showMessage("请求失败，请稍后重试");
                    });
                }
            }
        });
    }

    private JVerifyUIConfig buildVerifyUiConfig() {
        // Styles the one-key login dialog at 315 by 300. The logo is hidden, and the number,
        // slogan, login button and privacy text are placed by vertical offsets.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(315, 300, 0, 0, false);
        builder.setLogoHidden(true);
        builder.setNumFieldOffsetY(104).setNumberColor(0xFF000000);
        builder.setSloganOffsetY(135).setSloganTextColor(0xFFD0D0D9);
        builder.setLogBtnOffsetY(161);
        builder.setPrivacyOffsetY(15);
        // Applied after the earlier setNumberColor, so this color is the one used.
        builder.setNumberColor(0xFF222328);
        builder.setLogBtnImgPath("selector_btn_normal");
        // The privacy checkbox is hidden below, so presetting it to checked means the terms count
        // as accepted without a tap.
        builder.setPrivacyState(true);
        builder.setLogBtnText("本机号码一键登录");
        builder.setLogBtnHeight(44);
        builder.setLogBtnWidth(250);
        builder.setAppPrivacyColor(0xFF666666, 0xFF329AF3);
        builder.setPrivacyText("登录即同意《", "》并授权示例应用获取本机号码");
        builder.setPrivacyCheckboxHidden(true);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);
        // Custom logo row, centred horizontally 30dp from the top of the dialog.
        LinearLayout linearLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, dpToPx(this, 30), 0, 0);
        linearParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        linearParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        linearLayout.setLayoutParams(linearParams);
        ImageView imageView = new ImageView(LoginActivity.this);
        imageView.setImageResource(R.mipmap.img_login_logo);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, dpToPx(this, 6), 0);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, dpToPx(this, 4), 0);
        linearLayout.addView(imageView, layoutParams);
        // The false flag means tapping the logo row leaves the auth page open. The close icon
        // below passes true, so tapping it finishes the page.
        builder.addCustomView(linearLayout, false, null);
        ImageView btn_close = new ImageView(this);
        // 20dp square close icon, pinned top-right with 10dp margins.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(20.0F), ConvertUtils.dp2px(20.0F));
        lp.setMargins(0, dpToPx(this, 10), dpToPx(this, 10), 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        btn_close.setLayoutParams(lp);
        btn_close.setImageResource(R.drawable.btn_verify_close);
        builder.addCustomView(btn_close, true, null);
        return builder.build();
    }


    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncating. For example,
     * 30dp at density 2.75 gives 82.5 + 0.5 = 83. If the display metrics cannot be read, the dp
     * value is returned unchanged.
     */
    private int dpToPx(Context context, float dp) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Second WeChat step: fetches the profile with the token and openid. The raw body and the
     * openid go to wxHandler as message 1002, so parsing and login happen on the main thread.
     */
    private void requestWxUserInfo(String accessToken, String openid) {
        showLoading();
        LogUtils.d(" getWxUserInfo  showLoading currentTread---->" + Thread.currentThread().getName());
        StringBuffer url = new StringBuffer();
        url.append("https://api.weixin.qq.com/sns/userinfo?")
                .append("access_token=")
                .append(accessToken)
                .append("&openid=")
                .append(openid);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url.toString()).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoadingDialog();
                showMessage("请求失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String wxInfo = response.body().string();
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("wxInfo", wxInfo);
                bundle.putString("openid", openid);
                message.setData(bundle);
                message.what = 1002;
                wxHandler.sendMessage(message);
            }
        });
    }


    /**
     * Start-up entry to one-key login. It passes notify false so that no error toasts appear on a
     * plain screen open.
     */
    private void tryOneKeyLogin() {
        startOneKeyLogin(false);
    }

    /**
     * Focus listener for the login password: the eye icon shows only while the field has focus and
     * holds text.
     */
    private void updatePwdLookVisibility(View view, boolean b) {
        if (b && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }

    }

    /**
     * Same rule as updatePwdLookVisibility, applied to the registration password and its icon.
     */
    private void updateRegisterPwdLookVisibility(View v, boolean b) {
        if (b && etRegisterPassword.getText().toString().length() > 0) {
            ivRegisterPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivRegisterPwdLook.setVisibility(View.GONE);
        }
    }

    boolean autoLoginFlag = false;

    /**
     * Same 90-second countdown as showEmptyView, but for the login form's send-code button,
     * tracked by loginCodeCounting.
     */
    @Override
    public void dismissDialog() {
        loginCountdownDisposable = Flowable.intervalRange(0L, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (btnSendCode == null) return ;
                    loginCodeCounting = true;
                    btnSendCode.setEnabled(false);
                    btnSendCode.setText(90 - aLong + "s");
                })
                .doOnComplete(() -> {
                    if (btnSendCode == null) return;
                    loginCodeCounting = false;
                    updateSendCodeState();
                })
                .subscribe();

    }

    /**
     * Click handler for the registration form and the agreement links. Only the two link taps go
     * through ThrottleGuard.
     */
    @OnClick({R.id.iv_invite_scan, R.id.btn_register_add, R.id.btn_register_send_code, R.id.iv_register_pwd_look, R.id.iv_protocol_select, R.id.tv_privacy, R.id.tv_protocol})
    @SuppressLint("MissingPermission")
    public void oRegisterViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_invite_scan:
                ActivityNavigator.startActivity(InviteCodeScanActivity.class);
                break;
            case R.id.btn_register_add:
                // Checks run in order: agreement ticked, password strength per SignUtils, then a
                // code already requested (the button has left its idle label). Only then is the
                // presenter called.
                if(!protocolAgreed){
                    showMessage("请您勾选《用户协议》与《隐私保护政策》");
                    return;
                }
                String pwd = etRegisterPassword.getText().toString();
                if (!SignUtils.isAlphanumericPassword(pwd)) {
                    showMessage(getString(R.string.pwd_no_strong_enough_tip));
                    return;
                }
                if (btnRegisterSendCode.getText().toString().equals("获取验证码")) {
                    showMessage("请先获取验证码");
                    return;
                }
                // A phone field containing '*' is a masked display, so the value in maskedPhone is
                // sent in its place. loginToken passes along any token from an earlier one-key
                // attempt.
                mPresenter.registerAccount(etInviteCode.getText().toString(), etRegisterPhoneNumber.getText().toString().contains("*") ? maskedPhone : etRegisterPhoneNumber.getText().toString(), pwd, etRegisterPhoneCode.getText().toString(), loginToken, "");
                break;
            case R.id.btn_register_send_code:
                if (!NetworkUtils.isConnected()) {
                    showMessage(offlineTip);
                    return;
                }
                // Marks the pending request as an SMS send, so a captcha pass repeats
                // registerSendCode rather than a login.
                isSmsRequest = true;
                mPresenter.sendVerifyCodeByPhone(etInviteCode.getText().toString(), etRegisterPhoneNumber.getText().toString().contains("*") ? maskedPhone : etRegisterPhoneNumber.getText().toString(), "", "", "");
                break;
            case R.id.iv_register_pwd_look:
                if (!registerPwdVisible) {
                    ivRegisterPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    registerPwdVisible = true;
                    etRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method moves the cursor, so it is put back at
                    // the end of the text.
                    etRegisterPassword.setSelection(etRegisterPassword.getText().toString().length());
                } else {
                    ivRegisterPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    registerPwdVisible = false;
                    etRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etRegisterPassword.setSelection(etRegisterPassword.getText().toString().length());
                }
                break;
            case R.id.iv_protocol_select:
                // Flips the agreement flag together with its checkbox image.
                if (protocolAgreed) {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_nor);
                    protocolAgreed = false;
                } else {
                    ivProtocolSelect.setImageResource(R.mipmap.btn_bottom_agree_select);
                    protocolAgreed = true;
                }
                break;
            case R.id.tv_privacy:
                // Both links are throttled per view before opening the web page with its title.
                if(ThrottleGuard.shouldThrottle(view, this)) return;
                WebActivity.navigation(this, Constants.H5_PRIVACY, "隐私保护政策");
                break;
            case R.id.tv_protocol:
                if(ThrottleGuard.shouldThrottle(view, this)) return;
                WebActivity.navigation(this, Constants.H5_PROTOCOL, "用户协议");
                break;
        }
    }

    /**
     * Starts true. The checkbox toggles it, and both registration paths refuse to go on while it
     * is false.
     */
    boolean protocolAgreed = true;

    String offlineMessage = "当前无法连接网络，请检查网络后重试";

    /**
     * 0 is the login tab and 1 the registration tab. The text watchers and the captcha bridge
     * branch on it, and only switchTab writes it.
     */
    int tabIndex = 0;
    /**
     * Holds the phone value to send whenever a phone field shows '*' characters. It starts empty.
     */
    private String maskedPhone = "";

    /**
     * Ignores the message text and moves the user to the registration tab.
     */
    @Override
    public void showMessageAlert(String message) {
        switchTab(1);
    }

    /**
     * Selected tabs use the theme color for both label and underline. Unselected tabs use grey
     * text and a light grey line.
     */
    private void setTabSelected(TextView tvTab, View viewTab, boolean selected) {
        if (selected) {

            tvTab.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            viewTab.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
        } else {
            tvTab.setTextColor(Color.parseColor("#666666"));
            viewTab.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
    }

    /**
     * Prepares a WebView for the captcha page. It gets a transparent software-rendered background,
     * a wide viewport, DOM storage, cookies including third-party ones, in-view navigation and a
     * JavaScript bridge.
     */
    private void initCaptchaWebView(WebView wv) {
        // 设置WebView背景透明
        wv.setBackgroundColor(Color.TRANSPARENT);
        wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings isettings = wv.getSettings();
        isettings.setUseWideViewPort(true);
        isettings.setLoadWithOverviewMode(true);
        //设置js和html5数据存储功能打开
        isettings.setDomStorageEnabled(true);
        isettings.setDatabaseEnabled(true);

        //设置文件读写权限
        isettings.setAllowFileAccess(true);
        isettings.setJavaScriptCanOpenWindowsAutomatically(true);
        isettings.setLoadsImagesAutomatically(true);
        isettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(wv, true);
        //添加第三方浏览，不跳到原生浏览器
        wv.setWebViewClient(new WebViewClient() {
            // Writes cookies to storage after every page load.
            @Override
            public void onPageFinished(WebView view, String url) {
                CookieManager.getInstance().flush();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        wv.getSettings().setJavaScriptEnabled(true);
        //注入js接口
        wv.addJavascriptInterface(new CaptchaJsBridge(), "VAPTCHAInterface");



    }

    /**
     * Takes a captcha page URL rather than toast text. It configures wvCaptcha, shows it and loads
     * the URL; the bridge hides it again on any result.
     */
    @Override
    public void showToast(String data) {

        initCaptchaWebView(wvCaptcha);
        wvCaptcha.setVisibility(View.VISIBLE);
        wvCaptcha.loadUrl(data);
    }

    /**
     * Bridge methods are called on a WebView background thread, so each outcome is posted to the
     * UI thread before touching views or the presenter.
     */
    public class CaptchaJsBridge {

        @JavascriptInterface
        public void signal(String message) {
            // Expects JSON with string fields signal and data, for example
            // {"signal":"pass","data":"..."}. Unknown signals and malformed JSON are ignored, and
            // the captcha then stays visible.
            try {
                JSONObject json = new JSONObject(message);
                String signal = json.getString("signal");
                String data = json.getString("data");
                if ("pass".equals(signal)) {
                    runOnUiThread(() -> onCaptchaPassed(data));
                } else if ("cancel".equals(signal)) {
                    runOnUiThread(() -> onCaptchaCancelled());
                } else if ("error".equals(signal)) {
                    runOnUiThread(() -> onCaptchaError());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * data is itself JSON holding server and token. They go to the request the captcha
         * blocked: an SMS send for the current tab when isSmsRequest is set, otherwise the login
         * form's request in its current loginType.
         */
        private void onCaptchaPassed(String data) {
            showMessage("验证成功");
            wvCaptcha.setVisibility(View.GONE);
            wvCaptcha.removeAllViews();
            try {
                JSONObject dataJson = new JSONObject(data);
                String server = dataJson.getString("server");
                String token = dataJson.getString("token");
                if (isSmsRequest) {
                    if (tabIndex == 0) {
                        mPresenter.sendVerifyCode(etPhoneNumber.getText().toString(), "", server, token);

                    } else {
                        mPresenter.sendVerifyCodeByPhone(etInviteCode.getText().toString(), etRegisterPhoneNumber.getText().toString().contains("*") ? maskedPhone : etRegisterPhoneNumber.getText().toString(), "", server, token);
                    }
                } else {
                    // The form values are re-read at this moment, so edits made while the captcha
                    // was open are what get sent.
                    mPresenter.loginWithPassword(etPhoneNumber.getText().toString(), loginType == 0 ? "" : etPassword.getText().toString(), loginType == 0 ? etPhoneCode.getText().toString() : "", "", "", "", "", "", server, token);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Cancel and error behave alike: a failure toast, then the captcha view is hidden and its
         * child views removed.
         */
        private void onCaptchaCancelled() {

            showMessage("验证失败");
            wvCaptcha.setVisibility(View.GONE);
            wvCaptcha.removeAllViews();
        }

        private void onCaptchaError() {
            showMessage("验证失败");
            wvCaptcha.setVisibility(View.GONE);
            wvCaptcha.removeAllViews();
        }
    }

    private void startOneKeyLogin(boolean notify) {
        // Returns early when the SDK says verification is unavailable. A toast appears only for a
        // user-started attempt.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            if (notify) {
                showMessage(getString(R.string.str_phone_auto_login_error));
            }
            return;
        }
        JVerificationInterface.setCustomUIWithConfig(buildVerifyUiConfig());

        LoginSettings settings = new LoginSettings();
        // The attempt is allowed 15 seconds, with the loading dialog shown until onResult.
        settings.setTimeout(15 * 1000);
        showLoading();
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject data) {
                hideLoading();
                // On code 6000 the content is kept as loginToken and sent in loginWithPassword's
                // fourth slot. Codes other than 6000 and 6002 toast only when notify is true.
                if (code == 6000) {
                    loginToken = content;
                    mPresenter.loginWithPassword("", "", "", loginToken, "", "", "", "", "", "");
                } else if (code != 6002 && notify) {
                    showMessage("无法识别本机号码，请使用账号登录");
                }
            }
        });
    }

    /**
     * 切换选项卡
     *
     * @param tabIndex 选项卡索引：0-选项卡1，1-选项卡2
     */
    private void switchTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
                setTabSelected(tvLoginTab0, viewLoginTab0, true);
                setTabSelected(tvLoginTab1, viewLoginTab1, false);
                llLoginContainer.setVisibility(View.VISIBLE);
                llRegisterContainer.setVisibility(View.GONE);
                break;
            case 1:
                setTabSelected(tvLoginTab0, viewLoginTab0, false);
                setTabSelected(tvLoginTab1, viewLoginTab1, true);
                llLoginContainer.setVisibility(View.GONE);
                llRegisterContainer.setVisibility(View.VISIBLE);

                break;
        }
        // Stored even for a value other than 0 or 1, which changes no view.
        this.tabIndex = tabIndex;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isForeground = false;

        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        // Drops pending 1001 and 1002 messages, so a late WeChat response does not reach a
        // destroyed screen.
        wxHandler.removeCallbacksAndMessages(null);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (tabIndex == 0) {
            if (etPassword.hasFocus() && etPassword.getText().toString().length() > 0) {
                ivPwdLook.setVisibility(View.VISIBLE);
            } else {
                ivPwdLook.setVisibility(View.GONE);
            }

        } else {
            if (etRegisterPassword.hasFocus() && etRegisterPassword.getText().toString().length() > 0) {
                ivRegisterPwdLook.setVisibility(View.VISIBLE);
            } else {
                ivRegisterPwdLook.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (tabIndex == 0) {
            updateLoginButtonState();
            updateSendCodeState();
        } else {
            updateRegisterButtonState();
            updateRegisterSendCodeState();

        }
    }

    /**
     * Click handler for the login tab, tab switchers and WeChat icons. Every tap is first
     * throttled per view id against the top activity, so a quick double tap fires once.
     */
    @OnClick({2131363017, 2131364607, 2131362049, 2131364790, R.id.btn_send_code, 2131362935, 2131362936, 2131362932,
            2131362934, 2131362473, 2131362474, 2131362933})
    @SuppressLint("MissingPermission")
    public void onViewClicked(View view) {
        if (ThrottleGuard.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) return;
        switch (view.getId()) {
            case R.id.btn_send_code:
                if (!NetworkUtils.isConnected()) {
                    showMessage(offlineTip);
                    return;
                }
                isSmsRequest = true;
                // The two trailing empty arguments are the captcha server and token, filled only
                // when the bridge repeats the request.
                mPresenter.sendVerifyCode(etPhoneNumber.getText().toString(), "", "", "");
                break;
            case R.id.iv_pwd_look:
                if (!pwdVisible) {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    pwdVisible = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    pwdVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end after the transformation change, in both
                // branches.
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            case R.id.tv_login_type:
                toggleLoginType();
                break;
            case R.id.tv_forget_pwd:
                ActivityNavigator.startActivity(ForgetPwdActivity.class);
                break;
            case R.id.btn_login:
                // In SMS mode a code must have been requested first, detected by the send button
                // no longer showing its idle label.
                if (loginType == 0 && btnSendCode.getText().toString().equals("获取验证码")) {
                    showMessage("请先获取验证码");
                    return;
                }
                KeyboardUtils.hideSoftInput(etPassword);
                // Clearing isSmsRequest makes a captcha pass repeat this login rather than a code
                // send.
                isSmsRequest = false;
                // The first three slots are phone, password (password mode only) and code (SMS
                // mode only). Slots nine and ten are the captcha server and token, empty on a
                // direct tap.
                mPresenter.loginWithPassword(etPhoneNumber.getText().toString(), loginType == 0 ? "" : etPassword.getText().toString(), loginType == 0 ? etPhoneCode.getText().toString() : "", "", "", "", "", "", "", "");
                break;
            case R.id.fl_Login_tab_0:
                switchTab(0);
                break;
            case R.id.fl_Login_tab_1:
                switchTab(1);
                break;
            case R.id.iv_login_local:
                showMessage("无法识别手机号");
                break;
            case R.id.iv_login_wx_0:
            case R.id.iv_login_wx_1:
                wechatLogin();
                break;
        }
    }

    private void wechatLogin() {
        // Requires WeChat to be installed, then asks the share SDK for WeChat user info with no
        // listener attached.
        if(!WxMiniProgramHelper.isWechatInstalled(this)){
            showMessage("请先安装微信");
            return;
        }
        JShareInterface.getUserInfo(Wechat.Name, null);
    }

    /**
     * 切换登录类型
     */
    private void toggleLoginType() {
        // Swaps between the password field with its forgot link and the code field. The link text
        // always names the other mode.
        if (loginType == 0) {
            loginType = 1;
            flPwdContainer.setVisibility(View.VISIBLE);
            flPhoneCode.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.VISIBLE);
            tvLoginType.setText("短信快捷登录");
        } else {
            loginType = 0;
            flPwdContainer.setVisibility(View.GONE);
            flPhoneCode.setVisibility(View.VISIBLE);
            tvForgetPwd.setVisibility(View.GONE);
            tvLoginType.setText("手机号密码登录");
        }
        // Recomputed because the required second field changes between password and code.
        updateLoginButtonState();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    private void updateLoginButtonState() {
        // Needs an 11-character phone plus a password of at least 6 (loginType 1) or a 6-character
        // code (loginType 0). For example, an 11-digit number with 'abc12' stays disabled until a
        // sixth character is typed.
        if (etPhoneNumber.getText().toString().length() == 11 && (loginType == 1 ? etPassword.getText().toString().length() >= 6 : etPhoneCode.getText().toString().length() == 6)) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
        // Hides the keyboard as soon as the sixth code digit is entered.
        if (etPhoneCode.hasFocus() && etPhoneCode.getText().toString().length() == 6) {
            KeyboardUtils.hideSoftInput(etPhoneCode);
            if (btnLogin.isEnabled() && !btnSendCode.getText().toString().equals("获取验证码")) {
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 触屏事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On touch-down outside the focused field's parent bounds, focus is cleared and the
            // keyboard hidden. Using the parent means taps on icons beside the field, inside its
            // container, keep focus. The event is always passed on.
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                ((View) (v.getParent())).getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //软键盘法
                }
            }

        }
        return super.dispatchTouchEvent(event);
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
        // Passes this activity to LoginModule and injects the dependencies, including mPresenter,
        // which every handler here calls.
        DaggerLoginComponent.builder().setAppComponent(appComponent).setModule(new LoginModule(this)).build().inject(this);
    }
    /**
     * Empty until one-key login succeeds. After that it is also sent along with registration.
     */
    private String loginToken = "";
    @Subscriber(tag = "tab_wx_login")
    public void getWxResult(BaseResp baseResp) {
        hideLoading();
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                LogUtils.d("登录信息----->" + JsonUtils.toJson2(baseResp));
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(JsonUtils.toJson2(baseResp));
                    String code = jsonObject.getString("code");
                    requestAccessToken(code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("savedInstanceState", "发送取消ERR_AUTH_DENIEDERR_AUTH_DENIEDERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            default:
                Log.i("savedInstanceState", "发送返回breakbreakbreak");
                break;
        }
    }

    /**
     * Time of the last back press that showed the exit hint, in epoch milliseconds.
     */
    long lastBackPressTime;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackPressTime) > 2000) {
            showToastMessage("再按一次退出" + getString(R.string.app_name));
            lastBackPressTime = currentTime;
        } else {
            super.onBackPressed();
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            closeActivity();
        }
    }
}
