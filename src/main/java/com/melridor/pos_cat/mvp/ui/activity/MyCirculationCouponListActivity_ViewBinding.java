/*
 * Connects a MyCirculationCouponListActivity to the views of its layout and routes their clicks
 * back to it, using Butter Knife's runtime helpers. The constructor looks up each view by id under
 * the given root, stores typed references in the activity's fields, and attaches a debouncing
 * click listener to eight views that all forward to the activity's single onViewClicked method.
 * Those eight views are also held here so that unbind can later detach their listeners. The
 * constructor must run before the activity touches any bound field, and unbind may run only once
 * afterwards.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.RoundMessageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCirculationCouponListActivity_ViewBinding implements Unbinder {
  private MyCirculationCouponListActivity target;

  /**
   * This field and the other View fields below exist only so unbind can remove the click listener
   * set on each view; five of them have no matching field on the activity.
   */
  private View filterWindowView;

  private View toolbarRightView;

  private View messageTipView;

  private View resetView;

  private View confirmView;

  private View filterView;

  private View exchangeView;

  private View buyView;

  /**
   * Must run on the UI thread; source is the root searched for every id, so every id below must be
   * present under it.
   */
  @UiThread
  public MyCirculationCouponListActivity_ViewBinding(final MyCirculationCouponListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception Butter Knife throws when the id is
    // missing or, in castView, when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing listener drops a second click that arrives while an earlier one is still
    // pending, and every listener here calls the same onViewClicked, so that method has to tell
    // the sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only read or updated by the activity, so they are found and cast in one step
    // with no listener.
    target.llMyCouponListTitle = Utils.findRequiredViewAsType(source, R.id.ll_my_circulation_coupon_list_title, "field 'llMyCouponListTitle'", LinearLayout.class);
    target.tvMyCouponListCount = Utils.findRequiredViewAsType(source, R.id.tv_my_circulation_coupon_list_count, "field 'tvMyCouponListCount'", TextView.class);
    target.srlMyCouponListFilterWindow = Utils.findRequiredViewAsType(source, R.id.srl_my_circulation_coupon_list_filter_window, "field 'srlMyCouponListFilterWindow'", ScrollView.class);
    target.rvMyCouponListProductFrom = Utils.findRequiredViewAsType(source, R.id.rv_my_circulation_coupon_list_product_from, "field 'rvMyCouponListProductFrom'", RecyclerView.class);
    target.srlMyCouponList = Utils.findRequiredViewAsType(source, R.id.srl_my_circulation_coupon_list, "field 'srlMyCouponList'", SmartRefreshLayout.class);
    target.rvMyCouponList = Utils.findRequiredViewAsType(source, R.id.rv_my_circulation_coupon_list, "field 'rvMyCouponList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_circulation_coupon_list_exchange, "field 'tvMyCouponListExchange' and method 'onViewClicked'");
    target.tvMyCouponListExchange = Utils.castView(view, R.id.tv_my_circulation_coupon_list_exchange, "field 'tvMyCouponListExchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.messageView = Utils.findRequiredViewAsType(source, R.id.rmv_coupon_list_messages, "field 'messageView'", RoundMessageView.class);
    target.tvFilterMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_machine_title, "field 'tvFilterMachineTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_message_tip, "field 'llMessageTip' and method 'onViewClicked'");
    target.llMessageTip = Utils.castView(view, R.id.ll_message_tip, "field 'llMessageTip'", LinearLayout.class);
    messageTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The filter, filter window, reset, confirm and buy views are bound only for their clicks; the
    // activity gets no reference to them.
    view = Utils.findRequiredView(source, R.id.ll_my_circulation_coupon_list_filter, "method 'onViewClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_my_circulation_coupon_list_filter_window, "method 'onViewClicked'");
    filterWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_circulation_coupon_list_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_circulation_coupon_list_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_circulation_coupon_buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCirculationCouponListActivity target = this.target;
    // A second call finds target already null and fails here instead of dereferencing the listener
    // fields, which would already have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks this binding as spent even if a later step throws.
    this.target = null;

    // After this, any use of these fields by the activity sees null, so the activity must not read
    // them once unbinding is done.
    target.toolbarRight = null;
    target.llMyCouponListTitle = null;
    target.tvMyCouponListCount = null;
    target.srlMyCouponListFilterWindow = null;
    target.rvMyCouponListProductFrom = null;
    target.srlMyCouponList = null;
    target.rvMyCouponList = null;
    target.tvMyCouponListExchange = null;
    target.messageView = null;
    target.tvFilterMachineTitle = null;
    target.llMessageTip = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep it reachable.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    messageTipView.setOnClickListener(null);
    messageTipView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    filterWindowView.setOnClickListener(null);
    filterWindowView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
