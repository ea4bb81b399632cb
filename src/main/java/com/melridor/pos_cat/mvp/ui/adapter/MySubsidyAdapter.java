/*
 * Binds subsidy records: title, memo, creation time and a formatted amount. Positive amounts are
 * marked with a plus sign and the theme colour, and a right arrow appears only for some record
 * types.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MySubsidyBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class MySubsidyAdapter extends BaseQuickAdapter<MySubsidyBean, BaseViewHolder> {
    public MySubsidyAdapter(int layoutResId, @Nullable List<MySubsidyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubsidyBean item) {
        TextView tvType = helper.getView(R.id.tv_income_list_type);
        TextView tvDes = helper.getView(R.id.tv_income_list_des);
        TextView tvTime = helper.getView(R.id.tv_income_list_time);
        TextView tvMoney = helper.getView(R.id.tv_income_list_money);
        ImageView iv_right_arrow = helper.getView(R.id.iv_right_arrow);
        tvType.setText(item.getTitle());
        tvDes.setText(item.getMemo());
        tvTime.setText(item.getCreateTime());
        // The amount is formatted here first. Positive values then overwrite this text with a "+"
        // prefix, so 12.5 shows as "+" + formatAmount(12.5). Zero or negative values keep whatever
        // formatAmount returns, in a fixed dark colour.
        tvMoney.setText(CommonFormatUtils.formatAmount(Double.valueOf(item.getAmount())));
        if (item.getAmount() > 0) {
            tvMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
            tvMoney.setText("+" + CommonFormatUtils.formatAmount(Double.valueOf(item.getAmount())));
        } else {
            tvMoney.setTextColor(Color.parseColor("#FF333333"));
        }
        // Both branches set the arrow's visibility, so a recycled row never keeps the arrow state
        // of its previous item. Only types 1 and 2 show it.
        if (item.getType() == 1 || item.getType() == 2) {
            iv_right_arrow.setVisibility(View.VISIBLE);
        } else { //其他类型不显示
            iv_right_arrow.setVisibility(View.GONE);
        }
    }
}
