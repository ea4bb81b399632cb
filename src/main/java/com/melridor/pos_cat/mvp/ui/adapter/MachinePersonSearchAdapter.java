/*
 * Lists people found by search as name followed by mobile in brackets, and hides the divider line
 * on one row.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;

import java.util.List;

public class MachinePersonSearchAdapter extends BaseQuickAdapter<PersonSearchBean, BaseViewHolder> {
    public MachinePersonSearchAdapter(int layoutResId, @Nullable List<PersonSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonSearchBean bean) {
        TextView tvPersonInfo = holder.getView(R.id.tv_person_info);
        View viewLine = holder.getView(R.id.view_line);
        tvPersonInfo.setText(bean.getRealname() + "(" + bean.getMobile() + ")");
        // The row whose data index equals getItemCount() minus 2 hides its divider and all others
        // show it; with getItemCount() of 5, index 3 hides it.
        if (getData().indexOf(bean) == (getItemCount() - 2)) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
