/*
 * Lets the user attach the photos a merchant application needs, one slot per document, and then
 * submits the record. The slots that show, their labels and the images that are required all
 * depend on choiceType (0 to 7), plus two flags read from the record's account fields. Tapping a
 * slot sets pendingImageType from the slot's label text and opens a bottom popup. The camera
 * (through PhotoPermissionCallback) or the album returns a file to onActivityResult, which
 * compresses it and hands it to the presenter; showSignature then stores the returned reference in
 * merchantRecordDetail and shows it. The submit button checks that record for required images
 * before asking the presenter to submit, and showAgreementDetail then routes either to signing or
 * back to the record list.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.contract.AgreementView;

import app.di2.DaggerFaceUploadComponent;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.FileUtils2;
import app.util.MiniAppManager;

import butterknife.BindView;

import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.AgreementBean;
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.FaceUploadPresenter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.component.AppComponent;

import java.io.File;

import com.blankj.utilcode.util.ToastUtils;

import app.image.ImageCompressor;

/**
 * 添加商户的后一步
 */
public class FaceUploadActivity extends MyBaseActivity<FaceUploadPresenter> implements AgreementView, View.OnClickListener {

    /**
     * Merchant record id from the intent. A value of -1 means the extra was missing, and initData
     * then stops before any click is wired.
     */
    private int businessId;
    /**
     * True when the record's account type is 2. It chooses between the bank-card layout and the
     * opening-licence-only layout in refreshImageViews and in the submit check. refreshImageViews
     * recomputes it every time it runs.
     */
    private boolean isCorporateAccount;
    //结算人是否为法人
    private boolean hasAccountOpeningFlag;
    /**
     * Merchant kind code from the intent, default 0. Codes 0/3, 1/4/7, 2/5 and 6 each share a slot
     * layout, while the fallback titles pair 6 with 7. Nearly every switch in this class branches
     * on it.
     */
    private int choiceType;
    private int productId;
    private String productName;
    private String typeName;
    /**
     * Upload code of the slot last tapped: 1, 4 to 10, or 12 to 14. A value of -1 means no slot is
     * chosen, which keeps the popup closed in onClick and skips the compressed upload in
     * onActivityResult.
     */
    private int pendingImageType = -1;
    /**
     * Photo-source popup. It is built once in showPhotoPopup and shown by onClick.
     */
    private DialogPlus photoPopup;
    /**
     * Camera output file used when a camera result comes back with no Intent.
     */
    private File cameraImageFile;
    /**
     * Record being filled. initData replaces this default with the intent extra, which may be
     * null, and showFaceRecord replaces it again with a fetched record.
     */
    private FaceMerchantRecordDetailBean merchantRecordDetail = new FaceMerchantRecordDetailBean();

