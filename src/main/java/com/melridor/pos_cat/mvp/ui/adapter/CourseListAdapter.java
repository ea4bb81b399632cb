/*
 * Binds course cards with a title, update date, introduction, capped learner count and icon. The
 * icon is loaded by the app component's image loader, which is fetched when the first holder is
 * created and reused for later binds.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.CourseListBean;

import app.component.AppComponent;

import java.util.List;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import com.jess.arms.utils.ArmsUtils;

public class CourseListAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {
    private AppComponent component;
    private ImageLoader imageLoader;
    public CourseListAdapter(int layoutResId, @Nullable List<CourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {
        helper.setText(R.id.tv_course_title, item.getName());
        // Only the text before the first space is shown, so a value of the form date, space, time
        // shows just its date part before the update suffix.
        helper.setText(R.id.tv_update_time, item.getUpdateTime().split(" ")[0] + " 更新");
        helper.setText(R.id.tv_course_content, item.getIntroduce());
        // Counts above 9999 show as "9999+": 12000 gives "9999+人学过", while 532 gives "532人学过".
        helper.setText(R.id.tv_course_amount, (item.getBrowseCount() > 9999 ? "9999+" : item.getBrowseCount() + "") + "人学过");
        ImageView iv_course = helper.getView(R.id.iv_course);
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(item.getIcon())
                .imageView(iv_course)
                .build());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first holder creation looks up the component, so imageLoader is set before
        // convert first uses it.
        if (component == null){
            component = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = component.getImageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
