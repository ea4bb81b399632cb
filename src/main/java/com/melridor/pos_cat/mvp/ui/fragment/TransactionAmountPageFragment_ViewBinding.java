/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found by id in the root
 * view, with a type check on each. unbind nulls both fields and the stored target, so a second
 * call throws.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionAmountPageFragment_ViewBinding implements Unbinder {
  private TransactionAmountPageFragment target;

  @UiThread
  public TransactionAmountPageFragment_ViewBinding(TransactionAmountPageFragment target,
      View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not a RecyclerView.
    target.rvTransactionAmountList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_amount_list, "field 'rvTransactionAmountList'", RecyclerView.class);
    target.srlTransactionAmountList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_amount_list, "field 'srlTransactionAmountList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAmountPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.rvTransactionAmountList = null;
    target.srlTransactionAmountList = null;
  }
}
