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

import h4.a_2;

import java.util.List;

import k4.c_2;

import l4.i_2;

/**
 * 商户查询界面-查询结果页面适配器
 */
public class MerchantSearchResultAdapter extends BaseQuickAdapter<MerchantSearchExpandBean.CompanyListBean, BaseViewHolder> {
    /**
     * Filled in on the first onCreateViewHolder call; convert relies on it already being set.
     */
    private c_2 imageLoader;
    private a_2 appComponent;

    public MerchantSearchResultAdapter(int layoutResId, @Nullable List<MerchantSearchExpandBean.CompanyListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, MerchantSearchExpandBean.CompanyListBean item) {
        ImageView ivItemMerchantSearchResult = holder.getView(R.id.iv_item_merchant_search_result);
        imageLoader.b(ivItemMerchantSearchResult.getContext(), i_2.e()
                .y(item.getChannelIcon())
                .u(ivItemMerchantSearchResult).q());
        //设置商户状态
        String statusName = item.getStatusName();
        // With an empty status name the label is left untouched, so a recycled row keeps its
        // previous text and colour.
        if (!TextUtils.isEmpty(statusName)) {
            TextView tvItemMerchantSearchResult = holder.getView(R.id.tv_item_merchant_search_result);
            tvItemMerchantSearchResult.setText(statusName);
            // Statuses 0 and 1 share the same green, and any other status keeps the colour the
            // recycled view already had.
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
        if (appComponent == null) {
            appComponent = q4.a_2.g(parent.getContext());
            imageLoader = appComponent.f();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
