/*
 * Shows the retained profit-share list and how many days of retention remain. initData styles the
 * status bar, builds the adapter over saveMoneyList, writes the "day" extra into the header text
 * and asks the presenter to load. The presenter answers through showSaveMoneyList, which appends
 * to the list the adapter shares or installs an empty view when nothing came back. The adapter
 * must exist before the load starts, because the callback uses it on both paths.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.SaveMoneyView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.SaveMoneyListBean;
import com.melridor.pos_cat.mvp.presenter.DataSaveMoneyListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.SaveMoneyListAdapter;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.Preconditions;

import app.di2.DataSaveMoneyListComponent;

import app.component.AppComponent;

/**
 * 保留分润列表
 */
public class DataSaveMoneyListActivity extends MyBaseActivity<DataSaveMoneyListPresenter> implements SaveMoneyView {

    @BindView(R.id.tv_remind_time)
    TextView tvRemindTime;
    @BindView(R.id.rv_remind_money_list)
    RecyclerView rvRemindMoneyList;

    SaveMoneyListAdapter saveMoneyListAdapter;

    /**
     * The adapter holds this same list instance, so it shows whatever is added here.
     * showSaveMoneyList only appends and never clears, so a second load would add its rows after
     * the first.
     */
    List<SaveMoneyListBean> saveMoneyList = new ArrayList<>();


    //保留分润适配器适配
    private void initAdapter() {
        saveMoneyListAdapter = new SaveMoneyListAdapter(R.layout.item_remind_money_list, saveMoneyList);
        // The layout manager catches an IndexOutOfBoundsException during layout and only prints
        // it. That layout pass is given up instead of the activity crashing.
        rvRemindMoneyList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvRemindMoneyList.setAdapter(saveMoneyListAdapter);
    }

    @Override
    public void showSaveMoneyList(List<SaveMoneyListBean> list) {
        //添加到列表中
        if (list == null || list.size() == 0) {
            // 给列表设置空白界面(没有数据时显示)
            saveMoneyListAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            // initAdapter already attached the adapter, so this only reattaches it if the
            // RecyclerView has lost it.
            if (rvRemindMoneyList.getAdapter() == null) {
                rvRemindMoneyList.setAdapter(saveMoneyListAdapter);
            }
            return;
        }
        // addAll followed by notifyDataSetChanged redraws the whole list. Finer-grained
        // notifications would need the insert range.
        saveMoneyList.addAll(list);
        saveMoneyListAdapter.notifyDataSetChanged();
    }

    /**
     * 可在此处获取上一页面传过来的数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("保留分润");
        //保留分润适配器适配
        initAdapter();
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. A missing "day" key reads as 0, giving "保留时间还剩0天".
        int day = getIntent().getExtras().getInt("day");
        tvRemindTime.setText("保留时间还剩"+day+"天");
        // This runs after initAdapter, so showSaveMoneyList always finds a non-null
        // saveMoneyListAdapter.
        mPresenter.loadSaveMoneyList();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_save_money_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This builds the component from the app component with this activity as its module and
        // injects this activity. mPresenter, used in initData, is filled here.
        DataSaveMoneyListComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    /**
     * The loading hooks are empty, so no progress indicator appears while the list loads.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

}
