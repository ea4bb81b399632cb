/*
 * Renders bonus rows: each one is labelled as issued and shows its creation time and its amount,
 * formatted as a positive currency value in the bonus color.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.BonusListBean;

import com.jess.arms.utils.ArmsUtils;

import app.util.CommonFormatUtils;

public class BonusListAdapter extends BaseQuickAdapter<BonusListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, BonusListBean bonusListBean) {
        View itemLine = helper.getView(R.id.view_line);
        TextView billStatus = helper.getView(R.id.tv_bill_status);
        TextView billMoney = helper.getView(R.id.tv_bill_money);
        TextView createTime = helper.getView(R.id.tv_create_time);

        // The divider is hidden only for the item that is the same object as the data element at
        // index getItemCount() - 2; every other row shows it.
        if(bonusListBean == getData().get(getItemCount() - 2)){
            itemLine.setVisibility(View.GONE);
        }else {
            itemLine.setVisibility(View.VISIBLE);
        }
        billStatus.setText("已发放");
        createTime.setText(bonusListBean.getCreateTime());
        // The amount string is parsed with Double.valueOf before formatting, so a non-numeric
        // value throws NumberFormatException.
        billMoney.setText("+"+ CommonFormatUtils.formatCurrency(Double.valueOf(bonusListBean.getAmount())));
        billMoney.setTextColor(ArmsUtils.getColor(getContext(), R.color.bill_bonus_color));
    }

    protected BonusListAdapter() {
        super(0);
    }
}
