/*
 * Binds the two views of MachineSearchPersonActivity by id into its package-private fields,
 * failing at bind time when a view is absent or of another type. unbind drops the target and nulls
 * both fields, and a second call throws because the target is already cleared.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class MachineSearchPersonActivity_ViewBinding implements Unbinder {
  private MachineSearchPersonActivity target;

  @UiThread
  public MachineSearchPersonActivity_ViewBinding(MachineSearchPersonActivity target, View source) {
    this.target = target;

    target.etMachineSearchPerson = Utils.findRequiredViewAsType(source, R.id.et_machine_search_person, "field 'etMachineSearchPerson'", ClearEditText.class);
    target.rvMachineSearchPersonList = Utils.findRequiredViewAsType(source, R.id.rv_machine_search_person_list, "field 'rvMachineSearchPersonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineSearchPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMachineSearchPerson = null;
    target.rvMachineSearchPersonList = null;
  }
}
