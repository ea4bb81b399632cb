/*
 * Looks up the three detail TextViews of WalletBonusDetailActivity by id and assigns them to its
 * fields. unbind clears those fields and throws if the binding was already cleared.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class WalletBonusDetailActivity_ViewBinding implements Unbinder {
  private WalletBonusDetailActivity target;

  @UiThread
  public WalletBonusDetailActivity_ViewBinding(WalletBonusDetailActivity target, View source) {
    this.target = target;

    // A missing or mistyped id fails here with an exception that names the field.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBonusDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvBusinessName = null;
    target.tvCreateTime = null;
  }
}
