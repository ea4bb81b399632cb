/*
 * Shows a paged list of real-time trades for one product and lets the user narrow it by a date
 * range and by trade type or category. initData reads the product from the launching intent,
 * builds the list and three date wheels, and asks the presenter for page one; the presenter
 * answers through showRealTimeTrades and showTradeTip. Each filter panel keeps two copies of its
 * state: pick/pending values that follow the on-screen selection and filter/confirmed values that
 * go with every request, copied across only on confirm or reset. applyFilters closes any open
 * panel, refreshes the header labels and reloads from page one.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

import app.contract.RealTimeTradeView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.lib.WheelView;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.RealTimeTradeListBean;
import com.melridor.pos_cat.mvp.presenter.RealTimeTradePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.RealTimeTradeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerRealTimeTradeComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 *
 * 实时交易
 *
 */
public class RealTimeTradeActivity extends MyBaseActivity<RealTimeTradePresenter> implements RealTimeTradeView {


    @BindView(R.id.imgv_back)
    ImageView imgvBack;


    @BindView(R.id.fl_total_money)
    FrameLayout flTotalMoney;
    @BindView(R.id.fl_filter)
    FrameLayout flFilter;
    @BindView(R.id.ll_time_filter_btn)
    LinearLayout llTimeFilterBtn;
    @BindView(R.id.ll_type_filter_btn)
    LinearLayout llTypeFilterBtn;
    @BindView(R.id.rv_trade_list)
    RecyclerView rvTradeList;
    @BindView(R.id.srl_trade_list)
    SmartRefreshLayout srlTradeList;


    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.view_type_filter_shadow)
    View viewTypeFilterShadow;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;

    /**
     * The three wheels are shared by the start and end date; editingStartTime decides which side
     * updateDateLabels writes the wheel positions into and which side syncWheelPositions reads
     * them from.
     */
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.tv_time_reset)
    TextView tvTimeReset;
    @BindView(R.id.tv_time_confirm)
    TextView tvTimeConfirm;

    @BindView(R.id.ll_type_filter)
    LinearLayout llTypeFilter;
    @BindView(R.id.view_time_filter_shadow)
    View viewTimeFilterShadow;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;
    @BindView(R.id.tv_type_filter_title)
    TextView tvTypeFilterTitle;
    @BindView(R.id.tv_category_filter_title)
    TextView tvCategoryFilterTitle;

    @BindView(R.id.ll_category_filter_root1)
    LinearLayout llCategoryFilterRoot1;
    @BindView(R.id.ll_category_filter_root2)
    LinearLayout llCategoryFilterRoot2;
    @BindView(R.id.tv_category_filter_all)
    TextView tvCategoryFilterAll;
    @BindView(R.id.tv_category_filter_smart)
    TextView tvCategoryFilterSmart;
    @BindView(R.id.tv_category_filter_f_smart)
    TextView tvCategoryFilterFSmart;
    @BindView(R.id.tv_category_filter_smw)
    TextView tvCategoryFilterSmw;
    @BindView(R.id.tv_category_filter_mp)
    TextView tvCategoryFilterMp;
    @BindView(R.id.tv_category_filter_yyx)
    TextView tvCategoryFilterYyx;

    @BindView(R.id.tv_type_reset)
    TextView tvTypeReset;
    @BindView(R.id.tv_type_confirm)
    TextView tvTypeConfirm;
    @BindView(R.id.tv_type_filter_name)
    TextView tvTypeFilterName;

    @BindView(R.id.tv_type_filter_credit)
    TextView tvTypeFilterCredit;
    @BindView(R.id.tv_type_filter_bank)
    TextView tvTypeFilterBank;
    @BindView(R.id.tv_type_filter_other)
    TextView tvTypeFilterOther;
    @BindView(R.id.tv_type_filter_discount)
    TextView tvTypeFilterDiscount;

    /**
     * Adapter built over tradeList in initAdapter; showRealTimeTrades edits tradeList and then
     * calls notifyDataSetChanged on it.
     */
    private RealTimeTradeListAdapter tradeListAdapter;
    /**
     * Read from the intent extras and sent with every loadTradeList request alongside productId.
     */
    private int id;
    private int productId;
    private String productName;
    /**
     * Category codes sent as filterCategory, with -1 meaning no category. They are final int
     * fields with constant initializers, so Java treats them as constant variables and
     * selectCategory can use them as case labels. Note that the values do not follow the button
     * order: the mp button maps to 4 and the yyx button to 3.
     */
    private final int categoryAll = -1;
    private final int categorySmart = 0;
    private final int categoryFSmart = 1;
    private final int categorySmw = 2;
    private final int categoryYyx = 3;
    private final int categoryMp = 4;

    /**
     * One-based page index. It is reset to 1 on pull-down refresh and in applyFilters, and
     * showRealTimeTrades reads it to decide whether a response replaces the list or is appended.
     */
    private int pageNumber = 1;
    /**
     * A response with fewer rows than this is treated as the last page and turns off load-more.
     */
    private int pageSize = 10;
    /**
     * Backing list handed to the adapter; it is cleared on a first page and grown on later pages,
     * never replaced.
     */
    private List<RealTimeTradeListBean> tradeList = new ArrayList<>();

    /**
     * First year on the year wheel. A year wheel index is year minus startYear and every
     * conversion back adds it again, e.g. 2023 sits at index 4.
     */
    private int startYear = 2019;
    /**
     * Evaluated once when the class is initialised, so it stays fixed for the life of the process
     * and sets the last year on the year wheel.
     */
    private static final int CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR);
    private int endYear = CURRENT_YEAR;
    /**
     * Span of the month wheel. Because startMonth is 1, a month wheel index is simply month minus
     * 1 in every branch below.
     */
    private int startMonth = 1;
    private int endMonth = 12;

    /**
     * Bounds for the day wheel; initDateWheels may lower endDay to the length of the current
     * month, and the listeners pass these values to updateDayRange.
     */
    private int startDay = 1;
    private int endDay = 31;
    /**
     * Year last chosen on the year wheel; the month listener uses it instead of reading the year
     * wheel, so it must be updated before any month change.
     */
    private int selectedYear;
    /**
     * Today's date captured once in initDateWheels, used by resetTimeFilter. initialMonth keeps
     * Calendar's zero-based month, so March is stored as 2.
     */
    private int initialYear;
    private int initialMonth;
    private int initialDay;

    //已确认的筛选开始日期
    private int filterStartYear;
    /**
     * Together with the pick fields below, these are copied one way by confirmTimeFilter and back
     * again by restoreDateSelection; nothing else moves values between the two sets.
     */
    private int filterStartMonth;
    private int filterStartDay;
    //日期选择器上选中的开始日期
    private int pickStartYear;
    private int pickStartMonth;
    private int pickStartDay;
    //已确认的筛选结束日期
    private int filterEndYear;
    private int filterEndMonth;
    private int filterEndDay;
    //日期选择器上选中的结束日期
    private int pickEndYear;
    private int pickEndMonth;
    private int pickEndDay;

    /**
     * Set by tapping either date box or confirm and cleared only by reset. When false,
     * applyFilters drops the date strings and syncWheelPositions leaves the wheels alone.
     */
    private boolean filterByTime = false; //是否根据时间筛选
    private boolean editingStartTime = true; //进入日期选择view  是点击的开始时间还是结束时间
    private boolean timeFilterShown; //时间筛选面板是否展开
    private boolean typeFilterShown; //类别筛选面板是否展开
    private int tradeType = -1; //筛选条件类型
    private int pendingTradeType = -1; //筛选条件类型---中间变量
    /**
     * An empty string means no date constraint is sent; otherwise it holds the yyyy-MM-dd text of
     * a date label.
     */
    private String filterStartTime = ""; //筛选条件---开始时间
    private String filterEndTime = ""; //筛选条件---结束时间

    /**
     * Every selectCategory call writes this, but filterCategory only takes it on confirm or reset,
     * so closing the panel discards it.
     */
    private int pendingCategory = -1; //筛选条件---分类---中间变量
    private int filterCategory = -1; //筛选条件---分类

    /**
     * Runs setup in a fixed order: read the extras, reveal product-specific filter views, bind the
     * adapter, build the wheels, attach refresh listeners, then request page one with no date,
     * type -1 and category -1. getExtras() returns null when the intent has none, so the caller
     * must supply them; a missing int key reads as 0.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        this.id = getIntent().getExtras().getInt("id");
        this.productId = getIntent().getExtras().getInt("productId");
        this.productName = getIntent().getExtras().getString("productName");
        setTitle("实时交易-" + this.productName);

        // For these two product ids the type panel also shows the category rows and the header
        // button gets a fixed label; applyFilters repeats the same check so that label is kept
        // after filtering.
        if (productId == 63 || productId == 182) {
            tvTypeFilterTitle.setVisibility(View.VISIBLE);
            tvCategoryFilterTitle.setVisibility(View.VISIBLE);
            llCategoryFilterRoot1.setVisibility(View.VISIBLE);
            llCategoryFilterRoot2.setVisibility(View.VISIBLE);
            tvTypeFilterName.setText("筛选");
        }
        initAdapter();
        initDateWheels();

        //添加上下拉刷新监听
        srlTradeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Pull-down restarts at page one with the confirmed filters, so showRealTimeTrades
            // replaces the list rather than appending.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                mPresenter.loadTradeList(productId, id, pageNumber, pageSize, filterStartTime, filterEndTime, tradeType, filterCategory);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so showRealTimeTrades sees a
                // value above 1 and appends the response.
                pageNumber = pageNumber + 1;
                mPresenter.loadTradeList(productId, id, pageNumber, pageSize, filterStartTime, filterEndTime, tradeType, filterCategory);
            }
        });
        // Initial request; filterStartTime and filterEndTime are still empty here, so no date
        // range is sent.
        mPresenter.loadTradeList(productId, id, pageNumber, pageSize, filterStartTime, filterEndTime, tradeType, filterCategory);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_real_time_trade;
    }


    /**
     * Wires the list to the adapter. The layout manager wraps onLayoutChildren so that an
     * IndexOutOfBoundsException thrown during layout is printed and swallowed rather than ending
     * the activity.
     */
    private void initAdapter() {
        tradeListAdapter = new RealTimeTradeListAdapter(R.layout.item_real_time_trade, tradeList);

        rvTradeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvTradeList.setAdapter(tradeListAdapter);
    }


    /**
     * Starts both date ranges at today, builds year, month and day adapters, places the wheels on
     * today and installs the listeners that keep the day wheel matched to the chosen month and
     * year.
     */
    private void initDateWheels() {
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(System.currentTimeMillis());
        int year = currentTime.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so every place that needs a real month adds 1, e.g. March
        // gives 2 here and 3 after the addition.
        int month = currentTime.get(Calendar.MONTH);
        int day = currentTime.get(Calendar.DAY_OF_MONTH);

        wheelYear.setCyclic(false);//不循环显示
        wheelMonth.setCyclic(false);//不循环显示
        wheelDay.setCyclic(false);//不循环显示

        pickEndDay = day;
        pickStartDay = day;
        filterEndDay = day;
        filterStartDay = day;
        pickEndMonth = month + 1;
        pickStartMonth = month + 1;
        filterEndMonth = month + 1;
        filterStartMonth = month + 1;
        pickEndYear = year;
        pickStartYear = year;
        filterEndYear = year;
        filterStartYear = year;
        // Single-digit months and days get a leading zero: year 2023, month 3, day 5 becomes
        // 2023-03-05. The fixed width lets confirmTimeFilter compare the two labels as plain
        // strings.
        tvEndTimeDay.setText(pickEndYear + "-" + (String.valueOf(pickEndMonth).length() == 1 ? "0" + pickEndMonth : pickEndMonth) + "-" + (String.valueOf(pickEndDay).length() == 1 ? "0" + pickEndDay : pickEndDay));
        tvStartTimeDay.setText(pickStartYear + "-" + (String.valueOf(pickStartMonth).length() == 1 ? "0" + pickStartMonth : pickStartMonth) + "-" + (String.valueOf(pickStartDay).length() == 1 ? "0" + pickStartDay : pickStartDay));

        // Months are matched as strings, so each month number goes through String.valueOf before
        // contains; February is in neither list and falls through to the leap-year check.
        String[] longMonths = {"1", "3", "5", "7", "8", "10", "12"};
        String[] shortMonths = {"4", "6", "9", "11"};

        final List<String> longMonthList = Arrays.asList(longMonths);
        final List<String> shortMonthList = Arrays.asList(shortMonths);

        // 年
        selectedYear = year;
        initialYear = year;
        initialMonth = month;
        initialDay = day;
        wheelYear.setAdapter(new NumericWheelAdapter(startYear, endYear));// 设置"年"的显示数据
        // Places the year wheel on the current year, e.g. 2023 minus startYear 2019 gives index 4.
        wheelYear.setCurrentItem(year - startYear);// 初始化时显示的数据

        // 月
        if (startYear == endYear) {//开始.结束年相等
            wheelMonth.setAdapter(new NumericWheelAdapter(startMonth, endMonth));
            wheelMonth.setCurrentItem(month + 1 - startMonth);
        } else if (year == startYear) {//当前年等于开始年,月份显示开始月到12月份
            wheelMonth.setAdapter(new NumericWheelAdapter(startMonth, 12));
            wheelMonth.setCurrentItem(month + 1 - startMonth);
        } else if (year == endYear) {//当前年等于结束年,月份显示1月到结束月份
            wheelMonth.setAdapter(new NumericWheelAdapter(1, endMonth));
            wheelMonth.setCurrentItem(month);
        } else {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            wheelMonth.setCurrentItem(month);
        }

        // 日
        if (startYear == endYear && startMonth == endMonth) {//开始.结束年相等 && 开始.结束月份相等
            if (longMonthList.contains(String.valueOf(month + 1))) {
                if (endDay > 31) {
                    endDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(startDay, endDay));
            } else if (shortMonthList.contains(String.valueOf(month + 1))) {
                if (endDay > 30) {
                    endDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(startDay, endDay));
            } else {
                // Leap-year rule: divisible by 4 but not by 100, or divisible by 400. 2024 gives
                // 29 days, 2100 gives 28, 2000 gives 29.
                if (((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)) {
                    if (endDay > 29) {
                        endDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(startDay, endDay));
                } else {
                    if (endDay > 28) {
                        endDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(startDay, endDay));
                }
            }
            wheelDay.setCurrentItem(day - startDay);
        } else {
            if (year == startYear && month + 1 == startMonth) {//当前年月都等于开始年月
                if (longMonthList.contains(String.valueOf(month + 1))) {
                    wheelDay.setAdapter(new NumericWheelAdapter(startDay, 31));
                } else if (shortMonthList.contains(String.valueOf(month + 1))) {
                    wheelDay.setAdapter(new NumericWheelAdapter(startDay, 30));
                } else {
                    if (((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)) {
                        wheelDay.setAdapter(new NumericWheelAdapter(startDay, 29));
                    } else {
                        wheelDay.setAdapter(new NumericWheelAdapter(startDay, 28));
                    }
                }
                // Day numbers start at startDay, so the 15th with startDay 1 sits at index 14.
                wheelDay.setCurrentItem(day - startDay);
            } else if (year == endYear && month + 1 == endMonth) {//当前年月都等于结束年月
                if (longMonthList.contains(String.valueOf(month + 1))) {
                    if (endDay > 31) {
                        endDay = 31;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, endDay));
                } else if (shortMonthList.contains(String.valueOf(month + 1))) {
                    if (endDay > 30) {
                        endDay = 30;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, endDay));
                } else {
                    if (((year % 4 == 0 && year % 100 != 0) ||
                            year % 400 == 0)) {
                        if (endDay > 29) {
                            endDay = 29;
                        }
                        wheelDay.setAdapter(new NumericWheelAdapter(1, endDay));
                    } else {
                        if (endDay > 28) {
                            endDay = 28;
                        }
                        wheelDay.setAdapter(new NumericWheelAdapter(1, endDay));
                    }
                }
                wheelDay.setCurrentItem(day - 1);
            } else {
                if (longMonthList.contains(String.valueOf(month + 1))) {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (shortMonthList.contains(String.valueOf(month + 1))) {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    if (((year % 4 == 0 && year % 100 != 0) ||
                            year % 400 == 0)) {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                    } else {
                        wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                    }
                }
                wheelDay.setCurrentItem(day - 1);
            }
        }

        // When the year changes, the month adapter is rebuilt for that year, the old month
        // position is kept or clamped to the new last item, and the day wheel is resized for the
        // resulting month. Example: 2024, February 29 selected, switching to 2023 keeps February
        // and updateDayRange shrinks days to 28, moving the day to the 28th.
        OnItemSelectedListener wheelListener_year = index -> {
            int year_num = index + startYear;
            selectedYear = year_num;
            int maxItem = 1;
            // Read before the adapter is replaced so the user's month survives the rebuild; it is
            // only clamped when the new adapter is shorter.
            int currMonth = wheelMonth.getCurrentItem();
            if (startYear == endYear) {//开始.结束年相等
                wheelMonth.setAdapter(new NumericWheelAdapter(startMonth, endMonth));
                if (currMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                    currMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                    wheelMonth.setCurrentItem(currMonth);
                }
                int month_num = currMonth + startMonth;
                if (startMonth == endMonth) {//月份相等更新"天
                    this.updateDayRange(year_num, month_num, startDay, endDay, longMonthList, shortMonthList);
                } else if (month_num == startMonth) {
                    this.updateDayRange(year_num, month_num, startDay, 31, longMonthList, shortMonthList);
                } else if (month_num == endMonth) {
                    this.updateDayRange(year_num, month_num, 1, endDay, longMonthList, shortMonthList);
                } else {
                    this.updateDayRange(year_num, month_num, 1, 31, longMonthList, shortMonthList);
                }

            } else if (year_num == startYear) {//当前年等于开始年,月份显示开始月到12月份
                wheelMonth.setAdapter(new NumericWheelAdapter(startMonth, 12));
                if (currMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                    currMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                    wheelMonth.setCurrentItem(currMonth);
                }
                int month_num = currMonth + startMonth;
                if (month_num == startMonth) {
                    this.updateDayRange(year_num, month_num, startDay, 31, longMonthList, shortMonthList);
                } else {
                    this.updateDayRange(year_num, month_num, 1, 31, longMonthList, shortMonthList);
                }
            } else if (year_num == endYear) {//当前年等于结束年,月份显示1月到结束月份
                wheelMonth.setAdapter(new NumericWheelAdapter(1, endMonth));

                if (currMonth > wheelMonth.getAdapter().getItemsCount() - 1) {
                    currMonth = wheelMonth.getAdapter().getItemsCount() - 1;
                    wheelMonth.setCurrentItem(currMonth);
                }
                // maxItem is 1, turning the zero-based index into a month number: index 1 gives
                // February.
                int month_num = currMonth + maxItem;
                if (month_num == endMonth) {
                    this.updateDayRange(year_num, month_num, 1, endDay, longMonthList, shortMonthList);
                } else {
                    this.updateDayRange(year_num, month_num, 1, 31, longMonthList, shortMonthList);
                }
            } else {
                wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
                // Years strictly between startYear and endYear get a full 1 to 12 wheel and an
                // uncapped day range based on the current month item.
                this.updateDayRange(year_num, wheelMonth.getCurrentItem() + maxItem, 1, 31, longMonthList, shortMonthList);
            }
            // Labels are refreshed last so they read the day wheel after updateDayRange has
            // possibly clamped it.
            this.updateDateLabels();

        };

        // A month change only resizes the day wheel. It uses selectedYear for the leap-year check,
        // so February gets 29 or 28 days according to the last year chosen on the year wheel.
        OnItemSelectedListener wheelListener_month = index -> {
            int month_num = index + 1;
            //判断大小月及是否闰年,用来确定"日"的数据
            if (startYear == endYear) {//开始.结束年相等
                // Shifts the index by startMonth so the month number matches a wheel that does not
                // begin at 1; with startMonth 1 the shift is zero.
                month_num = month_num + startMonth - 1;
                if (startMonth == endMonth) {//月份相等更新"天
                    this.updateDayRange(selectedYear, month_num, startDay, endDay, longMonthList, shortMonthList);
                } else if (startMonth == month_num) {
                    this.updateDayRange(selectedYear, month_num, startDay, 31, longMonthList, shortMonthList);
                } else if (endMonth == month_num) {
                    this.updateDayRange(selectedYear, month_num, 1, endDay, longMonthList, shortMonthList);
                } else {
                    this.updateDayRange(selectedYear, month_num, 1, 31, longMonthList, shortMonthList);
                }
            } else {//开始.结束年不相等
                if (selectedYear == startYear) {//当前年等于开始年,月份显示开始月到12月份
                    month_num = month_num + startMonth - 1;
                    if (month_num == startMonth) {
                        this.updateDayRange(selectedYear, month_num, startDay, 31, longMonthList, shortMonthList);
                    } else {
                        this.updateDayRange(selectedYear, month_num, 1, 31, longMonthList, shortMonthList);
                    }
                } else if (selectedYear == endYear) {//当前年等于结束年,月份显示1月到结束月份
                    // In endYear the wheel starts at month 1, so wheelMonth.getCurrentItem() + 1
                    // gives the selected month number passed to updateDayRange.
                    if (month_num == endMonth) {
                        this.updateDayRange(selectedYear, wheelMonth.getCurrentItem() + 1, 1, endDay, longMonthList, shortMonthList);
                    } else {
                        this.updateDayRange(selectedYear, wheelMonth.getCurrentItem() + 1, 1, 31, longMonthList, shortMonthList);
                    }
                } else {
                    this.updateDayRange(selectedYear, month_num, 1, 31, longMonthList, shortMonthList);
                }
            }
            this.updateDateLabels();
        };

        // Day changes only need the date label and pick fields updated; the wheel ranges stay as
        // they are.
        OnItemSelectedListener wheelListener_day = index -> {
            this.updateDateLabels();
        };
        wheelYear.setOnItemSelectedListener(wheelListener_year);
        wheelMonth.setOnItemSelectedListener(wheelListener_month);
        wheelDay.setOnItemSelectedListener(wheelListener_day);


        // Adds the year, month and day unit labels to the three wheels, drawn off centre because
        // isCenterLabel is false.
        wheelYear.setLabel("年");//添加文字
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");

        wheelYear.isCenterLabel(false);
        wheelMonth.isCenterLabel(false);
        wheelDay.isCenterLabel(false);

    }


    /**
     * Header text is the fixed prefix followed by the amount string exactly as the presenter
     * passes it.
     */
    @Override
    public void showTradeTip(String totalMoney) {
        tvTotalMoney.setText("总计交易:" + totalMoney);
    }

    /**
     * Both refresh and load-more animations are stopped first because the same callback answers
     * either request; the no-more-data flag is cleared and then set again below when the page is
     * short.
     */
    @Override
    public void showRealTimeTrades(List<RealTimeTradeListBean> tradeList) {
        srlTradeList.finishRefresh();
        srlTradeList.finishLoadMore();
        this.srlTradeList.setNoMoreData(false);
        // An empty or null result on page one clears the list and shows the empty view; on later
        // pages the rows already shown are kept.
        if (tradeList == null || tradeList.size() == 0) {
            //如果是第一页的话,表明没有数据
            if (pageNumber == 1) {
                this.tradeList.clear();
            }
            tradeListAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if (rvTradeList.getAdapter() == null) {
                rvTradeList.setAdapter(tradeListAdapter);
            }
            // Only a non-null empty list marks the end of data here, since size 0 is below
            // pageSize; a null result leaves load-more as it was.
            if (tradeList != null && tradeList.size() < pageSize) {
                //加载结束
                srlTradeList.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // A short page ends paging: with pageSize 10, a response of 7 rows calls
        // finishLoadMoreWithNoMoreData, while exactly 10 keeps load-more enabled.
        if (tradeList.size() < pageSize) {
            //加载结束
            srlTradeList.finishLoadMoreWithNoMoreData();
        } else {
            srlTradeList.setEnableLoadMore(true);
            this.srlTradeList.setNoMoreData(false);
        }
        // On page one the old rows are dropped before the new ones are added, so a refresh or
        // filter change replaces the list instead of appending to it.
        if (pageNumber == 1) {
            //走到这说明tradeList.size() != 0
            srlTradeList.setEnableLoadMore(true);
            this.tradeList.clear();
        }
        this.tradeList.addAll(tradeList);
        tradeListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the message through ToastUtils and also passes it to showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Builds the generated Dagger component from the app component with this activity as the view,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRealTimeTradeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * One handler for every filter control. Time and type buttons only change the pending
     * selection and its highlight; the confirmed values and the request change only through reset,
     * confirm or applyFilters.
     */
    @OnClick({R.id.ll_time_filter_btn, R.id.ll_type_filter_btn, R.id.view_time_filter_shadow
            , R.id.view_type_filter_shadow, R.id.rl_start_time, R.id.rl_end_time
            , R.id.tv_time_reset, R.id.tv_time_confirm
            , R.id.tv_category_filter_all, R.id.tv_category_filter_smart, R.id.tv_category_filter_f_smart
            , R.id.tv_category_filter_smw, R.id.tv_category_filter_mp, R.id.tv_category_filter_yyx
            , R.id.tv_type_filter_credit, R.id.tv_type_filter_bank
            , R.id.tv_type_filter_other, R.id.tv_type_filter_discount, R.id.tv_type_reset
            , R.id.tv_type_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening one panel closes the other, so at most one panel is visible; the header
            // button and the shadow behind the panel both toggle it.
            case R.id.ll_time_filter_btn:
            case R.id.view_time_filter_shadow:
                toggleTimeFilter();
                if (typeFilterShown){
                    toggleTypeFilter();
                }
                break;
            case R.id.ll_type_filter_btn:
            case R.id.view_type_filter_shadow:
                toggleTypeFilter();
                if (timeFilterShown){
                    toggleTimeFilter();
                }
                break;
            // Tapping a date box switches the wheels to that side and turns on date filtering;
            // updateTimeFilterStyle then moves the wheels to that side's picked date.
            case R.id.rl_start_time:
                filterByTime = true;
                editingStartTime = true;
                updateTimeFilterStyle();
                break;
            case R.id.rl_end_time:
                filterByTime = true;
                editingStartTime = false;
                updateTimeFilterStyle();
                break;
            // Reset moves both dates to today and closes the panel, then turns date filtering off
            // before applyFilters, so the request is sent with empty date strings.
            case R.id.tv_time_reset:
                resetTimeFilter();
                filterByTime = false;
                updateTimeFilterStyle();
                applyFilters();
                break;
            // confirmTimeFilter may return early on a bad range, leaving the panel open and the
            // filter unchanged.
            case R.id.tv_time_confirm:
                filterByTime = true;
                confirmTimeFilter();
                break;
            // Category buttons only set pendingCategory and the highlight; nothing is requested
            // until the type panel's confirm or reset.
            case R.id.tv_category_filter_all:
                selectCategory(categoryAll);
                break;
            case R.id.tv_category_filter_smart:
                selectCategory(categorySmart);
                break;
            case R.id.tv_category_filter_f_smart:
                selectCategory(categoryFSmart);
                break;
            case R.id.tv_category_filter_smw:
                selectCategory(categorySmw);
                break;
            case R.id.tv_category_filter_mp:
                selectCategory(categoryMp);
                break;
            case R.id.tv_category_filter_yyx:
                selectCategory(categoryYyx);
                break;

            // Type codes 0 to 3 follow the credit, bank, other and discount buttons in that order,
            // and applyFilters maps the same codes to the header text.
            case R.id.tv_type_filter_credit:
                selectType(0);
                break;
            case R.id.tv_type_filter_bank:
                selectType(1);
                break;
            case R.id.tv_type_filter_other:
                selectType(2);
                break;
            case R.id.tv_type_filter_discount:
                selectType(3);
                break;
            // selectType(-1) only clears the highlight and leaves pendingTradeType as it was, so
            // both it and tradeType are cleared here directly. selectCategory(-1) does set
            // pendingCategory, so copying it back clears the category.
            case R.id.tv_type_reset:
                selectType(-1);
                pendingTradeType = -1;
                tradeType = -1;
                selectCategory(-1);
                filterCategory = pendingCategory;
                applyFilters();
                break;
            // Confirm commits both pending choices at once and reloads from page one.
            case R.id.tv_type_confirm:
                tradeType = pendingTradeType;
                filterCategory = pendingCategory;
                applyFilters();
                break;
        }
    }

    /**
     * Sets the wheels, all eight date fields and both labels back to the date captured in
     * initDateWheels, then toggles the time panel, which closes it when reset was tapped inside
     * the open panel. With initialMonth 2 and startMonth 1 the month index is 2, i.e. March.
     */
    void resetTimeFilter(){
        wheelYear.setCurrentItem(initialYear - startYear);

        wheelMonth.setCurrentItem(initialMonth + 1 - startMonth);

        wheelDay.setCurrentItem(initialDay - startDay);

        pickEndDay = initialDay;
        pickStartDay = initialDay;
        filterEndDay = initialDay;
        filterStartDay = initialDay;
        pickEndMonth = initialMonth + 1;
        pickStartMonth = initialMonth + 1;
        filterEndMonth = initialMonth + 1;
        filterStartMonth = initialMonth + 1;
        pickEndYear = initialYear;
        pickStartYear = initialYear;
        filterEndYear = initialYear;
        filterStartYear = initialYear;


        tvEndTimeDay.setText(pickEndYear + "-" + (String.valueOf(pickEndMonth).length() == 1 ? "0" + pickEndMonth : pickEndMonth) + "-" + (String.valueOf(pickEndDay).length() == 1 ? "0" + pickEndDay : pickEndDay));
        tvStartTimeDay.setText(pickStartYear + "-" + (String.valueOf(pickStartMonth).length() == 1 ? "0" + pickStartMonth : pickStartMonth) + "-" + (String.valueOf(pickStartDay).length() == 1 ? "0" + pickStartDay : pickStartDay));

        toggleTimeFilter();
    }


    /**
     * Copies the wheel positions into whichever side is being edited and redraws its label.
     * Example with startYear 2019: year index 4, month index 2 and day index 14 give 2023-03-15.
     */
    private void updateDateLabels(){
        if (editingStartTime) {
            pickStartYear = wheelYear.getCurrentItem() + startYear;
            pickStartMonth = wheelMonth.getCurrentItem() + startMonth;
            pickStartDay = wheelDay.getCurrentItem() + startDay;
            tvStartTimeDay.setText(pickStartYear + "-" + (String.valueOf(pickStartMonth).length() == 1 ? "0" + pickStartMonth : pickStartMonth) + "-" + (String.valueOf(pickStartDay).length() == 1 ? "0" + pickStartDay : pickStartDay));
        } else {
            pickEndYear = wheelYear.getCurrentItem() + startYear;
            pickEndMonth = wheelMonth.getCurrentItem() + startMonth;
            pickEndDay = wheelDay.getCurrentItem() + startDay;
            tvEndTimeDay.setText(pickEndYear + "-" + (String.valueOf(pickEndMonth).length() == 1 ? "0" + pickEndMonth : pickEndMonth) + "-" + (String.valueOf(pickEndDay).length() == 1 ? "0" + pickEndDay : pickEndDay));
        }

        LogUtils.d("选择的日期为day----->"+"start:"+pickStartYear+":"+pickStartMonth+":"+pickStartDay+"     end:"+pickEndYear+":"+pickEndMonth+":"+pickEndDay);
    }

    /**
     * Opening the panel while a date filter exists throws away unconfirmed picks: the confirmed
     * dates are copied back, the start side is selected and the wheels are moved to the start
     * date.
     */
    private void toggleTimeFilter(){
        if (!timeFilterShown) {
            llTimeFilter.setVisibility(View.VISIBLE);
            timeFilterShown = true;
            if (filterByTime) {
                //把筛选过的时间同步到日期选择器
                editingStartTime = true;
                restoreDateSelection();
                updateTimeFilterStyle();
            }
        }else{
            llTimeFilter.setVisibility(View.GONE);
            timeFilterShown = false;
        }
    }

    /**
     * Opening the panel redraws the highlights from the confirmed type and category, so choices
     * left unconfirmed last time are dropped.
     */
    private void toggleTypeFilter(){
        if (!typeFilterShown) {
            llTypeFilter.setVisibility(View.VISIBLE);
            typeFilterShown = true;
            //把筛选过的类型同步到选项
            selectType(tradeType);
            // Needed because selectType(-1) returns without touching pendingTradeType; without
            // this a stale pending type could be committed by confirm.
            pendingTradeType = tradeType;
            selectCategory(filterCategory);
        } else {
            llTypeFilter.setVisibility(View.GONE);
            typeFilterShown = false;
        }
    }

    /**
     * Checks that the start is not after the end by comparing the zero-padded labels as strings,
     * e.g. 2023-03-05 is before 2023-11-01; equal dates compare as 0 and are accepted.
     */
    private void confirmTimeFilter() {
        if (tvStartTimeDay.getText().toString().compareTo(tvEndTimeDay.getText().toString())>0){
            showMessage("截止时间必须大于起始时间");
            return;
        }
        // Only now do the picked dates become the confirmed ones, so a later restoreDateSelection
        // returns to these values.
        filterStartYear = pickStartYear;
        filterStartMonth = pickStartMonth;
        filterStartDay = pickStartDay;

        filterEndYear = pickEndYear;
        filterEndMonth = pickEndMonth;
        filterEndDay = pickEndDay;
        filterStartTime = tvStartTimeDay.getText().toString();
        filterEndTime = tvEndTimeDay.getText().toString();
        applyFilters();
    }

    /**
     * 更新天数对应的wheel
     *
     * @param year           年
     * @param month          月
     * @param startDayValue  开始天数
     * @param endDayValue    结束天数
     * @param longMonthList  大月份的集合
     * @param shortMonthList 小月份的集合
     */
    private void updateDayRange(int year, int month, int startDayValue, int endDayValue,
                                List<String> longMonthList, List<String> shortMonthList) {
        //获取原来选中的天数的选项
        int wheelDayCurrentItem = wheelDay.getCurrentItem();
        // Sizes the day wheel for the given month, capping the requested end at the month length:
        // a request of 1 to 31 becomes 1 to 30 for April and 1 to 28 for February 2023.
        if (longMonthList.contains(String.valueOf(month))) {
            int resultEndDay = endDayValue > 31 ? 31 : endDayValue;
            wheelDay.setAdapter(new NumericWheelAdapter(startDayValue, resultEndDay));
        } else if (shortMonthList.contains(String.valueOf(month))) {
            int resultEndDay = endDayValue > 30 ? 30 : endDayValue;
            wheelDay.setAdapter(new NumericWheelAdapter(startDayValue, resultEndDay));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) ||
                    year % 400 == 0) {//闰年
                int resultEndDay = endDayValue > 29 ? 29 : endDayValue;
                wheelDay.setAdapter(new NumericWheelAdapter(startDayValue, resultEndDay));
            } else {
                int resultEndDay = endDayValue > 28 ? 28 : endDayValue;
                wheelDay.setAdapter(new NumericWheelAdapter(startDayValue, resultEndDay));
            }
        }

        // Keeps the old day index when it still fits, otherwise moves to the last day. Example:
        // March 31 is index 30; switching to April gives 30 items, so the index becomes 29, April
        // 30.
        if (wheelDayCurrentItem > wheelDay.getAdapter().getItemsCount() - 1) {
            wheelDayCurrentItem = wheelDay.getAdapter().getItemsCount() - 1;
            wheelDay.setCurrentItem(wheelDayCurrentItem);
        }
    }

    /**
     * Closes any open panel, updates both header labels from the confirmed state, and requests
     * page one with that state.
     */
    private void applyFilters(){
        LogUtils.d("筛选的起始时间："+filterStartTime + "   筛选的结束时间："+filterEndTime + "  筛选的类型条件："+tradeType +"是否根据时间筛选--"+filterByTime);
        if (timeFilterShown){
            toggleTimeFilter();
        }
        if (typeFilterShown){
            toggleTypeFilter();
        }
        // The date header and both date strings are rebuilt from the labels only when a date has
        // been confirmed and date filtering is on; otherwise both strings are emptied so no range
        // is sent.
        if (!TextUtils.isEmpty(filterStartTime) && filterByTime) {
            tvTimeFilterTitle.setText(tvStartTimeDay.getText().toString() + "至" + tvEndTimeDay.getText().toString());
            tvTimeFilterTitle.setTextColor(ContextCompat.getColor(RealTimeTradeActivity.this, R.color.public_theme_color));
            filterStartTime = tvStartTimeDay.getText().toString();
            filterEndTime = tvEndTimeDay.getText().toString();
        }else{
            tvTimeFilterTitle.setText("交易时间");
            tvTimeFilterTitle.setTextColor(Color.parseColor("#FF333333"));
            filterStartTime = "";
            filterEndTime = "";
        }

        // For these two product ids the label text is fixed and only its colour shows whether any
        // type or category filter is active.
        if (productId == 63 || productId == 182) {
            tvTypeFilterName.setText("筛选");
            if (tradeType == -1 && filterCategory == -1) {
                tvTypeFilterName.setTextColor(Color.parseColor("#FF333333"));
            } else {
                tvTypeFilterName.setTextColor(ContextCompat.getColor(RealTimeTradeActivity.this, R.color.public_theme_color));
            }

        }else {
            String type = "";
            // Maps each type code to its header text in the theme colour; -1 restores the default
            // label, and any other code gets empty text.
            switch (tradeType) {
                case -1:
                    tvTypeFilterName.setText("交易类型");
                    tvTypeFilterName.setTextColor(Color.parseColor("#FF333333"));
                    break;
                case 0:
                    type = "信用卡";
                    tvTypeFilterName.setText(type);
                    tvTypeFilterName.setTextColor(ContextCompat.getColor(RealTimeTradeActivity.this, R.color.public_theme_color));
                    break;
                case 1:
                    type = "借记卡";
                    tvTypeFilterName.setText(type);
                    tvTypeFilterName.setTextColor(ContextCompat.getColor(RealTimeTradeActivity.this, R.color.public_theme_color));
                    break;
                case 2:
                    type = "其他类";
                    tvTypeFilterName.setText(type);
                    tvTypeFilterName.setTextColor(ContextCompat.getColor(RealTimeTradeActivity.this, R.color.public_theme_color));
                    break;
                case 3:
                    type = "优惠类";
                    tvTypeFilterName.setText(type);
                    tvTypeFilterName.setTextColor(ContextCompat.getColor(RealTimeTradeActivity.this, R.color.public_theme_color));

                    break;
                default:
                    tvTypeFilterName.setText(type);
                    tvTypeFilterName.setTextColor(ContextCompat.getColor(RealTimeTradeActivity.this, R.color.public_theme_color));
                    break;
            }
        }

        // Any filter change starts again from page one so the result replaces the list.
        pageNumber = 1;
        mPresenter.loadTradeList(productId, id, pageNumber, pageSize, filterStartTime, filterEndTime, tradeType, filterCategory);
    }
    /**
     * 设置筛选选项样式
     *
     * @param view     需要设置样式的视图
     * @param selected 是否选中该选项
     */
    private void setFilterItemStyle(TextView view, boolean selected) {
        // Selected items get white text on the theme colour; unselected items get fixed text and
        // background colours.
        if (selected) {
            view.setTextColor(ContextCompat.getColor(RealTimeTradeActivity.this, R.color.white));
            view.setBackgroundColor(ContextCompat.getColor(RealTimeTradeActivity.this, R.color.public_theme_color));
        } else {
            view.setTextColor(Color.parseColor("#FF333336"));
            view.setBackgroundColor(Color.parseColor("#FFF5F5FD"));
        }
    }

    /**
     * 筛选 - 分类
     *
     * @param category 参考{@link RealTimeTradeActivity#categoryAll}等常量
     */
    private void selectCategory(int category) {

        // pendingCategory is stored before the switch, so even a value with no matching case is
        // remembered; such a value leaves every highlight as it was.
        pendingCategory = category;
        switch (category) {
            case categoryAll:
                setFilterItemStyle(tvCategoryFilterAll, true);
                setFilterItemStyle(tvCategoryFilterSmart, false);
                setFilterItemStyle(tvCategoryFilterFSmart, false);
                setFilterItemStyle(tvCategoryFilterSmw, false);
                setFilterItemStyle(tvCategoryFilterMp, false);
                setFilterItemStyle(tvCategoryFilterYyx, false);
                break;
            case categorySmart:
                setFilterItemStyle(tvCategoryFilterAll, false);
                setFilterItemStyle(tvCategoryFilterSmart, true);
                setFilterItemStyle(tvCategoryFilterFSmart, false);
                setFilterItemStyle(tvCategoryFilterSmw, false);
                setFilterItemStyle(tvCategoryFilterMp, false);
                setFilterItemStyle(tvCategoryFilterYyx, false);
                break;
            case categoryFSmart:
                setFilterItemStyle(tvCategoryFilterAll, false);
                setFilterItemStyle(tvCategoryFilterSmart, false);
                setFilterItemStyle(tvCategoryFilterFSmart, true);
                setFilterItemStyle(tvCategoryFilterSmw, false);
                setFilterItemStyle(tvCategoryFilterMp, false);
                setFilterItemStyle(tvCategoryFilterYyx, false);
                break;
            case categorySmw:
                setFilterItemStyle(tvCategoryFilterAll, false);
                setFilterItemStyle(tvCategoryFilterSmart, false);
                setFilterItemStyle(tvCategoryFilterFSmart, false);
                setFilterItemStyle(tvCategoryFilterSmw, true);
                setFilterItemStyle(tvCategoryFilterMp, false);
                setFilterItemStyle(tvCategoryFilterYyx, false);
                break;
            case categoryYyx:
                setFilterItemStyle(tvCategoryFilterAll, false);
                setFilterItemStyle(tvCategoryFilterSmart, false);
                setFilterItemStyle(tvCategoryFilterFSmart, false);
                setFilterItemStyle(tvCategoryFilterSmw, false);
                setFilterItemStyle(tvCategoryFilterMp, false);
                setFilterItemStyle(tvCategoryFilterYyx, true);
                break;
            case categoryMp:
                setFilterItemStyle(tvCategoryFilterAll, false);
                setFilterItemStyle(tvCategoryFilterSmart, false);
                setFilterItemStyle(tvCategoryFilterFSmart, false);
                setFilterItemStyle(tvCategoryFilterSmw, false);
                setFilterItemStyle(tvCategoryFilterMp, true);
                setFilterItemStyle(tvCategoryFilterYyx, false);
                break;
            default:
                break;
        }
    }

    /**
     * 选择类型
     *
     * @param type 交易类型，-1 表示清除选中
     */

    private void selectType(int type) {
        // -1 clears all four highlights and returns before pendingTradeType is written, which is
        // why callers clear that field themselves.
        if (type==-1){
            setFilterItemStyle(tvTypeFilterCredit, false);
            setFilterItemStyle(tvTypeFilterBank, false);
            setFilterItemStyle(tvTypeFilterOther, false);
            setFilterItemStyle(tvTypeFilterDiscount, false);
            return;
        }
        // Any code other than -1 is stored as pending; codes outside 0 to 3 change no highlight.
        pendingTradeType = type;
        switch (type) {
            case 0:
                setFilterItemStyle(tvTypeFilterCredit, true);
                setFilterItemStyle(tvTypeFilterBank, false);
                setFilterItemStyle(tvTypeFilterOther, false);
                setFilterItemStyle(tvTypeFilterDiscount, false);
                break;
            case 1:
                setFilterItemStyle(tvTypeFilterCredit, false);
                setFilterItemStyle(tvTypeFilterBank, true);
                setFilterItemStyle(tvTypeFilterOther, false);
                setFilterItemStyle(tvTypeFilterDiscount, false);
                break;
            case 2:
                setFilterItemStyle(tvTypeFilterCredit, false);
                setFilterItemStyle(tvTypeFilterBank, false);
                setFilterItemStyle(tvTypeFilterOther, true);
                setFilterItemStyle(tvTypeFilterDiscount, false);
                break;
            case 3:
                setFilterItemStyle(tvTypeFilterCredit, false);
                setFilterItemStyle(tvTypeFilterBank, false);
                setFilterItemStyle(tvTypeFilterOther, false);
                setFilterItemStyle(tvTypeFilterDiscount, true);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the confirmed dates back into the pick fields and labels, undoing any wheel changes
     * made since the last confirm.
     */
    void restoreDateSelection() {

        tvEndTimeDay.setText(filterEndYear + "-" + (String.valueOf(filterEndMonth).length() == 1 ? "0" + filterEndMonth : filterEndMonth) + "-" + (String.valueOf(filterEndDay).length() == 1 ? "0" + filterEndDay : filterEndDay));
        tvStartTimeDay.setText(filterStartYear + "-" + (String.valueOf(filterStartMonth).length() == 1 ? "0" + filterStartMonth : filterStartMonth) + "-" + (String.valueOf(filterStartDay).length() == 1 ? "0" + filterStartDay : filterStartDay));

        pickStartDay = filterStartDay;
        pickStartYear= filterStartYear;
        pickStartMonth = filterStartMonth;
        pickEndDay = filterEndDay;
        pickEndMonth = filterEndMonth;
        pickEndYear = filterEndYear;
    }

    /**
     * Highlights the side being edited and dims the other.
     */
    private void updateTimeFilterStyle(){
        if (editingStartTime){
            rlStartTime.setBackgroundColor(ContextCompat.getColor(this,R.color.public_theme_color));
            tvStartTimeTitle.setTextColor(Color.WHITE);
            tvStartTimeSecond.setTextColor(Color.WHITE);
            tvStartTimeDay.setTextColor(Color.WHITE);
            rlEndTime.setBackgroundColor(ContextCompat.getColor(this,R.color.time_filter_nor_color));
            tvEndTimeTitle.setTextColor(ContextCompat.getColor(this,R.color.time_filter_text_nor_color));
            tvEndTimeSecond.setTextColor(ContextCompat.getColor(this,R.color.time_filter_text_nor_color));
            tvEndTimeDay.setTextColor(ContextCompat.getColor(this,R.color.time_filter_text_nor_color));
        }else{
            rlStartTime.setBackgroundColor(ContextCompat.getColor(this,R.color.time_filter_nor_color));
            tvStartTimeTitle.setTextColor(ContextCompat.getColor(this,R.color.time_filter_text_nor_color));
            tvStartTimeSecond.setTextColor(ContextCompat.getColor(this,R.color.time_filter_text_nor_color));
            tvStartTimeDay.setTextColor(ContextCompat.getColor(this,R.color.time_filter_text_nor_color));
            rlEndTime.setBackgroundColor(ContextCompat.getColor(this,R.color.public_theme_color));
            tvEndTimeTitle.setTextColor(Color.WHITE);
            tvEndTimeSecond.setTextColor(Color.WHITE);
            tvEndTimeDay.setTextColor(Color.WHITE);

        }
        // Must follow the editingStartTime change so the wheels jump to the date of the side just
        // selected.
        syncWheelPositions();

    }

    /**
     * Moves the wheels to the picked date of the current side, but only while date filtering is
     * on. Example: pick 2023-03-15 with startYear 2019 gives year index 4, month index 2, day
     * index 14.
     */
    void syncWheelPositions(){
        if (filterByTime){
            if (editingStartTime){
                wheelYear.setCurrentItem(pickStartYear - startYear);
                wheelMonth.setCurrentItem(pickStartMonth - startMonth);
                wheelDay.setCurrentItem(pickStartDay - startDay);
            }else{
                wheelYear.setCurrentItem(pickEndYear - startYear);
                wheelMonth.setCurrentItem(pickEndMonth - startMonth);
                wheelDay.setCurrentItem(pickEndDay - startDay);
            }
        }
    }

    /**
     * Nothing is shown here; the only progress feedback in this class is the refresh layout, which
     * showRealTimeTrades stops.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }
}
