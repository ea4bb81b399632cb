/*
 * Binds learning plan entries into rows with a title, course name, update date and icon, and
 * registers two child views for click callbacks. The image loader comes from the app component and
 * is fetched once, when the first view holder is created. convert uses that loader, which works
 * because RecyclerView creates a holder before binding it.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.LearnPlanBean;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

public class LearnPlanListAdapter extends BaseQuickAdapter<LearnPlanBean, BaseViewHolder> {

    private AppComponent imageLoaderProvider;
    private ImageLoader imageLoader;

    public LearnPlanListAdapter(int layoutResId, @Nullable List<LearnPlanBean> data) {
        super(layoutResId, data);
        // Clicks on the cancel control and on the whole-item overlay are reported through the
        // adapter's child click listener.
        addChildClickViewIds(R.id.ll_cancel_learn_plan, R.id.view_item_click);
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnPlanBean bean) {
        holder.setText(R.id.tv_course_learn_plan_title, bean.getTitle());
        holder.setText(R.id.tv_course_learn_plan_content, bean.getCourseName());
        // Keeps the text before the first space of the lesson time and appends an update label;
        // with no space, the whole string is kept.
        holder.setText(R.id.tv_course_learn_plan_time, bean.getLessonTime().split(" ")[0] + " 更新");
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(bean.getIcon())
                .imageView((ImageView) holder.getView(R.id.iv_course_learn_plan))
                .build());

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null check makes the app component lookup happen only once, no matter how many
        // holders are created.
        if (imageLoaderProvider == null) {
            imageLoaderProvider = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = imageLoaderProvider.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
