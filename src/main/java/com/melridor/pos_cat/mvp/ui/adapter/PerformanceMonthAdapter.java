/*
 * Shows one row per month of performance figures, reusing PerformanceDayBean but reading its month
 * field for the label. The constructor's userType chooses personal or team fields for every row.
 * convert tints rows by position parity, turns the month string into a year-and-month label, and
 * fills counts and currency amounts with unit suffixes.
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

public class PerformanceMonthAdapter extends BaseQuickAdapter<PerformanceDayBean, BaseViewHolder> {

    /**
     * 1 means personal figures; any other value falls through to the team branch.
     */
    private int userType;
    public PerformanceMonthAdapter(int layoutResId, @Nullable List<PerformanceDayBean> data, int userType) {
        super(layoutResId, data);
        this.userType = userType;
    }

    /**
     * Splits on "-" and keeps pieces 0 and 1, so "a-b" becomes "a年b月". At least two pieces are
     * required, or indexing throws ArrayIndexOutOfBoundsException.
     */
    private String formatYearMonth(String str) {
        String[] dateString = str.split("-");
        String dateFinal = dateString[0] + "年" + dateString[1] + "月";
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
            // Row colour alternates by the index indexOf returns. Position 4 gets the even colour
            // and position 5 the odd colour.
            clData.setBackgroundColor(getData().indexOf(item) % 2 == 0 ?
                    getContext().getResources().getColor(R.color.item_even_number_list_bg)
                    : getContext().getResources().getColor(R.color.item_odd_number_list_bg));
        }
        tvDate.setText(formatYearMonth(item.getMonth()));
        // The two branches write the same views in the same order and differ only in the self
        // versus sub getters.
        if (userType == 1) {
            //个人
            tvNewBusinessCount.setText(item.getSelfMerchantNum() + " 户");
            // formatCurrency shapes the number before 元 is appended; plain counts use 户 and 笔
            // directly.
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
