/*
 * Binds the merchant sign form into FaceAddMerchantSignFragment: card, phone and code inputs,
 * payment-type and legal-person radio groups, a machine list, a second set of private card inputs
 * and four marker text views. Seven clickable views also get listeners that all call the
 * fragment's onViewClicked. Every lookup is required, so the constructor throws
 * IllegalStateException if an id is absent from source or a view has the wrong type. Clickable
 * views are kept here so unbind can strip their listeners; unbind then clears the fragment's
 * fields and the target reference, and it may run only once.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class FaceAddMerchantSignFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; it is set to null by unbind, which makes a repeated unbind call
   * throw.
   */
  private FaceAddMerchantSignFragment target;

  /**
   * Held only so unbind can detach this view's listener; each View field below serves the same
   * purpose for its own clickable view.
   */
  private View viewSendCode;

  private View viewChangePhone;

  private View viewPaymentMachine;

  private View viewBank;

  private View viewPrivateBank;

  private View viewCardBankBranch;

  private View viewPrivateCardBankBranch;

  /**
   * Must run on the UI thread after the layout is inflated. Each quoted string is the text
   * ButterKnife puts in the exception when that lookup fails, so it names the field or method tied
   * to the id.
   */
  @UiThread
  public FaceAddMerchantSignFragment_ViewBinding(FaceAddMerchantSignFragment target, View source) {
    this.target = target;

    View view;
    target.etHFPageCardNum = Utils.findRequiredViewAsType(source, R.id.et_hf_page_sign_card_num, "field 'etHFPageCardNum'", EditText.class);
    target.tvHFPageCardBank = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_sign_card_bank, "field 'tvHFPageCardBank'", TextView.class);
    target.tvHFPageCardBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_sign_card_bank_branch, "field 'tvHFPageCardBankBranch'", TextView.class);
    target.etHFPageCardName = Utils.findRequiredViewAsType(source, R.id.et_hf_page_sign_card_name, "field 'etHFPageCardName'", EditText.class);
    target.etHFPageMerchantPhone = Utils.findRequiredViewAsType(source, R.id.et_hf_page_sign_merchant_phone, "field 'etHFPageMerchantPhone'", EditText.class);
    target.etHFPageMerchantCode = Utils.findRequiredViewAsType(source, R.id.et_hf_page_sign_merchant_code, "field 'etHFPageMerchantCode'", EditText.class);
    // The send-code button is found once as a View, cast to Button for the fragment field, kept in
    // viewSendCode and then given a listener. The change-phone button and payment-machine row
    // repeat the same steps.
    view = Utils.findRequiredView(source, R.id.btn_hf_page_sign_send_code, "field 'btnHFPageSendCode' and method 'onViewClicked'");
    target.btnHFPageSendCode = Utils.castView(view, R.id.btn_hf_page_sign_send_code, "field 'btnHFPageSendCode'", Button.class);
    viewSendCode = view;
    // The debouncing listener drops a tap that comes while another tap from any such listener is
    // still queued on the main thread, so rapid repeat taps on the send-code button reach the
    // handler once. It captures the target parameter, so it holds the fragment until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hf_page_sign_change_phone, "field 'btnHFPageChangePhone' and method 'onViewClicked'");
    target.btnHFPageChangePhone = Utils.castView(view, R.id.btn_hf_page_sign_change_phone, "field 'btnHFPageChangePhone'", Button.class);
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The type checked here is FrameLayout, so the view with this id must be a FrameLayout or a
    // subclass, whatever the field's name suggests.
    target.rlHFPageMerchantCode = Utils.findRequiredViewAsType(source, R.id.rl_hf_page_sign_merchant_code, "field 'rlHFPageMerchantCode'", FrameLayout.class);
    // No listener is attached to the radio groups or radio buttons here, so any reaction to a
    // change in selection is not wired by this class.
    target.rgPagePaymentPaymentType = Utils.findRequiredViewAsType(source, R.id.rg_page_payment_payment_type, "field 'rgPagePaymentPaymentType'", RadioGroup.class);
    target.rgPagePaymentLegalPerson = Utils.findRequiredViewAsType(source, R.id.rg_page_payment_legal_person, "field 'rgPagePaymentLegalPerson'", RadioGroup.class);
    target.llPagePaymentLegalPerson = Utils.findRequiredViewAsType(source, R.id.ll_page_payment_legal_person, "field 'llPagePaymentLegalPerson'", LinearLayout.class);
    target.rbPagePaymentPaymentTypePublic = Utils.findRequiredViewAsType(source, R.id.rb_page_payment_payment_type_public, "field 'rbPagePaymentPaymentTypePublic'", RadioButton.class);
    target.rbPagePaymentPaymentTypePrivate = Utils.findRequiredViewAsType(source, R.id.rb_page_payment_payment_type_private, "field 'rbPagePaymentPaymentTypePrivate'", RadioButton.class);
    target.rbPagePaymentLegalPersonTrue = Utils.findRequiredViewAsType(source, R.id.rb_page_payment_legal_person_true, "field 'rbPagePaymentLegalPersonTrue'", RadioButton.class);
    target.rbPagePaymentLegalPersonFalse = Utils.findRequiredViewAsType(source, R.id.rb_page_payment_legal_person_false, "field 'rbPagePaymentLegalPersonFalse'", RadioButton.class);
    target.tvPaymentPagePaymentMachine = Utils.findRequiredViewAsType(source, R.id.tv_payment_page_payment_machine, "field 'tvPaymentPagePaymentMachine'", TextView.class);
    target.llPagePaymentPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_page_payment_payment_type, "field 'llPagePaymentPaymentType'", LinearLayout.class);
    target.llPaymentPagePaymentMachineRoot = Utils.findRequiredViewAsType(source, R.id.ll_payment_page_payment_machine_root, "field 'llPaymentPagePaymentMachineRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_payment_page_payment_machine, "field 'llPaymentPagePaymentMachine' and method 'onViewClicked'");
    target.llPaymentPagePaymentMachine = Utils.castView(view, R.id.ll_payment_page_payment_machine, "field 'llPaymentPagePaymentMachine'", LinearLayout.class);
    viewPaymentMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with a RecyclerView type check only; its adapter and layout manager are not set here.
    target.rvFacePageSignMachine = Utils.findRequiredViewAsType(source, R.id.rv_face_page_sign_machine, "field 'rvFacePageSignMachine'", RecyclerView.class);
    target.llHFPageSignPrivateInfoRoot = Utils.findRequiredViewAsType(source, R.id.ll_hf_page_sign_private_info_root, "field 'llHFPageSignPrivateInfoRoot'", LinearLayout.class);
    target.etHFPagePrivateCardNum = Utils.findRequiredViewAsType(source, R.id.et_hf_page_sign_private_card_num, "field 'etHFPagePrivateCardNum'", EditText.class);
    target.tvHFPagePrivateCardBank = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_sign_private_card_bank, "field 'tvHFPagePrivateCardBank'", TextView.class);
    target.tvHFPagePrivateCardBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_sign_private_card_bank_branch, "field 'tvHFPagePrivateCardBankBranch'", TextView.class);
    target.etHFPagePrivateCardName = Utils.findRequiredViewAsType(source, R.id.et_hf_page_sign_private_card_name, "field 'etHFPagePrivateCardName'", EditText.class);
    // The field name and the resource id differ here (SignMachineTitle versus
    // payment_machine_title), so search by the id when editing the layout.
    target.tvPaymentPageSignMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_page_payment_machine_title, "field 'tvPaymentPageSignMachineTitle'", TextView.class);
    // The four star text views are bound as plain fields, with no listener and no reference kept
    // in this class.
    target.tvPubStar1 = Utils.findRequiredViewAsType(source, R.id.tv_pub_star1, "field 'tvPubStar1'", TextView.class);
    target.tvPubStar2 = Utils.findRequiredViewAsType(source, R.id.tv_pub_star2, "field 'tvPubStar2'", TextView.class);
    target.tvPubStar3 = Utils.findRequiredViewAsType(source, R.id.tv_pub_star3, "field 'tvPubStar3'", TextView.class);
    target.tvPubStar4 = Utils.findRequiredViewAsType(source, R.id.tv_pub_star4, "field 'tvPubStar4'", TextView.class);
    // This row and the three after it have no fragment field; they are found only to attach a
    // listener, so this class holds their only reference from the binding.
    view = Utils.findRequiredView(source, R.id.ll_hf_page_sign_bank, "method 'onViewClicked'");
    viewBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hf_page_sign_private_bank, "method 'onViewClicked'");
    viewPrivateBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hf_page_sign_card_bank_branch, "method 'onViewClicked'");
    viewCardBankBranch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hf_page_sign_private_card_bank_branch, "method 'onViewClicked'");
    viewPrivateCardBankBranch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor's work; it throws IllegalStateException if the bindings were already
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is nulled, so the remaining statements can still reach
    // the fragment while later unbind calls see null.
    FaceAddMerchantSignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the fragment, so fragment code that runs
    // afterwards cannot rely on these views.
    target.etHFPageCardNum = null;
    target.tvHFPageCardBank = null;
    target.tvHFPageCardBankBranch = null;
    target.etHFPageCardName = null;
    target.etHFPageMerchantPhone = null;
    target.etHFPageMerchantCode = null;
    target.btnHFPageSendCode = null;
    target.btnHFPageChangePhone = null;
    target.rlHFPageMerchantCode = null;
    target.rgPagePaymentPaymentType = null;
    target.rgPagePaymentLegalPerson = null;
    target.llPagePaymentLegalPerson = null;
    target.rbPagePaymentPaymentTypePublic = null;
    target.rbPagePaymentPaymentTypePrivate = null;
    target.rbPagePaymentLegalPersonTrue = null;
    target.rbPagePaymentLegalPersonFalse = null;
    target.tvPaymentPagePaymentMachine = null;
    target.llPagePaymentPaymentType = null;
    target.llPaymentPagePaymentMachineRoot = null;
    target.llPaymentPagePaymentMachine = null;
    target.rvFacePageSignMachine = null;
    target.llHFPageSignPrivateInfoRoot = null;
    target.etHFPagePrivateCardNum = null;
    target.tvHFPagePrivateCardBank = null;
    target.tvHFPagePrivateCardBankBranch = null;
    target.etHFPagePrivateCardName = null;
    target.tvPaymentPageSignMachineTitle = null;
    target.tvPubStar1 = null;
    target.tvPubStar2 = null;
    target.tvPubStar3 = null;
    target.tvPubStar4 = null;

    // Detaching each listener drops the fragment reference the listener captured. None of these
    // fields can be null here, since the constructor either set all seven or threw.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewPaymentMachine.setOnClickListener(null);
    viewPaymentMachine = null;
    viewBank.setOnClickListener(null);
    viewBank = null;
    viewPrivateBank.setOnClickListener(null);
    viewPrivateBank = null;
    viewCardBankBranch.setOnClickListener(null);
    viewCardBankBranch = null;
    viewPrivateCardBankBranch.setOnClickListener(null);
    viewPrivateCardBankBranch = null;
  }
}
