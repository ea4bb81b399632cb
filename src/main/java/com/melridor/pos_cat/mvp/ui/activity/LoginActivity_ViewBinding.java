/*
 * Wires the login screen's views into LoginActivity using the Butter Knife library and later tears
 * that wiring down. The constructor looks up each view under the given root by resource id and
 * stores it in the activity's fields. It also gives every clickable view a debouncing listener
 * that forwards the tapped view to one of two activity handlers, onViewClicked or
 * oRegisterViewClicked. unbind undoes both steps exactly once: it clears the activity's view
 * fields, then detaches and forgets every listener. The constructor must run first, and a second
 * unbind call throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here is how unbind
   * spots that it has already run.
   */
  private LoginActivity target;

  /**
   * Each of these View fields holds a clickable view only so unbind can remove its listener later.
   * They are kept apart from the activity's fields because some listened views, such as the
   * WeChat, local, phone, tab, logo, privacy and invite-scan views, have no field on the activity.
   */
  private View ivPwdLookView;

  private View tvForgetPwdView;

  private View btnLoginView;

  private View tvLoginTypeView;

  private View btnSendCodeView;

  private View btnRegisterSendCodeView;

  private View ivRegisterPwdLookView;

  private View btnRegisterAddView;

  private View ivProtocolSelectView;

  private View tvProtocolView;

  private View ivLoginWx0View;

  private View ivLoginWx1View;

  private View ivLoginLocalView;

  private View ivLoginPhoneView;

  private View flLoginTab0View;

  private View flLoginTab1View;

  private View ivLoginLogoView;

  private View tvPrivacyView;

  private View ivInviteScanView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Reused as a scratch slot for each view that needs both a field and a listener, so the raw
    // View can be stored, cast and given a listener from one lookup.
    View view;
    // Finds and casts in one step; the quoted text only labels the error message if the lookup
    // fails.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    // Found as a plain View first, because the same object is cast for the activity field, saved
    // for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_pwd_look, "field 'ivPwdLook' and method 'onViewClicked'");
    target.ivPwdLook = Utils.castView(view, R.id.iv_pwd_look, "field 'ivPwdLook'", ImageView.class);
    ivPwdLookView = view;
    // The anonymous listener captures target, so it keeps the activity reachable from the view
    // until unbind replaces it. The clicked view is passed through, so one handler can serve many
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one only fill a field and attach no listener, so there is nothing
    // for unbind to detach for them.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    tvLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flPwdContainer = Utils.findRequiredViewAsType(source, R.id.fl_pwd_container, "field 'flPwdContainer'", FrameLayout.class);
    target.flPhoneCode = Utils.findRequiredViewAsType(source, R.id.fl_phone_code, "field 'flPhoneCode'", FrameLayout.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", ClearEditText.class);
    target.etRegisterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_register_phone_number, "field 'etRegisterPhoneNumber'", ClearEditText.class);
    target.etRegisterPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_register_phone_code, "field 'etRegisterPhoneCode'", ClearEditText.class);
    // From here the register-side buttons and images go to oRegisterViewClicked rather than
    // onViewClicked; the description string names that handler for error reporting.
    view = Utils.findRequiredView(source, R.id.btn_register_send_code, "field 'btnRegisterSendCode' and method 'oRegisterViewClicked'");
    target.btnRegisterSendCode = Utils.castView(view, R.id.btn_register_send_code, "field 'btnRegisterSendCode'", Button.class);
    btnRegisterSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRegisterViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register_pwd_look, "field 'ivRegisterPwdLook' and method 'oRegisterViewClicked'");
    target.ivRegisterPwdLook = Utils.castView(view, R.id.iv_register_pwd_look, "field 'ivRegisterPwdLook'", ImageView.class);
    ivRegisterPwdLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRegisterViewClicked(p0);
      }
    });
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_add, "field 'btnRegisterAdd' and method 'oRegisterViewClicked'");
    target.btnRegisterAdd = Utils.castView(view, R.id.btn_register_add, "field 'btnRegisterAdd'", Button.class);
    btnRegisterAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRegisterViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_protocol_select, "field 'ivProtocolSelect' and method 'oRegisterViewClicked'");
    target.ivProtocolSelect = Utils.castView(view, R.id.iv_protocol_select, "field 'ivProtocolSelect'", ImageView.class);
    ivProtocolSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRegisterViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'oRegisterViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRegisterViewClicked(p0);
      }
    });
    // Container and tab views are bound as fields only; showing or hiding them is left to the
    // activity.
    target.llLoginRegisterContainer = Utils.findRequiredViewAsType(source, R.id.ll_login_register_container, "field 'llLoginRegisterContainer'", LinearLayout.class);
    target.llLoginContainer = Utils.findRequiredViewAsType(source, R.id.ll_login_container, "field 'llLoginContainer'", LinearLayout.class);
    target.llRegisterContainer = Utils.findRequiredViewAsType(source, R.id.ll_register_container, "field 'llRegisterContainer'", LinearLayout.class);
    target.llPhoneAutoLoginContainer = Utils.findRequiredViewAsType(source, R.id.ll_phone_auto_login_container, "field 'llPhoneAutoLoginContainer'", LinearLayout.class);
    target.tvLoginTab0 = Utils.findRequiredViewAsType(source, R.id.tv_login_tab_0, "field 'tvLoginTab0'", TextView.class);
    target.tvLoginTab1 = Utils.findRequiredViewAsType(source, R.id.tv_login_tab_1, "field 'tvLoginTab1'", TextView.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.viewLoginTab0 = Utils.findRequiredView(source, R.id.view_login_tab_0, "field 'viewLoginTab0'");
    target.viewLoginTab1 = Utils.findRequiredView(source, R.id.view_login_tab_1, "field 'viewLoginTab1'");
    // The WebView is only stored here; loading content into it is left to the activity.
    target.wvCaptcha = Utils.findRequiredViewAsType(source, R.id.wv_captcha, "field 'wvCaptcha'", WebView.class);
    // Listener-only binding: the view is never written to the activity, and ivLoginWx0View is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.iv_login_wx_0, "method 'onViewClicked'");
    ivLoginWx0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wx_1, "method 'onViewClicked'");
    ivLoginWx1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_local, "method 'onViewClicked'");
    ivLoginLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_phone, "method 'onViewClicked'");
    ivLoginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Login_tab_0, "method 'onViewClicked'");
    flLoginTab0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Login_tab_1, "method 'onViewClicked'");
    flLoginTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_logo, "method 'onViewClicked'");
    ivLoginLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although bound after the login-side views, the privacy text and the invite-scan icon are
    // routed to the register handler.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'oRegisterViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRegisterViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_scan, "method 'oRegisterViewClicked'");
    ivInviteScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oRegisterViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called again after a successful unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local and the field is cleared before any other work, so a
    // repeated call fails at the check rather than running halfway.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields keeps it from pointing at views from a layout that has
    // been torn down.
    target.etPhoneNumber = null;
    target.ivPwdLook = null;
    target.etPassword = null;
    target.tvForgetPwd = null;
    target.btnLogin = null;
    target.tvLoginType = null;
    target.flPwdContainer = null;
    target.flPhoneCode = null;
    target.etPhoneCode = null;
    target.btnSendCode = null;
    target.etInviteCode = null;
    target.etRegisterPhoneNumber = null;
    target.etRegisterPhoneCode = null;
    target.btnRegisterSendCode = null;
    target.ivRegisterPwdLook = null;
    target.etRegisterPassword = null;
    target.btnRegisterAdd = null;
    target.ivProtocolSelect = null;
    target.tvProtocol = null;
    target.llLoginRegisterContainer = null;
    target.llLoginContainer = null;
    target.llRegisterContainer = null;
    target.llPhoneAutoLoginContainer = null;
    target.tvLoginTab0 = null;
    target.tvLoginTab1 = null;
    target.viewLoginTab0 = null;
    target.viewLoginTab1 = null;
    target.wvCaptcha = null;

    // Replacing each listener with null drops the captured activity from the view. The field is
    // then cleared, so this object no longer holds the view either.
    ivPwdLookView.setOnClickListener(null);
    ivPwdLookView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvLoginTypeView.setOnClickListener(null);
    tvLoginTypeView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnRegisterSendCodeView.setOnClickListener(null);
    btnRegisterSendCodeView = null;
    ivRegisterPwdLookView.setOnClickListener(null);
    ivRegisterPwdLookView = null;
    btnRegisterAddView.setOnClickListener(null);
    btnRegisterAddView = null;
    ivProtocolSelectView.setOnClickListener(null);
    ivProtocolSelectView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    ivLoginWx0View.setOnClickListener(null);
    ivLoginWx0View = null;
    ivLoginWx1View.setOnClickListener(null);
    ivLoginWx1View = null;
    ivLoginLocalView.setOnClickListener(null);
    ivLoginLocalView = null;
    ivLoginPhoneView.setOnClickListener(null);
    ivLoginPhoneView = null;
    flLoginTab0View.setOnClickListener(null);
    flLoginTab0View = null;
    flLoginTab1View.setOnClickListener(null);
    flLoginTab1View = null;
    ivLoginLogoView.setOnClickListener(null);
    ivLoginLogoView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    ivInviteScanView.setOnClickListener(null);
    ivInviteScanView = null;
  }
}
