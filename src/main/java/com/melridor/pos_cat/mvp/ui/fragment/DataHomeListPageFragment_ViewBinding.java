/*
 * Connects a fragment to its layout with ButterKnife. The constructor looks up each view by
 * resource id in an inflated hierarchy, casts it and stores it in a field of the fragment. It also
 * sends clicks on eleven of those views to the fragment's single onViewClicked method. Each
 * clickable view is kept in a private field here so that unbind can later remove its listener. The
 * constructor must run once, and unbind may then be called exactly once, since a second call
 * throws.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melridor.pos_cat.R;

/**
 * Holds the fragment and the clickable views between binding and unbinding, so the two steps share
 * state only through these fields.
 */
public class DataHomeListPageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind; unbind uses null here to detect that it
   * has already run.
   */
  private DataHomeListPageFragment target;

  /**
   * Each view field below remembers a view that got a click listener, so unbind can detach that
   * listener without looking the view up again.
   */
  private View viewTvAllMoney;

  private View viewBtnMyCoupon;

  private View viewBtnMyMachine;

  private View viewTvMoneySixMonthBtn;

  private View viewTvMoneySevenDayBtn;

  private View viewTvTeamSixMonthBtn;

  private View viewTvTeamSevenDayBtn;

  private View viewRlMyMerchant;

  private View viewRlMyPartner;

  private View viewRlMyTeamMerchant;

  /**
   * Unlike the others, this view has no matching field in the fragment; this reference is the only
   * handle unbind has to it.
   */
  private View viewBtnAddMerchant;

  /**
   * The source must already contain every id below; any that is missing or of another type makes
   * the lookup throw, so binding fails before the fragment uses a half-set view.
   */
  public DataHomeListPageFragment_ViewBinding(final DataHomeListPageFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the id is absent or the view
    // cannot be cast.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    // The lookup and the cast are separate steps here because the same view is needed both as a
    // typed field and as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onViewClicked'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    viewTvAllMoney = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view goes to this same handler, so the fragment has to branch on
        // clickedView's id to tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    target.tvMyMerchantNum = Utils.findRequiredViewAsType(source, R.id.tv_my_merchant_num, "field 'tvMyMerchantNum'", TextView.class);
    target.tvMyPartnerNum = Utils.findRequiredViewAsType(source, R.id.tv_my_partner_num, "field 'tvMyPartnerNum'", TextView.class);
    target.tvTeamMerchantNum = Utils.findRequiredViewAsType(source, R.id.tv_team_merchant_num, "field 'tvTeamMerchantNum'", TextView.class);
    // The coupon and machine buttons follow the same pattern: a typed field plus a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_my_coupon, "field 'btnMyCoupon' and method 'onViewClicked'");
    target.btnMyCoupon = Utils.castView(view, R.id.btn_my_coupon, "field 'btnMyCoupon'", Button.class);
    viewBtnMyCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_machine, "field 'btnMyMachine' and method 'onViewClicked'");
    target.btnMyMachine = Utils.castView(view, R.id.btn_my_machine, "field 'btnMyMachine'", Button.class);
    viewBtnMyMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The six-month and seven-day toggles for the money chart get listeners; the fragment decides
    // which range to show from the clicked id.
    view = Utils.findRequiredView(source, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn' and method 'onViewClicked'");
    target.tvMoneySixMonthBtn = Utils.castView(view, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn'", TextView.class);
    viewTvMoneySixMonthBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn' and method 'onViewClicked'");
    target.tvMoneySevenDayBtn = Utils.castView(view, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn'", TextView.class);
    viewTvMoneySevenDayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two line charts are bound as plain fields with no listener; their contents are filled by
    // the fragment itself.
    target.chartTeamMoney = Utils.findRequiredViewAsType(source, R.id.chart_team_money, "field 'chartTeamMoney'", LineChart.class);
    target.tvCurrentMonthGrade = Utils.findRequiredViewAsType(source, R.id.tv_current_month_grade, "field 'tvCurrentMonthGrade'", TextView.class);
    target.tvLastMonthGrade = Utils.findRequiredViewAsType(source, R.id.tv_last_month_grade, "field 'tvLastMonthGrade'", TextView.class);
    // These two toggles do for the team chart what the money toggles do for the money chart, again
    // through the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn' and method 'onViewClicked'");
    target.tvTeamSixMonthBtn = Utils.castView(view, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn'", TextView.class);
    viewTvTeamSixMonthBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn' and method 'onViewClicked'");
    target.tvTeamSevenDayBtn = Utils.castView(view, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn'", TextView.class);
    viewTvTeamSevenDayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlChartRecommendTitle = Utils.findRequiredViewAsType(source, R.id.rl_chart_recommend_title, "field 'rlChartRecommendTitle'", RelativeLayout.class);
    target.chartTeamMerchant = Utils.findRequiredViewAsType(source, R.id.chart_team_merchant, "field 'chartTeamMerchant'", LineChart.class);
    // The three summary rows are bound as RelativeLayouts and are clickable as whole rows, not
    // only through their number text views.
    view = Utils.findRequiredView(source, R.id.rl_my_merchant, "field 'rlMyMerchant' and method 'onViewClicked'");
    target.rlMyMerchant = Utils.castView(view, R.id.rl_my_merchant, "field 'rlMyMerchant'", RelativeLayout.class);
    viewRlMyMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_partner, "field 'rlMyPartner' and method 'onViewClicked'");
    target.rlMyPartner = Utils.castView(view, R.id.rl_my_partner, "field 'rlMyPartner'", RelativeLayout.class);
    viewRlMyPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_team_merchant, "field 'rlMyTeamMerchant' and method 'onViewClicked'");
    target.rlMyTeamMerchant = Utils.castView(view, R.id.rl_my_team_merchant, "field 'rlMyTeamMerchant'", RelativeLayout.class);
    viewRlMyTeamMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Placeholder images for the two charts, bound without listeners so the fragment can show them
    // when a chart has nothing to draw.
    target.ivChart1Empty = Utils.findRequiredViewAsType(source, R.id.iv_chart1_empty, "field 'ivChart1Empty'", ImageView.class);
    target.ivChart2Empty = Utils.findRequiredViewAsType(source, R.id.iv_chart2_empty, "field 'ivChart2Empty'", ImageView.class);
    // Only a method is bound for this id, so the view is found but never cast or stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_add_merchant, "method 'onViewClicked'");
    viewBtnAddMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the fragment's views once they are no longer in use, so the fragment does not keep
   * the old hierarchy alive through its fields.
   */
  @Override
  public void unbind() {
    DataHomeListPageFragment target = this.target;
    // Rejects a second call; without this check, the listener fields below, already nulled, would
    // cause a NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that even a partly completed unbind still counts as done.
    this.target = null;

    // All 21 fragment view fields are reset, including those that had listeners, so any later use
    // in the fragment fails fast on null.
    target.llData = null;
    target.tvAllMoney = null;
    target.tvMyMerchantNum = null;
    target.tvMyPartnerNum = null;
    target.tvTeamMerchantNum = null;
    target.btnMyCoupon = null;
    target.btnMyMachine = null;
    target.tvMoneySixMonthBtn = null;
    target.tvMoneySevenDayBtn = null;
    target.chartTeamMoney = null;
    target.tvCurrentMonthGrade = null;
    target.tvLastMonthGrade = null;
    target.tvTeamSixMonthBtn = null;
    target.tvTeamSevenDayBtn = null;
    target.rlChartRecommendTitle = null;
    target.chartTeamMerchant = null;
    target.rlMyMerchant = null;
    target.rlMyPartner = null;
    target.rlMyTeamMerchant = null;
    target.ivChart1Empty = null;
    target.ivChart2Empty = null;

    // Each anonymous listener captures the fragment, so detaching it breaks the link from the view
    // back to the fragment; the field is then nulled as well.
    viewTvAllMoney.setOnClickListener(null);
    viewTvAllMoney = null;
    viewBtnMyCoupon.setOnClickListener(null);
    viewBtnMyCoupon = null;
    viewBtnMyMachine.setOnClickListener(null);
    viewBtnMyMachine = null;
    viewTvMoneySixMonthBtn.setOnClickListener(null);
    viewTvMoneySixMonthBtn = null;
    viewTvMoneySevenDayBtn.setOnClickListener(null);
    viewTvMoneySevenDayBtn = null;
    viewTvTeamSixMonthBtn.setOnClickListener(null);
    viewTvTeamSixMonthBtn = null;
    viewTvTeamSevenDayBtn.setOnClickListener(null);
    viewTvTeamSevenDayBtn = null;
    viewRlMyMerchant.setOnClickListener(null);
    viewRlMyMerchant = null;
    viewRlMyPartner.setOnClickListener(null);
    viewRlMyPartner = null;
    viewRlMyTeamMerchant.setOnClickListener(null);
    viewRlMyTeamMerchant = null;
    // The add-merchant button is released the same way, although it was never stored in the
    // fragment.
    viewBtnAddMerchant.setOnClickListener(null);
    viewBtnAddMerchant = null;
  }
}
