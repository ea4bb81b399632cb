/*
 * Hosts the app's four-tab main screen (home, data, college, mine) and the prompts that appear
 * over it. The four tab fragments live in one list whose position is the tab index; tab clicks and
 * event-bus messages both go through switchTab, which shows one fragment and repaints the tab
 * icons. Startup initializes the mini-app SDK and then asks the presenter for update info. The
 * presenter calls back into the show* methods to open the app-update, course-permission,
 * activity-list and lesson screens. Downloads of the APK and of mini-app packages report progress
 * through ApiCallback, and their results are saved to SPUtils so that later checks can compare
 * versions.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.LessonView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.DeviceModelUtils;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.MyBaseApp;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.BannerJumpHandler;
import com.melridor.pos_cat.app.view.CustomScrollView;
import com.melridor.pos_cat.app.view.GrayFrameLayout;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;
import com.melridor.pos_cat.mvp.model.entity.XinActivityBean;
import com.melridor.pos_cat.mvp.presenter.MainPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.MainDialogActivitiesAdapter;
import com.melridor.pos_cat.mvp.ui.fragment.CollegeFragment;
import com.melridor.pos_cat.mvp.ui.fragment.DataFragment;
import com.melridor.pos_cat.mvp.ui.fragment.HomeFragment;
import com.melridor.pos_cat.mvp.ui.fragment.MineFragment;
import com.orhanobut.dialogplus.ViewHolder;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.utils.ArmsUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.MiniAppManager;
import app.util.NotchUtils;
import app.util.ActivityNavigator;

import app.component.AppComponent;

import download.ApiRequest;
import download.ApiCallback;

import app.di2.DaggerMainComponent;

import app.provider.MainModule;

/**
 * Acts as the presenter's view (LessonView) and as the ApiCallback for the APK download started in
 * downloadApk; mini-app package downloads use their own anonymous callback instead.
 */
