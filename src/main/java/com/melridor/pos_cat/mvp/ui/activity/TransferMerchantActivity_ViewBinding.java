/*
 * Connects a TransferMerchantActivity to its layout with Butter Knife. The constructor looks up
 * six text views and the protocol-select image into the activity's fields. It routes clicks on
 * that image and on the transfer view to the activity's onViewClicked. unbind undoes both steps
 * and may run only once per binding, because a second call throws IllegalStateException.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class TransferMerchantActivity_ViewBinding implements Unbinder {
  private TransferMerchantActivity target;

  /**
   * Kept so unbind can detach the listener. The transfer view below is held the same way, and the
   * activity gets no field for it here.
   */
  private View protocolSelectView;

  private View transferView;

  @UiThread
  public TransferMerchantActivity_ViewBinding(final TransferMerchantActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error message.
    target.tvTransferMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_name, "field 'tvTransferMerchantName'", TextView.class);
    target.tvTransferMerchantPhone = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_phone, "field 'tvTransferMerchantPhone'", TextView.class);
    target.tvTransferMerchantNumber = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_number, "field 'tvTransferMerchantNumber'", TextView.class);
    target.tvTransferMerchantPartnerName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_partner_name, "field 'tvTransferMerchantPartnerName'", TextView.class);
    target.tvTransferMerchantPartnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_partner_phone, "field 'tvTransferMerchantPartnerPhone'", TextView.class);
    target.tvTransferMerchantPartnerNumber = Utils.findRequiredViewAsType(source, R.id.tv_transfer_merchant_partner_number, "field 'tvTransferMerchantPartnerNumber'", TextView.class);
    // The image is both a field and a click target. It is found as a plain View first, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_protocol_select, "field 'ivProtocolSelect' and method 'onViewClicked'");
    target.ivProtocolSelect = Utils.castView(view, R.id.iv_protocol_select, "field 'ivProtocolSelect'", ImageView.class);
    protocolSelectView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_merchant_transfer, "method 'onViewClicked'");
    transferView = view;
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
    TransferMerchantActivity target = this.target;
    // Nulling target first marks the binding as released, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any use of these fields after unbind sees null.
    target.tvTransferMerchantName = null;
    target.tvTransferMerchantPhone = null;
    target.tvTransferMerchantNumber = null;
    target.tvTransferMerchantPartnerName = null;
    target.tvTransferMerchantPartnerPhone = null;
    target.tvTransferMerchantPartnerNumber = null;
    target.ivProtocolSelect = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the released activity.
    protocolSelectView.setOnClickListener(null);
    protocolSelectView = null;
    transferView.setOnClickListener(null);
    transferView = null;
  }
}
