/*
 * Connects FaceAddMerchantActivity's fields and click handler to views found under the given root
 * view, and later undoes it. The constructor looks up each view by ID, stores typed references on
 * the activity, and attaches debouncing click listeners that all forward to the activity's
 * onViewClicked(View), which must tell the views apart by their IDs. The three clickable views are
 * kept in private fields only so that unbind can detach their listeners. unbind may run once,
 * after which the activity's bound view fields are null.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class FaceAddMerchantActivity_ViewBinding implements Unbinder {
  private FaceAddMerchantActivity target;

  private View viewMerchantRecord;

  private View viewPageDown;

  private View viewToolbarRight;

  @UiThread
  public FaceAddMerchantActivity_ViewBinding(final FaceAddMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.ivHFAddMerchantTitle = Utils.findRequiredViewAsType(source, R.id.iv_hf_add_merchant_title, "field 'ivHFAddMerchantTitle'", ImageView.class);
    // The description string names both the field and the handler, so a missing view ID produces
    // an exception message that points to both.
    view = Utils.findRequiredView(source, R.id.tv_hf_add_merchant_page_down, "field 'tvHFAddMerchantPageDown' and method 'onViewClicked'");
    target.tvHFAddMerchantPageDown = Utils.castView(view, R.id.tv_hf_add_merchant_page_down, "field 'tvHFAddMerchantPageDown'", TextView.class);
    viewPageDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The record button gets only a click handler and no activity field holds it, so afterwards it
    // is reachable only through viewMerchantRecord.
    view = Utils.findRequiredView(source, R.id.btn_hf_merchant_record, "method 'onViewClicked'");
    viewMerchantRecord = view;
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
    FaceAddMerchantActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivHFAddMerchantTitle = null;
    target.tvHFAddMerchantPageDown = null;
    target.toolbarRight = null;

    viewPageDown.setOnClickListener(null);
    viewPageDown = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewMerchantRecord.setOnClickListener(null);
    viewMerchantRecord = null;
  }
}
