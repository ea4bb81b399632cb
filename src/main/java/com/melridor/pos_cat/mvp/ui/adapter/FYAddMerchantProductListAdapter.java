/*
 * Shows product choices as chips whose background drawable and text colour follow each item's
 * select flag. selectByPosition makes one position the selected item and redraws the list.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantChoiceBean;

public class FYAddMerchantProductListAdapter extends BaseQuickAdapter<AddMerchantChoiceBean.ProductList, BaseViewHolder> {
    public FYAddMerchantProductListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddMerchantChoiceBean.ProductList item) {
        TextView tvName = helper.findView(R.id.tv_fy_product_name);
        tvName.setText(item.getShowName());
        if (item.isSelect()) {
            tvName.setBackgroundResource(R.drawable.shape_fy_product_select_bg);
            tvName.setTextColor(Color.WHITE);
        } else {
            tvName.setBackgroundResource(R.drawable.shape_fy_product_normal_bg);
            tvName.setTextColor(Color.parseColor("#666666"));
        }
    }

    public AddMerchantChoiceBean.ProductList selectByPosition(int position) {
        for (AddMerchantChoiceBean.ProductList bean : getData()) {
            // indexOf finds the position with equals. If two items are equal, both get the first
            // one's index.
            int index = getData().indexOf(bean);
            if (index == position) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        notifyDataSetChanged();
        // An out-of-range position has already cleared every flag and refreshed the list before
        // get throws IndexOutOfBoundsException.
        return getData().get(position);
    }
}
