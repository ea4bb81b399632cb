/*
 * Shows the wallet screen: balances and totals from the presenter, plus entries to coupon
 * purchase, withdrawal, bank cards and income lists. Each onResume asks the presenter for fresh
 * wallet info. showWalletBalance stores the reply in walletInfo and in the withdrawal figures,
 * which onViewClicked reads later. Until the first reply arrives, walletInfo is null and the
 * double fields are 0, so the coupon and withdrawal paths check walletInfo before navigating.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.WalletBalanceView;
import app.di2.DaggerMyWalletComponent;
import app.provider.MyWalletModule;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;
import com.melridor.pos_cat.mvp.presenter.MyWalletPresenter;

import com.blankj.utilcode.util.ToastUtils;

public class MyWalletActivity extends MyBaseActivity<MyWalletPresenter> implements WalletBalanceView {
	
	
	@BindView(R.id.tv_my_balance)
	TextView tvMyBalance;//账户余额
	
	@BindView(R.id.btn_take_money)
	Button btnTakeMoney;//提现
	
	@BindView(R.id.tv_all_divide)
	TextView tvAllDivide;//累计分润
	
	@BindView(R.id.fl_all_divide)
	FrameLayout flAllDivide;//累计分润布局
	
	@BindView(R.id.tv_all_bonus)
	TextView tvAllBonus;//累计津贴
	
	@BindView(R.id.fl_all_bonus)
	FrameLayout flAllBonus;//累计津贴
	
	
	@BindView(R.id.tv_already_take)
	TextView tvAlreadyTake;//已提现
	
	@BindView(R.id.fl_already_take)
	FrameLayout flAlreadyTake;//已提现布局
	
	@BindView(R.id.toolbar_right)
	TextView toolbarRight;
	
	@BindView(R.id.tv_my_balance_cloud)
	TextView tvMyBalanceCloud;//云钱包
	
	@BindView(R.id.tv_my_wallet_total_in)
	TextView tvMyWalletTotalIn;//累计收入
	
	/**
	 * Holds the larger of the two wallet balances; withdrawal compares it with cashFee and
	 * minAmount.
	 */
	private double availableBalance;//可提现余额
	private double cashFee;//提现手续费
	private double minAmount;//最低提现额度
	
	private double klyWallet;//云钱包
	
	private WalletInfoBean walletInfo;//钱包总信息
	
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerMyWalletComponent.builder()
				.setAppComponent(appComponent)
				.setModule(new MyWalletModule(this))
				.build()
				.inject(this);
	}
	
	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_my_wallet;
	}
	
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		setTitle("钱包");
		StatusBarUtil.setLightMode(MyWalletActivity.this);
		
		// This toolbar text serves as the bank-card entry, handled in onViewClicked.
		toolbarRight.setVisibility(View.VISIBLE);
		toolbarRight.setText("银行卡");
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
		ToastUtils.showShort( message);
		showToastMessage(message);
		
	}
	
	@Override
	public void showWalletBalance(WalletInfoBean data) {
		walletInfo = data;
		tvMyBalance.setText(CommonFormatUtils.formatCurrency(data.getWallet()));
		tvAllDivide.setText(CommonFormatUtils.formatCurrency(data.getTotalIn()));
		tvAlreadyTake.setText(CommonFormatUtils.formatCurrency(data.getTotalOut()));
		// Example: wallet 50.00 and klyWallet 80.00 give 80.00. When the two are equal,
		// klyWallet's value is taken.
		availableBalance = data.getWallet() > data.getKlyWallet() ? data.getWallet() : data.getKlyWallet();//取云钱包与普通钱包中最高的
		cashFee = data.getCashFee();
		minAmount = data.getMinAmount();
		
		klyWallet = data.getKlyWallet();
		tvMyBalanceCloud.setText(CommonFormatUtils.formatCurrency(data.getKlyWallet()));
		tvMyWalletTotalIn.setText(CommonFormatUtils.formatCurrency(data.getTotalIn()));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Loading in onResume rather than initData refreshes the figures every time the screen
		// returns to the front.
		mPresenter.loadWalletInfo();
	}
	
	@OnClick({R.id.btn_buy_coupon, R.id.fl_all_divide, R.id.fl_all_bonus, R.id.fl_already_take, R.id.toolbar_right, R.id.btn_take_money})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_buy_coupon:
				// walletInfo stays null until the first reply, so taps before then do nothing.
				if (null == walletInfo) {
					return;
				}
				Bundle bundle1 = new Bundle();
				bundle1.putDouble("balance", walletInfo.getWallet());
				bundle1.putDouble("historyPoint", walletInfo.getHistoryPoint());
				ActivityNavigator.startCheckedWithExtras(BuyCouponActivity.class, bundle1);
				break;
			case R.id.toolbar_right: // 银行卡
				ActivityNavigator.startActivity(MyBankActivity.class);
				break;
			case R.id.btn_take_money://提现
				// Example: availableBalance 80, cashFee 2 and minAmount 100; 80 is below 100, so
				// "余额不足" is shown and no screen opens.
				if (availableBalance < cashFee || availableBalance < minAmount) {
					showMessage("余额不足");
					return;
				}
				// Users with no ID card number are sent to identity verification instead of
				// withdrawal.
				if (TextUtils.isEmpty(UserEntity.getUser().getIdcard())) {
					ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
					return;
				}
				if (null == walletInfo) {
					return;
				}
				Bundle bundle = new Bundle();
				// The whole bean is passed as a Serializable extra, so TakeMoneyActivity receives
				// the same figures shown here.
				bundle.putSerializable("walletBean", walletInfo);
				ActivityNavigator.startCheckedWithExtras(TakeMoneyActivity.class, bundle);
				
				break;
			case R.id.fl_all_divide://查看累计分润
				
				Bundle bundleAllDivide = new Bundle();
				// walletType selects which list WalletIncomeListActivity shows: 0 for the
				// cumulative-divide entry, and 1 below for withdrawals already taken.
				bundleAllDivide.putInt("walletType", 0);
				ActivityNavigator.startCheckedWithExtras(WalletIncomeListActivity.class, bundleAllDivide);
				
				break;
			case R.id.fl_already_take:  //已提现
				Bundle bundleAlreadyTake = new Bundle();
				bundleAlreadyTake.putInt("walletType", 1);
				ActivityNavigator.startCheckedWithExtras(WalletIncomeListActivity.class, bundleAlreadyTake);
				break;
			
			default:
				break;
		}
	}
}
