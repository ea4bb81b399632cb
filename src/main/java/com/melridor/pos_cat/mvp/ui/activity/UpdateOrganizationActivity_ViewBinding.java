/*
 * Binds UpdateOrganizationActivity's view fields and routes clicks on the demo-download text, the
 * upload image and the commit button to the activity's single onViewClicked, passing the clicked
 * view. Those three views are also kept in fields of this binding so that unbind can detach their
 * listeners. Each listener is debounced, so rapid repeat taps are dropped. unbind clears the
 * activity's fields and throws if called a second time.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class UpdateOrganizationActivity_ViewBinding implements Unbinder {
  private UpdateOrganizationActivity target;

  private View downloadDemoView;
  private View uploadView;
  private View commitView;

  @UiThread
  public UpdateOrganizationActivity_ViewBinding(UpdateOrganizationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    target.ivUpdateStatus =
        Utils.findRequiredViewAsType(source, R.id.iv_update_status, "field 'ivUpdateStatus'", ImageView.class);
    target.tvUpdateStatus =
        Utils.findRequiredViewAsType(source, R.id.tv_update_status, "field 'tvUpdateStatus'", TextView.class);
    target.tvUpdateRemark =
        Utils.findRequiredViewAsType(source, R.id.tv_update_remark, "field 'tvUpdateRemark'", TextView.class);
    target.tvCompanyName =
        Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyTel =
        Utils.findRequiredViewAsType(source, R.id.tv_company_tel, "field 'tvCompanyTel'", TextView.class);
    // Found as a plain View first so the same view can be cast into the field and also given a
    // listener; the description string names both for error messages.
    view =
        Utils.findRequiredView(source, R.id.tv_download_demo, "field 'tvDownloadDemo' and method 'onViewClicked'");
    target.tvDownloadDemo =
        Utils.castView(view, R.id.tv_download_demo, "field 'tvDownloadDemo'", TextView.class);
    // Kept so unbind can remove this listener later.
    downloadDemoView = view;
    // The anonymous listener captures target, so it must be removed on unbind.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.ivSample =
        Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload =
        Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    uploadView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit =
        Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    // A plain View, so no cast is needed.
    target.lineRemark =
        Utils.findRequiredView(source, R.id.line_remark, "field 'lineRemark'");
    target.flRemark = Utils.findRequiredViewAsType(
        source, R.id.fl_remark, "field 'flRemark'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateOrganizationActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpdateStatus = null;
    target.tvUpdateStatus = null;
    target.tvUpdateRemark = null;
    target.tvCompanyName = null;
    target.tvCompanyTel = null;
    target.tvDownloadDemo = null;
    target.ivSample = null;
    target.ivUpload = null;
    target.btnCommit = null;
    target.lineRemark = null;
    target.flRemark = null;

    // Removing the listeners drops their captured reference to the activity; the view fields are
    // then nulled as well.
    downloadDemoView.setOnClickListener(null);
    downloadDemoView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
