/*
 * Shows the WeChat binding guide and an unbind button that calls the presenter, shown only when
 * the caller asks for it and the logged-in user is bound. A finished unbind comes back through the
 * ErrorPageView retry-page callback, which hides the button and closes the screen.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.ErrorPageView;
import app.di2.DaggerWxBindLearnComponent;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.presenter.WxBindLearnPresenter;

/**
 * 微信绑定教程: how to bind WeChat to receive the earnings messages; with the extra isShowUnbind
 * and a bound WeChat it offers 解除绑定 (opened from the add-merchant choice screen, which hides it).
 */
public class WxBindLearnActivity extends MyBaseActivity<WxBindLearnPresenter> implements ErrorPageView {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wx_bind_learn;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("微信绑定教程");
        // All three conditions must hold: with the extra true but getWxBind() not 1, or with no
        // user, the button stays hidden. The null check comes first, so getWxBind is never called
        // on a missing user.
        boolean showUnbind = getIntent().getBooleanExtra("isShowUnbind", false)
                && UserEntity.getUser() != null && UserEntity.getUser().getWxBind() == 1;
        View unbind = findViewById(R.id.btn_wx_unbind);
        unbind.setVisibility(showUnbind ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is hidden; a GONE view takes no taps, so it
        // only fires when the button is shown.
        unbind.setOnClickListener(v -> mPresenter.unbindWechat());
    }

    /** Unbound: the unbind button goes, and the screen closes. */
    @Override
    public void showRetryPage() {
        findViewById(R.id.btn_wx_unbind).setVisibility(View.GONE);
        finish();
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives this activity as its ErrorPageView, which is how the presenter's
        // results reach showRetryPage and showMessage.
        DaggerWxBindLearnComponent.builder()
                .appComponent(appComponent)
                .errorPageView(this)
                .build()
                .inject(this);
    }
}
