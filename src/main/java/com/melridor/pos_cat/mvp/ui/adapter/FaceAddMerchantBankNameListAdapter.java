/*
 * Adapter for a one-line list of FaceAddMerchantBankBean items: BaseQuickAdapter inflates each row
 * from the layout passed to the constructor and calls convert for each position, which writes the
 * item's bank name into tv_bank_name, so that layout must contain this id.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.FaceAddMerchantBankBean;

import java.util.List;

public class FaceAddMerchantBankNameListAdapter extends BaseQuickAdapter<FaceAddMerchantBankBean, BaseViewHolder> {

    public FaceAddMerchantBankNameListAdapter(int layoutResId, @Nullable List<FaceAddMerchantBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceAddMerchantBankBean item) {

        helper.setText(R.id.tv_bank_name,item.getBankName());

    }
}
