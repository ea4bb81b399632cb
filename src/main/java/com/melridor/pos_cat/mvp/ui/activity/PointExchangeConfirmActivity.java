/*
 * Lists what can be exchanged for points and lets the user confirm the exchange. initData reads
 * the ticket id extra and asks the presenter for the exchange info. The presenter fills the list
 * through showExchangeConfirm and the total through showExchangeResult. Confirm is refused while
 * the list is empty; otherwise it calls either exchangePoints with the single ticket or
 * loadBalance for all tickets. showExchangeError finishes the screen with RESULT_OK.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.PointExchangeConfirmBean;
import com.melridor.pos_cat.mvp.presenter.PointExchangeConfirmPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PointExchangeConfirmAdapter;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;
import app.contract.PointExchangeView;
import app.di2.DaggerPointExchangeConfirmComponent;

/**
 * 兑换积分确认: the tickets that are exchanged for points (one ticket by its "id" extra, else all
 * the partner's tickets), per product, and the points they give; confirming exchanges them and
 * returns RESULT_OK to the coupon list.
 */
public class PointExchangeConfirmActivity extends MyBaseActivity<PointExchangeConfirmPresenter> implements PointExchangeView {

    private TextView tvTotalPoint;
    /**
     * The list is final and handed to the adapter at construction, so it is cleared and refilled
     * in place rather than reassigned.
     */
    private final List<PointExchangeConfirmBean> items = new ArrayList<>();
    private PointExchangeConfirmAdapter adapter;
    /** the ticket to exchange, 0 for all of them */
    private int ticketId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPointExchangeConfirmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_point_exchange_confirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("兑换积分");
        tvTotalPoint = findViewById(R.id.tv_point_exchange_total);
        RecyclerView list = findViewById(R.id.rv_point_exchange_confirm);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PointExchangeConfirmAdapter(R.layout.item_point_exchange_confirm, items);
        list.setAdapter(adapter);
        findViewById(R.id.btn_point_exchange_confirm).setOnClickListener(v -> confirm());

        ticketId = getIntent().getIntExtra("id", 0);
        // A missing extra reads as 0, and 0 is sent as null, so the presenter receives null for
        // all tickets and the id otherwise. For example, id 12 is passed as 12.
        mPresenter.loadExchangeInfo(ticketId == 0 ? null : ticketId);
    }

    private void confirm() {
        // The check is on the loaded list, not the total, so confirm only warns until
        // showExchangeConfirm has delivered at least one item.
        if (items.isEmpty()) {
            showMessage("暂无可兑换的券");
            return;
        }
        // The all-tickets case goes through loadBalance, because exchangePoints takes one ticket
        // id.
        if (ticketId == 0) {
            mPresenter.loadBalance();
        } else {
            mPresenter.exchangePoints(ticketId);
        }
    }

    @Override
    public void showExchangeConfirm(List<PointExchangeConfirmBean> pointExchangeConfirms) {
        // Replaces the list rather than appending to it, so a repeated load does not duplicate
        // rows.
        items.clear();
        items.addAll(pointExchangeConfirms);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showExchangeResult(int totalPoint) {
        // For example, a totalPoint of 300 is shown as 可兑换300积分.
        tvTotalPoint.setText("可兑换" + totalPoint + "积分");
    }

    /** The exchange went through. */
    @Override
    public void showExchangeError() {
        showMessage("兑换成功");
        // The result is set before finish so the caller's result callback sees RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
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
}
