/*
 * Connects BusinessMasterActivity's three @BindView fields to views in the given root view,
 * casting each to its field type. unbind sets those fields back to null and can run only once,
 * because target is cleared on the first call.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessMasterActivity_ViewBinding implements Unbinder {
  private BusinessMasterActivity target;

  @UiThread
  public BusinessMasterActivity_ViewBinding(BusinessMasterActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with an error that names the field.
    target.rvBusinessMaster = Utils.findRequiredViewAsType(source, R.id.rv_business_master, "field 'rvBusinessMaster'", RecyclerView.class);
    target.srlBusinessMaster = Utils.findRequiredViewAsType(source, R.id.srl_business_master, "field 'srlBusinessMaster'", SmartRefreshLayout.class);
    target.rlBusinessMasterEmpty = Utils.findRequiredViewAsType(source, R.id.rl_business_master_empty, "field 'rlBusinessMasterEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessMasterActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBusinessMaster = null;
    target.srlBusinessMaster = null;
    target.rlBusinessMasterEmpty = null;
  }
}
