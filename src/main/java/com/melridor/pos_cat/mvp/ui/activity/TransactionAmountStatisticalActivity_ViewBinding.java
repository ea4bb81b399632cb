/*
 * Binds the views of the transaction statistics layout to the activity's fields and sends clicks
 * on the two scope tabs and the month and day buttons to its onViewClicked method. Each clickable
 * view is found as a plain View, cast into its field, kept in its own field and given a debouncing
 * listener. The other views are looked up and assigned directly. The unbind method clears the
 * activity fields and then removes the four listeners. It throws if it is called after the
 * bindings have been cleared.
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

public class TransactionAmountStatisticalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then works as the marker that the bindings are already cleared.
   */
  private TransactionAmountStatisticalActivity target;

  /**
   * These four references exist only so that unbind can remove the listeners without looking the
   * views up again.
   */
  private View personalTabView;

  private View teamTabView;

  private View monthBtnView;

  private View dayBtnView;

  @UiThread
  public TransactionAmountStatisticalActivity_ViewBinding(
      final TransactionAmountStatisticalActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the description names both the field and the click method in the
    // error.
    view = Utils.findRequiredView(source, R.id.tv_personal_trade_amount_tab, "field 'tvPersonalTradeAmountTab' and method 'onViewClicked'");
    target.tvPersonalTradeAmountTab = Utils.castView(view, R.id.tv_personal_trade_amount_tab, "field 'tvPersonalTradeAmountTab'", TextView.class);
    personalTabView = view;
    // Each of the four listeners calls the same onViewClicked method, which tells the clicks apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_trade_amount_tab, "field 'tvTeamTradeAmountTab' and method 'onViewClicked'");
    target.tvTeamTradeAmountTab = Utils.castView(view, R.id.tv_team_trade_amount_tab, "field 'tvTeamTradeAmountTab'", TextView.class);
    teamTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_btn, "field 'tvMonthBtn' and method 'onViewClicked'");
    target.tvMonthBtn = Utils.castView(view, R.id.tv_month_btn, "field 'tvMonthBtn'", TextView.class);
    monthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_btn, "field 'tvDayBtn' and method 'onViewClicked'");
    target.tvDayBtn = Utils.castView(view, R.id.tv_day_btn, "field 'tvDayBtn'", TextView.class);
    dayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underline views are stored as plain View, so no cast is needed.
    target.viewPersonalTradeAmountLine = Utils.findRequiredView(source, R.id.view_personal_trade_amount_line, "field 'viewPersonalTradeAmountLine'");
    target.viewTeamTradeAmountLine = Utils.findRequiredView(source, R.id.view_team_trade_amount_line, "field 'viewTeamTradeAmountLine'");
    target.rvTransactionAmountList = Utils.findRequiredViewAsType(source, R.id.rv_transaction_amount_list, "field 'rvTransactionAmountList'", RecyclerView.class);
    target.srlTransactionAmountList = Utils.findRequiredViewAsType(source, R.id.srl_transaction_amount_list, "field 'srlTransactionAmountList'", SmartRefreshLayout.class);
    target.rvTransactionAmountProductTab = Utils.findRequiredViewAsType(source, R.id.rv_transaction_amount_product_tab, "field 'rvTransactionAmountProductTab'", RecyclerView.class);
    target.llTransactionAmountContainer = Utils.findRequiredViewAsType(source, R.id.ll_transaction_amount_container, "field 'llTransactionAmountContainer'", LinearLayout.class);
    // The cast to CustomProductTitleView fails if the layout puts a different view type under this
    // id.
    target.customAmountProductTitleView = Utils.findRequiredViewAsType(source, R.id.custom_amount_product_title_view, "field 'customAmountProductTitleView'", CustomProductTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAmountStatisticalActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonalTradeAmountTab = null;
    target.tvTeamTradeAmountTab = null;
    target.tvMonthBtn = null;
    target.tvDayBtn = null;
    target.viewPersonalTradeAmountLine = null;
    target.viewTeamTradeAmountLine = null;
    target.rvTransactionAmountList = null;
    target.srlTransactionAmountList = null;
    target.rvTransactionAmountProductTab = null;
    target.llTransactionAmountContainer = null;
    target.customAmountProductTitleView = null;

    // The listeners are removed through the saved references, which stay set after the activity's
    // own fields are cleared above.
    personalTabView.setOnClickListener(null);
    personalTabView = null;
    teamTabView.setOnClickListener(null);
    teamTabView = null;
    monthBtnView.setOnClickListener(null);
    monthBtnView = null;
    dayBtnView.setOnClickListener(null);
    dayBtnView = null;
  }
}
