/*
 * Shows each machine's serial number with its last four characters larger and in a second colour.
 * It also hides the divider line on one row near the end of the list.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;

public class MyMachineAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MachineBean machineBean) {
        TextView tv_machine_no = baseViewHolder.getView(R.id.tv_machine_no);
        View view_line = baseViewHolder.getView(R.id.view_line);

        // 前段为普通样式，末四位加大并高亮
        SpanUtils spanUtils = new SpanUtils();
        // The split needs a serial of at least four characters, otherwise substring throws. A
        // nine-character serial shows its first five characters at 14sp plus a space, then its
        // last four at 18sp.
        spanUtils.append(machineBean.getSn().substring(0, machineBean.getSn().length() - 4) + " ");
        spanUtils.setFontSize(14, true);
        spanUtils.setForegroundColor(ArmsUtils.getColor(getContext(), R.color.machine_no_color));
        spanUtils.append(machineBean.getSn().substring(machineBean.getSn().length() - 4));
        spanUtils.setFontSize(18, true);
        spanUtils.setForegroundColor(ArmsUtils.getColor(getContext(), R.color.toolbar_bg_color));
        tv_machine_no.setText(spanUtils.create());

        // The divider is hidden only on the item whose data index equals getItemCount() minus two.
        // It is shown on every other row, and both branches set it so a reused row is reset.
        if (getData().indexOf(machineBean) == getItemCount() - 2) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
    }

    protected MyMachineAdapter() {
        super(0);
    }

}
