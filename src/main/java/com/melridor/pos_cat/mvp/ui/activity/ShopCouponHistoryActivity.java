/*
 * Shows a merchant's past coupons as two non-swipeable pages, used and expired, behind a tab bar.
 * initData runs after the layout from initView is set and builds both page fragments up front. The
 * pages are placed in a list that a fragment adapter feeds to the pager, and the tab bar is then
 * wired to that pager. The injected presenter and the loading and message callbacks are the view
 * side of the history contract.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.contract.ShopCouponHistoryView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.SlideViewPager;
import com.melridor.pos_cat.mvp.presenter.ShopCouponHistoryPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.ShopCouponHistoryPageFragment;

import app.di2.ShopCouponHistoryComponent;
import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史优惠券
 */
public class ShopCouponHistoryActivity extends MyBaseActivity<ShopCouponHistoryPresenter> implements ShopCouponHistoryView {

    @BindView(R.id.tab_shop_coupon_history)
    TabLayout tabShopCouponHistory;
    @BindView(R.id.vp_shop_coupon_history_list)
    SlideViewPager vpShopCouponHistoryList; // 记录 used, expired 两种

    /**
     * Page order here fixes tab order: index 0 is the used page and index 1 the expired page,
     * matching the labels set in initTabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    ShopCouponHistoryPageFragment usedCouponFragment;
    ShopCouponHistoryPageFragment expiredCouponFragment;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_coupon_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets a light status bar and the title, then builds the tab pages.
        StatusBarUtil.setLightMode(this);
        setTitle("历史优惠券");
        initTabs();
    }

    private void initTabs(){
        // The argument selects the page kind: 1 backs the "已使用券" tab and 2 backs the "已过期券" tab,
        // as the labels below pair them.
        usedCouponFragment = ShopCouponHistoryPageFragment.newInstance(1);
        expiredCouponFragment = ShopCouponHistoryPageFragment.newInstance(2);
        fragments.add(usedCouponFragment);
        fragments.add(expiredCouponFragment);

        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        vpShopCouponHistoryList.setAdapter(fragmentAdapter);
        // Turns off scrolling on the custom pager, so pages change only when a tab is tapped.
        vpShopCouponHistoryList.setScroll(false);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the labels must be set
        // after it or they would be replaced.
        tabShopCouponHistory.setupWithViewPager(vpShopCouponHistoryList);
        tabShopCouponHistory.getTabAt(0).setText("已使用券");
        tabShopCouponHistory.getTabAt(1).setText("已过期券");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component with this activity as its module,
        // then injects the presenter.
        ShopCouponHistoryComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    /**
     * Loading state uses the base activity's dialog.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

}
