/*
 * Attaches the license-step fragment to its layout. The constructor finds each view by id, casts
 * it and assigns it to the fragment's fields, and gives both date views debounced listeners that
 * call onViewClicked. unbind, allowed once, clears those fields and removes the listeners.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class GTAddMerchantSignFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second call finds it null and throws.
   */
  private GTAddMerchantSignFragment target;

  /**
   * Kept only so unbind can remove the listeners from the two date views.
   */
  private View viewDateBegan;

  private View viewDateEnd;

  /**
   * Runs on the UI thread with the inflated layout as source; each lookup throws if its id is
   * missing or the view has another type.
   */
  @UiThread
  public GTAddMerchantSignFragment_ViewBinding(GTAddMerchantSignFragment target, View source) {
    this.target = target;

    View view;
    target.rbPageSignAccountTypeBusiness = Utils.findRequiredViewAsType(source, R.id.rb_gt_page_sign_account_type_business, "field 'rbPageSignAccountTypeBusiness'", RadioButton.class);
    target.rbPageSignAccountTypePersonal = Utils.findRequiredViewAsType(source, R.id.rb_gt_page_sign_account_type_personal, "field 'rbPageSignAccountTypePersonal'", RadioButton.class);
    target.rgPageSignAccountType = Utils.findRequiredViewAsType(source, R.id.rg_page_sign_account_type, "field 'rgPageSignAccountType'", RadioGroup.class);
    target.etPageSignBusinessLicenseName = Utils.findRequiredViewAsType(source, R.id.et_page_sign_business_license_name, "field 'etPageSignBusinessLicenseName'", EditText.class);
    target.etPageSignBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.et_page_sign_business_license_num, "field 'etPageSignBusinessLicenseNum'", EditText.class);
    target.etPageSignBusinessLicenseAddress = Utils.findRequiredViewAsType(source, R.id.et_page_sign_business_license_address, "field 'etPageSignBusinessLicenseAddress'", EditText.class);
    // Looked up untyped and then cast, since the same view fills a field and also takes a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan' and method 'onViewClicked'");
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = Utils.castView(view, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan'", TextView.class);
    viewDateBegan = view;
    // Debounced, so a rapid double tap calls onViewClicked once; the view passed in lets the
    // fragment switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hf_page_basics_legal_person_id_card_date_end, "field 'tvHFPageBasicsLegalPersonIdCardDateEnd' and method 'onViewClicked'");
    target.tvHFPageBasicsLegalPersonIdCardDateEnd = Utils.castView(view, R.id.tv_hf_page_basics_legal_person_id_card_date_end, "field 'tvHFPageBasicsLegalPersonIdCardDateEnd'", TextView.class);
    viewDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a repeat call is detected before anything else
    // changes.
    GTAddMerchantSignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPageSignAccountTypeBusiness = null;
    target.rbPageSignAccountTypePersonal = null;
    target.rgPageSignAccountType = null;
    target.etPageSignBusinessLicenseName = null;
    target.etPageSignBusinessLicenseNum = null;
    target.etPageSignBusinessLicenseAddress = null;
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = null;
    target.tvHFPageBasicsLegalPersonIdCardDateEnd = null;

    // Each listener captures the fragment, so it is removed to stop the views keeping the fragment
    // reachable.
    viewDateBegan.setOnClickListener(null);
    viewDateBegan = null;
    viewDateEnd.setOnClickListener(null);
    viewDateEnd = null;
  }
}
