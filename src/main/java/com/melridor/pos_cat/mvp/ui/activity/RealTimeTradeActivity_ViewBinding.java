/*
 * Connects the views of the real-time trade screen to fields of RealTimeTradeActivity and sends
 * clicks on twenty of them to that activity's single onViewClicked handler, using the ButterKnife
 * runtime helpers. The constructor looks up each view by resource id in the given source view,
 * checks its type, stores it on the activity, and for clickable views also keeps the view here and
 * attaches a debouncing listener. The binding and the activity share these view references until
 * unbind runs, which clears the activity fields and detaches every listener. The constructor must
 * come first; unbind may run only once afterwards.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the state needed to undo one binding: the target activity and the twenty clickable views
 * whose listeners it set. The activity fields alone are not enough for this, because unbind nulls
 * them before it detaches the listeners.
 */
public class RealTimeTradeActivity_ViewBinding implements Unbinder {
    /**
     * Target of the binding; non-null from construction until the first unbind, and used by unbind
     * as the marker that bindings are still live.
     */
    private RealTimeTradeActivity activity;
    /**
     * Each field below keeps a view that got a click listener, so unbind can remove that listener
     * even after the matching activity field is nulled. A null here means unbind has already run.
     */
    private View viewTimeFilterBtn;
    private View viewTypeFilterBtn;
    private View viewStartTime;
    private View viewEndTime;
    private View viewTimeReset;
    private View viewTimeConfirm;
    private View viewTimeShadow;
    private View viewTypeFilterCredit;
    private View viewTypeFilterBank;
    private View viewTypeFilterOther;
    private View viewTypeFilterDiscount;
    private View viewTypeReset;
    private View viewTypeConfirm;
    private View viewTypeShadow;
    private View viewCategoryAll;
    private View viewCategorySmart;
    private View viewCategoryFSmart;
    private View viewCategorySmw;
    private View viewCategoryYyx;
    private View viewCategoryMp;

