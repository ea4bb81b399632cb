/*
 * Binds the views of a merchant basics form onto fields of HFAddMerchantBasicsFragment and sends
 * clicks on seven of those views to its single onViewClicked method. The constructor looks up each
 * view in the given root by resource id, casting it where a field is typed. It also keeps its own
 * references to the clickable views so their listeners can be removed later. unbind may run once
 * after construction: it nulls the fragment's view fields, detaches every listener and drops the
 * stored references.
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

public class HFAddMerchantBasicsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; that null is what makes a second unbind
   * fail.
   */
  private HFAddMerchantBasicsFragment target;

  /**
   * The clickable views are stored here because the range and area rows have no fragment field,
   * and unbind still has to reach them.
   */
  private View viewIdCardDateBegan;

  private View viewIdCardDateEnd;

  private View viewMerchantFront;

  private View viewMerchantBack;

  private View viewMerchantHand;

  private View viewRange;

  private View viewArea;

  @UiThread
  public HFAddMerchantBasicsFragment_ViewBinding(final HFAddMerchantBasicsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.etHFPageBasicsMerchantName = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_merchant_name, "field 'etHFPageBasicsMerchantName'", EditText.class);
    target.tvHFPageBasicsRange = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_basics_range, "field 'tvHFPageBasicsRange'", TextView.class);
    target.tvHFPageBasicsArea = Utils.findRequiredViewAsType(source, R.id.tv_hf_page_basics_area, "field 'tvHFPageBasicsArea'", TextView.class);
    target.etHFPageBasicsLegalPersonName = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_legal_person_name, "field 'etHFPageBasicsLegalPersonName'", EditText.class);
    target.etHFPageBasicsLegalIdCard = Utils.findRequiredViewAsType(source, R.id.et_hf_page_basics_legal_person_id_card, "field 'etHFPageBasicsLegalIdCard'", EditText.class);
    // A view with both a field and a click handler is found untyped and then cast, so the same
    // instance receives the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan' and method 'onViewClicked'");
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = Utils.castView(view, R.id.tv_hf_page_basics_legal_person_id_card_date_began, "field 'tvHFPageBasicsLegalPersonIdCardDateBegan'", TextView.class);
    viewIdCardDateBegan = view;
    // ButterKnife's debouncing listener drops a further click until the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so the fragment must tell the sources apart
        // from the view it is given.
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
    target.llHFPageBasicsInfo = Utils.findRequiredViewAsType(source, R.id.ll_hf_page_basics_info, "field 'llHFPageBasicsInfo'", LinearLayout.class);
    target.llHFPageBasicsDate = Utils.findRequiredViewAsType(source, R.id.ll_hf_page_basics_date, "field 'llHFPageBasicsDate'", LinearLayout.class);
    // These containers get no fragment field, only a click listener and a reference kept in this
    // binding.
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
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    HFAddMerchantBasicsFragment target = this.target;
    // Makes a repeated unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later unbind hits the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // itself lives on.
    target.etHFPageBasicsMerchantName = null;
    target.tvHFPageBasicsRange = null;
    target.tvHFPageBasicsArea = null;
    target.etHFPageBasicsLegalPersonName = null;
    target.etHFPageBasicsLegalIdCard = null;
    target.tvHFPageBasicsLegalPersonIdCardDateBegan = null;
    target.tvHFPageBasicsLegalPersonIdCardDateEnd = null;
    target.ivHFPageBasicsMerchantFront = null;
    target.ivHFPageBasicsMerchantBack = null;
    target.ivHFPageBasicsMerchantHand = null;
    target.llHFPageBasicsInfo = null;
    target.llHFPageBasicsDate = null;

    // Each anonymous listener captures the fragment, so leaving it on a view would keep the
    // fragment reachable from that view.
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
    viewRange.setOnClickListener(null);
    viewRange = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
  }
}
