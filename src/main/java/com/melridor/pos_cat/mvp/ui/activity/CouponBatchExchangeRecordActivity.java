/*
 * Shows a paged list of batch coupon exchange records for one log id, with the page title chosen
 * by the source type. initData reads the intent extras, sets the title, builds the adapter and
 * then asks the presenter for page 1; pull-to-refresh and load-more then reset or advance pageNum
 * and ask again. The presenter answers through showExchangeRecords, which merges each page into
 * the shared records list behind the adapter, or through showExchangeFailure, which writes the
 * message into the header. A "net_error" event only stops the refresh indicators. mPresenter must
 * already be injected by setupActivityComponent when initData runs, because initAdapter calls it.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.BatchExchangeView;

import app.di2.DaggerCouponBatchExchangeRecordComponent;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.CouponBatchExchangeRecordBean;
import com.melridor.pos_cat.mvp.presenter.CouponBatchExchangeRecordPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.CouponBatchExchangeRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import app.component.AppComponent;
import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 优惠券兑换记录（批量）
 */
public class CouponBatchExchangeRecordActivity
extends MyBaseActivity<CouponBatchExchangeRecordPresenter>
implements BatchExchangeView {
    /**
     * 记录id
     */
    private int logId;
    /**
     * 数据源 0(兑换券), 1(流通券)
     */
    private int sourceType;
    /**
     * 兑换记录集合
     */
    private List<CouponBatchExchangeRecordBean> records = new ArrayList<>();
    /**
     * Built over records in initAdapter; showExchangeRecords edits records and then calls
     * notifyDataSetChanged on this adapter to redraw the rows.
     */
    private CouponBatchExchangeRecordAdapter adapter;
    /**
     * 顶部提示文字
     */
    private TextView headerTextView;
    /**
     * 当前页码
     */
    private int pageNum = 1;
    /**
     * 每页加载条数
     */
    private int pageSize = 10;
    /**
     * Its refresh and load-more callbacks drive paging; each response must end them with
     * finishRefresh/finishLoadMore or the spinner keeps running.
     */
    @BindView(R.id.srl_coupon_batch_exchange_record)
    SmartRefreshLayout srlCouponBatchExchangeRecord;
    /**
     * Shows the header, the record rows and the footer through adapter.
     */
    @BindView(R.id.rv_coupon_batch_exchange_record)
    RecyclerView rvCouponBatchExchangeRecord;


    @Override
    public int initView(@Nullable Bundle bundle) {
        // Layout resource for this screen; both @BindView fields above are looked up in it.
        return R.layout.activity_coupon_batch_exchange_record;

    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        // Light mode gives dark status bar icons over a light background.
        StatusBarUtil.setLightMode(this);

        // 数据源 0(兑换券), 1(流通券)
        sourceType = getIntent().getIntExtra("sourceType", 0);
        // 根据流通券/兑换券设置页面标题
        // 兑换券
        if (sourceType == 0) {
            // Only sourceType 0 gets the exchange coupon title; any other value, including an
            // unexpected one, falls to the circulation coupon title.
            this.setTitle("兑换券变现记录");
        }else {
            this.setTitle("流通券变现记录");
        }

        // 获取记录id
        logId = getIntent().getIntExtra("logId", -1);

        // 初始化adapter
        initAdapter();

        // 初始化刷新监听
        initRefreshListener();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter into
        // it.
        DaggerCouponBatchExchangeRecordComponent.builder()
                .appComponent( appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown as short toasts.
        ToastUtils.showShort(message);
        ToastUtils.showShort(message);
    }


    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Takes sourceType, so the intent extra must be read before this call, which initData
        // does.
        adapter = new CouponBatchExchangeRecordAdapter(
                R.layout.item_coupon_batch_exchange_record,
                records,
                sourceType);
        // Inflated with a null parent. Its TextView is kept so showExchangeFailure can show errors
        // above the list.
        View headerView = LayoutInflater.from(this)
                .inflate(
                        R.layout
                                .header_coupon_batch_exchange_record,
                        null
                );
        // headerTextView is assigned only here, so showExchangeFailure must not run before
        // initAdapter.
        headerTextView = headerView.findViewById(R.id.tv_coupon_batch_exchange_record);
        adapter.addHeaderView(headerView);
        // A background footer is added below the last row.
        View footerView = LayoutInflater.from(this)
                .inflate(
                        R.layout
                                .footer_public_background,
                        null
                );
        adapter.addFooterView(footerView);
        // This layout manager catches an IndexOutOfBoundsException thrown during a layout pass and
        // only prints its stack trace. Such an exception then does not end the activity, and the
        // next layout pass runs as normal.
        rvCouponBatchExchangeRecord.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler,
                                         RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is attached before the first request, so an early response finds it in
        // place.
        rvCouponBatchExchangeRecord.setAdapter(adapter);

        // 请求数据
        mPresenter.loadExchangeRecords(logId, pageNum, pageSize);

    }

    /**
     * 初始化刷新监听
     */
    private void initRefreshListener() {
        srlCouponBatchExchangeRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showExchangeRecords replace the records rather than
                // append to them.
                pageNum = 1;
                mPresenter.loadExchangeRecords(logId, pageNum, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request, so showExchangeRecords sees the page it
                // asked for; for example, the second scroll to the end sends page 3.
                pageNum++;
                mPresenter.loadExchangeRecords(logId, pageNum, pageSize);
            }
        });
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
    public void showExchangeRecords(List<CouponBatchExchangeRecordBean> data) {
        // Both indicators are stopped on every response, whichever of them was active.
        // setNoMoreData(false) clears an earlier end-of-list state, and the checks below may set
        // it again.
        srlCouponBatchExchangeRecord.finishRefresh();
        srlCouponBatchExchangeRecord.finishLoadMore();
        srlCouponBatchExchangeRecord.setNoMoreData(false);
        // This branch covers no data, or an empty list on a later page. For example, refreshing to
        // page 1 and getting an empty list clears records and keeps the empty view. The branch
        // returns without calling notifyDataSetChanged.
        if (data == null || data.size() == 0 ||(records.size() == 0 && pageNum != 1)) {
            if (pageNum == 1) {
                records.clear();
            }
            // The empty view is inflated only once and then reused on later empty responses.
            if (adapter.getEmptyLayout() == null) {
                View emptyView = LayoutInflater.from(this)
                        .inflate(
                                R.layout
                                        .view_common_list_empty,
                                null
                        );
                adapter.setEmptyView(emptyView);
            }
            if (rvCouponBatchExchangeRecord.getAdapter() == null) {
                rvCouponBatchExchangeRecord.setAdapter(adapter);
            }
            // 加载条数小于每页条数，不再加载更多
            if (data != null && data.size() < pageSize) {
                srlCouponBatchExchangeRecord.finishLoadMoreWithNoMoreData();
            }
            return;
        }

        if (rvCouponBatchExchangeRecord.getAdapter() == null) {
            rvCouponBatchExchangeRecord.setAdapter(adapter);
        }

        // 加载条数小于每页条数，不再加载更多
        if (data.size() < pageSize) {
            srlCouponBatchExchangeRecord.finishLoadMoreWithNoMoreData();
        }

        // 刷新
        if(pageNum == 1) {
            records.clear();
        }
        // 滚动加载
        records.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showExchangeFailure(String message) {
        // The message goes into the header text; the refresh indicators are not finished here.
        headerTextView.setText(message);
    }

    /**
     * EventBus handler for the "net_error" tag. It stops both indicators so the list does not stay
     * in a loading state, and it does not read isNetError.
     */
    @Subscriber(
            tag = "net_error"
    )
    public void netError(boolean isNetError) {
        srlCouponBatchExchangeRecord.finishRefresh();
        srlCouponBatchExchangeRecord.finishLoadMore();
    }
}
