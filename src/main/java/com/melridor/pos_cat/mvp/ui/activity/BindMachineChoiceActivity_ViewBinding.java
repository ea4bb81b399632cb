/*
 * Connects BindMachineChoiceActivity's four @BindView fields to views in the given root view. The
 * constructor looks up each id and casts it to the field's type, and unbind later sets those
 * fields back to null. unbind may run only once, since a second call finds target already cleared
 * and throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindMachineChoiceActivity_ViewBinding implements Unbinder {
  private BindMachineChoiceActivity target;

  @UiThread
  public BindMachineChoiceActivity_ViewBinding(BindMachineChoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field if the id is missing from
    // the layout or has the wrong type.
    target.etBindMachineChoiceKey = Utils.findRequiredViewAsType(source, R.id.et_bind_machine_choice_key, "field 'etBindMachineChoiceKey'", ClearEditText.class);
    target.rvBindMachineChoice = Utils.findRequiredViewAsType(source, R.id.rv_bind_machine_choice, "field 'rvBindMachineChoice'", RecyclerView.class);
    target.srlBindMachineChoice = Utils.findRequiredViewAsType(source, R.id.srl_bind_machine_choice, "field 'srlBindMachineChoice'", SmartRefreshLayout.class);
    target.btnMachineSearch = Utils.findRequiredViewAsType(source, R.id.btn_machine_search, "field 'btnMachineSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMachineChoiceActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindMachineChoiceKey = null;
    target.rvBindMachineChoice = null;
    target.srlBindMachineChoice = null;
    target.btnMachineSearch = null;
  }
}
