/*
 * A TabLayout whose tabs are built from a list of titles, each tab using the
 * tab_data_home_product_list custom view. A listener registered in init restyles a tab's custom
 * view on selection and unselection, switching the text color and container background between
 * theme colors. The indicator view is hidden in both cases. setProductTitle and setTitle run the
 * same steps.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.melridor.pos_cat.R;

import java.util.ArrayList;
import java.util.List;

public class DataHomeProductTabLayout extends TabLayout {

    /**
     * Holds the last list passed in. Each set call replaces it rather than merging.
     */
    private List<String> productTitles;
    /**
     * Assigned after init, so it is still null while init runs. The listener only reads it when a
     * tab event fires.
     */
    private Context context;

    /**
     * Registered in init. It skips tabs without a custom view, so tabs added by other means keep
     * their default look.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    public DataHomeProductTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        this.context=context;
    }

    public DataHomeProductTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.context=context;
    }

    private void init() {
        productTitles = new ArrayList<>();
        tabSelectedListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab!=null && tab.getCustomView()!=null){
                    //选中了tab的逻辑
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    View indicator = tab.getCustomView().findViewById(R.id.view_tab_data_indicator);
                    View llTab = tab.getCustomView().findViewById(R.id.rl_tab_container);
                    // A selected tab gets a hidden indicator, white text and a theme-colored
                    // container.
                    indicator.setVisibility(GONE);
                    textView.setTextColor(Color.WHITE);
                    llTab.setBackgroundColor(ContextCompat.getColor(context, R.color.public_theme_color));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                // An unselected tab gets common_text_color text and the normal tab background.
                if (tab!=null && tab.getCustomView()!=null){
                    //取消选中tab的逻辑
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    View indicator = tab.getCustomView().findViewById(R.id.view_tab_data_indicator);
                    indicator.setVisibility(GONE);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.common_text_color ));
                    tab.getCustomView().findViewById(R.id.rl_tab_container).setBackgroundColor(ContextCompat.getColor(context, R.color.public_tab_bg_nor_color));
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        };
        addOnTabSelectedListener(tabSelectedListener);
    }

    // 内容数据的title
    public void setProductTitle(List<String> productTitles) {

        // Tabs are appended to any already present. Nothing here removes existing tabs, so a
        // second call adds a second set of tabs.
        this.productTitles = productTitles;

        //单独给每个Tab设置样式
        for (String productTitle : this.productTitles) {
            //step.1 创建Tab并设置文本内容等
            Tab tab = newTab();
            // The custom view must contain tab_text, view_tab_data_indicator and rl_tab_container.
            // The listener looks up all three without null checks.
            tab.setCustomView(R.layout.tab_data_home_product_list);
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(productTitle);
            }
            //step.2 添加到Tablayout中
            addTab(tab);

        }

    }


    public void setTitle(List<String> titles) {

        // Runs the same steps as setProductTitle.
        this.productTitles = titles;

        //单独给每个Tab设置样式
        for (String productTitle : this.productTitles) {
            //step.1 创建Tab并设置文本内容等
            Tab tab = newTab();
            tab.setCustomView(R.layout.tab_data_home_product_list);
            if (tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setText(productTitle);
            }
            //step.2 添加到Tablayout中
            addTab(tab);

        }

    }

    public void setOnSelectListener(OnSelectListener onSelectListener){

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){

    }

    public interface OnItemClickListener{
    }

    public interface OnSelectListener{

    }
}
