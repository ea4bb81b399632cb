/*
 * Lists transaction amounts for a product, partner or time period, page by page, inside a
 * SmartRefreshLayout. setupList reads the filter values from arguments, builds the adapter and
 * listeners, and loads page 1 right away only when timeType is 1. setData can later switch bigType
 * and timeType through a Message and reload from page 1. showTransactionAmounts answers each
 * request by replacing or appending items and turning load-more on or off. Hiding the fragment
 * empties the list, and a net_error event only stops the refresh indicators.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.TransactionAmountView;

import butterknife.BindView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.TransactionAmountBean;
import com.melridor.pos_cat.mvp.presenter.TransactionAmountPagePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.TransactionAmountPageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.Preconditions;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerTransactionAmountPageComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 用途:交易金额子页面
 */
@Deprecated
public class TransactionAmountPageFragment extends MyBaseFragment<TransactionAmountPagePresenter> implements TransactionAmountView {

    @BindView(R.id.rv_transaction_amount_list)
    RecyclerView rvTransactionAmountList;
    @BindView(R.id.srl_transaction_amount_list)
    SmartRefreshLayout srlTransactionAmountList;

    /**
     * One-based page index, reset to 1 on refresh and on setData, and increased on load-more.
     */
    private int pageNum = 1;
    /**
     * Used as the request size and as the short-page threshold that ends paging.
     */
    private int pageSize = 10;
    private TransactionAmountPageAdapter adapter;
    private List<TransactionAmountBean> items = new ArrayList<>();
    /**
     * Stays -1 unless the arguments supply a partnerId.
     */
    private int partnerId = -1; //伙伴id

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_amount_page, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupList();
    }

    /**
     * Starts from arguments, but setData replaces it with the Message's arg1.
     */
    private int bigType;

    /**
     * Starts from arguments, but setData replaces it with the Message's arg2; a value of 1
     * triggers the first load in setupList.
     */
    private int timeType;

    private int productId;

    private String productName;

    /**
     * Defaults to false when the arguments omit it; it is passed to every load request.
     */
    private boolean isAll = false;

    @Override
    public void showAmountRange(double min, double max) {

    }

    private void setupList() {
        // getArguments() must be non-null here; missing int keys give 0, except productId and
        // partnerId, which default to -1.
        bigType = getArguments().getInt("bigType");
        timeType = getArguments().getInt("timeType");
        productId = getArguments().getInt("productId", -1);
        productName = getArguments().getString("productName");
        isAll = getArguments().getBoolean("isAll", false);
        partnerId = getArguments().getInt("partnerId", -1);

        // The adapter takes the initial display types; setData later updates them through
        // setDisplayMode.
        adapter = new TransactionAmountPageAdapter(R.layout.item_transaction_amount_page, items, bigType, timeType);
        rvTransactionAmountList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException thrown during layout is caught and logged, so the
                // list skips that layout pass instead of crashing.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvTransactionAmountList.setAdapter(adapter);

        srlTransactionAmountList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over at page 1 so the response replaces the items.
                pageNum = 1;
                mPresenter.loadTransactionAmounts(isAll, productId, bigType, timeType, pageNum, pageSize, partnerId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                mPresenter.loadTransactionAmounts(isAll, productId, bigType, timeType, pageNum, pageSize, partnerId);
            }
        });

        LogUtils.d("请求数据----" + bigType + "    " + timeType);

        srlTransactionAmountList.setEnableLoadMore(true);

        // Other timeType values show nothing until setData supplies types and starts a load.
        if (timeType == 1) {
            mPresenter.loadTransactionAmounts(isAll, productId, bigType, timeType, pageNum, pageSize, partnerId);
        }
    }

    @Override
    public void showTransactionAmounts(List<TransactionAmountBean> transactionAmountBeans) {
        srlTransactionAmountList.finishLoadMore();
        srlTransactionAmountList.finishRefresh();
        // Clears any earlier no-more-data state before this response decides paging again.
        srlTransactionAmountList.setNoMoreData(false);
        // A null or empty result clears the items only on page 1, then shows the shared empty
        // view.
        if (transactionAmountBeans == null || transactionAmountBeans.size() == 0) {
            if (pageNum == 1) {
                items.clear();
            }
            adapter.notifyDataSetChanged();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
            adapter.setEmptyView(view);
            if (rvTransactionAmountList.getAdapter() == null) {
                rvTransactionAmountList.setAdapter(adapter);
            }
            // A non-null empty page always counts as short (0 < 10), so load-more is ended; a null
            // result leaves paging as it was.
            if (transactionAmountBeans != null && transactionAmountBeans.size() < pageSize) {
                srlTransactionAmountList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // For example, 4 items (fewer than 10) mark the last page, while exactly 10 keeps
            // load-more on.
            if (transactionAmountBeans.size() < pageSize) {
                srlTransactionAmountList.finishLoadMoreWithNoMoreData();
            } else {
                srlTransactionAmountList.setEnableLoadMore(true);
                srlTransactionAmountList.setNoMoreData(false);
            }

            if (pageNum == 1) {
                items.clear();
            }
            items.addAll(transactionAmountBeans);
            adapter.notifyDataSetChanged();

            if (items != null && items.size() != 0) {
                // After a page-1 load, whether from refresh or a type change, the list returns to
                // the top.
                if (pageNum == 1) {
                    rvTransactionAmountList.scrollToPosition(0);
                }
            }
        }
    }

    /**
     * Runs for event-bus posts tagged net_error and stops both indicators; items and pageNum are
     * left unchanged.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean netError) {
        srlTransactionAmountList.finishLoadMore();
        srlTransactionAmountList.finishRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding empties the list, so it shows no rows until new data is loaded again.
        if (hidden) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Anything other than a Message is ignored; arg1 becomes bigType and arg2 becomes
        // timeType.
        if (data != null && data instanceof Message) {
            bigType = ((Message) data).arg1;
            timeType = ((Message) data).arg2;
            // Starting again at page 1 makes the response replace the old items.
            pageNum = 1;
            adapter.setDisplayMode(bigType, timeType);
            mPresenter.loadTransactionAmounts(isAll, productId, bigType, timeType, pageNum, pageSize, partnerId);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds the component from appComponent with this fragment passed as its module, then injects
     * into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTransactionAmountPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
}
