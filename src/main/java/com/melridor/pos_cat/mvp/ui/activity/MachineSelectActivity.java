/*
 * Lets the user pick exactly quantity machines from a paged, filterable server list into a cart,
 * then submit them for exchange or, when pageShowType is 2, for circulation to a partner. initData
 * reads the intent extras, builds both lists and every dialog, and makes the first
 * MachineSelectPresenter.loadMachines call. Results come back through showMachines, which rebuilds
 * machineList and marks rows that are already in chartList. Selection lives in two places that
 * must agree, matched by id: the isAdd flag on each MachineBean and membership in chartList.
 * Filter choices are staged in the Temp fields until confirmFilter commits them, and typed search
 * text passes through a debounced RxJava PublishSubject before a reload. After the presenter
 * reports a successful delivery, the screen either loads C-tag recipients or opens the record or
 * replenish screen, then finishes.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import app.contract.DeliverView;

import app.di2.DaggerMachineSelectComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.CTagExchangeSelectPersonBean;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.model.entity.ScanBean;
import com.melridor.pos_cat.mvp.presenter.MachineSelectPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.ChartListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.SelectMachineListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Implements DeliverView so the presenter can push machine pages, totals, delivery results and
 * recipient lists back into this screen. mPresenter is inherited and is not declared in this
 * class.
 */
public class MachineSelectActivity extends MyBaseActivity<MachineSelectPresenter> implements DeliverView {
  @BindView(R.id.et_end_no) ClearEditText etEndNo;
  @BindView(R.id.et_search) ClearEditText etSearch;
  @BindView(R.id.et_start_no) ClearEditText etStartNo;
  @BindView(R.id.fl_clear) FrameLayout flClear;
  @BindView(R.id.iv_question_tip) ImageView ivQuestionTip;
  @BindView(R.id.iv_question_tip_control) ImageView ivQuestionTipControl;
  @BindView(R.id.iv_select_c_tag_status) ImageView ivSelectCTagStatus;
  @BindView(R.id.iv_select_image) ImageView ivSelectImage;
  @BindView(R.id.ll_chart) LinearLayout llChart;
  @BindView(R.id.ll_filter) LinearLayout llFilter;
  @BindView(R.id.ll_filter_container) LinearLayout llFilterContainer;
  @BindView(R.id.ll_select_c_tag_container) LinearLayout llSelectCTagContainer;
  @BindView(R.id.rv_chart_list) RecyclerView rvChartList;
  @BindView(R.id.rv_machine_list) RecyclerView rvMachineList;
  @BindView(R.id.srl_machine_list) SmartRefreshLayout srlMachineList;
  @BindView(com.melridor.im.R.id.toolbar) Toolbar toolBar;
  @BindView(R.id.tv_chart_count) TextView tvChartCount;
  @BindView(R.id.tv_chart_count_title) TextView tvChartCountTitle;
  @BindView(R.id.tv_clear) TextView tvClear;
  @BindView(R.id.tv_confirm_deliver_btn) TextView tvConfirmBtn;
  @BindView(R.id.tv_deliver_btn) TextView tvDeliverBtn;
  @BindView(R.id.tv_filter_machine_title) TextView tvFilterMachineTitle;
  @BindView(R.id.tv_machine_count) TextView tvMachineCount;
  @BindView(R.id.tv_machine_select_all_tip) TextView tvMachineSelectAllTip;
  @BindView(R.id.tv_machine_time_60_expired) TextView tvMachineTime60Expired;
  @BindView(R.id.tv_machine_time_all) TextView tvMachineTimeAll;
  @BindView(R.id.tv_machine_time_expired) TextView tvMachineTimeExpired;
  @BindView(R.id.tv_machine_time_no_expired) TextView tvMachineTimeNoExpired;
  @BindView(R.id.tv_machine_type_20q4) TextView tvMachineType20Q4;
  @BindView(R.id.tv_machine_type_21q1) TextView tvMachineType21Q1;
  @BindView(R.id.tv_machine_type_all) TextView tvMachineTypeAll;
  @BindView(R.id.tv_machine_type_c) TextView tvMachineTypeC;
  @BindView(R.id.tv_machine_type_coupon) TextView tvMachineTypeCoupon;
  @BindView(R.id.tv_need_count) TextView tvNeedCount;
  @BindView(R.id.tv_select_all) TextView tvSelectAll;
  @BindView(R.id.view_bottom_tab_bg) View viewBottomTabBg;
  @BindView(R.id.view_transparent_bg) View viewTransparentBg;

  /**
   * Adapter over machineList. Item clicks index into its getData(), so positions refer to the rows
   * currently loaded.
   */
  SelectMachineListAdapter selectMachineAdapter;
  private ChartListAdapter chartListAdapter;
  /**
   * Backing list of the machine adapter. showMachines clears it for page 1 and appends to it for
   * later pages, and the adapter shows the new contents once notified.
   */
  private List<MachineBean> machineList = new ArrayList<>();
  /**
   * Cart contents, which also back chartListAdapter and supply the SN list sent on delivery.
   * itemAddImageClick and selectAllClick both stop adding once its size reaches quantity.
   */
  private List<MachineBean> chartList = new ArrayList<>();
  private List<MachineBean> spareMachineList = new ArrayList<>();
  /**
   * Required cart size. initData replaces this default with the quantity extra, and getInt gives 0
   * when that extra is absent. Every full-cart check and the confirm-button switch compare
   * chartList.size() with it.
   */
  private int quantity = 3;
  /**
   * True while the cart panel llChart is visible. Only llChartCancelClick flips it.
   */
  boolean isChartShow;
  boolean isQuestionTipShow;
  /**
   * Whether the C-tag option is checked. After a successful delivery it chooses between the
   * recipient lookup and the replenish screen.
   */
  boolean isCTagSelect;
  DialogPlus clearChartDialog;
  DialogPlus exitDialog;
  /**
   * 机具交割确认弹框
   */
  DialogPlus deliverDialog;
  /**
   * AI机具推荐弹框
   */
  DialogPlus aiTipDialog;
  /**
   * Its yes button dismisses it and then opens deliverDialog, so it acts as a warning placed in
   * front of the delivery confirmation. expiredTipView holds its message view.
   */
  DialogPlus expiredMachineDialog;
  TextView expiredTipView;
  private String realName;
  /**
   * Shown in brackets in the delivery confirmation text when pageShowType is not 2.
   */
  private String referKey;
  private String filterType = "";
  /**
   * Committed type filter sent to loadMachines: -1 all, 1 C tag, 2 20Q4, 3 coupon, 4 21Q1, the
   * same codes confirmFilter turns into title labels.
   */
  private int typeFilter = -1;
  /**
   * True while the filter panel is open. It is passed straight into toggleFilterWindow, so one
   * click closes an open panel and opens a closed one.
   */
  private boolean filterStatus;
  /**
   * A value of 2 switches the title, dialog texts and button labels to circulation wording. Any
   * other value keeps the exchange wording.
   */
  private int pageShowType; //页面显示类型
  /**
   * When nonzero, initData makes it the machineExchangeId, and it is also forwarded to the
   * replenish screen.
   */
  private int extraMachineExchangeId;
  /**
   * When nonzero, the replenish screen gets this id instead of machineExchangeId.
   */
  private int oldMachineExchangeId;

