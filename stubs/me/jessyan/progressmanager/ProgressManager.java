/*
 * Replaces me.jessyan.progressmanager.ProgressManager (ProgressManager, not served by any
 * registry). Progress is reported only to listeners registered for a URL; the project registers
 * none, so hooking a client in leaves its requests and responses as they are.
 */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the builder untouched, where the library adds a network interceptor.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
