/*
 * Shows the user's subsidy records as a paged, pull-to-refresh list, with a total amount above it.
 * initData sets up the adapter and the refresh listener, then asks the presenter for page 1 and
 * for the total. The presenter answers through showSubsidies and showSubsidyDetail. pageNum is the
 * state shared between the refresh callbacks and showSubsidies: refresh resets it to 1, load-more
 * raises it, and showSubsidies reads it to decide whether a reply replaces the list or is appended
 * to it. Tapping an item of type 1 or 2 opens that order's detail.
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

import app.component.AppComponent;
import app.contract.SubsidyView;
import app.di2.MySubsidyComponentImpl;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.MySubsidyBean;
import com.melridor.pos_cat.mvp.presenter.MySubsidyPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MySubsidyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的补贴
 */

public class MySubsidyActivity extends MyBaseActivity<MySubsidyPresenter> implements SubsidyView {


    @BindView(R.id.tv_subsidy_money)
    TextView tvSubsidyMoney;
    @BindView(R.id.rv_subsidy_list)
    RecyclerView rvSubsidyList;

    /**
     * The adapter is built on this same list instance, so clearing or appending here changes what
     * the adapter shows once notifyDataSetChanged runs.
     */
    List<MySubsidyBean> subsidyList = new ArrayList<>();
    MySubsidyAdapter subsidyAdapter;
    @BindView(R.id.srl_subsidy_list)
    SmartRefreshLayout srlSubsidyList;

    /**
     * One-based number of the page to request next; showSubsidies also uses it to tell whether a
     * reply is a first page.
     */
    private int pageNum = 1;
    /**
     * Also the threshold for the end of the list: a reply shorter than this turns load-more off.
     */
    private int pageSize = 10;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MySubsidyComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_subsidy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // initAdapter runs before the loads so the list and the refresh listener already exist
        // when results arrive.
        setTitle("采购津贴");
        //初始化adapter
        initAdapter();
        //加载补贴列表
        loadSubsidyList();
        //加载补贴总金额
        mPresenter.loadSubsidyTotal();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);

    }

    /**
     * 初始化列表的adapter
     */
    private void initAdapter() {
        rvSubsidyList.setLayoutManager(new LinearLayoutManager(this));
        subsidyAdapter = new MySubsidyAdapter(R.layout.item_my_subsidy, subsidyList);
        rvSubsidyList.setAdapter(subsidyAdapter);
        // Clicks are resolved against subsidyList by position.
        subsidyAdapter.setOnItemClickListener(this::onSubsidyItemClick);
        //添加刷新
        srlSubsidyList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                pageNum = 1;
                // With pageNum back at 1, showSubsidies replaces the rows instead of appending,
                // and the total is fetched again alongside.
                loadSubsidyList();
                mPresenter.loadSubsidyTotal();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                pageNum++;
                // pageNum is raised before the call, so the request asks for the following page.
                loadSubsidyList();
            }

        });
    }

    /**
     * 加载列表
     */
    private void loadSubsidyList() {
        mPresenter.loadSubsidies(pageNum, pageSize);
    }


    /**
     * 列表点击事件
     */
    private void onSubsidyItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter position indexes subsidyList directly because the adapter was built on this
        // list.
        MySubsidyBean mySubsidyBean = subsidyList.get(position);
        // Types 1 and 2 carry an order id in typeId, which is passed to OrderDetailActivity under
        // the "orderId" key; any other type does nothing.
        switch (mySubsidyBean.getType()) {
            case 1:
            case 2:
                int typeId = mySubsidyBean.getTypeId();
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", typeId);
                ActivityNavigator.startOrLoginWithExtras(OrderDetailActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    @Override
    public void showSubsidies(List<MySubsidyBean> mySubsidyBeans) {
        //结束本次刷新/加载的状态
        srlSubsidyList.finishRefresh();
        // Both states are closed whichever gesture started the request. Resetting the no-more flag
        // lets a refresh turn load-more back on before the checks below may switch it off again.
        srlSubsidyList.finishLoadMore();
        srlSubsidyList.setNoMoreData(false);
        // A null or empty reply on page 1 empties the list, while an empty later page keeps the
        // rows already shown. Either way, the empty view is set further down.
        if (mySubsidyBeans == null || mySubsidyBeans.size() == 0) {
            if (pageNum == 1) {//第一页没有数据时清空列表
                subsidyList.clear();

            }
        } else {//如果有新的数据
            if (rvSubsidyList.getAdapter() == null) {
                rvSubsidyList.setAdapter(subsidyAdapter);
            }
            // Example: pageSize 10 and page 3 returns 4 items, so the 4 are appended and load-more
            // shows that everything is loaded.
            if (mySubsidyBeans.size() < pageSize) {//如果加载之后的数据小于pageSize，
                srlSubsidyList.finishLoadMoreWithNoMoreData();//直接显示已全部加载
            }
            // Page 1, whether from the first load or a refresh, replaces the old rows.
            if (pageNum == 1) {//第一页数据或刷新时先清空
                subsidyList.clear();
            }
            subsidyList.addAll(mySubsidyBeans);
            subsidyAdapter.notifyDataSetChanged();
            // Returning here skips the empty-view setup below, which only applies to empty
            // replies.
            return;
        }
        subsidyAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_subsidy_empty, null));
        if (rvSubsidyList.getAdapter() == null) {
            rvSubsidyList.setAdapter(subsidyAdapter);
        }
        // Only a non-null empty list reaches this check; its size of 0 is below 10, so load-more
        // ends.
        if (mySubsidyBeans != null) {
            if (mySubsidyBeans.size() < 10) {
                srlSubsidyList.finishLoadMoreWithNoMoreData();
            }
        }
    }


    /**
     * 显示补贴总金额
     */
    @Override
    public void showSubsidyDetail(Object data) {
        String format = CommonFormatUtils.formatAmount(data);

        SpanUtils spanUtils = new SpanUtils();
        // Example: if the formatted text is "1234.50", "1234" keeps the view's own size and ".50"
        // is drawn at 12sp. Index 1 of the split is read, so the text must contain a dot.
        tvSubsidyMoney.setText(spanUtils.append(format.split("\\.")[0]).append("." + format.split("\\.")[1]).setFontSize(12, true).create());
    }

    @OnClick(R.id.tv_go_shop)
    public void onViewClicked() {
        ActivityNavigator.startActivity(ShopActivity.class);
    }


}
