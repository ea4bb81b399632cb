/*
 * Replaces com.just.agentweb.AbsAgentWebSettings of the AgentWeb library (not served by any
 * registry): the settings applied to the page's WebView before it loads (JavaScript and DOM
 * storage on); subclasses add their own in toSetting.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    public AbsAgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        return this;
    }
}
