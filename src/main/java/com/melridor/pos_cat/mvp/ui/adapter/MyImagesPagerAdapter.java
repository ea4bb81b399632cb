/*
 * Pages through share images, inflating one view per position and loading its image with Glide.
 * Inflated views are kept by position in views, and destroyItem only detaches a view, so paging
 * back re-adds the same view instead of inflating it again. updateData replaces the list and
 * clears that cache, and getItemPosition makes every page rebuild so the new images appear.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareBean;

import java.util.ArrayList;
import java.util.List;

public class MyImagesPagerAdapter extends PagerAdapter {


    /**
     * A private copy of the list, so later changes to the caller's list do not alter the pages.
     */
    private List<DiscoverShareBean> images = new ArrayList<>();
    /**
     * vp所有view集合
     */
    private SparseArray<View> views;
    private ViewGroup container;
    private Context context;

    public MyImagesPagerAdapter(Context context, List<DiscoverShareBean> images) {
        this.context = context;
        this.images.clear();
        this.images.addAll(images);
        // Views are cached per position until updateData brings new images, so each page is
        // inflated and its image loaded once per data set.
        views = new SparseArray<>(images.size());
    }

    /**
     * 根据position 返回对应页面的ImageView
     */
    public ImageView getImageView(int position) {
        // Only valid for a position instantiated since the last updateData; otherwise views holds
        // no entry and get returns null.
        return views.get(position).findViewById(R.id.iv_item_images_pager_adapter);
    }


    public void updateData(List<DiscoverShareBean> images) {
        // A list with the same count as the current one is ignored, even when its images differ;
        // only a change in count replaces the data.
        if (images.size() == this.images.size()) {
            return;
        }
        this.images.clear();
        this.images.addAll(images);
        // Clearing the cache makes the next instantiateItem for each position inflate and load
        // again.
        views.clear();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view stays in views, so the next instantiateItem for this position re-adds it
        // without another load.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages already shown are rebuilt after updateData, so none keeps an old image and each
        // shown position is in views again.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return images.size();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (this.container == null) {
            this.container = container;
        }
        View view = views.get(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_images_pager_adapter, container, false);
            // The tag records the position the view was built for.
            view.setTag(Integer.valueOf(position));
            ImageView imageView = view.findViewById(R.id.iv_item_images_pager_adapter);
            Glide.with(context).load(images.get(position).getImageUrl()).into(imageView);
            views.put(position, view);
        }
        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is the match test.
        return view == object;
    }
}
