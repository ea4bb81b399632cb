/*
 * Binds a list of PaymentAddMerchantRangeBean entries into rows, and each row shows only the
 * entry's MCC name.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PaymentAddMerchantRangeBean;

import java.util.List;

public class HKRangeAdapter extends BaseQuickAdapter<PaymentAddMerchantRangeBean, BaseViewHolder> {
    public HKRangeAdapter(int layoutResId, @Nullable List<PaymentAddMerchantRangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentAddMerchantRangeBean bean) {
        // The MCC name is written into the tv_bank_name view, the same layout id the other range
        // adapter uses.
        holder.setText(R.id.tv_bank_name,bean.getMccName());
    }
}
