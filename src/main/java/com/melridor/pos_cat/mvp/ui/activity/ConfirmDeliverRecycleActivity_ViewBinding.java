/*
 * Binds ConfirmDeliverRecycleActivity's views. The constructor looks up each id under the source
 * view and fills the activity's fields. Clicks go to one of two activity methods: onViewClicked
 * for the search, confirm and tag title views, and onDeliverExchangeClicked for the two exchange
 * choices. The clickable views are also held here, so unbind can take their listeners off after it
 * has nulled the activity's fields. The binding must be created after the content view is set,
 * because every lookup is required and throws when an id is missing.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.component.AppComponent;
import app.contract.ConfirmDeliverRecycleModule;
import app.di2.ConfirmDeliverRecycleComponentImpl;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.ThrottleGuard;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.GradeBean;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;
import com.melridor.pos_cat.mvp.presenter.ConfirmDeliverRecyclePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.GradeListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import java.util.ArrayList;
import java.util.List;

/**
 * View binding of ConfirmDeliverRecycleActivity, written from its @BindView and @OnClick annotations (what ButterKnife's
 * processor would generate).
 */
public class ConfirmDeliverRecycleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind relies on this to reject a second call.
   */
  private ConfirmDeliverRecycleActivity target;

  /**
   * Kept only for unbind. fl_search_edit, view_search, ll_tx_tag_title_root and the two exchange
   * frames have no activity field, so these are the only references to them.
   */
  private View viewfl_search_edit;
  private View viewview_search;
  private View viewtv_confirm;
  private View viewll_tx_tag_title_root;
  private View viewfl_confirm_deliver_exchange;
  private View viewfl_confirm_deliver_no_exchange;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's window. Call it after setContentView, or each required lookup fails.
   */
  @UiThread
  public ConfirmDeliverRecycleActivity_ViewBinding(ConfirmDeliverRecycleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description string passed with each lookup only appears in the exception thrown when an id
   * is missing or its view has another type.
   */
  @UiThread
  public ConfirmDeliverRecycleActivity_ViewBinding(final ConfirmDeliverRecycleActivity target, View source) {
    this.target = target;
    // Plain fields with no click handler come first; findRequiredViewAsType finds and casts them
    // in one call.
    View view;
    target.tvDeliverInfo = Utils.findRequiredViewAsType(source, R.id.tv_deliver_info, "field 'tvDeliverInfo'", TextView.class);
    target.llLeaderTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_leader_tag_container, "field 'llLeaderTagContainer'", LinearLayout.class);
    target.tvConfirmSendLeaderTagContent = Utils.findRequiredViewAsType(source, R.id.tv_confirm_send_leader_tag_content, "field 'tvConfirmSendLeaderTagContent'", TextView.class);
    target.tvConfirmSendLeaderLeftTag = Utils.findRequiredViewAsType(source, R.id.tv_confirm_send_leader_left_tag, "field 'tvConfirmSendLeaderLeftTag'", TextView.class);
    target.llExchangeContainer = Utils.findRequiredViewAsType(source, R.id.ll_exchange_container, "field 'llExchangeContainer'", LinearLayout.class);
    target.tvConfirmDeliverExchangeMachineContent = Utils.findRequiredViewAsType(source, R.id.tv_confirm_deliver_exchange_machine_content, "field 'tvConfirmDeliverExchangeMachineContent'", TextView.class);
    target.ivConfirmDeliverNoExchange = Utils.findRequiredViewAsType(source, R.id.iv_confirm_deliver_no_exchange, "field 'ivConfirmDeliverNoExchange'", ImageView.class);
    target.ivConfirmDeliverExchange = Utils.findRequiredViewAsType(source, R.id.iv_confirm_deliver_exchange, "field 'ivConfirmDeliverExchange'", ImageView.class);
    target.tvMultiMachineInfo = Utils.findRequiredViewAsType(source, R.id.tv_multi_machine_info, "field 'tvMultiMachineInfo'", TextView.class);
    target.llMultiMachineContainer = Utils.findRequiredViewAsType(source, R.id.ll_tv_multi_machine_container, "field 'llMultiMachineContainer'", LinearLayout.class);
    target.llTxTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tx_tag_container, "field 'llTxTagContainer'", LinearLayout.class);
    target.tvTxTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_tx_tag_title, "field 'tvTxTagTitle'", TextView.class);
    target.tvTxTagContent = Utils.findRequiredViewAsType(source, R.id.tv_tx_tag_content, "field 'tvTxTagContent'", TextView.class);
    target.tvHaveTxNormalTagNum = Utils.findRequiredViewAsType(source, R.id.tv_have_tx_normal_tag_num, "field 'tvHaveTxNormalTagNum'", TextView.class);
    target.tvHaveTxSuperTagNum = Utils.findRequiredViewAsType(source, R.id.tv_have_tx_super_tag_num, "field 'tvHaveTxSuperTagNum'", TextView.class);
    // tv_confirm is bound twice: here as a Button field, and again below as a click target. Both
    // lookups return the same view.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", Button.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvGradeList = Utils.findRequiredViewAsType(source, R.id.rv_grade_list, "field 'rvGradeList'", RecyclerView.class);
    target.llBottomList = Utils.findRequiredViewAsType(source, R.id.ll_bottom_list, "field 'llBottomList'", LinearLayout.class);
    target.ivTxTagStatus = Utils.findRequiredViewAsType(source, R.id.iv_tx_tag_status, "field 'ivTxTagStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_search_edit, "method 'onViewClicked'");
    viewfl_search_edit = view;
    // Each listener is a DebouncingOnClickListener, which ignores a second click arriving while
    // the first is still being handled, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_search, "method 'onViewClicked'");
    viewview_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewtv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tx_tag_title_root, "method 'onViewClicked'");
    viewll_tx_tag_title_root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both exchange frames share onDeliverExchangeClicked, so that method has to branch on the
    // clicked view's id to know which choice was made.
    view = Utils.findRequiredView(source, R.id.fl_confirm_deliver_exchange, "method 'onDeliverExchangeClicked'");
    viewfl_confirm_deliver_exchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliverExchangeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_confirm_deliver_no_exchange, "method 'onDeliverExchangeClicked'");
    viewfl_confirm_deliver_no_exchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliverExchangeClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDeliverRecycleActivity target = this.target;
    // Throws on a second call instead of repeating the null assignments on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliverInfo = null;
    target.llLeaderTagContainer = null;
    target.tvConfirmSendLeaderTagContent = null;
    target.tvConfirmSendLeaderLeftTag = null;
    target.llExchangeContainer = null;
    target.tvConfirmDeliverExchangeMachineContent = null;
    target.ivConfirmDeliverNoExchange = null;
    target.ivConfirmDeliverExchange = null;
    target.tvMultiMachineInfo = null;
    target.llMultiMachineContainer = null;
    target.llTxTagContainer = null;
    target.tvTxTagTitle = null;
    target.tvTxTagContent = null;
    target.tvHaveTxNormalTagNum = null;
    target.tvHaveTxSuperTagNum = null;
    target.tvConfirm = null;
    target.etSearch = null;
    target.rvGradeList = null;
    target.llBottomList = null;
    target.ivTxTagStatus = null;
    // Listeners are removed through the views kept here. The activity's fields are already null at
    // this point, and some of these views never had one.
    viewfl_search_edit.setOnClickListener(null);
    viewfl_search_edit = null;
    viewview_search.setOnClickListener(null);
    viewview_search = null;
    viewtv_confirm.setOnClickListener(null);
    viewtv_confirm = null;
    viewll_tx_tag_title_root.setOnClickListener(null);
    viewll_tx_tag_title_root = null;
    viewfl_confirm_deliver_exchange.setOnClickListener(null);
    viewfl_confirm_deliver_exchange = null;
    viewfl_confirm_deliver_no_exchange.setOnClickListener(null);
    viewfl_confirm_deliver_no_exchange = null;
  }
}
