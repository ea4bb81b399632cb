/*
 * Looks up every view the merchant upgrade screen needs from a root view, stores each in the
 * activity's fields, and routes clicks on eight of them to the activity's single onViewClicked
 * handler. The constructor does all the binding at once on the UI thread, and unbind reverses it.
 * Each clickable view is also kept in a private field here, so unbind can detach its listener
 * after the activity's own field has been cleared. The target field is the bound/unbound flag that
 * both methods share.
 */
package com.melridor.pos_cat.mvp.ui.activity;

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

public class MerchantUpgradeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is non-null from construction until unbind, which relies on
   * null to detect a second call.
   */
  private MerchantUpgradeActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, because unbind nulls the
   * activity's fields first and still needs these views to remove the listeners.
   */
  private View selectMoreRootView;

  private View minusView;

  private View addView;

  private View selectLittleRootView;

  private View shopOneView;

  private View shopTwoView;

  private View shopThreeView;

  private View commitView;

  /**
   * Each required lookup throws if the id is absent from source, so a layout missing any of these
   * views fails at bind time instead of leaving a null field. The field and method names in the
   * description strings only appear in that error message.
   */
  @UiThread
  public MerchantUpgradeActivity_ViewBinding(MerchantUpgradeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped and then cast to the field's
    // type, so the same instance can also receive the listener and be stored for unbind.
    View view;
    target.tvMerchantUpgradeRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_merchant_upgrade_refuse_reason, "field 'tvMerchantUpgradeRefuseReason'", TextView.class);
    target.llMerchantUpgradeRefuseReasonRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_refuse_reason_root, "field 'llMerchantUpgradeRefuseReasonRoot'", LinearLayout.class);
    target.ivMerchantUpgradeSelectMore = Utils.findRequiredViewAsType(source, R.id.iv_merchant_upgrade_select_more, "field 'ivMerchantUpgradeSelectMore'", ImageView.class);
    target.ivMerchantUpgradeSelectMoreHint = Utils.findRequiredViewAsType(source, R.id.iv_merchant_upgrade_select_more_hint, "field 'ivMerchantUpgradeSelectMoreHint'", TextView.class);
    // castView throws if the found view is not a LinearLayout; the plain View reference is kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.ll_merchant_upgrade_select_more_root, "field 'llMerchantUpgradeSelectMoreRoot' and method 'onViewClicked'");
    target.llMerchantUpgradeSelectMoreRoot = Utils.castView(view, R.id.ll_merchant_upgrade_select_more_root, "field 'llMerchantUpgradeSelectMoreRoot'", LinearLayout.class);
    selectMoreRootView = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one too closely, so a fast
    // double tap reaches onViewClicked once. All eight handlers share that method, which must tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The minus and add icons are clickable, while the number field bound between them gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_minus, "field 'ivMerchantUpgradeMinus' and method 'onViewClicked'");
    target.ivMerchantUpgradeMinus = Utils.castView(view, R.id.iv_merchant_upgrade_minus, "field 'ivMerchantUpgradeMinus'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMerchantUpgradeNum = Utils.findRequiredViewAsType(source, R.id.et_merchant_upgrade_num, "field 'etMerchantUpgradeNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_add, "field 'ivMerchantUpgradeAdd' and method 'onViewClicked'");
    target.ivMerchantUpgradeAdd = Utils.castView(view, R.id.iv_merchant_upgrade_add, "field 'ivMerchantUpgradeAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without listeners: these containers, icons and labels are only shown, hidden or filled
    // by the activity.
    target.llMerchantUpgradeMoreDetailRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_more_detail_root, "field 'llMerchantUpgradeMoreDetailRoot'", LinearLayout.class);
    target.ivMerchantUpgradeSelectLittle = Utils.findRequiredViewAsType(source, R.id.iv_merchant_upgrade_select_little, "field 'ivMerchantUpgradeSelectLittle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_merchant_upgrade_select_little_root, "field 'llMerchantUpgradeSelectLittleRoot' and method 'onViewClicked'");
    target.llMerchantUpgradeSelectLittleRoot = Utils.castView(view, R.id.ll_merchant_upgrade_select_little_root, "field 'llMerchantUpgradeSelectLittleRoot'", LinearLayout.class);
    selectLittleRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMerchantUpgradeMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_upgrade_merchant_name, "field 'etMerchantUpgradeMerchantName'", EditText.class);
    target.etMerchantUpgradeMerchantShopName = Utils.findRequiredViewAsType(source, R.id.et_merchant_upgrade_merchant_shop_name, "field 'etMerchantUpgradeMerchantShopName'", EditText.class);
    // The three shop icons follow one pattern: the icon is clickable, and its label and container
    // are bound plain.
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_shop_one, "field 'ivMerchantUpgradeShopOne' and method 'onViewClicked'");
    target.ivMerchantUpgradeShopOne = Utils.castView(view, R.id.iv_merchant_upgrade_shop_one, "field 'ivMerchantUpgradeShopOne'", ImageView.class);
    shopOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMerchantUpgradeShopOne = Utils.findRequiredViewAsType(source, R.id.tv_merchant_upgrade_shop_one, "field 'tvMerchantUpgradeShopOne'", TextView.class);
    target.llMerchantUpgradeShopOne = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_shop_one, "field 'llMerchantUpgradeShopOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_shop_two, "field 'ivMerchantUpgradeShopTwo' and method 'onViewClicked'");
    target.ivMerchantUpgradeShopTwo = Utils.castView(view, R.id.iv_merchant_upgrade_shop_two, "field 'ivMerchantUpgradeShopTwo'", ImageView.class);
    shopTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMerchantUpgradeShopTwo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_upgrade_shop_two, "field 'tvMerchantUpgradeShopTwo'", TextView.class);
    target.llMerchantUpgradeShopTwo = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_shop_two, "field 'llMerchantUpgradeShopTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_merchant_upgrade_shop_three, "field 'ivMerchantUpgradeShopThree' and method 'onViewClicked'");
    target.ivMerchantUpgradeShopThree = Utils.castView(view, R.id.iv_merchant_upgrade_shop_three, "field 'ivMerchantUpgradeShopThree'", ImageView.class);
    shopThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMerchantUpgradeShopThree = Utils.findRequiredViewAsType(source, R.id.tv_merchant_upgrade_shop_three, "field 'tvMerchantUpgradeShopThree'", TextView.class);
    target.llMerchantUpgradeShopThree = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_shop_three, "field 'llMerchantUpgradeShopThree'", LinearLayout.class);
    target.llMerchantUpgradeShopRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_shop_root, "field 'llMerchantUpgradeShopRoot'", LinearLayout.class);
    target.llMerchantUpgradeLittleDetailRoot = Utils.findRequiredViewAsType(source, R.id.ll_merchant_upgrade_little_detail_root, "field 'llMerchantUpgradeLittleDetailRoot'", LinearLayout.class);
    // This is the last clickable view. Its listener is set like the others and is removed last in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_merchant_upgrade_commit, "field 'tvMerchantUpgradeCommit' and method 'onViewClicked'");
    target.tvMerchantUpgradeCommit = Utils.castView(view, R.id.tv_merchant_upgrade_commit, "field 'tvMerchantUpgradeCommit'", TextView.class);
    commitView = view;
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
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    MerchantUpgradeActivity target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity object no longer holds on to the view tree.
    target.tvMerchantUpgradeRefuseReason = null;
    target.llMerchantUpgradeRefuseReasonRoot = null;
    target.ivMerchantUpgradeSelectMore = null;
    target.ivMerchantUpgradeSelectMoreHint = null;
    target.llMerchantUpgradeSelectMoreRoot = null;
    target.ivMerchantUpgradeMinus = null;
    target.etMerchantUpgradeNum = null;
    target.ivMerchantUpgradeAdd = null;
    target.llMerchantUpgradeMoreDetailRoot = null;
    target.ivMerchantUpgradeSelectLittle = null;
    target.llMerchantUpgradeSelectLittleRoot = null;
    target.etMerchantUpgradeMerchantName = null;
    target.etMerchantUpgradeMerchantShopName = null;
    target.ivMerchantUpgradeShopOne = null;
    target.tvMerchantUpgradeShopOne = null;
    target.llMerchantUpgradeShopOne = null;
    target.ivMerchantUpgradeShopTwo = null;
    target.tvMerchantUpgradeShopTwo = null;
    target.llMerchantUpgradeShopTwo = null;
    target.ivMerchantUpgradeShopThree = null;
    target.tvMerchantUpgradeShopThree = null;
    target.llMerchantUpgradeShopThree = null;
    target.llMerchantUpgradeShopRoot = null;
    target.llMerchantUpgradeLittleDetailRoot = null;
    target.tvMerchantUpgradeCommit = null;

    // Each anonymous listener captures the activity through its doClick call, so it is detached
    // before the view reference is dropped. Every one of these views was assigned in the
    // constructor, so none is null on a first unbind.
    selectMoreRootView.setOnClickListener(null);
    selectMoreRootView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
    selectLittleRootView.setOnClickListener(null);
    selectLittleRootView = null;
    shopOneView.setOnClickListener(null);
    shopOneView = null;
    shopTwoView.setOnClickListener(null);
    shopTwoView = null;
    shopThreeView.setOnClickListener(null);
    shopThreeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
