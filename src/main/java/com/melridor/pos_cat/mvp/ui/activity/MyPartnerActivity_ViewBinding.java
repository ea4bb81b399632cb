/*
 * Connects MyPartnerActivity's view fields to the views in a given layout tree and routes taps on
 * 23 controls into one of three activity handlers. The constructor looks up each view by id, casts
 * it where a typed field is needed, and stores it on the activity. For each clickable view it also
 * keeps its own reference and attaches a ButterKnife debouncing listener. The handlers are
 * onViewClicked for the two toolbar-area frames, onSortFilterClick for the sort panel and the two
 * type shadows, and onFilterTypeClick for the filter panel and its shadow. unbind reverses all of
 * this and may run only once per binding: a second call throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private MyPartnerActivity target;

  /**
   * This field and the 22 like it below keep each clickable view so unbind can detach its listener
   * after the activity's own fields are cleared. For the last five (sort reset/confirm and the
   * three shadows) the activity has no field at all, so this is their only reference.
   */
  private View viewFlSort;

  private View viewFlSelect;

  private View viewFilterSortRank1;

  private View viewFilterSortRank2;

  private View viewTeamAllMoney;

  private View viewTeamCurrentMonthMoney;

  private View viewTeamLastMonthMoney;

  private View viewTeamAllMerchantNum;

  private View viewTeamCurrentMonthMerchantNum;

  private View viewRecent15DaysMerchant;

  private View viewRecent30DaysMerchant;

  private View viewRecent30DaysPartner;

  private View viewSelectConditionConfirm;

  private View viewSelectConditionReset;

  private View viewTeamAllMerchantRegisterTime;

  private View viewReachOne;

  private View viewReachTwo;

  private View viewReachThree;

  private View viewSortConditionReset;

  private View viewSortConditionConfirm;

  private View viewSortTypeShadow;

  private View viewFilterTypeShadow;

  private View viewFilterShadow;

  /**
   * Must run on the UI thread. A missing id makes the lookup throw IllegalStateException, and a
   * view of the wrong class makes the cast fail, so the layout must contain every id referenced
   * here.
   */
  @UiThread
  public MyPartnerActivity_ViewBinding(final MyPartnerActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view. That is harmless because each listener
    // captures only the final target and receives the clicked view as v.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvTotalPartner = Utils.findRequiredViewAsType(source, R.id.tv_total_partner, "field 'tvTotalPartner'", TextView.class);
    // The description string names both the field and the handler so that a lookup failure message
    // says what the view was needed for.
    view = Utils.findRequiredView(source, R.id.fl_sort, "field 'flSort' and method 'onViewClicked'");
    target.flSort = Utils.castView(view, R.id.fl_sort, "field 'flSort'", FrameLayout.class);
    viewFlSort = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being posted, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler also serves flSelect, so onViewClicked has to tell the two apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.ivSortRankImg = Utils.findRequiredViewAsType(source, R.id.iv_sort_rank_img, "field 'ivSortRankImg'", ImageView.class);
    // Bound as a plain View with no cast, so any view class in the layout is accepted for this id.
    target.viewMerchantTabIndicator = Utils.findRequiredView(source, R.id.view_merchant_tab_indicator, "field 'viewMerchantTabIndicator'");
    view = Utils.findRequiredView(source, R.id.fl_select, "field 'flSelect' and method 'onViewClicked'");
    target.flSelect = Utils.castView(view, R.id.fl_select, "field 'flSelect'", FrameLayout.class);
    viewFlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPartnerList = Utils.findRequiredViewAsType(source, R.id.rv_partner_list, "field 'rvPartnerList'", RecyclerView.class);
    target.srlPartnerList = Utils.findRequiredViewAsType(source, R.id.srl_partner_list, "field 'srlPartnerList'", SmartRefreshLayout.class);
    target.llSortConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_sort_condition_container, "field 'llSortConditionContainer'", LinearLayout.class);
    // From here on, each sort-option text view is typed to TextView and also forwarded to
    // onSortFilterClick, which therefore receives twelve different views in all.
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1' and method 'onSortFilterClick'");
    target.tvFilterSortRank1 = Utils.castView(view, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1'", TextView.class);
    viewFilterSortRank1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2' and method 'onSortFilterClick'");
    target.tvFilterSortRank2 = Utils.castView(view, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2'", TextView.class);
    viewFilterSortRank2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_all_money, "field 'tvTeamAllMoney' and method 'onSortFilterClick'");
    target.tvTeamAllMoney = Utils.castView(view, R.id.tv_team_all_money, "field 'tvTeamAllMoney'", TextView.class);
    viewTeamAllMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_current_month_money, "field 'tvTeamCurrentMonthMoney' and method 'onSortFilterClick'");
    target.tvTeamCurrentMonthMoney = Utils.castView(view, R.id.tv_team_current_month_money, "field 'tvTeamCurrentMonthMoney'", TextView.class);
    viewTeamCurrentMonthMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_last_month_money, "field 'tvTeamLastMonthMoney' and method 'onSortFilterClick'");
    target.tvTeamLastMonthMoney = Utils.castView(view, R.id.tv_team_last_month_money, "field 'tvTeamLastMonthMoney'", TextView.class);
    viewTeamLastMonthMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_all_merchant_num, "field 'tvTeamAllMerchantNum' and method 'onSortFilterClick'");
    target.tvTeamAllMerchantNum = Utils.castView(view, R.id.tv_team_all_merchant_num, "field 'tvTeamAllMerchantNum'", TextView.class);
    viewTeamAllMerchantNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_current_month_merchant_num, "field 'tvTeamCurrentMonthMerchantNum' and method 'onSortFilterClick'");
    target.tvTeamCurrentMonthMerchantNum = Utils.castView(view, R.id.tv_team_current_month_merchant_num, "field 'tvTeamCurrentMonthMerchantNum'", TextView.class);
    viewTeamCurrentMonthMerchantNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    target.llSelectConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_select_condition_container, "field 'llSelectConditionContainer'", LinearLayout.class);
    // The filter options start here. They share onFilterTypeClick, which must distinguish them by
    // v's id.
    view = Utils.findRequiredView(source, R.id.tv_recent_15_days_merchant, "field 'tvRecent15aysMerchant' and method 'onFilterTypeClick'");
    target.tvRecent15aysMerchant = Utils.castView(view, R.id.tv_recent_15_days_merchant, "field 'tvRecent15aysMerchant'", TextView.class);
    viewRecent15DaysMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_30_days_merchant, "field 'tvRecent30DaysMerchant' and method 'onFilterTypeClick'");
    target.tvRecent30DaysMerchant = Utils.castView(view, R.id.tv_recent_30_days_merchant, "field 'tvRecent30DaysMerchant'", TextView.class);
    viewRecent30DaysMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_30_days_partner, "field 'tvRecent30DaysPartner' and method 'onFilterTypeClick'");
    target.tvRecent30DaysPartner = Utils.castView(view, R.id.tv_recent_30_days_partner, "field 'tvRecent30DaysPartner'", TextView.class);
    viewRecent30DaysPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    // The confirm and reset buttons of the filter panel go to the same handler as the options
    // themselves.
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm' and method 'onFilterTypeClick'");
    target.tvPartnerSelectConditionConfirm = Utils.castView(view, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm'", TextView.class);
    viewSelectConditionConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset' and method 'onFilterTypeClick'");
    target.tvPartnerSelectConditionReset = Utils.castView(view, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset'", TextView.class);
    viewSelectConditionReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    // This view sits among the filter-panel bindings but is routed to onSortFilterClick, not
    // onFilterTypeClick.
    view = Utils.findRequiredView(source, R.id.tv_team_all_merchant_register_time, "field 'tvTeamAllMerchantRegisterTime' and method 'onSortFilterClick'");
    target.tvTeamAllMerchantRegisterTime = Utils.castView(view, R.id.tv_team_all_merchant_register_time, "field 'tvTeamAllMerchantRegisterTime'", TextView.class);
    viewTeamAllMerchantRegisterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
    // The three reach options follow the same pattern as the day-range filters and end in
    // onFilterTypeClick.
    view = Utils.findRequiredView(source, R.id.tv_reach_one, "field 'tvReachOne' and method 'onFilterTypeClick'");
    target.tvReachOne = Utils.castView(view, R.id.tv_reach_one, "field 'tvReachOne'", TextView.class);
    viewReachOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reach_two, "field 'tvReachTwo' and method 'onFilterTypeClick'");
    target.tvReachTwo = Utils.castView(view, R.id.tv_reach_two, "field 'tvReachTwo'", TextView.class);
    viewReachTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reach_three, "field 'tvReachThree' and method 'onFilterTypeClick'");
    target.tvReachThree = Utils.castView(view, R.id.tv_reach_three, "field 'tvReachThree'", TextView.class);
    viewReachThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
    target.rvPartnerProductTab = Utils.findRequiredViewAsType(source, R.id.rv_partner_product_tab, "field 'rvPartnerProductTab'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_partner_title, "field 'tvToolbarTitle'", TextView.class);
    target.customPartnerTitleView = Utils.findRequiredViewAsType(source, R.id.custom_partner_title_view, "field 'customPartnerTitleView'", CustomProductTitleView.class);
    // Only the click is bound here: the activity has no field for this view, so the description
    // string names only the method.
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_reset, "method 'onSortFilterClick'");
    viewSortConditionReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_confirm, "method 'onSortFilterClick'");
    viewSortConditionConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_sort_type_shadow, "method 'onSortFilterClick'");
    viewSortTypeShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    // This shadow goes to onSortFilterClick, while view_filter_shadow below goes to
    // onFilterTypeClick. Each handler must be ready for the view it is given.
    view = Utils.findRequiredView(source, R.id.view_filter_type_shadow, "method 'onSortFilterClick'");
    viewFilterTypeShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter_shadow, "method 'onFilterTypeClick'");
    viewFilterShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterTypeClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPartnerActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field work begins, so even a failure part-way through
    // leaves this binding marked as used.
    this.target = null;

    // Nulling the activity's fields stops it from holding views from a layout that is being torn
    // down.
    target.toolbarBack = null;
    target.etSearch = null;
    target.tvTotalPartner = null;
    target.flSort = null;
    target.ivSortRankImg = null;
    target.viewMerchantTabIndicator = null;
    target.flSelect = null;
    target.rvPartnerList = null;
    target.srlPartnerList = null;
    target.llSortConditionContainer = null;
    target.tvFilterSortRank1 = null;
    target.tvFilterSortRank2 = null;
    target.tvTeamAllMoney = null;
    target.tvTeamCurrentMonthMoney = null;
    target.tvTeamLastMonthMoney = null;
    target.tvTeamAllMerchantNum = null;
    target.tvTeamCurrentMonthMerchantNum = null;
    target.llSelectConditionContainer = null;
    target.tvRecent15aysMerchant = null;
    target.tvRecent30DaysMerchant = null;
    target.tvRecent30DaysPartner = null;
    target.tvPartnerSelectConditionConfirm = null;
    target.tvPartnerSelectConditionReset = null;
    target.tvTeamAllMerchantRegisterTime = null;
    target.tvSortTitle = null;
    target.tvFilterTitle = null;
    target.tvReachOne = null;
    target.tvReachTwo = null;
    target.tvReachThree = null;
    target.rvPartnerProductTab = null;
    target.tvToolbarTitle = null;
    target.customPartnerTitleView = null;

    // Removing each listener matters because every anonymous listener captures target. Left
    // attached, a view would keep the activity reachable and could still call its handlers.
    viewFlSort.setOnClickListener(null);
    viewFlSort = null;
    viewFlSelect.setOnClickListener(null);
    viewFlSelect = null;
    viewFilterSortRank1.setOnClickListener(null);
    viewFilterSortRank1 = null;
    viewFilterSortRank2.setOnClickListener(null);
    viewFilterSortRank2 = null;
    viewTeamAllMoney.setOnClickListener(null);
    viewTeamAllMoney = null;
    viewTeamCurrentMonthMoney.setOnClickListener(null);
    viewTeamCurrentMonthMoney = null;
    viewTeamLastMonthMoney.setOnClickListener(null);
    viewTeamLastMonthMoney = null;
    viewTeamAllMerchantNum.setOnClickListener(null);
    viewTeamAllMerchantNum = null;
    viewTeamCurrentMonthMerchantNum.setOnClickListener(null);
    viewTeamCurrentMonthMerchantNum = null;
    viewRecent15DaysMerchant.setOnClickListener(null);
    viewRecent15DaysMerchant = null;
    viewRecent30DaysMerchant.setOnClickListener(null);
    viewRecent30DaysMerchant = null;
    viewRecent30DaysPartner.setOnClickListener(null);
    viewRecent30DaysPartner = null;
    viewSelectConditionConfirm.setOnClickListener(null);
    viewSelectConditionConfirm = null;
    viewSelectConditionReset.setOnClickListener(null);
    viewSelectConditionReset = null;
    viewTeamAllMerchantRegisterTime.setOnClickListener(null);
    viewTeamAllMerchantRegisterTime = null;
    viewReachOne.setOnClickListener(null);
    viewReachOne = null;
    viewReachTwo.setOnClickListener(null);
    viewReachTwo = null;
    viewReachThree.setOnClickListener(null);
    viewReachThree = null;
    viewSortConditionReset.setOnClickListener(null);
    viewSortConditionReset = null;
    viewSortConditionConfirm.setOnClickListener(null);
    viewSortConditionConfirm = null;
    viewSortTypeShadow.setOnClickListener(null);
    viewSortTypeShadow = null;
    viewFilterTypeShadow.setOnClickListener(null);
    viewFilterTypeShadow = null;
    viewFilterShadow.setOnClickListener(null);
    viewFilterShadow = null;
  }
}
