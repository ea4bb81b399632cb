/*
 * Shows a single bonus record. initData reads typeId and productId from the intent, each falling
 * back to -1 when absent, and passes both to the presenter's loadBonusList. The presenter replies
 * through showIncomeBonusDetail, which fills the amount, point, product name, creation time and
 * merchant name views.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.IncomeBonusView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeListDetailBonusBean;
import com.melridor.pos_cat.mvp.presenter.WalletIncomeListDetailBonusPresenter;

import app.di2.WalletIncomeListDetailBonusComponentImpl;

import app.util.CommonFormatUtils;

import app.component.AppComponent;

import com.blankj.utilcode.util.ToastUtils;

public class WalletIncomeListDetailBonusActivity extends MyBaseActivity<WalletIncomeListDetailBonusPresenter> implements IncomeBonusView {


    @BindView(R.id.tv_wallet_income_list_detail_bonus_money)
    TextView tvWalletIncomeListDetailBonusMoney;
    @BindView(R.id.iv_wallet_income_list_detail_bonus_status)
    ImageView ivWalletIncomeListDetailBonusStatus;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_status)
    TextView tvWalletIncomeListDetailBonusStatus;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_time)
    TextView tvWalletIncomeListDetailBonusTime;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_business)
    TextView tvWalletIncomeListDetailBonusBusiness;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_point)
    TextView tvWalletIncomeListDetailBonusPoint;
    @BindView(R.id.tv_wallet_income_list_detail_bonus_type)
    TextView tvWalletIncomeListDetailBonusType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WalletIncomeListDetailBonusComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_income_list_detail_bonus;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("账单详情");
        Intent intent = getIntent();
        // Both ids use -1 when the intent lacks the extra, and they are forwarded in the order
        // typeId, productId.
        int typeId = intent.getIntExtra("typeId", -1);
        int productId = intent.getIntExtra("productId",-1);

        mPresenter.loadBonusList(typeId,productId);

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

    @Override
    public void showIncomeBonusDetail(WalletIncomeListDetailBonusBean bonusBean) {
        // Expects a non-null bonusBean, since every line below reads from it; the amount is
        // formatted with formatCurrency and prefixed with the currency sign.
        tvWalletIncomeListDetailBonusMoney.setText("¥"+ CommonFormatUtils.formatCurrency(Double.valueOf(bonusBean.getAmount())));

        // Concatenating with an empty string turns the point into text whatever its type, so
        // setText receives a CharSequence rather than an int, which TextView would treat as a
        // string resource id.
        tvWalletIncomeListDetailBonusPoint.setText(""+bonusBean.getPoint());
        tvWalletIncomeListDetailBonusType.setText(bonusBean.getProductName());
        tvWalletIncomeListDetailBonusTime.setText(bonusBean.getCreateTime());
        tvWalletIncomeListDetailBonusBusiness.setText(bonusBean.getMerchantRealname());
    }
}
