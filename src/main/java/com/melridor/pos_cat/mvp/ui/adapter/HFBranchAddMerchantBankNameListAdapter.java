/*
 * Binds HFBranchBean rows by writing each item's branch name into tv_bank_name. This is the same
 * view id the bank lists use, and the passed row layout must contain it.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.HFBranchBean;

import java.util.List;

public class HFBranchAddMerchantBankNameListAdapter extends BaseQuickAdapter<HFBranchBean, BaseViewHolder> {

    public HFBranchAddMerchantBankNameListAdapter(int layoutResId, @Nullable List<HFBranchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HFBranchBean item) {

        helper.setText(R.id.tv_bank_name,item.getBranchName());

    }
}