public class MainActivity extends MyBaseActivity<MainPresenter> implements LessonView, ApiCallback {

    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.view_shadow_bottom)
    View viewShadowBottom;
    @BindView(R.id.fl_tab_home)
    GrayFrameLayout flTabHome;
    @BindView(R.id.fl_tab_data)
    FrameLayout flTabData;
    @BindView(R.id.iv_tab_home_refresh)
    ImageView ivTabHomeRefresh;
    @BindView(R.id.iv_tab_home)
    ImageView ivTabHome;
    @BindView(R.id.iv_tab_data_refresh)
    ImageView ivTabDataRefresh;
    @BindView(R.id.iv_tab_data)
    ImageView ivTabData;
    @BindView(R.id.iv_tab_discover)
    ImageView ivTabDiscover;
    @BindView(R.id.iv_tab_mine)
    ImageView ivTabMine;
    @BindView(R.id.gray_center_icon)
    GrayFrameLayout grayCenterIcon;
    HomeFragment homeFragment;
    Fragment dataFragment;
    Fragment collegeFragment;
    Fragment mineFragment;
    /**
     * Set by switchTab to true when the tapped tab is already the current one, so a repeat tap
     * skips the fragment swap.
     */
    boolean sameTab = false;
    /**
     * Holds home, data, college and mine in that order; the list position is the index that
     * switchTab and the event handlers pass.
     */
    private List<Fragment> fragments;
    /**
     * Time of the last back press that showed the exit hint; onBackPressed compares the next press
     * against it.
     */
    private long lastBackPressTime;
    /**
     * Index into fragments of the visible tab, starting on home (0).
     */
    int currentTab = 0;
    /**
     * Full path the APK is written to; downloadApk sets it before the download starts so that
     * onDownloadComplete can install from it.
     */
    private String apkPath = "";
    com.orhanobut.dialogplus.DialogPlus updateDialog;
    BannerBean bannerBean;
    TextView permissionMessageView;
    com.orhanobut.dialogplus.DialogPlus permissionDialog;
    com.orhanobut.dialogplus.DialogPlus startWorkDialog;
    /**
     * Read once in initData; it decides whether the home tab and centre icon are drawn in gray.
     */
    boolean isAppGray;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fragments must be set up before refreshHomeNotice runs further down, because it calls
        // homeFragment directly. finishOtherActivities first leaves this as the only open
        // activity.
        setFullScreen(true);
        StatusBarUtil.setLightMode(this);
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(MainActivity.class);
        initFragments();
        initDialogs();
        // A launch intent may carry a serialized BannerBean under "banner"; when present, the
        // banner's jump is handled straight away.
        if (getIntent().getExtras() != null) {
            bannerBean = (BannerBean) getIntent().getExtras().getSerializable("banner");
            if (bannerBean != null) {
                BannerJumpHandler.handleBannerClick(bannerBean);
            }
        }

        DCSDKInitConfig.Builder builder = new DCSDKInitConfig.Builder();
        DCSDKInitConfig build = builder.setCapsule(false).setEnableBackground(false).build();

        // Update info is requested only once the mini-app SDK is ready: at once if it is already
        // initialized, otherwise from onDcInitialized after a successful init. A failed init
        // requests nothing.
        if (!DCUniMPSDK.getInstance().isInitialize()) {
            DCUniMPSDK.getInstance().initialize(MyBaseApp.myApp, build, this::onDcInitialized);
        } else {
            requestUpdateInfo();
        }
        refreshHomeNotice();
        // Gray mode is on only when the stored int is exactly 1; a missing key reads as the
        // SPUtils default and leaves it off.
        isAppGray = SPUtils.getInstance().getInt("sp_is_app_gray") == 1;
        if (isAppGray) {
            flTabHome.setGray(true);
            grayCenterIcon.setGray(true);
        }

        LogUtils.d("是否为平板---->" + com.blankj.utilcode.util.DeviceUtils.isTablet());
        LogUtils.d("是否为平板---->" + com.blankj.utilcode.util.DeviceUtils.getModel());
    }

    /**
     * Switches the visible tab and repaints the four icons so that only the selected one uses its
     * highlighted image. A repeat tap on home still re-runs the update check; other repeat taps
     * only repaint icons. Tabs 0 to 2 use a light status bar and tab 3 uses a dark one.
     */
    private void switchTab(int index) {
        sameTab = currentTab == index;
        int previousTab = currentTab;
        if (!sameTab) {
            currentTab = index;
        } else {
            sameTab = true;
        }

        if (!sameTab) {
            // The data tab needs an identified user. Without one, the ID-card screen opens and
            // currentTab returns to its old value; the method returns before the icons change, so
            // the bar keeps showing the previous tab.
            if (index == 1 && !UserEntity.isIdentify()) {
                ActivityNavigator.startActivity(IdentifyIdCardActivity.class);
                currentTab = previousTab;
                return;
            }
            // Shows the chosen fragment and hides the other three in the list.
            FragmentUtils.showHide(fragments.get(index), fragments);
            if (index == 0) {
                mPresenter.checkAppUpdate();
                StatusBarUtil.setLightMode(this);
            } else if (index == 1 || index == 2) {
                //修改状态栏
                StatusBarUtil.setLightMode(this);
            } else {
                //修改状态栏
                StatusBarUtil.setDarkMode(this);
            }
        } else if (index == 0) {
            mPresenter.checkAppUpdate();
        }
        switch (index) {
            case 0:
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_slc);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabDiscover, R.mipmap.btn_tab_college_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_nor);
                break;
            case 1:
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_nor);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_slc);
                setTabIcon(ivTabDiscover, R.mipmap.btn_tab_college_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_nor);
                break;
            case 2:
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_nor);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabDiscover, R.mipmap.btn_tab_college_slc);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_nor);
                break;
            case 3:
                setTabIcon(ivTabHome, R.mipmap.btn_tab_home_nor);
                setTabIcon(ivTabData, R.mipmap.btn_tab_data_nor);
                setTabIcon(ivTabDiscover, R.mipmap.btn_tab_college_nor);
                setTabIcon(ivTabMine, R.mipmap.btn_tab_my_slc);
                break;
            default:
                break;
        }
    }

    /**
     * 请求更新数据
     */
    private void requestUpdateInfo() {
        // Sends the stored mini-app version, or an empty string if none is saved yet;
        // handleReleaseResult writes this key after a successful release.
        mPresenter.loadUpdateInfo(SPUtils.getInstance().getString("sp_small_app_version_key", ""));
    }

    /**
     * Builds the three reusable dialogs once. None of them can be cancelled by tapping outside, so
     * every exit goes through their own buttons. The update dialog is the screen width minus 60dp:
     * a 1080px screen at density 3 gives 1080 - 180 = 900px.
     */
    private void initDialogs() {
        //更新提示
        updateDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.activity_update))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60.0F))
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onUpdateDialogClick)
                .create();
        permissionDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_course_permission_refused))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(MainActivity::onPermissionDialogClick)
                .create();
        // Kept as a field so that showProgress can fill in the counts without looking the view up
        // again.
        permissionMessageView = (TextView) permissionDialog.findViewById(R.id.tv_content);

        //开启收益通知
        startWorkDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_start_work_income))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onStartWorkDialogClick).create();
        CustomScrollView scrollView = (CustomScrollView) startWorkDialog.findViewById(R.id.sv_start_work_income_container);
        ImageView bottomImage = (ImageView) startWorkDialog.findViewById(R.id.iv_start_work_income_bottom);
        // The bottom image is hidden as soon as the user starts scrolling the income text and is
        // never made visible again here; the end of a scroll does nothing.
        scrollView.setOnScrollChangeListener(new CustomScrollView.ScrollStateListener() {
            @Override
            public void onScrollStart() {
                bottomImage.setVisibility(View.GONE);
            }

            @Override
            public void onScrollEnd() {
            }
        });
    }

    /**
     * After a restore, the fragment manager already holds the four fragments, so they are found by
     * class and home is shown. Otherwise new instances are created and all four are added to
     * main_frame, with index 0 shown. Reusing restored instances avoids adding a second copy of
     * each fragment.
     */
    private void initFragments() {
        Fragment restoredHome = FragmentUtils.findFragment(getSupportFragmentManager(), HomeFragment.class);
        if (restoredHome != null) {
            homeFragment = (HomeFragment) restoredHome;
            dataFragment = FragmentUtils.findFragment(getSupportFragmentManager(), DataFragment.class);
            collegeFragment = FragmentUtils.findFragment(getSupportFragmentManager(), CollegeFragment.class);
            mineFragment = FragmentUtils.findFragment(getSupportFragmentManager(), MineFragment.class);
        } else {
            homeFragment = HomeFragment.newInstance();
            dataFragment = DataFragment.newInstance();
            collegeFragment = CollegeFragment.newInstance();
            mineFragment = MineFragment.newInstance();
        }
        // The list is built only if it does not exist yet, and its order fixes the tab indices
        // used everywhere else.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(homeFragment);
            fragments.add(dataFragment);
            fragments.add(collegeFragment);
            fragments.add(mineFragment);
        }
        if (restoredHome != null) {
            FragmentUtils.showHide(fragments.get(0), fragments);
        } else {
            FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.main_frame, 0);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    private void onDcInitialized(boolean success) {
        if (success) {
            requestUpdateInfo();
        }
    }


    /**
     * Close during a forced update quits the whole app. Otherwise it records the time and the
     * version being skipped, and showUpdateInfo then stays silent for that same version. Confirm
     * downloads the APK for latestVersion.
     */
    private void onUpdateDialogClick(com.orhanobut.dialogplus.DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.btn_update_close:
                if (forceUpdate) {
                    AppUtils.exitApp();
                } else {
                    SPUtils.getInstance().put("sp_ignore_time", System.currentTimeMillis());
                    SPUtils.getInstance().put("sp_ignore_version_name", latestVersion);
                    updateDialog.dismiss();
                }
                break;
            case R.id.btn_update_confirm:
                downloadApk(latestVersion);
                break;
            default:
                break;
        }
    }

    private static void onPermissionDialogClick(com.orhanobut.dialogplus.DialogPlus dialog, View v) {
        if (v.getId() == R.id.yes) {
            dialog.dismiss();
        }
    }

    /**
     * Agreeing records that this dialog has been shown and refreshes the home notice dots;
     * declining closes the mini app and finishes every activity.
     */
    private void onStartWorkDialogClick(com.orhanobut.dialogplus.DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.tv_start_work_income_agree:
                startWorkDialog.dismiss();
                SPUtils.getInstance().put("sp_start_work_income_dialog_has_show", true);
                homeFragment.refreshNoticePoints();
                break;
            case R.id.tv_start_work_income_degree:
                MiniAppManager.closeMiniApp();
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                break;
        }
    }

    private static void onHomeActivityDialogClose(com.orhanobut.dialogplus.DialogPlus dialog, View v) {
        if (v.getId() == R.id.iv_dialog_home_activity_close) {
            dialog.dismiss();
        }
    }

    /**
     * Looks up the tapped item by position in the list the adapter was built from, not in the
     * activities field.
     */
    private void onActivityItemClick(List list, BaseQuickAdapter adapter, View view, int position) {
        XinActivityBean item = (XinActivityBean) list.get(position);
        handleActivityClick(item);
    }

    private void setTabIcon(ImageView iv, @DrawableRes int resId) {
        iv.setImageResource(resId);
    }

    private void refreshHomeNotice() {
        homeFragment.refreshNoticePoints();
    }

    //处理活动点击事件
    private void handleActivityClick(XinActivityBean item) {
        if (null == item) {
            return;
        }
        switch (item.getType()) {
            case 1:
                String url = item.getUrl();
                StringBuilder sb = new StringBuilder()
                        .append(url)
                        .append(url.contains("?") ? "&" : "?")
                        .append("token=")
                        .append(UserEntity.getToken());
                WebActivity.navigation(this, sb.toString(), item.getName());
                break;
            case 2:
                MiniAppManager.checkAppVersion(this, item.getUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Course id from the latest lesson_article event; showLessonDetail later sends it along with
     * the loaded lesson.
     */
    int courseId;
    private com.orhanobut.dialogplus.DialogPlus activityDialog;
    /**
     * Copy of the last activity list. onResume reloads only while it is empty, so an empty or null
     * result is requested again on the next resume.
     */
    private List<XinActivityBean> activities = new ArrayList<>();

    @Override
    public void showActivities(List<XinActivityBean> activityList) {
        activities.clear();
        if (activityList != null) {
            activities.addAll(activityList);
        }
        // With nothing to show, no dialog is built, and the iv_main_activity click then has
        // nothing to open.
        if (activityList == null || activityList.size() <= 0) {
            return;
        }
        // A new full-screen dialog is built on every non-empty result, replacing the earlier one.
        // It is not shown here; the iv_main_activity click opens it.
        activityDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_home_activity))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentHeight(ScreenUtils.getAppScreenHeight())
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.public_color_transparent_dark)
                .setOnClickListener(MainActivity::onHomeActivityDialogClose)
                .create();
        RecyclerView rvActivityList = (RecyclerView) activityDialog.findViewById(R.id.rv_home_activity_list);
        rvActivityList.setLayoutManager(new LinearLayoutManager(this));
        MainDialogActivitiesAdapter activitiesAdapter = new MainDialogActivitiesAdapter(activityList);
        rvActivityList.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnItemClickListener((adapter, view, position) -> onActivityItemClick(activityList, adapter, view, position));
        View dialogRootView = activityDialog.findViewById(R.id.fl_dialog_home_activity_root);
        // On notched screens, bottom padding of the notch height keeps the list content clear of
        // that area.
        if (NotchUtils.hasNotch(this)) {
            dialogRootView.setPadding(0, 0, 0, NotchUtils.getNotchHeight(this));
        }
    }

    @Override
    public void showLessonDetail(LessonDetailBean lessonDetailBean) {
        Bundle bundle = new Bundle();
        if (lessonDetailBean.getType() == 0) {
            bundle.putInt("lessonId", lessonDetailBean.getLessonId());
            bundle.putInt("courseId", courseId);
            ActivityNavigator.startWithExtrasIfLoggedIn(CourseDetailActivity.class, bundle);
        } else {
            bundle.putParcelable("lessonDetailBean", lessonDetailBean);
            ActivityNavigator.startCheckedWithExtras(LessonArticleActivity.class, bundle);
        }
    }

    @Override
    public void onDownloadComplete(File file) {
        // Installs from apkPath, set in downloadApk, rather than from the file argument. It then
        // swaps the progress bar back for the option buttons.
        AppUtils.installApp(apkPath);
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.ll_update_option_root).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadStart() {
        // Hides the option buttons while downloading, so the dialog cannot start a second
        // download.
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.VISIBLE);
        updateDialog.findViewById(R.id.ll_update_option_root).setVisibility(View.GONE);
    }

    @Override
    public void onProgress(int progress) {
        ((ProgressBar) updateDialog.findViewById(R.id.pb_update_progress)).setProgress(progress);
        ((TextView) updateDialog.findViewById(R.id.tv_update_percent)).setText(progress + "%");
    }

    @Override
    public void onDownloadError(Throwable throwable) {
        // The option buttons come back after an error so that the user can retry with confirm.
        showMessage("下载出错，请重新下载");
        updateDialog.findViewById(R.id.rl_progress).setVisibility(View.GONE);
        updateDialog.findViewById(R.id.ll_update_option_root).setVisibility(View.VISIBLE);
    }

    private String latestVersion;
    private String downloadUrl;
    /**
     * Taken from isBCompel on the latest edition; when true, the update dialog's close button
     * quits the app instead of dismissing.
     */
    private boolean forceUpdate;

    @Override
    public void showUpdateInfo(UpdateInfoBean updateInfoBean) {

        // No newer edition: the ignore time is reset to 0 and the installed version name is stored
        // as the latest, and no dialog is shown.
        if (updateInfoBean.getLastEdition() == null) {
            SPUtils.getInstance().put("sp_ignore_time", 0L);
            SPUtils.getInstance().put("sp_latest_version_name", AppUtils.getAppVersionName());
            return;
        }
        latestVersion = updateInfoBean.getLastEdition().getNumber();
        SPUtils.getInstance().put("sp_latest_version_name", latestVersion);
        forceUpdate = updateInfoBean.getLastEdition().isBCompel();
        TextView contentView = (TextView) updateDialog.findViewById(R.id.tv_update_content);
        contentView.setText(updateInfoBean.getLastEdition().getDescription());
        downloadUrl = updateInfoBean.getLastEdition().getDownload();
        // Hides the close button and the middle divider so only confirm remains. These views are
        // not made visible again, because the same dialog instance is reused.
        if (forceUpdate) {
            updateDialog.findViewById(R.id.btn_update_close).setVisibility(View.GONE);
            updateDialog.findViewById(R.id.view_update_option_middle).setVisibility(View.GONE);
        }
        // The dialog shows unless the user has already skipped this exact version; SPUtils returns
        // an empty string for a missing key, so the first check always shows it.
        if (!SPUtils.getInstance().getString("sp_ignore_version_name").equals(latestVersion)) {
            updateDialog.show();
        }
    }

    /**
     * Downloads the mini-app package to "<miniAppDir>/<appId>.wgt", where the id comes from the
     * download URL. Once the download finishes, the package is handed to the SDK to release into
     * its run path. Progress is only logged; the loading dialog covers the whole process.
     */
    @Override
    public void showUpdateResult(UpdateInfoBean updateInfoBean) {
        if (updateInfoBean.getLastEdition() == null) {
            return;
        }
        String smallAppId = MiniAppManager.parseAppIdFromUrl(updateInfoBean.getLastEdition().getDownload());
        LogUtils.d("smallAppId" + smallAppId);
        String smallAppDownloadPath = MiniAppManager.getMiniAppDir(this);
        String smallAppDownloadFile = smallAppDownloadPath + File.separator + smallAppId + ".wgt";
        LogUtils.d("smallAppDownloadPath" + smallAppDownloadFile);
        ApiRequest apiRequest = new ApiRequest("http://pos-api.example/", new ApiCallback() {
            @Override
            public void onDownloadStart() {
                showLoadingDialog();
                LogUtils.d("smallApponStartDownload");
            }

            @Override
            public void onProgress(int progress) {
                LogUtils.d("smallAppOnProgress---->" + progress);
            }

            @Override
            public void onDownloadError(Throwable throwable) {
                hideLoadingDialog();
                showMessage(throwable.getMessage());
            }

            @Override
            public void onDownloadComplete(File file) {
                DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(smallAppId, smallAppDownloadFile, (errCode, o) -> handleReleaseResult(updateInfoBean, smallAppId, errCode, o));
            }
        });
        apiRequest.download(updateInfoBean.getLastEdition().getDownload(), smallAppDownloadPath, smallAppId + ".wgt");
    }

    /**
     * A result of 1 means the release succeeded: the new version and app id are stored so that the
     * next requestUpdateInfo reports them. A result of -1 only hides the loading dialog. It
     * returns null because the SDK callback is typed to return a value.
     */
    private Object handleReleaseResult(UpdateInfoBean updateInfoBean, String smallAppId, int errCode, Object o) {
        LogUtils.d("释放资源---->" + o.toString());
        if (errCode == 1) {
            hideLoadingDialog();
            SPUtils.getInstance().put("sp_small_app_version_key", updateInfoBean.getLastEdition().getNumber());
            SPUtils.getInstance().put("sp_small_app_id", smallAppId);
            //更新完成
        } else if (errCode == -1) {
            hideLoadingDialog();
            //释放不成功
        }
        return null;
    }

    /**
     * Uses downloadUrl stored by showUpdateInfo, so it must run after that. Version "2.1.0" saves
     * the file as "<miniAppDir>/PosCat_2.1.0.apk", and apkPath matches that target.
     */
    public void downloadApk(String version) {
        ApiRequest apiRequest = new ApiRequest("http://pos-api.example/", this);
        apkPath = MiniAppManager.getMiniAppDir(this) + File.separator + "PosCat_" + version + ".apk";
        apiRequest.download(downloadUrl, MiniAppManager.getMiniAppDir(this), "PosCat_" + version + ".apk");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message goes through both ToastUtils and the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }


    @Override
    public void showProgress(int currentNum, int allNum) {
        // Fills in the required merchant and device counts and opens the course-permission dialog,
        // which only closes through its yes button.
        permissionMessageView.setText("需要激活" + currentNum + "个商户或者累计拥有" + allNum + "台机具才可以开始学习哦");
        permissionDialog.show();
    }

    @Override
    public void showEmptyLessons() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (activities.isEmpty()) {
            mPresenter.loadXinActivities();
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Exiting needs two presses within 2000 ms. With presses at 10000 and 11500 ms, the gap is
        // 1500, so the app exits. A second press at 12001 ms makes a gap of 2001, so the hint is
        // shown again and that press becomes the new reference.
        if (currentTime - lastBackPressTime > 2000) {
            showToastMessage("再按一次退出" + ArmsUtils.getString(getApplicationContext(), R.string.app_name));
            lastBackPressTime = currentTime;
        } else {
            // The mini app is closed before the activity and every other activity finish.
            MiniAppManager.closeMiniApp();
            super.onBackPressed();
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a MainModule wrapping this view,
        // then injects this activity.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * Tab taps switch tabs, and the centre icon is gray only on home while gray mode is on. The
     * activity button reopens the last built activity dialog; before one exists it does nothing.
     */
    @OnClick({R.id.fl_tab_home, R.id.fl_tab_data, R.id.fl_tab_discover, R.id.fl_tab_mine, R.id.iv_main_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_tab_home:
                switchTab(0);
                grayCenterIcon.setGray(isAppGray);
                break;
            case R.id.fl_tab_data:
                switchTab(1);
                grayCenterIcon.setGray(false);
                break;
            case R.id.fl_tab_discover:
                switchTab(2);
                grayCenterIcon.setGray(false);
                break;
            case R.id.fl_tab_mine:
                switchTab(3);
                grayCenterIcon.setGray(false);
                break;
            case R.id.iv_main_activity:
                if (null != activityDialog) {
                    activityDialog.show();
                }
                break;

        }
    }

    @Subscriber(tag = "lesson_article")
    public void receiverLesson(String courseIdWithLessonId) {
        // The message is "courseId,lessonId": "12,34" gives course 12 and lesson 34. Text without
        // a comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        int lessonId = Integer.valueOf(courseIdWithLessonId.split(",")[1]);
        courseId = Integer.valueOf(courseIdWithLessonId.split(",")[0]);

        mPresenter.loadLessonDetail(lessonId);
    }

    //切换直接到首页
    @Subscriber(tag = "switch_to_home")
    public void switchToHome(boolean toHome) {
        if (toHome) {
            showToastMessage("账号注销成功");
            // The fragment is shown directly first, because switchTab skips the fragment swap when
            // home is already the current tab.
            FragmentUtils.showHide(fragments.get(0), fragments);
            switchTab(0);
            grayCenterIcon.setGray(isAppGray);
        }
    }

    //切换直接到学院
    @Subscriber(tag = "switch_to_college")
    public void switchToCollege(boolean toCollege) {
        if (toCollege) {
            FragmentUtils.showHide(fragments.get(2), fragments);
            switchTab(2);
            grayCenterIcon.setGray(false);
        }
    }

    //切换直接到数据
    @Subscriber(tag = "switch_to_data")
    public void switchToData(boolean toData) {
        if (toData) {
            // The data fragment is shown before switchTab checks identity, so for an unidentified
            // user the fragment changes while currentTab and the icons stay on the previous tab.
            FragmentUtils.showHide(fragments.get(1), fragments);
            switchTab(1);
            grayCenterIcon.setGray(false);
        }
    }

    //切换直接到我的
    @Subscriber(tag = "switch_to_mine")
    public void switchToMine(boolean toMine) {
        if (toMine) {
            FragmentUtils.showHide(fragments.get(3), fragments);
            switchTab(3);
            grayCenterIcon.setGray(false);
        }
    }

    @Subscriber(tag = "login_status")
    public void switchToHomeWithLogin(boolean toHome) {
    }

    @Subscriber(tag = "tab_show_college_type")
    public void showAndHideCollegeBottomView(boolean show) {
        // Shows the bottom shadow view when true and removes it from layout when false.
        viewShadowBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
