/*
 * Shows each change record as "name(mobile)", with its creation time, a divider and a status
 * label. The status code picks both the label text and its colour resource. Codes 0, 1 and 2 give
 * under review, completed and rejected. The divider is hidden on one row chosen by comparing the
 * item's data index with the adapter's item count.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.OrganizationChangeListBean;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

public class OrganizationChangeListAdapter extends BaseQuickAdapter<OrganizationChangeListBean, BaseViewHolder> {
    public OrganizationChangeListAdapter(int layoutResId, @Nullable List<OrganizationChangeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationChangeListBean item) {
        TextView tvPersonInfo = helper.getView(R.id.tv_user_info);
        TextView tvTime = helper.getView(R.id.tv_time);
        View viewLine = helper.getView(R.id.view_line);
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvPersonInfo.setText(item.getChangeName() + "(" + item.getChangeMobile() + ")");
        tvTime.setText(item.getCreateTime());
        // The divider is hidden on the row whose data index equals getItemCount() minus two. With
        // getItemCount() of 5, the row at index 3 has no divider.
        if (getData().indexOf(item) == getItemCount() - 2) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        // Any status code other than 0, 1 or 2 falls to default and leaves the label's text and
        // colour unchanged.
        switch (item.getStatus()) {
            case 0:
                tvStatus.setText("审核中");
                tvStatus.setTextColor(ArmsUtils.getColor(getContext(), R.color.organization_change_waitting_color));
                break;
            case 1:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(ArmsUtils.getColor(getContext(), R.color.organization_change_done_color));
                break;
            case 2:
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(ArmsUtils.getColor(getContext(), R.color.organization_change_fail_color));
                break;
            default:
                break;
        }
    }
}
