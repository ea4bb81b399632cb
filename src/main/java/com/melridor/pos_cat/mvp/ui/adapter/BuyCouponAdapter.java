/*
 * Shows coupon products as selectable tiles labelled with the product name, and each bean's select
 * flag decides how its tile looks.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.BuyCouponProductBean;

import java.util.List;

public class BuyCouponAdapter extends BaseQuickAdapter<BuyCouponProductBean, BaseViewHolder> {
    public BuyCouponAdapter(int layoutResId, @Nullable List<BuyCouponProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCouponProductBean buyCouponProductBean) {
        TextView window = helper.getView(R.id.tv_item_my_coupon_list_window);
        window.setText(buyCouponProductBean.getProductName());
        // Both branches set background and text color, so a recycled tile always matches its
        // current bean: selected beans get the select shape and its color, others get the normal
        // shape.
        if(buyCouponProductBean.isSelect()){
            window.setBackgroundResource(R.drawable.shape_item_buy_coupon_select);
            window.setTextColor(Color.parseColor("#36D25D"));
        }else {
            window.setBackgroundResource(R.drawable.shape_item_buy_coupon_normal);
            window.setTextColor(Color.parseColor("#333333"));
        }
    }
}
