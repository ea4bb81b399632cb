/*
 * Connects MySubsidyActivity's annotated view fields and its shop-button click to views in the
 * inflated layout. unbind undoes this. The constructor looks up each view by id and assigns it to
 * the activity, and unbind clears those fields and the listener so the activity keeps no view
 * references.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySubsidyActivity_ViewBinding implements Unbinder {
  private MySubsidyActivity target;

  private View viewGoShop;

  @UiThread
  public MySubsidyActivity_ViewBinding(final MySubsidyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup fails with an error naming the
    // field given in the quoted text.
    target.tvSubsidyMoney = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_money, "field 'tvSubsidyMoney'", TextView.class);
    target.rvSubsidyList = Utils.findRequiredViewAsType(source, R.id.rv_subsidy_list, "field 'rvSubsidyList'", RecyclerView.class);
    target.srlSubsidyList = Utils.findRequiredViewAsType(source, R.id.srl_subsidy_list, "field 'srlSubsidyList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_shop, "method 'onViewClicked'");
    viewGoShop = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubsidyActivity target = this.target;
    // A binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubsidyMoney = null;
    target.rvSubsidyList = null;
    target.srlSubsidyList = null;

    viewGoShop.setOnClickListener(null);
    viewGoShop = null;
  }
}
