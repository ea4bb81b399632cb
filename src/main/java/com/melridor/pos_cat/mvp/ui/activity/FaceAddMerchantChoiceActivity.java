/*
 * Lets the user pick a product and then a merchant-onboarding category, and opens the next screen
 * with that choice packed into extras. initData parses the product list passed as a JSON string in
 * the "productList" extra, selects the first product and asks the presenter for the categories,
 * which come back through showMerchantChoices and setChoiceEnabled. Picking another product
 * updates productId, productName and isSpecialProduct, which every later navigation reads, and
 * reloads both the categories and the deposit status. Product IDs 5 and 43 set the special flag,
 * which changes the type codes sent onward.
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

import app.component.AppComponent;
import app.contract.AddMerchantChoiceView;
import app.di2.DaggerFaceAddMerchantChoiceComponent;
import app.util.ActivityNavigator;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantChoiceBean;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;
import com.melridor.pos_cat.mvp.presenter.FaceAddMerchantChoicePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.FYAddMerchantProductListAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.GTAddMerchantChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 富友商户入网选择
 */
public class FaceAddMerchantChoiceActivity extends MyBaseActivity<FaceAddMerchantChoicePresenter> implements
    AddMerchantChoiceView {

  @BindView(R.id.rl_add_merchant_tip)
  RelativeLayout rlAddMerchantTip;
  @BindView(R.id.rv_face_add_merchant_choice)
  RecyclerView rvGtAddMerchantChoice;
  @BindView(R.id.rv_fy_product_list)
  RecyclerView rvFyProductList;
  /**
   * Filled in place by showMerchantChoices; this is the list handed to the category adapter's
   * constructor, and onChoiceClicked indexes it directly.
   */
  private List<GTAddMerchantChoiceBean> choiceList = new ArrayList<>();
  private GTAddMerchantChoiceAdapter choiceAdapter;
  private List<AddMerchantChoiceBean.ProductList> productList;
  FYAddMerchantProductListAdapter productAdapter;
  private int productId;
  private String productName;

  /**
   * True only when the selected product ID is 5 or 43; it picks between the two sets of type codes
   * in onChoiceClicked and is passed to the presenter.
   */
  private boolean isSpecialProduct;

  /**
   * 显示或隐藏新增商户提示
   */
  @Override
  public void setChoiceEnabled(boolean enabled){
    if (enabled){
      rlAddMerchantTip.setVisibility(View.VISIBLE);
      return;
    }
    rlAddMerchantTip.setVisibility(View.GONE);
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
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
      DaggerFaceAddMerchantChoiceComponent //如找不到该类,请编译一下项目
              .builder()
              .appComponent(appComponent)
              .faceAddMerchantChoiceModule(this)
              .build()
              .injectFaceAddMerchantChoiceActivity(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_face_add_merchant_choice;
  }



  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    setTitle("富友商户入网流程");

    // Expected to be a JSON array of product entries; a JSONException is only printed, which
    // leaves productList null.
    String  productJsonStr = getIntent().getStringExtra("productList");

    try {
      productList = JsonUtils.parseJsonArrayToList(productJsonStr, new TypeToken<List<AddMerchantChoiceBean.ProductList>>() {
      });
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // With no products, neither list is set up and no categories are requested; productId stays 0
    // and isSpecialProduct stays false for the deposit check in onResume.
    if (productList == null || productList.isEmpty()){
      return;
    }

      initAdapter();

      // The first product becomes the current one, so productId and productName are set before any
      // tap and match the adapter's selection at position 0.
      productId = productList.get(0).getId();
      productName = productList.get(0).getShowName();
      productAdapter.selectByPosition(0);

      if (productId == 5 || productId == 43){
        isSpecialProduct = true;
      }else {
        isSpecialProduct = false;
      }

      // Only the categories are loaded here; the deposit status is checked from onResume.
      mPresenter.loadMerchantChoices(isSpecialProduct);
  }
  private void initAdapter() {

    // This layout manager catches IndexOutOfBoundsException from a layout pass and prints it
    // instead of letting it propagate out of the layout.
    rvGtAddMerchantChoice.setLayoutManager(new LinearLayoutManager(this){
      @Override
      public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
          super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
          e.printStackTrace();
        }
      }
    });
    choiceAdapter = new GTAddMerchantChoiceAdapter(R.layout.item_gt_add_merchant_choice, choiceList);
    // The adapter shows this view while choiceList is empty, for example before the presenter has
    // answered.
    choiceAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));

    choiceAdapter.setOnItemClickListener((adapter, view, position) -> onChoiceClicked(adapter, view, position));
    rvGtAddMerchantChoice.setAdapter(choiceAdapter);

    LinearLayoutManager productLayoutManager = new LinearLayoutManager(this);
    productLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvFyProductList.setLayoutManager(productLayoutManager);
    productAdapter = new FYAddMerchantProductListAdapter(R.layout.item_fy_product_list);
    rvFyProductList.setAdapter(productAdapter);
    if (productList != null){
      productAdapter.setNewInstance(productList);
    }
    productAdapter.setOnItemClickListener((adapter, view, position) -> onProductClicked(adapter, view, position));

  }

  private void onProductClicked(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    // selectByPosition returns the bean at the tapped position, which becomes the new current
    // product.
    AddMerchantChoiceBean.ProductList bean = productAdapter.selectByPosition(position);
    productName = bean.getShowName();
    this.productId = bean.getId();
    if (productId == 5 || productId == 43){
      isSpecialProduct = true;
    }else {
      isSpecialProduct = false;
    }

    mPresenter.loadMerchantChoices(isSpecialProduct);
    mPresenter.checkDepositStatus(isSpecialProduct, productId);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs each time the activity resumes, so the deposit status is re-checked for whichever
    // product is currently selected.
    mPresenter.checkDepositStatus(isSpecialProduct, productId);
  }

  @Override
  public void showMerchantChoices(List<GTAddMerchantChoiceBean> choiceList) {
      // The field is refilled in place because choiceAdapter was constructed with this same field
      // reference and onChoiceClicked reads from it.
      this.choiceList.clear();
      this.choiceList.addAll(choiceList);
      choiceAdapter.notifyDataSetChanged();
  }


  private void onChoiceClicked(BaseQuickAdapter adapter, View view, int position) {
    GTAddMerchantChoiceBean gtAddMerchantChoiceBean = choiceList.get(position);
    Bundle bundle = new Bundle();
    bundle.putString("typeName",gtAddMerchantChoiceBean.getTypeName());
    bundle.putString("productName", productName);
    bundle.putInt("productId", productId);

    // The category type becomes the code sent to the next screen, split by isSpecialProduct: 1
    // gives 4 or 1, 0 gives 3 or 0, 4 gives 5 or 2, and 3 gives 6 or 7. Any other type adds no
    // "type" extra, and the screen is still opened.
    switch (gtAddMerchantChoiceBean.getType()) {
      case 1:
        bundle.putInt("type", isSpecialProduct ? 4 : 1);
        break;
      case 0:
        bundle.putInt("type", isSpecialProduct ? 3 : 0);
        break;
      case 4:
        bundle.putInt("type", isSpecialProduct ? 5 : 2);
        break;
      case 3:
        bundle.putInt("type",isSpecialProduct ?  6 : 7);
        break;
      default:
        break;
    }
      ActivityNavigator.startCheckedWithExtras(FaceAddMerchantActivity.class, bundle);
  }


  @OnClick({R.id.rl_add_merchant_tip_cancel, R.id.tv_add_merchant_tip_continue, R.id.btn_face_add_merchant_choice})
  public void onViewClicked(View view) {
    Bundle bundle = new Bundle();

    switch (view.getId()) {
          // 入网记录
      case R.id.btn_face_add_merchant_choice:
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        ActivityNavigator.startCheckedWithExtras(FaceAndMindMerchantRecordListActivity.class, bundle);
        break;
      // Dismisses the tip the same way setChoiceEnabled(false) does.
      case R.id.rl_add_merchant_tip_cancel:
        rlAddMerchantTip.setVisibility(View.GONE);
        break;
      // Both the tip's continue button and the record button open the record list for the current
      // product; only this path adds type 1.
      case R.id.tv_add_merchant_tip_continue:
          bundle.putInt("type", 1);
          bundle.putInt("productId", productId);
          bundle.putString("productName", productName);
          ActivityNavigator.startCheckedWithExtras(FaceAndMindMerchantRecordListActivity.class, bundle);


        break;
      default:
        break;
    }

  }


}
