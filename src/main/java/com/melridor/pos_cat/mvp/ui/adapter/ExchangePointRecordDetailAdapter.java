/*
 * Shows each serial string from the list with a "Sn：" label. The body is in 12sp, and the last six
 * characters are set off in a 16sp, bold, theme-colored span.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.SpanUtils;
import com.melridor.pos_cat.R;

import java.util.List;

public class ExchangePointRecordDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExchangePointRecordDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_exchange_point_record_detail_sn = helper.getView(R.id.tv_exchange_point_record_detail_sn);
        // The cut point is the length minus the smaller of the length and 6, so short serials
        // never give a negative index. "ABCDEFGH12" (length 10) splits into "ABCD" and "EFGH12".
        // "SN01" (length 4) cuts at 0, so the body is empty and the whole string lands in the
        // styled tail, and an empty string yields two empty pieces.
        SpanUtils sn = new SpanUtils()
                .append("Sn：")
                .setFontSize(16, true)
                .append(item.substring(0, item.length() - (item.length() > 6 ? 6 : item.length())))
                .setFontSize(12, true)
                .append(item.substring(item.length() - (item.length() > 6 ? 6 : item.length())))
                .setFontSize(16, true)
                .setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_bold));
        // The color is set after the chain and still attaches to the last appended piece, which is
        // the styled tail.
        sn.setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
        tv_exchange_point_record_detail_sn.setText(sn.create());
    }
}
