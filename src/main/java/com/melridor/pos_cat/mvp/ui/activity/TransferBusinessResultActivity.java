/*
 * Shows the result screen after a business transfer. Both clickable views simply finish it.
 * Destroying it posts a tagged refresh event on the default EventBus, so any subscriber listening
 * for that tag can reload its business list.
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

import app.contract.ResultView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.presenter.TransferBusinessResultPresenter;

import org.simple.eventbus.EventBus;

import app.di2.TransferBusinessResultComponent;

import app.provider.TransferBusinessResultModule;

import app.component.AppComponent;

public class TransferBusinessResultActivity extends MyBaseActivity<TransferBusinessResultPresenter> implements ResultView {

    @BindView(R.id.rl_check_business)
    RelativeLayout rlCheckBusiness;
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, with this activity passed to the module as its view.
        TransferBusinessResultComponent
                .builder()
                .appComponent(appComponent)
                .module(new TransferBusinessResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_transfer_business_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // Only the status bar style and the title are set here; this screen loads no data.
        setTitle("转移商户");
    }

    /**
     * Both loading hooks are empty, so no progress indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The post follows super.onDestroy and runs however the screen is closed: either button,
     * system back, or the system destroying it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts Boolean.TRUE under the "refresh_business_list" tag; only subscribers registered
        // for that tag receive it.
        EventBus.getDefault().post(Boolean.TRUE, "refresh_business_list");
    }

    @OnClick({R.id.rl_check_business, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both cases end the screen the same way, so the refresh event fires through onDestroy
            // in either case.
            case R.id.rl_check_business:
                finish();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
