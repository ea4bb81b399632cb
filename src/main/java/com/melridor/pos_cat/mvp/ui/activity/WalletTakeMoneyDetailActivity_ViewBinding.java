/*
 * Assigns the eleven bound views of WalletTakeMoneyDetailActivity from the source view by id, and
 * sets them back to null on unbind. flWalletFailed and tvWalletFailed are bound like the rest,
 * even though showTakeMoneyDetail uses them only for a failed status, so the layout must still
 * contain them.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class WalletTakeMoneyDetailActivity_ViewBinding implements Unbinder {

    private WalletTakeMoneyDetailActivity target;

    @UiThread
    public WalletTakeMoneyDetailActivity_ViewBinding(WalletTakeMoneyDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is absent from source or the
        // view is of another class.
        target.ivTakeMoneyStatus = Utils.findRequiredViewAsType(source, R.id.iv_take_money_status, "field 'ivTakeMoneyStatus'", ImageView.class);
        target.tvTakeMoneyStatus = Utils.findRequiredViewAsType(source, R.id.tv_take_money_status, "field 'tvTakeMoneyStatus'", TextView.class);
        target.tvWalletFrom = Utils.findRequiredViewAsType(source, R.id.tv_wallet_from, "field 'tvWalletFrom'", TextView.class);
        target.tvWalletFee = Utils.findRequiredViewAsType(source, R.id.tv_wallet_fee, "field 'tvWalletFee'", TextView.class);
        target.tvWalletTime = Utils.findRequiredViewAsType(source, R.id.tv_wallet_time, "field 'tvWalletTime'", TextView.class);
        target.tvWalletOrder = Utils.findRequiredViewAsType(source, R.id.tv_wallet_order, "field 'tvWalletOrder'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
        target.tvWalletCard = Utils.findRequiredViewAsType(source, R.id.tv_wallet_card, "field 'tvWalletCard'", TextView.class);
        // Bound as FrameLayout, so the layout's fl_wallet_failed view must be a FrameLayout or a
        // subclass of it.
        target.flWalletFailed = Utils.findRequiredViewAsType(source, R.id.fl_wallet_failed, "field 'flWalletFailed'", FrameLayout.class);
        target.tvWalletFailed = Utils.findRequiredViewAsType(source, R.id.tv_wallet_failed, "field 'tvWalletFailed'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WalletTakeMoneyDetailActivity target = this.target;
        // target doubles as the bound flag: the first unbind sets it to null, so a repeat call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these drops the activity's references to the view tree; any later use of them
        // in the activity sees null.
        target.ivTakeMoneyStatus = null;
        target.tvTakeMoneyStatus = null;
        target.tvWalletFrom = null;
        target.tvWalletFee = null;
        target.tvWalletTime = null;
        target.tvWalletOrder = null;
        target.tvMoney = null;
        target.tvWalletMoney = null;
        target.tvWalletCard = null;
        target.flWalletFailed = null;
        target.tvWalletFailed = null;
    }
}
