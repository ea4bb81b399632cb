/*
 * Binds rows of the POS ranking from DiscoverRankListBean.PosRankBean items, using the same view
 * ids as the other rank row adapters. Ranks 1 to 3 show an image and later ranks a two-digit
 * number, followed by a name, a refer key and two span-styled figures. Unlike those adapters, it
 * shows the amount exactly as the bean returns it, with no parsing or currency formatting.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankListBean;

/**
 * POS排行
 */
public class DiscoverRankPosListAdapter extends BaseQuickAdapter<DiscoverRankListBean.PosRankBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, DiscoverRankListBean.PosRankBean item) {
        ImageView iv_rank_icon = helper.getView(R.id.iv_rank_icon);
        TextView tv_normal_rank_num = helper.getView(R.id.tv_normal_rank_num);
        // Both views' visibility is set in every branch because holders are recycled between rows
        // with different ranks.
        switch (item.getRowNo()) {
            case 1:
                tv_normal_rank_num.setVisibility(View.GONE);
                iv_rank_icon.setVisibility(View.VISIBLE);
                iv_rank_icon.setImageResource(R.mipmap.icon_rank_one);
                break;
            case 2:
                tv_normal_rank_num.setVisibility(View.GONE);
                iv_rank_icon.setVisibility(View.VISIBLE);
                iv_rank_icon.setImageResource(R.mipmap.icon_rank_two);
                break;
            case 3:
                tv_normal_rank_num.setVisibility(View.GONE);
                iv_rank_icon.setVisibility(View.VISIBLE);
                iv_rank_icon.setImageResource(R.mipmap.icon_rank_three);
                break;
            default:
                tv_normal_rank_num.setVisibility(View.VISIBLE);
                iv_rank_icon.setVisibility(View.GONE);
                // Only ranks under 10 are padded, for example 9 → "09" and 23 → "23".
                tv_normal_rank_num.setText(item.getRowNo() < 10 ? "0"+item.getRowNo() : String.valueOf(item.getRowNo()));
                break;
        }

        helper.setText(R.id.tv_rank_user_name, item.getRealname());
        helper.setText(R.id.tv_rank_refer_key, item.getReferKey());

        // getAmount is appended unchanged, so this text matches the bean's value character for
        // character. Only that value gets the 16sp size and theme color, because each style call
        // applies to the last appended piece.
        helper.setText(R.id.tv_active_money, new SpanUtils()
                .append("激活奖励 ")
                .append(item.getAmount())
                .setFontSize(16,true)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color))
                .append(" 元")
                .create());

        // The count is converted with String.valueOf and styled the same way, with the unit
        // appended unstyled after it.
        helper.setText(R.id.tv_active_machine_num, new SpanUtils()
                .append("昨日激活 ")
                .append(String.valueOf(item.getActiveCount()))
                .setFontSize(16,true)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color))
                .append(" 台")
                .create());
    }

    /**
     * Passes layout id 0 and no data list to the base adapter. Because the constructor is
     * protected, it can be called only from this package or from a subclass.
     */
    protected DiscoverRankPosListAdapter() {
        super(0);
    }
}
