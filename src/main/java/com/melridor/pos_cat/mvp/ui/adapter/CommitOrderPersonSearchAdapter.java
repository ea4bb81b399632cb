/*
 * Lists person search results as "name (mobile)", with a divider under every row except the last.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderPersonSearchBean;

import java.util.List;

public class CommitOrderPersonSearchAdapter extends BaseQuickAdapter<CommitOrderPersonSearchBean, BaseViewHolder> {

    public CommitOrderPersonSearchAdapter(int layoutResId, @Nullable List<CommitOrderPersonSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitOrderPersonSearchBean item) {
        helper.setText(R.id.tv_person_info, item.getRealname() + " (" + item.getMobile() + ")");
        View view = helper.getView(R.id.view_line);
        // The divider is hidden when the item's index equals getItemCount() minus one. indexOf
        // finds the first equal item, so duplicate items are all checked at the position of the
        // first one.
        if (getData().indexOf(item) == getItemCount() - 1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
