/*
 * Binds the per-product new-merchant counts shown inside an expanded merchant card. The scope it
 * reads is set by the card's adapter after construction.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantProductBean;

import java.util.List;

import com.blankj.utilcode.util.LogUtils;

import app.util.JsonUtils;

public class TransactionMerchantProductAdapter extends BaseQuickAdapter<TransactionMerchantProductBean, BaseViewHolder> {

    /**
     * Stays 0 until setScope is called. Here 1 selects team counts and any other value personal
     * ones, so scope 2 shows personal counts here while the card adapter treats 2 as team.
     */
    private int scope;

    public TransactionMerchantProductAdapter(int layoutResId, @Nullable List<TransactionMerchantProductBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionMerchantProductBean productItem) {

        // Each item is logged as JSON before use. A null item returns early and leaves the row's
        // views unchanged.
        LogUtils.d(("productItem是否为空---->") + (productItem == null ? "" : JsonUtils.toJson2(productItem)));
        if (productItem == null) {
            return;
        }
        helper.setText(R.id.tv_transaction_merchant_product_name, productItem.getProductName() + "激活商户数");
        helper.setText(R.id.tv_transaction_merchant_num, (scope == 1 ? productItem.getTeamNeoMerchantNum() : productItem.getNeoMerchantNum()) + "户");


        View viewBottomVerticalLine = helper.getView(R.id.view_transaction_merchant_bottom_vertical_line);

        // The vertical line under the last product is hidden; every earlier row shows it.
        if (getData().indexOf(productItem) == (getData().size() - 1)) {
            viewBottomVerticalLine.setVisibility(View.GONE);
        } else {
            viewBottomVerticalLine.setVisibility(View.VISIBLE);
        }
    }

    public void setScope(int scope) {
        this.scope = scope;
    }
}
