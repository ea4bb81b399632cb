package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;

import java.util.List;

/**
 * Lists partner search results as name with mobile in brackets.
 */
public class PartnerSearchAdapter extends BaseQuickAdapter<PersonSearchBean, BaseViewHolder> {
    public PartnerSearchAdapter(int layoutResId, @Nullable List<PersonSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonSearchBean item) {
        TextView tvUserInfo = helper.getView(R.id.tv_person_info);
        View viewLine = helper.getView(R.id.view_line);
        tvUserInfo.setText(item.getRealname() + "(" + item.getMobile() + ")");

        // The divider is hidden for the item at getItemCount() minus two, not at the data size
        // minus one.
        if (getData().indexOf(item) == getItemCount() - 2) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
