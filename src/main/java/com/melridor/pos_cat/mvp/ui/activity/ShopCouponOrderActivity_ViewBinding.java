/*
 * Connects ShopCouponOrderActivity to its layout by looking up the coupon list view and storing it
 * in the activity's field. unbind later clears that field. The constructor throws if the view is
 * missing or of the wrong type.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class ShopCouponOrderActivity_ViewBinding implements Unbinder {
  private ShopCouponOrderActivity target;

  @UiThread
  public ShopCouponOrderActivity_ViewBinding(ShopCouponOrderActivity target, View source) {
    this.target = target;

    target.rvMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.rv_my_shop_coupon_list, "field 'rvMyShopCouponList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponOrderActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyShopCouponList = null;
  }
}
