/*
 * Binds the annotated view fields of WXLoginBindMobileActivity from the inflated layout and routes
 * clicks on six views to its onViewClicked. The constructor looks up each view by id and stores
 * nine of them in the activity's fields. It also keeps every clickable view in a private field of
 * its own so unbind can later detach that view's listener. unbind nulls the activity's view fields
 * and those listeners, and it may be called only once.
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

public class WXLoginBindMobileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private WXLoginBindMobileActivity target;

  /**
   * Each of these six fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view2131362073;

  private View view2131363017;

  private View view2131362062;

  private View view2131363015;

  private View view2131365158;

  private View view2131365055;

  @UiThread
  public WXLoginBindMobileActivity_ViewBinding(final WXLoginBindMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or has the wrong type, so a layout mismatch shows up at bind time.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    // The description names both the field and the click method and is used in the error if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    view2131362073 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    view2131363017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password field gets no click listener, so no view field is kept for it.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view2131362062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_protocol_select, "field 'ivProtocolSelect' and method 'onViewClicked'");
    target.ivProtocolSelect = Utils.castView(view, R.id.iv_protocol_select, "field 'ivProtocolSelect'", ImageView.class);
    view2131363015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view2131365158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_privacy has no activity field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view2131365055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXLoginBindMobileActivity target = this.target;
    // A second call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's null checks on btnSendCode keep countdown ticks
    // from touching a released view.
    target.etInviteCode = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.ivPwdLook = null;
    target.etPassword = null;
    target.btnRegister = null;
    target.ivProtocolSelect = null;
    target.tvProtocol = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    view2131362073.setOnClickListener(null);
    view2131362073 = null;
    view2131363017.setOnClickListener(null);
    view2131363017 = null;
    view2131362062.setOnClickListener(null);
    view2131362062 = null;
    view2131363015.setOnClickListener(null);
    view2131363015 = null;
    view2131365158.setOnClickListener(null);
    view2131365158 = null;
    view2131365055.setOnClickListener(null);
    view2131365055 = null;
  }
}
