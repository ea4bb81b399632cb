/*
 * Shows a ranked list for one month. initData sets up the list with an empty-state view, reads the
 * rank type, year and month from the intent with defaults, and asks the presenter to load. The
 * presenter answers through showRanks, which replaces the list contents and refreshes the adapter.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.RankBean;
import com.melridor.pos_cat.mvp.presenter.RankPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.RankAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.component.AppComponent;
import app.contract.RankView;
import app.di2.DaggerRankComponent;
import app.provider.RankModule;

/**
 * 排行榜: one ranking list (extra "rankType", 0 when absent) of a month (extras "year" and
 * "month", the current month when absent), written from RankPresenter, RankView, RankAdapter and
 * DaggerRankComponent.
 */
public class RankActivity extends MyBaseActivity<RankPresenter> implements RankView {

    /**
     * The list is handed to the adapter when the adapter is built and afterwards only cleared and
     * refilled, never reassigned.
     */
    private final List<RankBean> rankList = new ArrayList<>();
    private RankAdapter rankAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a RankModule that wraps this activity and injects the
        // presenter used in initData.
        DaggerRankComponent.builder()
                .setAppComponent(appComponent)
                .setRankModule(new RankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("排行榜");
        RecyclerView rvRank = findViewById(R.id.rv_rank_list);
        rvRank.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new RankAdapter(R.layout.item_rank, rankList, this);
        // The empty view is inflated with a null parent, so the layout parameters of its root
        // element are not applied.
        rankAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        rvRank.setAdapter(rankAdapter);
        // The calendar is read once for the defaults below. Calendar months are 0-based, hence the
        // +1: in March, MONTH is 2 and month defaults to 3.
        Calendar now = Calendar.getInstance();
        int rankType = getIntent().getIntExtra("rankType", 0);
        int year = getIntent().getIntExtra("year", now.get(Calendar.YEAR));
        int month = getIntent().getIntExtra("month", now.get(Calendar.MONTH) + 1);
        mPresenter.loadRank(rankType, year, month);
    }

    @Override
    public void showRanks(List<RankBean> list) {
        rankList.clear();
        // A null result is treated as empty, so the list is cleared and stays empty.
        if (list != null) {
            rankList.addAll(list);
        }
        rankAdapter.notifyDataSetChanged();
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
    }
}
