/*
 * Shows machines to choose from: each row displays the serial number with its last six characters
 * emphasised, plus an expiry line only when an expiry time exists.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;

import java.util.List;

public class BindMachineChoiceAdapter extends BaseQuickAdapter<BindMachineChoiceBean, BaseViewHolder> {
    public BindMachineChoiceAdapter(int layoutResId, @Nullable List<BindMachineChoiceBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BindMachineChoiceBean bindMachineChoiceBean) {
        TextView sn = helper.getView(R.id.tv_item_bind_machine_choice_sn);
        TextView period = helper.getView(R.id.tv_item_bind_machine_choice_period);
        // The SN is split at length - 6: the prefix follows the "Sn：" label in 14sp dark text, and
        // the last six characters are shown in 17sp theme color. For example, "AB12345678" shows
        // "Sn：AB12" then "345678". The SN must have at least six characters for these substring
        // calls.
        sn.setText(new SpanUtils().append("Sn："+bindMachineChoiceBean.getSn().substring(0, bindMachineChoiceBean.getSn().length() - 6)).setFontSize(14, true).setForegroundColor(Color.parseColor("#333333"))
                .append(bindMachineChoiceBean.getSn().substring(bindMachineChoiceBean.getSn().length() - 6)).setFontSize(17, true)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color)).create());

        // A null or empty expiry hides the line with GONE so the row collapses, and the else
        // branch restores VISIBLE because a recycled row may still be hidden.
        if (TextUtils.isEmpty(bindMachineChoiceBean.getExpireTime())) {
            period.setVisibility(View.GONE);
        }else {
            period.setVisibility(View.VISIBLE);
            period.setText("有效期："+bindMachineChoiceBean.getExpireTime());
        }
    }
}
