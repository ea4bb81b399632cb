/*
 * Shows a sales dashboard with team merchant counts, trade amounts, income figures and two line
 * charts, filtered by the product chosen in the title view. The presenter delivers data back
 * through showProductGroups, showHomeInit, showPersonChart and showMoneyChart. When the fragment
 * becomes visible for an identified user, onHiddenChanged first makes sure product groups exist
 * (productId -2 means none yet), and setProductGroups then calls loadAllData. Picking a product,
 * pulling to refresh or tapping a range button issues new presenter requests using the shared
 * fields productId, productTypeId, teamDayRange and moneyDayRange. The timestamps lastLoadTime and
 * lastHiddenRefreshTime throttle repeated loads.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.HomeDataView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.base.DeviceModelUtils;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.melridor.pos_cat.app.view.ChartMarkerView;
import com.melridor.pos_cat.mvp.model.entity.DataHomeInitBean;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;
import com.melridor.pos_cat.mvp.model.entity.MarkerValueBean;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.PersonChartBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.presenter.DataPresenter;
import com.melridor.pos_cat.mvp.ui.activity.DataHomeIncomeDataDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyPartnerActivity;
import com.melridor.pos_cat.mvp.ui.activity.TransactionAmountStatisticalActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.LogUtils;

import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;
import app.util.ChartHelper;
import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DataComponentImpl;

import app.provider.DataModule;

import app.component.AppComponent;

/**
 * 数据首页
 */
public class DataFragment extends MyBaseFragment<DataPresenter> implements HomeDataView {
    /**
     * The refresh spinner is closed by showHomeInit after a real load, or by onRefresh after a
     * 1000 ms delay when no load is issued.
     */
    @BindView(R.id.srl_data_fragment)
    SmartRefreshLayout srlDataFragment;
    @BindView(R.id.tv_data_team_data_all_merchant)
    TextView tvDataTeamDataAllMerchant;
    @BindView(R.id.tv_data_team_current_month_merchant)
    TextView tvDataTeamCurrentMonthMerchant;
    @BindView(R.id.tv_data_team_data_last_month_merchant)
    TextView tvDataTeamDataLastMonthMerchant;
    @BindView(R.id.tv_data_trade_data_current_month_reach_money)
    TextView tvDataTradeDataCurrentMonthReachMoney;
    @BindView(R.id.tv_data_trade_data_current_month_all_money)
    TextView tvDataTradeDataCurrentMonthAllMoney;
    @BindView(R.id.tv_data_trade_data_last_month_all_money)
    TextView tvDataTradeDataLastMonthAllMoney;
    @BindView(R.id.tv_data_income_data_current_month_money)
    TextView tvDataIncomeDataCurrentMonthMoney;
    @BindView(R.id.tv_data_income_data_all_money)
    TextView tvDataIncomeDataAllMoney;
    @BindView(R.id.tv_data_income_data_last_month_money)
    TextView tvDataIncomeDataLastMonthMoney;
    /**
     * Product picker; setProductGroups fills it, using rvHomeLeftData as its list, and its
     * selection callback goes to onProductSelected.
     */
    @BindView(R.id.custom_data_home_title_view)
    CustomProductTitleView customDataHomeTitleView;
    @BindView(R.id.rv_home_left_data)
    RecyclerView rvHomeLeftData;
    @BindView(R.id.chart_team_merchant)
    LineChart chartTeamMerchant;
    /**
     * Shown by updateCharts only when the person chart data arrives as an empty list; loadAllData
     * hides it again before each new request.
     */
    @BindView(R.id.iv_chart1_empty)
    ImageView ivChart1Empty;
    @BindView(R.id.chart_team_money)
    LineChart chartTeamMoney;
    @BindView(R.id.iv_chart2_empty)
    ImageView ivChart2Empty;
    @BindView(R.id.srl_data_container)
    ScrollView srlDataContainer;
    @BindView(R.id.tv_money_seven_day_btn)
    TextView tvMoneySevenDayBtn;
    @BindView(R.id.tv_money_six_month_btn)
    TextView tvMoneySixMonthBtn;
    @BindView(R.id.tv_team_six_month_btn)
    TextView tvTeamSixMonthBtn;
    @BindView(R.id.tv_team_seven_day_btn)
    TextView tvTeamSevenDayBtn;
    /**
     * Set to GONE when "all products" is selected and VISIBLE for a single product, in
     * onProductSelected.
     */
    @BindView(R.id.fl_home_data_tab)
    FrameLayout flHomeDataTab;
    @BindView(R.id.ll_data_home_container)
    LinearLayout llDataHomeContainer;
    @BindView(R.id.fl_data_container)
    FrameLayout flDataContainer;
    /**
     * Eye toggle; updateIncomeText swaps its image between open and closed to match the stored
     * hide flag.
     */
    @BindView(R.id.iv_data_home_income_hide)
    ImageView ivDataHomeIncomeHide;

