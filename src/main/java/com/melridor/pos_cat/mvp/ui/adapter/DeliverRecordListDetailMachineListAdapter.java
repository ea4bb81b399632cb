/*
 * Shows each string in the list as a serial line with a "Sn：" label. The body is set at 16sp, and
 * the last six characters are enlarged to 20sp in the medium font and the theme color.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;

import java.util.List;

public class DeliverRecordListDetailMachineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DeliverRecordListDetailMachineListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each setter styles only the piece appended just before it, so the typeface and color
        // reach only the tail. For example, "ABCDEFGH12" splits into body "ABCD" and tail
        // "EFGH12". The item must have at least six characters for these substring bounds.
        SpanUtils sn = new SpanUtils()
                .append("Sn：")
                .setFontSize(16, true)
                .append(item.substring(0, item.length() - 6))
                .setFontSize(16, true)
                .append(item.substring(item.length() - 6))
                .setFontSize(20, true)
                .setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_medium))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
        helper.setText(R.id.tv_sn, sn.create());
    }
}
