/*
 * Shows a pageable, searchable list of team partners with a product filter, a sort panel, a filter
 * panel and a bottom dialog that gives one partner's share of this month's activations and volume.
 * Every query path (product tab, search, pull-to-refresh, load-more, sort confirm, filter confirm)
 * sets pageNum and calls requestPartnerList, which sends the applied state to the presenter; the
 * presenter answers through setPartnerList and showPartnerTotal. The sort and filter panels keep
 * pending choices apart from applied ones: tab clicks change only pending fields and highlights,
 * and only the confirm buttons copy them into the applied fields and reload from page 1. Search
 * text flows through a debounced RxJava PublishSubject, so only the last keyword of a burst
 * triggers a request. initData runs initAdapter before initProductTab because the adapter, the
 * shared list and the search subject must exist before the first request is made.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.MyPartnerContractRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.ring.CircleProgress;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.melridor.pos_cat.mvp.model.entity.PartnerListBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.presenter.MyPartnerPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.PartnerListAdapter;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di2.MyPartnerActivityComponentImpl;
import app.provider.MyPartnerModule;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import app.component.AppComponent;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 团队数据页面
 */
public class MyPartnerActivity extends MyBaseActivity<MyPartnerPresenter> implements MyPartnerContractRouter {

    @BindView(com.melridor.pos_cat.R.id.toolbar_partner_title)
    TextView tvToolbarTitle;
    @BindView(com.melridor.pos_cat.R.id.custom_partner_title_view)
    CustomProductTitleView customPartnerTitleView;
    @BindView(com.melridor.pos_cat.R.id.fl_sort)
    FrameLayout flSort;
    @BindView(com.melridor.pos_cat.R.id.fl_select)
    FrameLayout flSelect;
    @BindView(com.melridor.pos_cat.R.id.rv_partner_product_tab)
    RecyclerView rvPartnerProductTab;
    @BindView(com.melridor.pos_cat.R.id.rv_partner_list)
    RecyclerView rvPartnerList;
    @BindView(com.melridor.pos_cat.R.id.iv_sort_rank_img)
    ImageView ivSortRankImg;
    @BindView(com.melridor.pos_cat.R.id.tv_total_partner)
    TextView tvTotalPartner;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(com.melridor.pos_cat.R.id.srl_partner_list)
    SmartRefreshLayout srlPartnerList;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(com.melridor.pos_cat.R.id.ll_select_condition_container)
    LinearLayout llSelectConditionContainer;
    @BindView(com.melridor.pos_cat.R.id.ll_sort_condition_container)
    LinearLayout llSortConditionContainer;
    @BindView(com.melridor.pos_cat.R.id.view_merchant_tab_indicator)
    View viewMerchantTabIndicator;
    @BindView(com.melridor.pos_cat.R.id.tv_partner_select_condition_confirm)
    TextView tvPartnerSelectConditionConfirm;
    @BindView(com.melridor.pos_cat.R.id.tv_partner_select_condition_reset)
    TextView tvPartnerSelectConditionReset;


    /*****************************           排序条件             *******************************/
    //----------------------------     团队排序类型    -------------------------------
    /***     按本月都交易金额排序    ***/
    private final int indexCurrentMonthMoney = 0;
    /***     按上月交易金额排序    ***/
    private final int indexLastMonthMoney = 1;
    /***     按全部交易金额排序    ***/
    private final int indexAllMoney = 2;
    /***     按全部商户排序    ***/
    private final int indexAllMerchantNum = 3;
    /***     按当前交易商户数    ***/
    private final int indexCurrentMonthMerchantNum = 4;
    /***     按商户注册时间    ***/
    private final int indexRegisterTime = 5;

    @BindView(com.melridor.pos_cat.R.id.tv_filter_title)
    TextView tvFilterTitle;
    @BindView(com.melridor.pos_cat.R.id.tv_team_current_month_money)
    TextView tvTeamCurrentMonthMoney;// 按本月交易金额排序
    @BindView(com.melridor.pos_cat.R.id.tv_team_current_month_merchant_num)
    TextView tvTeamCurrentMonthMerchantNum;//按交易商户数排序
    @BindView(com.melridor.pos_cat.R.id.tv_team_all_merchant_num)
    TextView tvTeamAllMerchantNum;// 按全部商户排序
    /**
     * These dialog views are not bound by ButterKnife; initTeamDialog looks them up in the dialog
     * content, so they stay null until it has run and only showTeamDialog reads them.
     */
    CircleProgress teamProgressCircle1;
    CircleProgress teamProgressCircle2;
    TextView tvTeamCircleProgress1;
    TextView tvTeamCircleProgress2;
    TextView tvTeamCircleTitle1;
    TextView tvTeamCircleTitle2;
    TextView tvTeamCircleContent11;
    TextView tvTeamCircleContent12;
    TextView tvTeamCircleContent21;
    TextView tvTeamCircleContent22;
    @BindView(com.melridor.pos_cat.R.id.tv_team_last_month_money)
    TextView tvTeamLastMonthMoney;
    @BindView(com.melridor.pos_cat.R.id.tv_team_all_money)
    TextView tvTeamAllMoney; // 按全部交易金额排序
    @BindView(com.melridor.pos_cat.R.id.tv_team_all_merchant_register_time)
    TextView tvTeamAllMerchantRegisterTime; // 商户注册时间


