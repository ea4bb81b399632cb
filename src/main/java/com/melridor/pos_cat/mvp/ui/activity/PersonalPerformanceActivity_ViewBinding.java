/*
 * Butter Knife view binding for PersonalPerformanceActivity: the constructor looks up eleven views
 * in source and assigns them to the activity's fields. It gives the toolbar back area a click
 * listener that calls onViewClicked with the clicked view, so the handler can switch on its id.
 * unbind clears every field and that listener and may run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melridor.pos_cat.R;

public class PersonalPerformanceActivity_ViewBinding implements Unbinder {
  private PersonalPerformanceActivity target;

  private View toolbarBackView;

  @UiThread
  public PersonalPerformanceActivity_ViewBinding(final PersonalPerformanceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class.
    target.tvPerformanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_performance_money, "field 'tvPerformanceMoney'", TextView.class);
    target.tvPerformanceTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_performance_total_money, "field 'tvPerformanceTotalMoney'", TextView.class);
    target.tvPerformanceNewBusiness = Utils.findRequiredViewAsType(source, R.id.tv_performance_new_business, "field 'tvPerformanceNewBusiness'", TextView.class);
    target.tvPerformanceTotalBusiness = Utils.findRequiredViewAsType(source, R.id.tv_performance_total_business, "field 'tvPerformanceTotalBusiness'", TextView.class);
    target.tabPerformance = Utils.findRequiredViewAsType(source, R.id.tab_performance, "field 'tabPerformance'", TabLayout.class);
    target.vpPerformance = Utils.findRequiredViewAsType(source, R.id.vp_performance, "field 'vpPerformance'", ViewPager.class);
    // The toolbar id comes from the R class of com.melridor.im rather than from this module's R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.abPerformance = Utils.findRequiredViewAsType(source, R.id.ab_performance, "field 'abPerformance'", AppBarLayout.class);
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    // Fetched untyped first, so the same reference serves as the click target and, after castView,
    // as the toolbarBack field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener skips clicks that arrive while a previous one is still being
    // handled, so a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPerformanceActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerformanceMoney = null;
    target.tvPerformanceTotalMoney = null;
    target.tvPerformanceNewBusiness = null;
    target.tvPerformanceTotalBusiness = null;
    target.tabPerformance = null;
    target.vpPerformance = null;
    target.toolbar = null;
    target.abPerformance = null;
    target.imgvBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;

    // The listener is removed through the saved view because target.toolbarBack has just been
    // cleared.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
