/*
 * Binds FaceAgreementActivity's WebView field and sign button under a root view; the button's
 * debouncing listener calls the no-argument onViewClicked(). unbind clears the WebView field and
 * detaches the listener, and it throws if called a second time.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class FaceAgreementActivity_ViewBinding implements Unbinder {
  private FaceAgreementActivity target;

  private View viewAgreement;

  @UiThread
  public FaceAgreementActivity_ViewBinding(final FaceAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.wvFaceAgreement = Utils.findRequiredViewAsType(source, R.id.wv_face_agreement, "field 'wvFaceAgreement'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_face_agreement, "method 'onViewClicked'");
    viewAgreement = view;
    // The click is forwarded without the view because the activity's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceAgreementActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.wvFaceAgreement = null;

    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
