/*
 * Binds the views of a merchant list layout to fields of MyMerchantListActivity and sends their
 * clicks to the activity's onClick or onViewClicked handlers. The constructor looks up each view
 * by resource id under a source root. It throws an IllegalStateException at the first id that is
 * absent or has the wrong type, and stores each view it finds on the target. For every clickable
 * view it also keeps a private reference, so the listener can be removed later. unbind undoes all
 * of this once: it clears the target's fields, detaches each listener it set and drops its own
 * references.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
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

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target activity between construction and unbind. A non-null target means the bindings
 * are still live, so this object serves one bind/unbind cycle.
 */
public class MyMerchantListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and checked there to reject a second call.
     */
    private MyMerchantListActivity target;

    /**
     * Each clickable view is kept here as well as on the target. unbind nulls the target's fields
     * first and removes the listeners afterwards, so without these references it could no longer
     * reach the views.
     */
    private View viewFilterSortRank1;
    private View viewFilterSortRank2;
    private View viewOpenTime;
    private View viewSortAllMoney;
    private View viewCurrentMonthMoney;
    private View viewLastMonthMoney;
    private View viewPartnerSortConditionReset;
    private View viewPartnerSortConditionConfirm;
    private View viewRecentFirst;
    private View viewRecent30Days;
    private View viewRecent60Days;
    private View viewRecent90Days;
    private View viewPartnerSelectConditionReset;
    private View viewPartnerSelectConditionConfirm;
    private View viewSelect;
    private View viewSort;
    private View viewReachOne;
    private View viewReachTwo;
    private View viewReachThree;
    /**
     * The two shadow views have no field on the target, so these two references are the only way
     * unbind can reach them.
     */
    private View viewSortTypeShadow;
    private View viewFilterTypeShadow;

    /**
     * Runs on the UI thread, as the annotation requires. Every id below must exist under source.
     * If one is missing, the constructor throws partway through, and the assignments already made
     * on the target stay in place.
     */
    @UiThread
    public MyMerchantListActivity_ViewBinding(final MyMerchantListActivity target, View source) {
        this.target = target;

        // Reused for every lookup that also attaches a listener; each one overwrites the previous
        // value.
        View view;
        // Like every other lookup, this one uses an R.id constant, so it keeps tracking the
        // etSearch view when the layout's resource ids are regenerated.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvTotalMerchant = Utils.findRequiredViewAsType(source, R.id.tv_total_merchant, "field 'tvTotalMerchant'", TextView.class);
        // Looked up as a plain View with no cast, so any widget type under this id is accepted.
        target.viewTotalTabIndicator = Utils.findRequiredView(source, R.id.view_total_tab_indicator, "field 'viewTotalTabIndicator'");
        target.rvMerchantList = Utils.findRequiredViewAsType(source, R.id.rv_merchant_list, "field 'rvMerchantList'", RecyclerView.class);
        target.srlMerchantList = Utils.findRequiredViewAsType(source, R.id.srl_merchant_list, "field 'srlMerchantList'", SmartRefreshLayout.class);
        // The description string is used only in the error message when the id is not found. It
        // names both the field and the handler so the failure points at both.
        view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1' and method 'onClick'");
        // castView checks the found view against TextView. A mismatch throws an exception that
        // names this field instead of failing later with a bare ClassCastException.
        target.tvFilterSortRank1 = Utils.castView(view, R.id.tv_filter_sort_rank1, "field 'tvFilterSortRank1'", TextView.class);
        // Stored before the listener is attached, so unbind can always detach the listener even
        // after the target field is nulled.
        viewFilterSortRank1 = view;
        // ButterKnife's debouncing listener shares one enabled flag across all its instances and
        // re-enables it with a post to the main thread. Rapid taps on this view or on any other
        // bound view in the same pass therefore produce only one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through, so the single onClick handler shared by most
                // views here has to tell them apart from v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2' and method 'onClick'");
        target.tvFilterSortRank2 = Utils.castView(view, R.id.tv_filter_sort_rank2, "field 'tvFilterSortRank2'", TextView.class);
        viewFilterSortRank2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'onClick'");
        target.tvOpenTime = Utils.castView(view, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        viewOpenTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_all_money, "field 'tvSortAllMoney' and method 'onClick'");
        target.tvSortAllMoney = Utils.castView(view, R.id.tv_sort_all_money, "field 'tvSortAllMoney'", TextView.class);
        viewSortAllMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as the rank and open-time views: bind the field, keep a reference for
        // unbind, then route the click to onClick.
        view = Utils.findRequiredView(source, R.id.tv_current_month_money, "field 'tvCurrentMonthMoney' and method 'onClick'");
        target.tvCurrentMonthMoney = Utils.castView(view, R.id.tv_current_month_money, "field 'tvCurrentMonthMoney'", TextView.class);
        viewCurrentMonthMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_month_money, "field 'tvLastMonthMoney' and method 'onClick'");
        target.tvLastMonthMoney = Utils.castView(view, R.id.tv_last_month_money, "field 'tvLastMonthMoney'", TextView.class);
        viewLastMonthMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The reset and confirm views of the sort panel are wired to the same onClick handler as
        // the sort options themselves.
        view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_reset, "field 'tvPartnerSortConditionReset' and method 'onClick'");
        target.tvPartnerSortConditionReset = Utils.castView(view, R.id.tv_partner_sort_condition_reset, "field 'tvPartnerSortConditionReset'", TextView.class);
        viewPartnerSortConditionReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_partner_sort_condition_confirm, "field 'tvPartnerSortConditionConfirm' and method 'onClick'");
        target.tvPartnerSortConditionConfirm = Utils.castView(view, R.id.tv_partner_sort_condition_confirm, "field 'tvPartnerSortConditionConfirm'", TextView.class);
        viewPartnerSortConditionConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a field only, with no listener, so unbind needs no private reference for it.
        target.llSortConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_sort_condition_container, "field 'llSortConditionContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_recent_first, "field 'tvRecentFirst' and method 'onClick'");
        target.tvRecentFirst = Utils.castView(view, R.id.tv_recent_first, "field 'tvRecentFirst'", TextView.class);
        viewRecentFirst = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The 30, 60 and 90 day views follow tvRecentFirst with identical wiring; only the id and
        // the field differ.
        view = Utils.findRequiredView(source, R.id.tv_recent_30_days, "field 'tvRecent30Days' and method 'onClick'");
        target.tvRecent30Days = Utils.castView(view, R.id.tv_recent_30_days, "field 'tvRecent30Days'", TextView.class);
        viewRecent30Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recent_60_days, "field 'tvRecent60Days' and method 'onClick'");
        target.tvRecent60Days = Utils.castView(view, R.id.tv_recent_60_days, "field 'tvRecent60Days'", TextView.class);
        viewRecent60Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recent_90_days, "field 'tvRecent90Days' and method 'onClick'");
        target.tvRecent90Days = Utils.castView(view, R.id.tv_recent_90_days, "field 'tvRecent90Days'", TextView.class);
        viewRecent90Days = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The reset and confirm views of the select panel, wired the same way as the sort panel's
        // pair above.
        view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset' and method 'onClick'");
        target.tvPartnerSelectConditionReset = Utils.castView(view, R.id.tv_partner_select_condition_reset, "field 'tvPartnerSelectConditionReset'", TextView.class);
        viewPartnerSelectConditionReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm' and method 'onClick'");
        target.tvPartnerSelectConditionConfirm = Utils.castView(view, R.id.tv_partner_select_condition_confirm, "field 'tvPartnerSelectConditionConfirm'", TextView.class);
        viewPartnerSelectConditionConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to ivSortRankImg and the two title views, lookups are field-only: no click
        // handling and no listener to remove.
        target.llSelectConditionContainer = Utils.findRequiredViewAsType(source, R.id.ll_select_condition_container, "field 'llSelectConditionContainer'", LinearLayout.class);
        target.ivSortRankImg = Utils.findRequiredViewAsType(source, R.id.iv_sort_rank_img, "field 'ivSortRankImg'", ImageView.class);
        target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
        target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
        // Unlike the text options, this container's clicks go to onViewClicked, a separate handler
        // on the activity.
        view = Utils.findRequiredView(source, R.id.fl_select, "field 'flSelect' and method 'onViewClicked'");
        target.flSelect = Utils.castView(view, R.id.fl_select, "field 'flSelect'", FrameLayout.class);
        viewSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only flSelect and flSort reach onViewClicked. Every other clickable view here
                // calls onClick.
                target.onViewClicked(v);
            }
        });
        // Bound as a FrameLayout, like flSelect. A layout that declares another type under this id
        // fails the cast and throws.
        view = Utils.findRequiredView(source, R.id.fl_sort, "field 'flSort' and method 'onViewClicked'");
        target.flSort = Utils.castView(view, R.id.fl_sort, "field 'flSort'", FrameLayout.class);
        viewSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three reach views use the same onClick handler and are bound in the same way as the
        // recent-day options.
        view = Utils.findRequiredView(source, R.id.tv_reach_one, "field 'tvReachOne' and method 'onClick'");
        target.tvReachOne = Utils.castView(view, R.id.tv_reach_one, "field 'tvReachOne'", TextView.class);
        viewReachOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reach_two, "field 'tvReachTwo' and method 'onClick'");
        target.tvReachTwo = Utils.castView(view, R.id.tv_reach_two, "field 'tvReachTwo'", TextView.class);
        viewReachTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reach_three, "field 'tvReachThree' and method 'onClick'");
        target.tvReachThree = Utils.castView(view, R.id.tv_reach_three, "field 'tvReachThree'", TextView.class);
        viewReachThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Field-only bindings for the reach panel title and container, the product tab list, the
        // root container and the custom title view.
        target.tvReachFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_reach_filter_title, "field 'tvReachFilterTitle'", TextView.class);
        target.llReachFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_reach_filter_container, "field 'llReachFilterContainer'", LinearLayout.class);
        target.rvMerchantProductTab = Utils.findRequiredViewAsType(source, R.id.rv_merchant_product_tab, "field 'rvMerchantProductTab'", RecyclerView.class);
        target.rlMyMerchantListContainer = Utils.findRequiredViewAsType(source, R.id.rl_my_merchant_list_container, "field 'rlMyMerchantListContainer'", RelativeLayout.class);
        // Cast to the app's own CustomProductTitleView. The layout must declare that class, or a
        // subclass of it, under this id.
        target.customMerchantTitleView = Utils.findRequiredViewAsType(source, R.id.custom_merchant_title_view, "field 'customMerchantTitleView'", CustomProductTitleView.class);
        // The description names only the method because nothing is assigned to the target.
        // castView is skipped, and any View type works here.
        view = Utils.findRequiredView(source, R.id.view_sort_type_shadow, "method 'onClick'");
        viewSortTypeShadow = view;
        // A tap on either shadow view reaches onClick like a tap on the panel options does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same as the sort shadow: a click-only view, kept just so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.view_filter_type_shadow, "method 'onClick'");
        viewFilterTypeShadow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * May be called only once per binding; a second call throws. Subclasses that override it must
     * call this implementation, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled at once while the target's view fields are
        // still cleared through the local.
        MyMerchantListActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here before touching
        // any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so a failure later in this method still leaves the
        // binding marked as cleared.
        this.target = null;

        // After this block, any activity code that reads these view fields sees null rather than a
        // view from the bound layout.
        target.etSearch = null;
        target.tvTotalMerchant = null;
        target.viewTotalTabIndicator = null;
        target.rvMerchantList = null;
        target.srlMerchantList = null;
        target.tvFilterSortRank1 = null;
        target.tvFilterSortRank2 = null;
        target.tvOpenTime = null;
        target.tvSortAllMoney = null;
        target.tvCurrentMonthMoney = null;
        target.tvLastMonthMoney = null;
        target.tvPartnerSortConditionReset = null;
        target.tvPartnerSortConditionConfirm = null;
        target.llSortConditionContainer = null;
        target.tvRecentFirst = null;
        target.tvRecent30Days = null;
        target.tvRecent60Days = null;
        target.tvRecent90Days = null;
        target.tvPartnerSelectConditionReset = null;
        target.tvPartnerSelectConditionConfirm = null;
        target.llSelectConditionContainer = null;
        target.ivSortRankImg = null;
        target.tvSortTitle = null;
        target.tvFilterTitle = null;
        target.flSelect = null;
        target.flSort = null;
        target.tvReachOne = null;
        target.tvReachTwo = null;
        target.tvReachThree = null;
        target.tvReachFilterTitle = null;
        target.llReachFilterContainer = null;
        target.rvMerchantProductTab = null;
        target.rlMyMerchantListContainer = null;
        target.customMerchantTitleView = null;

        // Removing the listener matters because each anonymous listener captures the activity
        // through the final target parameter. Nulling only the reference would leave the view
        // holding the listener, and through it the activity.
        viewFilterSortRank1.setOnClickListener(null);
        viewFilterSortRank1 = null;
        viewFilterSortRank2.setOnClickListener(null);
        viewFilterSortRank2 = null;
        viewOpenTime.setOnClickListener(null);
        viewOpenTime = null;
        viewSortAllMoney.setOnClickListener(null);
        viewSortAllMoney = null;
        viewCurrentMonthMoney.setOnClickListener(null);
        viewCurrentMonthMoney = null;
        viewLastMonthMoney.setOnClickListener(null);
        viewLastMonthMoney = null;
        viewPartnerSortConditionReset.setOnClickListener(null);
        viewPartnerSortConditionReset = null;
        viewPartnerSortConditionConfirm.setOnClickListener(null);
        viewPartnerSortConditionConfirm = null;
        viewRecentFirst.setOnClickListener(null);
        viewRecentFirst = null;
        viewRecent30Days.setOnClickListener(null);
        viewRecent30Days = null;
        viewRecent60Days.setOnClickListener(null);
        viewRecent60Days = null;
        viewRecent90Days.setOnClickListener(null);
        viewRecent90Days = null;
        viewPartnerSelectConditionReset.setOnClickListener(null);
        viewPartnerSelectConditionReset = null;
        viewPartnerSelectConditionConfirm.setOnClickListener(null);
        viewPartnerSelectConditionConfirm = null;
        // flSelect and flSort are released the same way, even though their listeners call
        // onViewClicked rather than onClick.
        viewSelect.setOnClickListener(null);
        viewSelect = null;
        viewSort.setOnClickListener(null);
        viewSort = null;
        viewReachOne.setOnClickListener(null);
        viewReachOne = null;
        viewReachTwo.setOnClickListener(null);
        viewReachTwo = null;
        viewReachThree.setOnClickListener(null);
        viewReachThree = null;
        // The shadow views are released last. Their listeners were attached last in the
        // constructor, and these fields are their only references.
        viewSortTypeShadow.setOnClickListener(null);
        viewSortTypeShadow = null;
        viewFilterTypeShadow.setOnClickListener(null);
        // Once this runs, this object holds no views and no target, and cannot be bound again.
        viewFilterTypeShadow = null;
    }
}
