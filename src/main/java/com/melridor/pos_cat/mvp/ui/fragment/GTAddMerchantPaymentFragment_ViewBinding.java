/*
 * Connects a payment fragment to its inflated layout. The constructor looks up each view by
 * resource id, casts it to the field's widget type and stores it on the target fragment. It also
 * attaches debounced click listeners to four views, and all four call the target's onViewClicked.
 * The clickable views are kept in this object's own fields so that unbind, which may run only
 * once, can detach their listeners after clearing every fragment field it set.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class GTAddMerchantPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GTAddMerchantPaymentFragment target;

  /**
   * The branch row is only clickable: it gets a listener but no fragment field, so this reference
   * is the only place it is held until unbind removes the listener.
   */
  private View viewBankBranch;

  /**
   * This and the two date references below duplicate views also stored in typed fragment fields;
   * they are kept here only so their listeners can be removed later.
   */
  private View viewAccountBankSearch;

  private View viewDateBegan;

  private View viewDateEnd;

  /**
   * Must run on the UI thread with the inflated layout as source. Each lookup throws if its id is
   * absent from source or the view is not of the requested type, and the quoted text names the
   * field or method in that error.
   */
  @UiThread
  public GTAddMerchantPaymentFragment_ViewBinding(GTAddMerchantPaymentFragment target, View source) {
    this.target = target;

    View view;
    target.rbPagePaymentPaymentTypePrivate = Utils.findRequiredViewAsType(source, R.id.rb_page_payment_payment_type_private, "field 'rbPagePaymentPaymentTypePrivate'", RadioButton.class);
    target.rbPagePaymentPaymentTypePublic = Utils.findRequiredViewAsType(source, R.id.rb_page_payment_payment_type_public, "field 'rbPagePaymentPaymentTypePublic'", RadioButton.class);
    target.rgPagePaymentPaymentType = Utils.findRequiredViewAsType(source, R.id.rg_page_payment_payment_type, "field 'rgPagePaymentPaymentType'", RadioGroup.class);
    target.rbPagePaymentLegalPersonTrue = Utils.findRequiredViewAsType(source, R.id.rb_page_payment_legal_person_true, "field 'rbPagePaymentLegalPersonTrue'", RadioButton.class);
    target.rbPagePaymentLegalPersonFalse = Utils.findRequiredViewAsType(source, R.id.rb_page_payment_legal_person_false, "field 'rbPagePaymentLegalPersonFalse'", RadioButton.class);
    target.rgPagePaymentLegalPerson = Utils.findRequiredViewAsType(source, R.id.rg_page_payment_legal_person, "field 'rgPagePaymentLegalPerson'", RadioGroup.class);
    target.llPagePaymentLegalPerson = Utils.findRequiredViewAsType(source, R.id.ll_page_payment_legal_person, "field 'llPagePaymentLegalPerson'", LinearLayout.class);
    target.llPagePaymentChoice = Utils.findRequiredViewAsType(source, R.id.ll_page_payment_choice, "field 'llPagePaymentChoice'", LinearLayout.class);
    target.etPagePaymentAccountNum = Utils.findRequiredViewAsType(source, R.id.et_page_payment_account_num, "field 'etPagePaymentAccountNum'", EditText.class);
    target.tvPagePaymentAccountBank = Utils.findRequiredViewAsType(source, R.id.tv_page_payment_account_bank, "field 'tvPagePaymentAccountBank'", TextView.class);
    // Found untyped first because the same view both fills a field and receives a click listener;
    // castView then narrows it to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_page_payment_account_bank_search, "field 'llPagePaymentAccountBankSearch' and method 'onViewClicked'");
    target.llPagePaymentAccountBankSearch = Utils.castView(view, R.id.ll_page_payment_account_bank_search, "field 'llPagePaymentAccountBankSearch'", LinearLayout.class);
    viewAccountBankSearch = view;
    // Debounced listener, so a rapid double tap reaches onViewClicked once; the clicked view is
    // passed through because all four listeners share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPagePaymentAccountName = Utils.findRequiredViewAsType(source, R.id.et_page_payment_account_name, "field 'etPagePaymentAccountName'", EditText.class);
    target.etPageBasicsLegalPersonIdCard = Utils.findRequiredViewAsType(source, R.id.et_page_basics_legal_person_id_card, "field 'etPageBasicsLegalPersonIdCard'", EditText.class);
    // Both date views follow the same pattern: a typed fragment field, plus a click listener and a
    // local reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan' and method 'onViewClicked'");
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = Utils.castView(view, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan'", TextView.class);
    viewDateBegan = view;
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
    target.llPagePaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_page_payment_info, "field 'llPagePaymentInfo'", LinearLayout.class);
    target.tvPagePaymentPaymentTypePrivateHint = Utils.findRequiredViewAsType(source, R.id.tv_page_payment_payment_type_private_hint, "field 'tvPagePaymentPaymentTypePrivateHint'", TextView.class);
    target.llHFPageSignPrivateInfoRoot = Utils.findRequiredViewAsType(source, R.id.ll_hf_page_sign_private_info_root, "field 'llHFPageSignPrivateInfoRoot'", LinearLayout.class);
    target.etHFPagePrivateCardNum = Utils.findRequiredViewAsType(source, R.id.et_hf_page_sign_private_card_num, "field 'etHFPagePrivateCardNum'", EditText.class);
    target.tvHFPagePrivateCardBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_sign_private_card_bank_branch, "field 'tvHFPagePrivateCardBankBranch'", TextView.class);
    target.etHFPagePrivateCardName = Utils.findRequiredViewAsType(source, R.id.et_hf_page_sign_private_card_name, "field 'etHFPagePrivateCardName'", EditText.class);
    // Looked up only for its click, with no cast and no fragment field, since the quoted
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_hf_page_sign_private_card_bank_branch, "method 'onViewClicked'");
    viewBankBranch = view;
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
    // Copied to a local and the field cleared before anything else, so a repeated call throws
    // IllegalStateException instead of clearing twice.
    GTAddMerchantPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be collected while the fragment object
    // itself lives on.
    target.rbPagePaymentPaymentTypePrivate = null;
    target.rbPagePaymentPaymentTypePublic = null;
    target.rgPagePaymentPaymentType = null;
    target.rbPagePaymentLegalPersonTrue = null;
    target.rbPagePaymentLegalPersonFalse = null;
    target.rgPagePaymentLegalPerson = null;
    target.llPagePaymentLegalPerson = null;
    target.llPagePaymentChoice = null;
    target.etPagePaymentAccountNum = null;
    target.tvPagePaymentAccountBank = null;
    target.llPagePaymentAccountBankSearch = null;
    target.etPagePaymentAccountName = null;
    target.etPageBasicsLegalPersonIdCard = null;
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = null;
    target.tvHFPageBasicsLegalPersonIdCardDateEnd = null;
    target.llPagePaymentInfo = null;
    target.tvPagePaymentPaymentTypePrivateHint = null;
    target.llHFPageSignPrivateInfoRoot = null;
    target.etHFPagePrivateCardNum = null;
    target.tvHFPagePrivateCardBankBranch = null;
    target.etHFPagePrivateCardName = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the target and would otherwise keep the fragment reachable from its views.
    viewAccountBankSearch.setOnClickListener(null);
    viewAccountBankSearch = null;
    viewDateBegan.setOnClickListener(null);
    viewDateBegan = null;
    viewDateEnd.setOnClickListener(null);
    viewDateEnd = null;
    viewBankBranch.setOnClickListener(null);
    viewBankBranch = null;
  }
}
