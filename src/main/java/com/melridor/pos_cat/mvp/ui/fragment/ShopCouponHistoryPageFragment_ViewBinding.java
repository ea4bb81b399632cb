package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from the root view by id,
 * checking that each has the right type. unbind clears both fields and the target reference, and
 * refuses a second call.
 */
public class ShopCouponHistoryPageFragment_ViewBinding implements Unbinder {
  private ShopCouponHistoryPageFragment target;

  @UiThread
  public ShopCouponHistoryPageFragment_ViewBinding(ShopCouponHistoryPageFragment target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.rvMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.rv_my_shop_coupon_list, "field 'rvMyShopCouponList'", RecyclerView.class);
    target.srlMyShopCouponList = Utils.findRequiredViewAsType(source, R.id.srl_my_shop_coupon_list, "field 'srlMyShopCouponList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponHistoryPageFragment target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyShopCouponList = null;
    target.srlMyShopCouponList = null;
  }
}
