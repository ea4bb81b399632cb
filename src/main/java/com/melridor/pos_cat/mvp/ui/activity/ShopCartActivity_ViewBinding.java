/*
 * Connects ShopCartActivity to its layout: the constructor finds each bound view by id in source,
 * casts it and stores it in the activity's fields. It then routes clicks on the go-shopping text,
 * the select-all area and the commit button through DebouncingOnClickListener instances to the
 * single onViewClicked method, which tells them apart by view id. unbind reverses this, nulling
 * fields and removing listeners, and may run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  /**
   * Views that only carry click listeners are kept here rather than in the activity, so unbind can
   * detach their listeners.
   */
  private View viewGoShop;

  private View viewSelectAll;

  private View viewCommit;

  /**
   * The text passed with each lookup names the field or method that needs the view and is used to
   * report a missing id.
   */
  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    target.llNoGood = Utils.findRequiredViewAsType(source, R.id.ll_no_good, "field 'llNoGood'", LinearLayout.class);
    target.ivCartSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_cart_select_all, "field 'ivCartSelectAll'", ImageView.class);
    target.rvCartList = Utils.findRequiredViewAsType(source, R.id.rv_cart_list, "field 'rvCartList'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlCardListContainer = Utils.findRequiredViewAsType(source, R.id.rl_card_list_container, "field 'rlCardListContainer'", RelativeLayout.class);
    // These three views have no field in the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.tv_go_shop, "method 'onViewClicked'");
    viewGoShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_cart_select_all, "method 'onViewClicked'");
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears target first, so a second call finds null and throws IllegalStateException; then nulls
   * the five bound fields and removes each of the three click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoGood = null;
    target.ivCartSelectAll = null;
    target.rvCartList = null;
    target.tvAmount = null;
    target.rlCardListContainer = null;

    viewGoShop.setOnClickListener(null);
    viewGoShop = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
