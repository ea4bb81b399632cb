/*
 * Draws one split-payment option as a card for the nested grid built by PayListAdapter. That
 * adapter sets each bean's select flag on tap and refreshes this one. A selected option gets the
 * selected background and theme-coloured text, and an unselected one gets the normal background
 * and colour. The title shows the number of payments, and the content shows the amount per
 * payment.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PayListBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class PaySplitMoneyListAdapter extends BaseQuickAdapter<PayListBean.SlipListBean, BaseViewHolder> {
    public PaySplitMoneyListAdapter(int layoutResId, @Nullable List<PayListBean.SlipListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean.SlipListBean item) {
        // Only the background is changed, so the container is kept as a plain View after the cast.
        View flPaySplitContainer = (FrameLayout) helper.getView(R.id.fl_pay_split_container);
        TextView tvTitle = helper.getView(R.id.tv_split_money_title);
        TextView tvContent = helper.getView(R.id.tv_split_money_content);

        if (item.isSelect()) {
            flPaySplitContainer.setBackgroundResource(R.drawable.shape_pay_split_money_select_bg);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));

        } else {
            flPaySplitContainer.setBackgroundResource(R.drawable.shape_pay_split_money_nor_bg);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.pay_split_text_nor_color));
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.pay_split_text_nor_color));
        }

        // A payNum of 1 reads "单笔支付". A payNum of 3 reads "分3笔支付".
        tvTitle.setText(item.getPayNum() == 1 ? "单笔支付" : "分" + item.getPayNum() + "笔支付");
        // payAmount is a string parsed with Double.valueOf, so a non-numeric value throws
        // NumberFormatException. The "/笔" suffix marks the amount as per payment.
        tvContent.setText(CommonFormatUtils.formatCurrency(Double.valueOf(item.getPayAmount())) + "/笔");
    }
}
