/*
 * Attaches the identity-card verification screen's views to an IdentifyIdCardActivity and routes
 * its clicks, using ButterKnife's lookup helpers. The constructor looks up each view by id inside
 * the given source view and stores it in a field of the target activity. Five of those views (two
 * card panels, two buttons and the bank-name row) get a debouncing click listener that calls
 * target.onViewClicked. unbind undoes both steps once: it clears the activity's view fields and
 * removes those five listeners, using the View references this object kept for that purpose.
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
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class IdentifyIdCardActivity_ViewBinding implements Unbinder {
  private IdentifyIdCardActivity target;

  /**
   * Each of these five fields holds a clickable view exactly as found, so unbind can detach its
   * listener even though the bank-name row has no matching field on the activity.
   */
  private View rlIdcardFrontView;

  private View rlIdcardBackView;

  private View btnNextStepView;

  private View btnSendCodeView;

  private View flBankNameView;

  @UiThread
  public IdentifyIdCardActivity_ViewBinding(final IdentifyIdCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one call; it is
    // used wherever no click listener is needed.
    target.ivIdcardFront = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    // Find and cast are split here so the uncast View stays available both for the stored
    // reference and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.rl_idcard_front, "field 'rlIdcardFront' and method 'onViewClicked'");
    target.rlIdcardFront = Utils.castView(view, R.id.rl_idcard_front, "field 'rlIdcardFront'", RelativeLayout.class);
    rlIdcardFrontView = view;
    // The anonymous listener captures target, so the activity stays reachable through this view
    // until unbind removes the listener. ButterKnife's debouncing drops further clicks on any
    // debounced view until its posted re-enable runs on the main thread, which stops a double tap
    // from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views share one handler, so onViewClicked must tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.ivIdcardBack = Utils.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard_back, "field 'rlIdcardBack' and method 'onViewClicked'");
    target.rlIdcardBack = Utils.castView(view, R.id.rl_idcard_back, "field 'rlIdcardBack'", RelativeLayout.class);
    rlIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", ClearEditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar id comes from the com.melridor.im R class, while every other id in this
    // constructor comes from the pos_cat R class imported above.
    target.toolbar = Utils.findRequiredViewAsType(source, com.melridor.im.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", ClearEditText.class);
    target.llIdentifyIdcardImg = Utils.findRequiredViewAsType(source, R.id.ll_identify_idcard_img, "field 'llIdentifyIdcardImg'", LinearLayout.class);
    // This row is bound only for its click; the activity gets no field for it, so only
    // flBankNameView refers to it here.
    view = Utils.findRequiredView(source, R.id.fl_bank_name, "method 'onViewClicked'");
    flBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second call to unbind throw,
    // instead of clearing the activity again.
    IdentifyIdCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdcardFront = null;
    target.rlIdcardFront = null;
    target.ivIdcardBack = null;
    target.rlIdcardBack = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.btnNextStep = null;
    target.toolbar = null;
    target.toolbarRight = null;
    target.tvBankName = null;
    target.etBankNumber = null;
    target.btnSendCode = null;
    target.etPhoneCode = null;
    target.etPhoneNumber = null;
    target.llIdentifyIdcardImg = null;

    // Removing the listeners drops the captured reference to the activity from each view, and
    // nulling the fields lets those views be released with this object.
    rlIdcardFrontView.setOnClickListener(null);
    rlIdcardFrontView = null;
    rlIdcardBackView.setOnClickListener(null);
    rlIdcardBackView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    flBankNameView.setOnClickListener(null);
    flBankNameView = null;
  }
}
