/*
 * Binds PerformanceDataBean rows in a list: convert looks up the row's date, count and money text
 * views and its container. When the beans field holds a non-empty list, the row's container is
 * tinted by the parity of its position in the adapter data, so rows alternate between two list
 * colours.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PerformanceDataBean;

import java.util.List;

public class PerformanceDataAdapter extends BaseQuickAdapter<PerformanceDataBean, BaseViewHolder> {

    private List<PerformanceDataBean> beans;

    protected PerformanceDataAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, PerformanceDataBean item) {
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvNewBusinessCount = holder.getView(R.id.tv_new_business_count);
        TextView tvRecommendMoney = holder.getView(R.id.tv_recommend_money);
        TextView tvToMoney = holder.getView(R.id.tv_to_money);
        TextView tvQrMoney = holder.getView(R.id.tv_qr_money);
        TextView tvPayMoney = holder.getView(R.id.tv_pay_money);
        ConstraintLayout clData = holder.getView(R.id.cl_data);

        if (beans != null && beans.size() != 0) {
            // The index comes from indexOf, which returns the first equal item. Index 0 or 2 takes
            // the even colour and index 3 takes the odd colour; duplicate items share one index
            // and so share a colour.
            clData.setBackgroundColor(getData().indexOf(item) % 2 == 0 ?
                    getContext().getResources().getColor(R.color.item_even_number_list_bg)
                    : getContext().getResources().getColor(R.color.item_odd_number_list_bg));
        }

    }
}
