/*
 * Lists merchant statistics page by page, switching between team and personal trades (tradeType)
 * and between month and day grouping (dateType). It can also be limited to one partner when a
 * partnerId extra is supplied. Requests go to the presenter through loadMerchantStatistics with
 * the current tradeType, dateType, page and partnerId. Results come back through showMerchants,
 * showMerchantProducts and showMerchantCount. Pull-to-refresh, load-more and the tab clicks all
 * change page or the mode before requesting again. Tapping a row expands it to show per-product
 * statistics, which are fetched only the first time and then cached on the bean. initData must
 * call bindViews before initAdapter, because initAdapter uses recyclerView and refreshLayout.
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
import app.contract.TransactionMerchantView;
import app.di2.DaggerTransactionMerchantStatisticalComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantBean;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantProductBean;
import com.melridor.pos_cat.mvp.presenter.TransactionMerchantStatisticalPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.TransactionMerchantPageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * <p>描述：商户统计</p>
 */
public class TransactionMerchantStatisticalActivity extends
    MyBaseActivity<TransactionMerchantStatisticalPresenter> implements TransactionMerchantView {


  @BindView(R.id.ll_transaction_merchant_container)
  LinearLayout llTransactionMerchantContainer;
  @BindView(R.id.giv_transaction_merchant_empty)
  GifImageView givTransactionMerchantEmpty;
  /**
   * These views are looked up by bindViews, not by ButterKnife, and stay null until it runs.
   */
  TextView personalTradeTab;
  TextView teamTradeTab;
  TextView monthBtn;
  TextView dayBtn;
  RecyclerView recyclerView;
  SmartRefreshLayout refreshLayout;
  TextView personalTradeNum;
  TextView teamTradeNum;
  View teamSelectView;
  View personalSelectView;

  private int tradeType = 1; //交易类型 1-团队交易，0-个人交易
  private int dateType = 1;// 1-按月，0-按天
  /**
   * 1-based page number. It is reset to 1 on refresh and on every tab change, and raised before a
   * load-more request, so showMerchants reads it as the page being answered.
   */
  private int page = 1;
  /**
   * showMerchants checks result size against the literal 10, not this field.
   */
  private int pageSize = 10;

  /**
   * Passed to the adapter's constructor. This activity only changes it in place with clear and
   * addAll, then calls notifyDataSetChanged.
   */
  private List<TransactionMerchantBean> merchants = new ArrayList<>();
  private TransactionMerchantPageAdapter adapter;
  /**
   * The last tapped merchant, or row 0 after a first page loads; its day or month key is sent with
   * product requests.
   */
  TransactionMerchantBean selectedBean;
  /**
   * -1 when no "partnerId" extra was given. It also picks the screen title.
   */
  private int partnerId = -1;
  private int selectedIndex = -1;

  private void initAdapter() {

    // The footer is inflated without a parent and attached at the end of initAdapter.
    View footerView = LayoutInflater.from(this).inflate(R.layout.footer_public_background, null);

    adapter = new TransactionMerchantPageAdapter(R.layout.item_transaction_merchant_page,
        merchants, tradeType, dateType);
    //显示列表
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, so showMerchants replaces the list instead of
        // appending to it.
        page = 1;
        mPresenter.loadMerchantStatistics(tradeType, dateType, page, pageSize, partnerId);
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request. From page 1 this requests page 2, and
        // showMerchants then appends the results.
        page = page + 1;
        mPresenter.loadMerchantStatistics(tradeType, dateType, page, pageSize, partnerId);
      }
    });


    LogUtils.d("请求数据----" + tradeType + "    " + dateType);
    refreshLayout.setEnableLoadMore(true);
    // An immediate request is made here only in month mode (dateType 1), which is the default.
    if (dateType == 1) {
      mPresenter.loadMerchantStatistics(tradeType, dateType, page, pageSize, partnerId);
    }

    // The click position is used directly as an index into merchants.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      selectedBean = merchants.get(position);
      // An expanded row just collapses. A collapsed row with cached products expands without a
      // request. Otherwise products are requested for that row, keyed by day when dateType is 0
      // and by month otherwise, and showMerchantProducts expands the row when they arrive.
      if (selectedBean.isExpand()) {
        selectedBean.setExpand(false);
        adapter.notifyDataSetChanged();
      } else {
        if (selectedBean.getProductBeans().size() != 0) {
          selectedBean.setExpand(true);
          adapter.notifyDataSetChanged();
        } else {
          mPresenter.loadMerchantProductStatistics(position, dateType,
              dateType == 0 ? selectedBean.getDay() : selectedBean.getMonth(),
              partnerId, tradeType);
        }
      }
    });
    adapter.setFooterView(footerView);
  }

  /**
   * findViewById finds these only once the layout returned by initView is in place.
   */
  private void bindViews() {
    this.personalTradeTab = (TextView) findViewById(R.id.tv_personal_trade_merchant_tab);
    this.teamTradeTab = (TextView) findViewById(R.id.tv_team_trade_merchant_tab);
    this.monthBtn = (TextView) findViewById(R.id.tv_month_btn);
    this.dayBtn = (TextView) findViewById(R.id.tv_day_btn);
    this.recyclerView = (RecyclerView) findViewById(R.id.rv_transaction_merchant_list);
    this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_transaction_merchant_list);
    this.personalTradeNum = (TextView) findViewById(R.id.tv_personal_trade_merchant_num);
    this.teamTradeNum = (TextView) findViewById(R.id.tv_team_trade_merchant_num);
    this.teamSelectView = (View) findViewById(R.id.view_team_trade_merchant_select);
    this.personalSelectView = (View) findViewById(R.id.view_personal_trade_merchant_select);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_transaction_merchant_statistical;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    partnerId = getIntent().getIntExtra("partnerId", -1);
    // Without a partner the title reads as the user's own statistics; with one, it reads as the
    // partner's.
    this.setTitle(partnerId == -1 ? "商户统计" : "伙伴商户统计");

    bindViews();
    initAdapter();

    page = 1;

    mPresenter.loadMerchantStatistics(tradeType, dateType, 1, pageSize, partnerId);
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

  /**
   * Each branch returns early when its option is already selected, so tapping the active tab does
   * not reload. Trade tabs go through updateTradeTabs and date buttons through updateDateTabs, and
   * both reset the page and request again.
   */
  @OnClick({R.id.fl_personal_trade_merchant_tab, R.id.fl_team_trade_merchant_tab,
      R.id.tv_month_btn, R.id.tv_day_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.fl_personal_trade_merchant_tab:
        if (tradeType == 0) {
          return;
        }
        tradeType = 0;
        updateTradeTabs();
        break;
      case R.id.fl_team_trade_merchant_tab:
        if (tradeType == 1) {
          return;
        }
        tradeType = 1;
        updateTradeTabs();
        break;
      case R.id.tv_month_btn:    //按月
        if (dateType == 1) {
          return;
        }
        dateType = 1;
        updateDateTabs();
        break;
      case R.id.tv_day_btn:    //按天
        if (dateType == 0) {
          return;
        }
        dateType = 0;
        updateDateTabs();
        break;
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerTransactionMerchantStatisticalComponent.builder()
        .appComponent(appComponent)
        .module(this)
        .build()
        .inject(this);
  }

  /**
   * Shows the list container and hides the empty animation for any response, including an empty
   * one.
   */
  @Override
  public void showMerchants(List<TransactionMerchantBean> beans) {
    llTransactionMerchantContainer.setVisibility(View.VISIBLE);
    givTransactionMerchantEmpty.setVisibility(View.GONE);

    // Both indicators are stopped because the response may come from either a refresh or a
    // load-more.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
    refreshLayout.setNoMoreData(false);
    // An empty first page clears the list and shows the empty view. An empty later page keeps the
    // rows already loaded.
    if (beans == null || beans.size() == 0) {
      //没有更多数据
      if (page == 1) {
        merchants.clear();
      }
      adapter.notifyDataSetChanged();
      adapter.setEmptyView(
              LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
      if (recyclerView.getAdapter() == null) {
        recyclerView.setAdapter(adapter);
      }
      // This is true only for a non-null empty list, which marks the end of the data. A null
      // result leaves load-more enabled.
      if (beans != null && beans.size()<10){
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
      return;
    }
    // Fewer than 10 rows means the last page, so 7 rows disable load-more. Exactly 10 rows keep it
    // enabled, even if the next page is empty.
    if (beans.size() < 10) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      refreshLayout.setEnableLoadMore(true);
      refreshLayout.setNoMoreData(false);
    }

    // Page 1 replaces the rows, and later pages append, so a second page of 10 grows the list from
    // 10 to 20.
    if (page == 1) {
      merchants.clear();
      merchants.addAll(beans);
    } else {
      merchants.addAll(beans);
    }

    adapter.notifyDataSetChanged();
    // After a first page arrives, the list scrolls to the top and products for row 0 are
    // requested, so that row opens expanded.
    if (merchants.size() != 0 && page == 1) { //最初进入页面选中第一个商户
      recyclerView.scrollToPosition(0);
      selectedBean = merchants.get(0);
      mPresenter.loadMerchantProductStatistics(0, dateType,
          dateType == 0 ? selectedBean.getDay() : selectedBean.getMonth(),
          partnerId, tradeType);
    }

  }

  /**
   * The index is the position sent with loadMerchantProductStatistics, and it is applied to
   * merchants as the list stands when the reply arrives.
   */
  @Override
  public void showMerchantProducts(int selectedIndex,
      List<TransactionMerchantProductBean> productBeans) {

    // The products are stored on the bean, so later taps on this row toggle it without a new
    // request.
    merchants.get(selectedIndex).setProductBeans(productBeans);
    merchants.get(selectedIndex).setExpand(true);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showMerchantCount(int personalTradeMerchantNum, int teamTradeMerchantNum) {

    SpanUtils merchantSpan1 = new SpanUtils();
    SpanUtils merchantSpan2 = new SpanUtils();

    // SpanUtils applies setFontSize to the last appended part, so a count of 25 shows as "25户"
    // with only 户 at size 12.
    personalTradeNum.setText(merchantSpan1.append(personalTradeMerchantNum + "")
        .append("户").setFontSize(12, true).create());

    teamTradeNum.setText(merchantSpan2.append(teamTradeMerchantNum + "")
        .append("户").setFontSize(12, true).create());
  }

  /**
   * Receives the "net_error" event bus post and stops both refresh indicators so they do not keep
   * spinning after a failed request. The boolean is ignored.
   */
  @Subscriber(tag = "net_error")
  public void netError(boolean data) {
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  /**
   * Recolors the trade tabs from tradeType as well as the date buttons. The selected option gets
   * #333333 and the other gets #C0C0C4.
   */
  private void updateDateTabs() {
    teamTradeTab.setTextColor(Color.parseColor(tradeType == 1 ? "#333333" : "#C0C0C4"));
    teamTradeNum.setTextColor(Color.parseColor(tradeType == 1 ? "#333333" : "#C0C0C4"));
    teamSelectView.setVisibility(tradeType == 1 ? View.VISIBLE : View.GONE);

    personalTradeTab.setTextColor(Color.parseColor(tradeType == 1 ? "#C0C0C4" : "#333333"));
    personalTradeNum.setTextColor(Color.parseColor(tradeType == 1 ? "#C0C0C4" : "#333333"));
    personalSelectView.setVisibility(tradeType == 1 ? View.GONE : View.VISIBLE);

    if (dateType == 1) { //1-按月，0-按天
      monthBtn.setTextColor(Color.parseColor("#333333"));
      dayBtn.setTextColor(Color.parseColor("#C0C0C4"));
    } else {
      monthBtn.setTextColor(Color.parseColor("#C0C0C4"));
      dayBtn.setTextColor(Color.parseColor("#333333"));
    }
    // The page is reset so the results for the new mode replace the old rows.
    page = 1;

    // The adapter is told the new mode before the reload, so rows are drawn for that mode.
    adapter.setDisplayMode(tradeType, dateType);
    mPresenter.loadMerchantStatistics(tradeType, dateType, page, pageSize, partnerId);
  }

  /**
   * Same color rule as updateDateTabs, but only the trade tabs are recolored; the date buttons
   * keep their colors.
   */
  private void updateTradeTabs() {
    if (tradeType == 1) { //交易类型: 1-团队交易，0-个人交易
      teamTradeTab.setTextColor(Color.parseColor("#333333"));
      teamTradeNum.setTextColor(Color.parseColor("#333333"));
      teamSelectView.setVisibility(View.VISIBLE);

      personalTradeTab.setTextColor(Color.parseColor("#C0C0C4"));
      personalTradeNum.setTextColor(Color.parseColor("#C0C0C4"));
      personalSelectView.setVisibility(View.GONE);
    } else {
      teamTradeTab.setTextColor(Color.parseColor("#C0C0C4"));
      teamTradeNum.setTextColor(Color.parseColor("#C0C0C4"));
      teamSelectView.setVisibility(View.GONE);

      personalTradeTab.setTextColor(Color.parseColor("#333333"));
      personalTradeNum.setTextColor(Color.parseColor("#333333"));
      personalSelectView.setVisibility(View.VISIBLE);
    }
    page = 1;
    adapter.setDisplayMode(tradeType, dateType);
    mPresenter.loadMerchantStatistics(tradeType, dateType, page, pageSize, partnerId);
  }
}
