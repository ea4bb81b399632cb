/*
 * Looks up the monthly profit detail screen's sixteen views, writes them into the activity's
 * fields, and sends taps on two rows to its onViewClicked handler. Either constructor binds
 * everything at once and throws if a required view is missing or has the wrong type. unbind undoes
 * the binding by nulling those fields and detaching both listeners. The target and the two
 * clickable rows are held between the two calls, and unbind may run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * Binds the views and clicks that ProfitsDetailMonthActivity declares with @BindView and @OnClick.
 */
public class ProfitsDetailMonthActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null here marks the bindings as already released.
   */
  private ProfitsDetailMonthActivity target;

  /**
   * These are the two tappable rows, kept only so unbind can remove their listeners; neither row
   * is stored in the activity.
   */
  private View viewLlProfitsDetailMonthMonth;
  private View viewLlProfitsDetailMonthProduct;

  /**
   * This constructor binds against the activity window's decor view, which holds the whole content
   * tree. The layout must therefore already be set with setContentView, or the required lookups
   * throw.
   */
  @UiThread
  public ProfitsDetailMonthActivity_ViewBinding(ProfitsDetailMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search the source root. The string arguments only name the field or method in the
   * exception raised when a view is missing or has the wrong class.
   */
  @UiThread
  public ProfitsDetailMonthActivity_ViewBinding(final ProfitsDetailMonthActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the com.melridor.im module's R class rather than this app's, so
    // the layout must contain a view with that module's id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProfitsDetailMonthTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_profits_detail_month_title_bg, "field 'ivProfitsDetailMonthTitleBg'", ImageView.class);
    target.tvProfitsDetailMonthDateYear = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_date_year, "field 'tvProfitsDetailMonthDateYear'", TextView.class);
    target.tvProfitsDetailMonthDateMonth = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_date_month, "field 'tvProfitsDetailMonthDateMonth'", TextView.class);
    target.tvProfitsDetailMonthProfitsMoney = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_profits_money, "field 'tvProfitsDetailMonthProfitsMoney'", TextView.class);
    target.tvProfitsDetailMonthProfitsMoneyMonth = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_profits_money_month, "field 'tvProfitsDetailMonthProfitsMoneyMonth'", TextView.class);
    target.tvProfitsDetailMonthProfitsGrade = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_profits_grade, "field 'tvProfitsDetailMonthProfitsGrade'", TextView.class);
    target.tvProfitsDetailMonthProfitsGradePurchase = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_profits_grade_purchase, "field 'tvProfitsDetailMonthProfitsGradePurchase'", TextView.class);
    target.tvProfitsDetailMonthProfitsGradeTime = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_profits_grade_time, "field 'tvProfitsDetailMonthProfitsGradeTime'", TextView.class);
    target.llProfitsDetailMonthProductRoot = Utils.findRequiredViewAsType(source, R.id.ll_profits_detail_month_product_root, "field 'llProfitsDetailMonthProductRoot'", LinearLayout.class);
    target.tvProfitsDetailMonthMoneyDay = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_money_day, "field 'tvProfitsDetailMonthMoneyDay'", TextView.class);
    target.tvProfitsDetailMonthMoneyMonth = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_money_month, "field 'tvProfitsDetailMonthMoneyMonth'", TextView.class);
    target.pcProfitsDetailMonthMonth = Utils.findRequiredViewAsType(source, R.id.pc_profits_detail_month_month, "field 'pcProfitsDetailMonthMonth'", PieChart.class);
    target.rvProfitsDetailMonth = Utils.findRequiredViewAsType(source, R.id.rv_profits_detail_month, "field 'rvProfitsDetailMonth'", RecyclerView.class);
    target.pcProfitsDetailMonthProduct = Utils.findRequiredViewAsType(source, R.id.pc_profits_detail_month_product, "field 'pcProfitsDetailMonthProduct'", PieChart.class);
    target.tvProfitsDetailMonthMonthMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_profits_detail_month_month_money, "field 'tvProfitsDetailMonthMonthMonthMoney'", TextView.class);
    // The month row only feeds onViewClicked, so it is looked up untyped and is never cast or
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.ll_profits_detail_month_month, "method 'onViewClicked'");
    viewLlProfitsDetailMonthMonth = view;
    // The debounced listener lets one click through, then ignores clicks on debounced views until
    // the main thread runs the re-enable it posts. A double tap therefore reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same handler with the tapped view, and that view is how the handler
        // tells the rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profits_detail_month_product, "method 'onViewClicked'");
    viewLlProfitsDetailMonthProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads the target into a local variable and nulls the field before clearing anything, so a
   * repeated call throws instead of working on a released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfitsDetailMonthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds the views
    // after unbinding.
    target.toolbar = null;
    target.ivProfitsDetailMonthTitleBg = null;
    target.tvProfitsDetailMonthDateYear = null;
    target.tvProfitsDetailMonthDateMonth = null;
    target.tvProfitsDetailMonthProfitsMoney = null;
    target.tvProfitsDetailMonthProfitsMoneyMonth = null;
    target.tvProfitsDetailMonthProfitsGrade = null;
    target.tvProfitsDetailMonthProfitsGradePurchase = null;
    target.tvProfitsDetailMonthProfitsGradeTime = null;
    target.llProfitsDetailMonthProductRoot = null;
    target.tvProfitsDetailMonthMoneyDay = null;
    target.tvProfitsDetailMonthMoneyMonth = null;
    target.pcProfitsDetailMonthMonth = null;
    target.rvProfitsDetailMonth = null;
    target.pcProfitsDetailMonthProduct = null;
    target.tvProfitsDetailMonthMonthMonthMoney = null;

    // The listeners are removed through the stored rows because these rows have no activity field
    // to reach them by.
    viewLlProfitsDetailMonthMonth.setOnClickListener(null);
    viewLlProfitsDetailMonthMonth = null;
    viewLlProfitsDetailMonthProduct.setOnClickListener(null);
    viewLlProfitsDetailMonthProduct = null;
  }
}
