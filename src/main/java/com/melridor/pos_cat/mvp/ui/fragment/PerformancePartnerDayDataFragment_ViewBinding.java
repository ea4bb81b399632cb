/*
 * Binds PerformancePartnerDayDataFragment's list and refresh layout from the inflated view by id,
 * and nulls both fields on unbind. If either view is absent or not of the expected class,
 * construction throws with the quoted field name.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PerformancePartnerDayDataFragment_ViewBinding implements Unbinder {
  private PerformancePartnerDayDataFragment target;

  @UiThread
  public PerformancePartnerDayDataFragment_ViewBinding(
      PerformancePartnerDayDataFragment target, View source) {
    this.target = target;

    target.rvPerformanceDayData = Utils.findRequiredViewAsType(source, R.id.rv_performance_day_data, "field 'rvPerformanceDayData'", RecyclerView.class);
    target.srlPerformanceDayData = Utils.findRequiredViewAsType(source, R.id.srl_performance_day_data, "field 'srlPerformanceDayData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformancePartnerDayDataFragment target = this.target;
    // Only one unbind is allowed: target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPerformanceDayData = null;
    target.srlPerformanceDayData = null;
  }
}
