/*
 * Team performance screen in which two tabs over a ViewPager switch between a day-level fragment
 * and a month-level fragment. It uses a colored toolbar with a matching status bar. initData
 * builds the fragment list, gives it to the adapter, ties the tabs to the pager, and only then
 * labels the tabs. The order matters because tying the tabs to the pager replaces the tab set with
 * one tab per adapter page. Tapping the toolbar's back area closes the screen.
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

import app.component.AppComponent;
import app.contract.BannerView;
import app.di2.DaggerTeamPerformanceComponent;
import app.provider.TeamPerformanceModule;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.presenter.TeamPerformancePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PerformanceFragmentAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.PerformanceDayDataFragment;
import com.melridor.pos_cat.mvp.ui.fragment.PerformanceMonthDataFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class TeamPerformanceActivity extends MyBaseActivity<TeamPerformancePresenter> implements BannerView {
    @BindView(R.id.ab_performance)
    AppBarLayout abPerformance;
    /**
     * Also held in the fragment list at index 0, which fixes its tab position; the month fragment
     * sits at index 1.
     */
    PerformanceDayDataFragment dayDataFragment;
    private PerformanceFragmentAdapter fragmentAdapter;
    /**
     * The order of this list is the pager's page order and therefore the tab order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.tab_performance)
    TabLayout tabPerformance;
    @BindView(com.melridor.im.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_performance_money)
    TextView tvPerformanceMoney;
    @BindView(R.id.tv_performance_new_business)
    TextView tvPerformanceNewBusiness;
    @BindView(R.id.tv_performance_total_business)
    TextView tvPerformanceTotalBusiness;
    @BindView(R.id.tv_performance_total_money)
    TextView tvPerformanceTotalMoney;
    PerformanceMonthDataFragment monthDataFragment;
    @BindView(R.id.vp_performance)
    ViewPager vpPerformance;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeamPerformanceComponent.builder().appComponent(appComponent).module(new TeamPerformanceModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_performance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar takes the toolbar background color so the two match, and an alpha of 0
        // adds no extra tint.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.toolbar_bg_color), 0);
        TabLayout tabLayout = this.tabPerformance;
        tabLayout.addTab(tabLayout.newTab());
        TabLayout tabLayout2 = this.tabPerformance;
        tabLayout2.addTab(tabLayout2.newTab());
        // Both fragments get the same newInstance arguments.
        this.dayDataFragment = PerformanceDayDataFragment.newInstance(0, 0);
        this.monthDataFragment = PerformanceMonthDataFragment.newInstance(0, 0);
        this.fragments.add(this.dayDataFragment);
        this.fragments.add(this.monthDataFragment);
        // The adapter is built over the fragment list using the support fragment manager.
        this.fragmentAdapter = new PerformanceFragmentAdapter(getSupportFragmentManager(), this.fragments);
        this.vpPerformance.setAdapter(this.fragmentAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the tabs added above
        // are replaced and the tab text must be set after this call.
        this.tabPerformance.setupWithViewPager(this.vpPerformance);
        // getTabAt returns a tab here because the adapter always has exactly two pages.
        this.tabPerformance.getTabAt(0).setText("日维度");
        this.tabPerformance.getTabAt(1).setText("月维度");
        // The back icon and the title are both white to stand out on the colored toolbar.
        this.imgvBack.setImageResource(R.mipmap.btn_title_back_white);
        this.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg_color));
        setTitle("团队业绩");
        this.toolbarTitle.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        // Only the toolbar back area is bound to this method, so any other id does nothing.
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}