    /**
     * None of the three dialogs is cancelable, so each closes only when its own button is tapped,
     * through the matching click handler below.
     */
    DialogPlus tipDialog;
    TextView tvTipContent;
    DialogPlus protectTipDialog;
    DialogPlus incomeQuestionDialog;

    /**
     * One helper per chart, so the labels and values of one chart are kept apart from the other's.
     */
    private ChartHelper merchantChartHelper;
    private ChartHelper moneyChartHelper;

    /**
     * Time of the last showHomeInit callback; 0 means no home data has arrived yet. onRefresh uses
     * it to ignore pulls within 3000 ms of a load, and onHiddenChanged uses it to force a load.
     */
    long lastLoadTime = 0;
    /**
     * Written only in onHiddenChanged, so loads started by refresh, product selection or
     * product-group delivery do not reset this interval.
     */
    long lastHiddenRefreshTime = 0; // 记录上次隐藏刷新时间
    long refreshIntervalMillis = 20 * 1000; // 20秒间隔

    /**
     * 总收益
     */
    String totalMoneyText = "0.00";
    /**
     * The income strings are kept in fields so that toggling the hide flag can redraw them without
     * a new request; the "0.00" start values keep the decimal-point split in updateIncomeText
     * valid before any data arrives.
     */
    String monthActiveMoneyText = "0.00";
    String monthIncomeMoneyText = "0.00";

    private List<DataTitleListBean> dataTitleList = new ArrayList<>();

    /**
     * Reused buffers: updateCharts clears and refills them on each non-empty delivery and hands
     * them to the chart helpers.
     */
    private List<String> merchantDates = new ArrayList<>();
    private List<Double> merchantCounts = new ArrayList<>();
    private List<String> amountDates = new ArrayList<>();
    private List<Double> amounts = new ArrayList<>();

