/*
 * Binds circulation coupons to rows showing the coupon number, the amount in whole yuan and the
 * memo. The exchange area is shown only for coupons whose cashStatus is 1.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MyCouponBean;

import java.util.List;

public class MyCirculationCouponListAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {

    public MyCirculationCouponListAdapter(int layoutResId, @Nullable List<MyCouponBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean item) {
        TextView tvSN = helper.getView(R.id.tv_item_my_circulation_coupon_list_sn);
        TextView tvMoney = helper.getView(R.id.tv_item_my_circulation_coupon_list_money);
        TextView tvCan = helper.getView(R.id.tv_item_my_circulation_coupon_list_can);
        LinearLayout ll = helper.getView(R.id.ll_item_my_circulation_coupon_list_exchange);

        tvSN.setText("流通券编号：" + item.getSn());
        // Double.valueOf followed by intValue drops any fraction toward zero, so an amount of 99.9
        // shows as 99元.
        tvMoney.setText("流通金额：" + Double.valueOf(item.getAmount()).intValue() + "元");
        // Any cashStatus other than 1 hides the exchange area; both branches set it because rows
        // are reused.
        if (item.getCashStatus() == 1) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }
        // The memo is set as it is, with no label in front.
        tvCan.setText(item.getMemo());
    }
}
