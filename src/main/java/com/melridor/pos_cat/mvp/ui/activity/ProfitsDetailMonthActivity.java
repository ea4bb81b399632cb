/*
 * Shows one month's profit-share detail, loaded by the id passed in as "incomeId". initData
 * positions the toolbar and header background under the status bar, builds four DialogPlus dialogs
 * and the two lists, then asks the presenter to load. The presenter answers through
 * showProfitsDetail, which fills the header texts, money spans and both pie charts, and copies the
 * per-product list into dayList with its first entry in detailList. Tapping a product row puts
 * that one entry into detailList and opens the bottom day-detail dialog. Tapping an info area
 * there swaps the day detail for a tip through the tipAsked flag and the two dismiss listeners,
 * and closing the tip reopens the day detail.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProfitsView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailMonthBean;
import com.melridor.pos_cat.mvp.presenter.ProfitsDetailMonthPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.ProfitsDetailMonthAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.ProfitsDetailMonthDetailAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.util.CommonFormatUtils;
import app.util.PieChartHelper;

import app.component.AppComponent;

import com.blankj.utilcode.util.ToastUtils;

import app.di2.ProfitsDetailMonthComponentImpl;

import app.provider.ProfitsDetailMonthModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 月结分润详情页面
 */
public class ProfitsDetailMonthActivity extends MyBaseActivity<ProfitsDetailMonthPresenter>implements ProfitsView2 {
    /**
     * Resolved through the R class of the com.melridor.im package; its layout params must be
     * RelativeLayout params for the margin change in initData.
     */
    @BindView(com.melridor.im.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Its height is set after layout to the toolbar's measured height plus the status bar height,
     * so the background spans both.
     */
    @BindView(R.id.iv_profits_detail_month_title_bg)
    ImageView ivProfitsDetailMonthTitleBg;
    @BindView(R.id.tv_profits_detail_month_date_year)
    TextView tvProfitsDetailMonthDateYear;
    @BindView(R.id.tv_profits_detail_month_date_month)
    TextView tvProfitsDetailMonthDateMonth;
    @BindView(R.id.tv_profits_detail_month_profits_money)
    TextView tvProfitsDetailMonthProfitsMoney;
    @BindView(R.id.tv_profits_detail_month_profits_money_month)
    TextView tvProfitsDetailMonthProfitsMoneyMonth;
    @BindView(R.id.tv_profits_detail_month_profits_grade)
    TextView tvProfitsDetailMonthProfitsGrade;
    @BindView(R.id.tv_profits_detail_month_profits_grade_purchase)
    TextView tvProfitsDetailMonthProfitsGradePurchase;
    @BindView(R.id.tv_profits_detail_month_profits_grade_time)
    TextView tvProfitsDetailMonthProfitsGradeTime;

    @BindView(R.id.ll_profits_detail_month_product_root)
    LinearLayout llProfitsDetailMonthProductRoot;

    @BindView(R.id.tv_profits_detail_month_money_day)
    TextView tvProfitsDetailMonthMoneyDay;
    @BindView(R.id.tv_profits_detail_month_money_month)
    TextView tvProfitsDetailMonthMoneyMonth;
    @BindView(R.id.pc_profits_detail_month_month)
    PieChart pcProfitsDetailMonthMonth;

    @BindView(R.id.rv_profits_detail_month)
    RecyclerView rvProfitsDetailMonth;

    @BindView(R.id.pc_profits_detail_month_product)
    PieChart pcProfitsDetailMonthProduct;
    @BindView(R.id.tv_profits_detail_month_month_money)
    TextView tvProfitsDetailMonthMonthMonthMoney;

    /**
     * Opened from the month area click; being non-cancelable, it closes through its confirm button
     * or in onDestroy.
     */
    private DialogPlus monthDialog;

    private ProfitsDetailMonthAdapter dayAdapter;

    /**
     * Rows of the product list; refilled in place and the adapter notified, and row clicks index
     * into it by position.
     */
    private List<ProfitsDetailMonthBean.IncomeProductOfDayListBean> dayList = new ArrayList<>();
    /**
     * Grade start day as formatted by formatDay, or "error"; set in showProfitsDetail and read by
     * the type-title tips.
     */
    private String startDay;
    /**
     * Grade name from the last loaded bean; an empty value or one containing "--" selects the
     * fallback tip text.
     */
    private String gradeName;

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        setTitle("月结分润详情");

        // getIdentifier returns 0 when the platform has no such dimen, so both branches below
        // require a positive id.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);

        // From API 23 the toolbar gets a top margin equal to the status bar height, so it sits
        // below the status bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M && statusBarHeightId > 0) {
            //android6.0及以上，toolbar顶部留出状态栏高度
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            params.setMargins(0, statusBarHeight,0,0);
            toolbar.setLayoutParams(params);
        }
        if(statusBarHeightId > 0) {
            //设置title的背景
            toolbar.post(() -> {
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivProfitsDetailMonthTitleBg.getLayoutParams();
                params1.height = toolbar.getMeasuredHeight()+ statusBarHeight;
                ivProfitsDetailMonthTitleBg.setLayoutParams(params1);
            });
        }
        // Must run before the load, because showProfitsDetail uses detailAdapter, which is created
        // in initDialogs.
        initDialogs();
        // -1 when the extra is absent; the value goes to the presenter unchanged.
        int incomeId = getIntent().getIntExtra("incomeId",-1);
        initAdapter();
        mPresenter.loadMonthlyProfits(incomeId);
    }

    private void initAdapter() {
        // An IndexOutOfBoundsException thrown during layout is printed and swallowed, so that
        // layout pass ends without propagating it.
        rvProfitsDetailMonth.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        dayAdapter = new ProfitsDetailMonthAdapter(R.layout.item_profits_detail_day, dayList);
        // The detail dialog always shows a single product: the tapped entry replaces detailList's
        // contents, and the list scrolls back to its top for the new entry.
        dayAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProfitsDetailMonthBean.IncomeProductOfDayListBean dayBean = dayList.get(position);
            detailList.clear();
            detailList.add(dayBean);
            dayAdapter.notifyDataSetChanged();
            detailAdapter.notifyDataSetChanged();
            dayDetailRecycler.scrollToPosition(0);
            dayDetailTitle.setText(dayBean.getProductName());
            dayDetailDialog.show();

        });
        rvProfitsDetailMonth.setAdapter(dayAdapter);
    }

    /**
     * Turns "yyyy-mm-dd" text into "年/月/号" form, e.g. "2020-05-01" gives "2020年05月01号". Null input
     * or fewer than three parts throws, and that is caught and returned as "error", which callers
     * test for.
     */
    private String formatDay(String oriDay) {
        try {
            String[] split = oriDay.split("-");
            return split[0]+"年"+split[1]+"月"+split[2]+"号";
        } catch (Exception e) {
            return "error";
        }
    }

    /**
     * Same as formatDay for "yyyy-mm", e.g. "2021-04" gives "2021年04月"; null or a single part
     * gives "error".
     */
    private String formatMonth(String oriMonth) {
        try {
            String[] split = oriMonth.split("-");
            return split[0]+"年"+split[1]+"月";
        } catch (Exception e) {
            return "error";
        }
    }

    private DialogPlus tipDialog, productDialog, dayDetailDialog;
    /**
     * Set by showTip just before the day detail is dismissed; the dismiss listener clears it, so
     * it affects one dismissal only.
     */
    private boolean tipAsked;
    /**
     * Looked up once from the dialog content and reused for every tip and product title.
     */
    private TextView tipContent, dayDetailTitle;
    private RecyclerView dayDetailRecycler;
    /**
     * Backing list of the day-detail adapter; both writers clear it and add one entry, so it never
     * holds more than one.
     */
    private List<ProfitsDetailMonthBean.IncomeProductOfDayListBean> detailList = new ArrayList<>();
    private ProfitsDetailMonthDetailAdapter detailAdapter;

    private void initDialogs() {
        // Non-cancelable, so neither back nor outside taps close it; only the confirm id handled
        // in onMonthDialogClick does.
        monthDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_profits_detail_month))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, v) -> onMonthDialogClick(dialog, v)).create();

        // Every dismissal of the tip reopens the day detail. This completes the swap that showTip
        // starts.
        tipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_tip))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, v) -> onTipDialogClick(dialog, v))
                .setOnDismissListener(dialog -> dayDetailDialog.show())
                .create();
        tipContent = (TextView) tipDialog.findViewById(R.id.tv_dialog_common_tip_content);

        // Cancelable product dialog opened from the product area; its confirm button also
        // dismisses it.
        productDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_profits_detail_product))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, v) -> onProductDialogClick(dialog, v)).create();
        // Bottom sheet for one product. On dismiss it opens the tip only when showTip requested
        // it. The flag is cleared first, so closing with the close icon afterwards just closes.
        dayDetailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_profits_detail_day_detail))
                .setCancelable(false)
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, v) -> onDayDetailDialogClick(dialog, v))
                .setOnDismissListener(dialog -> {
                    if (tipAsked) {
                        tipAsked = false;
                        tipDialog.show();
                    }
                }).create();

        // Pushes the dialog's content down by status bar plus toolbar height so the sheet leaves
        // the page header uncovered; posted so the toolbar is measured.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(statusBarHeightId > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
            toolbar.post(() -> adjustDayDetailMargin(statusBarHeight));
        }

        dayDetailTitle = (TextView) dayDetailDialog.findViewById(R.id.tv_dialog_profits_detail_day_detail_title);
        dayDetailRecycler = (RecyclerView) dayDetailDialog.findViewById(R.id.rv_dialog_profits_detail_day_detail);
        dayDetailRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        detailAdapter = new ProfitsDetailMonthDetailAdapter(R.layout.item_prodits_detail_month, detailList);
        // Only these child ids are routed to onDetailChildClick: four trade-money info areas, six
        // choice buttons and four type titles.
        detailAdapter.addChildClickViewIds(R.id.ll_profits_detail_month_profits_1_trade_money_day, R.id.ll_profits_detail_month_profits_3_trade_money_day,
                R.id.ll_profits_detail_month_profits_4_trade_money_day, R.id.ll_profits_detail_month_profits_5_trade_money_day,
                R.id.ll_profits_detail_month_profits_1_choice_1, R.id.ll_profits_detail_month_profits_1_choice_2, R.id.ll_profits_detail_month_profits_1_choice_3,
                R.id.ll_profits_detail_month_profits_2_choice_1, R.id.ll_profits_detail_month_profits_2_choice_2, R.id.ll_profits_detail_month_profits_2_choice_3,
                R.id.ll_profits_detail_month_profits_1_type_1_title, R.id.ll_profits_detail_month_profits_1_type_2_title,
                R.id.ll_profits_detail_month_profits_2_type_1_title, R.id.ll_profits_detail_month_profits_2_type_2_title);

        // Inflated without a parent, so the footer's own root layout params are not applied here.
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.footer_profits_detail_month, null);
        detailAdapter.setFooterView(view);

        detailAdapter.setOnItemChildClickListener((adapter, view1, position) -> onDetailChildClick(adapter, view1, position));
        dayDetailRecycler.setAdapter(detailAdapter);
    }

    /**
     * Info areas open a tip, and type titles open a tip whose text depends on startDay and
     * gradeName. Choice buttons store choice 1-3 on the shown entry and rebind the list. position
     * indexes detailList, which holds just the shown entry.
     */
    private void onDetailChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_profits_detail_month_profits_1_trade_money_day:
            case R.id.ll_profits_detail_month_profits_3_trade_money_day:
            case R.id.ll_profits_detail_month_profits_4_trade_money_day:
            case R.id.ll_profits_detail_month_profits_5_trade_money_day:
                tipContent.setText("指每日统计核算后，发放的交易分润，分润金额每日发放至您的钱包中，可在收入明细中查看每日分润详情");
                showTip();
                break;
            case R.id.ll_profits_detail_month_profits_1_type_1_title:
                // An unparseable start day gives no tip; in that case showProfitsDetail has also
                // turned the type icons off.
                if(startDay.contains("error")) {
                    return;
                }
                // With a real grade the tip names the cutover day, e.g.
                // "2020年05月01号0点前已经激活的商户产生的分润"; otherwise every trade counts as existing
                // merchants.
                if(!TextUtils.isEmpty(gradeName) && !gradeName.contains("--")) {
                    tipContent.setText(startDay + "0点前已经激活的商户产生的分润");
                } else {
                    tipContent.setText("未享受采购分润等级，交易数据均为“存量商户”");
                }
                showTip();
                break;
            case R.id.ll_profits_detail_month_profits_1_type_2_title:
                if(startDay.contains("error")) {
                    return;
                }
                // Same rule as above, for the second type title of the first profit group.
                if(!TextUtils.isEmpty(gradeName) && !gradeName.contains("--")) {
                    tipContent.setText(startDay + "0点起完成激活的商户产生的分润");
                } else {
                    tipContent.setText("未享受采购分润等级，交易数据均为“存量商户”");
                }
                showTip();
                break;
            case R.id.ll_profits_detail_month_profits_2_type_1_title:
                if(startDay.contains("error")) {
                    return;
                }
                // Same rule, worded for merchants activated by lower-level members.
                if(!TextUtils.isEmpty(gradeName) && !gradeName.contains("--")) {
                    tipContent.setText(startDay + "0点前下级已经激活的商户产生的分润");
                } else {
                    tipContent.setText("未享受采购分润等级，交易数据均为“存量商户”");
                }
                showTip();
                break;
            case R.id.ll_profits_detail_month_profits_2_type_2_title:
                if(startDay.contains("error")) {
                    return;
                }
                // Same rule, for the second type title of the lower-level group.
                if(!TextUtils.isEmpty(gradeName) && !gradeName.contains("--")) {
                    tipContent.setText(startDay + "0点起下级完成激活的商户产生的分润");
                } else {
                    tipContent.setText("未享受采购分润等级，交易数据均为“存量商户”");
                }
                showTip();
                break;
            case R.id.ll_profits_detail_month_profits_1_choice_1:
                // The stored choice is read back when the adapter rebinds, which
                // notifyDataSetChanged triggers.
                detailList.get(position).setProfit1Choice(1);
                detailAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_profits_detail_month_profits_1_choice_2:
                detailList.get(position).setProfit1Choice(2);
                detailAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_profits_detail_month_profits_1_choice_3:
                detailList.get(position).setProfit1Choice(3);
                detailAdapter.notifyDataSetChanged();
                break;
            // Second profit group's choice is stored in its own field, independent of the first
            // group's.
            case R.id.ll_profits_detail_month_profits_2_choice_1:
                detailList.get(position).setProfit2Choice(1);
                detailAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_profits_detail_month_profits_2_choice_2:
                detailList.get(position).setProfit2Choice(2);
                detailAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_profits_detail_month_profits_2_choice_3:
                detailList.get(position).setProfit2Choice(3);
                detailAdapter.notifyDataSetChanged();
                break;
        }
    }

    // one DialogPlus shows at a time: the tip opens once the day detail is gone, and the detail comes back after it
    private void showTip() {
        // Must be set before dismiss, because the dismiss listener reads the flag to decide
        // whether to open the tip.
        tipAsked = true;
        dayDetailDialog.dismiss();
    }

    private void adjustDayDetailMargin(int statusBarHeight) {
        // The dialog's root sits in a FrameLayout, hence the FrameLayout params cast; the top
        // margin is the only one changed.
        LinearLayout ll = (LinearLayout) dayDetailDialog.findViewById(R.id.ll_dialog_detail_day_detail_root);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ll.getLayoutParams();
        params.setMargins(0, statusBarHeight + toolbar.getMeasuredHeight(), 0,0);
        ll.setLayoutParams(params);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profits_detail_month;
    }

    @Override
    protected void onDestroy() {
        // Only monthDialog is checked and closed here before the activity goes away.
        super.onDestroy();
        if(monthDialog != null && monthDialog.isShowing()) {
            monthDialog.dismiss();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects this activity, which
        // provides the presenter used in initData.
        ProfitsDetailMonthComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new ProfitsDetailMonthModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is shown through ToastUtils and also handed to the base class's
        // showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showProfitsDetail(ProfitsDetailMonthBean bean) {
        // A null result only shows a message; every view keeps its previous content.
        if(bean == null) {
            showMessage("数据获取失败");
            return;
        }

        // E.g. "(2020年05月 至 2021年04月)"; hidden if either month failed to format or contains "--".
        String time = "(" + formatMonth(bean.getIncomeGradeStartMonth()) + " 至 " + formatMonth(bean.getIncomeGradeEndMonth())+")";
        if(time.contains("error") || time.contains("--")) {
            tvProfitsDetailMonthProfitsGradeTime.setVisibility(View.GONE);
        } else {
            tvProfitsDetailMonthProfitsGradeTime.setVisibility(View.VISIBLE);
            tvProfitsDetailMonthProfitsGradeTime.setText(time);
        }
        // The assignment inside the call also stores gradeName for the tip texts.
        tvProfitsDetailMonthProfitsGradePurchase.setText(gradeName = bean.getIncomeGradeName());

        //日期月份
        try {
            // Months up to April in 2020 or earlier hide the other channel. E.g. "2020-04" hides
            // it; "2020-06" and "2019-08" show it, since month 8 is not below 5. A parse failure
            // shows "error" and leaves the adapter flag unchanged.
            String[] split = bean.getMonth().split("-");
            tvProfitsDetailMonthDateYear.setText(split[0] + "年");
            tvProfitsDetailMonthDateMonth.setText(split[1] + "月");
            if(Integer.parseInt(split[0]) <= 2020 && Integer.parseInt(split[1]) < 5) {
                detailAdapter.setHideOtherChannel(true);
            } else {
                detailAdapter.setHideOtherChannel(false);
            }
        } catch (Exception e) {
            tvProfitsDetailMonthDateYear.setText("error");
            tvProfitsDetailMonthDateMonth.setText("error");
        }

        // Each money helper splits formatCurrency's text at the first "." and needs a fraction
        // part after it. The integer part is shown larger than ".fraction元".
        setBenefitMoney(tvProfitsDetailMonthProfitsMoneyMonth, bean.getBenefit());
        setProfitMoney(tvProfitsDetailMonthProfitsMoney, bean.getTotalT0Amount());
        tvProfitsDetailMonthProfitsGrade.setText(bean.getRealIncomeGradeName());
        // With no parsable start day the type icons are hidden, matching the early return in the
        // title tips.
        startDay = formatDay(bean.getIncomeGradeStartDay());
        if(startDay.contains("error")) {
            detailAdapter.setShowTypeIcons(false);
        } else {
            detailAdapter.setShowTypeIcons(true);
        }
        // Slice order matches the color order: day benefit in blue first, month benefit in orange
        // second.
        List<Double> values = new ArrayList<>();
        setCompactMoney(tvProfitsDetailMonthMoneyDay, bean.getDayBenefit());
        setCompactMoney(tvProfitsDetailMonthMoneyMonth, bean.getBenefit());
        values.add(bean.getDayBenefit());
        values.add(bean.getBenefit());

        PieChartHelper pieChartHelper = new PieChartHelper(this);
        //设置颜色
        pieChartHelper.setValuesWithColors(values, new String[]{
                "#5281FF", "#FFB126"
        });

        // Month total: integer part at 16sp, ".fraction元" at 14sp.
        String[] split3 = CommonFormatUtils.formatCurrency(bean.getTotalBenefit()).split("\\.");
        tvProfitsDetailMonthMonthMonthMoney.setText(new SpanUtils().append(split3[0]).setFontSize(16, true)
                .append("." + split3[1] + "元").setFontSize(14, true).create());

        //设置饼图

        pieChartHelper.setupChart(pcProfitsDetailMonthMonth, "");
        pcProfitsDetailMonthMonth.setNoDataText("");

        // With no products the section is hidden and the earlier rows stay in both lists.
        if(bean.getIncomeProductOfDayList() == null || bean.getIncomeProductOfDayList().size() == 0) {
            llProfitsDetailMonthProductRoot.setVisibility(View.GONE);
        } else {
            llProfitsDetailMonthProductRoot.setVisibility(View.VISIBLE);

            dayList.clear();
            dayList.addAll(bean.getIncomeProductOfDayList());

            detailList.clear();
            // The first product is preselected so the day-detail dialog has an entry before any
            // row is tapped.
            detailList.add(dayList.get(0));

            dayAdapter.notifyDataSetChanged();

            detailAdapter.notifyDataSetChanged();

            // The list is reused for the product chart: one slice per product's total benefit, in
            // list order.
            values.clear();
            for (ProfitsDetailMonthBean.IncomeProductOfDayListBean productListBean : dayList) {
                values.add(productListBean.getTotalBenefit());
            }

            PieChartHelper productPieHelper = new PieChartHelper(this);
            productPieHelper.setValues(values);
            productPieHelper.setupChart(pcProfitsDetailMonthProduct, "");
        }
    }

    @OnClick({R.id.ll_profits_detail_month_month, R.id.ll_profits_detail_month_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_profits_detail_month_month:
                monthDialog.show();
                break;
            case R.id.ll_profits_detail_month_product:
                productDialog.show();
                break;
        }
    }

    /**
     * The month, tip and product dialogs dismiss only on the shared confirm id; other clicks
     * inside them are ignored.
     */
    private static void onMonthDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_common_tip_confirm:
                dialog.dismiss();
                break;
        }
    }

    private static void onTipDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_common_tip_confirm:
                dialog.dismiss();
                break;
        }
    }

    private static void onProductDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_common_tip_confirm:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Only the close icon dismisses the day detail; tipAsked is then false, so the tip does not
     * follow.
     */
    private static void onDayDetailDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.iv_dialog_profits_detail_day_detail_close:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Large form, e.g. formatCurrency giving "1234.50" shows "1234" at 22sp and ".50元" at 14sp.
     */
    private void setBenefitMoney(TextView tv, Double money) {
        String[] split = CommonFormatUtils.formatCurrency(money).split("\\.");
        tv.setText(new SpanUtils().append(split[0]).setFontSize(22, true)
                .append("." + split[1] + "元").setFontSize(14, true).create());
    }

    /**
     * Middle size: integer part at 16sp, fraction and unit at 14sp.
     */
    private void setProfitMoney(TextView tv, Double money) {
        String[] split = CommonFormatUtils.formatCurrency(money).split("\\.");
        tv.setText(new SpanUtils().append(split[0]).setFontSize(16, true)
                .append("." + split[1] + "元").setFontSize(14, true).create());
    }

    /**
     * Compact form used for the pie legend amounts: 14sp integer, 12sp fraction and unit.
     */
    private void setCompactMoney(TextView tv, Double money) {
        String[] split = CommonFormatUtils.formatCurrency(money).split("\\.");
        tv.setText(new SpanUtils().append(split[0]).setFontSize(14, true)
                .append("." + split[1] + "元").setFontSize(12, true).create());

    }
}
