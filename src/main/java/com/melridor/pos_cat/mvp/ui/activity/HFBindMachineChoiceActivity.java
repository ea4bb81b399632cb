/*
 * Shows a paged list of machines for one product, lets the user pick one from the list or by
 * scanning, and confirms the choice in a dialog. initData reads the intent extras, builds both
 * dialogs and the adapter, wires the listeners and asks the presenter for page 1; the presenter
 * answers through showBindMachines, which fills machineList, the list the adapter draws from. A
 * tap or an accepted scan result sets selectedSn and opens the confirm dialog. Confirming either
 * asks the presenter to bind, when needBind or isAdd is set, and then showBindMachine opens the
 * success dialog, or posts the choice on the "bind_machine_choice" tag and closes. pageNo is
 * shared by every query path: new searches reset it to 1 and load-more advances it.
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
import android.widget.RelativeLayout;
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
import com.melridor.pos_cat.mvp.presenter.HFBindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.BindMachineChoiceAdapter;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.contract.BindMachineView;

import app.component.AppComponent;

import com.blankj.utilcode.util.ToastUtils;
import androidx.core.content.ContextCompat;

import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.DaggerHFBindMachineChoiceComponent;

import app.provider.HFBindMachineChoiceModule;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Serves as the BindMachineView the presenter calls back, and as the TextWatcher of the search box
 * so that emptying the box reloads the unfiltered list.
 */
