/*
 * Shows an electronic agreement page in a WebView, submits the signature, then closes the
 * onboarding screens and moves on. initData reads the business id, type code, product and
 * AgreementBean from the intent. The bean's sign URL is loaded, and its contract and verify
 * numbers go to the presenter when the sign button is pressed. The two StatusView callbacks finish
 * the upload, add-merchant and record screens and open either the record detail or the record
 * list, after which this activity finishes itself.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.StatusView;
import app.di2.FaceAgreementComponentImpl;
import app.util.ActivityNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.AgreementBean;
import com.melridor.pos_cat.mvp.presenter.FaceAgreementPresenter;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 富友协议签署页面
 */
public class FaceAgreementActivity extends MyBaseActivity<FaceAgreementPresenter> implements StatusView {
  @BindView(R.id.wv_face_agreement)
  WebView wvFaceAgreement;
  private int businessId;
  private AgreementBean agreement;
  private int type;
  private String productName;
  private int productId;



  @Override
  public void showLoading() {}

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtils.showShort(message);
    showToastMessage(message);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {


     FaceAgreementComponentImpl //如找不到该类,请编译一下项目
              .builder()
              .appComponent(appComponent)
              .faceAgreementModule(this)
              .build()
              .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_face_agreement;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    // When no businessId extra is given this stays -1, which is passed unchanged to the presenter
    // and to the detail screen.
    businessId = getIntent().getIntExtra("businessId", -1);
    type = getIntent().getIntExtra("type", 0);
    productName = getIntent().getStringExtra("productName");
    String typeName = getIntent().getStringExtra("typeName");
    // The agreementBean extra is required: its sign URL is loaded at once, and onViewClicked reads
    // it again.
    agreement = (AgreementBean) getIntent().getSerializableExtra("agreementBean");
    productId = getIntent().getIntExtra("productId", 0);

    initWebView(wvFaceAgreement);
    wvFaceAgreement.loadUrl(agreement.getSignUrl());

    setTitle("新增"+ typeName+"-签订电子协议");

  }

  private void initWebView(WebView agreementWeb) {
    // JavaScript, DOM storage and databases are enabled for the signing page. The cache is
    // bypassed, so each load fetches the page again, and mixed content is never allowed, so
    // plain-HTTP resources are not loaded into a secure page.
    agreementWeb.getSettings().setJavaScriptEnabled(true);
    agreementWeb.getSettings().setBuiltInZoomControls(false);
    agreementWeb.getSettings().setDisplayZoomControls(false);
    agreementWeb.getSettings().setSupportZoom(false);
    agreementWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    agreementWeb.getSettings().setUseWideViewPort(true);
    agreementWeb.getSettings().setDomStorageEnabled(true);
    agreementWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    agreementWeb.getSettings().setLoadWithOverviewMode(true);
    agreementWeb.getSettings().setDefaultTextEncodingName("UTF-8");
    agreementWeb.getSettings().setBlockNetworkImage(false);
    agreementWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    agreementWeb.getSettings().setAllowFileAccess(true);
    agreementWeb.getSettings().setDatabaseEnabled(true);
    agreementWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    agreementWeb.getSettings()
        .setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
  }

  /**
   * 签约成功
   */
  @Override
  public void showEmptyState() {
    Bundle bundle = new Bundle();


    // The incoming type code is mapped to the code the detail screen gets: 3 gives 0, 4 gives 2, 5
    // gives 1 and 7 gives 3. Any other value has 3 subtracted, so 6 also gives 3.
    int faceType = type;
    if (faceType == 3) {
      faceType = 0;
    } else if (faceType ==4) {
      faceType = 2;
    } else if (faceType == 5) {
      faceType = 1;
    } else if (faceType == 7) {
      faceType = 3;
    } else {
      faceType = faceType - 3;
    }

    // Both callbacks pass the same four classes to ActivityUtils.finishActivity before opening the next screen.
    ActivityUtils.finishActivity(FaceUploadActivity.class);
    ActivityUtils.finishActivity(FaceAddMerchantActivity.class);
    ActivityUtils.finishActivity(FaceAndMindMerchantRecordDetailActivity.class);
    ActivityUtils.finishActivity(FaceAndMindMerchantRecordListActivity.class);

    // The detail screen receives the business id under "id", together with the mapped type.
    bundle.putInt("productId", productId);
    bundle.putInt("id", businessId);
    bundle.putInt("type", faceType);
    bundle.putString("productName", productName);
    Bundle finalBundle = bundle;
    ActivityNavigator.startCheckedWithExtras(FaceAndMindMerchantRecordDetailActivity.class, finalBundle);

    closePage();
  }

  /**
   * 进入下一个页面
   */
  @Override
  public void showErrorState() {
    Bundle bundle = new Bundle();

    // Shows a notice that the process is complete and the user should wait for review, then
    // reopens the record list with only the product extras, so no business id or type is carried.
    showMessage("已完成新增流程，请耐心等待审核");
    ActivityUtils.finishActivity(FaceUploadActivity.class);
    ActivityUtils.finishActivity(FaceAddMerchantActivity.class);
    ActivityUtils.finishActivity(FaceAndMindMerchantRecordDetailActivity.class);
    ActivityUtils.finishActivity(FaceAndMindMerchantRecordListActivity.class);
    bundle.putInt("productId", productId);
    bundle.putString("productName", productName);
    ActivityNavigator.startCheckedWithExtras(FaceAndMindMerchantRecordListActivity.class, bundle);
    closePage();

  }

  @OnClick(R.id.btn_face_agreement)
  public void onViewClicked() {

      // The presenter gets the business id, the contract and verify numbers from the agreement
      // read in initData, and the product id.
      mPresenter.signAgreement(businessId, agreement.getContractNo(), agreement.getVerifyNo(), productId);

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void closePage() {

    // Both navigation callbacks end here, after the next screen has been started.
    finish();
  }
}
