/*
 * Shows a paged, pull-to-refresh list of day performance records for one product. initData reads
 * productId and type from the arguments, builds the adapter over dayBeans and asks the presenter
 * for page 1. It also wires refresh to reload page 1 and load-more to request the next page. The
 * presenter answers through showPerformanceDays, which replaces or extends dayBeans and stops the
 * refresh indicators; an event tagged net_error also stops them. The page field is shared by the
 * listeners and that handler, and its value when a reply arrives decides whether rows replace or
 * extend the list.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.PerformanceDayView;

import butterknife.BindView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.PerformanceDayBean;
import com.melridor.pos_cat.mvp.presenter.PerformanceDayDataPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PerformanceDayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerPerformanceDayDataComponent;

import app.provider.PerformanceDayDataModule;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PerformanceDayDataFragment extends MyBaseFragment<PerformanceDayDataPresenter> implements PerformanceDayView {

    @BindView(R.id.rv_performance_day_data)
    RecyclerView rvPerformanceDayData;
    @BindView(R.id.srl_performance_day_data)
    SmartRefreshLayout srlPerformanceDayData;

    private PerformanceDayAdapter adapter;

    /**
     * Shared with the adapter, which reads it directly; changes show only after
     * notifyDataSetChanged.
     */
    private List<PerformanceDayBean> dayBeans = new ArrayList<>();

    /**
     * The 1-based page of the most recent request. Refresh resets it, and load-more advances it
     * before calling the presenter.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Create the fragment only through this, because initData reads both ints from getArguments()
     * without a null check.
     */
    public static PerformanceDayDataFragment newInstance(int product, int type) {
        PerformanceDayDataFragment fragment = new PerformanceDayDataFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("productId", product);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Supplies mPresenter, which initData calls, by building the component with this fragment
        // as the view.
        DaggerPerformanceDayDataComponent
                .builder()
                .appComponent(appComponent)
                .performanceDayDataModule(new PerformanceDayDataModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_day_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        int product = arguments.getInt("productId");
        int type = arguments.getInt("type");

        rvPerformanceDayData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here but attached to the list only in showPerformanceDays, on the
        // first reply.
        adapter = new PerformanceDayAdapter(R.layout.item_performance_data_month, dayBeans, type);

        mPresenter.loadDayPerformance(product, 1, page, pageSize);

        srlPerformanceDayData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadDayPerformance(product, 1, page, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request goes out; showPerformanceDays steps it back
                // if that page comes back null.
                page++;
                mPresenter.loadDayPerformance(product, 1, page, pageSize);
            }
        });
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stops both indicators after a failed request; the rows and page are left as they were.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        srlPerformanceDayData.finishRefresh();
        srlPerformanceDayData.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String msg) {
        // The message is shown both as a short ToastUtils toast and through the base fragment's
        // showToastMessage.
        ToastUtils.showShort(msg);
        showToastMessage(msg);
    }

    @Override
    public void showPerformanceDays(List<PerformanceDayBean> performanceDayBeans) {
        srlPerformanceDayData.finishRefresh();
        srlPerformanceDayData.finishLoadMore();
        // Load-more is re-enabled on every reply, and only the no-data path below can switch it
        // off again.
        srlPerformanceDayData.setNoMoreData(false);
        // Worked cases: page 1 with 10 items clears the list and fills it. Page 2 with 10 items
        // while 10 are shown appends, giving 20. A page above 1 that arrives while the list is
        // empty falls through to the empty path.
        if (performanceDayBeans != null && performanceDayBeans.size() != 0 && (dayBeans.size() != 0 || page == 1)) {
            if (rvPerformanceDayData.getAdapter() == null) {
                rvPerformanceDayData.setAdapter(adapter);
            }

            // A refresh replaces the list rather than extending it.
            if (page == 1) {
                dayBeans.clear();
            }
            dayBeans.addAll(performanceDayBeans);
            adapter.notifyDataSetChanged();
            return;
        }
        // Nothing to append: show the empty view instead
        if (page == 1) {
            dayBeans.clear();
            adapter.notifyDataSetChanged();
        } else if (performanceDayBeans == null) {
            // a later page that failed is asked for again by the next load-more
            page--;
        }
        // A fresh empty view is inflated and handed to the adapter each time this path runs.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
        adapter.setEmptyView(emptyView);
        if (rvPerformanceDayData.getAdapter() == null) {
            rvPerformanceDayData.setAdapter(adapter);
        }
        // Only this path reaches the check, so a short non-empty page, say 7 items, returned above
        // without it. An empty page (0 < 10) marks the end of the data, while a null page leaves
        // load-more enabled.
        if (performanceDayBeans != null && performanceDayBeans.size() < 10) {
            srlPerformanceDayData.finishLoadMoreWithNoMoreData();
        }
    }

}
