/*
 * Shows the user's circulation coupons as a paged list with pull-to-refresh, lets them filter it
 * by face value, and handles cashing out one coupon or all of them through three dialogs. Every
 * list load goes through the presenter's loadCirculationCouponList with the current pageIndex,
 * pageSize, the three filter ids and the applied price filter. The presenter answers through the
 * CirculationCouponView callbacks such as showCouponList, showPage and showCount. pageIndex is
 * shared state: refreshes, filter changes, purchase results and event-bus refreshes reset it to 1,
 * load-more increments it, and showCouponList reads it to decide whether to replace or append
 * rows. initData builds the adapters and dialogs before the first load, because several callbacks
 * use them directly.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.CirculationCouponView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.RoundMessageView;
import com.melridor.pos_cat.app.view.Techniques;
import com.melridor.pos_cat.app.view.AnimationComposer;
import com.melridor.pos_cat.mvp.model.entity.CirculateRecordPriceBean;
import com.melridor.pos_cat.mvp.model.entity.CirculationMachineExchangeInfoBean;
import com.melridor.pos_cat.mvp.model.entity.MyCouponBean;
import com.melridor.pos_cat.mvp.presenter.MyCirculationCouponListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.CirculateRecordPriceListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.MyCirculationCouponListAdapter;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;
import app.util.CommonFormatUtils;
import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.MyCirculationCouponListComponentImpl;

import app.provider.MyCirculationCouponListModule;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Description:我的流通券列表
 */
public class MyCirculationCouponListActivity extends MyBaseActivity<MyCirculationCouponListPresenter> implements CirculationCouponView {


    /**
     * Grid of price options inside the filter panel, filled by addPriceOptions and given three
     * columns in initPriceAdapter.
     */
    @BindView(R.id.rv_my_circulation_coupon_list_product_from)
    RecyclerView rvMyCouponListProductFrom;
    @BindView(R.id.tv_filter_machine_title)
    TextView tvFilterMachineTitle;
    /**
     * Filter panel whose visibility is kept in step with filterWindowShown by toggleFilterWindow
     * and by the confirm and reset buttons.
     */
    @BindView(R.id.srl_my_circulation_coupon_list_filter_window)
    ScrollView srlMyCouponListFilterWindow;
    /**
     * Hosts both pull-to-refresh and load-more for the coupon list; setupListeners sets its
     * listeners, and showCouponList and netError stop its spinners.
     */
    @BindView(R.id.srl_my_circulation_coupon_list)
    SmartRefreshLayout srlMyCouponList;

    /**
     * Message tip that shakes without end once setupListeners runs; showStatus shows or hides it
     * depending on the message count.
     */
    @BindView(R.id.ll_message_tip)
    LinearLayout llMessageTip;
    @BindView(R.id.rv_my_circulation_coupon_list)
    RecyclerView rvMyCouponList;
    @BindView(R.id.tv_my_circulation_coupon_list_count)
    TextView tvMyCouponListCount; // 我的流通券数量
    @BindView(R.id.tv_my_circulation_coupon_list_exchange)
    TextView tvMyCouponListExchange;// 流通券变现
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Set from showPage and reset to 0 by refreshCoupons.
     */
    private int couponCount;// 流通券总数
    private MyCirculationCouponListAdapter couponAdapter;// 我的流通券列表适配器
    @BindView(R.id.rmv_coupon_list_messages)
    RoundMessageView messageView;
    @BindView(R.id.ll_my_circulation_coupon_list_title)
    LinearLayout llMyCouponListTitle;
    /**
     * Looked up once in initDialogs and rewritten on every coupon tap with that coupon's value.
     */
    private TextView couponDialogText; // 确认单张流通券变现
    /**
     * Single-coupon confirmation dialog; tapping yes does not close it, and showCount or showEmpty
     * closes it later.
     */
    private com.orhanobut.dialogplus.DialogPlus couponDialog;
    private int clickedPosition;// 存放点击变现的条目position
    /**
     * Sent to exchangeCirculationMoney when the single-coupon dialog is confirmed;
     * onCouponItemClick sets it only for coupons whose cash status is not 0.
     */
    private int selectedCouponId;// 点击变现的流通券id
    private TextView exchangeAllCountText;// 全部变现数量
    private TextView exchangeAllMoneyText;// 全部变现金额
    private com.orhanobut.dialogplus.DialogPlus exchangeAllDialog;// 全部变现弹窗
    private com.orhanobut.dialogplus.DialogPlus productDialog;// 价格弹窗
    /**
     * Package-private flag that mirrors whether the filter panel is visible; toggleFilterWindow
     * flips it, and confirm and reset force it to false.
     */
    boolean filterWindowShown;// 标识筛窗口是否显示

