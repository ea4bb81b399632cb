package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PointExchangeConfirmBean;

import java.util.List;

/**
 * Built on the short-video library's BaseQuickAdapter rather than the chad one the other adapters
 * use, so its holder API comes from that package.
 */
public class PointExchangeConfirmAdapter extends BaseQuickAdapter<PointExchangeConfirmBean, BaseViewHolder> {

    public PointExchangeConfirmAdapter(int layoutResId, @Nullable List<PointExchangeConfirmBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointExchangeConfirmBean item) {
        helper.setText(R.id.tv_item_point_exchange_confirm_name, item.getProductName());
        // The count is shown with the 张 suffix, for example 3 becomes "3张".
        helper.setText(R.id.tv_item_point_exchange_confirm_num, item.getNum() + "张");
    }
}
