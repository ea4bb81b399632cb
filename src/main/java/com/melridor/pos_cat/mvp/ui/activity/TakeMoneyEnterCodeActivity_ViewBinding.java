/*
 * Binds TakeMoneyEnterCodeActivity's tip text, code field and two buttons, and sends clicks on
 * both buttons through debounced listeners to the activity's onViewClicked. The buttons are also
 * kept here so unbind can detach their listeners after clearing the activity's fields. unbind
 * throws if it is called twice.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class TakeMoneyEnterCodeActivity_ViewBinding implements Unbinder {
  private TakeMoneyEnterCodeActivity target;

  private View viewBtnSendCode;

  private View viewBtnTakeDone;

  @UiThread
  public TakeMoneyEnterCodeActivity_ViewBinding(final TakeMoneyEnterCodeActivity target,
      View source) {
    this.target = target;

    // Each button is found once, cast into the target field, and then given its listener.
    View view;
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
    // The field is cast to the app's ClearEditText. The layout must use that type, or binding
    // fails with an error naming the quoted field.
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    viewBtnSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_done, "field 'btnTakeDone' and method 'onViewClicked'");
    target.btnTakeDone = Utils.castView(view, R.id.btn_take_done, "field 'btnTakeDone'", Button.class);
    viewBtnTakeDone = view;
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
    TakeMoneyEnterCodeActivity target = this.target;
    // The first call nulls target, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendTip = null;
    target.etPhoneCode = null;
    // Once this field is cleared, the activity's countdown callbacks see a null button and return
    // early.
    target.btnSendCode = null;
    target.btnTakeDone = null;

    viewBtnSendCode.setOnClickListener(null);
    viewBtnSendCode = null;
    viewBtnTakeDone.setOnClickListener(null);
    viewBtnTakeDone = null;
  }
}
