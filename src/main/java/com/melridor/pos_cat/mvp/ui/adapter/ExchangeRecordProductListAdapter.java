/*
 * Shows product names as selectable chips. convert paints each chip from the item's select flag: a
 * theme background with white text when selected, grey otherwise. Each select method sets or
 * clears the flag on all items in the data and then refreshes the whole list.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

import java.util.List;

/**
 * 描述 兑换设备列表ProductList的Adapter
 *
 */
public class ExchangeRecordProductListAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {
    public ExchangeRecordProductListAdapter(int layoutResId,@Nullable List<DataTitleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataTitleListBean item) {
        TextView tvName = helper.getView(R.id.tv_exchange_record_product_list_name);
        tvName.setText(item.getProductName());
        if (item.isSelect()) {
            tvName.setTextColor(Color.WHITE);
            tvName.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.public_theme_color));
        } else {
            tvName.setTextColor(Color.parseColor("#333336"));
            tvName.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
    }

    /**
     * Marks only the item at index as selected and returns its product id. An index outside the
     * data clears every flag and returns -1; for example, index 5 with 3 items returns -1.
     */
    public int selectByPosition(int index) {
        int selectProductId=-1;
        for (int i = 0; i < getData().size(); i++) {
            if (index == i) {
                getData().get(i).setSelect(true);
                selectProductId=getData().get(i).getProductId();
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
        return selectProductId;
    }

    /**
     * 根据产品Id选中单品
     *
     * @param machineProductId
     */
    public void selectByProductId(int machineProductId) {
        // Every item whose product id equals machineProductId is selected. Several items with the
        // same id are all selected, and no match leaves none selected.
        for (int i = 0; i < getData().size(); i++) {
            if (machineProductId == getData().get(i).getProductId()) {
                getData().get(i).setSelect(true);
            } else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }


}
