/*
 * A TabLayout whose tabs use custom item views with a distinct look when selected. init creates
 * the title list and registers a listener. On selection it bolds the label, turns it white and
 * sets the pressed background; on unselection it reverts all three. setTitle and setProductTitle
 * each append one tab per string, using different item layouts, and neither removes existing tabs,
 * so calling them twice adds duplicates. Titles longer than six characters get smaller text.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.melridor.pos_cat.R;

import java.util.ArrayList;
import java.util.List;

public class ShopTabLayout extends TabLayout {

    private List<String> titles;
    /**
     * Holds the same instance that init registers, so it can be passed to
     * removeOnTabSelectedListener later.
     */
    public OnTabSelectedListener tabSelectedListener;

    public ShopTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopTabLayout(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        init();
    }
    private void init() {
        titles = new ArrayList<>();

        tabSelectedListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab != null) {
                    // Tabs without a custom view are left unstyled. The custom view must contain
                    // both tab_text and rl_tab_container, or findViewById returns null and the
                    // styling calls that follow fail.
                    if (tab.getCustomView() != null) {
                        RelativeLayout layout = tab.getCustomView().findViewById(R.id.rl_tab_container);
                        TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                        TextPaint tp = tv.getPaint();
                        // Bolding is faked on the paint rather than by swapping the typeface,
                        // which keeps the typeface from the item layout.
                        tp.setFakeBoldText(true);
                        tv.setTextColor(Color.WHITE);
                        layout.setBackgroundResource(R.drawable.tablayout_item_pressed);
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null) {
                    if (tab.getCustomView() != null) {
                        TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                        RelativeLayout layout = tab.getCustomView().findViewById(R.id.rl_tab_container);
                        // Reverts colour, weight and background together so an unselected tab has
                        // no leftover selected styling.
                        tv.setTextColor(Color.parseColor("#333336"));
                        tv.getPaint().setFakeBoldText(false);
                        layout.setBackgroundResource(R.drawable.tablayout_shop_item_normal);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        this.addOnTabSelectedListener(tabSelectedListener);
    }
    public interface OnItemClickListener {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    }

    public interface OnSelectListener {

    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {

    }


    public void setProductTitle(List<String> titles) {
        this.titles = titles;
        // Each title adds a new tab after any tabs already present.
        for (String title : titles) {
            Tab tab = this.newTab();
            tab.setCustomView(R.layout.tab_product_item);
            if (tab.getCustomView() != null) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setText(title);
                // If the title is longer than six characters, the size is read in px, converted to
                // sp and reduced by 2. For example, 14sp becomes 12sp.
                if(tv.getText().toString().length() > 6){
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConvertUtils.px2sp( tv.getTextSize()) - 2);
                }
            }
            // TabLayout selects the first tab added to an empty layout, which fires the listener
            // and gives that tab the selected style.
            this.addTab(tab);
        }
    }

    public void setTitle(List<String> titles) {
        this.titles = titles;
        for (String title : titles) {
            Tab tab = this.newTab();
            // Builds tabs the same way as setProductTitle, but with the shop item layout.
            tab.setCustomView(R.layout.tablyout_shop_item);
            if (tab.getCustomView() != null) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setText(title);
                if(tv.getText().toString().length() > 6){
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConvertUtils.px2sp( tv.getTextSize()) - 2);
                }
            }
            this.addTab(tab);
        }
    }
}
