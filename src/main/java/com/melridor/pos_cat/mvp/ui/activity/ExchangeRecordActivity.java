/*
 * Shows two tabbed lists of exchange records, received requests and the user's own requests, with
 * a filter panel and a debounced keyword search. The activity runs in exchange mode by default, or
 * in circulation mode when the intent's pageShowType is 2; circulation mode swaps the product
 * filter for an amount filter and uses a different set of status buttons. Filter choices are first
 * kept as selected values while the panel is open and are copied to applied values on confirm.
 * Every search, confirm or reset sends the same conditions to both page fragments, with a flag
 * that marks the one on screen. The fragments report their totals back through updateTotalCount,
 * and circulation amounts arrive through setPriceList.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.contract.DataTitleView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.SlideViewPager;
import com.melridor.pos_cat.mvp.model.entity.CirculateRecordPriceBean;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;
import com.melridor.pos_cat.mvp.presenter.ExchangeRecordPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.CirculateRecordPriceListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.ExchangeRecordProductListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.ExchangeRecordPageFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.blankj.utilcode.util.ToastUtils;

import app.di2.DaggerExchangeRecordComponent;

import app.component.AppComponent;

import app.provider.ExchangeRecordModule;

/**
 * 兑换记录列表
 */
public class ExchangeRecordActivity extends MyBaseActivity<ExchangeRecordPresenter> implements DataTitleView2 {

