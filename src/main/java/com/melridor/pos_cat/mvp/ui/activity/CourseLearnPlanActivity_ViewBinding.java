/*
 * Binds the activity's two views by id when constructed and clears those fields on unbind, which
 * may be called only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseLearnPlanActivity_ViewBinding implements Unbinder {
  private CourseLearnPlanActivity target;

  @UiThread
  public CourseLearnPlanActivity_ViewBinding(CourseLearnPlanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // naming the field in the message.
    target.srlLearnPlan = Utils.findRequiredViewAsType(source, R.id.srl_learn_plan, "field 'srlLearnPlan'", SmartRefreshLayout.class);
    target.rvLearnPlan = Utils.findRequiredViewAsType(source, R.id.rv_learn_plan, "field 'rvLearnPlan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLearnPlanActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLearnPlan = null;
    target.rvLearnPlan = null;
  }
}
