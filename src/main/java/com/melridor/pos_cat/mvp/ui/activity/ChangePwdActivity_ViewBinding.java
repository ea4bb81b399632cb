/*
 * Binds ChangePwdActivity's six views from the source view into the activity's fields. Clicks on
 * the send-code button, the eye icon and the Done button all go through a debouncing listener to
 * onViewClicked. unbind clears the fields and detaches the three listeners, and it may run only
 * once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null and uses that to refuse a second call.
   */
  private ChangePwdActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity
   * reference is dropped.
   */
  private View sendCodeView;

  private View pwdLookView;

  private View doneView;

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; castView then checks the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    pwdLookView = view;
    // Debouncing means a rapid double tap on the eye icon toggles masking once, not twice.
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
    // The phone number is bound as a plain TextView, since this screen only displays it.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling btnSendCode is what makes the countdown callbacks' null checks return early after
    // unbinding.
    target.btnSendCode = null;
    target.ivPwdLook = null;
    target.btnDone = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.etPassword = null;

    // Removing the listeners drops the anonymous listeners' hold on the old activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    pwdLookView.setOnClickListener(null);
    pwdLookView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
