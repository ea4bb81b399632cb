/*
 * Binds ChangePhoneActivity's three text fields and two buttons from the source view into the
 * activity's fields, and routes clicks on both buttons to onViewClicked. unbind clears those
 * fields and detaches the listeners, and it may run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null and uses that to refuse a second call.
   */
  private ChangePhoneActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach its listener after the activity
   * reference is dropped.
   */
  private View sendCodeView;

  private View doneView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a ClearEditText; the
    // quoted text is used in that error.
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    doneView = view;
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
    ChangePhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the button field is what makes the countdown callbacks' null checks return early
    // after unbinding.
    target.etIdCard = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.btnDone = null;

    // Removing the listeners drops the anonymous listeners' hold on the old activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
