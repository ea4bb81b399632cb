/*
 * Binds the machine-circulate screen's views to MachineCirculateActivity through the Butter Knife
 * library. It sets up a click listener that forwards to onViewClicked on each view it must have,
 * and fills the other fields only if the layout has them. The constructor fills the activity's
 * fields and the private View fields that unbind later uses to detach listeners. unbind clears
 * everything once; calling it twice throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;

public final class MachineCirculateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any later unbind call throw.
   */
  private MachineCirculateActivity target;

  /**
   * These fields hold each view that has a listener, so unbind can reach it even when the activity
   * has no matching field.
   */
  private View tvMachineExchangePersonView;

  private View tvMachineExchangePersonHeadquartersView;

  private View tvMachineExchangePersonServiceView;

  private View rlAddressSelectView;

  private View flMachineExchangePersonContainerView;

  private View ivAddView;

  private View ivMinusView;

  private View tvMachineExchangeConfirmView;

  private View tvMachineExchangeExpressView;

  private View tvMachineExchangeFaceView;

  private View flExchangeLogBtnView;

  private View flExchangeCouponDealBtnView;

  private View flIntegralLogBtnView;

  private View viewIntegralDetailBtnView;

  /**
   * Two kinds of lookup are mixed here. Clickable views are required and throw if absent or of
   * another class. Display-only views are optional and leave the activity field null when the
   * layout lacks them.
   */
  @UiThread
  public MachineCirculateActivity_ViewBinding(MachineCirculateActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so one lookup serves the cast field, the saved reference and
    // the listener.
    View view;
    // The description names only the handler, so if this view is missing the error mentions
    // onViewClicked even though a field is also filled.
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_person, "method 'onViewClicked'");
    target.tvMachineExchangePerson = Utils.castView(view, R.id.tv_machine_exchange_person, "field 'tvMachineExchangePerson'", TextView.class);
    tvMachineExchangePersonView = view;
    // The listener keeps the activity reachable from the view until unbind sets it to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_person_headquarters, "method 'onViewClicked'");
    target.tvMachineExchangePersonHeadquarters = Utils.castView(view, R.id.tv_machine_exchange_person_headquarters, "field 'tvMachineExchangePersonHeadquarters'", TextView.class);
    tvMachineExchangePersonHeadquartersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_person_service, "method 'onViewClicked'");
    target.tvMachineExchangePersonService = Utils.castView(view, R.id.tv_machine_exchange_person_service, "field 'tvMachineExchangePersonService'", TextView.class);
    tvMachineExchangePersonServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_select, "method 'onViewClicked'");
    target.rlAddressSelect = Utils.castView(view, R.id.rl_address_select, "field 'rlAddressSelect'", RelativeLayout.class);
    rlAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Optional lookup: with no tv_address_info in the layout this field becomes null, so activity
    // code must allow for null in every field bound this way.
    target.tvAddressInfo = Utils.findOptionalViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvAddressTip = Utils.findOptionalViewAsType(source, R.id.tv_address_tip, "field 'tvAddressTip'", TextView.class);
    target.tvPersonInfo = Utils.findOptionalViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    target.svMachineExchange = Utils.findOptionalViewAsType(source, R.id.sv_machine_exchange, "field 'svMachineExchange'", ScrollView.class);
    target.tvMachineExchangeProductName = Utils.findOptionalViewAsType(source, R.id.tv_machine_exchange_product_name, "field 'tvMachineExchangeProductName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_machine_exchange_person_container, "method 'onViewClicked'");
    target.flMachineExchangePersonContainer = Utils.castView(view, R.id.fl_machine_exchange_person_container, "field 'flMachineExchangePersonContainer'", FrameLayout.class);
    flMachineExchangePersonContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only stored here; giving it an adapter and a layout manager is left to
    // the activity.
    target.rvExchangeProductTab = Utils.findOptionalViewAsType(source, R.id.rv_exchange_product_tab, "field 'rvExchangeProductTab'", RecyclerView.class);
    // The quantity input is optional even though the add and minus icons below are required, so a
    // layout can have those icons and no quantity field.
    target.etQuantity = Utils.findOptionalViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.tvMachineIntegral = Utils.findOptionalViewAsType(source, R.id.tv_machine_integral, "field 'tvMachineIntegral'", TextView.class);
    target.tvExchangeCurrentIntegral = Utils.findOptionalViewAsType(source, R.id.tv_exchange_current_integral, "field 'tvExchangeCurrentIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddMinusEndStr = Utils.findOptionalViewAsType(source, R.id.tv_add_minus_end_str, "field 'tvAddMinusEndStr'", TextView.class);
    target.llMessageTip = Utils.findOptionalViewAsType(source, R.id.ll_message_tip, "field 'llMessageTip'", LinearLayout.class);
    target.tvCouponMessageTipNum = Utils.findOptionalViewAsType(source, R.id.tv_coupon_message_tip_num, "field 'tvCouponMessageTipNum'", TextView.class);
    target.tvExchangeLogTitle = Utils.findOptionalViewAsType(source, R.id.tv_exchange_log_title, "field 'tvExchangeLogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_confirm, "method 'onViewClicked'");
    target.tvMachineExchangeConfirm = Utils.castView(view, R.id.tv_machine_exchange_confirm, "field 'tvMachineExchangeConfirm'", TextView.class);
    tvMachineExchangeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by its custom class; if the id is present but holds another class, the cast still
    // throws even though the lookup is optional.
    target.customIntegralProductTitleView = Utils.findOptionalViewAsType(source, R.id.custom_integral_product_title_view, "field 'customIntegralProductTitleView'", CustomProductTitleView.class);
    target.flIntegralPageNull = Utils.findOptionalViewAsType(source, R.id.fl_integral_page_null, "field 'flIntegralPageNull'", FrameLayout.class);
    // Listener-only binding: the express, face and log buttons have no activity field, and the
    // private View field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_express, "method 'onViewClicked'");
    tvMachineExchangeExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_face, "method 'onViewClicked'");
    tvMachineExchangeFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_exchange_log_btn, "method 'onViewClicked'");
    flExchangeLogBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_exchange_coupon_deal_btn, "method 'onViewClicked'");
    flExchangeCouponDealBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_integral_log_btn, "method 'onViewClicked'");
    flIntegralLogBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view is a plain View bound for its click alone, with no cast.
    view = Utils.findRequiredView(source, R.id.view_integral_detail_btn, "method 'onViewClicked'");
    viewIntegralDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy, check, then clear: clearing target before any other work makes a second call fail
    // straight away.
    MachineCirculateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional fields are set to null too, which does nothing when the lookup had already found
    // nothing.
    target.tvMachineExchangePerson = null;
    target.tvMachineExchangePersonHeadquarters = null;
    target.tvMachineExchangePersonService = null;
    target.rlAddressSelect = null;
    target.tvAddressInfo = null;
    target.tvAddressTip = null;
    target.tvPersonInfo = null;
    target.svMachineExchange = null;
    target.tvMachineExchangeProductName = null;
    target.flMachineExchangePersonContainer = null;
    target.rvExchangeProductTab = null;
    target.etQuantity = null;
    target.tvMachineIntegral = null;
    target.tvExchangeCurrentIntegral = null;
    target.ivAdd = null;
    target.ivMinus = null;
    target.tvAddMinusEndStr = null;
    target.llMessageTip = null;
    target.tvCouponMessageTipNum = null;
    target.tvExchangeLogTitle = null;
    target.tvMachineExchangeConfirm = null;
    target.customIntegralProductTitleView = null;
    target.flIntegralPageNull = null;

    // Each listener holds the activity, so it is replaced with null before the view reference is
    // dropped. These fields were all filled by required lookups, so none is null here after a
    // normal construction.
    tvMachineExchangePersonView.setOnClickListener(null);
    tvMachineExchangePersonView = null;
    tvMachineExchangePersonHeadquartersView.setOnClickListener(null);
    tvMachineExchangePersonHeadquartersView = null;
    tvMachineExchangePersonServiceView.setOnClickListener(null);
    tvMachineExchangePersonServiceView = null;
    rlAddressSelectView.setOnClickListener(null);
    rlAddressSelectView = null;
    flMachineExchangePersonContainerView.setOnClickListener(null);
    flMachineExchangePersonContainerView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    tvMachineExchangeConfirmView.setOnClickListener(null);
    tvMachineExchangeConfirmView = null;
    tvMachineExchangeExpressView.setOnClickListener(null);
    tvMachineExchangeExpressView = null;
    tvMachineExchangeFaceView.setOnClickListener(null);
    tvMachineExchangeFaceView = null;
    flExchangeLogBtnView.setOnClickListener(null);
    flExchangeLogBtnView = null;
    flExchangeCouponDealBtnView.setOnClickListener(null);
    flExchangeCouponDealBtnView = null;
    flIntegralLogBtnView.setOnClickListener(null);
    flIntegralLogBtnView = null;
    viewIntegralDetailBtnView.setOnClickListener(null);
    viewIntegralDetailBtnView = null;
  }
}
