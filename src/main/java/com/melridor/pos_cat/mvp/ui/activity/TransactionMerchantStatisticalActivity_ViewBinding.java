/*
 * Connects TransactionMerchantStatisticalActivity to its layout for the parts bound by
 * ButterKnife. These are the list container, the empty-state animation, and debounced click
 * listeners on the two trade tab frames and the month and day buttons, all forwarding to
 * onViewClicked. The activity's other views are found separately in its own bindViews. unbind
 * clears the fields and removes all four listeners, and can run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

import pl.droidsonroids.gif.GifImageView;

public class TransactionMerchantStatisticalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to reject a second call.
   */
  private TransactionMerchantStatisticalActivity target;

  /**
   * Each clicked view is kept only so unbind can remove its listener.
   */
  private View personalTabView;

  private View teamTabView;

  private View monthBtnView;

  private View dayBtnView;

  @UiThread
  public TransactionMerchantStatisticalActivity_ViewBinding(
      final TransactionMerchantStatisticalActivity target, View source) {
    this.target = target;

    View view;
    target.llTransactionMerchantContainer = Utils.findRequiredViewAsType(source, R.id.ll_transaction_merchant_container, "field 'llTransactionMerchantContainer'", LinearLayout.class);
    target.givTransactionMerchantEmpty = Utils.findRequiredViewAsType(source, R.id.giv_transaction_merchant_empty, "field 'givTransactionMerchantEmpty'", GifImageView.class);
    // Only the click is bound for this id, not a field. The description appears in the error if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.fl_personal_trade_merchant_tab, "method 'onViewClicked'");
    personalTabView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_team_trade_merchant_tab, "method 'onViewClicked'");
    teamTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_btn, "method 'onViewClicked'");
    monthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_btn, "method 'onViewClicked'");
    dayBtnView = view;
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
    TransactionMerchantStatisticalActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTransactionMerchantContainer = null;
    target.givTransactionMerchantEmpty = null;

    // Each anonymous listener captured target, so removing them drops the views' references to the
    // activity.
    personalTabView.setOnClickListener(null);
    personalTabView = null;
    teamTabView.setOnClickListener(null);
    teamTabView = null;
    monthBtnView.setOnClickListener(null);
    monthBtnView = null;
    dayBtnView.setOnClickListener(null);
    dayBtnView = null;
  }
}
