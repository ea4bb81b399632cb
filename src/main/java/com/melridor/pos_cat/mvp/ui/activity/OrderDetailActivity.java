/*
 * Shows one order's details and offers the actions its current state allows. initData reads
 * orderId, payMode and orderType from the launching intent, builds one shared confirmation dialog
 * and asks the presenter to load the order. showOrderDetail receives the bean, keeps it, hides
 * every action button and then reveals buttons and rows according to the order status and amounts.
 * Clicks either open another screen with a Bundle built from the kept bean, or set operationType
 * and show the dialog, whose "yes" branch reads operationType to pick a presenter call. EventBus
 * posts carry the orderId out to other subscribers, and a payment event reloads the details.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.OrderDetailView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.OrderDetailBean;
import com.melridor.pos_cat.mvp.presenter.OrderDetailPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.OrderDetailCartListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import app.component.AppComponent;

import app.di2.DaggerOrderDetailComponent;

public class OrderDetailActivity extends MyBaseActivity<OrderDetailPresenter> implements OrderDetailView {

    /**
     * One dialog is reused for both the cancel prompt and the confirm-receipt prompt; between uses
     * only its message text and operationType change.
     */
    private com.orhanobut.dialogplus.DialogPlus dialog;
    private int orderId,orderType;
    private int payMode;

    private int goodsQuantity; //再次购买时，购买商品的数量

    private String goodsName;

    /**
     * onDialogButtonClick reads this when "yes" is pressed: 0 calls completeOrder and any other
     * value calls refundOrder, so onViewClicked must set it before calling dialog.show().
     */
    private int operationType = 0;  //0->取消订单,1->确认收货
    private TextView dialogMessage;
    /**
     * Stays null until showOrderDetail runs; the pay click branch dereferences it, so paying
     * depends on the details having loaded.
     */
    private OrderDetailBean orderDetail;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_big_pay_btn)
    TextView tvBigPayBtn;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @BindView(R.id.fl_express_info)
    FrameLayout flExpressInfo;
    @BindView(R.id.iv_good_image)
    ImageView ivGoodImage;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.tv_good_quantity)
    TextView tvGoodQuantity;
    @BindView(R.id.ll_single_good_info)
    LinearLayout llSingleGoodInfo;
    @BindView(R.id.rv_multi_good_info)
    RecyclerView rvMultiGoodInfo;
    @BindView(R.id.rl_multi_good_info)
    RelativeLayout rlMultiGoodInfo;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_express_info)
    TextView tvExpressInfo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_all_money)
    TextView tvOrderAllMoney;
    @BindView(R.id.tv_use_subsidy_money)
    TextView tvUseSubsidyMoney;
    @BindView(R.id.tv_use_coupon_money)
    TextView tvUseCouponMoney;
    @BindView(R.id.tv_use_wallet_money)
    TextView tvUseWalletMoney;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_purchase_again)
    Button btnPurchaseAgain;
    @BindView(R.id.btn_confirm_receive)
    Button btnConfirmReceive;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.fl_button_container)
    FrameLayout flButtonContainer;
    @BindView(R.id.fl_subsidy)
    FrameLayout flSubsidy;
    @BindView(R.id.fl_wallet_balance)
    FrameLayout flWalletBalance;
    @BindView(R.id.fl_coupon)
    FrameLayout flCoupon;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.fl_pay_time)
    FrameLayout flPayTime;
    @BindView(R.id.fl_pay_type)
    FrameLayout flPayType;
    @BindView(R.id.fl_remark)
    FrameLayout flRemark;
    @BindView(R.id.fl_create_time)
    FrameLayout flCreateTime;

    /**
     * Posts the current orderId under the tag "order_list_remove" for subscribers registered on
     * that tag; nothing on this screen itself changes.
     */
    @Override
    public void hideOrderDetail() {

        EventBus.getDefault().post(orderId, "order_list_remove");

    }

    /**
     * Posts the current orderId under the tag "order_list_cancel"; the screen's own views are left
     * as they are.
     */
    @Override
    public void showOrderError() {

        EventBus.getDefault().post(orderId, "order_list_cancel");

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * Builds the dialog once; gravity 17 is Gravity.CENTER. The message TextView is looked up here
     * so the click handler can change its text before each show, which means this must run before
     * any button click.
     */
    void initDialog(){

        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_layout))
                .setGravity(17)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog1, view) -> onDialogButtonClick(dialog1, view))
                .create();

        dialogMessage = (TextView) dialog.findViewById(R.id.message);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setLightMode(this);

        setTitle("订单详情");

        // getExtras() is assumed non-null; Bundle.getInt returns 0 for a missing key, so an absent
        // orderId or payMode becomes 0.
        orderId = getIntent().getExtras().getInt("orderId");

        payMode = getIntent().getExtras().getInt("payMode");

        orderType = getIntent().getExtras().getInt("orderType",0);

        // The dialog is created before the load starts so it already exists when a button becomes
        // clickable.
        initDialog();

        // The result arrives through showOrderDetail; that same method is called again when
        // paySuccess reloads.
        mPresenter.loadOrderDetail(orderId);

        findViewById(R.id.back).setOnClickListener(view -> onBackClick(view));

    }


    private void onBackClick(View view) {

        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }


    /**
     * One handler serves five views; btn_pay and tv_big_pay_btn share the same payment path.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_purchase_again, R.id.btn_confirm_receive,R.id.btn_pay,R.id.tv_big_pay_btn})
    public void onViewClicked(View view) {

        switch (view.getId()){

            case R.id.btn_cancel:
                dialogMessage.setText("确定要取消该订单吗？");
                operationType = 0;
                dialog.show();
                break;

            case R.id.btn_pay:
            case R.id.tv_big_pay_btn:
                Bundle payBundle = new Bundle();
                payBundle.putInt("orderId", orderId);
                // Goods name summary: an empty item list uses the order's own goods name, one item
                // uses that item's name, and more than one uses the first item's name plus "等", so
                // items "A" and "B" give "A等".
                String name = "";
                if(orderDetail.getOrdersItemList().size() == 0){
                    name = orderDetail.getGoodsName();
                }else if(orderDetail.getOrdersItemList().size() == 1){
                    name = orderDetail.getOrdersItemList().get(0).getGoodsName();
                }else {
                    name = orderDetail.getOrdersItemList().get(0).getGoodsName()+"等";
                }
                payBundle.putString("goodName", name);

                // payModelId 3 opens ConfirmRemitMoneyActivity with amount, sn, reason and offline
                // image. Otherwise payNum decides: 0 or 1 opens PayActivity with payNum, while 2
                // or more opens PaySplitInfoListActivity with only orderId and goodName.
                if(orderDetail.getPayModelId() == 3){
                    payBundle.putString("amount", CommonFormatUtils.formatPlainAmount(orderDetail.getPayAmount()));
                    payBundle.putInt("payModelId", 3);
                    payBundle.putString("orderSn",orderDetail.getSn());
                    payBundle.putString("failedReason",orderDetail.getReason());
                    payBundle.putString("offlineImage",orderDetail.getOfflineImg());
                    ActivityNavigator.startCheckedWithExtras(ConfirmRemitMoneyActivity.class, payBundle);

                }else {
                    if(orderDetail.getPayNum() <=1 ){
                        payBundle.putInt("payNum", orderDetail.getPayNum());
                        ActivityNavigator.startCheckedWithExtras(PayActivity.class, payBundle);
                    }else {
                        ActivityNavigator.startCheckedWithExtras(PaySplitInfoListActivity.class, payBundle);
                    }
                }



                break;


            case R.id.btn_purchase_again:

                // The quantity comes from goodsQuantity set in showOrderDetail, so it is 0 if the
                // details have not loaded yet.
                Bundle bundle = new Bundle();

                bundle.putInt("orderId",orderId);

                bundle.putInt("againGoodsNum", goodsQuantity);

                ActivityNavigator.startCheckedWithExtras(CommitOrderActivity.class, bundle);

                break;


            case R.id.btn_confirm_receive:
                operationType = 1;
                dialogMessage.setText("确认已收货?");
                dialog.show();
                break;
        }
    }


    /**
     * "yes" dispatches on operationType and then dismisses; "no" only dismisses; clicks on any
     * other view inside the dialog are ignored.
     */
    private void onDialogButtonClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {

        switch (view.getId()) {

            case R.id.yes:

                if(operationType == 0){
                    mPresenter.completeOrder(orderId);
                }else {
                    mPresenter.refundOrder(orderId);
                }
                dialog.dismiss();
                break;

            case R.id.no:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Reloads using the id carried by the event rather than the field; the orderId field is left
     * unchanged.
     */
    @Subscriber(tag = "order_list_pay")
    public void paySuccess(int orderId){
        mPresenter.loadOrderDetail(orderId);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this activity; the mPresenter used throughout
        // the class is supplied by this injection.
        DaggerOrderDetailComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }


    @Override
    public void showOrderDetail(OrderDetailBean orderDetail) {

        // Kept so the pay click branch can read the item list, pay model, amounts and sn later.
        this.orderDetail = orderDetail;

        // A payMode of 2 from the intent overwrites the bean's status with 1 before the switch
        // runs, so the screen renders as "待发货" whatever status the server sent; the stored bean
        // keeps that change.
        if(payMode == 2){
            orderDetail.setStatus(1);
        }
        goodsName = orderDetail.getGoodsName();

        goodsQuantity = orderDetail.getQuantity();

        tvPersonInfo.setText(orderDetail.getReceiver() + "  " + orderDetail.getMobile());

        tvAddressInfo.setText(orderDetail.getAddress());

        // Every action view is hidden and the container shown first, so a reload after payment
        // starts from a known state; each status case below then turns on only what it needs.
        tvRemainingTime.setVisibility(View.GONE);

        btnPurchaseAgain.setVisibility(View.GONE);

        btnPay.setVisibility(View.GONE);

        tvBigPayBtn.setVisibility(View.GONE);

        btnConfirmReceive.setVisibility(View.GONE);

        btnCancel.setVisibility(View.GONE);

        flButtonContainer.setVisibility(View.VISIBLE);

        flPayType.setVisibility(View.VISIBLE);

        switch (orderDetail.getStatus()) {

            // Status 0: with split payments (payNum > 1) cancel stays hidden and the pay type row
            // shown; with 0 or 1 payments cancel is shown.
            case 0:
                flPayType.setVisibility(View.GONE);
                flPayTime.setVisibility(View.GONE);
                tvRemainingTime.setVisibility(View.VISIBLE);
                tvRemainingTime.setText(orderDetail.getNoPayTime());
                tvStatus.setText("待付款");
                btnPay.setVisibility(View.VISIBLE);
                tvBigPayBtn.setVisibility(View.VISIBLE);
                if(orderDetail.getPayNum() > 1){
                    btnCancel.setVisibility(View.GONE);
                    flPayType.setVisibility(View.VISIBLE);
                }else {
                    btnCancel.setVisibility(View.VISIBLE);
                }

                // When auditStatus is 0 and payModelId is 3, the whole button bar and the big pay
                // button are hidden, overriding the settings just above.
                if(orderDetail.getAuditStatus() == 0 && orderDetail.getPayModelId() == 3){ //代表待审核
                    flButtonContainer.setVisibility(View.GONE);
                    tvStatus.setText("审核中");
                    tvRemainingTime.setVisibility(View.GONE);
                    flPayType.setVisibility(View.VISIBLE);
                    tvBigPayBtn.setVisibility(View.GONE);
                }

                break;

            // Statuses 1, 3 and 4 hide the button bar. A status outside 0–4 matches no case and
            // keeps the reset state: container visible but every button hidden.
            case 1:

                flButtonContainer.setVisibility(View.GONE);
                tvRemainingTime.setVisibility(View.VISIBLE);
                tvRemainingTime.setText(orderDetail.getNoPayTime());
                tvStatus.setText("待发货");
                break;

            case 2:

                tvStatus.setText("待收货");
                btnConfirmReceive.setVisibility(View.VISIBLE);
                tvRemainingTime.setVisibility(View.VISIBLE);
                tvRemainingTime.setText(orderDetail.getNoPayTime());
                break;

            case 3:

                tvStatus.setText("已完成");
                flButtonContainer.setVisibility(View.GONE);

                break;

            case 4:

                flPayTime.setVisibility(View.GONE);
                flPayType.setVisibility(View.GONE);
                flButtonContainer.setVisibility(View.GONE);
                tvStatus.setText("已取消");
                break;
        }

        // Pay time visibility is decided again here and overrides the switch; equals is called on
        // the value, so getPayTime must not return null.
        if(orderDetail.getPayTime().equals("")){

            flPayTime.setVisibility(View.GONE);
        }else {
            flPayTime.setVisibility(View.VISIBLE);
        }

        // Only the first comma-separated entry is loaded, so "a.jpg,b.jpg" shows a.jpg.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(orderDetail.getGoodsImages().split(",")[0])
                .imageView(ivGoodImage)
                .build());

        tvGoodName.setText(orderDetail.getGoodsName());

        tvGoodTitle.setText(orderDetail.getGoodsTitle());

        tvGoodPrice.setText("¥"+ CommonFormatUtils.formatCurrency(orderDetail.getGoodsNowPrice()));

        tvGoodQuantity.setText("X"+orderDetail.getQuantity());

        tvAmount.setText("¥" + CommonFormatUtils.formatCurrency(orderDetail.getPayAmount()));

        tvSn.setText(orderDetail.getSn());

        tvCreateTime.setText(orderDetail.getCreateTime());

        // The pay type row's final visibility depends only on whether the pay model name is empty,
        // which overrides whatever the status switch set.
        if(!TextUtils.isEmpty(orderDetail.getPayModelName())){
            flPayType.setVisibility(View.VISIBLE);
        }else {
            flPayType.setVisibility(View.GONE);
        }

        // For a name "X" and payNum 3 this shows "X(3笔)"; a payNum of 1 or less adds no suffix.
        tvPayType.setText(orderDetail.getPayModelName() + ((orderDetail.getPayNum() <= 1) ? "" : "(" + orderDetail.getPayNum() + "笔)"));
        tvPayTime.setText(orderDetail.getPayTime());

        // The express row is shown only when expressName is non-empty; as with payTime, the value
        // must not be null.
        if(orderDetail.getExpressName().equals("")){

            flExpressInfo.setVisibility(View.GONE);

        }else {

            flExpressInfo.setVisibility(View.VISIBLE);

        }

        tvExpressInfo.setText(orderDetail.getExpressName() + " " + orderDetail.getExpressSn());

        // This row is only ever hidden here, never made visible, so its shown state comes from the
        // layout.
        if(orderDetail.getRemark().equals("")){

            flRemark.setVisibility(View.GONE);

        }

        tvRemark.setText(orderDetail.getRemark());

        // These three rows are only ever made visible here, never hidden, so their hidden state
        // comes from the layout and stays visible on later reloads once shown.
        if(orderDetail.getBalanceAmount() != 0){
            flWalletBalance.setVisibility(View.VISIBLE);
        }
        if(orderDetail.getPurchaseAmount() != 0){
            flSubsidy.setVisibility(View.VISIBLE);
        }
        if(orderDetail.getCouponAmount() != 0){
            flCoupon.setVisibility(View.VISIBLE);
        }

        tvOrderAllMoney.setText("¥" + CommonFormatUtils.formatCurrency(orderDetail.getAmount()));

        tvUseWalletMoney.setText("-¥"+ CommonFormatUtils.formatCurrency(orderDetail.getBalanceAmount()));

        tvUseCouponMoney.setText("-¥"+ CommonFormatUtils.formatCurrency(orderDetail.getCouponAmount()));

        tvUseSubsidyMoney.setText("-¥"+ CommonFormatUtils.formatCurrency(orderDetail.getPurchaseAmount()));

        // A non-empty item list swaps the single-good block for the list, although the single
        // block's fields above are still filled.
        if(orderDetail.getOrdersItemList().size() != 0){
            llSingleGoodInfo.setVisibility(View.GONE);
            rlMultiGoodInfo.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are created on every call, including reloads after
            // payment.
            OrderDetailCartListAdapter orderDetailCartListAdapter = new OrderDetailCartListAdapter(R.layout.item_order_detail_multi_good_list, orderDetail.getOrdersItemList());
            // Vertical scrolling is turned off, so the list never scrolls on its own.
            rvMultiGoodInfo.setLayoutManager(new LinearLayoutManager(this){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (Exception e) {

                    }
                }
            });
            rvMultiGoodInfo.setAdapter(orderDetailCartListAdapter);
        }

    }
}
