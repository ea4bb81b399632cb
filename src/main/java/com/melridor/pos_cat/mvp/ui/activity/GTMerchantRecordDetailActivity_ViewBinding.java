/*
 * Connects a GTMerchantRecordDetailActivity to the widgets of its already-inflated layout through
 * ButterKnife helpers, and later disconnects them. The constructor finds each resource id under a
 * root view, casts it and stores it into a field of the activity. For fourteen of those widgets it
 * also installs a debouncing click listener that forwards to onImageViewClicked or
 * onContinueClick, and keeps its own reference to each of them. unbind must come after
 * construction and at most once: it clears the activity's widget fields, drops the activity
 * reference and removes every listener it installed.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * Implements ButterKnife's Unbinder, so whoever created this object can undo the whole binding
 * with one unbind call once the activity should stop holding its views.
 */
public class GTMerchantRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity, set once in the constructor; unbind replaces it with null and treats that
     * null as its marker that the binding is already cleared.
     */
    private GTMerchantRecordDetailActivity activity;
    /**
     * This field and the thirteen after it hold each widget that received a click listener. They
     * are typed as plain View because unbind only needs setOnClickListener on them. They exist
     * because unbind nulls the activity's fields first, so those fields could no longer be used to
     * reach the listeners.
     */
    private View cardFrontView;
    private View cardBackView;
    private View cardHandView;
    private View continueView;
    private View openAccountPermitImageView;
    private View bankCardFrontImageView;
    private View noPersonCardFrontView;
    private View noPersonCardBackView;
    private View noPersonBankImageView;
    private View businessCardView;
    private View business1View;
    private View business2View;
    private View business3View;
    private View taxImgView;

    /**
     * Must run on the main thread, like any widget access. The view argument is the root searched
     * for every id, so the layout must already be inflated into it. Every lookup is required: a
     * missing id, or a widget of another class, makes the library throw IllegalStateException. The
     * constructor then stops partway, and the activity fields assigned up to that point stay set.
     */
    @UiThread
    public GTMerchantRecordDetailActivity_ViewBinding(GTMerchantRecordDetailActivity activity,
                                                      View view) {
        // Kept only for unbind. The click listeners below refer to the constructor parameter
        // directly, so clearing this field later does not release the activity from them.
        this.activity = activity;
        // The quoted text never changes the result; the library puts it into the exception
        // message, so a failed lookup names the field that could not be bound, for example field
        // 'tvRefuseReason'.
        activity.tvRefuseReason = Utils.findRequiredViewAsType(view, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
        activity.llRefuseReason = Utils.findRequiredViewAsType(view, R.id.ll_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
        activity.llBindStatus = Utils.findRequiredViewAsType(view, R.id.ll_bind_status, "field 'llBindStatus'", LinearLayout.class);
        activity.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        activity.tvIdCard = Utils.findRequiredViewAsType(view, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        activity.tvIdCardTime = Utils.findRequiredViewAsType(view, R.id.tv_id_card_time, "field 'tvIdCardTime'", TextView.class);
        activity.tvBusinessAddress = Utils.findRequiredViewAsType(view, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
        // Clickable widgets take three steps. First comes an untyped required lookup, then a cast
        // of that same object into the activity field, then a copy into this binder's own field.
        // The description names both the field and the handler, so an error points at either.
        View view2 = Utils.findRequiredView(view, R.id.card_front, "field 'cardFront' and method 'onImageViewClicked'");
        activity.cardFront = Utils.castView(view2, R.id.card_front, "field 'cardFront'", ImageView.class);
        cardFrontView = view2;
        // DebouncingOnClickListener calls doClick only for a click it accepts. It drops clicks
        // that arrive before the main thread has run the re-enable step posted after the previous
        // accepted click, so a fast double tap reaches the handler once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the tapped widget itself. Thirteen widgets share onImageViewClicked, so
                // this argument is the only thing telling the handler which image was tapped.
                activity.onImageViewClicked(clickedView);
            }
        });
        // Bound the same way as card_front, with its own listener instance that forwards to the
        // same handler.
        View view3 = Utils.findRequiredView(view, R.id.card_back, "field 'cardBack' and method 'onImageViewClicked'");
        activity.cardBack = Utils.castView(view3, R.id.card_back, "field 'cardBack'", ImageView.class);
        cardBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        // The third image in this group; like the two before it, it is stored in both the activity
        // field and cardHandView.
        View view4 = Utils.findRequiredView(view, R.id.card_hand, "field 'cardHand' and method 'onImageViewClicked'");
        activity.cardHand = Utils.castView(view4, R.id.card_hand, "field 'cardHand'", ImageView.class);
        cardHandView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        // Plain display widgets get one typed lookup and no listener, so unbind only has to null
        // their activity fields.
        activity.tvBankNo = Utils.findRequiredViewAsType(view, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
        activity.tvOpenBank = Utils.findRequiredViewAsType(view, R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
        activity.tvBusinessMobile = Utils.findRequiredViewAsType(view, R.id.tv_business_mobile, "field 'tvBusinessMobile'", TextView.class);
        activity.tvBusinessType = Utils.findRequiredViewAsType(view, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
        // tv_continue is the only widget here wired to onContinueClick; the other thirteen
        // clickable widgets all go to onImageViewClicked.
        View view5 = Utils.findRequiredView(view, R.id.tv_continue, "field 'tvContinue' and method 'onContinueClick'");
        // Cast to TextView even though it is clicked like a button. A layout that gave this id a
        // widget of another class would fail the cast here, at bind time.
        activity.tvContinue = Utils.castView(view5, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        continueView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the tapped view as well, though only this one widget leads to
                // onContinueClick.
                activity.onContinueClick(clickedView);
            }
        });
        activity.tvBusinessRegisterAddress = Utils.findRequiredViewAsType(view, R.id.tv_business_register_address, "field 'tvBusinessRegisterAddress'", TextView.class);
        activity.flBusinessRegisterAddress = Utils.findRequiredViewAsType(view, R.id.fl_business_register_address, "field 'flBusinessRegisterAddress'", FrameLayout.class);
        activity.llBusinessNoInfo = Utils.findRequiredViewAsType(view, R.id.ll_business_no_info, "field 'llBusinessNoInfo'", LinearLayout.class);
        // Clickable and display-only lookups are interleaved. Their order does not change the
        // result, only which field a missing id stops the constructor at.
        View view6 = Utils.findRequiredView(view, R.id.iv_open_account_permit_image, "field 'ivOpenAccountPermitImage' and method 'onImageViewClicked'");
        activity.ivOpenAccountPermitImage = Utils.castView(view6, R.id.iv_open_account_permit_image, "field 'ivOpenAccountPermitImage'", ImageView.class);
        openAccountPermitImageView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        activity.tvOpenAccountPermitTitle = Utils.findRequiredViewAsType(view, R.id.tv_open_account_permit_title, "field 'tvOpenAccountPermitTitle'", TextView.class);
        activity.llOpenAccountImageContainer = Utils.findRequiredViewAsType(view, R.id.ll_open_account_image_container, "field 'llOpenAccountImageContainer'", LinearLayout.class);
        View view7 = Utils.findRequiredView(view, R.id.iv_bank_card_front_image, "field 'ivBankCardFrontImage' and method 'onImageViewClicked'");
        activity.ivBankCardFrontImage = Utils.castView(view7, R.id.iv_bank_card_front_image, "field 'ivBankCardFrontImage'", ImageView.class);
        bankCardFrontImageView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        // The three iv_no_person_* images are wired exactly like card_front, each with a separate
        // listener instance and a separate binder field.
        View view8 = Utils.findRequiredView(view, R.id.iv_no_person_card_front, "field 'ivNoPersonCardFront' and method 'onImageViewClicked'");
        activity.ivNoPersonCardFront = Utils.castView(view8, R.id.iv_no_person_card_front, "field 'ivNoPersonCardFront'", ImageView.class);
        noPersonCardFrontView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        View view9 = Utils.findRequiredView(view, R.id.iv_no_person_card_back, "field 'ivNoPersonCardBack' and method 'onImageViewClicked'");
        activity.ivNoPersonCardBack = Utils.castView(view9, R.id.iv_no_person_card_back, "field 'ivNoPersonCardBack'", ImageView.class);
        noPersonCardBackView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        View view10 = Utils.findRequiredView(view, R.id.iv_no_person_bank_image, "field 'ivNoPersonBankImage' and method 'onImageViewClicked'");
        activity.ivNoPersonBankImage = Utils.castView(view10, R.id.iv_no_person_bank_image, "field 'ivNoPersonBankImage'", ImageView.class);
        noPersonBankImageView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        // Containers such as this LinearLayout and the FrameLayouts below are bound without
        // listeners. Their fields become null after unbind, so any code touching them later needs
        // a null check.
        activity.llNoPersonInfoContainer = Utils.findRequiredViewAsType(view, R.id.ll_no_person_info_container, "field 'llNoPersonInfoContainer'", LinearLayout.class);
        activity.flBankCardFrontContainer = Utils.findRequiredViewAsType(view, R.id.fl_bank_card_front_container, "field 'flBankCardFrontContainer'", FrameLayout.class);
        activity.tvBusinessName = Utils.findRequiredViewAsType(view, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        activity.tvBusinessRegion = Utils.findRequiredViewAsType(view, R.id.tv_business_region, "field 'tvBusinessRegion'", TextView.class);
        activity.tvUserNameTitle = Utils.findRequiredViewAsType(view, R.id.tv_user_name_title, "field 'tvUserNameTitle'", TextView.class);
        activity.tvIdCardTitle = Utils.findRequiredViewAsType(view, R.id.tv_id_card_title, "field 'tvIdCardTitle'", TextView.class);
        activity.tvIdCardTimeTitle = Utils.findRequiredViewAsType(view, R.id.tv_id_card_time_title, "field 'tvIdCardTimeTitle'", TextView.class);
        activity.tvIdcardPhotoTitle = Utils.findRequiredViewAsType(view, R.id.tv_idcard_photo_title, "field 'tvIdcardPhotoTitle'", TextView.class);
        activity.tvAccountType = Utils.findRequiredViewAsType(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
        activity.flAccountType = Utils.findRequiredViewAsType(view, R.id.fl_account_type, "field 'flAccountType'", FrameLayout.class);
        activity.tvIsPerson = Utils.findRequiredViewAsType(view, R.id.tv_is_person, "field 'tvIsPerson'", TextView.class);
        activity.flIsPerson = Utils.findRequiredViewAsType(view, R.id.fl_is_person, "field 'flIsPerson'", FrameLayout.class);
        activity.tvAccountName = Utils.findRequiredViewAsType(view, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        activity.flAccountName = Utils.findRequiredViewAsType(view, R.id.fl_account_name, "field 'flAccountName'", FrameLayout.class);
        activity.tvBusinessExpired = Utils.findRequiredViewAsType(view, R.id.tv_business_expired, "field 'tvBusinessExpired'", TextView.class);
        activity.flBusinessExpired = Utils.findRequiredViewAsType(view, R.id.fl_business_expired, "field 'flBusinessExpired'", FrameLayout.class);
        activity.tvBusinessNo = Utils.findRequiredViewAsType(view, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
        activity.flBusinessNo = Utils.findRequiredViewAsType(view, R.id.fl_business_no, "field 'flBusinessNo'", FrameLayout.class);
        activity.llBusinessImageContainer = Utils.findRequiredViewAsType(view, R.id.ll_business_image_container, "field 'llBusinessImageContainer'", LinearLayout.class);
        // Four business images, iv_business_card and iv_business_1 through iv_business_3, each get
        // their own listener even though all of them forward to the same handler.
        View view14 = Utils.findRequiredView(view, R.id.iv_business_card, "field 'ivBusinessCard' and method 'onImageViewClicked'");
        activity.ivBusinessCard = Utils.castView(view14, R.id.iv_business_card, "field 'ivBusinessCard'", ImageView.class);
        businessCardView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        View view15 = Utils.findRequiredView(view, R.id.iv_business_1, "field 'ivBusiness1' and method 'onImageViewClicked'");
        activity.ivBusiness1 = Utils.castView(view15, R.id.iv_business_1, "field 'ivBusiness1'", ImageView.class);
        business1View = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        View view16 = Utils.findRequiredView(view, R.id.iv_business_2, "field 'ivBusiness2' and method 'onImageViewClicked'");
        activity.ivBusiness2 = Utils.castView(view16, R.id.iv_business_2, "field 'ivBusiness2'", ImageView.class);
        business2View = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        View view17 = Utils.findRequiredView(view, R.id.iv_business_3, "field 'ivBusiness3' and method 'onImageViewClicked'");
        activity.ivBusiness3 = Utils.castView(view17, R.id.iv_business_3, "field 'ivBusiness3'", ImageView.class);
        business3View = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        activity.llMachineContainer = Utils.findRequiredViewAsType(view, R.id.ll_machine_container, "field 'llMachineContainer'", LinearLayout.class);
        activity.flMerchantFullNameContainer = Utils.findRequiredViewAsType(view, R.id.fl_merchant_full_name_container, "field 'flMerchantFullNameContainer'", FrameLayout.class);
        activity.flNoPersonBankImage = Utils.findRequiredViewAsType(view, R.id.fl_no_person_bank_image, "field 'flNoPersonBankImage'", FrameLayout.class);
        activity.llBottomImageList = Utils.findRequiredViewAsType(view, R.id.ll_bottom_image_list, "field 'llBottomImageList'", LinearLayout.class);
        activity.flMerchantTypeContainer = Utils.findRequiredViewAsType(view, R.id.fl_merchant_type_container, "field 'flMerchantTypeContainer'", FrameLayout.class);
        activity.flOpenAccountImgContainer = Utils.findRequiredViewAsType(view, R.id.fl_open_account_img_container, "field 'flOpenAccountImgContainer'", FrameLayout.class);
        activity.llNoPersonIdImg = Utils.findRequiredViewAsType(view, R.id.ll_no_person_id_img, "field 'llNoPersonIdImg'", LinearLayout.class);
        activity.tvPosKey = Utils.findRequiredViewAsType(view, R.id.tv_pos_key, "field 'tvPosKey'", TextView.class);
        activity.flPosKeyContainer = Utils.findRequiredViewAsType(view, R.id.fl_pos_key_container, "field 'flPosKeyContainer'", FrameLayout.class);
        activity.llShopStoreImageContainer = Utils.findRequiredViewAsType(view, R.id.ll_shop_store_image_container, "field 'llShopStoreImageContainer'", LinearLayout.class);
        // iv_tax_img is the last clickable widget bound, and its binder field taxImgView is also
        // the last one unbind detaches.
        View view20 = Utils.findRequiredView(view, R.id.iv_tax_img, "field 'ivTaxImg' and method 'onImageViewClicked'");
        activity.ivTaxImg = Utils.castView(view20, R.id.iv_tax_img, "field 'ivTaxImg'", ImageView.class);
        taxImgView = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onImageViewClicked(clickedView);
            }
        });
        // The remaining lookups are display-only. If any of them fails, the exception comes after
        // all fourteen click listeners are already installed.
        activity.tvBusinessNoType = Utils.findRequiredViewAsType(view, R.id.tv_business_no_type, "field 'tvBusinessNoType'", TextView.class);
        activity.tvBusinessNoName = Utils.findRequiredViewAsType(view, R.id.tv_business_no_name, "field 'tvBusinessNoName'", TextView.class);
        activity.tvMerchantIdNum = Utils.findRequiredViewAsType(view, R.id.tv_merchant_id_num, "field 'tvMerchantIdNum'", TextView.class);
        activity.flMerchantIdNum = Utils.findRequiredViewAsType(view, R.id.fl_merchant_id_num, "field 'flMerchantIdNum'", FrameLayout.class);
        activity.tvStoreName = Utils.findRequiredViewAsType(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        activity.flPubAccountBankNo = Utils.findRequiredViewAsType(view, R.id.fl_pub_account_bank_no, "field 'flPubAccountBankNo'", FrameLayout.class);
        activity.tvPubAccountBankNo = Utils.findRequiredViewAsType(view, R.id.tv_pub_account_bank_no, "field 'tvPubAccountBankNo'", TextView.class);
        activity.flPubAccountBranch = Utils.findRequiredViewAsType(view, R.id.fl_pub_account_branch, "field 'flPubAccountBranch'", FrameLayout.class);
        activity.tvPubAccountBranch = Utils.findRequiredViewAsType(view, R.id.tv_pub_account_branch, "field 'tvPubAccountBranch'", TextView.class);
        activity.flPubAccountName = Utils.findRequiredViewAsType(view, R.id.fl_pub_account_name, "field 'flPubAccountName'", FrameLayout.class);
        // Last assignment. Once it is reached, every activity field cleared in unbind is non-null
        // and every binder View field is set. unbind relies on this when it calls
        // setOnClickListener without null checks.
        activity.tvPubAccountName = Utils.findRequiredViewAsType(view, R.id.tv_pub_account_name, "field 'tvPubAccountName'", TextView.class);
    }

    /**
     * Subclasses that override this must call this implementation, as CallSuper requires. A second
     * call throws IllegalStateException, because the first call leaves the activity reference
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the activity's fields can still be cleared after this.activity is
        // set to null.
        GTMerchantRecordDetailActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any widget field. If a later step fails, a repeat call is then rejected
        // rather than partly redone.
        this.activity = null;
        // Nulls every widget field the constructor assigned, so the activity no longer holds its
        // view tree through this binding; reading any of these fields afterwards yields null.
        target.tvRefuseReason = null;
        target.llRefuseReason = null;
        target.llBindStatus = null;
        target.tvUserName = null;
        target.tvIdCard = null;
        target.tvIdCardTime = null;
        target.tvBusinessAddress = null;
        target.cardFront = null;
        target.cardBack = null;
        target.cardHand = null;
        target.tvBankNo = null;
        target.tvOpenBank = null;
        target.tvBusinessMobile = null;
        target.tvBusinessType = null;
        target.tvContinue = null;
        target.tvBusinessRegisterAddress = null;
        target.flBusinessRegisterAddress = null;
        target.llBusinessNoInfo = null;
        target.ivOpenAccountPermitImage = null;
        target.tvOpenAccountPermitTitle = null;
        target.llOpenAccountImageContainer = null;
        target.ivBankCardFrontImage = null;
        target.ivNoPersonCardFront = null;
        target.ivNoPersonCardBack = null;
        target.ivNoPersonBankImage = null;
        target.llNoPersonInfoContainer = null;
        target.flBankCardFrontContainer = null;
        target.tvBusinessName = null;
        target.tvBusinessRegion = null;
        target.tvUserNameTitle = null;
        target.tvIdCardTitle = null;
        target.tvIdCardTimeTitle = null;
        target.tvIdcardPhotoTitle = null;
        target.tvAccountType = null;
        target.flAccountType = null;
        target.tvIsPerson = null;
        target.flIsPerson = null;
        target.tvAccountName = null;
        target.flAccountName = null;
        target.tvBusinessExpired = null;
        target.flBusinessExpired = null;
        target.tvBusinessNo = null;
        target.flBusinessNo = null;
        target.llBusinessImageContainer = null;
        target.ivBusinessCard = null;
        target.ivBusiness1 = null;
        target.ivBusiness2 = null;
        target.ivBusiness3 = null;
        target.llMachineContainer = null;
        target.flMerchantFullNameContainer = null;
        target.flNoPersonBankImage = null;
        target.llBottomImageList = null;
        target.flMerchantTypeContainer = null;
        target.flOpenAccountImgContainer = null;
        target.llNoPersonIdImg = null;
        target.tvPosKey = null;
        target.flPosKeyContainer = null;
        target.llShopStoreImageContainer = null;
        target.ivTaxImg = null;
        target.tvBusinessNoType = null;
        target.tvBusinessNoName = null;
        target.tvMerchantIdNum = null;
        target.flMerchantIdNum = null;
        target.tvStoreName = null;
        target.flPubAccountBankNo = null;
        target.tvPubAccountBankNo = null;
        target.flPubAccountBranch = null;
        target.tvPubAccountBranch = null;
        target.flPubAccountName = null;
        target.tvPubAccountName = null;
        // Listeners are detached only after the activity fields are gone, which is why the binder
        // keeps its own View references. Removing each listener also drops that listener's
        // captured reference to the activity.
        this.cardFrontView.setOnClickListener(null);
        this.cardFrontView = null;
        this.cardBackView.setOnClickListener(null);
        this.cardBackView = null;
        this.cardHandView.setOnClickListener(null);
        this.cardHandView = null;
        this.continueView.setOnClickListener(null);
        this.continueView = null;
        // Each detach is paired with clearing the field, so this binder keeps no widgets once
        // unbind returns.
        this.openAccountPermitImageView.setOnClickListener(null);
        this.openAccountPermitImageView = null;
        this.bankCardFrontImageView.setOnClickListener(null);
        this.bankCardFrontImageView = null;
        this.noPersonCardFrontView.setOnClickListener(null);
        this.noPersonCardFrontView = null;
        this.noPersonCardBackView.setOnClickListener(null);
        this.noPersonCardBackView = null;
        this.noPersonBankImageView.setOnClickListener(null);
        this.noPersonBankImageView = null;
        this.businessCardView.setOnClickListener(null);
        this.businessCardView = null;
        this.business1View.setOnClickListener(null);
        this.business1View = null;
        this.business2View.setOnClickListener(null);
        this.business2View = null;
        this.business3View.setOnClickListener(null);
        this.business3View = null;
        // Final pair. After it, the binder holds no activity and no views, and only another
        // constructor call can bind the activity again.
        this.taxImgView.setOnClickListener(null);
        this.taxImgView = null;
    }
}
