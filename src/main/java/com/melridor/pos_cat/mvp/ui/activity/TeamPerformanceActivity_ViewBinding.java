/*
 * Binds the views of a TeamPerformanceActivity layout to the activity's fields and sends clicks on
 * the back area to its onViewClicked method. The constructor finds each required view by id in the
 * given source view and assigns it to the matching field. The unbind method later clears those
 * fields and removes the click listener. The binding holds the activity until unbind runs, and
 * unbind may run only once.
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

/**
 * <p>
 * 我的团队业绩
 */
public class TeamPerformanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then works as the marker that the bindings are already cleared.
   */
  private TeamPerformanceActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view without looking it up
   * again.
   */
  private View toolbarBackView;

  @UiThread
  public TeamPerformanceActivity_ViewBinding(final TeamPerformanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvPerformanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_performance_money, "field 'tvPerformanceMoney'", TextView.class);
    target.tvPerformanceTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_performance_total_money, "field 'tvPerformanceTotalMoney'", TextView.class);
    target.tvPerformanceNewBusiness = Utils.findRequiredViewAsType(source, R.id.tv_performance_new_business, "field 'tvPerformanceNewBusiness'", TextView.class);
    target.tvPerformanceTotalBusiness = Utils.findRequiredViewAsType(source, R.id.tv_performance_total_business, "field 'tvPerformanceTotalBusiness'", TextView.class);
    target.tabPerformance = Utils.findRequiredViewAsType(source, R.id.tab_performance, "field 'tabPerformance'", TabLayout.class);
    target.vpPerformance = Utils.findRequiredViewAsType(source, R.id.vp_performance, "field 'vpPerformance'", ViewPager.class);
    target.abPerformance = Utils.findRequiredViewAsType(source, R.id.ab_performance, "field 'abPerformance'", AppBarLayout.class);
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    // Found as a plain View first because the same view is both cast into a field and given a
    // listener; the description names both uses for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before it forwards one to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The toolbar id comes from com.melridor.im.R, not this app's R, so the inflated layout must
    // contain that module's toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPerformanceActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerformanceMoney = null;
    target.tvPerformanceTotalMoney = null;
    target.tvPerformanceNewBusiness = null;
    target.tvPerformanceTotalBusiness = null;
    target.tabPerformance = null;
    target.vpPerformance = null;
    target.abPerformance = null;
    target.imgvBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Removes the listener so the view no longer keeps the activity reachable through the
    // anonymous class.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
