/*
 * Connects the fragment's two annotated view fields to real views, looking each up by id in the
 * root view and casting it to its declared type. unbind reverses this by clearing both fields and
 * forgetting the target, so that a second unbind is rejected.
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

public class PerformancePartnerMonthDataFragment_ViewBinding implements Unbinder {
  private PerformancePartnerMonthDataFragment target;

  @UiThread
  public PerformancePartnerMonthDataFragment_ViewBinding(PerformancePartnerMonthDataFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.rvPerformanceMonthData = Utils.findRequiredViewAsType(source, R.id.rv_performance_month_data, "field 'rvPerformanceMonthData'", RecyclerView.class);
    target.srlPerformanceMonthData = Utils.findRequiredViewAsType(source, R.id.srl_performance_month_data, "field 'srlPerformanceMonthData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformancePartnerMonthDataFragment target = this.target;
    // Guards against unbinding twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPerformanceMonthData = null;
    target.srlPerformanceMonthData = null;
  }
}
