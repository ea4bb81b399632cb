/*
 * Binds the fragment's list and refresh views by id from the given root view, and sets them back
 * to null on unbind; a second unbind throws IllegalStateException.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverGalleryFragment_ViewBinding implements Unbinder {
  private DiscoverGalleryFragment target;

  @UiThread
  public DiscoverGalleryFragment_ViewBinding(DiscoverGalleryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rvDiscoverGallery = Utils.findRequiredViewAsType(source, R.id.rv_discover_gallery, "field 'rvDiscoverGallery'", RecyclerView.class);
    target.srlDiscoverGallery = Utils.findRequiredViewAsType(source, R.id.srl_discover_gallery, "field 'srlDiscoverGallery'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call fails at the check above.
    this.target = null;

    target.rvDiscoverGallery = null;
    target.srlDiscoverGallery = null;
  }
}
