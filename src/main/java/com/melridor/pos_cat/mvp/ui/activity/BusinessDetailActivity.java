/*
 * Shows one merchant's transaction summary and a line chart of its amounts, and offers SMS and
 * call shortcuts to the merchant's mobile. initData reads the merchant from the intent, names it
 * in the header and asks the presenter to load the detail. showBusinessDetail stores the result in
 * detailBean, fills the amount texts and draws the year chart. The year and week tabs call
 * refreshChart, which rebuilds the shared label and value lists from detailBean and passes them to
 * chartHelper.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.jaeger.library.StatusBarUtil;
import app.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.util.AmountFormatUtils;
import app.util.ChartHelper;
import com.melridor.pos_cat.app.view.RoundImageView;
import com.melridor.pos_cat.contract.mvp.IBusinessDetailView;
import com.melridor.pos_cat.di.component.DaggerBusinessDetailComponent;
import com.melridor.pos_cat.di.module.BusinessDetailModule;
import com.melridor.pos_cat.mvp.model.entity.BusinessDetailBean;
import com.melridor.pos_cat.mvp.model.entity.MyBusinessListBean;
import com.melridor.pos_cat.mvp.presenter.BusinessDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class BusinessDetailActivity extends MyBaseActivity<BusinessDetailPresenter> implements IBusinessDetailView {


    @BindView(R.id.chart_recommend)
    LineChart chartRecommend;
    @BindView(R.id.iv_business_detail_photo)
    RoundImageView ivBusinessDetailPhoto;
    @BindView(R.id.tv_business_detail_name)
    TextView tvBusinessDetailName;
    @BindView(R.id.tv_detail_recommend_money)
    TextView tvDetailRecommendMoney;
    @BindView(R.id.tv_detail_recommend_money_decimal)
    TextView tvDetailRecommendMoneyDecimal;
    @BindView(R.id.tv_detail_total_recommend_money)
    TextView tvDetailTotalRecommendMoney;
    @BindView(R.id.tv_detail_total_recommend_money_decimal)
    TextView tvDetailTotalRecommendMoneyDecimal;
    @BindView(R.id.rl_chart_title_recommend_week)
    RelativeLayout rlChartTitleRecommendWeek;
    @BindView(R.id.rl_chart_title_recommend_year)
    RelativeLayout rlChartTitleRecommendYear;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_qr)
    TextView tvQr;
    @BindView(R.id.tv_qr_money)
    TextView tvQrMoney;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_to_money)
    TextView tvToMoney;
    @BindView(R.id.rl_transaction_detail)
    RelativeLayout rlTransactionDetail;
    @BindView(R.id.rl_business_detail_call)
    RelativeLayout rlBusinessDetailCall;
    @BindView(R.id.rl_business_detail_msg)
    RelativeLayout rlBusinessDetailMsg;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.imgv_back)
    ImageView imgvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(com.melridor.im.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sc_data)
    ScrollView scData;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;

    /**
     * Both are set in initData. productId falls back to -1 when the extra is absent, and both ids
     * are passed to the presenter.
     */
    private int productId;
    private int merchantId;
    /**
     * The serialized merchant row from the "business_data" extra; it supplies merchantId, the
     * header name and the contact number.
     */
    private MyBusinessListBean business;

    /**
     * Reused by every refreshChart call, which clears them first, so one chart never mixes year
     * and week points.
     */
    private List<String> chartLabels = new ArrayList<>();
    private List<Double> chartValues = new ArrayList<>();
    private ChartHelper chartHelper;
    /**
     * Starts as an empty bean whose lists are null, so a tab click before the data arrives draws
     * an empty chart; showBusinessDetail replaces it.
     */
    private BusinessDetailBean detailBean = new BusinessDetailBean();

    /**
     * Type 0 charts monthDatas (year) and any other value charts dayDatas (week). Each entry adds
     * its label and its rounded totalAmount at the same index, so labels and values stay paired:
     * three month entries give three labels and three values.
     */
    public void refreshChart(int type) {
        chartLabels.clear();
        chartValues.clear();
        if (type == 0) {
            //最近一年的数据
            if (detailBean != null && detailBean.getMonthDatas() != null) {
                for (int i = 0; i < detailBean.getMonthDatas().size(); i++) {
                    chartLabels.add(detailBean.getMonthDatas().get(i).getMonth());
                    chartValues.add(AmountFormatUtils.roundAmount(detailBean.getMonthDatas().get(i).getTotalAmount()));
                }
            }
        } else {
            //周数据
            if (detailBean != null && detailBean.getDayDatas() != null) {
                for (int i = 0; i < detailBean.getDayDatas().size(); i++) {
                    chartLabels.add(detailBean.getDayDatas().get(i).getDayTime());
                    chartValues.add(AmountFormatUtils.roundAmount(detailBean.getDayDatas().get(i).getTotalAmount()));
                }
            }
        }
        // The helper receives the new lists, sets up chartRecommend and updates its data; animateX
        // then animates the line over 1000 ms.
        chartHelper.setLabels(chartLabels);
        chartHelper.setValues2(chartValues);
        chartHelper.setupChart(chartRecommend);
        chartHelper.updateChartData();
        chartRecommend.animateX(1000);
    }

    @Override
    public void showBusinessDetail(BusinessDetailBean data) {
        // Stored first so that later tab clicks chart this response.
        this.detailBean = data;
        // Both amounts are rounded and then formatted to text before being split for display.
        String monthAmount = AmountFormatUtils.toAmountString(AmountFormatUtils.roundAmount(data.getTotalAmountOfMonth()));
        String totalAmount = AmountFormatUtils.toAmountString(AmountFormatUtils.roundAmount(data.getTotalAmount()));

        SpanUtils su2 = new SpanUtils();
        // The part before the first '.' is drawn at size 24 and the point with its decimals at
        // size 14, so "1234.56" shows "1234" large and ".56" small.
        su2.append(totalAmount.substring(0, totalAmount.indexOf(".")));
        su2.setFontSize(24, true);
        su2.append(totalAmount.substring(totalAmount.indexOf(".")));
        su2.setFontSize(14, true);
        SpannableStringBuilder ssb2 = su2.create();

        SpanUtils su3 = new SpanUtils();
        su3.append(monthAmount.substring(0, monthAmount.indexOf(".")));
        su3.setFontSize(24, true);
        su3.append(monthAmount.substring(monthAmount.indexOf(".")));
        su3.setFontSize(14, true);
        SpannableStringBuilder ssb3 = su3.create();

        // The monthly figure goes to tvDetailRecommendMoney and the overall total to
        // tvDetailTotalRecommendMoney.
        tvDetailRecommendMoney.setText(ssb3);
        tvDetailTotalRecommendMoney.setText(ssb2);

        // The count gets the 笔 suffix; t0Amount and t1Amount go through formatMoney into the QR
        // and pay views.
        tvToMoney.setText(String.valueOf(data.getT0Num()) + "笔");
        tvQrMoney.setText(AmountFormatUtils.formatMoney(data.getT0Amount()));
        tvPayMoney.setText(AmountFormatUtils.formatMoney(data.getT1Amount()));

        // New data always opens on the year view.
        refreshChart(0);
    }

    /**
     * Left empty, so the presenter's loading calls show nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind resolves the @BindView fields and the @OnClick handler against this
        // activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout whose views the bound fields refer to.
        return R.layout.activity_business_detail;
    }

    private String mobile;
    private String realname;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setColor(this, ArmsUtils.getColor(this, R.color.white), 0);
        setTitle("商户详情");
        business = (MyBusinessListBean) getIntent().getSerializableExtra("business_data");
        productId = getIntent().getIntExtra("productId", -1);
        merchantId = business.getMerchantId();
        // The header shows realname, or the mobile number when realname is empty.
        tvBusinessDetailName.setText(business.getRealname().equals("") ? business.getMobile() : business.getRealname());

        // Kept for the SMS and call buttons, which check mobile for emptiness first.
        mobile = business.getMobile();
        realname = business.getRealname();

        //成交订单
        mPresenter.loadBusinessDetail(productId, merchantId);

        // The load above delivers its result through observeOn on the main thread after this
        // method returns, so chartHelper exists by the time showBusinessDetail calls refreshChart.
        chartRecommend.getLegend().setEnabled(false);
        chartHelper = new ChartHelper(this);
        // The year tab starts selected, matching the year chart drawn when data arrives.
        rlChartTitleRecommendWeek.setSelected(false);
        rlChartTitleRecommendYear.setSelected(true);

    }

    @Override
    public void close() {
        finish();
    }

    //message:消息按钮
    //call:电话按钮
    //detail:成交订单详情
    @OnClick({R.id.toolbar_back, R.id.rl_business_detail_msg, R.id.rl_business_detail_call,
            R.id.rl_chart_title_recommend_year, R.id.rl_chart_title_recommend_week, R.id.rl_transaction_detail})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_business_detail_msg:
                // TextUtils.isEmpty also covers null, so a missing mobile shows a toast and stops
                // before any phone action.
                if (TextUtils.isEmpty(mobile)) {
                    showMessage("该用户未留下联系方式！");
                    return;
                }
                // Opens an SMS to mobile with an empty body.
                PhoneUtils.sendSms(mobile, "");
                break;
            case R.id.rl_business_detail_call:
                if (TextUtils.isEmpty(mobile)) {
                    showMessage("该用户未留下联系方式！");
                    return;
                }
                PhoneUtils.call(mobile);
                break;
            case R.id.rl_chart_title_recommend_year:
            /* 近一年数据 */
                refreshChart(0);
                // The selection state is swapped after the redraw so only one tab shows as
                // selected.
                rlChartTitleRecommendWeek.setSelected(false);
                rlChartTitleRecommendYear.setSelected(true);
                break;
            case R.id.rl_chart_title_recommend_week:
            /* 近一周数据 */
                refreshChart(1);
                rlChartTitleRecommendWeek.setSelected(true);
                rlChartTitleRecommendYear.setSelected(false);
                break;
            case R.id.rl_transaction_detail:
                bundle.putSerializable("business_datail_data", business);
                bundle.putInt("productId", productId);
                break;
            case R.id.toolbar_back:
                //返回
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this activity
        // as the view, then injects this activity.
        DaggerBusinessDetailComponent.builder()
                .appComponent(appComponent)
                .businessDetailModule(new BusinessDetailModule(this))
                .build()
                .inject(this);
    }
}
