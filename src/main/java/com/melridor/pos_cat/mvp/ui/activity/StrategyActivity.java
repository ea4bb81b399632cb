/*
 * Shows a paged list of strategies in a pull-to-refresh list and opens the detail screen for a
 * tapped row. initData wires the adapter over the shared strategyList and asks the presenter for
 * page 1; pull-to-refresh and load-more then set pageNum and ask again. The presenter answers
 * through showStrategies, which replaces the rows when pageNum is 1 and appends them otherwise.
 * pageNum must therefore still hold the page being answered when the reply arrives.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.StrategyListBean;
import com.melridor.pos_cat.mvp.presenter.StrategyPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.StrategyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;
import app.contract.StrategyListView;
import app.di2.DaggerStrategyComponent;
import app.provider.StrategyModule;
import app.util.ActivityNavigator;

/**
 * <pre>
 *     desc   : 攻略: the strategy list, paged; a strategy opens StrategyDetailActivity.
 * </pre>
 */
public class StrategyActivity extends MyBaseActivity<StrategyPresenter> implements StrategyListView {

    SmartRefreshLayout srlStrategy;
    RecyclerView rvStrategy;

    /**
     * The page last requested, starting at 1; showStrategies reads it to tell a first page from a
     * later one.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Handed to the adapter when it is built and changed in place afterwards, which is why every
     * change is followed by notifyDataSetChanged.
     */
    private final List<StrategyListBean> strategyList = new ArrayList<>();
    private StrategyListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the strategy view and injects it;
        // initData calls mPresenter, so injection has to have happened before then.
        DaggerStrategyComponent.builder()
                .setAppComponent(appComponent)
                .setStrategyModule(new StrategyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_strategy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("攻略");
        srlStrategy = findViewById(R.id.srl_strategy);
        rvStrategy = findViewById(R.id.rv_strategy);
        adapter = new StrategyListAdapter(R.layout.item_strategy_list, strategyList);
        rvStrategy.setLayoutManager(new LinearLayoutManager(this));
        rvStrategy.setAdapter(adapter);
        // position is used straight as an index into strategyList, which matches only because no
        // header is added to this adapter.
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", strategyList.get(position).getId());
            ActivityNavigator.startWithExtras(StrategyDetailActivity.class, bundle);
        });
        srlStrategy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showStrategies clear the old rows before adding the
                // new ones.
                pageNum = 1;
                mPresenter.loadStrategyList(pageNum, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum moves on before the request, so a reply to page 2 is appended after the
                // first 10 rows.
                pageNum++;
                mPresenter.loadStrategyList(pageNum, pageSize);
            }
        });
        mPresenter.loadStrategyList(pageNum, pageSize);
    }

    @Override
    public void showStrategies(List<StrategyListBean> strategies) {
        // Both indicators are closed because this one callback answers a refresh and a load-more
        // alike.
        srlStrategy.finishRefresh();
        srlStrategy.finishLoadMore();
        // Load-more is switched back on first and switched off again below if the page is short;
        // without this, a refresh after reaching the last page would leave load-more off.
        srlStrategy.setNoMoreData(false);
        if (pageNum == 1 && strategies.size() == 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            adapter.setEmptyView(emptyView);
        }
        // A page with fewer rows than pageSize is the last one: 7 rows on page 2 stops loading and
        // leaves 17 rows shown.
        if (strategies.size() < pageSize) {
            srlStrategy.finishLoadMoreWithNoMoreData();
        }
        if (pageNum == 1) {
            strategyList.clear();
        }
        strategyList.addAll(strategies);
        adapter.notifyDataSetChanged();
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
