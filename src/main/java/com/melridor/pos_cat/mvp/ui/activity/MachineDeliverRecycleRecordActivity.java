/*
 * Android screen that lists machine deliver and recycle records for one product, filtered by a
 * deliver/receive role tab, a debounced keyword search and a start–end date range chosen on
 * year/month/day wheels. Every filter change resets pageNo to 1 and calls loadRecords, which
 * passes the product id, role, page, keyword and date strings to the presenter. The presenter
 * answers through showRecycleCount, showRecycleRecords, showRecycleDetails and showRecycleStatus.
 * Tapping a record opens a bottom detail dialog with per-product tabs, and from there a cancel
 * confirmation dialog. The records list, page counter and date fields are shared by the list,
 * search and filter paths, so initData must build the dialogs and adapters before anything loads.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.RecycleView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.OrderTabLayout;
import com.melridor.pos_cat.mvp.model.entity.MachineDeliverRecycleRecordListBean;
import com.melridor.pos_cat.mvp.model.entity.MachineDeliverRecyleRecordDetailListBean;
import com.melridor.pos_cat.mvp.presenter.MachineDeliverRecycleRecordPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.DeliverRecordListDetailMachineListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.MachineDeliverRecycleRecordAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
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

import app.di2.DaggerMachineDeliverRecycleRecordComponent;

import app.util.ActivityNavigator;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Receives the presenter's list, count, detail and status callbacks through the RecycleView
 * methods overridden below; mPresenter is injected in setupActivityComponent.
 */
public class MachineDeliverRecycleRecordActivity extends MyBaseActivity<MachineDeliverRecycleRecordPresenter> implements RecycleView {



    @BindView(R.id.et_search)
    ClearEditText etSearch;

    private String productName;
    /**
     * Read from the launching intent and sent with every list and detail request.
     */
    private int productId;
    @BindView(R.id.tv_machine_deliver_record_deliver)
    TextView tvMachineDeliverRecordDeliver;
    @BindView(R.id.view_machine_deliver_record_deliver)
    View viewMachineDeliverRecordDeliver;
    @BindView(R.id.tv_machine_deliver_record_receive)
    TextView tvMachineDeliverRecordReceive;
    @BindView(R.id.view_machine_deliver_record_receive)
    View viewMachineDeliverRecordReceive;
    @BindView(R.id.tv_total_machine)
    TextView tvTotalMachine;
    /**
     * Backed by records, which is changed in place and redrawn with notifyDataSetChanged rather
     * than replaced.
     */
    private MachineDeliverRecycleRecordAdapter recordAdapter;

    /**
     * Backed by detailMachineSns at first; showRecycleDetails builds a new instance each time
     * details arrive.
     */
    private DeliverRecordListDetailMachineListAdapter detailAdapter;
    @BindView(R.id.rv_record_list)
    RecyclerView rvRecordList;
    @BindView(R.id.srl_record_list)
    SmartRefreshLayout srlRecordList;

