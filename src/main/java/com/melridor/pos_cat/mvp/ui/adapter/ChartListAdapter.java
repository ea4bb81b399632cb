/*
 * Lists machines with a styled serial number, an optional expiry line and, for two product ids
 * only, a category label chosen by machine type.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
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

public class ChartListAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {

    public ChartListAdapter(int layoutResId, @Nullable List<MachineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBean machineBean) {
        SpanUtils spanUtils = new SpanUtils();
        // The SN is split at length - 6: the prefix is 12sp, and the last six characters are 15sp
        // bold in the theme color. For example, "XY12345678" gives a small "XY12" and an
        // emphasised "345678". The SN needs at least six characters.
        spanUtils.append(machineBean.getSn().substring(0,machineBean.getSn().length() - 6)).setFontSize(12, true)
                .append(machineBean.getSn().substring(machineBean.getSn().length() - 6)).setFontSize(15, true)
                .setTypeface(ResourcesCompat.getFont(getContext(),R.font.sf_ui_text_bold))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
        helper.setText(R.id.tv_machine_no, spanUtils.create());

        TextView machinePeriod = (TextView) helper.getView(R.id.tv_machine_period);
        // A null or empty expiry hides the line with GONE, and the other branch restores VISIBLE
        // for recycled rows.
        if(TextUtils.isEmpty(machineBean.getExpireTime())){
            machinePeriod.setVisibility(View.GONE);
        }else {
            machinePeriod.setVisibility(View.VISIBLE);
            machinePeriod.setText("有效期："+machineBean.getExpireTime());
        }



        TextView machineName = (TextView) helper.findView(R.id.tv_machine_chart_list_category_name);

        // Only product ids 63 and 182 show the category label; every other product hides it.
        if (machineBean.getProductId() == 63 ||
                machineBean.getProductId() == 182 ) {
            machineName.setVisibility(View.VISIBLE);
            // Machine types without a case here, such as 5 to 7 or 9 and above, set no text, so
            // the label keeps whatever text the view held before.
            switch (machineBean.getMachineType()) {
                case 0:
                    machineName.setText("智能POS");
                    break;
                case 1:
                    machineName.setText("泛智能POS");
                    break;
                case 2:
                    machineName.setText("扫码王");
                    break;
                case 3:
                    machineName.setText("云音箱");
                    break;
                case 4:
                    machineName.setText("码牌");
                    break;
                case 8:
                    machineName.setText("支付宝盒N7HD");
                    break;
            }
        }else {
            machineName.setVisibility(View.GONE);
        }

    }
}