  private boolean isPoint;

  /**
   * Committed serial-number range bounds. confirmFilter sets them from the range fields with
   * spaces removed and letters upper-cased, and a scan result can set them directly. Both are null
   * until either happens.
   */
  private String startNo;
  private String endNo;

  private static final ThreadLocal<SimpleDateFormat> dateFormatHolder
      = new ThreadLocal<SimpleDateFormat>();
  /**
   * Carries typed keywords into the debounced pipeline built in initListeners. It is null until
   * that method runs.
   */
  private PublishSubject<String> searchSubject;
  /**
   * Page index starting at 1. Every new query resets it to 1 before loading, onLoadMore increments
   * it, and showMachines clears machineList only when it is 1.
   */
  private int pageNumber = 1;
  /**
   * Rows per request, the same 300 quoted in the circulation select-all tip.
   */
  private int pageSize = 300;
  private int machineExchangeId;
  private int productId;
  private String productName;
  private String mobile = "";
  /**
   * Chip highlighted in the open filter panel. It becomes typeFilter only when confirmFilter runs.
   */
  private int typeFilterTemp = -1;
  /**
   * Committed time filter: 0 all, 1 not expired, 2 expired, 3 the 30-day label. timeFilterTemp is
   * its staged counterpart.
   */
  private int timeFilter = 0;
  private int timeFilterTemp = 0;
  private String searchKeyword;
  /**
   * Mirrors the select-all icon. When true, the select-all action empties the cart instead of
   * filling it.
   */
  boolean isSelectAll;

  /**
   * Set from the isCTagDefaultSelect extra. When true, the C-tag option starts checked, taps on it
   * are ignored, and no recipient lookup runs after delivery.
   */
  private boolean cTagDefaultSelect;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_machine_select; //返回用于初始化 View 的布局 id
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    // Every value below comes from the starting intent's extras. getInt and getBoolean fall back
    // to 0 and false when a key is absent.
    Bundle bundle = getIntent().getExtras();
    realName = bundle.getString("realName");
    referKey = bundle.getString("referKey");
    quantity = bundle.getInt("quantity");
    machineExchangeId = bundle.getInt("machineExchangeId");
    productId = bundle.getInt("productId");
    isPoint = bundle.getBoolean("isPoint");
    mobile = bundle.getString("mobile");
    productName = getIntent().getExtras().getString("productName");
    pageShowType = getIntent().getExtras().getInt("pageShowType");
    cTagDefaultSelect = getIntent().getExtras().getBoolean("isCTagDefaultSelect");
    String name;
    // pageShowType 2 gives the circulation title prefix. Any other value gives the exchange
    // prefix, and productName is appended after a dash when present.
    if(pageShowType == 2){
      name = "选机流通";
    } else {
      name = "选择兑换机";
    }

    extraMachineExchangeId = getIntent().getExtras().getInt("extraMachineExchangeId",0);
    oldMachineExchangeId = getIntent().getExtras().getInt("oldMachineExchangeId",0);
    // A nonzero extra id takes over as the exchange id used for delivery and the recipient lookup.
    // oldMachineExchangeId is kept separately for the replenish screen.
    if(extraMachineExchangeId != 0){
      machineExchangeId = extraMachineExchangeId;
    }

