package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.XinActivityBean;

import java.util.List;

/**
 * 首页活动弹窗的活动列表：每行一张活动图和活动名，点击由 MainActivity 处理。
 */
public class MainDialogActivitiesAdapter extends BaseQuickAdapter<XinActivityBean, BaseViewHolder> {

    public MainDialogActivitiesAdapter(List<XinActivityBean> data) {
        super(R.layout.item_main_dialog_activity, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, XinActivityBean item) {
        holder.setText(R.id.tv_item_activity_name, item.getName());
        ArmsUtils.obtainAppComponentFromContext(getContext()).getImageLoader().loadImage(getContext(),
                ImageConfigImpl.builder().url(item.getImage()).imageView((ImageView) holder.getView(R.id.iv_item_activity)).build());
    }
}
