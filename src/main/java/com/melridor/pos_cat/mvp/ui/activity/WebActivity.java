/*
 * Hosts a web page in an AgentWeb view and connects it to native features. Static navigation
 * helpers throttle launches, send flagged URLs to the system browser, and pass the link and
 * options as intent extras; initData reads these, appends the user token and loads the page. Page
 * scripts call the JsBridge object registered as "android", whose methods run off the UI thread
 * and pass dialog and toast work to uiHandler by message code. The WebViewClient records the
 * current page URL and serves the bundled error page for .html requests outside the configured wap
 * URL list, and getUserToken returns the token only while the current URL is in that list.
 * Lifecycle callbacks and back handling call named page functions through evaluateJavascript.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melridor.im.ChatClient;
import com.melridor.im.ServiceChatActivity;
import com.melridor.im.util.GlideEngine;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.BitmapUtils;
import com.melridor.pos_cat.app.view.ToastUtil;
import com.melridor.pos_cat.mvp.model.entity.ScanBean;
import com.melridor.pos_cat.mvp.model.entity.SysConfigBean;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.dialogplus.ViewHolder;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.component.AppComponent;
import com.orhanobut.dialogplus.OnClickListener;
import org.simple.eventbus.Subscriber;
import com.blankj.utilcode.util.LogUtils;

import app.util.ActivityNavigator;
import app.util.CommonFormatUtils;
import app.util.FileUtils2;
import app.util.JsonUtils;
import app.util.KeywordMatcher;
import app.util.ThrottleGuard;
import app.util.WxMiniProgramHelper;

/**
 * @Description web  页面
 */

public class WebActivity extends MyBaseActivity {
    /**
     * Target URL from the "link" extra; initData appends the token query parameter, and
     * initShareParams strips it again for the shared URL.
     */
    private String link;
    /**
     * URL of the page currently loading. onPageStarted writes it on the UI thread and getUserToken
     * reads it on the JavaScript bridge thread, hence volatile.
     */
    private volatile String pageUrl;
    AgentWeb agentWeb;
    private String pageTitle;
    RelativeLayout backLayout;
    private String shareTitle = "";
    private String shareContent = "";
    /**
     * Enables the long-press save-image menu; only the needSaveImage navigation overload sets it.
     */
    private boolean needSaveImage = false;
    /**
     * Built once by showShareDialog for non-pure pages and null when isPure, so the show paths
     * check it first.
     */
    private com.orhanobut.dialogplus.DialogPlus shareDialog;
    /**
     * Created in initShareParams; goToShare overwrites its URL, title and text before showing the
     * sheet.
     */
    ShareParams shareParams;
    TextView rightButton;
    TextView titleView;
    /**
     * Image address from the last long-press hit test, read by ImageDownloadTask on its background
     * thread.
     */
    private String imageUrl;
    /**
     * True when the link contains "chat.html". It makes back navigation run page scripts first,
     * and it is cleared when a request is answered with the error page.
     */
    private boolean isChatPage;
    /**
     * A value of 1 shows the toolbar share button; any other value keeps it hidden.
     */
    int isCanShare = 0;
    /**
     * Lets only the first received title into the first-title branch of onReceivedTitle.
     */
    private boolean isFirstTitle = true;
    /**
     * Parsed once at construction from the cached "sp_sys_config" preference; if it is null,
     * shouldInterceptRequest skips URL filtering and getUserToken returns an empty string.
     */
    SysConfigBean sysConfig = JsonUtils.fromJson(SPUtils.getInstance().getString("sp_sys_config"), SysConfigBean.class);
    String errorHtml = "";
    /**
     * Image path from the "imagePath" extra; goToCustomService forwards it once and then clears
     * it.
     */
    private String imagePath = "";
    /**
     * Set only by navigationPrivacy; a pure page skips share setup in initData.
     */
    boolean isPure;
    /**
     * Created while the activity is constructed on the main thread, so messages sent from bridge
     * or worker threads are handled on the UI thread. Codes: 1000 shows the share sheet if hidden,
     * 2 hides loading and reports a saved image, 3 shows loading, 4 hides it, and 5 hides it and
     * shows the string in msg.obj.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    if (shareDialog != null) {
                        if (!shareDialog.isShowing()) {
                            shareDialog.show();
                        }
                    }
                    break;
                case 2:
                    hideLoadingDialog();
                    showMessage("制作成功，已保存本地！");
                    break;
                case 3:
                    showLoadingDialog();
                    break;
                case 4:
                    hideLoadingDialog();
                    break;
                case 5:
                    hideLoadingDialog();
                    // msg.obj carries the tip text that the page passed to savePhotoWithTip.
                    String str = (String) msg.obj;
                    showMessage(str);
                    break;
            }

        }
    };

    /**
     * Builds the long-press menu only for image hits while saving is enabled; it receives events
     * because initData registers the WebView for context menus.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // 长按图片保存
        MenuItem.OnMenuItemClickListener handler = this::onImageMenuItemClick;

        if (v instanceof WebView) {
            WebView webView = (WebView) v;
            WebView.HitTestResult result = webView.getHitTestResult();
            if (null == result) {
                return;
            }
            int type = result.getType();
            // Pages opened without needSaveImage get no menu, even on images.
            if (!needSaveImage) {
                return;
            }
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // For both image hit types, getExtra holds the image URL; it is stored for
                // ImageDownloadTask, which starts when the menu item is clicked.
                imageUrl = result.getExtra();
                menu.setHeaderTitle("");
                menu.add(0, v.getId(), 0, "").setOnMenuItemClickListener(handler);
            }
        }
    }

    /**
     * Starts the background download of imageUrl for the added item and reports the click as
     * handled.
     */
    private boolean onImageMenuItemClick(MenuItem item) {
        if (item.getTitle() == "") {
            new ImageDownloadTask().execute();
            return true;
        }
        return false;
    }

