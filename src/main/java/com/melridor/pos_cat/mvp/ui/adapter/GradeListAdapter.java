/*
 * Lists grade gifts from which the user picks at most one. convert builds a title from the grade
 * id and memo and shows an enabled or disabled state from isShow. It renders the description
 * through setHighlightText, which colors every phrase enclosed in 《 》 with the theme color.
 * selectItem toggles or moves the single selection in the beans and rebinds every row, so icons
 * and descriptions swap between the selected and unselected texts.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.im.widget.SpannableStringBuilderAllVer;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ColorTextBean;
import com.melridor.pos_cat.mvp.model.entity.GradeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GradeListAdapter extends BaseQuickAdapter<GradeBean.SelListBean, BaseViewHolder> {

    public GradeListAdapter(int layoutResId, @Nullable List<GradeBean.SelListBean> data) {
        super(layoutResId, data);
    }

    /**
     * @param mContext
     * @param view      控件
     * @param value     需要展示文本
     */
    public static void setHighlightText(Context mContext, TextView view, CharSequence value) {
        // Builds the result in SpanUtils and then sets it on view. The 《 and 》 marks are dropped,
        // the enclosed words get the theme color and the surrounding text stays plain.
        Pattern pattern;
        List<String> listPStr = new ArrayList<String>();
        List<ColorTextBean> list = new ArrayList<>();

        SpanUtils spanUtils = new SpanUtils();


        pattern = Pattern.compile("《(.*?)》");

        listPStr.clear();
        list.clear();

        // Null becomes an empty string, which has no matches and yields empty text.
        if (null == value) {
            value = "";
        }
        SpannableStringBuilder text = new SpannableStringBuilderAllVer(value);


        // Collects any ClickableSpans already carried by value, which a Spanned input may have.
        ClickableSpan[] urlSpans = text.getSpans(0, value.length(),
                ClickableSpan.class);

        int spanNum = urlSpans.length;


        // When spans exist, spanStart comes from the first span and spanEnd from the last span in
        // the array. Only the text after spanEnd is parsed below.
        if (spanNum > 0) {

            int spanStart = 0;
            int spanEnd = 0;
            for (int i = 0; i < urlSpans.length; i++) {
                spanStart = text.getSpanStart(urlSpans[0]);
                spanEnd = text.getSpanEnd(urlSpans[i]);

            }
            value = value.subSequence(spanEnd, value.length());
            text.subSequence(spanStart, spanEnd);


        }
        Matcher matcher = pattern.matcher(value);
        // The group is non-greedy, so each 《…》 pair matches on its own. start and end include the
        // brackets, while group(1) holds only the inner words.
        while (matcher.find()) {
            ColorTextBean colorTextBean = new ColorTextBean();
            colorTextBean.start = matcher.start();
            colorTextBean.end = matcher.end();

            listPStr.add(matcher.group(1));
            list.add(colorTextBean);

        }


        if (listPStr.size() > 0) {
            // Example for one match: "Read 《A》 now" gives the prefix "Read ", a colored "A" and
            // the tail " now".
            if (listPStr.size() == 1) {

                String start = value.toString().substring(0, list.get(0).start);
                String middle = listPStr.get(0);
                String end = value.toString().substring(list.get(0).end);

                spanUtils
                        .append(start)
                        .append(middle)
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.public_theme_color))
                        .append(end);
            } else {
                // The first pass also appends the prefix. Each non-last pass appends its phrase
                // plus the gap up to the next match's start, and the last pass appends its phrase
                // plus the rest. Example: "Read 《A》 and 《B》 now" yields "Read ", A, " and ", B, "
                // now".
                for (int i = 0; i < listPStr.size(); i++) {

                    if (i == 0) {
                        String start = value.toString().substring(0, list.get(0).start);

                        spanUtils
                                .append(start);
                    }



                    if (i == listPStr.size() - 1) {
                        String middle = listPStr.get(i);


                        // setForegroundColor applies to the segment just appended, so only the
                        // phrase is colored and not the gap that follows.
                        spanUtils
                                .append(middle)
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.public_theme_color));

                        String end = value.toString().substring(list.get(i).end);


                        spanUtils
                                .append(end);
                    }

                    if (i != listPStr.size() - 1) {
                        String middle = listPStr.get(i);


                        spanUtils
                                .append(middle)
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.public_theme_color));

                        String end = value.toString().substring(list.get(i).end, list.get(i + 1).start);


                        spanUtils
                                .append(end);
                    }



                }
            }
        } else {
            // With no bracketed phrases, the text is shown unchanged.
            spanUtils.append(value);
        }

        view.setText(spanUtils.create());

    }

    @Override
    protected void convert(BaseViewHolder helper, GradeBean.SelListBean item) {

        TextView contentTv = helper.getView(R.id.tv_grade_time);
        TextView gradeTv = helper.getView(R.id.tv_grade_title);

        ImageView gradeIv = helper.getView(R.id.iv_grade_status);


        // For grade id 3 and memo "X", the title reads "赠送V3等级X".
        gradeTv.setText("赠送V"+item.getGradeId()+"等级"+item.getGradeMemo());


        if (item.getIsShow()==1) {  // 是否展示可点击的Item

            // Selected rows show the selected icon and getGradeSelContent. Unselected rows show
            // the normal icon and getGradeNotSelContent.
            if (item.isSelect()) {
                gradeIv.setImageResource(R.mipmap.btn_pay_select);


                setHighlightText(getContext(), contentTv, item.getGradeSelContent());

            } else {
                gradeIv.setImageResource(R.mipmap.btn_pay_nor);

                setHighlightText(getContext(), contentTv, item.getGradeNotSelContent());
            }

            gradeTv.setTextColor(Color.parseColor("#FF333336"));

        } else {

            // Rows that are not selectable get the disabled icon and the lighter title color, but
            // still show the unselected description.
            gradeIv.setImageResource(R.mipmap.btn_pay_unable);

            gradeTv.setTextColor(Color.parseColor("#FF999999"));
            setHighlightText(getContext(), contentTv, item.getGradeNotSelContent());

        }


    }

    /**
     * 选择Item
     *
     * @param position
     */
    public GradeBean.SelListBean selectItem(int position) {

        // position must be a valid index, or get throws.
        GradeBean.SelListBean bean = getData().get(position);

        // Choosing the already selected row clears it and returns null, which leaves nothing
        // selected.
        if (bean.isSelect()) {
            bean.setSelect(false);

            notifyDataSetChanged();

            return null;
        }

        // Otherwise the chosen row becomes the only selected one, and its bean is returned.
        for (int i = 0; i < getData().size(); i++) {

            GradeBean.SelListBean selListBean = getData().get(i);
            if (position == i) {
                selListBean.setSelect(true);
            } else {
                selListBean.setSelect(false);
            }
        }

        // Rebinds every row so the previous selection's icon and description revert.
        notifyDataSetChanged();

        return getData().get(position);
    }
}
