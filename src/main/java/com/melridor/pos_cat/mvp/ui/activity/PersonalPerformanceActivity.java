/*
 * Performance screen with two pages, a day view and a month view, shown through a tab bar over a
 * ViewPager. initData creates one fragment of each kind and puts them in order into fragments. It
 * hands that list to PerformanceFragmentAdapter, links the tab layout to the pager, and titles the
 * two tabs. It also colours the status bar, toolbar and title. Tapping the toolbar back area
 * finishes the activity.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.contract.PersonalPerformanceView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.presenter.PersonalPerformancePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PerformanceFragmentAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.PerformanceDayDataFragment;
import com.melridor.pos_cat.mvp.ui.fragment.PerformanceMonthDataFragment;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.di2.DaggerPersonalPerformanceActivityComponent;

import app.provider.PersonalPerformanceModule;

public class PersonalPerformanceActivity extends MyBaseActivity<PersonalPerformancePresenter> implements PersonalPerformanceView{
    @BindView(R.id.tv_performance_money) TextView tvPerformanceMoney;
    @BindView(R.id.tv_performance_total_money) TextView tvPerformanceTotalMoney;
    @BindView(R.id.tv_performance_new_business) TextView tvPerformanceNewBusiness;
    @BindView(R.id.tv_performance_total_business) TextView tvPerformanceTotalBusiness;
    @BindView(R.id.tab_performance) TabLayout tabPerformance;
    @BindView(R.id.vp_performance) ViewPager vpPerformance;
    @BindView(com.melridor.im.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ab_performance) AppBarLayout abPerformance;
    @BindView(R.id.imgv_back) ImageView imgvBack;
    @BindView(R.id.toolbar_back) RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;

    /**
     * List order sets page order: index 0 is the day fragment and index 1 the month fragment,
     * matching the tab titles set in initData.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private PerformanceFragmentAdapter pagerAdapter;
    PerformanceDayDataFragment dayFragment;
    PerformanceMonthDataFragment monthFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalPerformanceActivityComponent
                .builder()
                .appComponent(appComponent)
                .personalPerformanceModule(new PersonalPerformanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_performance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int appColor = ContextCompat.getColor(this, R.color.toolbar_bg_color);
        StatusBarUtil.setColor(this, appColor, 0);
        // setupWithViewPager further down rebuilds the tabs from the pager adapter, so these two
        // tabs are replaced once it runs.
        tabPerformance.addTab(tabPerformance.newTab());
        tabPerformance.addTab(tabPerformance.newTab());
        dayFragment = PerformanceDayDataFragment.newInstance(0, 0);
        monthFragment = PerformanceMonthDataFragment.newInstance(0, 0);
        fragments.add(dayFragment);
        fragments.add(monthFragment);
        // The activity's support fragment manager hosts both page fragments.
        pagerAdapter = new PerformanceFragmentAdapter(getSupportFragmentManager(), fragments);
        vpPerformance.setAdapter(pagerAdapter);
        //绑定
        tabPerformance.setupWithViewPager(vpPerformance);
        //设置每个 Tab 的标题
        tabPerformance.getTabAt(0).setText("日维度");
        // Titles are set after setupWithViewPager because that call recreates the tabs;
        // getTabAt(0) and getTabAt(1) return tabs only if the adapter reports at least two pages.
        tabPerformance.getTabAt(1).setText("月维度");
        // White back icon and title text sit on the toolbar_bg_color background, the same colour
        // given to the status bar at the start of initData.
        imgvBack.setImageResource(R.mipmap.btn_title_back_white);
        toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg_color));
        setTitle("个人业绩");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        // Only toolbar_back is bound to this handler, so the single case covers every click it
        // receives.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
