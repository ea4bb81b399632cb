/*
 * Shows the home screen: a pull-to-refresh grid of menu icons whose adapter header and footer hold
 * a top banner, shortcut icons, a footer banner and the transaction and income figures. The
 * injected presenter does the loading and calls back into the show* methods, which store results
 * in this fragment's fields and fill the views. Three loops share lifecycle state: a one-second
 * clock text, a five-second money poll that runs only while isVisibleActive is true, and event-bus
 * subscriptions for login and tip refreshes. initData must run first, because it creates the
 * header, footer and dialogs that every callback writes to.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.HomeView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.blankj.utilcode.util.DeviceUtils;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.AnimationComposer;
import com.melridor.pos_cat.app.view.BannerJumpHandler;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.app.view.GrayFrameLayout;
import com.melridor.pos_cat.app.view.NumberFlipView;
import com.melridor.pos_cat.app.view.Techniques;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.HomeDataBean;
import com.melridor.pos_cat.mvp.model.entity.HomeIconBean;
import com.melridor.pos_cat.mvp.model.entity.HomeMoneyValueBean;
import com.melridor.pos_cat.mvp.model.entity.NoticePointsBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.presenter.HomePresenter;
import com.melridor.pos_cat.mvp.ui.activity.HomeIconSortActivity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineExchangeActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineTransactionActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyPartnerActivity;
import com.melridor.pos_cat.mvp.ui.activity.NoticeListActivity;
import com.melridor.pos_cat.mvp.ui.activity.TransactionAmountStatisticalActivity;
import com.melridor.pos_cat.mvp.ui.activity.TransactionMerchantStatisticalActivity;
import com.melridor.pos_cat.mvp.ui.activity.WebActivity;
import com.melridor.pos_cat.mvp.ui.adapter.HomeIconListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.util.EventMessage;
import com.melridor.pos_cat.mvp.model.entity.ProductListData;
import app.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import org.simple.eventbus.Subscriber;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.EventBusUtils;
import app.util.HomeIconRouter;
import app.util.MiniAppManager;
import app.util.NoticeRouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.di2.DaggerHomeComponent;
import app.provider.HomeModule;

public class HomeFragment extends MyBaseFragment<HomePresenter> implements HomeView2, View.OnClickListener {

    @BindView(R.id.srl_home_fragment)
    SmartRefreshLayout srlHomeFragment; //刷新框架
    @BindView(R.id.rv_home_icon_list)
    RecyclerView rvHomeIconList;        //菜单图标列表
    @BindView(R.id.fl_home_title)
    RelativeLayout flHomeTitle;         //页面标题
    @BindView(R.id.tv_home_title_message_tip)
    TextView tvHomeTitleMessageTip;     //标题信息栏
    @BindView(R.id.iv_home_message)
    ImageView ivHomeMessage;
    @BindView(R.id.home_root)
    GrayFrameLayout fragmentHomeRoot;
    Banner headerBanner;            //头部Banner
    Banner footerBanner;            //活动横幅Banner
    TextView teamNumberText;            //月团队交易户数
    TextView allMerchantText;            //累计商户数
    FrameLayout moneyTipLayout;         //金额提示弹窗
    TextView monthAmountText;         //交易金额
    TextView currentGradeText;          //当月业绩
    ImageView walletIcon;           //宝典
    RelativeLayout couponTipLayout; //优惠券提示
    TextView couponTipNum;          //提货券数量
    ImageView directlyIcon;         //直销
    ImageView machineIcon;          //交易
    ImageView merchantIcon;         //商户
    View headerView, footerView;        //头部View，脚部View
    TextView lastGradeText;            //上月业绩
    TextView currentGradeYunText;
    TextView lastGradeYunText;
    TextView moneyUnitText;         //金额单位
    ImageView couponIcon;           //优惠券
    RelativeLayout machineTipLayout;    //交易提示
    TextView machineTipNum;         //交易提示数量
    NumberFlipView moneyFlipView;
    NumberFlipView pointFlipView;
    TextView currentTimeText;           //当前时间
    TextView moneyAddText;            //数字动态
    DialogPlus advDialog;           //广告弹窗
    DialogPlus notificationDialog;
    HomeIconListAdapter iconAdapter;
    /**
     * Copy of the last top-banner list, cleared and refilled on each showBannerList call.
     */
    private List<BannerBean> banners = new ArrayList<>();
    private List<BannerBean> footerBanners = new ArrayList<>();
    /**
     * 0 lets refreshIfIdentified request notice points; showNoticePoints sets it to 1 once a
     * notice exists, and opening the notice list sets it back to 0.
     */
    private int noticeState = 0;


    boolean loggedIn;                //登录标识
    /**
     * Icons from the presenter plus one extra "more" entry appended last by showHomeIcons;
     * onIconItemClick relies on that last slot.
     */
    private ArrayList<HomeIconBean> iconList = new ArrayList<>();

    private HomeDataBean homeData;
    private NoticePointsBean noticePoints;

    /**
     * Times in milliseconds of the last home-data and top-banner results; onRefresh and
     * onHiddenChanged use them to skip requests made too soon after the last one.
     */
    long lastDataTime = 0, lastBannerTime = 0;
    /**
     * Minimum gap of 20 seconds between banner and data reloads when the fragment is shown again.
     */
    long refreshInterval = 20000L;
    /**
     * Money value last shown; animateMoneyChange subtracts it from the new value to get the "+x"
     * delta.
     */
    private double lastMoney = 0.0;
    /**
     * Drives the money poll: showMoneyValue posts refreshTask five seconds ahead, refreshTask asks
     * for a new value, and the next showMoneyValue posts again, so each result schedules the next
     * request.
     */
    private Handler refreshHandler = new Handler();
    private Runnable refreshTask = () -> HomeFragment.this.requestDelayedData();

    /**
     * Reloads both banner lists for everyone, but loads home data only for users who are logged in
     * and identified; logged-in users who are not identified get zero placeholders instead.
     */
    private void refreshData() {
        mPresenter.loadBanners();
        mPresenter.loadPopupBanners();
        if (UserEntity.isLogin()) {
            if (UserEntity.isIdentify()) {
                mPresenter.loadHomeData();
            } else {
                showEmptyData();
            }
        }
    }

    /**
     * Shows a money value split into two flip views. The formatted currency string is split on the
     * dot, so it must contain one, or the fractional index fails. For example, a formatted value
     * of "1234.56" puts "1234" in the integer view and "56" in the decimal view. The value is then
     * stored as lastMoney for the next delta.
     */
    private void setMoney(double value) {
        String moneyStr = CommonFormatUtils.formatCurrency(value);
        String[] moneyArray = moneyStr.split("\\.");
        moneyFlipView.setNumber(moneyArray[0]);
        pointFlipView.setNumber(moneyArray[1]);
        updateMoneyUnit(value);
        lastMoney = value;
    }


    /**
     * Chooses the unit label from the character count of the formatted amount. Lengths 9, 10, 12,
     * 13, 14, 16, 17 and 18 each map to one label, and any other length hides the label and clears
     * its text.
     */
    private void updateMoneyUnit(double value) {
        String moneyStr = CommonFormatUtils.formatAmount(value);
        int length = moneyStr.length();
        LogUtils.d("moneyStr----->" + moneyStr);
        moneyUnitText.setVisibility(View.VISIBLE);
        String moneyUnit;
        if (length == 9) {
            moneyUnit = "万";
        } else if (length == 10) {
            moneyUnit = "十万";
        } else if (length == 12) {
            moneyUnit = "百万";
        } else if (length == 13) {
            moneyUnit = "千万";
        } else if (length == 14) {
            moneyUnit = "亿";
        } else if (length == 16) {
            moneyUnit = "十亿";
        } else if (length == 17) {
            moneyUnit = "百亿";
        } else if (length == 18) {
            moneyUnit = "千亿";
        } else {
            moneyUnitText.setVisibility(View.GONE);
            moneyUnit = "";
        }
        moneyUnitText.setText(moneyUnit);
    }

    /**
     * Shows the notification-permission prompt when system notifications are off and at least
     * seven days (7*24*3600*1000 ms) have passed since it was last shown. It saves the time before
     * showing, so the seven days count from this display. Otherwise it loads the product banners
     * at once; when the prompt is shown, its buttons load them through refreshNoticePoints after
     * the dialog closes.
     */
    private void showNotificationTip() {
        long notificationTime = SPUtils.getInstance().getLong("notification_time");
        long currentTime = System.currentTimeMillis();
        if (!NoticeRouter.isNotificationEnabled(getActivity()) && currentTime - notificationTime >= 7 * 24 * 3600 * 1000) {
            SPUtils.getInstance().put("notification_time", currentTime);
            notificationDialog.show();
        } else {
            mPresenter.loadProductBanners();
        }
    }

    /**
     * Starts endless animations (repeat -1): a one-second pulse on the coupon and machine tip
     * badges and a two-second shake on the title message tip. Their listeners are empty, so
     * nothing reacts to the animation events.
     */
    private void startAnimations() {
        AnimationComposer.with(Techniques.Pulse)
                .duration(1000).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolator(new AccelerateDecelerateInterpolator())
                .listener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(couponTipLayout);
        AnimationComposer.with(Techniques.Pulse)
                .duration(1000).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolator(new AccelerateDecelerateInterpolator())
                .listener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(machineTipLayout);
        AnimationComposer.with(Techniques.Shake)
                .duration(2000).repeat(-1).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolator(new AccelerateDecelerateInterpolator())
                .listener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(tvHomeTitleMessageTip);
    }

    boolean firstResume = true;

    /**
     * Zero placeholders for users without home data. The 12-size font applies only to the unit
     * suffix appended just before setFontSize, not to the digit.
     */
    private void showEmptyData() {
        monthAmountText.setText("0.00元");
        SpanUtils allTeamNum = new SpanUtils();
        allMerchantText.setText(allTeamNum.append("0").append("户").setFontSize(12, true).create());
        SpanUtils monthTeam = new SpanUtils();
        teamNumberText.setText(monthTeam.append("0").append("人").setFontSize(12, true).create());
    }

    double constantValue = 1534.99;
    AnimatorSet moneyAnimator = null;

    /**
     * The delta must be taken before setMoney, because setMoney overwrites lastMoney. For example,
     * lastMoney 100.00 and newValue 150.50 give 50.5, shown as "+" plus the formatted 50.5. A zero
     * delta updates the figures without animating, and only positive deltas get an explicit "+".
     */
    private void animateMoneyChange(TextView textView, double newValue) {
        double increase = newValue - lastMoney;
        setMoney(newValue);
        if (increase == 0d) return;
        String diffStr = (increase > 0 ? "+" : "") + CommonFormatUtils.formatCurrency(Double.valueOf(increase));
        textView.setText(diffStr);
        textView.setVisibility(View.VISIBLE);
        textView.setAlpha(0f);
        float tranY = -50;

        // The keyframes raise the label 50 px during the first half and then hold it there, while
        // the alpha keyframes fade it in to full and back out to zero.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(textView, "translationY", 0f, -25f, tranY, tranY, tranY);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(textView, "alpha", 0f, 0.5f, 1f, 0.5f, 0f);
        ObjectAnimator transBackAnimator = ObjectAnimator.ofFloat(textView, "translationY", tranY, 0f);

        AnimatorSet set = new AnimatorSet();
        // Any set still running is cancelled before the new one starts, so two sets never drive
        // the same label at once.
        if (moneyAnimator != null) moneyAnimator.cancel();
        moneyAnimator = set;
        // The alpha and rise animators run together, and the drop back to 0 starts after them.
        // setDuration gives each animator 2000 ms, so the sequence lasts about four seconds.
        set.play(alphaAnimator).before(transBackAnimator).with(transAnimator);

        set.setDuration(2000);
        set.start();


    }


    /**
     * Unlike refreshData, this requests banners, popup banners and home data without checking
     * login or identification.
     */
    private void refreshPresenterData() {
        mPresenter.loadBanners();
        mPresenter.loadPopupBanners();
        mPresenter.loadHomeData();
    }

    @SuppressLint("SetTextI18n")
    private void refreshIfIdentified() {
        // Notice points load only for identified users, and only while noticeState is 0, so no
        // more requests go out after a notice has been shown until the user opens the list.
        if (!UserEntity.isIdentify()) return;
        if (noticeState == 0) {
            mPresenter.loadNoticePoints();
        }
    }


    private void hideMoneyTip() {
        moneyTipLayout.setVisibility(View.GONE);
    }

    /**
     * The header and footer are inflated with no parent and handed to the adapter as its header
     * and footer views, so every view the show* callbacks use is found here. This must run before
     * any presenter result arrives.
     */
    private void initHeaderAndFooter() {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_header_view, null, false);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_footer_view, null, false);
        headerBanner = (Banner) headerView.findViewById(R.id.banner_home);
        machineIcon = (ImageView) headerView.findViewById(R.id.iv_machine);
        walletIcon = (ImageView) headerView.findViewById(R.id.iv_home_wallet);
        couponTipLayout = (RelativeLayout) headerView.findViewById(R.id.rl_coupon_message_tip);
        couponTipNum = (TextView) headerView.findViewById(R.id.tv_coupon_message_tip_num);
        directlyIcon = (ImageView) headerView.findViewById(R.id.iv_my_directly);
        couponIcon = (ImageView) headerView.findViewById(R.id.iv_my_coupon);
        merchantIcon = (ImageView) headerView.findViewById(R.id.iv_home_merchant);
        machineTipLayout = (RelativeLayout) headerView.findViewById(R.id.rl_machine_message_tip);
        machineTipNum = (TextView) headerView.findViewById(R.id.tv_machine_message_tip_num);

        machineIcon.setOnClickListener(this);
        walletIcon.setOnClickListener(this);
        directlyIcon.setOnClickListener(this);
        couponIcon.setOnClickListener(this);
        merchantIcon.setOnClickListener(this);
        footerBanner = (Banner) footerView.findViewById(R.id.banner_discount);
        monthAmountText = (TextView) footerView.findViewById(R.id.tv_month_amount);
        teamNumberText = (TextView) footerView.findViewById(R.id.tv_team_number);
        lastGradeText = (TextView) footerView.findViewById(R.id.tv_last_grade);
        currentGradeText = (TextView) footerView.findViewById(R.id.tv_current_grade);
        lastGradeYunText = (TextView) footerView.findViewById(R.id.tv_last_grade_yun);
        currentGradeYunText = (TextView) footerView.findViewById(R.id.tv_current_grade_yun);
        allMerchantText = (TextView) footerView.findViewById(R.id.tv_all_merchant);
        moneyFlipView = footerView.findViewById(R.id.nfv_number);
        pointFlipView = footerView.findViewById(R.id.nfv_number_point);
        currentTimeText = footerView.findViewById(R.id.tv_home_current_time);
        moneyAddText = footerView.findViewById(R.id.tv_money_add_number);

        FrameLayout currentMonthGradeLayout = footerView.findViewById(R.id.fl_current_month_grade);
        FrameLayout lastMonthGradeLayout = footerView.findViewById(R.id.fl_last_month_grade);
        LinearLayout currentMonthAllMoneyLayout = footerView.findViewById(R.id.fl_current_month_all_money);
        FrameLayout myTeamLayout = footerView.findViewById(R.id.fl_my_team);
        FrameLayout allMerchantLayout = footerView.findViewById(R.id.fl_all_merchants);

        moneyTipLayout = footerView.findViewById(R.id.fl_home_money_tip);
        ImageView moneyTipBtn = footerView.findViewById(R.id.iv_home_money_tip_btn);
        moneyUnitText = footerView.findViewById(R.id.tv_home_money_unit);

        // The info button toggles the money explanation panel; other clicks on the screen close it
        // through hideMoneyTip.
        moneyTipBtn.setOnClickListener(view -> toggleMoneyTip(view));

        currentMonthGradeLayout.setOnClickListener(this);
        lastMonthGradeLayout.setOnClickListener(this);
        currentMonthAllMoneyLayout.setOnClickListener(this);
        myTeamLayout.setOnClickListener(this);
        allMerchantLayout.setOnClickListener(this);

        footerView.findViewById(R.id.fl_current_month_grade_yun).setOnClickListener(this);
        footerView.findViewById(R.id.fl_last_month_grade_yun).setOnClickListener(this);

        // Wider digit spacing in both flip views on tablets.
        if (DeviceUtils.isTablet()) {
            moneyFlipView.setCharSpacing(10f, 4f, 20f, 12f);
            pointFlipView.setCharSpacing(4f, 2f, 10f, 10f);
        }

        iconAdapter = new HomeIconListAdapter(iconList);
        iconAdapter.setHeaderView(headerView);
        iconAdapter.setFooterView(footerView);
        // The header and footer stay visible even while the icon list is empty, so the banners and
        // figures show before the icons load.
        iconAdapter.setHeaderWithEmptyEnable(true);
        iconAdapter.setFooterWithEmptyEnable(true);
        // Five icons per row.
        rvHomeIconList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvHomeIconList.setAdapter(iconAdapter);
        rvHomeIconList.setFocusable(false);
        rvHomeIconList.setHasFixedSize(true);
        rvHomeIconList.setFocusableInTouchMode(false);
        iconAdapter.setOnItemClickListener(this::onIconItemClick);
        currentTimeText.setText(TimeUtils.getNowString());

    }


    /**
     * Sizes the popup image to the aspect ratio of the downloaded image. Its width is taken as the
     * screen width minus 65 dp. For example, a 1080 px screen at 3x density gives 1080 - 195 = 885
     * px, and an 800x600 image gives a height of 885 * 600 / 800 ≈ 663 px. The cast requires
     * LinearLayout parameters, and the first list entry is the one loaded.
     */
    private void loadAdvImage(ImageView imageView, List<BannerBean> list, int width, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = (int) ((ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(65f)) * ((float) height / (float) width));
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(list.get(0).getImage()).imageView(imageView).build());
    }

    /**
     * Skips the request when the last home data arrived under 3 seconds ago, and stops the spinner
     * after 1 second. Identified users refresh home data, and the spinner stops when showHomeData
     * or showHomeEmpty calls finishRefresh. Other users just see the spinner stop after 1 second.
     * Icons are reloaded only when none have loaded yet.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (System.currentTimeMillis() - lastDataTime > 3000) {
            if (UserEntity.isIdentify()) {
                mPresenter.refreshHomeData();
            } else {
                srlHomeFragment.finishRefresh(1000);
            }
            if (iconList.isEmpty()) mPresenter.loadHomeIcons();

        } else {
            srlHomeFragment.finishRefresh(1000);
        }
    }

    /**
     * advBean is the popup banner that showBanners stored; tapping the image opens its target and
     * closes the dialog.
     */
    private void onAdvDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_adv:
                BannerJumpHandler.handleBannerClick(advBean);
                advDialog.dismiss();
                break;
            case R.id.iv_close:
                advDialog.dismiss();
                break;
        }
    }

    /**
     * Both buttons close the dialog and then load the product banners that showNotificationTip
     * held back while the prompt was open.
     */
    private void onNotificationDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_notification_tip_close:
                dialog.dismiss();
                refreshNoticePoints();
                break;
            case R.id.tv_notification_tip_goto:
                dialog.dismiss();
                NoticeRouter.openNotificationSettings(getActivity());
                refreshNoticePoints();
                break;

        }
    }

    private void toggleMoneyTip(View view) {
        moneyTipLayout.setVisibility(moneyTipLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Product groups are requested when none are cached, so the target screens have them. The last
     * position is the "more" entry added by showHomeIcons and opens the icon sorting screen; any
     * other position opens the icon at that index.
     */
    private void onIconItemClick(BaseQuickAdapter adapter, View view, int position) {
        hideMoneyTip();

        if (UserEntity.getNewProductListBeans().isEmpty()) {
            mPresenter.loadProductGroups();
        }
        if (position == iconList.size() - 1) {
            ActivityNavigator.startActivity(HomeIconSortActivity.class);
        } else {
            HomeIconRouter.navigateIcon(getActivity(), iconList.get(position));
        }

    }

    private void requestDelayedData() {
        mPresenter.loadMoneyValue();
    }

    /**
     * Clock loop: timeTask sends message 1, and this handler updates the time text and posts
     * timeTask again one second later. onStart starts the loop; onStop and onDestroy remove the
     * pending task.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Keeps only the part of the current time string after the first space, which is
                // the clock time.
                currentTimeText.setText("北京时间 " + TimeUtils.getNowString().split(" ")[1] + " 管道收入增长中");
                delayHandler.postDelayed(timeTask, 1000);
            }
            super.handleMessage(msg);
        }
    };
    private Handler delayHandler = new Handler();
    private Runnable timeTask = () -> sendTimeMessage();

    private void sendTimeMessage() {
        Message message = new Message();
        message.what = 1;
        timeHandler.sendMessage(message);
    }

    private void onHeaderBannerClick(List<BannerBean> list, int position) {
        hideMoneyTip();
        BannerJumpHandler.handleBannerClick(list.get(position));
    }

    private void onFooterBannerClick(List<BannerBean> list, int position) {
        hideMoneyTip();
        BannerJumpHandler.handleBannerClick(list.get(position));
    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Opening the notice list resets noticeState so notice points load again afterwards. The first
     * notice's group type picks the extra flag: 2 sets "isSystem" and 1 sets "isMine"; any other
     * type or a missing notice sends no flag.
     */
    @OnClick({R.id.iv_home_message, R.id.tv_home_title, R.id.tv_home_title_message_tip})
    public void onMainViewClicked(View view) {
        hideMoneyTip();
        switch (view.getId()) {

            case R.id.tv_home_title:
                //跳转官网
                WebActivity.navigation(getActivity(), "http://www.app-site.example/?source=app", "");
                break;
            case R.id.iv_home_message:
            case R.id.tv_home_title_message_tip:

                noticeState = 0;
                Bundle bundle = new Bundle();
                if (noticePoints != null) {
                    if (noticePoints.getFirstNoticeGroupType() == 2) {
                        bundle.putBoolean("isSystem", true);
                    } else if (noticePoints.getFirstNoticeGroupType() == 1) {
                        bundle.putBoolean("isMine", true);
                    }
                }
                ActivityNavigator.startOrLoginWithExtras(NoticeListActivity.class, bundle);
                break;

        }
    }

    /**
     * Handles clicks on the header and footer views that registered this fragment as listener.
     * Most targets check the same things in order: logged in, otherwise the login screen;
     * identified, otherwise the ID screen; and, for screens that need product groups, a cached
     * product list, otherwise a wait message and a reload.
     */
    public void onViewClicked(View view) {
        hideMoneyTip();
        switch (view.getId()) {

            case R.id.fl_my_team:
            case R.id.fl_all_merchants:
                ActivityNavigator.startActivityIfLoggedIn(TransactionMerchantStatisticalActivity.class);
                break;
            case R.id.fl_current_month_grade:
            case R.id.fl_current_month_grade_yun:
            case R.id.fl_last_month_grade:
            case R.id.fl_last_month_grade_yun:
            case R.id.fl_current_month_all_money:
                //判断是否登录
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                //判断是否实名
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                if (UserEntity.getNewProductListBeans().isEmpty()) {
                    showMessage("数据正在加载中，请稍后");
                    mPresenter.loadProductGroups();
                    return;
                }
                ActivityNavigator.startActivityIfLoggedIn(TransactionAmountStatisticalActivity.class);
                break;
            case R.id.iv_home_merchant:
                //我的商户
                //判断是否登录
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                //判断是否实名
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                ActivityNavigator.startActivityIfLoggedIn(MyMerchantListActivity.class);
                break;
            case R.id.iv_home_wallet:
                //跳转小程序
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                MiniAppManager.checkAppVersion(getActivity(), "/pages/policy/index");
                break;
            case R.id.iv_machine://我的机器
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                // A nonzero machineStatus opens the record screen with recordType 1. Zero opens
                // the transaction screen, but only once product groups are cached.
                if (machineStatus != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("recordType", 1);
                    ActivityNavigator.startWithExtrasIfLoggedIn(MachineDeliverRecycleRecordActivity.class, bundle);
                } else {
                    if (UserEntity.getNewProductListBeans().isEmpty()) {
                        showMessage("数据正在加载中，请稍后");
                        mPresenter.loadProductGroups();
                        return;
                    }
                    ActivityNavigator.startActivityIfLoggedIn(MachineTransactionActivity.class);
                }

                break;
            case R.id.iv_my_coupon:
                //我的优惠券
                ActivityNavigator.startActivityIfLoggedIn(MachineExchangeActivity.class);
                break;
            case R.id.iv_my_directly:
                //我的直销
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                if (UserEntity.getNewProductListBeans().isEmpty()) {
                    showMessage("数据正在加载中，请稍后");
                    mPresenter.loadProductGroups();
                    return;
                }
                ActivityNavigator.startActivityIfLoggedIn(MyPartnerActivity.class);
                break;
            case R.id.rl_home_data:
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                    return;
                }
                if (!UserEntity.isIdentify()) {
                    ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                    return;
                }
                break;

        }
    }

    /**
     * While the fragment is visible, each result schedules the next poll in five seconds and
     * animates the money change. A result that arrives after the fragment stopped being visible
     * ends the loop instead of rescheduling it.
     */
    @Override
    public void showMoneyValue(HomeMoneyValueBean bean) {
        if (isVisibleActive) {
            refreshHandler.postDelayed(refreshTask, 5000);
            animateMoneyChange(moneyAddText, bean.getT0TotalAmount());

            monthAmountText.setText(CommonFormatUtils.formatAmount(Double.valueOf(bean.getTotalAmount())) + "元");
        } else {
            refreshHandler.removeCallbacks(refreshTask);
        }


    }


    /**
     * Passes the number straight to the adapter as the pending count; it does not refresh a single
     * item by position.
     */
    public void refreshIconAt(int pos) {
        iconAdapter.setPendingCount(pos);
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        // The count (HomePresenter's machine_move/pendMoveCount: pending machine moves) goes to the
        // icon badge.
        iconAdapter.setMachineNum(unreadCount);
    }

    /**
     * The mPresenter null check allows calls made before injection or after it is cleared.
     */
    public void refreshNoticePoints() {
        if (mPresenter != null) {
            mPresenter.loadProductBanners();
        }
    }

    /**
     * Popup banner currently shown in advDialog, used when its image is tapped.
     */
    BannerBean advBean;

    /**
     * Shows the first popup banner, unless the same banner id was shown within the last six hours
     * (3600 * 6 * 1000 ms). For example, id 5 shown two hours ago is skipped, but a new id shows
     * at once. The time and id are saved before showing, and the image is loaded only after its
     * size has been fetched.
     */
    @Override
    public void showBanners(List<BannerBean> list) {
        if (list.size() == 0) return;
        advBean = list.get(0);
        long currentTime = System.currentTimeMillis();
        long showTime = SPUtils.getInstance().getLong("sp_adv_click_time");
        int training = 6;
        if (currentTime - showTime < 3600 * training * 1000 && SPUtils.getInstance().getInt("sp_adv_id") == advBean.getId()) {
            return;
        }
        SPUtils.getInstance().put("sp_adv_click_time", System.currentTimeMillis());
        SPUtils.getInstance().put("sp_adv_id", advBean.getId());
        advDialog.show();
        ImageView advImageView = (ImageView) advDialog.findViewById(R.id.iv_adv);
        //为广告图片设置高 宽比例一样
        BitmapUtils.getImageSize(getContext(), list.get(0).getImage(), (width, height) -> loadAdvImage(advImageView, list, width, height));
    }

    @Override
    public void showHomeEmpty() {
        srlHomeFragment.finishRefresh();
    }

    /**
     * The banner time is recorded even for an empty list, which keeps onHiddenChanged from
     * reloading for 20 seconds. An empty list sets the loader but never starts the carousel, so
     * the previous images stay.
     */
    @Override
    public void showBannerList(List<BannerBean> list) {

        lastBannerTime = System.currentTimeMillis();

        banners.clear();
        banners.addAll(list);
        //存放图片路径的集合
        List<String> images = new ArrayList<>();
        for (BannerBean banner : banners) {
            images.add(banner.getImage());
        }

        headerBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Top-banner images are drawn with 10 dp rounded corners.
                mImageLoader.loadImage(getActivity(), ImageConfigImpl.builder()
                        .url(path)
                        .imageRadius(ConvertUtils.dp2px(10f))
                        .imageView(imageView)
                        .build());
            }
        });
        if (list.size() == 0) {
            return;
        }
        headerBanner.setImages(images);
        headerBanner.setOnBannerListener((position) -> {
            onHeaderBannerClick(list, position);
        });

        headerBanner.start();


    }

    /**
     * Besides filling the figures, this ends the pull-to-refresh spinner and records lastDataTime,
     * which onRefresh uses for its 3-second throttle.
     */
    @Override
    public void showHomeData(HomeDataBean bean) {
        lastDataTime = System.currentTimeMillis();
        srlHomeFragment.finishRefresh();
        homeData = bean;


        monthAmountText.setText(CommonFormatUtils.formatAmount(Double.valueOf(bean.getTotalAmount())) + "元");
        //当月交易管道收益
        currentGradeText.setText(bean.getCurrentMonthIncomeGrade());
        //上月管道收益
        lastGradeText.setText(bean.getBeforeMonthIncomeGrade());
        currentGradeYunText.setText(bean.getKlyCurrentMonthIncomeGrade());
        lastGradeYunText.setText(bean.getKlyBeforeMonthIncomeGrade());
        //累计商户
        SpanUtils allTeamNum = new SpanUtils();
        // Counts are joined with empty strings to make text, and the 12-size font applies to the
        // unit suffix only.
        allMerchantText.setText(allTeamNum.append(bean.getTotalMerchantNum() + "").append("户").setFontSize(12, true).create());
        //本月商户数
        SpanUtils monthTeam = new SpanUtils();
        teamNumberText.setText(monthTeam.append(bean.getCurrentMonthMerchantNum() + "").append("户").setFontSize(12, true).create());

        String moneyStr = CommonFormatUtils.formatCurrency(bean.getT0TotalAmount());
        String[] moneyArray = moneyStr.split("\\.");

    }

    /**
     * A non-empty first notice is stored for the notice-list flags, sets noticeState to 1 and
     * shows "received one ... notice" with the notice title in bold. Otherwise the tip is made
     * INVISIBLE, which keeps its space in the title bar, and the icon changes back to no-message.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showNoticePoints(NoticePointsBean w) {
        if (!TextUtils.isEmpty(w.getFirstNotice())) {
            this.noticePoints = w;
            noticeState = 1;
            tvHomeTitleMessageTip.setText(new SpanUtils()
                    .append("收到一条 ")
                    .append(w.getFirstNotice())
                    .setTypeface(ResourcesCompat.getFont(getActivity(), R.font.sf_ui_text_bold))
                    .append(" 通知，快去查看吧！")
                    .create());
            tvHomeTitleMessageTip.setVisibility(View.VISIBLE);
            ivHomeMessage.setImageResource(R.mipmap.btn_title_havemessage);
        } else {
            tvHomeTitleMessageTip.setVisibility(View.INVISIBLE);
            ivHomeMessage.setImageResource(R.mipmap.btn_title_nomessage);
        }
    }

    /**
     * Hides the footer banner for a null or empty list. A single item gets a 68 dp strip and
     * several items get 98 dp; the cast requires LinearLayout parameters.
     */
    @Override
    public void showBannerGroup(List<BannerBean> list) {

        if (list == null || list.size() == 0) {
            footerBanner.setVisibility(View.GONE);
            return;
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) footerBanner.getLayoutParams();
        if (list.size() == 1) {
            layoutParams.height = ConvertUtils.dp2px(68f);
        } else {
            layoutParams.height = ConvertUtils.dp2px(98f);
        }
        footerBanner.setLayoutParams(layoutParams);
        footerBanner.setVisibility(View.VISIBLE);

        footerBanners.clear();
        footerBanners.addAll(list);
        //存放图片路径的集合
        List<String> images = new ArrayList<>();
        for (BannerBean banner : footerBanners) {
            images.add(banner.getImage());
        }

        footerBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Footer images are stretched to fill the banner height chosen above.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(context).load(path).into(imageView);
            }
        });
        if (list.size() == 0) {
            return;
        }
        footerBanner.setImages(images);
        footerBanner.setOnBannerListener((position) -> {
            onFooterBannerClick(list, position);
        });

        footerBanner.start();
    }


    /**
     * Progress values are passed on as the adapter's pending count.
     */
    @Override
    public void showProgress(int value) {
        refreshIconAt(value);
    }

    private int machineStatus = 0;

    @Override
    public void showStatus(int status) {
        // The status value is passed to the adapter as its integral count.
        iconAdapter.setIntegralNum(status);
    }

    /**
     * A synthetic entry carrying only the "more" image is always appended last, after the loaded
     * icons, so onIconItemClick can treat the last position as the sorting screen.
     */
    @Override
    public void showHomeIcons(List<HomeIconBean> list) {
        iconList.clear();
        iconList.addAll(list);
        HomeIconBean iconBean = new HomeIconBean();
        iconBean.setImage(R.mipmap.btn_home_more_function);
        iconList.add(iconBean);

        iconAdapter.notifyDataSetChanged();
    }

    /**
     * Caches the groups in UserEntity, where the click handlers check whether groups are loaded,
     * and posts them under "refresh_data_product_list" for other screens.
     */
    @Override
    public void showProductGroups(List<List<ProductGroupBean>> groupList) {
        UserEntity.setNewProductListBean(groupList);
        ProductListData data = new ProductListData();
        data.setProductListBeans(UserEntity.getNewProductListBeans());
        EventBusUtils.postEvent(new EventMessage<>("refresh_data_product_list", data));
    }

    /**
     * Runs both as a bus subscriber and through receiveEvent. On login it asks for user info,
     * whose result arrives in showUserInfo. On logout it replaces the figures with "--", clears
     * the message tip and hides the footer banner.
     */
    @Subscriber(tag = "login_status")
    public void loginStatus(boolean login) {
        mPresenter.loadPopupBanners();
        if (login) {
            loggedIn = true;
            mPresenter.loadUserInfo();
        } else {
            monthAmountText.setText("--");
            currentGradeText.setText("--");
            lastGradeText.setText("--");
            allMerchantText.setText("--");
            teamNumberText.setText("--");
            ivHomeMessage.setImageResource(R.mipmap.btn_title_nomessage);
            tvHomeTitleMessageTip.setVisibility(View.INVISIBLE);
            footerBanner.setVisibility(View.GONE);
        }
    }

    /**
     * A nonzero status reloads banners and home data, plus product groups for identified users;
     * status 0 shows zero placeholders.
     */
    @Override
    public void showUserInfo(UserEntity userInfo) {

        if (userInfo.getStatus() != 0) {
            refreshPresenterData();
            if (UserEntity.isIdentify()) {
                mPresenter.loadProductGroups();
            }
        } else {
            showEmptyData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each message goes out twice: once as a short toast and once through the base fragment's own
     * toast method.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }


    /**
     * Order matters: views, then dialogs, then requests, because presenter callbacks write to the
     * views and showBanners opens advDialog. System config is requested only when no value is
     * cached under "sp_sys_config".
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initHeaderAndFooter();
        initDialogs();
        refreshPresenterData();
        String syncCode = SPUtils.getInstance().getString("sp_sys_config", "");
        if (TextUtils.isEmpty(syncCode)) {
            mPresenter.loadSysConfig();
        }


        if (UserEntity.isIdentify()) {
            mPresenter.loadProductGroups();
        }


        //设置标题距顶
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flHomeTitle.getLayoutParams();
        // Pushes the title bar below the status bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        flHomeTitle.setLayoutParams(layoutParams);

        //启动动画
        startAnimations();

        //通知未开启时提示
        showNotificationTip();

        //刷新控件
        srlHomeFragment.setOnRefreshListener(this::onRefresh);

        // A stored value of 1 draws the whole page in grayscale; any other value, or a missing
        // key, leaves it in color.
        int isAppGray = SPUtils.getInstance().getInt("sp_is_app_gray");
        fragmentHomeRoot.setGray(isAppGray == 1);

    }

    /**
     * Builds the Dagger component with this fragment as the view of HomeModule, which injects
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Both dialogs are centered (gravity 17 is Gravity.CENTER) on transparent backgrounds, and
     * neither can be cancelled, so they close only through their own buttons.
     */
    void initDialogs() {
        advDialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(R.layout.dialog_home_adv))
                .setCancelable(false)
                .setGravity(17)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onAdvDialogClick)
                .create();
        notificationDialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(R.layout.pop_notification_tip))
                .setCancelable(false)
                .setGravity(17)
                .setContentWidth(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60f))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onNotificationDialogClick)
                .create();
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean error) {
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * Stops both the money poll and the clock loop so no posted tasks run after the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isVisibleActive = false;
        refreshHandler.removeCallbacks(refreshTask);
        LogUtils.d("homeFragment_onDestroy");
        delayHandler.removeCallbacks(timeTask);
    }

    /**
     * Shown again: logged-in users get notice points, icons, product groups if missing and today's
     * count, and banners and data reload once 20 seconds have passed since the last banner result.
     * Visibility is set before loadMoneyValue, so the poll restarts. Hidden: the poll stops.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (UserEntity.isLogin()) {
                refreshIfIdentified();
                if (iconList.isEmpty()) {
                    mPresenter.loadHomeIcons();
                }
                if (UserEntity.getNewProductListBeans().isEmpty()) {
                    mPresenter.loadProductGroups();
                }
                if (UserEntity.isIdentify()) {
                    mPresenter.loadTodayCount();
                }
            }
            if (System.currentTimeMillis() - lastBannerTime > refreshInterval) {
                refreshData();
            }
            isVisibleActive = true;
            if (UserEntity.isIdentify()) {
                mPresenter.loadMoneyValue();
            }
        } else {
            isVisibleActive = false;
            refreshHandler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleActive = false;
        refreshHandler.removeCallbacks(refreshTask);
    }

    boolean isVisibleActive = false;

    /**
     * Reloads the icons on every resume, then marks the fragment visible before requesting the
     * money value, which starts the five-second poll.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadHomeIcons();
        refreshIfIdentified();
        if (firstResume) {
            firstResume = false;
        }
        isVisibleActive = true;
        if (UserEntity.isIdentify()) {
            mPresenter.loadMoneyValue();
        }
    }

    /**
     * Starts the clock loop and fills the time text right away, so it is not blank for the first
     * second.
     */
    @Override
    public void onStart() {
        super.onStart();
        delayHandler.postDelayed(timeTask, 1000);
        currentTimeText.setText("北京时间 " + TimeUtils.getNowString().split(" ")[1] + " 管道收入增长中");
    }

    /**
     * Stops the poll and the clock loop; onStart restarts the clock and onResume restarts the
     * poll.
     */
    @Override
    public void onStop() {
        super.onStop();
        isVisibleActive = false;
        refreshHandler.removeCallbacks(refreshTask);
        LogUtils.d("homeFragment_onStop");
        delayHandler.removeCallbacks(timeTask);
    }

    /**
     * Reloads today's count when other screens post "refresh_data_home_tip", but only for
     * identified users.
     */
    @Subscriber(tag = "refresh_data_home_tip")
    public void getDataTipNum(boolean flag) {
        if (UserEntity.isIdentify()) {
            mPresenter.loadTodayCount();
        }
    }

    @Subscriber(tag = "hide_identify_dialog")
    public void hideIdentifyDialog(boolean flag) {
        if (flag) {
            mPresenter.loadProductGroups();
        }
    }

    /**
     * Base-class event path; only "login_status" is handled, and its data must be a Boolean or the
     * cast fails.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        switch (event.getTag()) {
            case "login_status":
                boolean isFromLogin = (boolean) event.getData();
                loginStatus(isFromLogin);
                break;
        }
    }
}
