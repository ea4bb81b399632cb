/*
 * Shows one day's profit-share breakdown for the incomeId passed in the intent. showProfitsDetail
 * fills the date, total and grade headers, a per-product list and a pie chart with one slice per
 * product. Tapping a product puts that one product into detailList and opens a bottom dialog,
 * where tapping one of three choices writes 1, 2 or 3 into the product with setProfit1Choice.
 * dayList and detailList back the two adapters. The toolbar, the title background and the dialog's
 * top margin are shifted below the status bar once the toolbar has been measured.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProfitsView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailDayBean;
import com.melridor.pos_cat.mvp.presenter.ProfitsDetailDayPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.ProfitsDetailDayAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.ProfitsDetailDayDetailAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;

import com.blankj.utilcode.util.ToastUtils;

import app.util.CommonFormatUtils;
import app.util.PieChartHelper;

import app.di2.DaggerProfitsDetailDayComponent;

import app.provider.ProfitsDetailDayModule;

/**
 *
 * 日结分润详情页
 */
public class ProfitsDetailDayActivity extends MyBaseActivity<ProfitsDetailDayPresenter> implements ProfitsView{

    /**
     * This id comes from the com.melridor.im resource class, while the other views use this
     * package's R.
     */
    @BindView(com.melridor.im.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_profits_detail_day_title_bg)
    ImageView ivProfitsDetailDayTitleBg;

    @BindView(R.id.rv_profits_detail_day)
    RecyclerView rvProfitsDetailDay;

    @BindView(R.id.tv_profits_detail_day_profits_money)
    TextView tvProfitsDetailDayProfitsMoney;
    @BindView(R.id.tv_profits_detail_day_profits_grade)
    TextView tvProfitsDetailDayProfitsGrade;
    @BindView(R.id.tv_profits_detail_day_date_year)
    TextView tvProfitsDetailDayDateYear;
    @BindView(R.id.tv_profits_detail_day_date_month)
    TextView tvProfitsDetailDayDateMonth;
    //分润看板
    @BindView(R.id.pc_profits_detail_day_product)
    PieChart pcProfitsDetailDayProduct;


    //业务分润信息列表
    private ProfitsDetailDayAdapter dayAdapter;
    //分润详情信息
    private ProfitsDetailDayDetailAdapter detailAdapter;

    /**
     * Data behind dayAdapter. It is replaced as a whole each time showProfitsDetail receives a
     * non-empty list.
     */
    private List<ProfitsDetailDayBean.IncomeProductOfDayListBean> dayList = new ArrayList<>();
    /**
     * Data behind detailAdapter. Both code paths that write it clear it and then add one product,
     * so it holds that product alone.
     */
    private List<ProfitsDetailDayBean.IncomeProductOfDayListBean> detailList = new ArrayList<>();

    //弹框
    private DialogPlus productDialog,detailDialog;

