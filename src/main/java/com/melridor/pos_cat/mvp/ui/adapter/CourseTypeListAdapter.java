/*
 * Binds course-type tabs into a list, where each row shows the item's name, a selection background
 * and an icon. The tab's position and flags choose the icon. selectItem marks one item as
 * selected, redraws every row and returns that item's id. convert needs the image loader, which is
 * fetched from the app component in onCreateViewHolder. A holder is always created before it is
 * bound, so the loader is in place before convert first runs.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.CourseTypeListBean;

import app.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class CourseTypeListAdapter extends BaseQuickAdapter<CourseTypeListBean, BaseViewHolder> {
    /**
     * Stays null until the first onCreateViewHolder call, which also fills imageLoader from it.
     */
    private AppComponent component;
    private ImageLoader imageLoader;

    public CourseTypeListAdapter(int layoutResId, @Nullable List<CourseTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeListBean item) {
        TextView tvName = helper.getView(R.id.tv_shop_tab);
        ImageView ivIcon = helper.getView(R.id.iv_shop_tab);
        View view_shop_select_bg = helper.getView(R.id.view_shop_select_bg);
        tvName.setText(item.getName());
        if (item.isSelect()) {
            view_shop_select_bg.setVisibility(View.VISIBLE);
        } else {
            view_shop_select_bg.setVisibility(View.GONE);
        }

        // The icon is chosen by priority: an item flagged last gets the bundled icon_mall_all_nor
        // image even at index 0. Otherwise the item at index 0 gets icon_mall_recommended, and
        // only the remaining items load getIcon() as a URL. indexOf scans the list for an element
        // equal to this item.
        if (item.isLast()) {
            ivIcon.setImageResource(R.mipmap.icon_mall_all_nor);
        } else if (getData().indexOf(item) == 0) {
            ivIcon.setImageResource(R.mipmap.icon_mall_recommended);
        } else {
            imageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(item.getIcon()).imageView(ivIcon).build());
        }
    }

    /**
     * Every flag is rewritten, true only at position and false elsewhere, so at most one item ends
     * up selected. position must be a valid index, because the get below reads it after the loop.
     */
    public int selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            CourseTypeListBean shopTypeBean = getData().get(i);
            if (i == position) {
                shopTypeBean.setSelect(true);
            } else {
                shopTypeBean.setSelect(false);
            }
        }

        // A full refresh redraws both the previously selected row and the new one.
        notifyDataSetChanged();
        return getData().get(position).getId();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The component and loader are fetched once per adapter and reused for every later holder.
        if (component == null) {
            component = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = component.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
