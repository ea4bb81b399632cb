package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.component.AppComponent;
import app.contract.NoticeRedView;
import app.di2.DaggerNoticeListComponent;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.NoticeRedBean;
import com.melridor.pos_cat.mvp.presenter.NoticeListPresenter;
import com.melridor.pos_cat.mvp.ui.fragment.NoticeListPageFragment;

/**
 * 消息通知: one page of notices per group (system, earnings, mine), each tab with its unread
 * count; 全部已读 marks the shown group read. The extras isSystem / isMine pick the first tab
 * (opened from the home page's message icon and from notices).
 */
public class NoticeListActivity extends MyBaseActivity<NoticeListPresenter> implements NoticeRedView {
    /** notice groupType of each tab (HomeFragment's: 2 system, 1 mine) */
    static final int[] GROUP_TYPES = {2, 3, 1};
    static final String[] TAB_TITLES = {"系统通知", "收益通知", "我的通知"};

    TextView[] tabs;
    TextView[] counts;
    ViewPager vpNoticeList;
    private final NoticeListPageFragment[] pages = new NoticeListPageFragment[GROUP_TYPES.length];

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("消息通知");
        tabs = new TextView[]{findViewById(R.id.tv_notice_tab_0), findViewById(R.id.tv_notice_tab_1), findViewById(R.id.tv_notice_tab_2)};
        counts = new TextView[]{findViewById(R.id.tv_notice_count_0), findViewById(R.id.tv_notice_count_1), findViewById(R.id.tv_notice_count_2)};
        vpNoticeList = findViewById(R.id.vp_notice_list);
        for (int i = 0; i < pages.length; i++) {
            pages[i] = NoticeListPageFragment.newInstance(GROUP_TYPES[i]);
            int index = i;
            tabs[i].setText(TAB_TITLES[i]);
            tabs[i].setOnClickListener(v -> vpNoticeList.setCurrentItem(index));
        }
        vpNoticeList.setOffscreenPageLimit(pages.length);
        vpNoticeList.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        vpNoticeList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        Bundle extras = getIntent().getExtras();
        int first = extras != null && extras.getBoolean("isMine") ? 2 : 0;
        vpNoticeList.setCurrentItem(first);
        selectTab(first);
        findViewById(R.id.tv_notice_read_all).setOnClickListener(v -> mPresenter.confirmNotice(GROUP_TYPES[vpNoticeList.getCurrentItem()]));
        mPresenter.loadNoticeRed();
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, i == position ? R.color.public_theme_color : R.color.common_tip_color));
        }
    }

    /** Unread counts per group; a tab without unread notices shows none. */
    @Override
    public void showRedNotice(NoticeRedBean detail) {
        int[] unread = {detail.getSystemNum(), detail.getBenefitNum(), detail.getMineNum()};
        for (int i = 0; i < counts.length; i++) {
            counts[i].setText(String.valueOf(unread[i]));
            counts[i].setVisibility(unread[i] > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** The group (its groupType) was marked read: its page shows every notice read, and the counts are asked again. */
    @Override
    public void showUnreadCount(int groupType) {
        for (int i = 0; i < GROUP_TYPES.length; i++) {
            if (GROUP_TYPES[i] == groupType && pages[i].isAdded()) {
                pages[i].markAllRead();
            }
        }
        mPresenter.loadNoticeRed();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
