/*
 * Butter Knife binder that fills the fragment's two @BindView fields from its inflated view and
 * clears them again on unbind.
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

public class MyIntegralDataFragment_ViewBinding implements Unbinder {
  private MyIntegralDataFragment target;

  @UiThread
  public MyIntegralDataFragment_ViewBinding(MyIntegralDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.rvIntegralData = Utils.findRequiredViewAsType(source, R.id.rv_integral_data, "field 'rvIntegralData'", RecyclerView.class);
    target.srlIntegralData = Utils.findRequiredViewAsType(source, R.id.srl_integral_data, "field 'srlIntegralData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralDataFragment target = this.target;
    // unbind works once. A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIntegralData = null;
    target.srlIntegralData = null;
  }
}
