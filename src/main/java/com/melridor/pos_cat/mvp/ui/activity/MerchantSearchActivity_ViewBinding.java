/*
 * Wires a MerchantSearchActivity to its layout. The constructor looks up five required views into
 * the activity's fields and attaches debounced click listeners to two more views, both routing to
 * the activity's onViewClicked. unbind reverses this by nulling those fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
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

public class MerchantSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MerchantSearchActivity target;

  /**
   * Kept so unbind can remove the click listener set on the search button view.
   */
  private View searchView;

  private View resultFlagRootView;

  @UiThread
  public MerchantSearchActivity_ViewBinding(final MerchantSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.etMerchantSearchName = Utils.findRequiredViewAsType(source, R.id.et_merchant_search_name, "field 'etMerchantSearchName'", ClearEditText.class);
    target.etMerchantSearchCard = Utils.findRequiredViewAsType(source, R.id.et_merchant_search_card, "field 'etMerchantSearchCard'", ClearEditText.class);
    target.llMerchantSearchResultRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_search_result_root, "field 'llMerchantSearchResultRoot'", LinearLayout.class);
    target.tvMerchantSearchResultStatusName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_search_result_status_name, "field 'tvMerchantSearchResultStatusName'", TextView.class);
    target.rvMerchantSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_merchant_search_result, "field 'rvMerchantSearchResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_merchant_search, "method 'onViewClicked'");
    searchView = view;
    // The debouncing listener drops further clicks that arrive before the current one is handled,
    // so a quick double tap triggers only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_merchant_search_result_flag_root, "method 'onViewClicked'");
    resultFlagRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSearchActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMerchantSearchName = null;
    target.etMerchantSearchCard = null;
    target.llMerchantSearchResultRoot = null;
    target.tvMerchantSearchResultStatusName = null;
    target.rvMerchantSearchResult = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that reference the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    resultFlagRootView.setOnClickListener(null);
    resultFlagRootView = null;
  }
}
