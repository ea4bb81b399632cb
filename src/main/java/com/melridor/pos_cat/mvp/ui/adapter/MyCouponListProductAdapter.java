/*
 * Renders each product as a selectable tag, shrinking long names and switching colors with the
 * item's select flag.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;

import java.util.List;

public class MyCouponListProductAdapter extends BaseQuickAdapter<PartakeBusinessBean, BaseViewHolder> {

    public MyCouponListProductAdapter(int layoutResId, @Nullable List<PartakeBusinessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartakeBusinessBean item) {
        final TextView tvWindow = helper.getView(R.id.tv_item_my_coupon_list_window);

        tvWindow.setText(item.getProductName());

        // The length is read back from the view after the name is set. More than 6 characters
        // gives 10 sp, so a 7-character name shrinks while a 6-character one stays at 12 sp.
        if (tvWindow.getText().toString().length() > 6) {
            tvWindow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvWindow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        // Both branches set the background and the text color, so a reused tag never keeps the
        // other state. Selected tags use the theme color with white text; unselected tags use two
        // fixed colors.
        if (item.isSelect()) {
            tvWindow.setBackgroundColor(ContextCompat.getColor(tvWindow.getContext(), R.color.public_theme_color));
            tvWindow.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvWindow.setBackgroundColor(Color.parseColor("#F5F5FD"));
            tvWindow.setTextColor(Color.parseColor("#333336"));
        }
    }
}
