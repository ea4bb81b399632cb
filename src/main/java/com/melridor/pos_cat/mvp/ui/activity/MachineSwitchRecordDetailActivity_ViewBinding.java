/*
 * Binds the detail activity's four view fields to their views by id, and nulls them again on
 * unbind. The list and refresh views are bound along with the failure-reason text and its
 * container, which the activity shows only for failed records. Both must be bound before initData
 * uses them.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MachineSwitchRecordDetailActivity_ViewBinding implements Unbinder {
  private MachineSwitchRecordDetailActivity target;

  @UiThread
  public MachineSwitchRecordDetailActivity_ViewBinding(MachineSwitchRecordDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the view with that id is absent or is not of the given type, so every
    // one of the four views must exist in the layout.
    target.srlMachineSwitchRecordDetail = Utils.findRequiredViewAsType(source, R.id.srl_machine_switch_record_detail, "field 'srlMachineSwitchRecordDetail'", SmartRefreshLayout.class);
    target.rvMachineSwitchRecordDetail = Utils.findRequiredViewAsType(source, R.id.rv_machine_switch_record_detail, "field 'rvMachineSwitchRecordDetail'", RecyclerView.class);
    target.tvMachineSwitchRecordDetailFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_machine_switch_record_detail_failed_reason, "field 'tvMachineSwitchRecordDetailFailedReason'", TextView.class);
    target.llSwitchRecordDetailFailReasonContainer = Utils.findRequiredViewAsType(source, R.id.ll_switch_record_detail_fail_reason_container, "field 'llSwitchRecordDetailFailReasonContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineSwitchRecordDetailActivity target = this.target;
    // Because the target is cleared before the fields are nulled, a second unbind throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlMachineSwitchRecordDetail = null;
    target.rvMachineSwitchRecordDetail = null;
    target.tvMachineSwitchRecordDetailFailedReason = null;
    target.llSwitchRecordDetailFailReasonContainer = null;
  }
}
