/*
 * Runs a withdrawal screen: the user picks one of two wallet balances, types an amount, confirms,
 * then enters an SMS code to submit. An amount watcher limits the text to at most two decimals,
 * caps it at the chosen balance and, from minAmount upward, computes the fee and net amount into
 * serviceCostAmount and serviceFee. The send-code and submit calls later read those values
 * together with selectedBank and accountType. initData asks the presenter for wallet info and the
 * bank card, which come back through showWalletInfo and showWalletBank. The confirm dialog's yes
 * calls checkRegister; showWalletFlag then requests a code or shows a register prompt,
 * showWalletEmpty opens the code popup and hideWallet runs the 90-second resend countdown.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.WalletView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.VerificationCodeView;
import com.melridor.pos_cat.mvp.model.entity.MyBankBean;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

import com.jess.arms.utils.Preconditions;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.MiniAppManager;
import app.util.ThrottleGuard;

import app.di2.DaggerTakeMoneyComponent;

import app.provider.TakeMoneyModule;

import app.component.AppComponent;

import com.zyyoona7.popup.EasyPopup;

/**
 * mPresenter is injected in setupActivityComponent, and the presenter reaches the screen through
 * the WalletView2 callbacks implemented below.
 */
public class TakeMoneyActivity extends MyBaseActivity<TakeMoneyPresenter> implements WalletView2 {

    @BindView(R.id.et_take_amount)
    EditText etTakeAmount;
    @BindView(R.id.tv_service_cost)
    TextView tvServiceCost;
    @BindView(R.id.btn_take_money)
    Button btnTakeMoney;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;

    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;

    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;
    @BindView(R.id.rl_my_card)
    RelativeLayout rlMyCard;
    @BindView(R.id.tv_rule_content)
    TextView tvRuleContent;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;

    @BindView(R.id.tv_xin_account_money)
    TextView tvXinAccountMoney;

    @BindView(R.id.iv_xin_account_status)
    ImageView ivXinAccountStatus;

    @BindView(R.id.tv_cloud_account_money)
    TextView tvCloudAccountMoney;

    @BindView(R.id.iv_cloud_account_status)
    ImageView ivCloudAccountStatus;


    /**
     * Stays null until showWalletBank receives a card; the withdraw button refuses to continue
     * while it is null.
     */
    private MyBankBean selectedBank;//所选的银行卡
    private EasyPopup sendCodeDialog;//短信验证码弹框
    private DialogPlus confirmDialog;//确认账号提示弹框
    private DialogPlus registerDialog;//注册提示弹框

    /**
     * Below this amount the watcher shows zero fee and net amount, and updateTakeButtonState
     * disables the withdraw button.
     */
    private double minAmount;//最小提现金额
    /**
     * Set from the wallet info's cashFee and multiplied by the typed amount, so it must be
     * assigned by showWalletInfo before an amount at or above minAmount is typed.
     */
    private BigDecimal cashFeeRate;//提现费率
    /**
     * The cap for the amount field and for take-all; the account rows switch it between xinWallet
     * and cloudWallet.
     */
    private double currentBalance;//当前可提现余额元

    /**
     * serviceCostAmount and serviceFee hold the result of the last edit that reached minAmount,
     * and those values, not a fresh calculation, go to sendVerifyCode and submitTakeMoney.
     */
    private BigDecimal serviceCostAmount;//手续费
    private double serviceFee;//扣除手续费后的到账金额

    private double cloudWallet;//云账户余额元
    private double xinWallet;//信账户余额元

    private WalletInfoBean walletInfo;

    /*0信账户,1云账户*/
    private int accountType = 0;//选择内容

    //短信验证码相关
    VerificationCodeView codeView;
    /**
     * These popup views are looked up in initSendCodeDialog, so they are null until it has run.
     */
    TextView sendCodeText;
    TextView mobileInfoText;
    TextView countDownText;
    /**
     * Subscription to the resend countdown; it is disposed before a new code request or a new
     * confirm, and in hideWallet before a new countdown starts, so only one ticks at a time.
     */
    Disposable countDownDisposable;


