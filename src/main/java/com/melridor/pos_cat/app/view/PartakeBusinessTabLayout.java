/*
 * A TabLayout that builds tabs from a list of titles using inflated custom views, and restyles
 * them on selection. This is the same scheme as OrderTabLayout, with different unselected styling
 * and different layouts. The selected tab gets bold white text on a pressed drawable. Unselected
 * tabs get light gray text on a plain white background colour rather than a drawable. Both
 * setTitle and setProductTitle shrink titles longer than six characters by 2 sp.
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
public class PartakeBusinessTabLayout extends TabLayout {
    private List<String> titles;
    /**
     * Optional; when it is null, selection changes only restyle the tabs.
     */
    OnSelectListener selectListener;
    /** tab */
    public OnTabSelectedListener tabSelectedListener;


    public PartakeBusinessTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTabListener();
    }

    public PartakeBusinessTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTabListener();
    }

    private void setupTabListener() {
        titles = new ArrayList<>();
        // Acts only on tabs that have a custom view containing rl_tab_container and tab_text; the
        // callback receives the zero-based position before the tab is restyled.
        tabSelectedListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab!=null && tab.getCustomView()!=null){
                    if (selectListener != null) {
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
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.getPaint().setFakeBoldText(false);
                    // A solid white colour replaces the pressed drawable, so unselected tabs blend
                    // into a white background rather than using a separate normal drawable.
                    layout.setBackgroundColor(0xffffffff);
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

    @IdRes
    private int customViewId = -1;

    public void setCustomView(@IdRes int customViewId) {
        this.customViewId = customViewId;
    }

    /**
     * Appends one tab per title to any existing tabs; the first tab added to an empty layout
     * becomes selected and is styled by the listener.
     */
    public void setTitle(List<String> titles) {
        this.titles = titles;
        for (String title : titles) {
            Tab tab = PartakeBusinessTabLayout.this.newTab();
            tab.setCustomView(R.layout.tablayout_item);
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(title);
                if (textView.getText().toString().length() > 6) {
                    // The current size is read in pixels, converted back to sp and reduced by 2,
                    // so a 7-character title at 16 sp becomes 14 sp; there is no further step for
                    // longer titles.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConvertUtils.px2sp(textView.getTextSize()) - 2);
                }
            }

            addTab(tab);
        }
    }

    public void setProductTitle(List<String> titles) {
        this.titles = titles;
        for (String title : titles) {
            Tab tab = PartakeBusinessTabLayout.this.newTab();
            // The default product layout applies unless setCustomView was called earlier with
            // another resource.
            if (customViewId == -1) {
                tab.setCustomView(R.layout.tablayout_partake_business_item);
            } else {
                tab.setCustomView(customViewId);
            }
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(title);
                if (textView.getText().toString().length() > 6) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ConvertUtils.px2sp(textView.getTextSize()) - 2);
                }
            }
            addTab(tab);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    }

    public interface OnSelectListener {
        void onSelect(int pos);
    }

    public interface OnItemClickListener {
    }
}
