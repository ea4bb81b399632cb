/*
 * Shows a paged list of machine switch records and lets the user act on each row. Status-1 rows
 * can be cancelled, either through a confirm dialog or, depending on payModelId, through a tip
 * dialog. Status-2 and status-3 rows open MachineSwitchRecordDetailActivity. The injected
 * presenter is asked for page pageNo, and showSwitchRecords clears or extends the records list
 * that the adapter wraps. A confirmed cancel goes to the presenter with selectedPosition, and
 * showSwitchCount then marks that row.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.SwitchRecordView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.MachineSwitchRecordBean;
import com.melridor.pos_cat.mvp.presenter.MachineSwitchRecordPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MachineSwitchRecordAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.Preconditions;

import app.util.ActivityNavigator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.di2.MachineSwitchRecordComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.component.AppComponent;

public class MachineSwitchRecordActivity extends MyBaseActivity<MachineSwitchRecordPresenter> implements SwitchRecordView {

    @BindView(R.id.rv_machine_switch_record_list)
    RecyclerView rvMachineSwitchRecordList;

    @BindView(R.id.srl_machine_switch_record_list)
    SmartRefreshLayout srlMachineSwitchRecordList;

    /**
     * Wraps the records list itself, so any change to records shows up after notifyDataSetChanged.
     */
    MachineSwitchRecordAdapter recordAdapter;

    /**
     * Sent with every request; the end-of-data checks in showSwitchRecords compare against the
     * literal 10, not this field.
     */
    private int pageSize = 10;
    /**
     * One-based page number; refresh resets it to 1 and load-more increments it before the request
     * is sent.
     */
    private int pageNo = 1;
    /**
     * Set only in the status-1 branch of onItemChildClick, and the confirm dialog that reads it is
     * shown only from that branch.
     */
    private int selectedPosition = -1; // 记录选中的操作记录

    private DialogPlus tipDialog; // 请联系客服
    private DialogPlus cancelConfirmDialog; // 确认取消变更dialog

    /**
     * Backing list shared with recordAdapter; page 1 replaces its contents, and later pages append
     * to it.
     */
    private List<MachineSwitchRecordBean> records = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_switch_record;
    }


    private void initAdapter() {
        // onLoadMore advances the page, and onRefresh resets to page 1.
        srlMachineSwitchRecordList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo ++;
                loadRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadRecords();
            }
        });

        recordAdapter = new MachineSwitchRecordAdapter(R.layout.item_machine_switch_record, records);
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        // Any exception thrown while laying out children is printed instead of propagating out of
        // the layout pass.
        rvMachineSwitchRecordList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvMachineSwitchRecordList.setAdapter(recordAdapter);
    }

    /**
     * Always requests the page currently held in pageNo, so callers set pageNo first.
     */
    private void loadRecords() {
        mPresenter.loadSwitchRecords(pageNo, pageSize);
    }

    /**
     * Dialogs are built before the adapter exists, because row clicks show them; the first request
     * goes out for page 1.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("转库变更记录");
        initDialogs();
        loadRecords();
        initAdapter();
    }


    /**
     * 初始化Dialogs
     */
    private void initDialogs() {

        // 取消确认弹窗
        cancelConfirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_switch))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onCancelDialogClick)
                .create();

        // The dialog's content views are reached through DialogPlus.findViewById once it has been
        // created, so its text is set here rather than in the layout.
        TextView tvContent = (TextView) cancelConfirmDialog.findViewById(R.id.tv_content);
        tvContent.setText("确认是否取消转库变更操作");

        // 请联系客服 dialog
        tipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_tip))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(MachineSwitchRecordActivity::onTipDialogClick)
                .create();
        TextView tvTipDialogContent = (TextView) tipDialog.findViewById(R.id.tv_dialog_common_tip_content);
        tvTipDialogContent.setText("请联系客服人员进行取消");

        TextView tvTipBtn = (TextView) tipDialog.findViewById(R.id.btn_dialog_common_tip_confirm);
        tvTipBtn.setText("确认");
    }


    /**
     * Only taps on a row's operation area are handled, and the row's status decides the action.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_item_machine_switch_record_operation) {
            MachineSwitchRecordBean item = records.get(position);
            switch (item.getStatus()) {
                case 1:
                    selectedPosition = position;

                    // payModelId 为空或为1时可在app端直接取消，其他情况需要联系客服
                    if (item.getPayModelId() == null || item.getPayModelId() == 1) {
                        cancelConfirmDialog.show();
                    } else {
                        tipDialog.show();
                    }
                    break;
                // The detail screen reads these three extras under the same keys; it shows remark
                // as a failure reason only when status is 2.
                case 2:
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    bundle.putString("remark", item.getRemark());
                    bundle.putInt("status", item.getStatus());
                    ActivityNavigator.startCheckedWithExtras(MachineSwitchRecordDetailActivity.class, bundle);
                    break;
                // Rows with any other status ignore the tap.
                default:
                    break;
            }
        }
    }

    /**
     * Yes sends the cancel request with both the row position and the record id. The dialog stays
     * open until showSwitchCount dismisses it.
     */
    private void onCancelDialogClick(DialogPlus dialogPlus, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            mPresenter.confirmMachineSwitch(selectedPosition, records.get(selectedPosition).getId());
        } else if (id == R.id.no) {
            dialogPlus.dismiss();
        }
    }

    /**
     * Static because it touches no activity state; only the confirm button dismisses the tip
     * dialog, though it is also cancelable.
     */
    private static void onTipDialogClick(DialogPlus dialogPlus, View view) {
        int id = view.getId();
        if (id == R.id.btn_dialog_common_tip_confirm) {
            dialogPlus.dismiss();
        }
    }

    /**
     * Both spinners are stopped and the no-more-data flag is cleared on every response, then the
     * page is either stored or treated as empty.
     */
    @Override
    public void showSwitchRecords(List<MachineSwitchRecordBean> records) {
        srlMachineSwitchRecordList.finishLoadMore();
        srlMachineSwitchRecordList.finishRefresh();
        srlMachineSwitchRecordList.setNoMoreData(false);
        // A non-empty page is stored only if it is page 1 or the list already holds rows; a later
        // page that arrives while the list is empty falls through to the empty path.
        if (records != null && records.size() != 0 && (this.records.size() != 0 || pageNo == 1)) {
            if (rvMachineSwitchRecordList.getAdapter() == null) {
                rvMachineSwitchRecordList.setAdapter(recordAdapter);
            }
            if (pageNo == 1) {
                this.records.clear();
            }
            this.records.addAll(records);
            recordAdapter.notifyDataSetChanged();
            return;
        }
        // On the empty path, page 1 still clears old rows, so a refresh that returns nothing
        // leaves the empty view showing.
        if (pageNo == 1) {
            this.records.clear();
        }
        recordAdapter.setEmptyView(LayoutInflater.from(this)
                .inflate(R.layout.view_machine_switch_record_empty, null));
        if (rvMachineSwitchRecordList.getAdapter() == null) {
            rvMachineSwitchRecordList.setAdapter(recordAdapter);
        }
        // A full page of 10 keeps load-more enabled. For example, page 1 returns 7 rows and is
        // stored; load-more then asks for page 2, gets an empty list, and ends here with no more
        // data.
        if (records != null && records.size() < 10) {
            srlMachineSwitchRecordList.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The position comes back through the presenter after a successful cancel. The row's status
     * becomes 4, which is outside the clickable cases in onItemChildClick.
     */
    @Override
    public void showSwitchCount(int position) {
        if (cancelConfirmDialog != null) {
            cancelConfirmDialog.dismiss();
        }
        recordAdapter.getData().get(position).setStatus(4);
        showMessage("取消变更成功");
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing when the activity is destroyed are dismissed here.
        if (cancelConfirmDialog != null && cancelConfirmDialog.isShowing()) {
            cancelConfirmDialog.dismiss();

        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Builds the screen's component from the app component with this activity as the view, and
     * injects mPresenter, which every request relies on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MachineSwitchRecordComponent.builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }
}
