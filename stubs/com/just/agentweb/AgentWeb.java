/*
 * Replaces com.just.agentweb.AgentWeb of the AgentWeb library (not served by any registry), a web
 * page renderer: a plain stand-in over the platform WebView. The builder chain that the app's web
 * screens use puts a WebView into the given parent, applies the settings, clients and JavaScript
 * objects, and go(url) loads the page; back, the pause/resume life cycle and destroy act on it.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator(webView);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public static final class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static final class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }
    }

    /** Every step of the chain: parent, indicator, settings, clients, then createAgentWeb().ready().go(url). */
    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private AbsAgentWebSettings settings;
        private android.webkit.WebChromeClient chromeClient;
        private android.webkit.WebViewClient viewClient;
        private final Map<String, Object> javascriptObjects = new LinkedHashMap<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Adds nothing in this stub and returns the builder; in AgentWeb the default indicator is
         * a progress bar drawn over the page while it loads.
         */
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder addJavascriptInterface(String name, Object object) {
            javascriptObjects.put(name, object);
            return this;
        }

        public Builder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            this.viewClient = client;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * The ways are ignored in this stub; in AgentWeb they decide whether a link that leaves
         * the page for another app opens at once, opens after asking, or is refused.
         */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            WebView webView = new WebView(activity);
            AgentWeb agentWeb = new AgentWeb(webView);
            if (settings != null) {
                settings.toSetting(webView);
                settings.bindAgentWebSupport(agentWeb);
            } else {
                // Without a settings object this stub only turns on JavaScript, whereas AgentWeb
                // applies its own default WebSettings.
                webView.getSettings().setJavaScriptEnabled(true);
            }
            if (chromeClient != null) {
                webView.setWebChromeClient(chromeClient);
            }
            webView.setWebViewClient(viewClient != null ? viewClient : new android.webkit.WebViewClient());
            for (Map.Entry<String, Object> e : javascriptObjects.entrySet()) {
                webView.addJavascriptInterface(e.getValue(), e.getKey());
            }
            if (parent != null) {
                parent.addView(webView, layoutParams);
            }
            if (url != null) {
                webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
