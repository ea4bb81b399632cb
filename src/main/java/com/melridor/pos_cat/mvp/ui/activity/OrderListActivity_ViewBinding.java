/*
 * Binds the order list's TabLayout and SlideViewPager into OrderListActivity's fields and clears
 * them on unbind; each lookup throws IllegalStateException if the id is absent or of the wrong
 * type. No click listeners are set, so unbind only nulls the two fields, and it rejects a second
 * call.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.SlideViewPager;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.tabPurchaseOrderList = Utils.findRequiredViewAsType(source, R.id.tab_purchase_order_list, "field 'tabPurchaseOrderList'", TabLayout.class);
    target.vpOrderList = Utils.findRequiredViewAsType(source, R.id.vp_order_list, "field 'vpOrderList'", SlideViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPurchaseOrderList = null;
    target.vpOrderList = null;
  }
}
