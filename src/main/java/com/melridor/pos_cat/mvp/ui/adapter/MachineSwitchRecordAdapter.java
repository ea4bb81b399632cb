/*
 * Shows machine switch records with a status, time, old and new product names, count and fee, plus
 * an operation button whose label depends on the status. The button's container is registered for
 * child clicks, so taps on it reach the adapter's child click listener.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MachineSwitchRecordBean;

import java.util.List;

import app.util.CommonFormatUtils;

public class MachineSwitchRecordAdapter extends BaseQuickAdapter<MachineSwitchRecordBean, BaseViewHolder> {
    public MachineSwitchRecordAdapter(int layoutResId, @Nullable List<MachineSwitchRecordBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item_machine_switch_record_operation);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MachineSwitchRecordBean bean) {
        TextView tvStatus = holder.getView(R.id.tv_machine_switch_status);
        TextView tvTime = holder.getView(R.id.tv_machine_switch_time);
        TextView tvProduct1 = holder.getView(R.id.tv_old_product_name);
        TextView tvProduct2 = holder.getView(R.id.tv_new_product_name);
        TextView tvCount = holder.getView(R.id.tv_machine_switch_count);
        TextView tvMoney = holder.getView(R.id.tv_machine_switch_fee);
        TextView tvSuccess = holder.getView(R.id.tv_machine_switch_success);
        TextView tvOperation = holder.getView(R.id.tv_item_machine_switch_record_operation);
        LinearLayout llOperation = holder.getView(R.id.ll_item_machine_switch_record_operation);

        // Both optional views are hidden first so a recycled row starts clean, and each status
        // case then turns on only what it needs.
        tvSuccess.setVisibility(View.GONE);
        llOperation.setVisibility(View.GONE);

        switch (bean.getStatus()) {
            // Status 1 is pending review and offers cancel; 2 (rejected) and 3 (completed) offer
            // details, and 3 also shows how many machines switched; 4 is cancelled and shows no
            // action.
            case 1:
                tvStatus.setText("待审核");
                llOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("取消变更");
                break;
            case 2:
                llOperation.setVisibility(View.VISIBLE);
                tvStatus.setText("已拒绝");
                tvOperation.setText("变更详情");
                break;
            case 3:
                tvStatus.setText("已完成");
                tvSuccess.setVisibility(View.VISIBLE);
                tvSuccess.setText("（成功变更" + bean.getSuccessNum() + "台）");
                llOperation.setVisibility(View.VISIBLE);
                tvOperation.setText("变更详情");
                break;
            case 4:
                tvStatus.setText("已取消");
                break;
        }

        tvProduct1.setText(bean.getOldProductName());
        tvProduct2.setText(bean.getNewProductName());
        tvTime.setText(bean.getCreateTime());
        tvCount.setText(bean.getQuantity() + "台");
        // The amount goes through CommonFormatUtils.formatMoney and gets a yuan suffix.
        tvMoney.setText(CommonFormatUtils.formatMoney(bean.getAmount()) + "元");
    }
}
