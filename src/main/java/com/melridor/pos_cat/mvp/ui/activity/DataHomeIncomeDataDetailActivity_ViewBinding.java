/*
 * Connects DataHomeIncomeDataDetailActivity to its layout. The constructor finds each view by id,
 * assigns it to the activity's fields and sends taps on the month and day buttons to
 * onViewClicked. unbind clears those fields and listeners once, after which the binding holds no
 * references.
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
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataHomeIncomeDataDetailActivity_ViewBinding implements Unbinder {
  private DataHomeIncomeDataDetailActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View tvMonthBtnView;

  private View tvDayBtnView;

  @UiThread
  public DataHomeIncomeDataDetailActivity_ViewBinding(final DataHomeIncomeDataDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Both buttons forward to the same onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_month_btn, "field 'tvMonthBtn' and method 'onViewClicked'");
    target.tvMonthBtn = Utils.castView(view, R.id.tv_month_btn, "field 'tvMonthBtn'", TextView.class);
    tvMonthBtnView = view;
    // The debouncing listener collapses rapid repeated taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_btn, "field 'tvDayBtn' and method 'onViewClicked'");
    target.tvDayBtn = Utils.castView(view, R.id.tv_day_btn, "field 'tvDayBtn'", TextView.class);
    tvDayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click handling. Each lookup throws if the id is absent or the view has a
    // different type, and the message names the field.
    target.rvTransactionIncomeList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_income_list, "field 'rvTransactionIncomeList'", RecyclerView.class);
    target.srlTransactionIncomeList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_income_list, "field 'srlTransactionIncomeList'", SmartRefreshLayout.class);
    target.rvTransactionIncomeProductTab = Utils.findRequiredViewAsType(source, R.id.rv_transaction_income_product_tab, "field 'rvTransactionIncomeProductTab'", RecyclerView.class);
    target.llIncomeDataContainer = Utils.findRequiredViewAsType(source, R.id.ll_income_data_container, "field 'llIncomeDataContainer'", LinearLayout.class);
    target.customIncomeProductTitleView = Utils.findRequiredViewAsType(source, R.id.custom_income_product_title_view, "field 'customIncomeProductTitleView'", CustomProductTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataHomeIncomeDataDetailActivity target = this.target;
    // A second call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, so the activity keeps no reference to views
    // from a torn-down layout.
    target.tvMonthBtn = null;
    target.tvDayBtn = null;
    target.rvTransactionIncomeList = null;
    target.srlTransactionIncomeList = null;
    target.rvTransactionIncomeProductTab = null;
    target.llIncomeDataContainer = null;
    target.customIncomeProductTitleView = null;

    tvMonthBtnView.setOnClickListener(null);
    tvMonthBtnView = null;
    tvDayBtnView.setOnClickListener(null);
    tvDayBtnView = null;
  }
}
