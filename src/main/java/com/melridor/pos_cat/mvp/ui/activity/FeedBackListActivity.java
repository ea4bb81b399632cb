/*
 * Pages the partner's feedback into a RecyclerView through FeedBackListPresenter, PAGE_SIZE
 * entries at a time. Pull to refresh asks for page 1 again, and pulling up asks for the page after
 * the last one shown; showFeedbackList takes each page that comes back. requestedPage and page
 * split that round trip: the request sets the first, and only a non-null page moves the second up
 * to it. A tap on an entry opens FeedBackDetailActivity with that entry serialized under
 * "feedback_detail_key".
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import app.contract.FeedbackView2;
import app.di2.DaggerFeedBackListComponent;
import app.provider.FeedBackListModule;
import app.util.ActivityNavigator;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.FeedBackListBean;
import com.melridor.pos_cat.mvp.presenter.FeedBackListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈记录: the partner's own feedback, newest first, a page at a time (opened from the feedback
 * screen and from a "reply" notice); a tap opens the feedback with its reply.
 */
public class FeedBackListActivity extends MyBaseActivity<FeedBackListPresenter> implements FeedbackView2 {
    /**
     * A page shorter than this ends paging. A final page of exactly 10 leaves load more on, and
     * the next, empty page then turns it off without changing the list.
     */
    static final int PAGE_SIZE = 10;

    SmartRefreshLayout srlFeedBackList;
    RecyclerView rvFeedBackList;
    private final List<FeedBackListBean> feedBacks = new ArrayList<>();
    private com.melridor.pos_cat.mvp.ui.adapter.FeedBackListAdapter adapter;
    /** the last page shown, and the page asked for */
    private int page;
    private int requestedPage = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("反馈记录");
        srlFeedBackList = findViewById(R.id.srl_feed_back_list);
        rvFeedBackList = findViewById(R.id.rv_feed_back_list);
        rvFeedBackList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new com.melridor.pos_cat.mvp.ui.adapter.FeedBackListAdapter(R.layout.item_my_feed_back_list, feedBacks);
        adapter.setEmptyView(R.layout.view_common_list_empty);
        // The entry is taken from feedBacks by position, so this relies on the adapter showing the
        // entries in feedBacks' order.
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("feedback_detail_key", feedBacks.get(position));
            ActivityNavigator.startWithExtras(FeedBackDetailActivity.class, bundle);
        });
        rvFeedBackList.setAdapter(adapter);
        srlFeedBackList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestedPage = 1;
                mPresenter.loadFeedBacks(requestedPage, PAGE_SIZE);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Built from page, not requestedPage, so a failed load more asks for the same page
                // again: with page 1 shown, a request for 2 that fails is followed by another
                // request for 2.
                requestedPage = page + 1;
                mPresenter.loadFeedBacks(requestedPage, PAGE_SIZE);
            }
        });
        mPresenter.loadFeedBacks(requestedPage, PAGE_SIZE);
    }

    /** A page arrived (null when it failed): the first page replaces the list, later ones are added. */
    @Override
    public void showFeedbackList(List<FeedBackListBean> list) {
        // Both spinners stop before the null check, so a failed load also ends whichever gesture
        // started it.
        srlFeedBackList.finishRefresh();
        srlFeedBackList.finishLoadMore();
        if (list == null) {
            return;
        }
        if (requestedPage == 1) {
            feedBacks.clear();
        }
        feedBacks.addAll(list);
        // Trace: a first page of 10 sets page to 1 and keeps load more on; load more then asks for
        // 2, 4 entries arrive and are appended after the 10, page becomes 2, and load more turns
        // off.
        page = requestedPage;
        srlFeedBackList.setNoMoreData(list.size() < PAGE_SIZE);
        adapter.notifyDataSetChanged();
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
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackListComponent.builder()
                .appComponent(appComponent)
                .activityModule(new FeedBackListModule(this))
                .build()
                .inject(this);
    }
}
