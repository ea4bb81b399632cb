/*
 * Connects a PaymentAddMerchantBasicsFragment to its inflated layout. The constructor looks up
 * each required view by id in source, casts it into the fragment's fields and gives seven views a
 * debouncing click listener that calls the fragment's onViewClicked. Those seven clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners later. unbind
 * clears the fragment's fields and the listeners. Calling it a second time throws
 * IllegalStateException because target is already null.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class PaymentAddMerchantBasicsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled here. It is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private PaymentAddMerchantBasicsFragment target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. The area, range and
     * payment-machine rows have no matching fragment field, so these fields are the only
     * references to them held here.
     */
    private View viewDateEnd;
    private View viewMerchantFront;
    private View viewMerchantBack;
    private View viewMerchantHand;
    private View viewArea;
    private View viewRange;
    private View viewPaymentMachine;

    /**
     * Every lookup uses a findRequired method, which throws if the id is not in source. The quoted
     * description names the field or method that needed the view, for that error message.
     */
    @UiThread
    public PaymentAddMerchantBasicsFragment_ViewBinding(PaymentAddMerchantBasicsFragment target, View source) {
        this.target = target;

        target.etPaymentPageBasicsName = Utils.findRequiredViewAsType(source, R.id.et_payment_page_basics_name, "field 'etPaymentPageBasicsName'", EditText.class);
        target.etPaymentPageBasicsIdCard = Utils.findRequiredViewAsType(source, R.id.et_payment_page_basics_id_card, "field 'etPaymentPageBasicsIdCard'", EditText.class);
        // The date-end view is both a fragment field and a click target. It is found once as a
        // plain View, then cast for the field and also kept in viewDateEnd for its listener.
        View view = Utils.findRequiredView(source, R.id.tv_payment_page_basics_legal_person_id_card_date_end, "field 'tvPaymentPageBasicsLegalPersonIdCardDateEnd' and method 'onViewClicked'");
        target.tvPaymentPageBasicsLegalPersonIdCardDateEnd = Utils.castView(view, R.id.tv_payment_page_basics_legal_person_id_card_date_end, "field 'tvPaymentPageBasicsLegalPersonIdCardDateEnd'", TextView.class);
        viewDateEnd = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before handing
        // the click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener forwards to the same onViewClicked, so the fragment must tell the
                // views apart by the clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        target.tvPaymentPageBasicsArea = Utils.findRequiredViewAsType(source, R.id.tv_payment_page_basics_area, "field 'tvPaymentPageBasicsArea'", TextView.class);
        target.etPaymentPageBasicsAddress = Utils.findRequiredViewAsType(source, R.id.et_payment_page_basics_address, "field 'etPaymentPageBasicsAddress'", EditText.class);
        target.tvPaymentPageBasicsRange = Utils.findRequiredViewAsType(source, R.id.tv_payment_page_basics_range, "field 'tvPaymentPageBasicsRange'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_payment_page_basics_merchant_front, "field 'ivPaymentPageBasicsMerchantFront' and method 'onViewClicked'");
        target.ivPaymentPageBasicsMerchantFront = Utils.castView(view2, R.id.iv_payment_page_basics_merchant_front, "field 'ivPaymentPageBasicsMerchantFront'", ImageView.class);
        viewMerchantFront = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_payment_page_basics_merchant_back, "field 'ivPaymentPageBasicsMerchantBack' and method 'onViewClicked'");
        target.ivPaymentPageBasicsMerchantBack = Utils.castView(view3, R.id.iv_payment_page_basics_merchant_back, "field 'ivPaymentPageBasicsMerchantBack'", ImageView.class);
        viewMerchantBack = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_payment_page_basics_merchant_hand, "field 'ivPaymentPageBasicsMerchantHand' and method 'onViewClicked'");
        target.ivPaymentPageBasicsMerchantHand = Utils.castView(view4, R.id.iv_payment_page_basics_merchant_hand, "field 'ivPaymentPageBasicsMerchantHand'", ImageView.class);
        viewMerchantHand = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llPaymentPageBasicsInfo = Utils.findRequiredViewAsType(source, R.id.ll_payment_page_basics_info, "field 'llPaymentPageBasicsInfo'", LinearLayout.class);
        target.llPaymentPageBasicsDate = Utils.findRequiredViewAsType(source, R.id.ll_payment_page_basics_date, "field 'llPaymentPageBasicsDate'", LinearLayout.class);
        target.tvPaymentPagePaymentMachine = Utils.findRequiredViewAsType(source, R.id.tv_payment_page_payment_machine, "field 'tvPaymentPagePaymentMachine'", TextView.class);
        // This row is bound only for its click. The fragment gets no field for it, which is why
        // the description names just the method.
        View view5 = Utils.findRequiredView(source, R.id.ll_payment_page_basics_area, "method 'onViewClicked'");
        viewArea = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ll_payment_page_basics_range, "method 'onViewClicked'");
        viewRange = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.ll_payment_page_payment_machine, "method 'onViewClicked'");
        viewPaymentMachine = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        PaymentAddMerchantBasicsFragment target = this.target;
        // Guards against a second unbind, because target was set to null by the first one.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so a failure part-way still leaves this
        // binder marked as unbound.
        this.target = null;

        target.etPaymentPageBasicsName = null;
        target.etPaymentPageBasicsIdCard = null;
        target.tvPaymentPageBasicsLegalPersonIdCardDateEnd = null;
        target.tvPaymentPageBasicsArea = null;
        target.etPaymentPageBasicsAddress = null;
        target.tvPaymentPageBasicsRange = null;
        target.ivPaymentPageBasicsMerchantFront = null;
        target.ivPaymentPageBasicsMerchantBack = null;
        target.ivPaymentPageBasicsMerchantHand = null;
        target.llPaymentPageBasicsInfo = null;
        target.llPaymentPageBasicsDate = null;
        target.tvPaymentPagePaymentMachine = null;

        // Each listener captures target, so removing it stops the views from keeping the fragment
        // reachable. The reference to the view is then dropped.
        viewDateEnd.setOnClickListener(null);
        viewDateEnd = null;
        viewMerchantFront.setOnClickListener(null);
        viewMerchantFront = null;
        viewMerchantBack.setOnClickListener(null);
        viewMerchantBack = null;
        viewMerchantHand.setOnClickListener(null);
        viewMerchantHand = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewRange.setOnClickListener(null);
        viewRange = null;
        viewPaymentMachine.setOnClickListener(null);
        viewPaymentMachine = null;
    }
}
