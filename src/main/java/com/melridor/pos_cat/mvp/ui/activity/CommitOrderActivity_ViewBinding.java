/*
 * Connects the order-commit screen's layout to CommitOrderActivity. The constructor looks up each
 * view by id in source, casts it to the expected widget type and stores it in the activity's
 * field. It also sends clicks on five views (address row, minus, add, commit button and
 * shop-coupon frame) to the activity's one onViewClicked method. Every lookup is required, so a
 * missing id or a view of the wrong type throws during construction. unbind undoes both parts and
 * may be called only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private CommitOrderActivity target;

  /**
   * Each of these five fields keeps a view that got a click listener, so unbind can detach it
   * later; the activity has no field for the shop-coupon frame, so flShopCouponView is the only
   * reference to it.
   */
  private View rlAddressInfoView;

  private View ivMinusView;

  private View ivAddView;

  private View btnCommitView;

  private View flShopCouponView;

  @UiThread
  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that is both stored and clicked: it is found untyped first, then cast
    // into the field, then given a listener.
    View view;
    target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    // The description names both the field and the method, so the exception thrown for a missing
    // id says what depended on it.
    view = Utils.findRequiredView(source, R.id.rl_address_info, "field 'rlAddressInfo' and method 'onViewClicked'");
    target.rlAddressInfo = Utils.castView(view, R.id.rl_address_info, "field 'rlAddressInfo'", RelativeLayout.class);
    rlAddressInfoView = view;
    // DebouncingOnClickListener ignores clicks that come in before it re-enables itself on the
    // main thread, so a quick double tap yields one doClick. All five listeners call the same
    // onViewClicked, which must tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvOrderCouponStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon_status, "field 'tvOrderCouponStatus'", TextView.class);
    target.tvUserWalletInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_wallet_info, "field 'tvUserWalletInfo'", TextView.class);
    target.cbUseWalletMoney = Utils.findRequiredViewAsType(source, R.id.cb_use_wallet_money, "field 'cbUseWalletMoney'", CheckBox.class);
    target.tvSubsidyInfo = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_info, "field 'tvSubsidyInfo'", TextView.class);
    target.cbUseSubsidyMoney = Utils.findRequiredViewAsType(source, R.id.cb_use_subsidy_money, "field 'cbUseSubsidyMoney'", CheckBox.class);
    target.flUseSubsidyMoney = Utils.findRequiredViewAsType(source, R.id.fl_use_subsidy_money, "field 'flUseSubsidyMoney'", FrameLayout.class);
    target.llSingleGoodInfo = Utils.findRequiredViewAsType(source, R.id.ll_single_good_info, "field 'llSingleGoodInfo'", LinearLayout.class);
    target.rvCartList = Utils.findRequiredViewAsType(source, R.id.rv_cart_list, "field 'rvCartList'", RecyclerView.class);
    // Bound for its click only: no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.fl_shop_coupon, "method 'onViewClicked'");
    flShopCouponView = view;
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
    // Copied to a local before the field is nulled, so the activity's fields can still be cleared
    // through it.
    CommitOrderActivity target = this.target;
    // A second call finds target already null and fails here instead of touching the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves stay in the layout
    // unchanged.
    target.tvPersonInfo = null;
    target.tvAddressInfo = null;
    target.tvNoAddress = null;
    target.rlAddressInfo = null;
    target.ivGoodImage = null;
    target.tvGoodName = null;
    target.tvGoodTitle = null;
    target.tvGoodPrice = null;
    target.ivMinus = null;
    target.etQuantity = null;
    target.ivAdd = null;
    target.tvAllMoney = null;
    target.tvAmount = null;
    target.btnCommit = null;
    target.llContainer = null;
    target.tvOrderCouponStatus = null;
    target.tvUserWalletInfo = null;
    target.cbUseWalletMoney = null;
    target.tvSubsidyInfo = null;
    target.cbUseSubsidyMoney = null;
    target.flUseSubsidyMoney = null;
    target.llSingleGoodInfo = null;
    target.rvCartList = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    rlAddressInfoView.setOnClickListener(null);
    rlAddressInfoView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    flShopCouponView.setOnClickListener(null);
    flShopCouponView = null;
  }
}
