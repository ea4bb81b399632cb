/*
 * Binds TransferBusinessResultActivity's annotated fields to views in its layout and wires clicks
 * on rlCheckBusiness and toolbarBack to onViewClicked. The constructor looks up each view, casts
 * it to the field type and keeps the two clickable views. unbind nulls the target's fields and
 * detaches those listeners, and it throws if called a second time.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class TransferBusinessResultActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null in unbind, and that null marks the bindings as already cleared.
     */
    private TransferBusinessResultActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View rlCheckBusinessView;

    private View toolbarBackView;

    @UiThread
    public TransferBusinessResultActivity_ViewBinding(final TransferBusinessResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the message names both the field and
        // the click method.
        view = Utils.findRequiredView(source, R.id.rl_check_business, "field 'rlCheckBusiness' and method 'onViewClicked'");
        target.rlCheckBusiness = Utils.castView(view, R.id.rl_check_business, "field 'rlCheckBusiness'", RelativeLayout.class);
        rlCheckBusinessView = view;
        // Rapid repeat clicks are filtered by the debouncing listener before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType also throws if the view exists but is not an ImageView.
        target.imgvBack = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        // The toolbar id comes from a different R class, as declared on the activity's field.
        target.toolbar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferBusinessResultActivity target = this.target;
        // The first unbind clears target, so any later call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the layout's views.
        target.rlCheckBusiness = null;
        target.imgvBack = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;

        // Detaching the listeners removes the anonymous classes that point back to the activity.
        rlCheckBusinessView.setOnClickListener(null);
        rlCheckBusinessView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
