/*
 * Binds the activity's WebView field to the required view with id wv_detail when constructed, and
 * clears that field on unbind.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
  private StrategyDetailActivity target;

  @UiThread
  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target, View source) {
    this.target = target;

    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyDetailActivity target = this.target;
    // unbind works once: it nulls target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDetail = null;
  }
}
