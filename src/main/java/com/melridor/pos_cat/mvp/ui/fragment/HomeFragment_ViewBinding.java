/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up each required view in
 * source and writes typed references into the fragment. It also routes clicks on the message tip,
 * the message icon and the title to onMainViewClicked, passing the clicked view. The three
 * clickable views are kept here as well, so unbind can detach their listeners after the fragment's
 * fields are nulled. Bind once on the UI thread after inflation; a second unbind throws.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.GrayFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeFragment's @BindView fields and its @OnClick title-bar clicks (message icon, title,
 * message tip), and clears them again on unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards marks the binding as cleared.
   */
  private HomeFragment target;

  private View viewHomeMessage;

  private View viewHomeTitle;

  private View viewHomeTitleMessageTip;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a SmartRefreshLayout, and the
    // quoted text names the field in that error.
    target.srlHomeFragment = Utils.findRequiredViewAsType(source, R.id.srl_home_fragment, "field 'srlHomeFragment'", SmartRefreshLayout.class);
    target.rvHomeIconList = Utils.findRequiredViewAsType(source, R.id.rv_home_icon_list, "field 'rvHomeIconList'", RecyclerView.class);
    target.flHomeTitle = Utils.findRequiredViewAsType(source, R.id.fl_home_title, "field 'flHomeTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home_title_message_tip, "field 'tvHomeTitleMessageTip' and method 'onMainViewClicked'");
    target.tvHomeTitleMessageTip = Utils.castView(view, R.id.tv_home_title_message_tip, "field 'tvHomeTitleMessageTip'", TextView.class);
    viewHomeTitleMessageTip = view;
    // A rapid repeat tap reaches the handler once. Passing p0 on lets the one handler tell the
    // three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_message, "field 'ivHomeMessage' and method 'onMainViewClicked'");
    target.ivHomeMessage = Utils.castView(view, R.id.iv_home_message, "field 'ivHomeMessage'", ImageView.class);
    viewHomeMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainViewClicked(p0);
      }
    });
    target.fragmentHomeRoot = Utils.findRequiredViewAsType(source, R.id.home_root, "field 'fragmentHomeRoot'", GrayFrameLayout.class);
    // The title gets a listener but no fragment field, so viewHomeTitle is the only reference
    // unbind has to it.
    view = Utils.findRequiredView(source, R.id.tv_home_title, "method 'onMainViewClicked'");
    viewHomeTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlHomeFragment = null;
    target.rvHomeIconList = null;
    target.flHomeTitle = null;
    target.tvHomeTitleMessageTip = null;
    target.ivHomeMessage = null;
    target.fragmentHomeRoot = null;

    // Each listener holds the fragment, so removing it stops late clicks from reaching a fragment
    // whose fields are now null.
    viewHomeMessage.setOnClickListener(null);
    viewHomeMessage = null;
    viewHomeTitle.setOnClickListener(null);
    viewHomeTitle = null;
    viewHomeTitleMessageTip.setOnClickListener(null);
    viewHomeTitleMessageTip = null;
  }
}
