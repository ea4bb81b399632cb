/*
 * Binds one summary card per ranking. It shows a product title, a description and the first three
 * entries of the card's rank list, each as a name with one key figure. The card's type decides
 * whether that figure is a formatted amount or an activation count. Every rank field is blanked
 * first, and everything that can fail runs inside one guarded block.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class DiscoverRankHomeAdapter extends BaseQuickAdapter<DiscoverRankHomeBean, BaseViewHolder> {
    public DiscoverRankHomeAdapter(int layoutResId, @Nullable List<DiscoverRankHomeBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, DiscoverRankHomeBean item) {
        TextView tvTitle = helper.getView(R.id.tv_item_discover_rank_home_title);
        TextView tvDes = helper.getView(R.id.tv_item_discover_rank_home_des);
        TextView tvName1 = helper.getView(R.id.tv_item_discover_rank_home_name_1);
        TextView tvKey1 = helper.getView(R.id.tv_item_discover_rank_home_key_1);
        TextView tvName2 = helper.getView(R.id.tv_item_discover_rank_home_name_2);
        TextView tvKey2 = helper.getView(R.id.tv_item_discover_rank_home_key_2);
        TextView tvName3 = helper.getView(R.id.tv_item_discover_rank_home_name_3);
        TextView tvKey3 = helper.getView(R.id.tv_item_discover_rank_home_key_3);
        // The try block covers a list with fewer than three entries, a null list and an amount
        // that does not parse as a number; any of these stops binding at the point of failure and
        // leaves the remaining rank views blank.
        tvName1.setText("");
        tvKey1.setText("");
        tvName2.setText("");
        tvKey2.setText("");
        tvName3.setText("");
        tvKey3.setText("");
        // The six rank fields are blanked before anything here can throw. That way, a recycled
        // holder never keeps an earlier card's names or figures when this card fails partway.
        try {
            tvTitle.setText(item.getProduct());
            tvDes.setText(item.getDescribe());
            List<DiscoverRankHomeBean.ListBean> rankList = item.getList();
            // All three names are set before any key figure. With a two-entry list, for example,
            // names 1 and 2 appear, get(2) throws, and name 3 and all three key fields stay blank.
            tvName1.setText(rankList.get(0).getRealname());
            tvName2.setText(rankList.get(1).getRealname());
            tvName3.setText(rankList.get(2).getRealname());

            // type 1 shows income, otherwise activated machine counts
            if (item.getType() == 1) {
                // Each amount goes through Double.valueOf and then
                // CommonFormatUtils.formatCurrency before the label and unit are added around it.
                tvKey1.setText("收益：" + CommonFormatUtils.formatCurrency(Double.valueOf(rankList.get(0).getAmount())) + "元");
                tvKey2.setText("收益：" + CommonFormatUtils.formatCurrency(Double.valueOf(rankList.get(1).getAmount())) + "元");
                tvKey3.setText("收益：" + CommonFormatUtils.formatCurrency(Double.valueOf(rankList.get(2).getAmount())) + "元");
            } else {
                // Counts are concatenated as returned, with no formatting.
                tvKey1.setText("激活台数：" + rankList.get(0).getActiveCount() + "台");
                tvKey2.setText("激活台数：" + rankList.get(1).getActiveCount() + "台");
                tvKey3.setText("激活台数：" + rankList.get(2).getActiveCount() + "台");
            }
        } catch (Exception e) {
            // The failure is only logged, and the card keeps whatever was set before it.
            e.printStackTrace();
        }
    }
}
