/*
 * Binds the views of an inflated machine-selection layout to fields of a MachineSelectActivity and
 * wires their clicks, then undoes both on request. The constructor looks up each id in the given
 * root view, casts it where a concrete type is needed, and stores it on the activity. For
 * clickable views it also keeps its own reference and attaches a debouncing listener that forwards
 * to one of four activity handlers: onViewClicked, onChartClick, onFilterClick or
 * onTimeViewClicked. unbind must run at most once after construction; it nulls the activity's view
 * fields and detaches every listener the constructor set. Both steps expect the main thread, as
 * the UiThread mark states.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can release all these bindings through one call.
 * The instance holds the activity until unbind clears it.
 */
public class MachineSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the bindings as already
   * released, which is what the guard in unbind tests.
   */
  private MachineSelectActivity target;

  /**
   * Each View field below keeps a view that got a click listener, so unbind can remove that
   * listener later. This holds even when the activity has no field for the view, as with the
   * filter shadow or the scan icons.
   */
  private View llFilterView;

  private View tvChartCountView;

  private View transparentBgView;

  private View tvDeliverBtnView;

  private View tvConfirmDeliverBtnView;

  private View ivQuestionTipControlView;

  private View tvSelectAllView;

  private View tvClearView;

  private View llSelectCTagContainerView;

  private View tvMachineTypeAllView;

  private View tvMachineTypeCView;

  private View tvMachineType20q4View;

  private View tvMachineType21q1View;

  private View tvMachineTypeCouponView;

  private View tvMachineTimeAllView;

  private View tvMachineTimeNoExpiredView;

  private View tvMachineTimeExpiredView;

  private View tvMachineTime60ExpiredView;

  private View tvNeedCountView;

  private View filterShadowView;

  private View ivCQuestionTipView;

  private View ivStartNoScanView;

  private View ivEndNoScanView;

  private View flSelectAllBtnView;

  private View flSelectMachineListBtnView;

  private View tvSearchView;

  private View tvFilterResetView;

  private View tvFilterConfirmView;

  private View imgvBackView;

  private View emptyClickView;

  private View llChartCountContainerView;

  private View ivChartCloseView;

  /**
   * Binding happens eagerly and in source order. The first id missing from source, or found with
   * the wrong class, makes ButterKnife's Utils throw IllegalStateException naming the field or
   * method from the description string. Fields assigned before that point stay set on target;
   * later ones do not.
   */
  @UiThread
  public MachineSelectActivity_ViewBinding(MachineSelectActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. It holds the raw lookup result, which is then cast for the
    // activity field, saved in a private field and given a listener.
    View view;
    // findRequiredViewAsType both finds and casts. The layout must use ClearEditText or a subclass
    // for this id, not a plain EditText, or the cast check fails.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.rvMachineList = Utils.findRequiredViewAsType(source, R.id.rv_machine_list, "field 'rvMachineList'", RecyclerView.class);
    // The description names both the field and the handler, so a missing view's error points at
    // both uses. Clicks on this filter row go to onViewClicked, not to onFilterClick like the type
    // chips and the reset and confirm buttons further down.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending. Its gate is shared by all such listeners, so two of these views tapped in the
    // same frame produce one handler call. The anonymous class captures target, which is why
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container, "field 'llFilterContainer'", LinearLayout.class);
    target.tvMachineCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_count, "field 'tvMachineCount'", TextView.class);
    target.tvChartCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_count_title, "field 'tvChartCountTitle'", TextView.class);
    target.rvChartList = Utils.findRequiredViewAsType(source, R.id.rv_chart_list, "field 'rvChartList'", RecyclerView.class);
    // Start of the chart group. This count label, the transparent backdrop, both deliver buttons,
    // the tip control, select-all, the need-count label, the count container and the close icon
    // all call onChartClick. That method receives the clicked view, so it must tell them apart by
    // it.
    view = Utils.findRequiredView(source, R.id.tv_chart_count, "field 'tvChartCount' and method 'onChartClick'");
    target.tvChartCount = Utils.castView(view, R.id.tv_chart_count, "field 'tvChartCount'", TextView.class);
    tvChartCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartClick(v);
      }
    });
    // Kept as a plain View with no cast, since the activity field needs no subtype; the same holds
    // for viewBottomTabBg below.
    view = Utils.findRequiredView(source, R.id.view_transparent_bg, "field 'viewTransparentBg' and method 'onChartClick'");
    target.viewTransparentBg = view;
    transparentBgView = view;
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
    // The activity field is tvConfirmBtn, although the id and the private field are named for the
    // confirm-deliver button. Renaming either side means changing this line and the matching null
    // in unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm_deliver_btn, "field 'tvConfirmBtn' and method 'onChartClick'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_deliver_btn, "field 'tvConfirmBtn'", TextView.class);
    tvConfirmDeliverBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartClick(v);
      }
    });
    // Only the control icon below gets a listener. This tip image is bound as a field but is not
    // made clickable by this class.
    target.ivQuestionTip = Utils.findRequiredViewAsType(source, R.id.iv_question_tip, "field 'ivQuestionTip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_question_tip_control, "field 'ivQuestionTipControl' and method 'onChartClick'");
    target.ivQuestionTipControl = Utils.castView(view, R.id.iv_question_tip_control, "field 'ivQuestionTipControl'", ImageView.class);
    ivQuestionTipControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartClick(v);
      }
    });
    target.tvFilterMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_machine_title, "field 'tvFilterMachineTitle'", TextView.class);
    target.viewBottomTabBg = Utils.findRequiredView(source, R.id.view_bottom_tab_bg, "field 'viewBottomTabBg'");
    // This id comes from the com.melridor.im module's R class, not this app's. The layout must
    // include a view carrying that module's toolbar id, or binding throws here.
    target.toolBar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolBar'", Toolbar.class);
    // Select-all routes to onChartClick. fl_select_all_btn further down is a separate view and
    // goes to onViewClicked instead.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onChartClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartClick(v);
      }
    });
    // Clear goes to onFilterClick, along with the five machine-type chips, filter reset, filter
    // confirm, the back icon and the empty-click area.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onFilterClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    target.flClear = Utils.findRequiredViewAsType(source, R.id.fl_clear, "field 'flClear'", FrameLayout.class);
    // The view at this id must be a SmartRefreshLayout or one of its subclasses for the cast to
    // succeed.
    target.srlMachineList = Utils.findRequiredViewAsType(source, R.id.srl_machine_list, "field 'srlMachineList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_c_tag_container, "field 'llSelectCTagContainer' and method 'onViewClicked'");
    target.llSelectCTagContainer = Utils.castView(view, R.id.ll_select_c_tag_container, "field 'llSelectCTagContainer'", LinearLayout.class);
    llSelectCTagContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelectCTagStatus = Utils.findRequiredViewAsType(source, R.id.iv_select_c_tag_status, "field 'ivSelectCTagStatus'", ImageView.class);
    target.etStartNo = Utils.findRequiredViewAsType(source, R.id.et_start_no, "field 'etStartNo'", ClearEditText.class);
    target.etEndNo = Utils.findRequiredViewAsType(source, R.id.et_end_no, "field 'etEndNo'", ClearEditText.class);
    target.ivSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
    // These five type chips share onFilterClick with reset and confirm. A handler change meant for
    // one chip reaches all of them unless it checks the clicked view.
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
    view = Utils.findRequiredView(source, R.id.tv_machine_type_20q4, "field 'tvMachineType20Q4' and method 'onFilterClick'");
    target.tvMachineType20Q4 = Utils.castView(view, R.id.tv_machine_type_20q4, "field 'tvMachineType20Q4'", TextView.class);
    tvMachineType20q4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_21q1, "field 'tvMachineType21Q1' and method 'onFilterClick'");
    target.tvMachineType21Q1 = Utils.castView(view, R.id.tv_machine_type_21q1, "field 'tvMachineType21Q1'", TextView.class);
    tvMachineType21q1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_type_coupon, "field 'tvMachineTypeCoupon' and method 'onFilterClick'");
    target.tvMachineTypeCoupon = Utils.castView(view, R.id.tv_machine_type_coupon, "field 'tvMachineTypeCoupon'", TextView.class);
    tvMachineTypeCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    // The four time-range chips are the only views wired to onTimeViewClicked, which keeps time
    // selection apart from the type chips above.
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
    view = Utils.findRequiredView(source, R.id.tv_machine_time_60_expired, "field 'tvMachineTime60Expired' and method 'onTimeViewClicked'");
    target.tvMachineTime60Expired = Utils.castView(view, R.id.tv_machine_time_60_expired, "field 'tvMachineTime60Expired'", TextView.class);
    tvMachineTime60ExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    target.tvMachineSelectAllTip = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_all_tip, "field 'tvMachineSelectAllTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_need_count, "field 'tvNeedCount' and method 'onChartClick'");
    target.tvNeedCount = Utils.castView(view, R.id.tv_need_count, "field 'tvNeedCount'", TextView.class);
    tvNeedCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartClick(v);
      }
    });
    // From here on the views are bound only for their clicks. The activity has no field for them,
    // so the private field is the only reference this class keeps, and unbind relies on it to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.view_filter_shadow, "method 'onViewClicked'");
    filterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_c_question_tip, "method 'onViewClicked'");
    ivCQuestionTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.fl_select_all_btn, "method 'onViewClicked'");
    flSelectAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_select_machine_list_btn, "method 'onViewClicked'");
    flSelectMachineListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // The back icon is wired to onFilterClick rather than to a separate handler. That method
    // therefore receives clicks from this view along with the filter actions.
    view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onFilterClick'");
    imgvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_empty_click, "method 'onFilterClick'");
    emptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_count_container, "method 'onChartClick'");
    llChartCountContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chart_close, "method 'onChartClick'");
    ivChartCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChartClick(v);
      }
    });
  }

  /**
   * Callers invoke this once after the constructor; a second call hits the guard below. Subclasses
   * that override it must call through, as CallSuper requires, or the activity keeps stale view
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    MachineSelectActivity target = this.target;
    // The field is read into a local first, so it can be nulled before any clearing. Any repeat
    // call then fails fast here instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity stops referencing the
    // old view tree. Activity code that touches these fields after unbind reads null.
    target.etSearch = null;
    target.rvMachineList = null;
    target.llFilter = null;
    target.llFilterContainer = null;
    target.tvMachineCount = null;
    target.tvChartCountTitle = null;
    target.rvChartList = null;
    target.tvChartCount = null;
    target.viewTransparentBg = null;
    target.llChart = null;
    target.tvDeliverBtn = null;
    target.tvConfirmBtn = null;
    target.ivQuestionTip = null;
    target.ivQuestionTipControl = null;
    target.tvFilterMachineTitle = null;
    target.viewBottomTabBg = null;
    target.toolBar = null;
    target.tvSelectAll = null;
    target.tvClear = null;
    target.flClear = null;
    target.srlMachineList = null;
    target.llSelectCTagContainer = null;
    target.ivSelectCTagStatus = null;
    target.etStartNo = null;
    target.etEndNo = null;
    target.ivSelectImage = null;
    target.tvMachineTypeAll = null;
    target.tvMachineTypeC = null;
    target.tvMachineType20Q4 = null;
    target.tvMachineType21Q1 = null;
    target.tvMachineTypeCoupon = null;
    target.tvMachineTimeAll = null;
    target.tvMachineTimeNoExpired = null;
    target.tvMachineTimeExpired = null;
    target.tvMachineTime60Expired = null;
    target.tvMachineSelectAllTip = null;
    target.tvNeedCount = null;

    // Each listener holds the activity through its captured target, so removing it breaks the link
    // from the view back to the activity. Nulling the private field then drops this object's own
    // reference to the view.
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    tvChartCountView.setOnClickListener(null);
    tvChartCountView = null;
    transparentBgView.setOnClickListener(null);
    transparentBgView = null;
    tvDeliverBtnView.setOnClickListener(null);
    tvDeliverBtnView = null;
    tvConfirmDeliverBtnView.setOnClickListener(null);
    tvConfirmDeliverBtnView = null;
    ivQuestionTipControlView.setOnClickListener(null);
    ivQuestionTipControlView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    llSelectCTagContainerView.setOnClickListener(null);
    llSelectCTagContainerView = null;
    tvMachineTypeAllView.setOnClickListener(null);
    tvMachineTypeAllView = null;
    tvMachineTypeCView.setOnClickListener(null);
    tvMachineTypeCView = null;
    tvMachineType20q4View.setOnClickListener(null);
    tvMachineType20q4View = null;
    tvMachineType21q1View.setOnClickListener(null);
    tvMachineType21q1View = null;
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
    tvNeedCountView.setOnClickListener(null);
    tvNeedCountView = null;
    filterShadowView.setOnClickListener(null);
    filterShadowView = null;
    ivCQuestionTipView.setOnClickListener(null);
    ivCQuestionTipView = null;
    ivStartNoScanView.setOnClickListener(null);
    ivStartNoScanView = null;
    ivEndNoScanView.setOnClickListener(null);
    ivEndNoScanView = null;
    flSelectAllBtnView.setOnClickListener(null);
    flSelectAllBtnView = null;
    flSelectMachineListBtnView.setOnClickListener(null);
    flSelectMachineListBtnView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvFilterResetView.setOnClickListener(null);
    tvFilterResetView = null;
    tvFilterConfirmView.setOnClickListener(null);
    tvFilterConfirmView = null;
    imgvBackView.setOnClickListener(null);
    imgvBackView = null;
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;
    llChartCountContainerView.setOnClickListener(null);
    llChartCountContainerView = null;
    // The close icon is the last view the constructor wired, and this block mirrors that setup one
    // view at a time. Any view added to the constructor needs its own pair of lines here.
    ivChartCloseView.setOnClickListener(null);
    ivChartCloseView = null;
  }
}
