/*
 * Binds each product entry to a row by writing its product name into one text view.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;

public class MyCirculationCouponListExchangeAdapter extends BaseQuickAdapter<PartakeBusinessBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PartakeBusinessBean data) {
        baseViewHolder.setText(R.id.tv_item_dialog_my_circulation_coupon_list_product_name, data.getProductName());
    }

    /**
     * Protected, so only this package or a subclass can create it, and no initial data list is
     * passed.
     */
    protected MyCirculationCouponListExchangeAdapter() {
        super(0);
    }
}
