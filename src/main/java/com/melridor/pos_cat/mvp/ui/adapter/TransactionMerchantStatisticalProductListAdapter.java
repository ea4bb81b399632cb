/*
 * Shows the product name of each DataTitleListBean in a single text view.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

public class TransactionMerchantStatisticalProductListAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, DataTitleListBean item) {
        TextView tvProductName = helper.getView(R.id.tv_product_name);
        tvProductName.setText(item.getProductName());
    }

    /**
     * Passes 0 as the layout resource id to the base adapter. Because it is protected, only
     * subclasses or classes in this package can call it.
     */
    protected TransactionMerchantStatisticalProductListAdapter() {
        super(0);
    }
}
