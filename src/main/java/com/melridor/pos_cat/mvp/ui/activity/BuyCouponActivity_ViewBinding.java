/*
 * Binds BuyCouponActivity's list, account rows, quantity field, totals and buy button from a given
 * root view and sends five clicks (buy, both account rows, add and minus) to the activity's
 * onViewClicked. Only the two-argument constructor exists, so the caller must supply the root
 * view; unbind then clears every field and listener, and may run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * Binds the views and clicks of BuyCouponActivity; made and unbound by the ButterKnife runtime.
 */
public class BuyCouponActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as its already-cleared guard.
   */
  private BuyCouponActivity target;

  private View viewBtnBuyCouponBuy;

  /**
   * The two account rows and the add and minus icons have no activity field, so these references
   * are the only way unbind can reach them.
   */
  private View viewLlXinAccountRoot;

  private View viewLlCloudAccountRoot;

  private View viewIvAdd;

  private View viewIvMinus;

  /**
   * Lookups run in order, and the first missing or mistyped view throws, leaving the fields
   * assigned before it already set on the activity.
   */
  @UiThread
  public BuyCouponActivity_ViewBinding(final BuyCouponActivity target, View source) {
    this.target = target;

    View view;
    target.rvBuyCoupon = Utils.findRequiredViewAsType(source, R.id.rv_buy_coupon, "field 'rvBuyCoupon'", RecyclerView.class);
    target.ivXinAccountStatus = Utils.findRequiredViewAsType(source, R.id.iv_xin_account_status, "field 'ivXinAccountStatus'", ImageView.class);
    target.tvXinAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_xin_account_money, "field 'tvXinAccountMoney'", TextView.class);
    target.ivCloudAccountStatus = Utils.findRequiredViewAsType(source, R.id.iv_cloud_account_status, "field 'ivCloudAccountStatus'", ImageView.class);
    target.tvCloudAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_cloud_account_money, "field 'tvCloudAccountMoney'", TextView.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.tvBuyCouponTotal = Utils.findRequiredViewAsType(source, R.id.tv_buy_coupon_total, "field 'tvBuyCouponTotal'", TextView.class);
    target.tvBuyCouponRemark = Utils.findRequiredViewAsType(source, R.id.tv_buy_coupon_remark, "field 'tvBuyCouponRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_coupon_buy, "field 'btnBuyCouponBuy' and method 'onViewClicked'");
    // The buy button is both a field and a click target, so a single lookup serves both and its
    // description names the field and the method.
    target.btnBuyCouponBuy = Utils.castView(view, R.id.btn_buy_coupon_buy, "field 'btnBuyCouponBuy'", Button.class);
    viewBtnBuyCouponBuy = view;
    // All five listeners call the same onViewClicked, so that method has to branch on the clicked
    // view's id; debouncing filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xin_account_root, "method 'onViewClicked'");
    viewLlXinAccountRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cloud_account_root, "method 'onViewClicked'");
    viewLlCloudAccountRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Add and minus go to the same handler as the other views, so onViewClicked is where their ids
    // have to be matched.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'onViewClicked'");
    viewIvMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard already holds even if a later step
    // throws.
    this.target = null;

    target.rvBuyCoupon = null;
    target.btnBuyCouponBuy = null;
    target.ivXinAccountStatus = null;
    target.tvXinAccountMoney = null;
    target.ivCloudAccountStatus = null;
    target.tvCloudAccountMoney = null;
    target.etQuantity = null;
    target.tvBuyCouponTotal = null;
    target.tvBuyCouponRemark = null;
    // Each listener is detached before its reference is dropped, since the listener captures the
    // activity.
    viewBtnBuyCouponBuy.setOnClickListener(null);
    viewBtnBuyCouponBuy = null;
    viewLlXinAccountRoot.setOnClickListener(null);
    viewLlXinAccountRoot = null;
    viewLlCloudAccountRoot.setOnClickListener(null);
    viewLlCloudAccountRoot = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvMinus.setOnClickListener(null);
    viewIvMinus = null;
  }
}
