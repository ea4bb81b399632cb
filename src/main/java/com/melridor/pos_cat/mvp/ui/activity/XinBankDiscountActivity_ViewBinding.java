/*
 * Connects a XinBankDiscountActivity to its layout. It stores the search field, list and refresh
 * layout found under the source view in the activity's fields, and sends clicks on the search
 * icon, search text and share text to the activity's onViewClicked(View). The three clickable
 * views are also kept in fields here only so that unbind can detach their listeners, and unbind
 * clears every reference it set.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XinBankDiscountActivity_ViewBinding implements Unbinder {
  private XinBankDiscountActivity target;

  private View viewIvSearch;

  private View viewTvSearch;

  private View viewTvShare;

  @UiThread
  public XinBankDiscountActivity_ViewBinding(final XinBankDiscountActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.rvBankDiscountList = Utils.findRequiredViewAsType(source, R.id.rv_bank_discount_list, "field 'rvBankDiscountList'", RecyclerView.class);
    target.srlBankDiscountList = Utils.findRequiredViewAsType(source, R.id.srl_bank_discount_list, "field 'srlBankDiscountList'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is not found under source, so the layout must contain all
    // three clickable ids as well as the three bound fields.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one already handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so one activity method serves all three views.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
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
    XinBankDiscountActivity target = this.target;
    // A second unbind fails here, before it can reach the view fields that the first call already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvBankDiscountList = null;
    target.srlBankDiscountList = null;

    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
