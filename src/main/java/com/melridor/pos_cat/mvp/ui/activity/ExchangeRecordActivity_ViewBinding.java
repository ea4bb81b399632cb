/*
 * Binds the views of ExchangeRecordActivity's layout to the activity's fields and sends their
 * clicks to three handlers on the activity. The constructor looks up each view by id inside the
 * given source view, stores it on the target, and for clickable views also keeps the view locally
 * and attaches a debouncing listener. Clicks go to onViewClicked, onExchangeTypeViewClicked or
 * onCirculateExchangeTypeViewClicked, so each handler receives clicks from several views and must
 * tell them apart by the clicked view. unbind must run at most once, after binding; it clears the
 * target's fields and detaches every listener set here.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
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
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views go away.
 */
public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; unbind uses that null to
   * detect a second call.
   */
  private ExchangeRecordActivity target;

  /**
   * This and the following View fields keep only the views that got a click listener, so unbind
   * can detach each one; views bound without a listener have no field here.
   */
  private View viewExchangeRecordSelect;

  private View viewExchange1;

  private View viewExchange2;

  private View viewExchange3;

  private View viewExchange4;

  private View viewCirculateExchange0;

  private View viewCirculateExchange1;

  private View viewCirculateExchange2;

  private View viewCirculateExchange3;

  private View viewCirculateExchange4;

  private View viewCirculateExchange5;

  private View viewConditionReset;

  private View viewConditionConfirm;

  private View viewFilterTypeShadow;

  /**
   * Must run on the UI thread with a source view that already holds the inflated layout. Every
   * lookup is required, so a missing id or a view of the wrong type throws before the rest of the
   * bindings are made.
   */
  @UiThread
  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id under source and casts it; the quoted text only
    // names the field in the exception message if the lookup fails.
    target.tab_exchange_record = Utils.findRequiredViewAsType(source, R.id.tab_exchange_record, "field 'tab_exchange_record'", TabLayout.class);
    target.vp_exchange_record = Utils.findRequiredViewAsType(source, R.id.vp_exchange_record, "field 'vp_exchange_record'", SlideViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvTotalPartner = Utils.findRequiredViewAsType(source, R.id.tv_total_partner, "field 'tvTotalPartner'", TextView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
    // Clickable views are found first as plain Views, then cast for the field, so the same
    // instance is both stored on the target and given a listener.
    view = Utils.findRequiredView(source, R.id.fl_exchange_record_select, "field 'flExchangeRecordSelect' and method 'onViewClicked'");
    target.flExchangeRecordSelect = Utils.castView(view, R.id.fl_exchange_record_select, "field 'flExchangeRecordSelect'", FrameLayout.class);
    viewExchangeRecordSelect = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to doClick, so a
    // quick double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The selector frame shares onViewClicked with the reset, confirm and shadow views further
        // down, so the activity branches on v's id.
        target.onViewClicked(v);
      }
    });
    // The filter frame and tab container are only stored on the target; no click is wired for them
    // here.
    target.flExchangeRecordFilter = Utils.findRequiredViewAsType(source, R.id.fl_exchange_record_filter, "field 'flExchangeRecordFilter'", FrameLayout.class);
    target.flTabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
    // The four tv_exchange views all call onExchangeTypeViewClicked; a tap on tv_exchange_3, for
    // example, arrives with v.getId() equal to R.id.tv_exchange_3, which is the only thing that
    // tells the handler which option was chosen.
    view = Utils.findRequiredView(source, R.id.tv_exchange_1, "field 'tvExchange1' and method 'onExchangeTypeViewClicked'");
    target.tvExchange1 = Utils.castView(view, R.id.tv_exchange_1, "field 'tvExchange1'", TextView.class);
    viewExchange1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_2, "field 'tvExchange2' and method 'onExchangeTypeViewClicked'");
    target.tvExchange2 = Utils.castView(view, R.id.tv_exchange_2, "field 'tvExchange2'", TextView.class);
    viewExchange2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_3, "field 'tvExchange3' and method 'onExchangeTypeViewClicked'");
    target.tvExchange3 = Utils.castView(view, R.id.tv_exchange_3, "field 'tvExchange3'", TextView.class);
    viewExchange3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_4, "field 'tvExchange4' and method 'onExchangeTypeViewClicked'");
    target.tvExchange4 = Utils.castView(view, R.id.tv_exchange_4, "field 'tvExchange4'", TextView.class);
    viewExchange4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExchangeTypeViewClicked(v);
      }
    });
    // These three containers are bound without listeners; the activity shows or fills them itself,
    // while their child options get listeners below.
    target.llFilterExchangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_exchange_container, "field 'llFilterExchangeContainer'", LinearLayout.class);
    target.llFilterCirculateExchangeContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_filter_circulate_exchange_container1, "field 'llFilterCirculateExchangeContainer1'", LinearLayout.class);
    target.llFilterCirculateExchangeContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_filter_circulate_exchange_container2, "field 'llFilterCirculateExchangeContainer2'", LinearLayout.class);
    // The six tv_circulate_exchange views, numbered 0 to 5, share
    // onCirculateExchangeTypeViewClicked, which is a separate group from the four exchange-type
    // options above.
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_0, "field 'tvCirculateExchange0' and method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange0 = Utils.castView(view, R.id.tv_circulate_exchange_0, "field 'tvCirculateExchange0'", TextView.class);
    viewCirculateExchange0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_1, "field 'tvCirculateExchange1' and method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange1 = Utils.castView(view, R.id.tv_circulate_exchange_1, "field 'tvCirculateExchange1'", TextView.class);
    viewCirculateExchange1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_2, "field 'tvCirculateExchange2' and method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange2 = Utils.castView(view, R.id.tv_circulate_exchange_2, "field 'tvCirculateExchange2'", TextView.class);
    viewCirculateExchange2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_3, "field 'tvCirculateExchange3' and method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange3 = Utils.castView(view, R.id.tv_circulate_exchange_3, "field 'tvCirculateExchange3'", TextView.class);
    viewCirculateExchange3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_4, "field 'tvCirculateExchange4' and method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange4 = Utils.castView(view, R.id.tv_circulate_exchange_4, "field 'tvCirculateExchange4'", TextView.class);
    viewCirculateExchange4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulate_exchange_5, "field 'tvCirculateExchange5' and method 'onCirculateExchangeTypeViewClicked'");
    target.tvCirculateExchange5 = Utils.castView(view, R.id.tv_circulate_exchange_5, "field 'tvCirculateExchange5'", TextView.class);
    viewCirculateExchange5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCirculateExchangeTypeViewClicked(v);
      }
    });
    // The RecyclerView is only bound; its adapter and click handling are left to the activity.
    target.rvIntegralProductFilter = Utils.findRequiredViewAsType(source, R.id.rv_integral_product_filter, "field 'rvIntegralProductFilter'", RecyclerView.class);
    // Reset and confirm both go to onViewClicked like the selector frame, so that handler must
    // cover at least these ids: the selector frame, reset, confirm and the shadow.
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset' and method 'onViewClicked'");
    target.tvPartnerSelectConditionReset = Utils.castView(view, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset'", TextView.class);
    viewConditionReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm' and method 'onViewClicked'");
    target.tvPartnerSelectConditionConfirm = Utils.castView(view, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm'", TextView.class);
    viewConditionConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shadow is stored as a plain View with no cast, because the target field takes any View;
    // clicking it also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_filter_type_shadow, "field 'viewFilterTypeShadow' and method 'onViewClicked'");
    target.viewFilterTypeShadow = view;
    viewFilterTypeShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_select_condition_container, "field 'llSelectConditionContainer'", LinearLayout.class);
    target.tvFilterTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_type_title, "field 'tvFilterTypeTitle'", TextView.class);
    target.tvFilterProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_product_title, "field 'tvFilterProductTitle'", TextView.class);
  }

  /**
   * CallSuper means any override of unbind must still call this version, or the fields and
   * listeners set in the constructor stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here with IllegalStateException
    // rather than dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other fields, so even if a later step threw, another unbind
    // call would still be rejected.
    this.target = null;

    // Setting the activity's view fields to null drops its references to the layout; code that
    // reads these fields after unbind gets null.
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
    target.tvCirculateExchange0 = null;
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

    // Removing each listener breaks the link from the views back to the target held by the
    // anonymous listener classes. Each listener field is then set to null, so this object keeps no
    // views either.
    viewExchangeRecordSelect.setOnClickListener(null);
    viewExchangeRecordSelect = null;
    viewExchange1.setOnClickListener(null);
    viewExchange1 = null;
    viewExchange2.setOnClickListener(null);
    viewExchange2 = null;
    viewExchange3.setOnClickListener(null);
    viewExchange3 = null;
    viewExchange4.setOnClickListener(null);
    viewExchange4 = null;
    viewCirculateExchange0.setOnClickListener(null);
    viewCirculateExchange0 = null;
    viewCirculateExchange1.setOnClickListener(null);
    viewCirculateExchange1 = null;
    viewCirculateExchange2.setOnClickListener(null);
    viewCirculateExchange2 = null;
    viewCirculateExchange3.setOnClickListener(null);
    viewCirculateExchange3 = null;
    viewCirculateExchange4.setOnClickListener(null);
    viewCirculateExchange4 = null;
    viewCirculateExchange5.setOnClickListener(null);
    viewCirculateExchange5 = null;
    viewConditionReset.setOnClickListener(null);
    viewConditionReset = null;
    viewConditionConfirm.setOnClickListener(null);
    viewConditionConfirm = null;
    viewFilterTypeShadow.setOnClickListener(null);
    viewFilterTypeShadow = null;
  }
}
