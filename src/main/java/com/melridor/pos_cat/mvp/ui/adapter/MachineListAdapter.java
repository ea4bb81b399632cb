/*
 * Renders machine rows and tracks which machines are picked through each MachineBean's add flag.
 * convert sets the type, a serial number with its tail highlighted, the binding status, a select
 * control for unbound machines and a policy period tag. It then lets the mode decide which status
 * views stay visible. setMode, clearSelection and deselectMachine change state and then redraw all
 * rows.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;

import java.util.List;

public class MachineListAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {

    /**
     * In mode 0, unselectable unbound machines are tagged as ordinary and the action reads as
     * deliver; mode 1 labels the action as a transfer change; mode 3 shows the binding status and
     * merchant link instead of the select icon.
     */
    private int mode = 0;//0：下发机具  1：转库变更  3：显示绑定状态

    public MachineListAdapter(int layoutResId, @Nullable List<MachineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MachineBean bean) {
        LinearLayout llSelectStatus = holder.getView(R.id.ll_select_status);
        LinearLayout llSeeMerchant = holder.getView(R.id.ll_see_merchant);
        ImageView ivSelectStatus = holder.getView(R.id.iv_select_status);
        TextView tvBindMerchantStatus = holder.getView(R.id.tv_bind_merchant_status);
        TextView tvSelectStatus = holder.getView(R.id.tv_select_status);
        holder.getView(R.id.tv_discount);
        TextView tvPolicyPeriod = holder.getView(R.id.tv_policy_period);
        TextView tvMachineType = holder.getView(R.id.tv_machine_type);
        holder.getView(R.id.tv_machine_no);
        holder.getView(R.id.tv_machine_info);
        holder.getView(R.id.tv_machine_stock_type);

        if (bean.getType() == 0) {
            tvMachineType.setText("采购机");
        } else {
            tvMachineType.setText("赠送机");
        }


        SpanUtils spanUtils = new SpanUtils();
        // The last six characters of the serial number, or fewer if it is shorter, are drawn
        // larger, in medium weight and green. "ABCDEFGHIJ" gives "ABCD" at 12sp and "EFGHIJ" at
        // 15sp, while "ABC" gives an empty first part and "ABC" styled.
        int endIndex = bean.getSn().length() > 6 ? 6 : bean.getSn().length();
        spanUtils.append(bean.getSn().substring(0, bean.getSn().length() - endIndex)).setFontSize(12, true)
                .append(bean.getSn().substring(bean.getSn().length() - endIndex)).setFontSize(15, true).setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_medium))
                .setForegroundColor(Color.parseColor("#36D25D"));
        holder.setText(R.id.tv_machine_no, spanUtils.create());


        // Status 2 means activated and 1 means bound, and both show the merchant link; any other
        // status counts as unbound and shows the select control.
        if (bean.getStatus() == 2) {
            tvBindMerchantStatus.setText("已激活");
            llSeeMerchant.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 1) {
            tvBindMerchantStatus.setText("已绑定");
            llSeeMerchant.setVisibility(View.VISIBLE);
        } else {
            tvBindMerchantStatus.setText("未绑定");
            llSelectStatus.setVisibility(View.VISIBLE);
            // A moveStatus of 0 greys out the control so the machine cannot be picked; otherwise
            // the add flag chooses between the selected icon and the action label.
            if (bean.getMoveStatus() == 0) {//不可选
                ivSelectStatus.setImageResource(R.mipmap.btn_pay_unable);
                tvSelectStatus.setText("不可选");
                tvSelectStatus.setTextColor(Color.parseColor("#FFC0C0C4"));
                //如果不可以选的话，就会多一个普通机标记
                tvBindMerchantStatus.setText("未绑定" + (mode == 0 ? "(普通机)" : ""));
            } else {
                if (bean.isAdd()) {
                    ivSelectStatus.setImageResource(R.mipmap.btn_pay_select);
                    tvSelectStatus.setText("已选择");
                } else {
                    ivSelectStatus.setImageResource(R.mipmap.btn_pay_nor);
                    tvSelectStatus.setText(mode == 1 ? "转库变更" : "下发机具");
                }
                tvSelectStatus.setTextColor(Color.parseColor("#FF333336"));
            }
        }

        TextView tvMachinePeriod = holder.getView(R.id.tv_machine_period);
        // policyFlag values 1 and 2 map to fixed period tags, and any other value hides the tag.
        if (bean.getPolicyFlag() == 1) {
            tvPolicyPeriod.setVisibility(View.VISIBLE);
            tvPolicyPeriod.setText("20Q4");
        } else if (bean.getPolicyFlag() == 2) {
            tvPolicyPeriod.setVisibility(View.VISIBLE);
            tvPolicyPeriod.setText("21Q1");
        } else {
            tvPolicyPeriod.setVisibility(View.GONE);
        }


        // Runs last, so it overrides the visibility of the status text, merchant link and select
        // icon set above.
        if (mode == 3) {
            tvBindMerchantStatus.setVisibility(View.VISIBLE);
            llSeeMerchant.setVisibility(View.VISIBLE);
            ivSelectStatus.setVisibility(View.GONE);
        } else {
            tvBindMerchantStatus.setVisibility(View.GONE);
            llSeeMerchant.setVisibility(View.GONE);
            ivSelectStatus.setVisibility(View.VISIBLE);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    //清空选择的机具
    public void clearSelection() {
        // Clears the add flag on every bean in the data list, not just on visible rows.
        for (MachineBean machineBean : getData()) {
            machineBean.setAdd(false);
        }
        notifyDataSetChanged();
    }

    //反选某个机具
    public void deselectMachine(MachineBean item) {
        for (MachineBean machineBean : getData()) {
            // A bean matches when either its id or its serial number equals the given item's, so
            // every bean matching on either key is deselected; the item's serial number must not
            // be null.
            if (item.getId() == machineBean.getId() || item.getSn().equals(machineBean.getSn())) {
                machineBean.setAdd(false);
            }
        }
        notifyDataSetChanged();
    }
}
