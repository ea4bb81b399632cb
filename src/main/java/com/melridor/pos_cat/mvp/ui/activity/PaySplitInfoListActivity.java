/*
 * Shows an order's split-payment installments and lets the user pay the next unpaid one through
 * WeChat or Alipay. initData reads orderId, payModelId and isCommitOrder from the intent and asks
 * the presenter for the split list. showSplitInfo fills the shared list, picks the first entry
 * with status 0 as pendingSplitId and labels the pay button. The pay button sends pendingSplitId
 * and payModelId to the presenter, and the view callbacks that follow start either a WeChat
 * request (showWxPayInfo) or an Alipay call on a worker thread (showPayError). A success from the
 * wx_pay_result event or from the Alipay handler reloads the list with the same three values, and
 * leaving by back or the toolbar opens the order detail when isCommitOrder is 1.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import app.contract.WxPayView;
import app.di2.DaggerPaySplitInfoListComponent;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.WxMiniProgramHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.PaySplitInfoListBean;
import com.melridor.pos_cat.mvp.model.entity.WxPayInfoBean;
import com.melridor.pos_cat.mvp.presenter.PaySplitInfoListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PaySplitInfoListAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.jess.arms.utils.Preconditions;

import pay.AuthResult;
import pay.PayResult;

/**
 * 分笔支付详情
 *
 */

public class PaySplitInfoListActivity extends MyBaseActivity<PaySplitInfoListPresenter> implements WxPayView {

    @BindView(R.id.rv_pay_split_info_list)
    RecyclerView rvPaySplitInfoList;
    @BindView(R.id.tv_split_pay)
    TextView tvSplitPay;

