/*
 * Binds an order's goods to at most four image slots, each showing the first picture from the
 * goods' comma-separated image list. When there are more than four goods, the fourth slot shows a
 * fixed "more" picture instead. The image loader comes from the app component the first time a
 * view holder is created, so convert depends on onCreateViewHolder having run first.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.OrderListBean;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

public class OrderListCartAdapter extends BaseQuickAdapter<OrderListBean.OrderItemListBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public OrderListCartAdapter(int layoutResId, @Nullable List<OrderListBean.OrderItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderItemListBean item) {
        ImageView imageView = helper.getView(R.id.iv_order_cart_good_image);
        // Up to four goods, every row gets its own picture. With six goods, indexes 0 to 2 get
        // pictures and index 3 gets the "more" image.
        if (getData().size() <= 4) {
            // An empty image string passes "" as the URL without splitting. For "a.jpg,b.jpg" only
            // "a.jpg" is loaded.
            imageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(TextUtils.isEmpty(item.getGoodsImages())? "": item.getGoodsImages().split(",")[0]).imageView(helper.getView(R.id.iv_order_cart_good_image)).build());
        } else {
            // With more than four goods, the fourth slot shows a "more" image
            if (getData().indexOf(item) < 3) {
                imageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(TextUtils.isEmpty(item.getGoodsImages())? "": item.getGoodsImages().split(",")[0]).imageView(helper.getView(R.id.iv_order_cart_good_image)).build());
            } else {
                imageView.setImageResource(R.mipmap.img_commodityfigure_more);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Caps the row count at four, so goods past index 3 are never bound. Six goods give four
        // rows, and two goods give two.
        return getData().size() < 4? getData().size(): 4;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs once per adapter, using the parent's context to reach the app component and its
        // image loader.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
