/*
 * Binds rows of a ranking list where ranks 1 to 3 show an image and later ranks a two-digit
 * number. Each row also shows a name and refer key and two styled figures. Each figure is a label,
 * a 16sp theme-colored value and a unit, built as a span. The amount is parsed and formatted as
 * currency, and the count is shown as a plain number.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class DiscoverRankMposListAdapter extends BaseQuickAdapter<DiscoverRankHomeBean.ListBean, BaseViewHolder> {
    public DiscoverRankMposListAdapter(int layoutResId, @Nullable List<DiscoverRankHomeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverRankHomeBean.ListBean item) {
        ImageView iv_rank_icon = helper.getView(R.id.iv_rank_icon);
        TextView tv_normal_rank_num = helper.getView(R.id.tv_normal_rank_num);
        // Ranks 1 to 3 swap the number text for an image. Each branch sets both views' visibility
        // so a recycled holder shows only one of them.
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
                // Ranks below 10 are padded, so 5 shows as "05" while 10 shows as "10".
                tv_normal_rank_num.setText(item.getRowNo() < 10 ? "0"+item.getRowNo() : String.valueOf(item.getRowNo()));
                break;
        }

        helper.setText(R.id.tv_rank_user_name, item.getRealname());
        helper.setText(R.id.tv_rank_refer_key, item.getReferKey());

        // SpanUtils applies the size and color only to the piece appended just before them. Only
        // the formatted amount is enlarged and colored, while the leading label and trailing unit
        // keep the TextView's own style. The amount passes through Double.valueOf and
        // formatCurrency first.
        helper.setText(R.id.tv_active_money, new SpanUtils()
                .append("激活奖励 ")
                .append(CommonFormatUtils.formatCurrency(Double.valueOf(item.getAmount())))
                .setFontSize(16,true)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color))
                .append(" 元")
                .create());

        // The same span rule applies here. String.valueOf turns the count into text, so a count of
        // 0 shows as "0".
        helper.setText(R.id.tv_active_machine_num, new SpanUtils()
                .append("昨日激活 ")
                .append(String.valueOf(item.getActiveCount()))
                .setFontSize(16,true)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color))
                .append(" 台")
                .create());
    }
}
