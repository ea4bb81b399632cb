/*
 * Connects HFAddMerchantActivity's annotated fields and its click handler to an inflated layout.
 * The constructor looks up each required view, stores it in the activity's field, and attaches a
 * debouncing listener that forwards clicks on five views to onViewClicked. unbind undoes this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class HFAddMerchantActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private HFAddMerchantActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners, including the views that
     * have no field on the activity.
     */
    private View viewPageDown;
    private View viewToolbarRight;
    private View viewToolbarBack;
    private View viewTipContinue;
    private View viewTipCancel;

    @UiThread
    public HFAddMerchantActivity_ViewBinding(HFAddMerchantActivity target, View source) {
        this.target = target;
        target.ivHFAddMerchantTitle = Utils.findRequiredViewAsType(source, R.id.iv_hf_add_merchant_title, "field 'ivHFAddMerchantTitle'", ImageView.class);
        // One lookup serves both the field assignment and the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_hf_add_merchant_page_down, "field 'tvHFAddMerchantPageDown' and method 'onViewClicked'");
        target.tvHFAddMerchantPageDown = Utils.castView(view, R.id.tv_hf_add_merchant_page_down, "field 'tvHFAddMerchantPageDown'", TextView.class);
        viewPageDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlHFAddMerchantTip = Utils.findRequiredViewAsType(source, R.id.rl_hf_add_merchant_tip, "field 'rlHFAddMerchantTip'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        viewToolbarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // toolbar_back, tip-continue and tip-cancel are bound only for clicks and have no activity
        // field.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hf_add_merchant_tip_continue, "method 'onViewClicked'");
        viewTipContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hf_add_merchant_tip_cancel, "method 'onViewClicked'");
        viewTipCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HFAddMerchantActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivHFAddMerchantTitle = null;
        target.tvHFAddMerchantPageDown = null;
        target.rlHFAddMerchantTip = null;
        target.toolbarRight = null;

        viewPageDown.setOnClickListener(null);
        viewPageDown = null;
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewTipContinue.setOnClickListener(null);
        viewTipContinue = null;
        viewTipCancel.setOnClickListener(null);
        viewTipCancel = null;
    }
}
