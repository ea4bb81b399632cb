/*
 * Connects MachineSelectReplenishActivity to its inflated layout. The constructor looks up each
 * view by id, casts it and assigns it to the matching activity field. It also wires three
 * clickable views to onViewClicked through debouncing listeners. unbind reverses this, clearing
 * every field and listener so the views no longer refer to the activity; a second call throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * Holds the target and the three click views only so unbind can undo the wiring later.
 */
public class MachineSelectReplenishActivity_ViewBinding implements Unbinder {
  private MachineSelectReplenishActivity target;

  private View giveUpView;

  private View containerView;

  private View confirmView;

  /**
   * Every lookup is required: a missing id or a wrong view type makes the lookup throw, and the
   * quoted description names the field or method in that error. The three click views are kept in
   * fields so unbind can remove their listeners.
   */
  @UiThread
  public MachineSelectReplenishActivity_ViewBinding(final MachineSelectReplenishActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvMachineSelectReplenishSelectMachineBigPosCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_replenish_select_machine_big_pos_count, "field 'tvMachineSelectReplenishSelectMachineBigPosCount'", TextView.class);
    target.tvMachineSelectReplenishSelectMachineNoBigPosCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_replenish_select_machine_no_big_pos_count, "field 'tvMachineSelectReplenishSelectMachineNoBigPosCount'", TextView.class);
    target.tvMachineSelectReplenishSelectMachineCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_replenish_select_machine_count, "field 'tvMachineSelectReplenishSelectMachineCount'", TextView.class);
    target.tvMachineSelectReplenishAllMachineCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_replenish_all_machine_count, "field 'tvMachineSelectReplenishAllMachineCount'", TextView.class);
    target.tvMachineSelectReplenishFinishMachineCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_replenish_finish_machine_count, "field 'tvMachineSelectReplenishFinishMachineCount'", TextView.class);
    // The give-up view is both a bound field and a click source, so it is looked up once and then
    // cast, with one View serving both uses.
    view = Utils.findRequiredView(source, R.id.tv_machine_select_replenish_give_up, "field 'tvMachineSelectReplenishGiveUp' and method 'onViewClicked'");
    target.tvMachineSelectReplenishGiveUp = Utils.castView(view, R.id.tv_machine_select_replenish_give_up, "field 'tvMachineSelectReplenishGiveUp'", TextView.class);
    giveUpView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and forwards the rest to
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReplenishCirculateContent = Utils.findRequiredViewAsType(source, R.id.tv_replenish_circulate_content, "field 'tvReplenishCirculateContent'", TextView.class);
    target.tvMachineSelectReplenishFinishMachineCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_replenish_finish_machine_count_title, "field 'tvMachineSelectReplenishFinishMachineCountTitle'", TextView.class);
    target.tvReplenishTitle = Utils.findRequiredViewAsType(source, R.id.tv_replenish_title, "field 'tvReplenishTitle'", TextView.class);
    target.llMachineSelectReplenishFinishCirculationMachineCountContainer = Utils.findRequiredViewAsType(source, R.id.ll_machine_select_replenish_finish_circulation_machine_count_container, "field 'llMachineSelectReplenishFinishCirculationMachineCountContainer'", LinearLayout.class);
    target.tvMachineSelectReplenishFinishCirculationMachineCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_select_replenish_finish_circulation_machine_count, "field 'tvMachineSelectReplenishFinishCirculationMachineCount'", TextView.class);
    target.llMachineSelectReplenishFinishMachineCountContainer = Utils.findRequiredViewAsType(source, R.id.ll_machine_select_replenish_finish_machine_count_container, "field 'llMachineSelectReplenishFinishMachineCountContainer'", LinearLayout.class);
    // The container and confirm views are click targets only, with no activity field, so only a
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.fl_machine_select_replenish_select_machine_container, "method 'onViewClicked'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_machine_select_replenish_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is nulled first, so a second call throws. Afterwards the activity's view fields are
   * null, and activity code must not use them once unbinding has run.
   */
  @Override
  @CallSuper
  public void unbind() {
    MachineSelectReplenishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMachineSelectReplenishSelectMachineBigPosCount = null;
    target.tvMachineSelectReplenishSelectMachineNoBigPosCount = null;
    target.tvMachineSelectReplenishSelectMachineCount = null;
    target.tvMachineSelectReplenishAllMachineCount = null;
    target.tvMachineSelectReplenishFinishMachineCount = null;
    target.tvMachineSelectReplenishGiveUp = null;
    target.tvReplenishCirculateContent = null;
    target.tvMachineSelectReplenishFinishMachineCountTitle = null;
    target.tvReplenishTitle = null;
    target.llMachineSelectReplenishFinishCirculationMachineCountContainer = null;
    target.tvMachineSelectReplenishFinishCirculationMachineCount = null;
    target.llMachineSelectReplenishFinishMachineCountContainer = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    giveUpView.setOnClickListener(null);
    giveUpView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
