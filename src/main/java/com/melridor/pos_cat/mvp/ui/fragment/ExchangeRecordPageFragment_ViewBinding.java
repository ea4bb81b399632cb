/*
 * ButterKnife binding for ExchangeRecordPageFragment: the constructor finds the record
 * RecyclerView and its SmartRefreshLayout in source by id and writes them into the fragment's
 * fields, failing when either view is absent or of another type, and unbind sets both fields back
 * to null.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeRecordPageFragment_ViewBinding implements Unbinder {
    private ExchangeRecordPageFragment target;

    @UiThread
    public ExchangeRecordPageFragment_ViewBinding(
            ExchangeRecordPageFragment target, View source) {
        this.target = target;

        target.rv_exchange_record_page = Utils.findRequiredViewAsType(source, R.id.rv_exchange_record_page, "field 'rv_exchange_record_page'", RecyclerView.class);
        target.srl_exchange_record_page = Utils.findRequiredViewAsType(source, R.id.srl_exchange_record_page, "field 'srl_exchange_record_page'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeRecordPageFragment target = this.target;
        // Binding can be cleared only once; a repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_exchange_record_page = null;
        target.srl_exchange_record_page = null;
    }
}