    /**
     * One-based number of the last requested page; showCouponList reads it to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Rows per request; showCouponList treats fewer than a literal 10 rows as the last page, so
     * the two values must change together.
     */
    private int pageSize = 10;
    private int availableCouponCount;// 可用券的数量
    /**
     * These three ids are forwarded unchanged with every list request.
     */
    private Integer filterTypeId;
    private Integer filterGroupId;
    private Integer filterOrderId;
    private List<MyCouponBean> couponList = new ArrayList<>();// 流通券列表
    private List<CirculationMachineExchangeInfoBean> exchangeInfoList = new ArrayList<>(); // 兑换流通券信息列表


    private int defaultPriceIndex = -1;

    private int filterStatusA = -1;
    private int filterStatusB = -1;
    private int filterStatusC = -1;
    private int filterAmountMin = -999;
    private int filterAmountMax = -999;
    private int filterCountLimit = -999;
    /**
     * Becomes 1 in showCount when count is 1 and the mode is not already -1, becomes -1 when the
     * exchange-all dialog's yes is tapped, and returns to 0 in refreshCoupons. While it is 1, a
     * coupon tap takes the exchange-all path instead of opening the single-coupon dialog.
     */
    private int exchangeAllMode = 0;// 0 普通状态 1 全部变现状态 -1 全部变现结束

    /***************************Price筛选***********************************/
    private List<CirculateRecordPriceBean> priceList = new ArrayList<>();// 价额列表
    private CirculateRecordPriceListAdapter priceAdapter; // 价额列表

    /**
     * Pending choice from the price grid, set on every grid tap; the list uses it only after the
     * confirm button copies it into selectedMachineId.
     */
    private int selectedPriceIndex = -1; // 用户选择的价额，筛选时使用
    /**
     * Applied price filter, sent as the last argument of every list load and used by
     * refreshPriceAdapterSelection to re-mark the grid; -1 matches the price of the 全部 option
     * added by addPriceOptions.
     */
    private int selectedMachineId = -1;// -1 表示全部

