/*
 * Reads the old productId, the quantity and the sns string from the intent extras, asks the
 * presenter once for the switch information, and lists the products offered in it. A tap on a row
 * records the product id the adapter returns as the target. The submit button sends that id with
 * the original product, quantity and sns. When showSwitchOrder is called, the switch records
 * screen opens for the old product and this screen closes.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import app.contract.MachineSwitchView;
import app.di2.DaggerConfirmMachineSwitchComponent;
import app.util.ActivityNavigator;

import com.blankj.utilcode.util.ToastUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.ConfirmMachineSwitchInfoBean;
import com.melridor.pos_cat.mvp.model.entity.ConfirmMachineSwitchOrderBean;
import com.melridor.pos_cat.mvp.presenter.ConfirmMachineSwitchPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.ConfirmSwitchProductListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms switching the machines picked on MyMachineActivity (transfer mode, machineOptionType 1)
 * to another product: machineMoveProduct/toMove shows their product and the products they can go
 * to, the chosen one is sent with machineMoveProduct/doMove, and the switch records open.
 */
public class ConfirmMachineSwitchActivity extends MyBaseActivity<ConfirmMachineSwitchPresenter> implements MachineSwitchView {

    private int productId;
    private int quantity;
    private String sns;
    /**
     * 0, the int default, means no target has been chosen yet; submit refuses to send while it is
     * still 0.
     */
    private int newProductId;
    private TextView infoView;
    private ConfirmSwitchProductListAdapter productAdapter;
    /**
     * Backs the adapter; showSwitchInfo clears and refills it in place and then notifies the
     * adapter.
     */
    private final List<ConfirmMachineSwitchInfoBean.ProductListBean> products = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConfirmMachineSwitchComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_machine_switch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("确认变更");
        // The starting intent must carry extras, because getExtras() returns null otherwise and
        // the reads below fail. A missing productId reads as 0, quantity also defaults to 0, and
        // sns defaults to an empty string.
        Bundle bundle = getIntent().getExtras();
        productId = bundle.getInt("productId");
        quantity = bundle.getInt("quantity", 0);
        sns = bundle.getString("sns", "");

        infoView = findViewById(R.id.tv_confirm_switch_info);
        RecyclerView productList = findViewById(R.id.rv_confirm_switch_product_list);
        productAdapter = new ConfirmSwitchProductListAdapter(R.layout.item_confirm_switch_product, products);
        productList.setLayoutManager(new LinearLayoutManager(this));
        productList.setAdapter(productAdapter);
        // newProductId takes whatever selectProduct returns for the tapped row, so a later tap
        // replaces an earlier choice.
        productAdapter.setOnItemClickListener((adapter, view, position) -> newProductId = productAdapter.selectProduct(position));
        findViewById(R.id.tv_confirm_switch_submit).setOnClickListener(v -> submit());

        mPresenter.loadSwitchInfo(productId, quantity, sns, -1);
    }

    private void submit() {
        if (newProductId == 0) {
            showMessage("请选择要变更的产品");
            return;
        }
        // quantity fills both count arguments of the order.
        mPresenter.submitSwitchOrder(productId, newProductId, quantity, quantity, 0, sns);
    }

    @Override
    public void showSwitchInfo(ConfirmMachineSwitchInfoBean info) {
        // For example, a product named A with quantity 3 shows "A 共计3台".
        infoView.setText(info.getProductName() + " 共计" + info.getQuantity() + "台");
        products.clear();
        // A null product list leaves the list empty after the clear above, instead of keeping the
        // previous entries.
        if (info.getProductList() != null) {
            products.addAll(info.getProductList());
        }
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSwitchOrder(ConfirmMachineSwitchOrderBean order) {
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        ActivityNavigator.startCheckedWithExtras(MachineSwitchRecordActivity.class, bundle);
        // finish() removes this screen from the back stack, so Back from the records does not
        // return to the confirm step.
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
        showToastMessage(message);
    }
}
