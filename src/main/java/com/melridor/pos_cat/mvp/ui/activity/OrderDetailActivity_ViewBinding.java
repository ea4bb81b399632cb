/*
 * Binds the order detail screen's views into the fields of an OrderDetailActivity, wires five of
 * them to its click handler, and undoes both on unbind. The constructor looks up every view by id
 * inside the given root and fails at once if one is absent or has the wrong type. It also stores
 * each clickable view a second time in a private field. unbind uses those private fields to detach
 * the listeners after nulling the activity's fields, so it must follow the constructor and may run
 * only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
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

/**
 * Each instance serves one activity and one view tree, and the pairing ends when unbind clears
 * target.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings that are already cleared, which
   * unbind checks so it can reject a second call.
   */
  private OrderDetailActivity target;

  /**
   * Untyped handle on the confirm-receive view, kept only so unbind can remove its listener; the
   * other four View fields below play the same role for their views.
   */
  private View confirmReceiveView;

  private View payView;

  private View purchaseAgainView;

  private View cancelView;

  /**
   * Set from tv_big_pay_btn, which is bound as a TextView rather than a Button but is tracked and
   * unhooked the same way as the buttons.
   */
  private View bigPayView;

  /**
   * target is final because each anonymous click listener captures it, so the listeners keep the
   * activity reachable from its views until unbind detaches them; source is the root searched for
   * every id.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is needed untyped after the cast as
    // well.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is not
    // under source or the view has another type, so a layout missing any of these ids fails here
    // instead of leaving a null field.
    target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodQuantity = Utils.findRequiredViewAsType(source, R.id.tv_good_quantity, "field 'tvGoodQuantity'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.flCreateTime = Utils.findRequiredViewAsType(source, R.id.fl_create_time, "field 'flCreateTime'", FrameLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.flPayTime = Utils.findRequiredViewAsType(source, R.id.fl_pay_time, "field 'flPayTime'", FrameLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.flPayType = Utils.findRequiredViewAsType(source, R.id.fl_pay_type, "field 'flPayType'", FrameLayout.class);
    target.tvExpressInfo = Utils.findRequiredViewAsType(source, R.id.tv_express_info, "field 'tvExpressInfo'", TextView.class);
    target.flExpressInfo = Utils.findRequiredViewAsType(source, R.id.fl_express_info, "field 'flExpressInfo'", FrameLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.flRemark = Utils.findRequiredViewAsType(source, R.id.fl_remark, "field 'flRemark'", FrameLayout.class);
    // Clickable views are found untyped first, with a message naming both the field and the
    // handler, then cast into the activity field; the same View object is kept for the listener
    // and for detaching it later.
    view = Utils.findRequiredView(source, R.id.btn_confirm_receive, "field 'btnConfirmReceive' and method 'onViewClicked'");
    target.btnConfirmReceive = Utils.castView(view, R.id.btn_confirm_receive, "field 'btnConfirmReceive'", Button.class);
    confirmReceiveView = view;
    // DebouncingOnClickListener forwards through doClick and drops rapid repeat clicks; all five
    // listeners call the same onViewClicked, passing the clicked View along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purchase_again, "field 'btnPurchaseAgain' and method 'onViewClicked'");
    target.btnPurchaseAgain = Utils.castView(view, R.id.btn_purchase_again, "field 'btnPurchaseAgain'", Button.class);
    purchaseAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in declaration order, and the first missing id aborts the constructor with the
    // remaining fields still unset.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.flButtonContainer = Utils.findRequiredViewAsType(source, R.id.fl_button_container, "field 'flButtonContainer'", FrameLayout.class);
    target.tvOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_all_money, "field 'tvOrderAllMoney'", TextView.class);
    target.tvUseWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_wallet_money, "field 'tvUseWalletMoney'", TextView.class);
    target.tvUseCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon_money, "field 'tvUseCouponMoney'", TextView.class);
    target.tvUseSubsidyMoney = Utils.findRequiredViewAsType(source, R.id.tv_use_subsidy_money, "field 'tvUseSubsidyMoney'", TextView.class);
    target.flWalletBalance = Utils.findRequiredViewAsType(source, R.id.fl_wallet_balance, "field 'flWalletBalance'", FrameLayout.class);
    target.flCoupon = Utils.findRequiredViewAsType(source, R.id.fl_coupon, "field 'flCoupon'", FrameLayout.class);
    target.flSubsidy = Utils.findRequiredViewAsType(source, R.id.fl_subsidy, "field 'flSubsidy'", FrameLayout.class);
    // Both the single-item and the multi-item containers are required lookups, so the layout must
    // contain both.
    target.llSingleGoodInfo = Utils.findRequiredViewAsType(source, R.id.ll_single_good_info, "field 'llSingleGoodInfo'", LinearLayout.class);
    target.rlMultiGoodInfo = Utils.findRequiredViewAsType(source, R.id.rl_multi_good_info, "field 'rlMultiGoodInfo'", RelativeLayout.class);
    target.rvMultiGoodInfo = Utils.findRequiredViewAsType(source, R.id.rv_multi_good_info, "field 'rvMultiGoodInfo'", RecyclerView.class);
    // castView checks this view against TextView, so a Button here would also pass, while a plain
    // View would throw.
    view = Utils.findRequiredView(source, R.id.tv_big_pay_btn, "field 'tvBigPayBtn' and method 'onViewClicked'");
    target.tvBigPayBtn = Utils.castView(view, R.id.tv_big_pay_btn, "field 'tvBigPayBtn'", TextView.class);
    bigPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set so that neither side keeps the other's objects alive,
   * handling the activity fields first and the listeners second; a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before any field is touched, so a repeat call is
    // rejected even if a later step throws.
    this.target = null;

    // After this point the activity's view fields are null, so any activity code that runs after
    // unbind must not dereference them.
    target.tvPersonInfo = null;
    target.tvAddressInfo = null;
    target.ivGoodImage = null;
    target.tvGoodName = null;
    target.tvGoodTitle = null;
    target.tvGoodPrice = null;
    target.tvGoodQuantity = null;
    target.tvAmount = null;
    target.tvSn = null;
    target.tvCreateTime = null;
    target.flCreateTime = null;
    target.tvPayTime = null;
    target.flPayTime = null;
    target.tvPayType = null;
    target.flPayType = null;
    target.tvExpressInfo = null;
    target.flExpressInfo = null;
    target.tvRemark = null;
    target.flRemark = null;
    target.btnConfirmReceive = null;
    target.btnPay = null;
    target.btnPurchaseAgain = null;
    target.btnCancel = null;
    target.tvStatus = null;
    target.tvRemainingTime = null;
    target.flButtonContainer = null;
    target.tvOrderAllMoney = null;
    target.tvUseWalletMoney = null;
    target.tvUseCouponMoney = null;
    target.tvUseSubsidyMoney = null;
    target.flWalletBalance = null;
    target.flCoupon = null;
    target.flSubsidy = null;
    target.llSingleGoodInfo = null;
    target.rlMultiGoodInfo = null;
    target.rvMultiGoodInfo = null;
    target.tvBigPayBtn = null;

    // Removing each listener breaks the path from the view back to the captured activity; the
    // handle is nulled afterwards because unbind is its only user.
    confirmReceiveView.setOnClickListener(null);
    confirmReceiveView = null;
    payView.setOnClickListener(null);
    payView = null;
    purchaseAgainView.setOnClickListener(null);
    purchaseAgainView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    bigPayView.setOnClickListener(null);
    bigPayView = null;
  }
}
