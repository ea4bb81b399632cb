/*
 * Hosts six OrderListPageFragment pages in a SlideViewPager linked to a TabLayout, each page
 * created with its own int argument: -1, then 0 through 4. initData sets the light status bar and
 * the title, then builds the pages and tabs. setupActivityComponent performs the Dagger injection
 * with an OrderListModule given this activity. Messages appear as short toasts, and the loading
 * callbacks do nothing.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.contract.ReportView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.SlideViewPager;
import com.melridor.pos_cat.mvp.presenter.OrderListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.OrderListPageFragment;

import app.di2.DaggerOrderListComponent;

import app.provider.OrderListModule;

import app.component.AppComponent;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends MyBaseActivity<OrderListPresenter>
        implements ReportView {


    @BindView(R.id.tab_purchase_order_list)
    TabLayout tabPurchaseOrderList;
    @BindView(R.id.vp_order_list)
    SlideViewPager vpOrderList;

    private OrderListPageFragment allFragment, unpaidFragment, toShipFragment,
            toReceiveFragment, completedFragment, cancelledFragment;

    private MyFragmentAdapter pagerAdapter;
    /**
     * Starts empty and is filled only by initTabs; its order is the page order, so the label set
     * at tab index i names the fragment added i-th.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }


    /**
     * Dereferences both bound views and appends to fragmentList, so it must run after binding and
     * only once; a second call would append six more pages.
     */
    private void initTabs() {

        allFragment = OrderListPageFragment.newInstance(-1);

        unpaidFragment = OrderListPageFragment.newInstance(0);

        toShipFragment = OrderListPageFragment.newInstance(1);

        toReceiveFragment = OrderListPageFragment.newInstance(2);

        completedFragment = OrderListPageFragment.newInstance(3);

        cancelledFragment = OrderListPageFragment.newInstance(4);

        fragmentList.add(allFragment);
        fragmentList.add(unpaidFragment);
        fragmentList.add(toShipFragment);
        fragmentList.add(toReceiveFragment);
        fragmentList.add(completedFragment);
        fragmentList.add(cancelledFragment);

        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);

        vpOrderList.setAdapter(pagerAdapter);
        vpOrderList.setScroll(false);
        // Linking rebuilds the tabs from the adapter, so the labels are set only afterwards;
        // getTabAt returns null for an index past the page count, so indexes 0 to 5 rely on
        // fragmentList holding six entries.
        tabPurchaseOrderList.setupWithViewPager(vpOrderList);

        tabPurchaseOrderList.getTabAt(0).setText("全部");
        tabPurchaseOrderList.getTabAt(1).setText("待付款");
        tabPurchaseOrderList.getTabAt(2).setText("待发货");
        tabPurchaseOrderList.getTabAt(3).setText("待收货");
        tabPurchaseOrderList.getTabAt(4).setText("已完成");
        tabPurchaseOrderList.getTabAt(5).setText("已取消");

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        StatusBarUtil.setLightMode(this);

        setTitle("我的订单");

        initTabs();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the component from the app-wide AppComponent plus a module constructed with this
        // activity, then injects into this activity.
        DaggerOrderListComponent.builder()
                .appComponent(appComponent)
                .orderListModule(new OrderListModule(this))
                .build()
                .injectOrderListActivity(this);

    }

    /**
     * No loading indicator is shown on this screen, and hideLoading is likewise empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
