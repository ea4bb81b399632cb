/*
 * Assigns WalletListActivity's two bound fields by looking up their ids in the source view, and
 * sets them back to null on unbind; the target field records whether the binding is still live.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletListActivity_ViewBinding implements Unbinder {

    private WalletListActivity target;

    @UiThread
    public WalletListActivity_ViewBinding(WalletListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source
        // or the view has another type.
        target.rvWalletList = Utils.findRequiredViewAsType(source, R.id.rv_wallet_list, "field 'rvWalletList'", RecyclerView.class);
        target.srlWalletList = Utils.findRequiredViewAsType(source, R.id.srl_wallet_list, "field 'srlWalletList'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WalletListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWalletList = null;
        target.srlWalletList = null;
    }
}
