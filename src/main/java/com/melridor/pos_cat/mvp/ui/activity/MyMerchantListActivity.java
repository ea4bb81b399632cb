/*
 * Shows a paged, pull-to-refresh merchant list narrowed by a product tab strip, a typed search
 * keyword, a sort panel and a filter panel. Product tab choice, debounced search text, a confirmed
 * sort or filter, refresh, load-more and a new intent all end in requestMerchants, which hands the
 * committed criteria and the page number to the presenter. The presenter answers through the
 * MerchantListView callbacks, chiefly showMerchantList, which replaces or appends to the list the
 * adapter displays. Each panel edits pending values that are copied to the saved values, the only
 * ones requests use, when that panel's confirm button is tapped. The first list request comes from
 * setupProductTabs, once product groups are read from the UserEntity cache or loaded by the
 * presenter.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.MerchantListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.melridor.pos_cat.mvp.model.entity.MerchantListBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.presenter.MyMerchantListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MerchantListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di2.MyMerchantListComponent;

import com.app.hubert.guide.NewbieGuide;

import app.util.ActivityNavigator;
import app.util.ShadowTipChecker;

import app.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的商户列表页面
 */
public class MyMerchantListActivity extends MyBaseActivity<MyMerchantListPresenter> implements MerchantListView {

