/*
 * Attaches debounced click listeners to three views of the purchase grade screen, each calling the
 * activity's onViewClicked with the tapped view. unbind removes the listeners again. The binding
 * writes no fields into the activity, and a second unbind throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * ButterKnife binding of PurchaseGradeActivity (its @OnClick views, all handled by onViewClicked); the activity
 * gets no view fields from this class (it reads its views through kotlinx.android.synthetic).
 */
public final class PurchaseGradeActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is used to reject a second unbind.
   */
  private PurchaseGradeActivity target;

  private View viewLlPurchaseGradeChoice1;

  private View viewLlPurchaseGradeChoice2;

  private View viewTvPurchaseGradeConfirm;

  /**
   * Throws when any of the three ids is absent from source, so the layout must contain all three.
   */
  @UiThread
  public PurchaseGradeActivity_ViewBinding(final PurchaseGradeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_purchase_grade_choice_1, "method 'onViewClicked'");
    viewLlPurchaseGradeChoice1 = view;
    // The debounced listener lets one click through and ignores further debounced clicks until the
    // main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase_grade_choice_2, "method 'onViewClicked'");
    viewLlPurchaseGradeChoice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_grade_confirm, "method 'onViewClicked'");
    viewTvPurchaseGradeConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the listeners need removing, since no activity fields were set during binding.
   */
  @Override
  public void unbind() {
    PurchaseGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLlPurchaseGradeChoice1.setOnClickListener(null);
    viewLlPurchaseGradeChoice1 = null;
    viewLlPurchaseGradeChoice2.setOnClickListener(null);
    viewLlPurchaseGradeChoice2 = null;
    viewTvPurchaseGradeConfirm.setOnClickListener(null);
    viewTvPurchaseGradeConfirm = null;
  }
}
