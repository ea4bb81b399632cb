/*
 * Binds three clickable views of MachineDisplaceActivity to its onViewClicked handler: the cancel
 * and down labels and the title-bar back icon. No view is stored into the activity. The only state
 * is the three views kept here, and unbind detaches their listeners and can run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public final class MachineDisplaceActivity_ViewBinding implements Unbinder {
  private MachineDisplaceActivity target;

  private View viewTvMachineDisplaceGoods;

  private View viewToolbarRight;

  private View viewMachineDisplace3;

  @UiThread
  public MachineDisplaceActivity_ViewBinding(final MachineDisplaceActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup, so a layout without this id fails here. The view is held in a field named
    // viewTvMachineDisplaceGoods, though it is the tv_machine_displace_cancel view.
    view = Utils.findRequiredView(source, R.id.tv_machine_displace_cancel, "method 'onViewClicked'");
    viewTvMachineDisplaceGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewToolbarRight holds the iv_product_search_titlebar_back view. Each click passes the view
    // itself, which lets the shared handler tell the three sources apart.
    view = Utils.findRequiredView(source, R.id.iv_product_search_titlebar_back, "method 'onViewClicked'");
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_displace_down, "method 'onViewClicked'");
    viewMachineDisplace3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The activity received no view fields, so only the listeners and the kept views need releasing.
   * A second call still throws.
   */
  @Override
  public void unbind() {
    MachineDisplaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvMachineDisplaceGoods.setOnClickListener(null);
    viewTvMachineDisplaceGoods = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewMachineDisplace3.setOnClickListener(null);
    viewMachineDisplace3 = null;
  }
}
