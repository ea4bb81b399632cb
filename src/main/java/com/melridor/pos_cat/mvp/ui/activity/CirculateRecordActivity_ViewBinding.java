/*
 * Connects a CirculateRecordActivity to the views of its inflated layout and routes their clicks
 * back to it, then undoes this on request. The constructor looks up 27 views under a source view
 * and stores each in a field of the activity. It attaches click listeners to nine of them and
 * keeps those nine views in private fields. unbind() must run at most once after construction; it
 * clears the activity's view fields and then detaches the nine listeners.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.SlideViewPager;

/**
 * Holds the bound activity in a field so unbind() can tell a first call from a repeated one and
 * clear what this instance set up.
 */
public final class CirculateRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), and null after it; unbind() uses this as
   * its only guard against a second run.
   */
  private CirculateRecordActivity target;

  /**
   * Each View field below keeps one view that got a click listener, so unbind() can detach that
   * listener without looking the view up again.
   */
  private View exchangeRecordSelectView;

  private View circulateExchange1View;

  private View circulateExchange2View;

  private View circulateExchange3View;

  private View circulateExchange4View;

  private View circulateExchange5View;

  private View conditionResetView;

  private View conditionConfirmView;

  private View filterTypeShadowView;

  /**
   * Must run on the UI thread, with source being the root whose subtree holds the IDs below.
   */
  @UiThread
  public CirculateRecordActivity_ViewBinding(final CirculateRecordActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the activity field null when the ID is absent from the layout, so
    // code using these fields must allow for null. Utils still fails with an exception if a view
    // is found but is not of the requested class.
    target.tab_exchange_record = Utils.findOptionalViewAsType(source, R.id.tab_exchange_record, "field 'tab_exchange_record'", TabLayout.class);
    target.vp_exchange_record = Utils.findOptionalViewAsType(source, R.id.vp_exchange_record, "field 'vp_exchange_record'", SlideViewPager.class);
    target.etSearch = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvTotalPartner = Utils.findOptionalViewAsType(source, R.id.tv_total_partner, "field 'tvTotalPartner'", TextView.class);
    target.tvFilterTitle = Utils.findOptionalViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
    // A required lookup throws IllegalStateException when the ID is missing, so a layout without
    // this view fails while binding rather than on a later click. The description string names the
    // handler for that error message.
    view = Utils.findRequiredView(source, R.id.fl_exchange_record_select, "method 'onViewClicked'");
    // Cast the view already found rather than looking it up a second time; a type mismatch throws,
    // naming the activity field.
    target.flExchangeRecordSelect = Utils.castView(view, R.id.fl_exchange_record_select, "field 'flExchangeRecordSelect'", FrameLayout.class);
    exchangeRecordSelectView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // re-enable has run on the main thread, so a fast double tap reaches onViewClicked once. Its
    // doClick receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvExchange1 to tvExchange4 and the containers below are only stored; unlike the
    // tvCirculateExchange views, they get no listener here.
    target.flExchangeRecordFilter = Utils.findOptionalViewAsType(source, R.id.fl_exchange_record_filter, "field 'flExchangeRecordFilter'", FrameLayout.class);
    target.flTabContainer = Utils.findOptionalViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
    target.tvExchange1 = Utils.findOptionalViewAsType(source, R.id.tv_exchange_1, "field 'tvExchange1'", TextView.class);
    target.tvExchange2 = Utils.findOptionalViewAsType(source, R.id.tv_exchange_2, "field 'tvExchange2'", TextView.class);
    target.tvExchange3 = Utils.findOptionalViewAsType(source, R.id.tv_exchange_3, "field 'tvExchange3'", TextView.class);
    target.tvExchange4 = Utils.findOptionalViewAsType(source, R.id.tv_exchange_4, "field 'tvExchange4'", TextView.class);
    target.llFilterExchangeContainer = Utils.findOptionalViewAsType(source, R.id.ll_filter_exchange_container, "field 'llFilterExchangeContainer'", LinearLayout.class);
    target.llFilterCirculateExchangeContainer1 = Utils.findOptionalViewAsType(source, R.id.ll_filter_circulate_exchange_container1, "field 'llFilterCirculateExchangeContainer1'", LinearLayout.class);
    target.llFilterCirculateExchangeContainer2 = Utils.findOptionalViewAsType(source, R.id.ll_filter_circulate_exchange_container2, "field 'llFilterCirculateExchangeContainer2'", LinearLayout.class);
    // All five tvCirculateExchange views share one handler, onCirculateExchangeTypeViewClicked,
    // which has to tell them apart by the view it receives, for example by its ID.
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_1, "method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange1 = Utils.castView(view, R.id.tv_circulate_exchange_1, "field 'tvCirculateExchange1'", TextView.class);
    circulateExchange1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_2, "method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange2 = Utils.castView(view, R.id.tv_circulate_exchange_2, "field 'tvCirculateExchange2'", TextView.class);
    circulateExchange2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_3, "method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange3 = Utils.castView(view, R.id.tv_circulate_exchange_3, "field 'tvCirculateExchange3'", TextView.class);
    circulateExchange3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_4, "method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange4 = Utils.castView(view, R.id.tv_circulate_exchange_4, "field 'tvCirculateExchange4'", TextView.class);
    circulateExchange4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_5, "method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange5 = Utils.castView(view, R.id.tv_circulate_exchange_5, "field 'tvCirculateExchange5'", TextView.class);
    circulateExchange5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    // Optional, like the other views that have no handler, so its field may be null.
    target.rvIntegralProductFilter = Utils.findOptionalViewAsType(source, R.id.rv_integral_product_filter, "field 'rvIntegralProductFilter'", RecyclerView.class);
    // Reset, confirm, the shadow and the select frame all go to onViewClicked. That method
    // therefore receives four different views and must branch on which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_reset, "method 'onViewClicked'");
    target.tvPartnerSelectConditionReset = Utils.castView(view, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset'", TextView.class);
    conditionResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_confirm, "method 'onViewClicked'");
    target.tvPartnerSelectConditionConfirm = Utils.castView(view, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm'", TextView.class);
    conditionConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shadow view is stored as a plain View with no cast, so any view type under this ID
    // binds.
    view = Utils.findRequiredView(source, R.id.view_filter_type_shadow, "method 'onViewClicked'");
    target.viewFilterTypeShadow = view;
    filterTypeShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectConditionContainer = Utils.findOptionalViewAsType(source, R.id.ll_select_condition_container, "field 'llSelectConditionContainer'", LinearLayout.class);
    target.tvFilterTypeTitle = Utils.findOptionalViewAsType(source, R.id.tv_filter_type_title, "field 'tvFilterTypeTitle'", TextView.class);
    target.tvFilterProductTitle = Utils.findOptionalViewAsType(source, R.id.tv_filter_product_title, "field 'tvFilterProductTitle'", TextView.class);
  }

  /**
   * Call at most once, for example when the activity is torn down; after it, the activity's bound
   * fields are null and the clickable views no longer hold listeners that capture the activity.
   */
  @Override
  public void unbind() {
    CirculateRecordActivity target = this.target;
    // A second call finds target already null and throws, instead of acting on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is refused even though the fields below
    // are already null.
    this.target = null;

    // Clears all 27 fields the constructor set, including the optional ones that may already be
    // null.
    target.tab_exchange_record = null;
    target.vp_exchange_record = null;
    target.etSearch = null;
    target.tvTotalPartner = null;
    target.tvFilterTitle = null;
    target.flExchangeRecordSelect = null;
    target.flExchangeRecordFilter = null;
    target.flTabContainer = null;
    target.tvExchange1 = null;
    target.tvExchange2 = null;
    target.tvExchange3 = null;
    target.tvExchange4 = null;
    target.llFilterExchangeContainer = null;
    target.llFilterCirculateExchangeContainer1 = null;
    target.llFilterCirculateExchangeContainer2 = null;
    target.tvCirculateExchange1 = null;
    target.tvCirculateExchange2 = null;
    target.tvCirculateExchange3 = null;
    target.tvCirculateExchange4 = null;
    target.tvCirculateExchange5 = null;
    target.rvIntegralProductFilter = null;
    target.tvPartnerSelectConditionReset = null;
    target.tvPartnerSelectConditionConfirm = null;
    target.viewFilterTypeShadow = null;
    target.llSelectConditionContainer = null;
    target.tvFilterTypeTitle = null;
    target.tvFilterProductTitle = null;

    // Each listener captures the activity, so detaching it drops the views' reference to the
    // activity. These fields are never null here because the constructor filled them from required
    // lookups, which throw if the view is missing.
    exchangeRecordSelectView.setOnClickListener(null);
    exchangeRecordSelectView = null;
    circulateExchange1View.setOnClickListener(null);
    circulateExchange1View = null;
    circulateExchange2View.setOnClickListener(null);
    circulateExchange2View = null;
    circulateExchange3View.setOnClickListener(null);
    circulateExchange3View = null;
    circulateExchange4View.setOnClickListener(null);
    circulateExchange4View = null;
    circulateExchange5View.setOnClickListener(null);
    circulateExchange5View = null;
    conditionResetView.setOnClickListener(null);
    conditionResetView = null;
    conditionConfirmView.setOnClickListener(null);
    conditionConfirmView = null;
    filterTypeShadowView.setOnClickListener(null);
    filterTypeShadowView = null;
  }
}
