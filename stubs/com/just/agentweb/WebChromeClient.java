/*
 * Replaces com.just.agentweb.WebChromeClient of the AgentWeb library (not served by any registry):
 * the page title and progress callbacks that the app's web screens override; here the platform's own.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
