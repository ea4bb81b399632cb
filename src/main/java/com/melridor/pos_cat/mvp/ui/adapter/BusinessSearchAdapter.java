/*
 * Lists search results as "name(mobile)" rows, with a divider that is hidden on one row near the
 * end of the list.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.BusinessSearchBean;

import java.util.List;

public class BusinessSearchAdapter extends BaseQuickAdapter<BusinessSearchBean, BaseViewHolder> {

    public BusinessSearchAdapter(int layoutResId, @Nullable List<BusinessSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessSearchBean businessSearchBean) {
        TextView tvInfo = helper.getView(R.id.tv_person_info);
        View itemLine = helper.getView(R.id.view_line);
        tvInfo.setText(businessSearchBean.getName() + "(" + businessSearchBean.getMobile() + ")");

        // indexOf returns the first equal element, so equal beans all get the first one's
        // position, and each bind scans the list. The divider is hidden when that position equals
        // getItemCount() - 2.
        int position = getData().indexOf(businessSearchBean);
        if(position == getItemCount() - 2 ){
            itemLine.setVisibility(View.GONE);
        }else {
            itemLine.setVisibility(View.VISIBLE);
        }
    }
}
