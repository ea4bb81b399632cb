/*
 * Shows batch exchange records, each with a serial number and a cashed-out amount. The serial
 * label depends on the record type fixed at construction.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.CouponBatchExchangeRecordBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class CouponBatchExchangeRecordAdapter extends BaseQuickAdapter<CouponBatchExchangeRecordBean, BaseViewHolder> {
    /**
     * 0 selects the exchange-coupon serial label; any other value selects the circulation-coupon
     * label.
     */
    private int recordType;
    public CouponBatchExchangeRecordAdapter(int layoutResId, @Nullable List<CouponBatchExchangeRecordBean> data, int recordType) {
        super(layoutResId, data);
        this.recordType = recordType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CouponBatchExchangeRecordBean item) {
        TextView tvSn = helper.getView(R.id.tv_item_my_coupon_list_sn);
        TextView tvAmount = helper.getView(R.id.tv_item_my_coupon_list_money);
        if (recordType == 0) {
            tvSn.setText("兑换券编号：" + item.getSn());
            // The amount line is the same in both branches; only the serial prefix depends on
            // recordType. The amount is formatted by formatCurrency and followed by the yuan unit.
            tvAmount.setText("变现金额：" + CommonFormatUtils.formatCurrency(item.getAmount()) + "元");
        }else {
            tvSn.setText("流通券编号：" + item.getSn());
            tvAmount.setText("变现金额：" + CommonFormatUtils.formatCurrency(item.getAmount()) + "元");
        }
    }
}