    DialogPlus detailDialog;
    DialogPlus cancelDeliverDialog;
    /**
     * Set when the cancel button in the detail dialog is tapped and read in the detail dialog's
     * dismiss listener, so the cancel tip opens only after the detail has closed.
     */
    private boolean cancelAsked;
    RecyclerView detailRecyclerView;
    /**
     * Looked up inside the detail dialog by initDetailDialog; they stay null until it has run.
     */
    TextView userInfoView, timeView, machineInfoView, cancelDeliverView;
    private TextView gradeInfoView;
    private OrderTabLayout tabLayout;
    /**
     * One-based page number; 1 means the next response replaces the list, anything higher means it
     * is appended.
     */
    private int pageNo = 1;
    /**
     * Sent to the presenter; showRecycleRecords uses a literal 10, not this field, to decide that
     * no more pages exist.
     */
    private int pageSize = 10;
    /**
     * Click positions index straight into this list, so it must stay in the same order as the
     * adapter's rows.
     */
    private List<MachineDeliverRecycleRecordListBean> records = new ArrayList<>();
    private List<String> detailMachineSns = new ArrayList<>();
    /**
     * Row last tapped; the cancel confirmation reads it to pick the record id and position to
     * send.
     */
    private int selectedPosition;
    private Handler handler = new Handler();
    /**
     * 0 selects the deliver tab and 1 the receive tab, matching the two ids handled in
     * onViewClicked.
     */
    private int recordType = 0;
    @BindView(R.id.fl_search_container)
    FrameLayout flSearchContainer;
    @BindView(R.id.iv_select_rank_img)
    ImageView ivSelectRankImg;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.fl_filter)
    FrameLayout flFilter;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.wheel_year)
    WheelView wheelYear;
    @BindView(R.id.wheel_month)
    WheelView wheelMonth;
    @BindView(R.id.wheel_day)
    WheelView wheelDay;
    @BindView(R.id.ll_time_container)
    LinearLayout llTimeContainer;
    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.tv_filter_title)
    TextView tvFilterTitle;

    /**
     * Clears the row highlight; posted 500 ms after the detail dialog closes and cancelled by the
     * next row tap, so a quick new selection keeps its highlight.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            recordAdapter.clearSelection();
        }
    };

    /**
     * Working dates the wheels edit, with one-based months; confirmTimeFilter copies them into the
     * saved* fields.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;


    /**
     * The year wheel covers minYear through maxYear, so wheel index = year − minYear; for example
     * year minYear + 3 sits at index 3.
     */
    private int minYear = 2019;
    /**
     * Evaluated once when the class is loaded, so the top wheel year does not move forward while
     * the process keeps running.
     */
    private static final int CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR);
    private int maxYear = CURRENT_YEAR;
    private int minMonth = 1;
    private int maxMonth = 12;
    private int minDay = 1;
    /**
     * Not final: initTimeWheels can lower it to the current month's length, and later day-wheel
     * updates then use the lowered value as their upper bound.
     */
    private int maxDay = 31;
    /**
     * Year last chosen on the year wheel (or today's year); the month listener uses it to choose
     * month and day ranges.
     */
    private int selectedYear;

    private PublishSubject<String> searchSubject;
    private boolean timeFilterVisibleFlag = false;
    /**
     * Chooses which tab the wheels edit: true writes to the start fields, false to the end fields.
     */
    private boolean startTimeSelected = true;
    /**
     * yyyy-MM-dd strings passed to the presenter; empty strings mean no date range is applied.
     */
    private String startTimeFilter = "";
    private String endTimeFilter = "";

    /**
     * Highlights the active tab in the theme colour and greys the other, then moves the wheels to
     * that tab's date, which restoreWheelPositions does only once a filter is in use.
     */
    private void updateTimeTabs() {


        if (startTimeSelected) {
            // 更新开始时间tab的UI
            rlStartTime.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
            tvStartTimeTitle.setTextColor(Color.WHITE);
            tvStartTimeSecond.setTextColor(Color.WHITE);
            tvStartTimeDay.setTextColor(Color.WHITE);

            rlEndTime.setBackgroundColor(ContextCompat.getColor(this, R.color.time_filter_nor_color));
            tvEndTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvEndTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
        } else {
            // 更新结束时间tab的UI
            rlStartTime.setBackgroundColor(ContextCompat.getColor(this, R.color.time_filter_nor_color));
            tvStartTimeTitle.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeSecond.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));
            tvStartTimeDay.setTextColor(ContextCompat.getColor(this, R.color.time_filter_text_nor_color));

            rlEndTime.setBackgroundColor(ContextCompat.getColor(this, R.color.public_theme_color));
            tvEndTimeTitle.setTextColor(Color.WHITE);
            tvEndTimeSecond.setTextColor(Color.WHITE);
            tvEndTimeDay.setTextColor(Color.WHITE);
        }
        // 同步选择器数据
        restoreWheelPositions();
    }

    /**
     * Set true when either tab or confirm is tapped and false on reset; while false,
     * applyTimeFilter drops any date range.
     */
    private boolean timeFilterApplied;

    /**
     * Closes the panel if it is open, derives the title and filter strings from the two date
     * TextViews, then requests the first page again.
     */
    private void applyTimeFilter() {
        if (timeFilterVisibleFlag) {
            toggleTimeFilter();

        }
        // 更新筛选时间标题
        if (TextUtils.isEmpty(startTimeFilter) || !timeFilterApplied) {
            tvFilterTitle.setText("筛选");
            tvFilterTitle.setTextColor(Color.parseColor("#FF333333"));
            startTimeFilter = "";
            endTimeFilter = "";
        } else {
            // The title shows both dates joined by 至, for example start text then 至 then end text,
            // in the theme colour.
            tvFilterTitle.setText(tvStartTimeDay.getText().toString() + "至" + tvEndTimeDay.getText().toString());
            tvFilterTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));

            startTimeFilter = tvStartTimeDay.getText().toString();
            endTimeFilter = tvEndTimeDay.getText().toString();
        }

        // 重置页码为1并重新加载数据
        pageNo = 1;
        loadRecords();
    }

    /**
     * Single entry point for list requests; the results come back through showRecycleRecords and
     * showRecycleCount.
     */
    private void loadRecords() {
        mPresenter.loadRecordList(productId, recordType, pageNo, pageSize, searchKeyword,startTimeFilter,endTimeFilter);
    }

    /**
     * Must run after initDetailDialog, because detailRecyclerView is found inside that dialog.
     */
    private void initDetailRecycler() {
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Any IndexOutOfBoundsException raised during layout is printed and that layout
                // pass is dropped instead of ending the activity.
                try { //try catch主要是解决：java.lang.IndexOutOfBoundsException
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        detailAdapter = new DeliverRecordListDetailMachineListAdapter(R.layout.item_deliver_recyle_machine_list, detailMachineSns);
        detailRecyclerView.setAdapter(detailAdapter);
    }


    /**
     * Builds the bottom detail dialog and the centred cancel dialog and caches the detail dialog's
     * views for onRecordClick and showRecycleDetails to fill.
     */
    private void initDetailDialog() {
        detailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_record_deliver_recycle_detail_tip))
                .setGravity(Gravity.BOTTOM)
                .setContentWidth((ScreenUtils.getAppScreenWidth()))
                .setOnDismissListener(this::onDetailDialogShown)
                .setContentHeight(ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight() - ConvertUtils.dp2px(54f))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onDetailDialogClick)
                .create();
        // The views can only be looked up after create() has inflated the content holder.
        cancelDeliverView = (TextView) detailDialog.findViewById(R.id.tv_cancel_deliver);
        userInfoView = (TextView) detailDialog.findViewById(R.id.tv_user_info);
        timeView = (TextView) detailDialog.findViewById(R.id.tv_time);
        machineInfoView = (TextView) detailDialog.findViewById(R.id.tv_machine_info);
        detailRecyclerView = (RecyclerView) detailDialog.findViewById(R.id.rv_detail_machine_list);
        tabLayout = (OrderTabLayout) detailDialog.findViewById(R.id.tab_deliver_recycle_detail_machine_list);
        gradeInfoView = (TextView) detailDialog.findViewById(R.id.tv_machine_grade_info);
        cancelDeliverDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_cancel_deliver_tip))
                .setGravity(Gravity.CENTER)
                .setContentWidth((ScreenUtils.getAppScreenWidth()))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onCancelDialogClick)
                .create();
    }

    /**
     * Seeds every working, saved and preset date with today, fills the three wheels for today and
     * attaches listeners that keep the wheels and the active tab's text in step.
     */
    private void initTimeWheels() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int iYear = calendar.get(Calendar.YEAR);
        int iMonth = calendar.get(Calendar.MONTH);// 0-11 所以1加一下
        int iDay = calendar.get(Calendar.DAY_OF_MONTH);

        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelDay.setCyclic(false);

        // 初始化时间
        endDay = iDay;
        startDay = iDay;
        savedEndDay = iDay;
        savedStartDay = iDay;
        endMonth = iMonth + 1;
        startMonth = iMonth + 1;
        savedEndMonth = iMonth + 1;
        savedStartMonth = iMonth + 1;
        endYear = iYear;
        startYear = iYear;
        savedEndYear = iYear;
        savedStartYear = iYear;
        //滚轮的初始时间
        tvEndTimeDay.setText(iYear + "-" + (String.valueOf(endMonth).length() == 1 ? "0" + endMonth : endMonth) + "-" + (String.valueOf(endDay).length() == 1 ? "0" + endDay : endDay));
        tvStartTimeDay.setText(iYear + "-" + (String.valueOf(startMonth).length() == 1 ? "0" + startMonth : startMonth) + "-" + (String.valueOf(startDay).length() == 1 ? "0" + startDay : startDay));

        // 大小月判断
        final List<String> list_big = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
        final List<String> list_little = Arrays.asList("4", "6", "9", "11");
        selectedYear = iYear;
        // Kept for resetTimeFilter; unlike the other date fields, presetMonth stays zero-based.
        presetYear = iYear;
        presetMonth = iMonth;
        presetDay = iDay;

        // 设置初始值
        // 年
        wheelYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        wheelYear.setCurrentItem(iYear - minYear);
        // 月
        if (minYear == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
            wheelMonth.setCurrentItem(iMonth + 1 - minMonth);
        } else if (iYear == minYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
            wheelMonth.setCurrentItem(iMonth + 1 - minMonth);
        } else if (iYear == maxYear) {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
            wheelMonth.setCurrentItem(iMonth + 1 - 1);
        } else {
            wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
            wheelMonth.setCurrentItem(iMonth + 1 - 1);
        }

        // Each branch sizes the day wheel to the month's length, 31, 30, 29 or 28, and places
        // today at index day − 1, since minDay is 1.
        if (minYear == maxYear && minMonth == maxMonth) {
            // 日
            if (list_big.contains(String.valueOf((iMonth + 1)))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else if (list_little.contains(String.valueOf((iMonth + 1)))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
            } else {
                // 闰年
                if ((iYear % 4 == 0 && iYear % 100 != 0) || iYear % 400 == 0) {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                } else {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                }
            }
            wheelDay.setCurrentItem(iDay - minDay);
        } else if (iYear == minYear && (iMonth + 1) == minMonth) {
            // 日
            if (list_big.contains(String.valueOf((iMonth + 1)))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 31));
            } else if (list_little.contains(String.valueOf((iMonth + 1)))) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, 30));
            } else {
                // 闰年
                if ((iYear % 4 == 0 && iYear % 100 != 0) || iYear % 400 == 0) {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 29));
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(minDay, 28));
                }
            }
            wheelDay.setCurrentItem(iDay - minDay);
        } else if (iYear == maxYear && (iMonth + 1) == maxMonth) {
            // 日
            if (list_big.contains(String.valueOf((iMonth + 1)))) {
                if (maxDay > 31) {
                    maxDay = 31;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else if (list_little.contains(String.valueOf((iMonth + 1)))) {
                if (maxDay > 30) {
                    maxDay = 30;
                }
                wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
            } else {
                // 闰年
                if ((iYear % 4 == 0 && iYear % 100 != 0) || iYear % 400 == 0) {
                    if (maxDay > 29) {
                        maxDay = 29;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                } else {
                    if (maxDay > 28) {
                        maxDay = 28;
                    }
                    wheelDay.setAdapter(new NumericWheelAdapter(1, maxDay));
                }
            }
            wheelDay.setCurrentItem(iDay - 1);
        } else {
            // 日
            if (list_big.contains(String.valueOf((iMonth + 1)))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (list_little.contains(String.valueOf((iMonth + 1)))) {
                wheelDay.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                // 闰年
                if ((iYear % 4 == 0 && iYear % 100 != 0) || iYear % 400 == 0) {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    wheelDay.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            wheelDay.setCurrentItem(iDay - 1);
        }
        // Turns the year index back into a year, rebuilds the month wheel for that year, resizes
        // the day wheel through updateDayWheel, then writes the result to the active tab.
        OnItemSelectedListener OnWheelItemSelectedListenerYear = index -> {
            int cyear = index + minYear;
            selectedYear = cyear;
            int month_num = wheelMonth.getCurrentItem();
            if (minYear == maxYear) {
                wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
                // The old month index may be past the end of the rebuilt wheel; it is clamped to
                // the last index so the wheel never points outside its adapter.
                if (month_num > wheelMonth.getAdapter().getItemsCount() - 1) {
                    month_num = wheelMonth.getAdapter().getItemsCount() - 1;
                    wheelMonth.setCurrentItem(month_num);
                }

                int cmonth = month_num + minMonth;
                if (minMonth == maxMonth) {
                    int day_num = minDay;
                    updateDayWheel(cyear, cmonth, day_num, maxDay, list_big, list_little);
                } else if (cmonth == minMonth) {
                    updateDayWheel(cyear, cmonth, minDay, 31, list_big, list_little);
                } else {
                    if (cmonth == maxMonth) {
                        updateDayWheel(cyear, cmonth, 1, maxDay, list_big, list_little);
                    } else {
                        updateDayWheel(cyear, cmonth, 1, 31, list_big, list_little);
                    }
                }
            } else {
                if (cyear == minYear) {
                    wheelMonth.setAdapter(new NumericWheelAdapter(minMonth, 12));
                    if (month_num > wheelMonth.getAdapter().getItemsCount() - 1) {
                        month_num = wheelMonth.getAdapter().getItemsCount() - 1;
                        wheelMonth.setCurrentItem(month_num);
                    }

                    int cmonth = month_num + minMonth;
                    if (cmonth == minMonth) {
                        updateDayWheel(cyear, cmonth, minDay, 31, list_big, list_little);
                    } else {
                        updateDayWheel(cyear, cmonth, 1, 31, list_big, list_little);
                    }
                } else if (cyear == maxYear) {
                    wheelMonth.setAdapter(new NumericWheelAdapter(1, maxMonth));
                    if (month_num > wheelMonth.getAdapter().getItemsCount() - 1) {
                        month_num = wheelMonth.getAdapter().getItemsCount() - 1;
                        wheelMonth.setCurrentItem(month_num);
                    }

                    int cmonth = month_num + 1;
                    if (cmonth == maxMonth) {
                        updateDayWheel(cyear, cmonth, 1, maxDay, list_big, list_little);
                    } else {
                        updateDayWheel(cyear, cmonth, 1, 31, list_big, list_little);
                    }
                } else {
                    // Years strictly between minYear and maxYear always get 1–12, and the day
                    // wheel follows the current month index + 1.
                    wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
                    updateDayWheel(cyear, wheelMonth.getCurrentItem() + 1, 1, 31, list_big, list_little);
                }
            }
            syncTimeFilterFromWheels();
        };
        // Month index + 1 gives the month; in the first two branches the extra shift is minMonth −
        // 1, which is 0 while minMonth is 1.
        OnItemSelectedListener OnWheelItemSelectedListenerMonth = index -> {
            int cmonth = index + 1;
            if (minYear == maxYear) {
                cmonth = cmonth + minMonth - 1;
                if (minMonth == maxMonth) {
                    updateDayWheel(selectedYear, cmonth, minDay, maxDay, list_big, list_little);
                } else if (cmonth == minMonth) {
                    updateDayWheel(selectedYear, cmonth, minDay, 31, list_big, list_little);
                } else {
                    if (cmonth == maxMonth) {
                        updateDayWheel(selectedYear, cmonth, 1, maxDay, list_big, list_little);
                    } else {
                        updateDayWheel(selectedYear, cmonth, 1, 31, list_big, list_little);
                    }
                }
            } else if (selectedYear == minYear) {
                cmonth = cmonth + minMonth - 1;
                if (cmonth == minMonth) {
                    updateDayWheel(selectedYear, cmonth, minDay, 31, list_big, list_little);
                } else {
                    updateDayWheel(selectedYear, cmonth, 1, 31, list_big, list_little);
                }
            } else if (selectedYear == maxYear) {
                if (cmonth == maxMonth) {
                    updateDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, maxDay, list_big, list_little);
                } else {
                    updateDayWheel(selectedYear, wheelMonth.getCurrentItem() + 1, 1, 31, list_big, list_little);
                }
            } else {
                updateDayWheel(selectedYear, cmonth, 1, 31, list_big, list_little);
            }
            syncTimeFilterFromWheels();
        };
        // Changing only the day needs no resizing, just a sync to the active tab.
        OnItemSelectedListener OnWheelItemSelectedListenerDay = index -> {
            syncTimeFilterFromWheels();
        };
        wheelYear.setOnItemSelectedListener(OnWheelItemSelectedListenerYear);
        wheelMonth.setOnItemSelectedListener(OnWheelItemSelectedListenerMonth);
        wheelDay.setOnItemSelectedListener(OnWheelItemSelectedListenerDay);
        wheelYear.setLabel("年");
        wheelMonth.setLabel("月");
        wheelDay.setLabel("日");
        wheelYear.isCenterLabel(Boolean.FALSE);
        wheelMonth.isCenterLabel(Boolean.FALSE);
        wheelDay.isCenterLabel(Boolean.FALSE);
    }

    /**
     * Last confirmed range; restored by restoreSavedTime when the panel reopens, so unconfirmed
     * wheel edits are dropped.
     */
    private int savedStartYear;
    private int savedEndYear;
    private int savedStartMonth;
    private int savedEndMonth;
    private int savedStartDay;
    private int savedEndDay;

    // 提取公共日期更新逻辑
    private void updateDayWheel(int year, int month, int minDay, int maxDay, List<String> list_big, List<String> list_little) {
        int day_num = wheelDay.getCurrentItem();
        if (list_big.contains(String.valueOf(month))) {
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay > 31 ? 31 : maxDay));
        } else if (list_little.contains(String.valueOf(month))) {
            wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay > 30 ? 30 : maxDay));
        } else {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay > 29 ? 29 : maxDay));
            } else {
                wheelDay.setAdapter(new NumericWheelAdapter(minDay, maxDay > 28 ? 28 : maxDay));
            }
        }
        // The index is only moved when it falls past the new end; otherwise the same day number
        // stays selected.
        if (day_num > wheelDay.getAdapter().getItemsCount() - 1) {
            day_num = wheelDay.getAdapter().getItemsCount() - 1;
            wheelDay.setCurrentItem(day_num);
        }
    }

    /**
     * Opening with a filter in use selects the start tab, reloads the confirmed dates and
     * repositions the wheels; closing only hides the panel, leaving working dates as they are but
     * the saved ones untouched.
     */
    private void toggleTimeFilter() {
        if (!timeFilterVisibleFlag) {
            llTimeFilter.setVisibility(View.VISIBLE);
            timeFilterVisibleFlag = true;
            if (timeFilterApplied) {
                startTimeSelected = true;
                restoreSavedTime();
                updateTimeTabs(); // 需要初始化选择器的位置和数据

            }
        } else {
            llTimeFilter.setVisibility(View.GONE);
            timeFilterVisibleFlag = false;
        }
    }


    // 在滚轮更新时同步到TextView
    private void syncTimeFilterFromWheels() {
        if (startTimeSelected) {
            startYear = wheelYear.getCurrentItem() + minYear;
            startMonth = wheelMonth.getCurrentItem() + minMonth;
            startDay = wheelDay.getCurrentItem() + minDay;
            tvStartTimeDay.setText(startYear + "-" +
                    (String.valueOf(startMonth).length() == 1 ? "0" + startMonth : startMonth) + "-" +
                    (String.valueOf(startDay).length() == 1 ? "0" + startDay : startDay));
        } else {
            endYear = wheelYear.getCurrentItem() + minYear;
            endMonth = wheelMonth.getCurrentItem() + minMonth;
            endDay = wheelDay.getCurrentItem() + minDay;
            tvEndTimeDay.setText(endYear + "-" +
                    (String.valueOf(endMonth).length() == 1 ? "0" + endMonth : endMonth) + "-" +
                    (String.valueOf(endDay).length() == 1 ? "0" + endDay : endDay));
        }
        LogUtils.d("选择的日期为day----->start:" + startYear + ":" + startMonth + ":" + startDay +
                "     end:" + endYear + ":" + endMonth + ":" + endDay);
    }


    /**
     * Both the search key and the text watcher feed keywords through this subject, so the debounce
     * in initData handles every request.
     */
    private void emitSearch(String input) {
        searchSubject.onNext(input);

    }

    /**
     * Sent with each load; an empty string means no keyword.
     */
    String searchKeyword = "";
    /**
     * Pull-to-refresh goes back to page 1 and load-more increments pageNo before requesting, so
     * showRecycleRecords can tell replace from append; the adapter is attached to the list later,
     * in showRecycleRecords.
     */
    private void initAdapter() {
        rvRecordList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try { //try catch主要是解决：java.lang.IndexOutOfBoundsException
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        recordAdapter = new MachineDeliverRecycleRecordAdapter(R.layout.item_machine_deliver_recycle, records);
        recordAdapter.setOnItemClickListener(this::onRecordClick);
        srlRecordList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadRecords();
            }

            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadRecords();
            }
        });
    }

    @OnClick({R.id.tv_machine_deliver_record_deliver, R.id.tv_machine_deliver_record_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_deliver_record_deliver:
                switchRecordType(0);
                break;
            case R.id.tv_machine_deliver_record_receive:
                switchRecordType(1);
                break;
            default:
        }
    }

    /**
     * Sets the role, restyles the two tabs and their underlines, tells the adapter which role it
     * shows and reloads from page 1; any type other than 0 or 1 changes no tab styling.
     */
    private void switchRecordType(int type) {
        this.recordType = type;
        if (type == 0) {
            tvMachineDeliverRecordReceive.setTextColor(Color.parseColor("#C0C0C4"));
            tvMachineDeliverRecordDeliver.setTextColor(Color.parseColor("#36D25D"));
            viewMachineDeliverRecordDeliver.setVisibility(View.VISIBLE);
            viewMachineDeliverRecordReceive.setVisibility(View.GONE);
        } else if (type == 1) {
            tvMachineDeliverRecordReceive.setTextColor(Color.parseColor("#36D25D"));
            tvMachineDeliverRecordDeliver.setTextColor(Color.parseColor("#C0C0C4"));
            viewMachineDeliverRecordDeliver.setVisibility(View.GONE);
            viewMachineDeliverRecordReceive.setVisibility(View.VISIBLE);
        }

        pageNo = 1;
        recordAdapter.setRole(recordType);
        loadRecords();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; loadRecords and the click handlers depend on it.
        DaggerMachineDeliverRecycleRecordComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // The intent must carry extras, since getExtras() is dereferenced directly.
        productName = getIntent().getExtras().getString("productName");
        productId = getIntent().getExtras().getInt("productId");
        // Defaults to the deliver tab (0) when the extra is absent.
        recordType = getIntent().getIntExtra("recordType", 0);
        this.setTitle("下发记录");
        initDetailDialog();
        initAdapter();
        initDetailRecycler();
        switchRecordType(recordType);
        loadRecords();
        initTimeWheels();

        // Each keyword resets to page 1 and reloads; the "empty" marker becomes an empty keyword,
        // which clears the search.
        DisposableObserver<String> observer = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (MachineDeliverRecycleRecordActivity.this.mPresenter != null) {
                    pageNo = 1;
                    searchKeyword = !s.equals("empty") ? s : "";
                    loadRecords();
                }
            }
            @Override
            public void onError(Throwable e) {  }
            @Override
            public void onComplete() {  }
        };
        searchSubject = PublishSubject.create();
        // debounce passes a keyword only after 1000 ms without a newer one, filter drops empty
        // strings, switchMap runs searchRequest on the io scheduler and drops an older pending
        // result once a newer keyword arrives, and results return to the main thread for UI work.
        // Typing abcd quickly and pausing yields one emission, abcd.
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(MachineDeliverRecycleRecordActivity::isNotEmpty)
                .switchMap(this::searchRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);
        // 设置输入框过滤器
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        // With Android's default UTF-8, abc is 3 bytes and is refused, abcd is 4 and passes, and
        // two Chinese characters are 6 bytes; spaces are removed before counting.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 1. 获取编辑框里面的文字
                if (etSearch.getText().toString().trim().replace(" ","").getBytes().length < 4) {
                    showMessage("请输入两位汉字或四位字母以上搜索");
                    return true;
                }
                //2. 发送搜索关键词
                emitSearch(etSearch.getText().toString().trim());
                // 隐藏输入法
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return false;
        });

        // 监听输入框内容变化
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {  }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {  }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends the marker "empty" because a real empty string would be
                // dropped by isNotEmpty before reaching the observer.
                if (s.length() == 0) {
                    // 清空搜索关键词
                    searchKeyword = "";
                    pageNo = 1;
                    emitSearch("empty");
                } else {
                    String input = etSearch.getText().toString().trim().replaceAll(" ", "");
                    // Rewriting the text to strip newlines and spaces fires afterTextChanged again
                    // with the cleaned value; the cursor is moved to the end.
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        input = s.toString().replace("\n", "").replace(" ", "");
                        etSearch.setText(input);
                        etSearch.setSelection(input.length());
                    }

                    // Non-empty input under 4 bytes sends nothing, so the previous keyword stays
                    // in effect.
                    if (input.getBytes().length >= 4) {
                        emitSearch(etSearch.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Filter step after the debounce; only "" is dropped here.
     */
    private static boolean isNotEmpty(String inputText) throws Exception {
        return inputText.length() > 0;
    }
    /**
     * Wraps one keyword as an Observable subscribed on the io scheduler; switchMap subscribes to
     * it in place of the previous one.
     */
    private Observable<String> searchRequest(String inputText) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> simulateSearch(inputText, emitter))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Waits a random 100–599 ms, since Math.random() * 500 truncates to 0–499, then emits the
     * keyword unchanged and completes.
     */
    private static void simulateSearch(String inputText, ObservableEmitter<String> emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + inputText);
        try {
            Thread.sleep((long) (Math.random() * 500) + 100);
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + inputText);
        emitter.onNext(inputText);
        emitter.onComplete();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_deliver_recycle_record;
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
     * Shows the message through ToastUtils and again through the base class.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void showRecycleCount(int count) {
        tvTotalMachine.setText("共计" + count + "台");
    }

    /**
     * Stops both refresh and load-more spinners and re-enables the no-more-data state before
     * deciding. An empty response clears rows only on page 1 and shows the empty view; a non-empty
     * one replaces on page 1 or appends otherwise. Fewer than 10 rows marks the end, so page 2
     * with 7 rows appends them and stops further load-more.
     */
    @Override
    public void showRecycleRecords(List<MachineDeliverRecycleRecordListBean> records) {
        srlRecordList.finishLoadMore();
        srlRecordList.finishRefresh();
        srlRecordList.setNoMoreData(false);
        // Also taken when rows arrive for a later page while the list holds nothing, so those rows
        // are not added.
        if (records == null || records.size() == 0 || (this.records.size() == 0 && pageNo != 1)) {
            if (pageNo == 1) this.records.clear();
            recordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            // The adapter is attached on the first response rather than in initAdapter.
            if (rvRecordList.getAdapter() == null) rvRecordList.setAdapter(recordAdapter);
            if (records != null && records.size() < 10) srlRecordList.finishLoadMoreWithNoMoreData();
            recordAdapter.notifyDataSetChanged();
            return;
        } else {
            if (rvRecordList.getAdapter() == null) rvRecordList.setAdapter(recordAdapter);
            srlRecordList.setEnableLoadMore(true);
            if (records.size() < 10) srlRecordList.finishLoadMoreWithNoMoreData();
            if (pageNo == 1) this.records.clear();
            this.records.addAll(records);
            recordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancels any pending highlight clear and remembers the row. Status 0 on the deliver tab
     * highlights it, requests details and shows the cancel button; status 0 on the receive tab
     * opens MachineReceiveActivity with the record id; status 2 requests details without the
     * cancel button; status 1 does nothing here. The grade remark is updated for every status.
     */
    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        handler.removeCallbacks(refreshRunnable);
        selectedPosition = position;
        MachineDeliverRecycleRecordListBean bean = records.get(position);
        switch (bean.getStatus()) {
            case 0:
                recordAdapter.selectPosition(position);
                if (recordType == 0) {
                    mPresenter.loadDetailList(productId, bean.getId());
                    if (recordType == 0) {
                        userInfoView.setText("接收伙伴: " + bean.getRecRealname() + "(" + bean.getRecReferKey() + ")");
                    } else {
                        userInfoView.setText("下发伙伴: " + bean.getSendRealname() + "(" + bean.getSendReferKey() + ")");
                    }
                    // Keeps the part of the create time before the first space.
                    timeView.setText(bean.getCreateTime().split(" ")[0]);
                    machineInfoView.setText("共计" + bean.getQuantity() + "台");
                    cancelDeliverView.setVisibility(View.VISIBLE);
                } else {
                    int machineReceiveId = bean.getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("machineReceiveId", machineReceiveId);
                    ActivityNavigator.startCheckedWithExtras(MachineReceiveActivity.class, bundle);
                }
                break;
            case 1:

                break;
            case 2:
                recordAdapter.selectPosition(position);
                mPresenter.loadDetailList(productId, bean.getId());
                if (recordType == 0) {
                    userInfoView.setText("接收伙伴: " + bean.getRecRealname() + "(" + bean.getRecReferKey() + ")");
                } else {
                    userInfoView.setText("下发伙伴: " + bean.getSendRealname() + "(" + bean.getSendReferKey() + ")");
                }
                timeView.setText(bean.getCreateTime().split(" ")[0]);
                machineInfoView.setText("共计" + bean.getQuantity() + "台");
                cancelDeliverView.setVisibility(View.GONE);
                break;
        }
        // The remark line is hidden when empty, so the dialog layout closes up.
        if (TextUtils.isEmpty(bean.getIncomeGradeRemark())) {
            gradeInfoView.setVisibility(View.GONE);
        } else {
            gradeInfoView.setVisibility(View.VISIBLE);
            gradeInfoView.setText(bean.getIncomeGradeRemark());
        }
    }

    /**
     * Rebuilds the tabs as 全部 plus one per product, collects every serial number for the first tab
     * and shows the dialog if not already open. Example: products with 3 and 2 serials give tabs
     * 全部, A and B; choosing B shows 共计5台(当前业务线共计2台). details must be non-null for the loop.
     */
    @Override
    public void showRecycleDetails(List<MachineDeliverRecyleRecordDetailListBean> details) {
        tabLayout.removeAllTabs();
        // Old tabs and listener are removed first so a second record's details do not add to the
        // first one's tabs.
        tabLayout.clearSelectListener();
        List<String> allMachineSns = new ArrayList<>();
        List<String> productNames = new ArrayList<>();
        productNames.add("全部");
        for (MachineDeliverRecyleRecordDetailListBean detail : details) {
            allMachineSns.addAll(detail.getMachineSnsList());
            productNames.add(detail.getProductName());
        }
        tabLayout.setProductTitle(productNames);
        detailAdapter = new DeliverRecordListDetailMachineListAdapter(R.layout.item_deliver_recyle_machine_list, detailMachineSns);
        detailRecyclerView.setAdapter(detailAdapter);
        tabLayout.setOnSelectListener((position) -> {
            if (position == 0) {
                detailAdapter.setNewInstance(allMachineSns);
                machineInfoView.setText("共计" + allMachineSns.size() + "台");
            } else {
                // Tab position p maps to details.get(p − 1), because position 0 is the 全部 tab.
                detailAdapter.setNewInstance(details.get(position - 1).getMachineSnsList());
                machineInfoView.setText("共计" + allMachineSns.size() + "台(当前业务线共计" + details.get(position - 1).getMachineSnsList().size() + "台)");
            }
            detailAdapter.notifyDataSetChanged();
        });
        // Fills the backing list in place so the first display shows all serials before any tab is
        // chosen.
        detailMachineSns.clear();
        detailMachineSns.addAll(allMachineSns);
        detailAdapter.notifyDataSetChanged();
        if (detailDialog != null && !detailDialog.isShowing()) detailDialog.show();
    }

    /**
     * Runs when the detail dialog is dismissed: schedules the highlight clear in 500 ms and, if
     * cancel was tapped, opens the cancel tip and resets the request flag.
     */
    private void onDetailDialogShown(DialogPlus dialog) {
        handler.postDelayed(refreshRunnable, 500);
        if (cancelAsked && cancelDeliverDialog != null) {
            cancelAsked = false;
            cancelDeliverDialog.show();
        }
    }

    private void onDetailDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.iv_detail_close) {
            dialog.dismiss();
        }
        if (id == R.id.tv_cancel_deliver) {
            // one DialogPlus shows at a time: the cancel tip opens once the detail is gone
            cancelAsked = true;
            dialog.dismiss();
        }
    }

    /**
     * Any click dismisses the tip; only the yes button sends the request, using the record id and
     * position saved by onRecordClick.
     */
    private void onCancelDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        dialog.dismiss();
        if (id == R.id.yes) {
            mPresenter.loadRecycleDetail(records.get(selectedPosition).getId(), selectedPosition);
        }
    }


    /**
     * Stops both spinners on a network error event, so the refresh layout does not stay in its
     * loading state.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean netError) {
        srlRecordList.finishLoadMore();
        srlRecordList.finishRefresh();
    }

    /**
     * Marks the row with status 1, which onRecordClick ignores, and redraws the list.
     */
    @Override
    public void showRecycleStatus(int position) {
        records.get(position).setStatus(1);
        recordAdapter.notifyDataSetChanged();
    }


    /**
     * The select row and the shadow toggle the panel; either tab switches the wheels to that date
     * and turns the filter on; reset returns both dates to today and drops the range; confirm
     * validates and applies.
     */
    @OnClick({R.id.ll_select, R.id.rl_start_time, R.id.rl_end_time, R.id.tv_time_reset, R.id.tv_time_confirm,  R.id.view_time_filter_shadow})
    public void onFilterViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
            case R.id.view_time_filter_shadow:
                toggleTimeFilter();
                break;
            case R.id.rl_start_time:
                timeFilterApplied = true;
                startTimeSelected = true;
                updateTimeTabs();
                break;
            case R.id.rl_end_time:
                timeFilterApplied = true;
                startTimeSelected = false;
                updateTimeTabs();
                break;
            case R.id.tv_time_reset:
                resetTimeFilter();
                timeFilterApplied = false;
                updateTimeTabs();
                applyTimeFilter();
                break;
            case R.id.tv_time_confirm:
                timeFilterApplied = true;
                confirmTimeFilter();
                break;

        }
    }

    // 恢复已保存的时间
    void restoreSavedTime() {
        tvEndTimeDay.setText(savedEndYear + "-" + (String.valueOf(savedEndMonth).length() == 1 ? "0" + savedEndMonth : savedEndMonth) + "-" + (String.valueOf(savedEndDay).length() == 1 ? "0" + savedEndDay : savedEndDay));
        tvStartTimeDay.setText(savedStartYear + "-" + (String.valueOf(savedStartMonth).length() == 1 ? "0" + savedStartMonth : savedStartMonth) + "-" + (String.valueOf(savedStartDay).length() == 1 ? "0" + savedStartDay : savedStartDay));
        startDay = savedStartDay;
        startYear = savedStartYear;
        startMonth = savedStartMonth;
        endDay = savedEndDay;
        endMonth = savedEndMonth;
        endYear = savedEndYear;
    }


    /**
     * Today's date from initTimeWheels, used by resetTimeFilter; presetMonth is zero-based.
     */
    private int presetYear;
    private int presetMonth;
    private int presetDay;

    // 重置方法
    void resetTimeFilter() {
        int iYear = presetYear;
        int iMonth = presetMonth;
        int iDay = presetDay;

        // 重置滚轮位置
        wheelYear.setCurrentItem(iYear - minYear);
        // presetMonth is zero-based and minMonth is 1, so the index comes out as month − 1, the
        // same as everywhere else.
        wheelMonth.setCurrentItem(iMonth - minMonth + 1);
        wheelDay.setCurrentItem(iDay - minDay);

        // 重置时间数据
        endDay = iDay;
        startDay = iDay;
        savedEndDay = iDay;
        savedStartDay = iDay;
        endMonth = iMonth + 1;
        startMonth = iMonth + 1;
        savedEndMonth = iMonth + 1;
        savedStartMonth = iMonth + 1;
        endYear = iYear;
        startYear = iYear;
        savedEndYear = iYear;
        savedStartYear = iYear;

        // 重置显示文本
        tvEndTimeDay.setText(iYear + "-" + (String.valueOf(iMonth + 1).length() == 1 ? "0" + (iMonth + 1) : (iMonth + 1)) + "-" +
                (String.valueOf(iDay).length() == 1 ? "0" + iDay : iDay));
        tvStartTimeDay.setText(iYear + "-" + (String.valueOf(iMonth + 1).length() == 1 ? "0" + (iMonth + 1) : (iMonth + 1)) + "-" +
                (String.valueOf(iDay).length() == 1 ? "0" + iDay : iDay));

        // 切换时间筛选面板的显示
        toggleTimeFilter();
    }


    private void confirmTimeFilter() {
        // Zero-padded yyyy-MM-dd strings sort the same way as dates, so comparing text is enough;
        // equal dates pass, allowing a one-day range.
        if (tvStartTimeDay.getText().toString().compareTo(tvEndTimeDay.getText().toString()) > 0) {
            showMessage("截止时间必须大于起始时间");
            return;
        }
        // Only confirmed dates become the saved range that the panel restores on reopening.
        savedStartYear = startYear;
        savedStartMonth = startMonth;
        savedStartDay = startDay;
        savedEndYear = endYear;
        savedEndMonth = endMonth;
        savedEndDay = endDay;

        startTimeFilter = tvStartTimeDay.getText().toString();
        endTimeFilter = tvEndTimeDay.getText().toString();

        applyTimeFilter();
    }

    /**
     * Indexes are value − minimum, for example month 3 at index 2; nothing moves until a filter
     * has been used.
     */
    void restoreWheelPositions() {
        if (timeFilterApplied) {
            if (startTimeSelected) {
                wheelYear.setCurrentItem(startYear - minYear);
                wheelMonth.setCurrentItem(startMonth - minMonth);
                wheelDay.setCurrentItem(startDay - minDay);

            } else {
                wheelYear.setCurrentItem(endYear - minYear);
                wheelMonth.setCurrentItem(endMonth - minMonth);
                wheelDay.setCurrentItem(endDay - minDay);

            }
        }
    }
}
