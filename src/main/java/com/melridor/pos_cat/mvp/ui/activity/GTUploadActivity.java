/*
 * Collects the merchant's onboarding photos and agreement step, then submits the application.
 * initData reads the intent extras and either fills the screen from a passed merchantRecord or
 * asks the presenter for one, which arrives in showMerchantRecord. Tapping a picture slot stores
 * pendingImageType and opens the photo dialog. A camera or gallery result goes through
 * onActivityResult to the presenter. showImage uploads the received path, and showUploadResult
 * writes the returned URL into the shared merchantRecord and its view. The commit button checks
 * the required images for choiceType and that the agreement was sent or signed, then confirmDialog
 * submits it.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.GTUploadContractRouter;

import app.di2.GTUploadActivityComponentImpl;

import app.provider.GTUploadModule;

import com.blankj.utilcode.util.ToastUtils;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.FileUtils2;
import app.util.MiniAppManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.GTUploadPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.component.AppComponent;

import java.io.File;

import org.simple.eventbus.EventBus;

public class GTUploadActivity extends MyBaseActivity<GTUploadPresenter>
        implements GTUploadContractRouter {

    @BindView(R.id.btn_page_sign_send_code)
    Button btnPageSignSendCode;
    @BindView(R.id.ll_gt_upload_info)
    LinearLayout llGTUploadInfo;
    @BindView(R.id.et_page_sign_merchant_phone)
    EditText etPageSignMerchantPhone;
    @BindView(R.id.iv_face_upload_shop_one)
    ImageView ivFaceUploadShopOne;
    @BindView(R.id.iv_face_upload_shop_two)
    ImageView ivFaceUploadShopTwo;
    @BindView(R.id.iv_face_upload_shop_three)
    ImageView ivFaceUploadShopThree;
    @BindView(R.id.iv_face_upload_info_one)
    ImageView ivFaceUploadInfoOne;
    @BindView(R.id.iv_face_upload_info_two)
    ImageView ivFaceUploadInfoTwo;
    @BindView(R.id.ll_face_upload_shop_root)
    LinearLayout llFaceUploadShopRoot;
    @BindView(R.id.ll_face_upload_info_root)
    LinearLayout llFaceUploadInfoRoot;
    @BindView(R.id.tv_face_upload_shop_two)
    TextView tvFaceUploadShopTwo;
    @BindView(R.id.iv_face_upload_payment_one)
    ImageView ivFaceUploadPaymentOne;
    @BindView(R.id.iv_face_upload_payment_two)
    ImageView ivFaceUploadPaymentTwo;
    @BindView(R.id.tv_face_upload_payment_two)
    TextView tvFaceUploadPaymentTwo;
    @BindView(R.id.iv_face_upload_payment_three)
    ImageView ivFaceUploadPaymentThree;
    @BindView(R.id.iv_face_upload_payment_four)
    ImageView ivFaceUploadPaymentFour;
    @BindView(R.id.ll_face_upload_payment_two_root)
    LinearLayout llFaceUploadPaymentTwoRoot;
    @BindView(R.id.ll_face_upload_payment_line_two_root)
    LinearLayout llFaceUploadPaymentLineTwoRoot;
    @BindView(R.id.tv_gt_upload_commit)
    TextView tvGtUploadCommit;
    @BindView(R.id.rl_page_sign_merchant_code)
    RelativeLayout rlPageSignMerchantCode;
    @BindView(R.id.tv_page_sign_merchant_sn)
    TextView tvPageSignMerchantSn;

    /**
     * Bottom sheet with camera, gallery and cancel options. It is built in initDialogs, so it is
     * null if initData returned early.
     */
    private DialogPlus photoDialog;
    private File cameraFile;

    /**
     * -1 when the intent carries no id. It is passed with every presenter request.
     */
    private int merchantId;

    /**
     * Read from the intent, default 0. It decides which picture groups fillMerchantImages shows,
     * which images the commit requires, and whether the three-step or four-step label is used.
     */
    private int choiceType;

    /**
     * Both flags are set only in fillMerchantImages, from settleType == 1 and isSelfSettle == 1,
     * and stay false until it runs. The commit checks read them.
     */
    private boolean isAuthSettle;
    private boolean isSelfSettle;
    /**
     * Shared state for the screen. It is null until passed in or fetched, upload results are
     * written into it, and the commit checks and the back event read it.
     */
    private GTMerchantRecordDetailBean merchantRecord;

    private DialogPlus confirmDialog;
    private DialogPlus qrDialog;
    /**
     * Set by onSignSuccess and showAgreementSuccess respectively. Either one being true lets the
     * commit reach the confirm dialog.
     */
    private boolean isAgreementSigned;
    private boolean isCodeSent;
    /**
     * -1 means no slot is waiting for a picture. A slot tap sets it, and showUploadResult resets
     * it for the types it handles.
     */
    private int pendingImageType = -1;
    /**
     * -1 when absent from the intent. It is sent with each presenter call and handed to the record
     * list after submission.
     */
    private int productId = -1;
    private String productName;
    @BindView(R.id.iv_gt_upload_title)
    ImageView ivGTUploadTitle;

    @SuppressLint("WrongConstant")
    private void initDialogs() {
        /*
         * 照片选择框
         */
        photoDialog = DialogPlus
                .newDialog(this).setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onPhotoPopClick)
                .create();

        /*
         * 电子协议提示框
         */
        confirmDialog = DialogPlus
                .newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_confirm_gt_tip))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onConfirmDialogClick)
                .create();

        /*
         * 无短信提示框
         */
        qrDialog = DialogPlus
                .newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_gt_qr))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(GTUploadActivity::onQrDialogClick)
                .create();
    }

    @SuppressLint("SetTextI18n")
    private void fillMerchantImages() {
        /*
         * 门头照片
         */
        loadImage(ivFaceUploadShopOne, merchantRecord.getPlaceImg7(), R.mipmap.btn_place);
        loadImage(ivFaceUploadShopTwo, merchantRecord.getDoorImg6(), R.mipmap.btn_place);
        loadImage(ivFaceUploadShopThree, merchantRecord.getCheckOutImg8(), R.mipmap.btn_place);
        /*
         * 商家信息图片
         * */
        loadImage(ivFaceUploadInfoOne, merchantRecord.getLicenseImg1(), R.mipmap.btn_businesslicense);
        /*
         * 结算信息银行卡图片
         * */
        loadImage(ivFaceUploadPaymentOne, merchantRecord.getSettleCardImg11(), R.mipmap.btn_creditcard);

        /*
         * 结算信息非法人开户时图片
         * */
        if (merchantRecord.getSettleType() == 1 && merchantRecord.getIsSelfSettle() == 0) {
            // Uses the same test that onViewClicked uses to pick the upload type for this slot:
            // settleType 1 with isSelfSettle 0 means type 16, anything else means type 12.
            loadImage(ivFaceUploadPaymentTwo, merchantRecord.getAuthSettleImg16(), R.mipmap.btn_authorization);
        } else {
            loadImage(ivFaceUploadPaymentTwo, merchantRecord.getLicenseActImg12(), R.mipmap.btn_account_opening_permit);
        }
        loadImage(ivFaceUploadPaymentThree, merchantRecord.getSettleIdCardFront9(), R.mipmap.btn_card_front);
        loadImage(ivFaceUploadPaymentFour, merchantRecord.getSettleIdCardBack10(), R.mipmap.btn_card_back);
        etPageSignMerchantPhone.setText(merchantRecord.getMobile());
        // Because the flags are computed here, the commit checks for choiceType 1 and 3 depend on
        // this method having run first.
        isAuthSettle = merchantRecord.getSettleType() == 1;
        isSelfSettle = merchantRecord.getIsSelfSettle() == 1;
        /*
         * 按进件类型显示需要上传的图片区域
         * */
        switch (choiceType) {
            // Only the shop group is made visible here. Any choiceType other than 0, 1 or 3
            // (including 5) changes no visibility, so the layout defaults remain.
            case 0:
                llFaceUploadShopRoot.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 3:
                llFaceUploadShopRoot.setVisibility(View.VISIBLE);
                llFaceUploadInfoRoot.setVisibility(View.VISIBLE);
                /*
                 * 结算信息非法人开户时使用
                 * */
                if (isAuthSettle) {
                    // Settlement by someone other than the merchant: the authorization slot and
                    // the ID card front/back line are shown, matching the three images the commit
                    // then requires.
                    if (!isSelfSettle) {
                        llFaceUploadPaymentTwoRoot.setVisibility(View.VISIBLE);
                        llFaceUploadPaymentLineTwoRoot.setVisibility(View.VISIBLE);
                        loadImage(ivFaceUploadPaymentTwo, merchantRecord.getAuthSettleImg16(), R.mipmap.btn_authorization);
                        tvFaceUploadPaymentTwo.setText("\u975e\u6cd5\u4eba\u7ed3\u7b97\u6388\u6743\u4e66");
                        loadImage(ivFaceUploadPaymentThree, merchantRecord.getSettleIdCardFront9(), R.mipmap.btn_card_front);
                        loadImage(ivFaceUploadPaymentFour, merchantRecord.getSettleIdCardBack10(), R.mipmap.btn_card_back);
                    }
                } else {
                    /*
                     * 其他结算类型展示开户许可证
                     * */
                    llFaceUploadPaymentTwoRoot.setVisibility(View.VISIBLE);
                    loadImage(ivFaceUploadPaymentTwo, merchantRecord.getLicenseActImg12(), R.mipmap.btn_account_opening_permit);
                    tvFaceUploadPaymentTwo.setText("\u5f00\u6237\u8bb8\u53ef\u8bc1");
                }
                break;
        }
        // With no serial number, the presenter is asked for one. showSerialNumber later displays
        // it and stores it back into the record.
        if (TextUtils.isEmpty(merchantRecord.getSn())) {
            mPresenter.fetchSerialNumber(merchantId, productId);
        } else {
            tvPageSignMerchantSn.setVisibility(View.VISIBLE);
            tvPageSignMerchantSn.setText("\u5546\u6237\u8bc6\u522b\u53f7\uff1a" + merchantRecord.getSn());
        }
    }

    /**
     * The camera option does not dismiss the dialog itself, because PermissionCallback dismisses
     * it after either outcome. The gallery option dismisses right after launching the picker.
     */
    private void onPhotoPopClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.take_photo_tv) {
            /*
             * 调起照相
             */
            PermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback(new PermissionCallback(this,dialog))
                    .request();
        } else if (id == R.id.select_photo_tv) {
            /*
             * 相册中选择图片
             */
            openGallery();
            dialog.dismiss();
        } else if (id == R.id.pop_select_cancel_tv) {
            dialog.dismiss();
        }
    }

    private void onConfirmDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.no) {
            dialog.dismiss();
        } else if (id == R.id.yes) {
            // Uses the record's merchant id, which initData replaces with the intent's id when it
            // is -1. Success is reported through showSignConfirmed.
            mPresenter.confirmSignature(merchantRecord.getMerchantId(), productId);
            dialog.dismiss();
        }
    }

    /**
     * Static because it touches only the dialog passed in. Only the close icon has an effect.
     */
    private static void onQrDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dialog.dismiss();
        }
    }

    /**
     * Sizes the shop and payment slots to two per row. Width = (screen − 50dp) / 2, height = 17/27
     * of width. For example, on a 1080 px screen at density 3: (1080 − 150) / 2 = 465 wide and
     * (int)(0.6296 × 465) = 292 high. One LayoutParams object is shared by all seven views.
     */
    private void adjustImageSize() {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivFaceUploadShopOne.getLayoutParams();
        int w = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(50.0f)) / 2;
        linearParams.width = w;
        linearParams.height = (int) (17 * 1.0f / 27 * w);
        ivFaceUploadShopOne.setLayoutParams(linearParams);
        ivFaceUploadShopTwo.setLayoutParams(linearParams);
        ivFaceUploadShopThree.setLayoutParams(linearParams);
        ivFaceUploadPaymentOne.setLayoutParams(linearParams);
        ivFaceUploadPaymentTwo.setLayoutParams(linearParams);
        ivFaceUploadPaymentThree.setLayoutParams(linearParams);
        ivFaceUploadPaymentFour.setLayoutParams(linearParams);
    }

    /**
     * Strips newlines and spaces from the phone field while it has focus. The setText call fires
     * afterTextChanged again, but that pass finds nothing to strip, so it stops. The cursor is
     * then placed at the end.
     */
    private void setupPhoneInputWatcher() {
        etPageSignMerchantPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check means text set from code while the field is unfocused is left as
                // is.
                if (GTUploadActivity.this.etPageSignMerchantPhone != null && etPageSignMerchantPhone.hasFocus()) {
                    if (s.toString().contains("\n") || s.toString().contains(" ")) {
                        String str = s.toString().replace("\n", "").replace(" ", "");
                        etPageSignMerchantPhone.setText(str);
                        etPageSignMerchantPhone.setSelection(str.length());
                    }
                }
            }
        });
    }

    /**
     * An empty or null URL shows the given placeholder drawable instead of loading anything.
     */
    private void loadImage(ImageView imageView, String imageUrl, @DrawableRes int defaultImageId) {
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(defaultImageId);
        } else {
            CommonFormatUtils.bindView(imageView, imageUrl);
        }
    }

    /**
     * Returns true as soon as any argument is null or empty, and false for zero arguments. For
     * example, imgNoPass("a", "") gives true.
     */
    public static boolean imgNoPass(@NonNull String... images) {
        for (String image : images) {
            if (TextUtils.isEmpty(image)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showImage(String path) {
        // A path arriving when no slot is pending, such as after an upload result has reset the
        // type, is not uploaded.
        if (pendingImageType == -1) {
            return;
        }
        mPresenter.uploadImage(merchantId, pendingImageType, path, productId);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        //导入沉浸式
        StatusBarUtil.setLightMode(this);
        // Runs before the extras are read, so the slot sizes are set even if the screen closes
        // below.
        adjustImageSize();
        // -1 means no merchant id was passed. Initialization then stops after the title setup and
        // the screen closes, so dialogs and the watcher are never created.
        merchantId = getIntent().getIntExtra("merchantId", -1);
        choiceType = getIntent().getIntExtra("choiceType", 0);
        merchantRecord = (GTMerchantRecordDetailBean) getIntent().getSerializableExtra("merchantRecordDetailBean");
        productId = getIntent().getIntExtra("productId", -1);
        setTitle(getIntent().getStringExtra("titleName"));
        productName = getIntent().getStringExtra("productName");

        // choiceType 0 or 5 gets the three-step commit label and title image, and every other
        // value gets the four-step ones. Only choiceType 0 relabels the second shop slot.
        if (choiceType == 0 || choiceType == 5) {
            /*
             * 与门店合照
             * */
            if (choiceType == 0) {
                tvFaceUploadShopTwo.setText("\u4e0e\u95e8\u5e97\u5408\u7167");
            }
            tvGtUploadCommit.setText("\u63d0\u4ea4\uff083 / 3\uff09");
            ivGTUploadTitle.setImageResource(R.mipmap.img_3step_three);
        } else {
            tvGtUploadCommit.setText("\u63d0\u4ea4\uff084 / 4\uff09");
            ivGTUploadTitle.setImageResource(R.mipmap.img_4step_four);
        }
        if (merchantId == -1) {
            showMessage("\u6ca1\u6709\u5546\u6237id");
            closePage();
            return;
        }
        // Without a passed record the screen stays mostly empty until showMerchantRecord arrives.
        // A passed record whose merchantId is -1 takes the intent's id so confirmSignature has
        // one.
        if (merchantRecord == null) {
            mPresenter.fetchMerchantRecord(merchantId, productId);
        } else {
            if (merchantRecord.getMerchantId() == -1) {
                merchantRecord.setMerchantId(merchantId);
            }
            fillMerchantImages();
        }
        setupPhoneInputWatcher();
        initDialogs();
        // Asked on every open, so an agreement already signed can unlock the commit without
        // resending.
        mPresenter.checkSignStatus(merchantId, productId);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_gtupload;
    }

    /**
     * 调起相机拍照
     */
    public void openScanner() {
        // Request code 100 is matched in onActivityResult, which reads the scanned image path from
        // the result extras.
        CaptureActivity.startAction(this, CardType.TYPE_NORMAL_NO_IDENTIFY, MiniAppManager.getMiniAppDir(this), 100);
    }


    /**
     * 打开图库
     */

    public void openGallery() {
        // Request code 101 is matched in onActivityResult, which resolves the returned URI through
        // BitmapUtils.getResultUri.
        BitmapUtils.openAlbum(this, 101);
    }

    @Override
    public void showAgreementSuccess() {
        // Disables the send button and dims it to half opacity so the agreement is not sent twice,
        // and marks it sent for the commit check.
        isCodeSent = true;
        btnPageSignSendCode.setAlpha(0.5f);
        btnPageSignSendCode.setEnabled(false);
    }

    /**
     * 拍照和相册选图回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned URI whose path contains "video" is rejected before either request code is
        // handled.
        if (data != null && data.getData() != null && data.getData().getPath() != null) {
            if (data.getData().getPath().contains("video")) {
                showMessage("\u4e0d\u652f\u6301\u89c6\u9891\u6587\u4ef6");
                return;
            }
        }
        Uri uri = null;
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // A null result means the camera wrote to cameraFile. Otherwise the scanner
                    // result carries the file path in the "imagePath" extra.
                    if (data == null) {//拍照
                        uri = Uri.fromFile(cameraFile);
                    } else {//扫描
                        String path = data.getExtras().getString("imagePath");
                        uri = Uri.fromFile(new File(path));
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    uri = BitmapUtils.getResultUri(data);
                }
                break;
        }

        // A cancelled result or an unknown request code leaves uri null, so nothing is loaded.
        if (uri == null) {
            return;
        }

        //获取选中图片的路径
        String cropImagePath = FileUtils2.getPathFromUri(getApplicationContext(), uri);
        // The URI is turned into a file path first, and the presenter handles the image from
        // there.
        mPresenter.loadAndShowImage(cropImagePath, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the current record, including any uploads made here, under the tag
        // "gt_upload_back" after leaving. The record may be null if it never loaded.
        EventBus.getDefault().post(merchantRecord, "gt_upload_back");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover the early return in initData, where the dialogs are never built.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        if (qrDialog != null && qrDialog.isShowing()) {
            qrDialog.dismiss();
        }
    }

    @OnClick({
            R.id.iv_face_upload_shop_one,
            R.id.iv_face_upload_shop_two,
            R.id.iv_face_upload_shop_three,
            R.id.iv_face_upload_info_one,
            R.id.iv_face_upload_info_two,
            R.id.iv_face_upload_payment_one,
            R.id.iv_face_upload_payment_two,
            R.id.iv_face_upload_payment_three,
            R.id.iv_face_upload_payment_four,
            R.id.tv_not_received,
            R.id.btn_page_sign_send_code,
            R.id.tv_gt_upload_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Without a loaded record the picture slots (whose upload result is written into it) and
        // the commit are ignored; the agreement buttons need only the merchant id.
        if (merchantRecord == null && id != R.id.tv_not_received && id != R.id.btn_page_sign_send_code) {
            return;
        }
        if (id == R.id.iv_face_upload_shop_one) {
            // Each slot's type number matches the suffix of the record field that showUploadResult
            // fills. For example, shop one → 7 → setPlaceImg7.
            pendingImageType = 7;
            photoDialog.show();
        } else if (id == R.id.iv_face_upload_shop_two) {
            pendingImageType = 6;
            photoDialog.show();
        } else if (id == R.id.iv_face_upload_shop_three) {
            pendingImageType = 8;
            photoDialog.show();
        } else if (id == R.id.iv_face_upload_info_one) {
            pendingImageType = 1;
            photoDialog.show();
        } else if (id == R.id.iv_face_upload_info_two) {
            pendingImageType = 2;
            photoDialog.show();
        } else if (id == R.id.iv_face_upload_payment_one) {
            pendingImageType = 11;
            photoDialog.show();
        } else if (id == R.id.iv_face_upload_payment_two) {
            // Same condition as in fillMerchantImages, so the uploaded picture lands in the field
            // the slot is currently showing.
            if (merchantRecord.getSettleType() == 1 && merchantRecord.getIsSelfSettle() == 0) {
                pendingImageType = 16;
            } else {
                pendingImageType = 12;
            }
            photoDialog.show();
        } else if (id == R.id.iv_face_upload_payment_three) {
            pendingImageType = 9;
            photoDialog.show();
        } else if (id == R.id.iv_face_upload_payment_four) {
            pendingImageType = 10;
            photoDialog.show();
        } else if (id == R.id.tv_not_received) {
            qrDialog.show();
        } else if (id == R.id.btn_page_sign_send_code) {
            mPresenter.sendElectronicAgreement(merchantId, productId);
        } else if (id == R.id.tv_gt_upload_commit) {
            // Example: choiceType 1, settleType 1, isSelfSettle 0, every image present except
            // SettleIdCardBack10 → isNoPass becomes true and the missing-info message is shown. A
            // choiceType outside 0, 1, 3 and 5 requires no images.
            boolean isNoPass = false;
            switch (choiceType) {
                case 0:
                    isNoPass = imgNoPass(merchantRecord.getPlaceImg7(), merchantRecord.getDoorImg6(), merchantRecord.getCheckOutImg8());
                    if (imgNoPass(merchantRecord.getSettleCardImg11())) {
                        isNoPass = true;
                    }
                    break;
                case 1:
                case 3:
                    isNoPass = imgNoPass(merchantRecord.getPlaceImg7(), merchantRecord.getDoorImg6(), merchantRecord.getCheckOutImg8());
                    if (imgNoPass(merchantRecord.getLicenseImg1())) {
                        isNoPass = true;
                    }
                    if (imgNoPass(merchantRecord.getSettleCardImg11())) {
                        isNoPass = true;
                    }
                    if (isAuthSettle) {
                        if (!isSelfSettle) {
                            if (imgNoPass(merchantRecord.getAuthSettleImg16(), merchantRecord.getSettleIdCardFront9(), merchantRecord.getSettleIdCardBack10())) {
                                isNoPass = true;
                            }
                        }
                    } else {
                        if (imgNoPass(merchantRecord.getLicenseActImg12())) {
                            isNoPass = true;
                        }
                    }
                    break;
                case 5:
                    if (imgNoPass(merchantRecord.getSettleCardImg11())) {
                        isNoPass = true;
                    }
                    break;
            }
            if (isNoPass) {
                showMessage("\u60a8\u8fd8\u6709\u4fe1\u606f\u672a\u4e0a\u4f20");
                return;
            }
            // Either a signed agreement or a sent one is enough to continue to the confirm dialog.
            if (!isAgreementSigned && !isCodeSent) {
                showMessage("\u8bf7\u5148\u53d1\u9001\u7535\u5b50\u534f\u8bae");
                return;
            }
            confirmDialog.show();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showSerialNumber(String sn) {
        // An empty or null serial number changes nothing. Otherwise it is shown and written into
        // the record.
        if (!TextUtils.isEmpty(sn)) {
            tvPageSignMerchantSn.setVisibility(View.VISIBLE);
            tvPageSignMerchantSn.setText("\u5546\u6237\u8bc6\u522b\u53f7\uff1a" + sn);
            merchantRecord.setSn(sn);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects this activity's
        // dependencies.
        GTUploadActivityComponentImpl
                .builder()
        .appComponent(appComponent)
                .module(new GTUploadModule(this))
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
        // Shows the message through both the toast utility and the base class's toast method.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showUploadResult(String url, int type) {
        // The type selects which record setter and which view receive the URL. Types 16 and 12
        // both update the second payment slot. A type not listed leaves pendingImageType
        // unchanged.
        switch (type) {
            case 1:
                merchantRecord.setLicenseImg1(url);
                CommonFormatUtils.bindView(ivFaceUploadInfoOne, url);
                pendingImageType = -1;
                break;
            case 2:
                merchantRecord.setTaxInfoImg2(url);
                CommonFormatUtils.bindView(ivFaceUploadInfoTwo, url);
                pendingImageType = -1;
                break;
            case 16:
                merchantRecord.setAuthSettleImg16(url);
                CommonFormatUtils.bindView(ivFaceUploadPaymentTwo, url);
                pendingImageType = -1;
                break;
            case 12:
                merchantRecord.setLicenseActImg12(url);
                CommonFormatUtils.bindView(ivFaceUploadPaymentTwo, url);
                pendingImageType = -1;
                break;
            case 11:
                merchantRecord.setSettleCardImg11(url);
                CommonFormatUtils.bindView(ivFaceUploadPaymentOne, url);
                pendingImageType = -1;
                break;
            case 10:
                merchantRecord.setSettleIdCardBack10(url);
                CommonFormatUtils.bindView(ivFaceUploadPaymentFour, url);
                pendingImageType = -1;
                break;
            case 9:
                merchantRecord.setSettleIdCardFront9(url);
                CommonFormatUtils.bindView(ivFaceUploadPaymentThree, url);
                pendingImageType = -1;
                break;
            case 8:
                merchantRecord.setCheckOutImg8(url);
                CommonFormatUtils.bindView(ivFaceUploadShopThree, url);
                pendingImageType = -1;
                break;
            case 7:
                merchantRecord.setPlaceImg7(url);
                CommonFormatUtils.bindView(ivFaceUploadShopOne, url);
                pendingImageType = -1;
                break;
            case 6:
                merchantRecord.setDoorImg6(url);
                CommonFormatUtils.bindView(ivFaceUploadShopTwo, url);
                pendingImageType = -1;
                break;
        }
    }

    @Override
    public void onSignSuccess() {
        isAgreementSigned = true;
        // Hides the information section once the agreement is signed, and marks it signed for the
        // commit check.
        llGTUploadInfo.setVisibility(View.GONE);
    }

    @Override
    public void showSignConfirmed() {
        showMessage("\u5546\u6237\u5165\u7f51\u7533\u8bf7\u63d0\u4ea4\u6210\u529f\uff0c\u8bf7\u7b49\u5f85\u5ba1\u6838\u7ed3\u679c");
        // Closes the earlier screens of the flow, then opens the record list with productId and
        // productName and closes this screen.
        ActivityUtils.finishActivity(GTAddMerchantActivity.class);
        ActivityUtils.finishActivity(MerchantRecordDetailActivity.class);
        ActivityUtils.finishActivity(MerchantRecordActivity.class);
        // 提交成功后跳转进件记录
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        ActivityNavigator.startCheckedWithExtras(MerchantRecordActivity.class, bundle);
        closePage();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showMerchantRecord(GTMerchantRecordDetailBean bean) {
        // The field is assigned even when bean is null; onViewClicked then ignores the picture
        // slots and the commit.
        this.merchantRecord = bean;
        if (bean == null) {
            showMessage("\u6570\u636e\u83b7\u53d6\u5931\u8d25");
            return;
        }
        fillMerchantImages();
    }
}