    /**
     * Must run on the UI thread, because it reads the view tree and sets listeners. Lookups run in
     * order, so a failure partway leaves the earlier activity fields and listeners in place and
     * the later ones unset.
     */
    @UiThread
    public RealTimeTradeActivity_ViewBinding(final RealTimeTradeActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source,
        // and also when the view is not of the given class. The quoted text names the field in
        // that message; for example, a layout without rv_trade_list fails here and names
        // 'rvTradeList'.
        activity.rvTradeList = Utils.findRequiredViewAsType(source, R.id.rv_trade_list, "field 'rvTradeList'", RecyclerView.class);
        activity.srlTradeList = Utils.findRequiredViewAsType(source, R.id.srl_trade_list, "field 'srlTradeList'", SmartRefreshLayout.class);
        activity.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
        activity.tvTimeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
        // Clickable views are looked up untyped first, so the same reference can be kept in this
        // binding for unbind and then cast for the activity field. The description string names
        // both the field and the handler for the error message.
        viewTimeFilterBtn = Utils.findRequiredView(source, R.id.ll_time_filter_btn, "field 'llTimeFilterBtn' and method 'onViewClicked'");
        // castView checks the already found view against LinearLayout and throws with the field
        // description on a mismatch, so the activity field never holds a wrong type.
        activity.llTimeFilterBtn = Utils.castView(viewTimeFilterBtn, R.id.ll_time_filter_btn, "field 'llTimeFilterBtn'", LinearLayout.class);
        // DebouncingOnClickListener passes a click on to doClick only while its shared enable flag
        // is set. That flag is common to all instances, so a second tap on any of these views
        // before the main thread re-enables it is dropped.
        viewTimeFilterBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the activity, so the view keeps the activity
                // reachable until unbind detaches it. Every clickable view in this binding calls
                // this same method, and the handler can tell them apart only by the view passed
                // in.
                activity.onViewClicked(v);
            }
        });
        // Plain display views get no listener and are not kept here; for those, unbind only has to
        // null the activity field.
        activity.tvTypeFilterName = Utils.findRequiredViewAsType(source, R.id.tv_type_filter_name, "field 'tvTypeFilterName'", TextView.class);
        viewTypeFilterBtn = Utils.findRequiredView(source, R.id.ll_type_filter_btn, "field 'llTypeFilterBtn' and method 'onViewClicked'");
        activity.llTypeFilterBtn = Utils.castView(viewTypeFilterBtn, R.id.ll_type_filter_btn, "field 'llTypeFilterBtn'", LinearLayout.class);
        viewTypeFilterBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Views bound without a listener are found and type-checked in one call, because unbind
        // does not need a separate reference to them.
        activity.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FrameLayout.class);
        activity.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
        activity.tvStartTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
        activity.tvStartTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
        viewStartTime = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
        activity.rlStartTime = Utils.castView(viewStartTime, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        viewStartTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
        activity.tvEndTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
        activity.tvEndTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
        viewEndTime = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        activity.rlEndTime = Utils.castView(viewEndTime, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        viewEndTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The three wheel fields must be of the picker library's WheelView type; a layout that
        // uses another widget under these ids fails the type check and stops the binding here.
        activity.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
        activity.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
        activity.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
        activity.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
        // Reset and confirm in the time panel follow the same pattern as the filter buttons. Their
        // clicks also reach onViewClicked, so any reset or confirm logic lives in that handler,
        // not here.
        viewTimeReset = Utils.findRequiredView(source, R.id.tv_time_reset, "field 'tvTimeReset' and method 'onViewClicked'");
        activity.tvTimeReset = Utils.castView(viewTimeReset, R.id.tv_time_reset, "field 'tvTimeReset'", TextView.class);
        viewTimeReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewTimeConfirm = Utils.findRequiredView(source, R.id.tv_time_confirm, "field 'tvTimeConfirm' and method 'onViewClicked'");
        activity.tvTimeConfirm = Utils.castView(viewTimeConfirm, R.id.tv_time_confirm, "field 'tvTimeConfirm'", TextView.class);
        viewTimeConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewTimeShadow = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "field 'viewTimeFilterShadow' and method 'onViewClicked'");
        // The shadow field is typed as a plain View, so no castView check is needed and the found
        // view is stored as it is.
        activity.viewTimeFilterShadow = viewTimeShadow;
        viewTimeShadow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
        // The four type-filter options, the type reset and confirm, and the type shadow repeat the
        // time-panel pattern. Each one adds one kept view field and one listener that unbind must
        // later clear.
        viewTypeFilterCredit = Utils.findRequiredView(source, R.id.tv_type_filter_credit, "field 'tvTypeFilterCredit' and method 'onViewClicked'");
        activity.tvTypeFilterCredit = Utils.castView(viewTypeFilterCredit, R.id.tv_type_filter_credit, "field 'tvTypeFilterCredit'", TextView.class);
        viewTypeFilterCredit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewTypeFilterBank = Utils.findRequiredView(source, R.id.tv_type_filter_bank, "field 'tvTypeFilterBank' and method 'onViewClicked'");
        activity.tvTypeFilterBank = Utils.castView(viewTypeFilterBank, R.id.tv_type_filter_bank, "field 'tvTypeFilterBank'", TextView.class);
        viewTypeFilterBank.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewTypeFilterOther = Utils.findRequiredView(source, R.id.tv_type_filter_other, "field 'tvTypeFilterOther' and method 'onViewClicked'");
        activity.tvTypeFilterOther = Utils.castView(viewTypeFilterOther, R.id.tv_type_filter_other, "field 'tvTypeFilterOther'", TextView.class);
        viewTypeFilterOther.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewTypeFilterDiscount = Utils.findRequiredView(source, R.id.tv_type_filter_discount, "field 'tvTypeFilterDiscount' and method 'onViewClicked'");
        activity.tvTypeFilterDiscount = Utils.castView(viewTypeFilterDiscount, R.id.tv_type_filter_discount, "field 'tvTypeFilterDiscount'", TextView.class);
        viewTypeFilterDiscount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewTypeReset = Utils.findRequiredView(source, R.id.tv_type_reset, "field 'tvTypeReset' and method 'onViewClicked'");
        activity.tvTypeReset = Utils.castView(viewTypeReset, R.id.tv_type_reset, "field 'tvTypeReset'", TextView.class);
        viewTypeReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewTypeConfirm = Utils.findRequiredView(source, R.id.tv_type_confirm, "field 'tvTypeConfirm' and method 'onViewClicked'");
        activity.tvTypeConfirm = Utils.castView(viewTypeConfirm, R.id.tv_type_confirm, "field 'tvTypeConfirm'", TextView.class);
        viewTypeConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewTypeShadow = Utils.findRequiredView(source, R.id.view_type_filter_shadow, "field 'viewTypeFilterShadow' and method 'onViewClicked'");
        // As with the time shadow, this view is stored uncast and shares the kept reference with
        // the listener bookkeeping.
        activity.viewTypeFilterShadow = viewTypeShadow;
        viewTypeShadow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.llTypeFilter = Utils.findRequiredViewAsType(source, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class);
        // The total-money container and its text have no click handling and are only exposed to
        // the activity for display updates.
        activity.flTotalMoney = Utils.findRequiredViewAsType(source, R.id.fl_total_money, "field 'flTotalMoney'", FrameLayout.class);
        activity.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        activity.tvTypeFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_filter_title, "field 'tvTypeFilterTitle'", TextView.class);
        // Both category roots are bound as required views, so the layout must contain them even if
        // the activity hides one at run time.
        activity.llCategoryFilterRoot1 = Utils.findRequiredViewAsType(source, R.id.ll_category_filter_root1, "field 'llCategoryFilterRoot1'", LinearLayout.class);
        activity.llCategoryFilterRoot2 = Utils.findRequiredViewAsType(source, R.id.ll_category_filter_root2, "field 'llCategoryFilterRoot2'", LinearLayout.class);
        activity.tvCategoryFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_filter_title, "field 'tvCategoryFilterTitle'", TextView.class);
        // The six category options each get a kept view and a listener in the same way. Adding
        // another option means adding a kept field, a lookup and listener here, and the matching
        // two clears in unbind, or its listener will outlive the binding.
        viewCategoryAll = Utils.findRequiredView(source, R.id.tv_category_filter_all, "field 'tvCategoryFilterAll' and method 'onViewClicked'");
        activity.tvCategoryFilterAll = Utils.castView(viewCategoryAll, R.id.tv_category_filter_all, "field 'tvCategoryFilterAll'", TextView.class);
        viewCategoryAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewCategorySmart = Utils.findRequiredView(source, R.id.tv_category_filter_smart, "field 'tvCategoryFilterSmart' and method 'onViewClicked'");
        activity.tvCategoryFilterSmart = Utils.castView(viewCategorySmart, R.id.tv_category_filter_smart, "field 'tvCategoryFilterSmart'", TextView.class);
        viewCategorySmart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewCategoryFSmart = Utils.findRequiredView(source, R.id.tv_category_filter_f_smart, "field 'tvCategoryFilterFSmart' and method 'onViewClicked'");
        activity.tvCategoryFilterFSmart = Utils.castView(viewCategoryFSmart, R.id.tv_category_filter_f_smart, "field 'tvCategoryFilterFSmart'", TextView.class);
        viewCategoryFSmart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewCategorySmw = Utils.findRequiredView(source, R.id.tv_category_filter_smw, "field 'tvCategoryFilterSmw' and method 'onViewClicked'");
        activity.tvCategoryFilterSmw = Utils.castView(viewCategorySmw, R.id.tv_category_filter_smw, "field 'tvCategoryFilterSmw'", TextView.class);
        viewCategorySmw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        viewCategoryYyx = Utils.findRequiredView(source, R.id.tv_category_filter_yyx, "field 'tvCategoryFilterYyx' and method 'onViewClicked'");
        activity.tvCategoryFilterYyx = Utils.castView(viewCategoryYyx, R.id.tv_category_filter_yyx, "field 'tvCategoryFilterYyx'", TextView.class);
        viewCategoryYyx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Last lookup; if every id above resolves, the activity ends up with all its bound fields
        // non-null and twenty listeners attached.
        viewCategoryMp = Utils.findRequiredView(source, R.id.tv_category_filter_mp, "field 'tvCategoryFilterMp' and method 'onViewClicked'");
        activity.tvCategoryFilterMp = Utils.castView(viewCategoryMp, R.id.tv_category_filter_mp, "field 'tvCategoryFilterMp'", TextView.class);
        viewCategoryMp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local lets the guard and the clearing run on one value while
        // the field itself is nulled.
        RealTimeTradeActivity activity = this.activity;
        // A second call finds the field already null and throws IllegalStateException instead of
        // nulling fields and detaching listeners twice.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the rest of the clearing, so any later call is rejected by the guard
        // above.
        this.activity = null;

        // Nulling every bound field keeps the activity from holding views after this point. Code
        // that touches these fields after unbind will get null.
        activity.rvTradeList = null;
        activity.srlTradeList = null;
        activity.imgvBack = null;
        activity.tvTimeFilterTitle = null;
        activity.llTimeFilterBtn = null;
        activity.tvTypeFilterName = null;
        activity.llTypeFilterBtn = null;
        activity.flFilter = null;
        activity.tvStartTimeTitle = null;
        activity.tvStartTimeDay = null;
        activity.tvStartTimeSecond = null;
        activity.rlStartTime = null;
        activity.tvEndTimeTitle = null;
        activity.tvEndTimeDay = null;
        activity.tvEndTimeSecond = null;
        activity.rlEndTime = null;
        activity.wheelYear = null;
        activity.wheelMonth = null;
        activity.wheelDay = null;
        activity.llTimeContainer = null;
        activity.tvTimeReset = null;
        activity.tvTimeConfirm = null;
        activity.viewTimeFilterShadow = null;
        activity.llTimeFilter = null;
        activity.tvTypeFilterCredit = null;
        activity.tvTypeFilterBank = null;
        activity.tvTypeFilterOther = null;
        activity.tvTypeFilterDiscount = null;
        activity.tvTypeReset = null;
        activity.tvTypeConfirm = null;
        activity.viewTypeFilterShadow = null;
        activity.llTypeFilter = null;
        activity.flTotalMoney = null;
        activity.tvTotalMoney = null;
        activity.tvTypeFilterTitle = null;
        activity.llCategoryFilterRoot1 = null;
        activity.llCategoryFilterRoot2 = null;
        activity.tvCategoryFilterTitle = null;
        activity.tvCategoryFilterAll = null;
        activity.tvCategoryFilterSmart = null;
        activity.tvCategoryFilterFSmart = null;
        activity.tvCategoryFilterSmw = null;
        activity.tvCategoryFilterYyx = null;
        activity.tvCategoryFilterMp = null;

        // Removing each listener drops the anonymous listener, and with it the captured activity,
        // from the view. The kept field is then nulled so this binding no longer holds the view
        // either.
        viewTimeFilterBtn.setOnClickListener(null);
        viewTimeFilterBtn = null;
        viewTypeFilterBtn.setOnClickListener(null);
        viewTypeFilterBtn = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewTimeReset.setOnClickListener(null);
        viewTimeReset = null;
        viewTimeConfirm.setOnClickListener(null);
        viewTimeConfirm = null;
        viewTimeShadow.setOnClickListener(null);
        viewTimeShadow = null;
        viewTypeFilterCredit.setOnClickListener(null);
        viewTypeFilterCredit = null;
        viewTypeFilterBank.setOnClickListener(null);
        viewTypeFilterBank = null;
        viewTypeFilterOther.setOnClickListener(null);
        viewTypeFilterOther = null;
        viewTypeFilterDiscount.setOnClickListener(null);
        viewTypeFilterDiscount = null;
        viewTypeReset.setOnClickListener(null);
        viewTypeReset = null;
        viewTypeConfirm.setOnClickListener(null);
        viewTypeConfirm = null;
        viewTypeShadow.setOnClickListener(null);
        viewTypeShadow = null;
        viewCategoryAll.setOnClickListener(null);
        viewCategoryAll = null;
        viewCategorySmart.setOnClickListener(null);
        viewCategorySmart = null;
        viewCategoryFSmart.setOnClickListener(null);
        viewCategoryFSmart = null;
        viewCategorySmw.setOnClickListener(null);
        viewCategorySmw = null;
        viewCategoryYyx.setOnClickListener(null);
        viewCategoryYyx = null;
        // After this last pair, no listener set by the constructor remains and this binding holds
        // no view or activity reference.
        viewCategoryMp.setOnClickListener(null);
        viewCategoryMp = null;
    }
}
