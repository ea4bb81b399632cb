/*
 * Lists machines page by page. A first load runs at start, pull-to-refresh and the search button
 * restart at page 1, and load-more asks for the next page; every request reads the current search
 * key. The presenter answers through showMachines for lists and onBindSuccess after a bind. pageNo
 * is shared between the request side and showMachines, which decides from it whether to replace or
 * append.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;
import com.melridor.pos_cat.mvp.presenter.FaceBindMachineChoicePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.BindMachineChoiceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;
import app.contract.FaceBindMachineChoiceModule;
import app.di2.FaceBindMachineChoiceComponentImpl;

/**
 * 选择绑定机具 of the Face ("isFace") and Mind merchant forms and records: the partner's machines that
 * can be bound, searched by serial number, a page at a time. From a record ("needBind") a tapped
 * machine is bound to the merchant on the server; from a form it goes back to the form over the
 * "bind_machine_choice" event. Written from its presenter, component and the two screens that
 * open it.
 */
public class FaceBindMachineChoiceActivity extends MyBaseActivity<FaceBindMachineChoicePresenter> implements FaceBindMachineChoiceModule {

    private EditText etKey;
    private SmartRefreshLayout srlMachines;
    private final List<BindMachineChoiceBean> machineList = new ArrayList<>();
    private BindMachineChoiceAdapter machineAdapter;
    /**
     * One-based page index, set before each request and read again when the answer arrives.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Stays -1 when the caller sends no merchantId; it is only sent when needBind is set.
     */
    private int merchantId;
    private int productId;
    private boolean needBind;
    private boolean isFace;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FaceBindMachineChoiceComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_bind_machine_choice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择绑定机具");
        Intent intent = getIntent();
        merchantId = intent.getIntExtra("merchantId", -1);
        // Falls back to 0 when no productId extra is given, and is passed with every list request
        // and bind.
        productId = intent.getIntExtra("productId", 0);
        needBind = intent.getBooleanExtra("needBind", false);
        isFace = intent.getBooleanExtra("isFace", false);
        etKey = findViewById(R.id.et_face_bind_machine_choice_key);
        srlMachines = findViewById(R.id.srl_face_bind_machine_choice);
        RecyclerView rvMachines = findViewById(R.id.rv_face_bind_machine_choice);
        rvMachines.setLayoutManager(new LinearLayoutManager(this));
        machineAdapter = new BindMachineChoiceAdapter(R.layout.item_bind_machine_choice, machineList);
        machineAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        // The adapter was built on machineList itself, so an adapter position indexes this list
        // directly.
        machineAdapter.setOnItemClickListener((adapter, view, position) -> onMachineChosen(machineList.get(position)));
        rvMachines.setAdapter(machineAdapter);
        srlMachines.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadMachines();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves on before the request, so showMachines sees pageNo above 1
                // and appends.
                pageNo++;
                loadMachines();
            }
        });
        // A search restarts at page 1 so the old results are cleared rather than appended to.
        findViewById(R.id.btn_machine_search).setOnClickListener(v -> {
            pageNo = 1;
            loadMachines();
        });
        // The initial load uses page 1 and whatever the search box holds, normally nothing.
        loadMachines();
    }

    private void loadMachines() {
        String key = etKey.getText().toString().trim();
        // A blank key is sent as null, so "  " trims to "" and the request carries no filter.
        mPresenter.loadMachineList(isFace, key.isEmpty() ? null : key, pageNo, pageSize, productId);
    }

    private void onMachineChosen(BindMachineChoiceBean bean) {
        // Only in bind mode is the server called; the event is posted later, from onBindSuccess.
        if (needBind) {
            mPresenter.bindMachine(isFace, productId, bean, merchantId);
        } else {
            // Subscribers tagged "bind_machine_choice" get the chosen machine before this screen
            // closes.
            EventBus.getDefault().post(bean, "bind_machine_choice");
            finish();
        }
    }

    /** Page 1 replaces the list, later pages append; a short page ends the paging. */
    @Override
    public void showMachines(List<BindMachineChoiceBean> machines) {
        // The refresh indicator is stopped on every answer, load-more answers included.
        srlMachines.finishRefresh();
        if (pageNo == 1) {
            machineList.clear();
        }
        if (machines != null) {
            machineList.addAll(machines);
        }
        machineAdapter.notifyDataSetChanged();
        // With pageSize 10, a page of 7 or a null list ends paging; a full page of 10 leaves
        // load-more on, and a further empty page then ends it.
        if (machines == null || machines.size() < pageSize) {
            srlMachines.finishLoadMoreWithNoMoreData();
        } else {
            srlMachines.finishLoadMore();
        }
    }

    @Override
    public void onBindSuccess(BindMachineChoiceBean bean) {
        showMessage("绑定成功");
        // The same tagged event as the no-bind path, so listeners get the machine in both modes.
        EventBus.getDefault().post(bean, "bind_machine_choice");
        finish();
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
    }
}
