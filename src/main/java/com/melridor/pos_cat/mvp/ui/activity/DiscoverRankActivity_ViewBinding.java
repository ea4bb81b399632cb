/*
 * Looks up DiscoverRankActivity's six header and list views by id from the source view and stores
 * them in the activity's fields. unbind nulls every one of them and may run only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class DiscoverRankActivity_ViewBinding implements Unbinder {
  private DiscoverRankActivity target;

  @UiThread
  public DiscoverRankActivity_ViewBinding(DiscoverRankActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the inflated layout or the view has a
    // different class. A layout change that drops or retypes any of these six ids fails at bind
    // time, not later.
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvActiveMachineNum = Utils.findRequiredViewAsType(source, R.id.tv_active_machine_num, "field 'tvActiveMachineNum'", TextView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rvRankList = Utils.findRequiredViewAsType(source, R.id.rv_rank_list, "field 'rvRankList'", RecyclerView.class);
    target.tvRankDateText = Utils.findRequiredViewAsType(source, R.id.tv_rank_date_text, "field 'tvRankDateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverRankActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so the activity can be
    // released even if a field clear is skipped.
    this.target = null;

    target.tvUserInfo = null;
    target.tvActiveMachineNum = null;
    target.tvRankNum = null;
    target.rlHead = null;
    target.rvRankList = null;
    target.tvRankDateText = null;
  }
}
