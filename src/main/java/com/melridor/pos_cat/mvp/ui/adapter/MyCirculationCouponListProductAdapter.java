/*
 * Binds product names as selectable tabs. Each row shows the name, uses a smaller font for long
 * names and switches background and text colour by the item's selected flag. The layout and the
 * initial data come in through the constructor.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;

import java.util.List;

public class MyCirculationCouponListProductAdapter extends BaseQuickAdapter<PartakeBusinessBean, BaseViewHolder> {

    public MyCirculationCouponListProductAdapter(int layoutId, @Nullable List<PartakeBusinessBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PartakeBusinessBean productBean) {
        TextView tv_item_my_circulation_coupon_list_window = (TextView) baseViewHolder.getView(R.id.tv_item_my_circulation_coupon_list_window);
        tv_item_my_circulation_coupon_list_window.setText(productBean.getProductName());
        // Names longer than six characters get 10sp and all others 12sp. A seven-character name is
        // drawn at 10sp, a six-character one at 12sp.
        if (tv_item_my_circulation_coupon_list_window.getText().toString().length() > 6) {
            tv_item_my_circulation_coupon_list_window.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tv_item_my_circulation_coupon_list_window.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        // Both branches set both background and text colour, so a reused row never keeps the
        // previous item's selection style.
        if (productBean.isSelect()) {
            tv_item_my_circulation_coupon_list_window.setBackgroundColor(ContextCompat.getColor(tv_item_my_circulation_coupon_list_window.getContext(), R.color.public_theme_color));
            tv_item_my_circulation_coupon_list_window.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_item_my_circulation_coupon_list_window.setBackgroundColor(Color.parseColor("#F5F5FD"));
            tv_item_my_circulation_coupon_list_window.setTextColor(Color.parseColor("#333336"));
        }
    }

}
