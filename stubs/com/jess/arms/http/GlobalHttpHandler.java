// Replaces MVPArms' com.jess.arms.http.GlobalHttpHandler (not served): the app's hook on every
// HTTP exchange, before the request goes out and after the response body is read.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /** The request to send instead of the given one. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /** The response to hand on; httpResult is its body as text ("" when not text). */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
