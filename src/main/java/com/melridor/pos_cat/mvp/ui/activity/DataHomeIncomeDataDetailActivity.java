/*
 * Shows a paged list of income records filtered by product, product type and day or month
 * granularity. Product tab selections, the day/month buttons, pull-to-refresh and load-more each
 * change productId, productTypeId, timeType or pageNo and then call the presenter's
 * loadIncomeDetails. Results come back through showIncomeList. pageNo is shared between request
 * and response: showIncomeList replaces the rows when pageNo is 1 and appends otherwise, so every
 * request sets pageNo before it is sent.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import app.di2.DataHomeIncomeDataDetailComponent;

import app.contract.IncomeView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.model.entity.TransactionIncomeBean;
import com.melridor.pos_cat.mvp.presenter.DataHomeIncomeDataDetailPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.TransactionIncomePageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 收益详情
 */
public class DataHomeIncomeDataDetailActivity extends MyBaseActivity<DataHomeIncomeDataDetailPresenter> implements IncomeView {


    @BindView(R.id.rv_transaction_income_list)
    RecyclerView rvTransactionIncomeList;
    @BindView(R.id.srl_transaction_income_list)
    SmartRefreshLayout srlTransactionIncomeList;
    @BindView(R.id.rv_transaction_income_product_tab)
    RecyclerView rvTransactionIncomeProductTab;
    @BindView(R.id.ll_income_data_container)
    LinearLayout llIncomeDataContainer;
    @BindView(R.id.tv_month_btn)
    TextView tvMonthBtn;
    @BindView(R.id.tv_day_btn)
    TextView tvDayBtn;
    @BindView(R.id.custom_income_product_title_view)
    CustomProductTitleView customIncomeProductTitleView;
    /**
     * day 1  month 2
     */
    private final int dayType = 1;
    private final int monthType = 2;
    private int requestCount = 0;
    /**
     * 时间类型
     */
    private int   timeType  = monthType;
    /**
     * Set to -1 when the intent carries no productId; replaced when a tab is selected.
     */
    private int   productId = -1;
    private int   pageNo    = 1;
    /**
     * Matches the threshold of 10 in showIncomeList, where a page with fewer rows is treated as
     * the last.
     */
    private int   pageSize  = 10;
    /**
     * Backing list given to the adapter; cleared on page 1 and appended to on later pages.
     */
    private List<TransactionIncomeBean> incomeList = new ArrayList<>();
    /**
     * 收益数据页适配器
     */
    private TransactionIncomePageAdapter incomeAdapter;
    private int                          productTypeId = -1;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_home_income_data_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("收益详情");
        productId = getIntent().getIntExtra("productId", -1);
        productTypeId = getIntent().getIntExtra("productTypeId", -1);
        // initAdapter must run first, because setupProductTabs ends in a request whose response
        // writes into incomeAdapter.
        initAdapter();
        List<List<ProductGroupBean>> allModules = UserEntity.getNewProductListBeans();
        setupProductTabs(allModules);
    }

    /**
     * 更新收益数据
     */
    @Override
    public void showIncomeList(List<TransactionIncomeBean> incomes) {
        // On any response the container is shown and both the refresh and load-more spinners are
        // stopped before the result is examined.
        llIncomeDataContainer.setVisibility(View.VISIBLE);
        srlTransactionIncomeList.finishLoadMore();
        srlTransactionIncomeList.finishRefresh();
        srlTransactionIncomeList.setNoMoreData(false);
        // For a null or empty result, page 1 clears the old rows, later pages keep them, and the
        // adapter gets the empty layout. Load-more is closed with no more data only for an empty
        // list, not for null.
        if (incomes == null || incomes.size() == 0) {
            if (pageNo == 1) {
                incomeList.clear();
            }
            incomeAdapter.notifyDataSetChanged();
            incomeAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if (rvTransactionIncomeList.getAdapter() == null) {
                rvTransactionIncomeList.setAdapter(incomeAdapter);
            }
            if (incomes != null && incomes.size() < 10)
                srlTransactionIncomeList.finishLoadMoreWithNoMoreData();
            return;
        } else {
            // Fewer than 10 rows, for example 4 on page 3, marks the end; a full page of 10 leaves
            // load-more open.
            if (incomes.size() < 10) {
                srlTransactionIncomeList.finishLoadMoreWithNoMoreData();
            } else {
                srlTransactionIncomeList.setEnableLoadMore(true);
                srlTransactionIncomeList.setNoMoreData(false);
            }
        }
        // A 10-row page 2 arriving after a 10-row page 1 gives 20 rows; a new page 1 replaces them
        // all.
        if (pageNo == 1) {
            incomeList.clear();
        }
        incomeList.addAll(incomes);

        incomeAdapter.notifyDataSetChanged();

        // Only a first page scrolls back to the top, so loading more keeps the user's place.
        if (incomeList.size() != 0 && pageNo == 1)
            rvTransactionIncomeList.scrollToPosition(0);
    }

    /**
     * 初始化收益列表
     */
    private void initAdapter() {
        incomeAdapter = new TransactionIncomePageAdapter(R.layout.item_data_home_income_data_list, incomeList);
        // Catches IndexOutOfBoundsException during layout and prints it rather than letting the
        // layout pass crash.
        rvTransactionIncomeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvTransactionIncomeList.setAdapter(incomeAdapter);

        srlTransactionIncomeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with an empty time value.
                pageNo = 1;
                mPresenter.loadIncomeDetails(productId, timeType, pageNo, pageSize, productTypeId,  "");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request so the response is appended. The last loaded
                // row's data time is sent along, or an empty string when nothing is loaded yet.
                pageNo++;
                mPresenter.loadIncomeDetails(productId, timeType, pageNo, pageSize, productTypeId,  incomeAdapter.getData().isEmpty() ? "" : incomeAdapter.getData().get(incomeAdapter.getData().size() - 1).getDataTime());
            }
        });
        LogUtils.d("请求数据----" + requestCount + "    " + timeType);
        srlTransactionIncomeList.setEnableLoadMore(true);
    }

    private void reloadIncomeList() {
        requestFirstPage();
    }

    /**
     * 从第一页重新请求收益数据
     */
    private void requestFirstPage() {
        pageNo = 1;
        mPresenter.loadIncomeDetails(productId, timeType, pageNo, pageSize, productTypeId, "");
    }

  /**
     * 构建 product 列表
     */
    private void setupProductTabs(List<List<ProductGroupBean>> allModules) {
        // Gives the tab view the product groups, its recycler and the current ids, sets the
        // selection listener, and then requests the first page.
        customIncomeProductTitleView.setupListsWithAll(allModules, rvTransactionIncomeProductTab, productId, 3, true, false,productTypeId, false);
        customIncomeProductTitleView.setOnProductSelectListener(this::onProductSelected);
        reloadIncomeList();
    }

    private void onProductSelected(Object moduleSelect, ProductGroupBean.Products productSelect) {
              // moduleSelect must be a ProductGroupBean or the cast throws; both ids change before
              // page 1 is requested again.
              productId = productSelect.getProductId();
              productTypeId =((ProductGroupBean ) moduleSelect).getProductTypeId();
              reloadIncomeList();
    }


    /**
     * 刷新日数据/月数据按钮状态并从第一页重新请求
     */
    private void refreshTimeTabs() {
        // The active button gets the green text and the select background, and the other gets grey
        // text and the normal background; page 1 is then requested for the new time type.
        if (timeType == monthType) {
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
      pageNo = 1;
      mPresenter.loadIncomeDetails(productId, timeType, pageNo, pageSize, productTypeId,"");
    }

    @OnClick({R.id.tv_day_btn, R.id.tv_month_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day_btn:
                // Tapping the button that is already active returns early, so no duplicate request
                // is sent.
                if (timeType == dayType) return;
                timeType = dayType;
                refreshTimeTabs();
                break;
            case R.id.tv_month_btn:
                if (timeType == monthType) return;
                timeType = monthType;
                refreshTimeTabs();
                break;
            default:
                break;
        }
    }

    /**
     * Any event tagged net_error stops both spinners so they do not keep running after a failed
     * request; the boolean is ignored.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean  netError){
        srlTransactionIncomeList.finishLoadMore();
        srlTransactionIncomeList.finishRefresh();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the data module's argument and injects the
        // activity.
        DataHomeIncomeDataDetailComponent.builder()
                .appComponent(appComponent)
                .dataModule(this)
                .build()
                .inject(this);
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
