/*
 * Binds GTAddMerchantActivity's title image and next button and forwards button clicks to the
 * activity, releasing both in unbind(). The button view is kept in a field so its listener can be
 * removed later.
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

/**
 * Binds GTAddMerchantActivity's @BindView fields and routes its next/submit button to
 * onViewClicked(View), as ButterKnife's generated binding does.
 */
public class GTAddMerchantActivity_ViewBinding implements Unbinder {
  private GTAddMerchantActivity target;
  /**
   * Held only so unbind() can remove the button's click listener.
   */
  private View viewPageDown;

  @UiThread
  public GTAddMerchantActivity_ViewBinding(final GTAddMerchantActivity target, View source) {
    this.target = target;

    target.ivAddMerchantTitle = Utils.findRequiredViewAsType(source, R.id.iv_add_merchant_title, "field 'ivAddMerchantTitle'", ImageView.class);
    // A single required lookup feeds both the field and the click handler.
    View view = Utils.findRequiredView(source, R.id.tv_add_merchant_page_down, "field 'tvAddMerchantPageDown' and method 'onViewClicked'");
    target.tvAddMerchantPageDown = Utils.castView(view, R.id.tv_add_merchant_page_down, "field 'tvAddMerchantPageDown'", TextView.class);
    viewPageDown = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one
    // has been handled.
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
    GTAddMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first makes a second unbind() throw.
    this.target = null;

    target.ivAddMerchantTitle = null;
    target.tvAddMerchantPageDown = null;

    // Detaching the listener drops the anonymous class that holds the activity.
    viewPageDown.setOnClickListener(null);
    viewPageDown = null;
  }
}
