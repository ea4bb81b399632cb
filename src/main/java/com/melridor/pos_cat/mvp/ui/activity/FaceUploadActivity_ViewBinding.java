/*
 * Fills 42 view fields of FaceUploadActivity from the given source view when constructed, and sets
 * the same 42 fields back to null in unbind. Each field is looked up by its R.id and checked
 * against its declared type; a missing or mistyped view stops binding with an exception that names
 * the field. The fields form a toolbar pair, three shop slots plus a shop root, seven payment
 * slots with four line containers and a payment root, an agreement block and an other block. The
 * constructor needs a source view whose hierarchy already holds these ids, and unbind may be
 * called only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class FaceUploadActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private FaceUploadActivity target;

  /**
   * Lookups run in the order listed, so the first missing id in that order is the one reported,
   * and every field before it has already been assigned when the exception is thrown.
   */
  @UiThread
  public FaceUploadActivity_ViewBinding(FaceUploadActivity target, View source) {
    this.target = target;

    // Toolbar back container and title text; a missing toolbar id fails before any other field is
    // bound.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Shop slot one binds its image, caption and container in that order; slots two and three have
    // their containers bound first, which changes nothing because each lookup is independent.
    target.ivFaceUploadShopOne = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_shop_one, "field 'ivFaceUploadShopOne'", ImageView.class);
    target.tvFaceUploadShopOne = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_shop_one, "field 'tvFaceUploadShopOne'", TextView.class);
    target.llFaceUploadShopOne = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_shop_one, "field 'llFaceUploadShopOne'", LinearLayout.class);
    target.llFaceUploadShopTwo = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_shop_two, "field 'llFaceUploadShopTwo'", LinearLayout.class);
    target.llFaceUploadShopThree = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_shop_three, "field 'llFaceUploadShopThree'", LinearLayout.class);
    target.ivFaceUploadShopTwo = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_shop_two, "field 'ivFaceUploadShopTwo'", ImageView.class);
    target.tvFaceUploadShopTwo = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_shop_two, "field 'tvFaceUploadShopTwo'", TextView.class);
    target.ivFaceUploadShopThree = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_shop_three, "field 'ivFaceUploadShopThree'", ImageView.class);
    target.tvFaceUploadShopThree = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_shop_three, "field 'tvFaceUploadShopThree'", TextView.class);
    // Shop root, bound after all three shop slots; it completes the 12 toolbar and shop fields.
    target.llFaceUploadShopRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_shop_root, "field 'llFaceUploadShopRoot'", LinearLayout.class);
    // Payment slots one to six each bind an image, a caption and their own root container.
    target.ivFaceUploadPaymentOne = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_payment_one, "field 'ivFaceUploadPaymentOne'", ImageView.class);
    target.tvFaceUploadPaymentOne = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_payment_one, "field 'tvFaceUploadPaymentOne'", TextView.class);
    target.llFaceUploadPaymentOneRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_one_root, "field 'llFaceUploadPaymentOneRoot'", LinearLayout.class);
    target.ivFaceUploadPaymentTwo = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_payment_two, "field 'ivFaceUploadPaymentTwo'", ImageView.class);
    target.tvFaceUploadPaymentTwo = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_payment_two, "field 'tvFaceUploadPaymentTwo'", TextView.class);
    target.llFaceUploadPaymentTwoRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_two_root, "field 'llFaceUploadPaymentTwoRoot'", LinearLayout.class);
    // A line container is bound after every second payment slot: line one after slots one and two,
    // line two after three and four, line three after five and six.
    target.llFaceUploadPaymentLineOneRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_line_one_root, "field 'llFaceUploadPaymentLineOneRoot'", LinearLayout.class);
    target.ivFaceUploadPaymentThree = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_payment_three, "field 'ivFaceUploadPaymentThree'", ImageView.class);
    target.tvFaceUploadPaymentThree = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_payment_three, "field 'tvFaceUploadPaymentThree'", TextView.class);
    target.llFaceUploadPaymentThreeRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_three_root, "field 'llFaceUploadPaymentThreeRoot'", LinearLayout.class);
    target.ivFaceUploadPaymentFour = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_payment_four, "field 'ivFaceUploadPaymentFour'", ImageView.class);
    target.tvFaceUploadPaymentFour = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_payment_four, "field 'tvFaceUploadPaymentFour'", TextView.class);
    target.llFaceUploadPaymentFourRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_four_root, "field 'llFaceUploadPaymentFourRoot'", LinearLayout.class);
    target.llFaceUploadPaymentLineTwoRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_line_two_root, "field 'llFaceUploadPaymentLineTwoRoot'", LinearLayout.class);
    target.ivFaceUploadPaymentFive = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_payment_five, "field 'ivFaceUploadPaymentFive'", ImageView.class);
    target.tvFaceUploadPaymentFive = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_payment_five, "field 'tvFaceUploadPaymentFive'", TextView.class);
    target.llFaceUploadPaymentFiveRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_five_root, "field 'llFaceUploadPaymentFiveRoot'", LinearLayout.class);
    target.ivFaceUploadPaymentSix = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_payment_six, "field 'ivFaceUploadPaymentSix'", ImageView.class);
    target.tvFaceUploadPaymentSix = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_payment_six, "field 'tvFaceUploadPaymentSix'", TextView.class);
    target.llFaceUploadPaymentSixRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_six_root, "field 'llFaceUploadPaymentSixRoot'", LinearLayout.class);
    target.llFaceUploadPaymentLineThreeRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_line_three_root, "field 'llFaceUploadPaymentLineThreeRoot'", LinearLayout.class);
    // Payment slot seven binds only an image and a caption, with no root container of its own;
    // line four follows it.
    target.ivFaceUploadPaymentSeven = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_payment_seven, "field 'ivFaceUploadPaymentSeven'", ImageView.class);
    target.tvFaceUploadPaymentSeven = Utils.findRequiredViewAsType(source, R.id.tv_face_upload_payment_seven, "field 'tvFaceUploadPaymentSeven'", TextView.class);
    target.llFaceUploadPaymentLineFourRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_line_four_root, "field 'llFaceUploadPaymentLineFourRoot'", LinearLayout.class);
    // Payment root is bound last in the payment group, which totals 25 fields: six slots of three,
    // slot seven's two, four line containers and this root.
    target.llFaceUploadPaymentRoot = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_payment_root, "field 'llFaceUploadPaymentRoot'", LinearLayout.class);
    // Agreement block: a container, the only Button field in this binding, and an image, three
    // fields in all.
    target.llFaceUploadAgreement = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_agreement, "field 'llFaceUploadAgreement'", LinearLayout.class);
    target.btnFaceAgreement = Utils.findRequiredViewAsType(source, R.id.btn_face_agreement, "field 'btnFaceAgreement'", Button.class);
    target.ivFaceUploadAgreement = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_agreement, "field 'ivFaceUploadAgreement'", ImageView.class);
    // Other block: container and image only, with no caption field; these are the last two of the
    // 42 lookups.
    target.llFaceUploadOther = Utils.findRequiredViewAsType(source, R.id.ll_face_upload_other, "field 'llFaceUploadOther'", LinearLayout.class);
    target.ivFaceUploadOther = Utils.findRequiredViewAsType(source, R.id.iv_face_upload_other, "field 'ivFaceUploadOther'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so its fields can still be cleared after the instance
    // field is reset; a second unbind call finds null and throws IllegalStateException.
    FaceUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, in the same order, so the activity no longer
    // holds these views; any later access through these fields sees null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.ivFaceUploadShopOne = null;
    target.tvFaceUploadShopOne = null;
    target.llFaceUploadShopOne = null;
    target.llFaceUploadShopTwo = null;
    target.llFaceUploadShopThree = null;
    target.ivFaceUploadShopTwo = null;
    target.tvFaceUploadShopTwo = null;
    target.ivFaceUploadShopThree = null;
    target.tvFaceUploadShopThree = null;
    target.llFaceUploadShopRoot = null;
    // Payment fields are cleared in constructor order, including the four line containers and slot
    // seven's image and caption pair.
    target.ivFaceUploadPaymentOne = null;
    target.tvFaceUploadPaymentOne = null;
    target.llFaceUploadPaymentOneRoot = null;
    target.ivFaceUploadPaymentTwo = null;
    target.tvFaceUploadPaymentTwo = null;
    target.llFaceUploadPaymentTwoRoot = null;
    target.llFaceUploadPaymentLineOneRoot = null;
    target.ivFaceUploadPaymentThree = null;
    target.tvFaceUploadPaymentThree = null;
    target.llFaceUploadPaymentThreeRoot = null;
    target.ivFaceUploadPaymentFour = null;
    target.tvFaceUploadPaymentFour = null;
    target.llFaceUploadPaymentFourRoot = null;
    target.llFaceUploadPaymentLineTwoRoot = null;
    target.ivFaceUploadPaymentFive = null;
    target.tvFaceUploadPaymentFive = null;
    target.llFaceUploadPaymentFiveRoot = null;
    target.ivFaceUploadPaymentSix = null;
    target.tvFaceUploadPaymentSix = null;
    target.llFaceUploadPaymentSixRoot = null;
    target.llFaceUploadPaymentLineThreeRoot = null;
    target.ivFaceUploadPaymentSeven = null;
    target.tvFaceUploadPaymentSeven = null;
    target.llFaceUploadPaymentLineFourRoot = null;
    // Payment root, then the agreement and other blocks; the clearing ends on ivFaceUploadOther,
    // the same field the constructor binds last, so all 42 assignments are undone.
    target.llFaceUploadPaymentRoot = null;
    target.llFaceUploadAgreement = null;
    target.btnFaceAgreement = null;
    target.ivFaceUploadAgreement = null;
    target.llFaceUploadOther = null;
    target.ivFaceUploadOther = null;
  }
}