    /**
     * Builds the bottom share sheet once; it is shown later through message 1000 or the toolbar
     * button. Each click dismisses the sheet first. The moments and chat items then check that
     * WeChat is installed and that JShare considers the client valid before sharing shareParams.
     */
    private void showShareDialog() {
        shareDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(WebActivity.this)
                .setContentHolder(new ViewHolder(R.layout.pop_share_dialog))
                .setCancelable(true).setGravity(Gravity.BOTTOM)
                .setContentWidth(ScreenUtils.getAppScreenWidth())
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(@NonNull com.orhanobut.dialogplus.DialogPlus dialog, @NonNull View view) {
                        dialog.dismiss();
                        switch (view.getId()) {

                            case R.id.tv_cancel:
                                break;
                            case R.id.ll_circle:
                                if (!WxMiniProgramHelper.isWechatInstalled(WebActivity.this)) {
                                    WebActivity.this.showMessage("您还没有安装微信");
                                } else {
                                    if (JShareInterface.isClientValid(WechatMoments.Name)) {
                                        JShareInterface.share(WechatMoments.Name, shareParams, null);
                                    } else {
                                        WebActivity.this.showMessage("当前设备没有微信");
                                    }
                                }
                                break;
                            case R.id.ll_wechat:
                                if (!WxMiniProgramHelper.isWechatInstalled(WebActivity.this)) {
                                    WebActivity.this.showMessage("您还没有安装微信");
                                } else {
                                    if (JShareInterface.isClientValid(Wechat.Name)) {
                                        JShareInterface.share(Wechat.Name, shareParams, null);
                                    } else {
                                        WebActivity.this.showMessage("当前设备没有微信");
                                    }
                                }
                                break;
                        }
                    }
                }).create();
    }

    /**
     * Initialises JShare with WeChat credentials and fills shareParams from the share extras,
     * using the app icon as the image.
     */
    private void initShareParams() {
        //微信分享
        JShareInterface.init(this, new PlatformConfig()
                .setWechat(CommonFormatUtils.decrypt(""), CommonFormatUtils.decrypt("")));
        shareParams = new ShareParams();
        shareParams.setShareType(3);
        shareParams.setImageData(ImageUtils.getBitmap(R.mipmap.ic_launcher));//本地
        shareParams.setTitle(shareTitle);
        shareParams.setText(TextUtils.isEmpty(shareContent) ? "" : shareContent);
        // Cuts the link at the first "token" and drops the separator before it, so the token
        // appended in initData is not shared: "page.html?id=7&token=T" becomes "page.html?id=7". A
        // link without "token" is shared unchanged.
        String url = link.contains("token") ? link.split("token")[0].substring(0, link.split("token")[0].length() - 1) : link;
        shareParams.setUrl(url);
    }

    /**
     * Receives scan results posted under the "machine_scan_result" event tag and forwards them to
     * the page's vm.getCode.
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanResult(ScanBean bean) {
        String code = bean.getScanResult();
        LogUtils.d("返回的machine----->" + code);
        // quote turns the code into an escaped JavaScript string literal, so code ABC with filter
        // type 2 yields javascript:vm.getCode(2,"ABC").
        code = JSONObject.quote(code);
        String url = "javascript:vm.getCode(" + bean.getMachineScanFilterType() + "," + code + ")";
        agentWeb.getWebCreator().getWebView().evaluateJavascript(url, WebActivity::logFaqToggleResult);
    }

    private static void logReturnValue(String value) {
        LogUtils.d("获取返回值为---->" + value);
    }

    private static void logHandlePauseResult(String value) {
        LogUtils.d("handlePause---->" + value);
    }

    /**
     * The toolbar share button opens the share sheet through dismissShareDialog, which shows it
     * when hidden.
     */
    private void onRightClicked(View v) {
        //分享
        dismissShareDialog();
    }

    /**
     * Toolbar back. On a chat page with no history, the page's vm.cancelTip runs and the activity
     * stays open. On a chat page with history, vm.handlePause runs before going back. Otherwise it
     * goes back in history or finishes.
     */
    private void onBackClicked(View v) {
        if (isChatPage && (!agentWeb.getWebCreator().getWebView().canGoBack())) {
            agentWeb.getWebCreator().getWebView().evaluateJavascript("javascript:vm.cancelTip()", WebActivity::logReturnValue);
            return;
        }
        if (isChatPage) {
            agentWeb.getWebCreator().getWebView().evaluateJavascript("javascript:vm.handlePause()", WebActivity::logHandlePauseResult);
        }
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.back();
        } else {
            finish();
        }
    }

    /**
     * Shows the share sheet if it exists and is not already visible, the same as message 1000.
     */
    private void dismissShareDialog() {
        if (shareDialog != null) {
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
        }
    }

    /**
     * Opens the online service page, building its link from the service base URL, the user's refer
     * key, the IM id and the display name; the name is empty when logged out.
     */
    public static void goToService(Context context, String imagePath) {
        if (ThrottleGuard.shouldThrottle(WebActivity.class, ActivityUtils.getTopActivity())) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("link", Constants.URL_SERVICE_ONLINE + UserEntity.getUser().getReferKey()
                + "&fromId=" + ChatClient.getIMId()
                + "&fromName=" + (UserEntity.isLogin() ? UserEntity.getUser().getShowName() : ""));
        intent.putExtra("imagePath", imagePath);
        context.startActivity(intent);
    }

    /**
     * Each navigation overload first applies the throttle check, then sends URLs containing
     * WEB_OUT_SIDE_FLAG to an external browser instead of this activity.
     */
    public static void navigation(Context context, String url, String title) {
        if (ThrottleGuard.shouldThrottle(WebActivity.class, ActivityUtils.getTopActivity())) {
            return;
        }
        if (url.contains(Constants.WEB_OUT_SIDE_FLAG)) {
            openBrowser(context, url);
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    /**
     * Same as the two-argument navigation but marks the page pure, so initData skips share setup.
     */
    public static void navigationPrivacy(Context context, String url, String title) {
        if (ThrottleGuard.shouldThrottle(WebActivity.class, ActivityUtils.getTopActivity())) {
            return;
        }
        if (url.contains(Constants.WEB_OUT_SIDE_FLAG)) {
            openBrowser(context, url);
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("title", title);
        intent.putExtra("isPure", true);
        context.startActivity(intent);
    }

    /**
     * Adds share text and the share-button switch; besides the class-level throttle, a second
     * check keyed on the URL itself can drop the launch.
     */
    public static void navigation(Context context, String url, String title, String shareTitle, String shareContent, int isCanShare) {
        if (ThrottleGuard.shouldThrottle(WebActivity.class, ActivityUtils.getTopActivity())) {
            return;
        }
        if (url.contains(Constants.WEB_OUT_SIDE_FLAG)) {
            openBrowser(context, url);
            return;
        }
        if (ThrottleGuard.shouldThrottle(url, context)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("title", title);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("isCanShare", isCanShare);
        context.startActivity(intent);
    }

    /**
     * Variant that enables the long-press image save menu.
     */
    public static void navigation(Context context, String url, String title, boolean needSaveImage) {
        if (ThrottleGuard.shouldThrottle(WebActivity.class, ActivityUtils.getTopActivity())) {
            return;
        }
        if (url.contains(Constants.WEB_OUT_SIDE_FLAG)) {
            openBrowser(context, url);
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("title", title);
        intent.putExtra("needSaveImage", needSaveImage);
        context.startActivity(intent);

    }

    /**
     * Lets the user pick an app for the URL. resolveActivity is checked first because starting an
     * intent that no app handles throws ActivityNotFoundException; in that case only a toast is
     * shown.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, ""));
        } else {
            ToastUtil.show("");
        }

    }

    public void showMessage(String s) {
        ToastUtil.show(s);
    }


    @SuppressLint("WebViewApiAvailability")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        backLayout = findViewById(R.id.toolbar_back_web);
        rightButton = findViewById(R.id.toolbar_right);
        titleView = findViewById(R.id.toolbar_title);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        link = getIntent().getStringExtra("link");
        pageTitle = getIntent().getStringExtra("title");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("shareContent");
        needSaveImage = getIntent().getBooleanExtra("needSaveImage", false);
        isCanShare = getIntent().getIntExtra("isCanShare", 0);
        imagePath = getIntent().getStringExtra("imagePath");
        isPure = getIntent().getBooleanExtra("isPure", false);
        // The chat check runs on the raw link; the token appended below does not change the
        // result.
        isChatPage = link.contains("chat.html");
        if (isChatPage) {
            isTriggerScreenShot = true;
        }
        // Links that already carry token= or equal one fixed portal address load as given. Others
        // get the current token: "page.html" becomes "page.html?token=T" and "page.html?id=7"
        // becomes "page.html?id=7&token=T".
        if (!link.contains("token=") && !link.equals("http://www.sample-portal.example/?source=mobileapp")) {  //该链接不拼接 token
            link = link + (link.contains("?") ? "&" : "?") + "token=" + UserEntity.getToken();
        }
        LogUtils.d("打开的URL地址为：" + link);
        if (!TextUtils.isEmpty(pageTitle)) {
            setTitle(pageTitle);
        } else {
            setTitle("");
        }
        errorHtml = JsonUtils.readAssetText(this, "error.html");
        // The bridge is registered under "android", the name that the poster script in
        // onPageFinished calls through window.android.
        agentWeb = AgentWeb.with(this).setAgentWebParent((ViewGroup) findViewById(R.id.ll_web), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .addJavascriptInterface("android", new JsBridge())
                .setAgentWebWebSettings(new CustomWebSettings())
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb().ready().go(link);
        agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Needed for onCreateContextMenu to fire on a long press.
        registerForContextMenu(agentWeb.getWebCreator().getWebView());
        backLayout.setOnClickListener(this::onBackClicked);
        if (isCanShare == 1) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(this::onRightClicked);
        }
        // Share objects exist only for non-pure pages.
        if (!isPure) {
            initShareParams();
            showShareDialog();
            HashMap<String, String> map = new HashMap<>();
            map.put("name", !TextUtils.isEmpty(pageTitle) ? pageTitle : "");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    protected void onResume() {
        // Resumes AgentWeb's web lifecycle before the base class. Page functions then run on each
        // resume: vm.faqToggle only while ChatClient.QUENE_STATUS is 1, and checkPayment and
        // getaudio always. Their results are only logged or ignored.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
        if (ChatClient.QUENE_STATUS == 1) {
            agentWeb.getWebCreator().getWebView().evaluateJavascript("javascript:vm.faqToggle()", WebActivity::logFaqToggleCallback);
        }
        agentWeb.getWebCreator().getWebView().evaluateJavascript("javascript:checkPayment()", WebActivity::logCheckPaymentResult);
        agentWeb.getWebCreator().getWebView().evaluateJavascript("javascript:getaudio()", WebActivity::onAudioResult);
        LogUtils.d("webView----onResume()");
    }

    private static void logCheckPaymentResult(String value) {
        LogUtils.d("checkPayment获取返回值为---->" + value);
    }

    private static void onAudioResult(String value) {
    }

    @Override
    protected void onPause() {
        // Pauses the web lifecycle, then notifies the page through homeShut.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
        agentWeb.getWebCreator().getWebView().evaluateJavascript("javascript:homeShut()", WebActivity::onHomeShutResult);
    }

    private static void onHomeShutResult(String value) {
    }

    @Override
    public void onBackPressed() {
        // System back mirrors the toolbar back, with two differences: the chat page is paused
        // through the global handlePause, and with no history the base back handling runs before
        // finish.
        if (isChatPage && (!agentWeb.getWebCreator().getWebView().canGoBack())) {
            agentWeb.getWebCreator().getWebView().evaluateJavascript("javascript:vm.cancelTip()", WebActivity::logBackCancelTipResult);
            return;
        }
        if (isChatPage) {
            agentWeb.getWebCreator().getWebView().evaluateJavascript("javascript:handlePause()", WebActivity::logCancelTipResult);
        }
        if (agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.back();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    private static void logBackCancelTipResult(String value) {
        LogUtils.d("cancelTip获取返回值为---->" + value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AgentWeb is destroyed after the base teardown; the null check covers teardown that
        // happens before initData created it.
        if (null != agentWeb) {
            agentWeb.destroy();
        }
    }

    private static void logCancelTipResult(String value) {
        LogUtils.d("cancelTip获取返回值为---->" + value);
    }

    private static void logFaqToggleResult(String value) {
        LogUtils.d("faqToggle获取返回值为---->" + value);
    }

    private static void logFaqToggleCallback(String value) {
        LogUtils.d("faqToggle获取返回值为---->" + value);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // While isVideoPortrait is set, each orientation request from the page or player becomes
        // portrait.
        if (isVideoPortrait) {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Set by getPoster from the first video's poster size.
     */
    boolean isVideoPortrait;

    /**
     * Static settings pass applied through CustomWebSettings after AgentWeb's defaults, so these
     * values win: JavaScript and DOM storage on, zoom allowed without buttons, a wide viewport
     * fitted to the screen, no caching, mixed content refused, and a hardware layer.
     */
    public static void initWebView(WebView webView) {
        //设置WebView属性，能够执行Javascript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        //去除缩放按钮
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        //设置滚动条
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //设置是否从网络加载图像资源
        webView.getSettings().setBlockNetworkImage(false);
        //设置是否允许js自行打开新窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否允许访问文件
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // LOAD_NO_CACHE sends each load to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * AgentWeb settings hook whose only added work is initWebView; bindAgentWebSupport is left
     * empty.
     */
    public class CustomWebSettings extends AbsAgentWebSettings {
        protected CustomWebSettings() {

        }

        @Override
        protected void bindAgentWebSupport(AgentWeb agentWeb) {

        }

        @Override
        public AbsAgentWebSettings toSetting(WebView webView) {
            // super runs first so initWebView overrides the library's own choices.
            super.toSetting(webView);
            WebActivity.initWebView(webView);
            return this;
        }

    }

    /**
     * Methods exposed to page JavaScript as window.android. WebView calls them on a background
     * thread, so UI work goes through uiHandler or the navigation helpers.
     */
    public class JsBridge {

        @JavascriptInterface
        public void savePhoto(final String path) {
            // Loading and writing the bitmap happen on a new thread; message 2 then hides loading
            // and reports success.
            Thread thread = new Thread(() -> {
                FileUtils2.saveBitmap(WebActivity.this, BitmapUtils.loadBitmap(path));
                uiHandler.sendEmptyMessage(2);
            });
            thread.start();
        }

        @JavascriptInterface
        public void goToLogin() {
            // Does nothing for a logged-in user; otherwise opens login and closes this page.
            if (!UserEntity.isLogin()) {
                ActivityNavigator.startActivity(LoginActivity.class);
                finish();
            }
        }

        @JavascriptInterface
        public void goToFeedback() {
            ActivityNavigator.startActivity(FeedBackActivity.class);
        }

        @JavascriptInterface
        public void finishPage() {
            finish();
        }

        @JavascriptInterface
        public void savePhotoWithTip(final String path, final String msg) {
            // Same save as savePhoto, but message 5 shows the page-supplied text instead of the
            // fixed success message.
            Thread thread = new Thread(() -> {
                FileUtils2.saveBitmap(WebActivity.this, BitmapUtils.loadBitmap(path));
                Message m = new Message();
                m.what = 5;
                m.obj = msg;
                uiHandler.sendMessage(m);
            });
            thread.start();
        }

        @JavascriptInterface
        public void goToAlbum() {
            // Opens a single-choice image gallery without a camera entry; cancelling does nothing.
            PictureSelector.create(WebActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                    .isDisplayCamera(false).setSelectionMode(SelectModeConfig.SINGLE).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Single selection means the first entry is the chosen image. After
                            // the system is asked to scan the file, its path is quoted into a
                            // JavaScript string and passed to goToAlbumCallback.
                            String path = result.get(0).getAvailablePath();
                            File file = new File(path);
                            com.blankj.utilcode.util.FileUtils.notifySystemToScan(file);
                            String url = "javascript:goToAlbumCallback(" + JSONObject.quote(path) + ")";
                            agentWeb.getWebCreator().getWebView().evaluateJavascript(url, result1 -> {
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }

        @JavascriptInterface
        public void goToCustomService() {
            Bundle bundle = new Bundle();
            // The stored image path is forwarded once and then cleared, so later calls open the
            // service chat without it.
            bundle.putString("imagePath", imagePath);
            ActivityNavigator.startWithExtras(ServiceChatActivity.class, bundle);
            imagePath = "";
        }

        @JavascriptInterface
        public void showLoading() {
            // Codes 3 and 4 toggle the loading dialog through uiHandler because this method runs
            // off the UI thread.
            uiHandler.sendEmptyMessage(3);
        }

        @JavascriptInterface
        public void hideLoading() {
            uiHandler.sendEmptyMessage(4);
        }

        @JavascriptInterface
        public void createPayment(String orderId, String orderType, String orderFrom) {
            Bundle bundle = new Bundle();
            // orderId and orderType arrive as strings and are parsed here; non-numeric text throws
            // NumberFormatException.
            bundle.putInt("orderId", Integer.valueOf(orderId));
            bundle.putInt("orderType", Integer.valueOf(orderType));
            bundle.putInt("orderFrom", 2);
            ActivityNavigator.startWithExtras(PayActivity.class, bundle);
        }


        @JavascriptInterface
        public void goToMachineScan(int machineScanFilterType) {
            Intent i = new Intent(WebActivity.this, MachineScanCodeActivity.class);
            // The page's filter type travels to the scanner in the "scanFilterType" extra.
            i.putExtra("scanFilterType", machineScanFilterType);
            ActivityNavigator.startWithIntent(MachineScanCodeActivity.class, i);
        }

        @JavascriptInterface
        public void goToMine() {
            ActivityNavigator.startActivity(SettingActivity.class);
        }

        @JavascriptInterface
        public void bindEmail() {
            ActivityNavigator.startActivity(SettingActivity.class);
        }

        @JavascriptInterface
        public void goToShare(String url, String title, String content) {
            // Replaces the share URL and, when non-empty, the title and text, then shows the sheet
            // through message 1000.
            shareParams.setUrl(url);
            if (!TextUtils.isEmpty(title)) {
                shareParams.setTitle(title);
            }
            if (!TextUtils.isEmpty(content)) {
                shareParams.setText(content);
            }
            uiHandler.sendEmptyMessage(1000);

        }

        @JavascriptInterface
        public String getUserToken() {
            // Returns the token only while the current page URL contains a keyword from the
            // configured wap URL list; with no config, or before any page has started, it returns
            // an empty string.
            return sysConfig != null && pageUrl != null && KeywordMatcher.containsAnyKeyword(WebActivity.this, pageUrl, sysConfig.getWapUrlList()) ? UserEntity.getToken() : "";
        }

        @JavascriptInterface
        public void getPoster(String path) {
            LogUtils.d("" + path);
            // Called by the script injected in onPageFinished with the first video's poster URL,
            // which Glide loads as a bitmap.
            Glide.with(WebActivity.this).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int height = resource.getHeight();
                    int width = resource.getWidth();
                    LogUtils.d("webView  height = " + height + "   width = " + width);
                    // Integer division decides the flag. A 1080-wide, 1920-tall poster gives
                    // 1920/1080 = 1, so portrait; a 1920-wide, 1080-tall one gives 0, so not; a
                    // square gives 1.
                    isVideoPortrait = height / width >= 1;
                    LogUtils.d("webView  isVideoPortrait = " + isVideoPortrait);
                }
            });

        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            Log.i("Info", "BaseWebActivity onPageStarted--->" + s);
            // Records the loading URL for getUserToken.
            pageUrl = s;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.i("Info", "BaseWebActivity --->" + url);
            if (sysConfig != null) {
                if (url.contains(".html")) {
                    if (KeywordMatcher.containsAnyKeyword(WebActivity.this, url, sysConfig.getWapUrlList())) {
                        return super.shouldInterceptRequest(view, request);
                    } else {
                        // The error page is not a chat page, so back navigation returns to normal.
                        isChatPage = false;
                        try {
                            return new WebResourceResponse("text/html", "utf-8", WebActivity.this.getAssets().open("error.html"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.i("Info", "BaseWebActivity shouldOverrideUrlLoading--->" + request.getUrl());
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A TLS certificate error cancels the load instead of continuing it.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Waits 3000 ms after the load so a video element can appear, then injects the poster
            // script.
            super.onPageFinished(view, url);
            // 等待加载video
            new Handler().postDelayed(() -> {
                runPosterScript(view);
            }, 3000);
            LogUtils.d("webView onPageFinished");
        }

        private void addImageClickListener(WebView webView) {

            // Reads the poster of the first video element and passes it to getPoster.
            webView.loadUrl("javascript:window.android.getPoster(" +
                    "(document.getElementsByTagName('video')[0]).poster)");
        }

        private void runPosterScript(WebView view) {
            addImageClickListener(view);
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The first title is shown only when no title came with the intent.
            if (isFirstTitle) {
                isFirstTitle = false;
                if (TextUtils.isEmpty(pageTitle)) {
                    titleView.setText("" + title);
                }

            } else {
                if (!TextUtils.isEmpty(title)) {
                    if (!title.endsWith("") && !title.endsWith(".png")) {
                        if (title.length() < 10) {
                            titleView.setText("" + title);
                        }

                    }
                }
            }
        }

    };

    /**
     * Downloads imageUrl into the public Download folder off the main thread and returns the saved
     * path or the exception message.
     */
    private class ImageDownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            String returnInfo = "";
            try {
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                File file1 = new File(extStorageDirectory + "/Download");

                if (!file1.exists()) {
                    file1.mkdirs();
                }
                // The extension runs from the last dot to the end, so ".../b.png" gives ".png";
                // the file is named after the current time in milliseconds, such as
                // "<millis>.png".
                int lastIndex = imageUrl.lastIndexOf(".");
                String typeStr = imageUrl.substring(lastIndex);
                File file = new File(extStorageDirectory + "/Download/" + new Date().getTime() + typeStr);
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Connection attempts give up after 20000 ms.
                connection.setConnectTimeout(20000);
                int responseCode = connection.getResponseCode();
                InputStream is;
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    is = connection.getInputStream();
                } else {
                    is = null;
                }
                // Copies in 4 KB chunks until read returns -1.
                byte[] bt = new byte[1024 * 4];
                FileOutputStream fos = new FileOutputStream(file);
                int len = 0;
                while ((len = is.read(bt)) != -1) {
                    fos.write(bt, 0, len);
                }
                fos.close();
                returnInfo = file.getAbsolutePath();

            } catch (Exception e) {
                // Any failure becomes the result string, so onPostExecute receives either a path
                // or error text.
                returnInfo = "" + e.getLocalizedMessage();
            }

            return returnInfo;
        }

        @Override
        protected void onPostExecute(String imageUriInfo) {
            // Runs on the UI thread with the result of doInBackground.
            LogUtils.d(imageUriInfo);

            if (imageUriInfo.contains("")) {
                ToastUtils.showShort(imageUriInfo);
            } else {
                //如果是成功刷新相册
                Uri imageFileUri = Uri.fromFile(new File(imageUriInfo));
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageFileUri);
                sendBroadcast(mediaScanIntent);
                ToastUtils.showShort("");
            }

        }
    }

}
