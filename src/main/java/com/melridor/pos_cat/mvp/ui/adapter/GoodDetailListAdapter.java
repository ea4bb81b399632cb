/*
 * Shows product options as single-select text chips. convert styles each row from the bean's
 * select flag. selectItem rewrites every flag so that at most one position is selected, then
 * refreshes the whole list.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.GoodDetailBean;

import java.util.List;

public class GoodDetailListAdapter extends BaseQuickAdapter<GoodDetailBean, BaseViewHolder> {

    public GoodDetailListAdapter(int layoutResId, @Nullable List<GoodDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean item) {

        helper.setText(R.id.tv_good_list_item_name,item.getName());

        TextView textView = helper.getView(R.id.tv_good_list_item_name);
        // Both branches set the text color and background so a recycled row never keeps the
        // selected look.
        if (item.isSelect()) {

            textView.setTextColor(Color.parseColor("#36D25D"));
            textView.setBackgroundResource(R.drawable.shape_good_detail_item_select);
        } else {

            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundColor(0xffffffff);
        }


    }

    /**
     * Walks all items, so selection is exclusive. A position outside the list clears every
     * selection instead of throwing.
     */
    public void selectItem(int position) {

        for (int i = 0; i < getData().size(); i++) {

            if (position==i){
                getData().get(i).setSelect(true);
            }else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }


}
