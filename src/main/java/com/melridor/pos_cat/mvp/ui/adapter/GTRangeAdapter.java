/*
 * Lists GTAddMerchantRangeBean entries by their MCC name (getMccNm) in tv_bank_name, so the layout
 * passed to the constructor must contain that view.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantRangeBean;

import java.util.List;

public class GTRangeAdapter extends BaseQuickAdapter<GTAddMerchantRangeBean, BaseViewHolder> {

    public GTRangeAdapter(int layoutResId, @Nullable List<GTAddMerchantRangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GTAddMerchantRangeBean item) {

        helper.setText(R.id.tv_bank_name,item.getMccNm());

    }
}
