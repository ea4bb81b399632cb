/*
 * Wires CirculationMachineExchangeActivity to its layout. The constructor looks up each view by id
 * under the given source view and stores it in the activity's fields. Clickable views also get a
 * listener that forwards to the activity's single onViewClicked(View). Those clickable views are
 * kept in this object's own fields, because unbind needs them after it has cleared the activity's
 * fields. The constructor must run once the activity's content view is in place, since every
 * lookup is required, and unbind may run only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.MaxHeightRecyclerView;

/**
 * ButterKnife binding of CirculationMachineExchangeActivity: its @BindView fields and its @OnClick
 * views, all handled by onViewClicked.
 */
public final class CirculationMachineExchangeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private CirculationMachineExchangeActivity target;

  /**
   * Each view* field holds a clicked view so unbind can remove its listener. They are kept here
   * because some of these views (the confirm, search and person views) have no field in the
   * activity at all.
   */
  private View viewTvCirculationMachineExchangePersonPartner;

  private View viewTvCirculationMachineExchangePersonHeadquarters;

  private View viewTvCirculationMachineExchangePersonService;

  private View viewRlCirculationMachineExchangePersonFrame;

  private View viewRlAddressSelect;

  private View viewTvCirculationMachineExchangeConfirm;

  private View viewVCirculationMachineExchangeSearch;

  private View viewViewCirculationMachineExchangePerson;

  /**
   * Must run on the main thread, as it touches views. source is the root in which every id is
   * searched; a missing id or a wrong view type throws IllegalStateException naming the field or
   * method from the description string.
   */
  @UiThread
  public CirculationMachineExchangeActivity_ViewBinding(final CirculationMachineExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, for views bound to a field
    // but given no click handler.
    target.etMachineExchangePerson = Utils.findRequiredViewAsType(source, R.id.et_circulation_machine_exchange_person, "field 'etMachineExchangePerson'", EditText.class);
    target.tvMachineExchangeHint = Utils.findRequiredViewAsType(source, R.id.tv_circulation_machine_exchange_hint, "field 'tvMachineExchangeHint'", TextView.class);
    target.tvMachineExchangeProductName = Utils.findRequiredViewAsType(source, R.id.tv_circulation_machine_exchange_product_name, "field 'tvMachineExchangeProductName'", TextView.class);
    target.rvMachineExchangeProduct = Utils.findRequiredViewAsType(source, R.id.rv_circulation_machine_exchange_product, "field 'rvMachineExchangeProduct'", RecyclerView.class);
    target.llMachineExchangeSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_circulation_machine_exchange_search_result, "field 'llMachineExchangeSearchResult'", LinearLayout.class);
    target.rvMachineExchangeSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_circulation_machine_exchange_search_result, "field 'rvMachineExchangeSearchResult'", MaxHeightRecyclerView.class);
    target.svMachineExchange = Utils.findRequiredViewAsType(source, R.id.sv_circulation_machine_exchange, "field 'svMachineExchange'", ScrollView.class);
    // Views that are both a field and a click target are first found as a plain View and then cast
    // separately with castView. That way the same instance can be stored in the activity and in
    // the local field below.
    view = Utils.findRequiredView(source, R.id.tv_circulation_machine_exchange_person_partner, "field 'tv_circulation_machine_exchange_person_partner' and method 'onViewClicked'");
    target.tv_circulation_machine_exchange_person_partner = Utils.castView(view, R.id.tv_circulation_machine_exchange_person_partner, "field 'tv_circulation_machine_exchange_person_partner'", TextView.class);
    viewTvCirculationMachineExchangePersonPartner = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap calls onViewClicked once. Every clickable view here shares
    // that one handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulation_machine_exchange_person_headquarters, "field 'tv_circulation_machine_exchange_person_headquarters' and method 'onViewClicked'");
    target.tv_circulation_machine_exchange_person_headquarters = Utils.castView(view, R.id.tv_circulation_machine_exchange_person_headquarters, "field 'tv_circulation_machine_exchange_person_headquarters'", TextView.class);
    viewTvCirculationMachineExchangePersonHeadquarters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_circulation_machine_exchange_person_service, "field 'tv_circulation_machine_exchange_person_service' and method 'onViewClicked'");
    target.tv_circulation_machine_exchange_person_service = Utils.castView(view, R.id.tv_circulation_machine_exchange_person_service, "field 'tv_circulation_machine_exchange_person_service'", TextView.class);
    viewTvCirculationMachineExchangePersonService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_circulation_machine_exchange_person_frame, "field 'rl_circulation_machine_exchange_person_frame' and method 'onViewClicked'");
    target.rl_circulation_machine_exchange_person_frame = Utils.castView(view, R.id.rl_circulation_machine_exchange_person_frame, "field 'rl_circulation_machine_exchange_person_frame'", RelativeLayout.class);
    viewRlCirculationMachineExchangePersonFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_select, "field 'rlAddressSelect' and method 'onViewClicked'");
    target.rlAddressSelect = Utils.castView(view, R.id.rl_address_select, "field 'rlAddressSelect'", RelativeLayout.class);
    viewRlAddressSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_address_tip, "field 'tvAddressTip'", TextView.class);
    target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.rgMachineExchange = Utils.findRequiredViewAsType(source, R.id.rg_circulation_machine_exchange, "field 'rgMachineExchange'", RadioGroup.class);
    // The confirm button, the search view and the person view are only click targets, so only the
    // listener is set and no activity field is written.
    view = Utils.findRequiredView(source, R.id.tv_circulation_machine_exchange_confirm, "method 'onViewClicked'");
    viewTvCirculationMachineExchangeConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_circulation_machine_exchange_search, "method 'onViewClicked'");
    viewVCirculationMachineExchangeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_circulation_machine_exchange_person, "method 'onViewClicked'");
    viewViewCirculationMachineExchangePerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set, in the same order: first the activity's fields, then
   * each kept view's listener. This releases the anonymous listeners, which reference the
   * activity, from the views.
   */
  @Override
  public void unbind() {
    CirculationMachineExchangeActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMachineExchangePerson = null;
    target.tvMachineExchangeHint = null;
    target.tvMachineExchangeProductName = null;
    target.rvMachineExchangeProduct = null;
    target.llMachineExchangeSearchResult = null;
    target.rvMachineExchangeSearchResult = null;
    target.svMachineExchange = null;
    target.tv_circulation_machine_exchange_person_partner = null;
    target.tv_circulation_machine_exchange_person_headquarters = null;
    target.tv_circulation_machine_exchange_person_service = null;
    target.rl_circulation_machine_exchange_person_frame = null;
    target.rlAddressSelect = null;
    target.tvAddressTip = null;
    target.tvPersonInfo = null;
    target.tvAddressInfo = null;
    target.rgMachineExchange = null;

    // Passing null removes the forwarding listener, so a late click on the view can no longer
    // reach the activity.
    viewTvCirculationMachineExchangePersonPartner.setOnClickListener(null);
    viewTvCirculationMachineExchangePersonPartner = null;
    viewTvCirculationMachineExchangePersonHeadquarters.setOnClickListener(null);
    viewTvCirculationMachineExchangePersonHeadquarters = null;
    viewTvCirculationMachineExchangePersonService.setOnClickListener(null);
    viewTvCirculationMachineExchangePersonService = null;
    viewRlCirculationMachineExchangePersonFrame.setOnClickListener(null);
    viewRlCirculationMachineExchangePersonFrame = null;
    viewRlAddressSelect.setOnClickListener(null);
    viewRlAddressSelect = null;
    viewTvCirculationMachineExchangeConfirm.setOnClickListener(null);
    viewTvCirculationMachineExchangeConfirm = null;
    viewVCirculationMachineExchangeSearch.setOnClickListener(null);
    viewVCirculationMachineExchangeSearch = null;
    viewViewCirculationMachineExchangePerson.setOnClickListener(null);
    viewViewCirculationMachineExchangePerson = null;
  }
}
