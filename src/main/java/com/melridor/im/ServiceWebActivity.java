/*
 * Shows a web page inside the IM screen, with a custom title bar and back button, and lets the
 * page send an image choice back to the caller. navigation starts it with link and title extras.
 * onCreate adds a token to the link and builds an AgentWeb view that uses the custom settings, the
 * clients and the "android" JavaScript object. The clients keep the title bar in step with the
 * page, and the lifecycle overrides pass pause, resume and destroy on to AgentWeb.
 */
package com.melridor.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.im.bean.IMUserEntity;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class ServiceWebActivity extends AppCompatActivity {

    AgentWeb mAgentWeb;

    private String link;

    private String title;

    /**
     * Shared with the chrome client: only the first onReceivedTitle call reads it and sets it
     * false, so any later page title can replace the one passed in.
     */
    private boolean isFirstCome = true; //第一次加载时，仅在未传入标题时使用网页标题；之后网页有标题则赋值

    TextView tvTitle;

    ImageView toolbar_back;

    /**
     * Given to AgentWeb in onCreate, so each page finish loads the image script into the current
     * page.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page, including in-page navigations, so the script is
            // loaded again for each new document.
            addImageClickListener(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //开始加载
            Log.i("Info", "BaseServiceWebActivity onPageStarted");
        }

        //证书校验错误
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error stops the load, and no page content is shown for that request.
            handler.cancel();// 校验失败时停止加载
        }

        //JS 注入图片点击
        private void addImageClickListener(WebView webView) {
            //图片点击
            String imgClick = "(function(){var self = this;var longClick =0;$(\".img\")" + ".on({" + "    touchstart: function(e){" + "        longClick=0;//设置初始为0" + "        timeOutEvent = setTimeout(function(){//长按" + "" + "            " + "window.imagelistener.openImage(this.src);" + "            longClick=1;//假如长按，则设置为1" + "        },500);" + "    },    touchmove: function(){        clearTimeout(timeOutEvent);        timeOutEvent = 0;        e.preventDefault();    },    touchend: function(e){        " + "clearTimeout(timeOutEvent);        if(timeOutEvent!=0 && longClick==0){//点击" + "        }        return false;" + "    }});}";
            // The script is run by loading a javascript: URL into the same WebView, so it acts on
            // the page that just finished.
            webView.loadUrl("javascript:" + imgClick);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {

            super.onReceivedTitle(view, title);

            // Example: if no title was passed in, the first page title "Help" is shown. If
            // "Support" was passed in, it stays. After that, a page title "Order" replaces it, but
            // a title ending in ".mp4" or ".png" leaves the current text.
            if (isFirstCome) {

                isFirstCome = false;
                //只有第一次加载 用传入的参数
                if (TextUtils.isEmpty(ServiceWebActivity.this.title)) {
                    tvTitle.setText("" + title);
                }
            } else {
                // Empty or null titles from later pages are ignored, so the bar never goes blank
                // after the first load.
                if (!TextUtils.isEmpty(title)) {
                    if (title.endsWith(".mp4") || title.endsWith(".png")) {
                        //沿用原来标题
                    } else {
                        //普通标题直接设置
                        tvTitle.setText("" + title);
                    }
                }
            }
        }
    };

    /**
     * Static and holds no activity state, so it can set up any WebView. CustomSettings.toSetting
     * calls it after AgentWeb's defaults, so these values win where both set the same option.
     */
    public static void initWebView(WebView webView) {

        webView.getSettings()
            .setJavaScriptEnabled(true);                                    // 启用
        // JavaScript
        webView.getSettings()
            .setBuiltInZoomControls(false);                                // 不使用内置缩放控件
        webView.getSettings()
            .setDisplayZoomControls(false);
        webView.getSettings()
            .setSupportZoom(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings()
            .setUseWideViewPort(true);
        webView.getSettings()
            .setDomStorageEnabled(true);
        webView.getSettings()
            .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings()
            .setLoadWithOverviewMode(true);
        webView.getSettings()
            .setDefaultTextEncodingName("UTF-8");
        webView.getSettings()
            .setBlockNetworkImage(false);                                   // 解决图片不显示
        webView.getSettings()
            .setJavaScriptCanOpenWindowsAutomatically(true);                //支持
        webView.getSettings()
            .setAllowFileAccess(true);                                      //支持文件流操作
        webView.getSettings()
            .setDatabaseEnabled(true);
        webView.getSettings()
            .setMediaPlaybackRequiresUserGesture(false);
        // LOAD_NO_CACHE makes every load, including back navigation, fetch from the network
        // instead of the local cache.
        webView.getSettings()
            .setCacheMode(WebSettings.LOAD_NO_CACHE);
        // An HTTPS page will not load HTTP subresources.
        webView.getSettings()
            .setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //设置硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * js 交互
     */
    public class GoToFeedback {

        /**
         * Pages call this through the object named "android" to close the screen.
         */
        @JavascriptInterface
        public void finishPage() {
            ServiceWebActivity.this.finish();
        }

        /**
         * Parses width and height with Integer.valueOf, so a null or non-numeric string throws
         * NumberFormatException and no result is set. On success the URL and sizes go back to the
         * caller as RESULT_OK extras, and the screen closes.
         */
        @JavascriptInterface
        public void sendImageMessage(String url, String width, String height) {
            Intent intent = new Intent(ServiceWebActivity.this, ServiceChatActivity.class);
            intent.putExtra("imageUrl", url);
            intent.putExtra("imageWidth", Integer.valueOf(width));
            intent.putExtra("imageHeight", Integer.valueOf(height));
            setResult(RESULT_OK, intent);
            finish();
        }


    }

    /**
     * The extras set here are the only input onCreate reads. link must be non-null, but title may
     * be null or empty, in which case the page title is used.
     */
    public static void navigation(Context context, String link, String title) {

        Intent intent = new Intent(context, ServiceWebActivity.class);

        intent.putExtra("link", link);
        intent.putExtra("title", title);
        context.startActivity(intent);

    }

    /**
     * 跳转浏览器
     *
     * @param url 浏览器的链接地址
     */
    public static void openBrowser(Context context, String url) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        // If no app can handle the URI, only a toast is shown and nothing is started.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            //找到handlerActivity
            intent.resolveActivity(context.getPackageManager());
            // A chooser lets the user pick the app each time instead of using a default.
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.showShort("链接错误或无浏览器");
        }
    }

    private void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Plugged in by setAgentWebWebSettings. bindAgentWebSupport is left empty, so only toSetting
     * adds behaviour.
     */
    public class CustomSettings extends AbsAgentWebSettings {

        protected CustomSettings() {
        }

        @Override
        protected void bindAgentWebSupport(AgentWeb agentWeb) {

        }

        @Override
        public AbsAgentWebSettings toSetting(WebView webView) {
            // super runs first so that initWebView overrides AgentWeb's default settings instead
            // of being overwritten by them.
            super.toSetting(webView);
            initWebView(webView);
            return this;
        }
    }


    /**
     * The system back key walks the WebView history first and leaves the screen only when there is
     * no page to go back to.
     */
    @Override
    public void onBackPressed() {
        if (mAgentWeb.getWebCreator()
            .getWebView()
            .canGoBack()) {
            mAgentWeb.back();
        } else {

            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.im_activity_web);

        StatusBarUtil.setLightMode(this);
        // getStringExtra returns null if navigation was not used, and the link.contains check
        // below would then throw.
        link = getIntent().getStringExtra("link");
        title = getIntent().getStringExtra("title");

        //增加token认证

        if (!link.contains("token=")) {
            // The token is added only when the link has none. Example: "/page" becomes
            // "/page?token=T", and "/page?id=1" becomes "/page?id=1&token=T".
            link += (link.contains("?") ? "&" : "?") + "token=" + IMUserEntity.getToken();
        }

        // These views must be found before AgentWeb is built, because the chrome client can set
        // tvTitle as soon as the first title arrives.
        tvTitle = findViewById(R.id.tv_service_web_title);
        toolbar_back = findViewById(R.id.imgv_back);

        // LayoutParams(-1, -1) is MATCH_PARENT for both sides, so the WebView fills the ll_web
        // container. The "android" name is how page scripts reach GoToFeedback.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent((ViewGroup) findViewById(R.id.ll_web), new LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .addJavascriptInterface("android", new GoToFeedback())
            .setAgentWebWebSettings(new CustomSettings())
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .go(link);

        mAgentWeb.getWebCreator()
            .getWebView()
            .setOverScrollMode(View.OVER_SCROLL_NEVER);
        //长按 弹出功能
        registerForContextMenu(mAgentWeb.getWebCreator()
            .getWebView());

        // The toolbar arrow follows the same history rule as onBackPressed, but closes with finish
        // directly.
        toolbar_back.setOnClickListener((v) -> {
            if (mAgentWeb.getWebCreator()
                .getWebView()
                .canGoBack()) {
                mAgentWeb.back();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // The null check covers the case where onCreate threw before AgentWeb was built.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }

    }

    @Override
    protected void onPause() {
        // AgentWeb's WebView is paused before the activity's own onPause runs.
        mAgentWeb.getWebLifeCycle()
            .onPause();
        super.onPause();
        LogUtils.d("webView----OnPause()");
        // Calls the page's homeShut function on each pause. Its result is ignored, and the
        // callback does nothing.
        mAgentWeb.getWebCreator()
            .getWebView()
            .evaluateJavascript("javascript:homeShut()", s -> {
            });
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle()
            .onResume();
        super.onResume();
    }


}
