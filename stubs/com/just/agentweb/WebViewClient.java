/*
 * Replaces com.just.agentweb.WebViewClient of the AgentWeb library (not served by any registry):
 * the page-loading callbacks that the app's web screens override; here the platform's own.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
