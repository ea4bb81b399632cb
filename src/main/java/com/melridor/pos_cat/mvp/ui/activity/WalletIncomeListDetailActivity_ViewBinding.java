/*
 * Binds the detail activity's single RecyclerView field from the layout in the constructor and
 * clears it in unbind; a second unbind finds target null and throws IllegalStateException, so each
 * binding is released once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class WalletIncomeListDetailActivity_ViewBinding implements Unbinder {
    private WalletIncomeListDetailActivity target;

    @UiThread
    public WalletIncomeListDetailActivity_ViewBinding(WalletIncomeListDetailActivity target, View source) {
        this.target = target;

        // Throws if source lacks the id or the view found is not a RecyclerView.
        target.rvWalletIncomeListDetail = Utils.findRequiredViewAsType(source, R.id.rv_wallet_income_list_detail, "field 'rvWalletIncomeListDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletIncomeListDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWalletIncomeListDetail = null;
    }
}
