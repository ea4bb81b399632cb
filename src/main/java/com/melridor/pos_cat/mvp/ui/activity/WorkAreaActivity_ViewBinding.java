/*
 * Attaches debouncing click listeners to the province row, city row and confirm button of
 * WorkAreaActivity's layout, each forwarding to onViewClicked(View). unbind() removes them once
 * and throws on a second call.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * ButterKnife binding of WorkAreaActivity (its @OnClick views, all handled by onViewClicked); the activity
 * gets no view fields from this class.
 */
public final class WorkAreaActivity_ViewBinding implements Unbinder {
  private WorkAreaActivity target;

  private View viewFlWorkAreaProvince;

  private View viewFlWorkAreaCity;

  private View viewTvWorkAreaConfirm;

  /**
   * Each id is required, so a layout without one throws here. Only this two-argument form exists,
   * so the caller passes the root view to search.
   */
  @UiThread
  public WorkAreaActivity_ViewBinding(final WorkAreaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_work_area_province, "method 'onViewClicked'");
    viewFlWorkAreaProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_work_area_city, "method 'onViewClicked'");
    viewFlWorkAreaCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_area_confirm, "method 'onViewClicked'");
    viewTvWorkAreaConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * No activity fields are cleared because none were set; the kept views exist only so their
   * listeners can be removed.
   */
  @Override
  public void unbind() {
    WorkAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching drops the listeners, which captured the activity as target.
    viewFlWorkAreaProvince.setOnClickListener(null);
    viewFlWorkAreaProvince = null;
    viewFlWorkAreaCity.setOnClickListener(null);
    viewFlWorkAreaCity = null;
    viewTvWorkAreaConfirm.setOnClickListener(null);
    viewTvWorkAreaConfirm = null;
  }
}
