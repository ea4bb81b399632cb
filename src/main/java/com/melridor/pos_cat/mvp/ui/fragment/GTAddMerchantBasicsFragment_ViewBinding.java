/*
 * Binds the merchant-basics form's views from an inflated layout onto fields of a
 * GTAddMerchantBasicsFragment and wires its clickable views to that fragment's single click
 * handler. The constructor does all lookups and listener setup in one pass, and unbind reverses
 * it: it clears every field it set and detaches every listener it attached. The two calls must
 * happen in that order, once each per binding, since target is the shared state that marks whether
 * the binding is still live.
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
 * One instance per bound fragment view; its lifetime should match the view's, not the fragment's.
 */
public class GTAddMerchantBasicsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already unbound" flag.
   */
  private GTAddMerchantBasicsFragment target;

  /**
   * The seven View fields keep the clickable views so unbind can remove their listeners, including
   * the range and area rows, which have no field on the target.
   */
  private View viewIdCardDateBegan;

  private View viewIdCardHand;

  private View viewIdCardDateEnd;

  private View viewArea;

  private View viewRange;

  private View viewIdCardFront;

  private View viewIdCardBack;

  /**
   * Must run on the UI thread after the layout containing every listed id exists under source; if
   * any id is absent or has the wrong type, the Utils lookup throws and its message uses the
   * quoted field description, so binding fails immediately rather than leaving a null field.
   */
  @UiThread
  public GTAddMerchantBasicsFragment_ViewBinding(final GTAddMerchantBasicsFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or just a listener.
    View view;
    target.etPageBasicsMerchantMobile = Utils.findRequiredViewAsType(source, R.id.et_page_basics_merchant_mobile, "field 'etPageBasicsMerchantMobile'", EditText.class);
    target.etPageBasicsMerchantName = Utils.findRequiredViewAsType(source, R.id.et_page_basics_merchant_name, "field 'etPageBasicsMerchantName'", EditText.class);
    target.etPageBasicsMerchantShopName = Utils.findRequiredViewAsType(source, R.id.et_page_basics_merchant_shop_name, "field 'etPageBasicsMerchantShopName'", EditText.class);
    target.tvPageBasicsRange = Utils.findRequiredViewAsType(source, R.id.tv_page_basics_range, "field 'tvPageBasicsRange'", TextView.class);
    target.tvPageBasicsArea = Utils.findRequiredViewAsType(source, R.id.tv_page_basics_area, "field 'tvPageBasicsArea'", TextView.class);
    target.etPageBasicsAddress = Utils.findRequiredViewAsType(source, R.id.et_page_basics_address, "field 'etPageBasicsAddress'", EditText.class);
    target.etPageBasicsLegalPersonName = Utils.findRequiredViewAsType(source, R.id.et_page_basics_legal_person_name, "field 'etPageBasicsLegalPersonName'", EditText.class);
    target.etPageBasicsLegalPersonIdCard = Utils.findRequiredViewAsType(source, R.id.et_page_basics_legal_person_id_card, "field 'etPageBasicsLegalPersonIdCard'", EditText.class);
    // Fetched as a plain View first so the same reference can be cast for the field, stored for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan' and method 'onViewClicked'");
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = Utils.castView(view, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan'", TextView.class);
    viewIdCardDateBegan = view;
    // Every listener here forwards to the same onViewClicked, so the fragment has to tell the
    // views apart, for example by v.getId(); the debouncing base class filters rapid repeat clicks
    // before doClick runs.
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
    view = Utils.findRequiredView(source, R.id.iv_page_basics_legal_person_id_card_front, "field 'ivPageBasicsLegalPersonIdCardFront' and method 'onViewClicked'");
    target.ivPageBasicsLegalPersonIdCardFront = Utils.castView(view, R.id.iv_page_basics_legal_person_id_card_front, "field 'ivPageBasicsLegalPersonIdCardFront'", ImageView.class);
    viewIdCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page_basics_legal_person_id_card_back, "field 'ivPageBasicsLegalPersonIdCardBack' and method 'onViewClicked'");
    target.ivPageBasicsLegalPersonIdCardBack = Utils.castView(view, R.id.iv_page_basics_legal_person_id_card_back, "field 'ivPageBasicsLegalPersonIdCardBack'", ImageView.class);
    viewIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gt_payment_page_basics_merchant_hand, "field 'ivPageBasicsLegalPersonIdCardHand' and method 'onViewClicked'");
    target.ivPageBasicsLegalPersonIdCardHand = Utils.castView(view, R.id.iv_gt_payment_page_basics_merchant_hand, "field 'ivPageBasicsLegalPersonIdCardHand'", ImageView.class);
    viewIdCardHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two layouts are only assigned to fields; no listener is attached.
    target.llPageBasicsInfo = Utils.findRequiredViewAsType(source, R.id.ll_page_basics_info, "field 'llPageBasicsInfo'", LinearLayout.class);
    target.llPageBasicsDate = Utils.findRequiredViewAsType(source, R.id.ll_hf_page_basics_date, "field 'llPageBasicsDate'", LinearLayout.class);
    // The range row only gets a click listener and no target field, so its description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.ll_page_basics_range, "method 'onViewClicked'");
    viewRange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same as the range row: clickable, stored for unbind, not exposed on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_page_basics_area, "method 'onViewClicked'");
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared so the fields below can still be nulled.
    GTAddMerchantBasicsFragment target = this.target;
    // A second call throws rather than silently doing nothing, which exposes double-unbind bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its view hierarchy is gone.
    target.etPageBasicsMerchantMobile = null;
    target.etPageBasicsMerchantName = null;
    target.etPageBasicsMerchantShopName = null;
    target.tvPageBasicsRange = null;
    target.tvPageBasicsArea = null;
    target.etPageBasicsAddress = null;
    target.etPageBasicsLegalPersonName = null;
    target.etPageBasicsLegalPersonIdCard = null;
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = null;
    target.tvHFPageBasicsLegalPersonIdCardDateEnd = null;
    target.ivPageBasicsLegalPersonIdCardFront = null;
    target.ivPageBasicsLegalPersonIdCardBack = null;
    target.ivPageBasicsLegalPersonIdCardHand = null;
    target.llPageBasicsInfo = null;
    target.llPageBasicsDate = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // fragment reachable; none of these fields can be null here, since the constructor either set
    // all seven or threw.
    viewIdCardDateBegan.setOnClickListener(null);
    viewIdCardDateBegan = null;
    viewIdCardDateEnd.setOnClickListener(null);
    viewIdCardDateEnd = null;
    viewIdCardFront.setOnClickListener(null);
    viewIdCardFront = null;
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewIdCardHand.setOnClickListener(null);
    viewIdCardHand = null;
    viewRange.setOnClickListener(null);
    viewRange = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
  }
}
