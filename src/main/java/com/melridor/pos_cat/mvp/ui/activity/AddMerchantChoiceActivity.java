/*
 * Shows a three-column grid of merchant-onboarding product choices and opens a different
 * destination when one is tapped. initData asks the presenter to load the choices, and the
 * presenter hands them back through showMerchantChoices. That method copies them into `choices`
 * and installs a new adapter. A tap either starts a presenter blacklist check for that choice's
 * company sign and position, or goes straight to showChoiceCount. showChoiceCount is part of the
 * view contract, so it can also be called back with the same position. Click positions index into
 * `choices`, so it must hold the same items, in the same order, as the adapter's list.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import app.component.AppComponent;
import app.contract.MerchantChoiceView;
import app.di2.DaggerAddMerchantChoiceComponent;
import app.provider.AddMerchantChoiceModule;
import app.util.ActivityNavigator;
import app.util.JsonUtils;
import app.util.MiniAppManager;
import app.util.WxMiniProgramHelper;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantChoiceBean;
import com.melridor.pos_cat.mvp.presenter.AddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.AddMerchantChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description    新增商户，即选择产品的列表界面
 */
public class AddMerchantChoiceActivity extends MyBaseActivity<AddMerchantChoicePresenter> implements MerchantChoiceView {

    /**
     * 海科产品的标识
     */
    String signHk = "hk";
    /**
     * fy产品的标识
     */
    String signFy = "fy";
    /**
     * GT产品的标志
     */
    String signGt = "gt";
    /**
     * Assigned by AddMerchantChoiceActivity_ViewBinding; it stays null until binding runs and
     * again after unbind.
     */
    @BindView(R.id.rv_add_merchant_choice)
    RecyclerView rv;

    //以下是产品所支持的跳转类型
    /**
     * 跳转产品对应的页面
     */
    int jumpProduct = 2;
    /**
     * 跳转webview
     */
    int jumpWebView = 0;
    /**
     * 跳转浏览器
     */
    int jumpBrowser = 1;
    /**
     * 跳转其他目的地
     */
    int jumpOther = 3;
    /**
     * Copy of the list last passed to showMerchantChoices. The adapter gets that list itself, so
     * the two stay aligned only because both are set in the same call.
     */
    private List<AddMerchantChoiceBean> choices = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_merchant_choice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
        setTitle("新增商户");
        // Results do not come back here; they arrive later through showMerchantChoices.
        mPresenter.loadMerchantChoices();
        findViewById(R.id.ll_go_to_wx_learn).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The tutorial screen is opened with isShowUnbind set to false.
            bundle.putBoolean("isShowUnbind",false);
            ActivityNavigator.startCheckedWithExtras(WxBindLearnActivity.class,bundle);
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph from the app component plus a module bound to this view, then
        // injects fields such as mPresenter, which initData and the click handlers rely on.
        DaggerAddMerchantChoiceComponent
                .builder()
                .appComponent(appComponent)
                .module(new AddMerchantChoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMerchantChoices(List<AddMerchantChoiceBean> beans) {
        // The list is cleared first, so a null or empty result leaves no earlier choices behind
        // for clicks to hit.
        this.choices.clear();
        if (beans != null) {
            this.choices.addAll(beans);
        }
        // 忽略布局时的越界异常
        rv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter gets `beans` directly, which may be null; the empty check below decides
        // whether clicks are wired.
        BaseQuickAdapter adapter = new AddMerchantChoiceAdapter(R.layout.item_add_merchant_choice, beans);
        // For an empty list the shared empty view is shown and no click listener is set, so
        // nothing can be clicked. This adapter replaces any earlier one, so no old rows stay.
        if (beans == null || beans.size() == 0) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            rv.setAdapter(adapter);
        } else {
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                    handleItemClick(baseQuickAdapter, view, position));
            rv.setAdapter(adapter);
        }


    }

    //不同的商户类别跳转方式是不同的
    private void handleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only the value 1 turns on the blacklist check, which passes the choice's company sign
        // and its position. Any other value opens the destination at once.
        if (choices.get(position).getCheckBlacklist() == 1) {
            mPresenter.checkBlacklist(choices.get(position).getPaymentCompanySign(), position);
        } else {
            //没有开启黑名单检测
            showChoiceCount(position);
        }
    }

    /**
     * 跳转至某页面
     */
    @Override
    public void showChoiceCount(int position) {
        // Routing uses jumpType first. 2 picks a screen by company sign, 1 passes the URL to
        // MiniAppManager.checkAppVersion, 0 opens WebActivity with an empty title, and 3 launches
        // a mini program. For example, type 2 with sign "gt" opens GTAddMerchantChoiceActivity.
        // Type 2 with an unmatched sign, or any other type value, does nothing.
        AddMerchantChoiceBean b = choices.get(position);
        int jumpType = b.getJumpType();
        if (jumpType == jumpProduct) {
            String signCompany = b.getPaymentCompanySign();
            if (signHk.equals(signCompany)) {
                //跳转海科类别
                ActivityNavigator.startActivityIfLoggedIn(AddMerchantChoiceTypeActivity.class);
            } else if (signGt.equals(signCompany)) {
                //跳转gt产品
                Bundle bundle = new Bundle();
                // The choice's product list is serialized to a JSON string under the key
                // "productList" so the next screen can rebuild it.
                String listStr = JsonUtils.toJson2(b.getProductList());
                bundle.putString("productList", listStr);
                ActivityNavigator.startCheckedWithExtras(GTAddMerchantChoiceActivity.class, bundle);
            } else if (signFy.equals(signCompany)) {
                //跳转fy类别
                Bundle bundle = new Bundle();
                String listStr = JsonUtils.toJson2(b.getProductList());
                bundle.putString("productList", listStr);
                ActivityNavigator.startCheckedWithExtras(FaceAddMerchantChoiceActivity.class, bundle);
            }
        } else if (jumpType == jumpBrowser) {
            MiniAppManager.checkAppVersion(this, b.getJumpUrl());
        } else if (jumpType == jumpWebView) {
            WebActivity.navigation(this, b.getJumpUrl(), "");
        } else if (jumpType == jumpOther) {
            WxMiniProgramHelper.launchMiniProgram(this, b.getJumpUrl());
        }
    }


}
