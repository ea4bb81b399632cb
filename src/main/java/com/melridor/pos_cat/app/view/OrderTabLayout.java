/*
 * A TabLayout whose tabs are built from a list of titles using inflated custom views, and restyled
 * when the selection changes. The listener registered in each constructor makes the selected tab
 * bold white on a pressed background, and other tabs gray on a normal background. It also forwards
 * the selected position to an optional OnSelectListener. highlightTab applies the same two styles
 * by index without changing the selection. setProductTitle builds its tabs from a product layout,
 * or from the resource given to setCustomView.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.melridor.pos_cat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 自定义tablayout
 */
public class OrderTabLayout extends TabLayout {
    private List<String> titles;
    /**
     * When this is null, selection changes only restyle the tabs; nothing is forwarded.
     */
    OnSelectListener selectListener;
    /** tab */
    public OnTabSelectedListener tabSelectedListener;


    public OrderTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTabListener();

    }

    public OrderTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTabListener();
    }

    private void setupTabListener() {
        titles = new ArrayList<>();
        // Tabs without a custom view are ignored. Custom views must contain rl_tab_container and
        // tab_text, because both are looked up and used without null checks.
        tabSelectedListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab!=null && tab.getCustomView()!=null){
                    if (selectListener != null) {
                        // The callback runs before the tab is restyled and receives the zero-based
                        // tab position.
                        selectListener.onSelect(tab.getPosition());
                    }

                    RelativeLayout layout = tab.getCustomView().findViewById(R.id.rl_tab_container);
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextColor(0xffffffff);
                    layout.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab!=null && tab.getCustomView()!=null){
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    RelativeLayout layout = tab.getCustomView().findViewById(R.id.rl_tab_container);
                    textView.setTextColor(Color.parseColor("#333336"));
                    textView.getPaint().setFakeBoldText(false);
                    layout.setBackgroundResource(R.drawable.tablayout_item_normal);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        };
        addOnTabSelectedListener(tabSelectedListener);

    }

    public void clearSelectListener() {
        this.selectListener = null;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Changes only the styling, not TabLayout's selection, so OnSelectListener is not called. An
     * index outside 0 to getTabCount() - 1 styles every tab as unselected.
     */
    public void highlightTab(int index) {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (i == index) {
                if (tab != null && tab.getCustomView() != null) {
                    RelativeLayout layout = tab.getCustomView().findViewById(R.id.rl_tab_container);
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextColor(0xffffffff);
                    layout.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }
            } else {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    RelativeLayout layout = tab.getCustomView().findViewById(R.id.rl_tab_container);
                    textView.setTextColor(Color.parseColor("#333336"));
                    textView.getPaint().setFakeBoldText(false);
                    layout.setBackgroundResource(R.drawable.tablayout_item_normal);
                }
            }
        }
    }

    @IdRes
    private int customViewId = -1;

    public void setCustomView(@IdRes int customViewId) {
        this.customViewId = customViewId;
    }

    /**
     * Appends one tab per title without removing existing tabs, so calling it twice duplicates
     * them. The first tab added to an empty TabLayout is selected, so the listener styles it as
     * selected.
     */
    public void setTitle(List<String> titles) {
        this.titles = titles;
        for (String title : titles) {
            Tab tab = OrderTabLayout.this.newTab();
            tab.setCustomView(R.layout.tablayout_item);
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(title);
                int len = textView.getText().toString().length();
                // Titles of 7 to 11 characters shrink by 2 sp and titles of 12 or more by 4 sp,
                // computed from the current size converted back to sp through ConvertUtils.px2sp.
                if (len > 6 && len < 12) {
                    // For example, a 9-character title at 16 sp becomes 14 sp, and a 12-character
                    // one becomes 12 sp.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConvertUtils.px2sp(textView.getTextSize()) - 2);
                } else if (len >= 12) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConvertUtils.px2sp(textView.getTextSize()) - 4);
                }
            }

            addTab(tab);
        }
    }

    /**
     * Unlike setTitle, this does not shrink long titles; text sizes come only from the inflated
     * layout.
     */
    public void setProductTitle(List<String> titles) {
        this.titles = titles;
        for (String title : titles) {
            Tab tab = OrderTabLayout.this.newTab();
            if (customViewId == -1) {
                tab.setCustomView(R.layout.tab_product_item);
            } else {
                tab.setCustomView(customViewId);
            }
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(title);
            }
            addTab(tab);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    }

    /**
     * Implemented by callers to learn which tab position was just selected through a tap or a
     * programmatic selection.
     */
    public interface OnSelectListener {
        void onSelect(int pos);
    }

    public interface OnItemClickListener {
    }
}
