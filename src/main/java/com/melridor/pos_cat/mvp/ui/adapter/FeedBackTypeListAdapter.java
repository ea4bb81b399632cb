/*
 * Shows feedback categories as selectable chips. Each FeedBackTypeBean row displays its
 * description, and the item's select flag picks between a theme-colored background with white text
 * and a neutral background with the tip color. Selection lives only in the beans, so a change
 * shows after the rows are bound again.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.FeedBackTypeBean;

import java.util.List;

public class FeedBackTypeListAdapter extends BaseQuickAdapter<FeedBackTypeBean, BaseViewHolder> {

    public FeedBackTypeListAdapter(int layoutResId, @Nullable List<FeedBackTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackTypeBean item) {

        TextView textView = helper.getView(R.id.tv_item_feedback_type_list);
        String des = item.getDescription();


        textView.setText(des);

        if (item.isSelect()) {
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // This color is resolved against the top activity from ActivityUtils rather than the
            // adapter's context.
            textView.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color));


        }

    }

    /**
     * Only delegates to the base class, so binding behaves as if this override were absent.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
