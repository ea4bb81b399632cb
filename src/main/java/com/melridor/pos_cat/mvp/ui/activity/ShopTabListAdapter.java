/*
 * Deprecated adapter over ShopTypeBean rows whose convert binds nothing. It keeps the same lazy
 * image-loader lookup as the other shop list adapter.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.mvp.model.entity.ShopTypeBean;

import app.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.utils.ArmsUtils;

@Deprecated
public class ShopTabListAdapter extends BaseQuickAdapter<ShopTypeBean, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    @Override
    protected void convert(BaseViewHolder helper, ShopTypeBean item) {
    }


    /**
     * The app component and image loader are fetched once, on the first view holder created.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (appComponent == null) {
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = appComponent.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Passes layout id 0 to the base adapter. Being protected, it can be called only by subclasses
     * and code in the same package.
     */
    protected ShopTabListAdapter() {
        super(0);
    }
}
