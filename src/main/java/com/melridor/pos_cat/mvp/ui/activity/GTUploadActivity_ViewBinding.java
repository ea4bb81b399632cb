/*
 * Connects GTUploadActivity to its inflated layout. The constructor binds eleven display-only
 * views straight into typed fields. It then handles twelve clickable views: nine picture tiles,
 * the not-received text, the send-code button and the commit text. For each one it looks up the
 * view, casts it into the activity's field where one exists, keeps the untyped view in this
 * binding and attaches a debouncing listener forwarding to onViewClicked. All lookups are
 * required, so a layout lacking any ID or holding the wrong widget type throws during
 * construction. unbind nulls the activity's fields, detaches the twelve listeners and makes any
 * second call throw.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Binds GTUploadActivity's @BindView fields and routes its @OnClick views (the picture tiles, the
 * agreement's send and not-received buttons, the submit button) to onViewClicked(View), as
 * ButterKnife's generated binding does.
 */
public class GTUploadActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; cleared first in unbind so that a repeat call is rejected.
   */
  private GTUploadActivity target;
  /**
   * Each of these holds the same View whose listener was set in the constructor. unbind needs them
   * to detach listeners independently of the activity's fields, and viewTvNotReceived has no
   * activity field at all.
   */
  private View viewIvFaceUploadShopOne;
  private View viewIvFaceUploadShopTwo;
  private View viewIvFaceUploadShopThree;
  private View viewIvFaceUploadInfoOne;
  private View viewIvFaceUploadInfoTwo;
  private View viewIvFaceUploadPaymentOne;
  private View viewIvFaceUploadPaymentTwo;
  private View viewIvFaceUploadPaymentThree;
  private View viewIvFaceUploadPaymentFour;
  private View viewTvNotReceived;
  private View viewBtnPageSignSendCode;
  private View viewTvGtUploadCommit;

  /**
   * Must run on the UI thread; source is the view tree that every lookup searches.
   */
  @UiThread
  public GTUploadActivity_ViewBinding(final GTUploadActivity target, View source) {
    this.target = target;

    View view;
    // These lookups only fill fields; none of these views gets a listener here, so any reaction to
    // them is up to the activity.
    target.llGTUploadInfo = Utils.findRequiredViewAsType(source, R.id.ll_gt_upload_info, "field 'llGTUploadInfo'", LinearLayout.class);
    target.etPageSignMerchantPhone = Utils.findRequiredViewAsType(source, R.id.et_page_sign_merchant_phone, "field 'etPageSignMerchantPhone'", EditText.class);
    target.llFaceUploadShopRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_shop_root, "field 'llFaceUploadShopRoot'", LinearLayout.class);
    target.llFaceUploadInfoRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_info_root, "field 'llFaceUploadInfoRoot'", LinearLayout.class);
    target.tvFaceUploadShopTwo = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_shop_two, "field 'tvFaceUploadShopTwo'", TextView.class);
    target.tvFaceUploadPaymentTwo = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_payment_two, "field 'tvFaceUploadPaymentTwo'", TextView.class);
    target.llFaceUploadPaymentTwoRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_two_root, "field 'llFaceUploadPaymentTwoRoot'", LinearLayout.class);
    target.llFaceUploadPaymentLineTwoRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_line_two_root, "field 'llFaceUploadPaymentLineTwoRoot'", LinearLayout.class);
    target.rlPageSignMerchantCode = Utils.findRequiredViewAsType(source, R.id.rl_page_sign_merchant_code, "field 'rlPageSignMerchantCode'", RelativeLayout.class);
    target.tvPageSignMerchantSn = Utils.findRequiredViewAsType(source, R.id.tv_page_sign_merchant_sn, "field 'tvPageSignMerchantSn'", TextView.class);
    target.ivGTUploadTitle = Utils.findRequiredViewAsType(source, R.id.iv_gt_upload_title, "field 'ivGTUploadTitle'", ImageView.class);
    // Each clickable field takes two steps. findRequiredView fetches an untyped View for the
    // listener, then castView checks that it is an ImageView before assigning the typed field,
    // throwing if the layout holds another widget under this ID.
    view = Utils.findRequiredView(source, R.id.iv_face_upload_shop_one, "field 'ivFaceUploadShopOne' and method 'onViewClicked'");
    target.ivFaceUploadShopOne = Utils.castView(view, R.id.iv_face_upload_shop_one, "field 'ivFaceUploadShopOne'", ImageView.class);
    viewIvFaceUploadShopOne = view;
    // Every listener here calls the same onViewClicked with the clicked view, so that method can
    // tell the tiles and buttons apart only by the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining shop tiles follow the same find, cast, store and listen sequence;
    // tvFaceUploadShopTwo, bound earlier, is a separate text view and not this tile.
    view = Utils.findRequiredView(source, R.id.iv_face_upload_shop_two, "field 'ivFaceUploadShopTwo' and method 'onViewClicked'");
    target.ivFaceUploadShopTwo = Utils.castView(view, R.id.iv_face_upload_shop_two, "field 'ivFaceUploadShopTwo'", ImageView.class);
    viewIvFaceUploadShopTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face_upload_shop_three, "field 'ivFaceUploadShopThree' and method 'onViewClicked'");
    target.ivFaceUploadShopThree = Utils.castView(view, R.id.iv_face_upload_shop_three, "field 'ivFaceUploadShopThree'", ImageView.class);
    viewIvFaceUploadShopThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face_upload_info_one, "field 'ivFaceUploadInfoOne' and method 'onViewClicked'");
    target.ivFaceUploadInfoOne = Utils.castView(view, R.id.iv_face_upload_info_one, "field 'ivFaceUploadInfoOne'", ImageView.class);
    viewIvFaceUploadInfoOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face_upload_info_two, "field 'ivFaceUploadInfoTwo' and method 'onViewClicked'");
    target.ivFaceUploadInfoTwo = Utils.castView(view, R.id.iv_face_upload_info_two, "field 'ivFaceUploadInfoTwo'", ImageView.class);
    viewIvFaceUploadInfoTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face_upload_payment_one, "field 'ivFaceUploadPaymentOne' and method 'onViewClicked'");
    target.ivFaceUploadPaymentOne = Utils.castView(view, R.id.iv_face_upload_payment_one, "field 'ivFaceUploadPaymentOne'", ImageView.class);
    viewIvFaceUploadPaymentOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face_upload_payment_two, "field 'ivFaceUploadPaymentTwo' and method 'onViewClicked'");
    target.ivFaceUploadPaymentTwo = Utils.castView(view, R.id.iv_face_upload_payment_two, "field 'ivFaceUploadPaymentTwo'", ImageView.class);
    viewIvFaceUploadPaymentTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup here throws, the fields assigned so far stay assigned on the activity but no
    // binding object is returned, so nothing can unbind them.
    view = Utils.findRequiredView(source, R.id.iv_face_upload_payment_three, "field 'ivFaceUploadPaymentThree' and method 'onViewClicked'");
    target.ivFaceUploadPaymentThree = Utils.castView(view, R.id.iv_face_upload_payment_three, "field 'ivFaceUploadPaymentThree'", ImageView.class);
    viewIvFaceUploadPaymentThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face_upload_payment_four, "field 'ivFaceUploadPaymentFour' and method 'onViewClicked'");
    target.ivFaceUploadPaymentFour = Utils.castView(view, R.id.iv_face_upload_payment_four, "field 'ivFaceUploadPaymentFour'", ImageView.class);
    viewIvFaceUploadPaymentFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_not_received is bound for its click only: the description names just the method, the
    // activity gets no field, and viewTvNotReceived is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_not_received, "method 'onViewClicked'");
    viewTvNotReceived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send-code button is both a Button field and a click source, so it goes through
    // findRequiredView and then castView, like the tiles.
    view = Utils.findRequiredView(source, R.id.btn_page_sign_send_code, "field 'btnPageSignSendCode' and method 'onViewClicked'");
    target.btnPageSignSendCode = Utils.castView(view, R.id.btn_page_sign_send_code, "field 'btnPageSignSendCode'", Button.class);
    viewBtnPageSignSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit view is typed as a TextView that takes the click, and castView throws if the
    // layout puts something that is not a TextView under this ID.
    view = Utils.findRequiredView(source, R.id.tv_gt_upload_commit, "field 'tvGtUploadCommit' and method 'onViewClicked'");
    target.tvGtUploadCommit = Utils.castView(view, R.id.tv_gt_upload_commit, "field 'tvGtUploadCommit'", TextView.class);
    viewTvGtUploadCommit = view;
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
    GTUploadActivity target = this.target;
    // A second unbind throws IllegalStateException here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's twenty-two view fields are nulled in a different order from binding. The
    // order does not matter because each line stands alone, but every new bound field needs its
    // line here or the activity keeps holding its view.
    target.btnPageSignSendCode = null;
    target.llGTUploadInfo = null;
    target.etPageSignMerchantPhone = null;
    target.ivFaceUploadShopOne = null;
    target.ivFaceUploadShopTwo = null;
    target.ivFaceUploadShopThree = null;
    target.ivFaceUploadInfoOne = null;
    target.ivFaceUploadInfoTwo = null;
    target.llFaceUploadShopRoot = null;
    target.llFaceUploadInfoRoot = null;
    target.tvFaceUploadShopTwo = null;
    target.ivFaceUploadPaymentOne = null;
    target.ivFaceUploadPaymentTwo = null;
    target.tvFaceUploadPaymentTwo = null;
    target.ivFaceUploadPaymentThree = null;
    target.ivFaceUploadPaymentFour = null;
    target.llFaceUploadPaymentTwoRoot = null;
    target.llFaceUploadPaymentLineTwoRoot = null;
    target.tvGtUploadCommit = null;
    target.rlPageSignMerchantCode = null;
    target.tvPageSignMerchantSn = null;
    target.ivGTUploadTitle = null;

    // Each listener captures the final target, so it is detached before the stored view reference
    // is dropped; otherwise views would keep pointing at the activity.
    viewIvFaceUploadShopOne.setOnClickListener(null);
    viewIvFaceUploadShopOne = null;
    viewIvFaceUploadShopTwo.setOnClickListener(null);
    viewIvFaceUploadShopTwo = null;
    viewIvFaceUploadShopThree.setOnClickListener(null);
    viewIvFaceUploadShopThree = null;
    viewIvFaceUploadInfoOne.setOnClickListener(null);
    viewIvFaceUploadInfoOne = null;
    viewIvFaceUploadInfoTwo.setOnClickListener(null);
    viewIvFaceUploadInfoTwo = null;
    viewIvFaceUploadPaymentOne.setOnClickListener(null);
    viewIvFaceUploadPaymentOne = null;
    viewIvFaceUploadPaymentTwo.setOnClickListener(null);
    viewIvFaceUploadPaymentTwo = null;
    viewIvFaceUploadPaymentThree.setOnClickListener(null);
    viewIvFaceUploadPaymentThree = null;
    viewIvFaceUploadPaymentFour.setOnClickListener(null);
    viewIvFaceUploadPaymentFour = null;
    viewTvNotReceived.setOnClickListener(null);
    viewTvNotReceived = null;
    viewBtnPageSignSendCode.setOnClickListener(null);
    viewBtnPageSignSendCode = null;
    // Last of the twelve listener views; after this the binding holds no references at all.
    viewTvGtUploadCommit.setOnClickListener(null);
    viewTvGtUploadCommit = null;
  }
}
