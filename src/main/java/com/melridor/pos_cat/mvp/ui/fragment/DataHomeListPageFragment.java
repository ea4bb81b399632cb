/*
 * Shows one product's data dashboard: a team total amount, merchant and partner counts, and two
 * line charts (new team merchants and transaction amount), each switchable between seven days and
 * six months. initData reads productId and productName from the arguments and calls loadData,
 * which asks the presenter for home data and both charts. The presenter answers through
 * showHomeData, showMoneyChart and showPersonChart, and their values are kept in fields so a
 * tapped tile can forward them in a Bundle to its detail page. A productId of -1 shows empty
 * placeholders instead of requesting data. loadData runs again whenever the page becomes visible
 * to a logged-in user.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.github.mikephil.charting.charts.LineChart;
import app.component.AppComponent;
import com.jess.arms.b.e;
import com.jess.arms.b.f;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.di.component.DataHomeListComponent;
import app.util.ChartHelper;
import com.melridor.pos_cat.app.utils.ActivityRouter;
import com.melridor.pos_cat.app.utils.NumberUtils;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ChartMarkerView;
import com.melridor.pos_cat.mvp.contract.DataHomeListContract;
import com.melridor.pos_cat.mvp.model.entity.DataHomeInitBean;
import com.melridor.pos_cat.mvp.model.entity.MarkerValueBean;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.PersonChartBean;
import com.melridor.pos_cat.mvp.presenter.DataHomeListPagePresenter;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyCouponListActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMachineActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyPartnerActivity;
import com.melridor.pos_cat.mvp.ui.activity.PaymentAddMerchantActivity;
import com.melridor.pos_cat.mvp.ui.activity.TransactionAmountStatisticalActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View2, so the presenter reaches this page through showHomeData,
 * showMoneyChart, showPersonChart and showMessage.
 */
