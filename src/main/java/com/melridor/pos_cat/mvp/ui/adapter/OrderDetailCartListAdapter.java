/*
 * Shows one order's line items on the detail screen: the first product image, name, title, unit
 * price, quantity and line total. The image loader is fetched from the app component on the first
 * onCreateViewHolder call. RecyclerView always creates a holder before binding it, so convert can
 * use the loader.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.OrderDetailBean;

import com.jess.arms.utils.ArmsUtils;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.http.imageloader.ImageLoader;

import app.util.CommonFormatUtils;

public class OrderDetailCartListAdapter extends BaseQuickAdapter<OrderDetailBean.OrderItemListBean, BaseViewHolder> {

    /**
     * Both stay null until the first holder is created, and they are then reused for every row.
     */
    private AppComponent component;
    private ImageLoader imageLoader;

    public OrderDetailCartListAdapter(int layoutResId, @Nullable List<OrderDetailBean.OrderItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderItemListBean item ) {

        // Only the first entry of the comma-separated image list is loaded. "a.jpg,b.jpg" loads
        // "a.jpg", and a value with no comma is used as is.
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(item.getGoodsImages().split(",")[0])
                .imageView(helper.getView(R.id.iv_good_image))
                .build());
        helper.setText(R.id.tv_good_name,item.getGoodsName());
        helper.setText(R.id.tv_good_title,item.getGoodsTitle());
        helper.setText(R.id.tv_good_price,"¥"+ CommonFormatUtils.formatCurrency(item.getPrice()));
        helper.setText(R.id.tv_good_sale_quantity,"x"+item.getQuantity());
        // The line amount is boxed with Double.valueOf before formatCurrency, while the price is
        // passed directly. Both are shown with a "¥" prefix.
        helper.setText(R.id.tv_good_total_money,"¥"+ CommonFormatUtils.formatCurrency(Double.valueOf(item.getAmount())));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The component is looked up only once, from the parent view's context, the first time a
        // holder is needed.
        if (component == null) {
            component = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = component.getImageLoader();
        }

        return super.onCreateViewHolder(parent, viewType);
    }

}
