/*
 * Shows the details of one change request. initData reads the change id and type from the
 * launching intent's extras and passes them to the injected presenter. showOrganizationChange then
 * writes the loaded bean into the views that ButterKnife.bind attaches in onCreate. The bean's
 * status decides the label, the icon and which optional rows (remark, audit time, remark divider)
 * stay visible. The presenter itself comes from the component built in setupActivityComponent.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.OrganizationChangeView;
import app.di2.OrganizationChangeDetailComponent;
import app.provider.OrganizationChangeDetailModule;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.OrganizationChangeDetailBean;
import com.melridor.pos_cat.mvp.presenter.OrganizationChangeDetailPresenter;

import app.component.AppComponent;

import com.jess.arms.utils.Preconditions;

public class OrganizationChangeDetailActivity extends MyBaseActivity<OrganizationChangeDetailPresenter> implements OrganizationChangeView {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.tv_before_title)
    TextView tvBeforeTitle;
    @BindView(R.id.tv_before_info)
    TextView tvBeforeInfo;
    @BindView(R.id.tv_after_title)
    TextView tvAfterTitle;
    @BindView(R.id.tv_after_info)
    TextView tvAfterInfo;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.fl_remark)
    FrameLayout flRemark;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.fl_check_time)
    FrameLayout flCheckTime;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.view_remark)
    View viewRemark;

    //变更ID，变更类型
    private int changeId;
    private int type;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_organization_change_detail; //这里需要返回布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("变更详情");
        StatusBarUtil.setLightMode(this);
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an absent id or type is passed on as 0
        // rather than failing here.
        changeId = extras.getInt("id");
        type = extras.getInt("type");
        // Starts the load with the values just read; the screen's content is written only in
        // showOrganizationChange.
        mPresenter.loadChangeDetail(changeId, type);
    }

    @Override
    public void showOrganizationChange(OrganizationChangeDetailBean organizationChangeBean) {
        // Status picks the label, icon and optional rows: 0 hides the remark, audit time and
        // remark divider; 1 keeps the audit time but hides the remark; 2 shows the remark row. Any
        // other value matches no case, so those views keep whatever state they already had.
        switch (organizationChangeBean.getStatus()) {
            case 0:
                tvStatus.setText("审核中");
                ivStatus.setImageResource(R.mipmap.icon_upgrade_conduct);
                flRemark.setVisibility(View.GONE);
                flCheckTime.setVisibility(View.GONE);
                viewRemark.setVisibility(View.GONE);

                break;
            case 1:
                tvStatus.setText("已完成");
                ivStatus.setImageResource(R.mipmap.icon_upgrade_succeed);
                flRemark.setVisibility(View.GONE);
                viewRemark.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setText("已拒绝");
                ivStatus.setImageResource(R.mipmap.icon_upgrade_wrong);
                flRemark.setVisibility(View.VISIBLE);
                // With status 2 and an empty reason the row is first shown and then hidden again,
                // so only a non-empty reason leaves the remark and its divider visible.
                if (organizationChangeBean.getReason().equals("")) {
                    flRemark.setVisibility(View.GONE);
                    viewRemark.setVisibility(View.GONE);
                }
                break;
        }
        tvUserName.setText(organizationChangeBean.getChangeName());
        tvUserMobile.setText(organizationChangeBean.getChangeMobile());
        // Name and mobile are joined as name(mobile); for name X and mobile 100 the text becomes
        // X(100).
        tvBeforeInfo.setText(organizationChangeBean.getOldPartnerName() + "(" + organizationChangeBean.getOldPartnerMobile()+ ")");
        tvAfterInfo.setText(organizationChangeBean.getNewPartnerName() + "(" + organizationChangeBean.getNewPartnerMobile()+ ")");
        // These texts are set for every status, even when their rows are hidden, so showing a row
        // later needs no further set call.
        tvMark.setText(organizationChangeBean.getReason());
        tvCheckTime.setText(organizationChangeBean.getAuditTime());
        tvCreateTime.setText(organizationChangeBean.getCreateTime());
        // Glide loads the apply image into ivUpload asynchronously, tied to this activity's
        // lifecycle.
        Glide.with(this).load(organizationChangeBean.getApplyImage()).into(ivUpload);
        // Type 0 shows the partner-change label; every other value shows the merchant-change
        // label.
        tvChangeType.setText(organizationChangeBean.getType() == 0? "变更合伙人":"变更商家");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects this activity; initData calls mPresenter, so injection has to be done by then.
        OrganizationChangeDetailComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(new OrganizationChangeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }


    /**
     * The loading callbacks do nothing, so this screen shows no progress indicator while the
     * detail loads.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
