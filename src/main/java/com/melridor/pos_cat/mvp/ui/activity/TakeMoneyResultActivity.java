/*
 * Shows the outcome of a withdrawal and offers two exits. One exit views the income record list
 * for the wallet type passed in the Intent; the other goes back to the wallet. Each exit starts
 * the next screen and then finishes this one.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.SettingsView;
import app.di2.DaggerTakeMoneyResultComponent;
import app.provider.TakeMoneyResultModule;
import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.presenter.TakeMoneyResultPresenter;

public class TakeMoneyResultActivity extends MyBaseActivity<TakeMoneyResultPresenter> implements SettingsView {
    @BindView(R.id.btn_look_record)
    Button btnLookRecord;
    @BindView(R.id.btn_look_wallet)
    Button btnLookWallet;
    /**
     * Read from the Intent in initData, defaulting to 0 when absent, and forwarded unchanged to
     * the record list.
     */
    int walletType = 0;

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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTakeMoneyResultComponent.builder().appComponent(appComponent).module(new TakeMoneyResultModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        this.walletType = getIntent().getIntExtra("walletType", 0);
        setTitle("提现结果");
    }

    @OnClick({R.id.btn_look_record, R.id.btn_look_wallet})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.btn_look_record) {
            if (id != R.id.btn_look_wallet) {
                return;
            }
            // Finishes the withdrawal screen and any open wallet screens before starting a fresh
            // wallet screen. That leaves the newly started screen as the only wallet screen.
            com.blankj.utilcode.util.ActivityUtils.finishActivity(TakeMoneyActivity.class);
            com.blankj.utilcode.util.ActivityUtils.finishActivity(MyWalletActivity.class);
            ActivityNavigator.startActivity(MyWalletActivity.class);
            closeActivity();
            return;
        }
        // The wallet type travels in a Bundle, so the list opens on the wallet type this screen
        // was started with.
        Bundle bundle = new Bundle();
        bundle.putInt("walletType", this.walletType);
        // Hands the target class and the bundle to ActivityNavigator, and this screen is finished
        // right after.
        ActivityNavigator.startCheckedWithExtras(WalletIncomeListActivity.class, bundle);
        finish();
    }

    @Override
    public void closeActivity() {
        finish();
    }
}
