/*
 * Binds the views of a merchant record detail screen to fields on the activity and routes clicks
 * on nine of them to its handlers. The constructor looks up each view by id in the given root,
 * casts it to the field's type and stores it on the activity. For each clickable view it also
 * keeps the raw View in a private field, so that unbind can detach the listener later. unbind
 * clears every activity field and every listener; it may run only once after construction, because
 * a second call throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * One instance belongs to one activity instance: the constructor fills it in and unbind empties
 * it.
 */
public class MerchantRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first thing in unbind, so it doubles as the marker that
     * tells whether the bindings are still live.
     */
    private MerchantRecordDetailActivity target;

    /**
     * These nine fields hold only the views that get click listeners, so unbind can still reach
     * those views after the activity's own fields have been nulled.
     */
    private View cardFrontView;
    private View cardBackView;
    private View cardHandView;
    private View continueView;
    private View bankPhotoView;
    private View bookPhotoView;
    private View businessCardView;
    private View business1View;
    private View business2View;

    /**
     * The source root must contain every id below. If any lookup finds no view, or finds one of
     * the wrong type, ButterKnife's Utils throws IllegalStateException, and the quoted field
     * description appears in that message.
     */
    @UiThread
    public MerchantRecordDetailActivity_ViewBinding(final MerchantRecordDetailActivity target, View source) {
        this.target = target;

        // Reused as scratch for each clickable view. It holds the uncast View so the same object
        // can get the listener and be saved for unbind.
        View view;
        target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
        target.llRefuseReason = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reason, "field 'llRefuseReason'", LinearLayout.class);
        target.tvMachineSn = Utils.findRequiredViewAsType(source, R.id.tv_machine_sn, "field 'tvMachineSn'", TextView.class);
        target.llBindStatus = Utils.findRequiredViewAsType(source, R.id.ll_bind_status, "field 'llBindStatus'", LinearLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        target.tvIdCardTime = Utils.findRequiredViewAsType(source, R.id.tv_id_card_time, "field 'tvIdCardTime'", TextView.class);
        target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
        target.tvSaleMcc = Utils.findRequiredViewAsType(source, R.id.tv_sale_mcc, "field 'tvSaleMcc'", TextView.class);
        // Clickable views are found and cast in two steps rather than with findRequiredViewAsType,
        // because the uncast View is also needed for the listener and the saved reference.
        view = Utils.findRequiredView(source, R.id.card_front, "field 'cardFront' and method 'onViewClicked'");
        target.cardFront = Utils.castView(view, R.id.card_front, "field 'cardFront'", ImageView.class);
        cardFrontView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still being handled. A fast double tap therefore reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The front, back and in-hand card images all call the same onViewClicked, so that
                // method has to tell them apart with v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_back, "field 'cardBack' and method 'onViewClicked'");
        target.cardBack = Utils.castView(view, R.id.card_back, "field 'cardBack'", ImageView.class);
        cardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_hand, "field 'cardHand' and method 'onViewClicked'");
        target.cardHand = Utils.castView(view, R.id.card_hand, "field 'cardHand'", ImageView.class);
        cardHandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
        target.tvOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
        target.tvOpenAddress = Utils.findRequiredViewAsType(source, R.id.tv_open_address, "field 'tvOpenAddress'", TextView.class);
        target.tvReadyMobile = Utils.findRequiredViewAsType(source, R.id.tv_ready_mobile, "field 'tvReadyMobile'", TextView.class);
        target.tvBusinessMobile = Utils.findRequiredViewAsType(source, R.id.tv_business_mobile, "field 'tvBusinessMobile'", TextView.class);
        // The continue button is the only binding here that calls onContinueClick; the other eight
        // clickable views call onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onContinueClick'");
        target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClick(v);
            }
        });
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
        target.tvBankTime = Utils.findRequiredViewAsType(source, R.id.tv_bank_time, "field 'tvBankTime'", TextView.class);
        target.flBankTime = Utils.findRequiredViewAsType(source, R.id.fl_bank_time, "field 'flBankTime'", FrameLayout.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.flAccountName = Utils.findRequiredViewAsType(source, R.id.fl_account_name, "field 'flAccountName'", FrameLayout.class);
        // The bank photo, book photo, business card and the first two business images also call
        // onViewClicked, which makes eight views sharing that one handler.
        view = Utils.findRequiredView(source, R.id.iv_bank_photo, "field 'ivBankPhoto' and method 'onViewClicked'");
        target.ivBankPhoto = Utils.castView(view, R.id.iv_bank_photo, "field 'ivBankPhoto'", ImageView.class);
        bankPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBankPhoto = Utils.findRequiredViewAsType(source, R.id.rl_bank_photo, "field 'rlBankPhoto'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_book_photo, "field 'ivBookPhoto' and method 'onViewClicked'");
        target.ivBookPhoto = Utils.castView(view, R.id.iv_book_photo, "field 'ivBookPhoto'", ImageView.class);
        bookPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBookPhoto = Utils.findRequiredViewAsType(source, R.id.rl_book_photo, "field 'rlBookPhoto'", RelativeLayout.class);
        target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
        target.flBusinessType = Utils.findRequiredViewAsType(source, R.id.fl_business_type, "field 'flBusinessType'", FrameLayout.class);
        target.tvBusinessExpired = Utils.findRequiredViewAsType(source, R.id.tv_business_expired, "field 'tvBusinessExpired'", TextView.class);
        target.flBusinessExpired = Utils.findRequiredViewAsType(source, R.id.fl_business_expired, "field 'flBusinessExpired'", FrameLayout.class);
        target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
        target.flBusinessNo = Utils.findRequiredViewAsType(source, R.id.fl_business_no, "field 'flBusinessNo'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_business_card, "field 'ivBusinessCard' and method 'onViewClicked'");
        target.ivBusinessCard = Utils.castView(view, R.id.iv_business_card, "field 'ivBusinessCard'", ImageView.class);
        businessCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a field only, with no listener. Making it clickable would need a new View field
        // here and a matching clear-and-null pair in unbind.
        target.ivBusinessHand = Utils.findRequiredViewAsType(source, R.id.iv_business_hand, "field 'ivBusinessHand'", ImageView.class);
        target.rlBusinessImage = Utils.findRequiredViewAsType(source, R.id.rl_business_image, "field 'rlBusinessImage'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_business_1, "field 'ivBusiness1' and method 'onViewClicked'");
        target.ivBusiness1 = Utils.castView(view, R.id.iv_business_1, "field 'ivBusiness1'", ImageView.class);
        business1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_business_2, "field 'ivBusiness2' and method 'onViewClicked'");
        target.ivBusiness2 = Utils.castView(view, R.id.iv_business_2, "field 'ivBusiness2'", ImageView.class);
        business2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The third to fifth business images are fields only, unlike ivBusiness1 and ivBusiness2,
        // so taps on them reach no handler from this class.
        target.ivBusiness3 = Utils.findRequiredViewAsType(source, R.id.iv_business_3, "field 'ivBusiness3'", ImageView.class);
        target.ivBusiness4 = Utils.findRequiredViewAsType(source, R.id.iv_business_4, "field 'ivBusiness4'", ImageView.class);
        target.ivBusiness5 = Utils.findRequiredViewAsType(source, R.id.iv_business_5, "field 'ivBusiness5'", ImageView.class);
        target.llMachineContainer = Utils.findRequiredViewAsType(source, R.id.ll_machine_container, "field 'llMachineContainer'", LinearLayout.class);
        target.llBusinessInfo = Utils.findRequiredViewAsType(source, R.id.ll_business_info, "field 'llBusinessInfo'", LinearLayout.class);
        target.tvBusinessTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_business_title1, "field 'tvBusinessTitle1'", TextView.class);
        target.tvBusinessTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_business_title2, "field 'tvBusinessTitle2'", TextView.class);
        target.tvBusinessTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_business_title3, "field 'tvBusinessTitle3'", TextView.class);
        target.tvBusinessTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_business_title4, "field 'tvBusinessTitle4'", TextView.class);
        target.tvBusinessTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_business_title5, "field 'tvBusinessTitle5'", TextView.class);
        target.tvBusinessCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_business_card_title, "field 'tvBusinessCardTitle'", TextView.class);
        target.tvBusinessHandTitle = Utils.findRequiredViewAsType(source, R.id.tv_business_hand_title, "field 'tvBusinessHandTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any other work. That
        // makes the null check a once-only guard: a second unbind throws instead of clearing views
        // that are already gone.
        MerchantRecordDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled so the activity no longer holds its view
        // tree. Activity code that reads these fields after unbind gets null.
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
        target.tvBankNo = null;
        target.tvOpenBank = null;
        target.tvOpenAddress = null;
        target.tvReadyMobile = null;
        target.tvBusinessMobile = null;
        target.tvContinue = null;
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
        target.tvBankTime = null;
        target.flBankTime = null;
        target.tvAccountName = null;
        target.flAccountName = null;
        target.ivBankPhoto = null;
        target.rlBankPhoto = null;
        target.ivBookPhoto = null;
        target.rlBookPhoto = null;
        target.tvBusinessType = null;
        target.flBusinessType = null;
        target.tvBusinessExpired = null;
        target.flBusinessExpired = null;
        target.tvBusinessNo = null;
        target.flBusinessNo = null;
        target.ivBusinessCard = null;
        target.ivBusinessHand = null;
        target.rlBusinessImage = null;
        target.ivBusiness1 = null;
        target.ivBusiness2 = null;
        target.ivBusiness3 = null;
        target.ivBusiness4 = null;
        target.ivBusiness5 = null;
        target.llMachineContainer = null;
        target.llBusinessInfo = null;
        target.tvBusinessTitle1 = null;
        target.tvBusinessTitle2 = null;
        target.tvBusinessTitle3 = null;
        target.tvBusinessTitle4 = null;
        target.tvBusinessTitle5 = null;
        target.tvBusinessCardTitle = null;
        target.tvBusinessHandTitle = null;

        // Each clickable view first loses its listener and then its reference. The anonymous
        // listeners captured the activity, so a view that outlives this call would otherwise keep
        // the activity reachable. These calls assume the constructor ran to completion, since all
        // nine fields must be non-null.
        cardFrontView.setOnClickListener(null);
        cardFrontView = null;
        cardBackView.setOnClickListener(null);
        cardBackView = null;
        cardHandView.setOnClickListener(null);
        cardHandView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        bankPhotoView.setOnClickListener(null);
        bankPhotoView = null;
        bookPhotoView.setOnClickListener(null);
        bookPhotoView = null;
        businessCardView.setOnClickListener(null);
        businessCardView = null;
        business1View.setOnClickListener(null);
        business1View = null;
        business2View.setOnClickListener(null);
        business2View = null;
    }
}
