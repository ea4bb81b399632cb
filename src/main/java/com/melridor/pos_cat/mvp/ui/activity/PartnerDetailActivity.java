/*
 * Displays one partner's detail screen: the partner's header, summary figures, and two line charts
 * (new merchant counts and transaction amounts). initData reads the partner and product ids from
 * the launching intent and issues three presenter requests. The presenter answers through
 * showPartnerDetail, showPersonCharts and showMoneyCharts, and each chart callback rebuilds only
 * its own chart. The toggle buttons re-request one chart with period flag 0 or 1 and restyle the
 * button pair. Every later request and navigation reuses the ids stored in initData, and initData
 * depends on mPresenter already having been injected by setupActivityComponent.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.contract.PartnerChartView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ChartMarkerView;
import com.melridor.pos_cat.mvp.model.entity.MarkerValueBean;
import com.melridor.pos_cat.mvp.model.entity.MoneyChartBean;
import com.melridor.pos_cat.mvp.model.entity.PartnerDetailInitBean;
import com.melridor.pos_cat.mvp.model.entity.PersonChartBean;
import com.melridor.pos_cat.mvp.presenter.PartnerDetailPresenter;

import app.di2.DaggerPartnerDetailComponent;
import app.provider.PartnerDetailModule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import com.blankj.utilcode.util.ToastUtils;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;


import app.util.ActivityNavigator;
import app.util.ChartHelper;
import app.util.CommonFormatUtils;

import app.component.AppComponent;

/**
 * Acts as the PartnerChartView for PartnerDetailPresenter, so the presenter pushes loaded data
 * back through the show methods below.
 */
