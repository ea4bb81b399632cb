/*
 * Connects MyShopCouponActivity's list and refresh-layout fields to the views with matching ids,
 * and clears them again on unbind. A missing id or a wrong view class fails at binding time rather
 * than later.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyShopCouponActivity_ViewBinding implements Unbinder {
  private MyShopCouponActivity target;

  @UiThread
  public MyShopCouponActivity_ViewBinding(MyShopCouponActivity target, View source) {
    this.target = target;

    target.rvMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.rv_my_shop_coupon_list, "field 'rvMyShopCouponList'", RecyclerView.class);
    target.srlMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.srl_my_shop_coupon_list, "field 'srlMyShopCouponList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopCouponActivity target = this.target;
    // Only one unbind is allowed. target is cleared first, so a repeat call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyShopCouponList = null;
    target.srlMyShopCouponList = null;
  }
}
