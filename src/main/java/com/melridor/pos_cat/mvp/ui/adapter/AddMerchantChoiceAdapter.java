/*
 * Binds a list of AddMerchantChoiceBean entries to rows whose only bound view is an image, loaded
 * with Glide from each bean's payment company icon.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantChoiceBean;

import java.util.List;

/**
 * @Describe 支持企业类型选择列表适配器
 */
public class AddMerchantChoiceAdapter extends BaseQuickAdapter<AddMerchantChoiceBean,BaseViewHolder> {
    public AddMerchantChoiceAdapter(int layoutResId, @Nullable List<AddMerchantChoiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMerchantChoiceBean addMerchantChoiceBean) {
        ImageView icon = helper.getView(R.id.iv_item_add_merchant_choice);
        // Glide is scoped to the ImageView itself, so the request follows that view's lifecycle,
        // and loading into a recycled view replaces the earlier request for it.
        Glide.with(icon).load(addMerchantChoiceBean.getPaymentCompanyIcon()).into(icon);
    }
}
