/*
 * Shows paged transaction-amount statistics, filtered by product, product type, partner, personal
 * or team scope, and month or day unit. initData reads the filters from the intent, then builds
 * the dialog, the list adapter and the product tabs; setting up the product tabs triggers the
 * first load. Every load passes the current filter fields and pageIndex to
 * mPresenter.loadStatistics, and the results come back through showAmountList. That method
 * replaces the list on page 1 and appends to it on later pages. Any change to a filter resets
 * pageIndex to 1 before the next request, while load-more increments it.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.AmountView;

import app.di2.DaggerTransactionAmountStatisticalComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.model.entity.TransactionAmountBean;
import com.melridor.pos_cat.mvp.presenter.TransactionAmountStatisticalPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.TransactionAmountPageAdapter;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * ================================================
 * 交易额统计
 * ================================================
 */
public class TransactionAmountStatisticalActivity extends MyBaseActivity<TransactionAmountStatisticalPresenter> implements AmountView {


    /**
     * This is the scope, not the page: it goes to the presenter and to the adapter's display mode,
     * and paging uses pageIndex instead.
     */
    private int pageNo = 1;// 0个人 1团队
    private int timeUnit = 1; // 时间单位 1月 0日
    /**
     * Stays -1 when the intent has no "productId" extra, and is passed to the presenter unchanged.
     */
    private int productId = -1;// 产品ID
    /**
     * A value of -1, meaning no "partnerId" extra was given, selects the plain title in initData;
     * any other value selects the partner title.
     */
    private int partnerId = -1;
    /**
     * One-based page number of the next or latest request, reset to 1 whenever the filters change
     * or the list is pulled to refresh.
     */
    private int pageIndex = 1;
    /**
     * A response with fewer rows than this marks the end of the data, for example 7 rows when 10
     * were asked for.
     */
    private int pageSize = 10;
    /**
     * Given to the adapter at construction, then changed in place by showAmountList, which calls
     * notifyDataSetChanged afterwards.
     */
    private List<TransactionAmountBean> amountList = new ArrayList<>();
    @BindView(R.id.tv_personal_trade_amount_tab)
    TextView tvPersonalTradeAmountTab;
    @BindView(R.id.tv_team_trade_amount_tab)
    TextView tvTeamTradeAmountTab;
    @BindView(R.id.tv_month_btn)
    TextView tvMonthBtn;
    @BindView(R.id.tv_day_btn)
    TextView tvDayBtn;
    @BindView(R.id.view_personal_trade_amount_line)
    View viewPersonalTradeAmountLine;
    @BindView(R.id.view_team_trade_amount_line)
    View viewTeamTradeAmountLine;
    @BindView(R.id.rv_transaction_amount_list)
    RecyclerView rvTransactionAmountList;
    @BindView(R.id.srl_transaction_amount_list)
    SmartRefreshLayout srlTransactionAmountList;
    @BindView(R.id.rv_transaction_amount_product_tab)
    RecyclerView rvTransactionAmountProductTab;
    @BindView(R.id.ll_transaction_amount_container)
    LinearLayout llTransactionAmountContainer;
    @BindView(R.id.custom_amount_product_title_view)
    CustomProductTitleView customAmountProductTitleView;

    private TransactionAmountPageAdapter pageAdapter;

    /**
     * Built once in setupDialog and shown only if it is not already showing.
     */
    private com.orhanobut.dialogplus.DialogPlus confirmDialog;
    /**
     * Filled from the intent and then from the selected product group, and sent with every
     * request.
     */
    private int productTypeId = -1;

    //====================产品tab========================//
     private void initProductTab(List<List<ProductGroupBean>> productList){
      customAmountProductTitleView.setupListsWithAll(productList,rvTransactionAmountProductTab,productId,3,true,false,productTypeId,false);
      customAmountProductTitleView.setOnProductSelectListener((productTypeToSelect, productSelected) -> {
          productId = productSelected.getProductId();
          productTypeId = ((ProductGroupBean) productTypeToSelect).getProductTypeId();
          refreshData();
      });
      refreshData();

    }
    //====================产品tab========================//

