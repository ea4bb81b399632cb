/*
 * Wires the withdrawal screen's views into TakeMoneyActivity with ButterKnife. The constructor
 * finds each required view under source, casts it to the field's type and stores it on the target.
 * Five of those views are hooked to the target's onViewClicked through debounced listeners. Those
 * five clickable views are also kept in private fields so unbind can detach their listeners later.
 * unbind then nulls the target's view fields and may run only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class TakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private TakeMoneyActivity target;

  /**
   * The clicked views are held here so unbind can remove their listeners. The two account-root
   * layouts have no field on the target, so these fields are their only references.
   */
  private View viewRlMyCard;

  private View viewBtnTakeMoney;

  private View viewTvTakeAll;

  private View viewLlXinAccountRoot;

  private View viewLlCloudAccountRoot;

  @UiThread
  public TakeMoneyActivity_ViewBinding(final TakeMoneyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field where one
    // exists, and then given a listener.
    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the layout lacks the
    // id or the view has another type. A layout change therefore shows up at bind time rather than
    // as a later null.
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_card, "field 'rlMyCard' and method 'onViewClicked'");
    target.rlMyCard = Utils.castView(view, R.id.rl_my_card, "field 'rlMyCard'", RelativeLayout.class);
    viewRlMyCard = view;
    // The debounced listener suppresses rapid repeat taps. Every clickable view routes to the same
    // onViewClicked, which must branch on the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTakeAmount = Utils.findRequiredViewAsType(source, R.id.et_take_amount, "field 'etTakeAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_take_money, "field 'btnTakeMoney' and method 'onViewClicked'");
    target.btnTakeMoney = Utils.castView(view, R.id.btn_take_money, "field 'btnTakeMoney'", Button.class);
    viewBtnTakeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceCost = Utils.findRequiredViewAsType(source, R.id.tv_service_cost, "field 'tvServiceCost'", TextView.class);
    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_all, "field 'tvTakeAll' and method 'onViewClicked'");
    target.tvTakeAll = Utils.castView(view, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
    viewTvTakeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivXinAccountStatus = Utils.findRequiredViewAsType(source, R.id.iv_xin_account_status, "field 'ivXinAccountStatus'", ImageView.class);
    target.ivCloudAccountStatus = Utils.findRequiredViewAsType(source, R.id.iv_cloud_account_status, "field 'ivCloudAccountStatus'", ImageView.class);
    target.tvXinAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_xin_account_money, "field 'tvXinAccountMoney'", TextView.class);
    target.tvCloudAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_cloud_account_money, "field 'tvCloudAccountMoney'", TextView.class);
    // No target field is assigned here: only the click is bound, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.ll_xin_account_root, "method 'onViewClicked'");
    viewLlXinAccountRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cloud_account_root, "method 'onViewClicked'");
    viewLlCloudAccountRoot = view;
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
    TakeMoneyActivity target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.ivBankLogo = null;
    target.tvBankName = null;
    target.rlMyCard = null;
    target.etTakeAmount = null;
    target.btnTakeMoney = null;
    target.tvServiceCost = null;
    target.tvCashAmount = null;
    target.tvMyBalance = null;
    target.ivCheck = null;
    target.tvRuleContent = null;
    target.tvTakeAll = null;
    target.ivXinAccountStatus = null;
    target.ivCloudAccountStatus = null;
    target.tvXinAccountMoney = null;
    target.tvCloudAccountMoney = null;

    // Removing the listeners stops these views from calling into the released activity.
    viewRlMyCard.setOnClickListener(null);
    viewRlMyCard = null;
    viewBtnTakeMoney.setOnClickListener(null);
    viewBtnTakeMoney = null;
    viewTvTakeAll.setOnClickListener(null);
    viewTvTakeAll = null;
    viewLlXinAccountRoot.setOnClickListener(null);
    viewLlXinAccountRoot = null;
    viewLlCloudAccountRoot.setOnClickListener(null);
    viewLlCloudAccountRoot = null;
  }
}
