/*
 * Shows search results, one row per company, each with a channel icon and, when a status name is
 * present, that name colored by the numeric status. The image loader comes from the app component
 * in onCreateViewHolder the first time a row view is created. That call happens before convert
 * first runs for the row, so convert can use the loader directly.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MerchantSearchExpandBean;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 商户查询界面-查询结果页面适配器
 */
public class MerchantSearchResultAdapter extends BaseQuickAdapter<MerchantSearchExpandBean.CompanyListBean, BaseViewHolder> {
    /**
     * Both stay null until the first onCreateViewHolder call fills them.
     */
    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public MerchantSearchResultAdapter(int layoutResId, @Nullable List<MerchantSearchExpandBean.CompanyListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, MerchantSearchExpandBean.CompanyListBean item) {
        ImageView ivItemMerchantSearchResult = holder.getView(R.id.iv_item_merchant_search_result);
        // The load uses the image view's own context rather than the adapter's context.
        imageLoader.loadImage(ivItemMerchantSearchResult.getContext(), ImageConfigImpl.builder()
                .url(item.getChannelIcon())
                .imageView(ivItemMerchantSearchResult).build());
        //设置商户状态
        String statusName = item.getStatusName();
        // An empty or null status name skips the status view entirely, so neither its text nor its
        // color is set on this bind.
        if (!TextUtils.isEmpty(statusName)) {
            TextView tvItemMerchantSearchResult = holder.getView(R.id.tv_item_merchant_search_result);
            tvItemMerchantSearchResult.setText(statusName);
            // Statuses 0 and 1 share one color, while 2 and 3 each get their own; any other status
            // leaves the current text color as it is.
            switch (item.getStatus()) {
                case 0:
                case 1:
                    tvItemMerchantSearchResult.setTextColor(Color.parseColor("#00D239"));
                    break;
                case 2:
                    tvItemMerchantSearchResult.setTextColor(Color.parseColor("#FF0000"));
                    break;
                case 3:
                    tvItemMerchantSearchResult.setTextColor(Color.parseColor("#36D25D"));
                    break;
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Looks up the app component only once; later calls reuse the stored loader.
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
