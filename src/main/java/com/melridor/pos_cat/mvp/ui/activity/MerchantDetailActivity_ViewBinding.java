/*
 * Connects MerchantDetailActivity to its inflated layout. The constructor first fills nineteen
 * display-only fields, among them a LineChart and a GifImageView. It then takes ten clickable
 * views, looks each one up, casts it into the activity's field where one exists, keeps the raw
 * view here and attaches a debouncing listener that forwards to onViewClicked. Every lookup is
 * required, so a missing ID or mismatched widget type throws during construction. unbind clears
 * the activity's twenty-four fields and the ten listeners once, and throws if it is repeated.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melridor.pos_cat.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds MerchantDetailActivity's @BindView fields and routes its @OnClick views to
 * onViewClicked(View), as ButterKnife's generated binding does.
 */
public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null here marks the binding as already cleared.
   */
  private MerchantDetailActivity target;
  /**
   * One field per click source, kept so that unbind can detach the listener. For iv_call,
   * ll_real_time, the change-fee row, the machine-SN row and the protect tip these are the only
   * references, since the activity has no field for them.
   */
  private View viewTvMerchantDetailTransfer;
  private View viewTvMerchantDetailTransferNoSame;
  private View viewIvCall;
  private View viewIvMerchantManage;
  private View viewLlRealTime;
  private View viewLlMerchantDetailChangeFee;
  private View viewLlMerchantDetailMachineSns;
  private View viewIvProtectTip;
  private View viewTvMoneySixMonthBtn;
  private View viewTvMoneySevenDayBtn;

  /**
   * Runs on the UI thread; source is the root that every lookup searches.
   */
  @UiThread
  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    // The chart and the GIF view are looked up with their library types, so the layout must hold
    // those widgets, or subclasses of them, under these IDs.
    target.chartTeamMoney = Utils.findRequiredViewAsType(source, R.id.chart_team_money, "field 'chartTeamMoney'", LineChart.class);
    target.llMerchantDetailInfoCall = Utils.findRequiredViewAsType(source, R.id.ll_merchant_detail_info_call, "field 'llMerchantDetailInfoCall'", LinearLayout.class);
    target.llMerchantDetailInfoManage = Utils.findRequiredViewAsType(source, R.id.ll_merchant_detail_info_manage, "field 'llMerchantDetailInfoManage'", LinearLayout.class);
    target.llMerchantDetailBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchant_detail_btn_container, "field 'llMerchantDetailBtnContainer'", LinearLayout.class);
    // The field llMerchantDetailTitleRoot is bound to rl_merchant_detail_title_root as a
    // RelativeLayout, so the activity's field must be declared with a type that a RelativeLayout
    // can be assigned to.
    target.llMerchantDetailTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_merchant_detail_title_root, "field 'llMerchantDetailTitleRoot'", RelativeLayout.class);
    target.llMerchantDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchant_detail_container, "field 'llMerchantDetailContainer'", LinearLayout.class);
    target.givMerchantDetailEmpty = Utils.findRequiredViewAsType(source, R.id.giv_merchant_detail_empty, "field 'givMerchantDetailEmpty'", GifImageView.class);
    target.llMerchantEmptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchant_empty_container, "field 'llMerchantEmptyContainer'", LinearLayout.class);
    target.rlMerchantInfoContainer = Utils.findRequiredViewAsType(source, R.id.rl_merchant_info_container, "field 'rlMerchantInfoContainer'", RelativeLayout.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvT0Money = Utils.findRequiredViewAsType(source, R.id.tv_t0_money, "field 'tvT0Money'", TextView.class);
    target.tvT0Num = Utils.findRequiredViewAsType(source, R.id.tv_t0_num, "field 'tvT0Num'", TextView.class);
    target.tvT1Money = Utils.findRequiredViewAsType(source, R.id.tv_t1_money, "field 'tvT1Money'", TextView.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'tvOtherMoney'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvMerchantManage = Utils.findRequiredViewAsType(source, R.id.tv_merchant_manage, "field 'tvMerchantManage'", TextView.class);
    target.tvMerchantEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_empty_info, "field 'tvMerchantEmptyInfo'", TextView.class);
    // Two transfer actions follow, each both a TextView field and a click source. findRequiredView
    // fetches the view for the listener and castView types it for the field.
    view = Utils.findRequiredView(source, R.id.tv_merchant_detail_transfer, "field 'tvMerchantDetailTransfer' and method 'onViewClicked'");
    target.tvMerchantDetailTransfer = Utils.castView(view, R.id.tv_merchant_detail_transfer, "field 'tvMerchantDetailTransfer'", TextView.class);
    viewTvMerchantDetailTransfer = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_detail_transfer_no_same, "field 'tvMerchantDetailTransferNoSame' and method 'onViewClicked'");
    target.tvMerchantDetailTransferNoSame = Utils.castView(view, R.id.tv_merchant_detail_transfer_no_same, "field 'tvMerchantDetailTransferNoSame'", TextView.class);
    viewTvMerchantDetailTransferNoSame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_call only triggers the handler; its description names the method alone, so the activity
    // gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    viewIvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchant_manage, "field 'ivMerchantManage' and method 'onViewClicked'");
    target.ivMerchantManage = Utils.castView(view, R.id.iv_merchant_manage, "field 'ivMerchantManage'", ImageView.class);
    viewIvMerchantManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_real_time, and the change-fee row, machine-SN row and protect tip below it, are likewise
    // click-only views.
    view = Utils.findRequiredView(source, R.id.ll_real_time, "method 'onViewClicked'");
    viewLlRealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant_detail_change_fee, "method 'onViewClicked'");
    viewLlMerchantDetailChangeFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant_detail_machine_sns, "method 'onViewClicked'");
    viewLlMerchantDetailMachineSns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_protect_tip, "method 'onViewClicked'");
    viewIvProtectTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six-month and seven-day buttons share onViewClicked, which can tell them apart only by
    // the clicked view's ID.
    view = Utils.findRequiredView(source, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn' and method 'onViewClicked'");
    target.tvMoneySixMonthBtn = Utils.castView(view, R.id.tv_money_six_month_btn, "field 'tvMoneySixMonthBtn'", TextView.class);
    viewTvMoneySixMonthBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn' and method 'onViewClicked'");
    target.tvMoneySevenDayBtn = Utils.castView(view, R.id.tv_money_seven_day_btn, "field 'tvMoneySevenDayBtn'", TextView.class);
    viewTvMoneySevenDayBtn = view;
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
    MerchantDetailActivity target = this.target;
    // A second unbind throws here before touching anything, because the first one already nulled
    // target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are not nulled in binding order. Each line stands alone, but every field bound above
    // needs its line here or the activity keeps referencing its views.
    target.chartTeamMoney = null;
    target.llMerchantDetailInfoCall = null;
    target.llMerchantDetailInfoManage = null;
    target.llMerchantDetailBtnContainer = null;
    target.llMerchantDetailTitleRoot = null;
    target.llMerchantDetailContainer = null;
    target.givMerchantDetailEmpty = null;
    target.llMerchantEmptyContainer = null;
    target.rlMerchantInfoContainer = null;
    target.tvAllMoney = null;
    target.tvOpenTime = null;
    target.tvT0Money = null;
    target.tvT0Num = null;
    target.tvT1Money = null;
    target.tvOtherMoney = null;
    target.tvDiscountMoney = null;
    target.tvUserInfo = null;
    target.tvMerchantManage = null;
    target.ivMerchantManage = null;
    target.tvMerchantEmptyInfo = null;
    target.tvMoneySixMonthBtn = null;
    target.tvMoneySevenDayBtn = null;
    target.tvMerchantDetailTransferNoSame = null;
    target.tvMerchantDetailTransfer = null;

    // Listeners capture the final target, so each one is removed before the stored view is
    // dropped; otherwise a view could keep the activity reachable.
    viewTvMerchantDetailTransfer.setOnClickListener(null);
    viewTvMerchantDetailTransfer = null;
    viewTvMerchantDetailTransferNoSame.setOnClickListener(null);
    viewTvMerchantDetailTransferNoSame = null;
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewIvMerchantManage.setOnClickListener(null);
    viewIvMerchantManage = null;
    viewLlRealTime.setOnClickListener(null);
    viewLlRealTime = null;
    viewLlMerchantDetailChangeFee.setOnClickListener(null);
    viewLlMerchantDetailChangeFee = null;
    viewLlMerchantDetailMachineSns.setOnClickListener(null);
    viewLlMerchantDetailMachineSns = null;
    viewIvProtectTip.setOnClickListener(null);
    viewIvProtectTip = null;
    viewTvMoneySixMonthBtn.setOnClickListener(null);
    viewTvMoneySixMonthBtn = null;
    // Once the last listener is gone, the binding holds no view references.
    viewTvMoneySevenDayBtn.setOnClickListener(null);
    viewTvMoneySevenDayBtn = null;
  }
}
