/*
 * Shows one type of notice in a pull-to-refresh list that supports load-more, delete and
 * mark-as-read. initData builds the adapter, reads the type, requests page 1, then wires the
 * listeners. Load-more sends the next page number along with the createTime of the last row shown.
 * Results come back through showNotices, which replaces or appends rows, and through
 * showNoticeCount and read, which remove or update the row at a given position. noticeList is
 * shared with the adapter, and row positions index it directly.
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

import app.contract.NoticeView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.NoticeBean;
import com.melridor.pos_cat.mvp.presenter.NoticeListPagePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.NoticeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ThrottleGuard;
import app.util.NoticeRouter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.NoticeListPageComponentImpl;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class NoticeListPageFragment extends MyBaseFragment<NoticeListPagePresenter> implements NoticeView {

    private NoticeListAdapter adapter;

    @BindView(R.id.rv_notice_list)
    RecyclerView rvNoticeList;

    @BindView(R.id.srl_notice_list)
    SmartRefreshLayout srlNoticeList;

    /**
     * Pages are 1-based. The listeners change pageNum before each request, and showNotices reads
     * it to choose between replacing and appending.
     */
    private int  pageNum = 1, pageSize = 10;
    private int  type;

    /**
     * The adapter holds this same list instance, so every change is made in place and followed by
     * a notify call.
     */
    private List<NoticeBean> noticeList = new ArrayList<>();

    private void initAdapter() {
        adapter = new NoticeListAdapter(R.layout.item_notice_list, noticeList);
        // Only taps on these two child ids reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.rl_right_menu, R.id.rl_notification_content);
        // If a layout pass throws IndexOutOfBoundsException, the stack trace is printed and the
        // exception does not propagate further.
        rvNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvNoticeList.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        srlNoticeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.loadNoticeList(type, pageNum, pageSize, null);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                // The createTime of the last row is sent as a cursor. It is null when no rows are
                // shown.
                mPresenter.loadNoticeList(type, pageNum, pageSize, (noticeList != null && noticeList.size() > 0) ? noticeList.get(noticeList.size() - 1).getCreateTime() : null);
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * The adapter has no header view, so position indexes noticeList directly.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_right_menu:
                // If ThrottleGuard reports a throttled tap on this id, no delete request is sent.
                if (ThrottleGuard.shouldThrottle(view.getId(), getActivity())) return;
                mPresenter.deleteNotice(position, noticeList.get(position).getId(), noticeList.get(position).getGroupType());
                break;
            case R.id.rl_notification_content: {
                // Routing happens on every content tap. The throttle check below guards only the
                // read request, which is sent just for notices with status 0.
                NoticeRouter.routeNotice(getActivity(), noticeList.get(position));

                if (noticeList.get(position).getStatus() == 0) {
                    if (ThrottleGuard.shouldThrottle(view.getId(), getActivity())) return;
                    mPresenter.readNotice(position, noticeList.get(position).getId(), noticeList.get(position).getGroupType());
                }
            }
            break;
            default:
                break;
        }
    }

    public static NoticeListPageFragment newInstance(int type) {
        NoticeListPageFragment fragment = new NoticeListPageFragment();
        Bundle      bundle   = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Removes the row at position from noticeList, so position must still match that row's index
     * when this runs.
     */
    @Override
    public void showNoticeCount(int position) {
        noticeList.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNotices(List<NoticeBean> list) {
        // null is a failed request: a later page is asked for again by the next load-more.
        if (list == null && pageNum > 1) pageNum--;
        srlNoticeList.finishLoadMore();
        srlNoticeList.finishRefresh();
        srlNoticeList.setNoMoreData(false);

        // A null or empty page 1 clears the list, while a later page keeps the rows already shown.
        // Example: page 3 returns null, pageNum goes back to 2 and nothing ends, so the next
        // load-more asks for page 3 again. An empty page 3 keeps pageNum at 3 and ends load-more.
        if (list == null || list.size() == 0) {
            if (pageNum == 1) noticeList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            if (list != null && list.size() < 10) {
                srlNoticeList.finishLoadMoreWithNoMoreData();
            }
            return;
        }

        // As in the other list fragment, a short non-empty page does not end load-more. Only a
        // later empty reply does.
        if (pageNum == 1) {
            noticeList.clear();
            noticeList.addAll(list);
        } else {
            noticeList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_list_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is created before the first request, so a reply can always be shown. The
        // click and scroll listeners are attached after that request is sent.
        initAdapter();
        type = getArguments().getInt("type");
        mPresenter.loadNoticeList(type, pageNum, pageSize, null);
        initRefreshLayout();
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

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {


        NoticeListPageComponentImpl.builder()
                .setAppComponent(appComponent)
                .setNoticeModule(this)
                .build()
                .inject(this);
    }

    /**
     * Status 1 is what the content tap checks against 0, so a notice that has been read does not
     * send another read request.
     */
    @Override
    public void read(int position) {
        noticeList.get(position).setStatus(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Changes only the local rows and issues no presenter request.
     */
    public void markAllRead() {
        for (NoticeBean bean : noticeList)
            bean.setStatus(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * 网络异常统一处理事件
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean netState) {
        // Only stops the spinners. pageNum is left unchanged here.
        srlNoticeList.finishLoadMore();
        srlNoticeList.finishRefresh();
    }
}
