package com.melridor.pos_cat.mvp.ui.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.IncomeView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.DataTitleListBean;
import com.melridor.pos_cat.mvp.model.entity.IncomeListBean;
import com.melridor.pos_cat.mvp.presenter.WalletIncomeListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.WalletIncomeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.component.AppComponent;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;
import app.util.MiniAppManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerWalletIncomeListComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class WalletIncomeListActivity extends MyBaseActivity<WalletIncomeListPresenter> implements IncomeView2 {

    /**
     * Evaluated once, when the class is loaded. It sets the upper bound of the year wheel through
     * maxYear.
     */
    private static final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Confirmed range, written by confirmTimeFilter, resetTimeFilter and initTimePickers.
     * restoreSavedTimes copies it back over the draft, which drops wheel edits that were never
     * confirmed.
     */
    private int savedEndYear;
    private int savedEndMonth;
    private int savedEndDay;
    private int savedStartYear;
    private int savedStartMonth;
    private int savedStartDay;
    /**
     * Draft range edited by the wheels through syncDateSelection. Months here are 1-based (March
     * is 3), unlike Calendar.MONTH.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;

    /**
     * Year last picked on the year wheel, starting at the current year. onMonthWheelChanged uses
     * it for the February leap-year check.
     */
    private int selectedYear;
    /**
     * Date at picker setup. initMonth keeps the zero-based Calendar month, so resetTimeFilter adds
     * 1 wherever a real month number is needed.
     */
    private int initYear;
    private int initMonth;
    private int initDay;

    private int reservedIndexA = -1;
    private int reservedIndexB = -1;

    /**
     * 公用界面的两种状态标记,
     * 1为云账户收支明细,
     * 其他为云+账户收支明细
     */
    private Integer walletType = 0;
    /**
     * 1-based page sent to the presenter. Each new query (search, filter, pull-down) resets it to
     * 1, and pull-up adds 1. showIncomeList subtracts 1 again when a later page comes back null.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * An empty string means no keyword filter. The search observer turns the "empty" marker into
     * this value.
     */
    private String keyword = "";

    /**
     * Range bounds sent to the presenter as displayed "yyyy-MM-dd" text. Empty or null means no
     * date filter, and loadIncomeList turns null into "" before sending.
     */
    private String startTimeText = "";
    private String endTimeText = "";

    /**
     * The views below are bound to layout ids through ButterKnife annotations.
     */
    @BindView(R.id.rv_wallet_income_list)
    RecyclerView rvWalletIncomeList;
    @BindView(R.id.srl_wallet_income_list)
    SmartRefreshLayout srlWalletIncomeList;
    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;
    @BindView(R.id.view_time_filter_shadow)
    View viewTimeFilterShadow;
    @BindView(R.id.ll_wallet_income_list_income)
    LinearLayout llWalletIncomeListIncome;
    @BindView(R.id.iv_wallet_income_list_income)
    ImageView ivWalletIncomeListIncome;
    @BindView(R.id.tv_wallet_income_list_income)
    TextView tvWalletIncomeListIncome;
    @BindView(R.id.ll_wallet_income_list_business)
    LinearLayout llWalletIncomeListBusiness;
    @BindView(R.id.iv_wallet_income_list_business)
    ImageView ivWalletIncomeListBusiness;
    @BindView(R.id.tv_wallet_income_list_business)
    TextView tvWalletIncomeListBusiness;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;
    @BindView(R.id.tv_time_reset)
    TextView tvTimeReset;
    @BindView(R.id.tv_time_confirm)
    TextView tvTimeConfirm;
    @BindView(R.id.tv_income_list_total)
    TextView tvIncomeListTotal;
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.et_search)
    ClearEditText etSearch;

    private WalletIncomeListAdapter incomeAdapter;
    /**
     * The same list instance is passed to the adapter in initAdapter. That is why showIncomeList
     * changes it in place and calls notifyDataSetChanged, and why onIncomeItemClick can read rows
     * from it by position.
     */
    private List<IncomeListBean> incomeList = new ArrayList<>();
    /**
     * True while the filter panel is shown. toggleTimeFilter is the only method that changes it.
     */
    private boolean timeFilterVisible;
    /**
     * Picker bounds. The default minimum year differs from the current year in most cases, so the
     * multi-year branches of the wheel handlers are the ones that normally run. initTimePickers
     * may lower maxDay to the length of a month.
     */
    private int minYear = 2019;
    private int maxYear = currentYear;
    private int minMonth = 1;
    private int maxMonth = 12;
    private int minDay = 1;
    private int maxDay = 31;
    /**
     * True when the wheels edit the start bound, false when they edit the end bound.
     * updateTimeSelectionStyle and syncDateSelection both branch on it.
     */
    private boolean startSelected = true;
    /**
     * Created in initData before the text watcher is attached. Every call to emitSearchKeyword
     * pushes into it, so it must exist before the first keystroke.
     */
    private PublishSubject<String> searchSubject;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_income_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this); //单独设置状态栏
        initRefresh();
        // walletType is read before the title and the adapter are set up, since both depend on it.
        walletType = getIntent().getIntExtra("walletType", 0);
        if (walletType == 1) {
            setTitle("云账户收支明细");
        } else {
            setTitle("云+账户收支明细");
        }
        etSearch.setHint("请输入关键字进行搜索,例如:激活奖励");
        initAdapter();
        initTimePickers();
        loadIncomeList();
        // End of the search pipeline. Each keyword that survives the pipeline starts a fresh
        // page-1 query using the current date range.
        DisposableObserver<String> disposableObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (mPresenter != null) {
                    pageNo = 1;
                    // afterTextChanged sends "empty" when the field is cleared, because the
                    // pipeline's filter drops zero-length strings. Mapping the marker back to ""
                    // lets a cleared field still reload the list with no keyword.
                    keyword = s.equals("empty") ? "" : s;
                    loadIncomeList();
                }

            }

            // Errors are swallowed here. Under RxJava rules an onError also ends this observer's
            // subscription.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        };
        // debounce waits for 1000 ms of quiet and keeps only the last keyword: typing "abcd" and
        // then "abcde" within a second emits only "abcde". switchMap disposes the older pending
        // request when a newer keyword arrives, so only the latest keyword reaches onNext.
        // observeOn moves delivery to the main thread, where the views are touched.
        searchSubject = PublishSubject.create();
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS)//两次发送的间隔
                .filter(s -> isNotEmpty(s))//判断内容是否不是空
                .switchMap(s -> requestSearch(s))//模拟请求
                .observeOn(AndroidSchedulers.mainThread())//把线程切换到主线程
                .subscribe(disposableObserver);

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);

        //在这里开始监听TextChanged事件
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        // Only afterTextChanged acts. The other two callbacks are required by the interface.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the keyword and the page at once. It then sends the
                // marker, so the list reloads unfiltered after the debounce.
                if (s.length() == 0) {
                    keyword = "";
                    pageNo = 1;
                    emitSearchKeyword("empty");
                } else {
                    // The length test counts bytes of the trimmed text with spaces removed, in
                    // Android's UTF-8 default. "abcd" gives 4 bytes and is sent, while "abc" gives
                    // 3 and is not. A single CJK character is 3 bytes, so two of them (6 bytes)
                    // are needed. The untrimmed text is what gets sent.
                    if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4)
                        emitSearchKeyword(etSearch.getText().toString());
                }
            }
        });

        // Handles the keyboard's search key, which skips the per-keystroke path.
        etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Receives the "net_error" event-bus tag and stops both refresh-layout indicators. pageNo and
     * the list are left unchanged.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isNetError) {
        srlWalletIncomeList.finishRefresh();
        srlWalletIncomeList.finishLoadMore();
    }


    /**
     * The income and business rows are listed but take no action. The shadow and the panel title
     * both open or close the filter panel. The start and end blocks choose which bound the wheels
     * edit and move the wheels to that bound's draft date.
     */
    @OnClick({R.id.view_time_filter_shadow, R.id.tv_time_filter_title,
            R.id.rl_start_time, R.id.rl_end_time,
            R.id.tv_time_reset, R.id.tv_time_confirm, R.id.ll_wallet_income_list_income, R.id.ll_wallet_income_list_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet_income_list_income:
                break;
            case R.id.ll_wallet_income_list_business:
                break;
            case R.id.view_time_filter_shadow:
            case R.id.tv_time_filter_title:
                toggleTimeFilter();
                break;
            case R.id.rl_start_time:
                startSelected = true;
                updateTimeSelectionStyle();
                break;
            case R.id.rl_end_time:
                startSelected = false;
                updateTimeSelectionStyle();
                break;
            case R.id.tv_time_reset:
                resetTimeFilter();
                updateTimeSelectionStyle();
                loadIncomeList();
                break;
            case R.id.tv_time_confirm:
                confirmTimeFilter();
                break;

        }
    }

    @Override
    public void showIncomeMessage(String msg) {
        if (!TextUtils.isEmpty(msg))
            tvIncomeListTotal.setText(msg);
    }

    @Override
    public void showIncomeList(List<IncomeListBean> incomeList) {
        // Both indicators are stopped and load-more is re-enabled before the page is judged. The
        // empty branch below may disable load-more again.
        srlWalletIncomeList.finishRefresh();
        srlWalletIncomeList.finishLoadMore();
        srlWalletIncomeList.setNoMoreData(false);
        // The empty branch is taken for a null or empty page, or when a later page arrives while
        // nothing is held locally. Only page 1 clears the existing rows, so an empty later page
        // keeps what is already shown; a later page that failed (null) is asked again by the next
        // pull-up.
        if (incomeList == null || incomeList.size() == 0 || (this.incomeList.size() == 0 && pageNo != 1)) {
            if (pageNo == 1) {
                this.incomeList.clear();
            } else if (incomeList == null) {
                pageNo--;
            }
            if (!incomeAdapter.hasEmptyView()) {
                View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
                incomeAdapter.setEmptyView(emptyView);
            }
            // The adapter is attached to the RecyclerView only when the first response arrives.
            // The header and the empty view show from then on.
            if (rvWalletIncomeList.getAdapter() == null) {
                rvWalletIncomeList.setAdapter(incomeAdapter);
            }
            // The 10 matches the default pageSize. A short or empty page marks the end, so pull-up
            // stops asking. A null page does not, so pull-up can retry.
            if (incomeList != null && incomeList.size() < 10) {
                srlWalletIncomeList.finishLoadMoreWithNoMoreData();
            }
            incomeAdapter.notifyDataSetChanged();
            return;
        }
        if (rvWalletIncomeList.getAdapter() == null) {
            rvWalletIncomeList.setAdapter(incomeAdapter);
        }
        // Page 1 replaces the rows and later pages append to them. For example, a second page of
        // 10 rows takes the list from 10 rows to 20.
        if (pageNo == 1) {
            this.incomeList.clear();
        }
        this.incomeList.addAll(incomeList);
        incomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletIncomeListComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * A wheel item index is the value minus the wheel's lower bound. For example, startYear 2021
     * with minYear 2019 selects item 2. The month and day formulas assume the month and day wheels
     * start at minMonth and minDay.
     */
    void syncWheelsToSelection() {
        if (startSelected) {
            wheelYear.setCurrentItem(startYear - minYear);
            wheelMonth.setCurrentItem(startMonth - minMonth);
            wheelDay.setCurrentItem(startDay - minDay);
        } else {
            wheelYear.setCurrentItem(endYear - minYear);
            wheelMonth.setCurrentItem(endMonth - minMonth);
            wheelDay.setCurrentItem(endDay - minDay);
        }
    }

    /**
     * Pads one-digit months and days with "0" (3 becomes "03", 11 stays "11"), so the labels read
     * yyyy-MM-dd. It then copies the confirmed range into the draft. The wheels are not moved
     * here; updateTimeSelectionStyle does that.
     */
    void restoreSavedTimes() {
        tvEndTimeDay.setText(
                savedEndYear + "-"
                        + (String.valueOf(savedEndMonth).length() == 1 ? ("0" + savedEndMonth) : savedEndMonth) + "-"
                        + (String.valueOf(savedEndDay).length() == 1 ? ("0" + savedEndDay) : savedEndDay)
        );
        tvStartTimeDay.setText(
                savedStartYear + "-"
                        + (String.valueOf(savedStartMonth).length() == 1 ? ("0" + savedStartMonth) : savedStartMonth) + "-"
                        + (String.valueOf(savedStartDay).length() == 1 ? ("0" + savedStartDay) : savedStartDay)
        );
        startDay = savedStartDay;
        startYear = savedStartYear;
        startMonth = savedStartMonth;
        endDay = savedEndDay;
        endMonth = savedEndMonth;
        endYear = savedEndYear;
    }

    /**
     * Returns the wheels to the setup date. The month item is initMonth - minMonth + 1 because
     * initMonth is zero-based: for March, initMonth is 2, so with minMonth 1 the item is 2, which
     * shows 3. Draft and confirmed ranges both become the setup date, and the null strings mark
     * the filter as off. The method then hides the panel and reloads page 1.
     */
    void resetTimeFilter() {
        wheelYear.setCurrentItem(initYear - minYear);  //拉回初始值
        wheelMonth.setCurrentItem((initMonth - minMonth + 1));  //初始时间与滑轮时间不同,需要进行调整
        wheelDay.setCurrentItem((initDay - minDay));  //拉回初始值

        startDay = endDay = savedEndDay = savedStartDay = initDay;
        startMonth = endMonth = savedEndMonth = savedStartMonth = initMonth + 1;
        startYear = endYear = savedEndYear = savedStartYear = initYear;
        tvEndTimeDay.setText(
                endYear + "-" + (String.valueOf(endMonth).length() == 1 ? ("0" + endMonth) : endMonth) + "-" + (String.valueOf(endDay).length() == 1 ? ("0" + endDay) : endDay));
        tvStartTimeDay.setText(
                startYear + "-" + (String.valueOf(startMonth).length() == 1 ? ("0" + startMonth) : startMonth) + "-" + (String.valueOf(startDay).length() == 1 ? ("0" + startDay) : startDay));
        startTimeText = null;
        endTimeText = null;
        toggleTimeFilter();
        pageNo = 1;
        loadIncomeList();
    }

    /**
     * Copies the wheels into whichever bound is selected, computing each value as item plus lower
     * bound, and refreshes that bound's label. The wheel handlers call it last, so it reads days
     * that were already clamped.
     */
    void syncDateSelection() {
        if (startSelected) {
            startYear = wheelYear.getCurrentItem() + minYear;
            startMonth = wheelMonth.getCurrentItem() + minMonth;
            startDay = wheelDay.getCurrentItem() + minDay;

            tvStartTimeDay.setText(
                    startYear + "-" + (String.valueOf(startMonth).length() == 1 ? ("0" + startMonth) : startMonth) + "-" + (String.valueOf(startDay).length() == 1 ? ("0" + startDay) : startDay));
        } else {
            endYear = wheelYear.getCurrentItem() + minYear;
            endMonth = wheelMonth.getCurrentItem() + minMonth;
            endDay = wheelDay.getCurrentItem() + minDay;
            tvEndTimeDay.setText(
                    endYear + "-" + (String.valueOf(endMonth).length() == 1 ? ("0" + endMonth) : endMonth) + "-" + (String.valueOf(endDay).length() == 1 ? ("0" + endDay) : endDay));
        }
        LogUtils.d("选择的日期为day----->start:" + startYear + ":" + startMonth + ":" + startDay + "     end:" + endYear + ":" + endMonth + ":" + endDay);
    }

    /**
     * Wraps the delayed echo of the keyword and subscribes to it on the io scheduler. This gives
     * switchMap something it can dispose when a newer keyword arrives.
     */
    private Observable<String> requestSearch(String s) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> simulateSearchRequest(s, emitter))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Math.random() * 500 is in [0, 500), so after the cast and the +100 the delay is 100 to 599
     * ms. The keyword is then passed on unchanged and the stream completes. An interrupted sleep
     * reports onError only if the emitter is still live; once disposed, the emitter drops later
     * events.
     */
    private static void simulateSearchRequest(String keyword, ObservableEmitter emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + keyword);
        try {
            Thread.sleep((long) (Math.random() * 500.0) + 100L);
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
        emitter.onNext(keyword);
        emitter.onComplete();//通知事件结束
    }

    /**
     * Linear search of the cached product titles by id. Returns "" when the cache is empty or no
     * product id matches.
     */
    private String getProductName(int id) {
        List<DataTitleListBean> list = UserEntity.getDataTitleListBeans();
        if (list.size() == 0) return "";
        for (DataTitleListBean bean : list) {
            if (bean.getProductId() == id) {
                return bean.getProductName();
            }
        }
        return "";
    }

    /**
     * Filter predicate for the search pipeline. It drops zero-length strings, which is why
     * clearing the field sends "empty" instead.
     */
    private static boolean isNotEmpty(String s) throws Exception {
        return s.length() > 0;
    }

    /**
     * The panel is closed first, so any load also closes it.
     */
    private void loadIncomeList() {
        if (timeFilterVisible) {
            toggleTimeFilter();
        }
    
        // An empty or null startTimeText means no time filter is active. The title goes back to
        // the normal color and both bounds are sent as "" rather than null. Otherwise the displayed
        // dates are first reverted to the confirmed range and the bounds are re-read from them.
        if ((TextUtils.isEmpty(startTimeText))) {
            tvTimeFilterTitle.setTextColor(Color.parseColor("#FF333333"));
        
            startTimeText = "";
            endTimeText = "";
        } else {
            tvTimeFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
            restoreSavedTimes();
            startTimeText = tvStartTimeDay.getText().toString();
            endTimeText = tvEndTimeDay.getText().toString();
        }
        // The request uses whatever pageNo holds, so callers set it beforehand; for example,
        // confirm and search set it to 1.
        mPresenter.loadIncomeList(walletType, pageNo, pageSize, keyword, startTimeText, endTimeText);
    }

    /**
     * Highlights the selected bound and dims the other one. It then moves the wheels to that
     * bound's draft date, so switching between start and end shows each bound's own value.
     */
    private void updateTimeSelectionStyle() {
        if (startSelected) {
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg);
            tvStartTimeTitle.setTextColor(Color.WHITE);
            tvStartTimeSecond.setTextColor(Color.WHITE);
            tvStartTimeDay.setTextColor(Color.WHITE);

            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg);
            tvEndTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));

        } else {
            rlStartTime.setBackgroundResource(R.drawable.shape_real_time_time_normal_bg);
            tvStartTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));

            rlEndTime.setBackgroundResource(R.drawable.shape_real_time_time_select_bg);
            tvEndTimeTitle.setTextColor(Color.WHITE);
            tvEndTimeSecond.setTextColor(Color.WHITE);
            tvEndTimeDay.setTextColor(Color.WHITE);

        }
        syncWheelsToSelection();
    }

    /**
     * Uses the same 4-byte threshold as the text watcher, but sends the trimmed text and shows a
     * hint when the text is too short. It returns true to consume the search action, and false for
     * other actions so they keep their default handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            }
            emitSearchKeyword(etSearch.getText().toString().trim());
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }

    /**
     * newValue is the year wheel's item index, so the year is the index plus minYear: index 3 with
     * minYear 2019 gives 2022. The month adapter is rebuilt for that year's bounds. If the old
     * month item is past the new item count, it is pulled to the last item. The day wheel is then
     * rebuilt for the resulting month.
     */
    private void onYearWheelChanged(List thirtyOneDayMonthArr, List thirtyDayMonthArr, int newValue) {
        int year_num = newValue + minYear;
        selectedYear = year_num;
        //判断大小月及是否闰年,用来确定"日"的数据
        int rightMonth = wheelMonth.getCurrentItem();
        if (minYear == maxYear) {//如果最低年和最大年一致,必然都是一种情况,要么是min-min,要么是min-max,要么是max-max    
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            if (rightMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                rightMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(rightMonth);
            }
            int month = rightMonth + minMonth;

            // With one allowed month, both the lower and upper day bounds apply.
            if (minMonth == maxMonth) {
                resetDayWheel(year_num, month, minDay, maxDay, thirtyOneDayMonthArr, thirtyDayMonthArr);
            } else {
                if (month == minMonth) {
                    resetDayWheel(year_num, month, minDay, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
                } else if (month == maxMonth) {
                    resetDayWheel(year_num, month, 1, maxDay, thirtyOneDayMonthArr, thirtyDayMonthArr);
                } else {
                    resetDayWheel(year_num, month, 1, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
                }
            }
        } else if (year_num == minYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            if (rightMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                rightMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(rightMonth);
            }
            int month = rightMonth + minMonth;
            if (month == minMonth) {
                resetDayWheel(year_num, month, minDay, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
            } else {
                resetDayWheel(year_num, month, 1, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
            }

        } else if (year_num == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            if (rightMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                rightMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                wheelMonth.setCurrentItem(rightMonth);
            }
            int month = rightMonth + 1;
            if (month == maxMonth) {
                resetDayWheel(year_num, month, 1, maxDay, thirtyOneDayMonthArr, thirtyDayMonthArr);
            } else {
                resetDayWheel(year_num, month, 1, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
            }
        } else {
            // A year strictly between the bounds keeps all 12 months, so any existing item index
            // stays valid and no clamping is needed.
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            int month = wheelMonth.getCurrentItem() + 1;
            resetDayWheel(year_num, month, 1, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
        }
        // Runs after the month and day adapters are rebuilt, so the draft takes the clamped
        // values.
        syncDateSelection();
    }

    /**
     * newValue is the month item index. month_num is index + 1, and month is index + minMonth,
     * which is the shown month for adapters starting at minMonth. The leap-year check uses
     * selectedYear rather than reading the year wheel.
     */
    private void onMonthWheelChanged(List thirtyOneDayMonthArr, List thirtyDayMonthArr, int newValue) {
        int month_num = newValue + 1;
        if (minYear == maxYear) {//如果最低年和最大年一致,必然都是一种情况    
            int month = month_num + minMonth - 1;
            //判断大小月及是否闰年,用来确定"日"的数据
            if (minMonth == maxMonth) {//如果在同一年,同时也是同月,那么直接进行赋值,相同的最大最小月日期也相同
                resetDayWheel(selectedYear, month, minDay, maxDay, thirtyOneDayMonthArr, thirtyDayMonthArr);
            } else {
                if (minMonth == month) {
                    resetDayWheel(selectedYear, month, minDay, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
                } else if (maxMonth == month) {    //如果是最大月,要看最大天
                    resetDayWheel(selectedYear, month, 1, maxDay, thirtyOneDayMonthArr, thirtyDayMonthArr);
                } else {
                    resetDayWheel(selectedYear, month, 1, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
                }
            }
        } else if (selectedYear == minYear) {    //如果选中的是最小年份
            int month = month_num + minMonth - 1;
            if (month == minMonth) {    //对最小月份的处理
                resetDayWheel(selectedYear, month, minDay, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
            } else {
                resetDayWheel(selectedYear, month, 1, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
            }
        } else if (selectedYear == maxYear) {   //如果是最大年份
            // In the maximum year the month adapter starts at 1, so month_num is already the shown
            // month and is compared directly with maxMonth.
            if (month_num == maxMonth) {
                resetDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, maxDay, thirtyOneDayMonthArr, thirtyDayMonthArr);
            } else {
                resetDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
            }
        } else {
            resetDayWheel(selectedYear, month_num, 1, 31, thirtyOneDayMonthArr, thirtyDayMonthArr);
        }
        syncDateSelection();
    }

    /**
     * A day change never alters the other wheels' bounds, so only the draft is updated.
     */
    private void onDayWheelChanged(int newValue) {
        syncDateSelection();
    }

    /**
     * Compares the labels as strings. Zero padding makes string order match date order:
     * "2021-03-05" sorts before "2021-11-01" because '0' < '1' at the month position. Equal dates
     * pass the check. On success the draft becomes the confirmed range and page 1 is loaded.
     */
    private void confirmTimeFilter() {
        if (tvStartTimeDay.getText().toString().compareTo(tvEndTimeDay.getText().toString()) > 0) {
            showMessage("截止时间必须大于起始时间");
            return;
        }
        savedStartYear = startYear;
        savedStartMonth = startMonth;
        savedStartDay = startDay;
        savedEndYear = endYear;
        savedEndMonth = endMonth;
        savedEndDay = endDay;

        startTimeText = tvStartTimeDay.getText().toString();
        endTimeText = tvEndTimeDay.getText().toString();

        pageNo = 1;
        loadIncomeList();
    }

    /**
     * Pull-up and pull-down call the presenter directly, not through loadIncomeList. Neither
     * touches the panel or the title color, and both reuse the current keyword and range. Pull-up
     * increments pageNo, and pull-down resets it to 1.
     */
    private void initRefresh() {
        srlWalletIncomeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                mPresenter.loadIncomeList(walletType, pageNo, pageSize, keyword, startTimeText, endTimeText);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                mPresenter.loadIncomeList(walletType, pageNo, pageSize, keyword, startTimeText, endTimeText);
            }
        });
    }

    /**
     * Every search input, including the "empty" marker, enters the debounce pipeline here.
     */
    private void emitSearchKeyword(String keyword) {
        searchSubject.onNext(keyword);
    }

    /**
     * The month length comes from the string lists, so month 2 ("2") appears in neither and falls
     * through to the leap test. A year is leap if it divides by 4 but not by 100, or divides by
     * 400: 2024 gives 29 days and 2100 gives 28. maxDay is a parameter that hides the field, so
     * only the local copy is capped. A day item past the end moves to the last item: day 31 (item
     * 30) in April becomes item 29, which is day 30.
     */
    private void resetDayWheel(int year_num, int month_num, int minDay, int maxDay, List thirtyOneDayMonthArr, List thirtyDayMonthArr) {
        int currentItem = wheelDay.getCurrentItem();
        if (thirtyOneDayMonthArr.contains(String.valueOf(month_num))) {
            if (maxDay > 31) maxDay = 31;
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else if (thirtyDayMonthArr.contains(String.valueOf(month_num))) {
            if (maxDay > 30) maxDay = 30;
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else if ((year_num % 4 == 0 && year_num % 100 != 0) || (year_num % 400 == 0)) {
            if (maxDay > 29) maxDay = 29;
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        } else {
            if (maxDay > 28) maxDay = 28;
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
        }
        if (currentItem > wheelDay.getAdapter().getItemsCount() - 1) {
            currentItem = wheelDay.getAdapter().getItemsCount() - 1;
            wheelDay.setCurrentItem(currentItem);
        }
    }

    /**
     * The layout manager catches IndexOutOfBoundsException during child layout and prints it. An
     * out-of-step list and adapter therefore logs the error instead of throwing. The adapter
     * receives walletType, so this must run after initData reads the extra.
     */
    private void initAdapter() {
        rvWalletIncomeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        incomeAdapter = new WalletIncomeListAdapter(R.layout.item_wallet_income_list, incomeList, walletType);
        incomeAdapter.setMode(walletType);
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_common_bg, null);
        incomeAdapter.setHeaderView(headerView);
        incomeAdapter.setOnItemClickListener(this::onIncomeItemClick);
    }

    /**
     * Rows are ignored when walletType is 1. Otherwise the row's type chooses a destination. Types
     * without a branch do nothing.
     */
    private void onIncomeItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (walletType == 1) return;
    
        IncomeListBean bean = incomeList.get(position);
        int type = bean.getType();
        int typeId = bean.getTypeId();
        Bundle bundle;
        
        // The merchant detail page needs productId and merchantId from expandInfo. Without
        // productId the method returns. A missing merchantId throws JSONException, which is
        // caught, and nothing opens.
        if (type == 0 || type == 17 || type == 18) {
            int merchantId;
            int proId;
            try {
                JSONObject jsonObject = new JSONObject(bean.getExpandInfo().toString());
                if (!jsonObject.has("productId")) return;
                proId = jsonObject.getInt("productId");
        
                bundle = new Bundle();
                merchantId = jsonObject.getInt("merchantId");
                bundle.putInt("id", merchantId);
                bundle.putInt("productId", proId);
                bundle.putString("productName", getProductName(proId));
                ActivityNavigator.startCheckedWithExtras(MerchantDetailActivity.class, bundle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            // 提现
            bundle = new Bundle();
            bundle.putInt("id", bean.getTypeId());
            ActivityNavigator.startCheckedWithExtras(WalletTakeMoneyDetailActivity.class, bundle);
        } else if (type == 4 || type == 11) {
            //订单详情
            bundle = new Bundle();
            bundle.putInt("orderId", bean.getTypeId());
            ActivityNavigator.startCheckedWithExtras(OrderDetailActivity.class, bundle);
        } else if (type == 6) {
            //日分润
            bundle = new Bundle();
            bundle.putInt("incomeId", typeId);
            ActivityNavigator.startCheckedWithExtras(ProfitsDetailDayActivity.class, bundle);
        } else if (type == 7) {
            //月分润
            bundle = new Bundle();
            bundle.putInt("incomeId", typeId);
            ActivityNavigator.startCheckedWithExtras(ProfitsDetailMonthActivity.class, bundle);
        } else if (type == 8) {
            //消费券兑换记录
            int sourceType = 0;
            try {
                JSONObject obj = new JSONObject(bean.getExpandInfo().toString());
                sourceType = obj.getInt("sourceType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bundle = new Bundle();
            bundle.putInt("logId", bean.getId());//流水id
            bundle.putInt("sourceType", sourceType);
            ActivityNavigator.startCheckedWithExtras(CouponBatchExchangeRecordActivity.class, bundle);
        } else if (type == 9) {
            //奖励跳h5
            try {
                // expandInfo type 1, 2 or 3 maps to "A", "B" or "C", and any other value keeps
                // "A". If parsing fails, the page opens without the "&type=" part.
                JSONObject jsonObject = new JSONObject(bean.getExpandInfo().toString());
                int typeO = jsonObject.getInt("type");
                String type2 = "A";
                if (typeO == 1) {
                    type2 = "A";
                } else if (typeO == 2) {
                    type2 = "B";
                } else if (typeO == 3) {
                    type2 = "C";
                }
                WebActivity.navigation(this, Constants.H5_AWARD + UserEntity.getToken() + "&type=" + type2, bean.getTitle());
            } catch (JSONException e) {
                e.printStackTrace();
                WebActivity.navigation(this, Constants.H5_AWARD + UserEntity.getToken(), bean.getTitle());
            }
        } else if (type == 20) {//小程序增量奖励
            try {
                // Only type 1 or 2 opens a mini-program page. Any other value does nothing.
                JSONObject jsonObject = new JSONObject(bean.getExpandInfo().toString());
                int typeO2 = jsonObject.getInt("type");
                if (typeO2 == 1) {
                    //个人奖励
                    MiniAppManager.checkAppVersion(this, "pages/incrementalAward/personal");
                } else if (typeO2 == 2) {
                    //团队奖励
                    MiniAppManager.checkAppVersion(this, "pages/incrementalAward/team");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 21) {//其他小程序
            try {
                // A non-empty url is required. A missing urlType counts as 0, which opens the url
                // as a web page; any other value opens it as a mini-program path.
                JSONObject jsonObject = new JSONObject(bean.getExpandInfo().toString());
                if (jsonObject.has("url") && !jsonObject.getString("url").equals("")) {
                    String mUrl = jsonObject.getString("url");
                    int urlType = 0;
                    if (jsonObject.has("urlType")) {
                        //跳转类型   0h5   其他小程序
                        urlType = jsonObject.getInt("urlType");
                    }
                    if (urlType == 0) {
                        //h5
                        WebActivity.navigation(this, mUrl, bean.getTitle());
                    } else {
                        //小程序
                        MiniAppManager.checkAppVersion(this, mUrl);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 23) {//团队领导人
            // Types 23 and 24 open fixed mini-program pages and need no expandInfo.
            MiniAppManager.checkAppVersion(this, "pages/captain/reward");
        } else if (type == 24) {
            MiniAppManager.checkAppVersion(this, "pages/starsPlan/index");
        }
    }

    /**
     * Opening always selects the start bound and reverts the draft to the confirmed range, so
     * edits left when the panel was closed are dropped. Closing only hides the panel.
     */
    void toggleTimeFilter() {
        if (!timeFilterVisible) {
            llTimeFilter.setVisibility(View.VISIBLE);
            timeFilterVisible = true;
            startSelected = true;
            restoreSavedTimes();
            updateTimeSelectionStyle();
        } else {
            llTimeFilter.setVisibility(View.GONE);
            timeFilterVisible = false;
        }
    }

    /**
     * Calendar.MONTH is zero-based, so the month fields get +1 while initMonth keeps the raw
     * value. Draft and confirmed ranges both start at today, but no date filter is sent until a
     * confirm, because startTimeText stays "". The local currentYear hides the static field of the
     * same name.
     */
    private void initTimePickers() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH);
        int currentDay = now.get(Calendar.DATE);

        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelDay.setCyclic(false);

        startDay = endDay = savedEndDay = savedStartDay = currentDay;
        startMonth = endMonth = savedEndMonth = savedStartMonth = currentMonth + 1;
        startYear = endYear = savedEndYear = savedStartYear = currentYear;
        tvEndTimeDay.setText(
                endYear + "-" + (String.valueOf(endMonth).length() == 1 ? ("0" + endMonth) : endMonth) + "-" + (String.valueOf(endDay).length() == 1 ? ("0" + endDay) : endDay));
        tvStartTimeDay.setText(
                startYear + "-" + (String.valueOf(startMonth).length() == 1 ? ("0" + startMonth) : startMonth) + "-" + (String.valueOf(startDay).length() == 1 ? ("0" + startDay) : startDay));

        // Month numbers are stored as strings because resetDayWheel and the checks below match
        // String.valueOf(month).
        String[] thirtyOneDayMonthStrArr = {"1", "3", "5", "7", "8", "10", "12"};
        String[] thirtyDayMonthStrArr = {"4", "6", "9", "11"};
        List thirtyOneDayMonthArr = Arrays.asList(thirtyOneDayMonthStrArr);
        List thirtyDayMonthArr = Arrays.asList(thirtyDayMonthStrArr);
        selectedYear = currentYear;
        initYear = currentYear;
        initMonth = currentMonth;
        initDay = currentDay;
        // The year item is the current year minus minYear. For example, with a 2019–2024 range and
        // current year 2024, the item is 5.
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        wheelYear.setCurrentItem(currentYear - minYear);
        if (minYear == maxYear) {//如果最低年和最大年一致,必然都是min-min的月份
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            wheelMonth.setCurrentItem(currentMonth + 1 - minMonth);
        } else if (currentYear == minYear) {//当前默认年份为最小年,对月份的判断只需要判断最小月份
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            wheelMonth.setCurrentItem(currentMonth + 1 - minMonth);
        } else if (currentYear == maxYear) {//当前默认年份为最大年,对月份的判断只需要判断最大月份
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            wheelMonth.setCurrentItem(currentMonth);
        } else {//当前默认年份为其他,月份为1-12
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            wheelMonth.setCurrentItem(currentMonth);
        }

        // Month lengths follow the same rules as resetDayWheel. For example, on 2024-02-10 with
        // default bounds, February is in neither list and 2024 is a leap year, so the final branch
        // builds days 1 to 29 and selects item 9.
        if (minYear == maxYear && minMonth == maxMonth) {
            //如果最低年和最大年一致,且最小月和最大月一致,必然都是min-min的日期
            if (thirtyOneDayMonthArr.contains(String.valueOf(currentMonth + 1))) {
                if (maxDay > 31) maxDay = 31;
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else if (thirtyDayMonthArr.contains(String.valueOf(currentMonth + 1))) {
                if (maxDay > 30) maxDay = 30;
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                if (maxDay > 29) maxDay = 29;
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {
                if (maxDay > 28) maxDay = 28;
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            }
            wheelDay.setCurrentItem(currentDay - minDay);
        } else if (currentYear == minYear && currentMonth + 1 == minMonth) {//当前默认年份为最小年,对日的判断只需要判断当前月份最小日
            if (thirtyOneDayMonthArr.contains(String.valueOf(currentMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
            } else if (thirtyDayMonthArr.contains(String.valueOf(currentMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
            } else if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
            } else {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
            }
            wheelDay.setCurrentItem(currentDay - minDay);
        } else if (currentYear == maxYear && currentMonth + 1 == maxMonth) {//当前默认年份为最大年且月为最大月,对日的判断只需要判断当前月份最大日
            if (thirtyOneDayMonthArr.contains(String.valueOf(currentMonth + 1))) {
                if (maxDay > 31) maxDay = 31;
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else if (thirtyDayMonthArr.contains(String.valueOf(currentMonth + 1))) {
                if (maxDay > 30) maxDay = 30;
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                if (maxDay > 29) maxDay = 29;
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else {
                if (maxDay > 28) maxDay = 28;
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            }
            wheelDay.setCurrentItem(currentDay - 1);
        } else {
            if (thirtyOneDayMonthArr.contains(String.valueOf(currentMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (thirtyDayMonthArr.contains(String.valueOf(currentMonth + 1))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
            } else if ((currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0)) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
            }
            wheelDay.setCurrentItem(currentDay - 1);
        }
        // The wheels report item indexes. The two month-length lists are captured by the lambdas,
        // and the listeners are attached only after the initial adapters and items are set.
        OnItemSelectedListener onYearWheelItemSelectedListener = (newValue) -> onYearWheelChanged(thirtyOneDayMonthArr, thirtyDayMonthArr, newValue);
        OnItemSelectedListener onMonthWheelItemSelectedListener = (newValue) -> onMonthWheelChanged(thirtyOneDayMonthArr, thirtyDayMonthArr, newValue);
        OnItemSelectedListener onDayWheelItemSelectedListener = (newValue) -> onDayWheelChanged(newValue);
        wheelYear.setOnItemSelectedListener(onYearWheelItemSelectedListener);
        wheelMonth.setOnItemSelectedListener(onMonthWheelItemSelectedListener);
        wheelDay.setOnItemSelectedListener(onDayWheelItemSelectedListener);
        // Each wheel shows a unit label next to every item; isCenterLabel(false) keeps the labels
        // from showing only on the centered item.
        wheelYear.setLabel("年");
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");
        wheelYear.isCenterLabel(false);
        wheelMonth.isCenterLabel(false);
        wheelDay.isCenterLabel(false);
    }
}
