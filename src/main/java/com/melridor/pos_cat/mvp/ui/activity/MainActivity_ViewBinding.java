/*
 * Looks up MainActivity's tab bar, frame and icon views from a root view and stores them in the
 * activity's fields. It also sends clicks on five of those views to the activity's single
 * onViewClicked handler. The constructor must run on the UI thread before the activity reads those
 * fields. A later unbind() clears the fields and listeners and may be called only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.GrayFrameLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Clickable views are kept here, not only in the activity, so unbind() can detach their
   * listeners. The activity has no fields for three of them.
   */
  private View viewFlTabHome;

  private View viewIvMainActivity;

  private View viewFlTabDiscover;

  private View viewFlTabMine;

  private View viewFlTabData;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing from the layout.
    // The string argument names the field in that error message.
    target.ivTabHomeRefresh = Utils.findRequiredViewAsType(source, R.id.iv_tab_home_refresh, "field 'ivTabHomeRefresh'", ImageView.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_tab_home, "field 'flTabHome' and method 'onViewClicked'");
    // The view was already found above, so it is only cast here. The layout must use
    // GrayFrameLayout for this id or the cast fails.
    target.flTabHome = Utils.castView(view, R.id.fl_tab_home, "field 'flTabHome'", GrayFrameLayout.class);
    viewFlTabHome = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap gives one onViewClicked
    // call. The handler tells the tabs apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabDataRefresh = Utils.findRequiredViewAsType(source, R.id.iv_tab_data_refresh, "field 'ivTabDataRefresh'", ImageView.class);
    target.ivTabData = Utils.findRequiredViewAsType(source, R.id.iv_tab_data, "field 'ivTabData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_tab_data, "field 'flTabData' and method 'onViewClicked'");
    target.flTabData = Utils.castView(view, R.id.fl_tab_data, "field 'flTabData'", FrameLayout.class);
    viewFlTabData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabDiscover = Utils.findRequiredViewAsType(source, R.id.iv_tab_discover, "field 'ivTabDiscover'", ImageView.class);
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.viewShadowBottom = Utils.findRequiredView(source, R.id.view_shadow_bottom, "field 'viewShadowBottom'");
    target.grayCenterIcon = Utils.findRequiredViewAsType(source, R.id.gray_center_icon, "field 'grayCenterIcon'", GrayFrameLayout.class);
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    // This view only gets a click listener and no activity field. The local copy is what lets
    // unbind() remove its listener.
    view = Utils.findRequiredView(source, R.id.fl_tab_discover, "method 'onViewClicked'");
    viewFlTabDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_tab_mine, "method 'onViewClicked'");
    viewFlTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_activity, "method 'onViewClicked'");
    viewIvMainActivity = view;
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
    MainActivity target = this.target;
    // A second unbind() call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabHomeRefresh = null;
    target.ivTabHome = null;
    target.flTabHome = null;
    target.ivTabDataRefresh = null;
    target.ivTabData = null;
    target.flTabData = null;
    target.ivTabDiscover = null;
    target.ivTabMine = null;
    target.viewShadowBottom = null;
    target.grayCenterIcon = null;
    target.mainFrame = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives it does not keep it reachable.
    viewFlTabHome.setOnClickListener(null);
    viewFlTabHome = null;
    viewFlTabData.setOnClickListener(null);
    viewFlTabData = null;
    viewFlTabDiscover.setOnClickListener(null);
    viewFlTabDiscover = null;
    viewFlTabMine.setOnClickListener(null);
    viewFlTabMine = null;
    viewIvMainActivity.setOnClickListener(null);
    viewIvMainActivity = null;
  }
}