    /**
     * -2 means no product groups are loaded, which is the state onHiddenChanged checks;
     * setProductGroups turns it into -1 ("all") once groups exist. -1 with productTypeId -1 is
     * treated as "all products" in onProductSelected.
     */
    private int productId = -2;
    private String productName;
    private long recordTime = 0;
    /**
     * 0 selects the seven-day button and 1 the six-month button; onRefresh reuses these values,
     * and loadAllData resets both to 0.
     */
    private int teamDayRange = 0;
    private int moneyDayRange = 0;
    private int productTypeId = -1;
    /**
     * Passed to each ChartMarkerView built in updateCharts, so a product change needs a chart
     * update before the markers reflect it.
     */
    private boolean isAllProducts = true; // 默认是全部产品

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("数据首页" + "onResume");
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The casts require flHomeDataTab and flDataContainer to sit in a LinearLayout and the
        // title view in a RelativeLayout, or a ClassCastException is thrown here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flHomeDataTab.getLayoutParams();
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) flDataContainer.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) customDataHomeTitleView.getLayoutParams();
        // On devices matched by isTargetDevice the content starts 70 dp below the status bar,
        // otherwise 40 dp. For example, a 24 dp status bar plus 40 dp gives a 64 dp top margin, in
        // pixels.
        if (DeviceModelUtils.isTargetDevice())
            layoutParams.topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(70);
        else
            layoutParams.topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(40);

        if (DeviceModelUtils.isTargetDevice())
            layoutParams1.topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(70);
        else
            layoutParams1.topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(40);
        // The title view sits directly under the status bar, and the tab and container start below
        // it.
        layoutParams2.topMargin = BarUtils.getStatusBarHeight();

        // The new margins are only applied through setLayoutParams on API levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            flHomeDataTab.setLayoutParams(layoutParams);
            flDataContainer.setLayoutParams(layoutParams1);
            customDataHomeTitleView.setLayoutParams(layoutParams2);

        }


        // Legends are off and the no-data text is blank, so the ivChart1Empty and ivChart2Empty
        // images are the only empty-state indicators.
        chartTeamMoney.getLegend().setEnabled(false);
        merchantChartHelper = new ChartHelper(getActivity());
        chartTeamMerchant.getLegend().setEnabled(false);
        moneyChartHelper = new ChartHelper(getActivity());
        // 不显示“无数据”文字
        chartTeamMerchant.setNoDataText("");
        chartTeamMoney.setNoDataText("");
        // Builds all three dialogs once here, so the click handlers can show and dismiss the same
        // instances later.
        showTipDialogs();
        // Pull-to-refresh goes through onRefresh, which applies the 3000 ms throttle and the
        // identity check.
        srlDataFragment.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void showTipDialogs() {
        // The title line puts one middle span in the theme color, while the text around it keeps
        // the default color.
        tipDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_data_home_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onTipConfirmClick(dialog, view))
                .create();
        ((TextView) tipDialog.findViewById(R.id.tv_tip_title))
                .setText(new SpanUtils()
                        .append("我们许愿每一位崧菓在平台都能得到利益保证，特对")
                        .append("大POS").setForegroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color))
                        .append("业务线设立公平权益条件").create());
        // Kept as a field so the content text of the tip dialog can be set after it is created.
        tvTipContent = (TextView) tipDialog.findViewById(R.id.tv_tip_content);

        protectTipDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_protect_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setMargin(ConvertUtils.dp2px(56), 0, ConvertUtils.dp2px(56), 0)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onProtectTipClick(dialog, view))
                .create();

        incomeQuestionDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_home_data_income_question_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setMargin(ConvertUtils.dp2px(56), 0, ConvertUtils.dp2px(56), 0)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onIncomeQuestionTipClick(dialog, view))
                .create();
    }


    /**
     * Reloads the home figures and both charts while keeping the ranges the user picked, unlike
     * loadAllData, which resets them to seven days.
     */
    private void onRefresh(RefreshLayout refresh) {
        // Example: a load finished at 10,000 ms and a pull at 12,500 ms gives 2,500, which is not
        // above 3000, so only the spinner is closed.
        if (System.currentTimeMillis() - lastLoadTime > 3000) {
            // Users who are not identified get no request at all; the spinner just closes after
            // 1000 ms.
            if (!UserEntity.isIdentify()) {
                srlDataFragment.finishRefresh(1000);
            } else {
                // The spinner stays open until showHomeInit calls finishRefresh.
                mPresenter.loadHomeInitByPeriod(productId, productTypeId);
                mPresenter.loadPersonChartByPeriod(productId, teamDayRange, productTypeId);
                mPresenter.loadMoneyChartByPeriod(productId, moneyDayRange, productTypeId);
            }
        } else {
            srlDataFragment.finishRefresh(1000);
        }
    }


    /**
     * Each handler closes its dialog only when that dialog's confirm view is the one clicked; taps
     * elsewhere in the dialog do nothing.
     */
    private void onTipConfirmClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.tv_confirm) {
            tipDialog.dismiss();
        }

    }


    private void onProtectTipClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.tv_protect_tip_btn) {
            protectTipDialog.dismiss();
        }
    }


    private void onIncomeQuestionTipClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.tv_home_data_income_tip_confirm) {
            incomeQuestionDialog.dismiss();
        }
    }

    /**
     * Stores the selection and reloads everything. isAllProducts must be set before loadAllData so
     * that the chart markers built from the replies carry the new mode.
     */
    private void onProductSelected(Object item, ProductGroupBean.Products products) {
        // Only the pair productId -1 and productTypeId -1 counts as "all products"; any other
        // combination shows the single-product tab.
        if (products.getProductId() == -1 && products.getProductTypeId() == -1) {
            // 全部产品
            flHomeDataTab.setVisibility(View.GONE);
            isAllProducts = true;
        } else {
            // 单个产品
            flHomeDataTab.setVisibility(View.VISIBLE);
            isAllProducts = false;
        }

        productId = products.getProductId();
        productName = products.getProductName();
        // The type id comes from the group item, which is cast to ProductGroupBean, not from the
        // chosen product.
        productTypeId = ((ProductGroupBean) item).getProductTypeId();
        loadAllData();
    }

    public static DataFragment newInstance() {
        DataFragment fragment = new DataFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with a DataModule bound to this fragment as the view,
        // then injects this fragment's fields.
        DataComponentImpl.builder()
                .appComponent(appComponent)
                .dataModule(new DataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data, container, false);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        // Shows the message through ToastUtils and also through the base class's showToastMessage.
        showToastMessage(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showHomeInit(DataHomeInitBean dataBean) {
        srlDataFragment.finishRefresh();
        // From here on, onRefresh ignores pulls for 3000 ms, and onHiddenChanged no longer forces
        // a load because of lastLoadTime being 0.
        lastLoadTime = System.currentTimeMillis();
        SpanUtils spanUtils = new SpanUtils();
        // SpanUtils styles the last appended piece, so only the unit suffix is drawn at 12 dp and
        // the count keeps the view's own size.
        tvDataTeamDataAllMerchant.setText(spanUtils.append(dataBean.getNeoMerchantNum() + "").append("户").setFontSize(12, true).create());
        SpanUtils spanUtils2 = new SpanUtils();
        tvDataTeamCurrentMonthMerchant.setText(spanUtils2.append(dataBean.getCurrentMonthNeoMerchantNum() + "").append("户").setFontSize(12, true).create());
        SpanUtils spanUtils3 = new SpanUtils();
        tvDataTeamDataLastMonthMerchant.setText(spanUtils3.append(dataBean.getBeforeMonthNeoMerchantNum() + "").append("户").setFontSize(12, true).create());

        SpanUtils spanUtils4 = new SpanUtils();
        SpanUtils spanUtils5 = new SpanUtils();
        SpanUtils spanUtils6 = new SpanUtils();
        // Each amount is formatted by formatTenThousand, and the raw value decides whether the
        // larger or the smaller unit suffix is used.
        String monthTeamT0Amount = CommonFormatUtils.formatTenThousand(dataBean.getMonthTeamT0Amount());
        String currentMonthTotalAmount = CommonFormatUtils.formatTenThousand(dataBean.getCurrentMonthTotalAmount());
        String beforeMonthTeamTotalAmount = CommonFormatUtils.formatTenThousand(dataBean.getBeforeMonthTeamTotalAmount());
        // The formatted string must contain a '.', because index 1 of the split is read. For
        // example, "12.34" shows "12" at normal size and ".34" plus the unit at 12 dp.
        tvDataTradeDataCurrentMonthReachMoney.setText(spanUtils4.append(monthTeamT0Amount.split("\\.")[0]).append("." + monthTeamT0Amount.split("\\.")[1] + (CommonFormatUtils.isLargeAmount(Double.valueOf(dataBean.getMonthTeamT0Amount())) ? "亿元" : "万元")).setFontSize(12, true).create());
        tvDataTradeDataCurrentMonthAllMoney.setText(spanUtils5.append(currentMonthTotalAmount.split("\\.")[0]).append("." + currentMonthTotalAmount.split("\\.")[1] + (CommonFormatUtils.isLargeAmount(Double.valueOf(dataBean.getCurrentMonthTotalAmount())) ? "亿元" : "万元")).setFontSize(12, true).create());
        tvDataTradeDataLastMonthAllMoney.setText(spanUtils6.append(beforeMonthTeamTotalAmount.split("\\.")[0]).append("." + beforeMonthTeamTotalAmount.split("\\.")[1] + (CommonFormatUtils.isLargeAmount(Double.valueOf(dataBean.getBeforeMonthTeamTotalAmount())) ? "亿元" : "万元")).setFontSize(12, true).create());
        // The income values are only formatted here; updateIncomeText decides whether to show
        // them, mask them or show dashes.
        totalMoneyText = CommonFormatUtils.formatAmount(dataBean.getTotalMoney());
        monthActiveMoneyText = CommonFormatUtils.formatAmount(dataBean.getMonthActiveMoney());
        monthIncomeMoneyText = CommonFormatUtils.formatAmount(dataBean.getMonthIncomeMoney());
        updateIncomeText();
    }

    @OnClick({R.id.tv_team_seven_day_btn, R.id.tv_team_six_month_btn, R.id.tv_money_six_month_btn, R.id.tv_money_seven_day_btn, R.id.ll_data_team_data_container, R.id.ll_data_trade_data_container, R.id.ll_data_income_data_container, R.id.iv_data_home_income_hide, R.id.iv_data_person_chart_tip, R.id.iv_data_money_chart_tip, R.id.iv_home_data_first_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_data_first_tip:
                // The income tip is shown without an isShowing check, unlike the protect tip
                // below.
                if (incomeQuestionDialog != null) incomeQuestionDialog.show();
                break;
            case R.id.iv_data_money_chart_tip:
            case R.id.iv_data_person_chart_tip:
                if (protectTipDialog != null && !protectTipDialog.isShowing()) {
                    protectTipDialog.show();
                }
                break;
            case R.id.iv_data_home_income_hide:
                // The stored flag defaults to true, so income starts masked until the user taps
                // the eye once; each tap inverts the stored value and then redraws.
                boolean isHide = SPUtils.getInstance().getBoolean("sp_data_home_income_hide", true);
                SPUtils.getInstance().put("sp_data_home_income_hide", !isHide);
                updateIncomeText();
                break;
            case R.id.ll_data_team_data_container:
                // Each detail panel checks in order: logged in, then identified, and only then
                // opens the detail screen with the current product ids.
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                Bundle teamBundle = new Bundle();
                teamBundle.putInt("productId", productId);
                teamBundle.putInt("productTypeId", productTypeId);
                ActivityNavigator.startWithExtrasIfLoggedIn(MyPartnerActivity.class, teamBundle);
                break;
            case R.id.ll_data_trade_data_container:
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                // The trade and income detail screens need the cached product list. If it is
                // empty, the user is told to wait and a fetch is started, and that fetch ends in
                // showProductGroups and a full reload.
                if (UserEntity.getNewProductListBeans().isEmpty()) {
                    showMessage("数据正在加载中，请稍后");
                    mPresenter.loadProductGroups();
                    return;
                }

                Bundle tradeBundle = new Bundle();
                tradeBundle.putInt("productId", productId);
                tradeBundle.putString("productName", productName);
                tradeBundle.putInt("productTypeId", productTypeId);
                ActivityNavigator.startWithExtrasIfLoggedIn(TransactionAmountStatisticalActivity.class, tradeBundle);
                break;
            case R.id.ll_data_income_data_container:

                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                if (UserEntity.getNewProductListBeans().isEmpty()) {
                    showMessage("数据正在加载中，请稍后");
                    mPresenter.loadProductGroups();
                    return;
                }
                Bundle incomeBundle = new Bundle();
                incomeBundle.putInt("productId", productId);
                incomeBundle.putString("productName", productName);
                incomeBundle.putInt("productTypeId", productTypeId);
                ActivityNavigator.startWithExtrasIfLoggedIn(DataHomeIncomeDataDetailActivity.class, incomeBundle);
                break;
            case R.id.tv_team_six_month_btn:
                // The request is sent and the range stored only for identified users, but the
                // button styling below always changes, so the highlight can differ from the stored
                // range.
                if (UserEntity.isIdentify()) {
                    mPresenter.loadPersonChart(productId, 1, productTypeId);
                    teamDayRange = 1;
                }
                // The button that is not selected gets the inactive text color on white, and the
                // selected one gets white text on the theme color.
                tvTeamSevenDayBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvTeamSevenDayBtn.setBackgroundColor(Color.WHITE);
                tvTeamSixMonthBtn.setTextColor(Color.WHITE);
                tvTeamSixMonthBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                break;
            case R.id.tv_team_seven_day_btn:
                if (UserEntity.isIdentify()) {
                    mPresenter.loadPersonChart(productId, 0, productTypeId);
                    teamDayRange = 0;
                }
                tvTeamSixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvTeamSixMonthBtn.setBackgroundColor(Color.WHITE);
                tvTeamSevenDayBtn.setTextColor(Color.WHITE);
                tvTeamSevenDayBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                break;
            case R.id.tv_money_six_month_btn:
                if (UserEntity.isIdentify()) {
                    mPresenter.loadMoneyChart(productId, 1, productTypeId);
                    moneyDayRange = 1;
                }
                tvMoneySevenDayBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvMoneySevenDayBtn.setBackgroundColor(Color.WHITE);
                tvMoneySixMonthBtn.setTextColor(Color.WHITE);
                tvMoneySixMonthBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                break;
            case R.id.tv_money_seven_day_btn:
                if (UserEntity.isIdentify()) {
                    mPresenter.loadMoneyChart(productId, 0, productTypeId);
                    moneyDayRange = 0;
                }
                tvMoneySixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvMoneySixMonthBtn.setBackgroundColor(Color.WHITE);
                tvMoneySevenDayBtn.setTextColor(Color.WHITE);
                tvMoneySevenDayBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
                break;
        }
    }

    /**
     * Redraws the three income views from the cached strings according to the stored hide flag and
     * the identity state.
     */
    private void updateIncomeText() {
        SpanUtils totalSpan = new SpanUtils();
        SpanUtils monthActiveSpan = new SpanUtils();
        SpanUtils monthIncomeSpan = new SpanUtils();
        // This reads the same key and default (true) as the toggle in onViewClicked, so both agree
        // on the starting state.
        boolean isHide = SPUtils.getInstance().getBoolean("sp_data_home_income_hide", true);
        if (isHide) {
            tvDataIncomeDataAllMoney.setText("*****");
            tvDataIncomeDataCurrentMonthMoney.setText("*****");
            tvDataIncomeDataLastMonthMoney.setText("*****");
            ivDataHomeIncomeHide.setImageResource(R.mipmap.btn_data_eye_close);
        } else {
            ivDataHomeIncomeHide.setImageResource(R.mipmap.btn_data_eye);

            if (UserEntity.isIdentify()) {
                // Like showHomeInit, this splits on '.' and reads index 1, so the formatAmount
                // output must include a decimal part; the fraction and the unit are shown at 12
                // dp.
                tvDataIncomeDataAllMoney.setText(totalSpan.append(totalMoneyText.split("\\.")[0]).append("." + totalMoneyText.split("\\.")[1] + "元").setFontSize(12, true).create());
                tvDataIncomeDataCurrentMonthMoney.setText(monthActiveSpan.append(monthActiveMoneyText.split("\\.")[0]).append("." + monthActiveMoneyText.split("\\.")[1] + "元").setFontSize(12, true).create());
                tvDataIncomeDataLastMonthMoney.setText(monthIncomeSpan.append(monthIncomeMoneyText.split("\\.")[0]).append("." + monthIncomeMoneyText.split("\\.")[1] + "元").setFontSize(12, true).create());
            } else {
                // Identified users see amounts. Others see dashes even when unmasked, because no
                // income data is requested for them.
                tvDataIncomeDataAllMoney.setText("--");
                tvDataIncomeDataCurrentMonthMoney.setText("--");
                tvDataIncomeDataLastMonthMoney.setText("--");
            }
        }
    }

    @Override
    public void showProductGroups(List<List<ProductGroupBean>> entities) {
        UserEntity.setNewProductListBean(entities);
        setProductGroups(entities);
    }

    private void setProductGroups(List<List<ProductGroupBean>> entities) {

        // Non-empty groups change -2 to -1 (all products) and keep any real earlier selection. For
        // example, 15 stays 15. An empty list sets -2 again, so the next onHiddenChanged retries
        // the fetch.
        if (!entities.isEmpty()) {
            productId = productId == -2 ? -1 : productId;
        } else {
            productId = -2;
        }

        // The current productTypeId is passed so that the picker can reflect the existing
        // selection when it is rebuilt.
        customDataHomeTitleView.setupListsWithAll(entities, rvHomeLeftData, -1, 1, true, false, productTypeId, false);
        // The listener is registered again on every call, which routes picks to onProductSelected.
        customDataHomeTitleView.setOnProductSelectListener((item, products) -> onProductSelected(item, products));


        // Reloads all sections with the productId settled above.
        loadAllData();
    }

    @Override
    public void showMoneyChart(List<MoneyChartBean> entities) {
        updateCharts(entities, null);
    }

    @Override
    public void showPersonChart(List<PersonChartBean> entities) {
        updateCharts(null, entities);
    }

    /**
     * Called with one list null so each chart updates independently. A null list leaves that
     * chart untouched; an empty list clears it and shows its empty-state image.
     */
    private void updateCharts(@Nullable List<MoneyChartBean> moneyEntities, @Nullable List<PersonChartBean> personEntities) {
        // 更新 Person Chart
        if (personEntities != null && personEntities.size() != 0) {
            merchantDates.clear();
            merchantCounts.clear();
            chartTeamMerchant.clear();
            final List<MarkerValueBean> markerData = new ArrayList<>();
            // markerData is filled by index next to the dates and counts, so marker i describes
            // point i of the chart.
            for (int i = 0; i < personEntities.size(); i++) {
                merchantDates.add(personEntities.get(i).getDate());
                merchantCounts.add(Double.valueOf(personEntities.get(i).getNeoMerchantNum()));
                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue("时间:" + personEntities.get(i).getDate());
                markerValueBean.setyValue("商户数:" + personEntities.get(i).getNeoMerchantNum() + "户");
                markerData.add(markerValueBean);
            }
            // The helper is given labels and values first and then set up on the chart before
            // updateChartData draws them; the same order is used for the money chart below.
            merchantChartHelper.setLabels(merchantDates);
            merchantChartHelper.setValues2(merchantCounts);
            merchantChartHelper.setupChart(chartTeamMerchant);
            merchantChartHelper.updateChartData();
            // A new marker view is made on each update so that it holds the latest point texts and
            // the current isAllProducts flag.
            MarkerView markerView = new ChartMarkerView(chartTeamMerchant.getContext(), markerData, isAllProducts);
            markerView.setChartView(chartTeamMerchant);
            chartTeamMerchant.setMarker(markerView);
            ivChart1Empty.setVisibility(View.GONE);
        } else if (personEntities != null) {
            chartTeamMerchant.clear();
            ivChart1Empty.setVisibility(View.VISIBLE);
        }

        // 更新 Money Chart
        if (moneyEntities != null && moneyEntities.size() != 0) {
            amountDates.clear();
            amounts.clear();
            chartTeamMoney.clear();
            final List<MarkerValueBean> markerData = new ArrayList<>();
            for (int i = 0; i < moneyEntities.size(); i++) {
                amountDates.add(moneyEntities.get(i).getDate());
                // Amounts are converted with toWanValue before plotting, so the chart's y values
                // and the marker text use the same ten-thousand unit.
                amounts.add(CommonFormatUtils.toWanValue(Double.valueOf(moneyEntities.get(i).getTotalAmount())));
                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue("时间:" + moneyEntities.get(i).getDate());
                markerValueBean.setyValue("交易额:" + CommonFormatUtils.formatCurrency(CommonFormatUtils.toWanValue(moneyEntities.get(i).getTotalAmount())) + "万元");
                markerData.add(markerValueBean);
            }
            moneyChartHelper.setLabels(amountDates);
            moneyChartHelper.setValues2(amounts);
            moneyChartHelper.setupChart(chartTeamMoney);
            moneyChartHelper.updateChartData();
            // The marker is created from the merchant chart's context but attached to the money
            // chart, with its own markerData.
            MarkerView markerView = new ChartMarkerView(chartTeamMerchant.getContext(), markerData, isAllProducts);
            markerView.setChartView(chartTeamMoney);
            chartTeamMoney.setMarker(markerView);
            ivChart2Empty.setVisibility(View.GONE);
        } else if (moneyEntities != null) {
            chartTeamMoney.clear();
            ivChart2Empty.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 加载数据方法封装
     */
    public void loadAllData() {
        // Every full load resets both charts to the seven-day range (0) and restyles the buttons
        // to match, and resets teamDayRange and moneyDayRange as well.
        LogUtils.d("测试请求次数" + "数据首页" + "changeStatus");
        teamDayRange = 0;
        moneyDayRange = 0;

        // Hides both empty images before the requests, so an empty state from an earlier product
        // does not stay while new data loads.
        ivChart1Empty.setVisibility(View.GONE);
        ivChart2Empty.setVisibility(View.GONE);
        // The home figures use the current product ids; the results arrive in showHomeInit, which
        // also closes any open refresh spinner.
        mPresenter.loadHomeInit(productId, productTypeId);

        mPresenter.loadMoneyChart(productId, 0, productTypeId);
        tvMoneySixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
        tvMoneySixMonthBtn.setBackgroundColor(Color.WHITE);
        tvMoneySevenDayBtn.setTextColor(Color.WHITE);
        tvMoneySevenDayBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));

        mPresenter.loadPersonChart(productId, 0, productTypeId);
        tvTeamSixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
        tvTeamSixMonthBtn.setBackgroundColor(Color.WHITE);
        tvTeamSevenDayBtn.setTextColor(Color.WHITE);
        tvTeamSevenDayBtn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.public_theme_color));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && UserEntity.isIdentify()) {
            // With no product groups yet, the cached list from UserEntity is used if there is one;
            // otherwise a fetch is started, and its reply also leads to loadAllData.
            if (productId == -2) {
                if (!UserEntity.getNewProductListBeans().isEmpty()) {
                    setProductGroups(UserEntity.getNewProductListBeans());
                } else {
                    mPresenter.loadProductGroups();
                }
            } else {
                LogUtils.d("测试请求次数" + "数据首页" + "onHiddenChanged");
                // Reloads when no home data has arrived yet, or when more than 20 s have passed
                // since the last reload here. For example, a reload at 100 s and a return at 115 s
                // gives 15 s, so nothing is reloaded.
                if (lastLoadTime == 0 || System.currentTimeMillis() - lastHiddenRefreshTime > refreshIntervalMillis) {
                    loadAllData();
                    // The stamp is taken after loadAllData starts the requests, and the next
                    // interval counts from this point.
                    lastHiddenRefreshTime = System.currentTimeMillis();
                }
            }
        }
    }
}
