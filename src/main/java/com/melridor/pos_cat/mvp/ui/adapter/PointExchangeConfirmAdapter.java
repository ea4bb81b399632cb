/*
 * Lists what will be exchanged on the point exchange confirmation screen. Each row shows a product
 * name and a count with the 张 suffix. The caller supplies the row layout and the initial list.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PointExchangeConfirmBean;

import java.util.List;

/**
 * Built on BaseQuickAdapter like the other adapters;
 * one row per product of the tickets to exchange.
 */
public class PointExchangeConfirmAdapter extends BaseQuickAdapter<PointExchangeConfirmBean, BaseViewHolder> {

    public PointExchangeConfirmAdapter(int layoutResId, @Nullable List<PointExchangeConfirmBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointExchangeConfirmBean item) {
        helper.setText(R.id.tv_item_point_exchange_confirm_name, item.getProductName());
        // The count is concatenated directly, so a num of 3 shows as "3张".
        helper.setText(R.id.tv_item_point_exchange_confirm_num, item.getNum() + "张");
    }
}
