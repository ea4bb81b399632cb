/*
 * Connects the view fields and click handler of AddAddressActivity to a given view tree, and can
 * undo it. The constructor looks up each required id in source, casts it to the field's type and
 * stores it on the target. The four clickable views also get a debounced listener that forwards to
 * onViewClicked, and they are kept here so unbind can remove those listeners after clearing the
 * target's fields.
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
import com.melridor.pos_cat.app.view.ClearEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddAddressActivity target;

  private View regionView;

  private View defaultView;

  private View saveView;

  private View toolbarRightView;

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error quoting the description string when the id is absent or the
    // view has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // Views that both fill a field and take clicks are found once, cast, and then given a
    // listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.fl_region, "field 'flRegion' and method 'onViewClicked'");
    target.flRegion = Utils.castView(view, R.id.fl_region, "field 'flRegion'", FrameLayout.class);
    regionView = view;
    // The debouncing listener drops repeat clicks in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", ClearEditText.class);
    target.ivSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_select_status, "field 'ivSelectStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_default, "field 'flDefault' and method 'onViewClicked'");
    target.flDefault = Utils.castView(view, R.id.fl_default, "field 'flDefault'", FrameLayout.class);
    defaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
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
    AddAddressActivity target = this.target;
    // Calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobile = null;
    target.tvArea = null;
    target.flRegion = null;
    target.etAddress = null;
    target.ivSelectStatus = null;
    target.flDefault = null;
    target.btnSave = null;
    target.toolbarRight = null;

    // Removing the listeners means these views no longer reach back to the activity.
    regionView.setOnClickListener(null);
    regionView = null;
    defaultView.setOnClickListener(null);
    defaultView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
