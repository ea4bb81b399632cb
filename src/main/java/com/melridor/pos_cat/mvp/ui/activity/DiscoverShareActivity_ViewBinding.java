/*
 * Looks up the activity's pager, tab list and search box by id in the given root view and assigns
 * them to the target's fields, treating each view as required. unbind clears those fields.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.SlideViewPager;

public class DiscoverShareActivity_ViewBinding implements Unbinder {
  private DiscoverShareActivity target;

  @UiThread
  public DiscoverShareActivity_ViewBinding(DiscoverShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that message.
    target.vpDiscoverShare = Utils.findRequiredViewAsType(source, R.id.vp_discover_share, "field 'vpDiscoverShare'", SlideViewPager.class);
    target.rvDiscoverShareTab = Utils.findRequiredViewAsType(source, R.id.rv_discover_share_tab, "field 'rvDiscoverShareTab'", RecyclerView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverShareActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDiscoverShare = null;
    target.rvDiscoverShareTab = null;
    target.etKey = null;
  }
}
