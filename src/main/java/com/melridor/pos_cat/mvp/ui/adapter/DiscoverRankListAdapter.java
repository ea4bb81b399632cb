/*
 * Binds rows of a ranking list. Rows ranked 1 to 3 show a dedicated image (icon_rank_one,
 * icon_rank_two, icon_rank_three) in place of the number, and later rows show the rank as text
 * padded to two digits. Each row also shows the person's name and refer key, a fixed label, and
 * the amount formatted as currency in the theme color.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class DiscoverRankListAdapter extends BaseQuickAdapter<DiscoverRankHomeBean.ListBean, BaseViewHolder> {
    public DiscoverRankListAdapter(int layoutResId, @Nullable List<DiscoverRankHomeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverRankHomeBean.ListBean item) {
        ImageView iv_rank_icon = helper.getView(R.id.iv_rank_icon);
        TextView tv_normal_rank_num = helper.getView(R.id.tv_normal_rank_num);
        // Every branch sets the visibility of both views because holders are reused. For example,
        // a holder that showed rank 2 and is rebound to rank 7 must hide the image and show the
        // number again.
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
                // Only ranks below 10 get a leading zero, so 7 becomes "07" while 12 stays "12".
                tv_normal_rank_num.setText(item.getRowNo() < 10 ? "0"+item.getRowNo() : String.valueOf(item.getRowNo()));
                break;
        }

        helper.setText(R.id.tv_rank_user_name, item.getRealname());
        helper.setText(R.id.tv_rank_refer_key, item.getReferKey());

        // This label is the same on every row, and the figure goes into the view below.
        helper.setText(R.id.tv_active_money, "个人月收益");
        // The amount is read with Double.valueOf and then passed through
        // CommonFormatUtils.formatCurrency before the unit is appended.
        helper.setText(R.id.tv_active_machine_num, CommonFormatUtils.formatCurrency(Double.valueOf(item.getAmount())) + "元");
        // The color is set on every bind, so recycled holders never keep a different color.
        helper.setTextColor(R.id.tv_active_machine_num, ContextCompat.getColor(getContext(), R.color.public_theme_color));
    }
}
