/*
 * Looks up every view AddAndChangeBankActivity needs inside a root view, stores each in the
 * activity's fields and routes four clicks to its onViewClicked; unbind undoes all of it exactly
 * once. The target field both marks the binding as live and serves as the guard against a second
 * unbind.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.melridor.pos_cat.app.view.ClearEditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * Binds the views and clicks that AddAndChangeBankActivity declares with @BindView and @OnClick.
 */
public class AddAndChangeBankActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null here means the bindings are
   * already cleared.
   */
  private AddAndChangeBankActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners even after the activity
   * fields have been nulled.
   */
  private View viewFlBankName;
  private View viewBtnDone;
  private View viewBtnSendCode;
  /**
   * tv_bank_name is bound for its click only, so this reference is the binding's only handle on
   * that view.
   */
  private View viewTvBankName;

  @UiThread
  public AddAndChangeBankActivity_ViewBinding(AddAndChangeBankActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAndChangeBankActivity_ViewBinding(final AddAndChangeBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from the layout or the
    // view has the wrong type; the quoted text only names the field in that message.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
    // Cast to TextView rather than ClearEditText, so any TextView subclass in the layout satisfies
    // this lookup.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", TextView.class);
    // Found once and then cast, so the same view both fills flBankName and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.fl_bank_name, "field 'flBankName' and method 'onViewClicked'");
    target.flBankName = Utils.castView(view, R.id.fl_bank_name, "field 'flBankName'", FrameLayout.class);
    viewFlBankName = view;
    // Every listener here forwards to the same onViewClicked, which must tell the four views apart
    // by the clicked view's id; the debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    viewBtnSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "method 'onViewClicked'");
    viewTvBankName = view;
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
    AddAndChangeBankActivity target = this.target;
    // A second unbind fails with this exception instead of clearing the fields and listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.tvIdCard = null;
    target.tvUserName = null;
    target.etBankNumber = null;
    target.etBankName = null;
    target.flBankName = null;
    target.etPhoneCode = null;
    target.btnDone = null;
    target.btnSendCode = null;

    // Each anonymous listener captures the activity, so it is removed here to stop the views
    // keeping the activity reachable.
    viewFlBankName.setOnClickListener(null);
    viewFlBankName = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewBtnSendCode.setOnClickListener(null);
    viewBtnSendCode = null;
    viewTvBankName.setOnClickListener(null);
    viewTvBankName = null;
  }
}
