/*
 * Assigns FeedBackDetailActivity's six view fields from the layout and nulls them again on
 * unbind(). This binding sets no click listeners, so unbind() has nothing to detach. Every lookup
 * is required and fails if its id is missing.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melridor.pos_cat.R;

/**
 * Binds FeedBackDetailActivity's views (its @BindView fields) and routes the clicks of its @OnClick ids, the way
 * ButterKnife's generated binding does; every view is required.
 */
public class FeedBackDetailActivity_ViewBinding implements Unbinder {
  private FeedBackDetailActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackDetailActivity_ViewBinding(final FeedBackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvFeedbackDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_detail_time, "field 'tvFeedbackDetailTime'", TextView.class);
    target.tvFeedbackDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_detail_content, "field 'tvFeedbackDetailContent'", TextView.class);
    // Typed as plain View, so any kind of view with this id is accepted.
    target.vFeedbackDetailIndicator = Utils.findRequiredViewAsType(source, R.id.v_feedback_detail_indicator, "field 'vFeedbackDetailIndicator'", View.class);
    target.rlFeedbackDetailImg = Utils.findRequiredViewAsType(source, R.id.rl_feedback_detail_img, "field 'rlFeedbackDetailImg'", RelativeLayout.class);
    target.rvFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.rv_feedback_detail, "field 'rvFeedbackDetail'", RecyclerView.class);
    // The field keeps its name getTvFeedbackDetailReplay; the description string must match it.
    target.getTvFeedbackDetailReplay = Utils.findRequiredViewAsType(source, R.id.tv_feedback_detail_replay, "field 'getTvFeedbackDetailReplay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackDetailActivity target = this.target;
    // A second unbind() throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackDetailTime = null;
    target.tvFeedbackDetailContent = null;
    target.vFeedbackDetailIndicator = null;
    target.rlFeedbackDetailImg = null;
    target.rvFeedbackDetail = null;
    target.getTvFeedbackDetailReplay = null;
  }
}
