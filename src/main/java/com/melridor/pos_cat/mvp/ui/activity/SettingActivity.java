/*
 * Runs the user's profile settings screen and sends each row tap to another screen, a confirmation
 * dialog or a presenter call. Profile rows are filled from UserEntity.getUser() in
 * updateUserInfoViews, which runs at start-up and again whenever the presenter delivers a user
 * through showUserInfo. onResume asks the presenter for fresh user and removal data each time the
 * screen returns. An avatar change goes from camera capture (request 100) or album pick (101) to
 * the crop screen (102) and then to mPresenter.uploadIcon. WeChat binding begins with an EventBus
 * event, swaps its code for a token and user info over HTTPS, and passes the result to
 * mPresenter.bindAccount.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;

import app.contract.RemoveInfoView;

import app.di2.SettingComponentImpl;

import app.provider.SettingModule;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.FileUtils2;
import app.util.JsonUtils;
import app.util.ThrottleGuard;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.RoundImageView;
import com.melridor.pos_cat.mvp.model.entity.RemoveInfoBean;
import com.melridor.pos_cat.mvp.model.entity.WxInfoBean;
import com.melridor.pos_cat.mvp.presenter.SettingPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.File;
import java.io.IOException;
import java.util.List;


import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ToastUtils;

public class SettingActivity extends MyBaseActivity<SettingPresenter> implements RemoveInfoView {
    @BindView(R.id.fl_user_head)
    FrameLayout flUserHead;
    @BindView(R.id.iv_user_head)
    RoundImageView ivUserHead;
    @BindView(R.id.fl_refer_key)
    FrameLayout flReferKey;
    @BindView(R.id.tv_refer_key)
    TextView tvReferKey;
    @BindView(R.id.fl_id_card)
    FrameLayout flIdCard;

    @BindView(R.id.fl_mobile)
    FrameLayout flMobile;

    @BindView(R.id.fl_change_pwd)
    FrameLayout flChangePwd;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.iv_name_arrow)
    ImageView ivNameArrow;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_work_area)
    TextView tvWorkArea;
    @BindView(R.id.fl_user_name)
    FrameLayout flUserName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.iv_work_area_arrow)
    ImageView ivWorkAreaArrow;
    @BindView(R.id.fl_wx_notify)
    FrameLayout flWxNotify;
    @BindView(R.id.tv_user_wx)
    TextView tvUserWX;
    @BindView(R.id.tv_email_info)
    TextView tvEmailInfo;
    @BindView(R.id.fl_clear_cache)
    FrameLayout flClearCache;

    /**
     * These dialogs are built once in initDialogs. The email widgets below are looked up inside
     * bindEmailDialog's content, so they stay null until initDialogs has run.
     */
    DialogPlus bindEmailDialog;
    DialogPlus unbindEmailDialog;
    ClearEditText emailInput;
    ClearEditText emailCodeInput;
    Button bindEmailButton;
    Button sendCodeButton;
    /**
     * True while the 60-second send-code countdown runs. updateSendCodeButtonState returns early
     * while it is set, so typing in the address field cannot re-enable the button partway through
     * the countdown.
     */
    boolean isCountingDown;
    /**
     * Subscription to the running countdown. resetEmailBindState disposes it and sets it back to
     * null.
     */
    io.reactivex.disposables.Disposable countdownDisposable;
    //跳转到微信的dialog
    private DialogPlus goToWxDialog;
    private DialogPlus unbindWxDialog;
    private DialogPlus removeCancelDialog;
    @BindView(R.id.tv_setting_remove)
    TextView tvSettingRemove;

    /**
     * Latest removal record passed to showRemoveInfo. Whether it is null decides which path the
     * fl_remove_user tap takes in onViewClicked.
     */
    private RemoveInfoBean removeInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    /**
     * Swaps a WeChat authorization code for an access token by calling the oauth2 access_token
     * endpoint with a GET. The app id and secret go in as query parameters. A loading dialog is
     * shown first. A network failure hides it and shows a retry message. On success, the access
     * token and openid are passed to requestUserInfo, which continues the binding chain.
     */
    private void requestAccessToken(String code) {
        showLoadingDialog();
        StringBuffer urlBuffer = new StringBuffer();
        // Both the appid and secret query values are kept encrypted and are decrypted by
        // CommonFormatUtils.decrypt on every call.
        String appId = CommonFormatUtils.decrypt("DB0D7876A566064B73DCBAD56BB492C9606D7517642D83C924E665481E872996");
        String secret = CommonFormatUtils.decrypt("83C35A54F9780053F5C8A2FCD1E84DE64779F8B7C51DB6C618B6CEB3291D8B1A7A1999E8E8414E83CD73828C2AE1C218");
        urlBuffer.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append(appId)
                .append("&secret=").append(secret)
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");
        //第二步：通过CODE获取access_token
        OkHttpClient client = new OkHttpClient();

        Call get = client.newCall(new Request.Builder()
                .url(urlBuffer.toString())
                .get().build());

        // OkHttp runs these callbacks on a background thread, so the UI work in the JSON error
        // branch is posted through runOnUiThread.
        get.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoadingDialog();
                Log.d("fan12", "onFailure: ");
                showMessage("请求失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                String userOpenId = null;
                try {
                    // getString throws JSONException when a key is absent. An error reply without
                    // access_token, or a reply that lacks unionid, ends in the catch branch before
                    // requestUserInfo is reached, so the chain stops there.
                    JSONObject object = new JSONObject(string);
                    String access_token = object.getString("access_token");
                    userOpenId = object.getString("openid");
                    String unionId = object.getString("unionid");
                    requestUserInfo(access_token, userOpenId);
                    LogUtils.d("unionid----->" + unionId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        hideLoadingDialog();
                        showMessage("请求失败，请稍后重试");
                    });
                }
                // Stays null when parsing failed before openid was read, so the log line below
                // then shows null.
                String finalUserOpenId = userOpenId;
                LogUtils.d("用户的OpenId---->" +finalUserOpenId);
            }
        });
    }

    //获取accesstoken之后请求用户的个人信息
    private void requestUserInfo(String access_token, String userOpenId) {
        //请求用户资料的url
        StringBuffer baseFInfoUrl = new StringBuffer();
        // Builds the sns/userinfo URL from the token and openid returned by requestAccessToken.
        // The parsed reply supplies the nickname, unionid and avatar URL, which are sent to
        // mPresenter.bindAccount together with the openid from the earlier step.
        baseFInfoUrl.append("https://api.weixin.qq.com/sns/userinfo?")
                .append("access_token=")
                .append(access_token)
                .append("&openid=")
                .append(userOpenId);
        OkHttpClient userInfoClient = new OkHttpClient();
        Call userInfoCall = userInfoClient.newCall(new Request.Builder()
                .url(baseFInfoUrl.toString())
                .get().build());

        userInfoCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoadingDialog();
                showMessage("请求失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                try {
                    JSONObject object = new JSONObject(string);
                    LogUtils.d("获取微信用户信息----->" + JsonUtils.toJson2(object));
                    // The reply is turned back into JSON text with JsonUtils.toJson2 and mapped
                    // onto WxInfoBean. The profile fields are then read from its
                    // getNameValuePairs() object.
                    WxInfoBean responseBean = JsonUtils.fromJson(JsonUtils.toJson2(object), WxInfoBean.class);
                    String nickname = responseBean.getNameValuePairs().getNickname();
                    String unionid = responseBean.getNameValuePairs().getUnionid();
                    String headimgurl = responseBean.getNameValuePairs().getHeadimgurl();
                    mPresenter.bindAccount(userOpenId, unionid, nickname, headimgurl);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 启动扫描界面
     */
    final void startCaptureActivity() {
        // onActivityResult handles request code 100. It reads the "imagePath" extra from the
        // result and sends that file to the crop screen.
        CaptureActivity.startAction(this, CardType.TYPE_NORMAL_NO_IDENTIFY, 100);
    }

    private void openImagePicker() {
        // onActivityResult handles request code 101. There, BitmapUtils.getResultUri(data) gives
        // the URI of the chosen image, which goes to the crop screen.
        BitmapUtils.openAlbum(this, 101);
    }

    /**
     * Creates five reusable dialogs, each sending its clicks to its own handler method, and wires
     * the email inputs to the button-state methods. The logout, clear-cache and photo dialogs are
     * not built here; a new one is created on every tap. initData calls this method before
     * anything else.
     */
    @SuppressLint("WrongConstant")
    private void initDialogs() {
        goToWxDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_go_to_wx))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onGoToWxDialogClick(dialog, view))
                .create();

        unbindWxDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_unbind_wx))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onUnbindWxDialogClick(dialog, view))
                .create();

        bindEmailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bind_email))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onBindEmailDialogClick(dialog, view))
                .setOnDismissListener(dialog -> onEmailDialogDismiss(dialog))
                .create();

        // The email widgets are taken from the bind dialog's content view so that the text
        // watchers and the countdown can reach them outside click callbacks.
        emailInput = (ClearEditText) bindEmailDialog.findViewById(R.id.et_email_account);
        emailCodeInput = (ClearEditText) bindEmailDialog.findViewById(R.id.et_email_code);
        sendCodeButton = (Button) bindEmailDialog.findViewById(R.id.btn_send_email_code);
        bindEmailButton = (Button) bindEmailDialog.findViewById(R.id.btn_bind_email);

        unbindEmailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_unbind_email))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onUnbindEmailDialogClick(dialog, view))
                .create();

        // A change to the address re-checks both buttons. The send button depends only on the
        // address length, while the bind button depends on both the address and the code.
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendCodeButtonState();
                updateBindButtonState();
            }
        });

        // A change to the code affects only the bind button, because the send button ignores the
        // code.
        emailCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBindButtonState();
            }
        });

        removeCancelDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_remove_cancel))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onRemoveCancelDialogClick(dialog, view))
                .create();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("个人信息");
        // The dialogs are built before the views are filled, so every dialog field is set before
        // any click or presenter callback can reach it.
        initDialogs();
        updateUserInfoViews();

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Loads the given URL into the avatar view with Glide, replacing the image that
     * updateUserInfoViews drew.
     */
    @Override
    public void showMessage4(String url) {
        Glide.with(this).load(url).into(ivUserHead);
    }

    /**
     * Starts the send-code countdown. intervalRange(0, 60, 0, 1 s) emits 0 to 59, one value per
     * second, with the first value emitted at once. Each tick is handled on the main thread by
     * onCountdownTick, and completion is handled by onCountdownFinished. The returned Disposable
     * is kept so resetEmailBindState can stop the countdown early.
     */
    @Override
    public void hideLoading2() {
        // 60 秒倒计时，每秒刷新一次发送按钮
        countdownDisposable = io.reactivex.Flowable.intervalRange(0, 60, 0, 1, java.util.concurrent.TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(second -> onCountdownTick(second))
                .doOnComplete(() -> onCountdownFinished())
                .subscribe();
    }

    /**
     * Closes the bind dialog, clears both inputs and any running countdown, and then asks the
     * presenter for fresh user data.
     */
    @Override
    public void showLoading2() {
        if (bindEmailDialog != null) {
            bindEmailDialog.dismiss();
        }
        resetEmailBindState();
        mPresenter.fetchUserInfo();
    }

    /**
     * Closes the cancel dialog only if it is showing, then queries the removal info again.
     */
    @Override
    public void showRemoveSuccess() {
        showMessage("撤销成功");
        if (removeCancelDialog != null && removeCancelDialog.isShowing()) {
            removeCancelDialog.dismiss();
        }
        mPresenter.queryRemoveInfo();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown twice: once through ToastUtils and once through the base class's
        // showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void showUserInfo(UserEntity user) {
        updateUserInfoViews();
    }

    @Override
    public void onRemoveStart() {
        mPresenter.fetchUserInfo();
    }

    /**
     * The stored bean and the tip text together decide what a tap on fl_remove_user does in
     * onViewClicked.
     */
    @Override
    public void showRemoveInfo(RemoveInfoBean removeInfoBean, String tip) {
        removeInfo = removeInfoBean;
        tvSettingRemove.setText(tip);
    }

    @Override
    public void showRemoveFailed() {
        // Closes the unbind-email dialog, which onUnbindEmailDialogClick leaves open after its
        // "yes" press, and then fetches user data again.
        if (unbindEmailDialog != null) {
            unbindEmailDialog.dismiss();
        }
        mPresenter.fetchUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned URI whose path contains "video" is rejected before the request code is
        // checked. For example, a picked path such as ".../video/42" shows the unsupported message
        // and nothing is cropped.
        if (data != null && data.getData() != null && data.getData().getPath() != null
                && data.getData().getPath().contains("video")) {
            showMessage("不支持视频文件");
            return;
        }
        // Results chain in this order: 100 (camera) or 101 (album) leads to the crop screen, which
        // returns as 102 and leads to the upload. Results other than RESULT_OK are ignored for all
        // three codes.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String thePath = bundle.getString("imagePath");
                    // The camera screen returns a file path rather than a URI, so the path is
                    // wrapped as a file URI for the crop screen.
                    Uri uri = Uri.fromFile(new File(thePath));
                    startImageCrop(uri);
                }
                break;
            case 101://选择图片
                if (resultCode == Activity.RESULT_OK) {
                    startImageCrop(BitmapUtils.getResultUri(data));
                }
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // uploadIcon takes a file-system path, so the cropped image's URI is resolved
                    // to a path first.
                    String thePath = FileUtils2.getPathFromUri(getApplicationContext(), uri);
                    mPresenter.uploadIcon(thePath);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen becomes visible again, so rows edited on screens started from
        // here, such as the phone or address screens, are re-read when the user comes back.
        mPresenter.fetchUserInfo();
        mPresenter.queryRemoveInfo();
    }

    @OnClick({R.id.fl_user_head, R.id.fl_mobile, R.id.fl_change_pwd, R.id.btn_logout,
            R.id.fl_set_pay_pwd, R.id.fl_email, R.id.fl_clear_cache,
            R.id.fl_wx, R.id.fl_user_name, R.id.fl_work_area, R.id.fl_wx_notify,
            R.id.fl_address, R.id.rl_setting_address, R.id.fl_remove_user})
    public void onViewClicked(View view) {
        // ThrottleGuard decides, by view id, whether this tap is dropped. A dropped tap does
        // nothing at all.
        if (ThrottleGuard.shouldThrottle(view.getId(), ActivityUtils.getTopActivity())) return;
        switch (view.getId()) {
            case R.id.fl_user_name:
                ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                break;
            case R.id.fl_mobile:
                ActivityNavigator.startActivity(ChangePhoneActivity.class);
                break;
            case R.id.fl_change_pwd:
                ActivityNavigator.startActivity(ChangePwdActivity.class);
                break;
            case R.id.btn_logout:
                DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_common_layout)).setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, view1) -> onLogoutDialogClick(dialog, view1))
                        .create().show();
                break;
            case R.id.fl_set_pay_pwd:
                ActivityNavigator.startActivity(SetPwdActivity.class);
                break;
            case R.id.fl_clear_cache:
                DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_clear_cache)).setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, view1) -> onClearCacheDialogClick(dialog, view1))
                        .create().show();
                break;
            case R.id.fl_address:
                ActivityNavigator.startActivity(MyAddressListActivity.class);
                break;
            case R.id.rl_setting_address:
                ActivityNavigator.startActivity(MyAddressListActivity.class);
                break;
            case R.id.fl_user_head:
                DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                        .setGravity(Gravity.BOTTOM)
                        .setCancelable(true)
                        .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, view1) -> onPhotoPopupClick(dialog, view1))
                        .create().show();
                break;
            case R.id.fl_wx:
                showMessage("敬请期待");
                break;
            case R.id.fl_wx_notify:
                ActivityNavigator.startActivity(WXNotifyOnOffActivity.class);
                break;
            case R.id.fl_work_area:
                // A work area can be chosen only while no region name is set. Once one exists the
                // tap does nothing, and updateUserInfoViews hides the arrow in that case.
                if (TextUtils.isEmpty(UserEntity.getUser().getRegionName())) {
                    ActivityNavigator.startActivity(WorkAreaActivity.class);
                }
                break;
            case R.id.fl_email:
                // Users who have not passed identity verification are sent to verify first and
                // never see an email dialog.
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                String email = UserEntity.getUser().getEmail();
                // With no email on file the bind dialog opens; otherwise the unbind dialog opens.
                if (TextUtils.isEmpty(email)) {
                    if (bindEmailDialog != null) {
                        bindEmailDialog.show();
                    }
                } else {
                    if (unbindEmailDialog != null) {
                        unbindEmailDialog.show();
                    }
                }
                break;
            case R.id.fl_remove_user:
                // There are three cases. If removeInfo is set, UnregisterActivity opens with the
                // bean under "removeInfoBean". If removeInfo is null but the tip text is
                // non-empty, the cancel dialog shows. If both are empty, the presenter is asked
                // for the removal info. The last branch has no break and runs into the empty
                // default, which does nothing.
                if (removeInfo != null || !TextUtils.isEmpty(tvSettingRemove.getText().toString())) {
                    if (removeInfo == null) {
                        removeCancelDialog.show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("removeInfoBean", removeInfo);
                        ActivityNavigator.startWithExtras(UnregisterActivity.class, bundle);
                    }
                    break;
                } else {
                    //查询账户状态
                    mPresenter.queryRemoveInfo();
                }
            default:
        }
    }

    //加载刷新页面
    private void updateUserInfoViews() {
        // Rebuilds every profile row from UserEntity.getUser(). An empty icon string falls back to
        // the default avatar drawable.
        Glide.with(this).load(UserEntity.getUser().getIcon().equals("") ? R.mipmap.img_headportrait_nor : UserEntity.getUser().getIcon()).into(ivUserHead);
        tvUserName.setText(UserEntity.isIdentify() ? UserEntity.getUser().getRealname() : "未实名");
        // Unverified users get a tappable name row in the warning colour and no ID-card or
        // refer-key rows. Verified users get a fixed name with a 20 dp right margin that replaces
        // the hidden arrow.
        if (!UserEntity.isIdentify()) {
            flUserName.setClickable(true);
            tvUserName.setTextColor(ContextCompat.getColor(this, R.color.not_identify_color));
            flIdCard.setVisibility(View.GONE);
            flReferKey.setVisibility(View.GONE);
        } else {
            flUserName.setClickable(false);
            tvUserName.setTextColor(ContextCompat.getColor(this, R.color.identify_text_color));
            ivNameArrow.setVisibility(View.GONE);
            tvIdCard.setText(UserEntity.getUser().getIdcard());
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvUserName.getLayoutParams();
            params.rightMargin = ConvertUtils.dp2px(20.0F);
            tvUserName.setLayoutParams(params);
            tvReferKey.setText(UserEntity.getUser().getReferKey());
        }
        tvUserMobile.setText(UserEntity.getUser().getMobile());
        // The WeChat row has three states. Bound with wxFans == 1 shows the nickname and reveals
        // the notify row. Bound only shows the follow prompt. Anything else shows the bind tip.
        // The notify row is hidden in both of the latter cases.
        if (UserEntity.getUser().getWxBind() == 1 && UserEntity.getUser().getWxFans() == 1) {
            tvUserWX.setText(UserEntity.getUser().getWxNickname());
            flWxNotify.setVisibility(View.VISIBLE);
        } else if (UserEntity.getUser().getWxBind() == 1) {
            tvUserWX.setText("关注「示例公众号」获取收益动向");
            flWxNotify.setVisibility(View.GONE);
        } else {
            tvUserWX.setText(getString(R.string.bind_wx_tip));
            flWxNotify.setVisibility(View.GONE);
        }

        tvEmailInfo.setText(UserEntity.getUser().getEmail().equals("") ? getString(R.string.bind_email_tip) : UserEntity.getUser().getEmail());
        // With no region name, only the arrow shows, inviting a choice. Otherwise the region text
        // shows, with a 20 dp margin in place of the arrow.
        if (TextUtils.isEmpty(UserEntity.getUser().getRegionName())) {
            ivWorkAreaArrow.setVisibility(View.VISIBLE);
            tvWorkArea.setVisibility(View.GONE);
        } else {
            ivWorkAreaArrow.setVisibility(View.GONE);
            tvWorkArea.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvWorkArea.getLayoutParams();
            params.rightMargin = ConvertUtils.dp2px(20.0F);
            tvWorkArea.setLayoutParams(params);
            tvWorkArea.setText(UserEntity.getUser().getRegionName());
        }
    }

    private void onGoToWxDialogClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
        } else if (view.getId() == R.id.tv_go_to_wx) {
            // The account name is copied to the clipboard before WeChat opens. dismiss comes after
            // startActivity, so any exception from the launch leaves the dialog open.
            try {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("simple_text", "示例公众号");
                cmb.setPrimaryClip(clipData);
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                startActivity(intent);
                dialog.dismiss();
            } catch (Exception e) {
                //没有安装微信
            }
        }
    }

    private void onUnbindWxDialogClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.no) {
            dialog.dismiss();
        } else if (view.getId() == R.id.yes) {
            unbindWxDialog.dismiss();
            mPresenter.unbindAccount();
        }
    }

    private void onBindEmailDialogClick(DialogPlus dialog, View view) {
        // Binding needs both fields non-empty here. The button itself is enabled only by the
        // stricter length rules in updateBindButtonState.
        if (view.getId() == R.id.btn_bind_email) {
            String email = emailInput.getText().toString();
            String code = emailCodeInput.getText().toString();
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(code)) {
                mPresenter.updateProfile(email, code);
            }
        } else if (view.getId() == R.id.btn_send_email_code) {
            if (TextUtils.isEmpty(emailInput.getText().toString())) {
                showMessage("请先输入邮箱");
                return;
            }
            // Sends the address as typed, with no format check beyond being non-empty. The
            // countdown starts only when hideLoading2 is called.
            mPresenter.updateSettingValue(emailInput.getText().toString());
        }
    }

    /**
     * Does nothing. Dismissing the bind dialog keeps its inputs and any running countdown; they
     * are cleared only by resetEmailBindState.
     */
    private static void onEmailDialogDismiss(DialogPlus dialog) {
    }

    private void onUnbindEmailDialogClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.yes) {
            // The dialog stays open after "yes"; showRemoveFailed is the callback in this class
            // that dismisses it.
            mPresenter.refreshSettings();
        } else if (view.getId() == R.id.no) {
            dialog.dismiss();
        }
    }

    private void onRemoveCancelDialogClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.btn_dialog_remove_cancel_no) {
            dialog.dismiss();
        } else if (view.getId() == R.id.btn_dialog_remove_cancel_yes) {
            // The dialog stays open after "yes"; showRemoveSuccess closes it if it is still
            // showing.
            mPresenter.checkAccountStatus();
        }
    }

    private void onPhotoPopupClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.take_photo_tv) {
            // The second argument of onGranted reports whether every requested permission was
            // granted. With only CAMERA requested, false means the camera was not fully granted,
            // so a prompt is shown instead of opening the camera.
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> list, boolean z) {
                            if (z) {
                                startCaptureActivity();
                                dialog.dismiss();

                            } else {
                                showMessage("请开启拍照权限");
                                dialog.dismiss();
                            }
                        }
                    });
        } else if (view.getId() == R.id.select_photo_tv) {
            openImagePicker();
            dialog.dismiss();
        } else if (view.getId() == R.id.pop_select_cancel_tv) {
            dialog.dismiss();
        }
    }

    private void clearDiskCache2() {
        // Glide requires its disk cache to be cleared off the main thread, which is why this
        // method is run on a new thread.
        Glide.get(this).clearDiskCache();
    }

    private void onClearCacheDialogClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.yes) {
            // The success toast shows without waiting for the background Glide clear to finish.
            CacheDiskUtils.getInstance().clear();
            new Thread(() -> clearDiskCache2()).start();
            showToastMessage("清除缓存成功");
            dialog.dismiss();
        } else if (view.getId() == R.id.no) {
            dialog.dismiss();
        }
    }

    private void onLogoutDialogClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.yes) {
            // The token is reported before clearUserData runs, because reading it afterwards would
            // no longer return the signed-in user's token. The main screen is then finished, login
            // opens, "login_status" gets false on EventBus, and the chat client disconnects.
            mPresenter.reportData(UserEntity.getToken());
            UserEntity.clearUserData();
            ActivityUtils.finishActivity(MainActivity.class);
            ActivityNavigator.startActivity(LoginActivity.class);
            EventBus.getDefault().post(false, "login_status");
            com.melridor.im.ChatClient.disconnect();
        } else if (view.getId() == R.id.no) {
            dialog.dismiss();
        }
    }

    @Subscriber(tag = "tab_wx_login")
    public void getWxResult(BaseResp resp) {
        hideLoadingDialog();
        // Only ERR_OK continues the chain. It turns the SDK response into JSON to read its "code"
        // field and passes that field to requestAccessToken. Denial, cancel and other codes just
        // hide the loading dialog.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("savedInstanceState", "发送取消ERR_AUTH_DENIEDERR_AUTH_DENIEDERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_OK://成功
                Log.d("微信获取的信息为----->", "登录信息----->");
                try {
                    JSONObject object = new JSONObject(JsonUtils.toJson2(resp));
                    String wxLoginCode = object.getString("code");
                    requestAccessToken(wxLoginCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            default:
                Log.i("savedInstanceState", "发送返回breakbreakbreak");
                break;

        }
    }

    /**
     * 开启切图界面
     */
    public void startImageCrop(Uri uri) {
        // A null URI is ignored, for example when the album returns no result URI. The crop
        // screen's result comes back under request code 102.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, 102);
    }

    private void onCountdownTick(java.lang.Long second) throws Exception {
        if (sendCodeButton == null) {
            return;
        }
        isCountingDown = true;
        sendCodeButton.setEnabled(false);
        // second runs from 0 to 59, so the label counts down from "60s" to "1s". The null check
        // skips ticks when the button was never looked up.
        sendCodeButton.setText((60 - second) + "s");
    }

    private void onCountdownFinished() throws Exception {
        if (sendCodeButton == null) {
            return;
        }
        // Clearing the flag first lets updateSendCodeButtonState act. It re-enables the button
        // only if the address is still longer than 7 characters.
        isCountingDown = false;
        updateSendCodeButtonState();
    }

    private void updateBindButtonState() {
        boolean enable = emailInput.getText().toString().length() > 7
                && emailCodeInput.getText().toString().length() == 6;
        if (enable) {
            bindEmailButton.setEnabled(true);
        } else {
            bindEmailButton.setEnabled(false);
        }
    }

    private void updateSendCodeButtonState() {
        if (isCountingDown) {
            return;
        }
        // Both branches reset the label to the request text, which replaces the last countdown
        // label once the countdown finishes.
        if (emailInput.getText().toString().length() > 7) {
            sendCodeButton.setEnabled(true);
            sendCodeButton.setBackgroundResource(R.drawable.shape_send_code_enable);
            sendCodeButton.setText("获取绑定码");
            sendCodeButton.setTextColor(ContextCompat.getColor(this, R.color.send_code_enable));
        } else {
            sendCodeButton.setEnabled(false);
            sendCodeButton.setBackgroundResource(R.drawable.shape_send_code_disable);
            sendCodeButton.setTextColor(ContextCompat.getColor(this, R.color.send_code_disable));
            sendCodeButton.setText("获取绑定码");
        }
    }

    private void resetEmailBindState() {
        // setText fires the watchers, but updateSendCodeButtonState returns early while
        // isCountingDown is still true. That is why the flag is cleared and the state re-checked
        // at the end.
        emailInput.setText("");
        emailCodeInput.setText("");
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        isCountingDown = false;
        updateSendCodeButtonState();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the SettingComponentImpl graph from the app component and a SettingModule bound
        // to this activity, then injects into this activity.
        SettingComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new SettingModule(this))
                .build()
                .inject(this);
    }
}
