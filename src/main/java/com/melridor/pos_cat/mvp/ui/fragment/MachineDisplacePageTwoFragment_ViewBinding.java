/*
 * Gives MachineDisplacePageTwoFragment its click wiring: the express row, the copy-name,
 * copy-address and copy-mobile frames, and the copy-all text each forward clicks to onViewClicked
 * with the clicked view. Nothing is written into the fragment. Each view is kept here only so
 * unbind can strip the listener it was given. Bind once on the UI thread after inflation; unbind
 * may run only once.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * ButterKnife binding of MachineDisplacePageTwoFragment (its @OnClick views, all handled by onViewClicked); the fragment
 * gets no view fields from this class.
 */
public final class MachineDisplacePageTwoFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, and the check there relies on this to reject a second call.
   */
  private MachineDisplacePageTwoFragment target;

  private View viewLlMachineDisplacePageTwoExpress;

  private View viewFlMachineDisplacePageTwoCopyName;

  private View viewFlMachineDisplacePageTwoCopyAddress;

  private View viewFlMachineDisplacePageTwoCopyMobile;

  private View viewTvMachineDisplacePageTwoCopyAll;

  /**
   * Each required view is looked up in source by id. The constructor throws at the first one that
   * is missing, with any earlier listeners already attached.
   */
  @UiThread
  public MachineDisplacePageTwoFragment_ViewBinding(final MachineDisplacePageTwoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_machine_displace_page_two_express, "method 'onViewClicked'");
    viewLlMachineDisplacePageTwoExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_machine_displace_page_two_copy_name, "method 'onViewClicked'");
    viewFlMachineDisplacePageTwoCopyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_machine_displace_page_two_copy_address, "method 'onViewClicked'");
    viewFlMachineDisplacePageTwoCopyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_machine_displace_page_two_copy_mobile, "method 'onViewClicked'");
    viewFlMachineDisplacePageTwoCopyMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_displace_page_two_copy_all, "method 'onViewClicked'");
    viewTvMachineDisplacePageTwoCopyAll = view;
    // The copy-all text shares onViewClicked with the three copy frames, so that handler tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineDisplacePageTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners are removed, so a repeated call throws at the check above
    // instead of working on nulled fields.
    this.target = null;

    // Each stored view loses its listener, and with it the listener's reference to the fragment.
    viewLlMachineDisplacePageTwoExpress.setOnClickListener(null);
    viewLlMachineDisplacePageTwoExpress = null;
    viewFlMachineDisplacePageTwoCopyName.setOnClickListener(null);
    viewFlMachineDisplacePageTwoCopyName = null;
    viewFlMachineDisplacePageTwoCopyAddress.setOnClickListener(null);
    viewFlMachineDisplacePageTwoCopyAddress = null;
    viewFlMachineDisplacePageTwoCopyMobile.setOnClickListener(null);
    viewFlMachineDisplacePageTwoCopyMobile = null;
    viewTvMachineDisplacePageTwoCopyAll.setOnClickListener(null);
    viewTvMachineDisplacePageTwoCopyAll = null;
  }
}
