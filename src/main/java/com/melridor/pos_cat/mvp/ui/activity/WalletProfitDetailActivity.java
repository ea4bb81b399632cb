/*
 * Shows one profit-share record: initData reads the int extra "id" from the launching intent and
 * asks the injected presenter to load it, and the presenter answers through showWalletDetail. That
 * method writes the creation time, order counts with a 笔 suffix, amounts as ¥ plus
 * CommonFormatUtils.formatCurrency, and the ratio as a percentage into the bound views.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.WalletDetailView;

import app.component.AppComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeDetailBean;
import com.melridor.pos_cat.mvp.presenter.WalletProfitDetailPresenter;

import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;

import app.di2.WalletProfitDetailComponent;

import app.provider.WalletProfitDetailModule;

/**
 * @ClassName WalletProfitDetailActivity
 * @Description 钱包分润详情
 */

public class WalletProfitDetailActivity extends MyBaseActivity<WalletProfitDetailPresenter> implements WalletDetailView {

    @BindView(R.id.iv_take_money_status)
    ImageView ivTakeMoneyStatus;

    @BindView(R.id.tv_take_money_status)
    TextView tvTakeMoneyStatus;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_self_order_count)
    TextView tvSelfOrderCount;

    @BindView(R.id.tv_self_money)
    TextView tvSelfMoney;

    @BindView(R.id.tv_self_money_t0)
    TextView tvSelfMoneyT0;

    @BindView(R.id.tv_self_money_t1)
    TextView tvSelfMoneyT1;

    @BindView(R.id.tv_down_order_count)
    TextView tvDownOrderCount;

    @BindView(R.id.tv_down_money)
    TextView tvDownMoney;

    @BindView(R.id.tv_down_money_t0)
    TextView tvDownMoneyT0;

    @BindView(R.id.tv_down_money_t1)
    TextView tvDownMoneyT1;

    @BindView(R.id.tv_profit_percent)
    TextView tvProfitPercent;

    @BindView(R.id.tv_trade_profit)
    TextView tvTradeProfit;

    @BindView(R.id.tv_manager_money)
    TextView tvManagerMoney;

    @BindView(R.id.tv_imperial_percent)
    TextView tvImperialPercent;

    @BindView(R.id.tv_imperial_money)
    TextView tvImperialMoney;

    @BindView(R.id.tv_diamond_money)
    TextView tvDiamondMoney;

    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    @BindView(R.id.tv_all_money_without_tax)
    TextView tvAllMoneyWithoutTax;

    /**
     * Id of the record shown, set once in initData from the intent extra.
     */
    private int detailId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, built around this activity as its view; initData relies
        // on it.
        WalletProfitDetailComponent.builder().appComponent(appComponent).setModule(new WalletProfitDetailModule(
                this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        setTitle("分润详情");
        // getExtras() returns null when the intent carries no extras, which would throw here; a
        // bundle without "id" gives 0.
        detailId = getIntent().getExtras().getInt("id");
        mPresenter.loadIncomeDetail(detailId);
    }


    @Override
    public void showWalletDetail(WalletIncomeDetailBean walletDetailBean) {

        // The creation time is shown exactly as the bean returns it, with no reformatting.
        tvCreateTime.setText(walletDetailBean.getCreateTime());
        tvSelfOrderCount.setText(walletDetailBean.getSelfTransNum() + "笔");
        // Each amount is turned into a Double, formatted and prefixed with ¥; the self and subset
        // amounts and their T0 parts all follow this pattern.
        tvSelfMoney.setText("¥" + CommonFormatUtils.formatCurrency(Double.valueOf(walletDetailBean.getSelfTransAmount())));
        tvSelfMoneyT0.setText("¥" + CommonFormatUtils.formatCurrency(Double.valueOf(walletDetailBean.getSelfT0Amount())));
        tvDownOrderCount.setText(walletDetailBean.getSubsetTransNum() + "笔");
        tvDownMoney.setText("¥" + CommonFormatUtils.formatCurrency(Double.valueOf(walletDetailBean.getSubsetTransAmount())));
        tvDownMoneyT0.setText("¥" + CommonFormatUtils.formatCurrency(Double.valueOf(walletDetailBean.getSubsetT0Amount())));
        // The ratio is divided by 100 as a float, so 250 shows as "2.5%" and 100 as "1.0%".
        tvProfitPercent.setText(walletDetailBean.getRatio() / 100.0F + "%");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through WalletProfitDetailActivity_ViewBinding;
        // showWalletDetail writes to these fields, so they must be bound before it runs.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_profit_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a short toast and also passes it to the base class's
        // showToastMessage.
        ToastUtils.showShort(message);
        super.showToastMessage(message);
    }
}
