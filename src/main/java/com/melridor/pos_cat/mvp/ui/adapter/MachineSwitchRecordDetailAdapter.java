/*
 * Lists each machine of one switch record with its serial number and a success or failure state,
 * and shows a failure reason only in one case. The record's overall status comes from
 * setSwitchStatus and is read on every bind.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MachineSwitchRecordDetailBean;

import java.util.List;

public class MachineSwitchRecordDetailAdapter extends BaseQuickAdapter<MachineSwitchRecordDetailBean, BaseViewHolder> {

    /**
     * Defaults to 0, which keeps every failure reason hidden until setSwitchStatus stores 3.
     */
    private int switchStatus;

    public MachineSwitchRecordDetailAdapter(int layoutResId, @Nullable List<MachineSwitchRecordDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MachineSwitchRecordDetailBean bean) {
        TextView tvSn = holder.getView(R.id.tv_item_machine_switch_record_detail_sn);
        TextView tvState = holder.getView(R.id.tv_item_machine_switch_record_detail_state);
        LinearLayout llFailedContainer = holder.getView(R.id.ll_item_machine_switch_record_detail_failed_container);
        TextView tvFailedReason = holder.getView(R.id.tv_item_machine_switch_record_detail_failed_reason);

        // The reason box shows only when moveFlag is 2, the remark is non-empty and the record
        // status is 3; failing any one of these hides it.
        if (bean.getMoveFlag() != 2 || TextUtils.isEmpty(bean.getRemark()) || switchStatus != 3) {
            llFailedContainer.setVisibility(View.GONE);
        } else {
            llFailedContainer.setVisibility(View.VISIBLE);
            tvFailedReason.setText(bean.getRemark());
        }

        tvSn.setText(bean.getSn());
        // Only moveFlag 1 reads as success, and every other value, including 0, shows as failure.
        tvState.setText(bean.getMoveFlag() == 1 ? "变更成功" : "变更失败");

    }

    /**
     * Does not redraw, so rows already bound keep their old reason visibility until they are
     * refreshed.
     */
    public void setSwitchStatus(int status) {
        this.switchStatus = status;
    }
}
