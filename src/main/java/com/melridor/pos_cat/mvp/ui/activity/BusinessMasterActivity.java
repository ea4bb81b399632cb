/*
 * Shows, for one product at a time, a paged list of trade entries with a header that says how many
 * merchants still need a first transaction. Product tabs come from UserEntity's title list, and
 * each tab sets productId and reloads page 1. The presenter answers through showBusinessMaster,
 * showPosTip and showRemainingCount, and all three fill views found in the list header. The
 * adapter is attached to the RecyclerView only when the first of those results arrives, not at
 * setup.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.OrderTabLayout;
import com.melridor.pos_cat.mvp.model.entity.BusinessMasterBean;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;
import com.melridor.pos_cat.mvp.presenter.BusinessMasterPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.BusinessMasterAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di2.BusinessMasterComponent2;

import app.contract.BusinessMasterRepository;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.provider.BusinessMasterModule;

import org.simple.eventbus.Subscriber;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description:我的商户我做主
 */
@Deprecated
public class BusinessMasterActivity extends MyBaseActivity<BusinessMasterPresenter> implements BusinessMasterRepository {

    /**
     * Assigned by BusinessMasterActivity_ViewBinding below and set back to null by its unbind.
     */
    @BindView(R.id.rv_business_master) RecyclerView rvBusinessMaster;
    @BindView(R.id.srl_business_master) SmartRefreshLayout srlBusinessMaster;
    @BindView(R.id.rl_business_master_empty) RelativeLayout rlBusinessMasterEmpty;

