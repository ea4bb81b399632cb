/*
 * Shows each string in the list as an image in its row, loaded through Glide.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;

public class GoodDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Glide loads the item string asynchronously and ties the request to this image view, so a
        // recycled row shows its new item's image.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.iv_good_description_image));
    }

    protected GoodDetailAdapter() {
        super(0);
    }
}
