/*
 * Connects FaceBranchChoiceActivity's three view fields to the views with ids et_key,
 * srl_face_branch and rv_face_branch inside the given source view, and clears them again on
 * unbind. Each lookup throws if the id is missing or the view has another type, naming the field
 * in the message.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaceBranchChoiceActivity_ViewBinding implements Unbinder {
  private FaceBranchChoiceActivity target;

  @UiThread
  public FaceBranchChoiceActivity_ViewBinding(FaceBranchChoiceActivity target, View source) {
    this.target = target;

    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
    target.srlFaceBranch = Utils.findRequiredViewAsType(source, R.id.srl_face_branch, "field 'srlFaceBranch'", SmartRefreshLayout.class);
    target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rv_face_branch, "field 'rvBankList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceBranchChoiceActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.srlFaceBranch = null;
    target.rvBankList = null;
  }
}
