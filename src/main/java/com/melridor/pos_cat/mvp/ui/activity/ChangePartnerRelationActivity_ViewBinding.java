/*
 * Binds ChangePartnerRelationActivity's views: the constructor finds each required view in source
 * by id, assigns 13 of them to the activity's annotated fields, and attaches a
 * DebouncingOnClickListener to ten views that forwards each click to target.onViewClicked. The
 * view_upload_image view gets only a click listener and no field. Each clickable view is also kept
 * in a private field so that unbind can detach its listener. unbind nulls the activity fields,
 * removes the listeners and clears target; it may run only once.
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

public class ChangePartnerRelationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChangePartnerRelationActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove that view's listener.
   */
  private View viewToolbarRight;

  private View viewChangeBusiness;

  private View viewChangePartner;

  private View viewChangeBefore;

  private View viewChangeAfter;

  private View viewDownloadDemo;

  private View viewSample;

  private View viewUpload;

  private View viewCommit;

  private View viewUploadImage;

  @UiThread
  public ChangePartnerRelationActivity_ViewBinding(final ChangePartnerRelationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    // ButterKnife's debouncing listeners share one enabled flag, so a second tap on any bound view
    // right after the first is dropped until the flag is reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_business, "field 'btnChangeBusiness' and method 'onViewClicked'");
    target.btnChangeBusiness = Utils.castView(view, R.id.btn_change_business, "field 'btnChangeBusiness'", Button.class);
    viewChangeBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_partner, "field 'btnChangePartner' and method 'onViewClicked'");
    target.btnChangePartner = Utils.castView(view, R.id.btn_change_partner, "field 'btnChangePartner'", Button.class);
    viewChangePartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click method are found and cast in a single call.
    target.tvChangeBeforeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_before_title, "field 'tvChangeBeforeTitle'", TextView.class);
    target.tvChangeBeforeContent = Utils.findRequiredViewAsType(source, R.id.tv_change_before_content, "field 'tvChangeBeforeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_change_before, "field 'flChangeBefore' and method 'onViewClicked'");
    target.flChangeBefore = Utils.castView(view, R.id.fl_change_before, "field 'flChangeBefore'", FrameLayout.class);
    viewChangeBefore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChangeAfterTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_after_title, "field 'tvChangeAfterTitle'", TextView.class);
    target.tvChangeAfterContent = Utils.findRequiredViewAsType(source, R.id.tv_change_after_content, "field 'tvChangeAfterContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_change_after, "field 'flChangeAfter' and method 'onViewClicked'");
    target.flChangeAfter = Utils.castView(view, R.id.fl_change_after, "field 'flChangeAfter'", FrameLayout.class);
    viewChangeAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_demo, "field 'tvDownloadDemo' and method 'onViewClicked'");
    target.tvDownloadDemo = Utils.castView(view, R.id.tv_download_demo, "field 'tvDownloadDemo'", TextView.class);
    viewDownloadDemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sample, "field 'ivSample' and method 'onViewClicked'");
    target.ivSample = Utils.castView(view, R.id.iv_sample, "field 'ivSample'", ImageView.class);
    viewSample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, with no field on the activity; onViewClicked opens the camera from
    // this id.
    view = Utils.findRequiredView(source, R.id.view_upload_image, "method 'onViewClicked'");
    viewUploadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePartnerRelationActivity target = this.target;
    // Calling unbind twice throws instead of failing with a null error in the lines below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRight = null;
    target.btnChangeBusiness = null;
    target.btnChangePartner = null;
    target.tvChangeBeforeTitle = null;
    target.tvChangeBeforeContent = null;
    target.flChangeBefore = null;
    target.tvChangeAfterTitle = null;
    target.tvChangeAfterContent = null;
    target.flChangeAfter = null;
    target.tvDownloadDemo = null;
    target.ivSample = null;
    target.ivUpload = null;
    target.btnCommit = null;

    // Removing each listener stops later clicks from calling onViewClicked on an activity whose
    // fields are now null.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewChangeBusiness.setOnClickListener(null);
    viewChangeBusiness = null;
    viewChangePartner.setOnClickListener(null);
    viewChangePartner = null;
    viewChangeBefore.setOnClickListener(null);
    viewChangeBefore = null;
    viewChangeAfter.setOnClickListener(null);
    viewChangeAfter = null;
    viewDownloadDemo.setOnClickListener(null);
    viewDownloadDemo = null;
    viewSample.setOnClickListener(null);
    viewSample = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewUploadImage.setOnClickListener(null);
    viewUploadImage = null;
  }
}
