/*
 * Ties MyWalletActivity's annotated fields to views in its layout and routes the clicks of six
 * views to onViewClicked; unbind reverses all of it. The constructor finds each view by id, casts
 * it to the field's type and stores it on the activity. Each clickable view is also kept in a
 * private field here, so unbind can remove its listener after the activity's fields have been
 * cleared.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which also marks the binding as spent.
   */
  private MyWalletActivity target;

  /**
   * Each of these view fields exists only so unbind can detach the matching listener.
   */
  private View viewTakeMoney;

  private View viewAllDivide;

  private View viewAllBonus;

  private View viewAlreadyTake;

  private View viewToolbarRight;

  /**
   * btn_buy_coupon has no field in the activity, so this is the only reference to it.
   */
  private View viewBuyCoupon;

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    // One lookup serves both the field and the click handler, and the quoted text names both in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_take_money, "field 'btnTakeMoney' and method 'onViewClicked'");
    // castView fails with that same error text if the view is not a Button.
    target.btnTakeMoney = Utils.castView(view, R.id.btn_take_money, "field 'btnTakeMoney'", Button.class);
    viewTakeMoney = view;
    // Every listener passes on the clicked view p0, so onViewClicked picks its branch by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllDivide = Utils.findRequiredViewAsType(source, R.id.tv_all_divide, "field 'tvAllDivide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_all_divide, "field 'flAllDivide' and method 'onViewClicked'");
    target.flAllDivide = Utils.castView(view, R.id.fl_all_divide, "field 'flAllDivide'", FrameLayout.class);
    viewAllDivide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllBonus = Utils.findRequiredViewAsType(source, R.id.tv_all_bonus, "field 'tvAllBonus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_all_bonus, "field 'flAllBonus' and method 'onViewClicked'");
    target.flAllBonus = Utils.castView(view, R.id.fl_all_bonus, "field 'flAllBonus'", FrameLayout.class);
    viewAllBonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlreadyTake = Utils.findRequiredViewAsType(source, R.id.tv_already_take, "field 'tvAlreadyTake'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_already_take, "field 'flAlreadyTake' and method 'onViewClicked'");
    target.flAlreadyTake = Utils.castView(view, R.id.fl_already_take, "field 'flAlreadyTake'", FrameLayout.class);
    viewAlreadyTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar's right text view is bound both as a field and as a click source for the
    // bank-card entry.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and assigned; they get no listener and no
    // field here.
    target.tvMyBalanceCloud = Utils.findRequiredViewAsType(source, R.id.tv_my_balance_cloud, "field 'tvMyBalanceCloud'", TextView.class);
    target.tvMyWalletTotalIn = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_total_in, "field 'tvMyWalletTotalIn'", TextView.class);
    // Bound for its click alone, since the activity declares no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_buy_coupon, "method 'onViewClicked'");
    viewBuyCoupon = view;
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
    MyWalletActivity target = this.target;
    // A second unbind finds target already null and throws, so the clearing below runs at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its views.
    target.tvMyBalance = null;
    target.btnTakeMoney = null;
    target.tvAllDivide = null;
    target.flAllDivide = null;
    target.tvAllBonus = null;
    target.flAllBonus = null;
    target.tvAlreadyTake = null;
    target.flAlreadyTake = null;
    target.toolbarRight = null;
    target.tvMyBalanceCloud = null;
    target.tvMyWalletTotalIn = null;

    // Listeners are removed through the views stored here, because the activity's own fields were
    // already set to null above.
    viewTakeMoney.setOnClickListener(null);
    viewTakeMoney = null;
    viewAllDivide.setOnClickListener(null);
    viewAllDivide = null;
    viewAllBonus.setOnClickListener(null);
    viewAllBonus = null;
    viewAlreadyTake.setOnClickListener(null);
    viewAlreadyTake = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewBuyCoupon.setOnClickListener(null);
    viewBuyCoupon = null;
  }
}
