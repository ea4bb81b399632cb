/*
 * Shows each string item as an Sn label in a single TextView, with the last six characters
 * stressed. The leading part is drawn at 14sp and the trailing six characters at 17sp in the theme
 * color.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.SpanUtils;
import com.melridor.pos_cat.R;

import java.util.List;

public class FaceAddMerchantSignAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FaceAddMerchantSignAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.tv_item_face_page_sign_machine);

        String snCode= item;

        // Items must have at least six characters, or substring throws. Example: "ABCD123456"
        // becomes "Sn：ABCD" then "123456". SpanUtils applies each style call to the segment
        // appended just before it, so the color falls only on the last six characters and the true
        // flag gives sizes in sp.
        SpanUtils spanUtils1 = new SpanUtils()
                .append("Sn："+snCode.substring(0, snCode.length() - 6))
                .setFontSize(14, true)
                .append(snCode.substring(snCode.length() - 6))
                .setFontSize(17, true)
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));

        textView.setText(spanUtils1.create());

    }


}
