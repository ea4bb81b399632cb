/*
 * Shows a paged list of withdrawal records grouped under month header rows, and opens a record's
 * detail screen on tap. initData builds the adapter and refresh listeners, then asks the injected
 * presenter for page 1; a pull-down resets page to 1, a pull-up increments it, and the presenter
 * answers through showTakeMoneyList. That method clears and refills takeMoneyList for page 1 or
 * appends to it, inserting a header bean before the first record of each year and month not yet in
 * headerMonths. Because page, takeMoneyList and headerMonths persist across responses, page must
 * match the request being answered.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.TakeMoneyListView;

import app.component.AppComponent;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.TakeMoneyListBean;
import com.melridor.pos_cat.mvp.presenter.WalletListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.TakeMoneyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;
import app.util.JsonUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.WalletListComponent;

import app.provider.WalletListModule;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @ClassName WalletListActivity
 * @Description 提现记录
 */

public class WalletListActivity extends MyBaseActivity<WalletListPresenter> implements TakeMoneyListView {

    @BindView(R.id.rv_wallet_list)
    RecyclerView rvWalletList;

    @BindView(R.id.srl_wallet_list)
    SmartRefreshLayout srlWalletList;

    private TakeMoneyListAdapter takeMoneyAdapter;
    /**
     * 1-based page of the latest request; showTakeMoneyList reads it to choose between replacing
     * and appending, and lowers it after a failed later page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Adapter rows in display order, records mixed with inserted header beans. The adapter is
     * built over this same list object, so it is edited in place and never reassigned.
     */
    private List<TakeMoneyListBean> takeMoneyList = new ArrayList<>();
    /**
     * Keys of a four-digit year followed by the month label, one per header already present
     * anywhere in takeMoneyList; cleared together with it on page 1.
     */
    private List<String> headerMonths = new ArrayList<>();
    /**
     * Gives a two-digit month with a 月 suffix, e.g. "03月" for March, used both as header text and
     * as the tail of the year-month key.
     */
    public static final DateFormat monthFormat = new SimpleDateFormat("MM月");

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, built around this activity as its view; initData calls the
        // presenter, so injection has to happen first.
        WalletListComponent.builder()
                .appComponent(appComponent)
                .setModule(new WalletListModule(this))
                .build()
                .inject(this);
    }

    private void initAdapter() {
        rvWalletList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    //忽略布局时偶现的 IndexOutOfBoundsException 崩溃
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_bill_list, null);

        // The adapter is not attached to rvWalletList here; showTakeMoneyList attaches it on the
        // first response, whichever branch that response takes.
        takeMoneyAdapter = new TakeMoneyListAdapter(R.layout.item_wallet_take_list, takeMoneyList);
        takeMoneyAdapter.setHeaderView(headerView);
        takeMoneyAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
    }

    /**
     * Reduces a record's creation time to a month label; rows are grouped under headers by this
     * label together with the record's year.
     */
    private String formatMonth(String createTime) {
        return TimeUtils.millis2String(TimeUtils.string2Millis(createTime), monthFormat);
    }

    /**
     * position indexes takeMoneyList directly, header beans included; header rows do nothing, and
     * any other row opens WalletTakeMoneyDetailActivity with the record's id under "id", the key
     * that activity reads in initData.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (!takeMoneyList.get(position).isHeader()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", takeMoneyList.get(position).getId());
            ActivityNavigator.startCheckedWithExtras(WalletTakeMoneyDetailActivity.class, bundle);
        }
    }

    private void initRefresh() {
        srlWalletList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so the response clears the list and headerMonths before
                // refilling.
                page = 1;
                mPresenter.loadTakeMoneyList(page, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request; a failed request (null) lowers it
                // again in showTakeMoneyList.
                page++;
                mPresenter.loadTakeMoneyList(page, pageSize);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("提现记录");
        initAdapter();
        initRefresh();
        // Runs after initAdapter because showTakeMoneyList uses takeMoneyAdapter; page is still 1
        // here.
        mPresenter.loadTakeMoneyList(page, pageSize);
    }

    @Override
    public void showTakeMoneyList(List<TakeMoneyListBean> takeMoneyListBeans) {
        // Both finish calls run whichever gesture started the request, and setNoMoreData(false)
        // re-enables pull-up unless the empty branch below marks no more data again.
        srlWalletList.finishRefresh();
        srlWalletList.finishLoadMore();
        srlWalletList.setNoMoreData(false);
        // Reached on a null or empty page, or when a later page arrives while the list is still
        // empty. Only page 1 clears the list and the month headers, so an empty later page keeps
        // the rows already shown; a later page that failed (null) is asked again by the next
        // pull-up.
        if (takeMoneyListBeans == null || takeMoneyListBeans.size() == 0 || (takeMoneyList.size() == 0 && page != 1)) {
            if (page == 1) {
                takeMoneyList.clear();
                headerMonths.clear();
                takeMoneyAdapter.notifyDataSetChanged();
            } else if (takeMoneyListBeans == null) {
                page--;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            takeMoneyAdapter.setEmptyView(view);
            if (rvWalletList.getAdapter() == null) {
                rvWalletList.setAdapter(takeMoneyAdapter);
            }
            // A non-null page in this branch that is shorter than 10 rows, an empty one included,
            // ends pull-up loading; a null page leaves it open for a retry.
            if (takeMoneyListBeans != null && takeMoneyListBeans.size() < 10) {
                srlWalletList.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        if (rvWalletList.getAdapter() == null) {
            rvWalletList.setAdapter(takeMoneyAdapter);
        }
        // A fresh first page replaces everything, header keys included, so months seen in the old
        // list get headers again.
        if (page == 1) {
            takeMoneyList.clear();
            headerMonths.clear();
        }
        //第一个item在列表中的索引值，如果是下一页的话，直接取上一页的最大长度
        int index = 0;
        if (page != 1) {
            index = takeMoneyList.size();
        }
        takeMoneyList.addAll(takeMoneyListBeans);
        List<String> currentHeaderMonths = new ArrayList();

        for (int i = index; i < takeMoneyListBeans.size() + index; i++) {
            //判断每个item是否有头部月份
            String month = formatMonth(takeMoneyListBeans.get(i - index).getCreateTime());
            String monthKey = TimeUtils.millis2String(TimeUtils.string2Millis(takeMoneyListBeans.get(i - index).getCreateTime()), new SimpleDateFormat("yyyy")) + month;
            LogUtils.d("解析的月份为：" + month);
            // Matches against the JSON text of every year and month seen so far, so a month of a
            // year already present anywhere in the list gets no second header.
            if (JsonUtils.toJson2(headerMonths).contains(monthKey)) {
                continue;
            } else {
                TakeMoneyListBean takeMoneyListBean = new TakeMoneyListBean();
                takeMoneyListBean.setHeader(true);
                takeMoneyListBean.setMonth(month);
                LogUtils.d("指针位置：" + i);
                // The insert position is i plus the headers already inserted in this page.
                // Example, page 1 with records in months A, A, B: i=0 puts header A at 0, with no
                // previous row to update; i=1 is skipped; i=2 inserts header B at 1+2=3 and clears
                // the bottom line of the row at 2, giving [A, r0, r1, B, r2].
                if ((currentHeaderMonths.size() + i) != 0) {
                    //头部的上一个item不显示底部线条
                    takeMoneyList.get((currentHeaderMonths.size() + i) - 1).setHasBottomLine(false);
                }

                takeMoneyList.add(currentHeaderMonths.size() + i, takeMoneyListBean);
                //记录已添加头部的月份，避免重复添加
                headerMonths.add(monthKey);
                //保存当前页中头部的月份，用于设置索引头部的时候递增
                currentHeaderMonths.add(month);
            }
        }
        takeMoneyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        super.showToastMessage(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
