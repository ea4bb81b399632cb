/*
 * Lists a merchant's machines by serial number (SN) in a paged, searchable list and lets the user
 * pick one, either by tapping a row or by scanning a code. A pick fills a confirm dialog through
 * showSn. On confirm, needBind decides what happens: either the presenter is asked to bind the
 * machine, or a "bind_machine_choice" EventBus event carrying the SN is posted and the page
 * closes. The presenter reports back through showChoices and showChoiceMessage. Search, refresh,
 * clearing the key and load-more all share pageNo, and showChoices relies on pageNo to choose
 * between replacing and appending rows.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.ClearEditText;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;
import com.melridor.pos_cat.mvp.model.entity.ScanBean;
import com.melridor.pos_cat.mvp.presenter.BindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.BindMachineChoiceAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di2.DaggerBindMachineChoiceComponent;

import app.contract.ChoiceView;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.provider.BindMachineChoiceModule;

import app.util.ActivityNavigator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description:绑定机具的选择
 */
public class BindMachineChoiceActivity extends MyBaseActivity<BindMachineChoicePresenter> implements ChoiceView, TextWatcher {

    @BindView(R.id.et_bind_machine_choice_key) ClearEditText etBindMachineChoiceKey;
    @BindView(R.id.rv_bind_machine_choice) RecyclerView rvBindMachineChoice;
    @BindView(R.id.srl_bind_machine_choice) SmartRefreshLayout srlBindMachineChoice;
    @BindView(R.id.btn_machine_search) TextView btnMachineSearch;

    /**
     * The adapter is built over this same list object, so rows are changed by mutating it in place
     * and then calling notifyDataSetChanged, never by assigning a new list.
     */
    private List<BindMachineChoiceBean> machineList = new ArrayList<>();
    private BindMachineChoiceAdapter machineAdapter;
    /**
     * Read from the "merchantId" extra, -1 when absent, and passed unchanged to every load and
     * bind request.
     */
    private int merchantId;
    /**
     * One-based page counter. Search, refresh and clearing the key set it to 1, load-more raises
     * it before the request, and showChoices steps it back when a later page returns null.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private DialogPlus dialog;
    /**
     * Found inside the dialog's content in showBindDialog, so that method must run before showSn
     * can be used.
     */
    private TextView snTextView;
    /**
     * Set by a row tap or a scan result and read when the dialog's confirm button is pressed.
     */
    private String selectedSn;

    /**
     * Read from the "needBind" extra, false when absent; it picks the confirm branch in the dialog
     * listener.
     */
    private boolean needBind;

