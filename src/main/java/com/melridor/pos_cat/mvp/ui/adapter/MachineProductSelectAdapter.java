/*
 * Shows product names for selection, coloring a selected product with the theme color and the
 * others grey.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

public class MachineProductSelectAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, DataTitleListBean bean) {
        if (bean.isSelect()) {
            // The color is resolved against ActivityUtils.getTopActivity(), so an activity must be
            // on top when rows are bound.
            holder.setTextColor(R.id.tv_product_name, ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.public_theme_color));
        } else {
            holder.setTextColor(R.id.tv_product_name, Color.parseColor("#999996"));
        }
        holder.setText(R.id.tv_product_name, bean.getProductName());
    }

    /**
     * Passes layout id 0 to the base class; because the constructor is protected, only this
     * package or a subclass can call it.
     */
    protected MachineProductSelectAdapter() {
        super(0);
    }
}
