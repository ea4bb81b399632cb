/*
 * Binds DataSaveMoneyListActivity's header text view and list view by id into its fields, and
 * unbind releases them exactly once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class DataSaveMoneyListActivity_ViewBinding implements Unbinder {
  private DataSaveMoneyListActivity target;

  @UiThread
  public DataSaveMoneyListActivity_ViewBinding(DataSaveMoneyListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted field name appears in that error.
    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
    target.rvRemindMoneyList = Utils.findRequiredViewAsType(source, R.id.rv_remind_money_list, "field 'rvRemindMoneyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataSaveMoneyListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemindTime = null;
    target.rvRemindMoneyList = null;
  }
}
