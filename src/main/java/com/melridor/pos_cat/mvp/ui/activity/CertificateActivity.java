/*
 * Fills four text views of the certificate layout from the stored user (name, referral code, grade
 * and join date), then wires the activity's Dagger component; the loading callbacks do nothing and
 * messages appear as short toasts.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.CourseView;
import app.di2.DaggerCertificateComponent;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.presenter.CertificatePresenter;

/**
 * 授权证书: the partner's certificate, made out to the real name with the referral code, the grade
 * and the date of joining (opened from the mine page).
 */
public class CertificateActivity extends MyBaseActivity<CertificatePresenter> implements CourseView {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_certificate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("授权证书");
        UserEntity user = UserEntity.getUser();
        // TextUtils.isEmpty treats null and the empty string alike, so either one falls back to
        // the display name.
        String name = TextUtils.isEmpty(user.getRealname()) ? user.getShowName() : user.getRealname();
        ((TextView) findViewById(R.id.tv_certificate_name)).setText(name);
        ((TextView) findViewById(R.id.tv_certificate_refer_key)).setText("推荐码：" + user.getReferKey());
        ((TextView) findViewById(R.id.tv_certificate_grade)).setText(user.getIncomeGradeName());
        // Only the part before the first space is shown: a value of the form date, space, time
        // keeps its date, a value without a space is shown whole, and null shows as empty.
        String joined = user.getCreateTime();
        ((TextView) findViewById(R.id.tv_certificate_date)).setText(joined == null ? "" : joined.split(" ")[0]);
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both appComponent and the view must be given before build, and inject then sets this
        // activity's injected members.
        DaggerCertificateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
