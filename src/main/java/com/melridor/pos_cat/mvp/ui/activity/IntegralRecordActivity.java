/*
 * Shows a paged list of points records and a header with the current balance and income and
 * spending totals. The list is filtered by record type, search text and an optional date range.
 * Every change to a filter, a pull-to-refresh or a load-more goes through load. load stores the
 * requested page before calling the presenter, and showRecords then reads that page to choose
 * between replacing the list and appending to it. The filter fields logType, startTime and endTime
 * are shared by all these paths, so each new request uses whatever was last chosen.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.IntegralRecordModule;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.IntegralRecordListBean;
import com.melridor.pos_cat.mvp.model.entity.IntegralRecordListExtBean;
import com.melridor.pos_cat.mvp.presenter.IntegralRecordPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.IntegralRecordListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import org.json.JSONException;
import org.json.JSONObject;


import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.component.AppComponent;
import app.di2.IntegralRecordComponentImpl;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Overrides showRecords, showRecordExtra and the message methods of IntegralRecordModule, which
 * receive results on this screen.
 */
public class IntegralRecordActivity extends MyBaseActivity<IntegralRecordPresenter> implements IntegralRecordModule {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_exchange_current_integral)
    TextView tvExchangeCurrentIntegral;

    @BindView(R.id.tv_integral_all_log)
    TextView tvIntegralAllLog;
    @BindView(R.id.iv_integral_all_log)
    ImageView ivIntegralAllLog;
    @BindView(R.id.fl_integral_all_log)
    FrameLayout flIntegralAllLog;
    @BindView(R.id.tv_integral_get_log)
    TextView tvIntegralGetLog;
    @BindView(R.id.iv_integral_get_log)
    ImageView ivIntegralGetLog;
    @BindView(R.id.fl_integral_get_Log)
    FrameLayout flIntegralGetLog;
    @BindView(R.id.tv_integral_use_log)
    TextView tvIntegralUseLog;
    @BindView(R.id.iv_integral_use_log)
    ImageView ivIntegralUseLog;
    @BindView(R.id.fl_integral_use_log)
    FrameLayout flIntegralUseLog;
    @BindView(R.id.rl_head_root)
    RelativeLayout rlHeadRoot;
    @BindView(R.id.tv_integral_log_detail)
    TextView tvIntegralLogDetail;
    @BindView(R.id.rv_integral_log)
    RecyclerView rvIntegralLog;
    @BindView(R.id.srl_integral_log)
    SmartRefreshLayout srlIntegralLog;
    @BindView(R.id.tv_start_time_title)
    TextView tvStartTimeTitle;
    @BindView(R.id.tv_start_time_day)
    TextView tvStartTimeDay;
    @BindView(R.id.tv_start_time_second)
    TextView tvStartTimeSecond;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_end_time_day)
    TextView tvEndTimeDay;
    @BindView(R.id.tv_end_time_second)
    TextView tvEndTimeSecond;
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
    @BindView(R.id.tv_time_reset)
    TextView tvTimeReset;
    @BindView(R.id.tv_time_confirm)
    TextView tvTimeConfirm;
    @BindView(R.id.view_time_filter_shadow)
    View viewTimeFilterShadow;
    @BindView(R.id.ll_time_filter)
    LinearLayout llTimeFilter;
    @BindView(R.id.tv_time_filter_title)
    TextView tvTimeFilterTitle;
    @BindView(R.id.et_search)
    ClearEditText etSearch;

    /** first year the wheels offer */
    private static final int FIRST_YEAR = 2018;

    /**
     * The adapter is given this same list instance, so showRecords changes it in place and then
     * notifies the adapter instead of passing a new list.
     */
    private final List<IntegralRecordListBean> records = new ArrayList<>();
    private IntegralRecordListAdapter adapter;
    /**
     * Holds the page last requested, not the page last received; showRecords relies on it being
     * set by load first.
     */
    private int pageNum = 1;
    /**
     * Also the end-of-data threshold: a returned page shorter than this turns off further
     * load-more.
     */
    private final int pageSize = 10;
    /** null every log, 0 points got, 1 points used */
    private Integer logType;
    /**
     * An empty string means no bound; reset restores both to empty, and confirm checks for
     * emptiness before comparing.
     */
    private String startTime = "";
    private String endTime = "";
    /** true while the wheels pick the start time, false for the end time */
    private boolean pickingStart = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the module to the built component, then injects into this
        // activity.
        IntegralRecordComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen.
        return R.layout.activity_integral_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("积分明细");
        adapter = new IntegralRecordListAdapter(R.layout.item_integral_record_list, records);
        rvIntegralLog.setLayoutManager(new LinearLayoutManager(this));
        rvIntegralLog.setAdapter(adapter);
        // A refresh always restarts at page 1; load-more asks for the page after the one last
        // requested.
        srlIntegralLog.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(pageNum + 1);
            }
        });
        // Only the keyboard's search action reloads page 1 with the current text; any other action
        // returns false so the editor handles it as usual.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this);
                load(1);
                return true;
            }
            return false;
        });
        Calendar now = Calendar.getInstance();
        // The year wheel runs from FIRST_YEAR to the current year, so index = year - FIRST_YEAR;
        // in 2024 the index is 6. Calendar.MONTH is zero-based, so it already equals the index on
        // the 1 to 12 month wheel. The day index is the day minus one.
        wheelYear.setAdapter(new NumericWheelAdapter(FIRST_YEAR, now.get(Calendar.YEAR)));
        wheelMonth.setAdapter(new NumericWheelAdapter(1, 12));
        wheelDay.setAdapter(new NumericWheelAdapter(1, 31));
        wheelYear.setCurrentItem(now.get(Calendar.YEAR) - FIRST_YEAR);
        wheelMonth.setCurrentItem(now.get(Calendar.MONTH));
        wheelDay.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        // The date panel starts hidden; selectType(null) highlights the all-records tab and issues
        // the first page request.
        llTimeFilter.setVisibility(View.GONE);
        selectType(null);
    }

    private void load(int page) {
        pageNum = page;
        // A null type is sent as -1, and a null search text as an empty string; the text is
        // trimmed so that stray spaces do not change the query.
        mPresenter.loadRecords(logType == null ? -1 : logType, null, page, pageSize,
                etSearch.getText() == null ? "" : etSearch.getText().toString().trim(), startTime, endTime);
    }

    private void selectType(Integer type) {
        logType = type;
        // Exactly one of the three tabs ends up selected; the null checks keep a null type from
        // being unboxed.
        tvIntegralAllLog.setSelected(type == null);
        tvIntegralGetLog.setSelected(type != null && type == 0);
        tvIntegralUseLog.setSelected(type != null && type == 1);
        load(1);
    }

    private String wheelTime() {
        // Turns wheel indices back into a date. For example, year 6, month 2 and day 14 give
        // 2024-03-15. The zero padding makes string order match date order, which the confirm
        // check depends on, and Locale.ROOT keeps the digits ASCII.
        return String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", FIRST_YEAR + wheelYear.getCurrentItem(),
                wheelMonth.getCurrentItem() + 1, wheelDay.getCurrentItem() + 1);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fl_integral_all_log) {
            selectType(null);
        } else if (id == R.id.fl_integral_get_Log) {
            selectType(0);
        } else if (id == R.id.fl_integral_use_log) {
            selectType(1);
        } else if (id == R.id.tv_time_filter_title) {
            llTimeFilter.setVisibility(llTimeFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.view_time_filter_shadow) {
            llTimeFilter.setVisibility(View.GONE);
        } else if (id == R.id.rl_start_time || id == R.id.rl_end_time) {
            // Records which bound the next confirm will write; the same wheels serve both bounds.
            pickingStart = id == R.id.rl_start_time;
            llTimeContainer.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_time_reset) {
            // Clears both bounds and their labels, closes the panel and reloads from page 1 with
            // no date filter.
            startTime = "";
            endTime = "";
            tvStartTimeDay.setText("");
            tvEndTimeDay.setText("");
            llTimeFilter.setVisibility(View.GONE);
            load(1);
        } else if (id == R.id.tv_time_confirm) {
            if (pickingStart) {
                startTime = wheelTime();
                tvStartTimeDay.setText(startTime);
            } else {
                endTime = wheelTime();
                tvEndTimeDay.setText(endTime);
            }
            // A plain string comparison works because both dates are zero-padded. For example, a
            // start of 2024-05-01 with an end of 2024-04-30 compares greater, so a message
            // appears, the panel stays open and nothing reloads. The value just picked stays
            // stored and shown until it is changed.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.compareTo(endTime) > 0) {
                showMessage("开始时间不能晚于结束时间");
                return;
            }
            llTimeFilter.setVisibility(View.GONE);
            load(1);
        }
    }

    @Override
    public void showRecords(List<IntegralRecordListBean> list) {
        // Stops both animations whichever one started the request, since the same callback serves
        // refresh and load-more.
        srlIntegralLog.finishRefresh();
        srlIntegralLog.finishLoadMore();
        // Page 1 replaces the list; any later page is appended after the existing records.
        if (pageNum == 1) {
            records.clear();
        }
        if (list != null) {
            records.addAll(list);
        }
        // A null result or a short page (for example 7 of 10) marks the end, so further load-more
        // is turned off until the next refresh resets it.
        if (list == null || list.size() < pageSize) {
            srlIntegralLog.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecordExtra(IntegralRecordListExtBean extra) {
        // A null extra leaves the header showing its previous values.
        if (extra == null) {
            return;
        }
        // Shows the current point balance, then a line with total income and total spending, each
        // passed through formatMoney.
        tvExchangeCurrentIntegral.setText(CommonFormatUtils.formatMoney(extra.getPoint()));
        tvIntegralLogDetail.setText("收入" + CommonFormatUtils.formatMoney(extra.getInPoint())
                + "  支出" + CommonFormatUtils.formatMoney(extra.getOutPoint()));
    }

    /**
     * Left empty, so no indicator appears apart from the refresh layout's own state.
     */
    @Override
    public void showLoading() {
    }

    /**
     * Left empty, to match showLoading.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Sends the message both to ToastUtils and to the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }
}
