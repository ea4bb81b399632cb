/*
 * Drives the merchant upgrade form, where a merchant requests extra terminals, a type upgrade, or
 * both. initData reads the merchant id, product id and a GTMerchantUpgradeInfoBean from the
 * launching intent, and the bean's flags decide which sections are hidden, locked or preselected.
 * Shop photos come from the capture screen or the album through onActivityResult; they are
 * compressed and handed to the presenter, which reports the uploaded url back through
 * showConfirmDialog, where it is stored in the bean. Submitting validates the form, asks for
 * confirmation and sends everything to the presenter; showConfirmResult then returns the new
 * status to the caller and finishes.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.component.AppComponent;
import app.contract.ConfirmView;
import app.di2.DaggerMerchantUpgradeComponent;
import app.util.CommonFormatUtils;
import app.util.FileUtils2;
import app.util.MiniAppManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantUpgradeInfoBean;
import com.melridor.pos_cat.mvp.presenter.MerchantUpgradePresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;

import com.blankj.utilcode.util.ToastUtils;

import app.image.ImageCompressor;

public class MerchantUpgradeActivity extends MyBaseActivity<MerchantUpgradePresenter> implements ConfirmView {
  //滑动类型
  @BindView(R.id.ll_merchant_upgrade_select_more_root)
  LinearLayout llMerchantUpgradeSelectMoreRoot;

  @BindView(R.id.iv_merchant_upgrade_select_more)
  ImageView ivMerchantUpgradeSelectMore;

  @BindView(R.id.iv_merchant_upgrade_select_more_hint)
  TextView ivMerchantUpgradeSelectMoreHint;

  //升级类型
  @BindView(R.id.ll_merchant_upgrade_select_little_root)
  LinearLayout llMerchantUpgradeSelectLittleRoot;

  @BindView(R.id.iv_merchant_upgrade_select_little)
  ImageView ivMerchantUpgradeSelectLittle;

  //滑动基础信息
  @BindView(R.id.ll_merchant_upgrade_more_detail_root)
  LinearLayout llMerchantUpgradeMoreDetailRoot;

  @BindView(R.id.et_merchant_upgrade_num)
  EditText etMerchantUpgradeNum;

  @BindView(R.id.iv_merchant_upgrade_minus)
  ImageView ivMerchantUpgradeMinus;

  @BindView(R.id.iv_merchant_upgrade_add)
  ImageView ivMerchantUpgradeAdd;

  //升级基础信息
  @BindView(R.id.ll_merchant_upgrade_little_detail_root)
  LinearLayout llMerchantUpgradeLittleDetailRoot;

  @BindView(R.id.et_merchant_upgrade_merchant_name)
  EditText etMerchantUpgradeMerchantName;

  @BindView(R.id.et_merchant_upgrade_merchant_shop_name)
  EditText etMerchantUpgradeMerchantShopName;

  @BindView(R.id.iv_merchant_upgrade_shop_one)
  ImageView ivMerchantUpgradeShopOne;

  @BindView(R.id.tv_merchant_upgrade_shop_one)
  TextView tvMerchantUpgradeShopOne;

  @BindView(R.id.ll_merchant_upgrade_shop_one)
  LinearLayout llMerchantUpgradeShopOne;

  @BindView(R.id.iv_merchant_upgrade_shop_two)
  ImageView ivMerchantUpgradeShopTwo;

  @BindView(R.id.tv_merchant_upgrade_shop_two)
  TextView tvMerchantUpgradeShopTwo;

  @BindView(R.id.ll_merchant_upgrade_shop_two)
  LinearLayout llMerchantUpgradeShopTwo;

  @BindView(R.id.iv_merchant_upgrade_shop_three)
  ImageView ivMerchantUpgradeShopThree;

  @BindView(R.id.tv_merchant_upgrade_shop_three)
  TextView tvMerchantUpgradeShopThree;

  @BindView(R.id.ll_merchant_upgrade_shop_three)
  LinearLayout llMerchantUpgradeShopThree;

  @BindView(R.id.ll_merchant_upgrade_shop_root)
  LinearLayout llMerchantUpgradeShopRoot;

  //升级驳回原因
  @BindView(R.id.ll_merchant_upgrade_refuse_reason_root)
  LinearLayout llMerchantUpgradeRefuseReasonRoot;

  @BindView(R.id.tv_merchant_upgrade_refuse_reason)
  TextView tvMerchantUpgradeRefuseReason;

  //提交
  @BindView(R.id.tv_merchant_upgrade_commit)
  TextView tvMerchantUpgradeCommit;
  //-------------------------------------------------------------------//

  //对话框
  private DialogPlus photoSelectDialog;
  /**
   * Confirmation shown before submitting; it stays open during the request and is dismissed in
   * showConfirmResult, onDestroy or by its no button.
   */
  private DialogPlus confirmDialog;
  //-------------------------------------------------------------------//
  //附件相关
  private File cameraImageFile;
  /**
   * Photo slot (1 to 3) that the pending image belongs to; -1 means no slot is waiting, and
   * onActivityResult then skips the upload.
   */
  private int shopImageIndex = -1;

  //基础信息
  private int merchantId;
  //最大叠加数
  private int maxTrmNum = 10;
  //多终端数
  private int trmNum = 1;

  /**
   * Returns true as soon as any argument is null or empty, which the commit check reads as a photo
   * not yet uploaded; with no arguments it returns false.
   */
  public static boolean imgNoPass(@NonNull String... strings) {
    for (String s : strings) {
      if (TextUtils.isEmpty(s)) {
        return true;
      }
    }
    return false;
  }

  /**
   * 初始化对话框
   */
  @SuppressLint("WrongConstant")
  private void initDialogs() {
    // Bottom sheet offering camera, album or cancel; its clicks go to onPhotoDialogClick.
    photoSelectDialog = DialogPlus.newDialog(this)
      .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
      .setGravity(Gravity.BOTTOM)
      .setCancelable(true)
      .setContentBackgroundResource(R.color.public_color_transparent)
      .setOnClickListener(this::onPhotoDialogClick)
      .create();

    // Not cancelable, so back or an outside tap cannot close it; only its buttons or code paths
    // can.
    confirmDialog = DialogPlus.newDialog(this)
      .setContentHolder(new ViewHolder(R.layout.dialog_common_switch))
      .setGravity(Gravity.CENTER)
      .setCancelable(false)
      .setContentBackgroundResource(R.color.public_color_transparent)
      .setOnClickListener(this::onConfirmDialogClick)
      .create();

    TextView tvContent = (TextView) confirmDialog.findViewById(R.id.tv_content);
    tvContent.setText("确认进行商户升级");
  }

  @SuppressLint("SetTextI18n")
  private void bindUpgradeInfo() {
    // Both ids default to -1 when their extra is absent; the bean extra must be present, because
    // its getters are called right below without a check.
    merchantId = getIntent().getIntExtra("merchantId", -1);
    upgradeInfo = getIntent().getParcelableExtra("upgradeInfoBean");
    productId = getIntent().getIntExtra("productId", -1);

    // trmNum from the bean is the starting count and also the lower bound that setTrmNum enforces;
    // maxTrmNum is the upper bound.
    maxTrmNum = upgradeInfo.getMaxTrmNum();
    trmNum = upgradeInfo.getTrmNum();

    ivMerchantUpgradeSelectMoreHint.setText("申请多终端（最多可申请" + maxTrmNum + "台）");

    CommonFormatUtils.bindView(etMerchantUpgradeMerchantName, upgradeInfo.getName());
    CommonFormatUtils.bindView(etMerchantUpgradeMerchantShopName, upgradeInfo.getStoreName());

    CommonFormatUtils.bindView(ivMerchantUpgradeShopOne, upgradeInfo.getPlaceImg7());
    CommonFormatUtils.bindView(ivMerchantUpgradeShopTwo, upgradeInfo.getDoorImg6());
    CommonFormatUtils.bindView(ivMerchantUpgradeShopThree, upgradeInfo.getCheckOutImg8());

    // Flag 0 hides the extra-terminal option, 1 leaves it visible but unclickable with the
    // limit-reached text, and 2 selects it and locks it so the count section stays open; any other
    // value leaves the layout defaults.
    switch (upgradeInfo.getSelTrmNumFlag()) {
      case 0:
        //不显示
        llMerchantUpgradeSelectMoreRoot.setVisibility(View.GONE);
        break;
      case 1:
        //禁止增加
        llMerchantUpgradeSelectMoreRoot.setEnabled(false);
        ivMerchantUpgradeSelectMore.setImageResource(R.mipmap.btn_pay_unable);
        ivMerchantUpgradeSelectMoreHint.setText("申请多终端（已到达最大可申请数量）");
        break;
      case 2:
        moreTerminalSelected = true;
        llMerchantUpgradeSelectMoreRoot.setEnabled(false);
        ivMerchantUpgradeSelectMore.setImageResource(R.mipmap.btn_pay_select);
        llMerchantUpgradeMoreDetailRoot.setVisibility(View.VISIBLE);
        break;
    }

    // Same three-way scheme for the upgrade option; in case 2 the name and photo section is shown,
    // and the commit check will then require it.
    switch (upgradeInfo.getSelTypeFlag()) {
      case 0:
        //不显示
        llMerchantUpgradeSelectLittleRoot.setVisibility(View.GONE);
        break;
      case 1:
        //禁止选择
        llMerchantUpgradeSelectLittleRoot.setEnabled(false);
        ivMerchantUpgradeSelectLittle.setImageResource(R.mipmap.btn_pay_unable);
        break;
      case 2:
        littleTerminalSelected = true;
        llMerchantUpgradeSelectLittleRoot.setEnabled(false);
        ivMerchantUpgradeSelectLittle.setImageResource(R.mipmap.btn_pay_select);
        llMerchantUpgradeLittleDetailRoot.setVisibility(View.VISIBLE);
        break;
    }

    //升级驳回原因
    if (upgradeInfo.getSecStatus() == 3) {
      llMerchantUpgradeRefuseReasonRoot.setVisibility(View.VISIBLE);
      tvMerchantUpgradeRefuseReason.setText(upgradeInfo.getSecReason());
    }

    // Passing trmNum itself writes the starting count into the field and disables the minus
    // button.
    setTrmNum(trmNum);
  }

  private void onPhotoDialogClick(DialogPlus dialog, View view) {
    int id = view.getId();
    // The camera path needs both camera and storage permissions before the capture screen opens;
    // the dialog closes whether they are granted or denied.
    if (id == R.id.take_photo_tv) {
      //拍照
      PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .callback(new PermissionUtils.SimpleCallback() {
          @Override
          public void onDenied() {
            showMessage("请开启相关权限");
            dialog.dismiss();
          }

          @Override
          public void onGranted() {
            startCardOcr();
            dialog.dismiss();
          }
        }).request();

    } else if (id == R.id.select_photo_tv) {
      // The album result arrives in onActivityResult under request code 101.
      openPhotoPicker();
      dialog.dismiss();
    } else if (id == R.id.pop_select_cancel_tv) {
      dialog.dismiss();
    }
  }

  private void onConfirmDialogClick(DialogPlus dialog, View view) {
    int id = view.getId();
    // Selections are sent as 1 or 0, the count is parsed from the field, and the photo urls are
    // taken from the bean in door, place, checkout order; the dialog is left open here and closed
    // by showConfirmResult.
    if (id == R.id.yes) {
      mPresenter.submitUpgrade(
        merchantId,
        moreTerminalSelected ? 1 : 0,
        Integer.parseInt(etMerchantUpgradeNum.getText().toString().trim()),
        littleTerminalSelected ? 1 : 0,
        CommonFormatUtils.getText(etMerchantUpgradeMerchantName),
        CommonFormatUtils.getText(etMerchantUpgradeMerchantShopName),
        upgradeInfo.getDoorImg6(),
        upgradeInfo.getPlaceImg7(),
        upgradeInfo.getCheckOutImg8(),
        productId
      );
    } else if (id == R.id.no) {
      dialog.dismiss();
    }
  }

  private void onTrmNumFocusChanged(View v, boolean hasFocus) {
    // Runs only when focus leaves the field; an empty field is refilled with trmNum, and setTrmNum
    // then pulls any typed value into range.
    if (!hasFocus) {
      String trmNumStr = etMerchantUpgradeNum.getText().toString();

      setTrmNum(Integer.parseInt(TextUtils.isEmpty(trmNumStr) ? String.valueOf(trmNum) : trmNumStr));
    }
  }

  private void onKeyboardHeightChanged(int height) {
    // A height of zero or less means the soft keyboard closed; clearing focus in both detail
    // sections makes the count field lose focus, which fires its clamping.
    if (height <= 0) {
      llMerchantUpgradeMoreDetailRoot.clearFocus();
      llMerchantUpgradeLittleDetailRoot.clearFocus();
    }
  }

  /**
   * Clamps value between trmNum and maxTrmNum, toggles the minus and add buttons, and writes the
   * result to the field. With trmNum 1 and maxTrmNum 10, 0 becomes 1 with minus disabled, 5 stays
   * 5 with both buttons enabled, and 11 becomes 10 with add disabled. If trmNum exceeds maxTrmNum,
   * a value at or below trmNum lowers trmNum to maxTrmNum, and the second check then caps the
   * value.
   */
  @SuppressLint("SetTextI18n")
  private void setTrmNum(Integer value) {
    if (value <= trmNum) {
      if (trmNum > maxTrmNum) {
        trmNum = maxTrmNum;
      } else {
        value = trmNum;
      }
      ivMerchantUpgradeMinus.setEnabled(false);
    } else {
      ivMerchantUpgradeMinus.setEnabled(true);
    }

    if (value >= maxTrmNum) {
      value = maxTrmNum;
      ivMerchantUpgradeAdd.setEnabled(false);
    } else {
      ivMerchantUpgradeAdd.setEnabled(true);
    }

    etMerchantUpgradeNum.setText(String.valueOf(value));
  }

  /**
   * 店铺照片按比例设置尺寸
   */
  private void resizeShopImages() {
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivMerchantUpgradeShopOne.getLayoutParams();

    // Two photos share a row with 50dp taken off the width; on a 1080px screen at density 3 that
    // gives (1080 - 150) / 2 = 465px wide and 465 * 0.6296296 = 292px high after truncation.
    int width = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(50.0F)) / 2;
    int height = (int) (width * 0.6296296F);

    layoutParams.width = width;
    layoutParams.height = height;

    // The same LayoutParams object is applied to all three images, so they all get this size.
    ivMerchantUpgradeShopOne.setLayoutParams(layoutParams);
    ivMerchantUpgradeShopTwo.setLayoutParams(layoutParams);
    ivMerchantUpgradeShopThree.setLayoutParams(layoutParams);
  }

  private void setupListeners() {
    // Focus loss and keyboard close both lead back into setTrmNum, so a typed count is clamped
    // even when plus and minus are not pressed.
    etMerchantUpgradeNum.setOnFocusChangeListener(this::onTrmNumFocusChanged);
    KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardHeightChanged);
  }


  /**
   * 隐藏中间加载框
   *
   */
  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    setTitle("商户升级");

    // bindUpgradeInfo fills the bean, ids and limits that the later click, dialog and result
    // handlers read.
    bindUpgradeInfo();
    resizeShopImages();
    initDialogs();
    setupListeners();
  }


  /**
   * 初始化view
   *
   *
   * @return 布局ID
   */
  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_merchant_upgrade;
  }


  public void startCardOcr() {
    // Request code 100 is matched in onActivityResult, where the captured file path is read from
    // the imagePath extra.
    CaptureActivity.startAction(this, CardType.TYPE_NORMAL_NO_IDENTIFY, MiniAppManager.getMiniAppDir(this), 100);
  }

  public void openPhotoPicker() {
    BitmapUtils.openAlbum(this, 101);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A returned uri whose path contains "video" is rejected before the request code is examined.
    if (data != null && data.getData() != null && data.getData().getPath() != null
      && data.getData().getPath().contains("video")) {
      showMessage("不支持视频文件");
      return;
    }

    Uri img = null;
    int quality = 100;
    // Request 100 is the capture screen and 101 the album; other codes and non-OK results leave
    // img null, and the method ends below.
    switch (requestCode) {
      case 100:
        if (resultCode == RESULT_OK) {
          if (data == null) {
            // When no intent comes back, the image is taken from cameraImageFile.
            img = Uri.fromFile(cameraImageFile);
            break;
          }
          String path = data.getExtras().getString("imagePath");
          img = Uri.fromFile(new File(path));
        }
        break;
      case 101:
        if (resultCode == RESULT_OK) {
          img = BitmapUtils.getResultUri(data);
        }
        break;
      default:
        break;
    }

    if (img == null) {
      return;
    }
    File imm = new File(FileUtils2.getPathFromUri(getApplicationContext(), img));
    // Files above 1 MiB (1048576 bytes) are compressed at quality 50 instead of 100, and either
    // dimension is capped at 5000.
    if (imm.length() > 1024 * 1024) {
      quality = 50;
    }
    // The compressed copy is decoded to a Bitmap and passed to the presenter with the pending
    // slot; the uploaded url comes back through showConfirmDialog.
    Bitmap bitmap = BitmapFactory.decodeFile(new ImageCompressor.Builder(this).setQuality(quality).setMaxWidth(5000.0F).setMaxHeight(5000.0F).build().compressToFile(imm).getAbsolutePath());

    if (shopImageIndex != -1) {
      mPresenter.uploadImage(bitmap, shopImageIndex);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Closes a still-open confirm dialog as the activity is destroyed, so it does not outlive the
    // activity's window.
    if (confirmDialog != null && confirmDialog.isShowing()) {
      confirmDialog.dismiss();
    }
  }

  @OnClick({R.id.ll_merchant_upgrade_select_more_root, R.id.ll_merchant_upgrade_select_little_root, R.id.iv_merchant_upgrade_minus, R.id.iv_merchant_upgrade_add,
    R.id.iv_merchant_upgrade_shop_one, R.id.iv_merchant_upgrade_shop_two, R.id.iv_merchant_upgrade_shop_three, R.id.tv_merchant_upgrade_commit})
  public void onViewClicked(View view) {
    KeyboardUtils.hideSoftInput(this);
    switch (view.getId()) {
      case R.id.ll_merchant_upgrade_select_more_root://滑动
        // Toggling shows or hides the count section; this flag alone decides whether the
        // extra-terminal request is submitted as selected.
        moreTerminalSelected = !moreTerminalSelected;
        if (moreTerminalSelected) {
          ivMerchantUpgradeSelectMore.setImageResource(R.mipmap.btn_pay_select);
          llMerchantUpgradeMoreDetailRoot.setVisibility(View.VISIBLE);
        } else {
          ivMerchantUpgradeSelectMore.setImageResource(R.mipmap.btn_pay_nor);
          llMerchantUpgradeMoreDetailRoot.setVisibility(View.GONE);
        }
        break;
      case R.id.ll_merchant_upgrade_select_little_root://升级
        littleTerminalSelected = !littleTerminalSelected;
        if (littleTerminalSelected) {
          ivMerchantUpgradeSelectLittle.setImageResource(R.mipmap.btn_pay_select);
          llMerchantUpgradeLittleDetailRoot.setVisibility(View.VISIBLE);
        } else {
          ivMerchantUpgradeSelectLittle.setImageResource(R.mipmap.btn_pay_nor);
          llMerchantUpgradeLittleDetailRoot.setVisibility(View.GONE);
        }
        break;
      case R.id.iv_merchant_upgrade_minus://减一
        // Plus and minus work from the number currently in the field, so a typed value is stepped
        // and then clamped by setTrmNum.
        setTrmNum(Integer.parseInt(etMerchantUpgradeNum.getText().toString()) - 1);
        break;
      case R.id.iv_merchant_upgrade_add://加一
        setTrmNum(Integer.parseInt(etMerchantUpgradeNum.getText().toString()) + 1);
        break;
      case R.id.iv_merchant_upgrade_shop_one://店铺照片
        // The slot number set here is the index later passed to uploadImage and back to
        // showConfirmDialog: 1 is the place photo, 2 the door photo and 3 the checkout photo.
        shopImageIndex = 1;
        photoSelectDialog.show();
        break;
      case R.id.iv_merchant_upgrade_shop_two://店铺照片
        shopImageIndex = 2;
        photoSelectDialog.show();
        break;
      case R.id.iv_merchant_upgrade_shop_three://店铺照片
        shopImageIndex = 3;
        photoSelectDialog.show();
        break;
      // Name, shop name and all three photo urls are required only when the upgrade option is
      // selected; the extra-terminal option alone needs no more input than the count.
      case R.id.tv_merchant_upgrade_commit://提交
        //升级基础模块判空
        if (littleTerminalSelected) {
          if (CommonFormatUtils.hasEmpty(etMerchantUpgradeMerchantName, etMerchantUpgradeMerchantShopName)) {
            showMessage("您还有信息未填完");
            return;
          }

          if (imgNoPass(upgradeInfo.getPlaceImg7(), upgradeInfo.getDoorImg6(), upgradeInfo.getCheckOutImg8())) {
            showMessage("您还有附件未上传");
            return;
          }
        }

        // With neither option selected, the commit click does nothing.
        if (moreTerminalSelected || littleTerminalSelected) {
          confirmDialog.show();
        }
        break;
      default:
        break;
    }
  }


  /**
   * 通过 Dagger 注入 Presenter
   *
   * @param appComponent AppComponent实例
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component from the app component and this view, then injects into this
    // activity.
    DaggerMerchantUpgradeComponent.newBuilder()
      .setAppComponent(appComponent)
      .setMerchantUpgradeView(this)
      .build()
      .inject(this);
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Each message goes to both ToastUtils and the base class's showToastMessage.
    ToastUtils.showShort(message);
    showToastMessage(message);
  }

  @Override
  public void killMyself() {
    finish();
  }


  /**
   * Passed unchanged to submitUpgrade; it stays -1 if the intent had no productId.
   */
  private int productId = -1;
  /**
   * Holds the three photo urls: they are bound at start, updated by showConfirmDialog, and checked
   * and submitted from here.
   */
  private GTMerchantUpgradeInfoBean upgradeInfo;
  //多终端
  private boolean moreTerminalSelected = false;
  //升级
  private boolean littleTerminalSelected = false;

  /**
   * Called after an upload with the returned url and its slot; it shows the image, stores the url
   * in the matching bean field and clears shopImageIndex, while an index outside 1 to 3 changes
   * nothing.
   */
  @Override
  public void showConfirmDialog(String url, int index) {
    switch (index) {
      case 1:
        CommonFormatUtils.bindView(ivMerchantUpgradeShopOne, url);
        upgradeInfo.setPlaceImg7(url);
        shopImageIndex = -1;
        break;
      case 2:
        CommonFormatUtils.bindView(ivMerchantUpgradeShopTwo, url);
        upgradeInfo.setDoorImg6(url);
        shopImageIndex = -1;
        break;
      case 3:
        CommonFormatUtils.bindView(ivMerchantUpgradeShopThree, url);
        upgradeInfo.setCheckOutImg8(url);
        shopImageIndex = -1;
        break;
    }
  }

  /**
   * Hands secStatus back to the launching activity with RESULT_OK, closes the confirm dialog and
   * finishes.
   */
  @Override
  public void showConfirmResult(int secStatus) {
    showMessage("提交成功");

    Intent intent = new Intent();
    intent.putExtra("secStatus", secStatus);
    setResult(Activity.RESULT_OK, intent);
    confirmDialog.dismiss();
    killMyself();
  }
}
