/*
 * Connects OrganizationChangeDetailActivity's annotated view fields to the views of an inflated
 * hierarchy, and disconnects them again. The constructor looks up each id in source and stores the
 * view in the matching field of target. unbind clears those same fields and the stored target, so
 * it can succeed only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class OrganizationChangeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the marker that the bindings are
   * still live.
   */
  private OrganizationChangeDetailActivity target;

  @UiThread
  public OrganizationChangeDetailActivity_ViewBinding(OrganizationChangeDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the requested class, so a layout change must keep these ids and types.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    target.tvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    target.tvBeforeTitle = Utils.findRequiredViewAsType(source, R.id.tv_before_title, "field 'tvBeforeTitle'", TextView.class);
    target.tvBeforeInfo = Utils.findRequiredViewAsType(source, R.id.tv_before_info, "field 'tvBeforeInfo'", TextView.class);
    target.tvAfterTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_title, "field 'tvAfterTitle'", TextView.class);
    target.tvAfterInfo = Utils.findRequiredViewAsType(source, R.id.tv_after_info, "field 'tvAfterInfo'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.flRemark = Utils.findRequiredViewAsType(source, R.id.fl_remark, "field 'flRemark'", FrameLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.flCheckTime = Utils.findRequiredViewAsType(source, R.id.fl_check_time, "field 'flCheckTime'", FrameLayout.class);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    // viewRemark is declared as a plain View, so only its presence is checked and no type check is
    // needed.
    target.viewRemark = Utils.findRequiredView(source, R.id.view_remark, "field 'viewRemark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationChangeDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding object no longer refers to the activity afterwards.
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the view hierarchy is
    // not kept alive through them.
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.tvChangeType = null;
    target.tvBeforeTitle = null;
    target.tvBeforeInfo = null;
    target.tvAfterTitle = null;
    target.tvAfterInfo = null;
    target.tvMark = null;
    target.flRemark = null;
    target.tvCreateTime = null;
    target.tvCheckTime = null;
    target.flCheckTime = null;
    target.ivUpload = null;
    target.viewRemark = null;
  }
}