    @BindView(com.melridor.pos_cat.R.id.tv_filter_sort_rank1)
    TextView tvFilterSortRank1;
    @BindView(com.melridor.pos_cat.R.id.tv_filter_sort_rank2)
    TextView tvFilterSortRank2;
    @BindView(com.melridor.pos_cat.R.id.tv_sort_title)
    TextView tvSortTitle; // 排序标题
    /*****************************           排序状态             *******************************/
    private final int noSelection = -1; // 未选中状态
    /**
     * Applied sort direction, 0 or 1; it is sent to the presenter unchanged and, on confirm, picks
     * which header icon ivSortRankImg shows.
     */
    private int sortRank = 0; // 排序方向，0 或 1
    /**
     * Applied sort type; it starts at indexCurrentMonthMerchantNum, the same value the sort
     * panel's reset button restores.
     */
    private int teamSortType = indexCurrentMonthMerchantNum; // 团队排序类型
    /**
     * Pending sort values are edited by the panel tabs; toggleSortPanel overwrites them from the
     * applied values each time the panel opens, and only the confirm button copies them back.
     */
    private int pendingSortRank = 0;
    /**
     * This initial value differs from teamSortType but never reaches a request, because opening
     * the sort panel replaces it before any confirm can be pressed.
     */
    private int pendingTeamSortType = indexCurrentMonthMoney;

    /*****************************           筛选条件             *******************************/
    //------------------------     近期交易筛选    ----------------------------
    private final int recent15Days = 0; // 近 15 天商户
    /**
     * Recent-period codes 0 to 2 and the reach codes 997 to 999 never overlap, which lets
     * updateConditionTab handle both groups in one switch; only -1 is shared, so that case needs
     * the isReach flag.
     */
    private final int recent30DaysMerchant = 1; // 近 30 天商户
    private final int recent30DaysPartner = 2; // 近 30 天合伙人
    /**
     * Applied recent-period filter, passed to the presenter as-is; noSelection (-1) means no
     * recent-period filter.
     */
    private int recentPeriodFilter = noSelection; // 已确认的近期交易筛选条件
    /**
     * Pending recent-period choice, set by updateConditionTab and copied into recentPeriodFilter
     * only by the filter confirm button.
     */
    private int pendingRecentPeriod = noSelection;

    @BindView(com.melridor.pos_cat.R.id.tv_recent_15_days_merchant)
    TextView tvRecent15aysMerchant; // 近 15 天商户
    @BindView(com.melridor.pos_cat.R.id.tv_recent_30_days_merchant)
    TextView tvRecent30DaysMerchant; // 近 30 天商户
    @BindView(com.melridor.pos_cat.R.id.tv_recent_30_days_partner)
    TextView tvRecent30DaysPartner; // 近 30 天合伙人


    //------------------------     达标筛选    ----------------------------
    private final int reachOneCode = 999;
    /**
     * These reach codes never leave the activity; requestPartnerList translates them to 0, 1 or 2
     * before calling the presenter.
     */
    private final int reachTwoCode = 998;
    private final int reachThreeCode = 997;
    /**
     * Applied reach filter holding a reach code or noSelection; toggleSelectPanel repaints the
     * reach tabs from it when the panel opens.
     */
    private int appliedReachFilter = noSelection; // 已确认的达标筛选条件
    /**
     * Pending reach choice, written by updateConditionTab and copied into appliedReachFilter only
     * on filter confirm.
     */
    private int pendingReachFilter = noSelection;

    @BindView(com.melridor.pos_cat.R.id.tv_reach_one)
    TextView tvReachOne;
    @BindView(com.melridor.pos_cat.R.id.tv_reach_two)
    TextView tvReachTwo;
    @BindView(com.melridor.pos_cat.R.id.tv_reach_three)
    TextView tvReachThree;

    /*****************************           业务数据             *******************************/
    private int pageNum = 1;
    /**
     * setPartnerList detects the last page by comparing a response against the literal 10, the
     * same number as this page size.
     */
    private int pageSize = 10;
    /**
     * Total volume set by showPartnerTotal; showTeamDialog divides each partner's current-month
     * amount by it, and a value of 0 makes that share 0.
     */
    double totalAmount; // 全部交易额
    /**
     * The adapter is built around this same list object, so it is cleared and appended in place
     * and then followed by notifyDataSetChanged; click positions from the adapter index straight
     * into it.
     */
    private List<PartnerListBean> partnerList = new ArrayList<>();
    /**
     * An empty keyword means no keyword filter; the "empty" search sentinel is turned into this
     * value before a request.
     */
    private String searchKeyword = ""; // 搜索关键字
    /**
     * -1 together with productTypeId -1 means every product; initData replaces the value from the
     * launching intent.
     */
    private int productId = -1; // 当前选中产品的 id，-1 状态即为全部
    /**
     * initData replaces this default with resolveProductName's result, and onProductSelected
     * replaces it again; it appears in the dialog titles and is passed to the detail screen.
     */
    private String productName = "全业务线"; // 当前选中产品的名称，-1 状态即为全业务线
    /**
     * Category id sent with every request; with productId -1 a non-negative value selects a whole
     * category.
     */
    private int productTypeId = -1; // 当前选中分类的 id
    LinearLayoutManager layoutManager; // 合伙人列表管理器
    PartnerListAdapter partnerAdapter; // 合伙人列表适配器

    /*****************************          搜索             *******************************/
    private PublishSubject<String> searchSubject;

    /*****************************          团队数据弹窗             *******************************/
    com.orhanobut.dialogplus.DialogPlus teamDialog;
    /**
     * Title text view of the team dialog, found by initTeamDialog.
     */
    TextView tvTeamDialogTitle;



    /**
     * Each toggle method hides the other panel and clears its flag first, so at most one of these
     * two flags is true.
     */
    private boolean sortPanelVisible = false;
    private boolean selectPanelVisible = false;


    /**************************************
     * 业务逻辑方法
     ***************************************/

