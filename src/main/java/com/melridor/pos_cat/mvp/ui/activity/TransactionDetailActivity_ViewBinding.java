/*
 * Connects TransactionDetailActivity to its inflated layout. The constructor looks up each
 * annotated view by id in source, casts it and stores it in the activity's fields. It also
 * attaches a debounced click listener to toolbar_back that forwards to onViewClicked. unbind
 * reverses this: it clears the fields and the listener, and can run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that as the "already cleared" flag.
   */
  private TransactionDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View toolbarBackView;

  @UiThread
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is not in the
    // layout or has the wrong type, so layout and fields must stay in step.
    target.tvTransactionCard = Utils.findRequiredViewAsType(source, R.id.tv_transaction_card, "field 'tvTransactionCard'", TextView.class);
    target.tvTransactionMoney = Utils.findRequiredViewAsType(source, R.id.tv_transaction_money, "field 'tvTransactionMoney'", TextView.class);
    target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_type, "field 'tvTransactionType'", TextView.class);
    target.tvTransactionFee = Utils.findRequiredViewAsType(source, R.id.tv_transaction_fee, "field 'tvTransactionFee'", TextView.class);
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    target.tvTransactionCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_create_time, "field 'tvTransactionCreateTime'", TextView.class);
    target.rlTransactionDetailType = Utils.findRequiredViewAsType(source, R.id.rl_transaction_detail_type, "field 'rlTransactionDetailType'", RelativeLayout.class);
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    // Fetched as a plain View first because it serves both the toolbarBack field and the click
    // binding, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before handing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The toolbar id comes from the com.melridor.im R class rather than this app's R, so that
    // module's layout must provide it.
    target.toolbar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailActivity target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.tvTransactionCard = null;
    target.tvTransactionMoney = null;
    target.tvTransactionType = null;
    target.tvTransactionFee = null;
    target.tvTransactionNumber = null;
    target.tvTransactionCreateTime = null;
    target.rlTransactionDetailType = null;
    target.imgvBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;

    // The anonymous listener captured target, so removing it drops that last reference from the
    // view.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
