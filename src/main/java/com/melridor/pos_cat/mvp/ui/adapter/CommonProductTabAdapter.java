/*
 * Renders a vertical list of product tabs whose colors come from resource IDs passed in by the
 * caller. The selected tab is drawn bold, in the selected colors, with a left marker line.
 * selectPosition sets the single selected flag across the data and rebinds all rows, and convert
 * reads that flag. Every row draws its top line and only the last row draws a bottom line, so the
 * lines between tabs are never doubled.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;

import java.util.List;

public class CommonProductTabAdapter extends BaseQuickAdapter<DataTitleListBean, BaseViewHolder> {
    @ColorRes
    private int selectedTextColor, selectedBgColor, normalTextColor, normalBgColor, lineColor;
    public CommonProductTabAdapter(int layoutResId, @Nullable List<DataTitleListBean> data,
                                   @ColorRes int selectedTextColor,
                                   @ColorRes int selectedBgColor,
                                   @ColorRes int normalTextColor,
                                   @ColorRes int normalBgColor,
                                   @ColorRes int lineColor) {
        super(layoutResId, data);
        this.selectedTextColor = selectedTextColor;
        this.selectedBgColor = selectedBgColor;
        this.normalTextColor = normalTextColor;
        this.normalBgColor = normalBgColor;
        this.lineColor = lineColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataTitleListBean item) {
        View viewRvTopLine = helper.getView(R.id.view_rv_top_line);
        View viewRvBottomLine = helper.getView(R.id.view_rv_bottom_line);
        View viewRvLeftLine = helper.getView(R.id.view_rv_left_line);
        TextView tvRvTabName = helper.getView(R.id.tv_rv_tab_name);
        FrameLayout flRvTabContainer = helper.getView(R.id.fl_rv_tab_container);
        tvRvTabName.setText(item.getProductName());
        //线条颜色默认可以统一
        viewRvBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), lineColor));
        viewRvTopLine.setBackgroundColor(ContextCompat.getColor(getContext(), lineColor));
        // Selected rows use the bold default typeface and unselected rows load the regular font
        // resource, so both branches reset the typeface a reused row might carry.
        if (item.isSelect()){
            flRvTabContainer.setBackgroundColor(ContextCompat.getColor(getContext(), selectedBgColor));
            tvRvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewRvLeftLine.setVisibility(View.VISIBLE);
            tvRvTabName.setTextColor(ContextCompat.getColor(getContext(), selectedTextColor));
        }else {
            flRvTabContainer.setBackgroundColor(ContextCompat.getColor(getContext(), normalBgColor));
            tvRvTabName.setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
            viewRvLeftLine.setVisibility(View.GONE);
            tvRvTabName.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_regular));
        }
        viewRvTopLine.setVisibility(View.VISIBLE);
        // Example with three tabs: indices 0 and 1 hide the bottom line, and index 2 shows it to
        // close the list.
        if (getData().indexOf(item) == getData().size() - 1){
            viewRvBottomLine.setVisibility(View.VISIBLE);
        }else {
            viewRvBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Marks only the item at position as selected and clears all the others; a position outside
     * the list leaves no tab selected. Every row is then rebound to show the change.
     */
    public void selectPosition(int position){
        for (int i = 0; i < getData().size(); i++) {
            if (i == position){
                getData().get(i).setSelect(true);
            }else {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
