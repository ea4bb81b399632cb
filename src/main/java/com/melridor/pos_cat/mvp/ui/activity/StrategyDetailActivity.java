/*
 * Shows one strategy's detail page. initData reads the id extra and asks the injected presenter to
 * load it, and showStrategyDetail wraps the bean's HTML content in a styled page and loads it into
 * the WebView.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.StrategyDetailView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.StrategyDetailBean;
import com.melridor.pos_cat.mvp.presenter.StrategyDetailPresenter;

import app.component.AppComponent;

import com.jess.arms.utils.Preconditions;

import app.di2.StrategyDetailComponent;

import app.provider.StrategyDetailModule;

public class StrategyDetailActivity extends MyBaseActivity<StrategyDetailPresenter> implements StrategyDetailView {

    @BindView(R.id.wv_detail)
    WebView wvDetail;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("详情");
        // The launching intent must carry extras; if they hold no "id" key, Bundle.getInt returns
        // 0 and that id is requested.
        int id = getIntent().getExtras().getInt("id");
        mPresenter.loadStrategyDetail(id);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_strategy_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around a module holding this view and injects mPresenter,
        // which initData uses, so injection has to be done before initData runs.
        StrategyDetailComponent.newBuilder()
                .appComponent(appComponent)
                .module(new StrategyDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, so no toast is shown for it.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showStrategyDetail(StrategyDetailBean bean) {
        // Images are scaled to the page width, and body text is sized relative to the viewport: on
        // a 360px-wide viewport, 1vw is 3.6px, the root font is 48px and the body font is 0.32 ×
        // 48 = 15.36px.
        String html = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-right:16px;margin-left:16px;margin-top:15px;font-size: 0.32rem;" +
                "word-wrap:break-word;}html {font-size: 13.33333vw;}</style></header>" + bean.getContent() + "</html>";
        // Passes null for the base and history URLs, so the content is loaded with no base URL of
        // its own to resolve relative links against.
        wvDetail.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
