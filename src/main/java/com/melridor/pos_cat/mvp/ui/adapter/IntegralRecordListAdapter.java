/*
 * Fills each row of a points record list from an IntegralRecordListBean with its title, formatted
 * point amount, remark and creation time. It also shows or hides a detail-title icon and label
 * depending on the record type.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.IntegralRecordListBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class IntegralRecordListAdapter extends BaseQuickAdapter<IntegralRecordListBean, BaseViewHolder> {

    public IntegralRecordListAdapter(int layoutResId, @Nullable List<IntegralRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralRecordListBean item) {

        helper.setText(R.id.tv_log_type, item.getTitle());
        // The point value is formatted with CommonFormatUtils.formatMoney rather than shown raw.
        helper.setText(R.id.tv_log_point, CommonFormatUtils.formatMoney(item.getPoint()));
        helper.setText(R.id.tv_log_content, item.getRemark());
        helper.setText(R.id.tv_log_time, item.getCreateTime());

        ImageView ivTitle = helper.getView(R.id.iv_log_detail_title);
        TextView tvTitle = helper.getView(R.id.tv_log_detail_title);
        // Types 0 to 3 show both detail-title views and any other type hides them; because both
        // branches set visibility, a recycled row never carries over the previous row's state.
        if (item.getType() == 0 || item.getType() == 1 || item.getType() == 2 || item.getType() == 3) {
            ivTitle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            ivTitle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }
    }
}
