/*
 * Binds OrganizationChangeListActivity's view fields and routes clicks on the back image to
 * onViewClicked; unbind reverses both.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class OrganizationChangeListActivity_ViewBinding implements Unbinder {
  private OrganizationChangeListActivity target;

  /**
   * Held so unbind can detach the click listener, which captures target and would otherwise stay
   * on the view.
   */
  private View backView;

  @UiThread
  public OrganizationChangeListActivity_ViewBinding(final OrganizationChangeListActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is looked up once and used both for the field and for the listener; castView
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks arriving right after one is handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
    target.tabChangeList = Utils.findRequiredViewAsType(source, R.id.tab_change_list, "field 'tabChangeList'", TabLayout.class);
    target.vpChangeList = Utils.findRequiredViewAsType(source, R.id.vp_change_list, "field 'vpChangeList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationChangeListActivity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etKey = null;
    target.tabChangeList = null;
    target.vpChangeList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
