/*
 * Shows a paged list of organization change records for a type argument and an optional search
 * keyword, and opens the detail screen for a tapped record. initData reads the type, wires refresh
 * and load-more, builds the adapter with a header and asks for page 1. Replies arrive in
 * showChangeList, which clears or appends to changeList and attaches the adapter to the list on
 * the first reply. searchByKeyword starts again from page 1, and later refresh and load-more calls
 * reuse that keyword.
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

import app.contract.OrganizationChangeView2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.OrganizationChangeListBean;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeListPagePresenter;
import com.melridor.pos_cat.mvp.ui.activity.OrganizationChangeDetailActivity;
import com.melridor.pos_cat.mvp.ui.adapter.OrganizationChangeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerOrganizationChangeListPageComponent;

import app.provider.OrganizationChangeListPageModule;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class OrganizationChangeListPageFragment extends MyBaseFragment<OrganizationChangeListPagePresenter> implements OrganizationChangeView2 {

    @BindView(R.id.rv_change_list)
    RecyclerView rvChangeList;
    @BindView(R.id.srl_change_list)
    SmartRefreshLayout srlChangeList;

    private int pageIndex = 1;
    private int pageSize =10;
    /**
     * Null until searchByKeyword is called; passed unchanged to every request.
     */
    private String keyword;
    private int type;

    private OrganizationChangeListAdapter adapter;
    private List<OrganizationChangeListBean> changeList = new ArrayList<>();

    /**
     * The position indexes changeList, and the record's id and type go to the detail screen.
     */
    private void onChangeItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position){
        Bundle bundle = new Bundle();
        bundle.putInt("id", changeList.get(position).getId());
        bundle.putInt("type", changeList.get(position).getType());
        ActivityNavigator.startCheckedWithExtras(OrganizationChangeDetailActivity.class, bundle);
    }

    public static OrganizationChangeListPageFragment newInstance(int type) {
        OrganizationChangeListPageFragment fragment = new OrganizationChangeListPageFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showChangeList(List<OrganizationChangeListBean> t) {
        srlChangeList.finishRefresh();
        srlChangeList.finishLoadMore();
        srlChangeList.setNoMoreData(false);
        // Takes the empty branch for a null or empty reply. It also does so when a later page
        // arrives while nothing is loaded yet, and then that reply's records are not added.
        if(t == null || t.size() == 0 || (changeList.size() == 0 && pageIndex != 1)){
            if(pageIndex == 1){
                changeList.clear();
                adapter.notifyDataSetChanged();
            } else if(t == null){
                // a later page that failed is asked for again by the next load-more
                pageIndex--;
            }
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null));
            if(rvChangeList.getAdapter() == null){
                rvChangeList.setAdapter(adapter);
            }
            // A non-null reply here is empty, so this always marks the end. The branch below never
            // marks it, so load-more stays on until an empty page arrives.
            if(t != null && t.size() < 10){
                srlChangeList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // initData never attaches the adapter, so the first reply does it here or in the empty
            // branch.
            if(rvChangeList.getAdapter() == null){
                rvChangeList.setAdapter(adapter);
            }
            if(pageIndex == 1){
                changeList.clear();
            }
            changeList.addAll(t);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Resetting to page 1 makes the reply replace the list rather than add to it.
     */
    public void searchByKeyword(String keyword){
        this.keyword = keyword;
        this.pageIndex = 1;
        mPresenter.loadChangeList(type, keyword, pageIndex, pageSize);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrganizationChangeListPageComponent
                .builder()
                .appComponent(appComponent)
                .repositoryModule(new OrganizationChangeListPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_organization_change_list_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments set by newInstance.
        type = getArguments().getInt("type");
        srlChangeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                mPresenter.loadChangeList(type, keyword, pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mPresenter.loadChangeList(type, keyword, pageIndex, pageSize);
            }
        });
        rvChangeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrganizationChangeListAdapter(R.layout.item_organization_change_list, changeList);
        // The RecyclerView has no adapter until the first reply reaches showChangeList.
        mPresenter.loadChangeList(type, keyword, pageIndex, pageSize);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_bill_list, null);
        adapter.setHeaderView(headerView);
        adapter.setOnItemClickListener(this::onChangeItemClick);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Only stops the refresh and load-more animations after a network error; pageIndex is left as
     * it is.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean canceled){
        srlChangeList.finishRefresh();
        srlChangeList.finishLoadMore();
    }
}