    /**
     * Looked up once in initDetailDialogs. onDayItemClick then writes the tapped product's name
     * into it.
     */
    private TextView detailTitleView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProfitsDetailDayComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ProfitsDetailDayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profits_detail_day;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);

        setTitle("日结分润详情");

        /*
         * 1.修改toolbar到状态栏高度
         * 2.修改title背景的高度
         * */
        //获取状态栏高度的资源Id
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        // The toolbar's top margin is set only on API 23 and above, and only when the
        // status_bar_height resource was found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(resourceId > 0){
                RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
                toolbarParams.setMargins(0,statusBarHeight,0,0);
                toolbar.setLayoutParams(toolbarParams);
            }
        }

        if(resourceId > 0){
            // Posted so it runs after the toolbar's first layout; before layout, getMeasuredHeight
            // would return 0. For example, a 72px status bar and a 168px toolbar give a 240px
            // background.
            toolbar.post(() -> adjustTitleBgHeight(statusBarHeight));
        }

        //获取列表数据所属的Id
        int incomeId = getIntent().getIntExtra("incomeId",-1);

        //各个业务信息列表
        initAdapter();

        //产品信息详情弹框
        initDetailDialogs();

        //获取日结分润详情
        mPresenter.loadDailyProfits(incomeId);
    }

    /****************************************创建列表*****************************************/
    private void initAdapter() {
        //各个业务信息列表
        LinearLayoutManager dayLayoutManager = new LinearLayoutManager(this){
            // Prints and swallows an IndexOutOfBoundsException thrown while laying out rows,
            // instead of crashing the activity.
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        };
        rvProfitsDetailDay.setLayoutManager(dayLayoutManager);
        dayAdapter = new ProfitsDetailDayAdapter(R.layout.item_profits_detail_day,dayList);
        // The position is used as an index into dayList.
        dayAdapter.setOnItemClickListener((adapter1, view, position) -> onDayItemClick(adapter1, view, position));
        rvProfitsDetailDay.setAdapter(dayAdapter);
    }

    /**
     * 产品信息详情弹框
     * */
    private void initDetailDialogs() {

        //产品信息详情提示
        productDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_profits_detail_product_day))
                .setCancelable(true)//点击dialog外面可取消
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onProductDialogClick(dialog, view))
                .create();

        //产品详细信息
        detailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_profits_detail_day_detail))
                .setCancelable(false)//点击dialog外面不可取消
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onDetailDialogClick(dialog, view))
                .create();

        //修改分润详情弹框根布局的上边距
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        // The margin fix is skipped if the status_bar_height resource cannot be found.
        if(resourceId > 0){
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);

            // Deferred for the same reason as the title background: the toolbar's measured height
            // is used in the margin.
            toolbar.post(() -> adjustDetailDialogMargin(statusBarHeight));
        }

        // The detail dialog is only created here, not shown, but its content views can already be
        // looked up.
        detailTitleView = (TextView) detailDialog.findViewById(R.id.tv_dialog_profits_detail_day_detail_title);

        //分润详细 列表
        RecyclerView rvProfitsDetailDayDetail = (RecyclerView) detailDialog.findViewById(R.id.rv_dialog_profits_detail_day_detail);
        LinearLayoutManager detailLayoutManager = new LinearLayoutManager(this){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        };
        rvProfitsDetailDayDetail.setLayoutManager(detailLayoutManager);
        detailAdapter = new ProfitsDetailDayDetailAdapter(R.layout.item_profits_detail_day_detail,detailList);
        // Registers the three choice views so taps on them reach onDetailChildClick, which maps
        // them to 1, 2 and 3 in the same order.
        detailAdapter.addChildClickViewIds(R.id.ll_profits_detail_day_profits_1_choice_1,R.id.ll_profits_detail_day_profits_1_choice_2,R.id.ll_profits_detail_day_profits_1_choice_3);

        LinearLayout footer = (LinearLayout) LayoutInflater
                .from(this)
                .inflate(R.layout.footer_profit_detail_day,null);
        // The footer sits after the data rows, so child-click positions still index detailList
        // from 0.
        detailAdapter.setFooterView(footer);
        detailAdapter.setOnItemChildClickListener((adapter1, view, position) -> onDetailChildClick(adapter1, view, position));
        rvProfitsDetailDayDetail.setAdapter(detailAdapter);

    }


    /****************************************列表接口方法*****************************************/
    private void onDayItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adds the same object to detailList rather than a copy, so a choice set in the detail
        // dialog also changes this entry in dayList.
        ProfitsDetailDayBean.IncomeProductOfDayListBean productBean = dayList.get(position);

        detailList.clear();
        detailList.add(productBean);
        detailAdapter.notifyDataSetChanged();

        detailTitleView.setText(productBean.getProductName());

        //显示详情弹框
        detailDialog.show();
    }


    /****************************************弹框view点击事件定义*****************************************/
    //显示业务信息弹框
    @OnClick(R.id.ll_profits_detail_day_product)
    public void onViewClicked() {
        // productDialog is created in initData, so this click works only after initData has run.
        productDialog.show();
    }

    private static void onProductDialogClick(DialogPlus dialog, View view) {
        // Only the confirm button closes the dialog; clicks on any other view are ignored.
        switch (view.getId()){
            case R.id.btn_dialog_common_tip_confirm:
                dialog.dismiss();
                break;

            default:

        }
    }

    private static void onDetailDialogClick(DialogPlus dialog, View view) {
        // The dialog cannot be cancelled by tapping outside it, so this close icon is the way out.
        switch (view.getId()){
            case R.id.iv_dialog_profits_detail_day_detail_close://关闭弹框
                dialog.dismiss();
                break;
            default:

        }
    }

    //修改分润详情弹框根布局的上边距
    private void adjustDetailDialogMargin(int statusBarHeight) {
        LinearLayout llDialogDetailDayDetailRoot = (LinearLayout) detailDialog.findViewById(R.id.ll_dialog_detail_day_detail_root);
        // The cast requires the dialog root's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llDialogDetailDayDetailRoot.getLayoutParams();
        // Puts the dialog's top edge just under the toolbar: the status bar height plus the
        // toolbar's measured height.
        layoutParams.setMargins(0,statusBarHeight + toolbar.getMeasuredHeight(),0,0);
        llDialogDetailDayDetailRoot.setLayoutParams(layoutParams);
    }

    private void onDetailChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.ll_profits_detail_day_profits_1_choice_1:
                //点击划拨选择1
                detailList.get(position).setProfit1Choice(1);
                // Redraws the whole list so the newly picked choice is shown.
                detailAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_profits_detail_day_profits_1_choice_2:
                //点击划拨选择2
                detailList.get(position).setProfit1Choice(2);
                detailAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_profits_detail_day_profits_1_choice_3:
                //点击划拨选择3
                detailList.get(position).setProfit1Choice(3);
                detailAdapter.notifyDataSetChanged();
                break;

            default:

        }

    }

    private void adjustTitleBgHeight(int statusBarHeight) {
        //修改 toolbar高度 > 重新设置背景显示范围
        RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) ivProfitsDetailDayTitleBg.getLayoutParams();
        // Stretches the background to cover both the status bar and the toolbar, because the
        // toolbar itself was pushed down by the status bar height.
        rootParams.height = statusBarHeight + toolbar.getMeasuredHeight();
        ivProfitsDetailDayTitleBg.setLayoutParams(rootParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses any dialog still on screen as the activity is destroyed.
        if(productDialog != null && productDialog.isShowing()){
            productDialog.dismiss();
        }

        if(detailDialog != null && detailDialog.isShowing()){
            detailDialog.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showProfitsDetail(ProfitsDetailDayBean profitsDetailDayBean) {

        // A null bean or an empty product list shows a failure toast and leaves every view and
        // list as it was.
        if(profitsDetailDayBean == null || profitsDetailDayBean.getIncomeProductOfDayList() == null || profitsDetailDayBean.getIncomeProductOfDayList().size() == 0){
            showMessage("数据获取失败");
        }else {

            try {
                // Expects the day to split on '-' into year, month and day, e.g. 2020-04-15 shows
                // 2020年 and 04月15日.
                String[] dayDate = profitsDetailDayBean.getDay().split("-");
                tvProfitsDetailDayDateYear.setText(dayDate[0] + "年");
                tvProfitsDetailDayDateMonth.setText(dayDate[1] + "月" + dayDate[2] + "日");

                // For 2020-04-15 the year 2020 is <= 2020 and month 4 < 5, so other choices are
                // shown; for 2020-05-01 month 5 fails and they are hidden.
                if(Integer.parseInt(dayDate[0]) <= 2020 && Integer.parseInt(dayDate[1]) < 5){
                    detailAdapter.setShowOtherChoice(true);
                }else {
                    detailAdapter.setShowOtherChoice(false);
                }

            }catch (Exception e){
                // A null day, fewer than three parts or a non-numeric part lands here;
                // setShowOtherChoice then keeps its previous value.
                tvProfitsDetailDayDateYear.setText("error");
                tvProfitsDetailDayDateMonth.setText("error");
            }

            setBenefitText(tvProfitsDetailDayProfitsMoney, profitsDetailDayBean.getBenefit());
            tvProfitsDetailDayProfitsGrade.setText(profitsDetailDayBean.getIncomeGradeName());

            dayList.clear();
            dayList.addAll(profitsDetailDayBean.getIncomeProductOfDayList());

            detailList.clear();
            // The list is known to be non-empty here, so the first product always seeds the detail
            // dialog.
            detailList.add(dayList.get(0));

            dayAdapter.notifyDataSetChanged();
            detailAdapter.notifyDataSetChanged();

            //看板
            List<Double> chartValues = new ArrayList<>();
            for (ProfitsDetailDayBean.IncomeProductOfDayListBean productBean : dayList){
                // One chart value per product, in list order.
                chartValues.add(productBean.getBenefit());
            }

            PieChartHelper pieChartHelper = new PieChartHelper(this);
            pieChartHelper.setValues(chartValues);
            pieChartHelper.setupChart(pcProfitsDetailDayProduct,"各业务线\n分润金额占比数");
        }

    }

    //设置显示页面的分润数据信息
    private void setBenefitText(TextView tvProfitsMonthProfitsMoney, Double benefit) {
        String formatMoney = CommonFormatUtils.formatCurrency(benefit);

        // Splits the formatted amount at the decimal point, so a result such as 12.50 gives 12 at
        // 22sp followed by .50元 at 14sp.
        String[] benefitData = formatMoney.split("\\.");

        CharSequence spannableString = new SpanUtils()
                .append(benefitData[0])
                .setFontSize(22,true)

                .append("." + benefitData[1] + "元")
                .setFontSize(14,true)

                .create();

        tvProfitsMonthProfitsMoney.setText(spannableString);
    }

    @Override
    public void showLoading() {
        // Delegates to the loading dialog provided by the base activity.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the text through both ToastUtils and the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }
}
