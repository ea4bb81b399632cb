/*
 * Binds shopping-cart items to rows showing the first image, name, quantity, price and title, then
 * either the selection control or an out-of-stock tip. The image loader is fetched once from the
 * app component in onCreateViewHolder. RecyclerView creates a holder before binding it, so the
 * loader is set before convert first uses it.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ShopCartListBean;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.CommonFormatUtils;
import com.jess.arms.utils.ArmsUtils;

@SuppressWarnings("all")
public class ShopCartListAdapter extends BaseQuickAdapter<ShopCartListBean, BaseViewHolder> {

    /**
     * Filled lazily on the first holder creation, since the adapter is constructed without a
     * context.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public ShopCartListAdapter(int layoutResId, @Nullable List<ShopCartListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartListBean item) {
        ImageView selectImg = helper.getView(R.id.iv_good_select_status);
        imageLoader.loadImage(getContext(),
                ImageConfigImpl.builder()
                        .url(item.getGoodsImages().split(",")[0])
                        .imageView((ImageView) helper.getView(R.id.iv_good_image))
                        .build());
        helper.setText(R.id.tv_good_name, item.getGoodsName());
        helper.setText(R.id.et_quantity, item.getQuantity() + "");
        // Prefixes the price with the ¥ sign.
        helper.setText(R.id.tv_good_price, "\u00A5" + CommonFormatUtils.formatCurrency(item.getGoodsNowPrice()));
        helper.setText(R.id.tv_good_title, item.getGoodsTitle());

        //等于-1不显示库存,大于0是有库存. 可以继续添加购物车
        if (item.getGoodsStock() == -1
                || (item.getGoodsStock() != -1
                && item.getGoodsStock() > 0
                && item.getGoodsStock() >= item.getQuantity())) {
            helper.getView(R.id.fl_cart_option_container).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_store_count_no_tip).setVisibility(View.GONE);
            // isSelection equal to 1 shows the selected icon, and any other value shows the
            // unselected one.
            if (item.getIsSelection() == 1) {
                selectImg.setImageResource(R.mipmap.btn_round_select_sel);
            } else {
                selectImg.setImageResource(R.mipmap.btn_round_select_nor);
            }
        } else {
            helper.getView(R.id.fl_cart_option_container).setVisibility(View.GONE);
            helper.getView(R.id.tv_store_count_no_tip).setVisibility(View.VISIBLE);
            // Items that fail the stock check always show the disabled icon, whatever their
            // isSelection value.
            selectImg.setImageResource(R.mipmap.btn_pay_unable);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null check limits the app component lookup to the first holder this adapter creates.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }


}
