/*
 * Shows one withdrawal record: initData reads the int extra "id" that WalletListActivity puts in
 * its bundle and asks the injected presenter for the detail, which comes back through
 * showTakeMoneyDetail. That method fills the amount, cash amount, fee, time, bank name, sn and
 * card fields, and picks a status text and icon from the status code. Only status 2 reveals the
 * failure frame, together with the record's remark.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.TakeMoneyDetailView;

import app.component.AppComponent;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.TakeMoneyDetailBean;
import com.melridor.pos_cat.mvp.presenter.WalletTakeMoneyDetailPresenter;

import app.util.CommonFormatUtils;

import app.di2.DaggerWalletTakeMoneyDetailComponent;

import app.provider.WalletTakeMoneyDetailModule;

/**
 * @ClassName WalletTakeMoneyDetailActivity
 * @Description 提现明细
 */

public class WalletTakeMoneyDetailActivity extends MyBaseActivity<WalletTakeMoneyDetailPresenter> implements TakeMoneyDetailView {

    @BindView(R.id.iv_take_money_status)
    ImageView ivTakeMoneyStatus;

    @BindView(R.id.tv_take_money_status)
    TextView tvTakeMoneyStatus;

    @BindView(R.id.tv_wallet_from)
    TextView tvWalletFrom;

    @BindView(R.id.tv_wallet_fee)
    TextView tvWalletFee;

    @BindView(R.id.tv_wallet_time)
    TextView tvWalletTime;

    @BindView(R.id.tv_wallet_order)
    TextView tvWalletOrder;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;

    @BindView(R.id.tv_wallet_card)
    TextView tvWalletCard;

    @BindView(R.id.fl_wallet_failed)
    FrameLayout flWalletFailed;

    @BindView(R.id.tv_wallet_failed)
    TextView tvWalletFailed;
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component with a module around this activity as its view; the
        // injection supplies mPresenter, which initData then calls.
        DaggerWalletTakeMoneyDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new WalletTakeMoneyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("提现详情");
        StatusBarUtil.setLightMode(this);

        // getExtras() returns null when the intent has no extras, which would throw here; a bundle
        // without "id" yields 0.
        int  id = getIntent().getExtras().getInt("id");

        mPresenter.loadTakeMoneyDetail(id);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_take_money_detail;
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
    }

    @Override
    public void showTakeMoneyDetail(TakeMoneyDetailBean takeMoneyDetailBean) {


        // Amount, cash amount and fee each become a Double, go through formatCurrency and get a ¥
        // prefix.
        tvMoney.setText("¥"+ CommonFormatUtils.formatCurrency(Double.valueOf(takeMoneyDetailBean.getAmount())));

        // Codes 0 and 1 share the same icon and differ only in text; a code outside 0 to 3 leaves
        // the text and icon as the layout set them.
        switch (takeMoneyDetailBean.getStatus()){

            case 0:
                tvTakeMoneyStatus.setText("系统审核中");
                ivTakeMoneyStatus.setImageResource(R.mipmap.icon_wallet_conduct);
                break;
            
            case 1:
                tvTakeMoneyStatus.setText("提现中");
                ivTakeMoneyStatus.setImageResource(R.mipmap.icon_wallet_conduct);
                break;
            
            case  2:
                tvTakeMoneyStatus.setText("提现失败");
                ivTakeMoneyStatus.setImageResource(R.mipmap.icon_wallet_wrong);
                // The failure frame is made visible only here and is never hidden in this method,
                // so for other codes it keeps the visibility the layout gives it.
                flWalletFailed.setVisibility(View.VISIBLE);
                tvWalletFailed.setText(takeMoneyDetailBean.getRemark());
                break;
            
            case 3:
                tvTakeMoneyStatus.setText("已提现");
                ivTakeMoneyStatus.setImageResource(R.mipmap.icon_wallet_succeed);
                break;

            default:
                break;
        }

        tvWalletMoney.setText("¥"+ CommonFormatUtils.formatCurrency(Double.valueOf(takeMoneyDetailBean.getCashAmount())));

        tvWalletFee.setText("¥"+ CommonFormatUtils.formatCurrency(Double.valueOf(takeMoneyDetailBean.getFee())));

        // Time, bank name, sn and card are shown as returned, with no formatting.
        tvWalletTime.setText(takeMoneyDetailBean.getCreateTime());

        tvWalletFrom.setText(takeMoneyDetailBean.getBankName());

        tvWalletOrder.setText(takeMoneyDetailBean.getSn());

        tvWalletCard.setText(takeMoneyDetailBean.getBankCard());

    }
}