    /**
     * Stores whatever priceAdapter.selectPosition returns for the tapped cell; the list is not
     * reloaded until confirm is pressed.
     */
    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 按照价格筛选
        selectedPriceIndex = priceAdapter.selectPosition(position);

    }


    /**
     * Yes sends the stored selectedCouponId for cash-out, and no just closes the dialog.
     */
    private void onCouponDialogAction(com.orhanobut.dialogplus.DialogPlus dialog, View view1) {
        if (view1.getId() == R.id.yes) {
            // The throttle is keyed by view id, so repeated taps on yes do not send several
            // cash-out requests.
            if (ThrottleGuard.shouldThrottle(view1.getId(), this)) {
                return;
            }
            // 确认变现
            mPresenter.exchangeCirculationMoney(selectedCouponId);
        } else if (view1.getId() == R.id.no) {
            couponDialog.dismiss();
        }
    }

    /**
     * Yes ends exchange-all mode by setting it to -1, so later showCount calls no longer switch it
     * back to 1. No asks the presenter for statistics with argument 1. Both buttons close the
     * dialog.
     */
    private void onExchangeAllDialogAction(com.orhanobut.dialogplus.DialogPlus dialog1, View view1) {
        if (view1.getId() == R.id.yes) {
            exchangeAllMode = -1;
            exchangeAllDialog.dismiss();
        } else if (view1.getId() == R.id.no) {
            if (ThrottleGuard.shouldThrottle(view1.getId(), this)) {
                return;
            }
            mPresenter.queryCirculationStats(1);
            exchangeAllDialog.dismiss();
        }
    }

    /**
     * Only the cancel view is handled; taps on other views in the price dialog do nothing here.
     */
    private void onProductDialogAction(com.orhanobut.dialogplus.DialogPlus dialog1, View view1) {
        if (view1.getId() == R.id.tv_dialog_my_circulation_coupon_list_product_cancel) {
            // 取消click
            productDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9528 is both the request code used to start BuyCouponActivity and the result code
        // checked here, so only a return carrying 9528 from that screen reloads the list.
        if (requestCode == 9528 && resultCode == 9528) {
            // 刷新流通券列表
            selectedMachineId = -1;
            // Restarts from page 1 with the price filter cleared, and the filter title goes back
            // to the unfiltered color.
            pageIndex = 1;
            updateFilterTitleColor();
            mPresenter.loadCirculationCouponList(pageIndex, pageSize, filterTypeId, filterGroupId, filterOrderId, selectedMachineId);
        }
    }

    private void setupListeners() {
        // Pull-to-refresh restarts at page 1, while load-more advances pageIndex before it
        // requests; if a later page comes back null, showCouponList steps pageIndex back.
        srlMyCouponList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.loadCirculationCouponList(pageIndex, pageSize, filterTypeId, filterGroupId, filterOrderId, selectedMachineId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                mPresenter.loadCirculationCouponList(pageIndex, pageSize, filterTypeId, filterGroupId, filterOrderId, selectedMachineId);
            }
        });
        // repeat(-1) loops the shake without end, each cycle lasting 2000 ms; the listener
        // callbacks are all empty.
        AnimationComposer.with(Techniques.Shake)
                .duration(2000L)
                .repeat(-1)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolator(new AccelerateDecelerateInterpolator())
                .listener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .playOn(llMessageTip);
    }

    /**
     * On opening, the grid is re-marked from the applied selectedMachineId through selectByPrice;
     * closing only hides the panel and keeps any pending choice.
     */
    private void toggleFilterWindow() {
        if (!filterWindowShown) {
            filterWindowShown = true; // 变为true
            srlMyCouponListFilterWindow.setVisibility(View.VISIBLE);
            refreshPriceAdapterSelection();
        } else {
            filterWindowShown = false; // 变为false
            srlMyCouponListFilterWindow.setVisibility(View.GONE);
        }
    }


    @SuppressLint({"SetTextI18n"})
    private void initAdapter() {
        // 流通券列表适配器
        couponAdapter = new MyCirculationCouponListAdapter(R.layout.item_my_circulation_coupon_list, couponList);
        // The footer is added to the adapter here, but showCouponList is what attaches the adapter
        // to the RecyclerView.
        couponAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.footer_public_background, null));
        // The layout manager catches IndexOutOfBoundsException during layout and only prints it,
        // so that layout pass ends without crashing the activity.
        rvMyCouponList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // onCouponItemClick reads couponList by position, the same list the adapter was built on.
        couponAdapter.setOnItemClickListener(this::onCouponItemClick);
    }

    private void updateFilterTitleColor() {
        // -1 means no price filter, so the title keeps the normal text color; any applied filter
        // turns it the theme color.
        if (selectedMachineId == -1) {
            tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.common_text_color));
        } else {
            tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        }
    }

    private void initPriceAdapter() {
        // 按照价额筛选
        priceAdapter = new CirculateRecordPriceListAdapter(R.layout.item_exchange_record_product_list, priceList);
        // Three options per row, and the first option added by addPriceOptions is 全部.
        rvMyCouponListProductFrom.setLayoutManager(new GridLayoutManager(this, 3));
        rvMyCouponListProductFrom.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(this::onPriceItemClick);


    }

    /**
     * All three dialogs are built once. Gravity 17 is Gravity.CENTER for the two confirmation
     * dialogs, which cannot be cancelled and close only through their buttons. Gravity 80 is
     * Gravity.BOTTOM for the price dialog, which can be cancelled.
     */
    private void initDialogs() {
        // 确认单张流通券变现Dialog
        couponDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_my_circulation_coupon_list))
                .setCancelable(false).setGravity(17).setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onCouponDialogAction).create();
        // Read from the created dialog once; onCouponItemClick writes into it before each show.
        couponDialogText = (TextView) couponDialog.findViewById(R.id.tv_dialog_my_circulation_coupon_list);

        // 确认全部变现Dialog
        exchangeAllDialog =
                com.orhanobut.dialogplus.DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_my_circulation_coupon_list_exchange_all)).setCancelable(false).setGravity(17).setContentWidth(ScreenUtils.getAppScreenWidth()).setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener(this::onExchangeAllDialogAction).create();
        // Both views are filled by showAmount right before it shows this dialog.
        exchangeAllCountText = (TextView) exchangeAllDialog.findViewById(R.id.tv_dialog_my_circulation_coupon_list_exchange_all_count);
        exchangeAllMoneyText = (TextView) exchangeAllDialog.findViewById(R.id.tv_dialog_my_circulation_coupon_list_exchange_all_money);

        // 可选的价格列表  productDialog
        productDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_my_circulation_coupn_list_product)).setCancelable(true).setGravity(80).setContentWidth(ScreenUtils.getAppScreenWidth()).setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener(this::onProductDialogAction).create();

    }

    /**
     * 刷新filter中的价额
     */
    private void refreshPriceAdapterSelection() {
        // priceAdapter is null only before initPriceAdapter runs; the grid is re-marked by price
        // value, not by position.
        if (priceAdapter != null) {
            priceAdapter.selectByPrice(selectedMachineId);
        }
    }

    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The throttle check comes before any state changes, so a throttled tap keeps the previous
        // selection.
        if (ThrottleGuard.shouldThrottle(view.getId(), this)) {
            return;
        }
        // 展示弹窗内容
        clickedPosition = position;
        MyCouponBean bean = couponList.get(position);
        // Coupons with cash status 0 are ignored, although clickedPosition has already been
        // updated.
        if (bean.getCashStatus() == 0) {
            return;
        }
        selectedCouponId = bean.getId();
        // The amount is turned into a Double and truncated by intValue, so a value of 50.8 is
        // shown as 50元.
        couponDialogText.setText("确认将价值" + Double.valueOf(bean.getAmount()).intValue() + "元流通券变现为钱包余额？");
        // 如果是全部变现状态
        if (exchangeAllMode == 1) {
            // In exchange-all mode the tap asks for statistics with argument 0 instead of opening
            // the single-coupon dialog; showAmount is the callback that opens the exchange-all
            // dialog.
            mPresenter.queryCirculationStats(0);
        } else {
            couponDialog.show();
        }
    }


    @Override
    public void showEmpty() {
        // Closes a single-coupon dialog that was left open after yes was tapped.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
    }

    /**
     * 添加价额筛选项
     */

    public void addPriceOptions(List<Integer> selectedIds) {
        // Options are built only once: if the list is already filled, later calls and their ids
        // are ignored. Example: ids [50, 100] give 全部 (price -1, selected), then 50元 and 100元.
        if (priceList.isEmpty()) {
            // 默认选择全部
            CirculateRecordPriceBean defaultBean = new CirculateRecordPriceBean();
            defaultBean.setPrice(-1);
            defaultBean.setShowName("全部");
            defaultBean.setSelect(true);
            priceList.add(defaultBean);


            for (int id : selectedIds) {
                CirculateRecordPriceBean item = new CirculateRecordPriceBean();
                item.setPrice(id);
                item.setShowName(id + "元");
                priceList.add(item);
            }
            priceAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 展示流通券数量
     *
     * @param total        总条数
     * @param availableNum 可用数量
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showPage(int total, int availableNum) {
        // The label shows the total, while availableCouponCount later blocks the exchange button
        // when it is 0.
        this.couponCount = total;

        this.availableCouponCount = availableNum;
        tvMyCouponListCount.setText("共有" + total + "张");
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showAmount(int total, double amount) {
        // 展示流通券数量和面值
        exchangeAllCountText.setText("总计" + total + "张");
        // Count and amount are written before show, so the dialog opens with the figures from this
        // call.
        exchangeAllMoneyText.setText("总计价值" + CommonFormatUtils.formatCurrency(Double.valueOf(amount)) + "元");
        exchangeAllDialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCount(int count) {
        // Closes any open confirmation dialog and reloads page 1 with the current filters before
        // it updates the mode.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        pageIndex = 1;
        mPresenter.loadCirculationCouponList(1, pageSize, filterTypeId, filterGroupId, filterOrderId, selectedMachineId);
        // Once the mode is -1, this method leaves it alone; otherwise a count of exactly 1
        // switches to exchange-all mode, and any other count keeps the mode unchanged.
        if (exchangeAllMode == -1) {
        } else if (count == 1) {
            exchangeAllMode = 1;
        }
    }

    /**
     * 展示流通券列表
     */
    @Override
    public void showCouponList(List<MyCouponBean> data) {
        // Both spinners stop and the no-more-data flag is cleared first, so each response decides
        // again whether more pages exist.
        srlMyCouponList.finishRefresh();
        srlMyCouponList.finishLoadMore();
        srlMyCouponList.setNoMoreData(false);
        // New rows are used when there are some and either this is page 1 or rows are already
        // shown; a later page that arrives while the list is empty goes to the else branch.
        // Example: pageIndex 2 with 7 rows and 10 already shown gives 17 rows and ends load-more.
        if (data != null && data.size() != 0 && (couponList.size() != 0 || pageIndex == 1)) {
            // The adapter is attached on the first response rather than in initAdapter; later
            // responses skip this.
            if (rvMyCouponList.getAdapter() == null) {
                rvMyCouponList.setAdapter(couponAdapter);
            }
            if (data.size() < 10) {
                srlMyCouponList.finishLoadMoreWithNoMoreData();
            }

            // Page 1 replaces the list, and later pages append to it.
            if (pageIndex == 1) {
                couponList.clear();
            }
            couponList.addAll(data);

            couponAdapter.notifyDataSetChanged();
            if (filterStatusA != -1 || filterStatusC != -1) {
            } else if (couponList.size() != 0) {
            }

        } else {
            // Empty or null data on page 1 still clears the list so stale coupons do not stay on
            // screen. On later pages the existing items are kept, and a later page that failed
            // (null) is asked for again by the next load-more.
            if (pageIndex == 1) {
                couponList.clear();
            } else if (data == null) {
                pageIndex--;
            }
            // The empty view is created only once; its button opens BuyCouponActivity with request
            // code 9528, which onActivityResult handles with a reload.
            if (!couponAdapter.hasEmptyView()) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_coupon_list_empty, null);
                view.findViewById(R.id.btn_coupon_list_empty).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ThrottleGuard.shouldThrottle(v.getId(), MyCirculationCouponListActivity.this)) {
                            return;
                        }
                        startActivityForResult(new Intent(MyCirculationCouponListActivity.this, BuyCouponActivity.class), 9528);
                    }
                });
                couponAdapter.setEmptyView(view);
            }
            if (rvMyCouponList.getAdapter() == null) {
                rvMyCouponList.setAdapter(couponAdapter);
            }
            // No-more-data is set only for a short page that is not null; a null page leaves
            // load-more on so the page can be asked for again.
            if (data != null && data.size() < 10) {
                srlMyCouponList.finishLoadMoreWithNoMoreData();
            }
        }
    }



    /**
     * 展示筛选条件
     */

    @Override
    public void showSelectedIds(List<Integer> selectedIds) {
        // Price options reach the filter grid through this callback.
        addPriceOptions(selectedIds);
    }

    /**
     * 展示消息提示数量
     */

    @Override
    public void showStatus(int msgNum) {
        // A count of zero or less hides both the badge and the shaking tip.
        if (msgNum < 1) {
            messageView.setVisibility(View.GONE);
            llMessageTip.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setMessageNumber(msgNum);
            llMessageTip.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber(tag = "refresh_data_home_tip")
    public void getDataTipNum(boolean isRefresh) {
        // The event triggers a new amount query only for a logged-in user; the boolean payload is
        // not read.
        if (UserEntity.isLogin()) {
            mPresenter.queryCirculationAmount();
        }
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Adapters and dialogs are built before the listeners and the first load, because the
        // load's callbacks use them.
        StatusBarUtil.setLightMode(this);
        setTitle("我的流通券");
        initPriceAdapter();
        initDialogs();
        initAdapter();
        setupListeners();
        mPresenter.loadCirculationCouponList(pageIndex, pageSize, filterTypeId, filterGroupId, filterOrderId, selectedMachineId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_circulation_coupon_list;
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        // Stops both spinners on a network error; pageIndex is not changed here.
        srlMyCouponList.finishRefresh();
        srlMyCouponList.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the activity goes away avoids a leaked
        // window.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_message_tip, R.id.ll_my_circulation_coupon_list_filter, R.id.toolbar_right, R.id.v_my_circulation_coupon_list_filter_window, R.id.tv_my_circulation_coupon_list_confirm, R.id.tv_my_circulation_coupon_list_reset, R.id.tv_my_circulation_coupon_buy, R.id.tv_my_circulation_coupon_list_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_message_tip:
            case R.id.toolbar_right:
                // 点击铃铛 跳转兑换记录
                if (ThrottleGuard.shouldThrottle(view.getId(), this)) {
                    return;
                }
                Bundle data = new Bundle();
                // pageShowType 2 is passed to ExchangeRecordActivity as an extra for both the tip
                // and the toolbar button.
                data.putInt("pageShowType", 2);
                ActivityNavigator.startCheckedWithExtras(ExchangeRecordActivity.class, data);
                break;
            case R.id.ll_my_circulation_coupon_list_filter:
            case R.id.v_my_circulation_coupon_list_filter_window:
                // 展开/收起过滤窗
                toggleFilterWindow();
                break;

            // Applies the pending grid choice, hides the panel and reloads from page 1.
            case R.id.tv_my_circulation_coupon_list_confirm:
                if (ThrottleGuard.shouldThrottle(view.getId(), this)) {
                    return;
                }
                // 确定筛选
                srlMyCouponListFilterWindow.setVisibility(View.GONE);
                filterWindowShown = false; // 设置为false
                selectedMachineId = selectedPriceIndex;
                pageIndex = 1;
                mPresenter.loadCirculationCouponList(1, pageSize, filterTypeId, filterGroupId, filterOrderId, selectedMachineId);
                updateFilterTitleColor();
                break;
            // Clears the applied filter and passes -1 directly; the pending choice in
            // selectedPriceIndex stays as it was.
            case R.id.tv_my_circulation_coupon_list_reset:
                // 重置机具
                srlMyCouponListFilterWindow.setVisibility(View.GONE);
                filterWindowShown = false; // 设置为false
                selectedMachineId = -1;
                pageIndex = 1;
                mPresenter.loadCirculationCouponList(pageIndex, pageSize, filterTypeId, filterGroupId, filterOrderId, -1);
                updateFilterTitleColor();
                break;
            case R.id.tv_my_circulation_coupon_buy:
                if (ThrottleGuard.shouldThrottle(view.getId(), this)) {
                    return;
                }
                // 购买流通券
                startActivityForResult(new Intent(this, BuyCouponActivity.class), 9528);
                break;
            case R.id.tv_my_circulation_coupon_list_exchange:
                // 一键变现
                if (ThrottleGuard.shouldThrottle(view.getId(), this)) {
                    return;
                }
                // availableCouponCount stays 0 until showPage reports a value, so the price dialog
                // opens only after a count above zero has arrived.
                if (availableCouponCount == 0) {
                    showMessage("暂无流通券");
                    return;
                }
                if (productDialog != null) {
                    productDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshCoupons() {
        // Sets the count label to 0, reloads page 1, and resets couponCount and exchangeAllMode to
        // 0 so a coupon tap opens the single-coupon dialog again.
        showMessage("全部变现成功");
        // 刷新数据
        tvMyCouponListCount.setText("共有" + 0 + "张");
        pageIndex = 1;
        mPresenter.loadCirculationCouponList(1, pageSize, filterTypeId, filterGroupId, filterOrderId, selectedMachineId);
        couponCount = 0;
        exchangeAllMode = 0;
    }

    @Override
    public void setupActivityComponent(@NonNull app.component.AppComponent appComponent) {
        // Builds the injection component with this activity handed to the module, then injects
        // into this activity.
        MyCirculationCouponListComponentImpl.builder().appComponent(appComponent).couponModule(new MyCirculationCouponListModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message goes both to ToastUtils and to the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Subscriber(tag = "tag_refresh_coupon_list")
    public void refreshList(boolean refresh) {
        // A false payload is ignored, and true reloads page 1 with the current filters.
        if (refresh) {
            pageIndex = 1;
            mPresenter.loadCirculationCouponList(1, pageSize, filterTypeId, filterGroupId, filterOrderId, selectedMachineId);
        }
    }

}
