/*
 * Activity that lists a product's merchant records page by page, filtered by a review status
 * picked from a popup and by a debounced keyword search. Each row offers actions that open detail,
 * edit or machine-binding screens, or delete the record after confirmation. Every list request
 * goes through loadRecords, which reads the shared fields productId, keyword, selectedStatus,
 * pageNum and pageSize. The presenter answers through showRecords for lists and showRecordCount
 * after a deletion. Pull-to-refresh, load-more, the status popup and the search stream only change
 * those fields and call loadRecords again. initData builds the search subject, popup and dialogs
 * before initAdapter attaches listeners and the first load runs.
 */
package com.melridor.pos_cat.mvp.ui.activity;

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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.RecordView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordListBean;
import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MerchantRecordListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di2.DaggerFaceAndMindMerchantRecordListComponent;

import app.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.zyyoona7.popup.EasyPopup;

public class FaceAndMindMerchantRecordListActivity extends MyBaseActivity<FaceAndMindMerchantRecordListPresenter> implements RecordView {

    @BindView(R.id.srl_merchant_record)
    SmartRefreshLayout srlMerchantRecord;

    @BindView(R.id.rv_merchant_record)
    RecyclerView rvMerchantRecord;

    @BindView(com.melridor.pos_cat.R.id.fl_filter)
    FrameLayout flFilter;
    @BindView(com.melridor.pos_cat.R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.et_search)
    ClearEditText etSearch;

    MerchantRecordListAdapter adapter;
    EasyPopup statusPopup;
    DialogPlus deleteTipDialog;
    DialogPlus bindMachineDialog;

    /**
     * Backing list handed to the adapter. showRecords and showRecordCount change it in place and
     * then notify the adapter, so it must not be replaced with a new list object.
     */
    private List<MerchantRecordListBean> merchantRecords = new ArrayList<>();

    TextView tvAll, tvWaitCommit, tvWaitCheck, tvRefused, tvPassed;
    /**
     * One-based page index. Refresh, a status change and a search reset it to 1, and load-more
     * increments it.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private String keyword = "";

    /**
     * Review status sent with each request. null means all, 0 waiting for submission, 1 waiting
     * for review, 2 refused and 3 passed, matching the popup handlers below.
     */
    private Integer selectedStatus;

    private PublishSubject<String> searchSubject;
    /**
     * Defaults to 6 when the screen opens without extras. With extras it is replaced by the
     * productId extra, which Bundle.getInt returns as 0 when the key is absent.
     */
    private int productId = 6;

    private String mobile;

    /**
     * selectedPosition and selectedMerchantId are captured on a row click and read later by the
     * dialog handlers, so a dialog acts on the last row clicked.
     */
    private int selectedPosition;
    private int selectedMerchantId;
    private int bindPosition;
    private String productName;

    private EditText etMachineNo;

    /**
     * Single entry point for list requests. It sends the current filter and page fields, so
     * callers set pageNum and the filters first.
     */
    private void loadRecords() {
        mPresenter.loadRecordList(productId, keyword, selectedStatus, pageNum, pageSize);
    }

