/*
 * Shows a paged, filterable list of merchant records for one product, chosen by the launching
 * intent's productId (default 2). Three inputs feed the same loader: the refresh layout (page
 * reset or next page), the status popup (applyStatusFilter) and the search box (a debounced
 * PublishSubject). All of them go through loadMerchantList, which sends the shared fields
 * searchKeyword, secStatus, pageNum and pageSize to the presenter. The presenter answers through
 * the view contract: showMerchantRecords merges pages, onDeleteSuccess drops a row, and
 * openUpgradeActivity opens the upgrade screen. The upgrade screen's result comes back through
 * onActivityResult and patches one row.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.MerchantRecordView4;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantUpgradeInfoBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordListBean;
import com.melridor.pos_cat.mvp.presenter.MerchantRecordPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MerchantRecordListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di2.MerchantRecordComponentImpl;
import app.provider.MerchantRecordModule;
import app.util.ThrottleGuard;
import app.util.ActivityNavigator;
import app.component.AppComponent;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * 商户记录列表
 */
public class MerchantRecordActivity extends MyBaseActivity<MerchantRecordPresenter> implements app.contract.MerchantRecordView4 {

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.srl_merchant_record)
    SmartRefreshLayout srlMerchantRecord;
    @BindView(R.id.rv_merchant_record)
    RecyclerView rvMerchantRecord;
    /**
     * Backing list shared with merchantAdapter; it is only changed in place (clear, addAll,
     * remove), so the adapter always sees the same instance.
     */
    private List<MerchantRecordListBean> merchantList = new ArrayList<>();
    MerchantRecordListAdapter merchantAdapter;
    /**
     * 1-based page index; reset to 1 by refresh, search and filter changes, and raised by
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the presenter; showMerchantRecords separately compares a page's size
     * against the literal 10.
     */
    private int pageSize = 10;

    DialogPlus deleteTipDialog;
    /**
     * Set on every child click in the list, so it holds the id of whichever row was touched last
     * when the delete dialog confirms.
     */
    private int deleteMerchantId;
    private int deletePosition;
    /**
     * Carries raw keywords into the debounce pipeline built in initData; it must exist before
     * emitSearchKeyword is called.
     */
    private PublishSubject<String> subject;
    /**
     * Status filter sent to the presenter; null means no filter, and applyStatusFilter maps -1 to
     * null.
     */
    private Integer secStatus;
    private String searchKeyword = "";
    /**
     * Product selector. 2 picks the plain merchant screens, 9 and 44 pick the GT screens and show
     * the two upgrade-status rows in the popup.
     */
    private int productId = 2;
    EasyPopup statusPopup;
    TextView tvAll, tvWaitCommit, tvWaitCheck, tvPassed, tvRefused, tvPassedWait, tvPassedRefused;
    /**
     * Row index whose upgrade was requested; updateSecStatus patches this row when the upgrade
     * screen returns.
     */
    private int upgradePosition;
    private int bindPosition;
    private String mobile;
    private String productName;


    /**
     * 构造发送方法
     *
     * @param keyword 关键字
     */
    private Observable<String> createObservable(final String keyword) {
        // Emits the keyword once after a random pause of 100 to 600 ms on the io scheduler, so
        // switchMap can drop a keyword that is superseded while it waits.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                //模拟网络请求
                Log.d("SearchActivity", "开始请求，关键词为：" + keyword);
                try {
                    // Math.random() is in [0,1), so the pause runs from 100 ms up to just under
                    // 600 ms.
                    Thread.sleep((long) (Math.random() * 500 + 100));
                } catch (InterruptedException e) {
                    if (!(emitter.isDisposed())) {
                        emitter.onError(e);
                    }
                }
                Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
                // The keyword itself is the result; the actual fetch happens in the observer's
                // onNext on the main thread.
                emitter.onNext(keyword);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 获取商户记录
     */
    private void loadMerchantList() {
        // mPresenter is injected by setupActivityComponent; calling this before injection would
        // fail.
        mPresenter.loadMerchantRecordList(searchKeyword, secStatus, pageNum, pageSize, productId);
    }


    private void initDeleteDialog() {
        // The dialog cannot be cancelled, so only the yes/no buttons handled in onDeleteConfirm
        // close it.
        deleteTipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_merchant_record_delete_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> MerchantRecordActivity.this.onDeleteConfirm(dialog, view))
                .create();
    }


    private void initStatusPopup(){
        // Dim value 0 turns on dimming of llContainer without darkening it. The row views are
        // looked up here because applyStatusFilter writes to all seven and needs this to have run
        // first.
        statusPopup = EasyPopup.create().setContentView(this, R.layout.pop_merchant_record_status_list)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0)
                .setDimView(llContainer)
                .apply();
        tvAll = statusPopup.findViewById(R.id.tv_all);
        tvWaitCheck = statusPopup.findViewById(R.id.tv_wait_check);
        tvWaitCommit = statusPopup.findViewById(R.id.tv_wait_commit);
        tvPassed = statusPopup.findViewById(R.id.tv_passed);
        tvRefused = statusPopup.findViewById(R.id.tv_refused);
        tvPassedWait = statusPopup.findViewById(R.id.tv_passed_wait);
        tvPassedRefused = statusPopup.findViewById(R.id.tv_passed_refused);
        // The two upgrade-status rows stay at their layout visibility for other products and are
        // only revealed for products 9 and 44.
        if (productId == 9 || productId == 44) {
            tvPassedWait.setVisibility(View.VISIBLE);
            tvPassedRefused.setVisibility(View.VISIBLE);
        }
        tvAll.setOnClickListener(this::onAllClick);
        tvWaitCommit.setOnClickListener(this::onWaitCommitClick);
        tvWaitCheck.setOnClickListener(this::onWaitCheckClick);
        tvPassed.setOnClickListener(this::onPassedClick);
        tvRefused.setOnClickListener(this::onRefusedClick);
        tvPassedWait.setOnClickListener(this::onPassedWaitClick);
        tvPassedRefused.setOnClickListener(this::onPassedRefusedClick);
    }

    /**
     * Each row handler closes the popup, stores its status code and reloads page 1 through
     * applyStatusFilter.
     */
    private void onPassedWaitClick(View view) {
        statusPopup.dismiss();
        secStatus = -2;
        applyStatusFilter(secStatus);
    }

    private void onPassedRefusedClick(View view) {
        statusPopup.dismiss();
        secStatus = -3;
        applyStatusFilter(secStatus);
    }

    private void onAllClick(View view) {
        statusPopup.dismiss();
        secStatus = null;
        applyStatusFilter(secStatus);
    }

    private void onWaitCommitClick(View view) {
        statusPopup.dismiss();
        secStatus = 0;
        applyStatusFilter(secStatus);
    }

    private void onWaitCheckClick(View view) {
        statusPopup.dismiss();
        secStatus = 1;
        applyStatusFilter(secStatus);
    }

    private void onPassedClick(View view) {
        statusPopup.dismiss();
        secStatus = 3;
        applyStatusFilter(secStatus);
    }

    private void onRefusedClick(View view) {
        statusPopup.dismiss();
        secStatus = 2;
        applyStatusFilter(secStatus);
    }


    /**
     * Yes does not delete at once. It asks the presenter, with the stored id and position, and the
     * dialog stays open until onDeleteSuccess dismisses it and removes that position.
     */
    private void onDeleteConfirm(DialogPlus dialog, View view) {
        int i = view.getId();
        if (i == R.id.yes) {
            mPresenter.loadRecordCount(deleteMerchantId, deletePosition, productId);

        } else if (i == R.id.no) {
            dialog.dismiss();

        }
    }


    /**
     * 发出关键词查询
     */
    private void emitSearchKeyword(String searchKeyword) {
        // Nothing is loaded here; the value passes through the 1000 ms debounce, the non-empty
        // filter and switchMap before the observer reloads.
        subject.onNext(searchKeyword);
    }

    /**
     * 判断搜索关键字是不为空
     */
    private static boolean isNotEmpty(String text) throws Exception {
        // Declared to throw so it fits RxJava's Predicate signature used in the filter step.
        return text.length() > 0;
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Inner spaces are stripped as well as outer ones, so "a b c" counts as 3 bytes and is
            // rejected.
            String letter = etSearch.getText().toString().trim().replace(" ", "");
            // getBytes() uses Android's default UTF-8. "abcd" is 4 bytes and passes, "abc" is 3
            // and fails, and one Han character is 3 bytes, so two are needed.
            if (letter.getBytes().length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            }
            // Sends the trimmed text with its inner spaces kept; the length check above ignored
            // them.
            emitSearchKeyword(etSearch.getText().toString().trim());
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }


    private void initAdapter() {
        // The adapter wraps merchantList directly, so later list edits only need a notify call.
        merchantAdapter = new MerchantRecordListAdapter(R.layout.item_merchant_record, merchantList);
        // Only these five child views report clicks to onItemChildClick.
        merchantAdapter.addChildClickViewIds(R.id.tv_edit, R.id.iv_delete, R.id.tv_detail, R.id.tv_bind, R.id.tv_gt_upgrade);
        merchantAdapter.setRecordType(productId);
        // An IndexOutOfBoundsException thrown during layout is printed instead of crashing the
        // screen.
        rvMerchantRecord.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The header adds one adapter position before the data rows, which is why updateSecStatus
        // offsets by getHeaderLayoutCount.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_common_bg,null);
        merchantAdapter.setHeaderView(headerView);
        merchantAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        srlMerchantRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so showMerchantRecords clears the list before adding
                // the new rows.
                pageNum = 1;
                loadMerchantList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises the page first; if the reply is null, showMerchantRecords
                // lowers it again.
                pageNum++;
                loadMerchantList();
            }
        });
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used as a direct index into merchantList for every branch below.
        deleteMerchantId = merchantList.get(position).getId();
        int i = view.getId();
        if (i == R.id.iv_delete) {
            if (deleteTipDialog != null && !deleteTipDialog.isShowing()) {
                deletePosition = position;
                deleteTipDialog.show();
            }
        } else if (i == R.id.tv_bind) {
            bindPosition = position;
            Intent intent = new Intent(this, BindMachineChoiceActivity.class);
            intent.putExtra("needBind", true);
            intent.putExtra("merchantId", merchantList.get(position).getId());
            intent.putExtra("type", merchantList.get(position).getType());
            intent.putExtra("productName", productName);
            ActivityNavigator.startWithIntent(BindMachineChoiceActivity.class, intent);
        } else if (i == R.id.tv_edit) {
            Bundle bundle = new Bundle();
            bundle.putInt("merchantId", merchantList.get(position).getId());
            bundle.putString("productName", productName);
            // Product 2 picks the edit screen by row type: 1 and 2 open AddMerchantActivity, with
            // isSpecial true only for 2, and any other type opens PaymentAddMerchantActivity.
            // Products other than 2, 9 and 44 open nothing.
            if (productId == 2) {
                if (merchantList.get(position).getType() == 1 || merchantList.get(position).getType() == 2) {
                    bundle.putBoolean("isSpecial", merchantList.get(position).getType() == 2);
                    ActivityNavigator.startCheckedWithExtras(AddMerchantActivity.class, bundle);
                } else {
                    ActivityNavigator.startCheckedWithExtras(PaymentAddMerchantActivity.class, bundle);
                }
            } else if (productId == 9 || productId == 44) {
                Bundle gtBundle = new Bundle();
                gtBundle.putInt("merchantId", merchantList.get(position).getId());
                gtBundle.putInt("choiceType", merchantList.get(position).getType());
                gtBundle.putInt("productId", productId);
                gtBundle.putString("productName", productName);
                ActivityNavigator.startCheckedWithExtras(GTAddMerchantActivity.class, gtBundle);
            }
        } else if (i == R.id.tv_detail) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", merchantList.get(position).getId());
            bundle.putString("productName", productName);
            // Any type other than 0 is passed as a business record. For example, type 1 gives
            // isBusiness true and type 0 gives false.
            bundle.putBoolean("isBusiness", merchantList.get(position).getType() != 0);
            bundle.putInt("type", merchantList.get(position).getType());
            bundle.putInt("productId", productId);
            if (productId == 2) {
                ActivityNavigator.startCheckedWithExtras(MerchantRecordDetailActivity.class, bundle);
            } else {
                ActivityNavigator.startCheckedWithExtras(GTMerchantRecordDetailActivity.class, bundle);
            }
        } else if (i == R.id.tv_gt_upgrade) {
            // A throttled repeat click on the upgrade button is ignored before upgradePosition is
            // overwritten.
            if (ThrottleGuard.shouldThrottle(view.getId(), this)) return;
            upgradePosition = position;
            mPresenter.loadUpgradeInfo(merchantList.get(position).getId(), productId);
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns only the layout id; the base class inflates it.
        return R.layout.activity_merchant_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtil.setLightMode(this);
        // For product 9 the intent's name is always replaced by a fixed title.
        productName = getIntent().getStringExtra("productName");
        productId = getIntent().getIntExtra("productId", 2);
        if (productId == 9) {
            productName = "国通超级码";
        }
        // Launching without any extras throws NullPointerException here; a missing mobile becomes
        // "".
        mobile = Objects.requireNonNull(getIntent().getExtras()).getString("mobile", "");
        if (!TextUtils.isEmpty(productName)) {
            setTitle("商户记录-" + productName);
        } else {
            setTitle("商户记录");
        }
        // Picks the starting filter. type 1 gives secStatus 0. Otherwise a non-empty mobile gives
        // secStatus 3 with the mobile as the keyword, and with no mobile the type itself is used,
        // so the default -1 means all.
        int type = getIntent().getExtras().getInt("type", -1);
        if (type == 1) {
            secStatus = 0;
        } else {
            if (!mobile.equals("")) {
                type = 3;
                secStatus = type;
                searchKeyword = mobile;
                etSearch.setText(mobile);
                etSearch.setSelection(mobile.length());
            } else {
                secStatus = type;
            }
        }
        // Order matters: the popup rows must exist before applyStatusFilter colours them, and
        // applyStatusFilter starts the first load.
        initDeleteDialog();
        initStatusPopup();
        initAdapter();
        applyStatusFilter(secStatus);
        DisposableObserver<String> observer = new DisposableObserver<String>() {
            @Override
            public void onNext(String value) {
                if (mPresenter != null) {
                    pageNum = 1;
                    // "empty" is the marker sent when the box is cleared; it passes the non-empty
                    // filter (length 5) and is turned back into "" here, so the full list reloads.
                    searchKeyword = value.equals("empty") ? "" : value;
                    loadMerchantList();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // 利用PublishSubject创建一个Observable
        subject = PublishSubject.create();

        // debounce keeps only the last value after 1000 ms of quiet, filter drops "", switchMap
        // discards a keyword still waiting when a newer one arrives, and observeOn moves onNext to
        // the main thread.
        subject.debounce(1000, TimeUnit.MILLISECONDS)//1000毫秒内数据未发生变化定义为有效数据
                .filter(s -> (isNotEmpty(s)))
                .switchMap(s -> createObservable(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);

        //添加输入监听
        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box resets the keyword and page at once and sends the "empty"
                // marker so the list reloads unfiltered after the debounce.
                if (s.length() == 0) {
                    searchKeyword = "";
                    pageNum = 1;
                    emitSearchKeyword("empty");
                } else if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length >= 4) {
                    emitSearchKeyword(etSearch.getText().toString());
                }
            }
        });

        // The keyboard search action validates and sends immediately, but it still goes through
        // the same debounce.
        etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        // Any open detail screen is finished when this list starts.
        ActivityUtils.finishActivity(MerchantRecordDetailActivity.class);
    }

    @Override
    public void showMerchantRecords(List<MerchantRecordListBean> merchantRecordListBeanList) {
        srlMerchantRecord.finishLoadMore();
        srlMerchantRecord.finishRefresh();
        srlMerchantRecord.setNoMoreData(false);
        // Rows are merged only when the reply is non-empty and either rows are already shown or
        // this is page 1. A non-empty later page arriving while the list is empty goes to the else
        // branch.
        if (merchantRecordListBeanList != null && merchantRecordListBeanList.size() != 0 && (merchantList.size() != 0 || pageNum == 1)) {
            if (rvMerchantRecord.getAdapter() == null){
                rvMerchantRecord.setAdapter(merchantAdapter);
            }
            // Page 1 replaces the list; later pages append.
            if (pageNum == 1) {
                merchantList.clear();
            }
            merchantList.addAll(merchantRecordListBeanList);
            merchantAdapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                merchantList.clear();
            } else if (merchantRecordListBeanList == null) {
                // a later page that failed is asked for again by the next pull-up
                pageNum--;
            }
            if (!merchantAdapter.hasEmptyView()) {
                View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
                merchantAdapter.setEmptyView(emptyView);
            }
            if (rvMerchantRecord.getAdapter() == null){
                rvMerchantRecord.setAdapter(merchantAdapter);
            }
            // Only an empty or short page marks the end. A non-empty page in the branch above
            // always leaves load-more enabled because setNoMoreData(false) ran first.
            if (merchantRecordListBeanList!= null && merchantRecordListBeanList.size() < 10) {
                srlMerchantRecord.finishLoadMoreWithNoMoreData();
            }
            merchantAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean error) {
        // Triggered through the event bus tag "net_error"; it only stops both spinners, whatever
        // the flag is, and leaves the list and pageNum unchanged.
        srlMerchantRecord.finishLoadMore();
        srlMerchantRecord.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in openUpgradeActivity; a missing
        // secStatus extra reads as 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 1){
            int secStatus = data.getIntExtra("secStatus",0);
            updateSecStatus(secStatus);
        }
    }

    private void updateSecStatus(int secStatus){
        // -1 means the whole list is reloaded unfiltered from page 1 instead of one row being
        // patched.
        if (secStatus == -1){
            pageNum = 1;
            this.secStatus = secStatus;
            applyStatusFilter(secStatus);
            return;
        }
        merchantList.get(upgradePosition).setSecStatus(secStatus);
        // The header shifts adapter positions by one, so data row 2 is notified as adapter
        // position 3.
        merchantAdapter.notifyItemChanged(upgradePosition + merchantAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onDeleteSuccess(int position) {
        // position is the one stored when the dialog opened and sent through the presenter, so it
        // matches the row the user confirmed.
        deleteTipDialog.dismiss();
        merchantList.remove(position);
        merchantAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the popup, filter, adapter and dialog, but does not read the new intent's
        // extras, so productId, productName and the keyword stay as they were.
        initStatusPopup();
        secStatus = null;
        applyStatusFilter(secStatus);
        // The filter load above was started before this new adapter, which again wraps
        // merchantList.
        initAdapter();
        if (rvMerchantRecord.getAdapter() != null) {
            rvMerchantRecord.setAdapter(merchantAdapter);
        }
        initDeleteDialog();
    }

    @Override
    public void openUpgradeActivity(GTMerchantUpgradeInfoBean bean, int merchantId) {
        Intent intent = new Intent(this, MerchantUpgradeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("upgradeInfoBean", bean);
        bundle.putInt("merchantId",merchantId);
        bundle.putInt("productId", productId);
        intent.putExtras(bundle);
        // Request code 1 is what onActivityResult checks to route the returned status to
        // updateSecStatus.
        startActivityForResult(intent,1);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with a module bound to this view; it must run before initData uses
        // the presenter.
        MerchantRecordComponentImpl.builder().setAppComponent(appComponent).setModule(new MerchantRecordModule(this)).build().inject(this);
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }


    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    private void applyStatusFilter(Integer status) {
        pageNum = 1;
        // null is treated as -1, so "all" and no filter share the default branch. Each case gives
        // its row the theme colour on a light grey background and resets the other six rows to
        // grey text on white.
        switch (status != null ? status : -1) {
            case 0:
                tvWaitCommit.setTextColor(ContextCompat.getColor(MerchantRecordActivity.this, R.color.public_theme_color));
                tvWaitCommit.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvPassedWait.setTextColor(Color.parseColor("#666666"));
                tvPassedWait.setBackgroundColor(Color.WHITE);
                tvPassedRefused.setTextColor(Color.parseColor("#666666"));
                tvPassedRefused.setBackgroundColor(Color.WHITE);
                tvFilter.setText("待提交");
                break;
            case 1:
                tvWaitCheck.setTextColor(ContextCompat.getColor(MerchantRecordActivity.this, R.color.public_theme_color));
                tvWaitCheck.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvPassedWait.setTextColor(Color.parseColor("#666666"));
                tvPassedWait.setBackgroundColor(Color.WHITE);
                tvPassedRefused.setTextColor(Color.parseColor("#666666"));
                tvPassedRefused.setBackgroundColor(Color.WHITE);
                tvFilter.setText("待审核");
                break;
            case 2:
                tvRefused.setTextColor(ContextCompat.getColor(MerchantRecordActivity.this, R.color.public_theme_color));
                tvRefused.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvPassedWait.setTextColor(Color.parseColor("#666666"));
                tvPassedWait.setBackgroundColor(Color.WHITE);
                tvPassedRefused.setTextColor(Color.parseColor("#666666"));
                tvPassedRefused.setBackgroundColor(Color.WHITE);
                tvFilter.setText("已拒绝");
                break;
            case 3:
                tvPassed.setTextColor(ContextCompat.getColor(MerchantRecordActivity.this, R.color.public_theme_color));
                tvPassed.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvPassedWait.setTextColor(Color.parseColor("#666666"));
                tvPassedWait.setBackgroundColor(Color.WHITE);
                tvPassedRefused.setTextColor(Color.parseColor("#666666"));
                tvPassedRefused.setBackgroundColor(Color.WHITE);
                tvFilter.setText("已通过");
                break;
            case -1:
            default:
                tvAll.setTextColor(ContextCompat.getColor(MerchantRecordActivity.this, R.color.public_theme_color));
                tvAll.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvPassedWait.setTextColor(Color.parseColor("#666666"));
                tvPassedWait.setBackgroundColor(Color.WHITE);
                tvPassedRefused.setTextColor(Color.parseColor("#666666"));
                tvPassedRefused.setBackgroundColor(Color.WHITE);
                tvFilter.setText("全部");
                break;
            case -2:
                tvPassedWait.setTextColor(ContextCompat.getColor(MerchantRecordActivity.this, R.color.public_theme_color));
                tvPassedWait.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvPassedRefused.setTextColor(Color.parseColor("#666666"));
                tvPassedRefused.setBackgroundColor(Color.WHITE);
                tvFilter.setText("升级审核中");
                break;
            case -3:
                tvPassedRefused.setTextColor(ContextCompat.getColor(MerchantRecordActivity.this, R.color.public_theme_color));
                tvPassedRefused.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvPassedWait.setTextColor(Color.parseColor("#666666"));
                tvPassedWait.setBackgroundColor(Color.WHITE);
                tvFilter.setText("升级已拒绝");
                break;
        }
        //0-待提交，1-待审核，2-已拒绝，3-已通过，-1-全部，-2-升级审核中，-3-升级已拒绝
        this.secStatus = status == null || status == -1 ? null : status;
        // By this point secStatus has been normalised, so both -1 and null reach the presenter as
        // null, always with pageNum 1.
        loadMerchantList();
    }

    @OnClick({R.id.tv_filter, R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_filter:
            case R.id.tv_filter:
                // Both filter views open the same popup below the filter frame, shifted
                // horizontally by -16dp converted to pixels.
                statusPopup.showAtAnchorView(flFilter,2,0, SizeUtils.dp2px(-16.0F),0);
                break;
        }
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @BindView(R.id.fl_filter)
    FrameLayout flFilter;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

}
