/*
 * Binds bank discount offers to rows with bank name, offer text and an expiry date broken after
 * the year, and gives only the final item a distinct background drawable.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.XinBankDiscountListBean;

import java.util.List;

public class XinBankDiscountListAdapter extends BaseQuickAdapter<XinBankDiscountListBean, BaseViewHolder> {

    public XinBankDiscountListAdapter(int layoutResId, @Nullable List<XinBankDiscountListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XinBankDiscountListBean item) {
        LinearLayout ll_item_container = helper.getView(R.id.ll_xin_bank_item_container);

        helper.setText(R.id.tv_discount_bank_name, item.getActivityBankName());
        helper.setText(R.id.tv_discount_bank_detail, item.getContent());
        //在“年”后换行
        helper.setText(R.id.tv_discount_bank_time, item.getExpiryDate().replace("年","年\n"));

        // indexOf finds the item by equality, so with 4 items the one at index 3 gets the
        // last-item drawable; others are reset to white because a recycled row may still carry it.
        if (getData().indexOf(item) == getData().size() - 1){
            ll_item_container.setBackgroundResource(R.drawable.shape_xin_bank_discount_item_last_bg);
        }else {
            ll_item_container.setBackgroundColor(Color.WHITE);
        }
    }
}
