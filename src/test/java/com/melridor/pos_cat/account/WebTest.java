/*
 * Each test logs in the seeded user against a local test backend, and most open the web screen
 * through the home page. They then drive its WebView through Robolectric shadows. The JavaScript
 * bridge registered as "android" is called directly, as page script would call it. The
 * WebViewClient is called with chosen addresses to see which ones it lets through and when it
 * hands out the token. Screens opened along the way are closed after each test, before the backend
 * stops.
 */
package com.melridor.pos_cat.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.CustomServiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineScanCodeActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.mvp.ui.activity.WebActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The web page guard: WebActivity, opened by the home page's big icon once the system config is
 * stored, lets the app's own pages (common/get_config's wapUrlList) through and answers any other
 * .html address with assets/error.html; only those pages get the user's token from the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private TestBackend backend;
    /**
     * Keeps every screen opened through it so tearDown can close them all.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        backend.stop();
    }

    /** The home page's big icon opens the web page. */
    private WebActivity openWeb() {
        MainActivity main = screens.open(MainActivity.class, null);
        RecyclerView icons = main.findViewById(R.id.rv_home_icon_list);
        // The icon list fills from the backend asynchronously, so the adapter must exist and hold
        // data before any position is read.
        Ui.waitFor(() -> icons.getAdapter() != null && !((BaseQuickAdapter<?, ?>) icons.getAdapter()).getData().isEmpty());
        // Adapter positions count header views first, so with one header the first data row, the
        // big icon, is at position 1.
        int bigIcon = ((BaseQuickAdapter<?, ?>) icons.getAdapter()).getHeaderLayoutCount();
        // Waits until the system config is stored and the row has a laid-out view holder, so the
        // press lands on a real view.
        Ui.waitFor(() -> !SPUtils.getInstance().getString("sp_sys_config").isEmpty() && icons.findViewHolderForAdapterPosition(bigIcon) != null);
        Ui.press(icons.findViewHolderForAdapterPosition(bigIcon).itemView);
        return screens.next(WebActivity.class);
    }

    /**
     * A fixed phone-sized screen so the share panel lays out with visible entries.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void thePagesShareShowsWechatAndMoments() {
        WebActivity web = openWeb();
        assertTrue(Ui.showsSomething(web.findViewById(R.id.toolbar_back_web)));
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web)).getChildAt(0);
        // the page's script asks to share it (window.android.goToShare)
        ((WebActivity.JsBridge) shadowOf(page).getJavascriptInterface("android")).goToShare("https://h5.example/invite.html", "邀请", "");
        Ui.waitFor(() -> web.findViewById(R.id.ll_wechat) != null && web.findViewById(R.id.ll_wechat).isShown());
        View wechat = web.findViewById(R.id.ll_wechat);
        assertTrue(Ui.showsSomething(wechat));
        assertTrue(Ui.showsSomething(web.findViewById(R.id.ll_circle)));
        // Both labels are read from the screen and joined, so one assertion checks the two entries
        // and their order.
        assertEquals("微信 | 朋友圈", Ui.screenText(wechat) + " | " + Ui.screenText(web.findViewById(R.id.ll_circle)));
        Ui.press(wechat);
        // Pressing the first entry without that app on the device gives a toast and hides the
        // panel.
        Ui.waitFor(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wechat.isShown());
    }

    @Test
    public void onlyTheAppsOwnPagesAreLoaded() throws Exception {
        WebActivity web = openWeb();
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web)).getChildAt(0);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // A null response lets the WebView load the address itself, and only an address from the
        // config's list should get one.
        assertNull(client.shouldInterceptRequest(page, get("https://h5.example/invite.html")));
        WebResourceResponse error = client.shouldInterceptRequest(page, get("https://pay.other.example/order.html"));
        assertNotNull(error);
        // The replacement response carries the bundled error page, recognised here by its failure
        // text.
        assertTrue(new String(error.getData().readAllBytes(), StandardCharsets.UTF_8).contains("页面加载失败"));
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheToken() {
        WebActivity web = openWeb();
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web)).getChildAt(0);
        WebViewClient client = shadowOf(page).getWebViewClient();
        WebActivity.JsBridge bridge = (WebActivity.JsBridge) shadowOf(page).getJavascriptInterface("android");
        // Reports the page the WebView actually loaded, the app's own page, for which the bridge
        // must give the user's token.
        client.onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        assertEquals(UserEntity.getToken(), bridge.getUserToken());
        // a link on the page leads to another site
        client.onPageStarted(page, "https://pay.other.example/order", null);
        // After navigating to any other site, the bridge answers an empty string rather than the
        // token.
        assertEquals("", bridge.getUserToken());
    }

    @Test
    public void theScannedCodeReachesThePage() {
        // Granted first so the scan screen can open its camera without stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebActivity web = openWeb();
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web)).getChildAt(0);
        // the page's script asks for a machine scan (window.android.goToMachineScan)
        ((WebActivity.JsBridge) shadowOf(page).getJavascriptInterface("android")).goToMachineScan(1);
        // The scan screen is built from the intent that the bridge call started.
        MachineScanCodeActivity scan = Robolectric.buildActivity(MachineScanCodeActivity.class, Ui.waitForStartedActivity()).setup().get();
        ViewGroup rim = scan.findViewById(R.id.rim);
        ((RemoteView) rim.getChildAt(rim.getChildCount() - 1)).onScanned("HK00020002");
        // The wait lets the scan result travel back to the web screen. The 1 passed to
        // goToMachineScan returns as the first argument of the page's getCode call, followed by
        // the quoted code.
        Ui.settle(100);
        assertEquals("javascript:vm.getCode(1,\"HK00020002\")", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void theSecurePageLoadsNoPlainHttpContent() {
        WebActivity web = openWeb();
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web)).getChildAt(0);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
    }

    @Test
    public void theManualServiceButtonOpensTheServicePage() {
        CustomServiceActivity service = screens.open(CustomServiceActivity.class, null);
        Ui.press(service.findViewById(R.id.toolbar_right));
        WebActivity web = screens.next(WebActivity.class);
        // The message argument shows the actual link if the prefix check fails. The link is the
        // service address followed by the user's refer key and a fromId parameter.
        assertTrue(web.getIntent().getStringExtra("link"), web.getIntent().getStringExtra("link")
                .startsWith(Constants.URL_SERVICE_ONLINE + UserEntity.getUser().getReferKey() + "&fromId="));
    }

    /**
     * A minimal main-frame GET request with no headers, enough for shouldInterceptRequest to
     * decide on the URL alone.
     */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
