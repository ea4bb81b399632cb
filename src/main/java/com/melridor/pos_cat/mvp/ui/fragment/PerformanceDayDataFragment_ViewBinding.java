/*
 * Binds PerformanceDayDataFragment's list and refresh layout from the inflated view by id, and
 * clears both fields on unbind. A view that is missing or of the wrong type makes construction
 * throw with the quoted field name.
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

public class PerformanceDayDataFragment_ViewBinding implements Unbinder {
  private PerformanceDayDataFragment target;

  @UiThread
  public PerformanceDayDataFragment_ViewBinding(PerformanceDayDataFragment target, View source) {
    this.target = target;

    target.rvPerformanceDayData = Utils.findRequiredViewAsType(source, R.id.rv_performance_day_data, "field 'rvPerformanceDayData'", RecyclerView.class);
    target.srlPerformanceDayData = Utils.findRequiredViewAsType(source, R.id.srl_performance_day_data, "field 'srlPerformanceDayData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceDayDataFragment target = this.target;
    // Works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPerformanceDayData = null;
    target.srlPerformanceDayData = null;
  }
}
