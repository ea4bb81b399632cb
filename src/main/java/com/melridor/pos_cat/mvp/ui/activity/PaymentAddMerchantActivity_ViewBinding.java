/*
 * Binds the activity's views by id: it stores the page-down TextView in the activity field and
 * sends clicks on it, on back and on toolbar_right to onViewClicked through debouncing listeners.
 * The views are kept so that unbind can clear their listeners and the activity field; it does this
 * only once, and a second call throws.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class PaymentAddMerchantActivity_ViewBinding implements Unbinder {
    private PaymentAddMerchantActivity target;

    private View pageDownView;
    private View backView;
    private View toolbarRightView;

    @UiThread
    public PaymentAddMerchantActivity_ViewBinding(final PaymentAddMerchantActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_payment_add_merchant_page_down, "field 'tvPaymentAddMerchantPageDown' and method 'onViewClicked'");
        target.tvPaymentAddMerchantPageDown = Utils.castView(view, R.id.tv_payment_add_merchant_page_down, "field 'tvPaymentAddMerchantPageDown'", TextView.class);
        pageDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClicked'");
        toolbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentAddMerchantActivity target = this.target;
        // A null target means unbind already ran, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentAddMerchantPageDown = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity.
        pageDownView.setOnClickListener(null);
        pageDownView = null;
        backView.setOnClickListener(null);
        backView = null;
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
    }
}
