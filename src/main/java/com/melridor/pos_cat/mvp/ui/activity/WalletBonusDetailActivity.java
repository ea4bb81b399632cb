/*
 * Shows the details of one activation bonus. initData reads the bonus id from the launching intent
 * and asks WalletBonusDetailPresenter to load it, and showBonusDetail, from BonusDetailView, fills
 * in the amount, business name and creation time.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.BonusDetailView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.BonusDetailBean;
import com.melridor.pos_cat.mvp.presenter.WalletBonusDetailPresenter;

import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;

import app.di2.DaggerWalletBonusDetailComponent;

import app.provider.WalletBonusDetailModule;

import app.component.AppComponent;

/**
 * 激活奖励详情
 */
public class WalletBonusDetailActivity extends MyBaseActivity<WalletBonusDetailPresenter> implements BonusDetailView {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_bonus_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {



        setTitle("激活详情");

        //设置状态栏
        StatusBarUtil.setLightMode(this);

        // Bundle.getInt returns 0 when the extras have no "id" key.
        int bonusId = getIntent().getExtras().getInt("id");

        mPresenter.loadBonusDetail(bonusId);



    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, supplying this activity as the view through WalletBonusDetailModule.
        DaggerWalletBonusDetailComponent.builder().appComponent(appComponent)
                .module(new WalletBonusDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * No loading indicator is shown on this screen; both loading callbacks are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBonusDetail(BonusDetailBean bonusDetailBean) {
        // The amount string is parsed with Double.valueOf, which throws NumberFormatException on
        // non-numeric text. For example, "12.5" is parsed, formatted by
        // CommonFormatUtils.formatCurrency and shown after the yuan sign.
        tvMoney.setText("¥"+ CommonFormatUtils.formatCurrency(Double.valueOf(bonusDetailBean.getAmount())));
        tvCreateTime.setText(bonusDetailBean.getCreateTime());
        tvBusinessName.setText(bonusDetailBean.getBusinessName());
    }
}