    if(!TextUtils.isEmpty(productName)){
      setTitle(name+"-"+productName);
    } else {
      setTitle(name);
    }
    //调整标题栏上边距
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)  {
      // Runs only on API 22 and up because the check is strictly greater than LOLLIPOP (21). The
      // toolbar's parent must use RelativeLayout params for this cast, and the top margin pushes
      // the bar below the status bar.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolBar.getLayoutParams();
      layoutParams.topMargin = BarUtils.getStatusBarHeight();
      toolBar.setLayoutParams(layoutParams);
    }
    // The adapter is given machineList itself, so later clear and addAll calls on that list are
    // what it displays after notifyDataSetChanged.
    selectMachineAdapter = new SelectMachineListAdapter(R.layout.item_machine_select_list, machineList);
    selectMachineAdapter.addChildClickViewIds(R.id.iv_select_status);
    // The layout manager catches IndexOutOfBoundsException from a layout pass and only prints it,
    // so such a failure does not end the activity.
    rvMachineList .setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
          super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
          e.printStackTrace();
        }
      }
    });
    rvMachineList .setAdapter(selectMachineAdapter);
    // Only the select-status icon is registered for child clicks. Tapping it adds or removes that
    // row through the list-side path of itemAddImageClick.
    selectMachineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if(view.getId() == R.id.iv_select_status){
        itemAddImageClick(true,position);
      }
    });

    // This search-key handler only lasts until initListeners, which runs at the end of initData
    // and installs another listener on the same field.
    etSearch.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtils.hideSoftInput(this);
        searchKeyword = etSearch.getText().toString();
        pageNumber = 1;
        mPresenter.loadMachines(productId, searchKeyword, typeFilter, startNo, endNo, pageNumber
            , pageSize,timeFilter);
      }
      return false;
    });
    // Pull-to-refresh restarts at page 1, and load-more advances pageNumber before requesting.
    // Both reuse the committed filter fields, so paging stays inside the current query.
    srlMachineList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNumber = 1;
        mPresenter.loadMachines(productId,searchKeyword,typeFilter, startNo, endNo,pageNumber,pageSize,timeFilter);
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNumber += 1;
        mPresenter.loadMachines(productId,searchKeyword,typeFilter, startNo, endNo,pageNumber,pageSize,timeFilter);
      }
    });
    chartListAdapter = new ChartListAdapter(R.layout.item_chart_list, chartList);
    chartListAdapter.addChildClickViewIds(R.id.iv_chart_remove);
    // Same exception guard as the machine list, applied to the cart list.
    rvChartList.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
          super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
          e.printStackTrace();
        }
      }
    });
    rvChartList.setAdapter(chartListAdapter);
    chartListAdapter.setEmptyView(R.layout.view_common_list_empty);
    // The remove icon on a cart row takes the cart-side path of itemAddImageClick. That path drops
    // the row and clears its flag in the machine list.
    chartListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if(view.getId() == R.id.iv_chart_remove){
        itemAddImageClick(false, position);
      }
    });

    TextView clearChartTv;
    // Centered modal (17 is Gravity.CENTER) that ignores back and outside taps because it is not
    // cancelable. Yes empties the cart through clearChartList, and no only dismisses.
    clearChartDialog = DialogPlus.newDialog(this)
        .setContentHolder(new ViewHolder(R.layout.dialog_clear_chart_tip))
        .setGravity(17)
        .setCancelable(false)
        .setContentBackgroundResource(R.color.public_color_transparent)
        .setOnClickListener((dialog, view) -> {
          if(view.getId() == R.id.yes){
            clearChartList();
            dialog.dismiss();
          } else if(view.getId() == R.id.no){
            dialog.dismiss();
          }
        })
        .create();
    // The layout's own message is kept in exchange mode and replaced in circulation mode.
    clearChartTv = (TextView) clearChartDialog.findViewById(R.id.tv_content);
    if(pageShowType == 2){
      clearChartTv.setText(" 确认清空已选流通机具列表？");
    }

    TextView exitTipTv;
    // Shown when the user leaves with a non-empty cart. Yes finishes the activity and drops the
    // selection, and no keeps the user on the screen.
    exitDialog = DialogPlus.newDialog(this)
        .setContentHolder(new ViewHolder(R.layout.dialog_machine_exit_tip))
        .setGravity(17)
        .setCancelable(false)
        .setContentBackgroundResource(R.color.public_color_transparent)
        .setOnClickListener((dialog, view) -> {
          if(view.getId() == R.id.yes){
            dialog.dismiss();
            finish();
          } else if(view.getId() == R.id.no){
            dialog.dismiss();
          }
        })
        .create();
    exitTipTv = (TextView) exitDialog.findViewById(R.id.tv_content);
    if(pageShowType == 2){
      exitTipTv.setText("退出页面会清空已选流通机具列表，是否确认退出");
    }

    TextView aiTipTv;
    // Explains the C-tag option, and its only action is dismissing. It is also shown in place of
    // select-all when the cart already has items.
    aiTipDialog = DialogPlus.newDialog(this)
        .setContentHolder(new ViewHolder(R.layout.dialog_machine_ai_select_tip))
        .setGravity(17)
        .setCancelable(false)
        .setContentBackgroundResource(R.color.public_color_transparent)
        .setOnClickListener((dialog, view) -> {
          if(view.getId() == R.id.yes){
              dialog.dismiss();
          }
        })
        .create();
    aiTipTv = (TextView) aiTipDialog.findViewById(R.id.tv_content);
    if(pageShowType == 2){
      aiTipTv.setText("勾选后，流通出去的机具如果携带您的激活奖励C标签，则会转移给流通申请人，且需要补充下发额外最小转让数量");
    }

    // Final confirmation, reusing the exit-tip layout. Yes sends the cart to the presenter, and
    // deliverMachineSuccess dismisses the dialog rather than this handler.
    deliverDialog = DialogPlus.newDialog(this)
        .setContentHolder(new ViewHolder(R.layout.dialog_machine_exit_tip))
        .setGravity(17)
        .setCancelable(false)
        .setContentBackgroundResource(R.color.public_color_transparent)
        .setOnClickListener((dialog, view) -> {
          if (view.getId() == R.id.yes) {
            // Builds the comma-separated SN list by prepending, so the order is reversed. With SNs
            // A, B, C the loop produces "C,B,A," and the substring drops the trailing comma to
            // give "C,B,A". The substring needs at least one cart item, and deliverMachine shows
            // this dialog only when the cart holds exactly quantity machines.
            String machineSnList ="";
            for (int i=0;i<chartList.size() ;i++){
              machineSnList = chartList.get(i).getSn()+","+machineSnList;
            }
            LogUtils.d("分割之前"+machineSnList);
             machineSnList = machineSnList.substring(0,machineSnList.length()-1);
            LogUtils.d("分割之后"+machineSnList);
            mPresenter.deliverMachine(productId,machineExchangeId,machineSnList,isPoint);
          } else if (view.getId() == R.id.no) {
            dialog.dismiss();
          }
        })
        .create();
    // The message is fixed here from quantity and realName, followed by the masked mobile in
    // circulation mode or referKey otherwise. Nothing rebuilds it later.
    if (pageShowType==2){
      ((TextView) deliverDialog.findViewById(R.id.tv_content)).setText(
          "确认将" + quantity + "台机具流通给伙伴" + realName+"("+CommonFormatUtils.maskPhone(mobile)+")");

    } else {
      ((TextView) deliverDialog.findViewById(R.id.tv_content)).setText("确认将" + quantity + "台机具兑换给伙伴" + realName+"("+referKey+")");

    }

    // Yes dismisses this dialog and then shows deliverDialog, and no only dismisses.
    expiredMachineDialog = DialogPlus.newDialog(this)
        .setContentHolder(new ViewHolder(R.layout.dialog_expired_machine_tip))
        .setGravity(17)
        .setCancelable(false)
        .setContentBackgroundResource(R.color.public_color_transparent)
        .setOnClickListener((dialog, view) -> {
          if (view.getId() == R.id.yes) {
            dialog.dismiss();
            if (deliverDialog != null) {
              deliverDialog.show();
            }
          } else if (view.getId() == R.id.no) {
            dialog.dismiss();
          }
        })
        .create();
    expiredTipView = (TextView) expiredMachineDialog.findViewById(R.id.tv_content);

    // First load: page 1, no keyword, type -1, time 0 and no serial range.
    mPresenter.loadMachines(productId,searchKeyword,typeFilter, startNo, endNo,pageNumber,pageSize,timeFilter);

    tvNeedCount.setText("" + quantity);
    // Circulation mode relabels the confirm button and the select-all limit tip.
    if (pageShowType ==2){
      tvConfirmBtn.setText("确认已选");
      tvMachineSelectAllTip.setText("（单次选机流通最多 300 台）");
    }

    // With a default C tag the option is checked here, and onViewClicked then refuses to toggle
    // it.
    if (cTagDefaultSelect){
      isCTagSelect = true;
      ivSelectCTagStatus.setImageResource(R.mipmap.btn_checkall_white_sel);
    }
    // Must run after the views are bound. It also creates searchSubject, which the search text
    // watcher depends on.
    initListeners();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Each message appears both as a ToastUtils short toast and through the base class's
    // showToastMessage.
    ToastUtils.showShort(message);
    showToastMessage(message);
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  /**
   * Toggles a single item. When addButtonEnable is true, position indexes the machine list; when
   * false, it indexes the cart list. Both paths end by notifying both adapters and updating the
   * count texts, except the full-cart refusal, which returns before any refresh.
   */
  private void itemAddImageClick(boolean addButtonEnable,int position){
    if (addButtonEnable){
      MachineBean machineBean = selectMachineAdapter.getData().get(position);
      if (machineBean.isAdd()){
        //删除已加进购物车列表, 删除进入购物车列表的那一条
        MachineBean selectedMachine = null;
        // Finds the loaded row with the same id. The cart entry is then matched by id as well,
        // because after a reload the cart and the list may hold different objects for the same
        // machine.
        for (int i = 0; i < machineList.size(); i++) {
          if (machineList.get(i).getId() == machineBean.getId()) {
            selectedMachine = machineList.get(i);
            break;
          }
        }
        machineBean.setAdd(!machineBean.isAdd());
        if (selectedMachine != null) {
          MachineBean data = null;
          // The loop has no break, so the last cart entry with a matching id is the one removed.
          for(int i=0;i<chartList.size();i++){
            if(chartList.get(i).getId() == selectedMachine.getId()){
              data = chartList.get(i);
            }
          }
          if (data != null) {
            chartList.remove(data);
            chartListAdapter.notifyDataSetChanged();
          }
          selectMachineAdapter.deselectMachine(machineBean);
        }
        // Removing an item means the cart can no longer be full, so the select-all icon is turned
        // off.
        setImageBtn(false);
      } else {
        // At capacity the tap is refused: isSelectAll is set, a toast is shown, and the method
        // returns before any refresh. For example, with quantity 3 and three machines in the cart,
        // a fourth tap does nothing else.
        if (chartList.size() == quantity) {
          isSelectAll = true;
          showMessage("当前选择已到最大限制");
          return;
        }
        // Only rows with moveStatus 1 can be added. Other rows are skipped without a message, but
        // the lists and counts below are still refreshed.
        if (machineBean.getMoveStatus() == 1){
          machineBean.setAdd(!machineBean.isAdd());
          machineBean.setProductId(productId);
          chartList.add(machineBean);
          // Reaching exactly quantity turns the select-all icon on, so the next select-all press
          // empties the cart.
          if(chartList.size() == quantity){
            setImageBtn(true);
          }
        }
      }
    }else {
      MachineBean machineBean = chartListAdapter.getData().get(position);
      machineBean.setAdd(false);
      chartList.remove(machineBean);
      selectMachineAdapter.deselectMachine(machineBean);
      // llChartCancelClick toggles visibility, so when the panel is open this call hides it.
      if (chartList.size() == 0){
        //数量为0 关闭购物车
        llChartCancelClick();
      }
    }
    chartListAdapter.notifyDataSetChanged();
    selectMachineAdapter.notifyDataSetChanged();
    tvChartCountTitle.setText("已选" + chartList.size() + "台");
    tvChartCount.setText(""+chartList.size());
    // Only the not-full case switches the buttons here. Swapping in the confirm button for a full
    // cart happens when llChartCancelClick opens the panel.
    if(chartList.size() != quantity){
      tvDeliverBtn.setVisibility(View.VISIBLE);
      tvConfirmBtn.setVisibility(View.GONE);
    }
  }

  @Override
  public void onBackPressed() {
    // A non-empty cart must be confirmed through exitDialog before leaving. The isShowing check
    // avoids showing the dialog a second time.
    if (chartList.size() != 0) {
      if (exitDialog != null && !exitDialog.isShowing()) {
        exitDialog.show();
      }
    } else {
      super.onBackPressed();
    }
  }
  /**
   * Keeps the select-all icon and isSelectAll in step: true shows the selected icon, false the
   * normal one.
   */
  private void setImageBtn(boolean isSelect){
    if (isSelect) {
      ivSelectImage.setImageResource(R.mipmap.btn_pay_select);
      isSelectAll = true;
    }else {
      ivSelectImage.setImageResource(R.mipmap.btn_pay_nor);
      isSelectAll =false;
    }
  }

  /**
   * Handles back, the main scan icon, clearing the cart, filter confirm and reset, and the five
   * type chips. A chip only stages its value through setFilterChoice, and nothing reloads until
   * confirmFilter.
   */
  @OnClick({R.id.imgv_back, R.id.iv_scan, R.id.tv_clear, R.id.tv_filter_confirm, R.id.tv_filter_reset,
      R.id.tv_machine_type_all, R.id.tv_machine_type_20q4, R.id.tv_machine_type_c, R.id.tv_machine_type_coupon,R.id.tv_machine_type_21q1})
  public void onFilterClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.imgv_back) {
      if (chartList.size()!=0){
        if (exitDialog!=null&&!exitDialog.isShowing()) {
          exitDialog.show();
        }
      }else{
        finish();
      }
    } else if(viewId == R.id.iv_end_no_scan){
      Intent intent = new Intent(this, MachineScanCodeActivity.class);
      intent.putExtra("scanFilterType", 2);
      ActivityNavigator.startWithIntent(MachineScanCodeActivity.class,intent);
    } else if(viewId == R.id.iv_scan){
      Intent intent = new Intent(this, MachineScanCodeActivity.class);
      intent.putExtra("scanFilterType", 0);
      ActivityNavigator.startWithIntent(MachineScanCodeActivity.class,intent);
    } else if(viewId == R.id.iv_start_no_scan){
      Intent intent = new Intent(this, MachineScanCodeActivity.class);
      intent.putExtra("scanFilterType", 1);
      ActivityNavigator.startWithIntent(MachineScanCodeActivity.class,intent);
    } else if(viewId == R.id.tv_clear){
      // Clearing is offered only when the cart has something in it.
      if (chartList.size() > 0){
        if (clearChartDialog!=null&&!clearChartDialog.isShowing()) {
          clearChartDialog.show();
        }
      }
    } else if (viewId == R.id.tv_filter_confirm) {
      //筛选确定
      confirmFilter();
    } else if (viewId == R.id.tv_filter_reset) {
      //重置
      restoreFilterChoice(true);
    } else if (viewId == R.id.tv_machine_type_20q4) {
      // Chip codes staged here: 20Q4 is 2, 21Q1 is 4, all is -1, C tag is 1 and coupon is 3.
      setFilterChoice(2);
    } else if (viewId == R.id.tv_machine_type_21q1) {
      setFilterChoice(4);
    } else if (viewId == R.id.tv_machine_type_all) {
      setFilterChoice(-1);
    } else if (viewId == R.id.tv_machine_type_c) {
      setFilterChoice(1);
    } else if (viewId == R.id.tv_machine_type_coupon) {
      setFilterChoice(3);
    }
  }

  @OnClick({R.id.tv_machine_time_60_expired, R.id.tv_machine_time_all, R.id.tv_machine_time_expired,
      R.id.tv_machine_time_no_expired})
  public void onTimeViewClicked(View view) {
    int viewId = view.getId();
    // Time chips stage 3, 0, 2 and 1 respectively. Nothing is loaded until confirmFilter.
    if (viewId == R.id.tv_machine_time_60_expired) {
      setFilterTimeChoice(3);
    } else if (viewId == R.id.tv_machine_time_all) {
      setFilterTimeChoice(0);
    } else if (viewId == R.id.tv_machine_time_expired) {
      setFilterTimeChoice(2);
    } else if (viewId == R.id.tv_machine_time_no_expired) {
      setFilterTimeChoice(1);
    }
  }

  /** 应用筛选条件并重新加载机具 */
  private void confirmFilter() {
    // Commits everything at once. The keyword is trimmed, the range bounds lose spaces and are
    // upper-cased, and the staged type and time become the values that refresh and paging also
    // use.
    searchKeyword = etSearch.getText().toString().trim();
    pageNumber = 1;
    startNo = etStartNo.getText().toString().replace(" ", "").toUpperCase();
    endNo = etEndNo.getText().toString().replace(" ", "").toUpperCase();
    typeFilter = typeFilterTemp;
    timeFilter = timeFilterTemp;
    // With the default filters the bar shows the plain title in its normal color. Any other filter
    // switches the title to the theme color and a label.
    if (typeFilter == -1 && timeFilter == 0) {
      tvFilterMachineTitle.setText("筛选");
      tvFilterMachineTitle.setTextColor(Color.parseColor("#333333"));
    } else {
      tvFilterMachineTitle.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
      String filterText = "";
      // The title is the type label plus a separator, followed by the time label. Type 2 with time
      // 0 gives "20Q4 | ", which ends with the separator and becomes "20Q4". Type 1 with time 2
      // gives "C标签 | 已过期" and is kept. Type -1 with time 1 gives just "未过期".
      if(typeFilter == 1 ){
        filterText = "C标签 | ";
      } else if(typeFilter == 2 ){
        filterText = "20Q4 | ";
      } else if(typeFilter == 3 ){
        filterText = "返券机 | ";
      } else if(typeFilter == 4 ){
        filterText = "21Q1 | ";
      }
      if(timeFilter == 1){
        filterText =filterText+"未过期";
      } else if(timeFilter == 2){
        filterText =filterText+"已过期";
      } else if(timeFilter == 3){
        filterText =filterText+"30天过期";
      }
      if(filterText.endsWith(" | ")){
        filterText = filterText.replace(" | ","");
      }
      tvFilterMachineTitle.setText(filterText);
    }
    // Closes the panel and turns off the select-all icon before reloading. refreshSelectState
    // recomputes the icon when a non-empty first page arrives.
    toggleFilterWindow(true);
    setImageBtn(false);
    //请求服务器
    mPresenter.loadMachines(productId, searchKeyword, typeFilter, startNo, endNo, pageNumber
        , pageSize,timeFilter);
  }

  /**
   * EventBus handler for the machine_scan_result tag. A search scan fills the field and reloads at
   * once. A range scan sets the committed bound to the raw scanned value and fills its field, and
   * the next confirmFilter re-reads and normalizes that field.
   */
  @Subscriber(tag = "machine_scan_result")
  public void getScanResult(ScanBean scanBean) {
    String scanResult = scanBean.getScanResult();
    if (scanBean.getMachineScanFilterType() == 0 ){
      etSearch.setText(scanResult);
      confirmFilter();
    } else if (scanBean.getMachineScanFilterType() == 1){
      startNo = scanResult;
      etStartNo.setText(scanResult);
    } else if (scanBean.getMachineScanFilterType() == 2){
      endNo = scanResult;
      etEndNo.setText(scanResult);
    }
  }

  private void setFilterChoice(int type) {
    // Stages a type choice only, leaving typeFilter unchanged until confirm.
    typeFilterTemp = type;

    refreshFilterChoiceUI();
  }
  
  private void setFilterTimeChoice(int timeType) {
    timeFilterTemp = timeType;
    refreshFilterTimeChoiceUI();
  }

  /** 按已确认的筛选条件恢复筛选窗口，reset 为 true 时恢复为默认条件 */
  private void restoreFilterChoice(boolean reset) {
    // Opening the panel passes false, so staged but unconfirmed chips are replaced by the
    // committed values. A reset also takes focus off both range fields.
    setFilterChoice(reset ? -1 : typeFilter);
    setFilterTimeChoice(reset ? 0 : timeFilter);
    etStartNo.setText(reset ? "" : startNo);
    etEndNo.setText(reset ? "" : endNo);
    if (reset) {
      etStartNo.clearFocus();
      etEndNo.clearFocus();
    }
  }
  
  private void refreshFilterChoiceUI() {
    // Highlights the chip for typeFilterTemp and resets the other four. A value outside -1 to 4
    // leaves every chip as it was.
    if (typeFilterTemp == -1) {
      tvMachineTypeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
      tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
      tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
      tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
      tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      typeFilterTemp = -1;
    } else if (typeFilterTemp == 2) {
      tvMachineType20Q4.setTextColor(ContextCompat.getColor(this, R.color.white));
      tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
      tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
      tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      typeFilterTemp = 2;
    } else if (typeFilterTemp == 1) {
      tvMachineTypeC.setTextColor(ContextCompat.getColor(this, R.color.white));
      tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
      tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
      tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
      tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      typeFilterTemp = 1;
    } else if (typeFilterTemp == 3) {
      tvMachineTypeCoupon.setTextColor(ContextCompat.getColor(this, R.color.white));
      tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
      tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
      tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineType21Q1.setTextColor(Color.parseColor("#FF333336"));
      tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      typeFilterTemp = 3;
    }else if (typeFilterTemp == 4) {
      tvMachineType21Q1.setTextColor(ContextCompat.getColor(this, R.color.white));
      tvMachineType21Q1.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
      tvMachineTypeCoupon.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeCoupon.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTypeAll.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTypeC.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTypeC.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineType20Q4.setTextColor(Color.parseColor("#FF333336"));
      tvMachineType20Q4.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      typeFilterTemp = 4;
    }
  }
  
  private void refreshFilterTimeChoiceUI() {
    // Highlights the time chip for timeFilterTemp and resets the other three. Values outside 0 to
    // 3 change nothing.
    if (timeFilterTemp == 0) {
      tvMachineTimeAll.setTextColor(ContextCompat.getColor(this, R.color.white));
      tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
      tvMachineTimeNoExpired.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTimeExpired.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTime60Expired.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      timeFilterTemp = 0;
    } else if (timeFilterTemp == 1) {
      tvMachineTimeNoExpired.setTextColor(ContextCompat.getColor(this, R.color.white));
      tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
      tvMachineTimeAll.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTime60Expired.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTimeExpired.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      timeFilterTemp = 1;
    } else if (timeFilterTemp == 2) {
      tvMachineTimeExpired.setTextColor(ContextCompat.getColor(this, R.color.white));
      tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
      tvMachineTimeAll.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTimeNoExpired.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTime60Expired.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      timeFilterTemp = 2;
    } else if (timeFilterTemp == 3) {
      tvMachineTime60Expired.setTextColor(ContextCompat.getColor(this, R.color.white));
      tvMachineTime60Expired.setBackgroundResource(R.drawable.shape_machine_filter_select_bg);
      tvMachineTimeAll.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTimeAll.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTimeNoExpired.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTimeNoExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      tvMachineTimeExpired.setTextColor(Color.parseColor("#FF333336"));
      tvMachineTimeExpired.setBackgroundResource(R.drawable.shape_machine_filter_normal_bg);
      timeFilterTemp = 3;
    }
  }

  @OnClick({R.id.tv_deliver_btn, R.id.iv_question_tip_control,
      R.id.tv_chart_count, R.id.ll_chart_count_container,R.id.tv_need_count,R.id.iv_chart_close,R.id.view_transparent_bg,
      R.id.tv_select_all, R.id.tv_confirm_deliver_btn})
  public void onChartClick(View view) {
    int viewId = view.getId();
    // The deliver button, close icon and dimmed background all toggle the cart panel through
    // llChartCancelClick.
    if (viewId == R.id.tv_deliver_btn ||
        viewId == R.id.iv_chart_close ||
        viewId == R.id.view_transparent_bg) {
      llChartCancelClick();
    } else if (viewId == R.id.iv_question_tip_control) {
      if (isQuestionTipShow) {
        ivQuestionTip.setVisibility(View.GONE);
        isQuestionTipShow = false;
      } else {
        ivQuestionTip.setVisibility(View.VISIBLE);
        isQuestionTipShow = true;
      }
    } else if(viewId == R.id.tv_chart_count ||
        viewId == R.id.ll_chart_count_container ||
        viewId == R.id.tv_need_count){
      // The count area opens a closed cart. On an open cart it acts as the deliver action, which
      // checks the count first.
      if(!isChartShow){
        llChartCancelClick();
      } else {
        deliverMachine();
      }
    } else if (viewId == R.id.tv_confirm_deliver_btn){
      deliverMachine();
    }  else if (viewId == R.id.tv_select_all){
      // Select-all fills an empty cart. When items are already chosen, it shows the C-tag tip
      // dialog instead.
      if (chartList.size()==0){
        selectAllClick();
      } else {
        if (aiTipDialog!=null&&!aiTipDialog.isShowing()) {
          aiTipDialog.show();
        }
      }
    }
  }

  @OnClick({R.id.tv_search, R.id.fl_select_all_btn, R.id.iv_c_question_tip, R.id.iv_end_no_scan, R.id.iv_start_no_scan,
      R.id.ll_filter, R.id.view_filter_shadow, R.id.ll_select_c_tag_container})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_search:
        confirmFilter();
        break;
      //选择全部
      case R.id.fl_select_all_btn:
        selectAllClick();
        break;
      case R.id.iv_c_question_tip:
        if (aiTipDialog!=null&&!aiTipDialog.isShowing()) {
          aiTipDialog.show();
        }
        break;
      case R.id.iv_end_no_scan: {
        Intent intent = new Intent(this, MachineScanCodeActivity.class);
        intent.putExtra("scanFilterType", 2);
        ActivityNavigator.startWithIntent(MachineScanCodeActivity.class,intent);
        break;
      }
      case R.id.iv_start_no_scan: {
        Intent intent = new Intent(this, MachineScanCodeActivity.class);
        intent.putExtra("scanFilterType", 1);
        ActivityNavigator.startWithIntent(MachineScanCodeActivity.class,intent);
        break;
      }
      case R.id.ll_filter:
      case R.id.view_filter_shadow:
        // Both the filter bar and the shadow behind the panel pass filterStatus, so an open panel
        // closes and a closed one opens after restoring the committed choices.
        toggleFilterWindow(filterStatus);
        break;
      case R.id.ll_select_c_tag_container:
        // A default-selected C tag stays checked, so the toggle is skipped entirely.
        if (cTagDefaultSelect){
          return;
        }
        isCTagSelect = !isCTagSelect;
        if (isCTagSelect){
          ivSelectCTagStatus.setImageResource(R.mipmap.btn_checkall_white_sel);
        }else {
          ivSelectCTagStatus.setImageResource(R.mipmap.btn_checkall_white_nor);
        }
        break;
      default:
        break;

    }
  }

  /**
   * Marks each loaded row whose id is in the cart, so rows from a new page show as selected. The
   * nested loop compares every row with every cart entry: a 300-row page with a cart of 3 takes
   * 900 comparisons. It then sets the select-all icon from whether the cart is exactly full.
   */
  private void refreshSelectState() {
    //根据机具列表状态修改选择UI
    if(chartList.size() != 0 && selectMachineAdapter.getData().size() != 0){
      for(MachineBean machineChart : selectMachineAdapter.getData()){
        for(MachineBean machine : chartList){
          if(machineChart.getId() == machine.getId()){
            machineChart.setAdd(true);
          }
        }
      }
    }
    boolean selectIsFull = chartList.size() == quantity;
    isSelectAll = selectIsFull;
    setImageBtn(selectIsFull);
    selectMachineAdapter.notifyDataSetChanged();
  }

  /**
   * The fill path walks the loaded rows in order and adds those with moveStatus not 0, status 0
   * and no id already in the cart, stopping when the cart reaches quantity. With quantity 3, an
   * empty cart and eligible rows at indexes 0, 2, 4 and 5, it adds 0, 2 and 4. This test differs
   * from the single-item add, which requires moveStatus 1.
   */
  public void selectAllClick() {
    if (!isSelectAll){
      // The icon is set before the loop, so isSelectAll becomes true even when fewer than quantity
      // rows qualify, and the next press empties the cart.
      setImageBtn(true);
      for (int i = 0; i < selectMachineAdapter.getData().size(); i++) {
        MachineBean machineBean = selectMachineAdapter.getData().get(i);
        machineBean.setProductId(productId);
        if (machineBean.getMoveStatus() !=0&&machineBean.getStatus() == 0&&!isExistChart((machineBean))){
          machineBean.setAdd(true);
          chartList.add(machineBean);
        }
        if (chartList.size() == quantity) {
          break;
        }
      }
    } else {
      // The clear path unselects rows through the adapter and empties the cart list.
      selectMachineAdapter.clearSelection();
      chartList.clear();
      setImageBtn(false);
    }
    chartListAdapter.notifyDataSetChanged();
    selectMachineAdapter.notifyDataSetChanged();
    tvChartCountTitle.setText("已选" + chartList.size() + "台");
    tvChartCount.setText(""+chartList.size());
    // As in itemAddImageClick, only a cart that is not full resets the buttons here.
    if(chartList.size() != quantity){
      tvDeliverBtn.setVisibility(View.VISIBLE);
      tvConfirmBtn.setVisibility(View.GONE);
    }
  }

  /** 切换购物车的显示状态 */
  private void llChartCancelClick() {
    // Closing restores the bottom bar: the deliver button, select-all, tip toggle and C-tag option
    // become visible, and the clear controls are hidden. Opening shows the clear controls and
    // hides select-all, the tip toggle and the C-tag option.
    if(isChartShow){
      llChart.setVisibility(View.GONE);
      viewTransparentBg.setVisibility(View.GONE);
      isChartShow = false;
      //购物车UI
      tvDeliverBtn.setVisibility(View.VISIBLE);
      tvConfirmBtn.setVisibility(View.GONE);
      tvClear.setVisibility(View.GONE);
      flClear.setVisibility(View.GONE);
      tvChartCount.setClickable(true);
      tvSelectAll.setVisibility(View.VISIBLE);
      ivQuestionTipControl.setVisibility(View.VISIBLE);
      llSelectCTagContainer.setVisibility(View.VISIBLE);
    } else {
      llChart.setVisibility(View.VISIBLE);
      viewTransparentBg.setVisibility(View.VISIBLE);
      isChartShow = true;
      tvClear.setVisibility(View.VISIBLE);
      flClear.setVisibility(View.VISIBLE);
      tvSelectAll.setVisibility(View.GONE);
      ivQuestionTipControl.setVisibility(View.GONE);
      // A full cart swaps the deliver button for the confirm button and leaves the count
      // clickable. Otherwise the count stops responding to taps while the panel is open.
      if(chartList.size() == quantity){
        tvDeliverBtn.setVisibility(View.GONE);
        tvConfirmBtn.setVisibility(View.VISIBLE);
        tvChartCount.setClickable(true);
      } else {
        tvChartCount.setClickable(false);
      }
      llSelectCTagContainer.setVisibility(View.GONE);
    }
  }

  /** 清空购物车 */
  private void clearChartList() {
    // Clears isAdd on each cart bean before emptying the list, so rows in the machine list that
    // share those objects show as unselected. The count texts are set straight to 0.
    for (MachineBean machineBean : chartList){
      machineBean.setAdd(false);
    }
    chartList.clear();
    chartListAdapter.notifyDataSetChanged();
    selectMachineAdapter.notifyDataSetChanged();
    tvDeliverBtn.setVisibility(View.VISIBLE);
    tvConfirmBtn.setVisibility(View.GONE);
    tvChartCount.setText("0");
    tvChartCountTitle.setText("已选0台");
  }

  private void deliverMachine(){
    // Checks before the confirmation dialog: an empty cart, or a count other than quantity, shows
    // a toast and stops. For example, quantity 5 with 3 chosen reports that 5 machines are needed.
    if (chartList.size()==0){
      showMessage("请先选择机具");
      return;
    }
    if(chartList.size() != quantity){
      showMessage("机具台数不够"+quantity+"台");
      return;
    }
    if (deliverDialog!=null){
          deliverDialog.show();
    }
  }

  /**
   * Linear search of the cart by id, so a different object for the same machine still counts as
   * present.
   */
  private boolean isExistChart(MachineBean machineBean){
     for (MachineBean temp: chartList){
       if (machineBean.getId() == temp.getId()){
         return true;
       }
     }
     return false;
  }

  /** 初始化输入监听 */
  private void initListeners() {
    etEndNo.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Rewrites only while the field has focus, so text set by a scan or a restore is left
        // alone. setText runs this watcher again, but the cleaned text has no newline or space, so
        // the second pass changes nothing. The cursor is then moved to the end.
        if (etEndNo!=null&&etEndNo.hasFocus()) {
          if (s.toString().contains("\n")||s.toString().contains(" ")) {
            String str = s.toString().replace("\n", "").replace(" ", "");
            etEndNo.setText(str);
            etEndNo.setSelection(str.length());
          }
        }
      }
    });


    // Receives keywords after debounce and switchMap, on the main thread. The literal "empty" that
    // afterTextChanged submits for a cleared field becomes an empty keyword, so clearing the field
    // reloads the unfiltered first page.
    DisposableObserver disposable = new DisposableObserver<String>() {
      @Override
      public void onNext(String keyword) {
        if (mPresenter != null) {
          pageNumber = 1;
          searchKeyword = keyword.equals("empty") ? "" : keyword;

          mPresenter.loadMachines(productId, searchKeyword, typeFilter, startNo, endNo, pageNumber
              , pageSize, timeFilter);
        }
      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onComplete() {

      }
    };

    // The subject only delivers to existing subscribers. It is created and subscribed here before
    // the search text watcher is attached below, so no submission arrives before the pipeline
    // exists.
    searchSubject = PublishSubject.create();

    // debounce passes a value only after a full second with no newer one: typing "ABCD" and then
    // "ABCDE" half a second later emits only "ABCDE". switchMap drops the pending result for an
    // older keyword when a newer one arrives, and observeOn brings onNext back to the main thread
    // for the presenter call.
    searchSubject.debounce(1 * 1000, TimeUnit.MILLISECONDS)
        .filter(s -> isNotEmpty(s))
        .switchMap(s -> search(s))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(disposable);
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(compositeDisposable);


    // Installs ClearEditText.INPUT_FILTER as the search field's only input filter, since
    // setFilters replaces the existing array.
    etSearch.setFilters(new InputFilter[] { ClearEditText.INPUT_FILTER });
    // Replaces the handler set in initData. It submits only when the trimmed, space-free text is
    // at least 4 bytes in the default charset, which is UTF-8 on Android: "AB1" is 3 bytes and
    // refused, while two Chinese characters make 6 and pass. Returning true consumes the search
    // action either way.
    etSearch.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        final String s = etSearch.getText().toString().trim().replace(" ", "");
        if (s.getBytes().length < 4) {
          showMessage("请输入四位字母以上搜索");
          return true;
        }
        submitSearch(etSearch.getText().toString().trim());
        KeyboardUtils.hideSoftInput(this);
        return true;
      }
      return false;
    });

    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clearing the field resets the keyword and page and submits "empty", which passes the
        // non-empty filter and becomes "" in onNext. Non-empty text under 4 bytes submits nothing.
        if (s.length() == 0) {
          searchKeyword = "";
          pageNumber = 1;
          submitSearch("empty");
        } else {
          final String s2 = etSearch.getText().toString().trim().replaceAll(" ", "");
          if (s2.getBytes().length >= 4) {
            // The length check uses the trimmed, space-free form, but the text submitted here is
            // the raw field content.
            submitSearch(etSearch.getText().toString());
          }
        }
      }
    });
    etStartNo.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Same focus-only newline and space stripping as the end-number field, with the same
        // single re-entry.
        if (etStartNo!=null&&etStartNo.hasFocus()) {
          if (s.toString().contains("\n")||s.toString().contains(" ")) {
            String str = s.toString().replace("\n", "").replace(" ", "");
            etStartNo.setText(str);
            etStartNo.setSelection(str.length());
          }
        }
      }
    });
  }

  /**
   * Matches RxJava's Predicate signature, which may throw Exception, so the pipeline's filter can
   * call it.
   */
  private static boolean isNotEmpty(String string) throws Exception {
    return string.length() > 0;
  }

  /**
   * Wraps simulateSearch in an Observable subscribed on the io scheduler, so the sleep runs off
   * the main thread. switchMap creates a new one for each keyword.
   */
  private static Observable<String> search(final String s) {
    return Observable
        .create((ObservableEmitter<String> e) -> simulateSearch(s, e))
        .subscribeOn(Schedulers.io());
  }

  /**
   * Waits between 100 and 599 ms (Math.random() * 500 truncates to 0 through 499, then 100 is
   * added), then emits the keyword unchanged and completes.
   */
  private static void simulateSearch(String s, ObservableEmitter<String> e) throws Exception {
    Log.d("SearchActivity", "开始请求，关键词为：" + s);
    try {
      // 模拟网络请求
      Thread.sleep((long) (Math.random() * 500) + 100);
    } catch (InterruptedException e1) {
      if (!e.isDisposed()) {
        e.onError(e1);
      }
    }
    Log.d("SearchActivity", "结束请求，关键词为：" + s);
    e.onNext(s);
    e.onComplete();
  }

  private void submitSearch(final String s) {
    // Pushes a keyword into the debounce pipeline. searchSubject is only set once initListeners
    // has run.
    searchSubject.onNext(s);
  }


  /** 切换筛选窗口 */
  private void toggleFilterWindow(boolean start) {
    // true closes the panel. false restores the committed choices into the panel and opens it. The
    // soft keyboard is hidden in both cases.
    if (start) {
      llFilterContainer.setVisibility(View.GONE);
      filterStatus = false;
    } else {
      restoreFilterChoice(false);
      llFilterContainer.setVisibility(View.VISIBLE);
      filterStatus = true;
    }
    KeyboardUtils.hideSoftInput(this);
  }

  @Override
  public void closePage() {
    // Used by the presenter through DeliverView, and by navigateToExchangeRecord once the next
    // screen is started.
    finish();
  }

  @Override
  public void showMachines(List<MachineBean> machineBeans) {
    // Ends both the refresh and load-more indicators, whichever one started the request.
    srlMachineList.finishRefresh();
    srlMachineList.finishLoadMore();
    // Page 1 replaces the list. An empty page 1 installs an empty view with a buy link and returns
    // without refreshSelectState. Later pages are appended.
    if (pageNumber == 1) {
      machineList.clear();
    }
    if (pageNumber == 1 && (machineBeans == null || machineBeans.size() == 0)){
      // A new empty view is inflated for each empty first page, and its button opens ShopActivity.
      View customView = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
      selectMachineAdapter.setEmptyView(customView);
      customView.findViewById(R.id.tv_buy_machine).setOnClickListener(v1 -> {
        goBuyMachine(v1);
      });
      selectMachineAdapter.notifyDataSetChanged();
      return;
    }
    machineList.addAll(machineBeans);

    refreshSelectState();
  }

  private static void goBuyMachine(View view) {
    ActivityNavigator.startActivity(ShopActivity.class);
  }

  @Override
  public void showDeliverCount(int count) {
    // Displays the total count the presenter reports, independent of how many rows are loaded.
    tvMachineCount.setText("共计" + count + "台");
  }


  @Override
  public void deliverMachineSuccess(boolean success) {
    // The confirmation is dismissed whatever the outcome. On success, a C tag the user ticked (not
    // the default one) triggers loadSelectPersons, whose answer arrives in showDeliverPersons;
    // otherwise navigation happens at once. On failure the screen stays with the cart intact.
    deliverDialog.dismiss();
    if (success) {
      if (isCTagSelect && (!cTagDefaultSelect)){
        mPresenter.loadSelectPersons(machineExchangeId,isPoint);
      } else {
        navigateToExchangeRecord();
      }
    }
  }

  private void navigateToExchangeRecord() {
    // Finishes any open record and C-tag selection screens first, so the screen started next is
    // not stacked above an older copy.
    ActivityUtils.finishActivity(ExchangeRecordActivity.class);
    ActivityUtils.finishActivity(CTagExchangeSelectActivity.class);
    Bundle bundle = new Bundle();
    // With the C tag checked, it opens the replenish screen with oldMachineExchangeId when that is
    // nonzero and machineExchangeId otherwise. Without it, it opens the record screen. This
    // activity finishes in both cases.
    if(isCTagSelect){
      bundle.putInt("machineExchangeId", oldMachineExchangeId == 0 ? machineExchangeId : oldMachineExchangeId);
      bundle.putBoolean("isPoint", isPoint);
      bundle.putInt("pageShowType", pageShowType);
      bundle.putInt("extraMachineExchangeId", extraMachineExchangeId);
      ActivityNavigator.startCheckedWithExtras(MachineSelectReplenishActivity.class,bundle);
    } else {
      bundle.putString("productName", productName);
      bundle.putBoolean("isPoint", isPoint);
      bundle.putInt("pageShowType", pageShowType);
      ActivityNavigator.startCheckedWithExtras(ExchangeRecordActivity.class,bundle);
    }
    closePage();
  }

  @Override
  public void showDeliverPersons(ArrayList<CTagExchangeSelectPersonBean> cTagExchangeSelectPersonBeans) {
    // An empty recipient list falls back to the normal navigation. Otherwise the list goes to
    // CTagExchangeSelectActivity with the exchange id and mode, and this activity is not finished
    // here.
    if(cTagExchangeSelectPersonBeans.isEmpty()){
      navigateToExchangeRecord();
      return;
    } else {
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("cTagPersonList", cTagExchangeSelectPersonBeans);
      bundle.putBoolean("isPoint", isPoint);
      bundle.putInt("exchangeId", machineExchangeId);
      bundle.putInt("pageShowType", pageShowType);
      ActivityNavigator.startCheckedWithExtras(CTagExchangeSelectActivity.class,bundle);
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component from the app component and this view, then injects this
    // activity.
    DaggerMachineSelectComponent
        .builder()
        .setAppComponent(appComponent)
        .setView(this)
        .build()
        .inject(this);
  }
}
