/*
 * Lists merchant-type choices. Each row has an icon that Glide loads from the item's icon source
 * and a label built from the type name plus an optional memo.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;

import java.util.List;

public class GTAddMerchantChoiceAdapter extends BaseQuickAdapter<GTAddMerchantChoiceBean, BaseViewHolder> {

    public GTAddMerchantChoiceAdapter( int layoutResId, @Nullable List<GTAddMerchantChoiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, GTAddMerchantChoiceBean item) {


        ImageView iv = helper.getView(R.id.iv_gt_item_add_merchant_choice);

        TextView textView = helper.getView(R.id.tv_gt_item_add_merchant_choice);

        // A null or empty memo shows the bare type name. Otherwise, for type "Shop" and memo
        // "new", the label is "Shop(new)" with only "(new)" at 12sp, because SpanUtils styles the
        // segment appended last.
        if (TextUtils.isEmpty(item.getMemo())) {
            textView.setText(item.getTypeName());
        } else {
            SpannableStringBuilder builder = new SpanUtils()
                    .append(item.getTypeName() )
                    .append("(" + item.getMemo() + ")")
                    .setFontSize(12, true)
                    .create();

            textView.setText(builder);
        }

        Glide.with(iv.getContext()).load(item.getIcon()).into(iv);

    }


}
