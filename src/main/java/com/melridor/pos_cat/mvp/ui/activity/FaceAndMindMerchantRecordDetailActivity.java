/*
 * Shows one merchant application record that the presenter fetches, and shapes the screen by
 * merchant type, product id, account type and review status. initData reads the intent extras,
 * asks the presenter for the record and lays out sections from the intent's type. showRecordDetail
 * then stores the record, lays the sections out again from the record's own type, fills the text
 * fields and image slots, and lists machine serial numbers. A tap on a picture opens it full
 * screen through a Glide-backed viewer, and the continue button opens the upload or add-merchant
 * screen with a remapped type. The record is reloaded on a new intent or on a
 * "bind_machine_choice" event.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.FaceRecordView2;

import app.di2.FaceAndMindMerchantRecordDetailComponent;

import app.util.ActivityNavigator;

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
import com.melridor.pos_cat.mvp.model.entity.FaceMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.FaceAndMindMerchantRecordDetailPresenter;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

public class FaceAndMindMerchantRecordDetailActivity extends MyBaseActivity<FaceAndMindMerchantRecordDetailPresenter> implements FaceRecordView2 {


    /**
     * Null until the first showRecordDetail call. The tap handler checks for this before it reads
     * any picture field.
     */
    private FaceMerchantRecordDetailBean detailBean;
    private String productName;
    /**
     * Read once from the "productId" extra. It picks the special-product branches (5 and 43) and
     * the product-6 branches throughout this class.
     */
    private int productId;
    /**
     * From the "id" extra. onNewIntent replaces it, and every loadDetail call sends it together
     * with productId.
     */
    private int recordId;

    @BindView(R.id.iv_unit_prove_image)
    ImageView ivUnitProveImage;
    @BindView(R.id.iv_bank_card_front_image)
    ImageView ivBankCardFrontImage;
    @BindView(R.id.iv_business_1)
    ImageView ivBusiness1;
    @BindView(R.id.iv_business_2)
    ImageView ivBusiness2;
    @BindView(R.id.iv_business_card)
    ImageView ivBusinessCard;
    @BindView(R.id.iv_agreement)
    ImageView ivAgreement;
    @BindView(R.id.iv_other_image)
    ImageView ivOtherImage;
    @BindView(R.id.tv_user_name_title)
    TextView tvUserNameTitle;
    @BindView(R.id.tv_is_person)
    TextView tvIsPerson;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_open_bank)
    TextView tvOpenBank;
    @BindView(R.id.tv_open_sub_bank)
    TextView tvOpenSubBank;
    @BindView(R.id.fl_is_person)
    FrameLayout flIsPerson;
    @BindView(R.id.fl_no_person_bank_image)
    FrameLayout flNoPersonBankImage;
    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.tv_business_no)
    TextView tvBusinessNo;
    @BindView(R.id.tv_business_address)
    TextView tvBusinessAddress;
    @BindView(R.id.tv_business_expired)
    TextView tvBusinessExpired;
    @BindView(R.id.fl_business_no)
    FrameLayout flBusinessNo;
    @BindView(R.id.fl_business_expired)
    FrameLayout flBusinessExpired;
    @BindView(R.id.iv_no_person_bank_image)
    ImageView ivNoPersonBankImage;
    @BindView(R.id.fl_unit_prove_container)
    FrameLayout flUnitProveContainer;
    @BindView(R.id.fl_bank_card_front_container)
    FrameLayout flBankCardFrontContainer;

    @BindView(R.id.tv_business_register_address)
    TextView tvBusinessRegisterAddress;
    @BindView(R.id.fl_business_register_address)
    FrameLayout flBusinessRegisterAddress;

    @BindView(R.id.iv_no_person_card_front)
    ImageView ivNoPersonCardFront;
    @BindView(R.id.iv_no_person_card_back)
    ImageView ivNoPersonCardBack;
    @BindView(R.id.ll_no_person_info_container)
    LinearLayout llNoPersonInfoContainer;
    @BindView(R.id.fl_business_image_container)
    FrameLayout flBusinessImageContainer;
    @BindView(R.id.ll_business_no_info)
    LinearLayout llBusinessNoInfo;
    @BindView(R.id.iv_open_account_permit_image)
    ImageView ivOpenAccountPermitImage;
    @BindView(R.id.fl_other_image_container)
    FrameLayout flOtherImageContainer;
    @BindView(R.id.ll_open_account_image_container)
    LinearLayout llOpenAccountImageContainer;
    @BindView(R.id.ll_other_image_container)
    LinearLayout llOtherImageContainer;
    @BindView(R.id.tv_unit_prove_title)
    TextView tvUnitProveTitle;
    @BindView(R.id.tv_open_account_permit_title)
    TextView tvOpenAccountPermitTitle;
    @BindView(R.id.tv_idcard_photo_title)
    TextView tvIdcardPhotoTitle;
    @BindView(R.id.tv_card_hand_title)
    TextView tvCardHandTitle;
    @BindView(R.id.ll_bottom_image_list)
    LinearLayout llBottomImageList;
    @BindView(R.id.ll_no_image_bottom_title_container)
    LinearLayout llNoImageBottomTitleContainer;
    @BindView(R.id.tv_machine_sn)
    TextView tvMachineSn;
    @BindView(R.id.tv_short_name)
    TextView tvShortName;
    @BindView(R.id.tv_private_account_name)
    TextView tvPrivateAccountName;
    @BindView(R.id.tv_private_bank_no)
    TextView tvPrivateBankNo;
    @BindView(R.id.tv_private_open_bank)
    TextView tvPrivateOpenBank;
    @BindView(R.id.tv_private_open_sub_bank)
    TextView tvPrivateOpenSubBank;
    @BindView(R.id.fl_private_account_name_root)
    FrameLayout flPrivateAccountNameRoot;
    @BindView(R.id.fl_private_bank_no_root)
    FrameLayout flPrivateBankNoRoot;
    @BindView(R.id.fl_private_open_bank_root)
    FrameLayout flPrivateOpenBankRoot;
    @BindView(R.id.fl_private_open_sub_bank_root)
    FrameLayout flPrivateOpenSubBankRoot;
    @BindView(R.id.ll_private_info_root)
    LinearLayout llPrivateInfoRoot;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.fl_account_type)
    FrameLayout flAccountType;
    @BindView(R.id.fl_account_name)
    FrameLayout flAccountName;
    @BindView(R.id.fl_branch_bank)
    FrameLayout flBranchBank;
    @BindView(R.id.tv_id_card_title)
    TextView tvIdCardTitle;
    @BindView(R.id.tv_id_card_time_title)
    TextView tvIdCardTimeTitle;

    @BindView(R.id.tv_sale_mcc)
    TextView tvSaleMcc;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_business_region)
    TextView tvBusinessRegion;
    @BindView(R.id.tv_id_card_time)
    TextView tvIdCardTime;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_business_mobile)
    TextView tvBusinessMobile;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_continue)
    TextView tvContinue;

    @BindView(R.id.card_front)
    ImageView cardFront;        //身份证正面
    @BindView(R.id.card_back)
    ImageView cardBack;         //身份证反面
    @BindView(R.id.card_hand)
    ImageView cardHand;         //手持照
    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefuseReason;
    @BindView(R.id.ll_bind_status)
    LinearLayout llBindStatus;
    @BindView(R.id.ll_machine_container)
    LinearLayout llMachineContainer;

    /**
     * Rebuilt on each picture tap, so it holds at most one URI.
     */
    private List<Uri> imageUris = new ArrayList<>();
    private SparseArray<ImageView> imageViewArray = new SparseArray<>();
    /**
     * Starts from the "type" extra. showRecordDetail and onContinueClick overwrite it with the
     * record's merchant type.
     */
    private int merchantType = 0;
    /**
     * Created in initData and created again in onNewIntent. Only the picture tap handler uses it.
     */
    ImageWatcherHelper imageWatcherHelper;
    /**
     * Copied from the record in showRecordDetail and used to choose the image placeholders and the
     * section visibility.
     */
    int status;


    @BindView(R.id.fl_merchant_full_name_container)
    FrameLayout flMerchantFullNameContainer;
    @BindView(R.id.fl_merchant_type_container)
    FrameLayout flMerchantTypeContainer;




    /**
     * Adapts Glide to the viewer's loader contract. Each of the three Glide target events passes
     * its drawable on unchanged to the viewer's callback.
     */
    private class GlideImageLoader implements ImageWatcher.Loader {

        @Override
        public void load(Context context, Uri uri, final ImageWatcher.LoadCallback loadCallback) {
            Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    loadCallback.onResourceReady(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    loadCallback.onLoadFailed(errorDrawable);
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    loadCallback.onLoadStarted(placeholder);
                }
            });
        }

    }

    /**
     * Builds the injection component from the app component, passes this activity as its module,
     * and injects this activity's fields, including the presenter that initData calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FaceAndMindMerchantRecordDetailComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_and_mind_merchant_record_detail;
    }

    /**
     * Every extra is read through getExtras(), so the activity must be started with an extras
     * bundle; without one these calls throw a NullPointerException.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        productName = getIntent().getExtras().getString("productName");
        // The intent's type decides the first layout, before any record exists. showRecordDetail
        // later replaces it with the record's type.
        merchantType = getIntent().getExtras().getInt("type");
        productId = getIntent().getExtras().getInt("productId");

        // The title gets the product name as a suffix only when the name is non-empty.
        if (!TextUtils.isEmpty(productName)) {
            setTitle("商户详情-" + productName);
        } else {
            setTitle("商户详情");
        }
        recordId = getIntent().getExtras().getInt("id");
        // The detail arrives asynchronously in showRecordDetail. Until then detailBean is null,
        // and a tapped picture does nothing.
        mPresenter.loadDetail(productId,recordId);
        imageWatcherHelper = ImageWatcherHelper.with(this, new GlideImageLoader());

        // Called here with the intent's type and again in showRecordDetail with the record's type.
        updateMerchantTypeViews();
    }

    // Shows the sections that belong to the current merchant type
    private void updateMerchantTypeViews() {
        // Only types 4, 1 and 3 are handled. Any other value, such as 0, leaves every section as
        // the layout defines it. The method only switches views on or off and never undoes an
        // earlier call.
        if (merchantType == 4) {
            llBusinessNoInfo.setVisibility(View.VISIBLE);
            flAccountType.setVisibility(View.VISIBLE);
            llNoPersonInfoContainer.setVisibility(View.VISIBLE);
            llOpenAccountImageContainer.setVisibility(View.VISIBLE);
            llNoPersonInfoContainer.setVisibility(View.VISIBLE);
            flBusinessImageContainer.setVisibility(View.VISIBLE);
        } else if (merchantType == 1) {
            // For type 1 the unit-prove slot is relabelled as the settlement card front photo and
            // gets the credit card icon. The separate bank card front container is hidden.
            flAccountType.setVisibility(View.VISIBLE);
            llBusinessNoInfo.setVisibility(View.VISIBLE);
            llNoPersonInfoContainer.setVisibility(View.VISIBLE);
            llOpenAccountImageContainer.setVisibility(View.VISIBLE);
            flIsPerson.setVisibility(View.VISIBLE);
            flBankCardFrontContainer.setVisibility(View.GONE);
            tvUnitProveTitle.setText("结算卡正面照");
            ivUnitProveImage.setImageResource(R.mipmap.btn_creditcard);
            llNoPersonInfoContainer.setVisibility(View.VISIBLE);
            flBusinessImageContainer.setVisibility(View.VISIBLE);
        } else if (merchantType == 3) {
            // Special products under type 3 also hide the bank card front container and the
            // non-person bank image. They keep the unit-prove slot's own title.
            if (isSpecialProduct()) {
                llBusinessNoInfo.setVisibility(View.VISIBLE);
                flAccountType.setVisibility(View.VISIBLE);
                llNoPersonInfoContainer.setVisibility(View.VISIBLE);
                flBusinessImageContainer.setVisibility(View.VISIBLE);

                llOpenAccountImageContainer.setVisibility(View.VISIBLE);
                flBankCardFrontContainer.setVisibility(View.GONE);
                flNoPersonBankImage.setVisibility(View.GONE);
            }else {
                flAccountType.setVisibility(View.VISIBLE);
                llBusinessNoInfo.setVisibility(View.VISIBLE);
                llNoPersonInfoContainer.setVisibility(View.VISIBLE);
                llOpenAccountImageContainer.setVisibility(View.VISIBLE);
                flIsPerson.setVisibility(View.VISIBLE);
                flBankCardFrontContainer.setVisibility(View.GONE);
                tvUnitProveTitle.setText("结算卡正面照");
                ivUnitProveImage.setImageResource(R.mipmap.btn_creditcard);
                llNoPersonInfoContainer.setVisibility(View.VISIBLE);
                flBusinessImageContainer.setVisibility(View.VISIBLE);
            }
        }
        // Special products hide the merchant type row whatever the type is.
        if (isSpecialProduct()) {
            flMerchantTypeContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Called only for status 0. It collapses the bottom image list when both the open licence
     * picture and the bank card picture are empty. It never shows the list again.
     */
    private void updateBottomImageVisibility() {
        if (TextUtils.isEmpty(detailBean.getOpenLicensePic()) && TextUtils.isEmpty(detailBean.getAcntBankCardPic())) {
            llBottomImageList.setVisibility(View.GONE);
            llNoImageBottomTitleContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each tapped view maps to one picture field of the record. The viewer then opens on that
     * single picture.
     */
    @OnClick({R.id.card_front, R.id.card_back, R.id.card_hand, R.id.iv_business_1,
            R.id.iv_business_2, R.id.iv_business_card, R.id.iv_agreement,
            R.id.iv_other_image, R.id.iv_no_person_card_front,R.id.iv_no_person_card_back,
            R.id.iv_no_person_bank_image,R.id.iv_open_account_permit_image,R.id.iv_unit_prove_image,R.id.iv_bank_card_front_image})
    public void onImageViewClicked(View view) {
        // Nothing opens before the detail has come. Statuses 1 and 3 never open the viewer. The
        // same two statuses also choose the "_nor" placeholder images in showRecordDetail.
        if (detailBean == null || detailBean.getStatus() == 3 || detailBean.getStatus() == 1) {
            return;
        }
        // Cleared first, so the viewer shows only the picture that was just tapped.
        imageUris.clear();
        imageViewArray.clear();

        switch (view.getId()) {
            case R.id.card_front:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getIdCardPic0Id())));
                break;
            case R.id.card_back:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getIdCardPic1Id())));
                break;
            case R.id.card_hand:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getIdCardPic2Id())));
                break;
            case R.id.iv_business_1:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getShopFront())));
                break;
            case R.id.iv_business_2:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getShopDoorway())));
                break;
            case R.id.iv_business_card:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getLicensePic())));
                break;
            case R.id.iv_agreement:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getAgreement())));
                break;
            case R.id.iv_other_image:
                // The extra picture is added only when present. If it is empty the list stays
                // empty, and the size check below returns without opening the viewer.
                if (!TextUtils.isEmpty(detailBean.getAddDataPic()))
                    imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getAddDataPic())));
                break;
            case R.id.iv_bank_card_front_image:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getAcntBankCardPic())));
                break;
            case R.id.iv_no_person_card_front:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getPriIdCardPic0())));
                break;
            case R.id.iv_no_person_card_back:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getPriIdCardPic1())));
                break;
            case R.id.iv_no_person_bank_image:
                imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getAcntNoSelfPic())));
                break;
            // Follows the same choice that showRecordDetail makes for this slot. Types 4 and 1,
            // and product 6 type 3 with account type 2, open the open licence picture. Any other
            // type 3 record opens the licence for account type 1 and the bank card otherwise. For
            // example, product 5, type 3, account type 2 opens the bank card picture. Other types
            // add nothing.
            case R.id.iv_open_account_permit_image:
                if (merchantType == 4 || merchantType == 1 ||
                        (productId == 6 && merchantType == 3 && detailBean.getAcntType() == 2)) {
                    imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getOpenLicensePic())));
                } else if (merchantType == 3) {
                    if (detailBean.getAcntType() == 1) {
                        imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getOpenLicensePic())));
                    } else {
                        imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getAcntBankCardPic())));
                    }
                }
                break;
            // Type 4 opens the enterprise proof. Type 1, or product 6 type 3 with account type 2,
            // opens the bank card. Any other type 3 record opens the non-self settlement picture,
            // and other types add nothing.
            case R.id.iv_unit_prove_image:
                if (merchantType == 4) {
                    //企业验证图片
                    imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getEnterpriseProvePic())));

                } else if (merchantType == 1 ||
                        (productId == 6 && merchantType == 3 && detailBean.getAcntType() == 2)) {
                    imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getAcntBankCardPic())));
                } else if (merchantType == 3) {
                    //非法人结算证明
                    imageUris.add(Uri.parse(BitmapUtils.getImageUrl(detailBean.getAcntNoSelfPic())));
                }
                break;
        }

        // Reached when the tapped slot has no picture for this type, or when the extra picture is
        // empty.
        if (imageUris.size() == 0) {
            return;
        }

        // Starts the viewer at index 0, the only entry.
        imageWatcherHelper.show(imageUris, 0);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntent below reads the new extras. productId,
        // productName, merchantType and the title are not read again and keep their values from
        // the first launch.
        setIntent(intent);
        // Reloads the record and rebuilds the viewer helper using the id from the new intent.
        recordId = getIntent().getExtras().getInt("id");
        mPresenter.loadDetail(productId,recordId);
        imageWatcherHelper = ImageWatcherHelper.with(this, new GlideImageLoader());
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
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
    public void showRecordDetail(FaceMerchantRecordDetailBean detailBean) {
        this.detailBean = detailBean;
        // The record's type replaces the intent's type before the layout pass, so the record
        // decides which sections apply.
        this.merchantType = detailBean.getMerchantType();

        updateMerchantTypeViews();

        //条件1- 可继续
        //条件2- 拒绝原因
        this.status = detailBean.getStatus();
        // Status 2 shows the continue button and the refusal reason. Status 0 shows the continue
        // button and may collapse the bottom image list. Any other status leaves both as they are.
        if (status == 2) {
            //拒绝
            tvContinue.setVisibility(View.VISIBLE);
            llRefuseReason.setVisibility(View.VISIBLE);
            tvRefuseReason.setText(detailBean.getReason());
        } else if (status == 0) {
            tvContinue.setVisibility(View.VISIBLE);
            updateBottomImageVisibility();
        }

        //机具绑定信息
        llMachineContainer.removeAllViews();
        // The rows are removed first so that a reload does not add them twice.
        llBindStatus.setVisibility(View.VISIBLE);
        // The machine serial string must not be null. An empty string gives a single row with the
        // "not bound" text.
        if (detailBean.getMachineSns().equals("")) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_face_mind_machine_sn, null);
            TextView textView = view.findViewById(R.id.tv_machine_sn);
            textView.setText("未绑定");
            llMachineContainer.addView(view);
        } else {
            // Split on commas, one row per serial. "A1,B2" gives two rows. String.split drops
            // trailing empty pieces, so "A1," gives one row.
            String[] sns = detailBean.getMachineSns().split(",");
            for (int i = 0; i < sns.length; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_face_mind_machine_sn, null);
                TextView textView = view.findViewById(R.id.tv_machine_sn);
                textView.setText(sns[i]);
                llMachineContainer.addView(view);
            }
        }


        tvUserName.setText(detailBean.getRealname());
        tvIdCard.setText(detailBean.getIdCard());
        // The date 2099-12-31 shows as the long-term-valid label, and any other date is shown as
        // it is. The end date must not be null.
        tvIdCardTime.setText(detailBean.getIdCardEnd().equals("2099-12-31") ? "长期有效" : detailBean.getIdCardEnd());
        tvBusinessAddress.setText(detailBean.getContactAddr());
        tvBusinessRegion.setText(detailBean.getCityStrName());
        tvSaleMcc.setText(detailBean.getBusinessStrName());
        tvBusinessMobile.setText(detailBean.getMobile());
        tvBusinessType.setText(detailBean.getMccStrName());

        // An empty picture id shows a placeholder. Statuses 1 and 3 get the "_nor" placeholder and
        // every other status gets "_default". For example, status 1 with no front picture shows
        // btn_card_front_nor. The memory cache is skipped for these ID card slots.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getIdCardPic0Id()) ?
                        status != 3 && status != 1 ? R.mipmap.btn_card_front_default : R.mipmap.btn_card_front_nor
                        : BitmapUtils.getImageUrl(detailBean.getIdCardPic0Id()))
                .skipMemoryCache(true)
                .imageView(cardFront)
                .build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getIdCardPic1Id()) ?
                        status != 3 && status != 1 ? R.mipmap.btn_card_back_default : R.mipmap.btn_card_back_nor
                        : BitmapUtils.getImageUrl(detailBean.getIdCardPic1Id()))
                .skipMemoryCache(true)
                .imageView(cardBack)
                .build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getIdCardPic2Id()) ?
                        status != 3 && status != 1 ? R.mipmap.btn_card_handpicture_default : R.mipmap.btn_card_handpicture_nor
                        : BitmapUtils.getImageUrl(detailBean.getIdCardPic2Id()))
                .skipMemoryCache(true)
                .imageView(cardHand)
                .build());
        //加载完善信息图片
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getPriIdCardPic0()) ?
                        status != 3 && status != 1 ? R.mipmap.btn_card_front_default : R.mipmap.btn_card_front_nor
                        : BitmapUtils.getImageUrl(detailBean.getPriIdCardPic0()))
                .skipMemoryCache(true)
                .imageView(ivNoPersonCardFront)
                .build());
        // The same placeholder rule, applied to the back of the non-person ID card.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getPriIdCardPic1()) ?
                        status != 3 && status != 1 ? R.mipmap.btn_card_back_default : R.mipmap.btn_card_back_nor
                        : BitmapUtils.getImageUrl(detailBean.getPriIdCardPic1()))
                .skipMemoryCache(true)
                .imageView(ivNoPersonCardBack)
                .build());
        // The non-self settlement picture uses the hand-held photo placeholders, following the
        // same status rule.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getAcntNoSelfPic()) ?
                        status != 3 && status != 1 ? R.mipmap.btn_card_handpicture_default : R.mipmap.btn_card_handpicture_nor
                        : BitmapUtils.getImageUrl(detailBean.getAcntNoSelfPic()))
                .skipMemoryCache(true)
                .imageView(ivNoPersonBankImage)
                .build());


        // The shop pictures load only when present. When a field is empty the view keeps whatever
        // image the layout gives it.
        if (!TextUtils.isEmpty(detailBean.getShopFront())) {
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(BitmapUtils.getImageUrl(detailBean.getShopFront()))
                    .imageView(ivBusiness1)
                    .build());
        }

        if (!TextUtils.isEmpty(detailBean.getShopDoorway())) {
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(BitmapUtils.getImageUrl(detailBean.getShopDoorway()))
                    .imageView(ivBusiness2)
                    .build());
        }

        // These slots use their "_nor" placeholder whatever the status is, unlike the ID card
        // slots above.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getLicensePic()) ?
                        R.mipmap.btn_businesslicense_nor
                        : BitmapUtils.getImageUrl(detailBean.getLicensePic()))
                .imageView(ivBusinessCard)
                .build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getAcntBankCardPic()) ?
                        R.mipmap.btn_creditcard_nor : BitmapUtils.getImageUrl(detailBean.getAcntBankCardPic()))
                .scaleType(1)
                .imageView(ivBankCardFrontImage)
                .build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getAgreement()) ?
                        R.mipmap.btn_standard_merchants_nor : BitmapUtils.getImageUrl(detailBean.getAgreement()))
                .scaleType(1)
                .imageView(ivAgreement)
                .build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getAddDataPic()) ?
                        R.mipmap.btn_other_nor : BitmapUtils.getImageUrl(detailBean.getAddDataPic()))
                .scaleType(1)
                .imageView(ivOtherImage)
                .build());

        // The same choice as the tap handler. Types 4 and 1, or product 6 type 3 with account type
        // 2, show the open licence here.
        if (merchantType == 4 || merchantType == 1 || (productId == 6 && merchantType == 3 && detailBean.getAcntType() == 2)) {
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(TextUtils.isEmpty(detailBean.getOpenLicensePic()) ?
                            R.mipmap.btn_account_opening_permit_nor : BitmapUtils.getImageUrl(detailBean.getOpenLicensePic()))
                    .imageView(ivOpenAccountPermitImage)
                    .build());
        } else if (merchantType == 3) {
            // Any other type 3 record shows the licence for a public account (type 1). Otherwise
            // it puts the bank card picture in this slot and renames the slot's title.
            if (detailBean.getAcntType() == 1) {
                mImageLoader.loadImage(this, ImageConfigImpl.builder()
                        .url(TextUtils.isEmpty(detailBean.getOpenLicensePic()) ?
                                R.mipmap.btn_account_opening_permit_nor : BitmapUtils.getImageUrl(detailBean.getOpenLicensePic()))
                        .imageView(ivOpenAccountPermitImage)
                        .build());
            } else {
                //结算卡正面照
                mImageLoader.loadImage(this, ImageConfigImpl.builder()
                        .url(TextUtils.isEmpty(detailBean.getAcntBankCardPic()) ?
                                R.mipmap.btn_creditcard_nor : BitmapUtils.getImageUrl(detailBean.getAcntBankCardPic()))
                        .scaleType(1)
                        .imageView(ivOpenAccountPermitImage)
                        .build());
                tvOpenAccountPermitTitle.setText("结算卡正面照");
            }
        }

        if (merchantType == 4) {
            //企业验证图片
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(TextUtils.isEmpty(detailBean.getEnterpriseProvePic()) ?
                            R.mipmap.btn_unit_proof_nor : BitmapUtils.getImageUrl(detailBean.getEnterpriseProvePic()))
                    .imageView(ivUnitProveImage)
                    .build());
        } else if (merchantType == 1 || (productId == 6 && merchantType == 3)) {
            // Type 1, or any product 6 type 3 record whatever its account type, shows the bank
            // card here. A type the branches miss keeps what updateMerchantTypeViews set for this
            // slot.
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(TextUtils.isEmpty(detailBean.getAcntBankCardPic()) ?
                            R.mipmap.btn_creditcard_nor : BitmapUtils.getImageUrl(detailBean.getAcntBankCardPic()))
                    .imageView(ivUnitProveImage)
                    .build());
            tvUnitProveTitle.setText("结算卡正面照");
        } else if (isSpecialProduct() && merchantType == 3) {
            //非法人结算证明
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .url(TextUtils.isEmpty(detailBean.getAcntNoSelfPic()) ?
                            R.mipmap.btn_settlement_certificate_nor : BitmapUtils.getImageUrl(detailBean.getAcntNoSelfPic()))
                    .imageView(ivUnitProveImage)
                    .build());
            tvUnitProveTitle.setText("非法人结算证明");
        }
        tvBusinessName.setText(detailBean.getMerchantName());
        // Account type 1 is labelled public and 2 private. Any other value blanks the label and
        // leaves the private block untouched.
        if (detailBean.getAcntType() == 1 || detailBean.getAcntType() == 2) {
            tvAccountType.setText(detailBean.getAcntType() == 1 ? "对公" : "对私");
            if (detailBean.getAcntType() == 2) {
                // A private account shows a second block built from the record's "Common" account
                // fields.
                llPrivateInfoRoot.setVisibility(View.VISIBLE);
                tvPrivateBankNo.setText(detailBean.getAcntNoCommon());
                tvPrivateAccountName.setText(detailBean.getAcntNmCommon());
                tvPrivateOpenBank.setText(detailBean.getIssBankNmCommon());
                tvPrivateOpenSubBank.setText(detailBean.getInterBankNoCommonStrName());

                // For special products with type 3 and status 3, each private row is hidden when
                // its value is empty.
                if ((productId == 5 || productId == 43) && merchantType == 3 && status == 3) {
                    flPrivateBankNoRoot.setVisibility(TextUtils.isEmpty(detailBean.getAcntNoCommon()) ? View.GONE : View.VISIBLE);
                    flPrivateAccountNameRoot.setVisibility(TextUtils.isEmpty(detailBean.getAcntNmCommon()) ? View.GONE : View.VISIBLE);
                    flPrivateOpenBankRoot.setVisibility(TextUtils.isEmpty(detailBean.getIssBankNmCommon()) ? View.GONE : View.VISIBLE);
                    flPrivateOpenSubBankRoot.setVisibility(TextUtils.isEmpty(detailBean.getInterBankNoCommonStrName()) ? View.GONE : View.VISIBLE);
                }
            } else {
                llPrivateInfoRoot.setVisibility(View.GONE);
            }

            // Runs after the branch above, so for product 6 type 3 the private block stays hidden
            // even when the account type is 2.
            if (productId == 6 && merchantType == 3) {
                llPrivateInfoRoot.setVisibility(View.GONE);
            }

        } else {
            tvAccountType.setText("");
        }

        // Flag 0 reads "no". Any other value, not only 1, reads "yes".
        tvIsPerson.setText(detailBean.getAcntArtifFlag() == 0 ? "否" : "是");
        tvBankNo.setText(detailBean.getAcntNo());
        tvAccountName.setText(detailBean.getAcntNm());
        tvOpenBank.setText(detailBean.getIssBankNm());
        tvOpenSubBank.setText(detailBean.getInterBankNoStrName());
        tvBusinessNo.setText(detailBean.getLicenseNo());
        // Uses the same 2099-12-31 sentinel as the ID card end date, and the licence expiry must
        // not be null either.
        tvBusinessExpired.setText(detailBean.getLicenseExpireDt()
                .equals("2099-12-31") ? "长期有效" : detailBean.getLicenseExpireDt());
        tvBusinessRegisterAddress.setText(detailBean.getLicRegisAddr());
        // The non-person section is shown only for a nonzero type with a private account and flag
        // 0. Otherwise it is hidden, even though the layout pass showed it for types 1, 3 and 4.
        // For example, type 1 with account type 1 hides it.
        if (merchantType != 0 && detailBean.getAcntType() == 2 &&
                detailBean.getAcntArtifFlag() == 0) {
            llNoPersonInfoContainer.setVisibility(View.VISIBLE);
        } else {
            llNoPersonInfoContainer.setVisibility(View.GONE);
            // In that hidden case the unit-prove slot also goes, for special type 3 records and
            // for product 6 public accounts.
            if ((merchantType == 3 && isSpecialProduct()) || (productId == 6 && detailBean.getAcntType() == 1)) {
                flUnitProveContainer.setVisibility(View.GONE);
            }
        }
        // Type 0 skips this block. A public account hides the is-person row and the bank card
        // front container, and type 1 also hides the unit-prove slot. Any other account type shows
        // the is-person row.
        if (merchantType != 0) {
            if (detailBean.getAcntType() == 1) {
                flIsPerson.setVisibility(View.GONE);
                flBankCardFrontContainer.setVisibility(View.GONE);
                if (merchantType == 1) {
                    flUnitProveContainer.setVisibility(View.GONE);
                }
            } else {
                flIsPerson.setVisibility(View.VISIBLE);
            }
        }
        // Product 6 with type 0 hides the merchant full-name row.
        if (productId == 6 && merchantType == 0) {
            flMerchantFullNameContainer.setVisibility(View.GONE);
        }
        tvShortName.setText(detailBean.getShortName());

        // Statuses 0 and 2 hide the other-picture section when there is no extra picture. Other
        // statuses keep it with its placeholder.
        if ((status == 0 || status == 2) && TextUtils.isEmpty(detailBean.getAddDataPic())) {
            flOtherImageContainer.setVisibility(View.GONE);
            llOtherImageContainer.setVisibility(View.GONE);
        }
    }

    private boolean isSpecialProduct() {
        // Products 5 and 43 are treated alike everywhere this is checked.
        return productId == 5 || productId == 43;
    }

    @OnClick(R.id.tv_continue)
    public void onContinueClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("businessId", detailBean.getMerchantId());
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);

        int type = detailBean.getMerchantType();
        // merchantType takes the record's own type before any remap, so the special-product check
        // below tests the original value.
        merchantType = type;
        // Product 6 maps type 4 to 2 and type 3 to 7, and leaves other types as they are. Product
        // 6 is not special, so the branch below never also applies.
        if (productId == 6) {
            if (type == 4) {
                type = 2;
            } else if (type == 3) {
                type = 7;
            }
        }
        // Special products map type 4 to 5 and add 3 to any other type. For example, 1 becomes 4
        // and 3 becomes 6.
        if (isSpecialProduct()) {
            if (merchantType == 4) {
                type = 5;
            } else {
                type += 3;
            }
        }

        bundle.putInt("type", type);
        // A product 6 record that has a merchant serial and is not refused (status 2) goes to the
        // upload screen with choiceType equal to the remapped type. Every other case goes to the
        // add-merchant screen, for example a refused product 6 record.
        if (!TextUtils.isEmpty(detailBean.getMerchantSn()) && productId == 6 && detailBean.getStatus() != 2) {
            bundle.putInt("choiceType", type);
            ActivityNavigator.startCheckedWithExtras(FaceUploadActivity.class, bundle);
        } else {
            ActivityNavigator.startCheckedWithExtras(FaceAddMerchantActivity.class, bundle);
        }
    }

    /**
     * Subscribed to the "bind_machine_choice" tag. The payload is ignored and the same record is
     * fetched again, which also rebuilds the machine list.
     */
    @Subscriber(tag = "bind_machine_choice")
    public void updateDetailInfo(BindMachineChoiceBean bindMachineChoiceBean) {
        mPresenter.loadDetail(productId,recordId);
    }

}
