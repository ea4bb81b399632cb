/*
 * Binds OrganizationActivity's seven annotated views and routes taps on fl_machine_list,
 * fl_maker_show and fl_mobile to onViewClicked, and unbind reverses both. Lookups throw
 * IllegalStateException when an id is absent or has the wrong type. The private View fields keep
 * each clickable view so that unbind can detach its listener after the activity's fields are
 * nulled.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class OrganizationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks bindings that are already cleared.
   */
  private OrganizationActivity target;

  private View machineListView;

  private View makerShowView;

  /**
   * fl_mobile has no activity field, so this handle is the only reference the binding keeps to
   * that view.
   */
  private View mobileView;

  /**
   * target is final because the three anonymous listeners capture it; they keep the activity
   * reachable from the views until unbind removes them.
   */
  @UiThread
  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tvOrganizationName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_machine_list, "field 'flMachineList' and method 'onViewClicked'");
    target.flMachineList = Utils.castView(view, R.id.fl_machine_list, "field 'flMachineList'", FrameLayout.class);
    machineListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrganizationMobile = Utils.findRequiredViewAsType(source, R.id.tv_organization_mobile, "field 'tvOrganizationMobile'", TextView.class);
    target.llOrganizationShow = Utils.findRequiredViewAsType(source, R.id.ll_organization_show, "field 'llOrganizationShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_maker_show, "field 'flMakerShow' and method 'onViewClicked'");
    target.flMakerShow = Utils.castView(view, R.id.fl_maker_show, "field 'flMakerShow'", FrameLayout.class);
    makerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceTel = Utils.findRequiredViewAsType(source, R.id.tv_service_tel, "field 'tvServiceTel'", TextView.class);
    // The lookup message names only the method because no field is bound, so there is no castView
    // step and any view type is accepted.
    view = Utils.findRequiredView(source, R.id.fl_mobile, "method 'onViewClicked'");
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call; target is cleared before anything else, which
   * marks the bindings as gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrganizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrganizationName = null;
    target.tvUserName = null;
    target.flMachineList = null;
    target.tvOrganizationMobile = null;
    target.llOrganizationShow = null;
    target.flMakerShow = null;
    target.tvServiceTel = null;

    // Clearing each listener drops the view's hold on the captured activity before the handle
    // itself is nulled.
    machineListView.setOnClickListener(null);
    machineListView = null;
    makerShowView.setOnClickListener(null);
    makerShowView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
  }
}
