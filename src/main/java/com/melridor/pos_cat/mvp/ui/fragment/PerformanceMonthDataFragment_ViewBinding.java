/*
 * Fills PerformanceMonthDataFragment's list and refresh-layout fields from the inflated view by
 * id, and nulls them on unbind. Construction throws, naming the quoted field, if either view is
 * missing or has the wrong type.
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

public class PerformanceMonthDataFragment_ViewBinding implements Unbinder {
  private PerformanceMonthDataFragment target;

  @UiThread
  public PerformanceMonthDataFragment_ViewBinding(PerformanceMonthDataFragment target,
      View source) {
    this.target = target;

    target.rvPerformanceMonthData = Utils.findRequiredViewAsType(source, R.id.rv_performance_month_data, "field 'rvPerformanceMonthData'", RecyclerView.class);
    target.srlPerformanceMonthData = Utils.findRequiredViewAsType(source, R.id.srl_performance_month_data, "field 'srlPerformanceMonthData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceMonthDataFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPerformanceMonthData = null;
    target.srlPerformanceMonthData = null;
  }
}
