/*
 * Connects CustomServiceActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and routes taps on the send and toolbar views to onViewClicked.
 * unbind undoes all of this, and only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class CustomServiceActivity_ViewBinding implements Unbinder {
  private CustomServiceActivity target;

  private View btnSendView;

  private View toolbarRightView;

  @UiThread
  public CustomServiceActivity_ViewBinding(final CustomServiceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view has a different type,
    // and the message names the field.
    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    // The debouncing listener collapses rapid repeated taps before forwarding to onViewClicked,
    // which tells the two views apart by id.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomServiceActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessageList = null;
    target.etContent = null;
    target.btnSend = null;
    target.toolbarRight = null;

    // Clears the listeners so the views stop referencing the activity through the anonymous
    // classes.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
