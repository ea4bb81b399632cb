/*
 * Renders a withdrawal history in which month header entries and bill entries share one row
 * layout. Each row holds both a header frame and a content frame, and convert shows one and hides
 * the other by the item's header flag. Bill rows get a time, an amount and a status label. Every
 * row, header or not, then has its divider decided.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.TakeMoneyListBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class TakeMoneyListAdapter extends BaseQuickAdapter<TakeMoneyListBean, BaseViewHolder> {
    public TakeMoneyListAdapter(int layoutResId, @Nullable List<TakeMoneyListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TakeMoneyListBean item) {

        FrameLayout flContent = helper.getView(R.id.fl_content);
        FrameLayout flHeadeMonth = helper.getView(R.id.fl_header_month);
        TextView tvMonth = helper.getView(R.id.tv_month);

        TextView tvBillStatus = helper.getView(R.id.tv_bill_status);
        TextView tvBillMoney = helper.getView(R.id.tv_bill_money);
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);
        View viewLine = helper.getView(R.id.view_line);

        // Both frames are set on every bind because recycled views keep the visibility left by the
        // previous row.
        if (item.isHeader()) {
            flHeadeMonth.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.GONE);

            tvMonth.setText(item.getMonth());
        } else {
            flHeadeMonth.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);

            tvCreateTime.setText(item.getCreateTime());

            // Amounts are shown as outflows: an amount of 50 goes through formatCurrency and gains
            // a leading minus sign.
            tvBillMoney.setText("-"+CommonFormatUtils.formatCurrency(item.getAmount()));


            // Statuses 0 to 3 map to under review, withdrawing, failed and withdrawn. Any other
            // value leaves the status text as the recycled view last had it.
            switch (item.getStatus()){
                case 0:
                       tvBillStatus.setText("系统审核中");
                    break;
                case 1:
                    tvBillStatus.setText("提现中");
                    break;
                case 2:
                    tvBillStatus.setText("提现失败");
                    break;
                case 3:
                    tvBillStatus.setText("已提现");
                    break;
            }
        }

        // The divider shows only when the item has its bottom-line flag set and is not the very
        // object stored at index getItemCount() minus 2. With ten items, the entry at index 8
        // never gets a divider.
        if(item != getData().get(getItemCount() - 2) && item.isHasBottomLine()) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }

    }

}
