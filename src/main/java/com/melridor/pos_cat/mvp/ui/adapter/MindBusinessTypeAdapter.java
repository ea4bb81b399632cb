/*
 * Binds each business type entry to a single-text row showing its getMccStrName value.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MindBusinessTypeBean;

import java.util.List;

public class MindBusinessTypeAdapter extends BaseQuickAdapter<MindBusinessTypeBean, BaseViewHolder> {

    public MindBusinessTypeAdapter(int layoutResId, @Nullable List<MindBusinessTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindBusinessTypeBean item) {
        // The text goes into the view with id tv_bank_name in the given layout; nothing else in
        // the row is set.
        helper.setText(R.id.tv_bank_name, item.getMccStrName());
    }
}
