/*
 * Looks up the business detail screen's views in an inflated layout and stores them in the
 * activity's fields. It also wires six clickable layouts (message, call, year and week chart
 * titles, transaction detail, toolbar back) to the activity's single onViewClicked handler. The
 * constructor binds everything at once and fails on the first required view the layout lacks.
 * unbind reverses this by nulling every field it set and detaching each listener. Each instance
 * binds one activity and can be unbound only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.RoundImageView;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the binding as already cleared.
     */
    private BusinessDetailActivity target;

    /**
     * These six references are kept only so unbind can remove the click listeners. By then the
     * activity's own fields are already nulled, so these are the only handles left.
     */
    private View rlBusinessDetailMsgView;
    private View rlBusinessDetailCallView;
    private View rlChartTitleRecommendYearView;
    private View rlChartTitleRecommendWeekView;
    private View rlTransactionDetailView;
    private View toolbarBackView;

    /**
     * Must run on the main thread. Each lookup throws if the id is missing from source or the view
     * has another type, and the quoted description names the field in that error. A layout change
     * that drops or retypes one of these views therefore fails here at bind time, not later.
     */
    @UiThread
    public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target, View source) {
        this.target = target;

        target.ivBusinessDetailPhoto = Utils.findRequiredViewAsType(source, R.id.iv_business_detail_photo, "field 'ivBusinessDetailPhoto'", RoundImageView.class);
        target.tvBusinessDetailName = Utils.findRequiredViewAsType(source, R.id.tv_business_detail_name, "field 'tvBusinessDetailName'", TextView.class);
        // Each clickable view is found once, then cast for its field, remembered for unbind and
        // given a listener; this one local is reused for each of them.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_business_detail_msg, "field 'rlBusinessDetailMsg' and method 'onViewClicked'");
        target.rlBusinessDetailMsg = Utils.castView(view, R.id.rl_business_detail_msg, "field 'rlBusinessDetailMsg'", RelativeLayout.class);
        rlBusinessDetailMsgView = view;
        // The debouncing listener ignores further clicks until the current one has been processed,
        // so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so one handler can serve all six areas. The
                // anonymous listener captures the constructor's target parameter, not the field,
                // so it keeps the activity reachable until unbind clears the listener.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_business_detail_call, "field 'rlBusinessDetailCall' and method 'onViewClicked'");
        target.rlBusinessDetailCall = Utils.castView(view, R.id.rl_business_detail_call, "field 'rlBusinessDetailCall'", RelativeLayout.class);
        rlBusinessDetailCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDetailRecommendMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_recommend_money, "field 'tvDetailRecommendMoney'", TextView.class);
        target.tvDetailRecommendMoneyDecimal = Utils.findRequiredViewAsType(source, R.id.tv_detail_recommend_money_decimal, "field 'tvDetailRecommendMoneyDecimal'", TextView.class);
        target.tvDetailTotalRecommendMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_total_recommend_money, "field 'tvDetailTotalRecommendMoney'", TextView.class);
        target.tvDetailTotalRecommendMoneyDecimal = Utils.findRequiredViewAsType(source, R.id.tv_detail_total_recommend_money_decimal, "field 'tvDetailTotalRecommendMoneyDecimal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chart_title_recommend_year, "field 'rlChartTitleRecommendYear' and method 'onViewClicked'");
        target.rlChartTitleRecommendYear = Utils.castView(view, R.id.rl_chart_title_recommend_year, "field 'rlChartTitleRecommendYear'", RelativeLayout.class);
        rlChartTitleRecommendYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_chart_title_recommend_week, "field 'rlChartTitleRecommendWeek' and method 'onViewClicked'");
        target.rlChartTitleRecommendWeek = Utils.castView(view, R.id.rl_chart_title_recommend_week, "field 'rlChartTitleRecommendWeek'", RelativeLayout.class);
        rlChartTitleRecommendWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.chartRecommend = Utils.findRequiredViewAsType(source, R.id.chart_recommend, "field 'chartRecommend'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.rl_transaction_detail, "field 'rlTransactionDetail' and method 'onViewClicked'");
        target.rlTransactionDetail = Utils.castView(view, R.id.rl_transaction_detail, "field 'rlTransactionDetail'", RelativeLayout.class);
        rlTransactionDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
        target.tvToMoney = Utils.findRequiredViewAsType(source, R.id.tv_to_money, "field 'tvToMoney'", TextView.class);
        target.tvQr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tvQr'", TextView.class);
        target.tvQrMoney = Utils.findRequiredViewAsType(source, R.id.tv_qr_money, "field 'tvQrMoney'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        // The toolbar id comes from a different module's R class than the other ids, so the layout
        // must contain a view with that module's id.
        target.toolbar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
        target.scData = Utils.findRequiredViewAsType(source, R.id.sc_data, "field 'scData'", ScrollView.class);
    }

    /**
     * Subclasses that override this must call super. A second call throws because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        BusinessDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first so a repeated call fails at the check above; the local copy is
        // used for the nulling below.
        this.target = null;

        // Dropping every view field stops the activity from holding the view hierarchy after
        // unbinding.
        target.ivBusinessDetailPhoto = null;
        target.tvBusinessDetailName = null;
        target.rlBusinessDetailMsg = null;
        target.rlBusinessDetailCall = null;
        target.tvDetailRecommendMoney = null;
        target.tvDetailRecommendMoneyDecimal = null;
        target.tvDetailTotalRecommendMoney = null;
        target.tvDetailTotalRecommendMoneyDecimal = null;
        target.rlChartTitleRecommendYear = null;
        target.rlChartTitleRecommendWeek = null;
        target.chartRecommend = null;
        target.rlTransactionDetail = null;
        target.tvTo = null;
        target.tvToMoney = null;
        target.tvQr = null;
        target.tvQrMoney = null;
        target.tvPay = null;
        target.tvPayMoney = null;
        target.imgvBack = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.rlData = null;
        target.scData = null;

        // Removing each listener breaks the reference it holds to the activity through its
        // captured target.
        rlBusinessDetailMsgView.setOnClickListener(null);
        rlBusinessDetailMsgView = null;
        rlBusinessDetailCallView.setOnClickListener(null);
        rlBusinessDetailCallView = null;
        rlChartTitleRecommendYearView.setOnClickListener(null);
        rlChartTitleRecommendYearView = null;
        rlChartTitleRecommendWeekView.setOnClickListener(null);
        rlChartTitleRecommendWeekView = null;
        rlTransactionDetailView.setOnClickListener(null);
        rlTransactionDetailView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
