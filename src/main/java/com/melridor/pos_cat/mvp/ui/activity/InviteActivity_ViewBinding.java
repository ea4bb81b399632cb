/*
 * Wires InviteActivity's annotated fields and its click handler to the views under a given source
 * view. The constructor looks up each required view by id, casts it to the field's type and stores
 * it on the target. The six clickable views also get a debounced listener that forwards to
 * onViewClicked, and they are kept in fields here so unbind can detach them. unbind clears the
 * target reference, every bound field and every listener, and may run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a second call.
   */
  private InviteActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other View fields below follow the same
   * pattern.
   */
  private View btnCopyView;

  private View ivWechatView;

  private View ivCircleView;

  private View ivSaveView;

  private View imgvBackView;

  private View ivInviteTitleBgView;

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvReferKey = Utils.findRequiredViewAsType(source, R.id.tv_refer_key, "field 'tvReferKey'", TextView.class);
    View view;
    // The description names both the field and onViewClicked, so an error for a missing view
    // reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", ImageView.class);
    btnCopyView = view;
    // All six listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onViewClicked'");
    target.ivCircle = Utils.castView(view, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    ivCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivInviteTitleChange = Utils.findRequiredViewAsType(source, R.id.iv_invite_title_change, "field 'ivInviteTitleChange'", ImageView.class);
    target.ivInviteTitleLogo = Utils.findRequiredViewAsType(source, R.id.iv_invite_title_logo, "field 'ivInviteTitleLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgv_back, "field 'imgvBack' and method 'onViewClicked'");
    target.imgvBack = Utils.castView(view, R.id.imgv_back, "field 'imgvBack'", ImageView.class);
    imgvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteRoot = Utils.findRequiredViewAsType(source, R.id.rl_invite_root, "field 'rlInviteRoot'", LinearLayout.class);
    target.rlInviteTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_invite_title_root, "field 'rlInviteTitleRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_invite_title_bg, "field 'ivInviteTitleBg' and method 'onViewClicked'");
    target.ivInviteTitleBg = Utils.castView(view, R.id.iv_invite_title_bg, "field 'ivInviteTitleBg'", ImageView.class);
    ivInviteTitleBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, matching the field's View type.
    target.ivInviteTitleBottomBg = Utils.findRequiredView(source, R.id.v_invite_title_bottom_bg, "field 'ivInviteTitleBottomBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvReferKey = null;
    target.btnCopy = null;
    target.ivQrCode = null;
    target.ivWechat = null;
    target.ivCircle = null;
    target.ivSave = null;
    target.ivInviteTitleChange = null;
    target.ivInviteTitleLogo = null;
    target.imgvBack = null;
    target.rlInviteRoot = null;
    target.rlInviteTitleRoot = null;
    target.ivInviteTitleBg = null;
    target.ivInviteTitleBottomBg = null;

    // Listeners are detached through the references kept in this object, since the target's fields
    // were already nulled above.
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivCircleView.setOnClickListener(null);
    ivCircleView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    imgvBackView.setOnClickListener(null);
    imgvBackView = null;
    ivInviteTitleBgView.setOnClickListener(null);
    ivInviteTitleBgView = null;
  }
}
