/*
 * Connects the wallet income list layout to its activity: the constructor looks up every required
 * view in source, casts it and stores it in the matching activity field. For the eight clickable
 * views it also keeps a private reference and installs a debouncing listener that forwards to the
 * activity's single onViewClicked handler. unbind reverses this by nulling every activity field
 * and removing each listener. target serves as a one-time flag: unbind clears it, and a second
 * call finds null and throws IllegalStateException. An id missing from source, or a view of the
 * wrong type, stops the constructor with an exception.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletIncomeListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; it stays non-null from construction until unbind,
     * which is how a repeated unbind is detected.
     */
    private WalletIncomeListActivity target;

    /**
     * This and the seven View fields below keep the clickable views apart from the activity's
     * fields, so unbind can still reach them to remove listeners after those fields have been
     * nulled.
     */
    private View incomeTabView;

    private View businessTabView;

    private View startTimeView;

    private View endTimeView;

    private View timeResetView;

    private View timeConfirmView;

    private View timeFilterShadowView;

    private View timeFilterTitleView;

    /**
     * Must run on the UI thread with source being an inflated hierarchy that contains every id
     * below. The quoted string passed with each lookup names the field, and for clickable views
     * also the method, and it appears in the exception message when that lookup fails.
     */
    @UiThread
    public WalletIncomeListActivity_ViewBinding(final WalletIncomeListActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, carrying it from lookup through cast to listener setup
        // before the next clickable view overwrites it.
        View view;
        target.srlWalletIncomeList = Utils.findRequiredViewAsType(source, R.id.srl_wallet_income_list, "field 'srlWalletIncomeList'", SmartRefreshLayout.class);
        target.rvWalletIncomeList = Utils.findRequiredViewAsType(source, R.id.rv_wallet_income_list, "field 'rvWalletIncomeList'", RecyclerView.class);
        target.ivWalletIncomeListBusiness = Utils.findRequiredViewAsType(source, R.id.iv_wallet_income_list_business, "field 'ivWalletIncomeListBusiness'", ImageView.class);
        target.ivWalletIncomeListIncome = Utils.findRequiredViewAsType(source, R.id.iv_wallet_income_list_income, "field 'ivWalletIncomeListIncome'", ImageView.class);
        // Clickable views are looked up uncast and then cast in a separate step, so the plain View
        // can be kept in a private field for unbind.
        view = Utils.findRequiredView(source, R.id.ll_wallet_income_list_income, "field 'llWalletIncomeListIncome' and method 'onViewClicked'");
        target.llWalletIncomeListIncome = Utils.castView(view, R.id.ll_wallet_income_list_income, "field 'llWalletIncomeListIncome'", LinearLayout.class);
        incomeTabView = view;
        // DebouncingOnClickListener drops taps that arrive in rapid succession, so one tap gives
        // one onViewClicked call; all eight listeners call the same handler, and v tells it which
        // view was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet_income_list_business, "field 'llWalletIncomeListBusiness' and method 'onViewClicked'");
        target.llWalletIncomeListBusiness = Utils.castView(view, R.id.ll_wallet_income_list_business, "field 'llWalletIncomeListBusiness'", LinearLayout.class);
        businessTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWalletIncomeListIncome = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_income, "field 'tvWalletIncomeListIncome'", TextView.class);
        target.tvWalletIncomeListBusiness = Utils.findRequiredViewAsType(source, R.id.tv_wallet_income_list_business, "field 'tvWalletIncomeListBusiness'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.tvIncomeListTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_list_total, "field 'tvIncomeListTotal'", TextView.class);
        target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
        target.tvStartTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
        target.tvStartTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
        target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        startTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
        target.tvEndTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
        target.tvEndTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Year, month and day wheels are bound as fields only; no listener is attached to them
        // here, so unbind has nothing to remove for them.
        target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
        target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
        target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
        target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_time_reset, "field 'tvTimeReset' and method 'onViewClicked'");
        target.tvTimeReset = Utils.castView(view, R.id.tv_time_reset, "field 'tvTimeReset'", TextView.class);
        timeResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_confirm, "field 'tvTimeConfirm' and method 'onViewClicked'");
        target.tvTimeConfirm = Utils.castView(view, R.id.tv_time_confirm, "field 'tvTimeConfirm'", TextView.class);
        timeConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shadow's field is typed as a plain View, so no castView step is needed, yet it still
        // gets the same forwarding listener as the other clickable views.
        view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "field 'viewTimeFilterShadow' and method 'onViewClicked'");
        target.viewTimeFilterShadow = view;
        timeFilterShadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llTimeFilter is bound between two clickable views but is itself only a field, with no
        // listener attached.
        target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle' and method 'onViewClicked'");
        target.tvTimeFilterTitle = Utils.castView(view, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
        timeFilterTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the fields below can still be
        // nulled while any later call sees null and throws.
        WalletIncomeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is cleared here, 27 in all; a field added to the
        // constructor has to be added here too, or the activity keeps holding that view after
        // unbind.
        target.srlWalletIncomeList = null;
        target.rvWalletIncomeList = null;
        target.ivWalletIncomeListBusiness = null;
        target.ivWalletIncomeListIncome = null;
        target.llWalletIncomeListIncome = null;
        target.llWalletIncomeListBusiness = null;
        target.tvWalletIncomeListIncome = null;
        target.tvWalletIncomeListBusiness = null;
        target.etSearch = null;
        target.tvIncomeListTotal = null;
        target.tvStartTimeTitle = null;
        target.tvStartTimeDay = null;
        target.tvStartTimeSecond = null;
        target.rlStartTime = null;
        target.tvEndTimeTitle = null;
        target.tvEndTimeDay = null;
        target.tvEndTimeSecond = null;
        target.rlEndTime = null;
        target.wheelYear = null;
        target.wheelMonth = null;
        target.wheelDay = null;
        target.llTimeContainer = null;
        target.tvTimeReset = null;
        target.tvTimeConfirm = null;
        target.viewTimeFilterShadow = null;
        target.llTimeFilter = null;
        target.tvTimeFilterTitle = null;

        // Listeners are removed through the private copies because the activity fields are already
        // null; each anonymous listener captures the activity, so leaving one attached would keep
        // the activity reachable from its view.
        incomeTabView.setOnClickListener(null);
        incomeTabView = null;
        businessTabView.setOnClickListener(null);
        businessTabView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        timeResetView.setOnClickListener(null);
        timeResetView = null;
        timeConfirmView.setOnClickListener(null);
        timeConfirmView = null;
        timeFilterShadowView.setOnClickListener(null);
        timeFilterShadowView = null;
        timeFilterTitleView.setOnClickListener(null);
        timeFilterTitleView = null;
    }
}
