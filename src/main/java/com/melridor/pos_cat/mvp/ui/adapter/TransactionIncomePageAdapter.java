/*
 * Binds one income summary per TransactionIncomeBean: a cumulative total, a time label, and a
 * nested list of its per-type breakdown.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.TransactionIncomeBean;

import java.util.List;

public class TransactionIncomePageAdapter extends BaseQuickAdapter<TransactionIncomeBean, BaseViewHolder> {

    public TransactionIncomePageAdapter(int layoutResId, @Nullable List<TransactionIncomeBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TransactionIncomeBean item) {
        RecyclerView rvDetailList = helper.getView(R.id.rv_data_home_income_data_detail_list);

        // The total is shown as the raw value, not through formatAmount, after a cumulative-income
        // label.
        helper.setText(R.id.tv_data_home_income_data_total_money, "累计收益：" + item.getAmount() + "元");
        rvDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh layout manager and detail adapter are built on each bind, so the nested list
        // always shows the current item's info list rather than one from a recycled row.
        rvDetailList.setAdapter(new TransactionIncomePageDetailAdapter(R.layout.item_data_home_income_data_detail_list, item.getInfoList()));
        helper.setText(R.id.tv_data_home_income_time, item.getDataTime());
    }

}