    private BusinessMasterAdapter adapter;
    private TextView headerText;
    /**
     * The header views below are found in initAdapter and stay null until it has run, so anything
     * that uses them must come after it.
     */
    TextView tipTitleText;
    TextView tipText;
    /**
     * Inflated once in initData and set on the adapter only when a result is empty; emptyText
     * inside it is rewritten by the result handlers.
     */
    private View emptyView;
    TextView emptyText;
    TextView titleText;
    /**
     * Stays 0 if the title list is empty, and in that case the first load in initData asks for
     * product 0.
     */
    private int productId;
    private List<BusinessMasterBean.TradeDataBean> tradeList = new ArrayList<>();
    /**
     * One-based page counter, shared by tab changes, refresh, load-more and showBusinessMaster's
     * step-back on failure.
     */
    private int page = 1;
    private int pageSize = 10;
    OrderTabLayout tabLayout;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_master;
    }

    private void initAdapter() {
        // This layout manager catches an IndexOutOfBoundsException thrown during child layout and
        // only prints it, so that layout pass is dropped instead of crashing.
        rvBusinessMaster.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new BusinessMasterAdapter(R.layout.item_business_master, tradeList);

        View headerView = LayoutInflater.from(this).inflate(R.layout.header_business_master, null);
        headerText = (TextView) headerView.findViewById(R.id.tv_header_business_master);
        adapter.setHeaderView(headerView);
        // Header and footer stay visible while the empty view is shown, so the tabs and counts
        // remain usable with no rows.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setFooterWithEmptyEnable(true);
        tabLayout = (OrderTabLayout) headerView.findViewById(R.id.tab_product_list);
        tipText = (TextView) headerView.findViewById(R.id.tv_master_pos_tip);
        titleText = (TextView) headerView.findViewById(R.id.tv_header_title);
        tipTitleText = (TextView) headerView.findViewById(R.id.tv_master_pos_tip_title);
    }

    private void initTabs() {
        List<DataTitleListBean> beanList = UserEntity.getDataTitleListBeans();
        // With no titles it returns early, so no tabs and no select listener are set and productId
        // keeps its default.
        if (beanList.size() == 0) return;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            titles.add(beanList.get(i).getProductName());
        }
        tabLayout.setProductTitle(titles);
        productId = beanList.get(0).getProductId();
        adapter.setPageType(productId);
        // The listener captures the same beanList, so a tab position maps to the product at that
        // index.
        tabLayout.setOnSelectListener(position -> onProductSelected(beanList, position));
    }

    private void onProductSelected(List<DataTitleListBean> beanList, int position) {
        LogUtils.d("save titleBeanId---->" + beanList.get(position).getProductId());
        productId = beanList.get(position).getProductId();
        adapter.setPageType(productId);
        // The chosen id is also stored in UserEntity through setDataClickId before page 1 of that
        // product is requested.
        UserEntity.setDataClickId(productId);
        page = 1;
        mPresenter.loadBusinessMaster(productId, page, pageSize);
    }

    private void initRefresh() {
        srlBusinessMaster.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                mPresenter.loadBusinessMaster(productId, page, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                page++;
                mPresenter.loadBusinessMaster(productId, page, pageSize);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的商户我做主");
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_business_master, null);
        emptyText = emptyView.findViewById(R.id.tv_business_master_empty);
        initAdapter();
        initRefresh();
        // initTabs must follow initAdapter, because the tab layout lives in the header that
        // initAdapter inflates.
        initTabs();
        mPresenter.loadBusinessMaster(productId, page, pageSize);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BusinessMasterComponent2
                .builder()
                .appComponent(appComponent)
                .businessMasterModule(new BusinessMasterModule(this))
                .build()
                .inject(this);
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

    @SuppressLint("SetTextI18n")
    @Override
    public void showBusinessMaster(BusinessMasterBean businessMasterBean) {
        //隐藏刷新
        srlBusinessMaster.finishRefresh();
        srlBusinessMaster.finishLoadMore();
        srlBusinessMaster.setNoMoreData(false);

        if (businessMasterBean == null || businessMasterBean.getTradeData() == null ||
                businessMasterBean.getTradeData().size() == 0 || (tradeList.size() == 0 && page != 1)) {
            //清除数据
            if (page == 1) tradeList.clear();
            else if (businessMasterBean == null || businessMasterBean.getTradeData() == null) page--;
            if (!adapter.hasEmptyView()) adapter.setEmptyView(emptyView);
            adapter.notifyDataSetChanged();
            // The adapter is attached on the first result, whichever branch handles it.
            if (rvBusinessMaster.getAdapter() == null) rvBusinessMaster.setAdapter(adapter);
            if (businessMasterBean != null && businessMasterBean.getTradeData() != null)
                if (businessMasterBean.getTradeData().size() < pageSize)
                    srlBusinessMaster.finishLoadMoreWithNoMoreData();
            return;
        }
        if (rvBusinessMaster.getAdapter() == null) rvBusinessMaster.setAdapter(adapter);
        headerText.setText("还需完成" + businessMasterBean.getStayMerchant() + "个商户首刷(不限业务线)\n我的商户我就能做主啦！");
        // A short page such as 7 rows with pageSize 10 closes the footer so load-more stops.
        if (businessMasterBean.getTradeData().size() < pageSize) srlBusinessMaster.finishLoadMoreWithNoMoreData();
        if (page == 1) tradeList.clear();
        tradeList.addAll(businessMasterBean.getTradeData());
        if (tradeList.size() == 0) {
            emptyText.setText("暂无交易");
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPosTip(String posTip) {
        if (TextUtils.isEmpty(posTip)) {
            tipTitleText.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
        } else {
            tipText.setText(posTip);
            tipTitleText.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRemainingCount(int count) {
        //隐藏刷新
        srlBusinessMaster.finishRefresh();
        srlBusinessMaster.finishLoadMore();
        headerText.setText("还需完成" + count + "个商户首刷(不限业务线)\n我的商户我就能做主啦！");

        emptyText.setText("暂无可转移商户");
        //清除数据
        tradeList.clear();
        if (!adapter.hasEmptyView()) adapter.setEmptyView(emptyView);
        if (rvBusinessMaster.getAdapter() == null) rvBusinessMaster.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (count == 0) {
            srlBusinessMaster.setVisibility(View.GONE);
            rlBusinessMasterEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        //隐藏刷新
        srlBusinessMaster.finishRefresh();
        srlBusinessMaster.finishLoadMore();
    }

}
