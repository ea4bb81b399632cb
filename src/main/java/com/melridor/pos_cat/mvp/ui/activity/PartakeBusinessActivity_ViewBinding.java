/*
 * Butter Knife binding for PartakeBusinessActivity: the constructor finds each required view in
 * the source tree, assigns it to the activity's fields, and sends clicks on the toolbar button,
 * tab overlay and edit button to onViewClicked through debouncing listeners. unbind undoes this
 * and may be called once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.PartakeBusinessTabLayout;

public class PartakeBusinessActivity_ViewBinding implements Unbinder {
  private PartakeBusinessActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View toolbarRightView;

  private View tabView;

  private View editView;

  @UiThread
  public PartakeBusinessActivity_ViewBinding(final PartakeBusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed forms throw if the id is missing from the layout, naming the
    // field in the message.
    target.rvPb = Utils.findRequiredViewAsType(source, R.id.rv_pb, "field 'rvPb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one already handled, so fast
    // double taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabPartakeBusiness = Utils.findRequiredViewAsType(source, R.id.tab_partake_business, "field 'tabPartakeBusiness'", PartakeBusinessTabLayout.class);
    target.llPartakeBusinessProductsRoot = Utils.findRequiredViewAsType(source, R.id.ll_partake_business_products_root, "field 'llPartakeBusinessProductsRoot'", LinearLayout.class);
    target.llFooterPartakeBusiness = Utils.findRequiredViewAsType(source, R.id.ll_footer_partake_business, "field 'llFooterPartakeBusiness'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_partake_business_tab, "field 'viewPartakeBusinessTab' and method 'onViewClicked'");
    target.viewPartakeBusinessTab = view;
    tabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit button has no activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_partake_business_products_edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartakeBusinessActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPb = null;
    target.toolbarRight = null;
    target.tabPartakeBusiness = null;
    target.llPartakeBusinessProductsRoot = null;
    target.llFooterPartakeBusiness = null;
    target.viewPartakeBusinessTab = null;

    // Removing the listeners stops the views from holding the old activity through the anonymous
    // classes.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tabView.setOnClickListener(null);
    tabView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
