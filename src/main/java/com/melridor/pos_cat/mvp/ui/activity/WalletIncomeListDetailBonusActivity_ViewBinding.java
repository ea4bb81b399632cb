/*
 * Binds seven views of the bonus detail layout to the activity's fields in the constructor and
 * nulls the same seven in unbind. No listeners are attached, so unbinding only drops references.
 * target works as a one-time flag: after the first unbind it is null, and a second call throws
 * IllegalStateException.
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

public class WalletIncomeListDetailBonusActivity_ViewBinding implements Unbinder {
    private WalletIncomeListDetailBonusActivity target;

    @UiThread
    public WalletIncomeListDetailBonusActivity_ViewBinding(WalletIncomeListDetailBonusActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in its message, if the id is absent from
        // source or the view has another type, so the layout must define all seven ids.
        target.tvWalletIncomeListDetailBonusMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_money, "field 'tvWalletIncomeListDetailBonusMoney'", TextView.class);
        target.ivWalletIncomeListDetailBonusStatus = Utils.findRequiredViewAsType(source, R.id.iv_wallet_income_list_detail_bonus_status, "field 'ivWalletIncomeListDetailBonusStatus'", ImageView.class);
        target.tvWalletIncomeListDetailBonusStatus = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_status, "field 'tvWalletIncomeListDetailBonusStatus'", TextView.class);
        target.tvWalletIncomeListDetailBonusTime = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_time, "field 'tvWalletIncomeListDetailBonusTime'", TextView.class);
        target.tvWalletIncomeListDetailBonusBusiness = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_business, "field 'tvWalletIncomeListDetailBonusBusiness'", TextView.class);
        target.tvWalletIncomeListDetailBonusPoint = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_point, "field 'tvWalletIncomeListDetailBonusPoint'", TextView.class);
        target.tvWalletIncomeListDetailBonusType = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_detail_bonus_type, "field 'tvWalletIncomeListDetailBonusType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and nulling the field before clearing the views lets the
        // fields below still be reached while making any repeat call fail at once.
        WalletIncomeListDetailBonusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields set in the constructor; a field bound there but not cleared
        // here would keep its view referenced after unbind.
        target.tvWalletIncomeListDetailBonusMoney = null;
        target.ivWalletIncomeListDetailBonusStatus = null;
        target.tvWalletIncomeListDetailBonusStatus = null;
        target.tvWalletIncomeListDetailBonusTime = null;
        target.tvWalletIncomeListDetailBonusBusiness = null;
        target.tvWalletIncomeListDetailBonusPoint = null;
        target.tvWalletIncomeListDetailBonusType = null;
    }
}
