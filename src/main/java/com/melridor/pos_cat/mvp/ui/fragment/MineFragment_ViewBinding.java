/*
 * Connects MineFragment to its layout through three kinds of binding. Six display-only views
 * become typed fragment fields, eighteen become fields that also forward clicks to onViewClicked,
 * and five forward clicks with no field at all. Each of the twenty-three clickable views is also
 * held in a private field here, because unbind needs them to remove the listeners after the
 * fragment's fields are nulled. Every click goes to the one onViewClicked handler with the clicked
 * view, which must dispatch by id. The constructor throws at the first missing or mistyped view,
 * leaving the views bound before it already set.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.RoundImageView;

/**
 * Binds MineFragment's @BindView fields and its @OnClick entries (onViewClicked), and clears them
 * again on unbind. The user name field's numeric id (2131365389) is bound as tv_user_name, and the
 * numeric click id 2131363727, which onViewClicked has no case for, gets no listener.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor. Unbind nulls it first, and a null here makes any further unbind throw.
   */
  private MineFragment target;

  /**
   * Twenty-three stored clickable views, each paired with a listener removal in unbind. For the
   * five click-only views these are the binding's sole references.
   */
  private View viewRlPurchaseOrder;
  private View viewIvUserFh;
  private View viewIvUserGrade;
  private View viewRlMineBank;
  private View viewRlMineWallet;
  private View viewRlMineInvite;
  private View viewRlSetting;
  private View viewIvUserDzjt;
  private View viewIvUserFxjh;
  private View viewLlFeed;
  private View viewLlServiceTel;
  private View viewLlAbout;
  private View viewRlMineAddress;
  private View viewRlOrganization;
  private View viewRlShopCoupon;
  private View viewRlMySubsidy;
  private View viewRlMyCertificate;
  private View viewIvUserCaptain1;
  private View viewIvUserCaptain2;
  private View viewIvUserCaptain3;
  private View viewIvUserKkk;
  private View viewRlMineProduct;
  private View viewRlMineService;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reassigned at the start of each click binding, so its value only matters
    // within one block.
    View view;
    // rlUserInfoRoot is looked up by ll_user_info_root and typed LinearLayout, whatever its prefix
    // suggests; rlNoLoginTip is a LinearLayout too.
    target.rlUserInfoRoot = Utils.findRequiredViewAsType(source, R.id.ll_user_info_root, "field 'rlUserInfoRoot'", LinearLayout.class);
    target.rlNoLoginTip = Utils.findRequiredViewAsType(source, R.id.rl_no_login_tip, "field 'rlNoLoginTip'", LinearLayout.class);
    target.ivMineTitleImg = Utils.findRequiredViewAsType(source, R.id.iv_mine_title_img, "field 'ivMineTitleImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvReferKey = Utils.findRequiredViewAsType(source, R.id.tv_refer_key, "field 'tvReferKey'", TextView.class);
    // ivUserHead must be the app's RoundImageView or a subclass; any other view under that id
    // fails the cast.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", RoundImageView.class);
    // The next eighteen views follow one pattern: find the view once, cast it for the fragment
    // field, keep it for unbind, then attach a listener. The cast throws when the view is not the
    // named type.
    view = Utils.findRequiredView(source, R.id.iv_user_grade, "field 'ivUserGrade' and method 'onViewClicked'");
    target.ivUserGrade = Utils.castView(view, R.id.iv_user_grade, "field 'ivUserGrade'", ImageView.class);
    viewIvUserGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_fh, "field 'ivUserFh' and method 'onViewClicked'");
    target.ivUserFh = Utils.castView(view, R.id.iv_user_fh, "field 'ivUserFh'", ImageView.class);
    viewIvUserFh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three captain images have separate fields and listeners but one handler, so only their
    // ids distinguish them in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_user_captain_1, "field 'ivUserCaptain1' and method 'onViewClicked'");
    target.ivUserCaptain1 = Utils.castView(view, R.id.iv_user_captain_1, "field 'ivUserCaptain1'", ImageView.class);
    viewIvUserCaptain1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_captain_2, "field 'ivUserCaptain2' and method 'onViewClicked'");
    target.ivUserCaptain2 = Utils.castView(view, R.id.iv_user_captain_2, "field 'ivUserCaptain2'", ImageView.class);
    viewIvUserCaptain2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_captain_3, "field 'ivUserCaptain3' and method 'onViewClicked'");
    target.ivUserCaptain3 = Utils.castView(view, R.id.iv_user_captain_3, "field 'ivUserCaptain3'", ImageView.class);
    viewIvUserCaptain3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment field is spelled ivUserKKK and the stored view viewIvUserKkk; the field name
    // must match MineFragment exactly.
    view = Utils.findRequiredView(source, R.id.iv_user_kkk, "field 'ivUserKKK' and method 'onViewClicked'");
    target.ivUserKKK = Utils.castView(view, R.id.iv_user_kkk, "field 'ivUserKKK'", ImageView.class);
    viewIvUserKkk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivUserDzjt and ivUserFxjh are ImageViews like the grade, fh and captain icons, and each
    // needs its own stored view so unbind reaches it.
    view = Utils.findRequiredView(source, R.id.iv_user_dzjt, "field 'ivUserDzjt' and method 'onViewClicked'");
    target.ivUserDzjt = Utils.castView(view, R.id.iv_user_dzjt, "field 'ivUserDzjt'", ImageView.class);
    viewIvUserDzjt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_fxjh, "field 'ivUserFxjh' and method 'onViewClicked'");
    target.ivUserFxjh = Utils.castView(view, R.id.iv_user_fxjh, "field 'ivUserFxjh'", ImageView.class);
    viewIvUserFxjh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the rows are cast to RelativeLayout. Changing one to another container in the
    // layout therefore fails at runtime in castView, not at compile time.
    view = Utils.findRequiredView(source, R.id.rl_organization, "field 'rlOrganization' and method 'onViewClicked'");
    target.rlOrganization = Utils.castView(view, R.id.rl_organization, "field 'rlOrganization'", RelativeLayout.class);
    viewRlOrganization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlPurchaseOrder's stored view is the first one unbind clears, though it is bound after the
    // image icons.
    view = Utils.findRequiredView(source, R.id.rl_purchase_order, "field 'rlPurchaseOrder' and method 'onViewClicked'");
    target.rlPurchaseOrder = Utils.castView(view, R.id.rl_purchase_order, "field 'rlPurchaseOrder'", RelativeLayout.class);
    viewRlPurchaseOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_bank, "field 'rlMineBank' and method 'onViewClicked'");
    target.rlMineBank = Utils.castView(view, R.id.rl_mine_bank, "field 'rlMineBank'", RelativeLayout.class);
    viewRlMineBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_wallet, "field 'rlMineWallet' and method 'onViewClicked'");
    target.rlMineWallet = Utils.castView(view, R.id.rl_mine_wallet, "field 'rlMineWallet'", RelativeLayout.class);
    viewRlMineWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invite, setting and service rows follow the same steps. Each quoted string names both
    // the field and the handler, so a missing-id error shows which one failed.
    view = Utils.findRequiredView(source, R.id.rl_mine_invite, "field 'rlMineInvite' and method 'onViewClicked'");
    target.rlMineInvite = Utils.castView(view, R.id.rl_mine_invite, "field 'rlMineInvite'", RelativeLayout.class);
    viewRlMineInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_service, "field 'rlMineService' and method 'onViewClicked'");
    target.rlMineService = Utils.castView(view, R.id.rl_mine_service, "field 'rlMineService'", RelativeLayout.class);
    viewRlMineService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the ll prefix, llFeed, llServiceTel and llAbout are cast to RelativeLayout, so their
    // layout ids must be a RelativeLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.ll_feed, "field 'llFeed' and method 'onViewClicked'");
    target.llFeed = Utils.castView(view, R.id.ll_feed, "field 'llFeed'", RelativeLayout.class);
    viewLlFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_tel, "field 'llServiceTel' and method 'onViewClicked'");
    target.llServiceTel = Utils.castView(view, R.id.ll_service_tel, "field 'llServiceTel'", RelativeLayout.class);
    viewLlServiceTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", RelativeLayout.class);
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five views are bound only for clicks: MineFragment has no field for them, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_mine_address, "method 'onViewClicked'");
    viewRlMineAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlShopCoupon, rlMySubsidy and rlMyCertificate have no fragment field either; the stored
    // views here are the only references the binding keeps to them.
    view = Utils.findRequiredView(source, R.id.rl_shop_coupon, "method 'onViewClicked'");
    viewRlShopCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_subsidy, "method 'onViewClicked'");
    viewRlMySubsidy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_certificate, "method 'onViewClicked'");
    viewRlMyCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // After this listener the constructor is done. A new clickable view needs a stored field, a
    // listener here and a removal in unbind.
    view = Utils.findRequiredView(source, R.id.rl_mine_product, "method 'onViewClicked'");
    viewRlMineProduct = view;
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
    MineFragment target = this.target;
    // Guards against a second call, which would otherwise dereference the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twenty-four views the constructor wrote into the fragment are nulled; the five
    // click-only views never were fragment fields.
    target.rlUserInfoRoot = null;
    target.rlNoLoginTip = null;
    target.ivMineTitleImg = null;
    // tvUserName and the other display-only fields are nulled like the clickable ones, so fragment
    // code must not read them after unbind.
    target.tvUserName = null;
    target.tvReferKey = null;
    target.ivUserHead = null;
    target.ivUserGrade = null;
    target.ivUserFh = null;
    target.ivUserCaptain1 = null;
    target.ivUserCaptain2 = null;
    target.ivUserCaptain3 = null;
    target.ivUserKKK = null;
    target.ivUserDzjt = null;
    target.ivUserFxjh = null;
    target.rlOrganization = null;
    target.rlPurchaseOrder = null;
    target.rlMineBank = null;
    target.rlMineWallet = null;
    target.rlMineInvite = null;
    target.rlSetting = null;
    target.rlMineService = null;
    target.llFeed = null;
    target.llServiceTel = null;
    target.llAbout = null;

    // Each listener captured the fragment as target, so every stored view must lose its listener
    // here. The removal order differs from the binding order and does not matter.
    viewRlPurchaseOrder.setOnClickListener(null);
    viewRlPurchaseOrder = null;
    viewIvUserFh.setOnClickListener(null);
    viewIvUserFh = null;
    viewIvUserGrade.setOnClickListener(null);
    viewIvUserGrade = null;
    viewRlMineBank.setOnClickListener(null);
    viewRlMineBank = null;
    viewRlMineWallet.setOnClickListener(null);
    viewRlMineWallet = null;
    viewRlMineInvite.setOnClickListener(null);
    viewRlMineInvite = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewIvUserDzjt.setOnClickListener(null);
    viewIvUserDzjt = null;
    viewIvUserFxjh.setOnClickListener(null);
    viewIvUserFxjh = null;
    viewLlFeed.setOnClickListener(null);
    viewLlFeed = null;
    viewLlServiceTel.setOnClickListener(null);
    viewLlServiceTel = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    // The click-only address view is released with the rest; its stored field is the only
    // reference the binding ever had to it.
    viewRlMineAddress.setOnClickListener(null);
    viewRlMineAddress = null;
    viewRlOrganization.setOnClickListener(null);
    viewRlOrganization = null;
    viewRlShopCoupon.setOnClickListener(null);
    viewRlShopCoupon = null;
    viewRlMySubsidy.setOnClickListener(null);
    viewRlMySubsidy = null;
    viewRlMyCertificate.setOnClickListener(null);
    viewRlMyCertificate = null;
    // The three captain views and the kkk view follow; leaving any of them out would leave that
    // image still calling onViewClicked.
    viewIvUserCaptain1.setOnClickListener(null);
    viewIvUserCaptain1 = null;
    viewIvUserCaptain2.setOnClickListener(null);
    viewIvUserCaptain2 = null;
    viewIvUserCaptain3.setOnClickListener(null);
    viewIvUserCaptain3 = null;
    viewIvUserKkk.setOnClickListener(null);
    viewIvUserKkk = null;
    // The product and service rows close the list, completing all twenty-three removals.
    viewRlMineProduct.setOnClickListener(null);
    viewRlMineProduct = null;
    viewRlMineService.setOnClickListener(null);
    viewRlMineService = null;
  }
}
