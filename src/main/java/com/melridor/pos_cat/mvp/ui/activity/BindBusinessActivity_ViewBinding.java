/*
 * Connects BindBusinessActivity's three edit fields and two buttons to their views. For each
 * button, one lookup both fills the field and receives a debouncing click listener that forwards
 * to onViewClicked. unbind nulls every field, which is what makes the activity's countdown
 * callbacks stop at their null check.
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

public class BindBusinessActivity_ViewBinding implements Unbinder {
  private BindBusinessActivity target;

  private View viewSendPhoneCode;

  private View viewBind;

  @UiThread
  public BindBusinessActivity_ViewBinding(final BindBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", ClearEditText.class);
    target.etBusinessMobile = Utils.findRequiredViewAsType(source, R.id.et_business_mobile, "field 'etBusinessMobile'", ClearEditText.class);
    target.etEnterPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_enter_phone_code, "field 'etEnterPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_phone_code, "field 'btnSendPhoneCode' and method 'onViewClicked'");
    // The same view found above is cast to Button, so the field and the click target are one
    // object.
    target.btnSendPhoneCode = Utils.castView(view, R.id.btn_send_phone_code, "field 'btnSendPhoneCode'", Button.class);
    viewSendPhoneCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    viewBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBusinessActivity target = this.target;
    // Nulling the target first means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBusinessName = null;
    target.etBusinessMobile = null;
    target.etEnterPhoneCode = null;
    // Once btnSendPhoneCode is null, onCountdownTick and onCountdownFinished return without
    // touching views.
    target.btnSendPhoneCode = null;
    target.btnBind = null;

    // Listeners are detached before the references are dropped, so the buttons no longer reach the
    // activity.
    viewSendPhoneCode.setOnClickListener(null);
    viewSendPhoneCode = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
  }
}
