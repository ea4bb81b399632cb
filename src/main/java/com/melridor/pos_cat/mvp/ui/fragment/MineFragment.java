/*
 * Shows the signed-in user's profile page: name, avatar, referral code, a grade badge, a row of
 * team and reward badges, and menu rows that open other screens, mini-program pages or a phone
 * call. MinePresenter is injected through Dagger, loads the user, and calls back showUserInfo,
 * which fills the views. When a stored preference equals the current app version name,
 * showUserInfo also starts a chain of expiry reminders. The grade reminder comes first; after it,
 * captainLevel steps from 0 to 2 through three leader tiers, and each tier is gated by its own
 * "already shown" preference flag. All dialogs are built once in initData and reused, and their
 * inner views are cached in fields so handlers can fill them before show(). A floating service
 * button can be dragged vertically, and a press held longer than 200 ms is treated as a drag
 * rather than a click.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.UserInfoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.melridor.im.ChatClient;
import com.melridor.im.ServiceChatActivity;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.RoundImageView;
import com.melridor.pos_cat.mvp.presenter.MinePresenter;
import com.melridor.pos_cat.mvp.ui.activity.AboutActivity;
import com.melridor.pos_cat.mvp.ui.activity.CertificateActivity;
import com.melridor.pos_cat.mvp.ui.activity.InviteActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyAddressListActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyBankActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyShopCouponActivity;
import com.melridor.pos_cat.mvp.ui.activity.MySubsidyActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyWalletActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrderListActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrganizationActivity;
import com.melridor.pos_cat.mvp.ui.activity.PartakeBusinessActivity;
import com.melridor.pos_cat.mvp.ui.activity.SettingActivity;
import com.melridor.pos_cat.mvp.ui.activity.WebActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.di2.DaggerMineComponent;
import app.provider.MineModule;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.component.AppComponent;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ActivityUtils;

import app.util.MiniAppManager;
import app.util.ThrottleGuard;
import app.util.ActivityNavigator;

/**
 * Implements UserInfoView so the presenter can push loaded user data and loading state back here.
 * Implements OnTouchListener so the service button can be dragged.
 */
public class MineFragment extends MyBaseFragment<MinePresenter> implements UserInfoView, View.OnTouchListener {
	
	/**
	 * Shown once user info arrives, while the not-logged-in tip is hidden.
	 */
	@BindView(R.id.ll_user_info_root)
	LinearLayout rlUserInfoRoot;
	@BindView(R.id.rl_no_login_tip)
	LinearLayout rlNoLoginTip;
	@BindView(R.id.iv_mine_title_img)
	ImageView ivMineTitleImg;
	/**
	 * Shows the mobile number with an unverified mark when the user's status is 0, otherwise the
	 * display name.
	 */
	@BindView(2131365389)
	TextView tvUserName;
	@BindView(R.id.tv_refer_key)
	TextView tvReferKey;
	@BindView(R.id.iv_user_head)
	RoundImageView ivUserHead;
	@BindView(R.id.iv_user_grade)
	ImageView ivUserGrade;
	@BindView(R.id.iv_user_fh)
	ImageView ivUserFh;
	@BindView(R.id.iv_user_captain_1)
	ImageView ivUserCaptain1;
	@BindView(R.id.iv_user_captain_2)
	ImageView ivUserCaptain2;
	@BindView(R.id.iv_user_captain_3)
	ImageView ivUserCaptain3;
	@BindView(R.id.iv_user_kkk)
	ImageView ivUserKKK;
	@BindView(R.id.iv_user_dzjt)
	ImageView ivUserDzjt;
	@BindView(R.id.iv_user_fxjh)
	ImageView ivUserFxjh;
	@BindView(R.id.rl_organization)
	RelativeLayout rlOrganization;
	@BindView(R.id.rl_purchase_order)
	RelativeLayout rlPurchaseOrder;
	@BindView(R.id.rl_mine_bank)
	RelativeLayout rlMineBank;
	@BindView(R.id.rl_mine_wallet)
	RelativeLayout rlMineWallet;
	@BindView(R.id.rl_mine_invite)
	RelativeLayout rlMineInvite;
	@BindView(R.id.rl_setting)
	RelativeLayout rlSetting;
	@BindView(R.id.rl_mine_service)
	RelativeLayout rlMineService;
	@BindView(R.id.ll_feed)
	RelativeLayout llFeed;
	@BindView(R.id.ll_service_tel)
	RelativeLayout llServiceTel;
	@BindView(R.id.ll_about)
	RelativeLayout llAbout;
	/**
	 * Grade details dialog; its two text views are filled by showUserInfo, and it opens when the
	 * grade badge is tapped.
	 */
	private DialogPlus gradeDialog;
	private TextView gradeText;
	private TextView gradeTimeText;
	/**
	 * Dialog opened by the kkk badge; its expiry text is set only when that badge is visible.
	 */
	DialogPlus kkkDialog;
	TextView kkkTimeText;
	
	private DialogPlus pendingDialog;
	/**
	 * Non-cancelable grade expiry reminder; its text and image are filled by checkOverdueTips and
	 * showUserInfo before it is shown.
	 */
	DialogPlus gradeOverdueDialog;
	ImageView gradeDetailsImage;
	TextView gradeOverdueContent;
	/**
	 * Non-cancelable leader expiry reminder, shared by all three tiers; showCaptainOverdueDialog
	 * swaps its icon and text for the tier in captainLevel.
	 */
	DialogPlus leaderOverdueDialog;
	ImageView leaderOverdueIcon;
	TextView leaderOverdueContent;
	
