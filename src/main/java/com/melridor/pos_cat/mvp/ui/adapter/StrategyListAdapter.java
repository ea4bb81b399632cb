/*
 * Binds each StrategyListBean to one row of a quick-adapter list, showing its image, title and
 * creation time. The library calls convert once per row each time that row is bound or rebound.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.StrategyListBean;

import java.util.List;

public class StrategyListAdapter extends BaseQuickAdapter<StrategyListBean, BaseViewHolder> {

    public StrategyListAdapter(int layoutResId, @Nullable List<StrategyListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyListBean item) {



        ImageView imgStrategy = helper.getView(R.id.iv_strategy);
        TextView tvStrategyTitle = helper.getView(R.id.tv_strategy_title);
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);

        // Glide is tied to the adapter's context, so the image load follows that context's
        // lifecycle and replaces whatever picture the recycled view showed before.
        Glide.with(getContext()).load(item.getImage()).into(imgStrategy);

        tvStrategyTitle.setText(item.getTitle());

        tvCreateTime.setText(item.getCreateTime());
    }

}
