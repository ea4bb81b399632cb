/*
 * Shows a screen for buying coupons: it loads the wallet, then the product list, lets the user
 * pick a product, a paying account and a quantity, and submits the purchase after a six-digit pay
 * password. Control runs initData, presenter loadWallet, showWallet, presenter loadCouponProducts,
 * showCoupons and then refreshPrice, so balances are stored before any maximum quantity is
 * computed. The click handlers, the keyboard listener and refreshPrice share mDatas, mPosition,
 * mPrice, mCount, mMaxCount, mWalletBalance and mIsKftBuy, and refreshPrice resets the quantity
 * whenever the product or the account changes. A purchase goes through the password popup to
 * presenter buyCoupon; hideDialog finishes the page with a success message, while showMessage2 and
 * showToast show the pay-password error dialog in one of two button layouts.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.WalletView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.PasswordInputView;
import com.melridor.pos_cat.mvp.model.entity.BuyCouponProductBean;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;
import com.melridor.pos_cat.mvp.presenter.BuyCouponPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.BuyCouponAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import app.di2.BuyCouponComponentImpl;

import com.zyyoona7.popup.EasyPopup;

/**
 * @Description: 购买流通券页面
 */
public class BuyCouponActivity extends MyBaseActivity<BuyCouponPresenter> implements WalletView {

    /**
     * Passed as the last argument of buyCoupon when mIsKftBuy is 0 (信 account).
     */
    private static final int TYPE_BUY = 1;
    /**
     * Passed as the last argument of buyCoupon instead of TYPE_BUY when mIsKftBuy is 1 (云
     * account).
     */
    private static final int TYPE_EXCHANGE = 6;

    @BindView(R.id.rv_buy_coupon)
    RecyclerView rvBuyCoupon;
    @BindView(R.id.btn_buy_coupon_buy)
    Button btnBuyCouponBuy;
    @BindView(R.id.iv_xin_account_status)
    ImageView ivXinAccountStatus;
    @BindView(R.id.tv_xin_account_money)
    TextView tvXinAccountMoney;
    @BindView(R.id.iv_cloud_account_status)
    ImageView ivCloudAccountStatus;
    @BindView(R.id.tv_cloud_account_money)
    TextView tvCloudAccountMoney;
    /**
     * User-editable quantity; typed text is only checked and clamped when the keyboard closes, in
     * registerKeyboardListener.
     */
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    /**
     * Rewritten by refreshPrice, the keyboard listener and the plus and minus buttons, each time
     * as price times mCount.
     */
    @BindView(R.id.tv_buy_coupon_total)
    TextView tvBuyCouponTotal;
    @BindView(R.id.tv_buy_coupon_remark)
    TextView tvBuyCouponRemark;

    /**
     * 钱包余额
     */
    private double mWalletBalance;
    /**
     * 历史积分
     */
    private double mHistoryPoint;
    /**
     * 最大数量
     */
    private int mMaxCount = 0;
    /**
     * 选择的数量
     */
    private int mCount = 0;
    /**
     * 某商品的钱
     */
    private double mPrice;
    /**
     * 某商品的积分值
     */
    private double mPointPrice;
    /**
     * 是否显示钱
     */
    private boolean mShowMoney = true;
    /**
     * Holds the same mDatas list it is given in initAdapter, so changing mDatas and calling
     * notifyDataSetChanged redraws the grid.
     */
    private BuyCouponAdapter mAdapter;
    /**
     * 商品信息
     */
    private List<BuyCouponProductBean> mDatas = new ArrayList<>();
    /**
     * 当前选中商品的下标
     */
    private int mPosition;

    /**
     * 支付密码弹窗
     */
    private EasyPopup mPopup;

    /**
     * 密码输入框
     */
    private PasswordInputView mPasswordInputView;

