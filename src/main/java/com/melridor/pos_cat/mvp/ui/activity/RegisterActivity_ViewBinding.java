/*
 * Connects RegisterActivity's fields to the views in its layout and routes clicks on seven views
 * to the activity's onViewClicked. The constructor looks up each id under the given root and
 * throws if a required view is missing or has the wrong type. It keeps every clickable view so
 * that unbind can detach its listener. unbind nulls the activity's view fields and removes those
 * listeners, and a second call throws. Because the countdown callbacks check btnSendCode for null,
 * they stop touching the button once unbind has run.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener. For the privacy text
   * and the invite scan icon, which have no activity field, these are the only references held.
   */
  private View viewSendCode;

  private View viewPwdLook;

  private View viewRegister;

  private View viewProtocolSelect;

  private View viewProtocol;

  private View viewPrivacy;

  private View viewInviteScan;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the activity's field when one exists,
    // saved, and then given its listener.
    View view;
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    viewSendCode = view;
    // The debouncing listener drops clicks that arrive in quick succession. This is separate from
    // the ThrottleGuard checks inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    viewPwdLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWxLoginShow = Utils.findRequiredViewAsType(source, R.id.iv_wx_login_show, "field 'ivWxLoginShow'", ImageView.class);
    target.ivPhoneRegisterShow = Utils.findRequiredViewAsType(source, R.id.iv_phone_register_show, "field 'ivPhoneRegisterShow'", ImageView.class);
    target.flInviteCodeContainer = Utils.findRequiredViewAsType(source, R.id.fl_invite_code_container, "field 'flInviteCodeContainer'", FrameLayout.class);
    target.flRegisterCodeContainer = Utils.findRequiredViewAsType(source, R.id.fl_register_code_container, "field 'flRegisterCodeContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_protocol_select, "field 'ivProtocolSelect' and method 'onViewClicked'");
    target.ivProtocolSelect = Utils.castView(view, R.id.iv_protocol_select, "field 'ivProtocolSelect'", ImageView.class);
    viewProtocolSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flPwdContainer = Utils.findRequiredViewAsType(source, R.id.fl_pwd_container, "field 'flPwdContainer'", FrameLayout.class);
    target.tvRegisterPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_register_pwd_tip, "field 'tvRegisterPwdTip'", TextView.class);
    // The description names only the method because this view has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_scan, "method 'onViewClicked'");
    viewInviteScan = view;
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
    RegisterActivity target = this.target;
    // A second call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's null checks on btnSendCode detect that the views are
    // gone.
    target.etInviteCode = null;
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.ivPwdLook = null;
    target.etPassword = null;
    target.btnRegister = null;
    target.ivWxLoginShow = null;
    target.ivPhoneRegisterShow = null;
    target.flInviteCodeContainer = null;
    target.flRegisterCodeContainer = null;
    target.ivProtocolSelect = null;
    target.tvProtocol = null;
    target.flPwdContainer = null;
    target.tvRegisterPwdTip = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewPwdLook.setOnClickListener(null);
    viewPwdLook = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewProtocolSelect.setOnClickListener(null);
    viewProtocolSelect = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewInviteScan.setOnClickListener(null);
    viewInviteScan = null;
  }
}
