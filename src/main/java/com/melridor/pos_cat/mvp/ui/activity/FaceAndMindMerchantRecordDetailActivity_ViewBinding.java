/*
 * Connects the merchant record detail screen's layout to its activity. The constructor looks up
 * each view by resource id under a root view, casts it to the declared widget type and stores it
 * in a field of the activity. It also attaches click listeners to fifteen views: fourteen forward
 * to the activity's onImageViewClicked and one to its onContinueClick. The binding keeps its own
 * references to those fifteen clickable views so that unbind can detach their listeners later.
 * unbind may run only once per binding: it clears the activity's fields, removes the listeners and
 * drops the stored views, and a second call throws.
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
 * Implements ButterKnife's Unbinder, so whoever creates this binding can release it through that
 * interface without knowing the concrete class. The binding holds the activity strongly until
 * unbind runs, so it should be released when the activity's views are no longer used.
 */
public class FaceAndMindMerchantRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null value is what
   * marks the binding as already released.
   */
  private FaceAndMindMerchantRecordDetailActivity target;

  /**
   * Holds the clickable card-front view only so unbind can remove its listener; the following View
   * fields serve the same purpose for the other clickable views.
   */
  private View cardFrontView;

  private View cardBackView;

  private View cardHandView;

  private View continueView;

  private View openAccountPermitImageView;

  private View unitProveImageView;

  private View bankCardFrontImageView;

  private View noPersonCardFrontView;

  private View noPersonCardBackView;

  private View noPersonBankImageView;

  private View businessCardView;

  private View business1View;

  private View business2View;

  private View agreementView;

  private View otherImageView;

  /**
   * Must run on the UI thread, as the annotation states, because it reads the view tree and sets
   * listeners. Every lookup is a required one, so a layout missing any listed id, or holding a
   * view of the wrong class, fails here with an exception instead of leaving a null field. Nothing
   * is undone on failure: fields assigned before the failing lookup stay set on the activity.
   */
  @UiThread
  public FaceAndMindMerchantRecordDetailActivity_ViewBinding(
      final FaceAndMindMerchantRecordDetailActivity target, View source) {
    // Saved before any lookup so unbind can later reach the same activity; if a later lookup
    // throws, the binding is never returned to its caller.
    this.target = target;

    // Reused scratch variable: each clickable view is first fetched untyped, then cast, stored in
    // its own field and given a listener, before the variable is overwritten by the next lookup.
    View view;
    // Plain fields with no handler use findRequiredViewAsType, which finds and casts in one call.
    // The quoted text names the field and only feeds the exception message when the id is absent
    // or the type does not match.
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
    target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
    target.tvMachineSn = Utils.findRequiredViewAsType(source, R.id.tv_machine_sn, "field 'tvMachineSn'", TextView.class);
    target.llBindStatus = Utils.findRequiredViewAsType(source, R.id.ll_bind_status, "field 'llBindStatus'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvIdCardTime = Utils.findRequiredViewAsType(source, R.id.tv_id_card_time, "field 'tvIdCardTime'", TextView.class);
    target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
    target.tvSaleMcc = Utils.findRequiredViewAsType(source, R.id.tv_sale_mcc, "field 'tvSaleMcc'", TextView.class);
    // For views that also carry a handler, the lookup is split from the cast so the same untyped
    // View can be kept for listener removal; the description mentions both the field and the
    // method so an error names both.
    view = Utils.findRequiredView(source, R.id.card_front, "field 'cardFront' and method 'onImageViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout uses another class, so onImageViewClicked always receives a view of the expected
    // type.
    target.cardFront = Utils.castView(view, R.id.card_front, "field 'cardFront'", ImageView.class);
    // Kept in the binding, not read back from the activity, because unbind nulls the activity's
    // fields before it detaches listeners and so would not find the view there any more.
    cardFrontView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a quick double tap calls the handler once; doClick is where the forwarded call
    // goes instead of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final constructor parameter, not this.target, so it keeps
        // calling the activity even after unbind sets this.target to null; that is why unbind has
        // to remove the listener explicitly. The clicked view is passed on so one handler can tell
        // the image views apart, for example by id.
        target.onImageViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_back, "field 'cardBack' and method 'onImageViewClicked'");
    target.cardBack = Utils.castView(view, R.id.card_back, "field 'cardBack'", ImageView.class);
    cardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_hand, "field 'cardHand' and method 'onImageViewClicked'");
    target.cardHand = Utils.castView(view, R.id.card_hand, "field 'cardHand'", ImageView.class);
    cardHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    target.tvCardHandTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_hand_title, "field 'tvCardHandTitle'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
    target.tvBusinessMobile = Utils.findRequiredViewAsType(source, R.id.tv_business_mobile, "field 'tvBusinessMobile'", TextView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    // The only clickable view routed to onContinueClick instead of the shared image handler; it is
    // still stored in continueView so its listener can be detached.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onContinueClick'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick(v);
      }
    });
    target.tvBusinessRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_business_register_address, "field 'tvBusinessRegisterAddress'", TextView.class);
    target.flBusinessRegisterAddress = Utils.findRequiredViewAsType(source, R.id.fl_business_register_address, "field 'flBusinessRegisterAddress'", FrameLayout.class);
    target.llBusinessNoInfo = Utils.findRequiredViewAsType(source, R.id.ll_business_no_info, "field 'llBusinessNoInfo'", LinearLayout.class);
    target.tvOpenSubBank = Utils.findRequiredViewAsType(source, R.id.tv_open_sub_bank, "field 'tvOpenSubBank'", TextView.class);
    target.flBranchBank = Utils.findRequiredViewAsType(source, R.id.fl_branch_bank, "field 'flBranchBank'", FrameLayout.class);
    // Same find, cast, store and listen sequence as the card images; the activity's
    // onImageViewClicked receives this view and has to handle it alongside the others.
    view = Utils.findRequiredView(source, R.id.iv_open_account_permit_image, "field 'ivOpenAccountPermitImage' and method 'onImageViewClicked'");
    target.ivOpenAccountPermitImage = Utils.castView(view, R.id.iv_open_account_permit_image, "field 'ivOpenAccountPermitImage'", ImageView.class);
    openAccountPermitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    target.tvOpenAccountPermitTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_account_permit_title, "field 'tvOpenAccountPermitTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_unit_prove_image, "field 'ivUnitProveImage' and method 'onImageViewClicked'");
    target.ivUnitProveImage = Utils.castView(view, R.id.iv_unit_prove_image, "field 'ivUnitProveImage'", ImageView.class);
    unitProveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    target.tvUnitProveTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_prove_title, "field 'tvUnitProveTitle'", TextView.class);
    // Container views such as this one are looked up but get no listener, so they are only
    // assigned to the activity and not kept by the binding.
    target.llOpenAccountImageContainer = Utils.findRequiredViewAsType(source, R.id.ll_open_account_image_container, "field 'llOpenAccountImageContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bank_card_front_image, "field 'ivBankCardFrontImage' and method 'onImageViewClicked'");
    target.ivBankCardFrontImage = Utils.castView(view, R.id.iv_bank_card_front_image, "field 'ivBankCardFrontImage'", ImageView.class);
    bankCardFrontImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    // The three views starting here follow the same pattern; each needs its own stored field
    // because unbind detaches listeners view by view.
    view = Utils.findRequiredView(source, R.id.iv_no_person_card_front, "field 'ivNoPersonCardFront' and method 'onImageViewClicked'");
    target.ivNoPersonCardFront = Utils.castView(view, R.id.iv_no_person_card_front, "field 'ivNoPersonCardFront'", ImageView.class);
    noPersonCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_person_card_back, "field 'ivNoPersonCardBack' and method 'onImageViewClicked'");
    target.ivNoPersonCardBack = Utils.castView(view, R.id.iv_no_person_card_back, "field 'ivNoPersonCardBack'", ImageView.class);
    noPersonCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_person_bank_image, "field 'ivNoPersonBankImage' and method 'onImageViewClicked'");
    target.ivNoPersonBankImage = Utils.castView(view, R.id.iv_no_person_bank_image, "field 'ivNoPersonBankImage'", ImageView.class);
    noPersonBankImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    target.llNoPersonInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_no_person_info_container, "field 'llNoPersonInfoContainer'", LinearLayout.class);
    target.flBankCardFrontContainer = Utils.findRequiredViewAsType(source, R.id.fl_bank_card_front_container, "field 'flBankCardFrontContainer'", FrameLayout.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvBusinessRegion = Utils.findRequiredViewAsType(source, R.id.tv_business_region, "field 'tvBusinessRegion'", TextView.class);
    target.tvUserNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_name_title, "field 'tvUserNameTitle'", TextView.class);
    target.tvIdCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_card_title, "field 'tvIdCardTitle'", TextView.class);
    target.tvIdCardTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_id_card_time_title, "field 'tvIdCardTimeTitle'", TextView.class);
    target.tvIdcardPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_idcard_photo_title, "field 'tvIdcardPhotoTitle'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.flAccountType = Utils.findRequiredViewAsType(source, R.id.fl_account_type, "field 'flAccountType'", FrameLayout.class);
    target.tvIsPerson = Utils.findRequiredViewAsType(source, R.id.tv_is_person, "field 'tvIsPerson'", TextView.class);
    target.flIsPerson = Utils.findRequiredViewAsType(source, R.id.fl_is_person, "field 'flIsPerson'", FrameLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.flAccountName = Utils.findRequiredViewAsType(source, R.id.fl_account_name, "field 'flAccountName'", FrameLayout.class);
    target.tvBusinessExpired = Utils.findRequiredViewAsType(source, R.id.tv_business_expired, "field 'tvBusinessExpired'", TextView.class);
    target.flBusinessExpired = Utils.findRequiredViewAsType(source, R.id.fl_business_expired, "field 'flBusinessExpired'", FrameLayout.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.flBusinessNo = Utils.findRequiredViewAsType(source, R.id.fl_business_no, "field 'flBusinessNo'", FrameLayout.class);
    target.flBusinessImageContainer = Utils.findRequiredViewAsType(source, R.id.fl_business_image_container, "field 'flBusinessImageContainer'", FrameLayout.class);
    // Business image views, again routed to the shared image handler through a debounced listener
    // and kept for later detachment.
    view = Utils.findRequiredView(source, R.id.iv_business_card, "field 'ivBusinessCard' and method 'onImageViewClicked'");
    target.ivBusinessCard = Utils.castView(view, R.id.iv_business_card, "field 'ivBusinessCard'", ImageView.class);
    businessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_1, "field 'ivBusiness1' and method 'onImageViewClicked'");
    target.ivBusiness1 = Utils.castView(view, R.id.iv_business_1, "field 'ivBusiness1'", ImageView.class);
    business1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_2, "field 'ivBusiness2' and method 'onImageViewClicked'");
    target.ivBusiness2 = Utils.castView(view, R.id.iv_business_2, "field 'ivBusiness2'", ImageView.class);
    business2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    // Another group of layout containers bound without handlers; changing one of these ids in the
    // layout makes the constructor throw at this point.
    target.llMachineContainer = Utils.findRequiredViewAsType(source, R.id.ll_machine_container, "field 'llMachineContainer'", LinearLayout.class);
    target.flMerchantFullNameContainer = Utils.findRequiredViewAsType(source, R.id.fl_merchant_full_name_container, "field 'flMerchantFullNameContainer'", FrameLayout.class);
    target.flNoPersonBankImage = Utils.findRequiredViewAsType(source, R.id.fl_no_person_bank_image, "field 'flNoPersonBankImage'", FrameLayout.class);
    target.llBottomImageList = Utils.findRequiredViewAsType(source, R.id.ll_bottom_image_list, "field 'llBottomImageList'", LinearLayout.class);
    target.llNoImageBottomTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_no_image_bottom_title_container, "field 'llNoImageBottomTitleContainer'", LinearLayout.class);
    target.flUnitProveContainer = Utils.findRequiredViewAsType(source, R.id.fl_unit_prove_container, "field 'flUnitProveContainer'", FrameLayout.class);
    target.flMerchantTypeContainer = Utils.findRequiredViewAsType(source, R.id.fl_merchant_type_container, "field 'flMerchantTypeContainer'", FrameLayout.class);
    target.tvShortName = Utils.findRequiredViewAsType(source, R.id.tv_short_name, "field 'tvShortName'", TextView.class);
    // The agreement image and the following other-image view are the last two clickable views set
    // up in the constructor.
    view = Utils.findRequiredView(source, R.id.iv_agreement, "field 'ivAgreement' and method 'onImageViewClicked'");
    target.ivAgreement = Utils.castView(view, R.id.iv_agreement, "field 'ivAgreement'", ImageView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_image, "field 'ivOtherImage' and method 'onImageViewClicked'");
    target.ivOtherImage = Utils.castView(view, R.id.iv_other_image, "field 'ivOtherImage'", ImageView.class);
    otherImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked(v);
      }
    });
    // The remaining lookups bind plain TextViews and FrameLayouts with no listeners; like every
    // lookup above, each is required, so the layout must contain all of them.
    target.llPrivateInfoRoot = Utils.findRequiredViewAsType(source, R.id.ll_private_info_root, "field 'llPrivateInfoRoot'", LinearLayout.class);
    target.tvPrivateBankNo = Utils.findRequiredViewAsType(source, R.id.tv_private_bank_no, "field 'tvPrivateBankNo'", TextView.class);
    target.tvPrivateOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_private_open_bank, "field 'tvPrivateOpenBank'", TextView.class);
    target.tvPrivateOpenSubBank = Utils.findRequiredViewAsType(source, R.id.tv_private_open_sub_bank, "field 'tvPrivateOpenSubBank'", TextView.class);
    target.tvPrivateAccountName = Utils.findRequiredViewAsType(source, R.id.tv_private_account_name, "field 'tvPrivateAccountName'", TextView.class);
    target.flPrivateBankNoRoot = Utils.findRequiredViewAsType(source, R.id.fl_private_bank_no_root, "field 'flPrivateBankNoRoot'", FrameLayout.class);
    target.flPrivateOpenBankRoot = Utils.findRequiredViewAsType(source, R.id.fl_private_open_bank_root, "field 'flPrivateOpenBankRoot'", FrameLayout.class);
    target.flPrivateOpenSubBankRoot = Utils.findRequiredViewAsType(source, R.id.fl_private_open_sub_bank_root, "field 'flPrivateOpenSubBankRoot'", FrameLayout.class);
    target.flPrivateAccountNameRoot = Utils.findRequiredViewAsType(source, R.id.fl_private_account_name_root, "field 'flPrivateAccountNameRoot'", FrameLayout.class);
    target.flOtherImageContainer = Utils.findRequiredViewAsType(source, R.id.fl_other_image_container, "field 'flOtherImageContainer'", FrameLayout.class);
    target.llOtherImageContainer = Utils.findRequiredViewAsType(source, R.id.ll_other_image_container, "field 'llOtherImageContainer'", LinearLayout.class);
  }

  /**
   * Releases the binding exactly once. CallSuper asks subclasses that override it to call this
   * version, otherwise fields and listeners would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null on the
    // next lines.
    FaceAndMindMerchantRecordDetailActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing, which makes a
    // double unbind visible at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that, once this method starts, a later call always
    // reaches the guard above and fails.
    this.target = null;

    // Each view field the constructor filled on the activity is set back to null, so the activity
    // no longer refers to views from this layout; code in the activity that reads these fields
    // after unbind gets null.
    target.tvRefuseReason = null;
    target.llRefuseReason = null;
    target.tvMachineSn = null;
    target.llBindStatus = null;
    target.tvUserName = null;
    target.tvIdCard = null;
    target.tvIdCardTime = null;
    target.tvBusinessAddress = null;
    target.tvSaleMcc = null;
    target.cardFront = null;
    target.cardBack = null;
    target.cardHand = null;
    target.tvCardHandTitle = null;
    target.tvBankNo = null;
    target.tvOpenBank = null;
    target.tvBusinessMobile = null;
    target.tvBusinessType = null;
    target.tvContinue = null;
    target.tvBusinessRegisterAddress = null;
    target.flBusinessRegisterAddress = null;
    target.llBusinessNoInfo = null;
    target.tvOpenSubBank = null;
    target.flBranchBank = null;
    target.ivOpenAccountPermitImage = null;
    target.tvOpenAccountPermitTitle = null;
    target.ivUnitProveImage = null;
    target.tvUnitProveTitle = null;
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
    target.flBusinessImageContainer = null;
    target.ivBusinessCard = null;
    target.ivBusiness1 = null;
    target.ivBusiness2 = null;
    target.llMachineContainer = null;
    target.flMerchantFullNameContainer = null;
    target.flNoPersonBankImage = null;
    target.llBottomImageList = null;
    target.llNoImageBottomTitleContainer = null;
    target.flUnitProveContainer = null;
    target.flMerchantTypeContainer = null;
    target.tvShortName = null;
    target.ivAgreement = null;
    target.ivOtherImage = null;
    target.llPrivateInfoRoot = null;
    target.tvPrivateBankNo = null;
    target.tvPrivateOpenBank = null;
    target.tvPrivateOpenSubBank = null;
    target.tvPrivateAccountName = null;
    target.flPrivateBankNoRoot = null;
    target.flPrivateOpenBankRoot = null;
    target.flPrivateOpenSubBankRoot = null;
    target.flPrivateAccountNameRoot = null;
    target.flOtherImageContainer = null;
    target.llOtherImageContainer = null;

    // Listeners are removed through the binding's own view references; without this, each view
    // would keep a listener that still captures the activity and keeps it reachable.
    cardFrontView.setOnClickListener(null);
    // Dropping the stored view after detaching its listener leaves the binding holding no views;
    // every stored view is handled the same way below.
    cardFrontView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
    cardHandView.setOnClickListener(null);
    cardHandView = null;
    // The continue view's listener goes the same way as the image listeners, so after unbind no
    // click on any of the fifteen views reaches the activity.
    continueView.setOnClickListener(null);
    continueView = null;
    openAccountPermitImageView.setOnClickListener(null);
    openAccountPermitImageView = null;
    unitProveImageView.setOnClickListener(null);
    unitProveImageView = null;
    bankCardFrontImageView.setOnClickListener(null);
    bankCardFrontImageView = null;
    noPersonCardFrontView.setOnClickListener(null);
    noPersonCardFrontView = null;
    noPersonCardBackView.setOnClickListener(null);
    noPersonCardBackView = null;
    noPersonBankImageView.setOnClickListener(null);
    noPersonBankImageView = null;
    businessCardView.setOnClickListener(null);
    businessCardView = null;
    business1View.setOnClickListener(null);
    business1View = null;
    business2View.setOnClickListener(null);
    business2View = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    // Last clickable view to be released; after this line the binding keeps no references to the
    // activity or its views.
    otherImageView.setOnClickListener(null);
    otherImageView = null;
  }
}
