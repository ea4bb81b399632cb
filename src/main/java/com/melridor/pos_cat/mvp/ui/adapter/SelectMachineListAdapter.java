/*
 * Binds machines in a selection list. Each row shows the serial with its last six characters
 * emphasized, a selected or unselected icon from isAdd, an optional policy tag, and a purchase or
 * gift type. clearSelection and deselectMachine change the isAdd flags on the beans themselves and
 * then refresh every row, so selection state lives in the data objects rather than in the adapter.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;

import java.util.List;

public class SelectMachineListAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {


    public SelectMachineListAdapter(int layoutResId, @Nullable List<MachineBean> data) {
        super(layoutResId, data);
    }

    /**
     * Resets isAdd on every bean in the data and then redraws the whole list.
     */
    public void clearSelection() {
        for (MachineBean item : getData()) {
            item.setAdd(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBean item) {

        ImageView ivSelectState = helper.getView(R.id.iv_select_status);
        TextView tvMachineNo = helper.getView(R.id.tv_machine_no);
        TextView tvMachineInfo = helper.getView(R.id.tv_machine_info);
        TextView tvMachineStockType = helper.getView(R.id.tv_machine_stock_type);

        SpanUtils spanUtils = new SpanUtils();
        // The serial is split six characters from its end. "ABC123456789" becomes "ABC123" at 12dp
        // and "456789" at 15dp in bold with the theme color. The serial must be at least six
        // characters long, or substring throws.
        spanUtils.append(item.getSn().substring(0, item.getSn().length() - 6)).setFontSize(12, true)
                .append(item.getSn().substring(item.getSn().length() - 6)).setFontSize(15, true).setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold)).setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
        helper.setText(R.id.tv_machine_no, spanUtils.create());
        if (item.isAdd()) {
            ivSelectState.setImageResource(R.mipmap.btn_sel_machine);
        } else {
            ivSelectState.setImageResource(R.mipmap.btn_pay_nor);
        }

        TextView tvPeriod = helper.getView(R.id.tv_machine_period);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        TextView policyName = helper.getView(R.id.tv_policy_name);

        //在policyFlag为1时标志为20Q4政策
        if (item.getPolicyFlag() == 1) {
            policyName.setVisibility(View.VISIBLE);
            policyName.setText("20Q4");
            //在policyFlag为2时标志为21Q1政策
        } else if (item.getPolicyFlag() == 2) {
            policyName.setVisibility(View.VISIBLE);
            policyName.setText("21Q1");
        } else {
            // Any policyFlag other than 1 or 2, including 0, hides the tag.
            policyName.setVisibility(View.GONE);
        }

        TextView tvMachineType = helper.getView(R.id.tv_machine_type);
        // Type 0 shows the purchase label and every other value shows the gift label.
        if (item.getType() == 0)
            tvMachineType.setText("采购机");
        else
            tvMachineType.setText("赠送机");
    }


    /**
     * Matches by id rather than by reference, so a bean held elsewhere with the same id clears the
     * row. Every entry sharing that id is cleared.
     */
    public void deselectMachine(MachineBean item) {
        for (MachineBean bean : getData()) {

            if (item.getId() == bean.getId()) {
                bean.setAdd(false);
            }
        }
        notifyDataSetChanged();
    }
}
