/*
 * Connects PayActivity's fields to views in the inflated layout and sends pay button clicks to
 * onViewClicked. The constructor looks up each required view by id. unbind nulls those fields,
 * removes the click listener and marks the binding cleared, so a second unbind throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View btnPayView;

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_title, "field 'tvPayTypeTitle'", TextView.class);
    target.rvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'rvPayList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is processed,
    // so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // target doubles as the bound flag; it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvPayTypeTitle = null;
    target.rvPayList = null;
    target.btnPay = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
