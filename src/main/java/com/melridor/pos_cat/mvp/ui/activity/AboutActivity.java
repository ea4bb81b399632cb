/*
 * Shows the installed version and three tappable rows. One row asks the presenter to check for an
 * update; the other two open WebActivity on page addresses taken from Constants.
 * setupActivityComponent builds the Dagger component with an AboutModule bound to this activity as
 * the view and injects the activity through it. showUpdateInfo, the UpdateView callback, then
 * either opens UpdateActivity or reports that nothing newer exists.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.UpdateView;
import app.di2.DaggerAboutComponent;
import app.provider.AboutModule;
import app.util.ActivityNavigator;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;
import com.melridor.pos_cat.mvp.presenter.AboutPresenter;

/**
 * 关于我们: the app's version, a check for a newer one (which opens the update screen), and the
 * user agreement and privacy policy pages (opened from the mine page).
 */
public class AboutActivity extends MyBaseActivity<AboutPresenter> implements UpdateView {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("关于我们");
        ((TextView) findViewById(R.id.tv_about_version)).setText("V" + AppUtils.getAppVersionName());
        // Every tap calls checkUpdate again; nothing here blocks repeated taps.
        findViewById(R.id.fl_about_update).setOnClickListener(v -> mPresenter.checkUpdate());
        // Both web rows pass a fixed title along with the page address.
        findViewById(R.id.fl_about_protocol).setOnClickListener(v -> WebActivity.navigation(this, Constants.H5_PROTOCOL, "用户协议"));
        findViewById(R.id.fl_about_privacy).setOnClickListener(v -> WebActivity.navigation(this, Constants.H5_PRIVACY, "隐私保护政策"));
    }

    /** A newer version opens the update screen; otherwise this one is the latest. */
    @Override
    public void showUpdateInfo(UpdateInfoBean updateInfo) {
        // A null bean and a bean whose getLastEdition() is null both take the message branch;
        // otherwise the whole bean goes to UpdateActivity, serialized under "updateInfoBean".
        if (updateInfo != null && updateInfo.getLastEdition() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("updateInfoBean", updateInfo);
            ActivityNavigator.startWithExtras(UpdateActivity.class, bundle);
        } else {
            showMessage("当前已是最新版本");
        }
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
        // Each message is shown twice: once as a short ToastUtils toast and once through the base
        // class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent.builder()
                .appComponent(appComponent)
                .repositoryModule(new AboutModule(this))
                .build()
                .injectAboutActivity(this);
    }
}
