/*
 * Binds the detail screen's three text rows, intro image, income grid and confirm button into the
 * activity's fields. Confirm clicks go to the activity's no-argument onViewClicked. unbind nulls
 * those fields, detaches the listener and throws if called twice.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.AdaptiveImageView_Height_Wrap_content;

public class PartakeBusinessDetailActivity_ViewBinding implements Unbinder {
    private PartakeBusinessDetailActivity target;

    /**
     * Kept only so unbind can detach the confirm listener.
     */
    private View confirmButtonView;

    @UiThread
    public PartakeBusinessDetailActivity_ViewBinding(PartakeBusinessDetailActivity target, View source) {
        this.target = target;

        target.tvPbdBusiness = Utils.findRequiredViewAsType(source, R.id.tv_pbd_business, "field 'tvPbdBusiness'", TextView.class);
        target.tvPbdBonus = Utils.findRequiredViewAsType(source, R.id.tv_pbd_bonus, "field 'tvPbdBonus'", TextView.class);
        target.tvPbdRule = Utils.findRequiredViewAsType(source, R.id.tv_pbd_rule, "field 'tvPbdRule'", TextView.class);
        target.ivPbdIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_pbd_introduce, "field 'ivPbdIntroduce'", AdaptiveImageView_Height_Wrap_content.class);
        target.rvPbdList = Utils.findRequiredViewAsType(source, R.id.rv_pbd_list, "field 'rvPbdList'", RecyclerView.class);
        View view;
        // Throws at bind time if the confirm view is missing or not a TextView. The field keeps
        // its own spelling, tvPdbConfirm, while the id reads tv_pbd_confirm.
        view = Utils.findRequiredView(source, R.id.tv_pbd_confirm, "field 'tvPdbConfirm' and method 'onViewClicked'");
        target.tvPdbConfirm = Utils.castView(view, R.id.tv_pbd_confirm, "field 'tvPdbConfirm'", TextView.class);
        confirmButtonView = view;
        // The debouncing listener ignores a quick repeat tap, which would otherwise post the
        // result and call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the activity directly, so the activity stays reachable
                // until unbind removes the listener.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartakeBusinessDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPbdBusiness = null;
        target.tvPbdBonus = null;
        target.tvPbdRule = null;
        target.ivPbdIntroduce = null;
        target.rvPbdList = null;
        target.tvPdbConfirm = null;

        // Detaching breaks the listener's reference to the activity once the fields are cleared.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
