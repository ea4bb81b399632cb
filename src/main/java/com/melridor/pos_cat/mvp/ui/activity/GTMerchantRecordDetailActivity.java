/*
 * Shows the full detail of one merchant record and lets the user view its images full screen. On
 * start it reads a record id, product id, product name and choice type from the launching intent
 * and asks the presenter to load the record. The presenter hands the result back through
 * showMerchantRecordDetail, which stores it in detailBean, reruns the type-based visibility pass
 * and then fills every field in bindDetailInfo. Taps on thumbnails open the tapped image through
 * ImageWatcherHelper with a Glide-backed loader. The continue button forwards the merchant id and
 * the launch values to GTAddMerchantActivity, and a bind_machine_choice event or a new intent
 * triggers the same reload.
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

import app.contract.MerchantRecordView3;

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
import com.melridor.pos_cat.mvp.model.entity.GTMerchantRecordDetailBean;
import com.melridor.pos_cat.mvp.presenter.GTMerchantRecordDetailPresenter;

import app.di2.DaggerGTMerchantRecordDetailComponent;
import app.util.ActivityNavigator;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

public class GTMerchantRecordDetailActivity extends MyBaseActivity<GTMerchantRecordDetailPresenter> implements MerchantRecordView3 {
    @BindView(R.id.card_front)
    ImageView cardFront;

    @BindView(R.id.card_back)
    ImageView cardBack;

    @BindView(R.id.card_hand)
    ImageView cardHand;

    @BindView(R.id.fl_business_expired)
    FrameLayout flBusinessExpired;

    @BindView(R.id.tv_business_expired)
    TextView tvBusinessExpired;

    /**
     * Shown for choice types 1 and 3 by updateVisibilityByType; nothing in this class hides it
     * again.
     */
    @BindView(R.id.ll_business_no_info)
    LinearLayout llBusinessNoInfo;

    @BindView(R.id.tv_business_no)
    TextView tvBusinessNo;

    @BindView(R.id.fl_business_no)
    FrameLayout flBusinessNo;

    @BindView(R.id.fl_account_name)
    FrameLayout flAccountName;

    @BindView(R.id.tv_account_name)
    TextView tvAccountName;

    @BindView(R.id.tv_open_bank)
    TextView tvOpenBank;

    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;

    /**
     * For choice types 1 and 3, bindDetailInfo shows this only when the record's settle type is 0
     * and hides it otherwise.
     */
    @BindView(R.id.fl_open_account_img_container)
    FrameLayout flOpenAccountImgContainer;

    @BindView(R.id.ll_open_account_image_container)
    LinearLayout llOpenAccountImageContainer;

    @BindView(R.id.iv_tax_img)
    ImageView ivTaxImg;

    /**
     * Made visible only for choice types 1 and 3 when the loaded record has settle type 1; this
     * class never hides it afterwards.
     */
    @BindView(R.id.fl_is_person)
    FrameLayout flIsPerson;

    @BindView(R.id.tv_is_person)
    TextView tvIsPerson;

    @BindView(R.id.fl_account_type)
    FrameLayout flAccountType;

    @BindView(R.id.tv_account_type)
    TextView tvAccountType;

    /**
     * This row and the branch and name rows below are shown or hidden together by settle type in
     * bindDetailInfo.
     */
    @BindView(R.id.fl_pub_account_bank_no)
    FrameLayout flPubAccountBankNo;

    @BindView(R.id.tv_pub_account_bank_no)
    TextView tvPubAccountBankNo;

    @BindView(R.id.fl_pub_account_branch)
    FrameLayout flPubAccountBranch;

    @BindView(R.id.tv_pub_account_branch)
    TextView tvPubAccountBranch;

    @BindView(R.id.fl_pub_account_name)
    FrameLayout flPubAccountName;

    @BindView(R.id.tv_pub_account_name)
    TextView tvPubAccountName;

    @BindView(R.id.iv_open_account_permit_image)
    ImageView ivOpenAccountPermitImage;

    @BindView(R.id.iv_bank_card_front_image)
    ImageView ivBankCardFrontImage;

    /**
     * Shown for choice types 1 and 3 by the visibility pass, then hidden by bindDetailInfo when
     * isSelfSettle is not 0.
     */
    @BindView(R.id.ll_no_person_info_container)
    LinearLayout llNoPersonInfoContainer;

    @BindView(R.id.iv_no_person_card_front)
    ImageView ivNoPersonCardFront;

    @BindView(R.id.iv_no_person_card_back)
    ImageView ivNoPersonCardBack;

    @BindView(R.id.ll_no_person_id_img)
    LinearLayout llNoPersonIdImg;

    @BindView(R.id.fl_bank_card_front_container)
    FrameLayout flBankCardFrontContainer;

    @BindView(R.id.iv_no_person_bank_image)
    ImageView ivNoPersonBankImage;

    @BindView(R.id.fl_no_person_bank_image)
    FrameLayout flNoPersonBankImage;

    @BindView(R.id.ll_business_image_container)
    LinearLayout llBusinessImageContainer;

    @BindView(R.id.iv_business_1)
    ImageView ivBusiness1;

    @BindView(R.id.iv_business_2)
    ImageView ivBusiness2;

    @BindView(R.id.iv_business_3)
    ImageView ivBusiness3;

    /**
     * Shown for choice types 0, 1 and 3.
     */
    @BindView(R.id.ll_shop_store_image_container)
    LinearLayout llShopStoreImageContainer;

    @BindView(R.id.ll_bottom_image_list)
    LinearLayout llBottomImageList;

    @BindView(R.id.fl_merchant_type_container)
    FrameLayout flMerchantTypeContainer;

    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;

    @BindView(R.id.tv_business_register_address)
    TextView tvBusinessRegisterAddress;

    @BindView(R.id.tv_business_address)
    TextView tvBusinessAddress;

    @BindView(R.id.fl_business_register_address)
    FrameLayout flBusinessRegisterAddress;

    /**
     * Status 3 makes this visible, but the machine-list check that follows decides its final
     * state: it is shown when the list has entries and hidden when the list is empty.
     */
    @BindView(R.id.ll_bind_status)
    LinearLayout llBindStatus;

    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefuseReason;

    @BindView(R.id.tv_refuse_reason)
    TextView tvRefuseReason;

    @BindView(R.id.tv_idcard_photo_title)
    TextView tvIdcardPhotoTitle;
    /**
     * Shown only when the record has a non-empty sn. A later reload with a blank sn does not hide
     * it.
     */
    @BindView(R.id.fl_merchant_id_num)
    FrameLayout flMerchantIdNum;
    @BindView(R.id.tv_merchant_id_num)
    TextView tvMerchantIdNum;
    @BindView(R.id.ll_machine_container)
    LinearLayout llMachineContainer;
    /**
     * Visible for statuses 2 and 0 and gone for statuses 3 and 1. Any other status leaves it as it
     * was.
     */
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.fl_merchant_full_name_container)
    FrameLayout flMerchantFullNameContainer;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;

    /**
     * Hidden when the record's pos key is the empty string and shown with the key otherwise.
     */
    @BindView(R.id.fl_pos_key_container)
    FrameLayout flPosKeyContainer;
    @BindView(R.id.tv_pos_key)
    TextView tvPosKey;

    @BindView(R.id.tv_business_mobile)
    TextView tvBusinessMobile;
    @BindView(R.id.tv_business_region)
    TextView tvBusinessRegion;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_id_card_time)
    TextView tvIdCardTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_business_no_type)
    TextView tvBusinessNoType;
    @BindView(R.id.tv_business_no_name)
    TextView tvBusinessNoName;
    @BindView(R.id.iv_business_card)
    ImageView ivBusinessCard;
    @BindView(R.id.tv_id_card_title)
    TextView tvIdCardTitle;
    @BindView(R.id.tv_id_card_time_title)
    TextView tvIdCardTimeTitle;
    @BindView(R.id.tv_user_name_title)
    TextView tvUserNameTitle;
    @BindView(R.id.tv_open_account_permit_title)
    TextView tvOpenAccountPermitTitle;
    /**
     * Holds the URI handed to the image viewer. It is cleared on every tap, so the viewer always
     * receives one image at index 0.
     */
    private List<Uri> imageUris = new ArrayList<>();
    /**
     * Cleared together with imageUris on each tap.
     */
    private SparseArray<ImageView> imageViewCache = new SparseArray<>();
    /**
     * Built in initData and rebuilt in onNewIntent. Both times it uses GlideImageLoader to fetch
     * the full-size image.
     */
    ImageWatcherHelper imageWatcher;
    /**
     * Null until the presenter delivers the first detail. Image taps return early while it is
     * null.
     */
    private GTMerchantRecordDetailBean detailBean;
    /**
     * Replaced in initData by the "type" extra, where a missing key reads as 0 through
     * Bundle.getInt. Types 1 and 3 open the most sections; other values open fewer or none.
     */
    private int choiceType = 5;

    /**
     * Used for the title suffix and passed on unchanged by the continue button.
     */
    private String productName;

    /**
     * Read with a default of -1 when the extra is absent. It is sent with every load and passed to
     * the next screen.
     */
    private int productId = -1;
    /**
     * Record id read from the "id" extra. It is re-read on a new intent and sent with every load
     * request.
     */
    private int pageNo;
    /**
     * Copy of the record status taken at the start of bindDetailInfo. Every thumbnail reads it to
     * choose its placeholder.
     */
    int status;

    /**
     * Supplies the layout resource that the bound views come from.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_g_t_merchant_record_detail;
    }

    /**
     * Reads the launch extras, sets the title, starts the detail load, prepares the image viewer
     * and runs the type-based visibility pass before any data has arrived.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        // getExtras() is used without a null check, so the activity must be launched with a
        // bundle.
        productName = getIntent().getExtras().getString("productName");
        choiceType = getIntent().getExtras().getInt("type");
        productId = getIntent().getIntExtra("productId", -1);
        // The title gets the product name as a suffix; for example, "A" gives "商户详情-A", while an
        // empty or missing name gives "商户详情".
        if (!TextUtils.isEmpty(productName)) {
            setTitle("商户详情-" + productName);
        } else {
            setTitle("商户详情");
        }
        pageNo = getIntent().getExtras().getInt("id");
        mPresenter.loadRecordDetail(pageNo, productId);
        imageWatcher = ImageWatcherHelper.with(this, new GlideImageLoader());
        // On this call detailBean is still null, so the settle-type check inside cannot show
        // flIsPerson yet. showMerchantRecordDetail runs the pass again once data arrives.
        updateVisibilityByType();
    }

    /**
     * Receives events tagged bind_machine_choice through the simple EventBus and reloads the same
     * record with the current pageNo and productId. The event bean itself is not read.
     */
    @Subscriber(tag = "bind_machine_choice")
    public void updateDetailInfo(BindMachineChoiceBean bean) {
        //重新拉取详情
        mPresenter.loadRecordDetail(pageNo, productId);
    }

    /**
     * 根据选择类型，改变页面显示列表
     */
    private void updateVisibilityByType() {
        // This pass only makes views visible and never hides them, so repeated calls keep whatever
        // earlier calls showed. Case 0 shows the shop image block and then falls through to the
        // empty cases 2 and 4. Any other type, such as the initial 5, changes nothing.
        switch (choiceType) {
            case 1:
            case 3:
                llBusinessNoInfo.setVisibility(View.VISIBLE);

                llNoPersonInfoContainer.setVisibility(View.VISIBLE);
                llOpenAccountImageContainer.setVisibility(View.VISIBLE);
                flBankCardFrontContainer.setVisibility(View.VISIBLE);
                llNoPersonInfoContainer.setVisibility(View.VISIBLE);
                llBusinessImageContainer.setVisibility(View.VISIBLE);
                llShopStoreImageContainer.setVisibility(View.VISIBLE);
                flAccountType.setVisibility(View.VISIBLE);
                // detailBean is null on the first call from initData, so this check takes effect
                // only when the pass reruns from showMerchantRecordDetail.
                if (null != detailBean && detailBean.getSettleType() == 1) {
                    //对私结算时显示是否本人
                    flIsPerson.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                llShopStoreImageContainer.setVisibility(View.VISIBLE);
            case 2:
            case 4:
                break;
        }
    }

    /**
     * Fills every field from detailBean, which must already be set. It calls equals, replace and
     * isEmpty directly on the pos key, end dates, area name and machine list, so these must not be
     * null. Order: status buttons, pos key, machine rows, identity and address text, thumbnails,
     * settlement fields, choice-type refinements, license text, type label, and finally the sn
     * row.
     */
    private void bindDetailInfo() {
        status = detailBean.getStatus();
        // Status 2 shows the refusal reason and the continue button, 0 shows continue, 3 shows the
        // bind block and hides continue, and 1 hides continue.
        if (detailBean.getStatus() == 2) {
            llRefuseReason.setVisibility(View.VISIBLE);
            tvRefuseReason.setText(detailBean.getReason());
            tvContinue.setVisibility(View.VISIBLE);
        } else if (detailBean.getStatus() == 0) {
            tvContinue.setVisibility(View.VISIBLE);
            onPendingStatus();
        } else if (detailBean.getStatus() == 3) {
            llBindStatus.setVisibility(View.VISIBLE);
            tvContinue.setVisibility(View.GONE);
        } else if (detailBean.getStatus() == 1) {
            tvContinue.setVisibility(View.GONE);
        }
        if (detailBean.getPosKey().equals("")) {
            flPosKeyContainer.setVisibility(View.GONE);
        } else {
            flPosKeyContainer.setVisibility(View.VISIBLE);
            tvPosKey.setText(detailBean.getPosKey());
        }
        // This overrides the visibility set for status 3 above: with an empty machine list, the
        // bind block is hidden even for status 3.
        if (detailBean.getMachineList().isEmpty()) {
            llBindStatus.setVisibility(View.GONE);
        } else {
            llBindStatus.setVisibility(View.VISIBLE);
            llMachineContainer.removeAllViews();
            for (GTMerchantRecordDetailBean.MachineListBean bean : detailBean.getMachineList()) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_machine_sn, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_machine_sn);
                // Each row reads "posKey / sn", with 未激活 substituted for a blank part. For
                // example, posKey "" and sn "123" give "未激活 / 123".
                textView.setText(new StringBuilder().append(TextUtils.isEmpty(bean.getPosKey()) ? "未激活" : bean.getPosKey()).append(" / ").append(TextUtils.isEmpty(bean.getSn()) ? "未激活" : bean.getSn()).toString());
                // The container was cleared above, so a reload lists each machine once.
                llMachineContainer.addView(view);
            }
        }
        tvUserName.setText(detailBean.getRealname());
        tvIdCard.setText(detailBean.getIdCard());
        // The date 9999-12-31 marks an ID card with no end date and is shown as 长期有效. Any other
        // date is shown as received.
        tvIdCardTime.setText(detailBean.getIdCardEnd().equals("9999-12-31") ? "长期有效" : detailBean.getIdCardEnd());
        tvBusinessAddress.setText(detailBean.getAddress());
        // Commas are stripped from the area name, so "A,B,C" shows as "ABC".
        tvBusinessRegion.setText(detailBean.getAreaName().replace(",", ""));
        tvBusinessMobile.setText(detailBean.getMobile());
        tvBusinessType.setText(detailBean.getMccName());

        //身份证正面
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getIdCardFront4()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_card_front_nor :
                                R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getIdCardFront4()))
                .isCenterCrop(true)
                .imageView(cardFront)
                .build());


        // Like the front image above, every thumbnail makes the same choice. A stored path becomes
        // a URL through BitmapUtils.getImageUrl. A blank path shows a slot-specific placeholder
        // when status is 3 or 1, and btn_no_upload for any other status. For example, a blank back
        // image with status 2 shows btn_no_upload.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getIdCardBack5()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_card_back_nor :
                                R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getIdCardBack5()))
                .isCenterCrop(true)
                .imageView(cardBack)
                .build());

        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getIdCardHandImg13()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_card_handpicture_nor :
                                R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getIdCardHandImg13()))
                .isCenterCrop(true)
                .imageView(cardHand)
                .build());

        // This and the next two loads fill the front, back and getAuthSettleImg16 slots inside the
        // separate settler block, llNoPersonInfoContainer.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getSettleIdCardFront9()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_card_front_nor
                                : R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getSettleIdCardFront9()))
                .isCenterCrop(true)
                .imageView(ivNoPersonCardFront)
                .build());

        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getSettleIdCardBack10()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_card_back_nor
                                : R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getSettleIdCardBack10()))
                .isCenterCrop(true)
                .imageView(ivNoPersonCardBack)
                .build());

        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getAuthSettleImg16()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_card_handpicture_nor :
                                R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getAuthSettleImg16()))
                .isCenterCrop(true)
                .imageView(ivNoPersonBankImage)
                .build());

        // The place, door and checkout images fill ivBusiness1 to ivBusiness3 without center crop.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getPlaceImg7()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_place_nor
                                : R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getPlaceImg7()))
                .imageView(ivBusiness1)
                .build());

        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getDoorImg6()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_place_nor
                                : R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getDoorImg6()))
                .imageView(ivBusiness2)
                .build());

        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getCheckOutImg8()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_place_nor
                                : R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getCheckOutImg8()))
                .imageView(ivBusiness3)
                .build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getLicenseImg1()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_businesslicense_nor
                                : R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getLicenseImg1()))
                .imageView(ivBusinessCard)
                .build());

        // Only this thumbnail is given an image radius of 1.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getSettleCardImg11()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_creditcard_nor
                                : R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getSettleCardImg11()))
                .imageRadius(1)
                .imageView(ivBankCardFrontImage)
                .build());

        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(detailBean.getLicenseActImg12()) ?
                        status == 3 || status == 1 ? R.mipmap.btn_account_opening_permit_nor
                                : R.mipmap.btn_no_upload
                        : BitmapUtils.getImageUrl(detailBean.getLicenseActImg12()))
                .imageView(ivOpenAccountPermitImage)
                .build());


        // The public-account values are always written. Whether their rows show is decided by
        // settle type just below.
        tvPubAccountBankNo.setText(detailBean.getSettleActNoPub());
        tvPubAccountBranch.setText(detailBean.getBankNamePub());
        tvPubAccountName.setText(detailBean.getSettleActNamePub());

        tvBusinessName.setText(detailBean.getName());

        // With settle type -1 the text is blank and all three public rows are hidden. With 0 the
        // text is 对公 and the rows are hidden. Any other value gives 对私 and shows them; for
        // example, settle type 1 shows all three rows.
        if (detailBean.getSettleType() != -1) {
            tvAccountType.setText(detailBean.getSettleType() == 0 ? "对公" : "对私");
            if (detailBean.getSettleType() == 0) {
                flPubAccountBankNo.setVisibility(View.GONE);
                flPubAccountBranch.setVisibility(View.GONE);
                flPubAccountName.setVisibility(View.GONE);
            } else {
                flPubAccountBankNo.setVisibility(View.VISIBLE);
                flPubAccountBranch.setVisibility(View.VISIBLE);
                flPubAccountName.setVisibility(View.VISIBLE);
            }
        } else {
            tvAccountType.setText("");
            flPubAccountBankNo.setVisibility(View.GONE);
            flPubAccountBranch.setVisibility(View.GONE);
            flPubAccountName.setVisibility(View.GONE);
        }


        // An isSelfSettle of 0 reads 否; any other value reads 是.
        tvIsPerson.setText(detailBean.getIsSelfSettle() == 0 ? "否" : "是");
        tvBankNo.setText(detailBean.getSettleActNo());
        tvAccountName.setText(detailBean.getSettleActName());
        tvOpenBank.setText(detailBean.getBankName());
        tvBusinessNo.setText(detailBean.getLicenseNo());
        // Uses the same no-end-date sentinel as the ID card date.
        tvBusinessExpired.setText(detailBean.getLicenseEnd().equals("9999-12-31") ? "长期有效" : detailBean.getLicenseEnd());

        //根据选择的类型对选择器的结果再一次复杂化筛选
        switch (choiceType) {
            // For types 1 and 3 this narrows what the visibility pass opened. The permit image
            // shows only for settle type 0, and the separate settler block hides when isSelfSettle
            // is not 0. Other types leave both views untouched.
            case 1:
            case 3:

                if (detailBean.getSettleType() == 0) {
                    flOpenAccountImgContainer.setVisibility(View.VISIBLE);
                } else flOpenAccountImgContainer.setVisibility(View.GONE);

                if (detailBean.getIsSelfSettle() == 0) {
                    llNoPersonInfoContainer.setVisibility(View.VISIBLE);
                } else llNoPersonInfoContainer.setVisibility(View.GONE); //如果是本人 这块整个都要隐藏
                break;
        }

        tvBusinessRegisterAddress.setText(detailBean.getLicenseAddress());
        tvBusinessNoName.setText(detailBean.getLicenseName());

        String title = "";
        // Record types 0, 5, 1 and 3 have labels. Any other type leaves the label empty.
        switch (detailBean.getType()) {
            case 0:
                title = "小微商户";
                break;
            case 5:
                title = "个人快速";
                break;
            case 1:
                title = "企业公司";
                break;
            case 3:
                title = "个体工商";
                break;
        }
        tvBusinessNoType.setText(title);
        tvStoreName.setText(detailBean.getStoreName());

        // A blank sn leaves the row as it was, so it stays hidden unless an earlier bind showed
        // it.
        if (!TextUtils.isEmpty(detailBean.getSn())) {
            tvMerchantIdNum.setText(detailBean.getSn());
            flMerchantIdNum.setVisibility(View.VISIBLE);
        }
    }

    private void onPendingStatus() {}

    /**
     * Opens the tapped thumbnail full screen. Each bound view id maps to one detail field, and
     * that field is turned into a URL and handed to the viewer.
     */
    @OnClick({R.id.card_front, R.id.card_back, R.id.card_hand, R.id.iv_business_card, R.id.iv_tax_img,
            R.id.iv_open_account_permit_image, R.id.iv_bank_card_front_image, R.id.iv_no_person_card_front, R.id.iv_no_person_card_back,
            R.id.iv_no_person_bank_image, R.id.iv_business_1, R.id.iv_business_2, R.id.iv_business_3})
    public void onImageViewClicked(View view) {

        // Nothing opens before the detail has come. Records in status 3 or 1 cannot open the
        // enlarged image viewer. Their thumbnails may only be placeholders.
        if (detailBean == null || detailBean.getStatus() == 3 || detailBean.getStatus() == 1) return;
        // Both collections are reset so the viewer never holds images from an earlier tap.
        imageUris.clear();
        imageViewCache.clear();

        String imageUrl = "";
        switch (view.getId()) {
            case R.id.card_front:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getIdCardFront4());
                break;
            case R.id.card_back:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getIdCardBack5());
                break;
            case R.id.card_hand:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getIdCardHandImg13());
                break;
            case R.id.iv_open_account_permit_image:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getLicenseActImg12());
                break;
            case R.id.iv_bank_card_front_image:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getSettleCardImg11());
                break;
            case R.id.iv_no_person_card_front:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getSettleIdCardFront9());
                break;
            case R.id.iv_no_person_card_back:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getSettleIdCardBack10());
                break;
            case R.id.iv_no_person_bank_image:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getAuthSettleImg16());
                break;
            case R.id.iv_business_card:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getLicenseImg1());
                break;
            case R.id.iv_tax_img:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getTaxInfoImg2());
                break;
            case R.id.iv_business_1:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getPlaceImg7());
                break;
            case R.id.iv_business_2:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getDoorImg6());
                break;
            case R.id.iv_business_3:
                imageUrl = BitmapUtils.getImageUrl(detailBean.getCheckOutImg8());
                break;
        }
        // An empty URL ends the tap without opening the viewer.
        if (imageUrl.equals("")) return;
        imageUris.add(Uri.parse(imageUrl));
        // The list holds one item, so index 0 opens the tapped image.
        imageWatcher.show(imageUris, 0);

    }

    /**
     * Forwards the merchant id together with this launch's choice type, product id and product
     * name through ActivityNavigator. It reads detailBean directly, so the detail must have loaded
     * first.
     */
    @OnClick(R.id.tv_continue)
    public void onContinueClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("merchantId", detailBean.getMerchantId());
        bundle.putInt("choiceType", choiceType);
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        ActivityNavigator.startCheckedWithExtras(GTAddMerchantActivity.class, bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The record id is re-read from the new intent and a fresh detail request is sent.
        // productId and choiceType keep their values from the first launch.
        pageNo = getIntent().getExtras().getInt("id");
        mPresenter.loadRecordDetail(pageNo, productId);
        // The viewer helper is rebuilt here, but updateVisibilityByType is not rerun directly. It
        // runs again when the reload reaches showMerchantRecordDetail.
        imageWatcher = ImageWatcherHelper.with(this, new GlideImageLoader());
    }

    /**
     * Builds this screen's Dagger component from the app component, passing this activity to
     * module(), and injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGTMerchantRecordDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * The presenter's loading callbacks map onto the base activity's loading dialog.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Every message goes to both ToastUtils and the base activity's showToastMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    /**
     * Receives both the first load and every reload. detailBean must be set before the visibility
     * pass so its settle-type check can see the data. bindDetailInfo runs last so its choice-type
     * refinements can hide sections that the pass has just opened.
     */
    @Override
    public void showMerchantRecordDetail(GTMerchantRecordDetailBean bean) {
        detailBean = bean;
        updateVisibilityByType();//在显示界面之前，需要对界面进行更新
        bindDetailInfo();
    }

    /**
     * Adapts Glide to ImageWatcher's loader interface: the viewer asks for a Uri, and each Glide
     * target event is forwarded to the matching LoadCallback method.
     */
    private class GlideImageLoader implements ImageWatcher.Loader {

        @Override
        public void load(Context context, Uri uri, final ImageWatcher.LoadCallback loadListener) {
            // The request is scoped to the given context, and the target receives the decoded
            // Drawable instead of placing it into a view. This lets the viewer display the image
            // itself.
            Glide.with(context)
                    .load(uri)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            loadListener.onResourceReady(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            loadListener.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            loadListener.onLoadStarted(placeholder);
                        }
                    });
        }
    }

}
