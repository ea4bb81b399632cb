/*
 * Runs the payment-method screen for one order and carries the chosen payment through. initData
 * reads the order from the intent extras, builds the list and the password popup, then asks the
 * presenter for the payment list. showPayList fills the lists shared with the adapter and picks a
 * default method. The pay button routes by payModelId: balance goes through the password popup,
 * WeChat and Alipay go through presenter calls whose answers return via showWxPay, the EventBus or
 * the Alipay handler, and offline remittance opens another screen. Outcomes end in
 * navigateAfterPaySuccess or handlePayFailure, which branch on orderFrom.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.PayView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.PasswordInputView;
import com.melridor.pos_cat.mvp.model.entity.PayListBean;
import com.melridor.pos_cat.mvp.model.entity.WxPayInfoBean;
import com.melridor.pos_cat.mvp.presenter.PayPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PayListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.MiniAppManager;
import app.util.WxMiniProgramHelper;

import app.di2.DaggerPayComponent;

import app.component.AppComponent;
import pay.PayResult;
import com.zyyoona7.popup.EasyPopup;

/**
 * Implements the PayView callbacks that the injected PayPresenter calls once its requests finish.
 */
public class PayActivity extends MyBaseActivity<PayPresenter> implements PayView {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pay_type_title)
    TextView tvPayTypeTitle;
    @BindView(R.id.rv_pay_list)
    RecyclerView rvPayList;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * Set in showPayList from getbAmount being non-zero; gates both selecting and paying with the
     * balance item (id 1).
     */
    private boolean balanceEnough;//余额是否充足

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<PayListBean.PayModelListBean> payModelList = new ArrayList<>();
    private PayListBean payListBean;
    private PayListAdapter payListAdapter;
    /**
     * Stays 2 until showPayList picks a method; onViewClicked treats 1 as balance, 2 as WeChat, 3
     * as offline remittance and 4 as Alipay.
     */
    private int payModelId = 2;
    private int orderId;
    private int orderType = 0;
    private String goodName;
    private String ordersSn;
    /**
     * Shared with the adapter like payModelList; showPayList marks the first entry selected.
     */
    private List<PayListBean.SlipListBean> splitList = new ArrayList<>();
    /**
     * Set from the adapter's pay-selected listener and passed to every submitPayment call;
     * getPayResult ignores WeChat results unless it is 1.
     */
    private int payMode = 1;

    private PasswordInputView passwordInput;
    private ImageView closeImage;

    /**
     * Comes from setPayEnabled or the password-changed event; without it, choosing balance sends
     * the user to SetPwdActivity instead of the popup.
     */
    private boolean passwordSet;

    private EasyPopup popup;
    private DialogPlus payDialog;
    /**
     * Both layouts live inside payDialog; showPayMessage shows only the acknowledge button, and
     * showPayToast shows only the password buttons.
     */
    LinearLayout knowButtonLayout;
    LinearLayout payPwdButtonLayout;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")){
                        navigateAfterPaySuccess();
                    } else {
                        // Every other status, including a user cancel, takes the failure path.
                        handlePayFailure();
                    }
                    break;
            }
        }
    };
    /**
     * Read from the extras with default 0; navigateAfterPaySuccess also handles the value 2.
     */
    private int orderFrom = 0;//0:购物订单  1：转库订单  3：小程序进入


    /**
     * "no" reopens the password popup so the user can retry, and "yes" opens SetPwdActivity with
     * type 2, the same screen onViewClicked opens when no password is set.
     */
    private void onDialogButtonClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.no:
                showPayPopup();
                break;
            case R.id.yes:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                ActivityNavigator.startWithExtras(SetPwdActivity.class, bundle);
                break;
        }
    }

    private void dismissDialog(View v){
        payDialog.dismiss();
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(passwordInput);
    }

    private void setPayMode(int payMode){
        this.payMode = payMode;
    }

    /**
     * The dialog is dismissed first so the popup is not left beneath it. The keyboard is requested
     * 300 ms later so the popup is on screen first.
     */
    private void showPayPopup() {
        if (payDialog.isShowing()) {
            payDialog.dismiss();
        }
        popup.showAtLocation(findViewById(R.id.rl_container), Gravity.BOTTOM, 0, 0);//在底部
        // This local Handler is separate from the field handler, so onDestroy does not remove this
        // delayed post.
        Handler handler = new Handler();
        handler.postDelayed(() -> showKeyboard(), 300);
    }


    private void initAdapter() {
        // Layout swallows IndexOutOfBoundsException, which RecyclerView can throw when its data
        // changes under it, and logs it instead of crashing.
        rvPayList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter receives the same list references this activity later refills.
        payListAdapter = new PayListAdapter(R.layout.item_pay_list, payModelList, splitList);
        rvPayList.setAdapter(payListAdapter);
        payListAdapter.setOnItemClickListener((adapter, view, position) -> onPayItemClick(adapter, view, position));
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread, and the result comes back
     * through handler.
     */
    private void startAlipayPay(String orderInfo) {
        Runnable payRunnable = () -> payWithAlipay(orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Hides the keyboard, empties the entered digits and closes the popup; showMessage calls it
     * too, so every toast also closes the popup.
     */
    private void clearPasswordInput() {
        KeyboardUtils.hideSoftInput(passwordInput);
        passwordInput.getText().clear();
        popup.dismiss();
    }

    /**
     * Builds both the password popup and payDialog; initData calls it before any code that shows
     * either. setFocusAndOutsideEnable(false) keeps outside touches from closing the popup, so
     * only the close icon or the payment flow dismisses it.
     */
    @SuppressLint("WrongConstant")
    private void initPasswordPopup() {
        //初始化密码输入弹窗
        popup = EasyPopup.create().setContentView(this, R.layout.pop_commit_order_confirm_pay_pwd)
                .setWidth(ScreenUtils.getAppScreenWidth())
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        // setSoftInputMode replaces the whole mode, so the following call leaves only
        // ADJUST_RESIZE in effect.
        popup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        passwordInput = (PasswordInputView) popup.findViewById(R.id.commit_order_pay_pwd_edit);

        passwordInput.setFocusable(true);
        passwordInput.setFocusableInTouchMode(true);

        passwordInput.requestFocus();

        closeImage = (ImageView) popup.findViewById(R.id.iv_pop_close);
        closeImage.setOnClickListener(view -> onPopupCloseClick(view));
        passwordInput.setOnFinishListener(() -> onPasswordComplete());

        TextView tvForgetPwd = (TextView) popup.findViewById(R.id.tv_forget_pwd);
        tvForgetPwd.setOnClickListener(v -> onForgetPwdClick(v));

        // One dialog is reused for both password errors and plain result messages; its text and
        // visible buttons are swapped before each show.
        payDialog =
                DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(R.layout.dialog_pwd_error))
                        .setGravity(Gravity.CENTER)
                        .setCancelable(true)
                        .setContentBackgroundResource(R.color.public_color_transparent)
                        .setOnClickListener((dialog, view) -> onDialogButtonClick(dialog, view))
                        .create();

        knowButtonLayout = (LinearLayout) payDialog.findViewById(R.id.ll_know_button);
        payPwdButtonLayout = (LinearLayout) payDialog.findViewById(R.id.ll_pay_pwd_button);
        knowButtonLayout.setOnClickListener(view -> dismissDialog(view));
    }


    /**
     * Runs on the worker thread from startAlipayPay; payV2 with true lets the Alipay SDK show its
     * own loading view, and the result map is handed to handler as what 1.
     */
    private void payWithAlipay(String orderInfo) {
        PayTask alipay = new PayTask(PayActivity.this);
        //调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }


    /**
     * Tapping the balance item (id 1) when balanceEnough is false only shows a toast and leaves
     * the previous selection and payModelId unchanged.
     */
    private void onPayItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (payModelList.get(position).getId() == 1 && !balanceEnough) {//余额支付不足
            showMessage("余额不足");
            return;
        }
        payModelId = payModelList.get(position).getId();
        payListAdapter.selectPayType(position);
    }


    /**
     * For shopping orders this runs the failure path, which can finish the screen itself. Every
     * non-zero orderFrom here sends a false status event to the mini app, unlike onBackPressed,
     * which sends it only for 3.
     */
    private void onBackButtonClick(View v) {
        if (orderFrom == 0) {
            handlePayFailure();
        } else {
            JSONObject jsonResult = new JSONObject();
            try {
                jsonResult.put("status", "false");
                MiniAppManager.sendEventToMiniApp("paymentCallbackEvent", jsonResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    private void onPopupCloseClick(View v) {
        clearPasswordInput();
    }

    /**
     * Submits only when exactly six digits are entered, passing 1 as the method, so a shorter
     * entry does nothing.
     */
    private void onPasswordComplete() {
        if (passwordInput.getText().toString().length() == 6) {
            mPresenter.submitPayment(orderId, passwordInput.getText().toString(), orderType, payListBean.getAmount(), 1, payMode);
            clearPasswordInput();
        }
    }

    private static void onForgetPwdClick(View v) {
    }

    /**
     * The string the presenter passes in is handed to the Alipay SDK as its order info.
     */
    @Override
    public void showPayFailure(String msg) {
        startAlipayPay(msg);
    }

    /**
     * Shows the acknowledge-only variant of payDialog with the given text.
     */
    @Override
    public void showPayMessage(String msg) {
        clearPasswordInput();
        TextView tv_message = (TextView) payDialog.findViewById(R.id.message);
        payPwdButtonLayout.setVisibility(View.GONE);
        knowButtonLayout.setVisibility(View.VISIBLE);
        tv_message.setText(msg);
        payDialog.show();
    }

    /**
     * Fired when the pay password has been changed; records the new state and closes any dialog
     * that prompted for it.
     */
    @Subscriber(tag = "tag_change_pay_ps_success")
    public void PayPasswordSetSuccess(boolean success) {
        passwordSet = success;
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    /**
     * Closes the password popup and runs the success navigation; the orderId argument is not used,
     * the field is.
     */
    @Override
    public void showPayStatus(int orderId) {
        clearPasswordInput();
        navigateAfterPaySuccess();
    }

    /**
     * Example: when getbAmount is 0 and the list is [wallet id 1, WeChat id 2], the wallet is
     * disabled, index 1 is selected, payModelId becomes 2 and balanceEnough is false. When the
     * wallet is the only entry, nothing is selected and payModelId keeps its earlier value.
     */
    @Override
    public void showPayList(PayListBean payListBean) {
        ordersSn = payListBean.getOrdersSn();
        payModelList.clear();
        this.payListBean = payListBean;
        // The wallet item is disabled whenever getbAmount is 0; its entries are changed before
        // being copied into payModelList.
        for (PayListBean.PayModelListBean item : payListBean.getPayModelList()) {
            if (item.getId() == 1) {
                if (payListBean.getbAmount() == 0) {
                    item.setbEnable(false);
                }
            }
        }
        payModelList.addAll(payListBean.getPayModelList());
        payListAdapter.setBalance(payListBean.getBalance());

        SpanUtils spanUtils = new SpanUtils();
        tvAmount.setText(spanUtils.append("支付金额：")
                .append("¥" + CommonFormatUtils.formatMoney(payListBean.getAmount())+"元")
                .setForegroundColor(ContextCompat.getColor(this, R.color.shop_money_color))
                .create());

        // Requires a non-empty list, since both branches may read index 0; with balance available,
        // index 0 is selected whatever its id.
        if (payListBean.getbAmount() != 0) {//余额足够
            payListAdapter.selectPayType(0);
            payModelId = payModelList.get(0).getId();
            balanceEnough = true;
        } else {//余额不足
            if (payModelList.get(0).getId() == 1) {//钱包第一位
                if (payModelList.size() > 1) {//防止服务器传的payModelList只有钱包一个且支付金额不足
                    payListAdapter.selectPayType(1);
                    payModelId = payModelList.get(1).getId();
                }
            } else {
                payListAdapter.selectPayType(0);
                payModelId= payModelList.get(0).getId();
            }
            balanceEnough = false;
        }

        splitList.clear();
        splitList.addAll(payListBean.getSplitList());
        if (splitList.size() != 0) {
            splitList.get(0).setSelect(true);
        }

        // Registered again on every showPayList call; the selected position becomes payMode.
        payListAdapter.setOnPaySelectedListener(position -> setPayMode(position));

        payListAdapter.notifyDataSetChanged();
    }

    /**
     * Loading is shown only on the send path, and getPayResult hides it when the WeChat result
     * event arrives.
     */
    @Override
    public void showWxPay(WxPayInfoBean wxPay) {
        if (!WxMiniProgramHelper.isWechatInstalled(this)) {
            showMessage("您还没有安装微信");
        } else if (wxPay == null) {
            showMessage("服务器返回数据有误，请稍后重试");
        } else {
            showLoading();
            // The app id given to the SDK is the output of CommonFormatUtils.decode on the stored
            // string.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this,
                    CommonFormatUtils.decode("DB0D7876A566064B73DCBAD56BB492C9606D7517642D83C924E665481E872996"));
            PayReq request = new PayReq();
            //应用ID
            request.appId = wxPay.getAppid();
            //商户号
            request.partnerId = wxPay.getPartnerid();
            //预支付交易会话ID
            request.prepayId = wxPay.getPrepayid();
            // Every request field is copied unchanged from the server response.
            request.packageValue = wxPay.getPackageX();
            request.nonceStr = wxPay.getNoncestr();
            //时间戳
            request.timeStamp = wxPay.getTimestamp();
            //签名
            request.sign = wxPay.getSign();
            //发送支付请求
            iwxapi.sendReq(request);
        }
    }


    /**
     * Shopping orders post the order id, close the commit and detail screens and open a fresh
     * detail. Transfer orders (1) open the switch record list and close the machine screens.
     * Mini-app orders (3) report true. Every branch then finishes.
     */
    void navigateAfterPaySuccess() {
        if (orderFrom == 0) {
            EventBus.getDefault().post(orderId, "order_list_pay");
            ActivityUtils.finishActivity(CommitOrderActivity.class);
            ActivityUtils.finishActivity(OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            bundle.putInt("orderType", 0);
            ActivityNavigator.startWithExtras(OrderDetailActivity.class, bundle);
        } else if (orderFrom == 2) {
            showMessage("支付成功");
        } else if (orderFrom == 1) {
            showMessage("转库变更提交成功");
            ActivityNavigator.startActivity(MachineSwitchRecordActivity.class);
            EventBus.getDefault().post(true, "machine_deliver_success");
            ActivityUtils.finishActivity(MyMachineActivity.class);
            ActivityUtils.finishActivity(ConfirmMachineSwitchActivity.class);
        } else if (orderFrom == 3) {
            JSONObject jsonResult = new JSONObject();
            try {
                jsonResult.put("status", "true");
                MiniAppManager.sendEventToMiniApp("paymentCallbackEvent", jsonResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    /**
     * Opens the split info list for this order and method, then closes this screen.
     */
    @Override
    public void showPayDone() {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        bundle.putInt("payModelId", payModelId);
        bundle.putInt("isCommitOrder", 1);
        ActivityNavigator.startWithExtras(PaySplitInfoListActivity.class, bundle);
        finish();
    }

    /**
     * Result 0 counts as success, -2 as cancel and 1 as error; any other value only hides the
     * loading dialog.
     */
    @Subscriber(tag = "wx_pay_result")
    public void getPayResult(int resultOrder) {
        if (payMode != 1){
            return;
        }
        hideLoading();
        switch (resultOrder) {
            case -2:
                showMessage("取消支付");
                handlePayFailure();
                break;
            case 0:
                showMessage("支付成功");
                navigateAfterPaySuccess();
                break;
            case 1:
                showMessage("支付出错");
                handlePayFailure();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * getExtras() must be non-null. The adapter and popup are built before loadPayList because its
     * callbacks use both.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("选择支付方式");
        orderId = getIntent().getExtras().getInt("orderId");
        orderType = getIntent().getExtras().getInt("orderType", 0);
        goodName = getIntent().getExtras().getString("goodName");
        orderFrom = getIntent().getExtras().getInt("orderFrom", 0); //默认0
        initAdapter();
        initPasswordPopup();

        mPresenter.loadPayList(orderType, orderId);

        findViewById(R.id.iv_back).setOnClickListener(view -> onBackButtonClick(view));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    /**
     * For shopping orders handlePayFailure decides whether and where to go. Mini-app orders report
     * false, and all other origins just close.
     */
    @Override
    public void onBackPressed() {
        if (orderFrom == 0) {
            handlePayFailure();
        } else if(orderFrom == 3){//小程序支付
            JSONObject jsonResult = new JSONObject();
            try {
                jsonResult.put("status", "false");
                MiniAppManager.sendEventToMiniApp("paymentCallbackEvent", jsonResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finish();
        } else {
            finish();
        }
    }

    /**
     * Drops any pending Alipay result message so it is not handled after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Does nothing until the pay list has loaded. WeChat submits with an empty password and method
     * 2. Offline remittance passes the amount as a formatted string. Alipay is submitted only when
     * the app is installed.
     */
    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        if (payListBean == null) {
            return;
        }
        if (payModelId == 1) {//余额支付
            if (balanceEnough) {
                if (passwordSet) {
                    showPayPopup();
                } else {
                    showMessage("请先设置支付密码");
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    ActivityNavigator.startWithExtras(SetPwdActivity.class, bundle);
                }
            } else {
                showMessage("余额不足");
            }
        } else if (payModelId == 2) {//微信支付
            mPresenter.submitPayment(orderId, "", orderType, payListBean.getAmount(), 2, payMode);
        } else if (payModelId == 3) {//线下汇款
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            bundle.putString("amount", CommonFormatUtils.formatAmount(payListBean.getAmount()));
            bundle.putInt("payModelId", 3);
            bundle.putString("goodName", goodName);
            bundle.putString("orderSn", ordersSn);
            ActivityNavigator.startWithExtras(ConfirmRemitMoneyActivity.class, bundle);

        } else if (payModelId == 4) {//支付宝
            if (CommonFormatUtils.isAlipayInstalled(this)) {
                mPresenter.submitPayment(orderId, "", orderType, payListBean.getAmount(), payModelId, payMode);
            } else {
                showMessage("未安装支付宝");
            }

        }
    }

    /**
     * For shopping orders, when a detail or list screen is already on the stack, this simply
     * finishes back to it; otherwise it opens the order detail first. For orderFrom 1 and 2 it
     * does nothing, and for 3 it reports false without finishing.
     */
    void handlePayFailure() {
        if (orderFrom == 0) {
            if (ActivityUtils.isActivityExistsInStack(OrderDetailActivity.class) || ActivityUtils.isActivityExistsInStack(OrderListActivity.class)) {
                finish();
            } else {
                ActivityUtils.finishActivity(CommitOrderActivity.class);
                ActivityUtils.finishActivity(OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", orderId);
                bundle.putInt("orderType", 0);
                ActivityNavigator.startWithExtras(OrderDetailActivity.class, bundle);
                finish();
            }
        } else if (orderFrom == 1) {

        } else if (orderFrom == 2) {

        } else if (orderFrom == 3){
            JSONObject jsonResult = new JSONObject();
            try {
                jsonResult.put("status", "false");
                MiniAppManager.sendEventToMiniApp("paymentCallbackEvent", jsonResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayComponent//如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setPayView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Every toast also clears and closes the password popup.
     */
    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
        clearPasswordInput();
    }

    /**
     * Shows the password-error variant, whose two buttons go to onDialogButtonClick for a retry or
     * a new password.
     */
    @Override
    public void showPayToast(String msg) {//密码错误提示框
        clearPasswordInput();
        payPwdButtonLayout.setVisibility(View.VISIBLE);
        knowButtonLayout.setVisibility(View.GONE);
        TextView tv_message = (TextView) payDialog.findViewById(R.id.message);
        tv_message.setText(msg);
        payDialog.show();
    }

    /**
     * The presenter reports whether a pay password exists; onViewClicked reads it when the balance
     * is chosen.
     */
    @Override
    public void setPayEnabled(boolean enabled) {
        passwordSet = enabled;
    }
}
