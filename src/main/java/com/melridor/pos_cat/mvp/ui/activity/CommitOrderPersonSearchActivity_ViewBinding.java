/*
 * Fills the three view fields of CommitOrderPersonSearchActivity from its layout. Each lookup is
 * required, so a missing id or a wrong type throws. No click listeners are set here, because the
 * activity attaches its own in initData. unbind nulls the fields and throws IllegalStateException
 * if it is called a second time.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class CommitOrderPersonSearchActivity_ViewBinding implements Unbinder {
  private CommitOrderPersonSearchActivity target;

  @UiThread
  public CommitOrderPersonSearchActivity_ViewBinding(CommitOrderPersonSearchActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
    target.rvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_person_list, "field 'rvPersonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitOrderPersonSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected by the check above.
    this.target = null;

    target.ivBack = null;
    target.etKey = null;
    target.rvPersonList = null;
  }
}
