/*
 * Lists the onboarding types for one product and shows an optional tip banner. initData sets up an
 * adapter backed by the shared `beans` list before asking the presenter to load, and
 * showGTMerchants refills that same list in place. Each onResume asks the presenter to check
 * again, and showGTStatus shows or hides the banner with the result. Taps on rows, the record
 * button and the banner's continue action all open the next screen with the fixed `productName`.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import app.component.AppComponent;
import app.contract.GTMerchantView;
import app.di2.AddMerchantChoiceTypeComponent;
import app.provider.AddMerchantChoiceTypeModule;
import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;
import com.melridor.pos_cat.mvp.presenter.AddMerchantChoiceTypePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.GTAddMerchantChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 展示海科新增商户类型的界面
 */

public class AddMerchantChoiceTypeActivity extends MyBaseActivity<AddMerchantChoiceTypePresenter>
        implements GTMerchantView {


    @BindView(R.id.rv_gt_add_merchant_choice)
    RecyclerView rvGtAddMerchantChoice;
    @BindView(R.id.rl_add_merchant_tip)
    RelativeLayout rlAddMerchantTip;

    /**
     * The adapter holds this same list object, so it must be changed in place; assigning a new
     * list would disconnect it from the adapter.
     */
    private List<GTAddMerchantChoiceBean> beans = new ArrayList<>();
    private GTAddMerchantChoiceAdapter adapter;
    /**
     * 传给后续页面的产品名称
     */
    private String productName = "海科大pos2020版";


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_merchant_choice_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
        setTitle("海科商户入网流程");
        // The adapter is built before loading starts, so it already exists when showGTMerchants
        // calls notifyDataSetChanged.
        initAdapter();
        mPresenter.loadChoiceTypes();

    }

    @Override
    protected void onResume() {
        // Runs on first display and again on every return from a later screen, so the banner
        // tracks what the presenter reports each time.
        super.onResume();
        //onResume回来后检测一遍
        mPresenter.checkHasChoices();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Same injection pattern as the other screens, using newBuilder on this component.
        AddMerchantChoiceTypeComponent.newBuilder()
                .appComponent(appComponent)
                .module(new AddMerchantChoiceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        ToastUtils.showShort(message);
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
    public void showGTStatus(boolean hasChoiceAdded) {
        // true shows the tip banner and false removes it from the layout entirely.
        if (hasChoiceAdded) {
            rlAddMerchantTip.setVisibility(View.VISIBLE);
        } else {
            rlAddMerchantTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGTMerchants(List<GTAddMerchantChoiceBean> beans) {
        this.beans.clear();
        // Refills the list shared with the adapter and redraws all rows.
        this.beans.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // A single-column list with the same guard that catches and logs IndexOutOfBoundsException
        // during layout.
        rvGtAddMerchantChoice.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new GTAddMerchantChoiceAdapter(R.layout.item_gt_add_merchant_choice, this.beans);
        // The shared empty view shows while `beans` is empty, which includes the time before the
        // first load arrives.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> handleItemClick(baseQuickAdapter, view, position));
        rvGtAddMerchantChoice.setAdapter(adapter);
    }

    private void handleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Type 0 opens PaymentAddMerchantActivity and type 1 opens AddMerchantActivity, both with
        // productName. Any other type does nothing.
        GTAddMerchantChoiceBean bean = beans.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("productName", productName);
        if (bean.getType() == 0) {
            //提供新增商户页面
            ActivityNavigator.startCheckedWithExtras(PaymentAddMerchantActivity.class, bundle);
        } else if (bean.getType() == 1) {
            ActivityNavigator.startCheckedWithExtras(AddMerchantActivity.class, bundle);
        }
    }

    @OnClick({R.id.btn_gt_add_merchant_choice, R.id.rl_add_merchant_tip_cancel, R.id.tv_add_merchant_tip_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_gt_add_merchant_choice:
                //跳转商户记录
                Bundle b = new Bundle();
                b.putString("productName", productName);
                ActivityNavigator.startCheckedWithExtras(MerchantRecordActivity.class, b);
                break;
            case R.id.rl_add_merchant_tip_cancel:
                // Hiding does not persist; a later showGTStatus(true) shows the banner again.
                rlAddMerchantTip.setVisibility(View.GONE);
                break;
            case R.id.tv_add_merchant_tip_continue:
                //跳转商户记录
                Bundle b1 = new Bundle();
                // Differs from the record button only by adding type 1.
                b1.putInt("type",1);
                b1.putString("productName", productName);
                ActivityNavigator.startCheckedWithExtras(MerchantRecordActivity.class, b1);
                break;
        }
    }
}
