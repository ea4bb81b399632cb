/*
 * Lists one day's income per product. Each row shows the product name, a colour strip, and an
 * amount with two text sizes. The strip colour cycles through Constants.PRODUCT_COLORS by row
 * position. setAmountText splits the formatted currency at its decimal point and styles the two
 * parts with SpanUtils.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailDayBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class ProfitsDetailDayAdapter extends BaseQuickAdapter<ProfitsDetailDayBean.IncomeProductOfDayListBean, BaseViewHolder> {

    public ProfitsDetailDayAdapter(int layoutResId, @Nullable List<ProfitsDetailDayBean.IncomeProductOfDayListBean> data) {
        super(layoutResId, data);
    }

    /**
     * formatCurrency output is split at the first "."; "12.34" gives "12" at 14sp and ".34元" at
     * 12sp. Output without a "." leaves no split[1] and throws ArrayIndexOutOfBoundsException.
     */
    private void setAmountText(TextView tv, Double amount) {
        String deal = CommonFormatUtils.formatCurrency(amount);
        String[] split = deal.split("\\.");

        SpanUtils span = new SpanUtils();
        span.append(split[0])
                .setFontSize(14, true)
                .append("." + split[1] + "元")
                .setFontSize(12, true);
        tv.setText(span.create());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ProfitsDetailDayBean.IncomeProductOfDayListBean item) {
        helper.setText(R.id.tv_item_profits_detail_day_name, item.getProductName());

        View vLable = helper.getView(R.id.v_item_profits_detail_day);
        // Position modulo 20 picks the colour, so position 23 uses entry 3. The array needs at
        // least 20 entries, and Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse.
        vLable.setBackgroundColor(Color.parseColor(Constants.PRODUCT_COLORS[helper.getLayoutPosition() % 20]));

        TextView tvMoney = helper.getView(R.id.tv_item_profits_detail_day_money);
        // The benefit value is passed as a Double straight to setAmountText.
        setAmountText(tvMoney, item.getBenefit());
    }
}