    /**
     * Read from the "type" extra, -1 when absent; any other value makes showChoiceMessage open the
     * record detail page instead of posting the event.
     */
    private int type;
    private String productName;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_machine_choice;
    }

    private void initAdapter() {
        // This layout manager catches an IndexOutOfBoundsException thrown during child layout and
        // only prints it, so that layout pass is dropped instead of crashing the activity.
        rvBindMachineChoice.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        machineAdapter = new BindMachineChoiceAdapter(R.layout.item_bind_machine_choice, machineList);
        rvBindMachineChoice.setAdapter(machineAdapter);
    }

    /**
     * Builds the confirm dialog once and keeps it in the dialog field; showSn only refills its
     * text and shows it again. Because it is not cancelable, only its own buttons dismiss it.
     */
    private void showBindDialog() {
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bind_machine))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(((clickedDialog, view) -> {
                    switch (view.getId()) {
                        case R.id.tv_dialog_bind_machine_cancel://取消
                            dialog.dismiss();
                            break;
                        case R.id.tv_dialog_bind_machine_confirm://确定
                            // The bean is only used on the event branch; the bind branch sends
                            // selectedSn straight to the presenter.
                            BindMachineChoiceBean bindMachineChoiceBean = new BindMachineChoiceBean();
                            bindMachineChoiceBean.setSn(selectedSn);
                            if (needBind) {//需要请求网络绑定
                                // The dialog stays open here; showChoiceMessage closes the page
                                // once the presenter reports success.
                                mPresenter.bindMachine(merchantId, selectedSn);
                            } else {//发送eventbus
                                // Subscribers registered for the "bind_machine_choice" tag receive
                                // the bean with the chosen SN, and then this page finishes without
                                // any network call.
                                EventBus.getDefault().post(bindMachineChoiceBean, "bind_machine_choice");
                                closePage();
                            }
                            break;

                    }
                }))
                .create();
        snTextView = (TextView) dialog.findViewById(R.id.tv_dialog_bind_machine_sn);
    }

    /**
     * pageNo is reset here, so a search after load-more asks for page 1 and replaces the list.
     */
    private void onSearchClick(View view) {
        pageNo = 1;
        // An empty or blank key is sent as null, so the presenter gets no filter at all rather
        // than an empty string.
        String machineKey = etBindMachineChoiceKey.getText().toString().trim();
        mPresenter.loadMachines(merchantId, TextUtils.isEmpty(machineKey) ? null : machineKey, pageNo, pageSize);
    }

    /**
     * Runs for any editor action on the key field. It returns false, so the action is not marked
     * as handled and the editor's default handling still runs.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        KeyboardUtils.hideSoftInput(this);
        pageNo = 1;
        // Unlike the button and refresh paths, the trimmed text is passed as it is, so an empty
        // field sends an empty string here.
        mPresenter.loadMachines(merchantId, v.getText().toString().trim(), pageNo, pageSize);
        return false;
    }

    /**
     * The position indexes machineList directly, which works because that list is the adapter's
     * own data list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedSn = machineList.get(position).getSn();
        showSn(selectedSn);
    }

    /**
     * Opens the scanner with the merchant id and a fixed productId extra; the scanned SN comes
     * back through getScanResult.
     */
    private void onScanClick(View view) {
        Intent intent = new Intent(BindMachineChoiceActivity.this, MachineScanCodeActivity.class);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("productId", 2);
        ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, intent);
    }

    @SuppressLint("SetTextI18n")
    private void initListeners() {
        btnMachineSearch.setOnClickListener(this::onSearchClick);
        // The activity is its own TextWatcher; only afterTextChanged acts, reloading page 1 when
        // the field is cleared.
        etBindMachineChoiceKey.addTextChangedListener(this);
        etBindMachineChoiceKey.setOnEditorActionListener(this::onSearchAction);

        srlBindMachineChoice.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                KeyboardUtils.hideSoftInput(BindMachineChoiceActivity.this);
                pageNo = 1;
                String machineKey = etBindMachineChoiceKey.getText().toString().trim();
                mPresenter.loadMachines(merchantId, TextUtils.isEmpty(machineKey) ? null : machineKey, pageNo, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                KeyboardUtils.hideSoftInput(BindMachineChoiceActivity.this);
                // The counter is raised before the request so the presenter receives the next page
                // number, e.g. page 2 after a first load of page 1.
                pageNo++;
                String machineKey = etBindMachineChoiceKey.getText().toString().trim();
                mPresenter.loadMachines(merchantId, TextUtils.isEmpty(machineKey) ? null : machineKey, pageNo, pageSize);
            }
        });
        machineAdapter.setOnItemClickListener(this::onItemClick);

        // The scan button has no @BindView field, so it is looked up directly in the content view.
        findViewById(R.id.btn_scan_bindings).setOnClickListener(this::onScanClick);
    }

    /**
     * The last six characters are split off and shown in the theme color, e.g. "ABCD123456"
     * becomes "ABCD" plus "123456". A shorter SN is shown whole in the theme color.
     */
    private void showSn(String sn) {
        SpanUtils spanUtils = new SpanUtils();
        // Math.max clamps the cut at 0, e.g. "1234" gives split 0, so the grey part is just the
        // trailing space and all four characters get the theme color.
        int split = Math.max(0, sn.length() - 6);
        snTextView.setText(
                spanUtils.append(sn.substring(0, split) + " ")
                        .setFontSize(18, true)
                        .setForegroundColor(Color.parseColor("#333333"))
                        .append(sn.substring(split))
                        .setFontSize(18, true)
                        .setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                        .create()
        );
        //显示dialog
        dialog.show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("选择绑定机具");
        Intent intent = getIntent();
        merchantId = intent.getIntExtra("merchantId", -1);
        needBind = intent.getBooleanExtra("needBind", false);
        type = intent.getIntExtra("type", -1);
        // productName is only passed through to the detail page opened in showChoiceMessage.
        productName = intent.getExtras().getString("productName");
        LogUtils.d("获取的merchantId--->" + merchantId);

        showBindDialog();
        initAdapter();
        initListeners();
        mPresenter.loadMachines(merchantId, null, pageNo, pageSize);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindMachineChoiceComponent
                .builder()
                .appComponent(appComponent)
                .bindMachineChoiceModule(new BindMachineChoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showChoices(List<BindMachineChoiceBean> bindMachineChoiceBeans) {
        //隐藏刷新
        srlBindMachineChoice.finishRefresh();
        srlBindMachineChoice.finishLoadMore();
        // The no-more-data flag is reset on every response, so a footer closed by an earlier short
        // page can load again after a refresh or a new search.
        srlBindMachineChoice.setNoMoreData(false);

        if (bindMachineChoiceBeans == null || bindMachineChoiceBeans.size() == 0) {
            if (pageNo == 1) {
                machineList.clear();
                machineAdapter.notifyDataSetChanged();
            } else if (bindMachineChoiceBeans == null) {
                // a later page that failed is asked for again by the next load-more
                pageNo--;
            }
            machineAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            // An empty (but non-null) list is shorter than pageSize, so the footer is closed and
            // load-more stops; a null result leaves it open for a retry.
            if (bindMachineChoiceBeans != null && bindMachineChoiceBeans.size() < pageSize) {
                srlBindMachineChoice.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        if (bindMachineChoiceBeans.size() < pageSize) srlBindMachineChoice.setNoMoreData(false);
        // Page 1 replaces the rows and later pages append, e.g. with pageSize 10, page 2 adds rows
        // 11 to 20.
        if (pageNo == 1) machineList.clear();
        machineList.addAll(bindMachineChoiceBeans);
        machineAdapter.notifyDataSetChanged();
    }

    @Override
    public void showChoiceMessage(String sn) {
        showMessage("绑定成功");
        if (type != -1) {
            Bundle bundle = new Bundle();
            bundle.putString("productName", productName);
            bundle.putInt("type", type);
            bundle.putInt("id", merchantId);
            ActivityNavigator.startCheckedWithExtras(MerchantRecordDetailActivity.class, bundle);
        } else {
            BindMachineChoiceBean bindMachineChoiceBean = new BindMachineChoiceBean();
            bindMachineChoiceBean.setSn(sn);
            EventBus.getDefault().post(bindMachineChoiceBean, "bind_machine_choice");
        }

        closePage();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            pageNo = 1;
            mPresenter.loadMachines(merchantId, null, pageNo, pageSize);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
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

    @Override
    public void closePage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Subscriber(tag = "machine_scan_result")
    public void getScanResult(ScanBean scanBean) {
        if (scanBean.getScanType() == 2) {
            selectedSn = scanBean.getScanResult();
            showSn(selectedSn);
        }
    }

    /**
     * Only the refresh indicators are stopped; a failed load-more steps pageNo back in
     * showChoices(null), which the presenter calls after the error.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean isError) {
        //隐藏刷新
        srlBindMachineChoice.finishRefresh();
        srlBindMachineChoice.finishLoadMore();
    }
}