public class DataHomeListPageFragment extends MyBaseFragment<DataHomeListPagePresenter> implements
        DataHomeListContract.View2
{
    @BindView(R.id.rl_chart_recommend_title)
    RelativeLayout rlChartRecommendTitle;
    @BindView(R.id.tv_team_six_month_btn)
    TextView tvTeamSixMonthBtn;
    @BindView(R.id.tv_team_seven_day_btn)
    TextView tvTeamSevenDayBtn;

    @BindView(R.id.chart_team_merchant)
    LineChart chartTeamMerchant;
    /**
     * Placeholder image over the merchant chart, shown only when productId is -1.
     */
    @BindView(R.id.iv_chart1_empty)
    ImageView ivChart1Empty;

    @BindView(R.id.tv_money_six_month_btn)
    TextView tvMoneySixMonthBtn;
    @BindView(R.id.tv_money_seven_day_btn)
    TextView tvMoneySevenDayBtn;
    @BindView(R.id.chart_team_money)
    LineChart chartTeamMoney;
    /**
     * Container whose top margin initData adjusts; its layout params are cast to FrameLayout
     * params there, so its parent must be a FrameLayout.
     */
    @BindView(R.id.ll_data)
    LinearLayout llData;
    /**
     * Placeholder image over the money chart, shown only when productId is -1.
     */
    @BindView(R.id.iv_chart2_empty)
    ImageView ivChart2Empty;

    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_current_month_grade)
    TextView tvCurrentMonthGrade;
    @BindView(R.id.tv_last_month_grade)
    TextView tvLastMonthGrade;
    @BindView(R.id.tv_my_merchant_num)
    TextView tvMyMerchantNum;
    @BindView(R.id.tv_my_partner_num)
    TextView tvMyPartnerNum;
    @BindView(R.id.tv_team_merchant_num)
    TextView tvTeamMerchantNum;

    /**
     * Set in initView; setUserVisibleHint treats null here as "layout not created yet" and skips
     * the refresh.
     */
    private View rootView;

    /**
     * Read from the arguments in initData; -1 marks "no product", and loadData then makes no
     * presenter request.
     */
    private int productId;
    private String productName;
    /**
     * Both helpers are created in initData; updateCharts feeds them labels and values and binds
     * each to its chart.
     */
    private ChartHelper merchantChartHelper;
    private ChartHelper moneyChartHelper;
    /**
     * Reused buffers handed to the helpers; updateCharts clears and refills each pair together, so
     * index i of the dates matches index i of the values.
     */
    private List<String> merchantDates = new ArrayList<>();
    private List<Double> merchantValues = new ArrayList<>();
    private List<String> moneyDates = new ArrayList<>();
    private List<Double> moneyValues = new ArrayList<>();
    @BindView(R.id.btn_my_machine)
    Button btnMyMachine;
    @BindView(R.id.btn_my_coupon)
    Button btnMyCoupon;
    @BindView(R.id.rl_my_team_merchant)
    RelativeLayout rlMyTeamMerchant;
    @BindView(R.id.rl_my_merchant)
    RelativeLayout rlMyMerchant;
    @BindView(R.id.rl_my_partner)
    RelativeLayout rlMyPartner;

    /**
     * Formatted team total from showHomeData, forwarded to the amount statistics page; stays empty
     * until the first response.
     */
    private String allMoneyText = "";
    /**
     * Both counts stay -1 until showHomeData fills them, so a tap before data arrives forwards -1
     * as the total.
     */
    private int merchantNum = -1;
    private int teamPartnerNum = -1;
    /**
     * Formatted own total amount; it is not displayed and is kept only to pass to the statistics
     * page.
     */
    private String totalAmountText = "";

    /**
     * Inflates without attaching to the container; the view is also kept in rootView for the
     * visibility check.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // 初始化 Fragment，为其加载布局资源并返回 View
        rootView = inflater.inflate(R.layout.fragment_data_home_list_page, container, false);


        // 返回 Fragment 布局
        return rootView;
    }

    /**
     * Single handler for every tile, range toggle and shortcut button; Butter Knife routes clicks
     * on the listed ids here.
     */
    @OnClick(value = {R.id.rl_my_partner,
            R.id.rl_my_merchant, R.id.rl_my_team_merchant, R.id.tv_all_money, R.id
            .tv_money_seven_day_btn, R.id.tv_money_six_month_btn, R.id.tv_team_seven_day_btn, R
            .id.tv_team_six_month_btn, R.id.btn_add_merchant, R.id.btn_my_coupon, R.id
            .btn_my_machine})
    public void onViewClicked(View view) {
        // Checked before the switch, so a logged-out user who taps any listed control gets the
        // login page and nothing else runs.
        if (!UserEntity.isLogin()){
            ActivityRouter.startActivityForLogin(LoginActivity.class);
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rl_my_partner:
                // 我的伙伴点击
                bundle = new Bundle();
                // The partner page receives the count from the last showHomeData, or -1 if no
                // response has arrived yet.
                bundle.putInt("totalPartner", teamPartnerNum);
                bundle.putInt("productId", productId);
                bundle.putString("productName", productName);
                ActivityRouter.startActivity(MyPartnerActivity.class, bundle);
                break;
            case R.id.rl_my_merchant:
                // 我的商户点击
                bundle = new Bundle();
                bundle.putInt("totalMerchant", merchantNum);
                bundle.putInt("productId", productId);
                bundle.putString("productName", productName);
                ActivityRouter.startActivity(MyMerchantListActivity.class, bundle);
                break;
            case R.id.rl_my_team_merchant:
                // 团队商户点击，与我的伙伴打开同一页面
                bundle = new Bundle();
                bundle.putInt("totalPartner", teamPartnerNum);
                bundle.putInt("productId", productId);
                bundle.putString("productName", productName);
                ActivityRouter.startActivity(MyPartnerActivity.class, bundle);
                break;
            case R.id.tv_all_money:
                // 查看交易额统计
                bundle = new Bundle();
                // Amounts are passed as already-formatted strings, so the statistics page gets the
                // same text shown here.
                bundle.putString("allMoney", allMoneyText);
                bundle.putString("totalAmount", totalAmountText);
                bundle.putInt("productId", productId);
                bundle.putString("productName", productName);

                ActivityRouter.startActivity(TransactionAmountStatisticalActivity.class, bundle);
                break;
            // Period code 0 requests the seven-day range and 1 the six-month range, for both
            // charts. After the request the two toggles swap colours, so the pressed one carries
            // the theme colour and the other is reset.
            case R.id.tv_money_seven_day_btn:
                // 点击 近七日 交易额
                mPresenter.getMoneyChart(productId, 0);
                tvMoneySixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvMoneySixMonthBtn.setBackgroundColor(Color.WHITE);

                tvMoneySevenDayBtn.setTextColor(Color.WHITE);
                tvMoneySevenDayBtn.setBackgroundColor(ContextCompat.getColor(getActivity(),
                        R.color.public_theme_color));
                break;
            case R.id.tv_money_six_month_btn:
                // 点击 近六月 交易额
                mPresenter.getMoneyChart(productId, 1);

                tvMoneySevenDayBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvMoneySevenDayBtn.setBackgroundColor(Color.WHITE);

                tvMoneySixMonthBtn.setTextColor(Color.WHITE);
                tvMoneySixMonthBtn.setBackgroundColor(ContextCompat.getColor(getActivity(),
                        R.color.public_theme_color));
                break;
            case R.id.tv_team_seven_day_btn:
                // 点击 近七日 团队新增商户
                mPresenter.getTeamMerchantChart(productId, 0);
                tvTeamSixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvTeamSixMonthBtn.setBackgroundColor(Color.WHITE);

                tvTeamSevenDayBtn.setTextColor(Color.WHITE);
                tvTeamSevenDayBtn.setBackgroundColor(ContextCompat.getColor(getActivity(),
                        R.color.public_theme_color));
                break;
            case R.id.tv_team_six_month_btn:
                // 点击 近六月 团队新增商户
                mPresenter.getTeamMerchantChart(productId, 1);

                tvTeamSevenDayBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvTeamSevenDayBtn.setBackgroundColor(Color.WHITE);

                tvTeamSixMonthBtn.setTextColor(Color.WHITE);
                tvTeamSixMonthBtn.setBackgroundColor(ContextCompat.getColor(getActivity(),
                        R.color.public_theme_color));
                break;
            // The machine, coupon and add-merchant buttons open their pages without a Bundle, so
            // they do not depend on productId.
            case R.id.btn_my_machine:
                ActivityRouter.startActivity(MyMachineActivity.class);
                break;
            case R.id.btn_my_coupon:
                ActivityRouter.startActivity(MyCouponListActivity.class);
                break;
            case R.id.btn_add_merchant:
                ActivityRouter.startActivity(PaymentAddMerchantActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only above API level 21 is llData pushed down by the status bar height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                    llData.getLayoutParams();
            layoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            llData.setLayoutParams(layoutParams);
        }

        // getArguments() must be non-null here; Bundle.getInt returns 0 for an absent key, so only
        // an explicitly passed -1 gives the empty state.
        productId = getArguments().getInt("productId");
        productName = getArguments().getString("productName");
        // loadData only issues presenter requests; the charts are drawn later, when the callbacks
        // arrive.
        loadData();
        chartTeamMoney.getLegend().setEnabled(false);
        merchantChartHelper = new ChartHelper(getActivity());

        chartTeamMerchant.getLegend().setEnabled(false);
        moneyChartHelper = new ChartHelper(getActivity());

        // An empty no-data text keeps each chart blank until data arrives, leaving the empty
        // images as the only visible placeholder.
        chartTeamMerchant.setNoDataText("");
        chartTeamMoney.setNoDataText("");

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection fills mPresenter; it must happen before loadData, which calls the
        // presenter.
        DataHomeListComponent.builder().appComponent(appComponent)
                .view(this).
                build().inject(this);
    }

    /**
     * Does nothing; refreshing on visibility is handled in setUserVisibleHint instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    /**
     * A pager can call this as the page is shown or hidden, possibly before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        e.a("onHiddenChanged---------" + productName + "    " + isVisibleToUser);
        // Refreshes only after the layout exists and initData has set productName, so an early
        // call never touches unbound views. Becoming hidden never loads anything.
        if (getUserVisibleHint() && isVisibleToUser && rootView != null && productName != null) {
            // 让Fragment进行刷新操作
            if (!UserEntity.isLogin()) return;
            // A logged-out user gets no reload; login is prompted only when a control is tapped.
            loadData();
        }
    }

    /**
     * For productId -1 this shows both empty images and sets the figures to "--" with no request.
     * Otherwise it hides the images, requests home data and both charts with period 0, and resets
     * both toggle pairs to seven days so the highlighted buttons match the loaded range.
     */
    public void loadData() {
        if (productId == -1) {
            ivChart1Empty.setVisibility(View.VISIBLE);
            ivChart2Empty.setVisibility(View.VISIBLE);
            resetStatistics();
        } else {
            ivChart1Empty.setVisibility(View.GONE);
            ivChart2Empty.setVisibility(View.GONE);

            mPresenter.getHomeData(productId);
            mPresenter.getMoneyChart(productId, 0);
            tvMoneySixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
            tvMoneySixMonthBtn.setBackgroundColor(Color.WHITE);

            tvMoneySevenDayBtn.setTextColor(Color.WHITE);
            tvMoneySevenDayBtn.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    R.color.public_theme_color));

            mPresenter.getTeamMerchantChart(productId, 0);
            tvTeamSixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
            tvTeamSixMonthBtn.setBackgroundColor(Color.WHITE);

            tvTeamSevenDayBtn.setTextColor(Color.WHITE);
            tvTeamSevenDayBtn.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    R.color.public_theme_color));
        }
    }

    /**
     * 刷新商户新增图表和交易额图表，为 null 或空的列表不刷新
     */
    private void updateCharts(List<MoneyChartBean> moneyChartBeans,
            List<PersonChartBean> chartBeans){
        // showMoneyChart and showPersonChart each pass null for the other list, so each callback
        // redraws only its own chart.
        if (chartBeans!=null&&chartBeans.size()!=0) {
            merchantDates.clear();
            merchantValues.clear();
            // Clearing before setupChart drops the previous entries, so a range switch does not
            // overlay old data.
            chartTeamMerchant.clear();
            // Marker texts are built in the same order as the points, so the popup for point i
            // shows bean i; a bean with 5 new merchants gives the y text 商户数:5户.
            List<MarkerValueBean> list=new ArrayList<>();
            for (int i = 0; i < chartBeans.size(); i++){
                merchantDates.add(chartBeans.get(i).getDate());
                // The count is boxed as a Double because the value buffer is a List<Double>.
                merchantValues.add(Double.valueOf(chartBeans.get(i).getNeoMerchantNum()));
                MarkerValueBean markerValueBean=new MarkerValueBean();
                markerValueBean.setxValue("时间:"+chartBeans.get(i).getDate());
                markerValueBean.setyValue("商户数:"+chartBeans.get(i).getNeoMerchantNum()+"户");
                list.add(markerValueBean);
            }
            merchantChartHelper.setLabels(merchantDates);
            merchantChartHelper.setValues2(merchantValues);
            merchantChartHelper.setupChart(chartTeamMerchant);
            merchantChartHelper.updateChartData();

            // 启动动画
            chartTeamMerchant.animateX(1000);

            // A new marker built from this pass's list replaces the previous marker on each
            // redraw.
            ChartMarkerView mv  = new ChartMarkerView(getActivity(),list);
            mv.setChartView(chartTeamMerchant); // For bounds control
            chartTeamMerchant.setMarker(mv); // Set the marker to the chart
        }
        if (moneyChartBeans!=null&&moneyChartBeans.size()!=0){
            moneyDates.clear();
            moneyValues.clear();
            chartTeamMoney.clear();
            List<MarkerValueBean> list=new ArrayList<>();
            for (int i = 0; i < moneyChartBeans.size(); i++) {
                moneyDates.add(moneyChartBeans.get(i).getDate());
                // getTotalAmount is parsed with Double.valueOf, so a non-numeric amount throws
                // here. The NumberUtils.toTenThousand result is both plotted and shown in the
                // marker with a "w" suffix, so the curve and the popup agree.
                moneyValues.add(NumberUtils.toTenThousand(Double.valueOf(moneyChartBeans.get(i).getTotalAmount())));
                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue("时间:"+moneyChartBeans.get(i).getDate());
                markerValueBean.setyValue("交易额:"+NumberUtils.toTenThousand(Double.valueOf(moneyChartBeans.get(i).getTotalAmount()))+"w");
                list.add(markerValueBean);
            }
            moneyChartHelper.setLabels(moneyDates);
            moneyChartHelper.setValues2(moneyValues);
            moneyChartHelper.setupChart(chartTeamMoney);
            moneyChartHelper.updateChartData();

            // 启动动画
            chartTeamMoney.animateX(1000);
            ChartMarkerView mv  = new ChartMarkerView(getActivity(),list);
            mv.setChartView(chartTeamMoney); // For bounds control
            chartTeamMoney.setMarker(mv); // Set the marker to the chart
        }
    }

    /**
     * Used for the no-product case: the total and all three counts show "--" while each count
     * keeps its unit suffix.
     */
    private void resetStatistics(){
        tvAllMoney.setText("--");
        SpanUtils spanUtils = new SpanUtils();
        // Number and unit go in as separate span segments; the closing append() returns the built
        // text.
        tvMyMerchantNum.setText(spanUtils.append("--")
                .append("户").append(12, true).append());
        spanUtils = new SpanUtils();
        tvMyPartnerNum.setText(spanUtils.append("--")
                .append("人").append(12, true).append());
        spanUtils = new SpanUtils();
        tvTeamMerchantNum.setText(spanUtils.append("--")
                .append("户").append(12, true).append());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        f.a(message);
        // Shows the message as a toast after passing it to f.a.
        showToastMessage(message);
    }

    @Override
    public void showMoneyChart(List<MoneyChartBean> list) {
        // Null person list: only the money chart is redrawn.
        updateCharts(list, null);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPersonChart(List<PersonChartBean> list) {
        // Null money list: only the merchant chart is redrawn.
        updateCharts(null, list);
    }

    @Override
    public void showHomeData(DataHomeInitBean bean) {
        // Re-enables the four figures on every response.
        tvAllMoney.setEnabled(true);
        tvMyMerchantNum.setEnabled(true);
        tvTeamMerchantNum.setEnabled(true);
        tvMyPartnerNum.setEnabled(true);

        SpanUtils spanUtils = new SpanUtils();
        // Both amounts go through Double.valueOf and then formatAmount; only allMoneyText is
        // displayed, but both are kept for the statistics page.
        allMoneyText = NumberUtils.formatAmount((Object) Double.valueOf(bean.getTeamTotalAmount()));
        totalAmountText = NumberUtils.formatAmount((Object) Double.valueOf(bean.getTotalAmount()));
        // The formatted text is split at "." into whole and fractional segments; for "1234.50"
        // this gives "1234" and ".50". The text must contain a ".", otherwise index 1 is out of
        // range.
        tvAllMoney.setText(spanUtils.append(allMoneyText.split("\\.")[0])
                .append("." + allMoneyText.split("\\.")[1]).append(14, true).append());

        spanUtils = new SpanUtils();
        tvMyMerchantNum.setText(spanUtils.append(bean.getMerchantNum()+"")
                .append("户").append(12, true).append());
        // Stored for the merchant list page; the team merchant count below is only displayed, not
        // stored.
        merchantNum = bean.getMerchantNum();

        spanUtils = new SpanUtils();
        tvMyPartnerNum.setText(spanUtils.append(bean.getTeamPartnerNum()+"")
                .append("人").append(12, true).append());
        // Forwarded by both the partner tile and the team merchant tile, which open the same page.
        teamPartnerNum = bean.getTeamPartnerNum();

        spanUtils = new SpanUtils();
        tvTeamMerchantNum.setText(spanUtils.append(bean.getTeamMerchantNum()+"")
                .append("户").append(12, true).append());
    }
}
