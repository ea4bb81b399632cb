/*
 * Binds video cover cards. Each card's height is recomputed from the screen width on every bind,
 * and the cover image loads through Glide from getImageUrl.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareVideoBean;

import java.util.List;

/**
 * 短视频
 */
public class DiscoverShareVideoAdapter extends BaseQuickAdapter<DiscoverShareVideoBean, BaseViewHolder> {
    public DiscoverShareVideoAdapter(int layoutResId, @Nullable List<DiscoverShareVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverShareVideoBean item) {
        CardView cvItemRootView = helper.getView(R.id.cv_item_discover_video_root);
        ImageView ivImage = helper.getView(R.id.iv_item_discover_video);
        // This cast requires the card to be the row's root view inside the RecyclerView. The
        // height is (screen width − 120dp) × 0.58203125; for example, a 1080px screen at density 3
        // gives (1080 − 360) × 0.58203125 = 419.06, which truncates to 419px.
        RecyclerView.LayoutParams layoutParam = (RecyclerView.LayoutParams) cvItemRootView.getLayoutParams();
        layoutParam.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120)) * 0.58203125f);
        cvItemRootView.setLayoutParams(layoutParam);

        // No placeholder or error image is set here, unlike the gallery adapter's poster loading.
        Glide.with(ivImage)
                .load(item.getImageUrl())
                .into(ivImage);
    }


}
