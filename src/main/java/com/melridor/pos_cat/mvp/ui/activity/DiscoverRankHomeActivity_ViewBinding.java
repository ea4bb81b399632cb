/*
 * Binds DiscoverRankHomeActivity's single ranking list view by id and clears it again on unbind.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class DiscoverRankHomeActivity_ViewBinding implements Unbinder {
  private DiscoverRankHomeActivity target;

  @UiThread
  public DiscoverRankHomeActivity_ViewBinding(DiscoverRankHomeActivity target, View source) {
    this.target = target;

    // If the layout lacks rv_discover_rank_home or it is not a RecyclerView, this throws, naming
    // field 'rvDiscoverRankHome'.
    target.rvDiscoverRankHome = Utils.findRequiredViewAsType(source, R.id.rv_discover_rank_home, "field 'rvDiscoverRankHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverRankHomeActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscoverRankHome = null;
  }
}
