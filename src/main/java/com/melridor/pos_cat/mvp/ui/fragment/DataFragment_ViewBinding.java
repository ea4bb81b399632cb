/*
 * Binds the views of a DataFragment layout to the fragment's fields with ButterKnife, and sends
 * clicks on eleven views to the fragment's single onViewClicked method. The constructor looks up
 * each view by resource id inside the given source view. It assigns the typed views to the
 * fragment and keeps its own reference to every clickable view. unbind reverses this: it nulls the
 * fragment's view fields, detaches every click listener and drops the stored views. It may run
 * only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private DataFragment target;

  /**
   * Each View field below keeps one clickable view so unbind can clear its listener. Six of them
   * (the two chart tips, the three data containers and the first tip) have no matching fragment
   * field, so these fields are the only references the binding holds to them.
   */
  private View moneySixMonthBtnView;

  private View moneySevenDayBtnView;

  private View teamSixMonthBtnView;

  private View teamSevenDayBtnView;

  private View incomeHideView;

  private View moneyChartTipView;

  private View personChartTipView;

  private View teamDataContainerView;

  private View tradeDataContainerView;

  private View homeDataFirstTipView;

  private View incomeDataContainerView;

  /**
   * Must run on the UI thread, after the layout holding every id below has been inflated into
   * source. A missing id makes findRequiredView throw, and a view of the wrong class makes the
   * cast fail; the quoted field or method name appears in the error message.
   */
  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    target.llDataHomeContainer = Utils.findRequiredViewAsType(source, R.id.ll_data_home_container, "field 'llDataHomeContainer'", LinearLayout.class);
    // Reused for each clickable view: it is found once, cast to the fragment field's type where
    // there is one, stored in a field of this binding, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn' and method 'onViewClicked'");
    target.tvMoneySixMonthBtn = Utils.castView(view, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn'", TextView.class);
    moneySixMonthBtnView = view;
    // DebouncingOnClickListener ignores clicks that come right after an accepted one, until a
    // re-enable posted to the main thread runs. A quick double tap therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, and the clicked view is passed in as p0,
        // which is what lets onViewClicked tell the views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn' and method 'onViewClicked'");
    target.tvMoneySevenDayBtn = Utils.castView(view, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn'", TextView.class);
    moneySevenDayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartTeamMoney = Utils.findRequiredViewAsType(source, R.id.chart_team_money, "field 'chartTeamMoney'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn' and method 'onViewClicked'");
    target.tvTeamSixMonthBtn = Utils.castView(view, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn'", TextView.class);
    teamSixMonthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn' and method 'onViewClicked'");
    target.tvTeamSevenDayBtn = Utils.castView(view, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn'", TextView.class);
    teamSevenDayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartTeamMerchant = Utils.findRequiredViewAsType(source, R.id.chart_team_merchant, "field 'chartTeamMerchant'", LineChart.class);
    target.flDataContainer = Utils.findRequiredViewAsType(source, R.id.fl_data_container, "field 'flDataContainer'", FrameLayout.class);
    target.tvDataIncomeDataAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_data_income_data_all_money, "field 'tvDataIncomeDataAllMoney'", TextView.class);
    target.tvDataIncomeDataCurrentMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_data_income_data_current_month_money, "field 'tvDataIncomeDataCurrentMonthMoney'", TextView.class);
    target.tvDataIncomeDataLastMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_data_income_data_last_month_money, "field 'tvDataIncomeDataLastMonthMoney'", TextView.class);
    target.tvDataTeamDataAllMerchant = Utils.findRequiredViewAsType(source, R.id.tv_data_team_data_all_merchant, "field 'tvDataTeamDataAllMerchant'", TextView.class);
    target.tvDataTeamCurrentMonthMerchant = Utils.findRequiredViewAsType(source, R.id.tv_data_team_current_month_merchant, "field 'tvDataTeamCurrentMonthMerchant'", TextView.class);
    target.tvDataTeamDataLastMonthMerchant = Utils.findRequiredViewAsType(source, R.id.tv_data_team_data_last_month_merchant, "field 'tvDataTeamDataLastMonthMerchant'", TextView.class);
    target.tvDataTradeDataCurrentMonthReachMoney = Utils.findRequiredViewAsType(source, R.id.tv_data_trade_data_current_month_reach_money, "field 'tvDataTradeDataCurrentMonthReachMoney'", TextView.class);
    target.tvDataTradeDataCurrentMonthAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_data_trade_data_current_month_all_money, "field 'tvDataTradeDataCurrentMonthAllMoney'", TextView.class);
    target.tvDataTradeDataLastMonthAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_data_trade_data_last_month_all_money, "field 'tvDataTradeDataLastMonthAllMoney'", TextView.class);
    target.ivChart1Empty = Utils.findRequiredViewAsType(source, R.id.iv_chart1_empty, "field 'ivChart1Empty'", ImageView.class);
    target.ivChart2Empty = Utils.findRequiredViewAsType(source, R.id.iv_chart2_empty, "field 'ivChart2Empty'", ImageView.class);
    // srlDataContainer is looked up as a plain ScrollView, while srlDataFragment further down is
    // the SmartRefreshLayout, so the two fields must not be mixed up.
    target.srlDataContainer = Utils.findRequiredViewAsType(source, R.id.srl_data_container, "field 'srlDataContainer'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_data_home_income_hide, "field 'ivDataHomeIncomeHide' and method 'onViewClicked'");
    target.ivDataHomeIncomeHide = Utils.castView(view, R.id.iv_data_home_income_hide, "field 'ivDataHomeIncomeHide'", ImageView.class);
    incomeHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlDataFragment = Utils.findRequiredViewAsType(source, R.id.srl_data_fragment, "field 'srlDataFragment'", SmartRefreshLayout.class);
    target.customDataHomeTitleView = Utils.findRequiredViewAsType(source, R.id.custom_data_home_title_view, "field 'customDataHomeTitleView'", CustomProductTitleView.class);
    target.flHomeDataTab = Utils.findRequiredViewAsType(source, R.id.fl_home_data_tab, "field 'flHomeDataTab'", FrameLayout.class);
    target.rvHomeLeftData = Utils.findRequiredViewAsType(source, R.id.rv_home_left_data, "field 'rvHomeLeftData'", RecyclerView.class);
    // Bound for the click only: the description names a method but no field, because the fragment
    // keeps no reference to this view. The same holds for the five views after it.
    view = Utils.findRequiredView(source, R.id.iv_data_money_chart_tip, "method 'onViewClicked'");
    moneyChartTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_data_person_chart_tip, "method 'onViewClicked'");
    personChartTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_team_data_container, "method 'onViewClicked'");
    teamDataContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_trade_data_container, "method 'onViewClicked'");
    tradeDataContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_data_first_tip, "method 'onViewClicked'");
    homeDataFirstTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_income_data_container, "method 'onViewClicked'");
    incomeDataContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as used even if a later step fails.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance lives on. Any later use of these fields fails at once with a
    // NullPointerException instead of touching stale views.
    target.llDataHomeContainer = null;
    target.tvMoneySixMonthBtn = null;
    target.tvMoneySevenDayBtn = null;
    target.chartTeamMoney = null;
    target.tvTeamSixMonthBtn = null;
    target.tvTeamSevenDayBtn = null;
    target.chartTeamMerchant = null;
    target.flDataContainer = null;
    target.tvDataIncomeDataAllMoney = null;
    target.tvDataIncomeDataCurrentMonthMoney = null;
    target.tvDataIncomeDataLastMonthMoney = null;
    target.tvDataTeamDataAllMerchant = null;
    target.tvDataTeamCurrentMonthMerchant = null;
    target.tvDataTeamDataLastMonthMerchant = null;
    target.tvDataTradeDataCurrentMonthReachMoney = null;
    target.tvDataTradeDataCurrentMonthAllMoney = null;
    target.tvDataTradeDataLastMonthAllMoney = null;
    target.ivChart1Empty = null;
    target.ivChart2Empty = null;
    target.srlDataContainer = null;
    target.ivDataHomeIncomeHide = null;
    target.srlDataFragment = null;
    target.customDataHomeTitleView = null;
    target.flHomeDataTab = null;
    target.rvHomeLeftData = null;

    // Each listener is an anonymous class holding the fragment, so removing it breaks the link
    // from the view back to the fragment. Each stored view is non-null here because the
    // constructor set all eleven, and only this first unbind clears them.
    moneySixMonthBtnView.setOnClickListener(null);
    moneySixMonthBtnView = null;
    moneySevenDayBtnView.setOnClickListener(null);
    moneySevenDayBtnView = null;
    teamSixMonthBtnView.setOnClickListener(null);
    teamSixMonthBtnView = null;
    teamSevenDayBtnView.setOnClickListener(null);
    teamSevenDayBtnView = null;
    incomeHideView.setOnClickListener(null);
    incomeHideView = null;
    moneyChartTipView.setOnClickListener(null);
    moneyChartTipView = null;
    personChartTipView.setOnClickListener(null);
    personChartTipView = null;
    teamDataContainerView.setOnClickListener(null);
    teamDataContainerView = null;
    tradeDataContainerView.setOnClickListener(null);
    tradeDataContainerView = null;
    homeDataFirstTipView.setOnClickListener(null);
    homeDataFirstTipView = null;
    incomeDataContainerView.setOnClickListener(null);
    incomeDataContainerView = null;
  }
}