    PaySplitInfoListAdapter adapter;
    /**
     * The adapter holds this same list instance, so showSplitInfo edits it in place; assigning a
     * new list to the field would detach it from the RecyclerView.
     */
    private List<PaySplitInfoListBean> splitInfoList = new ArrayList<>();
    private int orderId;
    /**
     * Id of the first unpaid split, -1 until showSplitInfo finds one, and that -1 is what the
     * first load request sends. It keeps its last value if a refresh finds no entry with status 0.
     */
    private int pendingSplitId = -1;
    /**
     * Starts from the intent extra and is overwritten with the first split's value after each
     * load; onClick treats 4 as Alipay.
     */
    private int payModelId;
    /**
     * Only the value 1 changes behaviour: leaving by back or the toolbar right button then opens
     * the order detail screen first.
     */
    private int isCommitOrder;//是否从上一页过来的


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPaySplitInfoListComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_split_info_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("分笔支付");
        initAdapter();
        // Missing extras default to 0.
        orderId = getIntent().getIntExtra("orderId", 0);
        payModelId = getIntent().getIntExtra("payModelId",0);
        isCommitOrder = getIntent().getIntExtra("isCommitOrder",0);
        mPresenter.loadPaySplitInfo(orderId, pendingSplitId, payModelId);
        this.findViewById(R.id.toolbar_right).setOnClickListener(this::onToolbarRightClick);
    }

    private void initAdapter() {
        // The layout manager catches and prints IndexOutOfBoundsException from onLayoutChildren
        // instead of letting it propagate out of the layout pass.
        rvPaySplitInfoList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new PaySplitInfoListAdapter(R.layout.item_pay_split_info, splitInfoList);
        rvPaySplitInfoList.setAdapter(adapter);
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
    public void showMessage( @NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showPaySuccess() {
        // Posts the order id under tag order_list_pay, closes CommitOrderActivity if it is open,
        // and opens OrderDetailActivity with payMode 2 only when none is already in the stack,
        // then finishes.
        EventBus.getDefault().post(orderId,"order_list_pay");
            ActivityUtils.finishActivity(CommitOrderActivity.class);
            if(!ActivityUtils.isActivityExistsInStack(OrderDetailActivity.class)) {
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", orderId);
                bundle.putInt("payMode", 2);
                ActivityNavigator.startCheckedWithExtras(
                        OrderDetailActivity.class, bundle);
            }
            finish();
    }

    @Override
    public void showPayError( String message) {
        // The received string is passed unchanged to startPayThread, which uses it as the Alipay
        // order info.
        startPayThread(message);
    }

    @Override
    public void showWxPayInfo(WxPayInfoBean bean) {
        // Installation is checked before the null check, so a missing WeChat app is reported even
        // when bean is null.
        if (!WxMiniProgramHelper.isWechatInstalled(this)) {
            showMessage("您还没有安装微信");
            return;
        }
        if (null == bean) {
            showMessage("服务器返回数据有误，请稍后重试");
            return;
        }
        // The app id comes from decrypting a stored constant. The PayReq fields are copied one for
        // one from the bean, and sendReq only hands them to WeChat, so the outcome is not returned
        // here.
        IWXAPI api = WXAPIFactory.createWXAPI(this, CommonFormatUtils.decrypt("DB0D7876A566064B73DCBAD56BB492C9606D7517642D83C924E665481E872996"));
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = bean.getPackageX();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        api.sendReq(request);
    }

    @Override
    public void showSplitInfo(List<PaySplitInfoListBean> splitList) {
        splitInfoList.clear();
        splitInfoList.addAll(splitList);
        adapter.notifyDataSetChanged();
        // Example: statuses [1, 0, 0] stop at i = 1, label the button 支付第2笔 and take the second
        // entry's id. With no status-0 entry, the label and pendingSplitId keep their previous
        // values.
        for (int i = 0; i < splitInfoList.size(); i++) {
            if (splitInfoList.get(i).getStatus() == 0) {
                tvSplitPay.setText("支付" + "第" + (i + 1) + "笔");
                pendingSplitId = splitInfoList.get(i).getId();
                break;
            }
        }
        // Reads element 0, so an empty list throws IndexOutOfBoundsException here after the
        // displayed list has already been cleared.
        payModelId = splitList.get(0).getPayModelId();
    }

    /**
     * 微信支付回调，刷新支付结果
     */
    @Subscriber(tag = "wx_pay_result")
    public void getPayResult(int result) {
        // Only 0 reloads the list so the next unpaid split is picked up. Any code other than -2, 1
        // and 0 is ignored without a message.
        switch (result) {
            case -2://用户取消
                showMessage("取消支付");
                break;
            case 1:
                showMessage("支付出错");
                break;
            case 0:
                showMessage("支付成功");
                mPresenter.loadPaySplitInfo(orderId, pendingSplitId, payModelId);
                break;
        }
    }

    @OnClick({R.id.ll_service_tel,R.id.tv_split_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_service_tel:
                PhoneUtils.dial(getString(R.string.service_tel));
                break;
            case R.id.tv_split_pay:
                // Only mode 4 checks for an installed Alipay app. Other modes go straight to the
                // presenter with the current pendingSplitId, which is still -1 if no unpaid split
                // has been found.
                if(payModelId==4&&!CommonFormatUtils.isAlipayInstalled(this)){
                    showMessage("未安装支付宝");
                }else{
                    mPresenter.requestPayment(pendingSplitId,payModelId);
                }
                break;
        }
    }

    /**
     * These what codes tie the message posted by aliPay to the handler branch that reads it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("支付成功");
                        // The reload uses the same order, split and mode. Any status other than
                        // 9000 shows nothing and leaves the list unchanged.
                        mPresenter.loadPaySplitInfo(orderId, pendingSplitId, payModelId);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The AuthResult's string form is appended to the resource text in both
                        // branches.
                        showMessage(getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showMessage(getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 在子线程中发起支付宝支付
     */
    private void startPayThread(final String orderInfo) {
        // aliPay waits for payV2 to return its result map, so it runs on a new thread instead of
        // the one driving the UI.
        Runnable payRun = () -> aliPay(orderInfo);
        Thread payThread = new Thread(payRun);
        payThread.start();
    }

    /**
     * 支付宝支付操作
     */
    private void aliPay(String orderInfo) {
        PayTask alipay = new PayTask(this);
        // The result map is logged under tag msp and wrapped in an SDK_PAY_FLAG message. The
        // handler reads it back with an unchecked cast to Map<String, String>.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    private void onToolbarRightClick(View v) {
        // This matches onBackPressed: with isCommitOrder 1 the order detail opens first, and the
        // activity finishes in every case.
        if(isCommitOrder==1){
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            ActivityNavigator.startCheckedWithExtras(
                    OrderDetailActivity.class, bundle);
        }
        PaySplitInfoListActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        if(isCommitOrder==1){
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", orderId);
            ActivityNavigator.startCheckedWithExtras(
                    OrderDetailActivity.class, bundle);
        }
        super.onBackPressed();
    }
}
