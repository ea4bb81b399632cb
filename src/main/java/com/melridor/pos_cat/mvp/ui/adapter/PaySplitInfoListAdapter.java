/*
 * Lists the payments of a split as "第N笔" with the amount per payment. Status 1 is drawn in light
 * grey with "已支付", and any other status in dark text with "待支付".
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PaySplitInfoListBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class PaySplitInfoListAdapter extends BaseQuickAdapter<PaySplitInfoListBean, BaseViewHolder> {

    public PaySplitInfoListAdapter(int layoutResId, @Nullable List<PaySplitInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaySplitInfoListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_split_info_title);
        TextView tvContent = helper.getView(R.id.tv_split_info_content);
        // N is the item's data index plus one, so the third item reads "第3笔".
        tvTitle.setText("第" + (getData().indexOf(item) + 1) + "笔");
        if (item.getStatus() == 1) {
            tvTitle.setTextColor(Color.parseColor("#FFC0C0C4"));
            tvContent.setTextColor(Color.parseColor("#FFC0C0C4"));
            // The amount is a string parsed with Double.valueOf, so a non-numeric value throws
            // NumberFormatException before anything is formatted.
            tvContent.setText("已支付(" + CommonFormatUtils.formatCurrency(Double.valueOf(item.getAmount())) + "/笔)");
        } else {
            tvTitle.setTextColor(Color.parseColor("#FF333333"));
            tvContent.setTextColor(Color.parseColor("#FF333333"));
            tvContent.setText("待支付(" + CommonFormatUtils.formatCurrency(Double.valueOf(item.getAmount())) + "/笔)");
        }
    }
}
