/*
 * Binds the refresh layout and the RecyclerView of CouponBatchExchangeRecordActivity by id from a
 * source view, and clears them again in unbind. unbind may be called only once for each binding.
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

/**
 * CouponBatchExchangeRecordActivity绑定
 *
 */
public class CouponBatchExchangeRecordActivity_ViewBinding implements Unbinder{
    private CouponBatchExchangeRecordActivity target;

    @UiThread
    public CouponBatchExchangeRecordActivity_ViewBinding(CouponBatchExchangeRecordActivity target, View source) {
        this.target = target;
        // ButterKnife looks the id up in source and casts it to the class given. The quoted field
        // name appears in the error if the view is missing or has the wrong type.
        target.srlCouponBatchExchangeRecord = Utils.findRequiredViewAsType(source, R.id.srl_coupon_batch_exchange_record, "field 'srlCouponBatchExchangeRecord'", SmartRefreshLayout.class);
        target.rvCouponBatchExchangeRecord = Utils.findRequiredViewAsType(source, R.id.rv_coupon_batch_exchange_record, "field 'rvCouponBatchExchangeRecord'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CouponBatchExchangeRecordActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later call to unbind fail.
        this.target = null;

        target.srlCouponBatchExchangeRecord = null;
        target.rvCouponBatchExchangeRecord = null;
    }
}