    private void initAdapter() {
        // The adapter starts with the current scope and time unit; later changes reach it through
        // setDisplayMode.
        pageAdapter = new TransactionAmountPageAdapter(R.layout.item_transaction_amount_page, amountList, pageNo, timeUnit);
        // Catches any IndexOutOfBoundsException thrown during layout and logs it, so that layout
        // pass is dropped instead of crashing the activity.
        rvTransactionAmountList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvTransactionAmountList.setAdapter(pageAdapter);

        //刷新加载更多
        srlTransactionAmountList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, so showAmountList will replace the
                // rows instead of appending.
                pageIndex = 1;
                mPresenter.loadStatistics(productId, pageNo, timeUnit, pageIndex, pageSize, partnerId, productTypeId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the response is handled as a
                // later page and appended.
                pageIndex++;
                mPresenter.loadStatistics(productId, pageNo, timeUnit, pageIndex, pageSize, partnerId, productTypeId);
            }
        });

        LogUtils.d("请求数据----" + pageNo + "    " + timeUnit);
        // Load-more starts enabled; showAmountList turns it off with finishLoadMoreWithNoMoreData
        // when a short page arrives.
        srlTransactionAmountList.setEnableLoadMore(true);


    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Reloads from page 1 with the current filters.
        loadFirstPage();

    }

    private void loadFirstPage() {
        pageIndex = 1;
        mPresenter.loadStatistics(productId, pageNo, timeUnit, pageIndex, pageSize, partnerId, productTypeId);
    }

    @Override
    public void showAmountList(List<TransactionAmountBean> amountBeanList) {
       llTransactionAmountContainer.setVisibility(View.VISIBLE);
       // Both indicators are stopped and the no-more-data flag is reset before the code below
       // decides it again for this response.
       srlTransactionAmountList.finishLoadMore();
       srlTransactionAmountList.finishRefresh();
       srlTransactionAmountList.setNoMoreData(false);


        // For an empty result on page 1, the old rows are cleared and the empty view shows; on a
        // later page, the rows already loaded stay.
        if (amountBeanList == null || amountBeanList.size() == 0) {
            if (pageIndex == 1) {
                amountList.clear();
            }
            pageAdapter.notifyDataSetChanged();
            pageAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if (rvTransactionAmountList.getAdapter() == null) {
                rvTransactionAmountList.setAdapter(pageAdapter);
            }
            // An empty list (0 is less than 10) marks the end of the data, but a null list does
            // not, so load-more stays available after a null response.
            if (amountBeanList != null && amountBeanList.size() < pageSize) {
                srlTransactionAmountList.finishLoadMoreWithNoMoreData();
            }
        } else {
            // With pageSize 10, a page of 7 rows ends paging, while a full page of 10 leaves
            // load-more on.
            if (amountBeanList.size() < pageSize) {
                srlTransactionAmountList.finishLoadMoreWithNoMoreData();
            } else {
                srlTransactionAmountList.setEnableLoadMore(true);
                srlTransactionAmountList.setNoMoreData(false);
            }
            // Page 1 replaces the rows; any later page is appended after them.
            if (pageIndex == 1) {
                amountList.clear();
            }
            amountList.addAll(amountBeanList);
            pageAdapter.notifyDataSetChanged();
            if (amountList.size() == 0) {
                return;
            }
            // Only a fresh first page scrolls to the top, so appending a page keeps the user's
            // position.
            if (pageIndex == 1) {
                rvTransactionAmountList.scrollToPosition(0);
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The filters are read before initProductTab, because that method makes the first request
        // with them.
        StatusBarUtil.setLightMode(this);
        productId = getIntent().getIntExtra("productId", -1);
        productTypeId = getIntent().getIntExtra("productTypeId", -1);
        partnerId = getIntent().getIntExtra("partnerId", -1);
        setTitle(partnerId == -1 ?"交易统计" : "伙伴交易统计");
        setupDialog();
        initAdapter();
        // The product groups come from UserEntity and become the tab data.
        List<List<ProductGroupBean>> popProductGroupBeanList = UserEntity.getNewProductListBeans();
        initProductTab(popProductGroupBeanList);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transaction_amount_statistical;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this activity as the view, then injects
        // into the activity.
        DaggerTransactionAmountStatisticalComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    /**
     * Receives the "net_error" event and stops both indicators so they do not keep spinning; the
     * error flag is not read.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean error) {
         srlTransactionAmountList.finishLoadMore();
        srlTransactionAmountList.finishRefresh();
    }


    @OnClick({R.id.tv_personal_trade_amount_tab, R.id.tv_team_trade_amount_tab, R.id.tv_month_btn, R.id.tv_day_btn})
    public void onViewClicked(View view) {
        // Each branch returns early when its choice is already active, so tapping the current tab
        // or unit sends no request.
        switch (view.getId()) {
            case R.id.tv_personal_trade_amount_tab:
                if (pageNo == 0) return;
                pageNo = 0;
                refreshTradeView();
                break;
            case R.id.tv_team_trade_amount_tab:
                if (pageNo == 1) return;
                pageNo = 1;
                refreshTradeView();
                break;
            case R.id.tv_month_btn:
                if (timeUnit == 1) return;
                timeUnit = 1;
                refreshMonthView();
                break;
            case R.id.tv_day_btn:
                if (timeUnit == 0) return;
                timeUnit = 0;
                refreshMonthView();
                break;
            case R.id.iv_protect_tip:
                if (null != confirmDialog && !confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
                break;
        }
    }

    /**
     * 刷新时间选择控制器
     */
    private void refreshMonthView() {
        // timeUnit 1 highlights the month button and 0 highlights the day button.
        if (timeUnit == 1) {
            tvMonthBtn.setTextColor(Color.parseColor("#36D25D"));
            tvDayBtn.setTextColor(Color.parseColor("#999999"));
            tvMonthBtn.setBackgroundResource(R.drawable.shape_income_month_btn_select);
            tvDayBtn.setBackgroundResource(R.drawable.shape_income_day_btn_normal);
        } else {
            tvDayBtn.setTextColor(Color.parseColor("#36D25D"));
            tvMonthBtn.setTextColor(Color.parseColor("#999999"));
            tvMonthBtn.setBackgroundResource(R.drawable.shape_income_month_btn_normal);
            tvDayBtn.setBackgroundResource(R.drawable.shape_income_day_btn_select);
        }

        // The adapter's mode is updated before the reload so the new rows show with the new scope
        // and unit.
        pageAdapter.setDisplayMode(pageNo, timeUnit);
        pageIndex = 1;
        mPresenter.loadStatistics(productId, pageNo, timeUnit, pageIndex, pageSize, partnerId, productTypeId);
    }

    /**
     * 刷新个人用户切换选项
     */
    private void refreshTradeView() {
        // pageNo 0 highlights the personal tab and its underline; any other value highlights the
        // team tab.
        if (pageNo == 0) {
            tvPersonalTradeAmountTab.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            tvTeamTradeAmountTab.setTextColor(Color.parseColor("#C0C0C4"));
            viewPersonalTradeAmountLine.setVisibility(View.VISIBLE);
            viewTeamTradeAmountLine.setVisibility(View.GONE);
        } else {
            tvTeamTradeAmountTab.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            tvPersonalTradeAmountTab.setTextColor(Color.parseColor("#C0C0C4"));
            viewPersonalTradeAmountLine.setVisibility(View.GONE);
            viewTeamTradeAmountLine.setVisibility(View.VISIBLE);
        }
        // Same order as in refreshMonthView: update the adapter's mode, go back to page 1, then
        // request.
        pageAdapter.setDisplayMode(pageNo, timeUnit);
        pageIndex = 1;
        mPresenter.loadStatistics(productId, pageNo, timeUnit, pageIndex, pageSize, partnerId, productTypeId);
    }

    /**
     * 初始化弹窗
     */
    private void setupDialog() {
        // The dialog cannot be cancelled, so only a tap on tv_protect_tip_btn closes it; it is
        // centred with 56dp side margins.
        confirmDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_protect_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setMargin(ConvertUtils.dp2px(56.0F), 0, ConvertUtils.dp2px(56.0F), 0)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.tv_protect_tip_btn) {
                        confirmDialog.dismiss();
                    }
                })
                .create();
    }

}
