/*
 * Shows the paged items of a single machine switch record, identified by the id, remark and status
 * extras that the list screen passes in. initData reads those extras, builds the adapter over the
 * records list, wires refresh and load-more to the injected presenter, and requests page 1.
 * showSwitchDetails stores each returned page. When status is 2 and remark is present, a
 * failure-reason panel is shown. A "net_error" event stops both spinners when a request fails.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.SwitchRecordDetailView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.MachineSwitchRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordDetailPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MachineSwitchRecordDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.Preconditions;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.MachineSwitchRecordDetailComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.component.AppComponent;

public class MachineSwitchRecordDetailActivity extends MyBaseActivity<MachineSwitchRecordDetailPresenter> implements SwitchRecordDetailView {

    @BindView(R.id.srl_machine_switch_record_detail)
    SmartRefreshLayout srlMachineSwitchRecordDetail;

    @BindView(R.id.rv_machine_switch_record_detail)
    RecyclerView rvMachineSwitchRecordDetail;

    @BindView(R.id.tv_machine_switch_record_detail_failed_reason)
    TextView tvMachineSwitchRecordDetailFailedReason;

    @BindView(R.id.ll_switch_record_detail_fail_reason_container)
    LinearLayout llSwitchRecordDetailFailReasonContainer;

    /**
     * Receives the record's status before any data arrives, so every row can be drawn according to
     * that status.
     */
    private MachineSwitchRecordDetailAdapter recordAdapter;

    /**
     * Falls back to -1 when the intent carries no "id" extra, and that value is still sent to the
     * presenter.
     */
    private int recordId; // 记录id
    private int pageNum = 1;
    private int pageSize = 10;

    private int status; // 状态
    private String remark;

    private List<MachineSwitchRecordDetailBean> records = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_switch_record_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MachineSwitchRecordDetailComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Runs before initRefresh and the first request, so recordAdapter exists by the time any
     * response is handled.
     */
    private void initAdapter() {
        recordAdapter = new MachineSwitchRecordDetailAdapter(R.layout.item_machine_switch_record_detail, records);
        recordAdapter.setSwitchStatus(status);

        // Only an IndexOutOfBoundsException thrown during layout is caught and printed; other
        // exceptions still propagate.
        rvMachineSwitchRecordDetail.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        rvMachineSwitchRecordDetail.setAdapter(recordAdapter);
    }

    private void initRefresh() {
        // As on the list screen, load-more advances pageNum, and refresh resets it to 1.
        srlMachineSwitchRecordDetail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum ++;
                mPresenter.loadSwitchRecordDetail(recordId, pageNum, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.loadSwitchRecordDetail(recordId, pageNum, pageSize);
            }
        });
    }

    /**
     * The extras must be read before initAdapter, because the adapter's status and the failure
     * panel both depend on them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("转库变更记录详情");
        recordId = getIntent().getIntExtra("id", -1);
        remark = getIntent().getStringExtra("remark");
        status = getIntent().getIntExtra("status", 0);
        initAdapter();
        initRefresh();
        mPresenter.loadSwitchRecordDetail(recordId, pageNum, pageSize);

        // The failure panel stays hidden for every other status and whenever remark is null or
        // empty.
        if (status == 2 && !TextUtils.isEmpty(remark)) {
            llSwitchRecordDetailFailReasonContainer.setVisibility(View.VISIBLE);
            tvMachineSwitchRecordDetailFailedReason.setText(remark);
        }

    }

    /**
     * Both spinners are stopped and the no-more-data flag is cleared before each page is stored or
     * treated as empty.
     */
    @Override
    public void showSwitchDetails(List<MachineSwitchRecordDetailBean> records) {
        srlMachineSwitchRecordDetail.finishRefresh();
        srlMachineSwitchRecordDetail.finishLoadMore();
        srlMachineSwitchRecordDetail.setNoMoreData(false);
        // Same rule as the list screen: a non-empty page is stored only as page 1 or when rows
        // already exist.
        if (records != null && records.size() != 0 && (this.records.size() != 0 || pageNum == 1)) {
            if (rvMachineSwitchRecordDetail.getAdapter() == null) {
                rvMachineSwitchRecordDetail.setAdapter(recordAdapter);
            }

            // Unlike the list screen, a short page ends loading here. For example, page 1 returns
            // 4 rows, so load-more is disabled at once.
            if (records.size() < 10) {
                srlMachineSwitchRecordDetail.finishLoadMoreWithNoMoreData();
            }

            if (pageNum == 1) {
                this.records.clear();
            }
            this.records.addAll(records);
            recordAdapter.notifyDataSetChanged();
            return;
        }

        if (pageNum == 1) {
            this.records.clear();
        }
        // The empty view is inflated only once, on the first empty response.
        if (recordAdapter.getEmptyLayout() == null) {
            recordAdapter.setEmptyView(LayoutInflater.from(this)
                    .inflate(R.layout.view_common_list_empty, null));
        }
        if (rvMachineSwitchRecordDetail.getAdapter() == null) {
            rvMachineSwitchRecordDetail.setAdapter(recordAdapter);
        }
        if (records != null && records.size() < 10) {
            srlMachineSwitchRecordDetail.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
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



    /**
     * Runs when an event tagged "net_error" is posted, so a failed request does not leave a
     * spinner running.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        srlMachineSwitchRecordDetail.finishRefresh();
        srlMachineSwitchRecordDetail.finishLoadMore();
    }
}
