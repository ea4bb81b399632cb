/*
 * Butter Knife binding for AddMerchantActivity: the constructor looks up the title image and both
 * page buttons into the activity's fields and wires five views so taps reach onViewClicked. unbind
 * reverses this and may run only once.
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

public class AddMerchantActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released.
   */
  private AddMerchantActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View viewBack;

  private View viewToolbarRight;

  private View viewPageUp;

  private View viewPageDown;

  private View viewToolbarLeft;

  @UiThread
  public AddMerchantActivity_ViewBinding(final AddMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.ivAddMerchantTitle = Utils.findRequiredViewAsType(source, R.id.iv_add_merchant_title, "field 'ivAddMerchantTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_merchant_page_up, "field 'tvAddMerchantPageUp' and method 'onViewClicked'");
    target.tvAddMerchantPageUp = Utils.castView(view, R.id.tv_add_merchant_page_up, "field 'tvAddMerchantPageUp'", TextView.class);
    viewPageUp = view;
    // DebouncingOnClickListener adds Butter Knife's debounce on top of the activity's own
    // ThrottleGuard check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_merchant_page_down, "field 'tvAddMerchantPageDown' and method 'onViewClicked'");
    target.tvAddMerchantPageDown = Utils.castView(view, R.id.tv_add_merchant_page_down, "field 'tvAddMerchantPageDown'", TextView.class);
    viewPageDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClicked'");
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMerchantActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddMerchantTitle = null;
    target.tvAddMerchantPageUp = null;
    target.tvAddMerchantPageDown = null;

    // Listeners are removed so the views no longer reference the activity.
    viewPageUp.setOnClickListener(null);
    viewPageUp = null;
    viewPageDown.setOnClickListener(null);
    viewPageDown = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
