/*
 * Binds a list of HFAddMerchantRangeBean entries into rows, and each row shows only the entry's
 * MCC name.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.HFAddMerchantRangeBean;

import java.util.List;

public class HFRangeAdapter extends BaseQuickAdapter<HFAddMerchantRangeBean, BaseViewHolder> {
    public HFRangeAdapter(int layoutResId, @Nullable List<HFAddMerchantRangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HFAddMerchantRangeBean bean) {
        // The MCC name goes into the view with id tv_bank_name, and no other field of the bean is
        // displayed.
        holder.setText(R.id.tv_bank_name,bean.getMccName());
    }
}
