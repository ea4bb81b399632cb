/*
 * Wires the views of the merchant basics form into the fields of FaceAddMerchantBasicsFragment. It
 * also routes ten clickable views to the fragment's single onViewClicked handler, which has to
 * tell them apart by the view it receives. The constructor runs on the UI thread once the layout
 * is inflated, and every lookup is required, so an id missing from source stops the binding. Views
 * that carry a listener are also kept in this class's own fields so unbind can detach those
 * listeners later. unbind undoes the work exactly once: it clears the fragment's view fields,
 * removes each listener and drops the fragment reference.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

public class FaceAddMerchantBasicsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private FaceAddMerchantBasicsFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; each View field below has the same
   * purpose for its own clickable view.
   */
  private View viewRangeType;

  private View viewIdCardDateBegan;

  private View viewIdCardDateEnd;

  private View viewMerchantFront;

  private View viewMerchantBack;

  private View viewMerchantHand;

  private View viewLicenseDateBegan;

  private View viewLicenseDateEnd;

  private View viewRange;

  private View viewArea;

  /**
   * Finds each view under source by resource id and assigns it to the fragment. The ButterKnife
   * Utils lookups throw IllegalStateException, quoting the description string, when an id is
   * absent or the view has another type, so the layout and the fragment's fields must be changed
   * together.
   */
  @UiThread
  public FaceAddMerchantBasicsFragment_ViewBinding(FaceAddMerchantBasicsFragment target,
      View source) {
    this.target = target;

    // Reused for every clickable lookup, because one instance is needed for the cast, the stored
    // field and setOnClickListener.
    View view;
    target.etHFPageBasicsMerchantName = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_merchant_name, "field 'etHFPageBasicsMerchantName'", EditText.class);
    // Found as a plain View and cast separately, so one lookup serves both the typed fragment
    // field and the listener; the description names both uses so an error message points at each.
    view = Utils.findRequiredView(source, R.id.ll_hf_page_basics_range_type, "field 'llHFPageBasicsRangeType' and method 'onViewClicked'");
    target.llHFPageBasicsRangeType = Utils.castView(view, R.id.ll_hf_page_basics_range_type, "field 'llHFPageBasicsRangeType'", LinearLayout.class);
    viewRangeType = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still pending on the main thread, so a fast double tap, even across two
    // different views, reaches onViewClicked once. The listener captures the constructor's target
    // parameter rather than the field, so it keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls this same method, so the passed view is the only thing
        // that says which control was tapped.
        target.onViewClicked(v);
      }
    });
    target.tvHFPageBasicsRangeType = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_basics_range_type, "field 'tvHFPageBasicsRangeType'", TextView.class);
    target.tvHFPageBasicsRange = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_basics_range, "field 'tvHFPageBasicsRange'", TextView.class);
    target.tvHFPageBasicsArea = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_basics_area, "field 'tvHFPageBasicsArea'", TextView.class);
    target.etHFPageBasicsLegalPersonName = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_legal_person_name, "field 'etHFPageBasicsLegalPersonName'", EditText.class);
    target.etHFPageBasicsLegalIdCard = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_legal_person_id_card, "field 'etHFPageBasicsLegalIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan' and method 'onViewClicked'");
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = Utils.castView(view, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan'", TextView.class);
    viewIdCardDateBegan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hf_page_basics_legal_person_id_card_date_end, "field 'tvHFPageBasicsLegalPersonIdCardDateEnd' and method 'onViewClicked'");
    target.tvHFPageBasicsLegalPersonIdCardDateEnd = Utils.castView(view, R.id.tv_hf_page_basics_legal_person_id_card_date_end, "field 'tvHFPageBasicsLegalPersonIdCardDateEnd'", TextView.class);
    viewIdCardDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three image views follow the same order as the clickable views above: find, cast to
    // ImageView, store in the fragment, keep a reference here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_hf_page_basics_merchant_front, "field 'ivHFPageBasicsMerchantFront' and method 'onViewClicked'");
    target.ivHFPageBasicsMerchantFront = Utils.castView(view, R.id.iv_hf_page_basics_merchant_front, "field 'ivHFPageBasicsMerchantFront'", ImageView.class);
    viewMerchantFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hf_page_basics_merchant_back, "field 'ivHFPageBasicsMerchantBack' and method 'onViewClicked'");
    target.ivHFPageBasicsMerchantBack = Utils.castView(view, R.id.iv_hf_page_basics_merchant_back, "field 'ivHFPageBasicsMerchantBack'", ImageView.class);
    viewMerchantBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hf_page_basics_merchant_hand, "field 'ivHFPageBasicsMerchantHand' and method 'onViewClicked'");
    target.ivHFPageBasicsMerchantHand = Utils.castView(view, R.id.iv_hf_page_basics_merchant_hand, "field 'ivHFPageBasicsMerchantHand'", ImageView.class);
    viewMerchantHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHFPageBasicsMerchantHand = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_basics_merchant_hand, "field 'tvHFPageBasicsMerchantHand'", TextView.class);
    // These three layouts are bound as fragment fields only, with no listener, so this class keeps
    // no reference of its own to them.
    target.llHFPageBasicsInfo = Utils.findRequiredViewAsType(source, R.id.ll_hf_page_basics_info, "field 'llHFPageBasicsInfo'", LinearLayout.class);
    target.llHFPageBasicsDate = Utils.findRequiredViewAsType(source, R.id.ll_hf_page_basics_date, "field 'llHFPageBasicsDate'", LinearLayout.class);
    target.llHFPageBasicsLicense = Utils.findRequiredViewAsType(source, R.id.ll_hf_page_basics_license, "field 'llHFPageBasicsLicense'", LinearLayout.class);
    target.etHFPageBasicsLicenseNum = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_business_license_num, "field 'etHFPageBasicsLicenseNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hf_page_basics_license_date_began, "field 'tvHFPageBasicsLicenseDateBegan' and method 'onViewClicked'");
    target.tvHFPageBasicsLicenseDateBegan = Utils.castView(view, R.id.tv_hf_page_basics_license_date_began, "field 'tvHFPageBasicsLicenseDateBegan'", TextView.class);
    viewLicenseDateBegan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hf_page_basics_license_date_end, "field 'tvHFPageBasicsLicenseDateEnd' and method 'onViewClicked'");
    target.tvHFPageBasicsLicenseDateEnd = Utils.castView(view, R.id.tv_hf_page_basics_license_date_end, "field 'tvHFPageBasicsLicenseDateEnd'", TextView.class);
    viewLicenseDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etHFPageBasicsLicenseAddress = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_license_address, "field 'etHFPageBasicsLicenseAddress'", EditText.class);
    target.etHFPageBasicsAddress = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_address, "field 'etHFPageBasicsAddress'", EditText.class);
    target.etHFPageBasicsShortName = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_short_name, "field 'etHFPageBasicsShortName'", EditText.class);
    // The range and area rows have no fragment field and are looked up only to attach a listener,
    // so the description names just the method and only this class holds a reference to them.
    view = Utils.findRequiredView(source, R.id.ll_hf_page_basics_range, "method 'onViewClicked'");
    viewRange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hf_page_basics_area, "method 'onViewClicked'");
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May run only once per binding; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared so the statements below can still reach the
    // fragment.
    FaceAddMerchantBasicsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field of the fragment is null, so fragment code that runs after
    // unbind must not assume these views exist.
    target.etHFPageBasicsMerchantName = null;
    target.llHFPageBasicsRangeType = null;
    target.tvHFPageBasicsRangeType = null;
    target.tvHFPageBasicsRange = null;
    target.tvHFPageBasicsArea = null;
    target.etHFPageBasicsLegalPersonName = null;
    target.etHFPageBasicsLegalIdCard = null;
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = null;
    target.tvHFPageBasicsLegalPersonIdCardDateEnd = null;
    target.ivHFPageBasicsMerchantFront = null;
    target.ivHFPageBasicsMerchantBack = null;
    target.ivHFPageBasicsMerchantHand = null;
    target.tvHFPageBasicsMerchantHand = null;
    target.llHFPageBasicsInfo = null;
    target.llHFPageBasicsDate = null;
    target.llHFPageBasicsLicense = null;
    target.etHFPageBasicsLicenseNum = null;
    target.tvHFPageBasicsLicenseDateBegan = null;
    target.tvHFPageBasicsLicenseDateEnd = null;
    target.etHFPageBasicsLicenseAddress = null;
    target.etHFPageBasicsAddress = null;
    target.etHFPageBasicsShortName = null;

    // Removing each listener also drops the anonymous listener's captured fragment reference from
    // the view. Each stored View is non-null here, because the constructor either assigned it or
    // threw before finishing.
    viewRangeType.setOnClickListener(null);
    viewRangeType = null;
    viewIdCardDateBegan.setOnClickListener(null);
    viewIdCardDateBegan = null;
    viewIdCardDateEnd.setOnClickListener(null);
    viewIdCardDateEnd = null;
    viewMerchantFront.setOnClickListener(null);
    viewMerchantFront = null;
    viewMerchantBack.setOnClickListener(null);
    viewMerchantBack = null;
    viewMerchantHand.setOnClickListener(null);
    viewMerchantHand = null;
    viewLicenseDateBegan.setOnClickListener(null);
    viewLicenseDateBegan = null;
    viewLicenseDateEnd.setOnClickListener(null);
    viewLicenseDateEnd = null;
    viewRange.setOnClickListener(null);
    viewRange = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
  }
}
