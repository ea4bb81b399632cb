/*
 * Connects ShopCouponHistoryActivity to its layout by looking up the tab bar and pager views and
 * storing them in the activity's fields. unbind later clears those fields.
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

public class ShopCouponHistoryActivity_ViewBinding implements Unbinder {
  private ShopCouponHistoryActivity target;

  @UiThread
  public ShopCouponHistoryActivity_ViewBinding(ShopCouponHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout and field must stay in step.
    target.tabShopCouponHistory = Utils.findRequiredViewAsType(source, R.id.tab_shop_coupon_history, "field 'tabShopCouponHistory'", TabLayout.class);
    target.vpShopCouponHistoryList = Utils.findRequiredViewAsType(source, R.id.vp_shop_coupon_history_list, "field 'vpShopCouponHistoryList'", SlideViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponHistoryActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabShopCouponHistory = null;
    target.vpShopCouponHistoryList = null;
  }
}
