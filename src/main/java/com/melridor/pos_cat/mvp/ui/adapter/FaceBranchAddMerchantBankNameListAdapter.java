/*
 * Binds FaceBranchBean rows by writing each item's branch bank name into tv_bank_name. The row
 * layout is whatever resource id the caller passes, and it must contain that view.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.FaceBranchBean;

import java.util.List;

public class FaceBranchAddMerchantBankNameListAdapter extends BaseQuickAdapter<FaceBranchBean, BaseViewHolder> {

    public FaceBranchAddMerchantBankNameListAdapter(int layoutResId, @Nullable List<FaceBranchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceBranchBean item) {

        helper.setText(R.id.tv_bank_name,item.getBranchBankName());

    }
}
