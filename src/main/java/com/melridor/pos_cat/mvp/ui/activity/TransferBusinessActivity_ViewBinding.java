/*
 * Connects TransferBusinessActivity's annotated fields to views in the inflated layout and routes
 * clicks on rlDone and toolbarBack to its onViewClicked. The constructor looks up every view,
 * casts it to the field's type and stores it, keeping the two clickable views so their listeners
 * can be removed later. unbind reverses all of this and may only run once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class TransferBusinessActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, and that null is how a second unbind call is detected.
     */
    private TransferBusinessActivity target;

    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View rlDoneView;

    private View toolbarBackView;

    @UiThread
    public TransferBusinessActivity_ViewBinding(final TransferBusinessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has the
        // wrong type, and the message names the field.
        target.tvTransferName = Utils.findRequiredViewAsType(source, R.id.tv_transfer_name, "field 'tvTransferName'", TextView.class);
        // The view is looked up once, then both cast into the field and kept in rlDoneView.
        view = Utils.findRequiredView(source, R.id.rl_done, "field 'rlDone' and method 'onViewClicked'");
        target.rlDone = Utils.castView(view, R.id.rl_done, "field 'rlDone'", RelativeLayout.class);
        rlDoneView = view;
        // The debouncing listener filters out rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvTransfer = Utils.findRequiredViewAsType(source, R.id.rv_transfer, "field 'rvTransfer'", RecyclerView.class);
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
        // This lookup uses the toolbar id from a different R class, matching the field's
        // annotation.
        target.toolbar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferBusinessActivity target = this.target;
        // A second call throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to views from the layout.
        target.tvTransferName = null;
        target.rlDone = null;
        target.rvTransfer = null;
        target.imgvBack = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;

        // Listeners are removed so the views no longer reference the activity through the
        // anonymous listeners.
        rlDoneView.setOnClickListener(null);
        rlDoneView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
