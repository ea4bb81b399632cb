/*
 * Wires the record-list screen's views into MachineDeliverRecycleRecordActivity and routes its
 * clicks back to it. The constructor looks up each view under source by id and stores it in a
 * field of target. Clickable views also get a debounced listener. The two tab labels call
 * onViewClicked. The filter toggle, both time rows, reset, confirm and the shadow call
 * onFilterViewClicked. unbind undoes all of this once: it nulls the target's fields and detaches
 * every listener it set, and a second call throws.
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
import com.melridor.pos_cat.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MachineDeliverRecycleRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private MachineDeliverRecycleRecordActivity target;

  /**
   * Each private View field keeps a view that was given a click listener, so unbind can detach it
   * later. Views bound only as fields need no copy here, because unbind reaches them through
   * target.
   */
  private View viewTvMachineDeliverRecordDeliver;

  private View viewTvMachineDeliverRecordReceive;

  private View viewLlSelect;

  private View viewRlStartTime;

  private View viewRlEndTime;

  private View viewTvTimeReset;

  private View viewTvTimeConfirm;

  private View viewTimeFilterShadow;

  /**
   * Must run on the main thread, since it touches views. Every lookup here is required: if source
   * has no view with the id, ButterKnife throws with the quoted description in the message. A
   * layout change that drops or renames any of these ids therefore fails at bind time instead of
   * leaving a null field.
   */
  @UiThread
  public MachineDeliverRecycleRecordActivity_ViewBinding(final MachineDeliverRecycleRecordActivity target,
      View source) {
    this.target = target;

    // One holder is reused for every clickable view: the view is found as a plain View, cast for
    // the field, then kept for unbind, so a single lookup serves all three steps.
    View view;
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
    target.srlRecordList = Utils.findRequiredViewAsType(source, R.id.srl_record_list, "field 'srlRecordList'", SmartRefreshLayout.class);
    // The description names both the field and the handler, so a failure message points at
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_machine_deliver_record_deliver, "field 'tvMachineDeliverRecordDeliver' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so the layout's view type and the field
    // type must agree.
    target.tvMachineDeliverRecordDeliver = Utils.castView(view, R.id.tv_machine_deliver_record_deliver, "field 'tvMachineDeliverRecordDeliver'", TextView.class);
    viewTvMachineDeliverRecordDeliver = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the one handler can tell the deliver and receive tabs apart
        // by it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_deliver_record_receive, "field 'tvMachineDeliverRecordReceive' and method 'onViewClicked'");
    target.tvMachineDeliverRecordReceive = Utils.castView(view, R.id.tv_machine_deliver_record_receive, "field 'tvMachineDeliverRecordReceive'", TextView.class);
    viewTvMachineDeliverRecordReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.flSearchContainer = Utils.findRequiredViewAsType(source, R.id.fl_search_container, "field 'flSearchContainer'", FrameLayout.class);
    target.tvTotalMachine = Utils.findRequiredViewAsType(source, R.id.tv_total_machine, "field 'tvTotalMachine'", TextView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'tvFilterTitle'", TextView.class);
    target.ivSelectRankImg = Utils.findRequiredViewAsType(source, R.id.iv_select_rank_img, "field 'ivSelectRankImg'", ImageView.class);
    // Filter controls go to onFilterViewClicked, which is kept apart from the tab handler
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onFilterViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterViewClicked(p0);
      }
    });
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FrameLayout.class);
    target.tvStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
    target.tvStartTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
    target.tvStartTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onFilterViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    viewRlStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterViewClicked(p0);
      }
    });
    target.tvEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
    target.tvEndTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
    target.tvEndTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onFilterViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterViewClicked(p0);
      }
    });
    // The year, month and day wheels from the picker library are bound only as fields and get no
    // listener here, so any scroll handling has to be set up by the activity.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    target.llTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class);
    target.llTimeFilter = Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class);
    // Bound as a plain View with no cast, so a view of any type at these ids is accepted.
    target.viewMachineDeliverRecordDeliver = Utils.findRequiredView(source, R.id.view_machine_deliver_record_deliver, "field 'viewMachineDeliverRecordDeliver'");
    target.viewMachineDeliverRecordReceive = Utils.findRequiredView(source, R.id.view_machine_deliver_record_receive, "field 'viewMachineDeliverRecordReceive'");
    // Reset, confirm and the shadow get no field in target, because only their listener matters.
    // The view is kept solely in this class, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_time_reset, "method 'onFilterViewClicked'");
    viewTvTimeReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_confirm, "method 'onFilterViewClicked'");
    viewTvTimeConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterViewClicked(p0);
      }
    });
    // The shadow view is clickable as well and goes to the same handler as reset and confirm.
    view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "method 'onFilterViewClicked'");
    viewTimeFilterShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterViewClicked(p0);
      }
    });
  }

  /**
   * Clears in a fixed order. The target reference goes first, so a second call fails fast. The
   * activity's view fields come next, and each listener last.
   */
  @Override
  @CallSuper
  public void unbind() {
    MachineDeliverRecycleRecordActivity target = this.target;
    // Unbinding twice is treated as a caller error, not as a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views, so any activity code that
    // runs after unbind must not touch them.
    target.rvRecordList = null;
    target.srlRecordList = null;
    target.tvMachineDeliverRecordDeliver = null;
    target.tvMachineDeliverRecordReceive = null;
    target.etSearch = null;
    target.flSearchContainer = null;
    target.tvTotalMachine = null;
    target.tvFilterTitle = null;
    target.ivSelectRankImg = null;
    target.llSelect = null;
    target.flFilter = null;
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
    target.llTimeFilter = null;
    target.viewMachineDeliverRecordDeliver = null;
    target.viewMachineDeliverRecordReceive = null;

    // Each anonymous listener captures target. Detaching them means a view kept alive elsewhere no
    // longer calls into the activity.
    viewTvMachineDeliverRecordDeliver.setOnClickListener(null);
    viewTvMachineDeliverRecordDeliver = null;
    viewTvMachineDeliverRecordReceive.setOnClickListener(null);
    viewTvMachineDeliverRecordReceive = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewRlStartTime.setOnClickListener(null);
    viewRlStartTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewTvTimeReset.setOnClickListener(null);
    viewTvTimeReset = null;
    viewTvTimeConfirm.setOnClickListener(null);
    viewTvTimeConfirm = null;
    viewTimeFilterShadow.setOnClickListener(null);
    viewTimeFilterShadow = null;
  }
}
