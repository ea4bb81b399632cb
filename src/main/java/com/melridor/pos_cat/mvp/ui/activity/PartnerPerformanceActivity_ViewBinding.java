/*
 * Binds PartnerPerformanceActivity's @BindView fields to the views in source and routes clicks on
 * toolbar_back, the only clickable view, to the activity's onViewClicked. unbind reverses this: it
 * nulls every bound field, detaches that listener and refuses a second call.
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

public class PartnerPerformanceActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; it serves as the guard against a repeated unbind.
   */
  private PartnerPerformanceActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View toolbarBackView;

  /**
   * Main thread only. Each lookup throws IllegalStateException if source lacks the id or the view
   * has the wrong class, so the layout must provide all fifteen views.
   */
  @UiThread
  public PartnerPerformanceActivity_ViewBinding(PartnerPerformanceActivity target, View source) {
    this.target = target;

    target.tvPerformanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_performance_money, "field 'tvPerformanceMoney'", TextView.class);
    target.tvPerformanceTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_performance_total_money, "field 'tvPerformanceTotalMoney'", TextView.class);
    target.tvPerformanceTotalPartner = Utils.findRequiredViewAsType(source, R.id.tv_performance_total_partner, "field 'tvPerformanceTotalPartner'", TextView.class);
    target.tvPerformanceTotalBusiness = Utils.findRequiredViewAsType(source, R.id.tv_performance_total_business, "field 'tvPerformanceTotalBusiness'", TextView.class);
    target.tabPerformance = Utils.findRequiredViewAsType(source, R.id.tab_performance, "field 'tabPerformance'", TabLayout.class);
    target.vpPerformance = Utils.findRequiredViewAsType(source, R.id.vp_performance, "field 'vpPerformance'", ViewPager.class);
    // The toolbar id resolves through the com.melridor.im resource class, matching the activity's
    // annotation.
    target.toolbar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.abPerformance = Utils.findRequiredViewAsType(source, R.id.ab_performance, "field 'abPerformance'", AppBarLayout.class);
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    View view;
    // Fetched as a plain View so it can be both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // reset has run, so a double tap cannot call finish twice through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvBottomTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title1, "field 'tvBottomTitle1'", TextView.class);
    target.tvBottomTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title2, "field 'tvBottomTitle2'", TextView.class);
    target.tvBottomTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title3, "field 'tvBottomTitle3'", TextView.class);
  }

  /**
   * Call once per binding. The listener is cleared before its reference is dropped because it
   * captures target and would keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartnerPerformanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerformanceMoney = null;
    target.tvPerformanceTotalMoney = null;
    target.tvPerformanceTotalPartner = null;
    target.tvPerformanceTotalBusiness = null;
    target.tabPerformance = null;
    target.vpPerformance = null;
    target.toolbar = null;
    target.abPerformance = null;
    target.imgvBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTopTitle = null;
    target.tvBottomTitle1 = null;
    target.tvBottomTitle2 = null;
    target.tvBottomTitle3 = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