    /**
     * Views bound by ButterKnife; the two condition containers are the sort and filter panels that
     * toggleSortPanel and toggleSelectPanel show and hide.
     */
    @BindView(R.id.custom_merchant_title_view) CustomProductTitleView customMerchantTitleView;
    @BindView(R.id.rv_merchant_product_tab) RecyclerView rvMerchantProductTab;
    @BindView(R.id.fl_select) FrameLayout flSelect;
    @BindView(R.id.tv_filter_title) TextView tvFilterTitle;
    @BindView(R.id.fl_sort) FrameLayout flSort;
    @BindView(R.id.tv_sort_title) TextView tvSortTitle;
    @BindView(R.id.iv_sort_rank_img) ImageView ivSortRankImg;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.tv_total_merchant) TextView tvTotalMerchant;
    @BindView(R.id.ll_reach_filter_container) LinearLayout llReachFilterContainer;
    @BindView(R.id.tv_reach_filter_title) TextView tvReachFilterTitle;
    @BindView(R.id.srl_merchant_list) SmartRefreshLayout srlMerchantList;
    @BindView(R.id.rv_merchant_list) RecyclerView rvMerchantList;
    @BindView(R.id.ll_sort_condition_container) LinearLayout llSortConditionContainer;
    @BindView(R.id.tv_filter_sort_rank2) TextView tvFilterSortRank2;
    @BindView(R.id.tv_filter_sort_rank1) TextView tvFilterSortRank1;
    @BindView(R.id.tv_sort_all_money) TextView tvSortAllMoney;
    @BindView(R.id.tv_current_month_money) TextView tvCurrentMonthMoney;
    @BindView(R.id.tv_last_month_money) TextView tvLastMonthMoney;
    @BindView(R.id.tv_open_time) TextView tvOpenTime;
    @BindView(R.id.view_total_tab_indicator) View viewTotalTabIndicator;
    @BindView(R.id.tv_partner_sort_condition_reset) TextView tvPartnerSortConditionReset;
    @BindView(R.id.tv_partner_sort_condition_confirm) TextView tvPartnerSortConditionConfirm;
    @BindView(R.id.ll_select_condition_container) LinearLayout llSelectConditionContainer;
    @BindView(R.id.tv_reach_one) TextView tvReachOne;
    @BindView(R.id.tv_reach_two) TextView tvReachTwo;
    @BindView(R.id.tv_reach_three) TextView tvReachThree;
    @BindView(R.id.tv_recent_first) TextView tvRecentFirst;
    @BindView(R.id.tv_recent_30_days) TextView tvRecent30Days;
    @BindView(R.id.tv_recent_60_days) TextView tvRecent60Days;
    @BindView(R.id.tv_recent_90_days) TextView tvRecent90Days;
    @BindView(R.id.tv_partner_select_condition_reset) TextView tvPartnerSelectConditionReset;
    @BindView(R.id.tv_partner_select_condition_confirm) TextView tvPartnerSelectConditionConfirm;
    @BindView(R.id.rl_my_merchant_list_container) RelativeLayout rlMyMerchantListContainer;


    /**
     * Open state of the sort and filter panels; each toggle hides the other panel and clears its
     * flag, so at most one panel is open at a time.
     */
    private boolean sortPanelVisible;
    private boolean selectPanelVisible;


    //排序类型
    private final int sortOpenTimeType = 3;
    /**
     * Sort type codes: updateSortTypeTabs compares against these (0 current month, 1 last month, 2
     * all money, 3 open time), and requestMerchants sends the confirmed one as the sort type.
     */
    private final int sortAllMoneyType = 2;
    private final int sortCurrentMonthType = 0;
    private final int sortLastMonthType = 1;
    /**
     * Means nothing is selected in a filter group; updateReachOrRecentFilter treats it as a reset
     * of the group chosen by its isReach flag.
     */
    private final int noFilterType = -1;
    //筛选类型
    private final int recentFirstType = 0;
    /**
     * Recent-days filter codes 0 to 3 are sent to the presenter unchanged as the recent-days
     * argument.
     */
    private final int recent30DaysType = 1;
    private final int recent60DaysType = 2;
    private final int recent90DaysType = 3;
    /**
     * Reach codes sit at 997 to 999 so they never collide with the recent codes 0 to 3 in the
     * shared switch of updateReachOrRecentFilter; requestMerchants maps them to 2, 0 and 1 before
     * sending.
     */
    private final int reachOneType = 999;
    private final int reachTwoType = 998;
    private final int reachThreeType = 997;

    /**
     * Current product selection, seeded from the intent and replaced whenever a tab is chosen; -1
     * is the default when the intent carries no id, and it decides whether the tab strip is
     * hidden.
     */
    private int productId;
    private String productName;
    private int productTypeId = -1;


    MerchantListAdapter merchantAdapter;

    int pageIndexUnused = 0;
    /**
     * One-based page; load-more raises it before requesting, while refresh, search, confirm and
     * tab changes set it back to 1 so that showMerchantList replaces the rows instead of
     * appending.
     */
    private int pageNumber = 1;//分页的页码
    private int pageSize = 10;//分页的行数
    /**
     * Rows shown by merchantAdapter; it is handed to the adapter in initAdapter and afterwards
     * only cleared or appended to before notifyDataSetChanged, and openMerchantDetail reads tapped
     * rows from it by position.
     */
    private List<MerchantListBean> merchantList = new ArrayList<>();//列表数据源

    /**
     * Keyword sent with every request; it becomes an empty string when the search box is cleared.
     */
    private String searchKeyword = "";//搜索关键词
    /**
     * Receives each keyword candidate from submitSearch; the chain built in initAdapter debounces
     * it before any request is made.
     */
    private PublishSubject<String> searchSubject;
    /**
     * The saved pair is what requestMerchants sends and changes only on the sort confirm button.
     */
    private int savedSortRank = 0;//排序显示哪个圆圈
    private int savedSortType = 0;//排序选中哪个
    /**
     * The pending pair is edited while the panel is open; toggleSortPanel reloads it from the
     * saved pair when opening, so closing without confirming discards the edits.
     */
    private int pendingSortRank = 0;//排序显示哪个圆圈
    private int pendingSortType = 0;//排序选中哪个
    /**
     * Committed filters sent by requestMerchants, set only by the filter confirm button; -1 means
     * none.
     */
    private int savedRecentDays = -1;//筛选当前选中哪个
    /**
     * Pending filters written by updateReachOrRecentFilter while the panel is open and copied into
     * the saved fields on confirm.
     */
    private int recentDaysFilter = -1;//筛选当前选中哪个
    private int savedReachType = -1;//筛选当前选中哪个
    private int reachTypeFilter = -1;//筛选当前选中哪个

    /**
     * Reads the product and count from the intent, builds the list and search wiring, shows the
     * one-time guide, then obtains product groups; initAdapter must run first because
     * setupProductTabs immediately requests page 1, whose result fills merchantAdapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // Shown until the first response, when showStatus overwrites it with the count reported by
        // the presenter.
        int totalMerchant = getIntent().getIntExtra("totalMerchant", 0);
        productId = getIntent().getIntExtra("productId",-1);
        productTypeId = getIntent().getIntExtra("productTypeId", -1);
        productName = getIntent().getStringExtra("productName");
        setTitle("我的商户");
        initAdapter();
        tvTotalMerchant.setText("共计" + totalMerchant + "户");

        // The guide highlights the filter button container and cannot be cancelled by tapping
        // elsewhere, so it closes only through its own button.
        if (ShadowTipChecker.isNewShadowTip("sp_shadow_tip_my_merchant")) {
            NewbieGuide.with(this).setLabel("guide1").setAlwaysShow(true).addGuidePage(GuidePage.newInstance().addHighLight(findViewById(R.id.fl_filter_btn_container), HighLight.Shape.ROUND_RECTANGLE, 15, ConvertUtils.dp2px(5f), null).setEverywhereCancelable(false).setLayoutRes(R.layout.view_guide_my_merchant).setOnLayoutInflatedListener((selfView, self) -> {
                Button btnNext = (Button) selfView.findViewById(R.id.btn_guide_merchant_known);
                btnNext.setOnClickListener(v1 -> {
                    self.remove();
                });
            })).show();
        }
        // When the cache is empty the presenter loads the groups and showProductGroupsList caches
        // them and builds the tabs, so both branches end in setupProductTabs and its first-page
        // request.
        if (UserEntity.getNewProductListBeans().isEmpty()) {
            mPresenter.loadMerchantProductGroups();
        } else {
            setupProductTabs(UserEntity.getNewProductListBeans());
        }
    }

    /**
     * Sets up the list, the paging listeners, item clicks and the search pipeline; all later list
     * requests start from listeners registered here or from the panels.
     */
    private void initAdapter() {
        // This layout manager catches an IndexOutOfBoundsException thrown during layout and prints
        // it instead of letting it propagate out of the layout pass.
        rvMerchantList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        merchantAdapter = new MerchantListAdapter(R.layout.item_merchant_list, merchantList);
        merchantAdapter.setSelectedPosition(productId);
        rvMerchantList.setAdapter(merchantAdapter);
        // Load-more advances the page and refresh returns to page 1; both reuse the committed
        // criteria through requestMerchants.
        srlMerchantList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so showMerchantList sees the page it is handling; a
                // null reply for this page steps it back.
                pageNumber++;
                requestMerchants();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                requestMerchants();
            }
        });

        merchantAdapter.setOnItemClickListener((adapter, view, position) -> openMerchantDetail(adapter, view, position));

        // Last stage of the search chain, run on the main thread: the sentinel word empty becomes
        // an empty keyword, the page resets to 1 and a request goes out; nothing is requested
        // while mPresenter is null, and errors and completion are ignored.
        DisposableObserver<String> observer = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (null != mPresenter) {
                    pageNumber = 1;
                    searchKeyword = s.equals("empty") ? "" : s;
                    requestMerchants();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // Waits until 1000 ms pass with no new keyword, drops empty strings, runs the keyword
        // through createSearchObservable on the io scheduler, with switchMap discarding an older
        // keyword still in flight when a newer one arrives, then delivers on the main thread.
        // Example: typing abcd and then abcde within one second yields a single request for abcde.
        searchSubject = PublishSubject.create();
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(s -> s.length() > 0)
                .switchMap(s -> createSearchObservable(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(disposable);
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        // The keyboard search key requires at least 4 bytes of trimmed, space-free text: under
        // UTF-8, the Android default charset, a Chinese character is 3 bytes, so two characters
        // (6) or four letters (4) pass, while one character (3) or three letters (3) show the hint
        // and stop.
        etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                    showMessage("请输入两位汉字或四位字母以上搜索");
                    return true;
                }
                submitSearch(etSearch.getText().toString().trim());
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return false;
        });
        // Only afterTextChanged acts: clearing the box submits the sentinel empty, because an
        // empty string would be dropped by the length filter in the search chain; text of at least
        // 4 bytes after trimming and removing spaces is submitted; shorter text submits nothing
        // and leaves the current rows in place.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resetting the keyword and page here takes effect at once for any load-more or
                // refresh made before the debounced sentinel arrives.
                if (s.length() == 0) {
                    searchKeyword = "";
                    pageNumber = 1;
                    submitSearch("empty");
                } else if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4) {
                    // The untrimmed text is submitted, so leading or trailing spaces are carried
                    // into the keyword.
                    submitSearch(etSearch.getText().toString());
                }
            }
        });
    }

    /**
     * Opens MerchantDetailActivity for the tapped row, passing its id, name, mobile, creation time
     * under the key openTime and product id; rows whose product id is 181 do nothing when tapped.
     */
    private void openMerchantDetail(BaseQuickAdapter adapter, View view, int position) {
        if (merchantList.get(position).getProductId() == 181) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("id", merchantList.get(position).getId());
        bundle.putString("merchantName", merchantList.get(position).getMerchantName());
        bundle.putString("mobile", merchantList.get(position).getMobile());
        bundle.putString("openTime", merchantList.get(position).getCreateTime());
        bundle.putInt("productId", merchantList.get(position).getProductId());
        ActivityNavigator.startCheckedWithExtras(MerchantDetailActivity.class, bundle);
    }

    /**
     * Feeds one keyword into searchSubject; nothing is requested until the debounced chain lets it
     * through.
     */
    private void submitSearch(String searchKeyword) {
        searchSubject.onNext(searchKeyword);
    }

    /**
     * Wraps one keyword in a cold Observable that runs emitSearchKeyword on the io scheduler, so
     * its sleep never blocks the main thread; switchMap disposes it when a newer keyword arrives.
     */
    private Observable<String> createSearchObservable(String key) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {

            emitSearchKeyword(key, emitter);

        }).subscribeOn(Schedulers.io());
    }

    /**
     * Sleeps 100 to 599 ms (Math.random() * 500 truncates to 0 through 499, plus 100), logs before
     * and after, then emits the key unchanged and completes; an interrupt is passed to onError
     * only while the emitter is not disposed.
     */
    private static void emitSearchKeyword(String key, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + key);
        try {
            long waitTime = (long) (Math.random() * 500) + 100L;
            Thread.sleep(waitTime);
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + key);

        emitter.onNext(key);
        emitter.onComplete();
    }

    /**
     * Returning to this activity with a new intent reloads page 1 with the current criteria.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pageNumber = 1;
        requestMerchants();
    }

    /**
     * Called through the event bus on the net_error tag; closes both the refresh and load-more
     * indicators so a failed request does not leave the list spinning.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean showError) {
        srlMerchantList.finishLoadMore();
        srlMerchantList.finishRefresh();
    }

    /**
     * Builds one request from the committed state, never the pending panel values. Reach codes are
     * translated: 999 sends 2, 998 sends 0, 997 sends 1, anything else -1. Example: tapping the
     * first reach option and confirming stores 999, and the presenter receives 2.
     */
    private void requestMerchants() {

        int reachType;
        if (savedReachType == 999) {
            reachType = 2;
        } else if (savedReachType == 998) {
            reachType = 0;
        } else if (savedReachType == 997) {
            reachType = 1;
        } else {
            reachType = -1;
        }
        mPresenter.loadMerchantList(productId, searchKeyword, savedSortType, savedSortRank, savedRecentDays, reachType, pageNumber, pageSize, productTypeId);
    }

    /**
     * Presenter callback with the total count and a tip text; an empty tip hides the reach-filter
     * title and its container.
     */
    @Override
    public void showStatus(int totalMerchant, String tips) {
        tvTotalMerchant.setText("共计" + totalMerchant + "户");
        tvReachFilterTitle.setText(tips);
        if (TextUtils.isEmpty(tips)) {
            llReachFilterContainer.setVisibility(View.GONE);
            tvReachFilterTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the loaded groups in UserEntity, so a later initData that finds them non-empty skips
     * the load, then builds the tabs.
     */
    @Override
    public void showProductGroupsList(List<List<ProductGroupBean>> productGroupsList) {
        UserEntity.setNewProductListBean(productGroupsList);
        setupProductTabs(productGroupsList);
    }

    /**
     * Applies one page of results; the refresh and load-more indicators are closed and the
     * no-more-data state cleared first, so each response starts from a known state.
     */
    @Override
    public void showMerchantList(List<MerchantListBean> merchantListBean) {
        rlMyMerchantListContainer.setVisibility(View.VISIBLE);
        srlMerchantList.finishLoadMore();
        srlMerchantList.finishRefresh();
        srlMerchantList.setNoMoreData(false);

        // Taken for a null or empty page, and also for a later page arriving while the list is
        // empty, whose rows are not appended. Page 1 clears the rows so the empty view shows. With
        // a null page 2, pageNumber drops to 1 and the next load-more raises it to 2 again; an
        // empty later page keeps its number.
        if (null == merchantListBean || merchantListBean.size() == 0 || (merchantList.size() == 0 && pageNumber != 1)) {
            if (pageNumber == 1) {
                merchantList.clear();
            } else if (null == merchantListBean) {
                // a later page that failed is asked for again by the next pull-up
                pageNumber--;
            }
            merchantAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if (null == rvMerchantList.getAdapter()) {
                rvMerchantList.setAdapter(merchantAdapter);
            }
            // The threshold 10 equals pageSize; a non-null short page here ends paging, while a
            // null page leaves load-more available.
            if (null != merchantListBean && merchantListBean.size() < 10) {
                srlMerchantList.finishLoadMoreWithNoMoreData();
            }
            merchantAdapter.notifyDataSetChanged();
            return;
        }
        // A page with rows re-enables load-more; page 1 replaces the list and later pages append
        // to it.
        srlMerchantList.setEnableLoadMore(true);
        if (pageNumber == 1) {
            merchantList.clear();
        }

        merchantList.addAll(merchantListBean);
        merchantAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the product groups to the title view together with the tab RecyclerView, productId and
     * productTypeId, then issues the first page request. Choosing a tab replaces the three product
     * fields and reloads page 1.
     */
    private void setupProductTabs(List<List<ProductGroupBean>> productGroupsList) {
        customMerchantTitleView.setupListsWithAll(productGroupsList, rvMerchantProductTab, productId, 2, true, false, productTypeId,false);
        customMerchantTitleView.setOnProductSelectListener(new CustomProductTitleView.OnProductSelectListener() {
            @Override
            public void onProductSelected(@NonNull Object o, @Nullable ProductGroupBean.Products productGroup) {
                productId = productGroup.getProductId();
                productName = productGroup.getProductName();
                productTypeId = productGroup.getProductTypeId();
                // After a tab choice the strip is hidden only when both ids are -1; at setup
                // below, productId alone decides.
                if(productId == -1&&productTypeId==-1){
                    rvMerchantProductTab.setVisibility(View.GONE);
                }else{
                    rvMerchantProductTab.setVisibility(View.VISIBLE);
                }
                reloadFirstPage();;
            }
        });
        if(productId == -1){
            rvMerchantProductTab.setVisibility(View.GONE);
        }else{
            rvMerchantProductTab.setVisibility(View.VISIBLE);
        }
        // This call issues the activity's initial list request, whichever way the groups were
        // obtained.
        reloadFirstPage();
    }

    /**
     * Starts over at page 1 with the current criteria, so showMerchantList replaces the rows.
     */
    private void reloadFirstPage() {
        pageNumber = 1;
        requestMerchants();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Shows the text through both ToastUtils and the base activity's showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_merchant_list;
    }

    /**
     * Builds the Dagger component from the app component with this activity as its module and
     * injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyMerchantListComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);

    }

    /**
     * The two header buttons toggle their panels; each toggle also closes the other panel.
     */
    @OnClick({R.id.fl_select, R.id.fl_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_select:
                toggleSelectPanel();
                break;
            case R.id.fl_sort:
                toggleSortPanel();
                break;
            default:
                break;
        }
    }

    /**
     * Handles every control inside the two panels. Option taps and reset buttons change only
     * pending values and highlights, so a reset without confirm leaves the list as it is. Confirm
     * buttons close the panel, commit pending to saved, update the header look and reload page 1;
     * the shadow views toggle their panel without committing.
     */
    @OnClick({R.id.tv_filter_sort_rank1, R.id.tv_filter_sort_rank2, R.id.tv_sort_all_money, R.id.tv_current_month_money, R.id.tv_last_month_money, R.id.tv_open_time, R.id.tv_partner_sort_condition_reset, R.id.tv_partner_sort_condition_confirm, R.id.view_sort_type_shadow, R.id.view_filter_type_shadow, R.id.tv_partner_select_condition_reset, R.id.tv_partner_select_condition_confirm, R.id.tv_recent_first, R.id.tv_recent_30_days, R.id.tv_recent_60_days, R.id.tv_recent_90_days, R.id.tv_reach_one, R.id.tv_reach_two, R.id.tv_reach_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_time:
                updateSortTypeTabs(sortOpenTimeType);
                break;
            case R.id.tv_sort_all_money:
                updateSortTypeTabs(sortAllMoneyType);
                break;
            case R.id.tv_current_month_money:
                updateSortTypeTabs(sortCurrentMonthType);
                break;
            case R.id.tv_last_month_money:
                updateSortTypeTabs(sortLastMonthType);
                break;
            case R.id.view_sort_type_shadow:
                toggleSortPanel();
                break;
            case R.id.view_filter_type_shadow:
                toggleSelectPanel();
                break;
            case R.id.tv_recent_first:
                updateReachOrRecentFilter(recentFirstType, false);
                break;
            case R.id.tv_recent_30_days:
                updateReachOrRecentFilter(recent30DaysType, false);
                break;
            case R.id.tv_recent_60_days:
                updateReachOrRecentFilter(recent60DaysType, false);
                break;
            case R.id.tv_recent_90_days:
                updateReachOrRecentFilter(recent90DaysType, false);
                break;
            case R.id.tv_reach_one:
                updateReachOrRecentFilter(reachOneType, true);
                break;
            case R.id.tv_reach_two:
                updateReachOrRecentFilter(reachTwoType, true);
                break;
            case R.id.tv_reach_three:
                updateReachOrRecentFilter(reachThreeType, true);
                break;
            case R.id.tv_partner_sort_condition_confirm://排序确定
                toggleSortPanel();
                // Closing first keeps the pending values because toggleSortPanel reloads them from
                // saved only when opening. Rank 1 shows the rank1 icon and any other rank the
                // rank2 icon.
                int tempSortRank = savedSortRank = pendingSortRank;
                savedSortType = pendingSortType;
                if (tempSortRank == 1) {
                    ivSortRankImg.setImageResource(R.mipmap.btn_title_nav_rank1);
                } else {
                    ivSortRankImg.setImageResource(R.mipmap.btn_title_nav_rank2);
                }
                pageNumber = 1;
                requestMerchants();
                break;
            case R.id.tv_partner_sort_condition_reset://排序重置
                updateSortTypeTabs(sortCurrentMonthType);
                updateSortRankTabs(0);
                break;
            case R.id.tv_filter_sort_rank1:
                updateSortRankTabs(0);
                break;
            case R.id.tv_filter_sort_rank2:
                updateSortRankTabs(1);
                break;
            case R.id.tv_partner_select_condition_reset://筛选重置
                // Clears both groups' pending selections and highlights; the committed filters
                // stay until confirm.
                updateReachOrRecentFilter(noFilterType, false);
                updateReachOrRecentFilter(noFilterType, true);
                break;
            case R.id.tv_partner_select_condition_confirm://筛选确定
                toggleSelectPanel();
                // Commits both groups; the filter title takes the theme color when either filter
                // is set and goes back to #222222 when both are -1.
                int tempRecentDays = savedRecentDays = recentDaysFilter;
                int tempReachType = savedReachType = reachTypeFilter;
                if (tempRecentDays == -1 && tempReachType == -1) {
                    tvFilterTitle.setTextColor(Color.parseColor("#222222"));
                } else {
                    tvFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                }
                pageNumber = 1;
                requestMerchants();
                break;
            default:
                break;
        }
    }

    /**
     * Opening hides the sort panel and redraws both filter groups from the committed values, which
     * also resets the pending ones, so edits abandoned by an earlier close are discarded; closing
     * only hides the panel.
     */
    private void toggleSelectPanel() {
        llSortConditionContainer.setVisibility(View.GONE);
        sortPanelVisible = false;

        if (!selectPanelVisible) {
            llSelectConditionContainer.setVisibility(View.VISIBLE);
            updateReachOrRecentFilter(savedRecentDays, false);
            updateReachOrRecentFilter(savedReachType, true);
            selectPanelVisible = true;
        } else {
            llSelectConditionContainer.setVisibility(View.GONE);
            selectPanelVisible = false;
        }
    }

    /**
     * Stores one option as pending and highlights it while resetting its siblings. The value picks
     * the group: 0 to 3 recent days, 997 to 999 reach; isReach matters only for -1, which clears
     * the named group, and any other value matches no case and changes nothing. The case labels
     * compile because these fields are final with constant initializers.
     */
    private void updateReachOrRecentFilter(int currentSelectType, boolean isReach) {
        if (currentSelectType == noFilterType) {
            //重置
            if (isReach) {
                reachTypeFilter = currentSelectType;
                tvReachOne.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvReachTwo.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvReachThree.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvReachOne.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachTwo.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvReachThree.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
            } else {
                recentDaysFilter = currentSelectType;
                tvRecentFirst.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvRecent30Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvRecent60Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvRecent90Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                tvRecentFirst.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvRecent30Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvRecent60Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                tvRecent90Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
            }
        } else {
            switch (currentSelectType) {
                case reachOneType:
                    reachTypeFilter = currentSelectType;
                    tvReachOne.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                    tvReachTwo.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvReachThree.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvReachOne.setTextColor(Color.WHITE);
                    tvReachTwo.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachThree.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    break;
                case reachTwoType:
                    reachTypeFilter = currentSelectType;
                    tvReachOne.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvReachTwo.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                    tvReachThree.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvReachOne.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachTwo.setTextColor(Color.WHITE);
                    tvReachThree.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    break;
                case reachThreeType:
                    reachTypeFilter = currentSelectType;
                    tvReachOne.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvReachTwo.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvReachThree.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                    tvReachOne.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachTwo.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvReachThree.setTextColor(Color.WHITE);
                    break;
                case recentFirstType:
                    recentDaysFilter = currentSelectType;
                    tvRecentFirst.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                    tvRecent30Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecent60Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecent90Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecentFirst.setTextColor(Color.WHITE);
                    tvRecent30Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent60Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent90Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    break;
                case recent30DaysType:
                    recentDaysFilter = currentSelectType;
                    tvRecentFirst.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecent30Days.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                    tvRecent60Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecent90Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecentFirst.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent30Days.setTextColor(Color.WHITE);
                    tvRecent60Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent90Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    break;
                case recent60DaysType:
                    recentDaysFilter = currentSelectType;
                    tvRecentFirst.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecent30Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecent60Days.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                    tvRecent90Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecentFirst.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent30Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent60Days.setTextColor(Color.WHITE);
                    tvRecent90Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    break;
                case recent90DaysType:
                    recentDaysFilter = currentSelectType;
                    tvRecentFirst.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecent30Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecent60Days.setBackgroundResource(R.drawable.shape_common_20dp_corner_normal_bg);
                    tvRecent90Days.setBackgroundResource(R.drawable.shape_common_20dp_corder_select_bg);
                    tvRecentFirst.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent30Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent60Days.setTextColor(getResources().getColor(R.color.partner_condition_text_normal));
                    tvRecent90Days.setTextColor(Color.WHITE);
                    break;
            }
        }
    }

    /**
     * 切换排序面板
     */
    private void toggleSortPanel() {
        llSelectConditionContainer.setVisibility(View.GONE);
        selectPanelVisible = false;
        // Opening redraws the rank and type highlights from the committed values, which also
        // resets the pending pair, so edits left by closing through the shadow are dropped.
        if (!sortPanelVisible) {
            llSortConditionContainer.setVisibility(View.VISIBLE);
            updateSortRankTabs(savedSortRank);
            updateSortTypeTabs(savedSortType);
            sortPanelVisible = true;
        } else {
            llSortConditionContainer.setVisibility(View.GONE);
            sortPanelVisible = false;
        }
    }

    /**
     * Records the pending sort type and highlights the matching tab while resetting the other
     * three; a value outside 0 to 3 is stored but changes no highlight.
     */
    private void updateSortTypeTabs(int currentSelectType) {
        pendingSortType = currentSelectType;
        if (currentSelectType == 0) {
            tvCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
            tvCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
            tvSortAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvSortAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
            tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvOpenTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
            tvLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
        } else if (currentSelectType == 1) {
            tvLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
            tvLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
            tvSortAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvSortAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
            tvCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
            tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvOpenTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
        } else if (currentSelectType == 2) {
            tvSortAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
            tvSortAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
            tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvOpenTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
            tvCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
            tvLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
        } else if (currentSelectType == 3) {
            tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
            tvOpenTime.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
            tvSortAllMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvSortAllMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
            tvCurrentMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvCurrentMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
            tvLastMonthMoney.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvLastMonthMoney.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
        }
    }


    /**
     * Records the pending sort rank and highlights its tab, rank 0 being the first and rank 1 the
     * second; any other value changes only the stored rank.
     */
    private void updateSortRankTabs(int currentSelectRank) {
        pendingSortRank = currentSelectRank;
        if (currentSelectRank == 0) {
            tvFilterSortRank1.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
            tvFilterSortRank1.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
            tvFilterSortRank2.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvFilterSortRank2.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
        } else if (currentSelectRank == 1) {
            tvFilterSortRank2.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_select));
            tvFilterSortRank2.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_select_bg));
            tvFilterSortRank1.setTextColor(ContextCompat.getColor(this, R.color.partner_condition_text_normal));
            tvFilterSortRank1.setBackgroundColor(ContextCompat.getColor(this, R.color.partner_condition_normal_bg));
        }
    }
}
