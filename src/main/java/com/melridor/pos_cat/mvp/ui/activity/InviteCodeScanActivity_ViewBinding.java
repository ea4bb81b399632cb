/*
 * Binds the activity's QR scanning view: the constructor looks up the ZXingView by id in the given
 * root view and stores it on the activity, and unbind clears that reference.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melridor.pos_cat.R;

public class InviteCodeScanActivity_ViewBinding implements Unbinder {
  private InviteCodeScanActivity target;

  @UiThread
  public InviteCodeScanActivity_ViewBinding(InviteCodeScanActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a ZXingView; the quoted text names the
    // field in that error.
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeScanActivity target = this.target;
    // A second unbind call fails here, because the first call nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingview = null;
  }
}
