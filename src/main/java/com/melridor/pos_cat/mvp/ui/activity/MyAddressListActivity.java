/*
 * Shows a list of addresses that works in two modes, chosen by the launching intent's "type"
 * extra: managing addresses (open, edit, bulk delete) or picking one to hand back to the caller.
 * The presenter loads the list on every onResume and calls back showAddresses or showAddressEmpty.
 * showAddresses copies the data into the list the adapter was built on and attaches the adapter.
 * In manage mode the toolbar action flips editMode, which switches item taps between opening the
 * editor and toggling selection. The delete button asks for confirmation in a dialog before
 * passing the selected ids to the presenter.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.AddressView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;
import com.melridor.pos_cat.mvp.presenter.MyAddressListPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.AddressListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di2.DaggerMyAddressListComponent;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;


import app.util.ActivityNavigator;

/**
 * 地址列表
 **/

public class MyAddressListActivity extends MyBaseActivity<MyAddressListPresenter> implements AddressView2 {

    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.srl_address_list)
    SmartRefreshLayout srlAddressList;
    /**
     * Created in initRecyclerView but only attached to the RecyclerView in showAddresses, so no
     * rows appear until the presenter's first callback.
     */
    AddressListAdapter adapter;

    private DialogPlus deleteDialog;
    /**
     * Passed to the adapter's constructor. It is refreshed in place with clear and addAll, and
     * item clicks read from it by position.
     */
    private List<AddressInfoBean> addressList = new ArrayList<>();
    private int listType=0;//0管理地址,1选择地址
    /**
     * Only reachable in manage mode, since the toolbar action that sets it is hidden when listType
     * is 1.
     */
    private boolean editMode;//是否为编辑模式
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.rl_my_address_list_bottom)
    RelativeLayout vMyAddressBottomLine;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_address_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("地址管理");
        // The confirmation dialog is built once here and only shown later, from the delete button.
        showDeleteDialog();
        // A missing extra falls back to 0, which is manage mode.
        listType=getIntent().getIntExtra("type",0);
        // Must come before the pick-mode branch below, which calls the adapter this creates.
        initRecyclerView();
        if (listType == 1) {
            toolbarRight.setVisibility(View.GONE);
            adapter.hideModify();
        }
    }

    void initRecyclerView() {
        // Catches IndexOutOfBoundsException thrown during a layout pass and only prints it, so
        // that pass logs the trace instead of crashing the activity.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        rvAddressList.setLayoutManager(layoutManager);
        adapter = new AddressListAdapter(R.layout.item_address_list, addressList);
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.header_bill_list, null));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onAddressItemClicked(quickAdapter, view, position));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from the add or edit screen
        // opened from this activity.
        mPresenter.loadAddressList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyAddressListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        ToastUtils.showShort(message);
    }

    @Override
    public void showAddressEmpty() {
        // Requests a fresh load and resets the screen to non-edit mode, with the delete button
        // hidden and selection off in the adapter.
        mPresenter.loadAddressList();
        editMode = false;
        toolbarRight.setText("编辑");
        btnDelete.setVisibility(View.GONE);
        adapter.setSelectMode(editMode);
    }

    @Override
    public void showAddresses(List<AddressInfoBean> list) {
        // For an empty or null result, the backing list is cleared, the edit action, add button
        // and bottom bar are hidden, the background turns white, and the adapter's empty view
        // supplies its own add button.
        if (list == null || list.size() == 0) {
            addressList.clear();
            toolbarRight.setVisibility(View.GONE);
            btnAdd.setVisibility(View.GONE);
            int colorId = Color.parseColor("#FFFFFF");
            srlAddressList.setBackgroundColor(colorId);
            rvAddressList.setBackgroundColor(colorId);
            vMyAddressBottomLine.setVisibility(View.GONE);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_address_list_empty, null);
            adapter.setEmptyView(emptyView);
            // A new empty view is inflated on every empty result, so its button has to be wired
            // each time.
            adapter.getEmptyLayout().findViewById(R.id.btn_add).setOnClickListener((view) -> onEmptyAddButtonClicked(view));
            // Attaching the adapter makes the RecyclerView bind from the now-empty list; this
            // branch makes no notify call.
            rvAddressList.setAdapter(adapter);
        } else {
            // The edit action is shown only in manage mode.
            if (listType == 0) {
                toolbarRight.setVisibility(View.VISIBLE);
            }
            btnAdd.setVisibility(View.VISIBLE);
            int colorId = Color.parseColor("#F4F4F4");
            srlAddressList.setBackgroundColor(colorId);
            rvAddressList.setBackgroundColor(colorId);
            vMyAddressBottomLine.setVisibility(View.VISIBLE);
            // Replaces the contents rather than appending: for example, a reload that returns 3
            // items after an earlier 5 leaves exactly 3, not 8.
            addressList.clear();
            addressList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // Covers the first non-empty result, when the adapter has not been attached yet; later
        // calls keep the existing attachment.
        if (rvAddressList.getAdapter() == null) {
            rvAddressList.setAdapter(adapter);
        }
    }

    @OnClick({R.id.btn_add, R.id.btn_delete, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                // listSize passes the current number of addresses to the add screen.
                bundle.putInt("listSize", addressList.size());
                ActivityNavigator.startCheckedWithExtras(AddAddressActivity.class, bundle);
                break;
            case R.id.btn_delete:
                // An empty string from getSelectedIds is treated as no selection: the user gets a
                // prompt and the confirmation dialog is not opened.
                if (!adapter.getSelectedIds().equals("")) {
                    // Opens the confirmation dialog built in showDeleteDialog; the deletion itself
                    // only happens from that dialog's yes button.
                    dismissDeleteDialog();
                } else {
                    showMessage("请选择地址");
                }
                break;
            case R.id.toolbar_right:
                // Toggles edit mode. Going from off to on shows the delete button, going from on
                // to off hides it, and the adapter is told the new mode either way.
                if (!editMode) {
                    editMode = true;
                    toolbarRight.setText("完成");
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    editMode = false;
                    toolbarRight.setText("编辑");
                    btnDelete.setVisibility(View.GONE);
                }
                adapter.setSelectMode(editMode);
                break;
        }
    }

    private void showDeleteDialog() {
        deleteDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_layout))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onDeleteDialogButtonClicked(dialog, view))
                .create();
        // The message is set once after create, because the same dialog instance is reused for
        // every delete.
        TextView messageView = (TextView) deleteDialog.findViewById(R.id.message);
        messageView.setText("是否确定删除？");
    }

    private void onDeleteDialogButtonClicked(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.yes) {
            dialog.dismiss();
            // The dialog is dismissed first, then the selected ids are read again at confirm time
            // and sent to the presenter.
            mPresenter.deleteAddress(adapter.getSelectedIds());
        } else if (id == R.id.no) {
            dialog.dismiss();
        }
    }

    private void onAddressItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (listType == 1) {
            // Pick mode: the chosen address is returned as the "addressInfo" result extra with
            // RESULT_OK and the screen closes. The intent's target class is never started; it only
            // carries the result.
            Intent intent = new Intent(this, CommitOrderActivity.class);
            intent.putExtra("addressInfo", addressList.get(position));
            setResult(RESULT_OK,intent);
            finish();
        } else {
            // In manage mode outside editing, a tap opens the editor for that address's id with
            // type 1, whereas the add button uses type 0.
            if (!editMode) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", addressList.get(position).getId());
                bundle.putInt("type", 1);
                ActivityNavigator.startCheckedWithExtras(AddAddressActivity.class, bundle);
            } else {
                // In edit mode a tap flips the item's selection flag and then redraws through the
                // adapter passed to the listener.
                if (addressList.get(position).isSelect()) {
                    addressList.get(position).setSelect(false);
                } else {
                    addressList.get(position).setSelect(true);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void onEmptyAddButtonClicked(View view) {
        // Uses the same extras as the add button. It is reached from the empty view, which
        // showAddresses installs after clearing the list.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("listSize", addressList.size());
        ActivityNavigator.startCheckedWithExtras(AddAddressActivity.class, bundle);
    }

    private void dismissDeleteDialog() {
        // Opens the confirmation dialog; its buttons are handled in onDeleteDialogButtonClicked.
        deleteDialog.show();
    }
}
