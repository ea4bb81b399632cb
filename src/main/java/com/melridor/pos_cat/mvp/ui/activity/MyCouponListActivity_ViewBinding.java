/*
 * Looks up the coupon list screen's views inside a given root view, stores them in the activity's
 * fields, and routes taps on six views to the activity's single onViewClicked handler. The
 * constructor does all the binding at once and throws if a required view is missing or has the
 * wrong type. unbind reverses the binding later. The class keeps the target and the six clickable
 * views between those two calls so that unbind can detach their listeners. unbind must run after
 * the constructor, and a second call throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melridor.pos_cat.app.view.RoundMessageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * Binds the views and clicks of MyCouponListActivity; made and unbound by the ButterKnife runtime.
 */
public class MyCouponListActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity the views are written into. unbind sets it to null, and that null is how
   * a repeated unbind is detected.
   */
  private MyCouponListActivity target;

  /**
   * This view is kept only so unbind can clear its click listener, and the same holds for the
   * other five view fields below.
   */
  private View viewLlMessageTip;

  private View viewToolbarRight;

  private View viewLlMyCouponListFilter;

  private View viewTvMyCouponListConfirm;

  private View viewTvMyCouponListReset;

  private View viewTvMyCouponListExchange;

  /**
   * The constructor searches the given source root rather than the activity's window. The string
   * argument of each lookup only names the field or method in the exception message when a lookup
   * fails.
   */
  @UiThread
  public MyCouponListActivity_ViewBinding(final MyCouponListActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is looked up once, cast into a
    // field where one exists, kept for unbind, then given a listener.
    View view;
    target.messageView = Utils.findRequiredViewAsType(source, R.id.rmv_coupon_list_messages, "field 'messageView'", RoundMessageView.class);
    target.rvMyCouponList = Utils.findRequiredViewAsType(source, R.id.rv_my_coupon_list, "field 'rvMyCouponList'", RecyclerView.class);
    target.tvMyCouponListCount = Utils.findRequiredViewAsType(source, R.id.tv_my_coupon_list_count, "field 'tvMyCouponListCount'", TextView.class);
    target.srlMyCouponList = Utils.findRequiredViewAsType(source, R.id.srl_my_coupon_list, "field 'srlMyCouponList'", SmartRefreshLayout.class);
    target.llMyCouponListTitle = Utils.findRequiredViewAsType(source, R.id.ll_my_coupon_list_title, "field 'llMyCouponListTitle'", LinearLayout.class);
    target.rvMyCouponListProductFrom = Utils.findRequiredViewAsType(source, R.id.rv_my_coupon_list_product_from, "field 'rvMyCouponListProductFrom'", RecyclerView.class);
    target.rvMyCouponListProductGet = Utils.findRequiredViewAsType(source, R.id.rv_my_coupon_list_product_get, "field 'rvMyCouponListProductGet'", RecyclerView.class);
    target.rvMyCouponListProductCan = Utils.findRequiredViewAsType(source, R.id.rv_my_coupon_list_product_can, "field 'rvMyCouponListProductCan'", RecyclerView.class);
    target.srlMyCouponListFilterWindow = Utils.findRequiredViewAsType(source, R.id.srl_my_coupon_list_filter_window, "field 'srlMyCouponListFilterWindow'", LinearLayout.class);
    target.tvFilterMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_machine_title, "field 'tvFilterMachineTitle'", TextView.class);
    // The tip row is both a field and a click source. It is found untyped first and then cast, so
    // one lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.ll_message_tip, "field 'llMessageTip' and method 'onViewClicked'");
    target.llMessageTip = Utils.castView(view, R.id.ll_message_tip, "field 'llMessageTip'", LinearLayout.class);
    viewLlMessageTip = view;
    // The debounced listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts after a click. A fast double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is passed on, so onViewClicked has to tell the six sources apart by the
        // view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The filter row, confirm and reset views only feed onViewClicked and have no field in the
    // activity, so they are not cast.
    view = Utils.findRequiredView(source, R.id.ll_my_coupon_list_filter, "method 'onViewClicked'");
    viewLlMyCouponListFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_coupon_list_confirm, "method 'onViewClicked'");
    viewTvMyCouponListConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_coupon_list_reset, "method 'onViewClicked'");
    viewTvMyCouponListReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The exchange button is the third view that is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_my_coupon_list_exchange, "field 'tvMyCouponListExchange' and method 'onViewClicked'");
    target.tvMyCouponListExchange = Utils.castView(view, R.id.tv_my_coupon_list_exchange, "field 'tvMyCouponListExchange'", TextView.class);
    viewTvMyCouponListExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * unbind nulls the stored target first, so a second call fails with IllegalStateException
   * instead of touching cleared fields. It then clears every field the constructor set and
   * detaches all six listeners, so the views stop reaching the activity through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.llMessageTip = null;
    target.rvMyCouponList = null;
    target.tvMyCouponListCount = null;
    target.tvMyCouponListExchange = null;
    target.srlMyCouponList = null;
    target.llMyCouponListTitle = null;
    target.toolbarRight = null;
    target.rvMyCouponListProductFrom = null;
    target.rvMyCouponListProductGet = null;
    target.rvMyCouponListProductCan = null;
    target.srlMyCouponListFilterWindow = null;
    target.tvFilterMachineTitle = null;
    // Listeners are removed through the stored views because the activity's references were just
    // cleared and three of these views never had a field.
    viewLlMessageTip.setOnClickListener(null);
    viewLlMessageTip = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewLlMyCouponListFilter.setOnClickListener(null);
    viewLlMyCouponListFilter = null;
    viewTvMyCouponListConfirm.setOnClickListener(null);
    viewTvMyCouponListConfirm = null;
    viewTvMyCouponListReset.setOnClickListener(null);
    viewTvMyCouponListReset = null;
    viewTvMyCouponListExchange.setOnClickListener(null);
    viewTvMyCouponListExchange = null;
  }
}
