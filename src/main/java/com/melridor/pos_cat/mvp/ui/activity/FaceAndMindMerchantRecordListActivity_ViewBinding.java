/*
 * Wires the merchant-record list screen's views into the activity's fields and sends taps on the
 * filter text and the filter icon to the activity's onViewClicked(View). The constructor looks up
 * every id under the given root and fails if one is missing, and unbind() reverses each step once.
 * The two clickable views are also kept in this binding so their listeners can be removed later.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FaceAndMindMerchantRecordListActivity's @BindView fields (its numeric ids are the names
 * pinned in values/public.xml) and routes the filter text and icon to onViewClicked(View).
 */
public class FaceAndMindMerchantRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); a null here means the bindings were already
   * released.
   */
  private FaceAndMindMerchantRecordListActivity target;

  /**
   * Held only so unbind() can detach the click listener from the filter text.
   */
  private View viewFilterText;

  private View viewFilterIcon;

  @UiThread
  public FaceAndMindMerchantRecordListActivity_ViewBinding(final FaceAndMindMerchantRecordListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is absent or the view
    // has another type, so a layout change breaks the screen at once rather than later.
    target.srlMerchantRecord = Utils.findRequiredViewAsType(source, R.id.srl_merchant_record, "field 'srlMerchantRecord'", SmartRefreshLayout.class);
    target.rvMerchantRecord = Utils.findRequiredViewAsType(source, R.id.rv_merchant_record, "field 'rvMerchantRecord'", RecyclerView.class);
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FrameLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    viewFilterText = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both filter views call the same method, so the activity has to tell them apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    viewFilterIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the old target reachable so its fields can still be nulled after the
    // member is cleared.
    FaceAndMindMerchantRecordListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing first makes any second unbind() throw instead of running twice.
    this.target = null;

    target.srlMerchantRecord = null;
    target.rvMerchantRecord = null;
    target.flFilter = null;
    target.llContainer = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.etSearch = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewFilterText.setOnClickListener(null);
    viewFilterText = null;
    viewFilterIcon.setOnClickListener(null);
    viewFilterIcon = null;
  }
}
