/*
 * Binds TakeMoneyResultActivity's two buttons to its fields and routes their clicks through
 * debounced listeners to onViewClicked. The views are kept here so unbind can remove the listeners
 * after clearing the fields. A second unbind call throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class TakeMoneyResultActivity_ViewBinding implements Unbinder {
  private TakeMoneyResultActivity target;

  private View viewBtnLookRecord;

  private View viewBtnLookWallet;

  @UiThread
  public TakeMoneyResultActivity_ViewBinding(final TakeMoneyResultActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_look_record, "field 'btnLookRecord' and method 'onViewClicked'");
    // castView fails if the found view is not a Button.
    target.btnLookRecord = Utils.castView(view, R.id.btn_look_record, "field 'btnLookRecord'", Button.class);
    viewBtnLookRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_wallet, "field 'btnLookWallet' and method 'onViewClicked'");
    target.btnLookWallet = Utils.castView(view, R.id.btn_look_wallet, "field 'btnLookWallet'", Button.class);
    viewBtnLookWallet = view;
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
    TakeMoneyResultActivity target = this.target;
    // Throws on a repeat call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLookRecord = null;
    target.btnLookWallet = null;

    // Removing the listeners stops clicks from reaching the released activity.
    viewBtnLookRecord.setOnClickListener(null);
    viewBtnLookRecord = null;
    viewBtnLookWallet.setOnClickListener(null);
    viewBtnLookWallet = null;
  }
}
