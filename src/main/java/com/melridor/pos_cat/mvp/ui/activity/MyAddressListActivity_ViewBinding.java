/*
 * Binds the address list screen's views into the activity's fields and sends clicks on the delete,
 * add and toolbar-right views to its onViewClicked. The constructor runs first, on the UI thread.
 * unbind can run once: it clears the fields and detaches the three listeners whose views it kept.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressListActivity_ViewBinding implements Unbinder {
  private MyAddressListActivity target;

  /**
   * Kept separately so unbind can remove the listeners after the activity's fields are nulled.
   */
  private View deleteView;

  private View addView;

  private View toolbarRightView;

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target, View source) {
    this.target = target;

    View view;
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.srlAddressList = Utils.findRequiredViewAsType(source, R.id.srl_address_list, "field 'srlAddressList'", SmartRefreshLayout.class);
    // The found view is cast to Button and also stored for unbind; a missing id or wrong type
    // throws here.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    deleteView = view;
    // Debounced, so a rapid double tap on delete, add or the toolbar action reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vMyAddressBottomLine = Utils.findRequiredViewAsType(source, R.id.rl_my_address_list_bottom, "field 'vMyAddressBottomLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressListActivity target = this.target;
    // target works as a once-only flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.srlAddressList = null;
    target.btnDelete = null;
    target.btnAdd = null;
    target.toolbarRight = null;
    target.vMyAddressBottomLine = null;

    // The listeners capture the activity, so removing them stops these views from keeping it
    // reachable.
    deleteView.setOnClickListener(null);
    deleteView = null;
    addView.setOnClickListener(null);
    addView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
