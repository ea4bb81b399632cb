/*
 * Binds the views of a payment form from an inflated layout into fields of the fragment and sends
 * clicks on six views to the fragment's one onViewClicked handler. The constructor finds each
 * required view by id under the given root, casts it to the field's type and assigns it. It also
 * keeps the clickable views in its own fields so their listeners can be removed later. unbind
 * reverses this by clearing the fragment's fields and detaching every listener, and it may run
 * only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class AddMerchantPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its being null afterwards is how unbind detects that the bindings were
   * already cleared.
   */
  private AddMerchantPaymentFragment fragment;

  /**
   * Kept only so unbind can detach the click listener; each of the six clickable views has a field
   * like this one.
   */
  private View cardPicView;

  private View licensorPaperView;

  private View accountAddressView;

  private View accountBankView;

  private View accountBankSearchView;

  private View cardDateView;

  /**
   * view is the root searched for every id below, so the layout must contain each of them; a
   * missing id makes the required lookup throw instead of leaving a field null.
   */
  @UiThread
  public AddMerchantPaymentFragment_ViewBinding(final AddMerchantPaymentFragment fragment,
      View view) {
    this.fragment = fragment;
    // The quoted text names the target field and is used only in the error message when the lookup
    // fails.
    fragment.rgPagePaymentPaymentType = Utils
        .findRequiredViewAsType(view, R.id.rg_page_payment_payment_type, "field 'rgPagePaymentPaymentType'", RadioGroup.class);
    fragment.rgPagePaymentLegalPerson = Utils
        .findRequiredViewAsType(view, R.id.rg_page_payment_legal_person, "field 'rgPagePaymentLegalPerson'", RadioGroup.class);
    fragment.tvPagePaymentAccountAddress = Utils
        .findRequiredViewAsType(view, R.id.tv_page_payment_account_address, "field 'tvPagePaymentAccountAddress'", TextView.class);
    fragment.etPagePaymentAccountNum = Utils
        .findRequiredViewAsType(view, R.id.et_page_payment_account_num, "field 'etPagePaymentAccountNum'", EditText.class);
    fragment.tvPagePaymentAccountBank = Utils
        .findRequiredViewAsType(view, R.id.tv_page_payment_account_bank, "field 'tvPagePaymentAccountBank'", TextView.class);
    fragment.tvPagePaymentAccountBankBranch = Utils
        .findRequiredViewAsType(view, R.id.tv_page_payment_account_bank_branch, "field 'tvPagePaymentAccountBankBranch'", TextView.class);
    fragment.etPagePaymentAccountName = Utils
        .findRequiredViewAsType(view, R.id.et_page_payment_account_name, "field 'etPagePaymentAccountName'", EditText.class);
    fragment.etPagePaymentAccountPhone = Utils
        .findRequiredViewAsType(view, R.id.et_page_payment_account_phone, "field 'etPagePaymentAccountPhone'", EditText.class);
    // This id both fills a field and gets a listener, so the view is found once and then cast,
    // rather than looked up through findRequiredViewAsType.
    View found = Utils.findRequiredView(view, R.id.iv_page_payment_card_pic, "field 'ivPagePaymentCardPic' and method 'onViewClicked'");
    fragment.ivPagePaymentCardPic = Utils.castView(found, R.id.iv_page_payment_card_pic, "field 'ivPagePaymentCardPic'", ImageView.class);
    cardPicView = found;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run the handler twice.
    found.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler, so the fragment must tell them apart by
        // the id of v.
        fragment.onViewClicked(v);
      }
    });
    // found is reused for each clickable view; its earlier value is already stored in cardPicView.
    found = Utils.findRequiredView(view, R.id.iv_page_payment_licensor_paper, "field 'ivPagePaymentLicensorPaper' and method 'onViewClicked'");
    fragment.ivPagePaymentLicensorPaper = Utils.castView(found, R.id.iv_page_payment_licensor_paper, "field 'ivPagePaymentLicensorPaper'", ImageView.class);
    licensorPaperView = found;
    found.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // These views are only assigned to fields; they get no listener and so need no entry among
    // this class's own fields.
    fragment.llPagePaymentLegalPerson = Utils
        .findRequiredViewAsType(view, R.id.ll_page_payment_legal_person, "field 'llPagePaymentLegalPerson'", LinearLayout.class);
    fragment.llPagePaymentLegalPersonPic = Utils
        .findRequiredViewAsType(view, R.id.ll_page_payment_legal_person_pic, "field 'llPagePaymentLegalPersonPic'", LinearLayout.class);
    fragment.rbPagePaymentPaymentTypePublic = Utils
        .findRequiredViewAsType(view, R.id.rb_page_payment_payment_type_public, "field 'rbPagePaymentPaymentTypePublic'", RadioButton.class);
    fragment.rbPagePaymentPaymentTypePrivate = Utils
        .findRequiredViewAsType(view, R.id.rb_page_payment_payment_type_private, "field 'rbPagePaymentPaymentTypePrivate'", RadioButton.class);
    fragment.rbPagePaymentLegalPersonTrue = Utils
        .findRequiredViewAsType(view, R.id.rb_page_payment_legal_person_true, "field 'rbPagePaymentLegalPersonTrue'", RadioButton.class);
    fragment.rbPagePaymentLegalPersonFalse = Utils
        .findRequiredViewAsType(view, R.id.rb_page_payment_legal_person_false, "field 'rbPagePaymentLegalPersonFalse'", RadioButton.class);
    // This layout gets a click handler but no fragment field, so the reference is kept only here
    // for unbind.
    found = Utils.findRequiredView(view, R.id.ll_page_payment_account_address, "method 'onViewClicked'");
    accountAddressView = found;
    found.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    found = Utils.findRequiredView(view, R.id.ll_page_payment_account_bank, "method 'onViewClicked'");
    accountBankView = found;
    found.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    found = Utils.findRequiredView(view, R.id.ll_page_payment_account_bank_search, "method 'onViewClicked'");
    accountBankSearchView = found;
    found.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The last clickable view follows the same pattern; adding another needs a matching field and
    // a matching cleanup in unbind.
    found = Utils.findRequiredView(view, R.id.ll_page_payment_card_date, "method 'onViewClicked'");
    cardDateView = found;
    found.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing the field lets the rest of the method work on the
    // fragment after the binding has marked itself cleared.
    AddMerchantPaymentFragment target = this.fragment;
    // Because the field is cleared next, a second call fails here rather than calling
    // setOnClickListener on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling each field releases the fragment's hold on the view hierarchy, so the fragment's
    // code must not touch these views after unbind.
    target.rgPagePaymentPaymentType = null;
    target.rgPagePaymentLegalPerson = null;
    target.tvPagePaymentAccountAddress = null;
    target.etPagePaymentAccountNum = null;
    target.tvPagePaymentAccountBank = null;
    target.tvPagePaymentAccountBankBranch = null;
    target.etPagePaymentAccountName = null;
    target.etPagePaymentAccountPhone = null;
    target.ivPagePaymentCardPic = null;
    target.ivPagePaymentLicensorPaper = null;
    target.llPagePaymentLegalPerson = null;
    target.llPagePaymentLegalPersonPic = null;
    target.rbPagePaymentPaymentTypePublic = null;
    target.rbPagePaymentPaymentTypePrivate = null;
    target.rbPagePaymentLegalPersonTrue = null;
    target.rbPagePaymentLegalPersonFalse = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which itself
    // refers to the fragment.
    cardPicView.setOnClickListener(null);
    cardPicView = null;
    licensorPaperView.setOnClickListener(null);
    licensorPaperView = null;
    accountAddressView.setOnClickListener(null);
    accountAddressView = null;
    accountBankView.setOnClickListener(null);
    accountBankView = null;
    accountBankSearchView.setOnClickListener(null);
    accountBankSearchView = null;
    // Every view given a listener in the constructor must be cleared here, or the view keeps the
    // listener and, through it, the fragment.
    cardDateView.setOnClickListener(null);
    cardDateView = null;
  }
}
