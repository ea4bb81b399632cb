/*
 * Lists selectable products, each with an icon loaded through Glide and a name. A divider under
 * each row is hidden for the final item so the list does not end on a line.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

import java.util.List;

public class ProductSelectListAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {

    public ProductSelectListAdapter(int layoutResId, @Nullable List<DataTitleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataTitleListBean item) {
        ImageView ivProductIcon = helper.getView(R.id.iv_product_image);
        // Glide loads whatever getProductIcon returns into the image view.
        Glide.with(getContext()).load(item.getProductIcon()).into(ivProductIcon);

        helper.setText(R.id.tv_product_name, item.getProductName());

        View lineView = helper.getView(R.id.view_line);
        // The item's index is compared with the item count minus one. With four items, index 3
        // hides its line and indexes 0 to 2 show it.
        if (getData().indexOf(item) == getItemCount() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            // Set explicitly because the last-row branch hides the line; without this, a view that
            // was hidden there would stay hidden when reused.
            lineView.setVisibility(View.VISIBLE);
        }

    }
}
