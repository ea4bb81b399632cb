/*
 * Runs the order confirmation screen, either for one good or for a cart checkout, chosen by the
 * "requestType" extra (1 means a single good). initData asks the presenter to load order data, and
 * the result arrives in showOrderInfo or showCartInfo. Those fill in the address and goods, then
 * call refreshOrderCalculate, whose result comes back in showOrderTotal and is kept in
 * shopOrderCalculateBean. Changes to quantity, coupon, wallet or subsidy each run the calculation
 * again. Commit either submits directly or first asks for a six-digit payment password, and
 * showPayMode then opens the next screen and closes this one.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.OrderView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.PasswordInputView;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderCartGetInfoBean;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderGetInfoBean;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.model.entity.ShopOrderCalculateBean;
import com.melridor.pos_cat.mvp.presenter.CommitOrderPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.CommitOrderCartListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.component.AppComponent;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;
import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import app.di2.DaggerCommitOrderComponent;

import com.zyyoona7.popup.EasyPopup;

/**
 * 名称：  确认订单
 */
public class CommitOrderActivity extends MyBaseActivity<CommitOrderPresenter> implements OrderView, KeyboardUtils.OnSoftInputChangedListener {
    @BindView(R.id.iv_good_image)
    ImageView ivGoodImage;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.et_quantity)
    EditText etQuantity;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_no_address)
    TextView tvNoAddress;
    @BindView(R.id.rl_address_info)
    RelativeLayout rlAddressInfo;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;

    @BindView(R.id.tv_user_wallet_info)
    TextView tvUserWalletInfo;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.cb_use_wallet_money)
    CheckBox cbUseWalletMoney;
    @BindView(R.id.tv_order_coupon_status)
    TextView tvOrderCouponStatus;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.cb_use_subsidy_money)
    CheckBox cbUseSubsidyMoney;
    @BindView(R.id.tv_subsidy_info)
    TextView tvSubsidyInfo;
    @BindView(R.id.fl_use_subsidy_money)
    FrameLayout flUseSubsidyMoney;

    @BindView(R.id.ll_single_good_info)
    LinearLayout llSingleGoodInfo;
    @BindView(R.id.rv_cart_list)
    RecyclerView rvCartList;

    private DialogPlus payPwdDialog; //支付密码提示
    private EasyPopup payPopup; //支付密码输入
    private PasswordInputView passwordInput; //密码输入框
    private ImageView popCloseIcon; //弹框关闭按钮
    LinearLayout knowButtonLayout, payPwdButtonLayout;//知道了按钮layout、支付密码按钮layout
    /**
     * Decides what commit does when money is deducted: if true, the password popup opens; if
     * false, the user is sent to set a password. It is set by showCountdown and by the
     * password-set event.
     */
    private boolean hasPayPassword;

    /**
     * Non-null only after showOrderInfo, so it also tells single-good mode apart from cart mode in
     * onSoftInputChanged and showPayMode.
     */
    private CommitOrderGetInfoBean.GoodsBean goods;
    CommitOrderCartGetInfoBean cartInfo;

    /**
     * quantity mirrors etQuantity and is what gets calculated and submitted; minQuantity and
     * addNum come from the loaded good; lastQuantity is the count captured when the keyboard
     * opened.
     */
    private int goodId, orderId, minQuantity, addNum, quantity, lastQuantity, addressId;
    /**
     * -1 means the extra was absent, and showOrderInfo then starts from minQuantity instead.
     */
    private int againGoodsNum = -1;

    /**
     * Sent to calculateOrder as 1 or 0; forced to false once the available balance formats as
     * 0.00.
     */
    private boolean useWallet = true;

    private boolean useSubsidy = true;

    /**
     * Latest calculation result; stays null until the first showOrderTotal, and commit does
     * nothing while it is null.
     */
    ShopOrderCalculateBean shopOrderCalculateBean;

    private String totalBalance = "0";

    /**
     * 0 is sent when no coupon is chosen; showOrderTotal adopts the id of a returned coupon with a
     * non-zero discount; -1 shows the no-coupon label and is kept when the quantity changes.
     */
    private int couponId = 0;

    /**
     * Filled only when the popup receives six characters; the direct-submit path sends whatever is
     * stored.
     */
    private String payPassword = "";

    private String totalPurchaseAmount = "0";

    private CommitOrderCartListAdapter cartAdapter;

    //请求类型
    private int requestType = 1;

    /**
     * Taken from the cart info and passed to both calculateOrder and submitOrder.
     */
    private String cartIds = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as its module and injects mPresenter,
        // which every later presenter call relies on.
        DaggerCommitOrderComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commit_order;
    }

    /**
     * Expects the launching intent to carry extras, because getExtras() is dereferenced directly.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("确认订单");

        // goodId and orderId read as 0 when absent, which decides below whether loading is by good
        // or by existing order.
        goodId = getIntent().getExtras().getInt("goodId");
        orderId = getIntent().getExtras().getInt("orderId");
        againGoodsNum = getIntent().getExtras().getInt("againGoodsNum", -1);

        requestType = getIntent().getExtras().getInt("requestType", 1);
        if (requestType == 1) {
            // A non-zero goodId loads by good; otherwise the order is loaded by orderId.
            if (goodId != 0) {
                mPresenter.loadOrderInfo(requestType, goodId, null);
            } else {
                mPresenter.loadOrderInfo(requestType, null, orderId);
            }
        } else {//如果是购物车结算
            //显示购物车列表,隐藏单独的商品信息列表
            setupCartLayoutManager(); //设置 RecyclerView 布局管理器
            // Cart mode hides the single-good block and shows the list that showCartInfo fills.
            llSingleGoodInfo.setVisibility(View.GONE);
            rvCartList.setVisibility(View.VISIBLE);
            mPresenter.loadOrderInfo(requestType, null, null);
        }

        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes one leading zero per pass; the edit re-enters this watcher, so "007"
                // becomes "07" and then "7".
                if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                    s.replace(0, 1, "");
                }
                // An empty field becomes "0", so quantity is never left stale; input beyond int
                // range is treated the same way.
                if (s.length() == 0 || parseQuantity(s.toString()) < 0) { //清空数量
                    // setText re-enters the watcher with "0", which parses to 0, so quantity stays
                    // 0.
                    etQuantity.setText("0");
                    etQuantity.setSelection(String.valueOf(0).length());
                    quantity = 0;
                } else {
                    quantity = parseQuantity(s.toString());
                }
            }
        });

        // Each toggle stores the new state and runs the calculation again.
        cbUseWalletMoney.setOnCheckedChangeListener((buttonView, isChecked) -> onWalletCheckChanged(buttonView, isChecked));

        cbUseSubsidyMoney.setOnCheckedChangeListener((buttonView, isChecked) -> onSubsidyCheckChanged(buttonView, isChecked));

        //初始化支付密码框
        initPayPopup();
    }

    /**
     * Returns -1 for text that is not an int, for example "99999999999", which is beyond int
     * range; the watcher treats that like an empty field.
     */
    private static int parseQuantity(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 设置 RecyclerView 布局管理器
     */
    private void setupCartLayoutManager() {
        // A layout manager that does not scroll vertically, so the cart list does not scroll by
        // itself.
        rvCartList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException during layout is caught and printed instead of
                // ending the activity.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the password popup and the password-error dialog once. showPayPopup, clearPayPassword
     * and showErrorMessage all use these objects, so this must run in initData before any of them.
     */
    @SuppressLint("WrongConstant")
    private void initPayPopup() {
        // Full screen width with the background dimmed to 0.4.
        payPopup = EasyPopup.create()
                .setContentView(this, R.layout.pop_commit_order_confirm_pay_pwd)
                .setWidth(ScreenUtils.getAppScreenWidth())
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply(); //构建popup

        payPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        payPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        passwordInput = (PasswordInputView) payPopup.findViewById(R.id.commit_order_pay_pwd_edit);
        // The field is made focusable here so showPayKeyboard can later open the keyboard on it.
        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);
        passwordInput.requestFocus();

        popCloseIcon = (ImageView) payPopup.findViewById(R.id.iv_pop_close);

        popCloseIcon.setOnClickListener(this::onPopCloseClick);

        passwordInput.setOnFinishListener(this::onPayPasswordFinish);

        TextView tvForgetPwd = (TextView) payPopup.findViewById(R.id.tv_forget_pwd);

        tvForgetPwd.setOnClickListener(view -> onForgetPwdClick(view));

        // Dialog shown by showErrorMessage; its yes/no clicks go to onPwdErrorDialogClick, and the
        // know button just dismisses it.
        payPwdDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_pwd_error))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onPwdErrorDialogClick)
                .create();
        // Exactly one of these two button rows is meant to be visible; showErrorMessage picks the
        // password row.
        knowButtonLayout = (LinearLayout) payPwdDialog.findViewById(R.id.ll_know_button);
        payPwdButtonLayout = (LinearLayout) payPwdDialog.findViewById(R.id.ll_pay_pwd_button);

        knowButtonLayout.setOnClickListener(this::onKnowButtonClick);
    }

    //钱包余额复选框状态改变
    private void onWalletCheckChanged(CompoundButton buttonView, boolean isChecked) {
        useWallet = isChecked;
        refreshOrderCalculate();
    }

    //补贴余额复选框状态改变
    private void onSubsidyCheckChanged(CompoundButton buttonView, boolean isChecked) {
        useSubsidy = isChecked;
        refreshOrderCalculate();
    }

    //弹框关闭点击
    private void onPopCloseClick(View view) {
        clearPayPassword();
    }

    //支付密码输入完成事件
    private void onPayPasswordFinish() {
        // Submits only at exactly six characters; commit opens the popup only after
        // shopOrderCalculateBean is set. The input is then cleared and the popup closed at once,
        // and any server error comes back through showErrorMessage.
        if (passwordInput.getText().toString().length() == 6) {
            payPassword = passwordInput.getText().toString();
            mPresenter.submitOrder(requestType, goodId, quantity, addressId, shopOrderCalculateBean.getPayAmount(), couponId, shopOrderCalculateBean.getCouponAmount(), shopOrderCalculateBean.getBalanceAmount(), payPassword, shopOrderCalculateBean.getPurchaseAmount(), cartIds);
            clearPayPassword();
        }
    }

    //忘记密码点击
    private static void onForgetPwdClick(View view) {
    }

    //密码错误弹框点击
    private void onPwdErrorDialogClick(DialogPlus dialog, View view) {
        // "no" reopens the popup to retry; "yes" opens SetPwdActivity with type 2.
        switch (view.getId()) {
            case R.id.no:
                showPayPopup();
                break;

            case R.id.yes:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                ActivityNavigator.startCheckedWithExtras(SetPwdActivity.class, bundle);
                break;
        }
    }

    //支付密码错误的提示弹框的知道了按钮的点击监听
    private void onKnowButtonClick(View view) {
        payPwdDialog.dismiss();
    }

    @Override
    public void showCountdown(int countdown) {
        // Only a value of exactly 1 marks a payment password as set; any other value clears the
        // flag.
        hasPayPassword = countdown == 1;

    }

    @Override
    public void showOrderInfo(CommitOrderGetInfoBean commitOrderGetInfoBean) {
        // The subsidy row appears only when the purchase flag is set.
        if (commitOrderGetInfoBean.isPurchaseFlag()) {
            flUseSubsidyMoney.setVisibility(View.VISIBLE);
        } else {
            flUseSubsidyMoney.setVisibility(View.GONE);
        }

        etQuantity.setEnabled(true);

        goods = commitOrderGetInfoBean.getGoods();
        //获取商品id
        goodId = goods.getId();

        // With an address, its id is kept for submission; without one, commit stays disabled until
        // an address is picked in onActivityResult.
        if (commitOrderGetInfoBean.getAddr() != null) {
            tvNoAddress.setVisibility(View.GONE);
            tvPersonInfo.setText(commitOrderGetInfoBean.getAddr().getName() + "  " + CommonFormatUtils.formatMobile(commitOrderGetInfoBean.getAddr().getMobile()));
            tvAddressInfo.setText(commitOrderGetInfoBean.getAddr().getArea() + " " + commitOrderGetInfoBean.getAddr().getAddress());
            addressId = commitOrderGetInfoBean.getAddr().getId();
        } else {
            btnCommit.setEnabled(false);
        }

        tvGoodName.setText(commitOrderGetInfoBean.getGoods().getName());
        tvGoodTitle.setText(commitOrderGetInfoBean.getGoods().getTitle());
        tvGoodPrice.setText("¥" + CommonFormatUtils.formatMoney(commitOrderGetInfoBean.getGoods().getNowPrice()));
        // Loads the first entry of the comma-separated image list.
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(commitOrderGetInfoBean.getGoods().getImages().split(",")[0]).imageView(ivGoodImage).build());
        //获取最少商品购买数量
        minQuantity = commitOrderGetInfoBean.getGoods().getMin();
        //获取个数基准步长
        addNum = commitOrderGetInfoBean.getGoods().getAddNum();

        // Starts from the reorder count if one was passed, else from the minimum, e.g. min 10 and
        // no extra gives 10. setText also updates quantity through the watcher.
        quantity = againGoodsNum == -1 ? minQuantity : againGoodsNum;
        etQuantity.setText(quantity + "");
        etQuantity.setSelection(etQuantity.getText().toString().length());

        refreshOrderCalculate();
    }

    /**
     * Cart counterpart of showOrderInfo: stores the cart, fills the address, sums the quantities,
     * runs the calculation and attaches the list adapter.
     */
    @Override
    public void showCartInfo(CommitOrderCartGetInfoBean cartInfo) {
        this.cartInfo = cartInfo;
        if (cartInfo.isPurchaseFlag()) {
            flUseSubsidyMoney.setVisibility(View.VISIBLE);
        } else {
            flUseSubsidyMoney.setVisibility(View.GONE);
        }

        if (cartInfo.getAddr() != null) {
            tvNoAddress.setVisibility(View.GONE);
            tvPersonInfo.setText(cartInfo.getAddr().getName() + "  " + CommonFormatUtils.formatMobile(cartInfo.getAddr().getMobile()));
            tvAddressInfo.setText(cartInfo.getAddr().getArea() + " " + cartInfo.getAddr().getAddress());
            addressId = cartInfo.getAddr().getId();
        } else {
            btnCommit.setEnabled(false);
        }

        cartIds = cartInfo.getCartIds();
        //累加购物车商品数量
        for (CommitOrderCartGetInfoBean.CartListBean cartListBean : cartInfo.getCartList()) {
            quantity += cartListBean.getQuantity();
        }
        refreshOrderCalculate();

        cartAdapter = new CommitOrderCartListAdapter(R.layout.item_commit_order_cart_list, cartInfo.getCartList());
        rvCartList.setAdapter(cartAdapter);
    }

    //软键盘状态变化的回调
    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.d("调用键盘---->" + height);
        if (height > 0) {
            lastQuantity = quantity;
        } else {
            if (goods == null) {
                return;
            }
            if (quantity > minQuantity) {
                int i = quantity - minQuantity;
                if (i % addNum != 0) {
                    quantity = quantity - i % addNum;
                    showMessage("购买数量不符合规范，已自动为您校正");
                    etQuantity.setText(quantity + "");
                }
            } else {
                quantity = minQuantity;
                etQuantity.setText(quantity + "");
            }
            etQuantity.setSelection(etQuantity.getText().toString().length());
            // If the count differs from the one captured when the keyboard opened, any chosen
            // coupon is reset to 0 so it is picked again for the new quantity; -1 is kept.
            if (couponId != -1 && lastQuantity != quantity) { //数量有变化，重置优惠券
                couponId = 0;
            }
            refreshOrderCalculate();
        }
    }

    @Override
    public void showOrderTotal(ShopOrderCalculateBean shopOrderCalculateBean) {
        // Stored for commit and for showPayMode, which both read amounts from it.
        this.shopOrderCalculateBean = shopOrderCalculateBean;
        totalBalance = shopOrderCalculateBean.getTotalBalance();
        totalPurchaseAmount = shopOrderCalculateBean.getTotalPurchaseAmount();

        // If the box was checked, setChecked(false) fires onWalletCheckChanged, which runs one
        // more calculation with the wallet off.
        if (CommonFormatUtils.formatMoney(totalBalance).equals("0.00")) {
            cbUseWalletMoney.setChecked(false);
            cbUseWalletMoney.setEnabled(false);
            useWallet = false;
        }

        if (CommonFormatUtils.formatMoney(totalPurchaseAmount).equals("0.00")) {
            cbUseSubsidyMoney.setChecked(false);
            cbUseSubsidyMoney.setEnabled(false);
            useSubsidy = false;
        }

        // No coupon shows the "none available" label; a coupon with a discount shows the amount
        // and its id is adopted for later calls.
        if (shopOrderCalculateBean.getCoupon() == null) {
            tvOrderCouponStatus.setText("暂无可用优惠券");
            tvOrderCouponStatus.setTextColor(Color.parseColor("#ff333333"));
        } else {
            if (shopOrderCalculateBean.getCoupon().getDiscountPrice() != 0) {
                tvOrderCouponStatus.setText(CommonFormatUtils.formatMoney(shopOrderCalculateBean.getCoupon().getDiscountPrice()) + "元");
                tvOrderCouponStatus.setTextColor(ContextCompat.getColor(this, R.color.shop_money_color));
                couponId = shopOrderCalculateBean.getCoupon().getId();
            } else {
                tvOrderCouponStatus.setTextColor(Color.parseColor("#ff333333"));
            }
        }

        // -1 overrides any label set above with the "not using a coupon" text.
        if (couponId == -1) {
            tvOrderCouponStatus.setText("不使用优惠券");
        }

        SpanUtils spanUtils = new SpanUtils();
        // Deducted amount in the money color, then "/available" in grey.
        spanUtils.append("抵扣" + CommonFormatUtils.formatMoney(shopOrderCalculateBean.getBalanceAmount()) + "元")
                .setForegroundColor(ContextCompat.getColor(this, R.color.shop_money_color))
                .append("/可用" + CommonFormatUtils.formatMoney(shopOrderCalculateBean.getTotalBalance()) + "元")
                .setForegroundColor(Color.parseColor("#999999"));
        tvUserWalletInfo.setText(spanUtils.create());

        SpanUtils spanUtils2 = new SpanUtils();
        spanUtils2.append("抵扣" + CommonFormatUtils.formatMoney(shopOrderCalculateBean.getPurchaseAmount()) + "元")
                .setForegroundColor(ContextCompat.getColor(this, R.color.shop_money_color))
                .append("/可用" + CommonFormatUtils.formatMoney(shopOrderCalculateBean.getTotalPurchaseAmount()) + "元")
                .setForegroundColor(Color.parseColor("#999999"));
        tvSubsidyInfo.setText(spanUtils2.create());
        tvAmount.setText("实付款:¥" + CommonFormatUtils.formatMoney(shopOrderCalculateBean.getPayAmount()));
        tvAllMoney.setText("¥" + CommonFormatUtils.formatMoney(shopOrderCalculateBean.getTotalAmount()));
    }


    @Override
    public void showSelectedCount(int count) {

    }

    /**
     * Shows the loading dialog, then sends the current state, with both toggles as 1 or 0.
     */
    private void refreshOrderCalculate() {
        showLoading();
        mPresenter.calculateOrder(requestType, goodId, couponId, useSubsidy ? 1 : 0, useWallet ? 1 : 0, quantity, cartIds);
    }

    @OnClick({R.id.iv_add, R.id.iv_minus, R.id.rl_address_info, R.id.fl_shop_coupon, R.id.btn_commit})
    public void onViewClicked(View view) {
        // iv_add and iv_minus move by addNum and reset any chosen coupon other than -1. The
        // address and coupon rows open pickers whose results come back in onActivityResult under
        // codes 10 and 11.
        switch (view.getId()) {
            case R.id.iv_add:
                quantity += addNum;
                etQuantity.setText(quantity + "");
                etQuantity.setSelection(etQuantity.getText().toString().length());
                if (couponId != -1) { //手动修改数量，重置优惠券
                    couponId = 0;
                }
                refreshOrderCalculate();
                break;

            case R.id.iv_minus:
                // A step that would go below the minimum is skipped, e.g. min 10, step 5 at 12
                // stays 12, but the coupon reset and the calculation still run.
                if (quantity - addNum >= minQuantity) {
                    quantity -= addNum;
                    etQuantity.setText(quantity + "");
                    etQuantity.setSelection(etQuantity.getText().toString().length());
                }
                if (couponId != -1) { //手动修改数量，重置优惠券
                    couponId = 0;
                }
                refreshOrderCalculate();
                break;

            case R.id.rl_address_info:
                Intent intent = new Intent(this, MyAddressListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 10);
                break;

            case R.id.fl_shop_coupon:
                intent = new Intent(this, ShopCouponOrderActivity.class);
                intent.putExtra("goodId", goodId);
                intent.putExtra("quantity", quantity);
                startActivityForResult(intent, 11);
                break;

            case R.id.btn_commit:
                // Repeated taps are dropped by ThrottleGuard.
                if (ThrottleGuard.shouldThrottle(view.getId(), this)) return;
                if (shopOrderCalculateBean == null) return; //总价为空返回

                // A password is needed only when subsidy or balance money is deducted; otherwise
                // the order is submitted directly.
                if (!CommonFormatUtils.formatMoney(shopOrderCalculateBean.getPurchaseAmount()).equals("0.00") || !CommonFormatUtils.formatMoney(shopOrderCalculateBean.getBalanceAmount()).equals("0.00")) {
                    if (hasPayPassword) showPayPopup();
                    else { //提示先去设置支付密码
                        showMessage("请先设置支付密码");
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        ActivityNavigator.startCheckedWithExtras(SetPwdActivity.class, bundle);
                    }
                } else {
                    mPresenter.submitOrder(requestType, goodId, quantity, addressId, shopOrderCalculateBean.getPayAmount(), couponId, shopOrderCalculateBean.getCouponAmount(), shopOrderCalculateBean.getBalanceAmount(), payPassword, shopOrderCalculateBean.getPurchaseAmount(), cartIds);
                }
                break;
        }
    }

    @Override
    public void showPayMode(int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        bundle.putInt("orderType", 0);

        if (goods != null) {
            bundle.putString("goodName", goods.getName());
        } else if (cartInfo != null) {
            bundle.putString("goodName", cartInfo.getCartList().size() == 1 ? cartInfo.getCartList().get(0).getGoodsName() : cartInfo.getCartList().get(0).getGoodsName() + "等");
        }
        if (CommonFormatUtils.formatMoney(shopOrderCalculateBean.getPayAmount()).equals("0.00")) {
            ActivityNavigator.startCheckedWithExtras(OrderDetailActivity.class, bundle);
        } else {
            ActivityNavigator.startCheckedWithExtras(PayActivity.class, bundle);
        }
        finish();
    }

    private void showPayKeyboard() {
        KeyboardUtils.showSoftInput(passwordInput);
    }

    //显示地址
    private void showAddress(AddressInfoBean address) {
        if (address == null) {
            tvNoAddress.setVisibility(View.VISIBLE);
        } else {
            tvNoAddress.setVisibility(View.GONE);
            tvPersonInfo.setText(address.getName() + " (" + CommonFormatUtils.formatMobile(address.getMobile()) + ")");
            tvAddressInfo.setText(address.getArea() + " " + address.getAddress());
            addressId = address.getId();
        }
    }

    /**
     * Closes the error dialog first so the two never show together. The 300 ms delay gives the
     * popup time to appear before the keyboard is requested for its field.
     */
    private void showPayPopup() {
        if (payPwdDialog.isShowing()) {
            payPwdDialog.dismiss();
        }
        payPopup.showAtLocation(findViewById(R.id.ll_container), Gravity.BOTTOM, 0, 0);
        new Handler().postDelayed(this::showPayKeyboard, 300);
    }

    /**
     * Hides the keyboard, empties the input so no digits carry over, and dismisses the popup.
     */
    private void clearPayPassword() {
        KeyboardUtils.hideSoftInput(passwordInput);
        passwordInput.getText().clear();
        payPopup.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results other than RESULT_OK are ignored; a non-null result intent is assumed for both
        // request codes.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 10) { //来自地址截选跳转
                // A picked address re-enables commit, which showOrderInfo or showCartInfo may have
                // disabled.
                AddressInfoBean address = intent.getParcelableExtra("addressInfo");
                showAddress(address);
                btnCommit.setEnabled(true);
            } else if (requestCode == 11) { //来自选择优惠券跳转
                ShopCouponBean shopCouponBean = intent.getParcelableExtra("couponInfo");
                // The chosen coupon id goes into the next calculation, and showOrderTotal then
                // shows its effect.
                couponId = shopCouponBean.getId();
                refreshOrderCalculate();
            }

        }
    }

    /**
     * Event bus callback after a password is set elsewhere: updates the flag so commit can open
     * the popup, and closes the error dialog if it is showing.
     */
    @Subscriber(tag = "tag_change_pay_ps_success")
    public void PayPasswordSetSuccess(boolean success) {
        hasPayPassword = success;
        if (payPwdDialog != null && payPwdDialog.isShowing()) payPwdDialog.dismiss();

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
     * Closes the password popup, shows the retry/set-password buttons instead of the know button,
     * and shows the message in the error dialog.
     */
    @Override
    public void showErrorMessage(String message) {
        clearPayPassword();
        payPwdButtonLayout.setVisibility(View.VISIBLE);
        knowButtonLayout.setVisibility(View.GONE);
        TextView tvMessage = (TextView) payPwdDialog.findViewById(R.id.message);
        tvMessage.setText(message);
        payPwdDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message both as a short toast and through the base activity's
        // showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The keyboard listener is also removed here, matching its removal in onPause.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    protected void onPause() {
        super.onPause();

        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered on each resume and removed on each pause, so onSoftInputChanged only fires
        // while this screen is in the foreground.
        KeyboardUtils.registerSoftInputChangedListener(this, this);
    }
}
