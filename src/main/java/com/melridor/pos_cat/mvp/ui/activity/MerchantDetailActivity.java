/*
 * Shows one merchant's detail screen for a product: this month's totals, a transaction-amount line
 * chart with two date ranges, a machine serial list, and controls to transfer the merchant or
 * cancel a pending transfer. initData reads the merchant id, product id and product name from the
 * launching Intent and asks the presenter for transfer info and chart data. The presenter answers
 * through the MerchantView callbacks, which fill views and set shared fields such as transferBean,
 * hasPartner, isDirectPartner and mobile. onViewClicked reads those fields, so the transfer and
 * call actions depend on showInitAndTransfer having run. Transfer info is reloaded on every
 * onResume and on one specific activity result code.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.MerchantView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ChartMarkerView;
import com.melridor.pos_cat.mvp.model.entity.MarkerValueBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantDetailMachineSnBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantInitBean;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.TransferBean;
import com.melridor.pos_cat.mvp.presenter.MerchantDetailPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MerchantDetailSnsListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.di2.DaggerMerchantDetailComponent;

import app.util.ActivityNavigator;
import app.util.ChartHelper;
import app.util.CommonFormatUtils;
import app.util.MiniAppManager;
import app.util.NoticeRouter;

import app.component.AppComponent;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import com.jess.arms.utils.Preconditions;

/**
 * 商户详情
 */
public class MerchantDetailActivity extends MyBaseActivity<MerchantDetailPresenter> implements MerchantView {


    @BindView(R.id.chart_team_money)
    LineChart chartTeamMoney;
    @BindView(R.id.ll_merchant_detail_info_call)
    LinearLayout llMerchantDetailInfoCall;
    @BindView(R.id.ll_merchant_detail_info_manage)
    LinearLayout llMerchantDetailInfoManage;
    @BindView(R.id.ll_merchant_detail_btn_container)
    LinearLayout llMerchantDetailBtnContainer;
    /**
     * Despite its ll prefix this is a RelativeLayout; showInitAndTransfer makes it visible and
     * showNotice hides it.
     */
    @BindView(R.id.rl_merchant_detail_title_root)
    RelativeLayout llMerchantDetailTitleRoot;
    @BindView(R.id.ll_merchant_detail_container)
    LinearLayout llMerchantDetailContainer;
    /**
     * Holds the looping GIF decoded in initData; showNotice and showInitAndTransfer both set it to
     * GONE.
     */
    @BindView(R.id.giv_merchant_detail_empty)
    GifImageView givMerchantDetailEmpty;
    /**
     * Empty-state container, shown only by showNotice together with tvMerchantEmptyInfo.
     */
    @BindView(R.id.ll_merchant_empty_container)
    LinearLayout llMerchantEmptyContainer;


