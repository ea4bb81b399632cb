/*
 * Connects CollegeFragment to its layout. The constructor looks up each required view by id,
 * assigns it to the matching fragment field with a type check, and wires the learn-plan view to
 * onPlanBtnClick through a debouncing listener. unbind clears target first so that a second call
 * throws, then nulls every view field and removes the click listener.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melridor.pos_cat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CollegeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private CollegeFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View viewLearnPlan;

  @UiThread
  public CollegeFragment_ViewBinding(final CollegeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has a different type.
    target.bannerCollege = Utils.findRequiredViewAsType(source, R.id.banner_college, "field 'bannerCollege'", Banner.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.rvCollegeTabShow = Utils.findRequiredViewAsType(source, R.id.rv_college_tab_show, "field 'rvCollegeTabShow'", RecyclerView.class);
    target.llTabIndicator = Utils.findRequiredViewAsType(source, R.id.ll_tab_indicator, "field 'llTabIndicator'", LinearLayout.class);
    target.rlCollegeShowTypeContainer = Utils.findRequiredViewAsType(source, R.id.rl_college_show_type_container, "field 'rlCollegeShowTypeContainer'", RelativeLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rvCollege = Utils.findRequiredViewAsType(source, R.id.rv_college, "field 'rvCollege'", RecyclerView.class);
    target.srlCollege = Utils.findRequiredViewAsType(source, R.id.srl_college, "field 'srlCollege'", SmartRefreshLayout.class);
    target.nslCollegeContainer = Utils.findRequiredViewAsType(source, R.id.nsl_college_container, "field 'nslCollegeContainer'", NestedScrollView.class);
    target.rvCollegeHideTypeList = Utils.findRequiredViewAsType(source, R.id.rv_college_hide_type_list, "field 'rvCollegeHideTypeList'", RecyclerView.class);
    target.tvCollegeTypeCancel = Utils.findRequiredViewAsType(source, R.id.tv_college_type_cancel, "field 'tvCollegeTypeCancel'", TextView.class);
    target.llCollegeTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_college_type_container, "field 'llCollegeTypeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_learn_plan, "method 'onPlanBtnClick'");
    viewLearnPlan = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one is
    // released, so a quick double tap calls onPlanBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlanBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeFragment target = this.target;
    // A second call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerCollege = null;
    target.toolbarLayout = null;
    target.rvCollegeTabShow = null;
    target.llTabIndicator = null;
    target.rlCollegeShowTypeContainer = null;
    target.appBar = null;
    target.rvCollege = null;
    target.srlCollege = null;
    target.nslCollegeContainer = null;
    target.rvCollegeHideTypeList = null;
    target.tvCollegeTypeCancel = null;
    target.llCollegeTypeContainer = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewLearnPlan.setOnClickListener(null);
    viewLearnPlan = null;
  }
}
