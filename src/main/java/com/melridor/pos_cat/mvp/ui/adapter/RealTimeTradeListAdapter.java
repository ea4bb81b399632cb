/*
 * Binds real-time transactions to rows showing the trade time, the amount and fee with a 元 suffix,
 * a trade-type label chosen from a numeric code, and the machine serial.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.RealTimeTradeListBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class RealTimeTradeListAdapter extends BaseQuickAdapter<RealTimeTradeListBean, BaseViewHolder> {
    public RealTimeTradeListAdapter(int layoutResId, @Nullable List<RealTimeTradeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RealTimeTradeListBean item) {

        holder.setText(R.id.tv_trade_time, "交易时间: " + item.getPayDateTime());
        SpanUtils spanUtils = new SpanUtils();
        // SpanUtils applies setFontSize to the most recent append. Only "元" is sized at 14dp, and
        // the amount keeps the view's default size.
        spanUtils.append(CommonFormatUtils.formatAmount(item.getAmount()))
                .append("元").setFontSize(14, true);
        holder.setText(R.id.tv_trade_money, spanUtils.create());
        SpanUtils spanUtils1 = new SpanUtils();
        spanUtils1.append(CommonFormatUtils.formatAmount(item.getFee()))
                .append("元").setFontSize(14, true);
        holder.setText(R.id.tv_extra_fee, spanUtils1.create());
        // Code 0 is credit card, 1 is debit card, 2 is other and 3 is discount. Any other code
        // also shows the other label, so the text is always overwritten on recycled rows.
        switch (item.getTradeType()){
            case 0:
                holder.setText(R.id.tv_trade_type, "信用卡");
                break;
            case 1:
                holder.setText(R.id.tv_trade_type, "借记卡");
                break;
            case 2:
                holder.setText(R.id.tv_trade_type, "其他类");
                break;
            case 3:
                holder.setText(R.id.tv_trade_type, "优惠类");
                break;
            default:
                holder.setText(R.id.tv_trade_type, "其他类");
                break;
        }

        holder.setText(R.id.tv_machine_no, "交易机具:"+item.getMachineSn());

    }
}
