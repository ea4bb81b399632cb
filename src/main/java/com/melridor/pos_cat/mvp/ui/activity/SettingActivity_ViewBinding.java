/*
 * Looks up the settings screen's views under a source view, stores twenty of them in
 * SettingActivity's fields, and gives fourteen views a debouncing click listener. Each listener
 * forwards to the activity's single onViewClicked(View). The constructor has to run before the
 * activity reads those fields. unbind() undoes both steps once: it nulls the fields, detaches
 * every listener and drops the kept views. Every lookup is required, so a layout without one of
 * these ids fails in the constructor with an exception naming the field or method, not later with
 * a null.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.RoundImageView;

/**
 * Binds SettingActivity's views (its @BindView fields) and routes the clicks of its @OnClick ids, the way
 * ButterKnife's generated binding does; every view is required.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind() has run, which is how a second call to unbind()
   * is detected.
   */
  private SettingActivity target;

  /**
   * Each view* field keeps one click target so unbind() can remove its listener; views bound only
   * as fields have no entry here.
   */
  private View viewFlUserHead;

  private View viewFlMobile;

  private View viewFlChangePwd;

  private View viewBtnLogout;

  private View viewFlUserName;

  private View viewFlWxNotify;

  private View viewFlClearCache;

  /**
   * This field and the five below it keep click targets that have no field in the activity; this
   * class holds them only to detach their listeners.
   */
  private View viewFlSetPayPwd;

  private View viewFlEmail;

  private View viewFlWx;

  private View viewFlWorkArea;

  private View viewFlAddress;

  private View viewRlSettingAddress;

  private View viewFlRemoveUser;

  /**
   * Searches the whole window through its decor view, so the layout must already be set on the
   * activity when this runs.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that is both a field and a click target is found once, then cast for the field and kept
   * for the listener, so both refer to the same View object.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.fl_user_head, "field 'flUserHead' and method 'onViewClicked'");
    target.flUserHead = Utils.castView(view, R.id.fl_user_head, "field 'flUserHead'", FrameLayout.class);
    viewFlUserHead = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread
    // re-enables them, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only views are found and type-checked in one call; a view that is not a
    // RoundImageView, or a missing id, throws here.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", RoundImageView.class);
    target.flReferKey = Utils.findRequiredViewAsType(source, R.id.fl_refer_key, "field 'flReferKey'", FrameLayout.class);
    target.tvReferKey = Utils.findRequiredViewAsType(source, R.id.tv_refer_key, "field 'tvReferKey'", TextView.class);
    target.flIdCard = Utils.findRequiredViewAsType(source, R.id.fl_id_card, "field 'flIdCard'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_mobile, "field 'flMobile' and method 'onViewClicked'");
    target.flMobile = Utils.castView(view, R.id.fl_mobile, "field 'flMobile'", FrameLayout.class);
    viewFlMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_change_pwd, "field 'flChangePwd' and method 'onViewClicked'");
    target.flChangePwd = Utils.castView(view, R.id.fl_change_pwd, "field 'flChangePwd'", FrameLayout.class);
    viewFlChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    target.ivNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_name_arrow, "field 'ivNameArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'tvWorkArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_user_name, "field 'flUserName' and method 'onViewClicked'");
    target.flUserName = Utils.castView(view, R.id.fl_user_name, "field 'flUserName'", FrameLayout.class);
    viewFlUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.ivWorkAreaArrow = Utils.findRequiredViewAsType(source, R.id.iv_work_area_arrow, "field 'ivWorkAreaArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wx_notify, "field 'flWxNotify' and method 'onViewClicked'");
    target.flWxNotify = Utils.castView(view, R.id.fl_wx_notify, "field 'flWxNotify'", FrameLayout.class);
    viewFlWxNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserWX = Utils.findRequiredViewAsType(source, R.id.tv_user_wx, "field 'tvUserWX'", TextView.class);
    target.tvEmailInfo = Utils.findRequiredViewAsType(source, R.id.tv_email_info, "field 'tvEmailInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_clear_cache, "field 'flClearCache' and method 'onViewClicked'");
    target.flClearCache = Utils.castView(view, R.id.fl_clear_cache, "field 'flClearCache'", FrameLayout.class);
    viewFlClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettingRemove = Utils.findRequiredViewAsType(source, R.id.tv_setting_remove, "field 'tvSettingRemove'", TextView.class);
    // From here on the message names only the method, because these click targets are not stored
    // in the activity.
    view = Utils.findRequiredView(source, R.id.fl_set_pay_pwd, "method 'onViewClicked'");
    viewFlSetPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_email, "method 'onViewClicked'");
    viewFlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wx, "method 'onViewClicked'");
    viewFlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_work_area, "method 'onViewClicked'");
    viewFlWorkArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClicked'");
    viewFlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_address, "method 'onViewClicked'");
    viewRlSettingAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_remove_user, "method 'onViewClicked'");
    viewFlRemoveUser = view;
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
    SettingActivity target = this.target;
    // A second call throws instead of passing silently, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used even if a later step throws.
    this.target = null;

    // After this the activity's view fields read as null, so activity code that runs after unbind
    // must not rely on them.
    target.flUserHead = null;
    target.ivUserHead = null;
    target.flReferKey = null;
    target.tvReferKey = null;
    target.flIdCard = null;
    target.flMobile = null;
    target.flChangePwd = null;
    target.tvUserMobile = null;
    target.ivNameArrow = null;
    target.btnLogout = null;
    target.tvWorkArea = null;
    target.flUserName = null;
    target.tvUserName = null;
    target.tvIdCard = null;
    target.ivWorkAreaArrow = null;
    target.flWxNotify = null;
    target.tvUserWX = null;
    target.tvEmailInfo = null;
    target.flClearCache = null;
    target.tvSettingRemove = null;
    // Removing the listener detaches the anonymous class, which captured the activity as target,
    // from the view.
    viewFlUserHead.setOnClickListener(null);
    viewFlUserHead = null;
    viewFlMobile.setOnClickListener(null);
    viewFlMobile = null;
    viewFlChangePwd.setOnClickListener(null);
    viewFlChangePwd = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewFlUserName.setOnClickListener(null);
    viewFlUserName = null;
    viewFlWxNotify.setOnClickListener(null);
    viewFlWxNotify = null;
    viewFlClearCache.setOnClickListener(null);
    viewFlClearCache = null;
    viewFlSetPayPwd.setOnClickListener(null);
    viewFlSetPayPwd = null;
    viewFlEmail.setOnClickListener(null);
    viewFlEmail = null;
    viewFlWx.setOnClickListener(null);
    viewFlWx = null;
    viewFlWorkArea.setOnClickListener(null);
    viewFlWorkArea = null;
    viewFlAddress.setOnClickListener(null);
    viewFlAddress = null;
    viewRlSettingAddress.setOnClickListener(null);
    viewRlSettingAddress = null;
    viewFlRemoveUser.setOnClickListener(null);
    viewFlRemoveUser = null;
  }
}
