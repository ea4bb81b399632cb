/*
 * Connects AddMerchantChoiceTypeActivity's banner layout and list fields to their views. It also
 * attaches debouncing click listeners to the cancel, continue and record views, each of which
 * forwards to onViewClicked. The three views are kept in fields so unbind can detach their
 * listeners.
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

public class AddMerchantChoiceTypeActivity_ViewBinding implements Unbinder {
  private AddMerchantChoiceTypeActivity target;

  private View viewTipCancel;

  private View viewTipContinue;

  private View viewAddMerchantChoice;

  @UiThread
  public AddMerchantChoiceTypeActivity_ViewBinding(final AddMerchantChoiceTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlAddMerchantTip = Utils.findRequiredViewAsType(source, R.id.rl_add_merchant_tip, "field 'rlAddMerchantTip'", RelativeLayout.class);
    target.rvGtAddMerchantChoice = Utils.findRequiredViewAsType(source, R.id.rv_gt_add_merchant_choice, "field 'rvGtAddMerchantChoice'", RecyclerView.class);
    // The description string names the member being bound and appears in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.rl_add_merchant_tip_cancel, "method 'onViewClicked'");
    viewTipCancel = view;
    // The debouncing listener drops a repeated click that arrives before the previous one finishes
    // dispatching, so one tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_merchant_tip_continue, "method 'onViewClicked'");
    viewTipContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gt_add_merchant_choice, "method 'onViewClicked'");
    viewAddMerchantChoice = view;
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
    AddMerchantChoiceTypeActivity target = this.target;
    // Nulling the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddMerchantTip = null;
    target.rvGtAddMerchantChoice = null;

    // Listeners are removed and the view references dropped, so the views no longer point back
    // into the activity.
    viewTipCancel.setOnClickListener(null);
    viewTipCancel = null;
    viewTipContinue.setOnClickListener(null);
    viewTipContinue = null;
    viewAddMerchantChoice.setOnClickListener(null);
    viewAddMerchantChoice = null;
  }
}
