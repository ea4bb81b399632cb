/*
 * Connects MerchantRecordActivity to its inflated layout. The search field, the SmartRefreshLayout
 * and the RecyclerView go into plain fields. The filter text and arrow become both fields and
 * debounced click sources that forward to onViewClicked, and the filter frame and container are
 * bound last. Every lookup is required, so a missing ID or wrong widget type throws during
 * construction; unbind undoes all of it once.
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
 * Binds MerchantRecordActivity's @BindView fields and routes its @OnClick views (the status
 * filter's text and arrow) to onViewClicked(View), as ButterKnife's generated binding does.
 */
public class MerchantRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second call throw.
   */
  private MerchantRecordActivity target;
  /**
   * Kept so that unbind can detach the two filter listeners independently of the activity's
   * fields.
   */
  private View viewTvFilter;
  private View viewIvFilter;

  @UiThread
  public MerchantRecordActivity_ViewBinding(final MerchantRecordActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.srlMerchantRecord = Utils.findRequiredViewAsType(source, R.id.srl_merchant_record, "field 'srlMerchantRecord'", SmartRefreshLayout.class);
    target.rvMerchantRecord = Utils.findRequiredViewAsType(source, R.id.rv_merchant_record, "field 'rvMerchantRecord'", RecyclerView.class);
    // The text and the arrow both forward to onViewClicked, so that method can tell them apart
    // only by the view's ID.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    viewIvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two lookups come after the listeners only in order; they do not depend on them.
    target.flFilter = Utils.findRequiredViewAsType(source, R.id.fl_filter, "field 'flFilter'", FrameLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantRecordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etSearch = null;
    target.srlMerchantRecord = null;
    target.rvMerchantRecord = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.flFilter = null;
    target.llContainer = null;

    // Each listener captures the final target, so it is removed before the view reference is
    // dropped.
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
  }
}
