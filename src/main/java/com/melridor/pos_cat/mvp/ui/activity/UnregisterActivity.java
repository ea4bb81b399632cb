/*
 * Walks a user through closing their account in up to four steps on one screen. The steps are a
 * notice that must be read for five seconds, an account summary with blocking checks, a form for
 * ID card, phone and SMS code, and a success dialog. showPage switches the visible step and
 * records it in currentStep, which onViewClicked and onBackPressed read to decide what the next
 * button and the back key do. Users for whom UserEntity.isIdentify is false skip the summary step
 * and the ID card field. Form submission and code sending go to UnregisterPresenter, and
 * removeInfo comes from the launching intent.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.SmsCodeCountdown;
import com.melridor.pos_cat.mvp.model.entity.RemoveInfoBean;
import com.melridor.pos_cat.mvp.presenter.UnregisterPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import org.simple.eventbus.EventBus;

import app.component.AppComponent;
import app.contract.PageView;
import app.di2.UnregisterComponentImpl;
import com.blankj.utilcode.util.ToastUtils;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import butterknife.OnClick;

public class UnregisterActivity extends MyBaseActivity<UnregisterPresenter> implements PageView {

    private LinearLayout removeButtonLayout;

    private Button nextButton;
    private LinearLayout stepOneLayout;
    private LinearLayout stepTwoLayout;
    private TextView stepTwoNameText;
    private TextView stepTwoReferKeyText;
    private TextView stepTwoProfitsText;
    private TextView stepTwoBalanceText;
    private TextView machineText;
    private LinearLayout stepThreeLayout;
    private EditText idCardEdit;
    private View idCardDivider;
    private EditText mobileEdit;
    private EditText codeEdit;
    private Button sendCodeButton;

    /**
     * These are the values passed to showPage. stepFourth opens the success dialog and has no page
     * layout of its own.
     */
    private final int stepFirst = 1;
    private final int stepSecond = 2;
    private final int stepThird = 3;
    private final int stepFourth = 4;
    /**
     * Starts at stepFirst, which initData passes to showPage, and showPage overwrites it on every
     * switch.
     */
    private int currentStep = stepFirst;

    /**
     * Created by the first showPage(stepFirst) and not cleared when it finishes, so revisiting
     * step one does not restart the wait.
     */
    private CountDownTimer countDownTimer;

    /**
     * Read from the intent in initData and may be null. Step two reads it without a null check and
     * relies on step one, which only advances identified users when it is set.
     */
    private RemoveInfoBean removeInfo;

    @Override
    public void onBackPressed() {
        // Back moves one page toward the start instead of leaving. Only on step one or step four
        // does it fall through to the default handler.
        switch (currentStep) {
            case stepThird:
                if (UserEntity.isIdentify()) {
                    showPage(stepSecond);
                } else {
                    // The reading timer does not run again on step one, so the label is reset here
                    // to the finished-reading text: 1/2 for users without identity, 1/3 otherwise.
                    nextButton.setText("已阅读（1/2）");
                    showPage(stepFirst);
                }
                break;

            case stepSecond:
                nextButton.setText("已阅读（1/3）");
                showPage(stepFirst);
                break;

            default:
                super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Both countdowns are cancelled so their callbacks no longer touch this screen's views
        // after destruction.
        super.onDestroy();
        SmsCodeCountdown.getInstance().cancel();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @OnClick({R.id.btn_remove_confirm_next, R.id.btn_remove_confirm_cancel,
            R.id.btn_remove_confirm_step_three_send_code})
    public void onViewClicked(View view) {
        String idCard, telephone, code;
        switch (view.getId()) {
            case R.id.btn_remove_confirm_next:
                switch (currentStep) {
                    case stepFirst:
                        // Identified users go to the summary, which needs removeInfo. Without it
                        // they stay on step one with an error, while others jump straight to the
                        // form.
                        if (UserEntity.isIdentify()) {
                            if (removeInfo == null) {
                                showMessage("数据加载失败，请确认网络后重试");
                            } else {
                                showPage(stepSecond);
                            }
                        } else {
                            showPage(stepThird);
                        }
                        break;
                    case stepSecond:
                        // Checks run in the same order as the labels set by showPage(stepSecond):
                        // unactivated machines first, then the wallet against the minimum cash
                        // amount. For example, a wallet of 12.50 with a minimum of 10 opens the
                        // withdrawal screen, while 10 against 10 proceeds to step three.
                        if (removeInfo.getNoActiveNum() > 0) {
                            ActivityNavigator.startActivity(MachineTransactionActivity.class);
                            // The settings screen is finished together with this one before the
                            // user handles the blocking item.
                            ActivityUtils.finishActivity(SettingActivity.class);
                            closeActivity();
                        } else if (removeInfo.getWallet() > removeInfo.getMinCashAmount()) {
                            ActivityNavigator.startActivity(TakeMoneyActivity.class);
                            ActivityUtils.finishActivity(SettingActivity.class);
                            closeActivity();
                        } else {
                            showPage(stepThird);
                        }
                        break;
                    case stepThird:
                        idCard = idCardEdit.getText().toString();
                        telephone = mobileEdit.getText().toString();
                        code = codeEdit.getText().toString();

                        // The ID card is required only when its field is shown, which showPage
                        // hides for users without identity. In that case the empty text is sent.
                        if (UserEntity.isIdentify() && TextUtils.isEmpty(idCard)) {
                            showMessage("请填写身份证号");
                            return;
                        }
                        if (TextUtils.isEmpty(telephone)) {
                            showMessage("请填写手机号");
                            return;
                        }
                        if (TextUtils.isEmpty(code)) {
                            showMessage("请填写验证码");
                            return;
                        }

                        KeyboardUtils.hideSoftInput(this);
                        // The first argument tells the presenter whether the account is
                        // identified: 1 for yes, 0 for no.
                        mPresenter.submitUnregister(UserEntity.isIdentify() ? 1 : 0, idCard, telephone, code);
                        break;

                }
                break;

            case R.id.btn_remove_confirm_cancel:
                // Cancelling stops the step-one timer, clears the form and the send-code cooldown,
                // then returns to settings.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                idCardEdit.setText("");
                mobileEdit.setText("");
                sendCodeButton.setText("获取验证码");
                codeEdit.setText("");

                SmsCodeCountdown.getInstance().cancel();
                navigateToSettings();

                break;
            case R.id.btn_remove_confirm_step_three_send_code:

                // Only the phone number is needed here. The cooldown on the send button is started
                // from dismissLoading, not from this click.
                telephone = mobileEdit.getText().toString();

                if (TextUtils.isEmpty(telephone)) {
                    showMessage("请填写手机号");
                    return;
                }

                KeyboardUtils.hideSoftInput(this);
                mPresenter.sendVerificationCode(telephone);
                break;
        }
    }

    /**
     * Used by cancel and by the success dialog for identified users. It opens settings and then
     * finishes this screen.
     */
    private void navigateToSettings() {
        ActivityNavigator.startActivity(SettingActivity.class);
        closeActivity();
    }

    private DialogPlus successDialog;
    private TextView successHintText;

    private void initSuccessDialog() {
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick one of
        // its buttons, and every click goes to onDialogClicked.
        successDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_remove_suceess))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onDialogClicked(dialog, view))
                .create();
        // Kept so that showPage(stepFourth) can change the hint for users without identity.
        successHintText = (TextView) successDialog.findViewById(R.id.tv_dialog_remove_success_hint);
    }

    private void initViews() {
        // These views are looked up by hand because the Butter Knife binding for this screen only
        // attaches click listeners.
        removeButtonLayout = findViewById(R.id.ll_remove_btn);
        nextButton = findViewById(R.id.btn_remove_confirm_next);
        sendCodeButton = findViewById(R.id.btn_remove_confirm_step_three_send_code);
        stepOneLayout = findViewById(R.id.ll_remove_confirm_step_one);
        stepTwoLayout = findViewById(R.id.ll_remove_confirm_step_two);
        stepTwoNameText = findViewById(R.id.tv_remove_confirm_step_two_name);
        stepTwoReferKeyText = findViewById(R.id.tv_remove_confirm_step_two_referKey);
        stepTwoProfitsText = findViewById(R.id.tv_remove_confirm_step_two_profits);
        stepTwoBalanceText = findViewById(R.id.tv_remove_confirm_step_two_balance);
        machineText = findViewById(R.id.tv_remove_confirm_step_two_machine);
        stepThreeLayout = findViewById(R.id.ll_remove_confirm_step_three);
        idCardEdit = findViewById(R.id.et_remove_confirm_step_three_id_card);
        idCardDivider = findViewById(R.id.v_remove_confirm_step_three_id_card);
        mobileEdit = findViewById(R.id.et_remove_confirm_step_three_mobile);
        codeEdit = findViewById(R.id.et_remove_confirm_step_three_code);
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // strip line breaks and spaces from the entered mobile number
                if (mobileEdit != null && mobileEdit.hasFocus() && (s.toString().contains("\n") || s.toString().contains(" "))) {
                    String str = s.toString().replace("\n", "")
                            .replace(" ", "");
                    mobileEdit.setText(str);
                    mobileEdit.setSelection(str.length());
                }
            }
        });
    }

    private void onDialogClicked(DialogPlus dialog, View view) {
        switch (view.getId()) {
            // The no button only closes the dialog. The yes button sends identified users to
            // settings and logs everyone else out to the login screen.
            case R.id.no:
                dialog.dismiss();
                break;
            case R.id.btn_dialog_remove_success_yes:
                if (UserEntity.isIdentify()) {
                    navigateToSettings();
                } else {
                    logoutToLogin();
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("账号注销确认");

        // The extra named removeInfoBean holds the account summary. When it is absent, removeInfo
        // stays null and identified users cannot pass step one.
        removeInfo = (RemoveInfoBean) getIntent().getSerializableExtra("removeInfoBean");

        // Views and the dialog must exist before showPage, which writes to them.
        initViews();
        initSuccessDialog();
        showPage(currentStep);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_unregister;
    }

    @Override
    public void dismissLoading() {
        // Starts the send-code cooldown that showPage(stepThird) configured on the send button.
        SmsCodeCountdown.getInstance().start();
    }

    public void logoutToLogin() {
        // Clearing the token logs the user out. SettingActivity is then finished, true is posted
        // under the tag switch_to_home, and the login screen is opened before this one finishes.
        UserEntity.setToken("");
        ActivityUtils.finishActivity(SettingActivity.class);
        // 通知主页切换Tab
        EventBus.getDefault().post(true, "switch_to_home");
        ActivityNavigator.startActivity(LoginActivity.class);
        finish();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this screen as the module's view, then injects
        // mPresenter.
        UnregisterComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setUnregisterModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message goes both to ToastUtils and to the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPage(int i) {
        // Recorded first so that back and next handling follow the new page. A value matching no
        // case below only changes currentStep.
        currentStep = i;
        switch (i) {
            case stepFirst:
                removeButtonLayout.setVisibility(View.VISIBLE);
                stepOneLayout.setVisibility(View.VISIBLE);
                stepTwoLayout.setVisibility(View.GONE);
                stepThreeLayout.setVisibility(View.GONE);
                // The timer is created only once, so later visits keep the enabled button that
                // onFinish left.
                if (countDownTimer == null) {
                    // Five seconds with one-second ticks, and the button stays disabled until
                    // onFinish.
                    countDownTimer = new CountDownTimer(5000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            // Integer division rounds down, so one is added to count down from
                            // five: 4990 ms left gives 4 + 1 = 5, shown as 请先阅读(5s).
                            String num = String.valueOf(((int) (millisUntilFinished / 1000)) + 1);
                            nextButton.setText("请先阅读(" + num + "s)");
                            nextButton.setEnabled(false);
                        }

                        public void onFinish() {
                            nextButton.setBackgroundResource(R.drawable.shape_dialog_remove_send_bg);
                            if (UserEntity.isIdentify()) {
                                // Identified users have three steps and others two, matching the
                                // skip of step two in onViewClicked.
                                nextButton.setText("已阅读（1/3）");
                            } else {
                                nextButton.setText("已阅读（1/2）");
                            }
                            nextButton.setEnabled(true);
                            nextButton.setTextColor(ContextCompat.getColor(UnregisterActivity.this, R.color.public_theme_color));
                        }
                    }.start();
                }
                break;

            case stepSecond:
                removeButtonLayout.setVisibility(View.VISIBLE);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.VISIBLE);
                stepThreeLayout.setVisibility(View.GONE);

                // The label names the first blocking condition, in the same order that
                // onViewClicked checks them.
                if (removeInfo.getNoActiveNum() > 0) {
                    nextButton.setText("请联系在线客服处理未激活机具");
                } else if (removeInfo.getWallet() > removeInfo.getMinCashAmount()) {
                    nextButton.setText("请将余额全部提现");
                } else {
                    nextButton.setText("下一步（2/3）");
                }

                // 设置实名
                if (UserEntity.isIdentify()) {
                    // In SpanUtils each setter styles the segment appended just before it, so only
                    // the real name gets the text color.
                    stepTwoNameText.setText(new SpanUtils()
                            .append("账号实名：")
                            .append(removeInfo.getRealname())
                            .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_color))
                            .create());
                }
                // Only 台 is drawn at 14 dp, after the count of unactivated machines.
                machineText.setText(new SpanUtils()
                        .append(removeInfo.getNoActiveNum() + "")
                        .append("台")
                        .setFontSize(14, true)
                        .create());

                stepTwoReferKeyText.setText(new SpanUtils()
                        .append("账号推荐码：")
                        .append(removeInfo.getReferKey())
                        .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_color))
                        .create());

                // 设置团队总交易分润
                String[] split = CommonFormatUtils.formatCurrency(removeInfo.getTeamTotalAmount()).split("\\.");
                // The amount is split at the decimal point so that the fraction and 元 can be drawn
                // at 14 dp: 12.50 becomes 12 and .50元. split[1] needs formatCurrency to return a
                // decimal point.
                stepTwoProfitsText.setText(new SpanUtils()
                        .append(split[0])
                        .append("." + split[1] + "元")
                        .setFontSize(14, true)
                        .create());

                // The wallet balance is split and styled the same way.
                String[] split2 = CommonFormatUtils.formatCurrency(removeInfo.getWallet()).split("\\.");
                stepTwoBalanceText.setText(new SpanUtils()
                        .append(split2[0])
                        .append("." + split2[1] + "元")
                        .setFontSize(14, true)
                        .create());

                nextButton.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                break;

            case stepThird:
                // 设置验证码冷却时间
                SmsCodeCountdown.newInstance()
                        .newConfig()
                        .setView(sendCodeButton)
                        .setText2("获取验证码")
                        .setCount(90)
                        .attach();

                // Each visit to this step creates a countdown with a count of 90 bound to the send
                // button, and dismissLoading starts it. Its listener re-enables the button on
                // finish and, on error, attaches another 90-count countdown to the same button.
                SmsCodeCountdown.getInstance()
                        .setCountdownListener(new SmsCodeCountdown.CountdownListener() {
                            @Override
                            public void onTick() {
                            }

                            @Override
                            public void finish() {
                                sendCodeButton.setEnabled(true);
                            }

                            @Override
                            public void onError() {
                                SmsCodeCountdown.newInstance()
                                        .newConfig()
                                        .setView(sendCodeButton)
                                        .setCount(90)
                                        .attach();
                            }
                        });

                removeButtonLayout.setVisibility(View.VISIBLE);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.GONE);
                stepThreeLayout.setVisibility(View.VISIBLE);

                nextButton.setText("确认注销");
                nextButton.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));

                // The field is hidden to match the check in onViewClicked, and nothing shows it
                // again.
                if (!UserEntity.isIdentify()) {
                    idCardEdit.setVisibility(View.GONE);
                    idCardDivider.setVisibility(View.GONE);
                }
                break;

            case stepFourth:
                // Step four only opens the dialog over the current page. The hint changes only for
                // users without identity, whom the dialog's yes button logs out.
                if (!UserEntity.isIdentify()) {
                    successHintText.setText("账号注销成功");
                }
                successDialog.show();
                break;

        }
    }
}
