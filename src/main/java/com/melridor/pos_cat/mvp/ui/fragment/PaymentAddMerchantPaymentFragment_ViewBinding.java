/*
 * Connects a PaymentAddMerchantPaymentFragment to its inflated layout. The constructor looks up
 * each view by id in source and stores it in the fragment's fields. It also attaches click
 * listeners to four views, and all of them forward to the fragment's single onViewClicked method.
 * unbind reverses this by nulling the fragment's fields and detaching the listeners, and it can
 * succeed only once per binding. Build it on the UI thread once the layout exists, and call unbind
 * before those views are discarded.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class PaymentAddMerchantPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to detect a
   * second call.
   */
  private PaymentAddMerchantPaymentFragment target;

  /**
   * These four view references exist only so unbind can remove listeners from the same views. The
   * bank and address rows have no fragment field, so they could not be read back from the
   * fragment.
   */
  private View sendCodeView;

  private View changePhoneView;

  private View bankView;

  private View addressView;

  @UiThread
  public PaymentAddMerchantPaymentFragment_ViewBinding(final PaymentAddMerchantPaymentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view is not of the given class. A layout change therefore fails here rather than as a
    // later null.
    target.etPaymentPagePaymentCardNum = Utils.findRequiredViewAsType(source, R.id.et_payment_page_payment_card_num, "field 'etPaymentPagePaymentCardNum'", EditText.class);
    target.tvPaymentPagePaymentCardBank = Utils.findRequiredViewAsType(source, R.id.tv_payment_page_payment_card_bank, "field 'tvPaymentPagePaymentCardBank'", TextView.class);
    target.tvPaymentPagePaymentCardAddress = Utils.findRequiredViewAsType(source, R.id.tv_payment_page_payment_card_address, "field 'tvPaymentPagePaymentCardAddress'", TextView.class);
    target.etPaymentPagePaymentCardPhone = Utils.findRequiredViewAsType(source, R.id.et_payment_page_payment_card_phone, "field 'etPaymentPagePaymentCardPhone'", EditText.class);
    target.etPaymentPagePaymentMerchantPhone = Utils.findRequiredViewAsType(source, R.id.et_payment_page_payment_merchant_phone, "field 'etPaymentPagePaymentMerchantPhone'", EditText.class);
    target.etPaymentPagePaymentMerchantCode = Utils.findRequiredViewAsType(source, R.id.et_payment_page_payment_merchant_code, "field 'etPaymentPagePaymentMerchantCode'", EditText.class);
    // Looked up once as a plain View so the same reference can be cast into the fragment field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_payment_page_payment_send_code, "field 'btnPaymentPagePaymentSendCode' and method 'onViewClicked'");
    target.btnPaymentPagePaymentSendCode = Utils.castView(view, R.id.btn_payment_page_payment_send_code, "field 'btnPaymentPagePaymentSendCode'", Button.class);
    sendCodeView = view;
    // The debouncing listener ignores a click that arrives before the main thread has finished
    // handling the previous one. A quick double tap on send-code therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so the fragment has to tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payment_page_payment_change_phone, "field 'btnPaymentPagePaymentChangePhone' and method 'onViewClicked'");
    target.btnPaymentPagePaymentChangePhone = Utils.castView(view, R.id.btn_payment_page_payment_change_phone, "field 'btnPaymentPagePaymentChangePhone'", Button.class);
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPaymentPagePaymentMerchantCode = Utils.findRequiredViewAsType(source, R.id.rl_payment_page_payment_merchant_code, "field 'rlPaymentPagePaymentMerchantCode'", FrameLayout.class);
    // The bank row is bound only for its click: no fragment field receives it, so bankView holds
    // the only reference.
    view = Utils.findRequiredView(source, R.id.ll_payment_page_payment_bank, "method 'onViewClicked'");
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_page_payment_address, "method 'onViewClicked'");
    addressView = view;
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
    PaymentAddMerchantPaymentFragment target = this.target;
    // The second call throws because target is cleared before anything else is undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPaymentPagePaymentCardNum = null;
    target.tvPaymentPagePaymentCardBank = null;
    target.tvPaymentPagePaymentCardAddress = null;
    target.etPaymentPagePaymentCardPhone = null;
    target.etPaymentPagePaymentMerchantPhone = null;
    target.etPaymentPagePaymentMerchantCode = null;
    target.btnPaymentPagePaymentSendCode = null;
    target.btnPaymentPagePaymentChangePhone = null;
    target.rlPaymentPagePaymentMerchantCode = null;

    // Listeners are removed before the references are dropped. Otherwise any view that outlives
    // this binding would keep the anonymous listener, which captures the fragment.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
