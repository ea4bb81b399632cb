/*
 * Binds the list activity's RecyclerView and SmartRefreshLayout fields to their views by id, and
 * releases them on unbind.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MachineSwitchRecordActivity_ViewBinding implements Unbinder {
  private MachineSwitchRecordActivity target;

  @UiThread
  public MachineSwitchRecordActivity_ViewBinding(MachineSwitchRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails if the view with that id is missing or is not of the given type.
    target.rvMachineSwitchRecordList = Utils.findRequiredViewAsType(source, R.id.rv_machine_switch_record_list, "field 'rvMachineSwitchRecordList'", RecyclerView.class);
    target.srlMachineSwitchRecordList = Utils.findRequiredViewAsType(source, R.id.srl_machine_switch_record_list, "field 'srlMachineSwitchRecordList'", SmartRefreshLayout.class);
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException instead of nulling
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MachineSwitchRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMachineSwitchRecordList = null;
    target.srlMachineSwitchRecordList = null;
  }
}