    // 创建搜索请求
    private Observable<String> createSearchObservable(String searchText) {
        // Emits the keyword unchanged after a random 100 to 599 ms wait on the io scheduler; under
        // switchMap a newer keyword disposes this one, so a keyword replaced during its wait never
        // reaches the observer.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Log.d("SearchActivity", "开始请求，关键词为：" + searchText);
            try {
                // Math.random() is in [0, 1), so for example 0.9 gives (int) 450 + 100 = 550 ms.
                int randomTimeout = (int) (Math.random() * 500) + 100;
                Thread.sleep(randomTimeout);
            } catch (InterruptedException e) {
                // The error is only signalled while the downstream is still subscribed; after
                // disposal nothing is emitted.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
            Log.d("SearchActivity", "结束请求，关键词为：" + searchText);
            // The keyword passes through untouched; the observer built in initAdapter turns it
            // into a request on the main thread.
            emitter.onNext(searchText);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    // 请求合伙人列表数据
    private void requestPartnerList() {
        // Converts the applied reach code into the presenter's value: 999 becomes 0, 998 becomes
        // 1, 997 becomes 2, and noSelection or anything else becomes -1. For example
        // appliedReachFilter 998 sends reachStandard 1.
        int reachStandard = 0;
        if (appliedReachFilter == reachOneCode) {
            reachStandard = 0;
        } else if (appliedReachFilter == reachTwoCode) {
            reachStandard = 1;
        } else if (appliedReachFilter == reachThreeCode) {
            reachStandard = 2;
        } else {
            reachStandard = -1;
        }
        // All filters sent here are the applied ones, never the pending panel choices, so
        // unconfirmed panel clicks do not change the request.
        mPresenter.loadPartnerList(
                productId,
                searchKeyword,
                teamSortType,
                sortRank,
                recentPeriodFilter,
                reachStandard,
                pageNum,
                pageSize,
                productTypeId
        );
    }

    private void submitSearch(String query) {
        // Every search path goes through this subject, so the debounce, filter and switchMap in
        // initAdapter apply to IME submits and typed text alike.
        searchSubject.onNext(query);
    }


    /**
     * 获取产品名称
     */
    private static String resolveProductName(int productId, int productTypeId) {
        // Both ids at -1 mean every product, for which the name is left empty instead of being
        // looked up.
        if (productId == -1 && productTypeId == -1) {
            return "";
        }
        List<List<ProductGroupBean>> groups = UserEntity.getNewProductListBeans();
        // With no product groups loaded, no name can be found and the caller gets "".
        if (groups.size() == 0) return "";
        for (List<ProductGroupBean> group : groups) {
            for (ProductGroupBean productGroupBean : group) {
                // A category-wide selection (productId -1) matches on the category id; for example
                // productId -1 and productTypeId 5 returns the type name of the first group with
                // type id 5 plus "全部". The first match in iteration order wins.
                if (productId == -1 && productTypeId == productGroupBean.getProductTypeId()) {
                    return productGroupBean.getTypeName() + "全部";
                }
                // A specific product is found by scanning every group's products; the first
                // product with the same id gives the name.
                for (ProductGroupBean.Products p : productGroupBean.getProducts()) {
                    if (productId == p.getProductId()) {
                        return p.getProductName();
                    }
                }
            }
        }
        return "";
    }


    /**************************************
     * 事件处理方法
     ***************************************/


    private void onProductSelected(Object productGroup, ProductGroupBean.Products product) {
        // The listener passes the group as Object, so it is cast to ProductGroupBean here; both
        // ids at -1 is the all-products choice, which hides the second tab row.
        if (product.getProductId() == -1 && ((ProductGroupBean) productGroup).getProductTypeId() == -1) {
            rvPartnerProductTab.setVisibility(View.GONE);
            productName = "全部";
        } else {
            rvPartnerProductTab.setVisibility(View.VISIBLE);
            productName = product.getProductName();
        }
        // The ids are stored before resetAndReload so the page-1 request already carries the new
        // product scope.
        productId = product.getProductId();
        productTypeId = ((ProductGroupBean) productGroup).getProductTypeId();
        resetAndReload();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Only the IME search action is handled; returning true consumes it, returning false for other
     * actions leaves their default handling in place.
     */
    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            // 关键字去掉空格后至少 4 个字节才搜索

            int length = etSearch.getText().toString().trim().replace(" ","").getBytes().length;

            // The length counts bytes in the platform default charset, which is UTF-8 on Android,
            // after removing spaces: "abc" is 3 bytes and is refused, "abcd" is 4 and passes, one
            // CJK character is 3 bytes and is refused, two are 6 and pass.
            if (length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            }
            // The trimmed text still goes through the one-second debounce, so the request starts
            // about a second after the key press rather than at once.
            submitSearch(etSearch.getText().toString().trim());
            KeyboardUtils.hideSoftInput(MyPartnerActivity.this);
            return true;
        }
        return false;
    }



    /**
     * 显示团队数据弹窗
     */
    private void showTeamDialog(PartnerListBean item) {
        // The dialog is created at the end of initData, so a click before that does nothing.
        if (teamDialog != null) {
            tvTeamDialogTitle.setText(item.getRealname() + "团队");

            // Activation share as a whole percent; it stays 0 when totalMerchantNum is 0, which
            // avoids dividing by zero before showPartnerTotal has supplied totals.
            long a1 = 0;
            if (totalMerchantNum != 0) {
                // The float cast keeps the division from truncating: 3 of 8 merchants gives 0.375
                // * 100 = 37.5, rounded to 38.
                a1 = Math.round(item.getCurrentMonthMerchantNum() / (float) totalMerchantNum * 100);
            }
            teamProgressCircle1.setProgress(a1);
            tvTeamCircleProgress1.setText(a1 + "%");
            // The product name part of the title gets the bold font; the text before and after it
            // keeps the view's own style.
            tvTeamCircleTitle1.setText(new SpanUtils()
                    .append("本月 ")
                    .append(productName)
                    .setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)).setBold()
                    .append(" 团队激活数占比")
                    .create());
            tvTeamCircleContent11.setText(item.getCurrentMonthMerchantNum() + " 户");
            // The denominator shown is the activation total from the latest showPartnerTotal call,
            // not a per-partner value.
            tvTeamCircleContent12.setText(totalMerchantNum + " 户");


            // Volume share, again 0 when the total is 0; for example 1234.5 of 10000 gives 12.345,
            // rounded to 12.
            long a2 = 0;
            if (totalAmount != 0) {
                a2 = Math.round(item.getCurrentMonthTotalAmount() / totalAmount * 100);
            }

            teamProgressCircle2.setProgress(a2);
            tvTeamCircleProgress2.setText(a2 + "%");

            tvTeamCircleTitle2.setText(new SpanUtils()
                    .append("本月 ")
                    .append(productName)
                    .setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)).setBold()
                    .append(" 全部交易额占比")
                    .create());

            // Each amount is formatted by formatTenThousand, and the unit label depends on
            // isHundredMillion for that same amount, so the two texts can carry different units.
            String amount = CommonFormatUtils.formatTenThousand(totalAmount) + (CommonFormatUtils.isHundredMillion(totalAmount) ? " 亿元" : " 万元");
            String amount2 = CommonFormatUtils.formatTenThousand(item.getCurrentMonthTotalAmount()) + (CommonFormatUtils.isHundredMillion(item.getCurrentMonthTotalAmount()) ? " 亿元" : " 万元");
            // An amount for which isHundredMillion is true is drawn in the theme color; other
            // amounts use dark grey.
            tvTeamCircleContent21.setTextColor(CommonFormatUtils.isHundredMillion(item.getCurrentMonthTotalAmount()) ? ContextCompat.getColor(this, R.color.public_theme_color) : Color.parseColor("#333333"));
            tvTeamCircleContent22.setTextColor(CommonFormatUtils.isHundredMillion(totalAmount) ? ContextCompat.getColor(this, R.color.public_theme_color) : Color.parseColor("#333333"));
            tvTeamCircleContent21.setText(amount2);
            tvTeamCircleContent22.setText(amount);
            // The dialog instance is reused, so every show only rewrites the texts and progress
            // values set above.
            teamDialog.show();
        }
    }


    /**
     * 初始化团队数据弹窗
     */
    private void initTeamDialog() {
        // One dialog is built for the activity's lifetime with the screen's app width, no padding
        // and a transparent content background; clicks inside it are routed to onTeamDialogClick,
        // and setCancelable(true) lets it be dismissed without the close icon.
        teamDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_partner_bottom_scale))
                .setCancelable(true)
                .setGravity(80)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setPadding(0, 0, 0, 0)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onTeamDialogClick)
                .create();
        // The content views are looked up once here and kept in fields, so showTeamDialog never
        // searches the dialog again.
        tvTeamDialogTitle = (TextView) teamDialog.findViewById(R.id.tv_dialog_partner_bottom_scale_title);
        tvTeamCircleTitle1 = (TextView) teamDialog.findViewById(R.id.tv_team_circle_title_1);
        tvTeamCircleTitle2 = (TextView) teamDialog.findViewById(R.id.tv_team_circle_title_2);
        tvTeamCircleProgress1 = (TextView) teamDialog.findViewById(R.id.tv_team_circle_progress_1);
        tvTeamCircleProgress2 = (TextView) teamDialog.findViewById(R.id.tv_team_circle_progress_2);
        teamProgressCircle1 = (CircleProgress) teamDialog.findViewById(R.id.cp_team_progress_1);
        teamProgressCircle2 = (CircleProgress) teamDialog.findViewById(R.id.cp_team_progress_2);

        tvTeamCircleContent11 = (TextView) teamDialog.findViewById(R.id.tv_team_circle_content_1_1);
        tvTeamCircleContent12 = (TextView) teamDialog.findViewById(R.id.tv_team_circle_content_1_2);
        tvTeamCircleContent21 = (TextView) teamDialog.findViewById(R.id.tv_team_circle_content_2_1);
        tvTeamCircleContent22 = (TextView) teamDialog.findViewById(R.id.tv_team_circle_content_2_2);
    }


    private void onTeamDialogClick(com.orhanobut.dialogplus.DialogPlus dialogPlus, View view) {
        // Only the close icon is acted on; clicks on other views inside the dialog are ignored.
        int id = view.getId();
        if (id == R.id.iv_dialog_partner_bottom_scale_close) {
            teamDialog.dismiss();
        }
    }


    /**
     * Positions index partnerList directly because the adapter holds that same list.
     */
    private void onPartnerChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.fl_partner_list_container) {
            LogUtils.d("点击---->fl_partner_list_container");
            // The extras carry the partner's identity and status plus the current product filter,
            // so the detail screen opens with the same product scope as this list.
            Bundle bundle = new Bundle();
            bundle.putInt("id", partnerList.get(position).getId());
            bundle.putString("name", partnerList.get(position).getRealname());
            bundle.putString("mobile", partnerList.get(position).getMobile());
            bundle.putString("mobileBlur", partnerList.get(position).getMobileBlur());
            bundle.putString("icon", partnerList.get(position).getIcon());
            bundle.putString("referKey", partnerList.get( position ).getReferKey());
            bundle.putInt("isBigPos", partnerList.get(position).getIsBigPos());
            bundle.putInt("status", partnerList.get(position).getStatus());
            bundle.putInt("productId", productId);
            bundle.putString("productName", productName);
            bundle.putInt("productTypeId", productTypeId);
            ActivityNavigator.startWithExtras(PartnerDetailActivity.class, bundle);
        } else if (id == R.id.iv_user_head) {
            // The tapped avatar opens in the full-screen image viewer.
            showHeadImage(partnerList.get(position).getIcon(), (ImageView) view);
        } else if (id == R.id.ll_team_look_percent) {
            // Opens the share dialog using the totals from the latest showPartnerTotal call.
            showTeamDialog(partnerList.get(position));
        }
    }


    private static void dismissGuide(Controller controller, View view) {
        // Removing the controller closes the guide; the guide page is not cancelable by touching
        // elsewhere, so this button is how the user leaves it.
        controller.remove();
    }

    private static void bindGuideButton(View view, Controller controller) {
        // Called when the guide layout is inflated, which is the first moment its button exists to
        // take a listener.
        view.findViewById(com.melridor.pos_cat.R.id.btn_guide_partner_known).setOnClickListener(v -> dismissGuide(controller, v));
    }


    /**************************************
     * 前置配置方法
     ***************************************/


    private void initProductTab(List<List<ProductGroupBean>> partnerProductList) {


        // The current productId and productTypeId are passed so the tab view opens with the
        // intent's selection already chosen.
        customPartnerTitleView.setupListsWithAll(
                partnerProductList,
                rvPartnerProductTab,
                productId,
                2,
                true,
                false,
                productTypeId,
                false);

        customPartnerTitleView.setOnProductSelectListener(this::onProductSelected);
        // Issues the first page-1 request of the screen, with the product scope read from the
        // intent.
        resetAndReload();
    }


    private void initAdapter() {
        // An IndexOutOfBoundsException thrown during layout is printed and swallowed instead of
        // crashing the activity.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        rvPartnerList.setLayoutManager(layoutManager);
        // The adapter wraps partnerList itself, which is why setPartnerList mutates that list and
        // then only needs notifyDataSetChanged.
        partnerAdapter = new PartnerListAdapter(R.layout.item_partner_list, partnerList);
        // Only these child ids reach onPartnerChildClick; taps elsewhere on a row are not routed
        // there.
        partnerAdapter.addChildClickViewIds(
                R.id.ll_team_look_percent,
                R.id.fl_partner_list_container,
                R.id.iv_user_head);
        rvPartnerList.setAdapter(partnerAdapter);

        partnerAdapter.setOnItemChildClickListener(this::onPartnerChildClick);

        // Runs on the main thread after the debounce; it restarts at page 1 and turns the "empty"
        // sentinel back into an empty keyword, and does nothing while no presenter is injected.
        DisposableObserver<String> observer = new DisposableObserver<String>() {
            @Override
            public void onNext(@NonNull String s) {
                if (mPresenter != null) {
                    pageNum = 1;
                    searchKeyword = s.equals("empty") ? "" : s;
                    requestPartnerList();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };


        // Pipeline: debounce keeps only a value followed by 1000 ms of quiet, filter drops empty
        // strings, and switchMap drops any earlier keyword still waiting. Typing "abcd" and then
        // "abcde" within a second requests only "abcde".
        searchSubject = PublishSubject.create();
        searchSubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .filter(s -> s.length() > 0)
                .switchMap(this::createSearchObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(disposables);

        // Applies the ClearEditText input filter to the search field.
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etSearch.setOnEditorActionListener(this::onSearchEditorAction);

        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        // Watches typed text so a search also starts without pressing the IME search key.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the keyword and page at once, but the reload itself
                // waits for the debounce; the "empty" sentinel is used because the subject filter
                // would drop a real empty string.
                if (s.length() == 0) {
                    searchKeyword = "";
                    pageNum = 1;
                    submitSearch("empty");
                } else {
                    // Same byte rule as the IME path with spaces removed, but the untrimmed text
                    // is submitted: "ab cd" counts 4 bytes and sends "ab cd".
                    int length = etSearch.getText().toString().trim().replaceAll(" ","").getBytes().length;

                    if (length >= 4) {
                        submitSearch(etSearch.getText().toString());
                    }
                }
            }
        });


        srlPartnerList.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads page 1 with the current applied filters and keyword.
                pageNum = 1;
                requestPartnerList();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The page number moves forward before the request; setPartnerList steps it back
                // when that later page comes back null.
                pageNum++;
                requestPartnerList();
            }
        });
    }


    /**************************************
     * 其他方法
     ***************************************/


    /**
     * 显示头像图片
     */
    private void showHeadImage(String imgUrl, ImageView view) {
        // Shows the single avatar URI at index 0 in the image viewer, loaded through
        // GlideImageLoader.
        ImageWatcherHelper.with(this, new GlideImageLoader()).show(java.util.Collections.singletonList(Uri.parse(imgUrl)), 0);
    }


    /**
     * 使用 Glide 加载图片
     */
    class GlideImageLoader implements ImageWatcher.Loader {

        @Override
        public void load(Context context, Uri uri, ImageWatcher.LoadCallback loadCallback) {
            // Loads the URI with Glide and hands the finished drawable to the viewer's callback.
            Glide.with(context)
                    .load(uri)
                    .apply(new RequestOptions().override(Integer.MIN_VALUE)) // 尝试加载原始图片尺寸
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The drawable is passed straight to ImageWatcher, which displays it.
                            loadCallback.onResourceReady(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }


    /**
     * Activation total from showPartnerTotal, used as the denominator of the dialog's first
     * percentage; it is 0 until totals arrive.
     */
    int totalMerchantNum;

    /**************************************
     * 显示数据相关方法
     ***************************************/


    /**
     * 设置合伙人列表数据
     */
    @Override
    public void setPartnerList(List<PartnerListBean> partnerListBeansNew) {
        // Every response ends both refresh indicators and clears the no-more-data state, so the
        // footer is reset before this response decides whether to set it again.
        srlPartnerList.finishLoadMore();
        srlPartnerList.finishRefresh();
        srlPartnerList.setNoMoreData(false);

        // Takes this branch when the response is null or empty, or when a later page arrives while
        // the list is empty; in that last case the new items are not appended.
        if (partnerListBeansNew == null || partnerListBeansNew.size() == 0 || (partnerList.size() == 0 && pageNum != 1)) {
            // An empty first page clears whatever the previous query showed, so stale rows do not
            // remain.
            if (pageNum == 1) {
                partnerList.clear();
            } else if (partnerListBeansNew == null) {
                // a later page that failed is asked for again by the next load-more
                pageNum--;
            }
            // The empty view is set on each of these responses; the adapter shows it when
            // partnerList has no items.
            partnerAdapter.setEmptyView(LayoutInflater.from(this).inflate(com.melridor.pos_cat.R.layout.view_common_list_empty, null));

            // Puts the adapter back on the list when it is not attached.
            if (rvPartnerList.getAdapter() == null) {
                rvPartnerList.setAdapter(partnerAdapter);
            }

            // A non-null response shorter than 10 items marks the end: page 2 returning 0 items
            // calls finishLoadMoreWithNoMoreData, while a null response leaves load-more enabled
            // for a retry.
            if (partnerListBeansNew != null && partnerListBeansNew.size() < 10) {
                srlPartnerList.finishLoadMoreWithNoMoreData();
            }
            partnerAdapter.notifyDataSetChanged();
        } else {
            // A response with data always enables load-more again.
            srlPartnerList.setEnableLoadMore(true);
            if (pageNum == 1) {
                // A page-1 answer replaces the list; later pages append, so page 2 with 10 items
                // after a full page 1 gives 20 rows.
                partnerList.clear();
            }
            partnerList.addAll(partnerListBeansNew);
            partnerAdapter.notifyDataSetChanged();

            // A fresh first page scrolls back to the top, since the old scroll position belonged
            // to the previous query.
            if (pageNum == 1 && !partnerList.isEmpty()) {
                rvPartnerList.scrollToPosition(0);
            }
        }
    }

    /**
     * 显示合伙人总数
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showPartnerTotal(int partnerTotal, double totalAmount, int activeNum) {
        // Only the partner count is displayed; the other two values are stored for the team
        // dialog.
        tvTotalPartner.setText("共计" + partnerTotal + "人");


        // Kept for showTeamDialog, which reads whatever totals arrived last.
        this.totalAmount = totalAmount;

        // The active count becomes the activation denominator shown in the dialog.
        this.totalMerchantNum = activeNum;

    }

    @Override
    public void showLoading() {
        // Delegates to the base activity's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches showToastMessage.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        // A missing extra defaults to -1, the all-products value.
        productId = getIntent().getIntExtra("productId", -1);
        productTypeId = getIntent().getIntExtra("productTypeId", -1);

        // Replaces the field's default name; both ids at -1 give "".
        productName = resolveProductName(productId, productTypeId);

        // Must run before initProductTab, because that call sends the first request, whose answer
        // fills the list and adapter created here.
        initAdapter();

        toolbarBack.setOnClickListener(this::onBackClick);

        // The guide appears only when this preference is true; setAlwaysShow(true) makes it show
        // every time instead of once per label.
        boolean tipBoolean = SPUtils.getInstance().getBoolean("sp_shadow_tip_my_partner");
        if (tipBoolean) {
            NewbieGuide.with(this)
                    .setLabel("guide1")
                    .setAlwaysShow(true)
                    .addGuidePage(
                            GuidePage.newInstance()
                                    .addHighLight(findViewById(R.id.fl_filter_sort_container), HighLight.Shape.ROUND_RECTANGLE, 15, ConvertUtils.dp2px(5.0F), null)
                                    .setEverywhereCancelable(false)
                                    .setLayoutRes(com.melridor.pos_cat.R.layout.view_guide_my_partner)
                                    .setOnLayoutInflatedListener(MyPartnerActivity::bindGuideButton)
                    )
                    .show();
        }

        // Sets up the product tabs and sends the first request.
        initProductTab(UserEntity.getNewProductListBeans());
        // Built last; showTeamDialog checks teamDialog for null until this has run.
        initTeamDialog();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout id the base activity inflates for this screen.
        return com.melridor.pos_cat.R.layout.activity_my_partner;
    }


    @Subscriber(tag = "net_error")
    public void netError(boolean isNetError) {
        srlPartnerList.finishLoadMore();
        srlPartnerList.finishRefresh();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and a module wrapping this view,
        // then injects this activity.
        MyPartnerActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new MyPartnerModule(this))
                .build()
                .inject(this);
    }


    /**************************************
     * 事件注解方法
     ***************************************/

    @OnClick({
            com.melridor.pos_cat.R.id.fl_sort,
            com.melridor.pos_cat.R.id.fl_select
    })
    public void onViewClicked(View view) {
        // Each header button toggles its own panel; the toggle methods also close the other panel.
        int id = view.getId();
        if (id == com.melridor.pos_cat.R.id.fl_select) {
            toggleSelectPanel();
        } else if (id == com.melridor.pos_cat.R.id.fl_sort) {
            toggleSortPanel();
        }
    }


    @OnClick({
            com.melridor.pos_cat.R.id.tv_reach_one,
            com.melridor.pos_cat.R.id.tv_reach_two,
            com.melridor.pos_cat.R.id.tv_reach_three,
            com.melridor.pos_cat.R.id.tv_recent_15_days_merchant,
            com.melridor.pos_cat.R.id.tv_recent_30_days_merchant,
            com.melridor.pos_cat.R.id.tv_recent_30_days_partner,
            com.melridor.pos_cat.R.id.tv_partner_select_condition_confirm, // 确认
            com.melridor.pos_cat.R.id.view_filter_shadow, // 阴影部分
            com.melridor.pos_cat.R.id.tv_partner_select_condition_reset // 重置


    })
    public void onFilterTypeClick(View view) {
        int id = view.getId();
        // Tapping the shadow behind the filter panel closes it without applying the pending
        // choices.
        if (id == com.melridor.pos_cat.R.id.view_filter_shadow) {
            toggleSelectPanel();
        } else if (id == com.melridor.pos_cat.R.id.tv_recent_15_days_merchant) {
            // Recent-period tabs change only the pending choice and highlights; nothing is
            // requested until confirm.
            updateConditionTab(0, false);
        } else if (id == com.melridor.pos_cat.R.id.tv_recent_30_days_merchant) {
            updateConditionTab(1, false);
        } else if (id == com.melridor.pos_cat.R.id.tv_recent_30_days_partner) {
            updateConditionTab(2, false);
        } else if (id == com.melridor.pos_cat.R.id.tv_reach_one) {
            // Reach tabs pass isReach true, though their codes alone already select the reach
            // cases.
            updateConditionTab(reachOneCode, true);
        } else if (id == com.melridor.pos_cat.R.id.tv_reach_two) {
            updateConditionTab(reachTwoCode, true);
        } else if (id == com.melridor.pos_cat.R.id.tv_reach_three) {
            updateConditionTab(reachThreeCode, true);
        } else if (id == com.melridor.pos_cat.R.id.tv_partner_select_condition_reset) {
            // Reset clears both pending groups only; the applied filters and the list stay as they
            // are until confirm.
            updateConditionTab(-1, false);
            updateConditionTab(-1, true);
        } else if (id == com.melridor.pos_cat.R.id.tv_partner_select_condition_confirm) {
            // Hiding first is safe because toggleSelectPanel repaints, and so rewrites the pending
            // values, only when it opens a panel.
            toggleSelectPanel();
            recentPeriodFilter = pendingRecentPeriod;
            appliedReachFilter = pendingReachFilter;
            // The filter title turns to the theme color whenever either filter group is active.
            if (recentPeriodFilter == noSelection && appliedReachFilter == noSelection) {
                tvFilterTitle.setTextColor(Color.parseColor("#222222"));
            } else {
                tvFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            }
            // A changed filter always restarts at page 1.
            pageNum = 1;
            requestPartnerList();
        }
    }

    @OnClick({
            com.melridor.pos_cat.R.id.tv_team_current_month_money,
            com.melridor.pos_cat.R.id.tv_team_last_month_money,
            com.melridor.pos_cat.R.id.view_sort_type_shadow,
            com.melridor.pos_cat.R.id.view_filter_type_shadow,
            com.melridor.pos_cat.R.id.tv_team_all_money,
            com.melridor.pos_cat.R.id.tv_team_current_month_merchant_num,
            com.melridor.pos_cat.R.id.tv_team_all_merchant_num,
            com.melridor.pos_cat.R.id.tv_partner_sort_condition_reset,
            com.melridor.pos_cat.R.id.tv_partner_sort_condition_confirm,
            com.melridor.pos_cat.R.id.tv_filter_sort_rank1,
            com.melridor.pos_cat.R.id.tv_filter_sort_rank2,
            com.melridor.pos_cat.R.id.tv_team_all_merchant_register_time
    })
    public void onSortFilterClick(View view) {
        int id = view.getId();
        // Tapping the sort panel's shadow closes it without applying the pending sort.
        if (id == com.melridor.pos_cat.R.id.view_sort_type_shadow) {
            toggleSortPanel();
        } else if (id == com.melridor.pos_cat.R.id.view_filter_type_shadow) {
            // The filter shadow listed here also closes the filter panel.
            toggleSelectPanel();
        } else if (id == com.melridor.pos_cat.R.id.tv_team_current_month_money) {
            // Sort-type tabs change only pendingTeamSortType and the highlights.
            updateTeamSortTab(indexCurrentMonthMoney);
        } else if (id == com.melridor.pos_cat.R.id.tv_team_last_month_money) {
            updateTeamSortTab(indexLastMonthMoney);
        } else if (id == com.melridor.pos_cat.R.id.tv_team_all_money) {
            updateTeamSortTab(indexAllMoney);
        } else if (id == com.melridor.pos_cat.R.id.tv_team_current_month_merchant_num) {


            updateTeamSortTab(indexCurrentMonthMerchantNum);


        } else if (id == com.melridor.pos_cat.R.id.tv_team_all_merchant_num) {
            updateTeamSortTab(indexAllMerchantNum);
        } else if (id == com.melridor.pos_cat.R.id.tv_filter_sort_rank1) {
            // Direction tabs: rank1 sets 0 and rank2 sets 1 as the pending direction.
            updateSortRankTab(0);
        } else if (id == com.melridor.pos_cat.R.id.tv_filter_sort_rank2) {
            updateSortRankTab(1);
        } else if (id == com.melridor.pos_cat.R.id.tv_partner_sort_condition_reset) {
            // Reset puts back the pending defaults, direction 0 and indexCurrentMonthMerchantNum,
            // without applying them.
            updateSortRankTab(0);
            updateTeamSortTab(indexCurrentMonthMerchantNum);

        } else if (id == com.melridor.pos_cat.R.id.tv_partner_sort_condition_confirm) {
            // The pending values are copied before toggleSortPanel hides the panel; hiding does
            // not touch them.
            teamSortType = pendingTeamSortType;
            sortRank = pendingSortRank;
            toggleSortPanel();

            // Direction 1 shows the rank1 icon and direction 0 shows the rank2 icon.
            if (sortRank == 1) {
                ivSortRankImg.setImageResource(R.mipmap.btn_title_nav_rank1);
            } else {
                ivSortRankImg.setImageResource(R.mipmap.btn_title_nav_rank2);
            }

            // A changed sort always restarts at page 1.
            pageNum = 1;
            requestPartnerList();
        } else if (id == com.melridor.pos_cat.R.id.tv_team_all_merchant_register_time) {
            // Register-time sorting is chosen by its own tab.
            updateTeamSortTab(indexRegisterTime);
        }
    }


    /**************************************
     * 辅助方法 - 面板和构建相关
     ***************************************/


    /**
     * 切换排序面板显示/隐藏状态
     */
    private void toggleSortPanel() {
        // Opening this panel closes the filter panel first, so the two panels never show together.
        llSelectConditionContainer.setVisibility(View.GONE);
        selectPanelVisible = false;
        if (!sortPanelVisible) {
            llSortConditionContainer.setVisibility(View.VISIBLE);
            // Repainting from the applied values also resets the pending ones, so choices left
            // unconfirmed at the last opening are dropped.
            updateSortRankTab(sortRank);
            updateTeamSortTab(teamSortType);
            sortPanelVisible = true;
        } else {
            llSortConditionContainer.setVisibility(View.GONE);
            sortPanelVisible = false;
        }
    }


    /**
     * 切换筛选面板显示/隐藏状态
     */
    private void toggleSelectPanel() {
        // Opening the filter panel closes the sort panel first.
        llSortConditionContainer.setVisibility(View.GONE);
        sortPanelVisible = false;
        if (!selectPanelVisible) {
            llSelectConditionContainer.setVisibility(View.VISIBLE);
            // Both groups are repainted from the applied filters, which also resets the pending
            // ones to them.
            updateConditionTab(recentPeriodFilter, false);
            updateConditionTab(appliedReachFilter, true);
            selectPanelVisible = true;
        } else {
            llSelectConditionContainer.setVisibility(View.GONE);
            selectPanelVisible = false;
        }
    }


    /**
     * 更新团队排序选项卡状态
     */
    private void updateTeamSortTab(int type) {
        // The pending type is stored even for an unknown value; the switch then highlights exactly
        // one of the six tabs, and an unknown value leaves the highlights unchanged. The case
        // labels compile only because the index fields are final and constant-initialized.
        pendingTeamSortType = type;
        switch (type) {
            case indexCurrentMonthMoney:  // 按本月交易金额排序
                tvTeamCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvTeamCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));

                tvTeamAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamCurrentMonthMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantRegisterTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantRegisterTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                break;

            case indexLastMonthMoney: // 按上月交易金额排序
                tvTeamCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvTeamLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));

                tvTeamAllMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamCurrentMonthMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantRegisterTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantRegisterTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                break;
            case indexAllMoney: // 按全部交易金额排序
                tvTeamCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvTeamAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));

                tvTeamLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamCurrentMonthMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantRegisterTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantRegisterTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                break;
            case indexAllMerchantNum: // 按全部商户排序
                tvTeamCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvTeamAllMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));

                tvTeamCurrentMonthMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantRegisterTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantRegisterTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                break;
            case indexCurrentMonthMerchantNum: // 按当前交易商户数排序
                tvTeamCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamCurrentMonthMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvTeamCurrentMonthMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));

                tvTeamAllMerchantRegisterTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantRegisterTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                break;

            case indexRegisterTime: // 商户注册时间
                tvTeamCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamAllMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamCurrentMonthMerchantNum.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvTeamCurrentMonthMerchantNum.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));

                tvTeamAllMerchantRegisterTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvTeamAllMerchantRegisterTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));

                break;
        }
    }


    /**
     * 更新排序方向选项卡状态
     */
    private void updateSortRankTab(int rank) {
        // Stores the pending direction; only 0 and 1 change the highlights.
        pendingSortRank = rank;
        switch (rank) {
            case 0:
                tvFilterSortRank1.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvFilterSortRank1.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
                tvFilterSortRank2.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvFilterSortRank2.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                break;
            case 1:
                tvFilterSortRank2.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                tvFilterSortRank2.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
                tvFilterSortRank1.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                tvFilterSortRank1.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                break;
        }
    }


    /**
     * 更新条件选项卡状态
     */
    private void updateConditionTab(int type, boolean isReach) {
        // One switch serves both groups because their codes differ; -1 resets the group chosen by
        // isReach, and any other unknown value changes nothing.
        switch (type) {
            case -1:
                if (isReach) {
                    pendingReachFilter = type;
                    tvReachOne.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvReachTwo.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvReachThree.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvReachOne.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachTwo.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachThree.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                } else {
                    pendingRecentPeriod = type;
                    tvRecent15aysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent15aysMerchant.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                    tvRecent30DaysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent30DaysMerchant.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                    tvRecent30DaysPartner.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent30DaysPartner.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                }

                break;
            // Reach cases store the code in pendingReachFilter whatever isReach says, since the
            // code identifies the group.
            case reachOneCode:
                pendingReachFilter = type;
                tvReachOne.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvReachOne.setTextColor(Color.WHITE);
                tvReachTwo.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachThree.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                break;
            case reachTwoCode:
                pendingReachFilter = type;
                tvReachOne.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvReachOne.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachTwo.setTextColor(Color.WHITE);
                tvReachThree.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                break;
            case reachThreeCode:
                pendingReachFilter = type;
                tvReachOne.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                tvReachOne.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachTwo.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachThree.setTextColor(Color.WHITE);
                break;
            // The three recent-period codes share one assignment, and the nested checks then
            // highlight the chosen tab and reset the other two.
            case recent15Days:
            case recent30DaysMerchant:
            case recent30DaysPartner:
                pendingRecentPeriod = type;
                if (type == recent15Days) {
                    tvRecent15aysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                    tvRecent15aysMerchant.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
                    tvRecent30DaysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent30DaysMerchant.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                    tvRecent30DaysPartner.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent30DaysPartner.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                } else if (type == recent30DaysMerchant) {
                    tvRecent30DaysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                    tvRecent30DaysMerchant.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
                    // 重置其他按钮的状态
                    tvRecent15aysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent15aysMerchant.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                    tvRecent30DaysPartner.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent30DaysPartner.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                } else if (type == recent30DaysPartner) {

                    tvRecent30DaysPartner.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
                    tvRecent30DaysPartner.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
                    // 重置其他按钮的状态
                    tvRecent15aysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent15aysMerchant.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                    tvRecent30DaysMerchant.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
                    tvRecent30DaysMerchant.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
                }
                break;
        }
    }


    /**
     * 重置并重新加载数据
     */
    private void resetAndReload() {
        // Resets only the page and the title; the list is cleared when the page-1 response reaches
        // setPartnerList.
        pageNum = 1;
        tvToolbarTitle.setText("团队数据");
        requestPartnerList();
    }


}
