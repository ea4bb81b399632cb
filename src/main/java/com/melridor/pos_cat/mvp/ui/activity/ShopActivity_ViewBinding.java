/*
 * Connects ShopActivity to its layout: the constructor looks up each bound view by id in source,
 * casts it and stores it in the activity's fields. It also sends clicks on the cart icon through a
 * DebouncingOnClickListener to onViewClicked. unbind undoes all of this and must run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * Kept so unbind can detach the click listener from the cart icon.
   */
  private View viewShopCart;

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.srlShop = Utils.findRequiredViewAsType(source, R.id.srl_shop, "field 'srlShop'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvShopProductTab = Utils.findRequiredViewAsType(source, R.id.rv_shop_product_tab, "field 'rvShopProductTab'", RecyclerView.class);
    // The cart icon is looked up once and used both for the ivShopCart field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onViewClicked'");
    target.ivShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    viewShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears target first, so a second call finds null and throws IllegalStateException; then nulls
   * every bound field and removes the cart icon's listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.rvShop = null;
    target.srlShop = null;
    target.toolbarTitle = null;
    target.rvShopProductTab = null;
    target.ivShopCart = null;

    viewShopCart.setOnClickListener(null);
    viewShopCart = null;
  }
}
