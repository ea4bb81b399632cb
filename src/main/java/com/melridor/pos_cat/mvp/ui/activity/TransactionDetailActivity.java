/*
 * Shows the details of one trade. initData reads a serialized RealTimeTradeBean and a product id
 * from the launching Intent, then asks the injected presenter to load the detail for that product
 * and trade id. The presenter answers through showTradeDetail, which fills the bound text views.
 * setupActivityComponent builds the injection component around this activity, and mPresenter must
 * already be set by then because initData uses it directly.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.component.AppComponent;
import app.contract.TradeDetailView;
import app.di2.TransactionDetailComponent;
import app.provider.TransactionDetailModule;
import app.util.CommonFormatUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.RealTimeTradeBean;
import com.melridor.pos_cat.mvp.model.entity.TradeDetailBean;
import com.melridor.pos_cat.mvp.presenter.TransactionDetailPresenter;

import com.blankj.utilcode.util.ToastUtils;

/**
 * <p>描述：交易详情</p>
 */
public class TransactionDetailActivity extends MyBaseActivity<TransactionDetailPresenter> implements TradeDetailView {


  @BindView(R.id.tv_transaction_card)
  TextView tvTransactionCard;
  @BindView(R.id.tv_transaction_money)
  TextView tvTransactionMoney;
  @BindView(R.id.tv_transaction_type)
  TextView tvTransactionType;
  @BindView(R.id.tv_transaction_fee)
  TextView tvTransactionFee;
  @BindView(R.id.tv_transaction_number)
  TextView tvTransactionNumber;
  @BindView(R.id.tv_transaction_create_time)
  TextView tvTransactionCreateTime;
  @BindView(R.id.rl_transaction_detail_type)
  RelativeLayout rlTransactionDetailType;
  @BindView(R.id.imgv_back)
  ImageView imgvBack;
  @BindView(R.id.toolbar_back)
  RelativeLayout toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar_right)
  TextView toolbarRight;
  @BindView(com.melridor.im.R.id.toolbar)
  Toolbar toolbar;

  /**
   * The trade passed in by the caller; only its id is used here.
   */
  private RealTimeTradeBean realTimeTrade;
  /**
   * Trade id taken from realTimeTrade and sent to the presenter together with the product id.
   */
  private int tradeId;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_transaction_detail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    this.setTitle("交易详情");

    // The Intent must carry a RealTimeTradeBean under "business_trade_data", because the next
    // lines read its id without a null check.
    realTimeTrade = (RealTimeTradeBean) getIntent()
        .getSerializableExtra("business_trade_data");
    // If no "productId" extra was given, -1 is passed to the presenter unchanged.
    int productId = getIntent().getIntExtra("productId", -1);
    tradeId = realTimeTrade.getId();

    mPresenter.loadTransactionDetail(productId,tradeId);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showMessage(@NonNull String message) {
    // The message goes both to ToastUtils and to the base class's showToastMessage.
    ToastUtils.showShort(message);
    showToastMessage(message);
  }

  /**
   * Only toolbar_back is registered for clicks, and it closes the screen.
   */
  @OnClick({R.id.toolbar_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      //返回键
      case R.id.toolbar_back:
          finish();
          break;
    }
  }

  @Override
  public void showTradeDetail(TradeDetailBean tradeDetailBean) {
    tvTransactionCard.setText(tradeDetailBean.getSn());
    // Double.valueOf turns the amount into a Double for CommonFormatUtils.formatCurrency, and the
    // result gets a ¥ prefix.
    tvTransactionMoney.setText("¥" + CommonFormatUtils.formatCurrency(Double.valueOf(tradeDetailBean.getAmount())));
    Integer tradeType = tradeDetailBean.getTradeType();
    // A null trade type hides the whole type row instead of showing an empty value.
    if (tradeType == null) {
      rlTransactionDetailType.setVisibility(View.GONE);
    } else {
      rlTransactionDetailType.setVisibility(View.VISIBLE);
      // The type is non-null here, so unboxing is safe. 0 shows "T0", 1 shows "T1", and any other
      // value is shown as its number, so 2 shows "2".
      if (tradeType == 0) { //收款类型:T1、T0
        tvTransactionType.setText("T0");
      } else if (tradeType == 1) {
        tvTransactionType.setText("T1");
      } else {
        tvTransactionType.setText("" + tradeType);
      }
    }
    // The fee is formatted the same way as the amount.
    tvTransactionFee.setText("¥" + CommonFormatUtils.formatCurrency(Double.valueOf(tradeDetailBean.getFee())));
    tvTransactionNumber.setText(tradeDetailBean.getMachineSn());
    tvTransactionCreateTime.setText(tradeDetailBean.getOrderTime());
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the injection graph from the app component and a module that wraps this activity,
    // then injects fields such as mPresenter.
    TransactionDetailComponent.builder()
        .setAppComponent(appComponent)
        .setModule(new TransactionDetailModule(this))
        .build()
        .inject(this);
  }

}
