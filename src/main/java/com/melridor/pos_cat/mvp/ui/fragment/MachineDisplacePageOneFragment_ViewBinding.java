/*
 * Attaches click handling for MachineDisplacePageOneFragment: the sn, reason and area rows and the
 * scan frame each forward clicks to onViewClicked with the clicked view. The fragment receives no
 * view fields. The four private fields are the only references, and they exist so unbind can
 * remove the listeners. A missing id makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * ButterKnife binding of MachineDisplacePageOneFragment (its @OnClick views, all handled by onViewClicked); the fragment
 * gets no view fields from this class.
 */
public final class MachineDisplacePageOneFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the binding is already cleared.
   */
  private MachineDisplacePageOneFragment target;

  private View viewLlMachineDisplacePageOneSn;

  private View viewLlMachineDisplacePageOneReason;

  private View viewLlMachineDisplacePageOneArea;

  private View viewFlMachineDisplacePageOneScan;

  @UiThread
  public MachineDisplacePageOneFragment_ViewBinding(final MachineDisplacePageOneFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text ends up in the error raised for a missing id, naming the method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.ll_machine_displace_page_one_sn, "method 'onViewClicked'");
    viewLlMachineDisplacePageOneSn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_machine_displace_page_one_reason, "method 'onViewClicked'");
    viewLlMachineDisplacePageOneReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_machine_displace_page_one_area, "method 'onViewClicked'");
    viewLlMachineDisplacePageOneArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_machine_displace_page_one_scan, "method 'onViewClicked'");
    viewFlMachineDisplacePageOneScan = view;
    // All four listeners call the same handler, so onViewClicked must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineDisplacePageOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captured target, so detaching it stops clicks from reaching the fragment after
    // unbind.
    viewLlMachineDisplacePageOneSn.setOnClickListener(null);
    viewLlMachineDisplacePageOneSn = null;
    viewLlMachineDisplacePageOneReason.setOnClickListener(null);
    viewLlMachineDisplacePageOneReason = null;
    viewLlMachineDisplacePageOneArea.setOnClickListener(null);
    viewLlMachineDisplacePageOneArea = null;
    viewFlMachineDisplacePageOneScan.setOnClickListener(null);
    viewFlMachineDisplacePageOneScan = null;
  }
}