    @BindView(R.id.rl_merchant_info_container)
    RelativeLayout rlMerchantInfoContainer;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_t0_money)
    TextView tvT0Money;
    @BindView(R.id.tv_t0_num)
    TextView tvT0Num;
    @BindView(R.id.tv_t1_money)
    TextView tvT1Money;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_merchant_manage)
    TextView tvMerchantManage;
    @BindView(R.id.iv_merchant_manage)
    ImageView ivMerchantManage;
    @BindView(R.id.tv_merchant_empty_info)
    TextView tvMerchantEmptyInfo;
    /**
     * The selected range button of this pair gets white text on the theme colour, and the other
     * gets the grey text on white.
     */
    @BindView(R.id.tv_money_six_month_btn)
    TextView tvMoneySixMonthBtn;
    @BindView(R.id.tv_money_seven_day_btn)
    TextView tvMoneySevenDayBtn;
    /**
     * Starts hidden; showInitAndTransfer makes it visible only when the merchant's not-same-name
     * move flag equals 1.
     */
    @BindView(R.id.tv_merchant_detail_transfer_no_same)
    TextView tvMerchantDetailTransferNoSame;
    /**
     * Label switches to the cancel-authorisation text when a pending move id exists and is reset
     * by showEmptyMessage.
     */
    @BindView(R.id.tv_merchant_detail_transfer)
    TextView tvMerchantDetailTransfer;
    /**
     * Read from the Intent extra "id"; getInt yields 0 when the extra is missing.
     */
    private int merchantId;
    private int productId;
    /**
     * Stays null until showInitAndTransfer runs; the call button and the manage bundle both read
     * it.
     */
    private String mobile;
    private String merchantName;
    private DialogPlus transferCancelDialog;
    /**
     * hasPartner is true only when showInitAndTransfer received move info with a partner id, which
     * also guarantees that transferBean and its move info are non-null.
     */
    private boolean hasPartner;
    /**
     * Last transfer data from the presenter; it may be null, and the dialog's yes button, the
     * transfer button and showEmptyMessage all read it.
     */
    private TransferBean transferBean;
    private boolean isDirectPartner;
    private String productName;

    private DialogPlus machineSnsDialog;
    private RecyclerView machineSnsRecyclerView;
    /**
     * Shared backing list for the serial adapter, filled in place by showMachineSns; its emptiness
     * decides whether a tap fetches from the presenter or reopens the dialog.
     */
    private List<MerchantDetailMachineSnBean> machineSnBeans = new ArrayList<>();
    private MerchantDetailSnsListAdapter snsListAdapter;
    /**
     * chartDates and chartAmounts are parallel: index i in one belongs to index i in the other,
     * and both are handed to ChartHelper.
     */
    private List<String> chartDates = new ArrayList<>();
    private List<Double> chartAmounts = new ArrayList<>();
    private ChartHelper chartHelper;
    private DialogPlus protectTipDialog;
    /**
     * Fields default to 0, so the first chart request in initData uses the same range as the
     * seven-day button.
     */
    private int dateRangeType; //0:近七天 1:近六个月

    /**
     * Must run before updateChart, because it creates the ChartHelper that updateChart uses; the
     * empty no-data text leaves a cleared chart blank.
     */
    private void initChart() {
        //关闭图例显示
        chartTeamMoney.getLegend().setEnabled(false);
        chartHelper = new ChartHelper(this);
        chartTeamMoney.setNoDataText("");
    }

    /**
     * 初始化转移的弹窗
     */
    private void initTransferDialog() {
        // Not cancelable, so only the yes or no buttons close it; showInitAndTransfer builds it
        // only when a pending move id exists.
        transferCancelDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_transfer_cancel))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::handleTransferDialogClick)
                .create();
    }

    /**
     * Anchored at the bottom and stretched to the app screen width; it is built only for the two
     * product ids checked in initData.
     */
    private void initMachineSnsDialog() {
        machineSnsDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_merchant_detail_machine_sns))
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::handleMachineSnsDialogClick)
                .create();
        // The RecyclerView lives inside the dialog's content, so it can only be looked up after
        // create().
        machineSnsRecyclerView = (RecyclerView) machineSnsDialog.findViewById(R.id.rv_merchant_detail_sns);
    }

    /**
     * 初始化列表
     */
    private void initMachineSnsList() {
        // Called on every showMachineSns, so a new adapter is attached each time over the same
        // shared list.
        snsListAdapter = new MerchantDetailSnsListAdapter(machineSnBeans);
        machineSnsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        machineSnsRecyclerView.setAdapter(snsListAdapter);
    }

    private void initProtectTipDialog() {
        // The horizontal margins are 56dp converted to pixels with ConvertUtils.dp2px.
        protectTipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_protect_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setMargin(ConvertUtils.dp2px(56f), 0, ConvertUtils.dp2px(56f), 0)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::handleProtectTipDialogClick)
                .create();
    }

    /**
     * Yes sends the move-info merchant id and move id to updateMerchant without closing the
     * dialog; showEmptyMessage dismisses it if it is still showing. Without transferBean, yes just
     * closes it.
     */
    private void handleTransferDialogClick(DialogPlus dialog, View view) {
        int i = view.getId();
        if (i == R.id.yes) {
            if (transferBean != null) {
                mPresenter.updateMerchant(transferBean.getMoveInfo().getMerchantId(), transferBean.getMoveInfo().getMerchantMoveId());
            } else {
                dialog.dismiss();
            }
        } else if (i == R.id.no) {
            dialog.dismiss();
        }
    }

    private void handleMachineSnsDialogClick(DialogPlus dialog, View view) {
        int i = view.getId();
        if (i == R.id.tv_merchant_detail_sns_cancel) {
            machineSnsDialog.dismiss();
        }
    }

    private void handleProtectTipDialogClick(DialogPlus dialog, View view) {
        int i = view.getId();
        if (i == R.id.tv_protect_tip_btn) {
            protectTipDialog.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        // getExtras() must be non-null here, so the activity has to be started with extras.
        merchantId = getIntent().getExtras().getInt("id");
        productId = getIntent().getExtras().getInt("productId");
        productName = getIntent().getExtras().getString("productName");
        // Falls back to NoticeRouter when the name extra is absent or empty, so the title always
        // uses some product name lookup.
        if (TextUtils.isEmpty(productName)) {
            productName = NoticeRouter.findProductName(productId);
        }
        setTitle("商户详情-" + productName);

        // Both requests are only started here; their results arrive later through
        // showInitAndTransfer, showNotice and showMoneyChart.
        mPresenter.loadTransferInfo(productId, merchantId);
        mPresenter.loadMoneyChart(productId, merchantId, dateRangeType);

        // Only product ids 63 and 182 show the button row and get a machine serial dialog; for any
        // other id machineSnsDialog stays null.
        if (productId == 63 || productId == 182) {
            llMerchantDetailBtnContainer.setVisibility(View.VISIBLE);
            initMachineSnsDialog();
        }

        initChart();
        initProtectTipDialog();

        // The manage entry is shown only for product ids 1, 2 and 3.
        if (productId == 1 || productId == 2 || productId == 3) {
            llMerchantDetailInfoManage.setVisibility(View.VISIBLE);

        }
        try {
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.merchant_detail_empty);
            // A loop count of 0 makes the GIF loop indefinitely; if decoding throws IOException,
            // the stack trace is printed and the view gets no drawable.
            gifFromResource.setLoopCount(0);
            givMerchantDetailEmpty.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_detail;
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
     * 交易额折线图
     */
    @Override
    public void showMoneyChart(List<MoneyChartBean> bean) {
        // A null or empty list clears both parallel lists and the chart, which then shows the
        // blank no-data text from initChart.
        if (bean != null && bean.size() != 0) {
            updateChart(bean);
        } else {
            chartDates.clear();
            chartAmounts.clear();
            chartTeamMoney.clear();
        }

    }

    /**
     * 更新图表
     *
     * @param data 图表数据
     */
    private void updateChart(List<MoneyChartBean> data) {
        // Repeats the caller's guard so that updateChart can also be called directly.
        if (data == null || data.size() == 0)return;
        chartDates.clear();
        chartAmounts.clear();
        chartTeamMoney.clear();
        List<MarkerValueBean> markerValueList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The variable named date holds the amount after toWanValue, and the marker text below
            // labels it in 万元.
            Double date = CommonFormatUtils.toWanValue(data.get(i).getTotalAmount());
            chartDates.add(data.get(i).getDate());
            chartAmounts.add(date);
            // Marker entries are added in the same loop as the chart lists, so the i-th marker
            // text matches the i-th point.
            MarkerValueBean markerValueBean = new MarkerValueBean();
            markerValueBean.setxValue("时间:" + data.get(i).getDate());
            markerValueBean.setyValue("交易额:" + CommonFormatUtils.formatCurrency(date) + "万元");
            markerValueList.add(markerValueBean);
        }
        // 设置新的数据
        chartHelper.setLabels(chartDates);
        chartHelper.setValues2(chartAmounts);

        // 根据新数据初始化图表配置
        chartHelper.setupChart(chartTeamMoney);
        // 更新图表数据
        chartHelper.updateChartData();

        // A fresh marker view is made on each update so that it carries this update's text list.
        ChartMarkerView chartMarkerView = new ChartMarkerView(this, markerValueList);
        chartMarkerView.setChartView(chartTeamMoney);
        chartTeamMoney.setMarker(chartMarkerView);
    }

    @Override
    public void showMachineSns(List<MerchantDetailMachineSnBean> data) {
        // Replaces the contents in place rather than the list object, because the adapter holds a
        // reference to machineSnBeans.
        machineSnBeans.clear();
        machineSnBeans.addAll(data);
        initMachineSnsList();
        snsListAdapter.notifyDataSetChanged();
        machineSnsDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads transfer info for the merchant id in the result's "id" extra, or −1 when the
        // extra is absent; the local merchantId shadows the field, which keeps its value.
        if (resultCode == 4762) {
            int merchantId = data.getIntExtra("id", -1);
            mPresenter.loadTransferInfo(productId, merchantId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a visible cancel dialog so that its window is not left attached after the
        // activity is gone.
        if (transferCancelDialog != null && transferCancelDialog.isShowing()) {
            transferCancelDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after initData on first start, so the first launch requests transfer
        // info twice.
        mPresenter.loadTransferInfo(productId, merchantId);
    }

    @OnClick({R.id.tv_merchant_detail_transfer, R.id.tv_merchant_detail_transfer_no_same,
            R.id.iv_call, R.id.iv_merchant_manage, R.id.ll_real_time,
            R.id.ll_merchant_detail_change_fee, R.id.ll_merchant_detail_machine_sns,
            R.id.iv_protect_tip, R.id.tv_money_six_month_btn, R.id.tv_money_seven_day_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_protect_tip:
                if (protectTipDialog != null && !protectTipDialog.isShowing()) {
                    protectTipDialog.show();
                }
                break;
            // Restyles both buttons, records range 1 so later state matches the UI, and reloads
            // the chart for that range.
            case R.id.tv_money_six_month_btn:
                tvMoneySevenDayBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvMoneySevenDayBtn.setBackgroundColor(Color.WHITE);
                tvMoneySixMonthBtn.setTextColor(Color.WHITE);
                tvMoneySixMonthBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
                dateRangeType = 1;
                mPresenter.loadMoneyChart(productId, merchantId, 1);
                break;
            // Mirrors the six-month case with range 0.
            case R.id.tv_money_seven_day_btn:
                tvMoneySixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvMoneySixMonthBtn.setBackgroundColor(Color.WHITE);
                tvMoneySevenDayBtn.setTextColor(Color.WHITE);
                tvMoneySevenDayBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
                dateRangeType = 0;
                mPresenter.loadMoneyChart(productId, merchantId, 0);
                break;
            case R.id.ll_merchant_detail_machine_sns:
                // The first tap fetches serials, and showMachineSns then opens the dialog; later
                // taps reuse the cached list without a new request.
                if (machineSnBeans.isEmpty()) {
                    mPresenter.loadMachineSnList(merchantId, productId);
                } else {
                    machineSnsDialog.show();
                }
                break;
            case R.id.tv_merchant_detail_transfer_no_same:
                // Opens the transfer page path with the merchant id as a query parameter through
                // MiniAppManager.checkAppVersion.
                MiniAppManager.checkAppVersion(this, "pages/transfer/transfer?merchantId=" + merchantId);
                break;
            case R.id.tv_merchant_detail_transfer:
                // The checks run in order: partner present, direct partner, then pending move id.
                // A pending move opens the cancel dialog; otherwise TransferMerchantActivity is
                // started with request code 4764.
                if (hasPartner) {
                    if (!isDirectPartner) {
                        showMessage("商户不是您的直属合伙人");
                        return;
                    }
                    if (transferBean.getMoveInfo().getMerchantMoveId() != null) {
                        if (transferCancelDialog != null && !transferCancelDialog.isShowing()) {
                            transferCancelDialog.show();
                        }
                    } else {
                        Intent intent = new Intent(MerchantDetailActivity.this, TransferMerchantActivity.class);
                        intent.putExtra("transferBean", transferBean);
                        intent.putExtra("productId", productId);
                        intent.putExtra("productName", productName);
                        startActivityForResult(intent, 4764);
                    }
                } else {
                    showMessage("商户还未实名为合伙人");
                }
                break;
            case R.id.iv_call:
                // The call row is hidden when the mobile contains "*", so this tap is reachable
                // only with an unmasked number.
                PhoneUtils.call(mobile);
                break;
            case R.id.iv_merchant_manage:
                Bundle bundle = new Bundle();
                bundle.putString("mobile", mobile);
                bundle.putString("productName", productName);
                bundle.putInt("productId", productId);
                // Routes by product id: 2, 3, and the group 5, 43 and 6 each open their own record
                // screen, and any other id opens nothing.
                if (productId == 2) {
                    ActivityNavigator.startOrLoginWithExtras(MerchantRecordActivity.class, bundle);
                } else if (productId == 3) {
                    ActivityNavigator.startOrLoginWithExtras(HFMerchantRecordActivity.class, bundle);
                } else if (productId == 5 || productId == 43 || productId == 6) {
                    ActivityNavigator.startOrLoginWithExtras(FaceAndMindMerchantRecordListActivity.class, bundle);
                }
                break;
            case R.id.ll_real_time:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id", merchantId);
                bundle1.putString("productName", productName);
                bundle1.putInt("productId", productId);
                ActivityNavigator.startCheckedWithExtras(RealTimeTradeActivity.class, bundle1);
                break;
            case R.id.ll_merchant_detail_change_fee:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("merchantId", merchantId);
                bundle2.putInt("productId", productId);
                ActivityNavigator.startCheckedWithExtras(MachineFeeTemplateActivity.class, bundle2);
                break;
        }
    }

    @Override
    public void showNotice(String message) {
        // Swaps the info views for the empty container and shows the presenter's message there.
        rlMerchantInfoContainer.setVisibility(View.GONE);
        givMerchantDetailEmpty.setVisibility(View.GONE);
        llMerchantDetailTitleRoot.setVisibility(View.GONE);
        llMerchantDetailContainer.setVisibility(View.VISIBLE);
        llMerchantEmptyContainer.setVisibility(View.VISIBLE);
        tvMerchantEmptyInfo.setText(message);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter.
        DaggerMerchantDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showEmptyMessage() {
        // Closes the cancel dialog, resets the transfer label and reloads transfer info for the
        // move-info merchant id, so transferBean must be non-null when this callback arrives.
        if (transferCancelDialog != null && transferCancelDialog.isShowing()) {
            transferCancelDialog.dismiss();
        }
        tvMerchantDetailTransfer.setText("同名商户转移");
        mPresenter.loadTransferInfo(productId, transferBean.getMoveInfo().getMerchantId());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInitAndTransfer(MerchantInitBean data, TransferBean data1) {
        llMerchantDetailTitleRoot.setVisibility(View.VISIBLE);
        llMerchantDetailContainer.setVisibility(View.VISIBLE);
        givMerchantDetailEmpty.setVisibility(View.GONE);
        rlMerchantInfoContainer.setVisibility(View.VISIBLE);
        transferBean = data1;
        SpanUtils spanUtils = new SpanUtils();
        Double currentMonthTotalAmount = data.getCurrentMonthTotalAmount();
        String s = CommonFormatUtils.formatAmount(currentMonthTotalAmount);
        // Splits the formatted amount at the decimal point and shows the fraction at 14dp. For
        // example, "1234.56" becomes "1234" in the normal size followed by ".56" smaller; the text
        // must contain a '.'.
        tvAllMoney.setText(spanUtils.append(s.split("\\.")[0]).append("." + s.split("\\.")[1]).setFontSize(14, true).create());
        // Keeps only the text before the first space, which drops any time part after the date.
        tvOpenTime.setText(data.getMerchantCreateTime().split(" ")[0]);
        tvT0Money.setText(CommonFormatUtils.formatAmount(data.getT0Amount()) + "元");
        tvT0Num.setText(data.getTotalNum() + "笔");
        tvT1Money.setText(CommonFormatUtils.formatAmount(data.getT1Amount()) + "元");
        tvOtherMoney.setText(CommonFormatUtils.formatAmount(data.getOtherAmount()) + "元");
        tvDiscountMoney.setText(CommonFormatUtils.formatAmount(data.getDiscountAmount()) + "元");
        merchantName = data.getName();
        mobile = data.getMobile();
        // A masked mobile hides the call row, and nothing in this activity shows that row again.
        if (mobile.contains("*")) {
            llMerchantDetailInfoCall.setVisibility(View.GONE);
        }
        // Falls back to the mobile when the merchant name is the empty string.
        tvUserInfo.setText(merchantName.equals("") ? mobile : merchantName);
        if (data1 != null && data1.getMoveInfo() != null && data1.getMoveInfo().getMerchantPartnerId() != null) {
            hasPartner = true;
            // When isRefer is 0 the method returns here, so the not-same-name flag check at the
            // end is skipped and that button is not shown by this call.
            if (data1.getMoveInfo().getIsRefer() == 0) {
                isDirectPartner = false;
                return;
            } else {
                isDirectPartner = true;
                // A pending move id switches the button label and builds the cancel dialog that
                // the transfer button will show.
                if (data1.getMoveInfo().getMerchantMoveId() != null) {
                    tvMerchantDetailTransfer.setText("取消预转移授权");
                    initTransferDialog();
                }
            }
        } else {
            hasPartner = false;
        }
        // Only a flag of 1 shows the button, and this method never hides it again.
        if (data.getNotSameNameMerchantMoveFlag() == 1) {
            tvMerchantDetailTransferNoSame.setVisibility(View.VISIBLE);
        }
    }
}