    /**
     * Both dialogs are not cancelable, so only their yes and no buttons close them. The delete
     * dialog stays open after confirming until showRecordCount dismisses it.
     */
    private void initDialogs() {
        deleteTipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_merchant_record_delete_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    onDeleteDialogClick(dialog, view);
                })
                .create();

        bindMachineDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_merchant_bind_machine))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> {
                    onBindDialogClick(dialog, view);
                })
                .create();
        // The machine number input is looked up once inside the bind dialog's content and read
        // when its confirm button is pressed.
        etMachineNo = (EditText) bindMachineDialog.findViewById(R.id.tv_content);
    }

    /**
     * The popup's five items must exist before updateStatusTab runs, since it recolours them.
     */
    private void initStatusPopup() {
        statusPopup = EasyPopup.create()
                .setContentView(this, R.layout.pop_merchant_record_status_list)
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

        tvAll.setOnClickListener(this::onAllClick);
        tvWaitCommit.setOnClickListener(this::onCommitClick);
        tvWaitCheck.setOnClickListener(this::onWaitCheckClick);
        tvPassed.setOnClickListener(this::onPassedClick);
        tvRefused.setOnClickListener(this::onRefusedClick);
    }

    /**
     * Each status handler closes the popup and stores its status code. It then lets
     * updateStatusTab restyle the items and reload from page 1.
     */
    private void onPassedClick(View view) {
        statusPopup.dismiss();
        selectedStatus = 3;
        updateStatusTab(selectedStatus);
    }

    private void onRefusedClick(View view) {
        statusPopup.dismiss();
        selectedStatus = 2;
        updateStatusTab(selectedStatus);
    }

    private void onWaitCheckClick(View view) {
        statusPopup.dismiss();
        selectedStatus = 1;
        updateStatusTab(selectedStatus);
    }

    private void onCommitClick(View view) {
        statusPopup.dismiss();
        selectedStatus = 0;
        updateStatusTab(selectedStatus);
    }

    private void onAllClick(View view) {
        statusPopup.dismiss();
        selectedStatus = null;
        updateStatusTab(selectedStatus);
    }

    /**
     * 延迟提交搜索
     */
    private void submitSearch(String keyword) {
        // The value reaches loadRecords only after the one-second debounce in initData sees no
        // newer value.
        searchSubject.onNext(keyword);
    }

    private void initAdapter() {
        adapter = new MerchantRecordListAdapter(R.layout.item_merchant_record, merchantRecords);
        // Clicks on these child views are routed to onItemChildClick. Clicks on other views in a
        // row are not handled here.
        adapter.addChildClickViewIds(R.id.tv_edit, R.id.iv_delete, R.id.tv_detail, R.id.tv_bind, R.id.tv_gt_upgrade);

        adapter.setRecordType(productId);

        // This layout manager catches an IndexOutOfBoundsException thrown during layout and prints
        // its trace instead of letting it propagate. The layout pass that threw is simply
        // abandoned.
        rvMerchantRecord.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        View headerView = LayoutInflater.from(this).inflate(R.layout.header_common_bg, null);

        adapter.setHeaderView(headerView);

        adapter.setOnItemChildClickListener(this::onItemChildClick);

        // Refresh restarts at page 1 and load-more asks for the next page. showRecords uses
        // pageNum to decide whether to replace or append.
        srlMerchantRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadRecords();
            }
        });


        etSearch.setOnEditorActionListener(this::onSearchEditorAction);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends the sentinel "empty" because the search stream drops
                // empty strings. onNext turns it back into an empty keyword, so the unfiltered
                // list is reloaded.
                if (s.length() == 0) {
                    keyword = "";
                    pageNum = 1;
                    submitSearch("empty");
                    return;
                }
                // Text shorter than four bytes after removing spaces is ignored. Under the UTF-8
                // default charset a Chinese character is three bytes and a Latin letter one. So
                // "ab c" (3 bytes) is skipped, while "abcd" (4 bytes) or two Chinese characters (6
                // bytes) are searched.
                if (etSearch.getText().toString().trim().replaceAll(" ", "").getBytes().length < 4) {
                    return;
                }
                submitSearch(etSearch.getText().toString());
            }
        });
    }

    /**
     * Reads the row at position from merchantRecords and stores its id for the dialogs before
     * checking which child view was clicked.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedMerchantId = merchantRecords.get(position).getId();
        MerchantRecordListBean item = merchantRecords.get(position);
        int id = view.getId();
        if (id == R.id.iv_delete) {
            if (deleteTipDialog != null && !deleteTipDialog.isShowing()) {
                selectedPosition = position;
                deleteTipDialog.show();
            }
        } else if (id == R.id.tv_bind) {
            // Only product 43 opens the machine choice screen. For any other product this click
            // just records the position.
            bindPosition = position;
            if (productId == 43) {
                Intent intent = new Intent(this, FaceBindMachineChoiceActivity.class);
                intent.putExtra("needBind", true);
                intent.putExtra("merchantId", merchantRecords.get(position).getId());
                intent.putExtra("type", merchantRecords.get(position).getType());
                intent.putExtra("productName", productName);
                intent.putExtra("productId", productId);
                intent.putExtra("isFace", true);
                ActivityNavigator.startWithIntent(FaceBindMachineChoiceActivity.class, intent);
            }
        } else if (id == R.id.tv_detail) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", merchantRecords.get(position).getId());
            bundle.putString("productName", productName);
            bundle.putInt("productId", productId);
            // Type 0 is sent as a non-business record and any other type as business.
            bundle.putBoolean("isBusiness", merchantRecords.get(position).getType() == 0 ? false : true);
            bundle.putInt("type", merchantRecords.get(position).getType());
            ActivityNavigator.startCheckedWithExtras(FaceAndMindMerchantRecordDetailActivity.class, bundle);
        }
        else if (id == R.id.tv_edit) {
            Bundle bundle = new Bundle();
            bundle.putInt("businessId", item.getId());
            bundle.putInt("productId", productId);
            bundle.putString("productName", productName);
            // map the record type to the type expected by the next page for this product
            int merchantType = item.getType();
            // For products 5 and 43, type 4 becomes 5 and every other type is shifted by 3. So
            // type 1 is sent as 4 and type 2 as 5.
            if (productId == 5 || productId == 43) {
                if (merchantType == 4) {
                    merchantType = 5;
                } else {
                    merchantType += 3;
                }
            }
            // For product 6, type 4 becomes 2 and type 3 becomes 7. Any other type passes
            // unchanged.
            if (productId == 6) {
                if (merchantType == 4) {
                    merchantType = 2;
                } else if (merchantType == 3) {
                    merchantType = 7;
                }
            }
            bundle.putInt("type", merchantType);
            // The add screen is used when the record has no merchant serial, belongs to a product
            // other than 6, or has status 2 (refused). Otherwise a product 6 record goes to the
            // upload screen, with the mapped type also sent as choiceType.
            if (TextUtils.isEmpty(item.getMerchantSn()) || productId != 6 || item.getStatus() == 2) {
                ActivityNavigator.startCheckedWithExtras(FaceAddMerchantActivity.class, bundle);
            } else {
                bundle.putInt("choiceType", merchantType);
                ActivityNavigator.startCheckedWithExtras(FaceUploadActivity.class, bundle);
            }
        }
    }

    private void onBindDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) { // 绑定商户
            // Trimmed input that is empty shows a prompt and leaves the dialog open.
            String machineNo = etMachineNo.getText().toString().trim();
            if (TextUtils.isEmpty(machineNo)) {
                showMessage("请输入机具编号");
                return;
            }
            // Sends the stored merchant id, the entered number and the row position captured when
            // that row's bind view was clicked.
            mPresenter.loadRecords(selectedMerchantId, machineNo, bindPosition);

        } else if (id == R.id.no) { // 取消
            dialog.dismiss();
            // Hides the soft keyboard that the machine number field may have opened.
            KeyboardUtils.hideSoftInput(etMachineNo);
        }
    }

    private void onDeleteDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            // The row position is passed along so it can come back through showRecordCount and
            // that row can be removed.
            mPresenter.deleteRecord(productId, selectedMerchantId, selectedPosition);
        } else if (id == R.id.no) {
            dialog.dismiss();

        }
    }

    /**
     * Filter for the search stream. The sentinel "empty" has length 5 and therefore passes.
     */
    private static boolean isNotEmpty(String keyword) throws Exception {
        return keyword.length() > 0;
    }

    private ObservableSource searchSource(String keyword) throws Exception {
        return searchObservable(keyword);
    }

    /**
     * Wraps the keyword in an observable subscribed on the io scheduler. It is used by switchMap,
     * so when a newer keyword arrives the older inner observable is disposed and its value never
     * reaches onNext.
     */
    private Observable<String> searchObservable(String keyword) {
        return Observable.<String>create(emitter -> searchRequest(keyword, emitter))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Waits before emitting the keyword unchanged and completing. (long)(Math.random() * 500)
     * gives 0 to 499, plus 100, so the wait is 100 to 599 milliseconds.
     */
    private static void searchRequest(String keyword, ObservableEmitter emitter) throws Exception {
        Log.d("SearchActivity", "开始请求，关键词为：" + keyword);
        try {
            Thread.sleep((long) (Math.random() * 500) + 100);
        } catch (InterruptedException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        Log.d("SearchActivity", "结束请求，关键词为：" + keyword);
        emitter.onNext(keyword);
        emitter.onComplete();
    }

    /**
     * Handles only the keyboard's search action. Other actions return false so default handling
     * continues, and short input shows a hint toast and consumes the action.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (etSearch.getText().toString().trim().replace(" ", "").getBytes().length < 4) {
                showMessage("请输入两位汉字或四位字母以上搜索");
                return true;
            }
            // Unlike the text watcher, this path submits trimmed text. It still goes through the
            // debounce.
            submitSearch(etSearch.getText().toString().trim());
            KeyboardUtils.hideSoftInput(this);
            return true;
        }
        return false;
    }

    /**
     * Resets to page 1 and highlights the chosen item in the theme colour on a light grey
     * background, greying the other four. It then sets the filter label and reloads. null and any
     * value outside 0 to 3, such as -1 from the launch extras, take the default branch and are
     * styled as all.
     */
    private void updateStatusTab(Integer selectedStatus) {
        pageNum = 1;
        int status = selectedStatus == null ? -1 : selectedStatus.intValue();
        switch (status) {
            case 0:
                tvWaitCommit.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvWaitCommit.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvFilter.setText("待提交");
                break;
            case 1:
                tvWaitCheck.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvWaitCheck.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvFilter.setText("待审核");
                break;
            case 2:
                tvRefused.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvRefused.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvFilter.setText("已拒绝");
                break;
            case 3:
                tvPassed.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvPassed.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvAll.setTextColor(Color.parseColor("#666666"));
                tvAll.setBackgroundColor(Color.WHITE);
                tvFilter.setText("已通过");
                break;
            default:
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
                tvAll.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvWaitCommit.setTextColor(Color.parseColor("#666666"));
                tvWaitCommit.setBackgroundColor(Color.WHITE);
                tvWaitCheck.setTextColor(Color.parseColor("#666666"));
                tvWaitCheck.setBackgroundColor(Color.WHITE);
                tvRefused.setTextColor(Color.parseColor("#666666"));
                tvRefused.setBackgroundColor(Color.WHITE);
                tvPassed.setTextColor(Color.parseColor("#666666"));
                tvPassed.setBackgroundColor(Color.WHITE);
                tvFilter.setText("全部");
                break;
        }

        loadRecords();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows a short toast through ToastUtils and also forwards the text to the base class's
     * showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void showRecords(List<MerchantRecordListBean> items) {
        // Both pull indicators are finished and the no-more-data flag is cleared before each
        // result is applied, so a later short page can set it again.
        srlMerchantRecord.finishLoadMore();
        srlMerchantRecord.finishRefresh();
        srlMerchantRecord.setNoMoreData(false);
        // Items are applied only when the page is non-empty and either it is page 1 or rows
        // already exist. Page 1 clears the list first, so a refresh replaces rather than appends.
        if (items != null && items.size() != 0 && (merchantRecords.size() != 0 || pageNum == 1)) {
            if(pageNum == 1) merchantRecords.clear();
            merchantRecords.addAll(items);
            // Attaches the adapter if none is attached yet.
            if (rvMerchantRecord.getAdapter() == null) {
                rvMerchantRecord.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            // A new first page scrolls the list back to the top.
            if (pageNum == 1 && items.size() != 0) {
                rvMerchantRecord.scrollToPosition(0);
            }
        }
        else {
            // An empty or null first page clears the list so the empty view shows.
            if (pageNum == 1) {
                merchantRecords.clear();
            } else if (items == null) {
                // a later page that failed is asked for again by the next pull-up
                pageNum--;
            }
            // A fresh empty view is inflated each time this branch runs. The adapter shows it when
            // there are no data rows.
            View view = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
            adapter.setEmptyView(view);
            if (rvMerchantRecord.getAdapter() == null) {
                rvMerchantRecord.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // A non-null result with fewer than 10 rows, the page size, ends load-more with no
            // more data. A null result leaves load-more enabled.
            if (items != null && items.size() < 10) {
                srlMerchantRecord.finishLoadMoreWithNoMoreData();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called with the row position saved when the delete icon was clicked. It closes the
     * confirmation and removes that row locally instead of reloading the page.
     */
    @Override
    public void showRecordCount(int position) {
        deleteTipDialog.dismiss();
        merchantRecords.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);

        // Receives debounced keywords on the main thread. It restarts at page 1, turns the "empty"
        // sentinel back into a blank keyword and reloads, and does nothing while mPresenter is
        // null.
        DisposableObserver<String> disposable = new DisposableObserver<String>() {

            @Override
            public void onNext(String s) {
                if (mPresenter != null) {
                    pageNum = 1;
                    if (s.equals("empty")) {
                        keyword = "";
                    } else {
                        keyword = s;
                    }

                    loadRecords();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        };

        //在指定的时间类统一发送被观察者的事件
        searchSubject = PublishSubject.create();
        // A value is emitted only after one second without a newer one, and empty strings are
        // dropped. Each survivor is delayed on the io thread, and switchMap keeps only the latest
        // keyword before results return to the main thread.
        searchSubject.debounce(1000, TimeUnit.MILLISECONDS)
                .filter(keyword -> isNotEmpty(keyword))
                .switchMap(keyword -> searchSource(keyword))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(disposable);

        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(compositeDisposable);

        etSearch.setFilters(new InputFilter[]{ClearEditText.INPUT_FILTER});

        initStatusPopup();

        initDialogs();

        // The extras decide the title, product, an optional mobile number and the initial status.
        // Without extras, the default product 6 is loaded with all statuses.
        if (getIntent().getExtras() != null) {
            productName = getIntent().getExtras().getString("productName");
            productId = getIntent().getExtras().getInt("productId");
            mobile = getIntent().getExtras().getString("mobile", "");
            if (!TextUtils.isEmpty(productName)) {
                setTitle("商户记录-" + productName);
            } else {
                setTitle("商户记录-智能POS");
            }


            // A type extra of 1 opens on status 0. Otherwise a non-empty mobile becomes the
            // keyword with status -1, which updateStatusTab styles as all. Failing both, the type
            // value itself is the status, -1 when absent.
            int state = getIntent().getExtras().getInt("type", -1);
            if (state == 1) {
                selectedStatus = 0;
            } else {
                if (!mobile.equals("")) {
                    selectedStatus = -1;
                    // The keyword is set directly because the text watcher that would submit it is
                    // attached only later, in initAdapter. So setText here triggers no search.
                    keyword = mobile;
                    etSearch.setText(mobile);
                    etSearch.setSelection(mobile.length());
                } else {
                    selectedStatus = state;
                }
            }

            // initAdapter must run before updateStatusTab, whose load can reach showRecords, which
            // uses the adapter.
            initAdapter();
            updateStatusTab(selectedStatus);


        } else {
            setTitle("商户记录");
            initAdapter();
            loadRecords();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_and_mind_merchant_record_list;
    }

    /**
     * Both the label and the arrow open the status popup anchored to the filter frame, with a
     * horizontal offset of -16dp converted to pixels.
     */
    @OnClick({R.id.tv_filter, R.id.iv_filter})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_filter || id == R.id.iv_filter) {
            statusPopup.showAtAnchorView(flFilter, 2, 0, SizeUtils.dp2px(-16), 0);
        }
    }

    /**
     * Builds the Dagger component from the app component and this activity, injecting mPresenter,
     * which every load and action uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFaceAndMindMerchantRecordListComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Event-bus handler for the "net_error" tag. It only stops the refresh and load-more
     * indicators.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean netError) {
        srlMerchantRecord.finishLoadMore();
        srlMerchantRecord.finishRefresh();
    }

    /**
     * A new intent rebuilds the popup, adapter and dialogs and resets the filter to all. The list
     * then reloads from page 1 with the current product and keyword.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        initStatusPopup();

        selectedStatus = null;
        updateStatusTab(-1);

        initAdapter();
        rvMerchantRecord.setAdapter(adapter);
        initDialogs();
        loadRecords();
    }
}
