/*
 * Binds each month's income product to a row with its name, a color swatch and its total benefit.
 * The swatch color cycles through Constants.PRODUCT_COLORS by layout position. formatMoneyText
 * enlarges the integer part of the amount.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailMonthBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class ProfitsDetailMonthAdapter extends BaseQuickAdapter<ProfitsDetailMonthBean.IncomeProductOfDayListBean, BaseViewHolder> {

    public ProfitsDetailMonthAdapter(int layoutResId, @Nullable List<ProfitsDetailMonthBean.IncomeProductOfDayListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the same split as the day detail card, with the integer part at 14dp and ".decimals元"
     * at 12dp. The formatted string must contain a dot, because split[1] is read directly.
     */
    private void formatMoneyText(TextView textView, Double money) {
        String format = CommonFormatUtils.formatCurrency(money);
        String[] split = format.split("\\.");
        textView.setText(new SpanUtils()
                .append(split[0])
                .setFontSize(14, true)
                .append("." + split[1] + "元")
                .setFontSize(12, true)
                .create());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ProfitsDetailMonthBean.IncomeProductOfDayListBean item) {
        helper.setText(R.id.tv_item_profits_detail_day_name, item.getProductName());
        // Position modulo 20 picks the color, so positions 0 and 20 share a swatch. PRODUCT_COLORS
        // needs at least 20 entries that Color.parseColor can read, since it throws on an
        // unparsable string.
        helper.getView(R.id.v_item_profits_detail_day).setBackgroundColor(Color.parseColor(Constants.PRODUCT_COLORS[helper.getLayoutPosition() % 20]));
        formatMoneyText(helper.getView(R.id.tv_item_profits_detail_day_money), item.getTotalBenefit());
    }
}
