/*
 * Binds coupons to rows with three fields. The first is the coupon number. The second is either
 * the cash amount or a notice that only machine exchange is supported. The third is the
 * exchangeable business lines.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MyCouponBean;

import java.util.List;

public class MyCouponListAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {

    public MyCouponListAdapter(int layoutResId, @Nullable List<MyCouponBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean item) {
        TextView tvSN = helper.getView(R.id.tv_item_my_coupon_list_sn);
        TextView tvMoney = helper.getView(R.id.tv_item_my_coupon_list_money);
        TextView tvCan = helper.getView(R.id.tv_item_my_coupon_list_can);

        tvSN.setText("券编号：" + item.getSn());
        // Only cashStatus 1 shows the amount, truncated to whole yuan, so 50.8 shows as 50; any
        // other value shows the exchange-only notice.
        if (item.getCashStatus() == 1) {
            tvMoney.setText("可变现金额：" + Double.valueOf(item.getAmount()).intValue() + "元");
        } else {
            tvMoney.setText("仅支持兑换机具");
        }
        // exchangeStatus 1 shows the memo after the label; any other value shows 不可兑换 instead.
        tvCan.setText("可兑业务线：" + (item.getExchangeStatus() == 1 ? item.getMemo() : "不可兑换"));
    }
}
