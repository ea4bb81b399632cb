/*
 * Shows the points screen. initData builds two MyIntegralDataFragment pages under tabs and asks
 * the presenter for the points total and the per-product list. The presenter answers through
 * showBusinessCount and showBusinessList, which write into two text views. Those views are looked
 * up in initData, so the callbacks must not arrive before initData runs.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.SlideViewPager;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;
import com.melridor.pos_cat.mvp.presenter.MyIntegralPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.MyIntegralDataFragment;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;
import app.contract.BusinessView;
import app.di2.MyIntegralComponent;
import app.util.CommonFormatUtils;

/**
 * 我的积分: the partner's points, each product's active points, and the points log in two pages,
 * points got (type 0) and points used (type 1).
 */
public class MyIntegralActivity extends MyBaseActivity<MyIntegralPresenter> implements BusinessView {

    /**
     * Both views are found in initData and filled later by the presenter's callbacks.
     */
    private TextView tvIntegralCount;
    private TextView tvIntegralProducts;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its module and injects the presenter, which
        // initData then calls as mPresenter.
        MyIntegralComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的积分");
        tvIntegralCount = findViewById(R.id.tv_integral_count);
        tvIntegralProducts = findViewById(R.id.tv_integral_products);

        List<Fragment> fragments = new ArrayList<>();
        // Page order matters: index 0 and index 1 are labelled by getTabAt(0) and getTabAt(1)
        // below, so swapping these two lines would mislabel the tabs.
        fragments.add(MyIntegralDataFragment.newInstance(null, 0));
        fragments.add(MyIntegralDataFragment.newInstance(null, 1));
        SlideViewPager pager = findViewById(R.id.vp_integral);
        pager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        pager.setScroll(false);
        TabLayout tabs = findViewById(R.id.tab_integral);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set after it;
        // titles set before this call would be replaced.
        tabs.setupWithViewPager(pager);
        tabs.getTabAt(0).setText("积分收入");
        tabs.getTabAt(1).setText("积分支出");

        // Both loads are started only after the views and pages exist, because their callbacks
        // write into views found above.
        mPresenter.loadIntegral();
        mPresenter.loadPartakeBusiness();
    }

    @Override
    public void showBusinessCount(int totalCount) {
        tvIntegralCount.setText(String.valueOf(totalCount));
    }

    @Override
    public void showBusinessList(List<PartakeBusinessBean> businessList) {
        StringBuilder text = new StringBuilder();
        for (PartakeBusinessBean product : businessList) {
            // The newline is added only when text already holds an entry, so N products give N
            // lines with no leading or trailing break. An empty list leaves the view blank.
            text.append(text.length() == 0 ? "" : "\n").append(product.getProductName()).append("：")
                    .append(CommonFormatUtils.formatCurrency(product.getActivePoint())).append("积分");
        }
        tvIntegralProducts.setText(text);
    }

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
        showToastMessage(message);
    }
}
