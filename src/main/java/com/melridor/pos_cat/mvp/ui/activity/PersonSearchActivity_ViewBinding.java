/*
 * Butter Knife view binding for PersonSearchActivity: the constructor finds the back button,
 * search field and list inside source, assigns them to the activity's fields, and routes
 * back-button clicks to onViewClicked. unbind clears those fields and the click listener, and may
 * run only once.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.ClearEditText;

public class PersonSearchActivity_ViewBinding implements Unbinder {
  private PersonSearchActivity target;

  private View ivBackView;

  @UiThread
  public PersonSearchActivity_ViewBinding(final PersonSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the click listener after the target field has been cleared.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ClearEditText.class);
    target.rvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_person_list, "field 'rvPersonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etKey = null;
    target.rvPersonList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
