/*
 * Binds the cart lines of an order being committed: product image, name, title, unit price,
 * quantity and line total, plus a subsidy row shown only when the per-unit subsidy is positive.
 * The image loader is taken from the app component when the first holder is created and reused for
 * every bind after that.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderCartGetInfoBean;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.CommonFormatUtils;

import com.jess.arms.utils.ArmsUtils;

public class CommitOrderCartListAdapter extends BaseQuickAdapter<CommitOrderCartGetInfoBean.CartListBean, BaseViewHolder> {
    private AppComponent component;
    /**
     * Set in onCreateViewHolder, which runs before convert binds any holder, so it is non-null
     * while binding.
     */
    private ImageLoader imageLoader;
    public CommitOrderCartListAdapter(int layoutResId, @Nullable List<CommitOrderCartGetInfoBean.CartListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitOrderCartGetInfoBean.CartListBean item) {
        LinearLayout llSubsidy = helper.getView(R.id.ll_commit_order_cart_subsidy);
        // A subsidy of zero or less hides the whole row, so the subsidy text set at the end of
        // convert is only visible when the subsidy is positive.
        if (item.getSingleSubsidy() > 0){
            llSubsidy.setVisibility(View.VISIBLE);
        }else {
            llSubsidy.setVisibility(View.GONE);
        }
        // goodsImages holds comma-separated URLs and only the first is loaded, so "a.jpg,b.jpg"
        // loads "a.jpg". A string without commas is used whole.
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(item.getGoodsImages().split(",")[0])
                .imageView((ImageView) helper.getView(R.id.iv_good_image))
                .build());
        helper.setText(R.id.tv_good_name, item.getGoodsName());
        helper.setText(R.id.tv_good_title, item.getGoodsTitle());
        helper.setText(R.id.tv_good_price, "¥" + CommonFormatUtils.formatCurrency(item.getGoodsNowPrice()));
        helper.setText(R.id.tv_good_quantity,"X" + item.getQuantity());
        helper.setText(R.id.tv_commit_order_cart_amount, "总计：¥" + CommonFormatUtils.formatCurrency(item.getTotal()));
        helper.setText(R.id.tv_commit_order_cart_subsidy, "每台可用" + CommonFormatUtils.formatCurrency(item.getSingleSubsidy()) + "元");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first holder creation looks up the component; later creations reuse the cached
        // loader.
        if (component == null){
            component = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = component.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
