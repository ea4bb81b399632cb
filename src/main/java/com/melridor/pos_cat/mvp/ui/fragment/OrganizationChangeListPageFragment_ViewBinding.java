/*
 * Finds the change list's RecyclerView and SmartRefreshLayout by id in the given root view and
 * stores them in the fragment's fields. The constructor throws if either view is missing or has
 * the wrong type. unbind sets both fields and the stored target to null, so a second call throws
 * IllegalStateException instead of touching the fragment.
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

public class OrganizationChangeListPageFragment_ViewBinding implements Unbinder {
  private OrganizationChangeListPageFragment target;

  @UiThread
  public OrganizationChangeListPageFragment_ViewBinding(OrganizationChangeListPageFragment target,
      View source) {
    this.target = target;

    target.rvChangeList = Utils.findRequiredViewAsType(source, R.id.rv_change_list, "field 'rvChangeList'", RecyclerView.class);
    target.srlChangeList = Utils.findRequiredViewAsType(source, R.id.srl_change_list, "field 'srlChangeList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationChangeListPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call is caught by the check above.
    this.target = null;

    target.rvChangeList = null;
    target.srlChangeList = null;
  }
}
