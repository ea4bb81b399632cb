/*
 * Builds the monthly partner-performance list screen. initView inflates the fragment layout, and
 * initData then wires a vertical RecyclerView to a PerformancePartnerDataAdapter backed by the
 * dataBeans list. initData also registers a refresh and load-more listener on the
 * SmartRefreshLayout. setupFragmentComponent builds a Dagger component from the app-wide component
 * and a PerformancePartnerModule wrapping this fragment, then injects the fragment. Presenter
 * messages reach the user as toasts through showMessage. The two bound view fields are
 * dereferenced directly in initData, so view binding must already have filled them when it runs.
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

import contract.PerformancePartnerMonthDataView;

import butterknife.BindView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.PerformancePartnerDataBean;
import com.melridor.pos_cat.mvp.presenter.PerformancePartnerMonthDataPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PerformancePartnerDataAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.Preconditions;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerPerformancePartnerMonthDataComponent;

import app.provider.PerformancePartnerModule;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 说明：伙伴业绩查询 月版
 */
public class PerformancePartnerMonthDataFragment extends MyBaseFragment<PerformancePartnerMonthDataPresenter>
implements PerformancePartnerMonthDataView {

    /**
     * The id must exist in fragment_performance_partner_month_data, or the generated binding
     * throws while resolving it.
     */
    @BindView(R.id.rv_performance_month_data)
    RecyclerView rvPerformanceMonthData;
    @BindView(R.id.srl_performance_month_data)
    SmartRefreshLayout srlPerformanceMonthData;

    private PerformancePartnerDataAdapter adapter;
    /**
     * The adapter is built over this list, so rows come from whatever dataBeans holds when the
     * adapter is notified.
     */
    private List<PerformancePartnerDataBean> dataBeans = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_partner_month_data, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A LinearLayoutManager is required before items can be laid out; it stacks rows
        // vertically.
        rvPerformanceMonthData.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row is inflated from item_performance_partner_data.
        adapter = new PerformancePartnerDataAdapter(R.layout.item_performance_partner_data,dataBeans);
        rvPerformanceMonthData.setAdapter(adapter);

        //刷新监听
        srlPerformanceMonthData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is passed to Preconditions.a before the toast is shown.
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
     * Builds the graph with a PerformancePartnerModule that holds this fragment as its view, then
     * injects into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPerformancePartnerMonthDataComponent
                .builder()
                .appComponent(appComponent)
                .module(new PerformancePartnerModule(this))
                .build()
                .inject(this);
    }
}
