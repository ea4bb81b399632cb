/*
 * Lists FaceAddMerchantRangeBean entries by their MCC name. The text goes into the tv_bank_name
 * view id, so the passed row layout must declare that id even though it shows a range.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.FaceAddMerchantRangeBean;

import java.util.List;

public class FaceRangeAdapter extends BaseQuickAdapter<FaceAddMerchantRangeBean, BaseViewHolder> {

    public FaceRangeAdapter(int layoutResId, @Nullable List<FaceAddMerchantRangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceAddMerchantRangeBean item) {

        helper.setText(R.id.tv_bank_name,item.getMccName());

    }
}
