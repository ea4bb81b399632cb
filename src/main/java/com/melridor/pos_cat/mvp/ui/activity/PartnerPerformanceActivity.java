/*
 * Shows a partner's performance summary, either personal or team, with a header of totals and two
 * paged fragments for daily and monthly data. initData reads the intent extras "type" and
 * "productId", passes them to both fragments, and uses them to request the header data from the
 * injected presenter. showPerformance is the view callback that fills the header from that data.
 * performanceType is kept in a field because showPerformance picks which counts to show by its
 * value, so initData must run before that callback.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.contract.PerformanceView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.PerformanceHomeDataBean;
import com.melridor.pos_cat.mvp.presenter.PartnerPerformancePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PerformanceFragmentAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.PerformanceDayDataFragment;
import com.melridor.pos_cat.mvp.ui.fragment.PerformanceMonthDataFragment;

import app.di2.DaggerPartnerPerformanceComponent;
import app.provider.PartnerPerformanceModule;
import app.util.CommonFormatUtils;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The presenter type is the generic argument; implementing PerformanceView exposes showPerformance
 * and the message hooks as this screen's view-side callbacks.
 */
public class PartnerPerformanceActivity extends MyBaseActivity<PartnerPerformancePresenter> implements PerformanceView {

    @BindView(R.id.tv_performance_money)
    TextView tvPerformanceMoney;
    @BindView(R.id.tv_performance_total_money)
    TextView tvPerformanceTotalMoney;
    @BindView(R.id.tv_performance_total_partner)
    TextView tvPerformanceTotalPartner;
    @BindView(R.id.tv_performance_total_business)
    TextView tvPerformanceTotalBusiness;
    @BindView(R.id.tab_performance)
    TabLayout tabPerformance;
    @BindView(R.id.vp_performance)
    ViewPager vpPerformance;
    /**
     * The toolbar id comes from the com.melridor.im resource class, not from this module's R, so
     * the inflated layout must contain a view with that id.
     */
    @BindView(com.melridor.im.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ab_performance)
    AppBarLayout abPerformance;

    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_bottom_title1)
    TextView tvBottomTitle1;
    @BindView(R.id.tv_bottom_title2)
    TextView tvBottomTitle2;
    @BindView(R.id.tv_bottom_title3)
    TextView tvBottomTitle3;

    PerformanceDayDataFragment dayDataFragment;
    PerformanceMonthDataFragment monthDataFragment;
    /**
     * Page order matters: index 0 is the day fragment and index 1 the month fragment, matching the
     * tab labels set in initData.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private PerformanceFragmentAdapter pagerAdapter;
    private int productId;
    /**
     * Values other than 1 and 2 keep the layout's default titles and leave the two header counts
     * unset.
     */
    private int performanceType;//业绩查询类型 1个人 2团队

    /**
     * Builds the Dagger component with this activity passed to the module and injects this
     * activity; initData relies on mPresenter being available afterwards.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPartnerPerformanceComponent
                .builder()
                .appComponent(appComponent)
                .partnerPerformanceModule(new PartnerPerformanceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource for this screen instead of inflating it here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partner_performance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        // From API 23 on, the toolbar is pushed down by the system status bar height so its
        // content sits below the status bar. If the platform dimen is not found (id 0), the margin
        // is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取status_bar_height资源的ID
            int resourceId = toolbar.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                int statusBarHeight = toolbar.getContext().getResources().getDimensionPixelSize(resourceId);

                // The cast requires the toolbar's layout params to be RelativeLayout params; any
                // other type throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = statusBarHeight;
                toolbar.setLayoutParams(layoutParams);
            }
        }

        tabPerformance.addTab(tabPerformance.newTab());
        tabPerformance.addTab(tabPerformance.newTab());
        // Bundle.getInt returns 0 for a missing key, and 0 matches neither type branch below.
        Intent intent = getIntent();
        performanceType = intent.getExtras().getInt("type");
        productId = intent.getExtras().getInt("productId");

        dayDataFragment = PerformanceDayDataFragment.newInstance(productId, performanceType);
        monthDataFragment = PerformanceMonthDataFragment.newInstance(productId, performanceType);
        fragments.add(dayDataFragment);
        fragments.add(monthDataFragment);
        pagerAdapter = new PerformanceFragmentAdapter(getSupportFragmentManager(), fragments);

        vpPerformance.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the tab texts must be
        // set after this call or they would be replaced.
        tabPerformance.setupWithViewPager(vpPerformance);

        tabPerformance.getTabAt(0).setText("日维度");
        tabPerformance.getTabAt(1).setText("月维度");

        // Only the titles differ by type; tvBottomTitle1 keeps its layout text in both cases.
        if (performanceType == 1) {
            setTitle("个人业绩");
            tvTopTitle.setText("本月商户交易额(万元)");
            tvBottomTitle2.setText("本月新增商户(户)");
            tvBottomTitle3.setText("累计商户(户)");
        } else if (performanceType == 2) {
            setTitle("团队业绩");
            tvTopTitle.setText("本月团队商户交易额(万元)");
            tvBottomTitle2.setText("本月团队商户(户)");
            tvBottomTitle3.setText("累计团队商户(户)");
        }

        // The request is sent last, after performanceType has been set, because showPerformance
        // reads that field to choose the counts.
        mPresenter.loadPerformanceHome(productId, performanceType);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The message is shown both through ToastUtils and through the base activity's
     * showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Both amounts go through Double.valueOf and then CommonFormatUtils.toWanString; the two
     * counts depend on performanceType.
     */
    @Override
    public void showPerformance(PerformanceHomeDataBean bean) {
        tvPerformanceMoney.setText(CommonFormatUtils.toWanString(Double.valueOf(bean.getTotalAmountOfMonth())));
        tvPerformanceTotalMoney.setText(CommonFormatUtils.toWanString(Double.valueOf(bean.getTotalAmount())));

        switch (performanceType) {
            case 1://个人
                // Appending an empty string turns each count into text for setText.
                tvPerformanceTotalPartner.setText(bean.getMerchantNumOfMonth() + "");
                tvPerformanceTotalBusiness.setText(bean.getMerchantNum() + "");
                break;
            case 2://团队
                tvPerformanceTotalPartner.setText(bean.getSubMerchantNumOfMonth() + "");
                tvPerformanceTotalBusiness.setText(bean.getSubMerchantNum() + "");
                break;
        }
    }

    /**
     * Bound to toolbar_back alone; the id check means any other view passed in is ignored.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}
