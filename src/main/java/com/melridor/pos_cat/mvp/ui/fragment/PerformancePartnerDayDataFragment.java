/*
 * Hosts a list of partner performance records under a refresh layout. Its presenter is injected
 * through a Dagger component built with this fragment as the view. initData lays out the list and
 * attaches the adapter over partnerBeans at once, so the list shows whatever partnerBeans holds
 * when the adapter is notified. onDestroyView releases the binding kept in unbinder whenever one
 * has been stored there.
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

import contract.PerformancePartnerDayView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.PerformancePartnerDataBean;
import com.melridor.pos_cat.mvp.presenter.PerformancePartnerDayDataPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PerformancePartnerDataAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerPerformancePartnerDayDataComponent;

import app.provider.PerformancePartnerDayDataModule;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PerformancePartnerDayDataFragment extends MyBaseFragment<PerformancePartnerDayDataPresenter> implements PerformancePartnerDayView {

    @BindView(R.id.rv_performance_day_data)
    RecyclerView rvPerformanceDayData;
    @BindView(R.id.srl_performance_day_data)
    SmartRefreshLayout srlPerformanceDayData;

    /**
     * Null unless assigned; onDestroyView skips unbinding while it is null.
     */
    Unbinder unbinder;

    private PerformancePartnerDataAdapter adapter;

    /**
     * The adapter reads this list directly, so any change here needs an adapter notification
     * before it shows.
     */
    private List<PerformancePartnerDataBean> partnerBeans = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this fragment's module, which supplies mPresenter.
        DaggerPerformancePartnerDayDataComponent
                .builder()
                .appComponent(appComponent)
                .performancePartnerDayDataModule(new PerformancePartnerDayDataModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onDestroyView() {
        // super runs first; after that, the bound view fields are cleared through the binding when
        // one is held.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_partner_day_data, container, false);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvPerformanceDayData.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike the day and month lists, this adapter is attached straight away rather than on
        // the first reply.
        adapter = new PerformancePartnerDataAdapter(R.layout.item_performance_partner_data, partnerBeans);
        rvPerformanceDayData.setAdapter(adapter);

        srlPerformanceDayData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String msg) {
        // The message is shown twice: as a short ToastUtils toast and through the base fragment's
        // showToastMessage.
        ToastUtils.showShort(msg);
        showToastMessage(msg);
    }

}
