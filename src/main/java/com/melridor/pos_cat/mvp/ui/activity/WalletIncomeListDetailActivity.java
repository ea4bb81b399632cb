/*
 * Shows one income detail record. initData sets the title, reads typeId from the intent, builds an
 * empty adapter with header and footer, then asks the presenter to load the record. The presenter
 * answers through showIncomeDetail, which stores the record in pageNo and runs initAdapter again
 * so the header text and product rows come from it, then attaches that new adapter. Tapping a
 * product row flips that item's show flag and redraws the list; pageNo is the state shared by
 * header, list and click handler.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.contract.WalletIncomeListDetailView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeListDetailBean;
import com.melridor.pos_cat.mvp.presenter.WalletIncomeListDetailPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.WalletIncomeListDetailAdapter;

import app.di2.WalletIncomeListDetailComponent;

import app.util.CommonFormatUtils;

import app.component.AppComponent;

import com.blankj.utilcode.util.ToastUtils;

public class WalletIncomeListDetailActivity extends MyBaseActivity<WalletIncomeListDetailPresenter> implements  WalletIncomeListDetailView{


    @BindView(R.id.rv_wallet_income_list_detail)
    RecyclerView rvWalletIncomeListDetail;

    /**
     * initAdapter replaces this with a new instance each time; the one on screen is whichever
     * showIncomeDetail attached last.
     */
    private WalletIncomeListDetailAdapter detailAdapter;
    /**
     * Holds the detail record that both the header and the adapter's list read from. initAdapter
     * first runs before the presenter has delivered anything, while it is still null.
     */
    private WalletIncomeListDetailBean pageNo;


    /**
     * position is used directly as the index into pageNo's product list; the item is changed in
     * place and written back at that index, and notifyDataSetChanged rebinds every row so the
     * flipped flag is redrawn.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WalletIncomeListDetailBean.IncomeProductListBean productListBean = pageNo.getIncomeProductList().get(position);
        productListBean.setShow(!productListBean.isShow());
        pageNo.getIncomeProductList().set(position, productListBean);
        detailAdapter.notifyDataSetChanged();
    }


    private void initAdapter(){
        // The subclass catches IndexOutOfBoundsException, which RecyclerView can raise during
        // layout when its data changes without matching notifications, so that layout pass is
        // dropped instead of crashing the screen.
        rvWalletIncomeListDetail.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // index errors during layout are only logged
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // Before a load the adapter gets a fresh empty list; afterwards it gets whatever
        // pageNo.getIncomeProductList returns, the same getter onItemClick reads and writes
        // through.
        detailAdapter = new WalletIncomeListDetailAdapter(R.layout.item_wallet_income_list_detail,
                pageNo == null ? new ArrayList<WalletIncomeListDetailBean.IncomeProductListBean>() : pageNo.getIncomeProductList());

        // Header and footer are inflated with a null parent, so layout parameters declared on
        // their root elements are not applied.
        View headView = LayoutInflater.from(this)
                .inflate(R.layout.header_wallet_income_list_detail,null);

        detailAdapter.setHeaderView(headView);

        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.footer_public_background,null);
        detailAdapter.setFooterView(emptyView);
        // With no record yet the method stops here, leaving the header texts unset and no item
        // click listener installed.
        if (pageNo == null) {
            return;
        }
        TextView tvHeaderWalletIncomeListDetailProfit = headView.findViewById(R.id.tv_header_wallet_income_list_detail_profit);
        TextView tvHeaderWalletIncomeListDetailDate = headView.findViewById(R.id.tv_header_wallet_income_list_detail_date);
        TextView tvHeaderWalletIncomeListDetailReal = headView.findViewById(R.id.tv_header_wallet_income_list_detail_real);
        TextView tvHeaderWalletIncomeListDetailTime = headView.findViewById(R.id.tv_header_wallet_income_list_detail_time);
        TextView tvHeaderWalletIncomeListDetailTimeDes = headView.findViewById(R.id.tv_header_wallet_income_list_detail_time_des);
        TextView tvHeaderWalletIncomeListDetailGrade = headView.findViewById(R.id.tv_header_wallet_income_list_detail_grade);

        tvHeaderWalletIncomeListDetailProfit.setText("¥"+ CommonFormatUtils.formatCurrency(Double.valueOf(pageNo.getTotalBenefit())));
        tvHeaderWalletIncomeListDetailDate.setText(pageNo.getMonth());
        tvHeaderWalletIncomeListDetailReal.setText("¥"+CommonFormatUtils.formatCurrency(Double.valueOf(pageNo.getBenefit())));

        // TextUtils.isEmpty is true for null as well as empty, and in either case the time and its
        // label are hidden together.
        if (TextUtils.isEmpty(pageNo.getGrantTime())){
            tvHeaderWalletIncomeListDetailTime.setVisibility(View.GONE);
            tvHeaderWalletIncomeListDetailTimeDes.setVisibility(View.GONE);
        }else {
            tvHeaderWalletIncomeListDetailTime.setVisibility(View.VISIBLE);
            tvHeaderWalletIncomeListDetailTimeDes.setVisibility(View.VISIBLE);
            tvHeaderWalletIncomeListDetailTime.setText(pageNo.getGrantTime());
        }

        tvHeaderWalletIncomeListDetailGrade.setText(pageNo.getIncomeGradeName());
        // Set only once a record exists, so taps on the pre-load adapter never reach onItemClick.
        detailAdapter.setOnItemClickListener((adapter, view, position)
                -> WalletIncomeListDetailActivity.this.onItemClick(adapter, view, position));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WalletIncomeListDetailComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_income_list_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setLightMode(this);
        setTitle("账单详情");
        // A missing extra yields -1, which is passed on to the presenter unchanged.
        int typeId = getIntent().getIntExtra("typeId", -1);
        // Runs before the load request with pageNo still null; the resulting adapter is not
        // attached to the list until showIncomeDetail.
        initAdapter();
        mPresenter.loadIncomeDetail(typeId);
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
     * On null, an empty view is shown and pageNo is left as it was. On a loaded record the adapter
     * and header are rebuilt from it and attached.
     */
    @Override
    public void showIncomeDetail(WalletIncomeListDetailBean incomeDetailBean) {
        if (incomeDetailBean == null){
            View emptyView = LayoutInflater.from(this)
                    .inflate(R.layout.view_common_list_empty,null);
            detailAdapter.setEmptyView(emptyView);
            // Attaches the adapter only when none is set, so the empty view can show without
            // replacing an adapter from an earlier load.
            if (rvWalletIncomeListDetail.getAdapter() == null) {
                rvWalletIncomeListDetail.setAdapter(detailAdapter);
            }
            return;
        }
        if (rvWalletIncomeListDetail.getAdapter() == null) {
            rvWalletIncomeListDetail.setAdapter(detailAdapter);
        }
        // pageNo is replaced and the adapter and header are rebuilt from it.
        pageNo = incomeDetailBean;
        initAdapter();
        // Attached again because initAdapter has just replaced detailAdapter with a new instance.
        rvWalletIncomeListDetail.setAdapter(detailAdapter);
    }
}
