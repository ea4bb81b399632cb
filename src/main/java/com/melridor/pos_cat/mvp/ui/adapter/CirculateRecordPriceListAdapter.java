/*
 * Shows price options as selectable chips whose colors follow each bean's select flag.
 * selectPosition marks the item at an index and selectByPrice marks every item with a matching
 * price. Both clear all other items and redraw the whole list.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.CirculateRecordPriceBean;

import java.util.List;

public class CirculateRecordPriceListAdapter extends BaseQuickAdapter<CirculateRecordPriceBean, BaseViewHolder> {

    public CirculateRecordPriceListAdapter(int layoutResId, @Nullable List<CirculateRecordPriceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CirculateRecordPriceBean circulateRecordPriceBean) {
        TextView name = helper.getView(R.id.tv_exchange_record_product_list_name);
        name.setText(circulateRecordPriceBean.getShowName());

        // Both branches set text and background color, so a recycled chip always matches its bean.
        if (circulateRecordPriceBean.isSelect()) {
            name.setTextColor(Color.WHITE);
            name.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
        } else {
            name.setTextColor(Color.parseColor("#333336"));
            name.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
    }

    /**
     * 根据选中位置，返回选择面值
     */
    public int selectPosition(int selectPosition) {
        // Stays -1 when the index is outside the data; then every item is deselected and -1 is
        // returned. With prices 50, 100 and 200, index 2 selects 200 and returns 200.
        int selectPrice = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (selectPosition == i) {
                getData().get(i).setSelect(true);
                selectPrice = getData().get(i).getPrice();
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
        return selectPrice;
    }

    /**
     * Delegates to selectByPrice unchanged.
     */
    public void selectPrice(int selectPrice) {
        selectByPrice(selectPrice);
    }

    /**
     * 根据传入面值选中面值
     */
    public void selectByPrice(int selectPrice) {

        // Every item whose price equals the argument is selected, so duplicate prices select
        // several chips, and an unmatched price leaves all of them deselected.
        for (int i = 0; i < getData().size(); i++) {
            if (selectPrice == getData().get(i).getPrice()) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
