/*
 * Connects the points-record screen's views to an IntegralRecordActivity with ButterKnife,
 * covering a header with three log-type tabs, a refreshable record list and a time-filter panel
 * with start and end rows, year/month/day wheels and reset and confirm actions. The constructor
 * finds each view by id in the source view and stores it in a target field. It attaches a
 * debouncing click listener that forwards to target.onViewClicked to nine of them: the three tabs,
 * the start and end rows, reset, confirm, the shadow view and the filter title. unbind clears
 * every field once and then detaches those nine listeners through the View references this class
 * kept.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.melridor.im.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  /**
   * These nine fields keep each clicked view as found, so unbind can detach its listener without
   * going back through the activity's own fields, which it has just cleared.
   */
  private View flIntegralAllLogView;

  private View flIntegralGetLogView;

  private View flIntegralUseLogView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  private View tvTimeResetView;

  private View tvTimeConfirmView;

  private View timeFilterShadowView;

  private View tvTimeFilterTitleView;

  /**
   * A missing id or a view of the wrong class makes the Utils lookup throw IllegalStateException
   * right away, with the quoted description naming the field or method that could not be bound.
   */
  @UiThread
  public IntegralRecordActivity_ViewBinding(final IntegralRecordActivity target, View source) {
    this.target = target;

    View view;
    // Here R is the imported com.melridor.im class, so toolbar and et_search are looked up with
    // its ids; every other id is written in full with the com.melridor.pos_cat R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvExchangeCurrentIntegral = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_exchange_current_integral, "field 'tvExchangeCurrentIntegral'", TextView.class);
    target.tvIntegralAllLog = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_integral_all_log, "field 'tvIntegralAllLog'", TextView.class);
    target.ivIntegralAllLog = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.iv_integral_all_log, "field 'ivIntegralAllLog'", ImageView.class);
    // Views that get a listener are found first as plain View and cast afterwards, so the same
    // reference can be stored both on the target and in flIntegralAllLogView.
    view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.fl_integral_all_log, "field 'flIntegralAllLog' and method 'onViewClicked'");
    target.flIntegralAllLog = Utils.castView(view, com.melridor.pos_cat.R.id.fl_integral_all_log, "field 'flIntegralAllLog'", FrameLayout.class);
    flIntegralAllLogView = view;
    // The anonymous listener keeps a reference to target until unbind clears it. Debouncing
    // ignores further clicks on any debounced view until a re-enable posted to the main thread
    // runs, so fast repeated taps on a tab reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same onViewClicked, which has to branch on v's id to know
        // which control was tapped.
        target.onViewClicked(v);
      }
    });
    target.tvIntegralGetLog = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_integral_get_log, "field 'tvIntegralGetLog'", TextView.class);
    target.ivIntegralGetLog = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.iv_integral_get_log, "field 'ivIntegralGetLog'", ImageView.class);
    // The id name is spelled fl_integral_get_Log, with a capital L, and must match the layout
    // exactly, or the required lookup throws.
    view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.fl_integral_get_Log, "field 'flIntegralGetLog' and method 'onViewClicked'");
    target.flIntegralGetLog = Utils.castView(view, com.melridor.pos_cat.R.id.fl_integral_get_Log, "field 'flIntegralGetLog'", FrameLayout.class);
    flIntegralGetLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIntegralUseLog = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_integral_use_log, "field 'tvIntegralUseLog'", TextView.class);
    target.ivIntegralUseLog = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.iv_integral_use_log, "field 'ivIntegralUseLog'", ImageView.class);
    view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.fl_integral_use_log, "field 'flIntegralUseLog' and method 'onViewClicked'");
    target.flIntegralUseLog = Utils.castView(view, com.melridor.pos_cat.R.id.fl_integral_use_log, "field 'flIntegralUseLog'", FrameLayout.class);
    flIntegralUseLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlHeadRoot = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.rl_head_root, "field 'rlHeadRoot'", RelativeLayout.class);
    target.tvIntegralLogDetail = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_integral_log_detail, "field 'tvIntegralLogDetail'", TextView.class);
    target.rvIntegralLog = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.rv_integral_log, "field 'rvIntegralLog'", RecyclerView.class);
    // Only the list and its refresh container are bound here; the adapter, layout manager and
    // refresh callbacks are not set by this class.
    target.srlIntegralLog = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.srl_integral_log, "field 'srlIntegralLog'", SmartRefreshLayout.class);
    target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
    target.tvStartTimeDay = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
    target.tvStartTimeSecond = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
    // The start and end rows are each a clickable RelativeLayout around three text views (title,
    // day and seconds) that are bound separately, so the activity can change the text without
    // touching the click target.
    view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, com.melridor.pos_cat.R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
    target.tvEndTimeDay = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
    target.tvEndTimeSecond = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, com.melridor.pos_cat.R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three wheels are bound as pickerview WheelView instances and get no listener here; any
    // scroll handling has to be set up by the activity.
    target.wheelYear = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    // Reset and confirm are TextViews used as buttons; like the others, they only forward to
    // onViewClicked.
    view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.tv_time_reset, "field 'tvTimeReset' and method 'onViewClicked'");
    target.tvTimeReset = Utils.castView(view, com.melridor.pos_cat.R.id.tv_time_reset, "field 'tvTimeReset'", TextView.class);
    tvTimeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.tv_time_confirm, "field 'tvTimeConfirm' and method 'onViewClicked'");
    target.tvTimeConfirm = Utils.castView(view, com.melridor.pos_cat.R.id.tv_time_confirm, "field 'tvTimeConfirm'", TextView.class);
    tvTimeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shadow is stored as a plain View with no cast, since only its click matters; the same
    // object goes into viewTimeFilterShadow and timeFilterShadowView.
    view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.view_time_filter_shadow, "field 'viewTimeFilterShadow' and method 'onViewClicked'");
    target.viewTimeFilterShadow = view;
    timeFilterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTimeFilter = Utils.findRequiredViewAsType(source, com.melridor.pos_cat.R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
    // The filter title is itself clickable, separate from the two time rows.
    view = Utils.findRequiredView(source, com.melridor.pos_cat.R.id.tv_time_filter_title, "field 'tvTimeFilterTitle' and method 'onViewClicked'");
    target.tvTimeFilterTitle = Utils.castView(view, com.melridor.pos_cat.R.id.tv_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class);
    tvTimeFilterTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etSearch is bound but has no listener, so any text watching is left to the activity.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Moving target into a local and nulling the field before anything else makes a second unbind
    // fail with IllegalStateException instead of running twice.
    IntegralRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is nulled here, including the ones that also
    // have a saved View in this class.
    target.toolbar = null;
    target.tvExchangeCurrentIntegral = null;
    target.tvIntegralAllLog = null;
    target.ivIntegralAllLog = null;
    target.flIntegralAllLog = null;
    target.tvIntegralGetLog = null;
    target.ivIntegralGetLog = null;
    target.flIntegralGetLog = null;
    target.tvIntegralUseLog = null;
    target.ivIntegralUseLog = null;
    target.flIntegralUseLog = null;
    target.rlHeadRoot = null;
    target.tvIntegralLogDetail = null;
    target.rvIntegralLog = null;
    target.srlIntegralLog = null;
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
    target.etSearch = null;

    // Detaching each listener frees the activity reference it captured; each saved View field is
    // then nulled so this binding no longer holds the views.
    flIntegralAllLogView.setOnClickListener(null);
    flIntegralAllLogView = null;
    flIntegralGetLogView.setOnClickListener(null);
    flIntegralGetLogView = null;
    flIntegralUseLogView.setOnClickListener(null);
    flIntegralUseLogView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    tvTimeResetView.setOnClickListener(null);
    tvTimeResetView = null;
    tvTimeConfirmView.setOnClickListener(null);
    tvTimeConfirmView = null;
    timeFilterShadowView.setOnClickListener(null);
    timeFilterShadowView = null;
    tvTimeFilterTitleView.setOnClickListener(null);
    tvTimeFilterTitleView = null;
  }
}
