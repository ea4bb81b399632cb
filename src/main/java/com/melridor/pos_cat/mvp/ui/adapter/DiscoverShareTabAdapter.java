/*
 * Binds poster category tabs and keeps a single selected index. convert gives the row at that
 * index a white background, a visible indicator, and highlighted bold text, and the other rows get
 * a grey background, no indicator and regular text. setSelectedPosition stores a new index and
 * redraws every row so both the old and new tabs update.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PostersTypeBean;

import java.util.List;

/**
 * 海报分类
 */
public class DiscoverShareTabAdapter extends BaseQuickAdapter<PostersTypeBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted before any call. An index outside the list
     * highlights no row.
     */
    private int selectedPosition = 0;

    public DiscoverShareTabAdapter(int layoutResId, @Nullable List<PostersTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostersTypeBean item) {
        View rlRoot = helper.getView(R.id.rl_item_discover_share_tab_root);
        View vSelect = helper.getView(R.id.v_item_discover_share_tab);
        TextView tvTitle = helper.getView(R.id.tv_item_discover_share_tab);

        tvTitle.setText(item.getName());
        // This compares against the holder's current layout position. Both branches set the
        // background, indicator, color and font, so a recycled holder carries nothing over.
        if (helper.getLayoutPosition() == selectedPosition) {
            rlRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
            vSelect.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(Color.parseColor("#36D25D"));
            tvTitle.setTypeface(ResourcesCompat.getFont(tvTitle.getContext(), R.font.sf_ui_text_bold));
        } else {
            rlRoot.setBackgroundColor(Color.parseColor("#F4F4F4"));
            vSelect.setVisibility(View.GONE);
            tvTitle.setTextColor(Color.parseColor("#999999"));
            tvTitle.setTypeface(ResourcesCompat.getFont(tvTitle.getContext(), R.font.sf_ui_text_regular));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because the previously selected row also has to be redrawn. The
        // index is stored without a bounds check.
        notifyDataSetChanged();
    }
}
