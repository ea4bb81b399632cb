/*
 * Connects AddMerchantChoiceActivity's `rv` field to the RecyclerView with id
 * rv_add_merchant_choice in the source view, and clears that field again on unbind.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class AddMerchantChoiceActivity_ViewBinding implements Unbinder {
  private AddMerchantChoiceActivity target;

  @UiThread
  public AddMerchantChoiceActivity_ViewBinding(AddMerchantChoiceActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_add_merchant_choice, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMerchantChoiceActivity target = this.target;
    // The target is nulled before the field, so calling unbind a second time throws instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
