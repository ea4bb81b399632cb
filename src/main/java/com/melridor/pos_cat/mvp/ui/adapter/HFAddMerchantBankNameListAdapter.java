/*
 * Binds HFAddMerchantBankBean rows by writing each item's bank name into tv_bank_name on every
 * bind. The row layout passed to the constructor must contain that view id.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.HFAddMerchantBankBean;

import java.util.List;

public class HFAddMerchantBankNameListAdapter extends BaseQuickAdapter<HFAddMerchantBankBean, BaseViewHolder> {

    public HFAddMerchantBankNameListAdapter(int layoutResId, @Nullable List<HFAddMerchantBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HFAddMerchantBankBean item) {

        helper.setText(R.id.tv_bank_name,item.getBankName());

    }
}
