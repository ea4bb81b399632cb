/*
 * Connects a XinBankDiscountDetailActivity to its layout. It stores the six discount detail text
 * views found under the source view in the activity's fields and sends share-text clicks to
 * onViewClicked(). unbind clears those fields and the click listener, and the share dialog's views
 * are not touched here.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class XinBankDiscountDetailActivity_ViewBinding implements Unbinder {
  private XinBankDiscountDetailActivity target;

  private View viewTvShare;

  @UiThread
  public XinBankDiscountDetailActivity_ViewBinding(final XinBankDiscountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvXinBankDiscountBankName = Utils.findRequiredViewAsType(source, R.id.tv_xin_bank_discount_bank_name, "field 'tvXinBankDiscountBankName'", TextView.class);
    target.tvBankDiscountContent = Utils.findRequiredViewAsType(source, R.id.tv_bank_discount_content, "field 'tvBankDiscountContent'", TextView.class);
    target.tvBankDiscountEndTime = Utils.findRequiredViewAsType(source, R.id.tv_bank_discount_end_time, "field 'tvBankDiscountEndTime'", TextView.class);
    target.tvBankDiscountStartTime = Utils.findRequiredViewAsType(source, R.id.tv_bank_discount_start_time, "field 'tvBankDiscountStartTime'", TextView.class);
    target.tvCanUseCount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_count, "field 'tvCanUseCount'", TextView.class);
    target.tvBankDiscountRemark = Utils.findRequiredViewAsType(source, R.id.tv_bank_discount_remark, "field 'tvBankDiscountRemark'", TextView.class);
    // The layout must contain tv_share, or findRequiredView throws, just as findRequiredViewAsType
    // does for each text view above.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    // The debouncing listener drops a click that follows too quickly after one already handled,
    // which adds to the isShowing guard in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XinBankDiscountDetailActivity target = this.target;
    // Calling unbind twice fails here, before the already nulled viewTvShare is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXinBankDiscountBankName = null;
    target.tvBankDiscountContent = null;
    target.tvBankDiscountEndTime = null;
    target.tvBankDiscountStartTime = null;
    target.tvCanUseCount = null;
    target.tvBankDiscountRemark = null;

    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
