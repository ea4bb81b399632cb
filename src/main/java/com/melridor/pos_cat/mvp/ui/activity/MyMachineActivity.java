/*
 * Lists the user's machines for one product line, with filtering and paging, and builds a
 * selection of machines that is handed to a confirm step. The mode in machineOptionType picks the
 * titles, which filters are locked, the selection cap and where submitChart sends the result.
 * Product groups arrive in showProductGroupList, which resolves the starting productId and calls
 * requestMachineList. The resulting pages reach showMachines, which merges them into machines and
 * re-marks rows already in selectedMachines. Filter taps only change pending fields until doSearch
 * copies them into the fields requestMachineList reads, and refreshChartList must follow every
 * change to selectedMachines because it rebuilds productIds, machinesByProduct, the tabs and the
 * counts.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.ReplenishSelection;

import app.contract.MachineView2;

import app.di2.DaggerMyMachineComponent;

import app.provider.MyMachineModule;

import app.util.ActivityNavigator;
import app.util.EventBusUtils;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.OrderTabLayout;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.model.entity.MachineChartSplitBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.model.entity.ScanBean;
import com.melridor.pos_cat.mvp.presenter.MyMachinePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.ChartListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.MachineListAdapter;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.component.AppComponent;

public class MyMachineActivity extends MyBaseActivity<MyMachinePresenter> implements MachineView2 {

    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<>();

    // UI Views
    @BindView(com.melridor.im.R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.rv_machine_list)
    RecyclerView rvMachineList;
    @BindView(R.id.toolbar_right)
    TextView toolBarRight;
    @BindView(R.id.tv_chart_count)
    TextView tvChartCount;
    @BindView(R.id.tv_machine_count)
    TextView tvMachineCount;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.et_start_no)
    ClearEditText etStartNo;
    @BindView(R.id.et_end_no)
    ClearEditText etEndNo;
    @BindView(R.id.rl_chart_container)
    RelativeLayout rlChartContainer;
    @BindView(R.id.srl_machine_list)
    SmartRefreshLayout srlMachineList;
    @BindView(R.id.tv_deliver_btn)
    TextView tvDeliverBtn;
    @BindView(R.id.ll_machine_list_bottom_btn)
    LinearLayout llMachineListBottomBtn;
    @BindView(R.id.ll_machine_list_container)
    LinearLayout llMachineListContainer;
    @BindView(R.id.ll_filter_container)
    LinearLayout llFilterContainer;
    @BindView(R.id.sv_filter_container)
    ScrollView svFilterContainer;
    @BindView(R.id.tv_machine_status_all)
    TextView tvMachineStatusAll;
    @BindView(R.id.tv_machine_status_bind)
    TextView tvMachineStatusBind;
    @BindView(R.id.tv_machine_status_no_active)
    TextView tvMachineStatusUnbind;
    @BindView(R.id.tv_machine_status_active)
    TextView tvMachineStatusActive;
    @BindView(R.id.tv_machine_time_all)
    TextView tvMachineTimeAll;
    @BindView(R.id.tv_machine_time_no_expired)
    TextView tvMachineTimeNoExpired;
    @BindView(R.id.tv_machine_time_expired)
    TextView tvMachineTimeExpired;
    @BindView(R.id.tv_machine_time_60_expired)
    TextView tvMachineTime60Expired;
    @BindView(R.id.tv_machine_type_all)
    TextView tvMachineTypeAll;
    @BindView(R.id.tv_machine_type_c)
    TextView tvMachineTypeC;
    @BindView(R.id.tv_machine_type_20q4)
    TextView tvMachineType20Q4;
    @BindView(R.id.tv_machine_type_coupon)
    TextView tvMachineTypeCoupon;
    @BindView(R.id.tv_machine_type_21q1)
    TextView tvMachineType21Q1;
    @BindView(R.id.tv_filter_machine_title)
    TextView tvFilterMachineTitle;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.rv_machine_list_product_tab)
    RecyclerView rvMachineListProductTab;
    @BindView(R.id.fl_clear_chart_container)
    FrameLayout flClearChartContainer;
    @BindView(R.id.tv_coupon_type_all)
    TextView tvCouponTypeAll;
    @BindView(R.id.tv_coupon_type_1)
    TextView tvCouponType1;
    @BindView(R.id.tv_coupon_type_2)
    TextView tvCouponType2;
    @BindView(R.id.tv_coupon_type_3)
    TextView tvCouponType3;

    @BindView(R.id.ll_chart)
    LinearLayout llChart;

    @BindView(R.id.view_transparent_bg)
    View viewTransparentBg;
    @BindView(R.id.iv_chart_close)
    ImageView ivChartClose;
    @BindView(R.id.rv_chart_list)
    RecyclerView rvChartList;
    @BindView(R.id.tv_confirm_deliver_btn)
    TextView tvConfirmBtn;
    @BindView(R.id.tv_select_text)
    TextView tvSelectText;
    @BindView(R.id.ll_coupon_type_container)
    LinearLayout llCouponTypeContainer;

    @BindView(R.id.ll_machine_status_filter_container)
    LinearLayout llMachineStatusFilterContainer;
    @BindView(R.id.tv_machine_status_filter_title)
    TextView tvMachineStatusFilterTitle;
    @BindView(R.id.tv_coupon_type_title)
    TextView tvCouponTypeTitle;

    @BindView(R.id.iv_select_image)
    ImageView ivSelectImage;

    @BindView(R.id.tv_machine_option_type_title)
    TextView tvMachineOptionTypeTitle;
    @BindView(R.id.tv_machine_option_type)
    TextView tvMachineOptionType;
    @BindView(R.id.tv_machine_select_all_tip)
    TextView tvMachineSelectAllTip;
    @BindView(R.id.fl_no_support_exchange_container)
    FrameLayout fllNoSupportExchangeContainer;

    @BindView(R.id.tab_chart_list)
    OrderTabLayout tabChartList;
    @BindView(R.id.tv_machine_attribute_all)
    TextView tvMachineAttributeAll;
    @BindView(R.id.tv_machine_attribute_buy)
    TextView tvMachineAttributeBuy;
    @BindView(R.id.tv_machine_attribute_give)
    TextView tvMachineAttributeGive;
    @BindView(R.id.tv_chart_count_title)
    TextView tvChartCountTitle;
    @BindView(R.id.fl_select_all_btn)
    FrameLayout flSelectAllBtn;
    @BindView(R.id.fl_machine_search_exchange_btn)
    FrameLayout flMachineSearchExchangeBtn;

    /**
     * These four labels sit inside dialog layouts rather than the activity layout, so initDialogs
     * looks them up. Every mode-specific setText on them in initData and switchOptionType
     * therefore depends on initDialogs having run first.
     */
    TextView exitTipText;
    TextView clearChartText;
    TextView switchTipText;
    TextView expiredTipText;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.ll_category_filter_root1)
    LinearLayout llCategoryFilterRoot1;
    @BindView(R.id.ll_category_filter_root2)
    LinearLayout llCategoryFilterRoot2;
    @BindView(R.id.tv_category_filter_title)
    TextView tvCategoryFilterTitle;
    @BindView(R.id.tv_category_filter_all)
    TextView tvCategoryFilterAll;
    @BindView(R.id.tv_category_filter_smart)
    TextView tvCategoryFilterSmart;
    @BindView(R.id.tv_category_filter_f_smart)
    TextView tvCategoryFilterFSmart;
    @BindView(R.id.tv_category_filter_smw)
    TextView tvCategoryFilterSmw;
    @BindView(R.id.tv_category_filter_yyx)
    TextView tvCategoryFilterYyx;
    @BindView(R.id.tv_category_filter_mp)
    TextView tvCategoryFilterMp;
    @BindView(R.id.customMachineTitleView)
    CustomProductTitleView customMachineTitleView;

    /**
     * Backing list given to machineAdapter in initMachineList. showMachines clears it on page 1
     * and appends later pages, and the adapter reads from this same list.
     */
    private List<MachineBean> machines = new ArrayList<>();
    /**
     * Upper bound on selectedMachines.size(), checked by toggleMachineSelection and
     * selectAllMachines. It starts at 300 and switchOptionType raises it to 500 only when mode 0
     * is applied.
     */
    private int maxSelectCount = 300;
    private MachineListAdapter machineAdapter;
    private ChartListAdapter chartAdapter;
    /**
     * The current selection, which can span several products. Each entry carries the productId
     * that was current when it was added. refreshChartList derives productIds and
     * machinesByProduct from it, so those two go stale until refreshChartList runs again.
     */
    private ArrayList<MachineBean> selectedMachines = new ArrayList<>();
    /**
     * True when no status-0 row on the loaded page is left unselected. It drives the select-all
     * icon and decides whether selectAllMachines adds rows or removes them.
     */
    private boolean allSelected;
    private boolean chartPanelVisible;
    private boolean filterPanelVisible;
    /**
     * Comma-separated status codes sent to the presenter, where "0,1,2" is the unfiltered default.
     * The status buttons edit pendingStatusFilter, and doSearch copies that value here.
     */
    private String machineStatusFilter = "0,1,2";
    private String pendingStatusFilter = "0,1,2";
    /**
     * Bundle last built by submitChart, kept so that onExpiredDialogClick can dispatch the same
     * data after confirmation.
     */
    private Bundle pendingSubmitBundle;
    private com.orhanobut.dialogplus.DialogPlus exitTipDialog;
    private com.orhanobut.dialogplus.DialogPlus changeProductTipDialog;
    private com.orhanobut.dialogplus.DialogPlus clearChartDialog;
    private String productName;
    private int productId;
    private com.orhanobut.dialogplus.DialogPlus switchTipDialog;
    private com.orhanobut.dialogplus.DialogPlus expiredTipDialog;
    private int bindLimit;
    private int purchaseNum;
    private int timeFilter = 0;
    /**
     * machineTypeFilter is the value sent with each request. The type buttons write
     * appliedMachineType, and doSearch copies appliedMachineType into machineTypeFilter. For the
     * time, coupon, attribute and category pairs the unprefixed field is the panel choice and the
     * applied field is the one sent.
     */
    private int machineTypeFilter = -1;
    private int appliedMachineType = -1;
    private int appliedTimeFilter = 0;
    /**
     * Toggles between 0 and 1 only to choose the sort icon. requestMachineList does not pass it.
     */
    private int timeSortOrder = 0;
    private int couponType;
    private int appliedCouponType;
    private String searchKeyword = "";
    /**
     * 1-based page index. Setting it back to 1 before a request makes showMachines replace the
     * list instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Taken from maxSelectCount when the field is initialised, so the first pages hold 300 rows.
     * switchOptionType resets it whenever it raises the cap.
     */
    private int pageSize = maxSelectCount;
    private String startNo;
    private String endNo;
    /**
     * Selected machines grouped by productId. refreshChartList rebuilds it from selectedMachines,
     * except in mode 2, where initData first seeds it from the intent.
     */
    private HashMap<Integer, List<MachineBean>> machinesByProduct = new HashMap<>();
    /**
     * Distinct product ids present in the selection, kept in allProductIds order. Chart tab i+1
     * shows productIds.get(i), and tab 0 shows every selected machine.
     */
    private List<Integer> productIds = new ArrayList<>();
    private boolean isFromMessage;
    /**
     * Every product id seen in the group list, in list order. refreshChartList uses it to order
     * the chart tabs.
     */
    private List<Integer> allProductIds = new ArrayList<>();

    // 0:机具下发 1:机具转库变更 2:补充下发 3:机具列表
    private int machineOptionType;

    /**
     * Set by showSelectedType. When false, the mode-switch button only shows a message.
     */
    private boolean productSupportsExchange = true;
    /**
     * Product picked in the title view. A negative value marks an invalid entry: -1 selects the
     * last top tab, and any other negative n selects position -(n+10), so -12 selects position 2.
     */
    private int selectedProductId;
    /**
     * Coupon prices indexed by appliedCouponType - 1. Coupon types 1 to 3 therefore need at least
     * that many entries before requestMachineList runs.
     */
    private List<Double> priceList = new ArrayList<>();
    private int machineAttributeFilter = 0;
    private int appliedAttributeFilter = 0;
    private String machineSn = "";
    private String machineTime = "";
    private int productTypeId = -1;

    /**
     * Category codes used by selectCategoryFilter. categoryAll (-1) means no category filter and
     * is the value applyProductSwitch restores.
     */
    private final int categoryAll = -1;
    private final int categorySmart = 0;
    private final int categoryFSmart = 1;
    private final int categorySmw = 2;
    private final int categoryYyx = 3;
    private final int categoryMp = 4;
    private int categoryFilterType;
    /**
     * Category value sent with requests. doSearch copies it from categoryFilterType.
     */
    private int appliedCategoryType = -1;

    private List<DataTitleListBean> productTitles = new ArrayList<>();

    /**
     * Receives raw search text from emitSearch. The pipeline built in initMachineList debounces it
     * before any request is made.
     */
    private PublishSubject<String> searchSubject;

    /**
     * Ensures an empty product group list triggers just one reload.
     */
    private boolean productGroupsReloaded;

    /**
     * Product id of the open chart tab, or -1 for the all tab. refreshChartList falls back to -1
     * when that product no longer has any selected machines.
     */
    private int selectedChartProductId = -1;
    private Double selectedPrice;
    private Double lastSelectedPrice;
    private String currentProductName;

    /**
     * Only supplies the layout resource. All wiring of the screen happens in initData.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_machine;
    }

    /**
     * Order matters here. initDialogs must run before any dialog label text is set, and
     * initMachineList must run before switchOptionType because switchOptionType calls
     * machineAdapter.setMode. loadProductGroups comes last because its result picks the product
     * and issues the first list request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            isFromMessage = getIntent().getExtras().getBoolean("isFromMessage", false);
        }
        // A missing productId yields -1. If productTypeId is also -1, showProductGroupList then
        // picks the first product of the first group.
        productId = getIntent().getIntExtra("productId", -1);
        machineSn = getIntent().getStringExtra("machineSn");
        machineTime = getIntent().getStringExtra("machineTime");
        machineOptionType = getIntent().getIntExtra("machineOptionType", 0);
        productTypeId = getIntent().getIntExtra("productTypeId", -1);
        // Uses the productId from the intent. applyProductSwitch calls it again after the product
        // changes.
        updateCategoryFilterVisibility();
        initDialogs();
        initMachineList();
        initChartList();
        StatusBarUtil.setLightMode(this);
        adjustToolbarTopMargin();

        // Mode 2 locks the status filter to "0" and restores the earlier selection from the
        // chartListMap and chartList extras. Both extras must be present, because selectedMachines
        // is dereferenced right after the casts.
        if (machineOptionType == 2) {
            setTitle("选择补充下发机具");
            tvConfirmBtn.setText("确认补充下发");
            tvMachineSelectAllTip.setText("（单次补充下发最多 300 台）");
            tabChartList.setVisibility(View.VISIBLE);

            toolBarRight.setVisibility(View.GONE);
            exitTipText.setText("返回不保留未确认补充下发的机具");
            clearChartText.setText("确认清空已选补充下发列表？");
            llMachineStatusFilterContainer.setVisibility(View.GONE);
            tvMachineStatusFilterTitle.setVisibility(View.GONE);

            pendingStatusFilter = "0";
            machineStatusFilter = "0";
            disableStatusFilters();
            machinesByProduct = (HashMap<Integer, List<MachineBean>>) getIntent().getSerializableExtra("chartListMap");
            selectedMachines = (ArrayList<MachineBean>) getIntent().getSerializableExtra("chartList");
            // A non-empty restored selection needs refreshChartList to rebuild the tabs, the
            // counts and machinesByProduct.
            if (selectedMachines.size() != 0) {
                refreshChartList();
                tvDeliverBtn.setText("待补充下发");
            } else {
                tvDeliverBtn.setText("确认补充下发");
            }
        } else if (machineOptionType == 3) {
            setTitle("机具列表");
            machineStatusFilter = getIntent().getStringExtra("saveMachineStatus");
            machineTypeFilter = getIntent().getIntExtra("saveMachineType", machineTypeFilter);
            appliedTimeFilter = getIntent().getIntExtra("saveMachineTimeStatus", appliedTimeFilter);
            appliedAttributeFilter = getIntent().getIntExtra("saveMachineAttribute", appliedAttributeFilter);
            // Repaints the filter buttons from the restored values and sets the pending fields to
            // match.
            applyFilterState(false);
            flSelectAllBtn.setVisibility(View.GONE);
            rlChartContainer.setVisibility(View.GONE);
            llMachineListBottomBtn.setVisibility(View.VISIBLE);
            if (machineStatusFilter.contains("0,1,2") || machineOptionType == 2) {
                // The filter title is tinted when any restored filter differs from its default:
                // type -1, time 0, coupon 0, attribute 0, or a status other than all three.
                if (machineTypeFilter != -1 || appliedTimeFilter != 0 || appliedCouponType != 0 || appliedAttributeFilter != 0) {
                    tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                } else {
                    tvFilterMachineTitle.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            }
        } else {
            tvMachineStatusFilterTitle.setText("机具状态");
            if (machineOptionType == 0) {
                setTitle("机具下发");
            } else if (machineOptionType == 1) {
                setTitle("机具转库变更");
            }
            disableStatusFilters();
            pendingStatusFilter = "0";
            machineStatusFilter = "0";
            tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        }
        // A machine passed by SN is preselected and tagged with the current productId. That
        // productId can still be -1 here if the intent gave none.
        if (!TextUtils.isEmpty(machineSn)) {
            MachineBean machineBean = new MachineBean();
            machineBean.setSn(machineSn);
            machineBean.setAdd(true);
            machineBean.setProductId(productId);
            machineBean.setExpireTime(machineTime);
            selectedMachines.add(machineBean);
            refreshChartList();
        }
        // Passing the real mode applies the mode texts without flipping. Modes 2 and 3 match
        // neither text branch, so for them this only sets the adapter mode and scrolls.
        switchOptionType(machineOptionType);

        // Asynchronous. The result arrives in showProductGroupList.
        mPresenter.loadProductGroups();
    }

    /**
     * Wires the machine list adapter, the debounced keyword search, whitespace stripping for the
     * SN range fields and pull-to-refresh paging.
     */
    private void initMachineList() {
        machineAdapter = new MachineListAdapter(R.layout.item_machine_list, machines);
        machineAdapter.addChildClickViewIds(R.id.iv_select_status, R.id.ll_see_merchant);
        // Swallows IndexOutOfBoundsException during layout, so a layout pass over data that
        // changed underneath it logs the error instead of crashing.
        rvMachineList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvMachineList.setAdapter(machineAdapter);
        machineAdapter.setOnItemChildClickListener(this::onMachineChildClick);

        // Runs each debounced keyword on the main thread. It resets to page 1, and the "empty"
        // marker becomes an empty keyword so that clearing the field reloads the unfiltered list.
        DisposableObserver disposableObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String name) {
                if (mPresenter != null) {
                    pageNum = 1;
                    searchKeyword = name.equals("empty") ? "" : name;
                    requestMachineList();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        searchSubject = PublishSubject.create();
        PublishSubject<String> searchObservable = searchSubject;
        // Debounce forwards only the last text after a 1000 ms pause. The filter drops zero-length
        // strings, which is why a cleared field is sent as "empty". switchMap drops the pending
        // delay of an older keyword when a newer one arrives, and observeOn returns to the main
        // thread before fields and the presenter are touched.
        searchObservable.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(MyMachineActivity::isNotEmpty)
                .switchMap(this::createSearchObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);

        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // A cleared field always triggers a reload. Otherwise a search fires only when the
            // text, with spaces removed, is at least 4 bytes in the platform charset: "AB12" is 4
            // bytes, and a single CJK character is 3 bytes under UTF-8.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    searchKeyword = "";
                    pageNum = 1;
                    emitSearch("empty");
                } else {
                    // The length check ignores spaces, but the text that is emitted keeps them.
                    if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4) {
                        emitSearch(etSearch.getText().toString());
                    }
                }
            }
        });

        etSearch.setOnEditorActionListener(MyMachineActivity.this::onSearchEditorAction);
        etSearch.setEditFocusChangedListener(this::onSearchFocusChanged);

        etEndNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips pasted spaces and newlines from the range field, but only while it has
                // focus. Programmatic setText calls from applyFilterState or a scan result are
                // left as they are. The setText here fires this watcher again, and that second
                // pass finds nothing to strip.
                if (etEndNo != null && etEndNo.hasFocus() && (s.toString().contains("\n") || s.toString().contains(" "))) {
                    String test = s.toString().replace("\n", "").replace(" ", "");
                    etEndNo.setText(test);
                    etEndNo.setSelection(test.length());
                }
            }
        });

        etStartNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etStartNo != null && etStartNo.hasFocus() && (s.toString().contains("\n") || s.toString().contains(" "))) {
                    String test = s.toString().replace("\n", "").replace(" ", "");
                    etStartNo.setText(test);
                    etStartNo.setSelection(test.length());
                }
            }
        });

        // Refresh reloads from page 1. Load-more increments pageNum before the request, so
        // showMachines appends the result.
        srlMachineList.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestMachineList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                requestMachineList();
            }
        });

    }

    /**
     * Rows whose status is not 0 are ignored when deciding select-all. A page with no status-0
     * rows therefore counts as all selected.
     */
    private void updateAllSelectedState() {
        allSelected = true;
        for (MachineBean machine : machineAdapter.getData()) {
            if (machine.getStatus() == 0 && !machine.isAdd()) {
                allSelected = false;
                break;
            }
        }
        updateSelectImage(allSelected);
    }

    /**
     * Empties the whole selection across all products, closes the panel if it is open and rebuilds
     * the chart state. If allSelected was still true, calling selectAllMachines takes its removal
     * branch, which unmarks the page rows and clears the icon.
     */
    private void clearChart() {
        selectedMachines.clear();
        chartAdapter.notifyDataSetChanged();
        if (chartPanelVisible) {
            toggleChartPanel();
        }

        refreshChartList();

        machineAdapter.clearSelection();
        if (allSelected) {
            selectAllMachines();
        }
    }


    /**
     * Packs the selection into a Bundle for the confirm step. Mode 2 may submit an empty
     * selection, but the other modes require at least one machine.
     */
    private void submitChart() {
        // 直接进入下发确认界面
        if (machineOptionType != 2 && selectedMachines.size() == 0) {
            showMessage("请先选择机具");
            return;
        }

        // SNs are prepended, so the string lists them in reverse selection order, and the trailing
        // comma is then cut. For a selection of A then B the loop builds "B,A," and the result is
        // "B,A".
        String sns = "";
        for (MachineBean machineBean : selectedMachines) {
            sns = machineBean.getSn() + "," + sns;
        }
        LogUtils.d("分割之前" + sns);
        if (!TextUtils.isEmpty(sns)) {
            sns = sns.substring(0, sns.length() - 1);
        }
        LogUtils.d("分割之后" + sns);
        Bundle bundle = new Bundle();
        bundle.putString("sns", sns);
        bundle.putInt("purchaseNum", purchaseNum);
        bundle.putInt("bindLimit", bindLimit);
        bundle.putInt("quantity", selectedMachines.size());
        bundle.putString("productName", productName);
        bundle.putInt("productId", productId);
        // Builds one split entry per tab product, with its SNs in the same reversed comma form and
        // its count. This relies on refreshChartList having put every id in productIds into
        // machinesByProduct.
        List<MachineChartSplitBean> machineChartSplitBeans = new ArrayList<>();
        for (Integer productId : productIds) {
            MachineChartSplitBean machineChartSplitBean = new MachineChartSplitBean();
            machineChartSplitBean.setProductId(productId);
            List<MachineBean> machineBeans = machinesByProduct.get(productId);
            String sn = "";
            for (int i = 0; i < machineBeans.size(); i++) {
                sn = machineBeans.get(i).getSn() + "," + sn;
            }
            if (!TextUtils.isEmpty(sn)) {
                sn = sn.substring(0, sn.length() - 1);
            }
            machineChartSplitBean.setMachineSns(sn);
            machineChartSplitBean.setQuantity(machinesByProduct.get(productId).size());
            machineChartSplitBeans.add(machineChartSplitBean);
        }
        // One line per product with its name and count, joined by line separators. With a single
        // product the i == 0 branch still appends a trailing separator. With two products the
        // result is "P1 ... 3 ...", a separator, then "P2 ... 2 ...".
        String multiMachineInfo = "";
        for (int i = 0; i < machineChartSplitBeans.size(); i++) {
            MachineChartSplitBean machineChartSplitBean = machineChartSplitBeans.get(i);
            if (i == 0) {
                multiMachineInfo = multiMachineInfo + getProductName(machineChartSplitBean.getProductId()) + "共计 " + machinesByProduct.get(machineChartSplitBean.getProductId()).size() + " 台" + System.lineSeparator();
            } else if (i == machineChartSplitBeans.size() - 1) {
                multiMachineInfo = multiMachineInfo + getProductName(machineChartSplitBean.getProductId()) + "共计 " + machinesByProduct.get(machineChartSplitBean.getProductId()).size() + " 台";
            } else {
                multiMachineInfo = multiMachineInfo + getProductName(machineChartSplitBean.getProductId()) + "共计 " + machinesByProduct.get(machineChartSplitBean.getProductId()).size() + " 台" + System.lineSeparator();
            }
        }
        bundle.putString("moveInfo", JsonUtils.toJson2(machineChartSplitBeans));
        bundle.putString("multiMachineInfo", multiMachineInfo);
        bundle.putInt("productCount", machineChartSplitBeans.size());

        // Stored so that the expired-machine dialog can submit the same bundle later.
        pendingSubmitBundle = bundle;

        // Mode 1 goes to the transfer confirm screen, while modes 0 and 2 go through
        // dispatchSubmit. In mode 3 the bundle is only stored.
        if (machineOptionType == 1) {
            ActivityNavigator.startCheckedWithExtras(ConfirmMachineSwitchActivity.class, bundle);
        } else if (machineOptionType == 0 || machineOptionType == 2) {
            dispatchSubmit(bundle);
        }
    }

    /**
     * Commits the panel: it reads the keyword and the range fields, copies every pending filter
     * into the field that requestMachineList sends, then closes the panel and reloads page 1. The
     * range text loses its spaces and is upper-cased, so " ab 12" becomes "AB12".
     */
    private void doSearch() {
        searchKeyword = etSearch.getText().toString().trim();
        pageNum = 1;
        startNo = etStartNo.getText().toString().replace(" ", "").toUpperCase();
        endNo = etEndNo.getText().toString().replace(" ", "").toUpperCase();

        machineStatusFilter = pendingStatusFilter;
        machineTypeFilter = appliedMachineType;
        appliedTimeFilter = timeFilter;
        appliedCouponType = couponType;
        appliedAttributeFilter = machineAttributeFilter;
        appliedCategoryType = categoryFilterType;

        // && binds tighter than ||, so a non-default status counts only outside mode 2. Any other
        // non-default filter tints the title in every mode.
        if (!machineStatusFilter.contains("0,1,2") && machineOptionType != 2 || machineTypeFilter != -1 || appliedTimeFilter != 0 || appliedCouponType != 0 || appliedAttributeFilter != 0) {
            tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
        } else {
            tvFilterMachineTitle.setTextColor(Color.parseColor("#333333"));
        }
        // An argument of true means the panel is open, so this call closes it.
        toggleFilterPanel(true);
        // A new page 1 is coming, so the select-all icon and allSelected are cleared before the
        // request.
        updateSelectImage(false);
        requestMachineList();
    }

    private static boolean isNotEmpty(String s) throws Exception {
        return s.length() > 0;
    }

    /**
     * Wraps the keyword in an observable that runs on the io scheduler. switchMap can then dispose
     * it when a newer keyword arrives.
     */
    private Observable<String> createSearchObservable(String name) {
        return Observable.<String>create(emitter -> MyMachineActivity.emitSearchResult(name, emitter)).subscribeOn(Schedulers.io());
    }

    /**
     * Performs no lookup. It sleeps for a random 100 to 600 ms and then emits the same keyword
     * unchanged.
     */
    private static void emitSearchResult(String name, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + name);
        try {
            Thread.sleep((long) (100 + Math.random() * 500));
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + name);
        emitter.onNext(name);
        emitter.onComplete();
    }

    /**
     * The argument is the panel's current visibility: true closes the panel and false opens it.
     * Opening resets the pending status to the applied one and repaints every button from the
     * applied values, so choices left unconfirmed last time are discarded.
     */
    private void toggleFilterPanel(boolean visible) {
        if (visible) {
            llFilterContainer.setVisibility(View.GONE);
            svFilterContainer.setVisibility(View.GONE);

            filterPanelVisible = false;
        } else {
            pendingStatusFilter = machineStatusFilter;
            applyFilterState(false);

            llFilterContainer.setVisibility(View.VISIBLE);
            svFilterContainer.setVisibility(View.VISIBLE);

            filterPanelVisible = true;
            etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(etSearch);
        }
    }

    /**
     * Refuses to open while the selection is empty. While the panel is open, the confirm button
     * replaces the deliver button and the clear control is shown.
     */
    private void toggleChartPanel() {
        if (!chartPanelVisible) {
            if (selectedMachines.size() == 0) {
                showMessage("请先选择机具");
                return;
            }
            llChart.setVisibility(View.VISIBLE);
            viewTransparentBg.setVisibility(View.VISIBLE);
            chartPanelVisible = true;
            flClearChartContainer.setVisibility(View.VISIBLE);
            tvDeliverBtn.setVisibility(View.GONE);
            tvConfirmBtn.setVisibility(View.VISIBLE);
        } else {
            llChart.setVisibility(View.GONE);
            viewTransparentBg.setVisibility(View.GONE);
            chartPanelVisible = false;
            flClearChartContainer.setVisibility(View.GONE);
            tvDeliverBtn.setVisibility(View.VISIBLE);
            tvConfirmBtn.setVisibility(View.GONE);
        }
    }

    private void setFilterButtonState(TextView view, boolean selected) {
        if (selected) {
            view.setTextColor(ContextCompat.getColor(this, R.color.white));
            view.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
        } else {
            view.setTextColor(Color.parseColor("#FF333336"));
            view.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
        }
    }

    /**
     * With reset true the panel returns to the defaults. With reset false it is repainted from the
     * applied values. Either way the pending fields are rewritten through the select methods, so
     * nothing is requested until doSearch. The status part applies in mode 3 only, because the
     * other modes lock it.
     */
    private void applyFilterState(boolean reset) {
        if (machineOptionType == 3) {
            // toggleStatusFilter appends a code when it is absent, so the pending value is rebuilt
            // from empty. For a reset, toggles 1, 2 and 3 give "0,1,2,", which is then replaced by
            // the exact default "0,1,2".
            if (reset || machineStatusFilter.equals("-1")) {
                pendingStatusFilter = "";
                toggleStatusFilter(1);
                toggleStatusFilter(2);
                toggleStatusFilter(3);
                pendingStatusFilter = "0,1,2";
            } else {
                // Rebuilds the pending value from the applied one, so an applied "0,2" becomes
                // "0,2," after toggles 1 and 3.
                pendingStatusFilter = "";
                if (machineStatusFilter.contains("0")) {
                    toggleStatusFilter(1);
                }
                if (machineStatusFilter.contains("1")) {
                    toggleStatusFilter(2);
                }
                if (machineStatusFilter.contains("2")) {
                    toggleStatusFilter(3);
                }
            }
        }
        // Values outside -1 to 4 fall to default and leave the type buttons and appliedMachineType
        // as they were.
        int typeFilter = reset ? -1 : machineTypeFilter;
        switch (typeFilter) {
            case -1:
                selectMachineTypeFilter(-1);
                break;
            case 1:
                selectMachineTypeFilter(1);
                break;
            case 2:
                selectMachineTypeFilter(2);
                break;
            case 3:
                selectMachineTypeFilter(3);
                break;
            case 4:
                selectMachineTypeFilter(4);
                break;
            default:
                break;
        }
        // The applied values here are not normally -1, so these branches pick the applied value
        // unless reset forces the default. For category, -1 is itself the default.
        typeFilter = reset ? -1 : appliedTimeFilter;
        if (typeFilter != -1) {
            selectTimeFilter(appliedTimeFilter);
        } else {
            selectTimeFilter(0);
        }
        typeFilter = reset ? -1 : appliedCouponType;
        if (typeFilter != -1) {
            selectCouponTypeFilter(appliedCouponType);
        } else {
            selectCouponTypeFilter(0);
        }
        typeFilter = reset ? -1 : appliedAttributeFilter;
        if (typeFilter != -1) {
            selectAttributeFilter(appliedAttributeFilter);
        } else {
            selectAttributeFilter(0);
        }
        typeFilter = reset ? -1 : appliedCategoryType;
        if (typeFilter != -1) {
            selectCategoryFilter(appliedCategoryType);
        } else {
            selectCategoryFilter(-1);
        }
        etStartNo.setText(reset ? "" : startNo);
        etEndNo.setText(reset ? "" : endNo);
        if (reset) {
            etStartNo.clearFocus();
            etEndNo.clearFocus();
        }
    }

    /**
     * Button 1 controls code "0", button 2 code "1" and button 3 code "2". Removing the last
     * remaining code is refused with a message, so at least one status stays set. Adds append
     * "x,", which means the string can end in a comma and its order follows the taps: from "1," a
     * tap on button 1 gives "1,0,".
     */
    private void toggleStatusFilter(int type) {
        switch (type) {
            case 1:
                if (pendingStatusFilter.contains("0")) {
                    // Counting digits with commas removed gives the number of codes still set. For
                    // "0," the count is 1, so the removal is blocked.
                    if (pendingStatusFilter.replace(",", "").length() > 1) {
                        tvMachineStatusUnbind.setTextColor(Color.parseColor("#FF333336"));
                        tvMachineStatusUnbind.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                    } else {
                        showMessage("需保留一种机具状态");
                        return;
                    }
                    // Deletes the code whether or not it is followed by a comma, so "1,0" becomes
                    // "1," and "0,1," becomes "1,".
                    pendingStatusFilter = pendingStatusFilter.replace("0,", "").replace("0", "");
                } else {
                    tvMachineStatusUnbind.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvMachineStatusUnbind.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                    pendingStatusFilter = pendingStatusFilter + "0,";
                }
                break;
            case 2:
                if (pendingStatusFilter.contains("1")) {
                    if (pendingStatusFilter.replace(",", "").length() > 1) {
                        tvMachineStatusBind.setTextColor(Color.parseColor("#FF333336"));
                        tvMachineStatusBind.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                    } else {
                        showMessage("需保留一种机具状态");
                        return;
                    }
                    pendingStatusFilter = pendingStatusFilter.replace("1,", "").replace("1", "");
                } else {
                    tvMachineStatusBind.setTextColor(ContextCompat.getColor(this,
                            R.color.white));
                    tvMachineStatusBind.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                    pendingStatusFilter = pendingStatusFilter + "1,";
                }
                break;
            case 3:
                if (pendingStatusFilter.contains("2")) {
                    if (pendingStatusFilter.replace(",", "").length() > 1) {
                        tvMachineStatusActive.setTextColor(Color.parseColor("#FF333336"));
                        tvMachineStatusActive.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                    } else {
                        showMessage("需保留一种机具状态");
                        return;
                    }
                    pendingStatusFilter = pendingStatusFilter.replace("2,", "").replace("2", "");
                } else {
                    tvMachineStatusActive.setTextColor(ContextCompat.getColor(this, R.color.white));
                    tvMachineStatusActive.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                    pendingStatusFilter = pendingStatusFilter + "2,";
                }
                break;
            default:
                break;
        }
        // Drops any leftover "-1" marker unless it is the whole value.
        if (!pendingStatusFilter.equals("-1")) {
            pendingStatusFilter = pendingStatusFilter.replace("-1", "");
        }
    }

    /**
     * Used by every mode except 3. It locks the status filter on code "0", showing that button
     * selected and the other two greyed out and disabled.
     */
    private void disableStatusFilters() {
        tvMachineStatusBind.setEnabled(false);
        tvMachineStatusUnbind.setEnabled(false);
        tvMachineStatusActive.setEnabled(false);
        tvMachineStatusBind.setTextColor(Color.parseColor("#C5C5C5"));
        tvMachineStatusActive.setTextColor(Color.parseColor("#C5C5C5"));
        tvMachineStatusUnbind.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvMachineStatusUnbind.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
    }

    /**
     * Sets only the pending timeFilter. doSearch copies it to appliedTimeFilter, and values
     * outside 0 to 3 change nothing.
     */
    private void selectTimeFilter(int type) {
        switch (type) {
            case 0:
                tvMachineTimeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTimeNoExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTime60Expired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                timeFilter = 0;
                return;
            case 1:
                tvMachineTimeNoExpired.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTimeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTime60Expired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                timeFilter = 1;
                return;
            case 2:
                tvMachineTimeExpired.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTimeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeNoExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTime60Expired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                timeFilter = 2;
                return;
            case 3:
                tvMachineTime60Expired.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTimeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeNoExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTimeExpired.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                timeFilter = 3;
                return;
            default:
                return;
        }
    }

    /**
     * couponType is stored before the switch, so even a value that matches no button becomes
     * pending. After doSearch it is used as priceList index couponType - 1.
     */
    private void selectCouponTypeFilter(int type) {
        couponType = type;
        switch (type) {
            case 0:
                tvCouponTypeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvCouponTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvCouponType1.setTextColor(Color.parseColor("#FF333336"));
                tvCouponType1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType2.setTextColor(Color.parseColor("#FF333336"));
                tvCouponType2.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType3.setTextColor(Color.parseColor("#FF333336"));
                tvCouponType3.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                break;
            case 1:
                tvCouponType1.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvCouponType1.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvCouponType2.setTextColor(Color.parseColor("#FF333336"));
                tvCouponType2.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType3.setTextColor(Color.parseColor("#FF333336"));
                tvCouponType3.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvCouponTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                break;
            case 2:
                tvCouponType2.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvCouponType2.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvCouponType1.setTextColor(Color.parseColor("#FF333336"));
                tvCouponType1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType3.setTextColor(Color.parseColor("#FF333336"));
                tvCouponType3.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvCouponTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                break;
            case 3:
                tvCouponType3.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvCouponType3.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvCouponType1.setTextColor(Color.parseColor("#FF333336"));
                tvCouponType1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponType2.setTextColor(Color.parseColor("#FF333336"));
                tvCouponType2.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvCouponTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvCouponTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                break;
            default:
                break;
        }
    }

    /**
     * Pending attribute choice: 0 for all, 1 and 2 for the two specific buttons. doSearch copies
     * it to appliedAttributeFilter.
     */
    private void selectAttributeFilter(int type) {
        switch (type) {
            case 0:
                tvMachineAttributeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineAttributeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineAttributeBuy.setTextColor(Color.parseColor("#FF333336"));
                tvMachineAttributeBuy.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineAttributeGive.setTextColor(Color.parseColor("#FF333336"));
                tvMachineAttributeGive.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                machineAttributeFilter = 0;
                break;
            case 1:
                tvMachineAttributeBuy.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineAttributeBuy.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineAttributeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineAttributeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineAttributeGive.setTextColor(Color.parseColor("#FF333336"));
                tvMachineAttributeGive.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                machineAttributeFilter = 1;
                break;
            case 2:
                tvMachineAttributeGive.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineAttributeGive.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineAttributeBuy.setTextColor(Color.parseColor("#FF333336"));
                tvMachineAttributeBuy.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineAttributeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineAttributeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                machineAttributeFilter = 2;
                break;
            default:
                break;
        }
    }

    /**
     * Stores the pending category before the switch. Code 3 highlights the yyx button and code 4
     * the mp button, matching the constants above.
     */
    private void selectCategoryFilter(int type) {
        categoryFilterType = type;
        switch (type) {
            case -1:
                setFilterButtonState(tvCategoryFilterAll, true);
                setFilterButtonState(tvCategoryFilterSmart, false);
                setFilterButtonState(tvCategoryFilterFSmart, false);
                setFilterButtonState(tvCategoryFilterSmw, false);
                setFilterButtonState(tvCategoryFilterMp, false);
                setFilterButtonState(tvCategoryFilterYyx, false);
                break;
            case 0:
                setFilterButtonState(tvCategoryFilterAll, false);
                setFilterButtonState(tvCategoryFilterSmart, true);
                setFilterButtonState(tvCategoryFilterFSmart, false);
                setFilterButtonState(tvCategoryFilterSmw, false);
                setFilterButtonState(tvCategoryFilterMp, false);
                setFilterButtonState(tvCategoryFilterYyx, false);
                break;
            case 1:
                setFilterButtonState(tvCategoryFilterAll, false);
                setFilterButtonState(tvCategoryFilterSmart, false);
                setFilterButtonState(tvCategoryFilterFSmart, true);
                setFilterButtonState(tvCategoryFilterSmw, false);
                setFilterButtonState(tvCategoryFilterMp, false);
                setFilterButtonState(tvCategoryFilterYyx, false);
                break;
            case 2:
                setFilterButtonState(tvCategoryFilterAll, false);
                setFilterButtonState(tvCategoryFilterSmart, false);
                setFilterButtonState(tvCategoryFilterFSmart, false);
                setFilterButtonState(tvCategoryFilterSmw, true);
                setFilterButtonState(tvCategoryFilterMp, false);
                setFilterButtonState(tvCategoryFilterYyx, false);
                break;
            case 3:
                setFilterButtonState(tvCategoryFilterAll, false);
                setFilterButtonState(tvCategoryFilterSmart, false);
                setFilterButtonState(tvCategoryFilterFSmart, false);
                setFilterButtonState(tvCategoryFilterSmw, false);
                setFilterButtonState(tvCategoryFilterMp, false);
                setFilterButtonState(tvCategoryFilterYyx, true);
                break;
            case 4:
                setFilterButtonState(tvCategoryFilterAll, false);
                setFilterButtonState(tvCategoryFilterSmart, false);
                setFilterButtonState(tvCategoryFilterFSmart, false);
                setFilterButtonState(tvCategoryFilterSmw, false);
                setFilterButtonState(tvCategoryFilterMp, true);
                setFilterButtonState(tvCategoryFilterYyx, false);
                break;
        }
    }

    /**
     * Writes appliedMachineType, which doSearch copies into machineTypeFilter, the field that is
     * actually sent.
     */
    private void selectMachineTypeFilter(int type) {
        switch (type) {
            case -1:
                tvMachineTypeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                appliedMachineType = -1;
                break;
            case 1:
                tvMachineTypeC.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                appliedMachineType = 1;
                break;
            case 2:
                tvMachineType20Q4.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                appliedMachineType = 2;
                break;
            case 3:
                tvMachineTypeCoupon.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                appliedMachineType = 3;
                break;
            case 4:
                tvMachineType21Q1.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
                tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
                tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
                tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
                appliedMachineType = 4;
                break;
            default:
                break;
        }
    }

    /**
     * Coupon types 1 to 3 become a price filter through priceList index type - 1, so type 2 reads
     * priceList.get(1). Type 0 sends null, meaning no price filter. Only the applied fields and
     * the committed range values are sent, never the panel's pending ones.
     */
    private void requestMachineList() {
        if (appliedCouponType != 0) {
            selectedPrice = priceList.get(appliedCouponType - 1);
        } else {
            selectedPrice = null;
        }
        mPresenter.loadMachineList(productId, machineStatusFilter, -1, startNo, endNo, searchKeyword, pageNum, pageSize, machineTypeFilter, appliedTimeFilter, selectedPrice, appliedAttributeFilter, appliedCategoryType);
    }

    /**
     * Passing false also clears allSelected, but passing true does not set it, so callers set the
     * flag themselves.
     */
    private void updateSelectImage(boolean selected) {
        if (selected) {
            ivSelectImage.setImageResource(R.mipmap.btn_pay_select);
        } else {
            ivSelectImage.setImageResource(R.mipmap.btn_pay_nor);
            allSelected = false;
        }
    }


    /**
     * On API levels above 21 this moves the toolbar below the status bar by its height. The
     * toolbar's parent must be a RelativeLayout for the cast to work.
     */
    private void adjustToolbarTopMargin() {
        // 调整 toolbar 的顶部边距
        LogUtils.d("toolBar ---->" + (toolBar == null));
        if (Build.VERSION.SDK_INT > 21) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolBar.getLayoutParams();
            params.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            toolBar.setLayoutParams(params);
        }
    }

    /**
     * After a page loads, this marks the rows whose SN appears in the current product's selection,
     * matching by SN because the page holds fresh objects. It then recomputes allSelected, and the
     * flag stays false when the current product has no selection at all.
     */
    private void syncSelectionState() {
        // 同步机具列表中的选中项
        allSelected = true;
        if (machinesByProduct.size() != 0 && machinesByProduct.containsKey(productId)
                && machinesByProduct.get(productId).size() != 0 && machineAdapter.getData().size() != 0) {
            for (MachineBean machine : machineAdapter.getData()) {
                for (MachineBean selectedMachine : machinesByProduct.get(productId)) {
                    if (machine.getSn().equals(selectedMachine.getSn())) {
                        machine.setAdd(true);
                    }
                }
            }
        } else {
            allSelected = false;
        }

        for (MachineBean machine : machineAdapter.getData()) {
            if (machine.getStatus() == 0 && !machine.isAdd()) {
                allSelected = false;
                break;
            }
        }

        updateSelectImage(allSelected);
        machineAdapter.notifyDataSetChanged();
    }

    private void emitSearch(String query) {
        searchSubject.onNext(query);
    }

    /**
     * Focusing the search field closes the filter panel, so the keyboard and the panel are never
     * shown together.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            toggleFilterPanel(true);
        }
    }

    /**
     * actionId 3 is EditorInfo.IME_ACTION_SEARCH. The same 4-byte minimum as the watcher applies.
     * The method returns true for that action to consume it, and false otherwise so that other
     * actions keep their default handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 3) {
            if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                showMessage("请输入四位字母以上搜索");
            } else {
                emitSearch(etSearch.getText().toString().trim());
                KeyboardUtils.hideSoftInput(this);
            }
            return true;
        }
        return false;
    }

    /**
     * Selection taps go to toggleMachineSelection. The merchant link opens the search result
     * screen for that row's SN, but a productId of 0 is rejected first.
     */
    private void onMachineChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId != R.id.iv_select_status) {
            if (viewId == R.id.ll_see_merchant) {
                if (productId == 0) {
                    showMessage("数据异常，请切换业务线重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("productId", productId);
                bundle.putString("machineSn", machineAdapter.getData().get(position).getSn());
                ActivityNavigator.startCheckedWithExtras(MachineSearchResultActivity.class, bundle);
            }
        } else {
            toggleMachineSelection(true, position);
        }
    }

    /**
     * On yes, submits the bundle stored by submitChart. Each dialog handler acts only on its yes
     * and no buttons.
     */
    private void onExpiredDialogClick(com.orhanobut.dialogplus.DialogPlus dialogPlus, View view) {
        int viewId = view.getId();
        if (viewId == R.id.yes) {
            dispatchSubmit(pendingSubmitBundle);
            dialogPlus.dismiss();
        } else if (viewId == R.id.no) {
            dialogPlus.dismiss();
        }
    }

    private void onClearChartDialogClick(com.orhanobut.dialogplus.DialogPlus dialogPlus, View view) {
        int viewId = view.getId();
        if (viewId == R.id.yes) {
            clearChart();
            dialogPlus.dismiss();
        } else if (viewId == R.id.no) {
            dialogPlus.dismiss();
        }
    }

    /**
     * Switching mode empties the selection first, and -1 makes switchOptionType flip between modes
     * 0 and 1.
     */
    private void onSwitchDialogClick(com.orhanobut.dialogplus.DialogPlus dialogPlus, View view) {
        int viewId = view.getId();
        if (viewId == R.id.yes) {
            clearChart();
            switchOptionType(-1);
            dialogPlus.dismiss();
        } else if (viewId == R.id.no) {
            dialogPlus.dismiss();
        }
    }

    private void onChangeProductDialogClick(com.orhanobut.dialogplus.DialogPlus dialogPlus, View view) {
        int viewId = view.getId();
        if (viewId == R.id.yes) {
            applyProductSwitch();
            dialogPlus.dismiss();
        } else if (viewId == R.id.no) {
            dialogPlus.dismiss();
        }
    }

    /**
     * The dialog is dismissed before finish so that it does not outlive the activity window.
     */
    private void onExitDialogClick(com.orhanobut.dialogplus.DialogPlus dialogPlus, View view) {
        int viewId = view.getId();
        if (viewId == R.id.yes) {
            dialogPlus.dismiss();
            finish();
        } else if (viewId == R.id.no) {
            dialogPlus.dismiss();
        }
    }

    /**
     * Only the remove icon counts. The position refers to the chart adapter's current list, which
     * can be a single product's tab.
     */
    private void onChartChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.iv_chart_remove) {
            return;
        }
        toggleMachineSelection(false, position);
    }

    /**
     * Builds the five confirmation dialogs once. Gravity 17 is Gravity.CENTER, and
     * setCancelable(false) leaves the yes and no buttons as the only way to close them. The shared
     * tv_content label of four of them is captured for mode-specific text.
     */
    private void initDialogs() {
        exitTipDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_my_machine_exit_tip))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(MyMachineActivity.this::onExitDialogClick)
                .create();
        exitTipText = (TextView) exitTipDialog.findViewById(R.id.tv_content);
        changeProductTipDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_change_product_tip))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(MyMachineActivity.this::onChangeProductDialogClick)
                .create();
        clearChartDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_clear_my_machine_chart))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(MyMachineActivity.this::onClearChartDialogClick)
                .create();
        clearChartText = (TextView) clearChartDialog.findViewById(R.id.tv_content);
        switchTipDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_my_machine_switch_tip))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(MyMachineActivity.this::onSwitchDialogClick)
                .create();
        switchTipText = (TextView) switchTipDialog.findViewById(R.id.tv_content);
        expiredTipDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_expired_machine_tip))
                .setGravity(17)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(MyMachineActivity.this::onExpiredDialogClick)
                .create();
        expiredTipText = (TextView) expiredTipDialog.findViewById(R.id.tv_content);
    }

    /**
     * Changes only the pending category. Nothing is requested until the filter confirm button runs
     * doSearch.
     */
    @OnClick({R.id.tv_category_filter_all, R.id.tv_category_filter_smart, R.id.tv_category_filter_f_smart, R.id.tv_category_filter_smw, R.id.tv_category_filter_yyx, R.id.tv_category_filter_mp})
    public void onCategoryClick(View view) {
        switch (view.getId()) {
            case R.id.tv_category_filter_all:
                selectCategoryFilter(-1);
                break;
            case R.id.tv_category_filter_f_smart:
                selectCategoryFilter(1);
                break;
            case R.id.tv_category_filter_mp:
                selectCategoryFilter(4);
                break;
            case R.id.tv_category_filter_smart:
                selectCategoryFilter(0);
                break;
            case R.id.tv_category_filter_smw:
                selectCategoryFilter(2);
                break;
            case R.id.tv_category_filter_yyx:
                selectCategoryFilter(3);
                break;
            default:
                break;
        }
    }

    /**
     * The count badge acts in two steps: the first tap opens the chart panel and a second tap
     * submits. In mode 2 with nothing selected, both the badge and the deliver button submit
     * directly.
     */
    @OnClick({R.id.tv_chart_count, R.id.iv_chart_close, R.id.tv_deliver_btn, R.id.tv_confirm_deliver_btn, R.id.fl_select_all_btn, R.id.view_transparent_bg})
    public void onChartClick(View view) {
        switch (view.getId()) {
            case R.id.fl_select_all_btn:
                selectAllMachines();
                break;
            case R.id.view_transparent_bg:
            case R.id.iv_chart_close:
                toggleChartPanel();
                break;
            case R.id.tv_chart_count:
                if (machineOptionType == 2 && selectedMachines.size() == 0) {
                    submitChart();
                } else {
                    if (chartPanelVisible) {
                        submitChart();
                    } else {
                        toggleChartPanel();
                    }
                }
                break;
            case R.id.tv_confirm_deliver_btn:
                submitChart();
                break;
            case R.id.tv_deliver_btn:
                if (machineOptionType == 2 && selectedMachines.size() == 0) {
                    submitChart();
                } else {
                    toggleChartPanel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets only the pending coupon type, which becomes a price filter after confirm.
     */
    @OnClick({R.id.tv_coupon_type_all, R.id.tv_coupon_type_1, R.id.tv_coupon_type_2, R.id.tv_coupon_type_3})
    public void onCouponAmountViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_type_1:
                selectCouponTypeFilter(1);
                break;
            case R.id.tv_coupon_type_2:
                selectCouponTypeFilter(2);
                break;
            case R.id.tv_coupon_type_3:
                selectCouponTypeFilter(3);
                break;
            case R.id.tv_coupon_type_all:
                selectCouponTypeFilter(0);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a new instance of this screen for the same product, in mode 1 for the exchange button
     * and mode 0 for the deliver button. saveMachineStatus is read by initData only in mode 3.
     */
    @OnClick({R.id.deliver_exchange_btn, R.id.fl_machine_search_exchange_btn})
    public void onDeliverExchangeBtnClick(View view) {
        Bundle bundle = new Bundle();
        int viewId = view.getId();
        if (viewId == R.id.fl_machine_search_exchange_btn) {
            bundle.putInt("productId", productId);
            bundle.putInt("machineOptionType", 1);
            bundle.putString("saveMachineStatus", "0");
            ActivityNavigator.startWithExtras(MyMachineActivity.class, bundle);
        } else if (viewId == R.id.deliver_exchange_btn) {
            bundle.putInt("productId", productId);
            bundle.putInt("machineOptionType", 0);
            bundle.putString("saveMachineStatus", "0");
            ActivityNavigator.startWithExtras(MyMachineActivity.class, bundle);
        }
    }

    /**
     * Every button except confirm edits pending state only. Reset repaints the defaults without
     * requesting, while confirm runs doSearch to commit and reload.
     */
    @OnClick({R.id.tv_filter_confirm, R.id.tv_filter_reset, R.id.tv_machine_status_no_active, R.id.tv_machine_status_active, R.id.tv_machine_status_all, R.id.tv_machine_status_bind, R.id.tv_machine_attribute_all, R.id.tv_machine_attribute_buy, R.id.tv_machine_attribute_give, R.id.tv_machine_type_20q4, R.id.tv_machine_type_21q1, R.id.tv_machine_type_all, R.id.tv_machine_type_c, R.id.tv_machine_type_coupon})
    public void onFilterClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_confirm:
                doSearch();
                break;
            case R.id.tv_filter_reset:
                applyFilterState(true);
                break;
            case R.id.tv_machine_status_no_active:
                toggleStatusFilter(1);
                break;
            case R.id.tv_machine_attribute_all:
                selectAttributeFilter(0);
                break;
            case R.id.tv_machine_attribute_buy:
                selectAttributeFilter(1);
                break;
            case R.id.tv_machine_attribute_give:
                selectAttributeFilter(2);
                break;
            case R.id.tv_machine_status_active:
                toggleStatusFilter(3);
                break;
            case R.id.tv_machine_status_all:
                toggleStatusFilter(0);
                break;
            case R.id.tv_machine_status_bind:
                toggleStatusFilter(2);
                break;
            case R.id.tv_machine_type_20q4:
                selectMachineTypeFilter(2);
                break;
            case R.id.tv_machine_type_21q1:
                selectMachineTypeFilter(4);
                break;
            case R.id.tv_machine_type_all:
                selectMachineTypeFilter(-1);
                break;
            case R.id.tv_machine_type_c:
                selectMachineTypeFilter(1);
                break;
            case R.id.tv_machine_type_coupon:
                selectMachineTypeFilter(3);
                break;
            default:
                break;
        }
    }

    /**
     * Sets only the pending time filter, where 0 means all and 1 to 3 are the three expiry
     * choices.
     */
    @OnClick({R.id.tv_machine_time_all, R.id.tv_machine_time_no_expired, R.id.tv_machine_time_expired, R.id.tv_machine_time_60_expired})
    public void onTimeViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_time_60_expired:
                selectTimeFilter(3);
                break;
            case R.id.tv_machine_time_all:
                selectTimeFilter(0);
                break;
            case R.id.tv_machine_time_expired:
                selectTimeFilter(2);
                break;
            case R.id.tv_machine_time_no_expired:
                selectTimeFilter(1);
                break;
            default:
                break;
        }
    }

    /**
     * Handles toolbar, filter, scan, chart-clear, sort and mode-switch taps. Back asks for
     * confirmation whenever machines are selected or the mode is 2, and finishes directly
     * otherwise.
     */
    @OnClick({R.id.toolbar_right, R.id.ll_filter, R.id.ll_time_sort, R.id.view_filter_shadow, R.id.imgv_back, R.id.fl_clear_chart_container, R.id.iv_start_no_scan, R.id.iv_end_no_scan, R.id.iv_scan, R.id.tv_search, R.id.fl_change_option_type_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgv_back:
                if (selectedMachines.size() != 0 || machineOptionType == 2) {
                    if (exitTipDialog != null && !exitTipDialog.isShowing()) {
                        exitTipDialog.show();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.ll_filter:
            case R.id.view_filter_shadow:
                // Passing the current visibility makes the same tap open or close the panel.
                toggleFilterPanel(filterPanelVisible);
                break;
            // The scan screen receives scanFilterType (1 for start, 2 for end, 0 for search) and
            // the mode. getScanResult uses both to route the returned code.
            case R.id.iv_start_no_scan:
                Intent startNoScanIntent = new Intent(this, MachineScanCodeActivity.class);
                startNoScanIntent.putExtra("scanFilterType", 1);
                startNoScanIntent.putExtra("machineOptionType", machineOptionType);
                ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, startNoScanIntent);
                break;
            case R.id.iv_end_no_scan:
                Intent endNoScanIntent = new Intent(this, MachineScanCodeActivity.class);
                endNoScanIntent.putExtra("scanFilterType", 2);
                endNoScanIntent.putExtra("machineOptionType", machineOptionType);
                ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, endNoScanIntent);
                break;
            case R.id.iv_scan:
                Intent searchScanIntent = new Intent(this, MachineScanCodeActivity.class);
                searchScanIntent.putExtra("scanFilterType", 0);
                searchScanIntent.putExtra("machineOptionType", machineOptionType);
                ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, searchScanIntent);
                break;
            case R.id.fl_clear_chart_container:
                if (selectedMachines.size() != 0) {
                    if (clearChartDialog != null && !clearChartDialog.isShowing()) {
                        clearChartDialog.show();
                    }
                }
                break;
            // Flips the sort icon and reverses both lists in place, then doSearch reloads page 1.
            // showMachines clears machines for that page, so the reversed order remains only in
            // the chart list.
            case R.id.ll_time_sort:
                if (timeSortOrder == 0) {
                    timeSortOrder = 1;
                    ivSort.setImageResource(R.mipmap.btn_title_nav_rank1);
                } else {
                    timeSortOrder = 0;
                    ivSort.setImageResource(R.mipmap.btn_title_nav_rank2);
                }
                Collections.reverse(chartAdapter.getData());
                Collections.reverse(machines);
                doSearch();
                break;

            // Opens the deliver record screen in mode 0 and the transfer record screen in mode 1.
            // Other modes do nothing.
            case R.id.toolbar_right:
                if (machineOptionType == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("productName", productName);
                    bundle.putInt("productId", productId);
                    ActivityNavigator.startCheckedWithExtras(MachineDeliverRecycleRecordActivity.class, bundle);
                } else if (machineOptionType == 1) {
                    ActivityNavigator.startActivity(MachineSwitchRecordActivity.class);
                }
                break;
            // With a selection, the switch goes through switchTipDialog, because switching clears
            // the selection.
            case R.id.fl_change_option_type_container:
                if (productSupportsExchange) {
                    if (selectedMachines.size() != 0) {
                        if (switchTipDialog != null) {
                            switchTipDialog.show();
                        }
                    } else {
                        switchOptionType(-1);
                    }
                } else {
                    showMessage("当前业务线机具暂不支持转库操作");
                }
                break;
            // This search button uses the same 4-byte minimum as the other search paths. It
            // reloads page 1 with the keyword already stored, not with the current text in the
            // field.
            case R.id.tv_search:
                if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                    showMessage("请输入四位字母以上搜索");
                } else {
                    pageNum = 1;
                    requestMachineList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * -1 flips the mode: 0 becomes 1 and any other value becomes 0. Only mode 0 changes
     * maxSelectCount and pageSize to 500, so mode 1 keeps 300 on a fresh screen but 500 after a
     * flip from mode 0.
     */
    private void switchOptionType(int type) {
        if (type != -1) {
            machineOptionType = type;
        } else {
            machineOptionType = machineOptionType == 0 ? 1 : 0;
        }
        if (machineOptionType == 1) {
            tvMachineOptionType.setText("下发机具");
            tvDeliverBtn.setText("待转库变更");
            tvConfirmBtn.setText("确认转库变更");
            tvMachineSelectAllTip.setText("（单次转库变更最多300台）");
            tabChartList.setVisibility(View.GONE);

            toolBarRight.setText("转库记录");
            exitTipText.setText("退出页面会清空待转库变更机具列表，是否确认退出");
            switchTipText.setText("选择下发操作会清空待转库变更机具列表，是否确认选择");
            clearChartText.setText("确认清空已选转库变更列表？");
        } else if (machineOptionType == 0) {
            tvMachineOptionType.setText("转库变更");
            tvDeliverBtn.setText("待下发");
            tvConfirmBtn.setText("确认下发");
            tvMachineSelectAllTip.setText("（单次下发机具最多 500 台）");
            tabChartList.setVisibility(View.VISIBLE);
            tvChartCountTitle.setVisibility(View.VISIBLE);
            toolBarRight.setText("下发记录");
            exitTipText.setText("退出页面会清空待下发机具列表，是否确认退出");
            switchTipText.setText("选择转库变更操作会清空待下发机具列表，是否确认选择");
            clearChartText.setText("确认清空已选下发列表？");
            maxSelectCount = 500;
            pageSize = maxSelectCount;
        }
        // The adapter receives every mode, including 2 and 3, which set no texts above.
        machineAdapter.setMode(machineOptionType);
        if (machines.size() != 0) {
            rvMachineList.scrollToPosition(0);
        }
    }

    /**
     * A negative selectedProductId shows the unsupported view, clears the selection, highlights
     * the matching top tab and zeroes the count, leaving productId unchanged. Otherwise the
     * product is committed, every filter is reset to its default and page 1 is reloaded.
     * applyFilterState(true) must run before doSearch, because doSearch copies the pending fields
     * it writes.
     */
    private void applyProductSwitch() {
        if (selectedProductId < 0) {
            fllNoSupportExchangeContainer.setVisibility(View.VISIBLE);
            clearChart();
            // -1 selects the last top tab, and any other negative n selects -(n+10), so -11
            // selects position 1.
            customMachineTitleView.getTopAdapter().selectPosition(selectedProductId == -1 ? customMachineTitleView.getTopAdapter().getData().size() - 1 : -(selectedProductId + 10));
            customMachineTitleView.getTopAdapter().notifyDataSetChanged();
            customMachineTitleView.getBottomView().setVisibility(View.GONE);
            customMachineTitleView.setShowPosition(-1);
            tvMachineCount.setText("共计0台");
        } else {
            customMachineTitleView.selectProduct(selectedProductId);
            productId = selectedProductId;
            productName = currentProductName;
            pageNum = 1;
            applyFilterState(true);
            couponType = 0;
            lastSelectedPrice = null;
            appliedCouponType = 0;
            appliedCategoryType = categoryAll;
            doSearch();
            updateCategoryFilterVisibility();
            // In mode 1 the selection is cleared on a product change. The other modes keep
            // machines from several products, each tagged with its own productId.
            if (machineOptionType == 1) {
                clearChart();
            }
        }
    }

    /**
     * From the list, an added row is removed by finding its entry in machinesByProduct under the
     * current productId by id, so that key must exist. An unadded row is added only when its
     * moveStatus is 1 and the cap is not yet reached. From the chart, the row at the given
     * position is removed directly.
     */
    private void toggleMachineSelection(boolean isFromMachineList, int position) {
        if (isFromMachineList) {
            MachineBean machineBean = machineAdapter.getData().get(position);
            if (machineBean.isAdd()) {
                MachineBean removedBean = null;
                List<MachineBean> productMachines = machinesByProduct.get(productId);
                for (int i = 0; i < productMachines.size(); i++) {
                    if (productMachines.get(i).getId() == (machineBean.getId())) {
                        removedBean = productMachines.get(i);
                        break;
                    }
                }
                machineBean.setAdd(false);
                if (removedBean != null) {
                    selectedMachines.remove(removedBean);
                    machineAdapter.deselectMachine(machineBean);
                    allSelected = false;
                    updateSelectImage(false);
                }
            } else {
                // At the cap a message is shown and nothing is added. For example, with a cap of
                // 300 the 301st tap is refused.
                if (selectedMachines.size() == maxSelectCount) {
                    allSelected = true;
                    showMessage("当前选择已到最大限制");
                    return;
                }
                if (machineBean.getMoveStatus() == 1) {
                    machineBean.setAdd(true);
                    machineBean.setProductId(productId);
                    selectedMachines.add(machineBean);
                    updateAllSelectedState();
                }
            }
        } else {
            MachineBean machineBean = chartAdapter.getData().get(position);
            machineBean.setAdd(false);
            selectedMachines.remove(machineBean);
            machineAdapter.deselectMachine(machineBean);
            allSelected = false;
            updateSelectImage(false);
        }
        // Repaints both lists and rebuilds the tabs and the per-product map. The panel is closed
        // once the selection becomes empty.
        chartAdapter.notifyDataSetChanged();
        machineAdapter.notifyDataSetChanged();
        refreshChartList();
        if (selectedMachines.size() == 0 && chartPanelVisible) {
            toggleChartPanel();
        }
    }

    /**
     * Rebuilds the chart state from selectedMachines: the counts, productIds, machinesByProduct,
     * the tab titles and the open tab. For example, with allProductIds [5, 9, 12] and selected
     * products [12, 5, 12], productIds becomes [5, 12] and the tabs are all, name(5), name(12).
     * Products missing from allProductIds get neither a tab nor a map entry.
     */
    private void refreshChartList() {
        purchaseNum = 0;
        tvChartCount.setText(selectedMachines.size() + "");
        tvChartCountTitle.setText("共计" + selectedMachines.size() + "台");
        tabChartList.removeAllTabs();
        // The select listener is removed before the tabs are rebuilt and re-attached once they are
        // ready, so onChartTabSelected never sees a partial tab list.
        tabChartList.clearSelectListener();
        List<String> titleList = new ArrayList<>();
        productIds.clear();
        titleList.add("全部");
        for (MachineBean machineBean : selectedMachines) {
            if (!productIds.contains(machineBean.getProductId())) {
                productIds.add(machineBean.getProductId());
            }
        }
        List<Integer> tempSort = new ArrayList<>();
        for (Integer allProductId : allProductIds) {
            if (productIds.contains(allProductId)) {
                tempSort.add(allProductId);
            }
        }
        productIds.clear();
        productIds.addAll(tempSort);
        machinesByProduct.clear();
        for (Integer productId : productIds) {
            List<MachineBean> machineList = new ArrayList<>();
            for (MachineBean machineBean : selectedMachines) {
                if (machineBean.getProductId() == productId) {
                    machineList.add(machineBean);
                }
            }
            machinesByProduct.put(productId, machineList);
        }
        for (int i = 0; i < productIds.size(); i++) {
            titleList.add(getProductName(productIds.get(i)));
        }
        tabChartList.setProductTitle(titleList);
        // Keeps the open tab when its product still has selected machines, at index i + 1.
        // Otherwise the view falls back to the all tab and selectedChartProductId becomes -1.
        int tabIndex = 0;
        for (int i = 0; i < productIds.size(); i++) {
            if (productIds.get(i) == selectedChartProductId) {
                tabIndex = i + 1;
                break;
            }
        }
        if (tabIndex == 0) {
            selectedChartProductId = -1;
        }
        tabChartList.highlightTab(tabIndex);
        if (selectedChartProductId == -1) {
            chartAdapter.setNewInstance(selectedMachines);
        } else {
            chartAdapter.setNewInstance(machinesByProduct.get(selectedChartProductId));
        }
        tabChartList.setOnSelectListener(this::onChartTabSelected);
        chartAdapter.notifyDataSetChanged();
        if (machineOptionType == 2) {
            if (selectedMachines.size() == 0) {
                tvDeliverBtn.setText("确认补充下发");
            } else {
                tvDeliverBtn.setText("待补充下发");
            }
        }
    }

    /**
     * Tab 0 shows the whole selection with the total count. Tab i shows productIds.get(i - 1) with
     * that product's count.
     */
    private void onChartTabSelected(int tabIndex) {
        tabChartList.highlightTab(tabIndex);
        if (tabIndex != 0) {
            selectedChartProductId = productIds.get(tabIndex - 1);
            chartAdapter.setNewInstance(machinesByProduct.get(selectedChartProductId));
            tvChartCountTitle.setText("当前业务线共计" + machinesByProduct.get(selectedChartProductId).size() + "台");
        } else {
            selectedChartProductId = -1;
            chartAdapter.setNewInstance(selectedMachines);
            tvChartCountTitle.setText("共计" + selectedMachines.size() + "台");
        }
        chartAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search of productTitles that returns the first matching name. It returns an empty
     * string before the groups have loaded or when the id is unknown.
     */
    private String getProductName(int productId) {
        List<DataTitleListBean> titles = productTitles;
        String name = "";
        if (titles.size() != 0) {
            for (DataTitleListBean title : titles) {
                if (title.getProductId() == productId) {
                    name = title.getProductName();
                    break;
                }
            }
        }
        return name;
    }

    /**
     * Mode 2 hands the selection back through the event bus, and mode 0 opens the deliver confirm
     * screen. Other modes do nothing here.
     */
    private void dispatchSubmit(Bundle bundle) {
        if (machineOptionType == 2) {
            deliverReplenish(bundle);
        } else if (machineOptionType == 0) {
            ActivityNavigator.startCheckedWithExtras(ConfirmDeliverRecycleActivity.class, bundle);
        }
    }

    /**
     * Posts the selection, the per-product map, moveInfo and quantity under the
     * tag_machine_replenish key, then finishes. The previous screen receives the data through the
     * event bus rather than an activity result.
     */
    private void deliverReplenish(Bundle data) {
        ReplenishSelection payload = new ReplenishSelection();
        payload.setChartList(selectedMachines);
        payload.setChartListMap(machinesByProduct);
        payload.setMoveInfo(data.getString("moveInfo"));
        payload.setQuantity(data.getInt("quantity"));
        EventBusUtils.postKeyedEvent("tag_machine_replenish", payload);
        finish();
    }

    /**
     * Binds the chart adapter to selectedMachines, with an empty view and the same layout guard as
     * the machine list. Remove taps go to onChartChildClick.
     */
    private void initChartList() {
        chartAdapter = new ChartListAdapter(R.layout.item_chart_list, selectedMachines);
        chartAdapter.addChildClickViewIds(R.id.iv_chart_remove);
        rvChartList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvChartList.setAdapter(chartAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_machine_chart_list_empty, null);
        chartAdapter.setEmptyView(view);
        rvChartList.setAdapter(chartAdapter);
        chartAdapter.setOnItemChildClickListener(this::onChartChildClick);
    }

    @Override
    public void showProductGroupList(List<List<ProductGroupBean>> productGroupList) {
        // An empty group list triggers one more load; a second empty list is left as it is.
        if (productGroupList.isEmpty()) {
            if (!productGroupsReloaded) {
                productGroupsReloaded = true;
                mPresenter.loadProductGroups();
            }
        } else {
            // In mode 1 only products with getMachineMoveProductEnter() == 1 are kept. Other modes
            // keep every product. allProductIds and productTitles receive every product either
            // way, so names and tab order resolve even for filtered-out ones.
            List<List<ProductGroupBean>> filteredGroups = new ArrayList<>();
            for (List<ProductGroupBean> group : productGroupList) {
                List<ProductGroupBean> filteredGroup = new ArrayList<>();
                for (ProductGroupBean productGroup : group) {
                    List<ProductGroupBean.Products> filteredProducts = new ArrayList<>();
                    for (ProductGroupBean.Products product : productGroup.getProducts()) {
                        if (machineOptionType == 1 && product.getMachineMoveProductEnter() == 1) {
                            filteredProducts.add(product);
                        } else if (machineOptionType != 1) {
                            filteredProducts.add(product);
                        }

                        allProductIds.add(product.getProductId());

                        DataTitleListBean titleBean = new DataTitleListBean();
                        titleBean.setProductId(product.getProductId());
                        titleBean.setProductName(product.getProductName());
                        productTitles.add(titleBean);
                    }
                    productGroup.setProducts(filteredProducts);
                    filteredGroup.add(productGroup);
                }
                filteredGroups.add(filteredGroup);
            }

            // When neither productId nor productTypeId was given, the first product of the first
            // group is used. The first entry of the first group must then still hold at least one
            // product after filtering.
            int initialProductId = this.productId;
            if (this.productId == -1 && productTypeId == -1) {
                // 如果首次进入页面 当前的业务线id为-1则用默认的首业务线
                productGroupList = filteredGroups;
                initialProductId = filteredGroups.get(0).get(0).getProducts().get(0).getProductId();
            } else {
                productGroupList = filteredGroups;
            }

            this.productId = initialProductId;
            productName = getProductName(initialProductId);

            // The title view receives the filtered groups, the resolved productId, a true flag in
            // mode 1 and productTypeId. Its selections come back through onProductSelected.
            customMachineTitleView.setupLists(productGroupList, rvMachineListProductTab, this.productId, 2, this.machineOptionType == 1, this.productTypeId);

            customMachineTitleView.setOnProductSelectListener(this::onProductSelected);

            // A productId that is still -1 at this point goes through applyProductSwitch as the
            // invalid product.
            if (this.productId != -1) {
                requestMachineList();
            } else {
                selectedProductId = -1;
                applyProductSwitch();
            }
        }
    }

    /**
     * A null product marks an invalid entry, whose first argument is either a ProductGroupBean
     * (mapped to -1) or an int code. For a valid product, mode 1 with a selection asks first,
     * because applyProductSwitch clears the selection in that mode. Every other case switches
     * immediately.
     */
    private void onProductSelected(Object ignored, ProductGroupBean.Products product) {
        if (product == null) {
            // 无效业务现特殊处理
            if (ignored instanceof ProductGroupBean) {
                selectedProductId = -1;
            } else {
                selectedProductId = (int) ignored;
            }

            // 转库
            if (machineOptionType == 1) {
                // 存在选中的商品
                if (selectedMachines.size() != 0) {
                    changeProductTipDialog.show();
                }
            }

            if (selectedMachines.isEmpty()) {
                applyProductSwitch();
            }
            return;
        }

        fllNoSupportExchangeContainer.setVisibility(View.GONE);
        selectedProductId = product.getProductId();
        currentProductName = product.getProductName();
        if (machineOptionType == 1) {
            if (selectedMachines.size() != 0) {
                changeProductTipDialog.show();
            } else {
                applyProductSwitch();
            }
        } else {
            applyProductSwitch();
        }
    }

    /**
     * The category filter rows are shown only when productId is 63 or 182.
     */
    private void updateCategoryFilterVisibility() {
        if (this.productId == 63 || this.productId == 182) {
            tvCategoryFilterTitle.setVisibility(View.VISIBLE);
            llCategoryFilterRoot1.setVisibility(View.VISIBLE);
            llCategoryFilterRoot2.setVisibility(View.VISIBLE);
        } else {
            tvCategoryFilterTitle.setVisibility(View.GONE);
            llCategoryFilterRoot1.setVisibility(View.GONE);
            llCategoryFilterRoot2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the Dagger component with a module that holds this view and injects this activity's
     * fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyMachineComponent.builder().appComponent(appComponent).myMachineModule(new MyMachineModule(this)).build().inject(this);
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
     * Shows the text twice: as a ToastUtils toast and through the base class's showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Stops both refresh spinners before anything else. Page 1 replaces the list, and an empty or
     * null page 1 shows the empty view with a shop link and returns before any selection sync. A
     * null later page is ignored, while an empty later page adds nothing and still re-syncs.
     */
    @Override
    public void showMachines(List<MachineBean> machineBeanList) {

        srlMachineList.finishRefresh();
        srlMachineList.finishLoadMore();

        if (pageNum == 1) {
            machines.clear();
        }

        // Show empty view if no results
        if (pageNum == 1 && (machineBeanList == null || machineBeanList.size() == 0)) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
            machineAdapter.setEmptyView(view);
            view.findViewById(R.id.tv_buy_machine).setOnClickListener(v -> openShop(v));
            machineAdapter.notifyDataSetChanged();
            return;
        }

        if (machineBeanList == null) {
            return;
        }

        machines.addAll(machineBeanList);
        // Rows in a fresh page are new objects, so their add flags must be restored from the
        // selection.
        syncSelectionState();

        if (machines.size() != 0 && pageNum == 1) {
            rvMachineList.scrollToPosition(0);
        }
    }

    private static void openShop(View view) {
        ActivityNavigator.startActivity(ShopActivity.class);
    }

    @Override
    public void showAmounts(List<Double> pointList) {

    }

    /**
     * Mirrors the back button in the toolbar: it confirms before leaving when machines are
     * selected or the mode is 2.
     */
    @Override
    public void onBackPressed() {
        if (selectedMachines.size() == 0 && machineOptionType != 2) {
            super.onBackPressed();
        } else {
            if (exitTipDialog != null && !exitTipDialog.isShowing()) {
                exitTipDialog.show();
            }
        }
    }

    /**
     * Runs after a successful submit: it clears the selection and reloads page 1. The screen then
     * finishes in every mode except 3, and any open MachineSearchResultActivity is closed too.
     */
    @Subscriber(tag = "machine_deliver_success")
    public void deliverMachineSuccess(boolean success) {
        if (success) {
            clearChart();
            pageNum = 1;
            requestMachineList();
            if (allSelected) {
                selectAllMachines();
            }
            if (machineOptionType != 3) {
                finish();
            }
            ActivityUtils.finishActivity(MachineSearchResultActivity.class);
        }
    }

    @Override
    public void showCountByType(int count) {
        tvMachineCount.setText("共计" + count + "台");
    }

    /**
     * When not all selected, this adds each row that has moveStatus != 0, status 0 and an SN not
     * yet selected, tags it with the current productId and stops at the cap. Otherwise it unmarks
     * every row on the page and removes the selected entries whose SN matches one of those rows,
     * leaving selections from other pages and products in place.
     */
    public void selectAllMachines() {
        if (!allSelected) {
            if (selectedMachines.size() == maxSelectCount) {
                showMessage("当前选择已到最大限制");
                return;
            }
            for (int i = 0; i < machineAdapter.getData().size(); i++) {
                MachineBean machineBean = machineAdapter.getData().get(i);
                if (machineBean.getMoveStatus() != 0 && machineBean.getStatus() == 0 && !containsSn(machineBean)) {
                    selectedMachines.add(machineBean);
                    machineBean.setAdd(true);
                    machineBean.setProductId(productId);
                }
                // The cap is checked after each row. With a cap of 300, 290 selected and 20
                // eligible rows, 10 rows are added before the loop stops, and allSelected is still
                // set to true.
                if (selectedMachines.size() == maxSelectCount) {
                    break;
                }
            }
            allSelected = true;
            updateSelectImage(true);
        } else {
            List<MachineBean> removeBeans = new ArrayList<>();
            for (MachineBean machineBean : machineAdapter.getData()) {
                machineBean.setAdd(false);
                for (MachineBean removeBean : selectedMachines) {
                    if (machineBean.getSn().equals(removeBean.getSn())) {
                        removeBeans.add(removeBean);
                    }
                }
            }
            selectedMachines.removeAll(removeBeans);
            allSelected = false;
            updateSelectImage(false);
        }
        chartAdapter.notifyDataSetChanged();
        machineAdapter.notifyDataSetChanged();
        refreshChartList();
    }

    /**
     * Matches by SN rather than by object, because rows from a reloaded page are different
     * instances of the same machine.
     */
    private boolean containsSn(MachineBean machineBean) {
        return selectedMachines.stream().anyMatch(bean -> machineBean.getSn().equals(bean.getSn()));
    }

    /**
     * A value of 0 means the product does not support exchange: the exchange button is hidden and,
     * in mode 1, the list is replaced by the unsupported view. Any other value restores the list
     * and the chart area. Mode 3 keeps its layout in both cases.
     */
    @Override
    public void showSelectedType(int selectedType) {
        if (selectedType == 0) {
            productSupportsExchange = false;
            flMachineSearchExchangeBtn.setVisibility(View.GONE);
            if (machineOptionType != 3) {
                if (machineOptionType == 1) {
                    llMachineListContainer.setVisibility(View.GONE);
                    fllNoSupportExchangeContainer.setVisibility(View.VISIBLE);
                    rlChartContainer.setVisibility(View.GONE);
                } else {
                    llMachineListContainer.setVisibility(View.VISIBLE);
                    fllNoSupportExchangeContainer.setVisibility(View.GONE);
                    rlChartContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            productSupportsExchange = true;
            tvMachineOptionType.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            tvMachineOptionTypeTitle.setTextColor(Color.parseColor("#666666"));
            flMachineSearchExchangeBtn.setVisibility(View.VISIBLE);
            if (machineOptionType != 3) {
                llMachineListContainer.setVisibility(View.VISIBLE);
                fllNoSupportExchangeContainer.setVisibility(View.GONE);
                rlChartContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ignores scans started from a screen in a different mode. Type 0 fills the search field and
     * runs doSearch right away. Types 1 and 2 set the range value and its field, and they take
     * effect at the next confirm.
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanResult(ScanBean scanBean) {
        if (machineOptionType != scanBean.getMachineOptionType()) {
            return;
        }
        String result = scanBean.getScanResult();
        if (scanBean.getMachineScanFilterType() == 0) {
            etSearch.setText(result);
            doSearch();
        } else if (scanBean.getMachineScanFilterType() == 1) {
            startNo = result;
            etStartNo.setText(result);
        } else if (scanBean.getMachineScanFilterType() == 2) {
            endNo = result;
            etEndNo.setText(result);
        }
    }

}
