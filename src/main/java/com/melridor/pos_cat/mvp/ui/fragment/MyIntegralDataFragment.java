/*
 * Shows a paged, pull-to-refresh list of records for the PartakeBusinessBean and type passed in
 * through newInstance. initData reads those arguments, builds the adapter, wires the refresh and
 * load-more listeners, then requests page 1 from the presenter. Results arrive in
 * showIntegralRecords, which replaces or appends rows in integralList, the one list the adapter
 * also holds. pageNum is shared state: the listeners change it before each request and
 * showIntegralRecords reads it to choose between replacing and appending. A "net_error" event only
 * stops the refresh and load-more spinners.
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

import app.contract.IntegralView;

import butterknife.BindView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.MyIntegralDataBean;
import com.melridor.pos_cat.mvp.model.entity.PartakeBusinessBean;
import com.melridor.pos_cat.mvp.presenter.MyIntegralDataPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MyIntegralDataAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerMyIntegralDataComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyIntegralDataFragment extends MyBaseFragment<MyIntegralDataPresenter> implements IntegralView {
    @BindView(R.id.rv_integral_data)
    RecyclerView rvIntegralData;
    @BindView(R.id.srl_integral_data)
    SmartRefreshLayout srlIntegralData;

    /**
     * The adapter is built with this exact list instance, so rows are cleared and added in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private List<MyIntegralDataBean> integralList = new ArrayList<>();

    private MyIntegralDataAdapter adapter;

    /**
     * Pages are 1-based. pageNum == 1 is what makes showIntegralRecords replace rows instead of
     * appending them.
     */
    private int pageNum = 1, pageSize = 10;
    private int type;
    /**
     * Stays null when no bean was passed, and is then sent to the presenter as null.
     */
    private Integer beanId;
    private PartakeBusinessBean bean;

    /**
     * Runs from initData after bean and type are read, because the adapter takes both at
     * construction. The adapter is not attached to the RecyclerView here; showIntegralRecords
     * attaches it on the first result.
     */
    private void initAdapter() {
        rvIntegralData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyIntegralDataAdapter(R.layout.item_integral_list, integralList, type, bean);

        // Inflated with no parent and added as the adapter's header view.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.header_bill_list, null);

        adapter.setHeaderView(footView);
    }

    /**
     * The "bean" and "type" keys must match what initData reads back. A fragment created without
     * these arguments makes getArguments() null in initData.
     */
    public static MyIntegralDataFragment newInstance(PartakeBusinessBean bean, int type) {
        MyIntegralDataFragment fragment = new MyIntegralDataFragment();
        Bundle      bundle   = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_integral_data, container, false);
    }

    private void initRefreshLayout(){

        srlIntegralData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showIntegralRecords clear the old rows before adding
                // the new ones.
                pageNum = 1;
                mPresenter.loadIntegralData(beanId, type, pageNum, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request and is rolled back in
                // showIntegralRecords if the request fails (a null list).
                pageNum++;
                mPresenter.loadIntegralData(beanId, type, pageNum, pageSize);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bean = (PartakeBusinessBean)getArguments().getSerializable("bean");
        if (bean == null) {
            beanId = null;
        } else {
            beanId = bean.getId();
        }

        type = getArguments().getInt("type");
        LogUtils.d(((bean == null) ? ">>>>>>>>>>>>>>>>>>> NULL  " : (">>>>>>>>>>>>>>>>>>> " + bean.getProductName() + "  " + bean.getId() + "  ")) + "" + type);
        initAdapter();
        initRefreshLayout();
        // The first request is sent only after the adapter and listeners exist, with pageNum still
        // at 1.
        mPresenter.loadIntegralData(beanId, type, pageNum, pageSize);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Injection supplies mPresenter, which every load request goes through.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyIntegralDataComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showIntegralRecords(List<MyIntegralDataBean> list) {
        // Both spinners are stopped because this handles replies to both refresh and load-more.
        // setNoMoreData(false) clears an earlier end-of-list state so load-more works again.
        srlIntegralData.finishRefresh();
        srlIntegralData.finishLoadMore();
        srlIntegralData.setNoMoreData(false);
        // Rows are shown only for a non-empty list that is either page 1 or lands on rows already
        // shown. Example: page 2 returns 5 rows while integralList is empty, so the else branch
        // runs; the list is not null, so pageNum stays 2, and 5 < 10 ends load-more.
        if (list != null && list.size() != 0 && (!(integralList.size() == 0) || pageNum == 1)) {
            //加载第一页时，将相关数据直接替换掉
            if (rvIntegralData.getAdapter() == null) {
                rvIntegralData.setAdapter(adapter);
            }
            if (pageNum == 1) {
                integralList.clear();
            }
            // A short page appended here does not end load-more. For example, page 2 returns 3
            // rows, so page 3 is still requested, and only its empty reply reaches the
            // no-more-data call below.
            integralList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page clears old rows so the empty view shows instead of stale data;
            // a failed later page is asked for again by the next load-more.
            if (pageNum == 1) {
                integralList.clear();
                adapter.notifyDataSetChanged();
            } else if (list == null) {
                pageNum--;
            }
            adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_common_list_empty, null));
            if (rvIntegralData.getAdapter() == null) {
                rvIntegralData.setAdapter(adapter);
            }
            // The literal 10 is compared, not pageSize. Any non-null list reaching here has fewer
            // than 10 rows only when it is empty or short, and either stops further load-more. A
            // null list does not.
            if (list != null && list.size() < 10) {
                srlIntegralData.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 网络异常统一处理事件
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean netState) {
        // Only the spinners are stopped. The list and pageNum are left as they were.
        srlIntegralData.finishRefresh();
        srlIntegralData.finishLoadMore();
    }
}
