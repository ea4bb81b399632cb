/*
 * Shows each entry's product name as a single text in a list row. The product name is the only
 * field bound from DataTitleListBean.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

public class MyCouponListExchangeAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataTitleListBean dataTitleListBean) {
        baseViewHolder.setText(R.id.tv_item_dialog_my_coupon_list_product_name, dataTitleListBean.getProductName());
    }

    protected MyCouponListExchangeAdapter() {
        super(0);
    }

}
