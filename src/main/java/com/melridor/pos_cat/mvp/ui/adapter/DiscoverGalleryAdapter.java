/*
 * Binds share posters into cards. Each card's height is recomputed from the screen width, and its
 * image loads through Glide, with a default poster shown while loading and on error. A recommend
 * badge is shown only when isRecommend is 1.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareBean;

import java.util.List;

public class DiscoverGalleryAdapter extends BaseQuickAdapter<DiscoverShareBean, BaseViewHolder> {

    public DiscoverGalleryAdapter(int layoutResId, @Nullable List<DiscoverShareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverShareBean item) {
        CardView cvItemRootView = helper.getView(R.id.rl_item_discover_gallery_root);
        ImageView ivImage = helper.getView(R.id.iv_item_discover_gallery_content);
        // This cast requires the card's parent in the item layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) cvItemRootView.getLayoutParams();
        // The height is half of (screen width minus 133dp) times 1.7603306. For example, a 1080px
        // screen at density 3 gives 133dp = 399px, (1080 − 399) / 2 = 340.5, and 340.5 × 1.7603306
        // ≈ 599.4, which truncates to 599px.
        layoutParam.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(133)) / 2f * 1.7603306f);
        cvItemRootView.setLayoutParams(layoutParam);

        Glide.with(ivImage)
                .load(item.getImageUrl())
                .placeholder(R.mipmap.img_default_poster)
                .error(R.mipmap.img_default_poster)
                .into(ivImage);

        View view = helper.getView(R.id.iv_item_discover_gallery_recommend);
        // Any value other than 1 hides the badge. Both branches set the visibility because a
        // recycled holder may still show the previous card's state.
        if (item.getIsRecommend() == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
