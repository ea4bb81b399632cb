/*
 * Connects FaceAddMerchantChoiceActivity's tip panel and two RecyclerViews to views under a root
 * view, and routes three clicks to its onViewClicked(View). The constructor binds required views
 * by ID, so a layout missing any of them fails at construction. The tip cancel, tip continue and
 * record button views are kept only so unbind can remove their listeners. After unbind the
 * activity's bound fields are null, and a second unbind throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class FaceAddMerchantChoiceActivity_ViewBinding implements Unbinder {
  private FaceAddMerchantChoiceActivity target;

  private View viewTipCancel;

  private View viewTipContinue;

  private View viewChoice;

  @UiThread
  public FaceAddMerchantChoiceActivity_ViewBinding(final FaceAddMerchantChoiceActivity target,
                                                   View source) {
    this.target = target;

    View view;
    target.rlAddMerchantTip = Utils.findRequiredViewAsType(source, R.id.rl_add_merchant_tip, "field 'rlAddMerchantTip'", RelativeLayout.class);
    // The RecyclerView field name differs from its layout ID; the activity uses this view for the
    // category list.
    target.rvGtAddMerchantChoice = Utils.findRequiredViewAsType(source, R.id.rv_face_add_merchant_choice, "field 'rvGtAddMerchantChoice'", RecyclerView.class);
    target.rvFyProductList = Utils.findRequiredViewAsType(source, R.id.rv_fy_product_list, "field 'rvFyProductList'", RecyclerView.class);
    // These three views carry only a click handler, matching the IDs listed in the activity's
    // @OnClick annotation, and each one forwards the tapped view so the handler can switch on its
    // ID.
    view = Utils.findRequiredView(source, R.id.rl_add_merchant_tip_cancel, "method 'onViewClicked'");
    viewTipCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_merchant_tip_continue, "method 'onViewClicked'");
    viewTipContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face_add_merchant_choice, "method 'onViewClicked'");
    viewChoice = view;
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
    FaceAddMerchantChoiceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlAddMerchantTip = null;
    target.rvGtAddMerchantChoice = null;
    target.rvFyProductList = null;

    viewTipCancel.setOnClickListener(null);
    viewTipCancel = null;
    viewTipContinue.setOnClickListener(null);
    viewTipContinue = null;
    viewChoice.setOnClickListener(null);
    viewChoice = null;
  }
}
