/*
 * Connects GTAddMerchantChoiceActivity to its inflated layout. The constructor puts the tip
 * container and both RecyclerViews into the activity's fields. It hangs one click listener each on
 * the tip's cancel, the tip's continue and the records button, all forwarding to onViewClicked.
 * Every lookup is a required one, so a missing ID or a wrong widget type throws during
 * construction, with the quoted field or method text in the message. unbind reverses all of it
 * exactly once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * Binds GTAddMerchantChoiceActivity's @BindView fields and routes its @OnClick views (the pending
 * tip's cancel and continue, the records button) to onViewClicked(View), as ButterKnife's generated
 * binding does.
 */
public class GTAddMerchantChoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is caught.
   */
  private GTAddMerchantChoiceActivity target;
  /**
   * These three views have no field in the activity, so the binding keeps them itself in order to
   * clear their listeners later.
   */
  private View viewTipCancel;
  private View viewTipContinue;
  private View viewRecords;

  @UiThread
  public GTAddMerchantChoiceActivity_ViewBinding(final GTAddMerchantChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.rlAddMerchantTip = Utils.findRequiredViewAsType(source, R.id.rl_add_merchant_tip, "field 'rlAddMerchantTip'", RelativeLayout.class);
    target.rvGtAddMerchantChoice = Utils.findRequiredViewAsType(source, R.id.rv_gt_add_merchant_choice, "field 'rvGtAddMerchantChoice'", RecyclerView.class);
    target.rvGtProductList = Utils.findRequiredViewAsType(source, R.id.rv_gt_product_list, "field 'rvGtProductList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_merchant_tip_cancel, "method 'onViewClicked'");
    viewTipCancel = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_merchant_tip_continue, "method 'onViewClicked'");
    viewTipContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gt_add_merchant_choice, "method 'onViewClicked'");
    viewRecords = view;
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
    GTAddMerchantChoiceActivity target = this.target;
    // A second unbind fails here instead of reaching views already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddMerchantTip = null;
    target.rvGtAddMerchantChoice = null;
    target.rvGtProductList = null;

    // Each anonymous listener captures target, so a view that outlives the activity would keep it
    // reachable if its listener were not cleared.
    viewTipCancel.setOnClickListener(null);
    viewTipCancel = null;
    viewTipContinue.setOnClickListener(null);
    viewTipContinue = null;
    viewRecords.setOnClickListener(null);
    viewRecords = null;
  }
}
