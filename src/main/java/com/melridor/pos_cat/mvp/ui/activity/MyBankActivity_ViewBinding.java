/*
 * Connects MyBankActivity's view fields and click handler to a given view tree. The constructor
 * looks up each required id, casts the view to the field's type and stores it on the target. The
 * add button and the change-bank row also get debounced click listeners that forward to
 * onViewClicked, and those two views are kept so that unbind can detach them. unbind clears the
 * target reference, nulls every bound field and removes both listeners, so it can succeed only
 * once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  private View btnAddBankView;

  private View rlChangeBankView;

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error message.
    target.ivNoBankImg = Utils.findRequiredViewAsType(source, R.id.iv_no_bank_img, "field 'ivNoBankImg'", ImageView.class);
    target.tvNoBankTip = Utils.findRequiredViewAsType(source, R.id.tv_no_bank_tip, "field 'tvNoBankTip'", TextView.class);
    View view;
    // The view is fetched and then cast in two steps so that the same View reference can fill the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "field 'btnAddBank' and method 'onViewClicked'");
    target.btnAddBank = Utils.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", Button.class);
    btnAddBankView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a rapid double tap opens AddAndChangeBankActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlNoBankTip = Utils.findRequiredViewAsType(source, R.id.rl_no_bank_tip, "field 'rlNoBankTip'", RelativeLayout.class);
    target.ivBankBottomIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_bottom_icon, "field 'ivBankBottomIcon'", ImageView.class);
    target.ivBankHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_head_icon, "field 'ivBankHeadIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAbbr = Utils.findRequiredViewAsType(source, R.id.tv_bank_abbr, "field 'tvBankAbbr'", TextView.class);
    target.tvMyBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_bank_number, "field 'tvMyBankNumber'", TextView.class);
    target.rlBankInfo = Utils.findRequiredViewAsType(source, R.id.rl_bank_info, "field 'rlBankInfo'", RelativeLayout.class);
    target.ivBankBg = Utils.findRequiredViewAsType(source, R.id.iv_bank_bg, "field 'ivBankBg'", ImageView.class);
    target.ivChangeBank = Utils.findRequiredViewAsType(source, R.id.iv_change_bank, "field 'ivChangeBank'", ImageView.class);
    target.tvChangeBank = Utils.findRequiredViewAsType(source, R.id.tv_change_bank, "field 'tvChangeBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_bank, "field 'rlChangeBank' and method 'onViewClicked'");
    target.rlChangeBank = Utils.castView(view, R.id.rl_change_bank, "field 'rlChangeBank'", RelativeLayout.class);
    rlChangeBankView = view;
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
    MyBankActivity target = this.target;
    // Nulling this.target before anything else makes a second unbind fail with this exception
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoBankImg = null;
    target.tvNoBankTip = null;
    target.btnAddBank = null;
    target.rlNoBankTip = null;
    target.ivBankBottomIcon = null;
    target.ivBankHeadIcon = null;
    target.tvBankName = null;
    target.tvBankAbbr = null;
    target.tvMyBankNumber = null;
    target.rlBankInfo = null;
    target.ivBankBg = null;
    target.ivChangeBank = null;
    target.tvChangeBank = null;
    target.rlChangeBank = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    btnAddBankView.setOnClickListener(null);
    btnAddBankView = null;
    rlChangeBankView.setOnClickListener(null);
    rlChangeBankView = null;
  }
}