    /**
     * Builds the code popup, the confirm dialog and the register dialog once; initData calls it
     * first because later callbacks use all three.
     */
    @SuppressLint("WrongConstant")
    private void initSendCodeDialog() {
        sendCodeDialog = (EasyPopup) EasyPopup.create().setContentView(this, R.layout.dialog_take_send_code)
                .setWidth(ScreenUtils.getScreenWidth())
                .setBackgroundDimEnable(false)
                .setFocusAndOutsideEnable(true)//点击空白消失
                .setDimValue(0.4F)
                .apply();

        sendCodeDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        sendCodeDialog.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // These ids are looked up in the popup's content view, not in the activity layout.
        codeView = sendCodeDialog.findViewById(R.id.code_view_input);
        sendCodeText = sendCodeDialog.findViewById(R.id.tv_pay_send_code);
        mobileInfoText = sendCodeDialog.findViewById(R.id.tv_pay_send_code_mobile_info);
        countDownText = sendCodeDialog.findViewById(R.id.tv_pay_send_code_cut_down);

        sendCodeText.setOnClickListener(v -> onSendCodeClick(v));

        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeFinish(View view, String code) {
                KeyboardUtils.hideSoftInput(sendCodeText);
                // Fires once all code digits are entered and submits using the amount parsed from
                // the field plus the fee, net amount and account type kept from the watcher and
                // the account rows.
                mPresenter.submitTakeMoney(selectedBank.getId(), Double.valueOf(etTakeAmount.getText().toString()), serviceCostAmount.doubleValue(), serviceFee, code, accountType);
            }

            @Override
            public void onCodeChanged(View view, String content) {
            }
        });

        ImageView close = sendCodeDialog.findViewById(R.id.iv_pay_send_code_close);

        close.setOnClickListener(v -> onSendCodeCloseClick(v));

        // Every click inside it dismisses the dialog, and only the yes button goes on to the
        // registration check.
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_take_money_confirm))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onConfirmDialogClick(dialog, view))
                .create();

        // Not cancelable, and its click handler dismisses only on yes, so clicks on anything else
        // leave it open.
        registerDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_take_money_register))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onRegisterDialogClick(dialog, view))
                .create();
    }

    private void onSendCodeClick(View view) {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        // Requests a new code with the same values the submit will use.
        mPresenter.sendVerifyCode(selectedBank.getId(), Double.valueOf(etTakeAmount.getText().toString()), serviceCostAmount.doubleValue(), serviceFee, accountType);
    }

    private void onSendCodeCloseClick(View view) {
        hideSendCodeDialog();
    }

    private void onConfirmDialogClick(DialogPlus dialog, View view) {
        int i = view.getId();
        confirmDialog.dismiss();
        // Disposes any running countdown so a new one started later doesn't run beside it.
        if (i == R.id.yes) {
            //防止出现两个倒计时
            if (countDownDisposable != null) {
                countDownDisposable.dispose();
            }
            mPresenter.checkRegister();
        }
    }

    private void onRegisterDialogClick(DialogPlus dialog, View view) {
        int i = view.getId();
        if (i == R.id.yes) {
            dialog.dismiss();
            MiniAppManager.checkAppVersion(this, "pages/cardId/cardId");
        }
    }


    /**
     * intervalRange emits 0 through 89, so the label reads "90s" on the first tick and "1s" on the
     * last.
     */
    private void updateCountDown(Long time) throws Exception {
        countDownText.setVisibility(View.VISIBLE);
        sendCodeText.setVisibility(View.GONE);
        countDownText.setText((90 - time) + "s");
    }

    private void resetSendCodeText() throws Exception {
        // Returns early if the popup views have not been looked up yet.
        if (countDownText == null) return;
        sendCodeText.setVisibility(View.VISIBLE);
        countDownText.setVisibility(View.GONE);
    }

    private void showKeyboard() {
        // Focuses the first box of the code input so typing starts there.
        KeyboardUtils.showSoftInput(codeView.getEditTextList().get(0));
    }

    private void setupAmountWatcher() {
        // Any setText inside these callbacks runs the watcher again on the new text, so each rule
        // reapplies until the text stops changing.
        etTakeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Cuts off digits past the second decimal: "12.345" has the dot at 2, 6 - 1 -
                    // 2 = 3 > 2, so it becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etTakeAmount.setText(s);
                        etTakeAmount.setSelection(s.length());
                    }
                }
                // A leading dot gets a zero in front: ".5" becomes "0.5", and the cursor is placed
                // after "0.".
                if (s.toString().trim().startsWith(".")) {
                    s = 0 + s.toString();
                    etTakeAmount.setText(s);
                    etTakeAmount.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading zero followed by anything but a dot is collapsed to the single
                    // zero: "05" becomes "0".
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etTakeAmount.setText(s.toString().subSequence(0, 1));
                        etTakeAmount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as zero.
                double num = Double.valueOf(TextUtils.isEmpty(etTakeAmount.getText().toString().trim()) ? "0" : etTakeAmount.getText().toString().trim());
                if (num < 0) {
                    num = minAmount;
                    etTakeAmount.setText("0");
                    etTakeAmount.setSelection(String.valueOf(0).length());
                } else if (num > currentBalance) {
                    num = currentBalance;
                    etTakeAmount.setText("" + currentBalance);
                    etTakeAmount.setSelection(String.valueOf(currentBalance).length());
                }

                if (num < minAmount) {
                    tvCashAmount.setText("¥0.00");
                    tvServiceCost.setText("¥0.00");
                } else {
                    // The fee is rounded half up to two decimals: 100 at a rate of 0.006 gives
                    // 0.600, stored as 0.60 and shown as "¥0.60". The net amount is the amount and
                    // the fee passed through CommonFormatUtils.subtractToString and parsed back.
                    serviceCostAmount = BigDecimal.valueOf(num).multiply(cashFeeRate).setScale(2, RoundingMode.HALF_UP);
                    serviceFee = Double.valueOf(CommonFormatUtils.subtractToString(num, serviceCostAmount.doubleValue()));
                    tvCashAmount.setText("¥" + CommonFormatUtils.formatAmount(serviceFee));
                    tvServiceCost.setText("¥" + serviceCostAmount);
                }
                // Runs on every edit, so the button follows the current text.
                updateTakeButtonState();
            }
        });
    }


    @OnClick({R.id.btn_take_money,
            R.id.ll_xin_account_root,
            R.id.ll_cloud_account_root,
            R.id.tv_take_all,
            R.id.rl_my_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xin_account_root:
                // Choosing an account resets the amount and both displays because the cap changes
                // with it.
                accountType = 0;
                ivCloudAccountStatus.setImageResource(R.mipmap.btn_pay_nor);
                ivXinAccountStatus.setImageResource(R.mipmap.btn_pay_select);
                currentBalance = xinWallet;
                tvMyBalance.setText("可提现金额：" + CommonFormatUtils.formatCurrency(currentBalance) + "(元)");
                etTakeAmount.setText("");
                tvCashAmount.setText("¥0.00");
                tvServiceCost.setText("¥0.00");
                break;

            case R.id.ll_cloud_account_root:
                accountType = 1;
                ivCloudAccountStatus.setImageResource(R.mipmap.btn_pay_select);
                ivXinAccountStatus.setImageResource(R.mipmap.btn_pay_nor);
                currentBalance = cloudWallet;
                tvMyBalance.setText("可提现金额：" + CommonFormatUtils.formatCurrency(currentBalance) + "(元)");
                etTakeAmount.setText("");
                tvCashAmount.setText("¥0.00");
                tvServiceCost.setText("¥0.00");
                break;

            case R.id.btn_take_money:
                // The checks run in this order: throttle, card loaded, empty field, amount above
                // balance, zero amount; only when all pass does the confirm dialog open.
                if (ThrottleGuard.shouldThrottle(view, this)) return;
                if (selectedBank == null) {
                    showMessage("数据正在加载，请稍后");
                    return;
                }
                if (TextUtils.isEmpty(etTakeAmount.getText().toString())) {
                    showMessage("提现金额不能为空");
                    return;
                }
                if (Double.valueOf(etTakeAmount.getText().toString()) > currentBalance) {
                    showMessage("余额不足");
                    return;
                }
                if (Double.valueOf(etTakeAmount.getText().toString()) == 0) {
                    showMessage("提现金额不能为0");
                    return;
                }
                if (confirmDialog != null) {
                    confirmDialog.show();
                }
                break;
            case R.id.rl_my_card:
                //我的银行卡
                ActivityNavigator.startActivity(MyBankActivity.class);
                break;
            case R.id.tv_take_all:
                //全部提现
                etTakeAmount.setText("" + currentBalance);
                etTakeAmount.setSelection(etTakeAmount.getText().toString().length());
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现");
        // The dialogs are built before the presenter is asked for data, since its callbacks show
        // them.
        initSendCodeDialog();
        //获取钱包信息
        mPresenter.loadWalletInfo();
        //设置内容显示的金额
        setupAmountWatcher();
        //加载银行卡
        mPresenter.loadBankCard();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which every later presenter call here depends on.
        DaggerTakeMoneyComponent
                .builder()
                .appComponent(appComponent)
                .module(new TakeMoneyModule(this))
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
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void closeActivity() {
        finish();
    }


    @Override
    public void showWalletInfo(WalletInfoBean bean) {
        // accountType is not changed here, and both currentBalance and xinWallet come from
        // getWallet, while cloudWallet comes from getKlyWallet.
        walletInfo = bean;
        //获取钱包返回信息
        cashFeeRate = BigDecimal.valueOf(walletInfo.getCashFee());
        minAmount = walletInfo.getMinAmount();
        currentBalance = walletInfo.getWallet();
        cloudWallet = walletInfo.getKlyWallet();
        xinWallet = walletInfo.getWallet();
        tvCashAmount.setText("¥0.00");
        tvServiceCost.setText("¥0.00");
        // Take-all and the amount field are enabled here, once the rate, minimum and balances are
        // known.
        tvTakeAll.setEnabled(true);
        etTakeAmount.setEnabled(true);
        tvXinAccountMoney.setText("可提现余额：" + CommonFormatUtils.formatCurrency(currentBalance) + "元");
        tvCloudAccountMoney.setText("可提现余额：" + CommonFormatUtils.formatCurrency(walletInfo.getKlyWallet()) + "元");
        tvMyBalance.setText("可提现金额：" + CommonFormatUtils.formatCurrency(currentBalance) + "(元)");
    }


    @Override
    public void showWalletFlag(boolean flag) {
        // true requests a code with the current amount, fee, net amount and account type, and
        // false shows the register prompt.
        if (flag) {
            mPresenter.sendVerifyCode(selectedBank.getId(), Double.valueOf(etTakeAmount.getText().toString()), serviceCostAmount.doubleValue(), serviceFee, accountType);
        } else {
            registerDialog.show();
        }
    }

    @Override
    public void showWalletEmpty() {
        showSendCodeDialog();
    }

    private void showSendCodeDialog() {
        // Does nothing while the popup is already showing, so repeated calls don't re-anchor it or
        // reset its text.
        if (!sendCodeDialog.isShowing()) {
            mobileInfoText.setText("已向 " + CommonFormatUtils.maskPhone(UserEntity.getUser().getMobile()) + " 发送短信验证码");
            sendCodeDialog.showAtLocation(this.findViewById(R.id.ll_take_container), Gravity.BOTTOM, 0, 0);
            // The keyboard is opened 300 ms later, after the popup has been shown.
            new Handler().postDelayed(() -> showKeyboard(), 300);
        }
    }


    @Override
    public void showWalletBank(MyBankBean bean) {
        // With no card, this screen gives way to the bank card screen and closes.
        if (bean == null) {
            ActivityNavigator.startActivity(MyBankActivity.class);
            closeActivity();
            return;
        }
        selectedBank = bean;
        Glide.with(this).load(bean.getBankLogo()).into(ivBankLogo);
        // Shows the bank name and the last four characters of the card number, so a number ending
        // in 1234 is shown as "(1234)"; the number needs at least four characters.
        tvBankName.setText(bean.getBankName() + "(" + bean.getNumber().substring(bean.getNumber().length() - 4) + ")");
    }

    private void updateTakeButtonState() {
        // Enabled only when the field is non-empty and its value is at least minAmount.
        if (TextUtils.isEmpty(etTakeAmount.getText()) || Double.valueOf(etTakeAmount.getText().toString().trim()) < minAmount) {
            btnTakeMoney.setEnabled(false);
        } else {
            btnTakeMoney.setEnabled(true);
        }
    }


    private void hideSendCodeDialog() {
        KeyboardUtils.hideSoftInput(codeView.getEditTextList().get(0));
        sendCodeDialog.dismiss();
        // Clears the entered code so the popup opens empty next time.
        codeView.clearCode();
    }


    @Override
    public void hideWallet() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        // intervalRange(0, 90, 0, 1 second) emits 0 to 89 with no initial delay, one value per
        // second on the main thread. On completion the send-code text comes back in place of the
        // countdown.
        int timeInSeconds = 90;
        countDownDisposable = Flowable.intervalRange(0L, timeInSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> updateCountDown(aLong))
                .doOnComplete(() -> resetSendCodeText())
                .subscribe();
    }

    @Override
    public void onBackPressed() {
        //返回钱包页面
        ActivityUtils.finishActivity(MyWalletActivity.class);
        ActivityNavigator.startActivity(MyWalletActivity.class);
        closeActivity();
    }

}
