/*
 * Binds the activity's RecyclerView and pay button by id and routes clicks on the pay button and
 * the service phone row to its onClick through debouncing listeners. unbind clears those fields
 * and listeners, and calling it a second time throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class PaySplitInfoListActivity_ViewBinding implements Unbinder {
  private PaySplitInfoListActivity target;

  /**
   * Kept so that unbind can remove the click listeners installed on these views.
   */
  private View viewTvSplitPay;

  private View viewLlServiceTel;

  @UiThread
  public PaySplitInfoListActivity_ViewBinding(final PaySplitInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.rvPaySplitInfoList = Utils.findRequiredViewAsType(source, R.id.rv_pay_split_info_list, "field 'rvPaySplitInfoList'", RecyclerView.class);
    // One lookup serves both the tvSplitPay field and the onClick binding. A missing view throws,
    // with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_split_pay, "field 'tvSplitPay' and method 'onClick'");
    target.tvSplitPay = Utils.castView(view, R.id.tv_split_pay, "field 'tvSplitPay'", TextView.class);
    viewTvSplitPay = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, which
    // keeps a double tap from sending two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_tel, "method 'onClick'");
    viewLlServiceTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySplitInfoListActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaySplitInfoList = null;
    target.tvSplitPay = null;

    viewTvSplitPay.setOnClickListener(null);
    viewTvSplitPay = null;
    viewLlServiceTel.setOnClickListener(null);
    viewLlServiceTel = null;
  }
}
