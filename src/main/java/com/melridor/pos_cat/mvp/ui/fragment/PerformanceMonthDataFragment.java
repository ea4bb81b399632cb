/*
 * Shows a paged, pull-to-refresh list of month performance records for one product, filled into
 * monthBeans. initData takes productId and type from the arguments set by newInstance, builds the
 * adapter over monthBeans and requests page 1. Refresh resets page to 1 and reloads; load-more
 * increments page and requests it. Replies arrive in showPerformanceDays, which stops the
 * indicators and then, depending on page and the current list size, replaces the rows, appends to
 * them or shows the empty view. A net_error event only stops the indicators.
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

import app.contract.PerformanceView2;

import butterknife.BindView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.PerformanceDayBean;
import com.melridor.pos_cat.mvp.presenter.PerformanceMonthDataPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PerformanceMonthAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerPerformanceMonthDataComponent;

import app.provider.PerformanceMonthDataModule;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PerformanceMonthDataFragment extends MyBaseFragment<PerformanceMonthDataPresenter> implements PerformanceView2 {

    @BindView(R.id.rv_performance_month_data)
    RecyclerView rvPerformanceMonthData;
    @BindView(R.id.srl_performance_month_data)
    SmartRefreshLayout srlPerformanceMonthData;


    /**
     * Created in initData, but attached to the RecyclerView only once the first reply arrives.
     */
    private PerformanceMonthAdapter adapter;

    private List<PerformanceDayBean> dayBeans = new ArrayList<>();

    /**
     * The 1-based number of the last requested page, which showPerformanceDays reads to choose
     * between replacing and appending.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * The adapter reads this list directly, so additions show only after notifyDataSetChanged.
     */
    private List<PerformanceDayBean> monthBeans = new ArrayList<>();

    /**
     * initData reads both ints from getArguments() without a null check, so the fragment must be
     * created here.
     */
    public static PerformanceMonthDataFragment newInstance(int product, int type) {
        PerformanceMonthDataFragment fragment = new PerformanceMonthDataFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("productId", product);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this fragment as the view, which provides the mPresenter that
        // initData uses.
        DaggerPerformanceMonthDataComponent
                .builder()
                .appComponent(appComponent)
                .performanceMonthDataAdapter(new PerformanceMonthDataModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_month_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        int product = arguments.getInt("productId");
        int type = arguments.getInt("type");

        rvPerformanceMonthData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PerformanceMonthAdapter(R.layout.item_performance_data_month, monthBeans, type);

        // Every request from this list passes 2 in the second position, where the day list passes
        // 1.
        mPresenter.loadMonthPerformance(product, 2, page, pageSize);

        srlPerformanceMonthData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadMonthPerformance(product, 2, page, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request; a null reply for this page steps page
                // back, so the next load-more asks for the same page again.
                page++;
                mPresenter.loadMonthPerformance(product, 2, page, pageSize);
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

    @Override
    public void showMessage(@NonNull String msg) {
        // Shows msg as a short ToastUtils toast and again through the base fragment's
        // showToastMessage.
        ToastUtils.showShort(msg);
        showToastMessage(msg);
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        // A failure ends both indicators without changing page or the rows already shown.
        srlPerformanceMonthData.finishLoadMore();
        srlPerformanceMonthData.finishRefresh();
    }

    @Override
    public void showPerformanceDays(List<PerformanceDayBean> performanceDayBeans) {
        srlPerformanceMonthData.finishLoadMore();
        srlPerformanceMonthData.finishRefresh();
        // Load-more is switched back on for every reply; only the no-data path further down can
        // end it.
        srlPerformanceMonthData.setNoMoreData(false);
        // Trace: with page 3, 20 rows shown and 10 returned, the rows are appended to give 30.
        // With page 1 and 4 returned, the list is cleared and refilled with 4. With an empty
        // reply, the code falls through.
        if (performanceDayBeans != null && performanceDayBeans.size() != 0 && (monthBeans.size() != 0 || page == 1)) {
            if (rvPerformanceMonthData.getAdapter() == null) {
                rvPerformanceMonthData.setAdapter(adapter);
            }

            // Page 1 comes from the first load or a refresh, so the old rows are discarded.
            if (page == 1) {
                monthBeans.clear();
            }
            monthBeans.addAll(performanceDayBeans);
            adapter.notifyDataSetChanged();
            return;
        }
        // Nothing to append: show the empty view instead
        if (page == 1) {
            monthBeans.clear();
            adapter.notifyDataSetChanged();
        } else if (performanceDayBeans == null) {
            // a later page that failed is asked for again by the next load-more
            page--;
        }
        // Each pass through this path inflates a new empty view and gives it to the adapter.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
        adapter.setEmptyView(emptyView);
        if (rvPerformanceMonthData.getAdapter() == null) {
            rvPerformanceMonthData.setAdapter(adapter);
        }
        // Only replies that fall through get here. An empty reply of 0 items ends load-more, while
        // a null reply or a short non-empty page does not.
        if (performanceDayBeans != null && performanceDayBeans.size() < 10) {
            srlPerformanceMonthData.finishLoadMoreWithNoMoreData();
        }
    }

}
