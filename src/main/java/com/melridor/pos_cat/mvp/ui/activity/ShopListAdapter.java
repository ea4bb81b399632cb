/*
 * Binds shop goods to list rows with name, title, a styled starting price and the first image. The
 * image loader is fetched from the app component the first time a view holder is created. Because
 * creation always comes before binding, convert can use it.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ShopTypeBean;

import app.util.CommonFormatUtils;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

public class ShopListAdapter extends BaseQuickAdapter<ShopTypeBean, BaseViewHolder> {


    public ShopListAdapter(int layoutResId, @Nullable List<ShopTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeBean item) {
        ImageView imageViewGoodImage = helper.getView(R.id.iv_good_image);
        TextView textViewGoodPrice = helper.getView(R.id.tv_good_price);
        TextView textViewGoodTitle = helper.getView(R.id.tv_good_title);
        TextView textViewGoodName = helper.getView(R.id.tv_good_name);

        textViewGoodName.setText(item.getName());
        textViewGoodTitle.setText(item.getTitle());
        // The formatted price is split at its dot, so it must contain one. If formatCurrency
        // yields "12.50", the row reads "¥12" then ".50起", and setFontSize applies 12sp to that
        // last part only.
        textViewGoodPrice.setText(
                new SpanUtils()
                        .append("¥").append(CommonFormatUtils.formatCurrency(item.getPrice()).split("\\.")[0])
                        .append("." + CommonFormatUtils.formatCurrency(item.getPrice()).split("\\.")[1]+"起").setFontSize(12, true)
                        .create()
        );
        // icon holds comma-separated image addresses, and only the first is loaded into the row.
        imageLoader.loadImage(getContext(),
                ImageConfigImpl.builder().url(item.getIcon().split(",")[0]).imageView(imageViewGoodImage).build());
    }


    /**
     * Both fields are filled once, from the parent view's context, on the first onCreateViewHolder
     * call.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
