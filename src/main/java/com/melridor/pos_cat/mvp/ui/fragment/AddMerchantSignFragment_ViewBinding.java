/*
 * Looks up views by id in a given root view, stores seventeen of them in fields of
 * AddMerchantSignFragment, and sends clicks on ten of them to the fragment's single onViewClicked
 * method. The constructor does all the lookups and attaches the listeners. unbind undoes this by
 * nulling the fragment's fields, detaching every listener and dropping its own references. The two
 * calls must pair one-to-one: a second unbind throws IllegalStateException.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * Holds the fragment and the clickable views between construction and unbind, so unbind can undo
 * exactly what the constructor set up.
 */
public class AddMerchantSignFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private AddMerchantSignFragment target;

  /**
   * Each clickable view is also kept here, separate from the fragment's field, so unbind can still
   * reach it to remove its listener.
   */
  private View viewBusinessLicense;

  private View viewBusinessLicenseHand;

  private View viewBusinessPlace1;

  private View viewBusinessPlace2;

  private View viewBusinessPlace3;

  private View viewBusinessPlace4;

  private View viewBusinessPlace5;

  private View viewChangePhone;

  private View viewSendCode;

  /**
   * Only reference to this view anywhere, because the fragment has no field for it; without it
   * unbind could not clear its listener.
   */
  private View viewLicenseDate;

  @UiThread
  public AddMerchantSignFragment_ViewBinding(final AddMerchantSignFragment target, View source) {
    // Assigned before any lookup so the field is set before unbind ever needs it.
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a RadioGroup; the quoted text
    // names the field in that error.
    target.rgPageSignAccountType = Utils.findRequiredViewAsType(source, R.id.rg_page_sign_account_type, "field 'rgPageSignAccountType'", RadioGroup.class);
    target.etPageSignBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.et_page_sign_business_license_num, "field 'etPageSignBusinessLicenseNum'", EditText.class);
    target.tvPageSignBusinessLicenseDate = Utils.findRequiredViewAsType(source, R.id.tv_page_sign_business_license_date, "field 'tvPageSignBusinessLicenseDate'", TextView.class);
    // Looked up untyped first, then cast, so the same View can be stored in viewBusinessLicense
    // for listener removal; the description names both the field and the method because a missing
    // view breaks both.
    view = Utils.findRequiredView(source, R.id.iv_page_sign_business_license, "field 'ivPageSignBusinessLicense' and method 'onViewClicked'");
    target.ivPageSignBusinessLicense = Utils.castView(view, R.id.iv_page_sign_business_license, "field 'ivPageSignBusinessLicense'", ImageView.class);
    viewBusinessLicense = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound clickable view calls this same method, so the fragment must tell them apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page_sign_business_license_hand, "field 'ivPageSignBusinessLicenseHand' and method 'onViewClicked'");
    target.ivPageSignBusinessLicenseHand = Utils.castView(view, R.id.iv_page_sign_business_license_hand, "field 'ivPageSignBusinessLicenseHand'", ImageView.class);
    viewBusinessLicenseHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five place images follow the same pattern: field, kept reference, debounced click.
    view = Utils.findRequiredView(source, R.id.iv_page_sign_business_place_1, "field 'ivPageSignBusinessPlace1' and method 'onViewClicked'");
    target.ivPageSignBusinessPlace1 = Utils.castView(view, R.id.iv_page_sign_business_place_1, "field 'ivPageSignBusinessPlace1'", ImageView.class);
    viewBusinessPlace1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page_sign_business_place_2, "field 'ivPageSignBusinessPlace2' and method 'onViewClicked'");
    target.ivPageSignBusinessPlace2 = Utils.castView(view, R.id.iv_page_sign_business_place_2, "field 'ivPageSignBusinessPlace2'", ImageView.class);
    viewBusinessPlace2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page_sign_business_place_3, "field 'ivPageSignBusinessPlace3' and method 'onViewClicked'");
    target.ivPageSignBusinessPlace3 = Utils.castView(view, R.id.iv_page_sign_business_place_3, "field 'ivPageSignBusinessPlace3'", ImageView.class);
    viewBusinessPlace3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page_sign_business_place_4, "field 'ivPageSignBusinessPlace4' and method 'onViewClicked'");
    target.ivPageSignBusinessPlace4 = Utils.castView(view, R.id.iv_page_sign_business_place_4, "field 'ivPageSignBusinessPlace4'", ImageView.class);
    viewBusinessPlace4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page_sign_business_place_5, "field 'ivPageSignBusinessPlace5' and method 'onViewClicked'");
    target.ivPageSignBusinessPlace5 = Utils.castView(view, R.id.iv_page_sign_business_place_5, "field 'ivPageSignBusinessPlace5'", ImageView.class);
    viewBusinessPlace5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookup with no listener, so it needs no kept reference and unbind only nulls the
    // field.
    target.etPageSignMerchantPhone = Utils.findRequiredViewAsType(source, R.id.et_page_sign_merchant_phone, "field 'etPageSignMerchantPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_page_sign_change_phone, "field 'btnPageSignChangePhone' and method 'onViewClicked'");
    target.btnPageSignChangePhone = Utils.castView(view, R.id.btn_page_sign_change_phone, "field 'btnPageSignChangePhone'", Button.class);
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPageSignMerchantCode = Utils.findRequiredViewAsType(source, R.id.et_page_sign_merchant_code, "field 'etPageSignMerchantCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_page_sign_send_code, "field 'btnPageSignSendCode' and method 'onViewClicked'");
    target.btnPageSignSendCode = Utils.castView(view, R.id.btn_page_sign_send_code, "field 'btnPageSignSendCode'", Button.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Must be a FrameLayout in the layout, whatever its id prefix suggests, or the typed lookup
    // throws.
    target.rlPageSignMerchantCode = Utils.findRequiredViewAsType(source, R.id.rl_page_sign_merchant_code, "field 'rlPageSignMerchantCode'", FrameLayout.class);
    target.rbPageSignAccountTypeBusiness = Utils.findRequiredViewAsType(source, R.id.rb_page_sign_account_type_business, "field 'rbPageSignAccountTypeBusiness'", RadioButton.class);
    target.rbPageSignAccountTypePersonal = Utils.findRequiredViewAsType(source, R.id.rb_page_sign_account_type_personal, "field 'rbPageSignAccountTypePersonal'", RadioButton.class);
    // Bound only for its click; the description names only the method, since no fragment field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.ll_page_sign_license_date, "method 'onViewClicked'");
    viewLicenseDate = view;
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
    // Copied to a local so the fragment's fields can still be nulled after this.target is cleared.
    AddMerchantSignFragment target = this.target;
    // Checked before anything is touched, so a second call fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding views of a layout that is being discarded.
    target.rgPageSignAccountType = null;
    target.etPageSignBusinessLicenseNum = null;
    target.tvPageSignBusinessLicenseDate = null;
    target.ivPageSignBusinessLicense = null;
    target.ivPageSignBusinessLicenseHand = null;
    target.ivPageSignBusinessPlace1 = null;
    target.ivPageSignBusinessPlace2 = null;
    target.ivPageSignBusinessPlace3 = null;
    target.ivPageSignBusinessPlace4 = null;
    target.ivPageSignBusinessPlace5 = null;
    target.etPageSignMerchantPhone = null;
    target.btnPageSignChangePhone = null;
    target.etPageSignMerchantCode = null;
    target.btnPageSignSendCode = null;
    target.rlPageSignMerchantCode = null;
    target.rbPageSignAccountTypeBusiness = null;
    target.rbPageSignAccountTypePersonal = null;

    // Each listener captures the fragment, so removing it cuts the view-to-fragment link and stops
    // clicks from reaching onViewClicked after unbind.
    viewBusinessLicense.setOnClickListener(null);
    viewBusinessLicense = null;
    viewBusinessLicenseHand.setOnClickListener(null);
    viewBusinessLicenseHand = null;
    viewBusinessPlace1.setOnClickListener(null);
    viewBusinessPlace1 = null;
    viewBusinessPlace2.setOnClickListener(null);
    viewBusinessPlace2 = null;
    viewBusinessPlace3.setOnClickListener(null);
    viewBusinessPlace3 = null;
    viewBusinessPlace4.setOnClickListener(null);
    viewBusinessPlace4 = null;
    viewBusinessPlace5.setOnClickListener(null);
    viewBusinessPlace5 = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    // Cleared last like the rest; this view reaches the fragment only through its listener, so
    // removing it fully detaches it.
    viewLicenseDate.setOnClickListener(null);
    viewLicenseDate = null;
  }
}
