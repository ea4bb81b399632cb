package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * ButterKnife binding of CaptainTagActivity (its @OnClick view, handled by onViewClicked); the activity
 * gets no view fields from this class (it reads its views through kotlinx.android.synthetic).
 */
public final class CaptainTagActivity_ViewBinding implements Unbinder {
  private CaptainTagActivity target;

  private View viewTvCaptainTagConfirm;

  @UiThread
  public CaptainTagActivity_ViewBinding(final CaptainTagActivity target, View source) {
    this.target = target;

    View view;
    // Only the confirm click is bound; no activity field is written.
    view = Utils.findRequiredView(source, R.id.tv_captain_tag_confirm, "method 'onViewClicked'");
    viewTvCaptainTagConfirm = view;
    // Debounced, so a fast double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaptainTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    // Removing the listener drops its hold on the activity.
    viewTvCaptainTagConfirm.setOnClickListener(null);
    viewTvCaptainTagConfirm = null;
  }
}
