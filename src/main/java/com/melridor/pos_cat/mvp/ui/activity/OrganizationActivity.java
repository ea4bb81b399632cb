/*
 * initData asks the presenter for the organization info, and showOrganizationInfo writes the bean
 * into three text views while copying its mobile into a field. That field links the data path to
 * the click path: onViewClicked reads it when fl_mobile is tapped. All three tappable rows share
 * onViewClicked, which dispatches on the view id.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.OrganizationView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.OrganizationInfoBean;
import com.melridor.pos_cat.mvp.presenter.OrganizationPresenter;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;

import app.di2.OrganizationComponentImpl;

import app.provider.OrganizationModule;

import app.component.AppComponent;

/**
 * Shows the user's organization details and offers three tappable rows. Two of them pass a mobile
 * number to PhoneUtils.call.
 */
public class OrganizationActivity extends MyBaseActivity<OrganizationPresenter> implements OrganizationView {
    @BindView(R.id.tv_organization_name)
    TextView tvOrganizationName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.fl_machine_list)
    FrameLayout flMachineList;
    @BindView(R.id.tv_organization_mobile)
    TextView tvOrganizationMobile;
    @BindView(R.id.ll_organization_show)
    LinearLayout llOrganizationShow;
    @BindView(R.id.fl_maker_show)
    FrameLayout flMakerShow;
    @BindView(R.id.tv_service_tel)
    TextView tvServiceTel;

    /**
     * Starts empty so that a tap on fl_mobile before any info arrives dials nothing; each non-null
     * bean overwrites it, possibly with null.
     */
    private String mobile = "";

    @Override
    public void showOrganizationInfo(OrganizationInfoBean bean) {
        // A null bean is ignored, leaving the earlier texts and mobile in place.
        if (bean != null) {
            // If the bean has no mobile, getMobile may return null; onViewClicked skips the
            // call in that case.
            mobile = bean.getMobile();
            tvOrganizationName.setText(bean.getName());
            tvUserName.setText(bean.getRealname());
            tvOrganizationMobile.setText(bean.getMobile());
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_organization;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("机构专区");
        StatusBarUtil.setLightMode(this);
        // Called after the title and status bar are set; the three text views keep their layout
        // contents until showOrganizationInfo fills them.
        mPresenter.requestOrganizationInfo();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent plus an OrganizationModule given
        // this activity, then injects into this activity.
        OrganizationComponentImpl.builder()
                .appComponent(appComponent)
                .organizationModule(new OrganizationModule(this))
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
        // The same message is passed both to ToastUtils and to showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * fl_mobile has no bound field; listing it here is what makes the binding attach this handler
     * to it.
     */
    @OnClick({R.id.fl_machine_list, R.id.fl_maker_show, R.id.fl_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_machine_list:
                ActivityNavigator.startActivity(MachineTransactionActivity.class);
                break;
            case R.id.fl_mobile:
                // only when the organization info supplied a mobile number
                if (mobile != null && !mobile.equals("")) {
                    PhoneUtils.call(mobile);
                }
                break;
            case R.id.fl_maker_show:
                // Unlike fl_mobile, the number comes from the current UserEntity rather than from
                // the bean, and it is passed to PhoneUtils.call without an empty check.
                PhoneUtils.call(UserEntity.getUser().getFirstInsMobile());
                break;
            // Only the three ids listed in @OnClick are routed here, so this branch does nothing.
            default:
                break;
        }

    }
}
