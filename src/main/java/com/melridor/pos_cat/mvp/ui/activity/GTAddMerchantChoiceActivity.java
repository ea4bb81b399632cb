/*
 * Starts by parsing the product list passed by the caller and, if it has entries, builds a
 * horizontal product strip and a vertical list of merchant types. Selecting a product, done for
 * the first one at start, stores its id and name and asks the presenter for that product's types
 * and its pending-merchant state. The answers come back through showMerchantChoices and
 * setChoiceEnabled. Taps on a type or on the record buttons start the next screen with the
 * currently selected product.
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
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantChoiceBean;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;
import com.melridor.pos_cat.mvp.presenter.GTAddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.FYAddMerchantProductListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.GTAddMerchantChoiceAdapter;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.component.AppComponent;
import app.contract.AddMerchantChoiceView2;
import app.di2.GTAddMerchantChoiceComponent;
import app.util.ActivityNavigator;
import app.util.JsonUtils;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * 国通商户入网选择: the products of the channel (from the "productList" extra, as
 * AddMerchantChoiceActivity sends it), the merchant types that can be onboarded for the selected
 * product, and a tip while merchants of that product are pending. A type opens GTAddMerchantActivity
 * with the product and the type; the record button opens the merchant records.
 */
public class GTAddMerchantChoiceActivity extends MyBaseActivity<GTAddMerchantChoicePresenter> implements AddMerchantChoiceView2 {

    /**
     * Shown or hidden by setChoiceEnabled; its cancel button hides it again.
     */
    @BindView(R.id.rl_add_merchant_tip)
    RelativeLayout rlAddMerchantTip;
    @BindView(R.id.rv_gt_add_merchant_choice)
    RecyclerView rvGtAddMerchantChoice;
    @BindView(R.id.rv_gt_product_list)
    RecyclerView rvGtProductList;

    private final List<GTAddMerchantChoiceBean> choiceList = new ArrayList<>();
    private GTAddMerchantChoiceAdapter choiceAdapter;
    private FYAddMerchantProductListAdapter productAdapter;
    /**
     * Parsed from the "productList" extra; stays null if parsing fails.
     */
    private List<AddMerchantChoiceBean.ProductList> productList;
    /**
     * Id and name of the selected product, set in selectProduct and sent with every screen this
     * one opens.
     */
    private int productId;
    private String productName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        GTAddMerchantChoiceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gt_add_merchant_choice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("国通商户入网流程");
        try {
            productList = JsonUtils.parseJsonArrayToList(getIntent().getStringExtra("productList"),
                    new TypeToken<List<AddMerchantChoiceBean.ProductList>>() {
                    });
        } catch (JSONException e) {
            // A parse error is only printed; the null list is caught by the check below.
            e.printStackTrace();
        }
        // With no products nothing is set up and no request is made, so the screen stays empty.
        if (productList == null || productList.isEmpty()) {
            return;
        }
        rvGtAddMerchantChoice.setLayoutManager(new LinearLayoutManager(this));
        choiceAdapter = new GTAddMerchantChoiceAdapter(R.layout.item_gt_add_merchant_choice, choiceList);
        choiceAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> onChoiceClicked(position));
        rvGtAddMerchantChoice.setAdapter(choiceAdapter);

        LinearLayoutManager productLayoutManager = new LinearLayoutManager(this);
        // The products sit side by side in one scrolling row.
        productLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGtProductList.setLayoutManager(productLayoutManager);
        productAdapter = new FYAddMerchantProductListAdapter(R.layout.item_fy_product_list);
        rvGtProductList.setAdapter(productAdapter);
        // The strip shows the parsed list.
        productAdapter.setNewInstance(productList);
        productAdapter.setOnItemClickListener((adapter, view, position) -> selectProduct(position));
        // The first product is selected up front, safe because the list was checked non-empty, so
        // types load without a tap.
        selectProduct(0);
    }

    private void selectProduct(int position) {
        AddMerchantChoiceBean.ProductList bean = productAdapter.selectByPosition(position);
        productId = bean.getId();
        productName = bean.getShowName();
        // Two requests go out for each selection; their results arrive through showMerchantChoices
        // and setChoiceEnabled.
        mPresenter.loadChoices(productId);
        mPresenter.checkPendingOrders(productId);
    }

    private void onChoiceClicked(int position) {
        // choiceList is the list the adapter was built on, so the position indexes it directly.
        GTAddMerchantChoiceBean bean = choiceList.get(position);
        Bundle bundle = new Bundle();
        // The type and its name go with the product id and name as extras to the next screen.
        bundle.putInt("choiceType", bean.getType());
        bundle.putString("typeName", bean.getTypeName());
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        ActivityNavigator.startCheckedWithExtras(GTAddMerchantActivity.class, bundle);
    }

    @OnClick({R.id.rl_add_merchant_tip_cancel, R.id.tv_add_merchant_tip_continue, R.id.btn_gt_add_merchant_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_merchant_tip_cancel:
                // Hides the tip only until the next setChoiceEnabled(true).
                rlAddMerchantTip.setVisibility(View.GONE);
                break;
            // Falls through, so continue and the record button both open the records for the
            // selected product.
            case R.id.tv_add_merchant_tip_continue:
            case R.id.btn_gt_add_merchant_choice:
                Bundle bundle = new Bundle();
                bundle.putInt("productId", productId);
                bundle.putString("productName", productName);
                ActivityNavigator.startCheckedWithExtras(MerchantRecordActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showMerchantChoices(List<GTAddMerchantChoiceBean> choices) {
        // Each answer replaces the list; a null answer leaves it empty so the empty view shows.
        choiceList.clear();
        if (choices != null) {
            choiceList.addAll(choices);
        }
        choiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void setChoiceEnabled(boolean enabled) {
        // true shows the pending tip and false hides it; nothing here is actually enabled or
        // disabled.
        rlAddMerchantTip.setVisibility(enabled ? View.VISIBLE : View.GONE);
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