    //三个弹窗
    /**
     * 支付密码错误弹窗
     */
    private DialogPlus mPayPwdErrorDialog;
    /**
     * Acknowledge button row of the pay-password error dialog; showMessage2 shows it and showToast
     * hides it.
     */
    private LinearLayout mAlLLButton;
    /**
     * Button row holding yes and no in the same dialog; showToast shows it and showMessage2 hides
     * it, so only one row is visible at a time.
     */
    private LinearLayout mErrorLlButton;

     /**
     * 显示关闭的按钮
     */
    private ImageView mIvPopClose;
    /**
     * 支付密码：1 已设置 0 未设置
     */
    private int mPwdIsSet;
    /**
     * 兑换提示弹窗
     */
    private DialogPlus mExchangeTipDialog;
    /**
     * 切换到积分支付提示弹窗
     */
    private DialogPlus mSwitchPointsDialog;


    // 云账户余额
    private double mKftPayBalance = 0.0f;
    // 信账户余额
    private double mWallBalance = 0.0f;


    /**
     * Presenter callback with wallet data; it stores the balances and only then asks for the
     * products.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showWallet(WalletInfoBean walletInfoBean) {
        // The 信 balance becomes the active balance, matching the default mIsKftBuy of 0, and
        // replaces the value read from the intent in initData.
        mWalletBalance = walletInfoBean.getWallet();
        mHistoryPoint = walletInfoBean.getHistoryPoint();

        mWallBalance = walletInfoBean.getWallet();
        // Kept apart so the account rows in onViewClicked can swap the active balance without
        // reloading the wallet.
        mKftPayBalance = walletInfoBean.getKlyWallet();

        // Requested after the balances are stored, so refreshPrice, reached from showCoupons,
        // divides a loaded balance rather than the -1 intent default.
        mPresenter.loadCouponProducts();

        tvXinAccountMoney.setText("可提现余额："+CommonFormatUtils.formatCurrency(mWallBalance) + "元");
        tvCloudAccountMoney.setText("可提现余额："+CommonFormatUtils.formatCurrency(mKftPayBalance) + "元");

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCoupons(List<BuyCouponProductBean> buyCouponProductBeans, int passwordS) {
        // Stored before the empty check, so the buy button's password gate works even when the
        // product list fails to load.
        mPwdIsSet = passwordS;
        // On a null or empty list the old products and selection stay as they were and mMaxCount
        // keeps its value.
        if (buyCouponProductBeans == null || buyCouponProductBeans.size() == 0) {
            showMessage("数据初始化失败");
        } else {
            mDatas.clear();
            mDatas.addAll(buyCouponProductBeans);

            mAdapter.notifyDataSetChanged();

            // ArrayList.addAll copied references, so marking this first bean selected also marks
            // the one inside mDatas; the notifyDataSetChanged at the end of refreshPrice shows it.
            BuyCouponProductBean buyCouponProductBean = buyCouponProductBeans.get(0);
            buyCouponProductBean.setSelect(true);
            buyCouponProductBeans.set(0, buyCouponProductBean);
            // Every load starts with the first product selected, in money mode with its price and
            // point price.
            mPosition = 0;

            mPrice = buyCouponProductBean.getPrice();
            mPointPrice = buyCouponProductBean.getPointPrice();

            refreshPrice();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component, with this activity as its module,
        // and injects into this activity.
        BuyCouponComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the dialogs must exist before showPasswordPopup reads mPayPwdErrorDialog,
        // and the adapter before showCoupons notifies it; the wallet load comes last so its
        // callbacks find everything set up.
        StatusBarUtil.setLightMode(this);
        setTitle("购买流通券");
        // -1 is used when the extra is missing; showWallet overwrites the balance once the wallet
        // loads.
        mWalletBalance = getIntent().getDoubleExtra("balance", -1);
        mHistoryPoint = getIntent().getDoubleExtra("historyPoint", -1);

        // 初始化支付密码弹窗
        initPayPasswordPopup();
        // 初始化弹窗
        initDialogs();
        // 设置RecyclerView
        initAdapter();
        // 监听键盘
        registerKeyboardListener();

        // 加载钱包信息
        mPresenter.loadWallet();

    }

    @SuppressLint("SetTextI18n")
    private void initAdapter() {
        // Three-column grid whose layout manager catches an IndexOutOfBoundsException during
        // layout and prints it instead of letting it crash the screen.
        rvBuyCoupon.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public void onLayoutChildren(
                RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        mAdapter = new BuyCouponAdapter(R.layout.item_my_coupon_list_window, mDatas);
        rvBuyCoupon.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this::onProductItemClick);
    }

    @SuppressLint("WrongConstant")
    private void initPayPasswordPopup() {

        mPopup = EasyPopup.create()
            .setContentView(this, R.layout.pop_commit_order_confirm_pay_pwd)
            .setWidth(ScreenUtils.getAppScreenWidth())
            .setFocusAndOutsideEnable(false)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply();
        mPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        mPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The password field is focused so the keyboard shown later by showPasswordKeyboard types
        // into it.
        mPasswordInputView = (PasswordInputView) mPopup.findViewById(R.id.commit_order_pay_pwd_edit);
        mPasswordInputView.setFocusable(true);
        mPasswordInputView.setFocusableInTouchMode(true);
        mPasswordInputView.requestFocus();
        // 关闭editview的键盘
        mIvPopClose = (ImageView) mPopup.findViewById(R.id.iv_pop_close);

        mIvPopClose.setOnClickListener(this::onPopCloseClick);

        // Runs submitPayPassword when the password field reports it is finished; that method only
        // submits six characters.
        mPasswordInputView.setOnFinishListener(this::submitPayPassword);
        TextView tv_forget_pwd = (TextView) mPopup.findViewById(R.id.tv_forget_pwd);
        // 忘记密码的监听
        tv_forget_pwd.setOnClickListener(BuyCouponActivity::onForgetPasswordClick);
    }

    private static void onForgetPasswordClick(View v) {
    }

    /**
     * 注册键盘高度变化监听器
     */
    @SuppressLint("SetTextI18n")
    private void registerKeyboardListener() {
        // When the keyboard closes, the typed quantity is clamped to the range 1 to mMaxCount.
        // With mMaxCount 5: empty text gives 1, "8" gives 5, "0" gives 1, and "abc" gives 5
        // through the catch below. The clamped value is written back and the total is recomputed.
        KeyboardUtils.registerSoftInputChangedListener(this, keyboardHeight -> {
            if (keyboardHeight <= 0) {// keyboardHeight 小于等于0 表示收起了键盘
                etQuantity.clearFocus();
                // refreshPrice always leaves mMaxCount at least 1, so 0 means no product has been
                // priced yet and there is nothing to check against.
                if (mMaxCount == 0) {
                    return;
                }
                String quantity = etQuantity.getText().toString().trim();
                // Text that is not an integer or exceeds int range counts as the maximum.
                try {
                    mCount = Integer.parseInt(TextUtils.isEmpty(quantity) ? "1" : quantity);
                } catch (NumberFormatException e) {
                    mCount = mMaxCount;
                }

                if (mCount > mMaxCount) {
                   mCount = mMaxCount;
                } else if (mCount < 1) {
                   mCount = 1;
                }
                etQuantity.setText("" + mCount);
                // BigDecimal keeps the product exact where double multiplication may not: a price
                // of 0.1 times 3 gives 0.3. mCount is at least 1 after clamping.
                tvBuyCouponTotal.setText("总计：" + CommonFormatUtils.formatCurrency(BigDecimal
                    .valueOf(mShowMoney ? mPrice : mPointPrice)
                    .multiply(BigDecimal.valueOf(mCount == 0 ? 1 : mCount)).doubleValue()) + (mShowMoney ? "元" : "积分"));
            }
        });
    }