    @BindView(R.id.btn_face_agreement)
    Button btnFaceAgreement;
    @BindView(R.id.iv_face_upload_shop_one)
    ImageView ivFaceUploadShopOne;
    @BindView(R.id.iv_face_upload_shop_two)
    ImageView ivFaceUploadShopTwo;
    @BindView(R.id.iv_face_upload_shop_three)
    ImageView ivFaceUploadShopThree;
    @BindView(R.id.iv_face_upload_payment_one)
    ImageView ivFaceUploadPaymentOne;
    @BindView(R.id.iv_face_upload_payment_two)
    ImageView ivFaceUploadPaymentTwo;
    @BindView(R.id.iv_face_upload_payment_three)
    ImageView ivFaceUploadPaymentThree;
    @BindView(R.id.iv_face_upload_payment_four)
    ImageView ivFaceUploadPaymentFour;
    @BindView(R.id.iv_face_upload_payment_five)
    ImageView ivFaceUploadPaymentFive;
    @BindView(R.id.iv_face_upload_payment_six)
    ImageView ivFaceUploadPaymentSix;
    @BindView(R.id.iv_face_upload_payment_seven)
    ImageView ivFaceUploadPaymentSeven;
    @BindView(R.id.iv_face_upload_agreement)
    ImageView ivFaceUploadAgreement;
    @BindView(R.id.iv_face_upload_other)
    ImageView ivFaceUploadOther;
    @BindView(R.id.tv_face_upload_shop_one)
    TextView tvFaceUploadShopOne;
    @BindView(R.id.tv_face_upload_shop_two)
    TextView tvFaceUploadShopTwo;
    @BindView(R.id.tv_face_upload_shop_three)
    TextView tvFaceUploadShopThree;
    @BindView(R.id.tv_face_upload_payment_one)
    TextView tvFaceUploadPaymentOne;
    @BindView(R.id.tv_face_upload_payment_two)
    TextView tvFaceUploadPaymentTwo;
    @BindView(R.id.tv_face_upload_payment_three)
    TextView tvFaceUploadPaymentThree;
    @BindView(R.id.tv_face_upload_payment_four)
    TextView tvFaceUploadPaymentFour;
    @BindView(R.id.tv_face_upload_payment_five)
    TextView tvFaceUploadPaymentFive;
    @BindView(R.id.tv_face_upload_payment_six)
    TextView tvFaceUploadPaymentSix;
    @BindView(R.id.tv_face_upload_payment_seven)
    TextView tvFaceUploadPaymentSeven;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_face_upload_payment_root)
    LinearLayout llFaceUploadPaymentRoot;
    @BindView(R.id.ll_face_upload_agreement)
    LinearLayout llFaceUploadAgreement;
    @BindView(R.id.ll_face_upload_other)
    LinearLayout llFaceUploadOther;
    @BindView(R.id.ll_face_upload_shop_root)
    LinearLayout llFaceUploadShopRoot;
    @BindView(R.id.ll_face_upload_shop_one)
    LinearLayout llFaceUploadShopOne;
    @BindView(R.id.ll_face_upload_shop_two)
    LinearLayout llFaceUploadShopTwo;
    @BindView(R.id.ll_face_upload_shop_three)
    LinearLayout llFaceUploadShopThree;
    @BindView(R.id.ll_face_upload_payment_one_root)
    LinearLayout llFaceUploadPaymentOneRoot;
    @BindView(R.id.ll_face_upload_payment_two_root)
    LinearLayout llFaceUploadPaymentTwoRoot;
    @BindView(R.id.ll_face_upload_payment_three_root)
    LinearLayout llFaceUploadPaymentThreeRoot;
    @BindView(R.id.ll_face_upload_payment_four_root)
    LinearLayout llFaceUploadPaymentFourRoot;
    @BindView(R.id.ll_face_upload_payment_five_root)
    LinearLayout llFaceUploadPaymentFiveRoot;
    @BindView(R.id.ll_face_upload_payment_six_root)
    LinearLayout llFaceUploadPaymentSixRoot;
    @BindView(R.id.ll_face_upload_payment_line_one_root)
    LinearLayout llFaceUploadPaymentLineOneRoot;
    @BindView(R.id.ll_face_upload_payment_line_two_root)
    LinearLayout llFaceUploadPaymentLineTwoRoot;
    @BindView(R.id.ll_face_upload_payment_line_three_root)
    LinearLayout llFaceUploadPaymentLineThreeRoot;
    @BindView(R.id.ll_face_upload_payment_line_four_root)
    LinearLayout llFaceUploadPaymentLineFourRoot;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    /**
     * 判断数组里的图片是否不能通过,如果有一张为空则不能通过
     */
    public static boolean imgNoPass(@NonNull String... images) {
        // Null and empty strings both fail through TextUtils.isEmpty. The first empty value
        // returns at once. With no arguments the loop never runs and the result is false; for
        // example, imgNoPass("a", "") is true and imgNoPass("a", "b") is false.
        for (String image : images) {
            //有为空则为否
            if (TextUtils.isEmpty(image)) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("WrongConstant")
    private void showPhotoPopup() {

        // Built once and not shown here: onClick calls show() after a slot is chosen, and each
        // popup branch dismisses it itself. Clicks on the content rows go to onPopupItemClick.
        photoPopup = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.pop_select_photo_view))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, v) -> onPopupItemClick(dialog, v))
                .create();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects the presenter
        // used by every fetch, upload and submit call.
        DaggerFaceUploadComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showAgreement() {
        // Maps choiceType to the type extra passed to the detail screen: 0 and 3 give 0, 1 and 4
        // give 1, 2 and 5 give 4, and 6 and 7 give 3.
        int type = 0;
        switch (choiceType) {
            case 0:
                //小微商户
                type = 0;
                break;
            case 1:
                //企业商户
                type = 1;
                break;
            case 2:
                //事业单位
                type = 4;
                break;
            case 3:
                //大微商户
                type = 0;
                break;
            case 4:
                //企业商户
                type = 1;
                break;
            case 5:
                //事业单位
                type = 4;
                break;
            case 6:
                //个体工商户
                type = 3;
                break;
            case 7:
                //个体商户
                type = 3;
                break;
            default:
                // Any other code folds down by three, so 9 becomes 6, while 2 and -1 stay as they
                // are.
                type = choiceType < 3 ? choiceType : choiceType - 3;
                break;

        }

        // Both branches close the add, detail and list screens by class, then open the detail
        // screen for businessId with the mapped type and finish this screen. As a result, no
        // earlier copy of those screens stays underneath the new detail screen.
        switch (choiceType) {
            case 0:
            case 3:
            case 6:
                ActivityUtils.finishActivity(FaceAddMerchantActivity.class);
                ActivityUtils.finishActivity(FaceAndMindMerchantRecordDetailActivity.class);
                ActivityUtils.finishActivity(FaceAndMindMerchantRecordListActivity.class);
                Bundle argsDa = new Bundle();
                argsDa.putInt("productId", productId);
                argsDa.putInt("id", businessId); //商户recordId
                argsDa.putInt("type", type);
                argsDa.putString("productName", productName);
                ActivityNavigator.startWithExtras(FaceAndMindMerchantRecordDetailActivity.class, argsDa);
                killMyself();
                break;
            case 1:
            case 2:
            case 5:
            case 7:
            default:
                ActivityUtils.finishActivity(FaceAddMerchantActivity.class);
                ActivityUtils.finishActivity(FaceAndMindMerchantRecordDetailActivity.class);
                ActivityUtils.finishActivity(FaceAndMindMerchantRecordListActivity.class);

                Bundle argsTwo = new Bundle();
                argsTwo.putInt("productId", productId);
                argsTwo.putInt("id", businessId); //商户recordId
                argsTwo.putInt("type", type);
                argsTwo.putString("productName", productName);
                ActivityNavigator.startWithExtras(FaceAndMindMerchantRecordDetailActivity.class, argsTwo);
                killMyself();
                break;
        }

    }

    @Override
    public void showAgreementDetail(AgreementBean agreementBean) {
        // Codes 3 to 6, and any code above 7, may go on to signing. Codes 0, 1, 2 and 7, and
        // negative codes, always end at the record list.
        if (choiceType >= 3 && choiceType != 7) {
            // A null agreement, or an isSignElecContract value other than 0, skips signing. The
            // chain of merchant screens is closed by class, this one included, and the list is
            // reopened for productId and productName.
            if (agreementBean == null || merchantRecordDetail.getIsSignElecContract() != 0) {
                showMessage("商户信息提交成功，请耐心等待审核");
                ActivityUtils.finishActivity(FaceUploadActivity.class);
                ActivityUtils.finishActivity(FaceAddMerchantActivity.class);
                ActivityUtils.finishActivity(FaceAndMindMerchantRecordDetailActivity.class);
                ActivityUtils.finishActivity(FaceAndMindMerchantRecordListActivity.class);
                Bundle argsTwo = new Bundle();
                argsTwo.putInt("productId", productId);
                argsTwo.putString("productName", productName);
                ActivityNavigator.startWithExtras(FaceAndMindMerchantRecordListActivity.class, argsTwo);
                killMyself();
            } else {
                // Otherwise the signing screen receives the agreement together with the merchant
                // id, code, names and product id. This screen is not finished and stays beneath
                // it.
                Bundle args = new Bundle();
                //去签约界面
                args.putSerializable("agreementBean", agreementBean);
                args.putInt("businessId", businessId);
                args.putInt("type", choiceType);
                args.putString("productName", productName);
                args.putString("typeName", typeName);
                args.putInt("productId", productId);
                ActivityNavigator.startWithExtras(FaceAgreementActivity.class, args);
            }
        } else {
            // Same exit as the no-signing path above, except that FaceUploadActivity is not
            // finished by class; killMyself closes this instance instead.
            showMessage("商户信息提交成功，请耐心等待审核");
            ActivityUtils.finishActivity(FaceAddMerchantActivity.class);
            ActivityUtils.finishActivity(FaceAndMindMerchantRecordDetailActivity.class);
            ActivityUtils.finishActivity(FaceAndMindMerchantRecordListActivity.class);
            Bundle argsTwo = new Bundle();
            argsTwo.putInt("productId", productId);
            argsTwo.putString("productName", productName);
            ActivityNavigator.startWithExtras(FaceAndMindMerchantRecordListActivity.class, argsTwo);
            killMyself();
        }

    }

    @Override
    public void showSignature(String signature, int type, Bitmap bitmapAll) {
        // type is the upload code that onClick set. signature is the image reference returned for
        // that upload; it is written into the matching record field and bound to the slot that
        // refreshImageViews assigned to that document for the current choiceType.
        switch (type) {
            case 1:
                //商户的营业执照
                merchantRecordDetail.setLicensePic(signature);
                CommonFormatUtils.bindView(ivFaceUploadShopOne, signature);
                pendingImageType = -1;
                break;
            case 4:
                //商户的门面照
                merchantRecordDetail.setShopFront(signature);
                CommonFormatUtils.bindView(ivFaceUploadShopTwo, signature);
                pendingImageType = -1;
                break;
            case 5:
                //商户的门头照
                merchantRecordDetail.setShopDoorway(signature);
                CommonFormatUtils.bindView(ivFaceUploadShopThree, signature);
                pendingImageType = -1;
                break;
            // For the ID and proof codes, the target slot depends on choiceType and mirrors
            // refreshImageViews; for example, code 6 with choiceType 2 lands in payment slot five.
            // For codes 0 and 3 only the field is set, because those layouts have no such slot.
            case 6:
                //非法人身份证正面
                merchantRecordDetail.setPriIdCardPic0(signature);
                //小微和大微不用管
                switch (choiceType) {
                    case 0:
                    case 3:
                        break;
                    case 1:
                    case 4:
                        //企业商户 非开户许可证
                        CommonFormatUtils.bindView(ivFaceUploadPaymentThree, signature);
                        break;
                    case 2:
                    case 5:
                        //事业单位商户  非开户许可证
                        CommonFormatUtils.bindView(ivFaceUploadPaymentFive, signature);
                        break;
                    case 6:
                        CommonFormatUtils.bindView(ivFaceUploadPaymentThree, signature);
                        break;
                    case 7:
                        CommonFormatUtils.bindView(ivFaceUploadPaymentThree, signature);
                        break;
                    default:
                        break;
                }
                pendingImageType = -1;
                break;
            case 7:
                //非法人身份证背面
                merchantRecordDetail.setPriIdCardPic1(signature);
                switch (choiceType) {
                    case 0:
                    case 3:
                        break;
                    case 1:
                    case 4:
                        //企业商户 非开户许可证
                        CommonFormatUtils.bindView(ivFaceUploadPaymentFour, signature);
                        break;
                    case 2:
                    case 5:
                        //事业单位商户  非开户许可证
                        CommonFormatUtils.bindView(ivFaceUploadPaymentSix, signature);
                        break;
                    case 6:
                        CommonFormatUtils.bindView(ivFaceUploadPaymentFour, signature);
                        break;
                    case 7:
                        CommonFormatUtils.bindView(ivFaceUploadPaymentFour, signature);
                        break;
                    default:
                        break;
                }
                pendingImageType = -1;
                break;
            // The bank card goes to slot one for codes 0/3/6, slot two for 1/4/7 and slot three
            // for 2/5. This matches where refreshImageViews places it when the account type is 2.
            case 8:
                //结算银行卡
                merchantRecordDetail.setAcntBankCardPic(signature);
                switch (choiceType) {
                    case 0:
                    case 3:
                    case 6:
                        CommonFormatUtils.bindView(ivFaceUploadPaymentOne, signature);
                        break;
                    case 1:
                    case 4:
                    case 7:
                        CommonFormatUtils.bindView(ivFaceUploadPaymentTwo, signature);
                        break;
                    case 2:
                    case 5:
                        CommonFormatUtils.bindView(ivFaceUploadPaymentThree, signature);
                        break;
                    default:
                        break;
                }

                pendingImageType = -1;
                break;
            // The settlement proof goes to slot five for codes 1/4/7, slot seven for 2/5 and slot
            // two for 6, matching the non-legal-person layouts in refreshImageViews.
            case 9:
                //非法人的结算人证明
                merchantRecordDetail.setAcntNoSelfPic(signature);
                switch (choiceType) {
                    case 0:
                    case 3:
                        break;
                    case 1:
                    case 4:
                        //企业商户 非开户许可证
                        CommonFormatUtils.bindView(ivFaceUploadPaymentFive, signature);
                        break;
                    case 2:
                    case 5:
                        //事业单位商户  非开户许可证
                        CommonFormatUtils.bindView(ivFaceUploadPaymentSeven, signature);
                        break;
                    case 6:
                        //个体商户  非开户许可证
                        CommonFormatUtils.bindView(ivFaceUploadPaymentTwo, signature);
                        break;
                    case 7:
                        CommonFormatUtils.bindView(ivFaceUploadPaymentFive, signature);
                        break;
                    default:
                        break;
                }
                pendingImageType = -1;
                break;
            // Codes 10 and 12 always land in payment slots one and two, because every layout that
            // shows those documents puts them there.
            case 10:
                //开户许可证/对公账户
                merchantRecordDetail.setOpenLicensePic(signature);
                CommonFormatUtils.bindView(ivFaceUploadPaymentOne, signature);
                pendingImageType = -1;
                break;
            case 12:
                //事业单位证明函
                merchantRecordDetail.setEnterpriseProvePic(signature);
                CommonFormatUtils.bindView(ivFaceUploadPaymentTwo, signature);
                pendingImageType = -1;
                break;
            case 13:
                //商户标准协议照
                merchantRecordDetail.setAgreement(signature);
                CommonFormatUtils.bindView(ivFaceUploadAgreement, signature);
                break;
            case 14:
                //其他补充照
                merchantRecordDetail.setAddDataPic(signature);
                CommonFormatUtils.bindView(ivFaceUploadOther, signature);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showFaceRecord(FaceMerchantRecordDetailBean recordBean) {
        // Assigned before the null check; a failed fetch leaves an empty record, so the submit
        // check reports missing images.
        merchantRecordDetail = recordBean != null ? recordBean : new FaceMerchantRecordDetailBean();
        // On a null record a message is shown and the slots keep whatever initData left on screen.
        if (recordBean == null) {
            showMessage("数据获取失败");
            return;
        }
        // Recomputes both account flags from the fetched record and redraws every slot before the
        // toolbar title is rewritten with the record's own type name.
        refreshImageViews();
        ((TextView) findViewById(R.id.toolbar_title)).setText("新增" + recordBean.getTypeName() + "-上传附件");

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
        // Shows the message twice: once as a short ToastUtils toast and once through the base
        // class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // Sizes all image slots before any image is bound, so images loaded later use the computed
        // width and height.
        adjustImageViewSize();

        // Defaults are -1 for businessId and productId and 0 for choiceType. A missing record
        // extra leaves merchantRecordDetail null, which triggers the fetch below.
        businessId = getIntent().getIntExtra("businessId", -1);
        choiceType = getIntent().getIntExtra("choiceType", 0);
        productId = getIntent().getIntExtra("productId", -1);
        productName = getIntent().getStringExtra("productName");
        typeName = getIntent().getStringExtra("typeName");
        merchantRecordDetail = (FaceMerchantRecordDetailBean) getIntent().getSerializableExtra("faceMerchantRecordDetailBean");

        // Fallback title used when no typeName extra is given. Codes outside 0 to 7 give an empty
        // name, so the title holds only the fixed prefix and suffix.
        if (TextUtils.isEmpty(typeName)) {
            switch (choiceType) {
                case 0:
                case 3:
                    typeName = "小微商户";
                    break;
                case 1:
                case 4:
                    typeName = "企业商户";
                    break;
                case 2:
                case 5:
                    typeName = "事业单位";
                    break;
                case 6:
                case 7:
                    typeName = "个体商户";
                    break;
                default:
                    typeName = "";
                    break;

            }
        }
        setTitle("新增" + typeName + "-上传附件");

        // Without an id nothing is fetched, and this return also skips bindClickListeners and
        // showPhotoPopup, so neither the slots nor the submit button respond.
        if (businessId == -1) {
            showMessage("没有商户id");
            return;
        }
        // A record passed in through the intent is drawn directly. Otherwise the presenter is
        // asked for it, and showFaceRecord, the view callback for a fetched record, draws it or
        // substitutes an empty record.
        if (merchantRecordDetail == null) {
            //请求商户的详情
            mPresenter.getRecordDetail(businessId, choiceType, productId);
        } else {
            refreshImageViews();
        }

        bindClickListeners();
        showPhotoPopup();
    }

    /**
     * Expects merchantRecordDetail to be non-null. Both callers ensure this: initData checks
     * first, and showFaceRecord returns early on null.
     */
    private void refreshImageViews() {
        FaceMerchantRecordDetailBean detail = merchantRecordDetail;
        // The flags are derived here rather than in initData because the record may arrive later
        // through showFaceRecord, and both the layout branches and the submit check read them.
        isCorporateAccount = detail.getAcntType() == 2;
        hasAccountOpeningFlag = detail.getAcntArtifFlag() == 1;

        // The labels set here are also the keys that onClick reads to pick an upload code.
        // Changing a label's text therefore changes which code, or no code, that slot uploads.
        switch (choiceType) {
            // Codes 0 and 3 have no licence slot: only the bank card appears, in payment slot one,
            // and every further payment row is hidden.
            case 0:
            case 3:
                llFaceUploadShopOne.setVisibility(View.GONE);
                loadImage(ivFaceUploadShopTwo, detail.getShopFront(), R.mipmap.btn_place);
                loadImage(ivFaceUploadShopThree, detail.getShopDoorway(), R.mipmap.btn_place);
                loadImage(ivFaceUploadPaymentOne, detail.getAcntBankCardPic(), R.mipmap.btn_creditcard);
                tvFaceUploadPaymentOne.setText("结算卡正面照");
                llFaceUploadPaymentTwoRoot.setVisibility(View.GONE);
                llFaceUploadPaymentLineTwoRoot.setVisibility(View.GONE);
                llFaceUploadPaymentLineThreeRoot.setVisibility(View.GONE);
                llFaceUploadPaymentLineFourRoot.setVisibility(View.GONE);
                break;
            case 1:
            case 4:
            case 7:
                loadImage(ivFaceUploadShopOne, detail.getLicensePic(), R.mipmap.btn_businesslicense);
                loadImage(ivFaceUploadShopTwo, detail.getShopFront(), R.mipmap.btn_place);
                loadImage(ivFaceUploadShopThree, detail.getShopDoorway(), R.mipmap.btn_place);
                // With account type 2, the opening licence goes in slot one and the bank card in
                // slot two. When hasAccountOpeningFlag is false, slots three to five take the ID
                // front, the ID back and the settlement proof, and slot six is painted white as a
                // blank filler.
                if (isCorporateAccount) {
                    loadImage(ivFaceUploadPaymentOne, detail.getOpenLicensePic(), R.mipmap.btn_account_opening_permit);
                    tvFaceUploadPaymentOne.setText("开户许可证");
                    loadImage(ivFaceUploadPaymentTwo, detail.getAcntBankCardPic(), R.mipmap.btn_creditcard);
                    tvFaceUploadPaymentTwo.setText("结算卡正面照");
                    if (!hasAccountOpeningFlag) {
                        loadImage(ivFaceUploadPaymentThree, detail.getPriIdCardPic0(), R.mipmap.btn_card_front);
                        tvFaceUploadPaymentThree.setText("非法人身份证正面");
                        loadImage(ivFaceUploadPaymentFour, detail.getPriIdCardPic1(), R.mipmap.btn_card_back);
                        tvFaceUploadPaymentFour.setText("非法人身份证背面");
                        loadImage(ivFaceUploadPaymentFive, detail.getAcntNoSelfPic(), R.mipmap.btn_settlement_certificate);
                        tvFaceUploadPaymentFive.setText("非法人结算证明");
                        ivFaceUploadPaymentSix.setBackgroundColor(0xFFFFFFFF);
                        llFaceUploadPaymentSixRoot.setBackgroundColor(0xFFFFFFFF);
                    } else {
                        llFaceUploadPaymentLineTwoRoot.setVisibility(View.GONE);
                        llFaceUploadPaymentLineThreeRoot.setVisibility(View.GONE);
                    }
                } else {
                    // Other account types need only the opening licence, so payment slot two and
                    // the lower rows are hidden.
                    loadImage(ivFaceUploadPaymentOne, detail.getOpenLicensePic(), R.mipmap.btn_account_opening_permit);
                    tvFaceUploadPaymentOne.setText("开户许可证");
                    llFaceUploadPaymentTwoRoot.setVisibility(View.GONE);
                    llFaceUploadPaymentLineTwoRoot.setVisibility(View.GONE);
                    llFaceUploadPaymentLineThreeRoot.setVisibility(View.GONE);
                }
                llFaceUploadPaymentLineFourRoot.setVisibility(View.GONE);
                break;
            // Codes 2 and 5 always show the opening licence and the proof letter in slots one and
            // two. With account type 2 the bank card goes to slot three and slot four becomes a
            // white filler; the ID sides and the settlement proof fill slots five to seven unless
            // hasAccountOpeningFlag is set.
            case 2:
            case 5:
                loadImage(ivFaceUploadShopOne, detail.getLicensePic(), R.mipmap.btn_businesslicense);
                loadImage(ivFaceUploadShopTwo, detail.getShopFront(), R.mipmap.btn_place);
                loadImage(ivFaceUploadShopThree, detail.getShopDoorway(), R.mipmap.btn_place);
                loadImage(ivFaceUploadPaymentOne, detail.getOpenLicensePic(), R.mipmap.btn_account_opening_permit);
                tvFaceUploadPaymentOne.setText("开户许可证");
                loadImage(ivFaceUploadPaymentTwo, detail.getEnterpriseProvePic(), R.mipmap.btn_unit_proof);
                tvFaceUploadPaymentTwo.setText("事业单位证明函");
                if (isCorporateAccount) {
                    loadImage(ivFaceUploadPaymentThree, detail.getAcntBankCardPic(), R.mipmap.btn_creditcard);
                    tvFaceUploadPaymentThree.setText("结算卡正面照");
                    ivFaceUploadPaymentFour.setBackgroundColor(0xFFFFFFFF);
                    llFaceUploadPaymentFourRoot.setBackgroundColor(0xFFFFFFFF);
                    if (!hasAccountOpeningFlag) {
                        loadImage(ivFaceUploadPaymentFive, detail.getPriIdCardPic0(), R.mipmap.btn_card_front);
                        tvFaceUploadPaymentFive.setText("非法人身份证正面");
                        loadImage(ivFaceUploadPaymentSix, detail.getPriIdCardPic1(), R.mipmap.btn_card_back);
                        tvFaceUploadPaymentSix.setText("非法人身份证背面");
                        loadImage(ivFaceUploadPaymentSeven, detail.getAcntNoSelfPic(), R.mipmap.btn_settlement_certificate);
                        tvFaceUploadPaymentSeven.setText("非法人结算证明");
                    } else {
                        llFaceUploadPaymentLineThreeRoot.setVisibility(View.GONE);
                        llFaceUploadPaymentLineFourRoot.setVisibility(View.GONE);
                    }
                } else {
                    llFaceUploadPaymentLineTwoRoot.setVisibility(View.GONE);
                    llFaceUploadPaymentLineThreeRoot.setVisibility(View.GONE);
                    llFaceUploadPaymentLineFourRoot.setVisibility(View.GONE);
                }
                break;
            // Code 6 with account type 2 puts the bank card in slot one. When
            // hasAccountOpeningFlag is false, the settlement proof goes in slot two and the ID
            // sides in slots three and four; any other account type shows only the opening
            // licence.
            case 6:
                loadImage(ivFaceUploadShopOne, detail.getLicensePic(), R.mipmap.btn_businesslicense);
                loadImage(ivFaceUploadShopTwo, detail.getShopFront(), R.mipmap.btn_place);
                loadImage(ivFaceUploadShopThree, detail.getShopDoorway(), R.mipmap.btn_place);
                if (isCorporateAccount) {
                    loadImage(ivFaceUploadPaymentOne, detail.getAcntBankCardPic(), R.mipmap.btn_creditcard);
                    tvFaceUploadPaymentOne.setText("结算卡正面照");
                    if (!hasAccountOpeningFlag) {
                        loadImage(ivFaceUploadPaymentTwo, detail.getAcntNoSelfPic(), R.mipmap.btn_settlement_certificate);
                        tvFaceUploadPaymentTwo.setText("非法人结算证明");
                        loadImage(ivFaceUploadPaymentThree, detail.getPriIdCardPic0(), R.mipmap.btn_card_front);
                        tvFaceUploadPaymentThree.setText("非法人身份证正面");
                        loadImage(ivFaceUploadPaymentFour, detail.getPriIdCardPic1(), R.mipmap.btn_card_back);
                        tvFaceUploadPaymentFour.setText("非法人身份证背面");
                    } else {
                        llFaceUploadPaymentTwoRoot.setVisibility(View.GONE);
                        llFaceUploadPaymentLineTwoRoot.setVisibility(View.GONE);
                    }
                } else {
                    loadImage(ivFaceUploadPaymentOne, detail.getOpenLicensePic(), R.mipmap.btn_account_opening_permit);
                    tvFaceUploadPaymentOne.setText("开户许可证");
                    llFaceUploadPaymentTwoRoot.setVisibility(View.GONE);
                    llFaceUploadPaymentLineTwoRoot.setVisibility(View.GONE);
                }
                llFaceUploadPaymentLineThreeRoot.setVisibility(View.GONE);
                llFaceUploadPaymentLineFourRoot.setVisibility(View.GONE);
                break;
            // Unknown codes leave the XML layout as it is, and only the agreement and
            // supplementary slots below are filled.
            default:
                break;
        }

        // The agreement and supplementary slots are filled for every code, with a placeholder
        // image when their address is empty.
        loadImage(ivFaceUploadAgreement, detail.getAgreement(), R.mipmap.btn_standard_merchants);
        loadImage(ivFaceUploadOther, detail.getAddDataPic(), R.mipmap.btn_other);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_upload;
    }

    /**
     * Dispatches the popup rows. The camera row dismisses only once the permission result is in;
     * the album and cancel rows dismiss at once.
     */
    private void onPopupItemClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.take_photo_tv) {
            PermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback(new PhotoPermissionCallback(this, dialog))
                    .request();
        } else if (id == R.id.select_photo_tv) {
            openAlbum();
            dialog.dismiss();

        } else if (id == R.id.pop_select_cancel_tv) {
            dialog.dismiss();

        }
    }

    public void openCardCamera() {
        // Request code 100 is matched in onActivityResult, which reads the captured file path from
        // the imagePath extra.
        CaptureActivity.startAction(this, CardType.TYPE_NORMAL_NO_IDENTIFY, MiniAppManager.getMiniAppDir(this), 100);
    }

    public void openAlbum() {
        // Request code 101 is matched in onActivityResult, which resolves the picked image through
        // BitmapUtils.getResultUri.
        BitmapUtils.openAlbum(this, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result whose URI path contains "video" is rejected before the request code is even
        // looked at.
        if (data != null && data.getData() != null && data.getData().getPath() != null) {
            if (data.getData().getPath().contains("video")) {
                showMessage("不支持视频文件");
                return;
            }
        }

        Bitmap bitmap;
        String imageFilePath = null;
        Uri uri = null;

        // Only an OK result for code 100 or 101 yields a URI. Cancelled or unrelated results leave
        // it null, and the method ends without uploading.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        uri = Uri.fromFile(cameraImageFile);
                    } else {
                        Bundle bundle = data.getExtras();
                        imageFilePath = bundle.getString("imagePath");
                        uri = Uri.fromFile(new File(imageFilePath));
                    }
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    uri = BitmapUtils.getResultUri(data);
                }
                break;
            default:
                break;
        }

        if (uri == null) {
            return;
        }

        // Resolves the URI to a file path, and both branches below decode from that path.
        String roundPath = FileUtils2.getPathFromUri(getApplicationContext(), uri);
        // The agreement photo (code 13) is decoded at full size and uploaded without compression.
        if (pendingImageType == 13) {
            bitmap = BitmapFactory.decodeFile(roundPath);
            mPresenter.uploadImage(businessId, pendingImageType, bitmap, choiceType, productId);
        } else {
            File imageFile = new File(roundPath);
            // Files larger than 1 MiB (1,048,576 bytes) are recompressed at quality 50 and smaller
            // ones at 100; for example, a 2,500,000-byte photo gets 50 and an 800,000-byte photo
            // gets 100. Width and height are capped at 5000.
            int quality = 100;
            if (imageFile.length() > 1024 * 1024) {
                quality = 50;
            }
            File newFile = new ImageCompressor.Builder(this)
                    .setQuality(quality)
                    .setMaxWidth(5000F)
                    .setMaxHeight(5000F)
                    .build()
                    .compressToFile(new File(roundPath));

            Bitmap bitmapAll = BitmapFactory.decodeFile(newFile.getAbsolutePath());

            // The upload is sent only when a slot code is pending. The result comes back through
            // showSignature, the view callback that stores and shows the uploaded image.
            if (pendingImageType != -1) {
                mPresenter.uploadImage(businessId, pendingImageType, bitmapAll, choiceType, productId);
            }


        }
    }

    @Override
    public void onClick(View v) {
        // This listener is bound only to the LinearLayout slot rows, so the cast holds. The row's
        // label child decides the upload code.
        LinearLayout ll = (LinearLayout) v;
        for (int i = 0; i < ll.getChildCount(); i++) {
            View v2 = ll.getChildAt(i);
            // Compares the exact class, so only children inflated as AppCompatTextView are read.
            // If several labels in a row match, the last one wins.
            if (v2.getClass().equals(AppCompatTextView.class)) {
                String title = ((TextView) v2).getText().toString();
                // Label-to-code table. It must stay in step with the labels written by
                // refreshImageViews and the layout, and with the codes handled in showSignature.
                // Text that matches no case leaves pendingImageType at its previous value.
                switch (title) {
                    case "营业执照":
                        pendingImageType = 1;
                        break;
                    case "开户许可证":
                        pendingImageType = 10;
                        break;
                    case "店铺门脸照":
                        pendingImageType = 4;
                        break;
                    case "店铺门头照":
                        pendingImageType = 5;
                        break;
                    case "非法人身份证正面":
                        pendingImageType = 6;
                        break;
                    case "非法人身份证背面":
                        pendingImageType = 7;
                        break;
                    case "结算卡正面照":
                        pendingImageType = 8;
                        break;
                    case "非法人结算证明":
                        pendingImageType = 9;
                        break;
                    case "事业单位证明函":
                        pendingImageType = 12;
                        break;
                    case "其他补充照(选传)":
                        pendingImageType = 14;
                        break;
                    case "商户标准协议照":
                        pendingImageType = 13;
                        break;
                    default:
                        break;
                }
            }

        }
        // The popup opens only once some code is set. The code is -1 before the first match and
        // again after showSignature clears it.
        if (pendingImageType != -1) {
            photoPopup.show();
        }
    }

    private void adjustImageViewSize() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivFaceUploadShopOne.getLayoutParams();
        // Lays the slots out in two columns of width (screen width − 51dp) / 2, at a ratio of
        // about 680:1080. For example, a 1080 px screen at density 3 gives (1080 − 153) / 2 = 463
        // px wide and (int)(463 × 0.6296296) = 291 px tall.
        int itemWidth = (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(51.0F)) / 2;
        //调整比例是680:1080
        layoutParams.width = itemWidth;
        layoutParams.height = (int) (itemWidth * 0.6296296f);
        // All twelve image views receive this same LayoutParams instance, so they share a single
        // size object.
        ivFaceUploadShopOne.setLayoutParams(layoutParams);
        ivFaceUploadShopTwo.setLayoutParams(layoutParams);
        ivFaceUploadShopThree.setLayoutParams(layoutParams);
        ivFaceUploadPaymentOne.setLayoutParams(layoutParams);
        ivFaceUploadPaymentTwo.setLayoutParams(layoutParams);
        ivFaceUploadPaymentThree.setLayoutParams(layoutParams);
        ivFaceUploadPaymentFour.setLayoutParams(layoutParams);
        ivFaceUploadPaymentFive.setLayoutParams(layoutParams);
        ivFaceUploadPaymentSix.setLayoutParams(layoutParams);
        ivFaceUploadPaymentSeven.setLayoutParams(layoutParams);
        ivFaceUploadAgreement.setLayoutParams(layoutParams);
        ivFaceUploadOther.setLayoutParams(layoutParams);
    }

    private void bindClickListeners() {
        // Every slot row shares this activity as its listener, so onClick tells the rows apart
        // only by their label text.
        llFaceUploadShopOne.setOnClickListener(this);
        llFaceUploadShopTwo.setOnClickListener(this);
        llFaceUploadShopThree.setOnClickListener(this);
        llFaceUploadPaymentOneRoot.setOnClickListener(this);
        llFaceUploadPaymentTwoRoot.setOnClickListener(this);
        llFaceUploadPaymentThreeRoot.setOnClickListener(this);
        llFaceUploadPaymentFourRoot.setOnClickListener(this);
        llFaceUploadPaymentFiveRoot.setOnClickListener(this);
        llFaceUploadPaymentSixRoot.setOnClickListener(this);
        llFaceUploadPaymentLineFourRoot.setOnClickListener(this);
        llFaceUploadAgreement.setOnClickListener(this);
        llFaceUploadOther.setOnClickListener(this);

        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes 0, 1, 2 and 7 reopen the record list for productId before closing. Every
                // other code just closes this screen.
                if (choiceType < 3 || choiceType == 7) {
                    ActivityUtils.finishActivity(FaceAndMindMerchantRecordListActivity.class);
                    Bundle args = new Bundle();
                    args.putInt("productId", productId);
                    ActivityNavigator.startWithExtras(FaceAndMindMerchantRecordListActivity.class, args);
                }
                killMyself();
            }
        });

        btnFaceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断还有哪些图片没有上传
                boolean isNeedMerchantPicture = false;
                // isNeedMerchantPicture covers the document set required for the current code,
                // while isNeedStandardPhoto covers only the agreement photo.
                boolean isNeedStandardPhoto = false;
                // The required sets mirror refreshImageViews. For example, code 2 with account
                // type 1 needs only the licence, the front, the doorway, the opening licence and
                // the proof letter. With account type 2 and hasAccountOpeningFlag false, it also
                // needs the bank card, both ID sides and the settlement proof.
                switch (choiceType) {
                    case 0:
                    case 3:
                        if (imgNoPass(merchantRecordDetail.getShopFront(),
                                merchantRecordDetail.getShopDoorway(),
                                merchantRecordDetail.getAcntBankCardPic())) {
                            isNeedMerchantPicture = true;
                        }
                        break;
                    case 1:
                    case 4:
                    case 7:
                        // Checks stop at the first group with a missing image, since a single gap
                        // is enough to block submission.
                        if (imgNoPass(merchantRecordDetail.getLicensePic(),
                                merchantRecordDetail.getShopFront(),
                                merchantRecordDetail.getShopDoorway())) {
                            isNeedMerchantPicture = true;
                        } else {
                            if (isCorporateAccount) {
                                if (imgNoPass(merchantRecordDetail.getOpenLicensePic(),
                                        merchantRecordDetail.getAcntBankCardPic())) {
                                    isNeedMerchantPicture = true;
                                } else if (!hasAccountOpeningFlag) {
                                    if (imgNoPass(merchantRecordDetail.getPriIdCardPic0(),
                                            merchantRecordDetail.getPriIdCardPic1(),
                                            merchantRecordDetail.getAcntNoSelfPic())) {
                                        isNeedMerchantPicture = true;
                                    }
                                }
                            } else {
                                if (imgNoPass(merchantRecordDetail.getOpenLicensePic())) {
                                    isNeedMerchantPicture = true;
                                }
                            }
                        }
                        break;
                    case 2:
                    case 5:
                        if (imgNoPass(merchantRecordDetail.getLicensePic(),
                                merchantRecordDetail.getShopFront(),
                                merchantRecordDetail.getShopDoorway(),
                                merchantRecordDetail.getOpenLicensePic(),
                                merchantRecordDetail.getEnterpriseProvePic())) {
                            isNeedMerchantPicture = true;
                        } else {
                            if (isCorporateAccount) {
                                if (imgNoPass(merchantRecordDetail.getAcntBankCardPic())) {
                                    isNeedMerchantPicture = true;
                                } else if (!hasAccountOpeningFlag) {
                                    if (imgNoPass(merchantRecordDetail.getPriIdCardPic0(),
                                            merchantRecordDetail.getPriIdCardPic1(),
                                            merchantRecordDetail.getAcntNoSelfPic())) {
                                        isNeedMerchantPicture = true;
                                    }
                                }
                            }
                        }
                        break;
                    case 6:
                        if (imgNoPass(merchantRecordDetail.getLicensePic(),
                                merchantRecordDetail.getShopFront(),
                                merchantRecordDetail.getShopDoorway())) {
                            isNeedMerchantPicture = true;
                        } else {
                            if (isCorporateAccount) {
                                if (imgNoPass(merchantRecordDetail.getAcntBankCardPic())) {
                                    isNeedMerchantPicture = true;
                                } else if (!hasAccountOpeningFlag) {
                                    if (imgNoPass(merchantRecordDetail.getPriIdCardPic0(),
                                            merchantRecordDetail.getPriIdCardPic1(),
                                            merchantRecordDetail.getAcntNoSelfPic())) {
                                        isNeedMerchantPicture = true;
                                    }
                                }
                            } else {
                                if (imgNoPass(merchantRecordDetail.getOpenLicensePic())) {
                                    isNeedMerchantPicture = true;
                                }
                            }
                        }
                        break;
                    // Unknown codes need no document set, only the agreement photo checked below.
                    default:
                        break;
                }


                // The agreement photo is required for every code, while the supplementary photo
                // (code 14) is never checked.
                if (imgNoPass(merchantRecordDetail.getAgreement())) {
                    isNeedStandardPhoto = true;
                }


                // The presenter receives the whole record along with the code and product id. What
                // follows depends on the presenter's callbacks, such as showAgreementDetail.
                if (isNeedMerchantPicture || isNeedStandardPhoto) {
                    showMessage("您还有信息未上传");
                } else {
                    //图片全部上传成功，开始签约
                    mPresenter.submitFaceRecord(merchantRecordDetail, choiceType, productId);
                }
            }
        });
    }

    /**
     * 加载图片到ImageView，地址为空时显示默认图片
     * @param imageView 图片视图
     * @param imageUrl 图片地址
     * @param defaultResId 默认图片资源ID
     */
    private void loadImage(ImageView imageView, String imageUrl, @DrawableRes int defaultResId) {
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(defaultResId);
        } else {
            CommonFormatUtils.bindView(imageView, imageUrl);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
