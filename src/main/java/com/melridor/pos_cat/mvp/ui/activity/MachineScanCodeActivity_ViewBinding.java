/*
 * Binds the scanner view from the activity's layout into its zxingview field and clears it again
 * on unbind, which throws if called a second time.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melridor.pos_cat.R;

public class MachineScanCodeActivity_ViewBinding implements Unbinder {
    private MachineScanCodeActivity target;

    @UiThread
    public MachineScanCodeActivity_ViewBinding(MachineScanCodeActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout has no view with this id or that view is not a
        // ZXingView.
        target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineScanCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zxingview = null;
    }
}
