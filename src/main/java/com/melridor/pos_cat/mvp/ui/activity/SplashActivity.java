/*
 * Drives the launch screen through two flags and a main-thread Handler. updateChecked makes the
 * update check a one-shot, no matter which of the countdown, skip, empty banners or hideBanner
 * reaches it first. leaving makes sure only one next screen is started, whether a late showHome or
 * a banner click comes second. Every exit removes the pending countdown, and onDestroy removes it
 * again.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.ProductMineRuleBean;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;
import com.melridor.pos_cat.mvp.presenter.SplashPresenter;

import java.util.List;

import app.component.AppComponent;
import app.contract.HomeView;
import app.di2.DaggerSplashComponent;

/**
 * 启动页：加载系统配置与启动广告（SplashPresenter.loadSysConfig → loadBanners），已登录时取产品规则，
 * 广告倒计时结束或跳过后检查版本（checkAppUpdate），再进入首页（已登录）或登录页。
 * 点击广告时带着广告（"banner"）进入首页，由 MainActivity 处理跳转。
 */
public class SplashActivity extends MyBaseActivity<SplashPresenter> implements HomeView {

    /** 广告展示秒数 */
    private static final int AD_SECONDS = 3;

    private ImageView advImage;
    private TextView skipText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts down from AD_SECONDS and is never reset, so the label starts at 3.
     */
    private int secondsLeft = AD_SECONDS;
    /**
     * True once checkAppUpdate has been requested; it also tells hideBanner that a failure came
     * after the update check.
     */
    private boolean updateChecked;
    /**
     * True once a next screen has been started; showHome and openBanner return early when it is
     * set.
     */
    private boolean leaving;

    /**
     * Ticks once a second. showBanners shows "跳过 3", the first tick shows 2, the second 1, and the
     * third reaches 0 and calls checkUpdate instead of reposting.
     */
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                checkUpdate();
            } else {
                skipText.setText("跳过 " + secondsLeft);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .setAppComponent(appComponent)
                .setSplashView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        advImage = findViewById(R.id.iv_splash_adv);
        skipText = findViewById(R.id.tv_splash_skip);
        // Skipping goes straight to the update check, which also stops the countdown.
        skipText.setOnClickListener(v -> checkUpdate());
        // The results arrive later through showBanners, hideBanner or showMineRules.
        mPresenter.loadSysConfig();
        if (UserEntity.isLogin()) {
            mPresenter.loadProductRules();
        }
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        if (bannerBeans == null || bannerBeans.isEmpty()) {
            checkUpdate();
            return;
        }
        // Only the first banner of the list is shown.
        BannerBean banner = bannerBeans.get(0);
        advImage.setVisibility(View.VISIBLE);
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(banner.getImage()).imageView(advImage).build());
        advImage.setOnClickListener(v -> openBanner(banner));
        skipText.setVisibility(View.VISIBLE);
        skipText.setText("跳过 " + secondsLeft);
        // The first tick comes one second from now; the label already shows the full count.
        handler.postDelayed(countdown, 1000);
    }

    @Override
    public void hideBanner() {
        advImage.setVisibility(View.GONE);
        skipText.setVisibility(View.GONE);
        // Stops a running countdown so it cannot call checkUpdate after this.
        handler.removeCallbacks(countdown);
        // 配置或广告加载失败时仍检查版本；版本检查本身失败时直接进入
        if (updateChecked) {
            showHome();
        } else {
            checkUpdate();
        }
    }

    @Override
    public void showMineRules(List<ProductMineRuleBean> list) {
        // SplashPresenter 已保存规则（UserEntity.setProductRulesListBeans）
    }

    @Override
    public void showUpdate(UpdateInfoBean updateInfo) {
        // Only a last edition flagged compulsory diverts to UpdateActivity; a null info or a null
        // edition falls through to showHome.
        if (updateInfo != null && updateInfo.getLastEdition() != null && updateInfo.getLastEdition().isBCompel()) {
            // 强制更新：先去更新页
            Bundle bundle = new Bundle();
            bundle.putSerializable("updateInfoBean", updateInfo);
            // Set before starting the update screen so a pending showHome or banner click does
            // nothing.
            leaving = true;
            startActivity(new Intent(this, UpdateActivity.class).putExtras(bundle));
            finish();
            return;
        }
        showHome();
    }

    @Override
    public void showHome() {
        if (leaving) {
            return;
        }
        leaving = true;
        // Login state is read at the moment of leaving, not at start.
        startActivity(new Intent(this, UserEntity.isLogin() ? MainActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.show(message);
    }

    private void checkUpdate() {
        // Removing the callback first means a skip tap stops the ticks even when the check has
        // already run.
        handler.removeCallbacks(countdown);
        if (updateChecked) {
            return;
        }
        updateChecked = true;
        mPresenter.checkAppUpdate();
    }

    private void openBanner(BannerBean banner) {
        if (leaving) {
            return;
        }
        handler.removeCallbacks(countdown);
        leaving = true;
        // Without a login the banner is not passed on; only LoginActivity opens.
        if (UserEntity.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("banner", banner);
            startActivity(new Intent(this, MainActivity.class).putExtras(bundle));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Keeps the countdown from running against a destroyed activity.
        handler.removeCallbacks(countdown);
        super.onDestroy();
    }
}
