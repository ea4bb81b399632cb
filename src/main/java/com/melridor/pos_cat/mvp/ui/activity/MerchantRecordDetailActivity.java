/*
 * Shows one merchant record in detail: identity, address, bank, license and photo fields, plus
 * machine serials or a rejection reason depending on the record's status. initData reads the
 * launch extras and asks the presenter for the record. The presenter hands it back through
 * showMerchantRecord, which stores it and calls fillDetailInfo to fill the views. The stored
 * record, status, type and merchantId are shared by the click handlers: tapping a photo opens it
 * in an ImageWatcher preview loaded through Glide, and the continue button routes either to
 * machine binding or to a merchant editing screen. A new launch intent and an event tagged
 * bind_machine_choice both reload the record.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.MerchantRecordView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.MerchantRecordDetailPresenter;

import app.di2.MerchantRecordDetailComponent;
import app.provider.MerchantRecordDetailModule;
import app.util.ActivityNavigator;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

public class MerchantRecordDetailActivity extends MyBaseActivity<MerchantRecordDetailPresenter>
        implements MerchantRecordView {
    @BindView(R.id.ll_machine_container)
    LinearLayout llMachineContainer;
    @BindView(R.id.ll_bind_status)
    LinearLayout llBindStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_id_card_time)
    TextView tvIdCardTime;
    @BindView(R.id.tv_business_address)
    TextView tvBusinessAddress;
    @BindView(R.id.tv_business_region)
    TextView tvBusinessRegion;
    @BindView(R.id.tv_open_bank)
    TextView tvOpenBank;
    @BindView(R.id.iv_card_front)
    ImageView cardFront;
    @BindView(R.id.iv_card_back)
    ImageView cardBack;
    @BindView(R.id.iv_card_hand)
    ImageView cardHand;
    @BindView(R.id.iv_business_1)
    ImageView ivBusiness1;
    @BindView(R.id.iv_business_2)
    ImageView ivBusiness2;
    @BindView(R.id.iv_business_3)
    ImageView ivBusiness3;
    @BindView(R.id.iv_business_4)
    ImageView ivBusiness4;
    @BindView(R.id.iv_business_5)
    ImageView ivBusiness5;
    @BindView(R.id.iv_business_card)
    ImageView ivBusinessCard;
    @BindView(R.id.iv_business_hand)
    ImageView ivBusinessHand;
    @BindView(R.id.iv_book_photo)
    ImageView ivBookPhoto;
    @BindView(R.id.iv_bank_photo)
    ImageView ivBankPhoto;
    @BindView(R.id.tv_sale_mcc)
    TextView tvSaleMcc;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_open_address)
    TextView tvOpenAddress;
    @BindView(R.id.tv_ready_mobile)
    TextView tvReadyMobile;
    @BindView(R.id.tv_business_mobile)
    TextView tvBusinessMobile;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_machine_sn)
    TextView tvMachineSn;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.tv_business_no)
    TextView tvBusinessNo;
    @BindView(R.id.tv_business_expired)
    TextView tvBusinessExpired;
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefuseReason;
    @BindView(R.id.tv_user_name_title)
    TextView tvUserNameTitle;
    @BindView(R.id.tv_id_card_title)
    TextView tvIdCardTitle;
    @BindView(R.id.tv_id_card_time_title)
    TextView tvIdCardTimeTitle;
    @BindView(R.id.tv_business_card_title)
    TextView tvBusinessCardTitle;
    @BindView(R.id.tv_idcard_photo_title)
    TextView tvIdcardPhotoTitle;
    @BindView(R.id.ll_business_info)
    LinearLayout llBusinessInfo;
    @BindView(R.id.fl_account_type)
    FrameLayout flAccountType;
    @BindView(R.id.fl_account_name)
    FrameLayout flAccountName;
    @BindView(R.id.fl_bank_time)
    FrameLayout flBankTime;
    @BindView(R.id.tv_bank_time)
    TextView tvBankTime;
    @BindView(R.id.tv_business_hand_title)
    TextView tvBusinessHandTitle;
    @BindView(R.id.rl_book_photo)
    RelativeLayout rlBookPhoto;
    @BindView(R.id.rl_bank_photo)
    RelativeLayout rlBankPhoto;
    @BindView(R.id.fl_business_no)
    FrameLayout flBusinessNo;
    @BindView(R.id.fl_business_expired)
    FrameLayout flBusinessExpired;
    @BindView(R.id.fl_business_type)
    FrameLayout flBusinessType;
    @BindView(R.id.rl_business_image)
    RelativeLayout rlBusinessImage;
    @BindView(R.id.tv_business_title1)
    TextView tvBusinessTitle1;
    @BindView(R.id.tv_business_title2)
    TextView tvBusinessTitle2;
    @BindView(R.id.tv_business_title3)
    TextView tvBusinessTitle3;
    @BindView(R.id.tv_business_title4)
    TextView tvBusinessTitle4;
    @BindView(R.id.tv_business_title5)
    TextView tvBusinessTitle5;
    @BindView(R.id.tv_is_person)
    TextView tvIsPerson;
    @BindView(R.id.fl_is_person)
    FrameLayout flIsPerson;
    /**
     * Image addresses handed to the preview; cleared and refilled with one entry on every photo
     * tap, so the preview opens at index 0 on that single image.
     */
    private List<Uri> selectedImageUris = new ArrayList<>();
    private SparseArray<ImageView> imageViews = new SparseArray<>();
    /**
     * Record last delivered by the presenter; null until the first showMerchantRecord call, and
     * onViewClicked ignores taps until then.
     */
    private MerchantRecordDetailBean recordDetail;
    /**
     * Product name from the launch extras; used as the title suffix and passed on to the editing
     * screen.
     */
    private String productName;
    /**
     * Record id from the extras; reused by every reload and by the machine-binding launch.
     */
    private int merchantId;
    /**
     * Preview helper; built again in initData and in onNewIntent, each time with a fresh
     * Glide-backed loader.
     */
    ImageWatcherHelper imageWatcher;
    /**
     * Launch kind from the extras: 1 and 2 switch on the legal-person layout and route continue to
     * AddMerchantActivity, any other value routes to PaymentAddMerchantActivity.
     */
    private int type;
    /**
     * True only when type is 1, whatever the isBusiness extra held; gates the voucher photo row
     * and the self-settlement row in fillDetailInfo.
     */
    boolean isBusiness;
    /**
     * Copy of the record's status taken in fillDetailInfo; stays 0 until a record arrives, and
     * onContinueClick branches on it.
     */
    int status;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merchant_record_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // getExtras() is not null-checked, so the screen must be started with a bundle carrying
        // productName, type and id.
        productName = getIntent().getExtras().getString("productName");
        isBusiness = getIntent().getExtras().getBoolean("isBusiness");
        type = getIntent().getExtras().getInt("type");
        // The isBusiness extra read just above is overwritten here, so only type decides it: type
        // 1 gives true, type 2 or 0 gives false.
        if(type == 1){
            isBusiness = true;
        }else{
            isBusiness = false;
        }
        // TextUtils.isEmpty covers null too, so a missing product name leaves the bare title with
        // no suffix.
        if (!TextUtils.isEmpty(productName)) {
            setTitle("商户详情-" + productName);
        } else {
            setTitle("商户详情");
        }

        merchantId = getIntent().getExtras().getInt("id");
        // The result comes back through showMerchantRecord, which fills the views.
        mPresenter.loadRecordDetail(merchantId);
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader());
        // Depends only on type, not on the record; fillDetailInfo later sets rlBookPhoto and
        // flIsPerson again from record data, so the final visibility of those two rows is decided
        // there.
        showLegalPersonFields();
    }

    /**
     * For type 1 or 2, relabels the identity rows as legal-person fields, hides the handheld ID
     * photo and reveals the account, settlement and license rows; other types keep the layout's
     * defaults.
     */
    private void showLegalPersonFields() {
        if (type == 1 || type == 2) {
            tvUserNameTitle.setText("法人姓名");
            tvIdCardTitle.setText("法人身份证号");
            tvIdCardTimeTitle.setText("法人身份证有效期");
            tvIdcardPhotoTitle.setText("法人身份证照");
            cardHand.setVisibility(View.GONE);

            flAccountName.setVisibility(View.VISIBLE);
            flAccountType.setVisibility(View.VISIBLE);
            flIsPerson.setVisibility(View.VISIBLE);
            rlBankPhoto.setVisibility(View.VISIBLE);
            rlBookPhoto.setVisibility(View.VISIBLE);

            llBusinessInfo.setVisibility(View.VISIBLE);
            flBusinessExpired.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run only after recordDetail is set, as showMerchantRecord does. Each photo view gets
     * either the server image through BitmapUtils.getImageUrl or a local placeholder when its
     * field is empty. Statuses 1 and 3 show every photo slot, while other statuses show the
     * license and shop slots only when their field is non-empty.
     */
    private void fillDetailInfo() {
        status = recordDetail.getStatus();
        // Status 2 shows the reason text and the continue button, status 0 only the continue
        // button; these views are only ever set to VISIBLE here.
        if (status == 2) {
            llRefuseReason.setVisibility(View.VISIBLE);
            tvRefuseReason.setText(recordDetail.getReason());
            tvContinue.setVisibility(View.VISIBLE);
        } else if (status == 0) {
            tvContinue.setVisibility(View.VISIBLE);
        }

        // For status 3 the machine list is rebuilt; removing the old rows first keeps repeated
        // reloads from stacking duplicate rows.
        if (status == 3) {
            llMachineContainer.removeAllViews();
            llBindStatus.setVisibility(View.VISIBLE);
            // An empty serial string yields a single placeholder row; otherwise the string is
            // split on commas, so "A,B" gives two rows, A and B.
            if (recordDetail.getMachineSns().equals("")) {
                // Inflated without a parent and then added by hand, so each serial gets its own
                // row view.
                View view = LayoutInflater.from(this).inflate(R.layout.view_machine_sn, null);
                TextView textView = view.findViewById(R.id.tv_machine_sn);
                textView.setText("未绑定");
                llMachineContainer.addView(view);
            } else {
                String[] sns = recordDetail.getMachineSns().split(",");
                for (String sn : sns) {
                    View view = LayoutInflater.from(this).inflate(R.layout.view_machine_sn, null);
                    TextView textView = view.findViewById(R.id.tv_machine_sn);
                    textView.setText(sn);
                    llMachineContainer.addView(view);
                }
            }
        }

        tvUserName.setText(recordDetail.getRealname());
        tvIdCard.setText(recordDetail.getIdCard());
        // A fixed far-future end date is shown as the long-term label rather than as the date
        // itself.
        tvIdCardTime.setText(recordDetail.getIdCardEnd().equals("2099-12-31") ? "长期有效" : recordDetail.getIdCardEnd());
        tvBusinessAddress.setText(recordDetail.getAddress());
        tvBusinessRegion.setText(recordDetail.getAddressName());
        tvSaleMcc.setText(recordDetail.getBizScope());
        tvBankNo.setText(recordDetail.getCardNo());
        // An empty or null bank name shows blank; a comma-separated value shows only its second
        // part, for example "X,Y" shows "Y"; any other name shows whole.
        tvOpenBank.setText(TextUtils.isEmpty(recordDetail.getBankName())
                ? ""
                : recordDetail.getBankName().contains(",") ? recordDetail.getBankName().split(",")[1] : recordDetail.getBankName());
        tvOpenAddress.setText(recordDetail.getBankAddressName());
        tvReadyMobile.setText(recordDetail.getBankMobile());
        tvBusinessMobile.setText(recordDetail.getMobile());

        // An empty front ID picture falls back to a placeholder: the "nor" image for status 1 or
        // 3, the "default" image otherwise, so status 2 with no picture gets
        // btn_card_front_default. The back and handheld photos below follow the same scheme.
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getIdCardPic0()) ? (status == 3 || status == 1 ? R.mipmap.btn_card_front_nor
                                : R.mipmap.btn_card_front_default) : BitmapUtils.getImageUrl(recordDetail.getIdCardPic0()))
                .cacheStrategy(1)
                .imageView(cardFront).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getIdCardPic1()) ? (status == 3 || status == 1 ? R.mipmap.btn_card_back_nor
                                : R.mipmap.btn_card_back_default) : BitmapUtils.getImageUrl(recordDetail.getIdCardPic1()))
                .cacheStrategy(1)
                .imageView(cardBack).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getIdCardPic2()) ? (status == 3 || status == 1 ? R.mipmap.btn_card_handpicture_nor
                                : R.mipmap.btn_card_handpicture_default) : BitmapUtils.getImageUrl(recordDetail.getIdCardPic2()))
                .cacheStrategy(1)
                .imageView(cardHand).build());

        // The voucher and bank photos become visible when a picture exists or the status is 1 or
        // 3; neither branch here hides them.
        if (!TextUtils.isEmpty(recordDetail.getSettlementVoucherPic()) || (status == 3 || status == 1)) {
            ivBookPhoto.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(recordDetail.getSettlementPic()) || (status == 3 || status == 1)) {
            ivBankPhoto.setVisibility(View.VISIBLE);
        }

        // The license photo and the handheld-license photo share one rule keyed on licensePic
        // alone, and both are hidden together when it is empty outside statuses 1 and 3.
        if (!TextUtils.isEmpty(recordDetail.getLicensePic()) || (status == 3 || status == 1)) {
            ivBusinessCard.setVisibility(View.VISIBLE);
            tvBusinessCardTitle.setVisibility(View.VISIBLE);
            ivBusinessHand.setVisibility(View.VISIBLE);
            tvBusinessHandTitle.setVisibility(View.VISIBLE);
        } else {
            ivBusinessCard.setVisibility(View.GONE);
            tvBusinessCardTitle.setVisibility(View.GONE);
            ivBusinessHand.setVisibility(View.GONE);
            tvBusinessHandTitle.setVisibility(View.GONE);
        }

        //营业执照图片个数显示
        if (status == 1 || status == 3) {
            ivBusiness1.setVisibility(View.VISIBLE);
            tvBusinessTitle1.setVisibility(View.VISIBLE);
            ivBusiness2.setVisibility(View.VISIBLE);
            tvBusinessTitle2.setVisibility(View.VISIBLE);
            ivBusiness3.setVisibility(View.VISIBLE);
            tvBusinessTitle3.setVisibility(View.VISIBLE);
            ivBusiness4.setVisibility(View.VISIBLE);
            tvBusinessTitle4.setVisibility(View.VISIBLE);
            ivBusiness5.setVisibility(View.VISIBLE);
            tvBusinessTitle5.setVisibility(View.VISIBLE);
        } else {
            // Outside statuses 1 and 3, each of the five slots shows only when its own field is
            // non-empty, in the order getLicensePlace0, getLicensePlace1, getImgPosPosition,
            // getImgDoorPhoto, getImgOtherPicturesOne.
            if (!TextUtils.isEmpty(recordDetail.getLicensePlace0())) {
                ivBusiness1.setVisibility(View.VISIBLE);
                tvBusinessTitle1.setVisibility(View.VISIBLE);
            } else {
                ivBusiness1.setVisibility(View.GONE);
                tvBusinessTitle1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(recordDetail.getLicensePlace1())) {
                ivBusiness2.setVisibility(View.VISIBLE);
                tvBusinessTitle2.setVisibility(View.VISIBLE);
            } else {
                ivBusiness2.setVisibility(View.GONE);
                tvBusinessTitle2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(recordDetail.getImgPosPosition())) {
                ivBusiness3.setVisibility(View.VISIBLE);
                tvBusinessTitle3.setVisibility(View.VISIBLE);
            } else {
                ivBusiness3.setVisibility(View.GONE);
                tvBusinessTitle3.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(recordDetail.getImgDoorPhoto())) {
                ivBusiness4.setVisibility(View.VISIBLE);
                tvBusinessTitle4.setVisibility(View.VISIBLE);
            } else {
                ivBusiness4.setVisibility(View.GONE);
                tvBusinessTitle4.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(recordDetail.getImgOtherPicturesOne())) {
                ivBusiness5.setVisibility(View.VISIBLE);
                tvBusinessTitle5.setVisibility(View.VISIBLE);
            } else {
                ivBusiness5.setVisibility(View.GONE);
                tvBusinessTitle5.setVisibility(View.GONE);
            }
        }

        // All five slots are loaded even when hidden; an empty field gets the shared btn_place_nor
        // placeholder.
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getLicensePlace0()) ? R.mipmap.btn_place_nor
                                : BitmapUtils.getImageUrl(recordDetail.getLicensePlace0()))
                .cacheStrategy(1)
                .imageView(ivBusiness1).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getLicensePlace1()) ? R.mipmap.btn_place_nor
                                : BitmapUtils.getImageUrl(recordDetail.getLicensePlace1()))
                .cacheStrategy(1)
                .imageView(ivBusiness2).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getImgPosPosition()) ? R.mipmap.btn_place_nor
                                : BitmapUtils.getImageUrl(recordDetail.getImgPosPosition()))
                .cacheStrategy(1)
                .imageView(ivBusiness3).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getImgDoorPhoto()) ? R.mipmap.btn_place_nor
                                : BitmapUtils.getImageUrl(recordDetail.getImgDoorPhoto()))
                .cacheStrategy(1)
                .imageView(ivBusiness4).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getImgOtherPicturesOne()) ? R.mipmap.btn_place_nor
                                : BitmapUtils.getImageUrl(recordDetail.getImgOtherPicturesOne()))
                .cacheStrategy(1)
                .imageView(ivBusiness5).build());
        // Voucher, bank card and license photos each have their own placeholder for an empty
        // field.
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getSettlementVoucherPic()) ? R.mipmap.btn_authorization_nor
                                : BitmapUtils.getImageUrl(recordDetail.getSettlementVoucherPic()))
                .imageView(ivBookPhoto)
                .cacheStrategy(1).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getSettlementPic()) ? R.mipmap.btn_creditcard_nor
                                : BitmapUtils.getImageUrl(recordDetail.getSettlementPic()))
                .imageView(ivBankPhoto)
                .cacheStrategy(1).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getLicensePic()) ? R.mipmap.btn_businesslicense_nor
                                : BitmapUtils.getImageUrl(recordDetail.getLicensePic()))
                .imageView(ivBusinessCard)
                .cacheStrategy(1).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(
                        TextUtils.isEmpty(recordDetail.getLicensePic()) ? R.mipmap.btn_handbusinesslicense_nor
                                : BitmapUtils.getImageUrl(recordDetail.getLicenseHandPic()))
                .imageView(ivBusinessHand)
                .cacheStrategy(1).build());

        tvBusinessName.setText(recordDetail.getMerchantName());
        // Settlement type 0 shows the corporate-account label and any other value the private one;
        // isSelfSettlement 0 shows no, and any other value shows yes.
        tvAccountType.setText(recordDetail.getSettlementType() == 0 ? "对公" : "对私");
        tvIsPerson.setText(recordDetail.getIsSelfSettlement() == 0 ? "否" : "是");
        tvBankTime.setText(recordDetail.getCardNoEnd());
        tvAccountName.setText(recordDetail.getSettlementName());
        // License type 0 shows the company label, and any other value shows the
        // individual-business label.
        tvBusinessType.setText(recordDetail.getLicenseType() == 0 ? "企业公司" : "个人工商");
        tvBusinessNo.setText(recordDetail.getLicenseCode());
        // The same far-future date rule as the ID expiry row above.
        tvBusinessExpired.setText(recordDetail.getLicenseValidity().equals("2099-12-31") ? "长期有效" : recordDetail.getLicenseValidity());

        // The voucher row shows only for type 1 with settlement type 1 and isSelfSettlement 0.
        // This overrides the VISIBLE set in showLegalPersonFields, so a type 2 launch always ends
        // with the row hidden.
        if (isBusiness && recordDetail.getSettlementType() == 1 && recordDetail.getIsSelfSettlement() == 0) {
            rlBookPhoto.setVisibility(View.VISIBLE);
        } else {
            rlBookPhoto.setVisibility(View.GONE);
        }

        // The self-settlement row likewise needs type 1 and settlement type 1, so for type 2 this
        // hides the row that showLegalPersonFields revealed.
        if (isBusiness && recordDetail.getSettlementType() == 1) {
            flIsPerson.setVisibility(View.VISIBLE);
        } else {
            flIsPerson.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        merchantId = intent.getExtras().getInt("id");
        mPresenter.loadRecordDetail(merchantId);
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader());
    }

    /**
     * The bound ids are the listed photo views plus four numeric ids. Each tap builds a one-image
     * list and opens the preview on it.
     */
    @OnClick({R.id.iv_card_front, R.id.iv_card_back, R.id.iv_card_hand, R.id.iv_bank_photo,
            2131362803, 2131362804, 2131362805, 2131362809})
    public void onViewClicked(View view) {
        // Nothing opens before the detail has come. Records with status 3 or 1 do not open the
        // image preview when tapped.
        if (recordDetail == null || recordDetail.getStatus() == 3 || recordDetail.getStatus() == 1) {
            return;
        }
        // Clearing first keeps each preview to the tapped image alone.
        selectedImageUris.clear();
        imageViews.clear();
        // A view id with no matching case leaves the list empty, and the preview is still shown
        // with that empty list.
        switch (view.getId()) {
            case R.id.iv_card_back:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getIdCardPic1())));
                break;
            case R.id.iv_card_front:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getIdCardPic0())));
                break;
            case R.id.iv_card_hand:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getIdCardPic2())));
                break;
            case R.id.iv_bank_photo:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getSettlementPic())));
                break;
            case R.id.iv_book_photo:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getSettlementVoucherPic())));
                break;
            case R.id.iv_business_1:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getLicensePlace0())));
                break;
            case R.id.iv_business_2:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getLicensePlace1())));
                break;
            case R.id.iv_business_3:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getImgPosPosition())));
                break;
            case R.id.iv_business_4:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getImgDoorPhoto())));
                break;
            case R.id.iv_business_5:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getImgOtherPicturesOne())));
                break;
            case R.id.iv_business_card:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getLicensePic())));
                break;
            case R.id.iv_business_hand:
                selectedImageUris.add(Uri.parse(BitmapUtils.getImageUrl(recordDetail.getLicenseHandPic())));
                break;
        }
        imageWatcher.show(selectedImageUris, 0);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // this activity, which supplies mPresenter.
        MerchantRecordDetailComponent.builder()
                .appComponent(appComponent)
                .merchantRecordDetailAdapter(new MerchantRecordDetailModule(this))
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
        // The message is shown twice: once through ToastUtils and once through the base class
        // helper.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void showMerchantRecord(MerchantRecordDetailBean recordDetailBean) {
        // Stored before filling, so the click handlers read the same record the views show.
        recordDetail = recordDetailBean;
        fillDetailInfo();
    }

    @Subscriber(tag = "bind_machine_choice")
    public void updateDetailInfo(BindMachineChoiceBean machineChoiceBean) {
        mPresenter.loadRecordDetail(merchantId);
    }

    @OnClick(R.id.tv_continue)
    public void onContinueClick(View view) {
        // Status 3 opens machine choice with needBind true and this merchantId, and returns before
        // the editing routes below.
        if (status == 3) {
            Intent intent = new Intent(this, BindMachineChoiceActivity.class);
            intent.putExtra("needBind", true);
            intent.putExtra("merchantId", merchantId);
            ActivityNavigator.startWithIntent(BindMachineChoiceActivity.class, intent);
            return;
        }
        Bundle bundle = new Bundle();
        // The editing screens get the loaded record's own id, not the id from the extras, together
        // with productName.
        bundle.putInt("merchantId", recordDetail.getId());
        bundle.putString("productName", productName);

        if (type == 1 || type == 2) {
            // Type 2 passes isSpecial true and type 1 passes false; both use AddMerchantActivity.
            bundle.putBoolean("isSpecial", type == 2);
            ActivityNavigator.startOrLoginWithExtras(AddMerchantActivity.class, bundle);
        } else {
            ActivityNavigator.startOrLoginWithExtras(PaymentAddMerchantActivity.class, bundle);
        }
    }

    /**
     * Adapts Glide to ImageWatcher: each Glide target callback is forwarded to the matching
     * ImageWatcher callback, so the preview learns when loading starts, succeeds or fails.
     */
    private class ImageWatcherLoader implements ImageWatcher.Loader {

        @Override
        public void load(Context context, Uri uri, ImageWatcher.LoadCallback loader) {
            // A SimpleTarget with no size asks Glide for the image at its original size and hands
            // over the Drawable instead of setting it on a view.
            Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    loader.onResourceReady(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    loader.onLoadFailed(errorDrawable);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    loader.onLoadStarted(placeholder);
                }

            });
        }
    }
}
