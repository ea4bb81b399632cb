package com.melridor.im;

import com.blankj.utilcode.util.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Network settings of the chat module: the chat backend's address and its HTTP client.
 */
public class NetWork {

    /** Chat backend address; when not set, the app's own API address (the "api_domain" store). */
    public static String baseUrl;

    /**
     * An empty baseUrl counts as unset. The fallback is itself "" when the store holds no address.
     */
    public static String getBaseUrl() {
        if (baseUrl != null && !baseUrl.isEmpty()) {
            return baseUrl;
        }
        return SPUtils.getInstance("api_domain").getString("sp_app_domain", "");
    }

    /**
     * Every call builds a new client with its own connection pool. Connect, read and write each
     * time out after 10 seconds.
     */
    public static OkHttpClient getDefaultOkHttpClient() {
        return new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    }
}