public class PartnerDetailActivity extends MyBaseActivity<PartnerDetailPresenter> implements PartnerChartView {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.sv_partner_detail)
    ScrollView svPartnerDetail;
    @BindView(R.id.giv_partner_detail_empty)
    GifImageView givPartnerDetailEmpty;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_partner_detail_current_month_done_money)
    TextView tvPartnerDetailCurrentMonthDoneMoney;
    @BindView(R.id.tv_t0_money)
    TextView tvT0Money;
    @BindView(R.id.tv_t0_num)
    TextView tvT0Num;
    @BindView(R.id.tv_t1_money)
    TextView tvT1Money;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_partner_detail_last_month_team_money)
    TextView tvPartnerDetailLastMonthTeamMoney;
    @BindView(R.id.tv_partner_detail_all_machine)
    TextView tvPartnerDetailAllMachine;
    @BindView(R.id.tv_partner_detail_bind_machine)
    TextView tvPartnerDetailBindMachine;
    @BindView(R.id.tv_partner_detail_current_month_team_merchant)
    TextView tvPartnerDetailCurrentMonthTeamMerchant;
    @BindView(R.id.tv_partner_detail_last_month_team_merchant)
    TextView tvPartnerDetailLastMonthTeamMerchant;
    @BindView(R.id.tv_partner_detail_all_team_merchant)
    TextView tvPartnerDetailAllTeamMerchant;
    @BindView(R.id.chart_team_merchant)
    LineChart chartTeamMerchant;
    @BindView(R.id.chart_team_money)
    LineChart chartTeamMoney;

    @BindView(R.id.tv_partner_detail_current_month_team_money)
    TextView tvPartnerDetailCurrentMonthTeamMoney;
    @BindView(R.id.tv_team_seven_day_btn)
    TextView tvTeamSevenDayBtn;
    @BindView(R.id.tv_team_six_month_btn)
    TextView tvTeamSixMonthBtn;
    @BindView(R.id.tv_money_six_month_btn)
    TextView tvMoneySixMonthBtn;
    @BindView(R.id.tv_money_seven_day_btn)
    TextView tvMoneySevenDayBtn;
    /**
     * Filled only in initData from intent extras, then read by every presenter request, the avatar
     * preview, the call button and the navigation bundles.
     */
    private String partnerName;
    private String blurredMobile;
    private String mobile;
    private String iconUrl;
    /**
     * A value of 0 hides the call button in initData.
     */
    private int bigPosFlag;
    private String referKey;
    private int partnerId;
    private int productId;
    private String productName;
    /**
     * Each chart has its own ChartHelper plus label and value lists, which are cleared and
     * refilled whenever new data for that chart arrives.
     */
    private ChartHelper teamMerchantChart;
    private List<String> merchantDates = new ArrayList<>();
    private List<Double> merchantValues = new ArrayList<>();

    private ChartHelper teamMoneyChart;
    private List<String> moneyDates = new ArrayList<>();
    private List<Double> moneyAmounts = new ArrayList<>();
    /**
     * The -1 default is always overwritten in initData, because Bundle.getInt returns 0 when the
     * key is absent.
     */
    private int productTypeId = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a module wrapping this view, then
        // injects the presenter used throughout the class.
        DaggerPartnerDetailComponent.builder()
                .initialize(appComponent)
                .partnerDetailModule(new PartnerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; the views bound with @BindView come from it.
        return R.layout.activity_partner_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        // The extras are read once here; each key must match what the launching screen put into
        // the bundle.
        Bundle pullExtra = getIntent().getExtras();
        partnerName = pullExtra.getString("name");
        blurredMobile = pullExtra.getString("mobileBlur");
        mobile = pullExtra.getString("mobile");
        iconUrl = pullExtra.getString("icon");
        bigPosFlag = pullExtra.getInt("isBigPos");
        referKey = pullExtra.getString("referKey");
        partnerId = pullExtra.getInt("id");
        productId = pullExtra.getInt("productId");
        productName = pullExtra.getString("productName");
        productTypeId = pullExtra.getInt("productTypeId");

        // The "全部" (all) suffix is used only when both ids are -1, e.g. productId -1 with
        // productTypeId 3 still shows productName.
        setTitle("伙伴详情-" + (productId == -1 && productTypeId == -1 ? "全部" : productName));

        // Shows "name | masked mobile", falling back to referKey when the masked mobile is empty.
        tvUserInfo.setText(partnerName + " | " + (TextUtils.isEmpty(blurredMobile) ? referKey : blurredMobile));
        // An empty icon URL is replaced by the default avatar resource, and the image is cropped
        // to a circle.
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .url(iconUrl.equals("") ? R.mipmap.img_headportrait_nor : iconUrl)
                .imageView(ivUserHead)
                .isCircle(true)
                .placeholder(R.mipmap.img_headportrait_nor)
                .errorPic(R.mipmap.img_headportrait_nor)
                .build());
        // The call button stays visible only when bigPosFlag is non-zero and a mobile number
        // exists, because the click handler dials that number.
        if (bigPosFlag == 0 || TextUtils.isEmpty(mobile)) {
            ivCall.setVisibility(View.GONE);
        }
        // Configure legend
        Legend legend2 = chartTeamMoney.getLegend();
        legend2.setEnabled(false);
        // Chart configuration
        teamMerchantChart = new ChartHelper(this);
        Legend legend1 = chartTeamMerchant.getLegend();
        legend1.setEnabled(false);
        // Chart configuration
        teamMoneyChart = new ChartHelper(this);

        // An empty no-data text keeps both charts blank instead of showing a placeholder message
        // while requests are pending.
        chartTeamMerchant.setNoDataText("");
        chartTeamMoney.setNoDataText("");
        // Both chart requests start with period flag 0, the same flag the seven-day buttons send.
        mPresenter.loadInitData(productId, partnerId, productTypeId);
        mPresenter.loadPersonChart(productId, partnerId, 0, productTypeId);
        mPresenter.loadMoneyChart(productId, partnerId, 0, productTypeId);

        // The animated empty-state image stays visible until showPartnerDetail hides it; a
        // decoding failure is only printed.
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.partner_detail_empty);
            gifDrawable.setLoopCount(0); // 0表示无限循环
            givPartnerDetailEmpty.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing null for the money list means only the merchant chart is rebuilt.
     */
    @Override
    public void showPersonCharts(List<PersonChartBean> personCharts) {
        updateChartData(null, personCharts);
    }

    /**
     * Passing null for the merchant list means only the money chart is rebuilt.
     */
    @Override
    public void showMoneyCharts(List<MoneyChartBean> moneyCharts) {
        updateChartData(moneyCharts, null);
    }

    /**
     * 展示图表数据
     *
     * @param moneyCharts  交易额
     * @param personCharts 商户数
     */
    private void updateChartData(List<MoneyChartBean> moneyCharts, List<PersonChartBean> personCharts) {
        // A null or empty list leaves the chart as it was, so the previous period's data stays on
        // screen.
        if (personCharts != null && personCharts.size() != 0) {
            merchantDates.clear();
            merchantValues.clear();
            // Clearing first matters because the lists are fields reused across calls; without it,
            // points from the old period would be appended to the new ones.
            chartTeamMerchant.clear();

            // Filling of data
            List<MarkerValueBean> list = new ArrayList<>();
            // The marker list is built in step with the chart points, so tooltip i describes point
            // i.
            for (int i = 0; i < personCharts.size(); i++) {
                merchantDates.add(personCharts.get(i).getDate());
                // Merchant counts are cast to double because ChartHelper takes Double values.
                merchantValues.add((double) personCharts.get(i).getNeoMerchantNum());
                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue("时间:" + personCharts.get(i).getDate());
                markerValueBean.setyValue("商户数:" + personCharts.get(i).getNeoMerchantNum() + "户");
                list.add(markerValueBean);
            }
            // Labels and values must be set before setupChart and updateChartData, which draw from
            // them.
            teamMerchantChart.setLabels(merchantDates);
            teamMerchantChart.setValues2(merchantValues);
            teamMerchantChart.setupChart(chartTeamMerchant);
            teamMerchantChart.updateChartData();
            // A new marker is attached each time so its tooltip list matches the freshly loaded
            // points.
            MarkerView makerView = new ChartMarkerView(this, list);
            makerView.setChartView(chartTeamMerchant);
            chartTeamMerchant.setMarker(makerView);
        }
        if (moneyCharts != null && moneyCharts.size() != 0) {
            moneyDates.clear();
            moneyAmounts.clear();
            chartTeamMoney.clear();
            List<MarkerValueBean> list = new ArrayList<>();

            for (int i = 0; i < moneyCharts.size(); i++) {
                moneyDates.add(moneyCharts.get(i).getDate());
                // The plotted value comes from toWanValue, while the tooltip text comes from
                // toWanString followed by the 万元 (ten-thousand yuan) unit.
                moneyAmounts.add(CommonFormatUtils.toWanValue(moneyCharts.get(i).getTotalAmount()));
                MarkerValueBean markerValueBean = new MarkerValueBean();
                markerValueBean.setxValue("时间:" + moneyCharts.get(i).getDate());
                markerValueBean.setyValue("交易额:" + CommonFormatUtils.toWanString(moneyCharts.get(i).getTotalAmount()) + "万元");
                list.add(markerValueBean);
            }
            teamMoneyChart.setLabels(moneyDates);
            teamMoneyChart.setValues2(moneyAmounts);
            teamMoneyChart.setupChart(chartTeamMoney);
            teamMoneyChart.updateChartData();
            // Animation
            chartTeamMoney.animateX(1000);
            MarkerView makerView = new ChartMarkerView(this, list);
            makerView.setChartView(chartTeamMoney);
            chartTeamMoney.setMarker(makerView);
        }
    }


    @OnClick({R.id.iv_user_head, R.id.iv_call, R.id.tv_money_seven_day_btn, R.id.tv_money_six_month_btn, R.id.tv_team_seven_day_btn, R.id.tv_team_six_month_btn, R.id.ll_look_more_data, R.id.ll_look_more_merchant})
    public void onViewClicked(View view) {
        // One handler serves the avatar, the call icon, the two "more" links and both pairs of
        // period toggles.
        switch (view.getId()) {
            case R.id.iv_user_head:
                // The preview receives either an Integer resource id or the URL string;
                // showImagePreview turns each into a Uri.
                showImagePreview(iconUrl.equals("") ? R.mipmap.img_headportrait_nor : iconUrl, ivUserHead);
                break;
            case R.id.iv_call:
                PhoneUtils.call(mobile);
                break;
            case R.id.ll_look_more_data:
                // The amount statistics screen also gets productName, which the merchant
                // statistics bundle does not carry.
                Bundle bundle = new Bundle();
                bundle.putInt("partnerId", partnerId);
                bundle.putInt("productId", productId);
                bundle.putString("productName", productName);
                bundle.putInt("productTypeId", productTypeId);
                ActivityNavigator.startWithExtrasIfLoggedIn(TransactionAmountStatisticalActivity.class, bundle);
                break;
            case R.id.ll_look_more_merchant:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("partnerId", partnerId);
                bundle2.putInt("productId", productId);
                bundle2.putInt("productTypeId", productTypeId);
                ActivityNavigator.startWithExtrasIfLoggedIn(TransactionMerchantStatisticalActivity.class, bundle2);
                break;
            // Each toggle case requests its chart with flag 0 or 1, then gives the chosen button
            // white text on the theme color and returns its partner to a white background with
            // gray text. The restyle happens at once, before the data arrives.
            case R.id.tv_team_seven_day_btn:
                mPresenter.loadPersonChart(productId, partnerId, 0, productTypeId);
                tvTeamSixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvTeamSixMonthBtn.setBackgroundColor(Color.WHITE);
                tvTeamSevenDayBtn.setTextColor(Color.WHITE);
                tvTeamSevenDayBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
                break;
            case R.id.tv_team_six_month_btn:
                mPresenter.loadPersonChart(productId, partnerId, 1, productTypeId);
                tvTeamSevenDayBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvTeamSevenDayBtn.setBackgroundColor(Color.WHITE);
                tvTeamSixMonthBtn.setTextColor(Color.WHITE);
                tvTeamSixMonthBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
                break;
            case R.id.tv_money_seven_day_btn:
                mPresenter.loadMoneyChart(productId, partnerId, 0, productTypeId);
                tvMoneySixMonthBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvMoneySixMonthBtn.setBackgroundColor(Color.WHITE);
                tvMoneySevenDayBtn.setTextColor(Color.WHITE);
                tvMoneySevenDayBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
                break;
            case R.id.tv_money_six_month_btn:
                mPresenter.loadMoneyChart(productId, partnerId, 1, productTypeId);
                tvMoneySevenDayBtn.setTextColor(Color.parseColor("#C0C0C4"));
                tvMoneySevenDayBtn.setBackgroundColor(Color.WHITE);
                tvMoneySixMonthBtn.setTextColor(Color.WHITE);
                tvMoneySixMonthBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
                break;
            default:
                break;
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
        // The message goes through both ToastUtils and the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * An Integer becomes an android.resource URI built from the package name and resource id;
     * anything else is parsed from its string form. The watcher opens a one-item list at index 0.
     */
    private void showImagePreview(Object image, ImageView from) {
        ImageWatcherHelper.with(this, new GlideImageLoader()).show(java.util.Collections.singletonList(image instanceof Integer ? Uri.parse("android.resource://" + getPackageName() + "/" + image) : Uri.parse(String.valueOf(image))), 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPartnerDetail(PartnerDetailInitBean partnerDetailInitBean) {
        // Reaching this callback swaps the empty-state animation for the scrollable content.
        svPartnerDetail.setVisibility(View.VISIBLE);
        givPartnerDetailEmpty.setVisibility(View.GONE);
        // Each amount is formatted and split at the decimal point, and index 1 of the split is
        // read, so the formatted string is expected to contain a dot. The integer part is drawn
        // large, and the fraction plus unit small: "12.34" shows "12" then ".34万元". The unit
        // becomes 亿元 when isLargeAmount reports the raw amount as large.
        String threePointSevenWan = CommonFormatUtils.formatTenThousand(partnerDetailInitBean.getMonthT0Amount());
        String monthOneWan = CommonFormatUtils.formatTenThousand(partnerDetailInitBean.getTeamAmountBefore());
        String allOneWan = CommonFormatUtils.formatTenThousand(partnerDetailInitBean.getMonthTotalAmount());
        setSpanText(tvPartnerDetailCurrentMonthDoneMoney, threePointSevenWan.split("\\.")[0], "." + threePointSevenWan.split("\\.")[1] + (CommonFormatUtils.isLargeAmount(partnerDetailInitBean.getMonthT0Amount()) ? "亿元" : "万元"));
        setSpanText(tvPartnerDetailLastMonthTeamMoney, monthOneWan.split("\\.")[0], "." + monthOneWan.split("\\.")[1] + (CommonFormatUtils.isLargeAmount(partnerDetailInitBean.getTeamAmountBefore()) ? "亿元" : "万元"));
        setSpanText(tvPartnerDetailCurrentMonthTeamMoney, allOneWan.split("\\.")[0], "." + allOneWan.split("\\.")[1] + (CommonFormatUtils.isLargeAmount(partnerDetailInitBean.getMonthTotalAmount()) ? "亿元" : "万元"));
        // The machine rows show two counts separated by " / ", each followed by the 台 unit.
        setDualSpanText(tvPartnerDetailAllMachine, partnerDetailInitBean.getMachineNoBindNum() + "", "台", " / " + partnerDetailInitBean.getMachineTeamNoBindNum(), "台");
        setDualSpanText(tvPartnerDetailBindMachine, partnerDetailInitBean.getMachineBindNum() + "", "台", " / " + partnerDetailInitBean.getMachineTeamBindNum(), "台");
        setSpanText(tvPartnerDetailAllTeamMerchant, partnerDetailInitBean.getNeoMerchantNum() + "", "户");
        setSpanText(tvPartnerDetailCurrentMonthTeamMerchant, partnerDetailInitBean.getTeamActiveCurrent() + "", "户");
        setSpanText(tvPartnerDetailLastMonthTeamMerchant, partnerDetailInitBean.getTeamActiveBefore() + "", "户");
        // These rows use formatAmount with a plain 元 suffix, unlike the scaled figures above.
        tvT0Money.setText(CommonFormatUtils.formatAmount(partnerDetailInitBean.getT0Amount()) + "元");
        tvT0Num.setText(partnerDetailInitBean.getTotalNum() + "笔");
        tvT1Money.setText(CommonFormatUtils.formatAmount(partnerDetailInitBean.getT1Amount()) + "元");
        tvOtherMoney.setText(CommonFormatUtils.formatAmount(partnerDetailInitBean.getOtherAmount()) + "元");
        tvDiscountMoney.setText(CommonFormatUtils.formatAmount(partnerDetailInitBean.getDiscountAmount()) + "元");
        tvRegisterTime.setText("注册时间：" + partnerDetailInitBean.getPartnerCreateTime());
    }

    /**
     * Numbers are set at 15 and units at 12, with the true flag making these dp sizes, so figures
     * stand out from their units.
     */
    private void setDualSpanText(TextView textView, String number1, String unit1, String number2, String unit2) {
        SpanUtils spannableStringBuilder = new SpanUtils()
                .append(number1).setFontSize(15, true)
                .append(unit1).setFontSize(12, true)
                .append(number2).setFontSize(15, true)
                .append(unit2).setFontSize(12, true);

        textView.setText(spannableStringBuilder.create());
    }

    /**
     * Single-number form of setDualSpanText with the same 15/12 dp sizing.
     */
    private void setSpanText(TextView textView, String number1, String unit1) {
        SpanUtils spannableStringBuilder = new SpanUtils()
                .append(number1).setFontSize(15, true)
                .append(unit1).setFontSize(12, true);

        textView.setText(spannableStringBuilder.create());
    }

    /**
     * Adapter that lets ImageWatcher fetch preview images through Glide and receive the loaded
     * drawable through its callback.
     */
    class GlideImageLoader implements ImageWatcher.Loader {

        @Override
        public void load(Context context, Uri uri, ImageWatcher.LoadCallback loadCallback) {
            //Glide 加载图片简用法
            Glide.with(context).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    loadCallback.onResourceReady(resource);
                }

                // Nothing holds the drawable here, so there is nothing to release when Glide
                // clears the load.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

}
