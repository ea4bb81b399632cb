/*
 * Binds UpdateActivity's annotated view fields to views found under the source view, and clears
 * them again on unbind. Each lookup fails at bind time if the id is missing or the view has the
 * wrong type. unbind works only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
    target.pbUpdateProgress = Utils.findRequiredViewAsType(source, R.id.pb_update_progress, "field 'pbUpdateProgress'", ProgressBar.class);
    target.tvUpdatePercent = Utils.findRequiredViewAsType(source, R.id.tv_update_percent, "field 'tvUpdatePercent'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.btnUpdateConfirm = Utils.findRequiredViewAsType(source, R.id.btn_update_confirm, "field 'btnUpdateConfirm'", Button.class);
    target.llUpdateOptionRoot = Utils.findRequiredViewAsType(source, R.id.ll_update_option_root, "field 'llUpdateOptionRoot'", LinearLayout.class);
    target.btnUpdateClose = Utils.findRequiredViewAsType(source, R.id.btn_update_close, "field 'btnUpdateClose'", Button.class);
    // Declared as a plain View, so no type cast is needed.
    target.viewUpdateOptionMiddle = Utils.findRequiredView(source, R.id.view_update_option_middle, "field 'viewUpdateOptionMiddle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.tvUpdateContent = null;
    target.pbUpdateProgress = null;
    target.tvUpdatePercent = null;
    target.rlProgress = null;
    target.btnUpdateConfirm = null;
    target.llUpdateOptionRoot = null;
    target.btnUpdateClose = null;
    target.viewUpdateOptionMiddle = null;
  }
}