public class HFBindMachineChoiceActivity extends MyBaseActivity<HFBindMachineChoicePresenter> implements BindMachineView, TextWatcher {
    @BindView(R.id.et_hf_bind_machine_choice_key)
    ClearEditText etBindMachineChoiceKey;
    @BindView(R.id.rv_hf_bind_machine_choice)
    RecyclerView rvBindMachineChoice;
    @BindView(R.id.srl_hf_bind_machine_choice)
    SmartRefreshLayout srlBindMachineChoice;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.btn_machine_search)
    TextView btnMachineSearch;

    /**
     * Read with a default of -1 when the intent lacks it; passed to the bind request, the scan
     * screen and the record detail screen.
     */
    private int merchantId;
    /**
     * With either of needBind or isAdd set, confirming binds on the server; with both false the
     * choice is only handed back over EventBus.
     */
    private boolean needBind;
    private boolean isAdd;

    private com.orhanobut.dialogplus.DialogPlus bindMachineDialog, passDialog;
    private List<BindMachineChoiceBean> machineList = new ArrayList<>();
    private BindMachineChoiceAdapter machineAdapter;
    /**
     * Set by a list tap or by an accepted scan result, and read when the confirm button builds the
     * bean.
     */
    private String selectedSn;
    private int selectedPosition;
    /**
     * 1-based page of the last request; showBindMachines reads it to decide between replacing the
     * list (page 1) and appending to it.
     */
    private int pageNo = 1;
    /**
     * A reply with fewer items than this counts as the last page and switches load-more off.
     */
    private int pageSize = 10;
    /**
     * Defaults to -1 and is only forwarded to the record detail screen.
     */
    private int type;
    private String productName;
    private String realName;

    private TextView snTextView,passNameTextView;

    /**
     * Read with getInt, so it is 0 when absent; every list query and the bind request are filtered
     * by it.
     */
    private int productId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hfbind_machine_choice;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter, with the module given this activity
        // as the presenter's view.
        DaggerHFBindMachineChoiceComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new HFBindMachineChoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("选择绑定机具");
        Intent intent = getIntent();
        merchantId = intent.getIntExtra("merchantId", -1);
        needBind = intent.getBooleanExtra("needBind", false);
        isAdd = intent.getBooleanExtra("isAdd", false);
        type = intent.getIntExtra("type", -1);
        productName = intent.getExtras().getString("productName");
        realName = intent.getExtras().getString("realName");
        productId = intent.getExtras().getInt("productId");
        // initListeners attaches the item click listener to machineAdapter, so initAdapter has to
        // run before it.
        initDialogs();
        initAdapter();
        initListeners();
        // The first load sends no keyword, so the whole list for the product comes back as page 1.
        mPresenter.queryMachineList(null, pageNo, pageSize,productId);
    }

    @SuppressLint("SetTextI18n")
    private void initListeners() {
        btnMachineSearch.setOnClickListener(this::onSearchClick);
        etBindMachineChoiceKey.addTextChangedListener(this);
        etBindMachineChoiceKey.setOnEditorActionListener((v, actionId, event) -> onKeyboardSearch(v, actionId, event));
        // Both callbacks send the trimmed keyword, or null when it is blank, so pull-to-refresh
        // and paging keep the current filter.
        srlBindMachineChoice.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                KeyboardUtils.hideSoftInput(HFBindMachineChoiceActivity.this);
                pageNo = 1;
                String key = etBindMachineChoiceKey.getText().toString().trim();
                mPresenter.queryMachineList(TextUtils.isEmpty(key) ? null : key, pageNo, pageSize,productId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                KeyboardUtils.hideSoftInput(HFBindMachineChoiceActivity.this);
                pageNo += 1;
                String key = etBindMachineChoiceKey.getText().toString().trim();
                mPresenter.queryMachineList(TextUtils.isEmpty(key) ? null : key, pageNo, pageSize, productId);
            }
        });
        machineAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Runs for any editor action and sends the trimmed text as typed, not mapped to null;
     * returning false leaves the event unconsumed for the editor's own handling.
     */
    private boolean onKeyboardSearch(TextView v, int actionId, KeyEvent event) {
        KeyboardUtils.hideSoftInput(this);
        pageNo = 1;
        mPresenter.queryMachineList(v.getText().toString().trim(), pageNo, pageSize,productId);
        return false;
    }

    /**
     * Resets pageNo to 1, so after paging the search asks for page 1 rather than the current page.
     */
    private void onSearchClick(View view) {
        pageNo = 1;
        String key = etBindMachineChoiceKey.getText().toString().trim();
        mPresenter.queryMachineList(TextUtils.isEmpty(key) ? null : key, pageNo, pageSize,productId);
    }

    /**
     * position indexes machineList, the same list the adapter shows, so it names the tapped row's
     * serial.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        showSelectedSn(selectedSn = machineList.get(position).getSn());
    }

    /**
     * Shows the serial with its last six characters in the theme colour, for example
     * "ABC123456789" becomes "ABC123 " plus "456789". A serial shorter than six characters is
     * shown whole in the theme colour.
     */
    private void showSelectedSn(String sn) {
        snTextView.setText(
                new SpanUtils()
                .append(sn.substring(0, Math.max(0, sn.length() - 6)) + " ").setFontSize(18, true).setForegroundColor(Color.parseColor("#333333"))
                .append(sn.substring(Math.max(0, sn.length() - 6))).setFontSize(18, true).setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
                .create());
        bindMachineDialog.show();
    }

    private void initAdapter() {
        // An IndexOutOfBoundsException thrown while laying out children is printed and swallowed
        // instead of crashing the activity.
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
        // The adapter holds this same machineList instance, so showBindMachines changes it in
        // place and only notifies; assigning a new list to the field would leave the adapter on
        // the old one.
        machineAdapter = new BindMachineChoiceAdapter(R.layout.item_bind_machine_choice, machineList);
        rvBindMachineChoice.setAdapter(machineAdapter);
        // Scan results come back through getScanResult on the "machine_scan_result" tag.
        findViewById(R.id.iv_scan).setOnClickListener(this::onAddMachineClick);
    }

    private void initDialogs() {
        // Only in add mode does the toolbar back button lead to the merchant record list.
        if (isAdd)
            toolbarBack.setOnClickListener(this::onBackClick);
        // Not cancelable, so the dialog closes only through its own buttons; its serial TextView
        // is looked up once here and reused by showSelectedSn.
        bindMachineDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bind_machine))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onBindDialogClick)
                .create();
        snTextView = (TextView) bindMachineDialog.findViewById(R.id.tv_dialog_bind_machine_sn);

        passDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_payment_add_merchant_pass))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onPassDialogClick)
                .create();
        passNameTextView = (TextView) passDialog.findViewById(R.id.tv_dialog_payment_add_merchant_pass_name);
    }

    private void onAddMachineClick(View view) {
        Intent extra = new Intent(this, MachineScanCodeActivity.class);

        extra.putExtra("merchantId", merchantId);
        extra.putExtra("productId", productId);
        ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, extra);
    }

    /**
     * Opens the record list with type fixed at 1 rather than the intent's type, then closes this
     * screen.
     */
    private void onBackClick(View view){
        Bundle bundle = new Bundle();
        bundle.putString("productName", productName);
        bundle.putInt("type", 1);
        bundle.putInt("productId", productId);
        ActivityNavigator.startCheckedWithExtras(HFMerchantRecordActivity.class, bundle);
        closeActivity();
    }

    /**
     * Clicks on views other than the two buttons fall through the switch and do nothing.
     */
    private void onBindDialogClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_bind_machine_cancel:
                bindMachineDialog.dismiss();
                break;
            case R.id.tv_dialog_bind_machine_confirm:
                // The bean carries only the serial; on the bind path the dialog is dismissed and
                // the result arrives later in showBindMachine.
                BindMachineChoiceBean bean = new BindMachineChoiceBean();
                bean.setSn(selectedSn);
                if (needBind || isAdd) {
                    bindMachineDialog.dismiss();
                    mPresenter.bindMachine(merchantId, bean,productId);
                } else {
                    EventBus.getDefault().post(bean, "bind_machine_choice");
                    closeActivity();
                }
                break;
        }
    }

    /**
     * Only the confirm button reacts; it opens the record detail with merchantId under "id", then
     * closes this screen.
     */
    private void onPassDialogClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        if (view.getId() == R.id.tv_dialog_payment_add_merchant_pass_confirm) {
            dialog.dismiss();
            if (!com.blankj.utilcode.util.ActivityUtils.getActivityList().contains(HFMerchantRecordDetailActivity.class)) {
                Bundle bundle = new Bundle();
                bundle.putString("productName", productName);
                bundle.putInt("type", type);
                bundle.putInt("id", merchantId);
                bundle.putInt("productId", productId);
                ActivityNavigator.startCheckedWithExtras(HFMerchantRecordDetailActivity.class, bundle);
            }
            closeActivity();
        }
    }

    @Subscriber(tag = "machine_scan_result")
    public void getScanResult(ScanBean bean) {
        // Only scan types 3 and 16 are taken as machine serials; any other result is ignored.
        if (bean.getScanType() == 3 || bean.getScanType() == 16) {
            String sn = bean.getScanResult();
            showSelectedSn(sn);
            selectedSn = sn;
        }
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean netError) {
        // Stops both the refresh and the load-more spinners so a failed request does not leave
        // them running; a failed load-more steps pageNo back in showBindMachines(null), which the
        // presenter calls after the error.
        srlBindMachineChoice.finishRefresh();
        srlBindMachineChoice.finishLoadMore();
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
    public void closeActivity() {
        finish();
    }

    /**
     * Left empty; searching happens on the button, the keyboard action or an emptied box.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Clearing the box reloads page 1 with no keyword, while typing alone sends no query.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            pageNo = 1;
            mPresenter.queryMachineList(null, pageNo, pageSize,productId);
        }
    }

    /**
     * Both spinners are stopped and the no-more flag reset on every reply, so a new search can
     * page again after an earlier last page.
     */
    @Override
    public void showBindMachines(List<BindMachineChoiceBean> machineList) {
        srlBindMachineChoice.finishRefresh();
        srlBindMachineChoice.finishLoadMore();
        srlBindMachineChoice.setNoMoreData(false);
        // An empty or null page shows the empty view. On page 1 the old items are also cleared,
        // and the adapter is notified.
        if (machineList == null || machineList.size() == 0) {
            if (pageNo == 1)
                this.machineList.clear();
            else if (machineList == null)
                pageNo--; // a later page that failed is asked for again by the next load-more
            machineAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            machineAdapter.notifyDataSetChanged();
            // A non-null empty page ends paging, while a null reply keeps load-more on so the page
            // can be asked for again.
            if (machineList != null && machineList.size() < pageSize)
                srlBindMachineChoice.finishLoadMoreWithNoMoreData();
        } else {
            if (pageNo == 1)
                this.machineList.clear();
            // Example with pageSize 10: page 1 returns 10 items, so the list holds 10 and
            // load-more stays on; page 2 returns 4, so the list holds 14 and load-more is switched
            // off.
            this.machineList.addAll(machineList);
            if (machineList.size() < pageSize) {
                srlBindMachineChoice.finishLoadMoreWithNoMoreData();
            }
            machineAdapter.notifyDataSetChanged();
        }
    }

    /**
     * After a successful bind the bound bean is still posted on "bind_machine_choice", as on the
     * non-binding path, and the success dialog then handles navigation.
     */
    @Override
    public void showBindMachine(BindMachineChoiceBean bean) {
        showMessage("绑定成功");
        passNameTextView.setText(new SpanUtils()
                .append("恭喜商户")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(realName)
                .setForegroundColor(ContextCompat.getColor(this , R.color.public_theme_color))
                .append("通过审核")
                .setForegroundColor(Color.parseColor("#333333"))
                .create());
        EventBus.getDefault().post(bean, "bind_machine_choice");
        passDialog.show();
    }

    /**
     * Open dialogs are dismissed so they are not left attached to a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        if (bindMachineDialog != null && bindMachineDialog.isShowing())
            bindMachineDialog.dismiss();
        if (passDialog != null && passDialog.isShowing())
            passDialog.dismiss();
    }
}
