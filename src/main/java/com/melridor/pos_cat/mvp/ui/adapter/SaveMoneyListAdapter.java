/*
 * Binds daily saving entries, showing each day's text and its benefit formatted as currency with a
 * 元 suffix.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.SaveMoneyListBean;

import java.util.List;

import app.util.CommonFormatUtils;

@SuppressWarnings("all")
public class SaveMoneyListAdapter extends BaseQuickAdapter<SaveMoneyListBean, BaseViewHolder> {

    public SaveMoneyListAdapter(int layoutResId, @Nullable List<SaveMoneyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaveMoneyListBean item) {
        helper.setText(R.id.tv_time, item.getDay());
        // Uses formatCurrency at a single size, unlike the profit cards that split decimals into a
        // smaller span.
        helper.setText(R.id.tv_money,CommonFormatUtils.formatCurrency(item.getBenefit()) + "元");
    }

}
