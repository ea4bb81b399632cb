/*
 * Lists the available ranking boards and opens one on tap. initData builds the adapter over
 * homeList, then asks the presenter for the boards. showRankList replaces homeList's contents. A
 * click reads the tapped entry from homeList and starts DiscoverRankActivity with that entry's
 * type and product, which that screen uses to pick its mode and title.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.RankListView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankHomeBean;
import com.melridor.pos_cat.mvp.presenter.DiscoverRankHomePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.DiscoverRankHomeAdapter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;

import app.util.ActivityNavigator;

import app.di2.DaggerDiscoverRankHomeComponent;

import app.provider.DiscoverRankHomeModule;

import app.component.AppComponent;

/**
 * 排行榜首页
 */
public class DiscoverRankHomeActivity extends MyBaseActivity<DiscoverRankHomePresenter> implements RankListView {
    @BindView(R.id.rv_discover_rank_home)
    RecyclerView rvDiscoverRankHome;

    /**
     * This list is shared with homeAdapter, so a click position indexes straight into it.
     */
    private List<DiscoverRankHomeBean> homeList = new ArrayList<>();

    private DiscoverRankHomeAdapter homeAdapter;

    private void onRankItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter built over this list, so it selects the entry that was
        // tapped.
        DiscoverRankHomeBean itemBean = homeList.get(position);
        Bundle bundle = new Bundle();
        // The keys "type" and "product" are the ones DiscoverRankActivity.initData reads. A type
        // of 1 opens the personal earnings board; any other value opens the machine board titled
        // with product.
        bundle.putInt("type",itemBean.getType());
        bundle.putString("product",itemBean.getProduct());
        ActivityNavigator.startCheckedWithExtras(DiscoverRankActivity.class,bundle);
    }

    private void initAdapter() {
        rvDiscoverRankHome.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        homeAdapter = new DiscoverRankHomeAdapter(R.layout.item_discover_rank_home, homeList);
        // 给列表设置空白界面(没有数据时显示)
        homeAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        // Clicks are routed to onRankItemClick, which needs homeList to match what the adapter
        // currently displays.
        homeAdapter.setOnItemClickListener((adapter, view, position) -> onRankItemClick(adapter, view, position));//点击
        rvDiscoverRankHome.setAdapter(homeAdapter);
    }

    @Override
    public void showRankList(List<DiscoverRankHomeBean> list) {
        // Clearing first makes each load replace the boards. list must not be null, because
        // addAll(null) throws.
        homeList.clear();
        homeList.addAll(list);
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("排行榜");
        //适配器适配
        initAdapter();
        mPresenter.loadRankHome();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discover_rank_home;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is built with this activity as its view, and the activity receives its
        // presenter through inject.
        DaggerDiscoverRankHomeComponent
                .builder()
                .appComponent(appComponent)
                .discoverRankHomeModule(new DiscoverRankHomeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages are shown through ToastUtils.showShort after the non-null check, as a short
        // toast.
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
