/*
 * Connects the views of a MyMachineActivity layout to that activity's fields and click handlers,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id
 * under the given root and stores typed references on the activity. For clickable views it also
 * installs a debouncing listener that passes the clicked View to one of seven activity methods:
 * onViewClicked, onFilterClick, onTimeViewClicked, onCouponAmountViewClicked, onChartClick,
 * onDeliverExchangeBtnClick or onCategoryClick. Each clickable view is also kept in a private
 * field here, so unbind can null the activity's fields and then detach and forget every listener
 * view, once only.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.app.view.OrderTabLayout;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Owns the link between one activity instance and its inflated views, from construction until
 * unbind. A null target field marks the binding as cleared, and unbind uses that to reject a
 * second call rather than repeat the work.
 */
public class MyMachineActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind. The anonymous listeners below do
     * not read this field: they capture the constructor parameter of the same name. Nulling this
     * field alone therefore would not stop the views from reaching the activity, which is why
     * unbind also removes each listener.
     */
    private MyMachineActivity target;

    /**
     * One field per view that was given a click listener, in the same order unbind releases them.
     * Some of these views have no activity field at all (the time-sort row, the scan icons, the
     * back image and others bound near the end). For those views, these references are the only
     * handle unbind has for calling setOnClickListener(null).
     */
    private View llFilterView;
    private View tvMachineStatusAllView;
    private View tvMachineStatusActiveView;
    private View tvMachineStatusUnbindView;
    private View tvMachineStatusBindView;
    private View tvMachineTypeAllView;
    private View tvMachineTypeCView;
    private View tvMachineType20Q4View;
    private View tvMachineType21Q1View;
    private View tvMachineTypeCouponView;
    private View tvMachineTimeAllView;
    private View tvMachineTimeNoExpiredView;
    private View tvMachineTimeExpiredView;
    private View tvMachineTime60ExpiredView;
    private View tvCouponTypeAllView;
    private View tvCouponType1View;
    private View tvCouponType2View;
    private View tvCouponType3View;
    private View ivChartCloseView;
    private View tvChartCountView;
    private View viewTransparentBgView;
    private View tvDeliverBtnView;
    private View tvConfirmBtnView;
    private View flClearChartContainerView;
    private View toolBarRightView;
    private View tvMachineAttributeAllView;
    private View tvMachineAttributeBuyView;
    private View tvMachineAttributeGiveView;
    private View flMachineSearchExchangeBtnView;
    private View flSelectAllBtnView;
    private View tvCategoryFilterAllView;
    private View tvCategoryFilterSmartView;
    private View tvCategoryFilterFSmartView;
    private View tvCategoryFilterSmwView;
    private View tvCategoryFilterYyxView;
    private View tvCategoryFilterMpView;
    private View llTimeSortView;
    private View viewFilterShadowView;
    private View imgvBackView;
    private View ivStartNoScanView;
    private View ivEndNoScanView;
    private View ivScanView;
    private View tvSearchView;
    private View tvOrderView;
    private View ivArrowView;
    private View flChangeOptionTypeContainerView;
    private View tvFilterResetView;
    private View tvFilterConfirmView;
    private View deliverExchangeBtnView;

    /**
     * Must run on the main thread, and source must be the root that contains every id used below.
     * Every lookup is required. A missing id, or a view of an unexpected class, makes ButterKnife
     * throw IllegalStateException with the quoted description in its message. Binding stops at
     * that view, so the fields and listeners after it are never set.
     */
    @UiThread
    public MyMachineActivity_ViewBinding(MyMachineActivity target, View source) {
        this.target = target;

        // Views that only need a field use findRequiredViewAsType, which does the lookup and the
        // class check in one call. These lookups are independent of one another, so their relative
        // order does not change the result.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.rvMachineList = Utils.findRequiredViewAsType(source, R.id.rv_machine_list, "field 'rvMachineList'", RecyclerView.class);
        // Scratch variable reused by every clickable block. Each block finds the view, casts it
        // into the activity field when there is one, copies it into this class's own field, and
        // only then attaches the listener.
        View view;
        // The description names both the field and the method. If the view is missing, the error
        // therefore says which field and which handler depended on it. castView then checks that
        // the found view really is a LinearLayout before it is assigned.
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        llFilterView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
        // click is still being handled, and otherwise calls doClick. onViewClicked receives only
        // the clicked View. That View is what lets it tell the filter row apart from its other
        // senders, such as the clear-chart container, the right toolbar text, the time-sort row
        // and the scan, search, order and arrow icons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four machine-status options share onFilterClick with the machine-type options, the
        // attribute options and the reset and confirm texts. The clicked View passed in is the
        // only thing that separates these senders inside that one method.
        view = Utils.findRequiredView(source, R.id.tv_machine_status_all, "field 'tvMachineStatusAll' and method 'onFilterClick'");
        target.tvMachineStatusAll = Utils.castView(view, R.id.tv_machine_status_all, "field 'tvMachineStatusAll'", TextView.class);
        tvMachineStatusAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_status_active, "field 'tvMachineStatusActive' and method 'onFilterClick'");
        target.tvMachineStatusActive = Utils.castView(view, R.id.tv_machine_status_active, "field 'tvMachineStatusActive'", TextView.class);
        tvMachineStatusActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        // The layout id here is tv_machine_status_no_active, while the activity field is
        // tvMachineStatusUnbind. Searching the layout or the activity by one of these names will
        // not find the other.
        view = Utils.findRequiredView(source, R.id.tv_machine_status_no_active, "field 'tvMachineStatusUnbind' and method 'onFilterClick'");
        target.tvMachineStatusUnbind = Utils.castView(view, R.id.tv_machine_status_no_active, "field 'tvMachineStatusUnbind'", TextView.class);
        tvMachineStatusUnbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_status_bind, "field 'tvMachineStatusBind' and method 'onFilterClick'");
        target.tvMachineStatusBind = Utils.castView(view, R.id.tv_machine_status_bind, "field 'tvMachineStatusBind'", TextView.class);
        tvMachineStatusBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        // The machine-type group starts here: all, c, 20q4, 21q1 and coupon. Like the status
        // group, each type view is stored on the activity and also routed to onFilterClick.
        view = Utils.findRequiredView(source, R.id.tv_machine_type_all, "field 'tvMachineTypeAll' and method 'onFilterClick'");
        target.tvMachineTypeAll = Utils.castView(view, R.id.tv_machine_type_all, "field 'tvMachineTypeAll'", TextView.class);
        tvMachineTypeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_type_c, "field 'tvMachineTypeC' and method 'onFilterClick'");
        target.tvMachineTypeC = Utils.castView(view, R.id.tv_machine_type_c, "field 'tvMachineTypeC'", TextView.class);
        tvMachineTypeCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        // The ids and field names in this block and the next are used exactly as the layout
        // declares them. Renaming a layout id requires changing both the R.id reference and the
        // description string.
        view = Utils.findRequiredView(source, R.id.tv_machine_type_20q4, "field 'tvMachineType20Q4' and method 'onFilterClick'");
        target.tvMachineType20Q4 = Utils.castView(view, R.id.tv_machine_type_20q4, "field 'tvMachineType20Q4'", TextView.class);
        tvMachineType20Q4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_type_21q1, "field 'tvMachineType21Q1' and method 'onFilterClick'");
        target.tvMachineType21Q1 = Utils.castView(view, R.id.tv_machine_type_21q1, "field 'tvMachineType21Q1'", TextView.class);
        tvMachineType21Q1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        // The last type option. After it come plain lookups that have no listeners, and those
        // lookups do not affect any click routing.
        view = Utils.findRequiredView(source, R.id.tv_machine_type_coupon, "field 'tvMachineTypeCoupon' and method 'onFilterClick'");
        target.tvMachineTypeCoupon = Utils.castView(view, R.id.tv_machine_type_coupon, "field 'tvMachineTypeCoupon'", TextView.class);
        tvMachineTypeCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        // The two number inputs are bound as ClearEditText with no listener here. The scan icons
        // iv_start_no_scan and iv_end_no_scan are bound separately near the end and report through
        // onViewClicked, not through these fields.
        target.etStartNo = Utils.findRequiredViewAsType(source, R.id.et_start_no, "field 'etStartNo'", ClearEditText.class);
        target.etEndNo = Utils.findRequiredViewAsType(source, R.id.et_end_no, "field 'etEndNo'", ClearEditText.class);
        target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container, "field 'llFilterContainer'", LinearLayout.class);
        target.svFilterContainer = Utils.findRequiredViewAsType(source, R.id.sv_filter_container, "field 'svFilterContainer'", ScrollView.class);
        target.tvMachineCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_count, "field 'tvMachineCount'", TextView.class);
        // The time group (all, no-expired, expired, 60-expired) has its own handler,
        // onTimeViewClicked. A click on these views never reaches onFilterClick, even though they
        // sit among the filter options.
        view = Utils.findRequiredView(source, R.id.tv_machine_time_all, "field 'tvMachineTimeAll' and method 'onTimeViewClicked'");
        target.tvMachineTimeAll = Utils.castView(view, R.id.tv_machine_time_all, "field 'tvMachineTimeAll'", TextView.class);
        tvMachineTimeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_time_no_expired, "field 'tvMachineTimeNoExpired' and method 'onTimeViewClicked'");
        target.tvMachineTimeNoExpired = Utils.castView(view, R.id.tv_machine_time_no_expired, "field 'tvMachineTimeNoExpired'", TextView.class);
        tvMachineTimeNoExpiredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_time_expired, "field 'tvMachineTimeExpired' and method 'onTimeViewClicked'");
        target.tvMachineTimeExpired = Utils.castView(view, R.id.tv_machine_time_expired, "field 'tvMachineTimeExpired'", TextView.class);
        tvMachineTimeExpiredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeViewClicked(v);
            }
        });
        // The id tv_machine_time_60_expired maps to the field tvMachineTime60Expired. The number
        // is part of the name only; nothing in this class computes with it.
        view = Utils.findRequiredView(source, R.id.tv_machine_time_60_expired, "field 'tvMachineTime60Expired' and method 'onTimeViewClicked'");
        target.tvMachineTime60Expired = Utils.castView(view, R.id.tv_machine_time_60_expired, "field 'tvMachineTime60Expired'", TextView.class);
        tvMachineTime60ExpiredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeViewClicked(v);
            }
        });
        // The coupon section title and its container (bound a few lines later) are plain fields.
        // Only the four option texts in between receive clicks.
        target.tvCouponTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type_title, "field 'tvCouponTypeTitle'", TextView.class);
        // The coupon options tv_coupon_type_all and tv_coupon_type_1 to 3 all call
        // onCouponAmountViewClicked. The handler name differs from the ids, so search by the
        // method name when tracing these clicks.
        view = Utils.findRequiredView(source, R.id.tv_coupon_type_all, "field 'tvCouponTypeAll' and method 'onCouponAmountViewClicked'");
        target.tvCouponTypeAll = Utils.castView(view, R.id.tv_coupon_type_all, "field 'tvCouponTypeAll'", TextView.class);
        tvCouponTypeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCouponAmountViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon_type_1, "field 'tvCouponType1' and method 'onCouponAmountViewClicked'");
        target.tvCouponType1 = Utils.castView(view, R.id.tv_coupon_type_1, "field 'tvCouponType1'", TextView.class);
        tvCouponType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCouponAmountViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon_type_2, "field 'tvCouponType2' and method 'onCouponAmountViewClicked'");
        target.tvCouponType2 = Utils.castView(view, R.id.tv_coupon_type_2, "field 'tvCouponType2'", TextView.class);
        tvCouponType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCouponAmountViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon_type_3, "field 'tvCouponType3' and method 'onCouponAmountViewClicked'");
        target.tvCouponType3 = Utils.castView(view, R.id.tv_coupon_type_3, "field 'tvCouponType3'", TextView.class);
        tvCouponType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCouponAmountViewClicked(v);
            }
        });
        target.llCouponTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_coupon_type_container, "field 'llCouponTypeContainer'", LinearLayout.class);
        target.tvChartCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_count_title, "field 'tvChartCountTitle'", TextView.class);
        // The chart group uses onChartClick. Its senders are the close icon, the chart count text,
        // the transparent background, the deliver and confirm buttons, and the select-all frame
        // bound further down. That single method sees all six through the View argument alone.
        view = Utils.findRequiredView(source, R.id.iv_chart_close, "field 'ivChartClose' and method 'onChartClick'");
        target.ivChartClose = Utils.castView(view, R.id.iv_chart_close, "field 'ivChartClose'", ImageView.class);
        ivChartCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        target.rvChartList = Utils.findRequiredViewAsType(source, R.id.rv_chart_list, "field 'rvChartList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_chart_count, "field 'tvChartCount' and method 'onChartClick'");
        target.tvChartCount = Utils.castView(view, R.id.tv_chart_count, "field 'tvChartCount'", TextView.class);
        tvChartCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        // The transparent background goes into the activity field without a castView step. The
        // field accepts a plain View, so there is no class check, and any view type with this id
        // binds.
        view = Utils.findRequiredView(source, R.id.view_transparent_bg, "field 'viewTransparentBg' and method 'onChartClick'");
        target.viewTransparentBg = view;
        viewTransparentBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_deliver_btn, "field 'tvDeliverBtn' and method 'onChartClick'");
        target.tvDeliverBtn = Utils.castView(view, R.id.tv_deliver_btn, "field 'tvDeliverBtn'", TextView.class);
        tvDeliverBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        // The layout id is tv_confirm_deliver_btn, but the field is tvConfirmBtn and the stored
        // view is tvConfirmBtnView. Keep the three names in step when changing any of them.
        view = Utils.findRequiredView(source, R.id.tv_confirm_deliver_btn, "field 'tvConfirmBtn' and method 'onChartClick'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_deliver_btn, "field 'tvConfirmBtn'", TextView.class);
        tvConfirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        // The selection text and image, and the filter title, are bound without listeners. They
        // are available to the activity but produce no callbacks from this class.
        target.tvSelectText = Utils.findRequiredViewAsType(source, R.id.tv_select_text, "field 'tvSelectText'", TextView.class);
        target.ivSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
        target.tvFilterMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_machine_title, "field 'tvFilterMachineTitle'", TextView.class);
        // This id comes from the R class of the com.melridor.im package, not the app's own R.
        // The inflated layout must contain a view with that id, or binding fails here.
        target.toolBar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolBar'", Toolbar.class);
        // srlMachineList is a SmartRefreshLayout from the scwang library. Like the other plain
        // lookups, a missing id or a different class here throws before the tab layout and later
        // views are bound.
        target.srlMachineList = Utils.findRequiredViewAsType(source, R.id.srl_machine_list, "field 'srlMachineList'", SmartRefreshLayout.class);
        target.tabChartList = Utils.findRequiredViewAsType(source, R.id.tab_chart_list, "field 'tabChartList'", OrderTabLayout.class);
        // Despite the chart-related name, this container routes to onViewClicked, not
        // onChartClick. Moving it between handlers means changing only the doClick body and the
        // description string.
        view = Utils.findRequiredView(source, R.id.fl_clear_chart_container, "field 'flClearChartContainer' and method 'onViewClicked'");
        target.flClearChartContainer = Utils.castView(view, R.id.fl_clear_chart_container, "field 'flClearChartContainer'", FrameLayout.class);
        flClearChartContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMachineOptionType = Utils.findRequiredViewAsType(source, R.id.tv_machine_option_type, "field 'tvMachineOptionType'", TextView.class);
        target.tvMachineOptionTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_machine_option_type_title, "field 'tvMachineOptionTypeTitle'", TextView.class);
        target.tvMachineSelectAllTip = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_all_tip, "field 'tvMachineSelectAllTip'", TextView.class);
        // This toolbar_right id comes from the app's own R, unlike the toolbar bound just above.
        // Both must be present in the same inflated hierarchy.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolBarRight' and method 'onViewClicked'");
        target.toolBarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolBarRight'", TextView.class);
        toolBarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The status filter container and its title are plain fields. Their child options were
        // bound earlier by individual id, so hiding the container does not remove those listeners.
        target.llMachineStatusFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_machine_status_filter_container, "field 'llMachineStatusFilterContainer'", LinearLayout.class);
        target.tvMachineStatusFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_machine_status_filter_title, "field 'tvMachineStatusFilterTitle'", TextView.class);
        target.rvMachineListProductTab = Utils.findRequiredViewAsType(source, R.id.rv_machine_list_product_tab, "field 'rvMachineListProductTab'", RecyclerView.class);
        // The attribute options (all, buy, give) also go to onFilterClick, which makes three
        // groups plus reset and confirm share that one handler.
        view = Utils.findRequiredView(source, R.id.tv_machine_attribute_all, "field 'tvMachineAttributeAll' and method 'onFilterClick'");
        target.tvMachineAttributeAll = Utils.castView(view, R.id.tv_machine_attribute_all, "field 'tvMachineAttributeAll'", TextView.class);
        tvMachineAttributeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_attribute_buy, "field 'tvMachineAttributeBuy' and method 'onFilterClick'");
        target.tvMachineAttributeBuy = Utils.castView(view, R.id.tv_machine_attribute_buy, "field 'tvMachineAttributeBuy'", TextView.class);
        tvMachineAttributeBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_attribute_give, "field 'tvMachineAttributeGive' and method 'onFilterClick'");
        target.tvMachineAttributeGive = Utils.castView(view, R.id.tv_machine_attribute_give, "field 'tvMachineAttributeGive'", TextView.class);
        tvMachineAttributeGiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        target.llMachineListBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_machine_list_bottom_btn, "field 'llMachineListBottomBtn'", LinearLayout.class);
        // This frame and deliver_exchange_btn, bound at the very end, are the two senders of
        // onDeliverExchangeBtnClick. The description records that the frame also fills the
        // flMachineSearchExchangeBtn field.
        view = Utils.findRequiredView(source, R.id.fl_machine_search_exchange_btn, "field 'flMachineSearchExchangeBtn' and method 'onDeliverExchangeBtnClick'");
        target.flMachineSearchExchangeBtn = Utils.castView(view, R.id.fl_machine_search_exchange_btn, "field 'flMachineSearchExchangeBtn'", FrameLayout.class);
        flMachineSearchExchangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeliverExchangeBtnClick(v);
            }
        });
        // The select-all frame is part of the chart group and calls onChartClick, not a handler of
        // its own.
        view = Utils.findRequiredView(source, R.id.fl_select_all_btn, "field 'flSelectAllBtn' and method 'onChartClick'");
        target.flSelectAllBtn = Utils.castView(view, R.id.fl_select_all_btn, "field 'flSelectAllBtn'", FrameLayout.class);
        flSelectAllBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        // A run of plain container and header lookups. The customMachineTitleView is typed as
        // CustomProductTitleView, and the class check will reject a different view class under the
        // same id.
        target.rlChartContainer = Utils.findRequiredViewAsType(source, R.id.rl_chart_container, "field 'rlChartContainer'", RelativeLayout.class);
        target.fllNoSupportExchangeContainer = Utils.findRequiredViewAsType(source, R.id.fl_no_support_exchange_container, "field 'fllNoSupportExchangeContainer'", FrameLayout.class);
        target.llMachineListContainer = Utils.findRequiredViewAsType(source, R.id.ll_machine_list_container, "field 'llMachineListContainer'", LinearLayout.class);
        target.customMachineTitleView = Utils.findRequiredViewAsType(source, R.id.custom_machine_title_view, "field 'customMachineTitleView'", CustomProductTitleView.class);
        target.llCategoryFilterRoot1 = Utils.findRequiredViewAsType(source, R.id.ll_category_filter_root1, "field 'llCategoryFilterRoot1'", LinearLayout.class);
        target.llCategoryFilterRoot2 = Utils.findRequiredViewAsType(source, R.id.ll_category_filter_root2, "field 'llCategoryFilterRoot2'", LinearLayout.class);
        target.tvCategoryFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_filter_title, "field 'tvCategoryFilterTitle'", TextView.class);
        // The category options (all, smart, f_smart, smw, yyx, mp) each call onCategoryClick. The
        // ids are taken as written, and only the clicked View distinguishes them in the handler.
        view = Utils.findRequiredView(source, R.id.tv_category_filter_all, "field 'tvCategoryFilterAll' and method 'onCategoryClick'");
        target.tvCategoryFilterAll = Utils.castView(view, R.id.tv_category_filter_all, "field 'tvCategoryFilterAll'", TextView.class);
        tvCategoryFilterAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCategoryClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category_filter_smart, "field 'tvCategoryFilterSmart' and method 'onCategoryClick'");
        target.tvCategoryFilterSmart = Utils.castView(view, R.id.tv_category_filter_smart, "field 'tvCategoryFilterSmart'", TextView.class);
        tvCategoryFilterSmartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCategoryClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category_filter_f_smart, "field 'tvCategoryFilterFSmart' and method 'onCategoryClick'");
        target.tvCategoryFilterFSmart = Utils.castView(view, R.id.tv_category_filter_f_smart, "field 'tvCategoryFilterFSmart'", TextView.class);
        tvCategoryFilterFSmartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCategoryClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category_filter_smw, "field 'tvCategoryFilterSmw' and method 'onCategoryClick'");
        target.tvCategoryFilterSmw = Utils.castView(view, R.id.tv_category_filter_smw, "field 'tvCategoryFilterSmw'", TextView.class);
        tvCategoryFilterSmwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCategoryClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category_filter_yyx, "field 'tvCategoryFilterYyx' and method 'onCategoryClick'");
        target.tvCategoryFilterYyx = Utils.castView(view, R.id.tv_category_filter_yyx, "field 'tvCategoryFilterYyx'", TextView.class);
        tvCategoryFilterYyxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCategoryClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category_filter_mp, "field 'tvCategoryFilterMp' and method 'onCategoryClick'");
        target.tvCategoryFilterMp = Utils.castView(view, R.id.tv_category_filter_mp, "field 'tvCategoryFilterMp'", TextView.class);
        tvCategoryFilterMpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCategoryClick(v);
            }
        });
        // From here on, views are bound for clicks only. The description names just the method, no
        // activity field is assigned, and the reference kept in this class is the only one that
        // unbind can use.
        view = Utils.findRequiredView(source, R.id.ll_time_sort, "method 'onViewClicked'");
        llTimeSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The filter shadow routes to onViewClicked like the filter row itself. Because the View
        // is passed in, the handler can tell the two apart.
        view = Utils.findRequiredView(source, R.id.view_filter_shadow, "method 'onViewClicked'");
        viewFilterShadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onViewClicked'");
        imgvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two number-scan icons and the general scan icon below all call onViewClicked. None
        // of them is tied here to the number inputs bound earlier.
        view = Utils.findRequiredView(source, R.id.iv_start_no_scan, "method 'onViewClicked'");
        ivStartNoScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_end_no_scan, "method 'onViewClicked'");
        ivEndNoScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Search text, order text and arrow icon share onViewClicked too. Any new sender added to
        // that handler needs its id recognisable from the View alone.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
        tvOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onViewClicked'");
        ivArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The option-type container is clickable, while the option-type texts inside it were bound
        // earlier as plain fields without listeners.
        view = Utils.findRequiredView(source, R.id.fl_change_option_type_container, "method 'onViewClicked'");
        flChangeOptionTypeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Reset and confirm close out the onFilterClick senders. They have no activity fields, so
        // the activity can reach them only through the View argument.
        view = Utils.findRequiredView(source, R.id.tv_filter_reset, "method 'onFilterClick'");
        tvFilterResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onFilterClick'");
        tvFilterConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        // The second sender of onDeliverExchangeBtnClick, after the search exchange frame. Like
        // the other click-only views, it is stored here just so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.deliver_exchange_btn, "method 'onDeliverExchangeBtnClick'");
        deliverExchangeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeliverExchangeBtnClick(v);
            }
        });
    }

    /**
     * The CallSuper annotation means a subclass that overrides unbind must call this version.
     * Otherwise the activity fields and the listeners stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local lets the field be cleared before any other work. After
        // that point, a repeat call or a nested call sees null and fails at the check, instead of
        // running the cleanup twice.
        MyMachineActivity target = this.target;
        // A second call throws IllegalStateException. Callers must keep one Unbinder per binding
        // and call unbind on it only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Any activity code
        // that still reads these fields after unbind, such as a late callback, will get null.
        target.etSearch = null;
        target.ivSort = null;
        target.rvMachineList = null;
        target.llFilter = null;
        target.tvMachineStatusAll = null;
        target.tvMachineStatusActive = null;
        target.tvMachineStatusUnbind = null;
        target.tvMachineStatusBind = null;
        target.tvMachineTypeAll = null;
        target.tvMachineTypeC = null;
        target.tvMachineType20Q4 = null;
        target.tvMachineType21Q1 = null;
        target.tvMachineTypeCoupon = null;
        target.etStartNo = null;
        target.etEndNo = null;
        target.llFilterContainer = null;
        target.svFilterContainer = null;
        target.tvMachineCount = null;
        target.tvMachineTimeAll = null;
        target.tvMachineTimeNoExpired = null;
        target.tvMachineTimeExpired = null;
        target.tvMachineTime60Expired = null;
        target.tvCouponTypeTitle = null;
        target.tvCouponTypeAll = null;
        target.tvCouponType1 = null;
        target.tvCouponType2 = null;
        target.tvCouponType3 = null;
        target.llCouponTypeContainer = null;
        target.tvChartCountTitle = null;
        target.ivChartClose = null;
        target.rvChartList = null;
        target.tvChartCount = null;
        target.viewTransparentBg = null;
        target.llChart = null;
        target.tvDeliverBtn = null;
        target.tvConfirmBtn = null;
        target.tvSelectText = null;
        target.ivSelectImage = null;
        target.tvFilterMachineTitle = null;
        target.toolBar = null;
        target.srlMachineList = null;
        target.tabChartList = null;
        target.flClearChartContainer = null;
        target.tvMachineOptionType = null;
        target.tvMachineOptionTypeTitle = null;
        target.tvMachineSelectAllTip = null;
        target.toolBarRight = null;
        target.llMachineStatusFilterContainer = null;
        target.tvMachineStatusFilterTitle = null;
        target.rvMachineListProductTab = null;
        target.tvMachineAttributeAll = null;
        target.tvMachineAttributeBuy = null;
        target.tvMachineAttributeGive = null;
        target.llMachineListBottomBtn = null;
        target.flMachineSearchExchangeBtn = null;
        target.flSelectAllBtn = null;
        target.rlChartContainer = null;
        target.fllNoSupportExchangeContainer = null;
        target.llMachineListContainer = null;
        target.customMachineTitleView = null;
        target.llCategoryFilterRoot1 = null;
        target.llCategoryFilterRoot2 = null;
        target.tvCategoryFilterTitle = null;
        target.tvCategoryFilterAll = null;
        target.tvCategoryFilterSmart = null;
        target.tvCategoryFilterFSmart = null;
        target.tvCategoryFilterSmw = null;
        target.tvCategoryFilterYyx = null;
        target.tvCategoryFilterMp = null;

        // Each listener holds the captured target parameter and the enclosing binding instance.
        // The listener must be removed before the field is cleared: the field is the only way to
        // reach the view, and clearing it first would lose the chance to detach.
        llFilterView.setOnClickListener(null);
        llFilterView = null;
        tvMachineStatusAllView.setOnClickListener(null);
        tvMachineStatusAllView = null;
        tvMachineStatusActiveView.setOnClickListener(null);
        tvMachineStatusActiveView = null;
        tvMachineStatusUnbindView.setOnClickListener(null);
        tvMachineStatusUnbindView = null;
        tvMachineStatusBindView.setOnClickListener(null);
        tvMachineStatusBindView = null;
        tvMachineTypeAllView.setOnClickListener(null);
        tvMachineTypeAllView = null;
        tvMachineTypeCView.setOnClickListener(null);
        tvMachineTypeCView = null;
        tvMachineType20Q4View.setOnClickListener(null);
        tvMachineType20Q4View = null;
        tvMachineType21Q1View.setOnClickListener(null);
        tvMachineType21Q1View = null;
        tvMachineTypeCouponView.setOnClickListener(null);
        tvMachineTypeCouponView = null;
        tvMachineTimeAllView.setOnClickListener(null);
        tvMachineTimeAllView = null;
        tvMachineTimeNoExpiredView.setOnClickListener(null);
        tvMachineTimeNoExpiredView = null;
        tvMachineTimeExpiredView.setOnClickListener(null);
        tvMachineTimeExpiredView = null;
        tvMachineTime60ExpiredView.setOnClickListener(null);
        tvMachineTime60ExpiredView = null;
        tvCouponTypeAllView.setOnClickListener(null);
        tvCouponTypeAllView = null;
        tvCouponType1View.setOnClickListener(null);
        tvCouponType1View = null;
        tvCouponType2View.setOnClickListener(null);
        tvCouponType2View = null;
        tvCouponType3View.setOnClickListener(null);
        tvCouponType3View = null;
        // The chart-group views are released in the same order they were bound, each first
        // detached and then forgotten.
        ivChartCloseView.setOnClickListener(null);
        ivChartCloseView = null;
        tvChartCountView.setOnClickListener(null);
        tvChartCountView = null;
        viewTransparentBgView.setOnClickListener(null);
        viewTransparentBgView = null;
        tvDeliverBtnView.setOnClickListener(null);
        tvDeliverBtnView = null;
        tvConfirmBtnView.setOnClickListener(null);
        tvConfirmBtnView = null;
        flClearChartContainerView.setOnClickListener(null);
        flClearChartContainerView = null;
        toolBarRightView.setOnClickListener(null);
        toolBarRightView = null;
        tvMachineAttributeAllView.setOnClickListener(null);
        tvMachineAttributeAllView = null;
        tvMachineAttributeBuyView.setOnClickListener(null);
        tvMachineAttributeBuyView = null;
        tvMachineAttributeGiveView.setOnClickListener(null);
        tvMachineAttributeGiveView = null;
        flMachineSearchExchangeBtnView.setOnClickListener(null);
        flMachineSearchExchangeBtnView = null;
        flSelectAllBtnView.setOnClickListener(null);
        flSelectAllBtnView = null;
        tvCategoryFilterAllView.setOnClickListener(null);
        tvCategoryFilterAllView = null;
        tvCategoryFilterSmartView.setOnClickListener(null);
        tvCategoryFilterSmartView = null;
        tvCategoryFilterFSmartView.setOnClickListener(null);
        tvCategoryFilterFSmartView = null;
        tvCategoryFilterSmwView.setOnClickListener(null);
        tvCategoryFilterSmwView = null;
        tvCategoryFilterYyxView.setOnClickListener(null);
        tvCategoryFilterYyxView = null;
        tvCategoryFilterMpView.setOnClickListener(null);
        tvCategoryFilterMpView = null;
        // The click-only views have no activity field, so these calls are the only place their
        // listeners are removed.
        llTimeSortView.setOnClickListener(null);
        llTimeSortView = null;
        viewFilterShadowView.setOnClickListener(null);
        viewFilterShadowView = null;
        imgvBackView.setOnClickListener(null);
        imgvBackView = null;
        ivStartNoScanView.setOnClickListener(null);
        ivStartNoScanView = null;
        ivEndNoScanView.setOnClickListener(null);
        ivEndNoScanView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvOrderView.setOnClickListener(null);
        tvOrderView = null;
        ivArrowView.setOnClickListener(null);
        ivArrowView = null;
        flChangeOptionTypeContainerView.setOnClickListener(null);
        flChangeOptionTypeContainerView = null;
        tvFilterResetView.setOnClickListener(null);
        tvFilterResetView = null;
        tvFilterConfirmView.setOnClickListener(null);
        tvFilterConfirmView = null;
        // The last stored view. After this, the binding holds no view, listener or activity
        // reference, and a further unbind call fails at the null check.
        deliverExchangeBtnView.setOnClickListener(null);
        deliverExchangeBtnView = null;
    }
}
