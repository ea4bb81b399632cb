/*
 * Binds AddMerchantBasicsFragment's views under a given root view. Twelve are stored in the
 * fragment's fields, and six get a debouncing listener that calls onViewClicked(View). The two ID
 * card picture views are both fields and click targets, found once and used for both; the other
 * four click targets have no field. unbind() must follow the constructor exactly once: it nulls
 * the twelve fields, removes the six listeners, and throws on a second call. Every id is required,
 * so a layout missing one fails in the constructor with a message naming the field or method.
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

/**
 * Binds AddMerchantBasicsFragment's @BindView fields and routes its @OnClick views (ID card date,
 * range, area, machine rows and the two ID card pictures) to onViewClicked(View), as ButterKnife's
 * generated binding does.
 */
public class AddMerchantBasicsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind(), which is how a repeated call is caught.
   */
  private AddMerchantBasicsFragment target;
  /**
   * One kept view per click target, held only so unbind() can detach its listener.
   */
  private View viewIvPageBasicsLegalPersonIdCardFront;
  private View viewIvPageBasicsLegalPersonIdCardBack;
  private View viewLlPageBasicsLegalPersonIdCardDate;
  private View viewLlPageBasicsRange;
  private View viewLlPageBasicsArea;
  private View viewLlPageSignMachine;

  /**
   * Searches only under source, so the caller passes the fragment's inflated root view.
   */
  @UiThread
  public AddMerchantBasicsFragment_ViewBinding(final AddMerchantBasicsFragment target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a listener.
    View view;
    // Field-only views are found and type-checked in one call; a view that is not a TextView or a
    // subclass of it throws here.
    target.tvPageSignMachine = Utils.findRequiredViewAsType(source, R.id.tv_page_sign_machine, "field 'tvPageSignMachine'", TextView.class);
    target.etPageBasicsMerchantName = Utils.findRequiredViewAsType(source, R.id.et_page_basics_merchant_name, "field 'etPageBasicsMerchantName'", EditText.class);
    target.tvPageBasicsRange = Utils.findRequiredViewAsType(source, R.id.tv_page_basics_range, "field 'tvPageBasicsRange'", TextView.class);
    target.tvPageBasicsArea = Utils.findRequiredViewAsType(source, R.id.tv_page_basics_area, "field 'tvPageBasicsArea'", TextView.class);
    target.etPageBasicsAddress = Utils.findRequiredViewAsType(source, R.id.et_page_basics_address, "field 'etPageBasicsAddress'", EditText.class);
    target.etPageBasicsLegalPersonName = Utils.findRequiredViewAsType(source, R.id.et_page_basics_legal_person_name, "field 'etPageBasicsLegalPersonName'", EditText.class);
    target.etPageBasicsLegalPersonIdCard = Utils.findRequiredViewAsType(source, R.id.et_page_basics_legal_person_id_card, "field 'etPageBasicsLegalPersonIdCard'", EditText.class);
    target.tvPageBasicsLegalPersonIdCardDate = Utils.findRequiredViewAsType(source, R.id.tv_page_basics_legal_person_id_card_date, "field 'tvPageBasicsLegalPersonIdCardDate'", TextView.class);
    // Found as a plain View first, so the same object is cast for the field and kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_page_basics_legal_person_id_card_front, "field 'ivPageBasicsLegalPersonIdCardFront' and method 'onViewClicked'");
    target.ivPageBasicsLegalPersonIdCardFront = Utils.castView(view, R.id.iv_page_basics_legal_person_id_card_front, "field 'ivPageBasicsLegalPersonIdCardFront'", ImageView.class);
    viewIvPageBasicsLegalPersonIdCardFront = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread
    // re-enables them, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page_basics_legal_person_id_card_back, "field 'ivPageBasicsLegalPersonIdCardBack' and method 'onViewClicked'");
    target.ivPageBasicsLegalPersonIdCardBack = Utils.castView(view, R.id.iv_page_basics_legal_person_id_card_back, "field 'ivPageBasicsLegalPersonIdCardBack'", ImageView.class);
    viewIvPageBasicsLegalPersonIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPageBasicsInfo = Utils.findRequiredViewAsType(source, R.id.ll_page_basics_info, "field 'llPageBasicsInfo'", LinearLayout.class);
    target.llPageBasicsDate = Utils.findRequiredViewAsType(source, R.id.ll_page_basics_date, "field 'llPageBasicsDate'", LinearLayout.class);
    // From here the click targets have no fragment field, so the message names only the method.
    view = Utils.findRequiredView(source, R.id.ll_page_basics_legal_person_id_card_date, "method 'onViewClicked'");
    viewLlPageBasicsLegalPersonIdCardDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_page_basics_range, "method 'onViewClicked'");
    viewLlPageBasicsRange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_page_basics_area, "method 'onViewClicked'");
    viewLlPageBasicsArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_page_sign_machine, "method 'onViewClicked'");
    viewLlPageSignMachine = view;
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
    AddMerchantBasicsFragment target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the fragment's fields read as null, so fragment code that runs after unbind must
    // not use them.
    target.tvPageSignMachine = null;
    target.etPageBasicsMerchantName = null;
    target.tvPageBasicsRange = null;
    target.tvPageBasicsArea = null;
    target.etPageBasicsAddress = null;
    target.etPageBasicsLegalPersonName = null;
    target.etPageBasicsLegalPersonIdCard = null;
    target.tvPageBasicsLegalPersonIdCardDate = null;
    target.ivPageBasicsLegalPersonIdCardFront = null;
    target.ivPageBasicsLegalPersonIdCardBack = null;
    target.llPageBasicsInfo = null;
    target.llPageBasicsDate = null;

    // Removing each listener detaches the anonymous class, which captured the fragment, from its
    // view.
    viewIvPageBasicsLegalPersonIdCardFront.setOnClickListener(null);
    viewIvPageBasicsLegalPersonIdCardFront = null;
    viewIvPageBasicsLegalPersonIdCardBack.setOnClickListener(null);
    viewIvPageBasicsLegalPersonIdCardBack = null;
    viewLlPageBasicsLegalPersonIdCardDate.setOnClickListener(null);
    viewLlPageBasicsLegalPersonIdCardDate = null;
    viewLlPageBasicsRange.setOnClickListener(null);
    viewLlPageBasicsRange = null;
    viewLlPageBasicsArea.setOnClickListener(null);
    viewLlPageBasicsArea = null;
    viewLlPageSignMachine.setOnClickListener(null);
    viewLlPageSignMachine = null;
  }
}
