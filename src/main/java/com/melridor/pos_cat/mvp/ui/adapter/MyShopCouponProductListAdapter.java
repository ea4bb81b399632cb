/*
 * Shows product names inside an expanded shop-coupon row. When state is 2, it hides each row's use
 * label and greys the name.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponProductBean;

import java.util.List;

public class MyShopCouponProductListAdapter extends BaseQuickAdapter<ShopCouponProductBean, BaseViewHolder> {
    /**
     * Stays 0 unless the parent coupon adapter passes its own state in. Only the value 2 changes
     * how rows look.
     */
    private int state;
    public MyShopCouponProductListAdapter(int layoutResId, @Nullable List<ShopCouponProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponProductBean item) {
        helper.setText(R.id.tv_shop_coupon_product_content, item.getName());
        TextView tvUse = helper.getView(R.id.tv_shop_coupon_product_use);
        TextView tvContent = helper.getView(R.id.tv_shop_coupon_product_content);
        // Any state other than 2 leaves the layout's own visibility and colour in place.
        if (state == 2) {
            tvUse.setVisibility(View.GONE);
            tvContent.setTextColor(Color.parseColor("#FF999999"));
        }
    }
    /**
     * Must be called before the rows are bound for them to pick up the value, as the coupon
     * adapter does before calling setAdapter.
     */
    public void setState(int state) {
        this.state = state;
    }
}