    @OnClick({R.id.btn_buy_coupon_buy, R.id.ll_xin_account_root, R.id.ll_cloud_account_root, R.id.iv_add, R.id.iv_minus})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View v) {
        // The keyboard is hidden first, so no quantity field stays in edit mode while a button
        // acts.
        KeyboardUtils.hideSoftInput(this);
        switch (v.getId()) {
            case R.id.btn_buy_coupon_buy://购买按钮
                // In money mode the password popup opens only when showCoupons or
                // PayPasswordSetSuccess recorded a set password. Otherwise the user is sent to
                // SetPwdActivity with type 2. In the other mode the switch dialog asks first, and
                // its yes button applies the same gate.
                if(mShowMoney) {
                    if (mPwdIsSet == 1) {
                        showPasswordPopup();
                    } else {
                        showMessage("请先设置支付密码");

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        ActivityNavigator.startCheckedWithExtras(SetPwdActivity.class, bundle);
                    }
                }else {//兑换积分
                    mSwitchPointsDialog.show();
                }
                break;
            case R.id.iv_add://加
                // The plus button stops at mMaxCount and the minus button stops at 1, the same
                // range the keyboard listener enforces.
                if (mCount>= mMaxCount){
                    showMessage("已到最大购买数量");
                    return;
                }
                mCount++;
                etQuantity.setText("" + mCount);
                tvBuyCouponTotal.setText("总计：" + CommonFormatUtils.formatCurrency(BigDecimal
                    .valueOf(mShowMoney ? mPrice : mPointPrice)
                    .multiply(BigDecimal.valueOf(mCount == 0 ? 1 : mCount)).doubleValue()) + (mShowMoney ? "元" : "积分"));
                break;
            case R.id.iv_minus://减
                if (mCount<=1){
                    showMessage("已到最小购买数量");
                    return;
                }
                mCount--;
                etQuantity.setText("" + mCount);
                tvBuyCouponTotal.setText("总计：" + CommonFormatUtils.formatCurrency(BigDecimal
                    .valueOf(mShowMoney ? mPrice : mPointPrice)
                    .multiply(BigDecimal.valueOf(mCount == 0 ? 1 : mCount)).doubleValue()) + (mShowMoney ? "元" : "积分"));

                break;
            // Picks the 信 account. mDatas is checked because refreshPrice reads
            // mDatas.get(mPosition), which would throw on an empty list. refreshPrice also resets
            // the quantity to the new maximum.
            case R.id.ll_xin_account_root:
                mIsKftBuy = 0;
                ivCloudAccountStatus.setImageResource(R.mipmap.btn_pay_nor);
                ivXinAccountStatus.setImageResource(R.mipmap.btn_pay_select);

                mWalletBalance = mWallBalance;
                if (!mDatas.isEmpty()) {
                    refreshPrice();
                }
                break;
            // Picks the 云 account and prices against mKftPayBalance; like the other row, this
            // discards the quantity the user had chosen.
            case R.id.ll_cloud_account_root:
                mIsKftBuy = 1;
                ivCloudAccountStatus.setImageResource(R.mipmap.btn_pay_select);
                ivXinAccountStatus.setImageResource(R.mipmap.btn_pay_nor);

                mWalletBalance = mKftPayBalance;
                if (!mDatas.isEmpty()) {
                    refreshPrice();
                }
                break;
        }
    }

    /**
     * Set only by the two account rows; submitPayPassword maps 0 to TYPE_BUY and 1 to
     * TYPE_EXCHANGE.
     */
    private int mIsKftBuy = 0;//1-云账户 0-信账户

    /**
     * Moves the selection flag from the old product to the tapped one. With product 0 selected,
     * tapping 2 clears 0 and marks 2. It then loads the product's prices, returns to money mode
     * and lets refreshPrice redraw both cells.
     */
    private void onProductItemClick(BaseQuickAdapter adapter, View view, int position) {
        KeyboardUtils.hideSoftInput(this);
        if (mPosition != -1 && mPosition != position) {
            BuyCouponProductBean buyCouponProductBean = mDatas.get(mPosition);
            buyCouponProductBean.setSelect(false);
            mDatas.set(mPosition, buyCouponProductBean);
        }
        BuyCouponProductBean buyCouponProductBean = mDatas.get(position) ;
        buyCouponProductBean.setSelect(true);
        mDatas.set(position, buyCouponProductBean);

        mPosition = position;
        mPrice = buyCouponProductBean.getPrice();
        mPointPrice = buyCouponProductBean.getPointPrice();
        mShowMoney = true;
        refreshPrice();
    }



    /**
     * Sets the largest affordable quantity and makes it the current quantity, then redraws the
     * labels.
     */
    @SuppressLint("SetTextI18n")
    private void refreshPrice() {
        BuyCouponProductBean buyCouponProductBean = mDatas.get(mPosition);
        if (mShowMoney) {
            // intValue truncates, so a balance of 250 at a price of 100 gives 2. A price of 0
            // makes the double division Infinity, which intValue turns into Integer.MAX_VALUE.
            mMaxCount = Double.valueOf(mWalletBalance / mPrice).intValue();
            // When nothing is affordable the buy button is disabled, but the quantity is shown as
            // 1 so the total still reads one unit's price.
            if (mMaxCount <= 0) {
                btnBuyCouponBuy.setEnabled(false);
                mMaxCount = 1;
            } else {
                btnBuyCouponBuy.setEnabled(true);
            }
            mCount = mMaxCount;
            etQuantity.setText("" + mCount);
            // The formatted price is split at its decimal point, so the output of formatCurrency
            // needs a '.'; for 12.50 the first part is "12." at 24sp and the second "50元" at 16sp.
            new SpanUtils()
                .append(CommonFormatUtils.formatCurrency(mPrice).split("\\.")[0] + ".").setFontSize(24, true)
                .setTypeface(ResourcesCompat.getFont(this,R.font.sf_ui_text_medium))
                .append(CommonFormatUtils.formatCurrency(mPrice).split("\\.")[1] + "元")
                .setTypeface(ResourcesCompat.getFont(this,R.font.sf_ui_text_medium)).setFontSize(16, true)
                .append("（购买后流通券可变现）")
                .setTypeface(ResourcesCompat.getFont(this,R.font.sf_ui_text_regular)).setFontSize(12, true);

            tvBuyCouponRemark.setText(buyCouponProductBean.getExchangeRemark());
            tvBuyCouponTotal.setText("总计：" + CommonFormatUtils
                .formatCurrency(BigDecimal.valueOf(mPrice).multiply(BigDecimal.valueOf(mCount == 0 ? 1 : mCount))
                    .doubleValue()) + "元");
        } else {
            // Points mode does the same sum against the history points, with the point price as
            // the divisor.
            mMaxCount = Double.valueOf(mHistoryPoint / mPointPrice).intValue();
            if (mMaxCount <= 0) {
                btnBuyCouponBuy.setEnabled(false);
                mMaxCount = 1;
            } else {
                btnBuyCouponBuy.setEnabled(true);
            }
            mCount = mMaxCount;
            etQuantity.setText("" + mCount);

            new SpanUtils()
                .append(CommonFormatUtils.formatCurrency(mPrice).split("\\.")[0] + ".").setFontSize(24, true)
                .setTypeface(ResourcesCompat.getFont(this,R.font.sf_ui_text_medium))
                .append(CommonFormatUtils.formatCurrency(mPrice).split("\\.")[1] + "积分")
                .setTypeface(ResourcesCompat.getFont(this,R.font.sf_ui_text_medium)).setFontSize(16, true)
                .setTypeface(ResourcesCompat.getFont(this,R.font.sf_ui_text_regular)).setFontSize(12, true);
            tvBuyCouponRemark.setText(buyCouponProductBean.getExchangeRemark());
            tvBuyCouponTotal.setText("总计：" + CommonFormatUtils
                .formatCurrency(BigDecimal.valueOf(mPointPrice).multiply(BigDecimal.valueOf(mCount == 0 ? 1 : mCount))
                    .doubleValue()) + "积分");
        }
        // Needed after every product change so the grid shows the moved selection flag.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示密码输入弹窗
     */
    private void showPasswordPopup() {
        // The error dialog's no button retries through here, so the dialog is closed before the
        // popup replaces it.
        if (mPayPwdErrorDialog.isShowing()) {
            mPayPwdErrorDialog.dismiss();
        }
        mPopup.showAtLocation(findViewById(R.id.ll_container), Gravity.BOTTOM, 0, 0);
            // The 300 ms delay gives the popup time to show before the keyboard is requested for
            // its password field.
            new Handler().postDelayed(this::showPasswordKeyboard, 300);
    }

    /**
     * 显示密码输入键盘
     */
    private void showPasswordKeyboard() {
        KeyboardUtils.showSoftInput(mPasswordInputView);
    }

    /**
     * 提交支付密码
     */
    private void submitPayPassword() {
        // Shorter input is ignored silently, and the popup stays open until six characters are
        // typed.
        String password = mPasswordInputView.getText().toString();
        if (password.length() == 6) {
            // Arguments in order: the product price cast to int (99.9 becomes 99), the quantity,
            // the exact total price times quantity through BigDecimal, the password, and the type
            // chosen by the paying account.
            mPresenter.buyCoupon((int) mDatas.get(mPosition).getPrice(), mCount, BigDecimal.valueOf(mPrice).multiply(BigDecimal.valueOf(mCount)).doubleValue(), password, mIsKftBuy==0?TYPE_BUY:TYPE_EXCHANGE);
            // The popup closes and its field is cleared right after the request, so a later retry
            // starts empty.
            dismissPasswordPopup();
        }
    }

    /**
     * 关闭密码输入弹窗
     */
    private void dismissPasswordPopup() {
        // Used after a submit, by the close icon and before either error dialog opens; clearing
        // the text keeps an old password from lingering.
        KeyboardUtils.hideSoftInput(mPasswordInputView);
        mPasswordInputView.getText().clear();
        mPopup.dismiss();
    }

    /**
     * 初始化所有弹窗
     */
    @SuppressLint("WrongConstant")
    private void initDialogs() {
        // 切换到积分支付提示弹窗
        mSwitchPointsDialog = DialogPlus.newDialog(this)
            .setContentHolder(new ViewHolder(R.layout.dialog_common_switch))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener((dialog, v) -> onConfirmSwitchClick(dialog, v))
            .create();
        ((TextView) mSwitchPointsDialog.findViewById(R.id.tv_content))
            .setText("确认使用存量积分购买流通券，购买后，不可变现为钱包余额或积分");

        // 兑换提示弹窗
        mExchangeTipDialog = DialogPlus.newDialog(this)
            .setContentHolder(new ViewHolder(R.layout.dialog_common_switch))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener((dialog, v) -> onExchangeTipClick(dialog, v))
            .create();
        ((TextView) mExchangeTipDialog.findViewById(R.id.tv_content)).setText("购买后兑换券不可变现");


        // 支付密码提示弹窗
        mPayPwdErrorDialog = DialogPlus.newDialog(this)
            .setContentHolder(new ViewHolder(R.layout.dialog_pwd_error))
            .setGravity(Gravity.CENTER)
            .setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener((dialog, v) -> onPwdErrorClick(dialog, v))
            .create();
        // Both button rows live in one layout; showMessage2 and showToast choose which is visible
        // before showing the dialog.
        mAlLLButton = (LinearLayout) mPayPwdErrorDialog.findViewById(R.id.ll_know_button);
        mErrorLlButton = (LinearLayout) mPayPwdErrorDialog.findViewById(R.id.ll_pay_pwd_button);
        // The acknowledge row only closes the dialog; yes and no reach onPwdErrorClick through the
        // dialog's own click listener.
        mAlLLButton.setOnClickListener(v -> onPwdErrorKnowClick(v));
    }

    /**
     * 弹窗点击处理
     */
    private void onConfirmSwitchClick(DialogPlus dialog, View v) {
        // The dialog cannot be cancelled, so these buttons are its only way out. Yes applies the
        // same password gate as the buy button.
        switch (v.getId()) {
            case R.id.yes:
                dialog.dismiss();
                int pwdIsSet = mPwdIsSet;
                if (pwdIsSet  == 1) {
                    showPasswordPopup();
                } else {
                    showMessage("请先设置支付密码");
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    ActivityNavigator.startCheckedWithExtras(SetPwdActivity.class, bundle);
                }
                break;
            case R.id.no:
                dialog.dismiss();
                break;
        }
    }

    private void onExchangeTipClick(DialogPlus dialog, View v) {
            // Same yes and no handling as onConfirmSwitchClick, for the exchange tip dialog.
            switch (v.getId()) {
                case R.id.yes:
                    dialog.dismiss();
                    int pwdIsSet = mPwdIsSet;

                    if (pwdIsSet  == 1) {
                        showPasswordPopup();
                    } else {
                        showMessage("请先设置支付密码");
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        ActivityNavigator.startCheckedWithExtras(SetPwdActivity.class, bundle);
                    }
                    break;
                case R.id.no:
                    dialog.dismiss();
                    break;
            }
        }

    private void onPwdErrorClick(DialogPlus dialog, View v) {
        // Yes opens SetPwdActivity without the type extra passed elsewhere; no reopens the
        // password popup, which first closes this dialog.
        switch (v.getId()) {
            case R.id.yes:
                ActivityNavigator.startActivity(SetPwdActivity.class);
                break;

            case R.id.no:
                showPasswordPopup();
                break;
        }
    }

    private void onPwdErrorKnowClick(View v) {
        mPayPwdErrorDialog.dismiss();
    }


    /**
     * 关闭密码输入弹窗
     */
    private void onPopCloseClick(View v) {
        dismissPasswordPopup();
    }

    @Override
    public void hideDialog() {
        // Sets the result code before finishing, so the starting activity receives 9528 in
        // onActivityResult.
        showMessage("购买成功");
        setResult(9528);
        finishPage();
    }

    @Override
    public void showMessage2(String content) {
        // Shows the error dialog with only the acknowledge row and the given text.
        dismissPasswordPopup();
        TextView message = (TextView) mPayPwdErrorDialog.findViewById(R.id.message);
        mErrorLlButton.setVisibility(View.GONE);
        mAlLLButton.setVisibility(View.VISIBLE);
        message.setText(content);
        mPayPwdErrorDialog.show();
    }

    /**
     * Event-bus handler that updates the password flag after the set-password screen reports back,
     * so the next buy goes straight to the popup without reloading products.
     */
    @Subscriber(tag = "tag_change_pay_ps_success")
    public void PayPasswordSetSuccess(boolean close) {
        if (close) {
            mPwdIsSet = 1;
        } else {
            mPwdIsSet = 0;
        }

        if (mPayPwdErrorDialog != null && mPayPwdErrorDialog.isShowing()) {
            mPayPwdErrorDialog.dismiss();
        }
    }

    /**
     * Closes any dialog still showing so none outlives the activity window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSwitchPointsDialog != null && mSwitchPointsDialog.isShowing()) {
            mSwitchPointsDialog.dismiss();
        }
        if (mExchangeTipDialog != null && mExchangeTipDialog.isShowing()) {
            mExchangeTipDialog.dismiss();
        }
        if (mPayPwdErrorDialog != null && mPayPwdErrorDialog.isShowing()) {
            mPayPwdErrorDialog.dismiss();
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
        // Sends the text both to ToastUtils and to the base class showToastMessage; the password
        // gates and the product-load failure use it.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void showToast(String msg) {
        // Despite its name, it shows no toast: it opens the error dialog with the yes and no row,
        // offering to set a password or to retry.
        dismissPasswordPopup();
        mErrorLlButton.setVisibility(View.VISIBLE);
        mAlLLButton.setVisibility(View.GONE);
        TextView message = (TextView) mPayPwdErrorDialog.findViewById(R.id.message);
        message.setText(msg);
        mPayPwdErrorDialog.show();
    }

    public void finishPage() {
        finish();
    }

}