	/**
	 * One label dialog serves all three leader tiers; updateLabelDialog rewrites its title, date,
	 * button and close icon each time it opens.
	 */
	private DialogPlus labelDialog;
	private ImageView labelCloseIcon;
	private TextView labelTitleText;
	private TextView labelTimeText;
	private TextView labelContentText;
	private TextView labelConfirmButton;
	
	/**
	 * Dialog opened by the fxjh badge; its expiry text is refreshed on every open and whenever the
	 * fragment's hidden state changes.
	 */
	private DialogPlus fxjhDialog;
	private TextView fxjhTimeText;
	
	/*----------  用户拖拽客服  ----------*/
	long pressTime = 0L, releaseTime = 0L;//点击时间控制
	/**
	 * Difference between the button's position and the raw touch point at press time, so the
	 * button follows the finger without jumping; only the Y offset is applied while moving.
	 */
	float dragOffsetX = 0, dragOffsetY = 0;//拖拽偏移
	/**
	 * Returned from onTouch. True on ACTION_UP stops the view's own click handling, so a drag does
	 * not also open the service page.
	 */
	boolean longPressed = false; // 是否是拖压
	
	public static MineFragment newInstance() {
		MineFragment fragment = new MineFragment();
		return fragment;
	}
	
	/**
	 * Builds the Dagger component with a MineModule that wraps this fragment as the view, then
	 * injects mPresenter; this must run before any presenter call.
	 */
	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerMineComponent //如找不到该类,请编译一下项目
				.builder()
				.setAppComponent(appComponent)
				.setMineModule(new MineModule(this))
				.build()
				.inject(this);
	}
	
	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		return inflater.inflate(R.layout.fragment_mine, container, false);
	}
	
	/**
	 * Wires the drag listener, places the service button near mid-screen, and builds every dialog
	 * before any click or callback can use them.
	 */
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		rlMineService.setOnTouchListener(this);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlMineService.getLayoutParams();
		// Top margin is half the app height minus 36dp minus the status bar. For example, a 2000
		// px height, 36dp as 108 px and a 72 px status bar give 1000 − 108 − 72 = 820 px.
		params.topMargin = ScreenUtils.getAppScreenHeight() / 2 - SizeUtils.dp2px(36) - BarUtils.getStatusBarHeight();
		rlMineService.setLayoutParams(params);
		initDialogs();
	}
	
	/**
	 * Each dialog is created and its child views are looked up at once; later code writes into
	 * these cached views without null checks, so this must run before showUserInfo or any click.
	 * The two overdue dialogs are non-cancelable, so only their close icons dismiss them, and
	 * those clicks also record the shown flag and move the reminder chain on.
	 */
	private void initDialogs() {
		//等级逾期弹框
		gradeOverdueDialog = DialogPlus.newDialog(getActivity())
				.setContentHolder(new ViewHolder(R.layout.dialog_mine_grade_overdue_tip))
				.setGravity(Gravity.CENTER)
				.setCancelable(false).setContentWidth(ScreenUtils.getAppScreenWidth()).setPadding(0, 0, 0, 0).setContentBackgroundResource(R.color.public_color_transparent)
				.setOnClickListener((dialog, view) -> this.onGradeOverdueClick(dialog, view))
				.create();
		gradeOverdueContent = (TextView) gradeOverdueDialog.findViewById(R.id.tv_mine_grade_overdue_content);
		gradeDetailsImage = (ImageView) gradeOverdueDialog.findViewById(R.id.iv_mine_grade_overdue_grade);
		
		//队长逾期弹框
		leaderOverdueDialog = DialogPlus.newDialog(getActivity())
				.setContentHolder(new ViewHolder(R.layout.dialog_mine_leader_overdue_tip))
				.setGravity(Gravity.CENTER)
				.setCancelable(false).setContentWidth(ScreenUtils.getAppScreenWidth()).setPadding(0, 0, 0, 0).setContentBackgroundResource(R.color.public_color_transparent)
				.setOnClickListener((dialog, view) -> this.onLeaderOverdueClick(dialog, view))
				.create();
		leaderOverdueContent = (TextView) leaderOverdueDialog.findViewById(R.id.tv_mine_leader_overdue_content);
		leaderOverdueIcon = (ImageView) leaderOverdueDialog.findViewById(R.id.iv_mine_leader_overdue_icon);
		
		//等级积分详情弹框
		gradeDialog = DialogPlus.newDialog(getActivity())
				.setContentHolder(new ViewHolder(R.layout.dialog_mine_grade))
				.setCancelable(true).setGravity(Gravity.CENTER).setContentWidth(ScreenUtils.getAppScreenWidth()).setContentBackgroundResource(R.color.public_color_transparent)
				.setOnClickListener((dialog, view) -> onGradeDialogClick(dialog, view))
				.create();
		gradeText = (TextView) gradeDialog.findViewById(R.id.tv_dialog_mine_grade_grade);
		gradeTimeText = (TextView) gradeDialog.findViewById(R.id.tv_dialog_mine_grade_time);
		
		
		labelDialog = DialogPlus.newDialog(getActivity())
				.setContentHolder(new ViewHolder(R.layout.dialog_mine_label))
				.setCancelable(true).setGravity(Gravity.CENTER).setContentWidth(ScreenUtils.getAppScreenWidth()).setContentBackgroundResource(R.color.public_color_transparent)
				.setOnClickListener((dialog, view) -> this.onLabelDialogClick(dialog, view))
				.create();
		labelCloseIcon = (ImageView) labelDialog.findViewById(R.id.iv_dialog_mine_label_close);
		labelTitleText = (TextView) labelDialog.findViewById(R.id.tv_dialog_mine_label_title);
		labelTimeText = (TextView) labelDialog.findViewById(R.id.tv_dialog_mine_label_time);
		labelContentText = (TextView) labelDialog.findViewById(R.id.tv_dialog_mine_label_content);
		labelConfirmButton = (TextView) labelDialog.findViewById(R.id.btn_dialog_mine_label_confirm);
		
		fxjhDialog = DialogPlus.newDialog(getActivity())
				.setContentHolder(new ViewHolder(R.layout.dialog_mine_grade_fxjh))
				.setCancelable(true).setGravity(Gravity.CENTER).setContentWidth(ScreenUtils.getAppScreenWidth()).setContentBackgroundResource(R.color.public_color_transparent)
				.setOnClickListener((dialog, view) -> this.onFxjhDialogClick(dialog, view))
				.create();
		fxjhTimeText = (TextView) fxjhDialog.findViewById(R.id.tv_fxjh_dialog_time);
		TextView fxjhContent = (TextView) fxjhDialog.findViewById(R.id.tv_fxjh_dialog_content);
		// Without LinkMovementMethod the ClickableSpan below would not receive taps.
		fxjhContent.setMovementMethod(LinkMovementMethod.getInstance());
		fxjhContent.setText(
				new com.blankj.utilcode.util.SpanUtils()
						.append("在巧菜平台采购礼包后，团队每月新增达标伙伴即可获得额外")
						.append("「繁星计划」").setForegroundColor(getResources().getColor(R.color.public_theme_color)).setClickSpan(new ClickableSpan() {
							// Opens the matching mini-program page through MiniAppManager.
							@Override
							public void onClick(@NonNull View widget) {
								//跳转小程序
								MiniAppManager.checkAppVersion(MineFragment.this.getActivity(), "pages/starsPlan/index");
							}
							
							// Does not call super, so the default link color and underline are not
							// applied. The transparent highlight stops the text background from
							// flashing on tap.
							@Override
							public void updateDrawState(TextPaint ds) {
								ds.setUnderlineText(false);
								ds.clearShadowLayer();
								fxjhContent.setHighlightColor(Color.TRANSPARENT);
							}
						})
						.append("奖励(3个达标伙伴起发)")
						.create()
		);
		
		kkkDialog = DialogPlus.newDialog(getActivity())
				.setContentHolder(new ViewHolder(R.layout.dialog_mine_kkk_tip))
				.setCancelable(true).setGravity(Gravity.CENTER).setContentWidth(ScreenUtils.getAppScreenWidth()).setContentBackgroundResource(R.color.public_color_transparent)
				.setOnClickListener((dialog, view) -> onKkkDialogClick(dialog, view))
				.create();
		kkkTimeText = (TextView) kkkDialog.findViewById(R.id.tv_mine_kkk_time);
		
	}
	
	
	/**
	 * Reads captainLevel, which the badge click sets to 0, 1 or 2 before calling here. Tier 0
	 * shows a close icon and a "view details" button that onLabelDialogClick routes to a
	 * mini-program page. Tiers 1 and 2 hide the icon and show a plain acknowledge button. Any
	 * other value leaves the title and date as they were and builds the body with an empty tier
	 * name.
	 */
	@SuppressLint("SetTextI18n")
	private void updateLabelDialog() {
		String levelName;
		switch (captainLevel) {
			case 0:
				levelName = "队长";
				labelTitleText.setText(levelName + "标签");
				labelTimeText.setText(levelName + "标签有效期：" + formatDate(UserEntity.getUser().getUserExpandDataBean().getXinTeamNewExpireDateTeam()));
				labelConfirmButton.setText("查看达标明细");
				labelCloseIcon.setVisibility(View.VISIBLE);
				break;
			case 1:
				levelName = "营长";
				labelTitleText.setText(levelName + "标签");
				labelTimeText.setText(levelName + "标签有效期：" + formatDate(UserEntity.getUser().getUserExpandDataBean().getXinTeamNewExpireDateBattalion()));
				labelConfirmButton.setText("我已知晓");
				labelCloseIcon.setVisibility(View.GONE);
				break;
			case 2:
				levelName = "团长";
				labelTitleText.setText(levelName + "标签");
				labelTimeText.setText(levelName + "标签有效期：" + formatDate(UserEntity.getUser().getUserExpandDataBean().getXinTeamNewExpireDateRegiment()));
				labelConfirmButton.setText("我已知晓");
				labelCloseIcon.setVisibility(View.GONE);
				break;
			default:
				levelName = "";
				break;
		}
		// The body text embeds the tier name twice, and two spans are colored green.
		labelContentText.setText(
				new com.blankj.utilcode.util.SpanUtils()
						.append("伙伴在巧菜平台采购" + levelName + "礼包后，团队内的商户激活并完成")
						.append("两个阶段的激活与达标").setForegroundColor(Color.parseColor("#36D25D"))
						.append("，则可获得").append("「" + levelName + "标签」").setForegroundColor(Color.parseColor("#36D25D"))
						.append("带来的额外奖励")
						.create()
		);
		labelDialog.show();
	}
	
	/**
	 * Only the confirm button is handled; other taps inside the dialog do nothing.
	 */
	private void onFxjhDialogClick(DialogPlus dialog, View view) {
		switch (view.getId()) {
			case R.id.btn_fxjh_dialog_confirm:
				fxjhDialog.dismiss();
				break;
		}
	}
	
	/**
	 * Static because it works only through the dialog passed in, not through fragment state.
	 */
	private static void onKkkDialogClick(DialogPlus dialog, View view) {
		switch (view.getId()) {
			case R.id.tv_mine_kkk_close:
				dialog.dismiss();
				break;
		}
	}
	
	/**
	 * True only when the date is non-empty, falls in the current year and month, and today is the
	 * 24th or later. For example, an expiry this month gives true when checked on the 25th and
	 * false on the 10th.
	 */
	private boolean isExpiringSoon(String dateString) {
		if (TextUtils.isEmpty(dateString)) {
			return false;
		}
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
		//判断是否是当月
		if(!isInCurrentMonth(dateString)) {
			return false;
		}
		//判断是否是24日之后
		String[] split = TimeUtils.getNowString(sdf2).split("-");
		int date = Integer.valueOf(split[2]);
		return date >= 24;
	}
	
	/**
	 * Converts yyyy-MM-dd into the year/month/day pattern shown in the dialogs. Any failure,
	 * including a null input, is caught and returns an empty string. Because DateFormat.parse does
	 * not have to consume the whole string, a date followed by a time also formats.
	 */
	private String formatDate(String dateString) {
		SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
		try {
			String format = outputFormat.format(inputFormat.parse(dateString));
			return format;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * ButterKnife routes clicks from every listed view to this one handler, which branches on the
	 * view id.
	 */
	@OnClick({R.id.rl_purchase_order, 2131363727, R.id.iv_user_fh, R.id.iv_user_grade,
			R.id.rl_mine_bank, R.id.rl_mine_wallet, R.id.rl_mine_invite, R.id.rl_setting, R.id.iv_user_dzjt, R.id.iv_user_fxjh, 
			R.id.ll_feed, R.id.ll_service_tel, R.id.ll_about, R.id.rl_mine_address,
			R.id.rl_organization, R.id.rl_shop_coupon, R.id.rl_my_subsidy, R.id.rl_my_certificate,
			R.id.iv_user_captain_1, R.id.iv_user_captain_2, R.id.iv_user_captain_3, R.id.iv_user_kkk,
			R.id.rl_mine_product,R.id.rl_mine_service
	})
	public void onViewClicked(View view) {
		// Taps that ThrottleGuard flags for this view id and top activity are dropped before any
		// branch runs.
		if (ThrottleGuard.shouldThrottle(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
			return;
		}
		switch (view.getId()) {
			case R.id.iv_user_fh:
				//福惠厅
				MiniAppManager.checkAppVersion(getActivity(), "pages/bonus/bonus");
				break;
			case R.id.iv_user_grade:
				// The grade dialog's content was already written by showUserInfo, so it is only
				// shown here.
				gradeDialog.show();
				break;
			case R.id.rl_shop_coupon:
				ActivityNavigator.startActivityIfLoggedIn(MyShopCouponActivity.class);
				break;
			case R.id.iv_user_captain_1:
				// Writing captainLevel here also changes the shared value that the expiry reminder
				// chain reads.
				captainLevel = 0;
				updateLabelDialog();
				break;
			case R.id.iv_user_captain_2:
				captainLevel = 1;
				updateLabelDialog();
				break;
			case R.id.iv_user_captain_3:
				captainLevel = 2;
				updateLabelDialog();
				break;
			case R.id.iv_user_kkk:
				kkkDialog.show();
				break;
			case R.id.iv_user_dzjt:
				//代征计提
				MiniAppManager.checkAppVersion(getActivity(), "pages/captain/reward");
				break;
			case R.id.iv_user_fxjh:
				// The expiry is read from the cached user at tap time, so the dialog shows the
				// latest loaded value.
				fxjhTimeText.setText(formatDate(UserEntity.getUser().getUserExpandDataBean().getStarRewardNewExpiryDate()));
				fxjhDialog.show();
				break;
			case R.id.rl_my_certificate:
				//我的证书
				ActivityNavigator.startActivityIfLoggedIn(CertificateActivity.class);
				break;
			case R.id.rl_organization:
				//全部机构
				ActivityNavigator.startActivityIfLoggedIn(OrganizationActivity.class);
				break;
			case R.id.rl_purchase_order:
				//采购订单
				ActivityNavigator.startActivityIfLoggedIn(OrderListActivity.class);
				break;
			case R.id.rl_my_subsidy:
				//我的补贴
				ActivityNavigator.startActivityIfLoggedIn(MySubsidyActivity.class);
				break;
			case R.id.rl_mine_bank:
				//我的银行卡
				ActivityNavigator.startActivityIfLoggedIn(MyBankActivity.class);
				break;
			case R.id.rl_mine_address:
				//收货地址
				ActivityNavigator.startActivityIfLoggedIn(MyAddressListActivity.class);
				break;
			case R.id.rl_mine_wallet:
				//我的钱包
				ActivityNavigator.startActivityIfLoggedIn(MyWalletActivity.class);
				break;
			case R.id.rl_mine_invite:
				//邀请
				if (UserEntity.isLogin()) {
					mPresenter.loadUserInfo(InviteActivity.class);
				} else {
					ActivityNavigator.startActivity(LoginActivity.class);
				}
				break;
			case R.id.rl_mine_product:
				ActivityNavigator.startActivityIfLoggedIn(PartakeBusinessActivity.class);
				break;
			case R.id.rl_mine_service:
				//在线客服，打开网页
				RetrofitUrlManager.getInstance().putDomain("IM", "http://kefu.example/apis");
				String key = "";
				// The sender name stays empty when nobody is logged in; the referral key and IM id
				// are appended either way.
				if (UserEntity.isLogin()) {
					key = UserEntity.getUser().getShowName();
				}
				WebActivity.navigation(getActivity(), Constants.URL_SERVICE_ONLINE + UserEntity.getUser().getReferKey()
						+ "&fromId=" + ChatClient.getIMId() + "&fromName=" + key, "");
				break;
			case R.id.ll_feed:
				//投诉建议
				ActivityNavigator.startActivity(ServiceChatActivity.class);
				break;
			case R.id.ll_service_tel:
				//客服电话
				PhoneUtils.call(getString(R.string.service_tel));
				break;
			case R.id.ll_about:
				//关于我们
				ActivityUtils.startActivity(AboutActivity.class);
				break;
			case R.id.rl_setting:
				//设置
				ActivityNavigator.startOrLogin(SettingActivity.class);
				break;
		}
	}
	
	/**
	 * The second argument selects a follow-up: a Class opens that screen, a Boolean posts the
	 * home_welcome event, and null only refreshes the views. The rest runs in every case and
	 * switches the header from the logged-out layout to the user layout.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	//用户信息
	public void showUserInfo(UserEntity entity, Object object) {
		if (object != null && object instanceof Class) {
			Class clazz = (Class) object;
			ActivityNavigator.startActivityIfLoggedIn(clazz);
		}
		if (object != null && object instanceof Boolean) {
			EventBus.getDefault().post(true, "home_welcome");
		}
		
		tvUserName.setText(entity.getStatus() == 0 ? entity.getMobile() + "(未实名)" : entity.getShowName());
		// An empty icon string falls back to the bundled default avatar.
		Glide.with(this).load(entity.getIcon().equals("") ? R.mipmap.img_headportrait_nor : entity.getIcon()).into(ivUserHead);
		//用户识别码
		tvReferKey.setText("推荐码: " + UserEntity.getUser().getReferKey());
		//判断是否显示设备机构
		if (UserEntity.getUser().getInstitutionId() == UserEntity.getUser().getFirstInsId()) {
			//同一数据 ，显示设备机构
			rlOrganization.setVisibility(View.VISIBLE);
		} else {
			rlOrganization.setVisibility(View.GONE);
		}
		//用户信息显示
		rlUserInfoRoot.setVisibility(View.VISIBLE);
		// The logged-out tip is hidden and the logged-in background image is set at the same time.
		rlNoLoginTip.setVisibility(View.GONE);
		ivMineTitleImg.setImageResource(R.mipmap.img_my_top_bg);
		ivUserHead.setVisibility(View.VISIBLE);
		// With no grade time the badge is hidden. Otherwise the dialog shows "V" plus the grade
		// id, and only ids 5 to 9 have badge images. Other ids hide the badge but still set a
		// generic details image for the grade expiry dialog.
		if (TextUtils.isEmpty(entity.getIncomeGradeTime())) {
			ivUserGrade.setVisibility(View.GONE);//隐藏等级
		} else {
			gradeText.setText("V" + entity.getIncomeGradeId());
			gradeTimeText.setText(formatDate(entity.getIncomeGradeTime()));
			switch (entity.getIncomeGradeId()) {
				case 5:
					ivUserGrade.setVisibility(View.VISIBLE);
					ivUserGrade.setImageResource(R.mipmap.img_grade_v5);
					gradeDetailsImage.setImageResource(R.mipmap.img_grade_details_v5);
					break;
				case 6:
					ivUserGrade.setVisibility(View.VISIBLE);
					ivUserGrade.setImageResource(R.mipmap.img_grade_v6);
					gradeDetailsImage.setImageResource(R.mipmap.img_grade_details_v6);
					break;
				case 7:
					ivUserGrade.setVisibility(View.VISIBLE);
					ivUserGrade.setImageResource(R.mipmap.img_grade_v7);
					gradeDetailsImage.setImageResource(R.mipmap.img_grade_details_v7);
					break;
				case 8:
					ivUserGrade.setVisibility(View.VISIBLE);
					ivUserGrade.setImageResource(R.mipmap.img_grade_v8);
					gradeDetailsImage.setImageResource(R.mipmap.img_grade_details_v8);
					break;
				case 9:
					ivUserGrade.setVisibility(View.VISIBLE);
					ivUserGrade.setImageResource(R.mipmap.img_grade_v9);
					gradeDetailsImage.setImageResource(R.mipmap.img_grade_details_v9);
					break;
				default:
					ivUserGrade.setVisibility(View.GONE);//隐藏等级
					gradeDetailsImage.setImageResource(R.mipmap.img_grade_details_others);
					break;
			}
		}
		// Flag 0 hides the badge, and any other value shows it.
		if (entity.getUserExpandDataBean().getIsHonourReward() == 0) {
			ivUserFh.setVisibility(View.GONE);
		} else {
			ivUserFh.setVisibility(View.VISIBLE);
		}
		
		//团队详情，当前用户的最新的队长信息   isXinTeamNewTeam   isXinTeamNewBattalion    isXinTeamNewRegiment
		if (entity.getUserExpandDataBean().getIsXinTeamNewTeam() == 0) {
			// The three tier flags are checked independently, so any combination of the three
			// leader badges can appear.
			ivUserCaptain1.setVisibility(View.GONE);
		} else {
			ivUserCaptain1.setVisibility(View.VISIBLE);
		}
		if (entity.getUserExpandDataBean().getIsXinTeamNewBattalion() == 0) {
			ivUserCaptain2.setVisibility(View.GONE);
		} else {
			ivUserCaptain2.setVisibility(View.VISIBLE);
		}
		if (entity.getUserExpandDataBean().getIsXinTeamNewRegiment() == 0) {
			ivUserCaptain3.setVisibility(View.GONE);
		} else {
			ivUserCaptain3.setVisibility(View.VISIBLE);
		}
		
		if (entity.getUserExpandDataBean().getIsKakakuai() == 0) {
			ivUserKKK.setVisibility(View.GONE);
		} else {
			ivUserKKK.setVisibility(View.VISIBLE);
			// The expiry text is written only when the badge is visible, so a hidden badge keeps
			// the dialog's previous text.
			kkkTimeText.setText(formatDate(entity.getUserExpandDataBean().getKakakuaiExpireDateRegiment()));
		}
		
		//检查等级及队长身份逾期提示
		if (SPUtils.getInstance("sp_shadow_tip").getString("sp_shadow_tip_mine", "").equals(AppUtils.getAppVersionName())) {
			// Runs on every user refresh, but only while the "sp_shadow_tip_mine" preference
			// equals the current version name.
			checkOverdueTips();
		}
		// These two flags must be exactly 1 to show their badge, unlike the checks above that hide
		// only on 0.
		boolean isDzjt = entity.getUserExpandDataBean().getIsTeamLeaderBonus() == 1;
		boolean isFxjh = entity.getUserExpandDataBean().getIsStarRewardNew() == 1;
		//代征计提
		if (isDzjt) {
			ivUserDzjt.setVisibility(View.VISIBLE);
		} else {
			ivUserDzjt.setVisibility(View.GONE);
		}
		//繁星计划
		if (isFxjh) {
			ivUserFxjh.setVisibility(View.VISIBLE);
		} else {
			ivUserFxjh.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Starts at -1, so no tier is selected. It holds two meanings: the tier whose label dialog is
	 * open, and the tier the expiry reminder chain is at. Values 0 to 2 select a tier; any other
	 * value makes the tier switches do nothing.
	 */
	private int captainLevel = -1;
	
	/**
	 * The grade reminder has priority: it shows when the grade id is nonzero, the grade expires
	 * soon and its flag is unset. Otherwise the leader chain starts at tier 0. When the grade
	 * dialog does show, the leader chain starts only after it is closed, through
	 * restartCaptainTips.
	 */
	private void checkOverdueTips() {
		String gradeTimeString = UserEntity.getUser().getIncomeGradeTime();
		String gradeName = UserEntity.getUser().getIncomeGradeName();
		if (UserEntity.getUser().getIncomeGradeId() != 0 && isExpiringSoon(gradeTimeString) && !SPUtils.getInstance().getBoolean("sp_mine_grade_overdue_has_show")) {
			//等级逾期提示
			com.blankj.utilcode.util.SpanUtils spanUtils = new com.blankj.utilcode.util.SpanUtils();
			gradeOverdueContent.setText(
					spanUtils.append("尊敬的 ").append(gradeName).setForegroundColor(Color.parseColor("#36D25D")).append(" 伙伴:\n")
							.append("您的 ").append(gradeName).setForegroundColor(Color.parseColor("#36D25D")).append(" 等级即将在 ")
							.append(gradeTimeString).setForegroundColor(Color.parseColor("#36D25D")).append(" 到期，到期后可能会对您的部分收益产生影响，为保障您的收益，请尽快续期。")
							.create()
			);
			gradeOverdueDialog.show();
		} else {
			captainLevel = 0;
			showCaptainOverdueDialog();
		}
		//判断如果不是同月，重置提示状态为 未显示
		if (!isInCurrentMonth(gradeTimeString)) {
			// A flag is cleared whenever its date is empty or outside the current month, so each
			// month's reminder can show once. The clearing runs after this call's show decision.
			SPUtils.getInstance().put("sp_mine_grade_overdue_has_show", false);
		}
		if (!isInCurrentMonth(UserEntity.getUser().getUserExpandDataBean().getXinTeamNewExpireDateTeam())) {
			SPUtils.getInstance().put("sp_mine_leader_overdue_has_show", false);
		}
		if (!isInCurrentMonth(UserEntity.getUser().getUserExpandDataBean().getXinTeamNewExpireDateBattalion())) {
			SPUtils.getInstance().put("sp_mine_leader_overdue_2_has_show", false);
		}
		if (!isInCurrentMonth(UserEntity.getUser().getUserExpandDataBean().getXinTeamNewExpireDateRegiment())) {
			SPUtils.getInstance().put("sp_mine_leader_overdue_3_has_show", false);
		}
	}
	
	/**
	 * Compares the year and month of now with the first two dash-separated fields of the input;
	 * the day is not compared. An empty string gives false. The non-empty input must start with
	 * numeric year and month fields separated by '-', or Integer.valueOf or the array index
	 * throws.
	 */
	private boolean isInCurrentMonth(String dateTimeString) {
		if (!TextUtils.isEmpty(dateTimeString)) {
			// TimeUtils.getNowString uses the library's default "yyyy-MM-dd HH:mm:ss" pattern, so
			// the date is the part before the space.
			String timeString = TimeUtils.getNowString().split(" ")[0];
			String[] split = timeString.split("-");
			
			int monthA = Integer.valueOf(split[1]);
			int yearA = Integer.valueOf(split[0]);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				Date date = sdf.parse(dateTimeString);//将字符串转为时间日期
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				calendar.setTime(date);  //setTime()里面的参数必须为Date类型
				
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The result is decided by this plain split of the input, not by the parsed Date.
			split = dateTimeString.split("-");
			
			int monthB = Integer.valueOf(split[1]);
			int yearB = Integer.valueOf(split[0]);
			return monthA == monthB && yearA == yearB;
		} else {
			return false;
		}
	}
	
	/**
	 * For the tier in captainLevel, shows the reminder if that tier's badge flag is 1, its expiry
	 * is close and its shown flag is unset; otherwise it moves to the next tier. The icon is set
	 * before the check, even when the tier is skipped. Recursion goes at most from tier 0 to tier
	 * 2.
	 */
	private void showCaptainOverdueDialog() {
		switch (captainLevel) {
			case 0:
				//判断队长是否过期或者即将逾期
				leaderOverdueIcon.setImageResource(R.mipmap.img_grade_details_captain);
				String dateString = UserEntity.getUser().getUserExpandDataBean().getXinTeamNewExpireDateTeam();
				if (UserEntity.getUser().getUserExpandDataBean().getIsXinTeamNewTeam() == 1 && isExpiringSoon(dateString) && !SPUtils.getInstance().getBoolean(
						"sp_mine_leader_overdue_has_show")) {
					com.blankj.utilcode.util.SpanUtils spanUtils = new com.blankj.utilcode.util.SpanUtils();
					leaderOverdueContent.setText(
							spanUtils.append("尊敬的伙伴：\n")
									.append("您的 ").append("队长标签").setForegroundColor(Color.parseColor("#36D25D"))
									.append(" 即将在 \n").append(dateString).setForegroundColor(Color.parseColor("#36D25D"))
									.append(" 到期，到期后可能会对您的部分收益产生影响，为保障您的收益，请尽快续期。")
									.create());
					leaderOverdueDialog.show();
				} else {
					// Skipping a tier advances captainLevel and recurses, so the first eligible
					// tier is the one shown.
					captainLevel++;
					showCaptainOverdueDialog();
				}
				break;
			case 1:
				leaderOverdueIcon.setImageResource(R.mipmap.img_grade_details_captain02);
				dateString = UserEntity.getUser().getUserExpandDataBean().getXinTeamNewExpireDateBattalion();
				if (UserEntity.getUser().getUserExpandDataBean().getIsXinTeamNewBattalion() == 1 && isExpiringSoon(dateString) && !SPUtils.getInstance().getBoolean(
						"sp_mine_leader_overdue_2_has_show")) {
					com.blankj.utilcode.util.SpanUtils spanUtils = new com.blankj.utilcode.util.SpanUtils();
					leaderOverdueContent.setText(
							spanUtils.append("尊敬的伙伴：\n")
									.append("您的 ").append("营长标签").setForegroundColor(Color.parseColor("#36D25D"))
									.append(" 即将在 \n").append(dateString).setForegroundColor(Color.parseColor("#36D25D"))
									.append(" 到期，到期后可能会对您的部分收益产生影响，为保障您的收益，请尽快续期。")
									.create());
					leaderOverdueDialog.show();
				} else {
					captainLevel++;
					showCaptainOverdueDialog();
				}
				break;
			case 2:
				leaderOverdueIcon.setImageResource(R.mipmap.img_grade_details_captain03);
				dateString = UserEntity.getUser().getUserExpandDataBean().getXinTeamNewExpireDateRegiment();
				if (UserEntity.getUser().getUserExpandDataBean().getIsXinTeamNewRegiment() == 1 && isExpiringSoon(dateString) && !SPUtils.getInstance().getBoolean(
						"sp_mine_leader_overdue_3_has_show")) {
					com.blankj.utilcode.util.SpanUtils spanUtils = new com.blankj.utilcode.util.SpanUtils();
					leaderOverdueContent.setText(
							spanUtils.append("尊敬的伙伴：\n")
									.append("您的 ").append("团长标签").setForegroundColor(Color.parseColor("#36D25D"))
									.append(" 即将在 \n").append(dateString).setForegroundColor(Color.parseColor("#36D25D"))
									.append(" 到期，到期后可能会对您的部分收益产生影响，为保障您的收益，请尽快续期。")
									.create());
					leaderOverdueDialog.show();
				}
				// Tier 2 is the last tier, so the chain stops here whether or not its dialog
				// showed.
				break;
		}
	}
	
	/**
	 * Called 500 ms after the grade reminder closes, so the leader chain starts from tier 0.
	 */
	private void restartCaptainTips() {
		captainLevel = 0;
		showCaptainOverdueDialog();
	}
	
	/**
	 * DOWN records the offset and press time and resets longPressed. MOVE moves the button
	 * vertically with a zero-duration animation. UP marks a drag when the press lasted over 200
	 * ms. Other actions return false.
	 */
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN://按下
				//记录拖动的偏移量
				longPressed = false;
				dragOffsetX = rlMineService.getX() - event.getRawX();
				dragOffsetY = rlMineService.getY() - event.getRawY();
				pressTime = System.currentTimeMillis();
				break;
			case MotionEvent.ACTION_MOVE://移动
				//view跟随触摸事件移动
				rlMineService.animate().y(event.getRawY() + dragOffsetY)
						.setDuration(0).start();
				break;
			case MotionEvent.ACTION_UP://抬起
				releaseTime = System.currentTimeMillis();
				// For example, a 150 ms press returns false and the click opens the service page,
				// while a 350 ms press returns true and the click is swallowed.
				longPressed = releaseTime - pressTime > 200;
				break;
			default:
				return false;
		}
		return longPressed;
	}
	
	/**
	 * Closing the grade reminder marks it shown for this month, then starts the leader chain after
	 * 500 ms.
	 */
	private void onGradeOverdueClick(DialogPlus dialog, View view) {
		switch (view.getId()) {
			case R.id.iv_mine_grade_overdue_colse:
				gradeOverdueDialog.dismiss();
				SPUtils.getInstance().put("sp_mine_grade_overdue_has_show", true);
				new Handler().postDelayed(this::restartCaptainTips, 500);
				break;
		}
	}
	
	/**
	 * Closing a leader reminder sets the shown flag of the tier in captainLevel, then moves to the
	 * next tier after 500 ms.
	 */
	private void onLeaderOverdueClick(DialogPlus dialog, View view) {
		switch (view.getId()) {
			case R.id.iv_mine_leader_overdue_close:
				leaderOverdueDialog.dismiss();
				switch (captainLevel) {
					case 0:
						SPUtils.getInstance().put("sp_mine_leader_overdue_has_show", true);
						break;
					case 1:
						SPUtils.getInstance().put("sp_mine_leader_overdue_2_has_show", true);
						break;
					case 2:
						SPUtils.getInstance().put("sp_mine_leader_overdue_3_has_show", true);
						break;
				}
				// The Handler is created on the thread that handles this click, so the next tier
				// runs on that thread's looper.
				new Handler().postDelayed(this::nextCaptainTip, 500);
				break;
		}
	}
	
	/**
	 * Advances the shared tier index; from tier 2 it reaches 3, where showCaptainOverdueDialog
	 * does nothing.
	 */
	private void nextCaptainTip() {
		captainLevel++;
		showCaptainOverdueDialog();
	}
	
	/**
	 * Static because it only dismisses the dialog passed in.
	 */
	private static void onGradeDialogClick(DialogPlus dialog, View view) {
		switch (view.getId()) {
			case R.id.btn_dialog_common_tip_confirm:
				dialog.dismiss();
				break;
		}
	}
	
	private void onLabelDialogClick(DialogPlus dialog, View view) {
		switch (view.getId()) {
			case R.id.iv_dialog_mine_label_close:
				dialog.dismiss();
				break;
			case R.id.btn_dialog_mine_label_confirm:
				dialog.dismiss();
				// Only tier 0 opens the captain mini-program page; the other tiers' confirm button
				// just closes the dialog.
				if (captainLevel == 0) {
					MiniAppManager.checkAppVersion(getActivity(), "pages/captain/captain");
				}
				break;
		}
	}
	
	/**
	 * EventBus subscriber. On login it reloads user info with a Boolean tag, so showUserInfo also
	 * posts home_welcome. ChatClient.disconnect runs on both login and logout.
	 */
	@Subscriber(tag = "login_status")
	public void updateLoginStatus(boolean status) {
		if (status) {
			mPresenter.loadUserInfo(true);
		}
		ChatClient.disconnect();
	}
	
	@Subscriber(tag = "update_user_icon")
	public void updateUserIcon(boolean success) {
		// Reloads only if the icon update succeeded and a user is logged in; the null tag means
		// the refresh does nothing more.
		if (success && UserEntity.isLogin()) {
			mPresenter.loadUserInfo(null);
		}
	}
	
	@Override
	public void setData(@Nullable Object data) {
	
	}
	
	/**
	 * Requires the host activity to be a MyBaseActivity, or the cast throws.
	 */
	@Override
	public void showLoading() {
		((MyBaseActivity) getActivity()).showLoading();
	}
	
	@Override
	public void hideLoading() {
		((MyBaseActivity) getActivity()).hideLoading();
	}
	
	@Override
	public void showMessage(@NonNull  String message) {
		// Shows a short toast and also passes the message to the base class's showToastMessage.
		ToastUtils.showShort(message);
		showToastMessage(message);
	}
	
	/**
	 * 请求用户信息
	 */
	private void requestUserInfo() {
		// Passing null means showUserInfo only refreshes the views, without navigating or posting
		// events.
		mPresenter.loadUserInfo(null);
	}
	
	/**
	 * 显示时刷新用户信息，并更新繁星计划有效期
	 *
	 * @param hidden 是否隐藏改Fragment，若隐藏时hidden=true
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reloads user info only when the fragment becomes visible.
		if (!hidden) {
			requestUserInfo();
		}
		
		// fxjhTimeText is null until initDialogs runs, so the check skips calls made before that;
		// this update runs whether the fragment is being hidden or shown.
		if (fxjhTimeText != null) {
			fxjhTimeText.setText(formatDate(UserEntity.getUser().getUserExpandDataBean().getStarRewardNewExpiryDate()));
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (pendingDialog != null && pendingDialog.isShowing()) {
			pendingDialog.dismiss();
		}
		pendingDialog = null;
	}
}
