/*
 * Renders products: each GoodListBean row shows its picture loaded by Glide, its name and its
 * point cost.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.GoodListBean;

import java.util.List;

public class GoodListAdapter extends BaseQuickAdapter<GoodListBean, BaseViewHolder> {

    public GoodListAdapter( int layoutResId, @Nullable List<GoodListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodListBean item) {


        Glide.with(getContext())
                .load(item.getPicture())
                .into((ImageView) helper.getView(R.id.iv_good_image));

        helper.setText(R.id.tv_good_name,item.getName());

        // Appends the points suffix to the raw value, so a point value of 500 shows as "500积分".
        helper.setText(R.id.tv_good_price,item.getPoint()+"积分");


    }
}
