/*
 * Lays out a four-column grid of feedback images sized from the screen width. String items are
 * image sources for Glide, except the literal "add", which shows the add-photo image. Real images
 * get a visible delete icon, and setHideDelete makes every delete icon invisible on later binds.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

public class FeedBackImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When true, convert forces the delete icon to INVISIBLE after the per-item choice. INVISIBLE
     * keeps the icon's space, unlike GONE.
     */
    private boolean hideDelete;

    public FeedBackImgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        // Four columns with five 16dp gaps. Example: a 1080px screen at density 3 gives (1080 -
        // 5*48) / 4 = 210px per image. The root then becomes 258 by 228px, and the image 210 by
        // 210px.
        int w = (ArmsUtils.getScreenWidth(getContext()) - ArmsUtils.dip2px(getContext(), 16.0F) * 5) / 4;


        RelativeLayout relativeLayout = helper.getView(R.id.rl_feedback_item_root);

        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        params.width = w + ArmsUtils.dip2px(getContext(), 16.0F);
        params.height = w + ArmsUtils.dip2px(getContext(), 6.0F);
        relativeLayout.setLayoutParams(params);


        ImageView imageView = helper.getView(R.id.iv_img_feed);


        // The cast requires the image's direct parent to be a RelativeLayout.
        RelativeLayout.LayoutParams imageViewLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        imageViewLayoutParams.width = w;
        imageViewLayoutParams.height = w;
        imageView.setLayoutParams(imageViewLayoutParams);

        // Items must be non-null for equals. Both branches set the delete visibility because
        // holders are recycled between the add cell and image cells.
        if (item.equals("add")) {
            helper.getView(R.id.iv_img_delete).setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.btn_photoadd_nor);

        } else {
            helper.getView(R.id.iv_img_delete).setVisibility(View.VISIBLE);

            Glide.with(getContext()).load(item).into(imageView);
        }


        if (hideDelete) {
            helper.getView(R.id.iv_img_delete).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Only stores the flag, which rows pick up when they are next bound.
     */
    public void setHideDelete(boolean hideDelete) {
        this.hideDelete = hideDelete;
    }

}