    /**
     * Read from the intent and handed unchanged to both page fragments; the activity itself never
     * branches on it.
     */
    private boolean isPoint;
    /**
     * Entry point of the search pipeline built in initData; postSearch pushes field text into it,
     * so it must exist before the text watcher can fire.
     */
    private PublishSubject<String> searchSubject;
    @BindView(R.id.fl_exchange_record_filter)
    FrameLayout flExchangeRecordFilter;
    @BindView(R.id.fl_exchange_record_select)
    FrameLayout flExchangeRecordSelect;//筛选捕获页面点击事件使用
    @BindView(R.id.tab_exchange_record)
    TabLayout tab_exchange_record;
    @BindView(R.id.vp_exchange_record)
    SlideViewPager vp_exchange_record;
    @BindView(R.id.tv_total_partner)
    TextView tvTotalPartner;
    @BindView(R.id.tv_exchange_1)
    TextView tvExchange1;
    @BindView(R.id.tv_exchange_2)
    TextView tvExchange2;
    @BindView(R.id.tv_exchange_3)
    TextView tvExchange3;
    @BindView(R.id.tv_exchange_4)
    TextView tvExchange4;
    @BindView(R.id.tv_partner_select_condition_reset)
    TextView tvPartnerSelectConditionReset;
    @BindView(R.id.tv_partner_select_condition_confirm)
    TextView tvPartnerSelectConditionConfirm;
    @BindView(R.id.rv_integral_product_filter)
    RecyclerView rvIntegralProductFilter;
    @BindView(R.id.ll_select_condition_container)
    LinearLayout llSelectConditionContainer;
    @BindView(R.id.fl_tab_container)
    FrameLayout flTabContainer;
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;
    @BindView(R.id.ll_filter_exchange_container)
    LinearLayout llFilterExchangeContainer;
    @BindView(R.id.tv_filter_type_title)
    TextView tvFilterTypeTitle;
    @BindView(R.id.view_filter_type_shadow)
    View viewFilterTypeShadow;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_filter_circulate_exchange_container1)
    LinearLayout llFilterCirculateExchangeContainer1;
    @BindView(R.id.tv_circulate_exchange_0)
    TextView tvCirculateExchange0;
    @BindView(R.id.tv_circulate_exchange_1)
    TextView tvCirculateExchange1;
    @BindView(R.id.tv_circulate_exchange_2)
    TextView tvCirculateExchange2;
    @BindView(R.id.tv_circulate_exchange_3)
    TextView tvCirculateExchange3;
    @BindView(R.id.ll_filter_circulate_exchange_container2)
    LinearLayout llFilterCirculateExchangeContainer2;
    @BindView(R.id.tv_circulate_exchange_4)
    TextView tvCirculateExchange4;
    @BindView(R.id.tv_circulate_exchange_5)
    TextView tvCirculateExchange5;
    @BindView(R.id.tv_filter_product_title)
    TextView tvFilterProductTitle;
    /**
     * Tab 0 fragment, created with page type 2, so a count reported by updateTotalCount with
     * pageType 2 belongs to this tab.
     */
    ExchangeRecordPageFragment receivedFragment;
    /**
     * Tab 1 fragment, created with page type 1.
     */
    ExchangeRecordPageFragment myFragment;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Only the value 2 switches on circulation mode; any other value is treated as exchange mode
     * throughout.
     */
    private int pageShowType = 0;//0兑换记录  2 流通记录

    /*筛选弹窗中当前选中的条件*/
    private int selectedProductId = -1; // 默认值
    /**
     * Keyword sent with every filter call; written by the search observer and cleared by
     * resetFilter.
     */
    private String searchKeyword = ""; // 默认值为空字符串
    /**
     * Status picked in the open panel, -1 meaning all; exchange buttons produce 0 to 3 and
     * circulation buttons -1 to 4.
     */
    private int statusType = -1; // 默认值
    private ExchangeRecordProductListAdapter productListAdapter;//兑换记录商品筛选

    private List<DataTitleListBean> productTitleList = new ArrayList<>();

    /**
     * Committed conditions: selected values are copied here only on confirm and copied back into
     * the selected fields each time the panel opens, so changes made before simply closing the
     * panel are discarded.
     */
    private int appliedProductId = -1; // 默认值
    private int appliedStatus = -1; // 默认值

    private String appliedProductName = "";
    private String statusName = "";

    /**
     * Mirrors the panel's visibility; toggleFilterPanel is the only place that flips it.
     */
    boolean filterExpanded = false;

    /**
     * Cached per-tab totals so switching tabs can redraw the count label without waiting for a
     * fragment to report again.
     */
    private int totalCountReceived = 0;
    private int totalCountMine = 0;
    private boolean jumpToMine;


    private CirculateRecordPriceListAdapter priceListAdapter;//流通记录金额筛选
    /**
     * Backs the amount grid; setPriceList fills it once, with an all entry of price -1 in front.
     */
    private List<CirculateRecordPriceBean> priceList = new ArrayList<>();
    /**
     * Amount picked in the open panel, -1 meaning all, matching the price of the first list entry.
     */
    private int selectedPrice = -1; // 默认值
    private int appliedPrice = -1; // 默认值


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Dark status bar icons for the light page background.
        StatusBarUtil.setLightMode(this);
        isPoint = getIntent().getBooleanExtra("isPoint", false);
        pageShowType = getIntent().getIntExtra("pageShowType", 0);
        jumpToMine = getIntent().getBooleanExtra("jump2mine", false);

        // Any pageShowType other than 2, including the default 0, gets the exchange title.
        if (pageShowType == 2) {
            setTitle("流通记录");
        } else {
            setTitle("兑换记录");
        }

        // Circulation mode hides the exchange status row, shows both circulation rows and fills
        // the shared grid with amounts instead of products.
        if (pageShowType == 2) {
            //流通记录
            tvFilterTypeTitle.setText("流通状态");
            tvFilterProductTitle.setText("流通金额");
            tvExchange1.setText("待处理");
            tvExchange2.setText("已完成");
            llFilterExchangeContainer.setVisibility(View.GONE);
            llFilterCirculateExchangeContainer1.setVisibility(View.VISIBLE);
            llFilterCirculateExchangeContainer2.setVisibility(View.VISIBLE);
            setupPriceRecycler();
        } else {
            //兑换积分
            setupProductRecycler();
            // Product titles arrive later through showDataTitles, which needs the adapter made by
            // the line above, so the adapter has to be created first.
            mPresenter.loadDataTitles();
        }
        // Must run before the search observer or page listener can fire, because both use
        // receivedFragment and myFragment without a null check.
        setupTabs();

        // 初始化防抖订阅者
        DisposableObserver<String> nameObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(@NonNull String s) {
                if (mPresenter != null) {
                    // 调用最新的筛选结果
                    if (s.equals("empty")) {
                        s = "";
                    }
                    searchKeyword = s;
                    // The fragment on screen gets true and the other false, so both keep the same
                    // conditions while only the visible one is flagged.
                    if (vp_exchange_record.getCurrentItem() == 0) {
                        receivedFragment.applyFilter(appliedProductId, searchKeyword, appliedStatus, true, appliedPrice);
                        myFragment.applyFilter(appliedProductId, searchKeyword, appliedStatus, false, appliedPrice);
                    } else {
                        receivedFragment.applyFilter(appliedProductId, searchKeyword, appliedStatus, false, appliedPrice);
                        myFragment.applyFilter(appliedProductId, searchKeyword, appliedStatus, true, appliedPrice);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        searchSubject = PublishSubject.create();
        // Waits until one second passes without new text, so fast typing sends only the last
        // value; typing abc then d within a second yields one search for abcd.
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(ExchangeRecordActivity::isNotEmpty)
                .switchMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(@NonNull String s) {
                        return createSearchObservable(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nameObserver);
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);

        // Same input filter the clear-text field class exposes, applied to the search box.
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field always searches again, bypassing the minimum-length rule
                // below.
                if (s.length() == 0) {
                    // 输入框为空，取消所有搜索任务并重置列表
                    searchKeyword = "";
                    // 发射"empty"，触发搜索重置
                    postSearch("empty");
                    return;
                }
                // Spaces are removed and the length is measured in bytes of the default charset,
                // UTF-8 on Android: abcd gives 4 and searches, ab gives 2 and does not, one
                // Chinese character gives 3 and does not, two give 6.
                int count = etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length;  //去掉空格后字节数不少于4才进行搜索
                if (count >= 4) {
                    // 每次输入变化时，发射新的搜索事件
                    postSearch(etSearch.getText().toString());
                }
            }
        });
        // The keyboard's search key applies the same 4-byte rule but warns instead of ignoring
        // short input.
        etSearch.setOnEditorActionListener(this::onSearchEditorAction);
        // Closes the filter panel whenever the soft keyboard opens.
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardVisibilityChanged);
        vp_exchange_record.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the cached total of the tab just selected, as in 共计12次 for 12 records.
                tvTotalPartner.setText("共计" + (position == 0 ? totalCountReceived : totalCountMine) + "次");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化TabLayout
     */
    private void setupTabs() {
        // Two empty tabs added before setupWithViewPager, which rebuilds the tab list from the
        // adapter's pages.
        tab_exchange_record.addTab(tab_exchange_record.newTab());
        tab_exchange_record.addTab(tab_exchange_record.newTab());
        // Page type 2 is the received list on tab 0, page type 1 the user's own list on tab 1.
        receivedFragment = ExchangeRecordPageFragment.newInstance(2, isPoint, pageShowType);
        myFragment = ExchangeRecordPageFragment.newInstance(1, isPoint, pageShowType);

        fragments.add(receivedFragment);
        fragments.add(myFragment);

        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        vp_exchange_record.setAdapter(myFragmentAdapter);
        // Tab titles are set after this call because it replaces the tabs with ones built from the
        // adapter.
        tab_exchange_record.setupWithViewPager(vp_exchange_record);

        Objects.requireNonNull(tab_exchange_record.getTabAt(0)).setText("收到申请");
        Objects.requireNonNull(tab_exchange_record.getTabAt(1)).setText("我的申请");
        // Opening on the second tab also makes it the page that receives the true flag in filter
        // calls.
        if (jumpToMine) {
            vp_exchange_record.setCurrentItem(1);
        }
    }

    /**
     * 初始化 商品RecyclerView
     */
    private void setupProductRecycler() {
        productListAdapter = new ExchangeRecordProductListAdapter(R.layout.item_exchange_record_product_list, productTitleList);
        // Three filter chips per row.
        rvIntegralProductFilter.setLayoutManager(new GridLayoutManager(this, 3));
        rvIntegralProductFilter.setAdapter(productListAdapter);

        productListAdapter.setOnItemClickListener(this::onProductItemClick);
    }

    private void setupPriceRecycler() {
        // Uses the same row layout and the same RecyclerView as the product grid; only one of the
        // two adapters is ever installed.
        priceListAdapter = new CirculateRecordPriceListAdapter(R.layout.item_exchange_record_product_list, priceList);
        rvIntegralProductFilter.setLayoutManager(new GridLayoutManager(this, 3));
        rvIntegralProductFilter.setAdapter(priceListAdapter);

        priceListAdapter.setOnItemClickListener(this::onPriceItemClick);
    }

    /**
     * Both the select area and the shadow behind the panel open or close it.
     */
    @OnClick({R.id.fl_exchange_record_select, R.id.tv_partner_select_condition_confirm, R.id.tv_partner_select_condition_reset, R.id.view_filter_type_shadow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_exchange_record_select:
            case R.id.view_filter_type_shadow:
                toggleFilterPanel();
                break;
            case R.id.tv_partner_select_condition_confirm:

                // Confirm commits the pending choices before applyFilter, which reads the selected
                // values but builds the title from the applied ones.
                appliedStatus = statusType;
                appliedProductId = selectedProductId;
                appliedPrice = selectedPrice;
                applyFilter();
                break;
            case R.id.tv_partner_select_condition_reset:
                resetFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Exchange status buttons map to codes out of screen order: button 1 gives 0, 2 gives 2, 3
     * gives 1 and 4 gives 3; updateTypeViews uses the reverse mapping to highlight them again.
     */
    @OnClick({R.id.tv_exchange_1, R.id.tv_exchange_2, R.id.tv_exchange_3, R.id.tv_exchange_4})
    public void onExchangeTypeViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_exchange_1:
                setTextViewSelected(R.id.tv_exchange_1, true);
                setTextViewSelected(R.id.tv_exchange_2, false);
                setTextViewSelected(R.id.tv_exchange_3, false);
                setTextViewSelected(R.id.tv_exchange_4, false);
                statusType = 0;
                break;
            case R.id.tv_exchange_2:

                setTextViewSelected(R.id.tv_exchange_1, false);
                setTextViewSelected(R.id.tv_exchange_2, true);
                setTextViewSelected(R.id.tv_exchange_3, false);
                setTextViewSelected(R.id.tv_exchange_4, false);
                statusType = 2;
                break;
            case R.id.tv_exchange_3:

                setTextViewSelected(R.id.tv_exchange_1, false);
                setTextViewSelected(R.id.tv_exchange_2, false);
                setTextViewSelected(R.id.tv_exchange_3, true);
                setTextViewSelected(R.id.tv_exchange_4, false);
                statusType = 1;

                break;
            case R.id.tv_exchange_4:
                setTextViewSelected(R.id.tv_exchange_1, false);
                setTextViewSelected(R.id.tv_exchange_2, false);
                setTextViewSelected(R.id.tv_exchange_3, false);
                setTextViewSelected(R.id.tv_exchange_4, true);
                statusType = 3;

                break;
            default:
                break;
        }

    }

    /**
     * Circulation buttons map to codes: 0 gives -1 (all), 1 gives 0, 2 gives 4, 3 gives 2, 4 gives
     * 1 and 5 gives 3; updateTypeViews reverses this when the panel reopens.
     */
    @OnClick({R.id.tv_circulate_exchange_0, R.id.tv_circulate_exchange_1, R.id.tv_circulate_exchange_2, R.id.tv_circulate_exchange_3, R.id.tv_circulate_exchange_4, R.id.tv_circulate_exchange_5,})
    public void onCirculateExchangeTypeViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_circulate_exchange_0:
                setTextViewSelected(R.id.tv_circulate_exchange_0, true);
                setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                statusType = -1;
                break;
            case R.id.tv_circulate_exchange_1:
                setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                setTextViewSelected(R.id.tv_circulate_exchange_1, true);
                setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                statusType = 0;
                break;
            case R.id.tv_circulate_exchange_2:
                setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                setTextViewSelected(R.id.tv_circulate_exchange_2, true);
                setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                statusType = 4;
                break;
            case R.id.tv_circulate_exchange_3:
                setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                setTextViewSelected(R.id.tv_circulate_exchange_3, true);
                setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                statusType = 2;
                break;
            case R.id.tv_circulate_exchange_4:
                setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                setTextViewSelected(R.id.tv_circulate_exchange_4, true);
                setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                statusType = 1;

                break;
            case R.id.tv_circulate_exchange_5:
                setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                setTextViewSelected(R.id.tv_circulate_exchange_5, true);
                statusType = 3;

                break;
            default:
                break;
        }
    }


    /**
     * 选中商品
     */
    private void onProductItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        // The adapter marks the tapped item and returns the product id that goes into the filter.
        selectedProductId = productListAdapter.selectByPosition(i);
    }

    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The adapter marks the tapped entry and returns its price, -1 for the all entry.
        selectedPrice = priceListAdapter.selectPosition(i);
    }

    /**
     * 重置
     */
    private void resetFilter() {
        // Only the exchange status buttons are cleared here; circulation buttons and the amount
        // grid are redrawn from the -1 applied values the next time the panel opens.
        setTextViewSelected(R.id.tv_exchange_1, false);
        setTextViewSelected(R.id.tv_exchange_2, false);
        setTextViewSelected(R.id.tv_exchange_3, false);
        setTextViewSelected(R.id.tv_exchange_4, false);

        statusType = -1;
        appliedStatus = -1;

        appliedProductId = -1;
        selectedProductId = -1;
        selectedPrice = -1;
        appliedPrice = -1;

        searchKeyword = "";
        // Both fragments are refreshed with every condition set to -1 and an empty keyword, the
        // visible one flagged true.
        if (vp_exchange_record.getCurrentItem() == 0) {
            receivedFragment.applyFilter(selectedProductId, searchKeyword, statusType, true, selectedPrice);
            myFragment.applyFilter(selectedProductId, searchKeyword, statusType, false, selectedPrice);
        } else {
            receivedFragment.applyFilter(selectedProductId, searchKeyword, statusType, false, selectedPrice);
            myFragment.applyFilter(selectedProductId, searchKeyword, statusType, true, selectedPrice);
        }
        // The reset button sits inside the open panel, so this toggle closes it.
        toggleFilterPanel();
        tvFilterTitle.setText("筛选");
        tvFilterTitle.setTextColor(Color.parseColor("#222222"));
    }

    /**
     * 点击筛选
     */
    private void toggleFilterPanel() {
        // Opening restores the panel from the applied values, both in the fields and in the
        // highlighted chips and buttons.
        if (!filterExpanded) {
            selectedProductId = appliedProductId;
            selectedPrice = appliedPrice;
            statusType = appliedStatus;

            if (productListAdapter != null) {
                // Only one adapter exists per mode, so the null checks pick the grid that is in
                // use.
                productListAdapter.selectByProductId(appliedProductId);
            }
            if (priceListAdapter != null) {
                priceListAdapter.selectPrice(appliedPrice);
            }
            llSelectConditionContainer.setVisibility(View.VISIBLE);
            filterExpanded = true;
            // Also hides the keyboard so panel and keyboard are not both on screen; the keyboard
            // listener closes the panel in the other direction.
            updateTypeViews(appliedStatus);
            KeyboardUtils.hideSoftInput(this);
        } else {
            llSelectConditionContainer.setVisibility(View.GONE);
            filterExpanded = false;
        }
    }

    /**
     * 应用筛选
     */
    private void applyFilter() {
        // Closes the panel before filtering so the list is visible again.
        if (filterExpanded) {
            toggleFilterPanel();
        }
        if (receivedFragment != null && myFragment != null) {
            if (vp_exchange_record.getCurrentItem() == 0) {
                // Sends the selected values, which equal the applied ones right after confirm.
                receivedFragment.applyFilter(selectedProductId, searchKeyword, statusType, true, selectedPrice);
                myFragment.applyFilter(selectedProductId, searchKeyword, statusType, false, selectedPrice);
            } else {
                receivedFragment.applyFilter(selectedProductId, searchKeyword, statusType, false, selectedPrice);
                myFragment.applyFilter(selectedProductId, searchKeyword, statusType, true, selectedPrice);
            }
            // With nothing chosen the title returns to the plain 筛选 label in dark gray.
            if (appliedProductId == -1 && statusType == -1 && appliedPrice == -1) {
                tvFilterTitle.setText("筛选");
                tvFilterTitle.setTextColor(Color.parseColor("#222222"));
            } else {
                appliedProductName = findProductName(appliedProductId);
                // Codes 0 and 2 get mode-specific names: in circulation mode 0 is 待处理 and 2 is
                // 已完成, in exchange mode 待兑换 and 已兑换.
                switch (statusType) {
                    case 0:
                        statusName = pageShowType == 2 ? "待处理" : "待兑换";
                        break;
                    case 1:
                        statusName = "已拒绝";
                        break;
                    case 2:
                        statusName = pageShowType == 2 ? "已完成" : "已兑换";
                        break;
                    case 3:
                        statusName = "已取消";
                        break;
                    case 4:
                        statusName = "已发货";
                        break;
                    default:
                        statusName = "";
                }
                String priceStr = "";
                // Zero and -1 both leave the amount out of the title.
                if (appliedPrice > 0) {
                    priceStr = appliedPrice + "元";
                }
                // Joins status and product with a bar only when both exist: status 2 in exchange
                // mode with product 咖啡 gives 已兑换 | 咖啡, status alone gives just 已兑换.
                if (statusName.equals("") || appliedProductName.equals("")) {
                    tvFilterTitle.setText(statusName + appliedProductName);
                } else {
                    tvFilterTitle.setText(statusName + " | " + appliedProductName);
                }

                // An amount replaces the product part: status 2 with amount 50 in circulation mode
                // gives 已完成 | 50元, amount alone gives 50元.
                if (!TextUtils.isEmpty(priceStr)) {
                    if (!TextUtils.isEmpty(statusName)) {
                        tvFilterTitle.setText(statusName + " | " + priceStr);
                    } else {
                        tvFilterTitle.setText(priceStr);
                    }
                }
                tvFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            }
        }
    }

    /**
     * 筛选-类型-更新
     */
    private void updateTypeViews(int status) {
        // Reverse of the click mappings, highlighting the button for a status code when the panel
        // opens.
        if (pageShowType == 2) {//流通记录
            switch (status) {
                case 0:
                    setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_1, true);
                    setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                    break;
                case 1:
                    setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_4, true);
                    setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                    break;
                case 2:
                    setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_3, true);
                    setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                    break;
                case 3:
                    setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_5, true);
                    break;
                case 4:
                    setTextViewSelected(R.id.tv_circulate_exchange_0, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_2, true);
                    setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                    break;
                default:
                    setTextViewSelected(R.id.tv_circulate_exchange_0, true);
                    setTextViewSelected(R.id.tv_circulate_exchange_1, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_2, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_3, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_4, false);
                    setTextViewSelected(R.id.tv_circulate_exchange_5, false);
                    // Any unknown code, including -1, highlights the all button and normalizes the
                    // pending status to -1.
                    statusType = -1;
                    break;
            }
        } else {
            switch (status) {
                case 0:
                    setTextViewSelected(R.id.tv_exchange_1, true);
                    setTextViewSelected(R.id.tv_exchange_2, false);
                    setTextViewSelected(R.id.tv_exchange_3, false);
                    setTextViewSelected(R.id.tv_exchange_4, false);
                    break;
                case 1:
                    setTextViewSelected(R.id.tv_exchange_1, false);
                    setTextViewSelected(R.id.tv_exchange_2, false);
                    setTextViewSelected(R.id.tv_exchange_3, true);
                    setTextViewSelected(R.id.tv_exchange_4, false);
                    break;
                case 3:
                    setTextViewSelected(R.id.tv_exchange_1, false);
                    setTextViewSelected(R.id.tv_exchange_2, false);
                    setTextViewSelected(R.id.tv_exchange_3, false);
                    setTextViewSelected(R.id.tv_exchange_4, true);
                    break;
                case 2:
                    setTextViewSelected(R.id.tv_exchange_1, false);
                    setTextViewSelected(R.id.tv_exchange_2, true);
                    setTextViewSelected(R.id.tv_exchange_3, false);
                    setTextViewSelected(R.id.tv_exchange_4, false);
                    break;
                default:
                    setTextViewSelected(R.id.tv_exchange_1, false);
                    setTextViewSelected(R.id.tv_exchange_2, false);
                    setTextViewSelected(R.id.tv_exchange_3, false);
                    setTextViewSelected(R.id.tv_exchange_4, false);
                    // Exchange mode has no all button, so an unknown code leaves every button
                    // cleared.
                    statusType = -1;
                    break;
            }
        }
    }

    //监听软键盘
    private void onKeyboardVisibilityChanged(int heightDiff) {
        // A positive height reported by the keyboard listener means the keyboard is showing.
        if (heightDiff > 0) {
            if (filterExpanded) {
                toggleFilterPanel();
            }
        }
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action whether or not a search was sent; other
        // actions are left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String name = etSearch.getText().toString().trim().replace(" ", "");
            // Same byte-length check as the text watcher; under UTF-8, two Chinese characters or
            // four letters reach the limit.
            int count = name.getBytes().length;
            if (count < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            } else {
                postSearch(etSearch.getText().toString().trim());
                KeyboardUtils.hideSoftInput(ExchangeRecordActivity.this);
                return true;
            }

        }
        return false;
    }

    // 定义几个方法来处理搜索逻辑
    private static boolean isNotEmpty(String s) throws Exception {
        return s.length() > 0;
    }

    /**
     * Runs each search on the io scheduler; switchMap disposes it when a newer query arrives.
     */
    private Observable<String> createSearchObservable(String query) {
        return Observable.<String>create(emitter -> performSearch(query, emitter))
                .subscribeOn(Schedulers.io()); // 在后台线程执行搜索
    }

    private static void performSearch(String query, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + query);
        try {
            // Waits a random 100 to 600 ms, then emits the query unchanged; the observer uses only
            // the keyword, so no result data comes back from here.
            Thread.sleep((long) (100 + Math.random() * 500)); // 随机延迟0.1到0.6秒
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + query);
        // A single value followed by completion, so switchMap gets one keyword per search.
        emitter.onNext(query);
        emitter.onComplete();
    }

    // 触发搜索
    private void postSearch(String query) {
        // Only feeds the subject; debouncing, filtering and thread switching happen in the
        // pipeline built in initData.
        searchSubject.onNext(query);
    }

    /**
     * 筛选项-选中状态设置
     *
     * @param viewId    资源id
     * @param isTextSet 是否选中
     */
    private void setTextViewSelected(int viewId, boolean isTextSet) {
        // Looks the view up by id on every call, so any id from this layout works; selected is
        // white on the theme color, unselected dark gray on light gray.
        TextView tv = findViewById(viewId);
        if (isTextSet) {
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundColor(ContextCompat.getColor(ExchangeRecordActivity.this, R.color.public_theme_color));
        } else {
            tv.setTextColor(Color.parseColor("#333336"));
            tv.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_integral_exchange_record;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph from the app component and a module tied to this view, which
        // provides mPresenter.
        DaggerExchangeRecordComponent
                .builder()
                .appComponent(appComponent)
                .exchangeRecordModule(new ExchangeRecordModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Passes the message both to a short toast and to the base activity's own message display.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Linear scan returning the first matching name, or an empty string when the list is empty or
     * nothing matches; in circulation mode the list is never filled, so the result is always
     * empty.
     */
    public String findProductName(int productId) {
        if (productTitleList.size() == 0) return "";
        for (DataTitleListBean bean : productTitleList) {
            if (bean.getProductId() == productId) {
                return bean.getProductName();
            }
        }
        return "";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataTitles(List<DataTitleListBean> datas) {
        // Appends to the existing list, so each call adds titles after those already shown; relies
        // on the product adapter, which only exists in exchange mode.
        productTitleList.addAll(datas);
        productListAdapter.notifyDataSetChanged();
    }


    /**
     * Page type 2 is the received tab and any other value the own tab; the label changes only when
     * the reporting page is the one on screen, for example a count of 8 from type 1 while tab 0
     * shows is cached but not displayed.
     */
    public void updateTotalCount(int pageType, int count) {
        if (pageType == 2) {
            totalCountReceived = count;
        } else {
            totalCountMine = count;
        }
        if (vp_exchange_record.getCurrentItem() == 0) {
            if (pageType == 2) {
                tvTotalPartner.setText("共计" + count + "次");
            }
        } else {
            if (pageType == 1) {
                tvTotalPartner.setText("共计" + count + "次");
            }
        }
    }

    /**
     * Builds the list only once: input [50, 100] gives 全部 (price -1, preselected), 50元, 100元, and
     * later calls are ignored while the list is non-empty; relies on the price adapter, which only
     * exists in circulation mode.
     */
    public void setPriceList(List<Integer> list) {
        if (priceList.isEmpty()) {
            CirculateRecordPriceBean bean = new CirculateRecordPriceBean();
            bean.setPrice(-1);
            bean.setShowName("全部");
            bean.setSelect(true);
            priceList.add(bean);
            for (int price : list) {
                CirculateRecordPriceBean bean1 = new CirculateRecordPriceBean();
                bean1.setPrice(price);
                bean1.setShowName(price + "元");
                priceList.add(bean1);
            }
            priceListAdapter.notifyDataSetChanged();
        }
    }
}
