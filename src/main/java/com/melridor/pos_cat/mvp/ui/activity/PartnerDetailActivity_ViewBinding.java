/*
 * Connects the partner-detail layout to PartnerDetailActivity. The constructor looks up each view
 * in source by id and stores it in the matching activity field. It also attaches a click listener
 * to eight views, and every one forwards to the activity's single onViewClicked(View) handler,
 * which must tell them apart by the view passed in. The clickable views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind is the teardown step: it
 * clears every activity field and listener, and it may be called only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melridor.pos_cat.R;

import pl.droidsonroids.gif.GifImageView;

public class PartnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it becomes null after unbind, and that null is how a second
   * unbind call is detected.
   */
  private PartnerDetailActivity target;

  /**
   * Each ...View field holds a clickable view only so unbind can remove its listener; the two
   * look-more views are held here alone, because the activity has no field for them.
   */
  private View ivUserHeadView;

  private View tvMoneySixMonthBtnView;

  private View tvMoneySevenDayBtnView;

  private View tvTeamSixMonthBtnView;

  private View tvTeamSevenDayBtnView;

  private View ivCallView;

  private View llLookMoreDataView;

  private View llLookMoreMerchantView;

  /**
   * Must run on the main thread, and source must already contain every id below. findRequiredView
   * and findRequiredViewAsType throw IllegalStateException when an id is missing, and the cast
   * fails when a view is not of the expected class; the description string names the field so the
   * failing binding can be found.
   */
  @UiThread
  public PartnerDetailActivity_ViewBinding(PartnerDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched once as a plain View, then cast into the field
    // and given a listener separately.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    // DebouncingOnClickListener drops any click, on this or another debounced view, that arrives
    // before the reset posted by the previous click has run, so rapid taps do not call
    // onViewClicked twice; all eight listeners forward to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener.
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn' and method 'onViewClicked'");
    target.tvMoneySixMonthBtn = Utils.castView(view, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn'", TextView.class);
    tvMoneySixMonthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn' and method 'onViewClicked'");
    target.tvMoneySevenDayBtn = Utils.castView(view, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn'", TextView.class);
    tvMoneySevenDayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Charts are bound as LineChart; a layout view of another class fails the cast here.
    target.chartTeamMoney = Utils.findRequiredViewAsType(source, R.id.chart_team_money, "field 'chartTeamMoney'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn' and method 'onViewClicked'");
    target.tvTeamSixMonthBtn = Utils.castView(view, R.id.tv_team_six_month_btn, "field 'tvTeamSixMonthBtn'", TextView.class);
    tvTeamSixMonthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn' and method 'onViewClicked'");
    target.tvTeamSevenDayBtn = Utils.castView(view, R.id.tv_team_seven_day_btn, "field 'tvTeamSevenDayBtn'", TextView.class);
    tvTeamSevenDayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartTeamMerchant = Utils.findRequiredViewAsType(source, R.id.chart_team_merchant, "field 'chartTeamMerchant'", LineChart.class);
    target.tvT0Num = Utils.findRequiredViewAsType(source, R.id.tv_t0_num, "field 'tvT0Num'", TextView.class);
    target.tvT0Money = Utils.findRequiredViewAsType(source, R.id.tv_t0_money, "field 'tvT0Money'", TextView.class);
    target.tvT1Money = Utils.findRequiredViewAsType(source, R.id.tv_t1_money, "field 'tvT1Money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvPartnerDetailCurrentMonthTeamMoney = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_current_month_team_money, "field 'tvPartnerDetailCurrentMonthTeamMoney'", TextView.class);
    target.tvPartnerDetailCurrentMonthDoneMoney = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_current_month_done_money, "field 'tvPartnerDetailCurrentMonthDoneMoney'", TextView.class);
    target.tvPartnerDetailLastMonthTeamMoney = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_last_month_team_money, "field 'tvPartnerDetailLastMonthTeamMoney'", TextView.class);
    target.tvPartnerDetailAllMachine = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_all_machine, "field 'tvPartnerDetailAllMachine'", TextView.class);
    target.tvPartnerDetailBindMachine = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_bind_machine, "field 'tvPartnerDetailBindMachine'", TextView.class);
    target.tvPartnerDetailAllTeamMerchant = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_all_team_merchant, "field 'tvPartnerDetailAllTeamMerchant'", TextView.class);
    target.tvPartnerDetailCurrentMonthTeamMerchant = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_current_month_team_merchant, "field 'tvPartnerDetailCurrentMonthTeamMerchant'", TextView.class);
    target.tvPartnerDetailLastMonthTeamMerchant = Utils.findRequiredViewAsType(source, R.id.tv_partner_detail_last_month_team_merchant, "field 'tvPartnerDetailLastMonthTeamMerchant'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.svPartnerDetail = Utils.findRequiredViewAsType(source, R.id.sv_partner_detail, "field 'svPartnerDetail'", ScrollView.class);
    target.givPartnerDetailEmpty = Utils.findRequiredViewAsType(source, R.id.giv_partner_detail_empty, "field 'givPartnerDetailEmpty'", GifImageView.class);
    // Bound for its click only: the description names no field, and the view is remembered only in
    // this object so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.ll_look_more_data, "method 'onViewClicked'");
    llLookMoreDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_more_merchant, "method 'onViewClicked'");
    llLookMoreMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once, on the main thread, when the activity's views are torn down; a second call throws
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartnerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes the guard above reject any later call, even if a step
    // below throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding on to views of a layout that is being
    // torn down.
    target.ivUserHead = null;
    target.tvUserInfo = null;
    target.tvMoneySixMonthBtn = null;
    target.tvMoneySevenDayBtn = null;
    target.chartTeamMoney = null;
    target.tvTeamSixMonthBtn = null;
    target.tvTeamSevenDayBtn = null;
    target.chartTeamMerchant = null;
    target.tvT0Num = null;
    target.tvT0Money = null;
    target.tvT1Money = null;
    target.ivCall = null;
    target.tvOtherMoney = null;
    target.tvDiscountMoney = null;
    target.tvPartnerDetailCurrentMonthTeamMoney = null;
    target.tvPartnerDetailCurrentMonthDoneMoney = null;
    target.tvPartnerDetailLastMonthTeamMoney = null;
    target.tvPartnerDetailAllMachine = null;
    target.tvPartnerDetailBindMachine = null;
    target.tvPartnerDetailAllTeamMerchant = null;
    target.tvPartnerDetailCurrentMonthTeamMerchant = null;
    target.tvPartnerDetailLastMonthTeamMerchant = null;
    target.tvRegisterTime = null;
    target.svPartnerDetail = null;
    target.givPartnerDetailEmpty = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from its view.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvMoneySixMonthBtnView.setOnClickListener(null);
    tvMoneySixMonthBtnView = null;
    tvMoneySevenDayBtnView.setOnClickListener(null);
    tvMoneySevenDayBtnView = null;
    tvTeamSixMonthBtnView.setOnClickListener(null);
    tvTeamSixMonthBtnView = null;
    tvTeamSevenDayBtnView.setOnClickListener(null);
    tvTeamSevenDayBtnView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    llLookMoreDataView.setOnClickListener(null);
    llLookMoreDataView = null;
    llLookMoreMerchantView.setOnClickListener(null);
    llLookMoreMerchantView = null;
  }
}
