/*
 * Shows one page row of transaction figures per TransactionAmountBean. Two int modes held by the
 * adapter choose between personal and team getters and between a day or month label. Each amount
 * is formatted and suffixed with a yuan unit, and counts get a transaction or merchant unit.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.TransactionAmountBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class TransactionAmountPageAdapter extends BaseQuickAdapter<TransactionAmountBean, BaseViewHolder> {

    /**
     * 0 selects personal figures; any other value selects team figures.
     */
    private int scope;
    /**
     * 0 labels rows by day; any other value labels them by month.
     */
    private int timeUnit;

    public TransactionAmountPageAdapter(int layoutResId, @Nullable List<TransactionAmountBean> data, int scope, int timeUnit) {
        super(layoutResId, data);
        this.scope = scope;
        this.timeUnit = timeUnit;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionAmountBean item) {


        helper.setText(R.id.tv_time, timeUnit == 0 ? item.getDay() : item.getMonth());

        // For scope 0 the total comes from getTotalAmount, and for 1 or any other value from
        // getTeamTotalAmount; it is then formatted and given the yuan suffix.
        helper.setText(R.id.tv_all_money, CommonFormatUtils.formatAmount(scope == 0 ? item.getTotalAmount() : item.getTeamTotalAmount()) + "元");
        helper.setText(R.id.tv_all_num, (scope == 0 ? item.getTotalNum() : item.getTeamTotalNum()) + "笔");
        helper.setText(R.id.tv_t0_money, CommonFormatUtils.formatAmount(scope == 0 ? item.getT0Amount() : item.getTeamT0Amount()) + "元");
        helper.setText(R.id.tv_t1_money, CommonFormatUtils.formatAmount(scope == 0 ? item.getT1Amount() : item.getTeamT1Amount()) + "元");

        helper.setText(R.id.tv_all_money, CommonFormatUtils.formatAmount(scope == 0 ? item.getTotalAmount() : item.getTeamTotalAmount()) + "元");
        helper.setText(R.id.tv_other_money, CommonFormatUtils.formatAmount(scope == 0 ? item.getOtherAmount() : item.getTeamOtherAmount()) + "元");
        helper.setText(R.id.tv_discount_money, CommonFormatUtils.formatAmount(scope == 0 ? item.getDiscountAmount() : item.getTeamDiscountAmount()) + "元");
        helper.setText(R.id.tv_neo_num, (scope == 0 ? item.getNeoMerchantNum() : item.getTeamNeoMerchantNum()) + "户");

    }

    /**
     * Only stores the modes. Rows already bound keep their old text until the list rebinds them,
     * so callers must trigger that refresh.
     */
    public void setDisplayMode(int scope, int timeUnit) {
        this.scope = scope;
        this.timeUnit = timeUnit;
    }


}
