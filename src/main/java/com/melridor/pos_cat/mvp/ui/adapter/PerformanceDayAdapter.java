/*
 * Shows one row per day of performance figures for either the user alone or their team. The
 * userType passed to the constructor is fixed for the adapter's life and picks which group of bean
 * fields each row reads. convert colours the row by position parity, rewrites the date as month
 * and day, and writes counts and formatted currency amounts with unit suffixes.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PerformanceDayBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class PerformanceDayAdapter extends BaseQuickAdapter<PerformanceDayBean, BaseViewHolder> {

    /**
     * A value of 1 selects the personal fields; any other value selects the team fields.
     */
    private int userType;
    public PerformanceDayAdapter(int layoutResId, @Nullable List<PerformanceDayBean> data, int userType) {
        super(layoutResId, data);
        this.userType = userType;
    }

    /**
     * Splits on "-" and keeps pieces 1 and 2, so "a-b-c" becomes "b月c日". Fewer than three pieces
     * throws ArrayIndexOutOfBoundsException, and a null string throws NullPointerException.
     */
    private String formatMonthDay(String str) {
        String[] dateString = str.split("-");
        String dateFinal = dateString[1] + "月" + dateString[2] + "日";
        return dateFinal;
    }

    @Override
    protected void convert(BaseViewHolder holder, PerformanceDayBean item) {

        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvNewBusinessCount = holder.getView(R.id.tv_new_business_count);
        TextView tvRecommendMoney = holder.getView(R.id.tv_recommend_money);
        TextView tvTSMoneyNum = holder.getView(R.id.tv_to_money_num);
        TextView tvToMoney = holder.getView(R.id.tv_to_money);
        TextView tvT1Money = holder.getView(R.id.tv_t1_money);
        ConstraintLayout clData = holder.getView(R.id.cl_data);

        if (getData() != null && getData().size() != 0) {
            // indexOf scans the list, so each bind costs time linear in the list size. An even
            // index such as 0 takes the even colour and an odd index such as 1 takes the odd
            // colour.
            clData.setBackgroundColor(getData().indexOf(item) % 2 == 0 ?
                    getContext().getResources().getColor(R.color.item_even_number_list_bg)
                    : getContext().getResources().getColor(R.color.item_odd_number_list_bg));
        }
        tvDate.setText(formatMonthDay(item.getDayTime()));
        // Both branches fill the same five views in the same order and differ only in the getters:
        // self values here, sub values otherwise.
        if (userType == 1) {
            //个人
            tvNewBusinessCount.setText(item.getSelfMerchantNum() + " 户");
            // Amounts go through formatCurrency and then get the 元 suffix; counts are concatenated
            // as-is with 户 or 笔.
            tvRecommendMoney.setText(CommonFormatUtils.formatCurrency(item.getSelfTotalAmount()) + " 元");
            tvTSMoneyNum.setText(item.getSelfT0Num() + " 笔");
            tvToMoney.setText(CommonFormatUtils.formatCurrency(item.getSelfT0Amount()) + " 元");
            tvT1Money.setText(CommonFormatUtils.formatCurrency(item.getSelfT1Amount()) + " 元");
        } else {
            //团队
            tvNewBusinessCount.setText(item.getSubMerchantNum() + " 户");
            tvRecommendMoney.setText(CommonFormatUtils.formatCurrency(item.getSubTotalAmount()) + " 元");
            tvTSMoneyNum.setText(item.getSubT0Num() + " 笔");
            tvToMoney.setText(CommonFormatUtils.formatCurrency(item.getSubT0Amount()) + " 元");
            tvT1Money.setText(CommonFormatUtils.formatCurrency(item.getSubT1Amount()) + " 元");

        }

    }
}
