/*
 * Attaches Butter Knife click listeners to UnregisterActivity's next, cancel and send-code
 * buttons. All three route to its onViewClicked, which tells them apart by view id. The three
 * views are kept so unbind can remove their listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class UnregisterActivity_ViewBinding implements Unbinder {
  private UnregisterActivity target;

  private View nextView;

  private View cancelView;

  private View sendCodeView;

  @UiThread
  public UnregisterActivity_ViewBinding(final UnregisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the quoted string names the method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_remove_confirm_next, "method 'onViewClicked'");
    nextView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap on next submits
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove_confirm_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove_confirm_step_three_send_code, "method 'onViewClicked'");
    sendCodeView = view;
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
    UnregisterActivity target = this.target;
    // Nulling target marks the binding released, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    nextView.setOnClickListener(null);
    nextView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
