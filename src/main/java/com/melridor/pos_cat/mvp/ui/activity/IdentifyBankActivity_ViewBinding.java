/*
 * Connects an IdentifyBankActivity layout to that activity's fields and sends clicks on four of
 * those views to its onViewClicked. The constructor finds each required view by id in the source
 * view and casts it into the matching target field. For each clickable view, it also keeps the
 * view and attaches a debouncing click listener. unbind undoes this by nulling every field and
 * detaching every listener, and it may run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class IdentifyBankActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value is how unbind tells that the bindings were already cleared.
     */
    private IdentifyBankActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners after the target's
     * fields are nulled.
     */
    private View viewBtnDone;
    private View viewRlIdentifyBankImg;
    private View viewFlBankName;
    private View viewEtBankName;

    @UiThread
    public IdentifyBankActivity_ViewBinding(final IdentifyBankActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent from the source layout, and the quoted
        // description names the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.rl_identify_bank_img, "field 'rlIdentifyBankImg' and method 'onViewClicked'");
        target.rlIdentifyBankImg = Utils.castView(view, R.id.rl_identify_bank_img, "field 'rlIdentifyBankImg'", RelativeLayout.class);
        viewRlIdentifyBankImg = view;
        // DebouncingOnClickListener collapses rapid repeat taps before they reach the shared
        // onViewClicked, which tells views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bank number field, bank image and toolbar text are bound as fields only, with no
        // click handling.
        target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'etBankName' and method 'onViewClicked'");
        target.etBankName = Utils.castView(view, R.id.et_bank_name, "field 'etBankName'", TextView.class);
        viewEtBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_bank_name, "field 'flBankName' and method 'onViewClicked'");
        target.flBankName = Utils.castView(view, R.id.fl_bank_name, "field 'flBankName'", FrameLayout.class);
        viewFlBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
        target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
        viewBtnDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentifyBankActivity target = this.target;
        // A second unbind call fails here instead of dereferencing views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlIdentifyBankImg = null;
        target.etBankNumber = null;
        target.etBankName = null;
        target.flBankName = null;
        target.btnDone = null;
        target.ivBankImg = null;
        target.toolbarRight = null;

        // Detaching the listeners stops the views from holding anonymous classes that still
        // reference the activity.
        viewRlIdentifyBankImg.setOnClickListener(null);
        viewRlIdentifyBankImg = null;
        viewEtBankName.setOnClickListener(null);
        viewEtBankName = null;
        viewFlBankName.setOnClickListener(null);
        viewFlBankName = null;
        viewBtnDone.setOnClickListener(null);
        viewBtnDone = null;
    }
}
