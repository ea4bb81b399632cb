/*
 * Connects MachineExchangeActivity's layout to its fields and sends every click to its single
 * onViewClicked handler. The constructor uses two kinds of lookup. Views that get a click listener
 * are required, so a missing id throws at bind time. Display-only views such as the address,
 * quantity and integral labels are optional and are left null when the layout lacks them.
 * Clickable views are also kept in private fields here, so unbind can detach their listeners after
 * it nulls the activity's fields; unbind throws if called a second time.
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

/**
 * The fourteen private View fields below each hold a view that received a listener. unbind needs
 * them even for views the activity has no field for.
 */
public final class MachineExchangeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is null after unbind, and that is how a repeated unbind is
   * caught.
   */
  private MachineExchangeActivity target;

  private View viewTvMachineExchangePerson;

  private View viewTvMachineExchangePersonHeadquarters;

  private View viewTvMachineExchangePersonService;

  private View viewRlAddressSelect;

  private View viewFlMachineExchangePersonContainer;

  private View viewIvAdd;

  private View viewIvMinus;

  private View viewTvMachineExchangeConfirm;

  private View viewTvMachineExchangeExpress;

  private View viewTvMachineExchangeFace;

  private View viewFlExchangeLogBtn;

  private View viewFlExchangeCouponDealBtn;

  private View viewFlIntegralLogBtn;

  private View viewIntegralDetailBtn;

  /**
   * Runs on the main thread. All fourteen listeners call the same onViewClicked with the clicked
   * view, so the handler must tell the sources apart from its argument.
   */
  @UiThread
  public MachineExchangeActivity_ViewBinding(final MachineExchangeActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions only the method, yet the next line still casts the view into a
    // field. A missing id throws with this text, and a view that is not a TextView fails in
    // castView.
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_person, "method 'onViewClicked'");
    target.tvMachineExchangePerson = Utils.castView(view, R.id.tv_machine_exchange_person, "field 'tvMachineExchangePerson'", TextView.class);
    viewTvMachineExchangePerson = view;
    // Debounced, so a burst of taps runs the handler once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_person_headquarters, "method 'onViewClicked'");
    target.tvMachineExchangePersonHeadquarters = Utils.castView(view, R.id.tv_machine_exchange_person_headquarters, "field 'tvMachineExchangePersonHeadquarters'", TextView.class);
    viewTvMachineExchangePersonHeadquarters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_person_service, "method 'onViewClicked'");
    target.tvMachineExchangePersonService = Utils.castView(view, R.id.tv_machine_exchange_person_service, "field 'tvMachineExchangePersonService'", TextView.class);
    viewTvMachineExchangePersonService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_select, "method 'onViewClicked'");
    target.rlAddressSelect = Utils.castView(view, R.id.rl_address_select, "field 'rlAddressSelect'", RelativeLayout.class);
    viewRlAddressSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Optional lookup: if the layout has no view with this id, the field is set to null instead of
    // throwing. Any activity code using this or the other optional fields can therefore meet null.
    target.tvAddressInfo = Utils.findOptionalViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvAddressTip = Utils.findOptionalViewAsType(source, R.id.tv_address_tip, "field 'tvAddressTip'", TextView.class);
    target.tvPersonInfo = Utils.findOptionalViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    target.svMachineExchange = Utils.findOptionalViewAsType(source, R.id.sv_machine_exchange, "field 'svMachineExchange'", ScrollView.class);
    target.tvMachineExchangeProductName = Utils.findOptionalViewAsType(source, R.id.tv_machine_exchange_product_name, "field 'tvMachineExchangeProductName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_machine_exchange_person_container, "method 'onViewClicked'");
    target.flMachineExchangePersonContainer = Utils.castView(view, R.id.fl_machine_exchange_person_container, "field 'flMachineExchangePersonContainer'", FrameLayout.class);
    viewFlMachineExchangePersonContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab list, the quantity box and the integral labels are optional in the same way. A view
    // found at an optional id is still cast, so a view of the wrong type throws rather than
    // yielding null.
    target.rvExchangeProductTab = Utils.findOptionalViewAsType(source, R.id.rv_exchange_product_tab, "field 'rvExchangeProductTab'", RecyclerView.class);
    target.etQuantity = Utils.findOptionalViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.tvMachineIntegral = Utils.findOptionalViewAsType(source, R.id.tv_machine_integral, "field 'tvMachineIntegral'", TextView.class);
    target.tvExchangeCurrentIntegral = Utils.findOptionalViewAsType(source, R.id.tv_exchange_current_integral, "field 'tvExchangeCurrentIntegral'", TextView.class);
    // The add and minus icons are required and share onViewClicked. The view passed in is what
    // distinguishes an increment from a decrement.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    viewIvMinus = view;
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
    // Confirm is required and is also kept in the activity as a TextView, unlike express and face
    // below, which get no field.
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_confirm, "method 'onViewClicked'");
    target.tvMachineExchangeConfirm = Utils.castView(view, R.id.tv_machine_exchange_confirm, "field 'tvMachineExchangeConfirm'", TextView.class);
    viewTvMachineExchangeConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The project's CustomProductTitleView is looked up optionally. A missing id gives null, but a
    // view of another class at this id fails the cast.
    target.customIntegralProductTitleView = Utils.findOptionalViewAsType(source, R.id.custom_integral_product_title_view, "field 'customIntegralProductTitleView'", CustomProductTitleView.class);
    target.flIntegralPageNull = Utils.findOptionalViewAsType(source, R.id.fl_integral_page_null, "field 'flIntegralPageNull'", FrameLayout.class);
    // Express, face and the four buttons after them are only click sources. The activity gets no
    // field for them, so this binding holds the only reference needed to detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_express, "method 'onViewClicked'");
    viewTvMachineExchangeExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_exchange_face, "method 'onViewClicked'");
    viewTvMachineExchangeFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_exchange_log_btn, "method 'onViewClicked'");
    viewFlExchangeLogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_exchange_coupon_deal_btn, "method 'onViewClicked'");
    viewFlExchangeCouponDealBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_integral_log_btn, "method 'onViewClicked'");
    viewFlIntegralLogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener. Its view stays in viewIntegralDetailBtn until unbind.
    view = Utils.findRequiredView(source, R.id.view_integral_detail_btn, "method 'onViewClicked'");
    viewIntegralDetailBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs once. The target is cleared first so that a second call throws. Then the activity's 23
   * fields are nulled, and then all fourteen listeners are detached.
   */
  @Override
  public void unbind() {
    MachineExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional fields are nulled too, whether or not their lookup found a view.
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

    // Each listener captures target, so detaching them stops views that outlive the activity from
    // calling back into it. Each kept view is then dropped so this binding holds no view either.
    viewTvMachineExchangePerson.setOnClickListener(null);
    viewTvMachineExchangePerson = null;
    viewTvMachineExchangePersonHeadquarters.setOnClickListener(null);
    viewTvMachineExchangePersonHeadquarters = null;
    viewTvMachineExchangePersonService.setOnClickListener(null);
    viewTvMachineExchangePersonService = null;
    viewRlAddressSelect.setOnClickListener(null);
    viewRlAddressSelect = null;
    viewFlMachineExchangePersonContainer.setOnClickListener(null);
    viewFlMachineExchangePersonContainer = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvMinus.setOnClickListener(null);
    viewIvMinus = null;
    viewTvMachineExchangeConfirm.setOnClickListener(null);
    viewTvMachineExchangeConfirm = null;
    viewTvMachineExchangeExpress.setOnClickListener(null);
    viewTvMachineExchangeExpress = null;
    viewTvMachineExchangeFace.setOnClickListener(null);
    viewTvMachineExchangeFace = null;
    viewFlExchangeLogBtn.setOnClickListener(null);
    viewFlExchangeLogBtn = null;
    viewFlExchangeCouponDealBtn.setOnClickListener(null);
    viewFlExchangeCouponDealBtn = null;
    viewFlIntegralLogBtn.setOnClickListener(null);
    viewFlIntegralLogBtn = null;
    viewIntegralDetailBtn.setOnClickListener(null);
    viewIntegralDetailBtn = null;
  }
}
