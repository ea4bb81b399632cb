/*
 * Finds the order list's RecyclerView and SmartRefreshLayout by id in the given root view and
 * stores them in the fragment's fields. The constructor throws if either view is missing or has
 * the wrong type. unbind sets both fields to null.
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

public class OrderListPageFragment_ViewBinding implements Unbinder {
  private OrderListPageFragment target;

  @UiThread
  public OrderListPageFragment_ViewBinding(OrderListPageFragment target, View source) {
    this.target = target;

    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws IllegalStateException instead
    // of touching the fragment.
    this.target = null;

    target.rvOrderList = null;
    target.srlOrderList = null;
  }
}
