/*
 * Binds FeedBackActivity's annotated fields to views found by id in the source view, and routes
 * the commit and list buttons through DebouncingOnClickListener to onViewClicked. Every lookup is
 * required, so a missing id fails inside the constructor. unbind clears the target reference,
 * nulls each bound field and detaches both click listeners. A second unbind throws
 * IllegalStateException.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewFeedBackCommit;

  private View viewFeedBackList;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTextQuantity = Utils.findRequiredViewAsType(source, R.id.tv_text_quantity, "field 'tvTextQuantity'", TextView.class);
    target.etFeedContent = Utils.findRequiredViewAsType(source, R.id.et_feed_content, "field 'etFeedContent'", EditText.class);
    target.tvPictureQuantity = Utils.findRequiredViewAsType(source, R.id.tv_picture_quantity, "field 'tvPictureQuantity'", TextView.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
    target.svFeedback = Utils.findRequiredViewAsType(source, R.id.sv_feedback, "field 'svFeedback'", ScrollView.class);
    target.llFeedbackRoot = Utils.findRequiredViewAsType(source, R.id.ll_feedback_root, "field 'llFeedbackRoot'", LinearLayout.class);
    target.rvFeedBackType = Utils.findRequiredViewAsType(source, R.id.rv_feedback_type, "field 'rvFeedBackType'", RecyclerView.class);
    // The commit view serves both as a field and as a click source, so it is found once, then cast
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_feed_back_commit, "field 'tvFeedBackCommit' and method 'onViewClicked'");
    target.tvFeedBackCommit = Utils.castView(view, R.id.tv_feed_back_commit, "field 'tvFeedBackCommit'", TextView.class);
    viewFeedBackCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list button has no field; it is kept only so its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.tv_feed_back_list, "method 'onViewClicked'");
    viewFeedBackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Clearing the target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTextQuantity = null;
    target.etFeedContent = null;
    target.tvPictureQuantity = null;
    target.rvImageList = null;
    target.svFeedback = null;
    target.llFeedbackRoot = null;
    target.rvFeedBackType = null;
    target.tvFeedBackCommit = null;

    viewFeedBackCommit.setOnClickListener(null);
    viewFeedBackCommit = null;
    viewFeedBackList.setOnClickListener(null);
    viewFeedBackList = null;
  }
}
