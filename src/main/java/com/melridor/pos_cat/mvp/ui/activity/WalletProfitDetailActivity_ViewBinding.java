/*
 * Assigns all nineteen @BindView fields of WalletProfitDetailActivity from the given source view
 * by resource id, and sets them back to null on unbind. The constructor fills every field before
 * returning, and unbind clears the same nineteen fields, so one binding object covers one
 * bind-and-unbind cycle. Which of these views the activity writes is decided in showWalletDetail;
 * the binding fills them all regardless.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class WalletProfitDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; its null value is the only record that
     * the bindings were cleared.
     */
    private WalletProfitDetailActivity target;

    @UiThread
    public WalletProfitDetailActivity_ViewBinding(WalletProfitDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name in its message when source
        // lacks the id or the view is not of the given class, so the layout must contain all
        // nineteen ids with matching types.
        target.ivTakeMoneyStatus = Utils.findRequiredViewAsType(source, R.id.iv_take_money_status, "field 'ivTakeMoneyStatus'", ImageView.class);
        target.tvTakeMoneyStatus = Utils.findRequiredViewAsType(source, R.id.tv_take_money_status, "field 'tvTakeMoneyStatus'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvSelfOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_self_order_count, "field 'tvSelfOrderCount'", TextView.class);
        target.tvSelfMoney = Utils.findRequiredViewAsType(source, R.id.tv_self_money, "field 'tvSelfMoney'", TextView.class);
        target.tvSelfMoneyT0 = Utils.findRequiredViewAsType(source, R.id.tv_self_money_t0, "field 'tvSelfMoneyT0'", TextView.class);
        target.tvSelfMoneyT1 = Utils.findRequiredViewAsType(source, R.id.tv_self_money_t1, "field 'tvSelfMoneyT1'", TextView.class);
        target.tvDownOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_down_order_count, "field 'tvDownOrderCount'", TextView.class);
        target.tvDownMoney = Utils.findRequiredViewAsType(source, R.id.tv_down_money, "field 'tvDownMoney'", TextView.class);
        target.tvDownMoneyT0 = Utils.findRequiredViewAsType(source, R.id.tv_down_money_t0, "field 'tvDownMoneyT0'", TextView.class);
        target.tvDownMoneyT1 = Utils.findRequiredViewAsType(source, R.id.tv_down_money_t1, "field 'tvDownMoneyT1'", TextView.class);
        // tvProfitPercent receives the ratio divided by 100 in showWalletDetail.
        target.tvProfitPercent = Utils.findRequiredViewAsType(source, R.id.tv_profit_percent, "field 'tvProfitPercent'", TextView.class);
        target.tvTradeProfit = Utils.findRequiredViewAsType(source, R.id.tv_trade_profit, "field 'tvTradeProfit'", TextView.class);
        target.tvManagerMoney = Utils.findRequiredViewAsType(source, R.id.tv_manager_money, "field 'tvManagerMoney'", TextView.class);
        target.tvImperialPercent = Utils.findRequiredViewAsType(source, R.id.tv_imperial_percent, "field 'tvImperialPercent'", TextView.class);
        target.tvImperialMoney = Utils.findRequiredViewAsType(source, R.id.tv_imperial_money, "field 'tvImperialMoney'", TextView.class);
        target.tvDiamondMoney = Utils.findRequiredViewAsType(source, R.id.tv_diamond_money, "field 'tvDiamondMoney'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvAllMoneyWithoutTax = Utils.findRequiredViewAsType(source, R.id.tv_all_money_without_tax, "field 'tvAllMoneyWithoutTax'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Kept in a local because the field is nulled on the next lines, while the remaining lines
        // still have to reach the activity.
        WalletProfitDetailActivity target = this.target;
        // Reached on a second unbind, since the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null drops the activity's references to the view tree; from here
        // on the activity sees null in each of them.
        target.ivTakeMoneyStatus = null;
        target.tvTakeMoneyStatus = null;
        target.tvCreateTime = null;
        target.tvSelfOrderCount = null;
        target.tvSelfMoney = null;
        target.tvSelfMoneyT0 = null;
        target.tvSelfMoneyT1 = null;
        target.tvDownOrderCount = null;
        target.tvDownMoney = null;
        target.tvDownMoneyT0 = null;
        target.tvDownMoneyT1 = null;
        target.tvProfitPercent = null;
        target.tvTradeProfit = null;
        target.tvManagerMoney = null;
        target.tvImperialPercent = null;
        target.tvImperialMoney = null;
        target.tvDiamondMoney = null;
        target.tvAllMoney = null;
        target.tvAllMoneyWithoutTax = null;
    }
}
