/*
 * Lists the per-type income lines inside one income summary row, each with its type name and
 * formatted amount. A separator is drawn under every line but the last.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.TransactionIncomeBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class TransactionIncomePageDetailAdapter extends BaseQuickAdapter<TransactionIncomeBean.InfoListBean, BaseViewHolder> {

    public TransactionIncomePageDetailAdapter(int layoutResId, @Nullable List<TransactionIncomeBean.InfoListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TransactionIncomeBean.InfoListBean item) {
        helper.setText(R.id.tv_data_home_income_data_detail_title, item.getTypeName());
        helper.setText(R.id.tv_data_home_income_data_detail_money, CommonFormatUtils.formatAmount(item.getTypeAmount()) + "元");
        View viewBottomLine = helper.getView(R.id.view_data_home_income_data_detail_bottom_line);

        // indexOf finds the item by equality, walking the list. With three lines, only the one at
        // index 2 hides its bottom line. If an earlier element equals the last one, indexOf
        // returns the earlier index and the last row keeps its line.
        if (getData().indexOf(item) == getData().size() - 1) {
            viewBottomLine.setVisibility(View.GONE);
        } else {
            viewBottomLine.setVisibility(View.VISIBLE);
        }
    }

}
