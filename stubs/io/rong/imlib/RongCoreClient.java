/*
 * Replacement of RongCloud IM SDK's io.rong.imlib.RongCoreClient (not served): initialisation and
 * connection-status listeners of the relay in RongIMClient.
 */
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.InitOption;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * init keeps only the app key and ignores context and option, unlike the RongCloud SDK.
 */
public class RongCoreClient {

    static final List<IRongCoreListener.ConnectionStatusListener> STATUS_LISTENERS = new CopyOnWriteArrayList<>();

    static String appKey;

    public static void init(Context context, String appKey, InitOption option) {
        RongCoreClient.appKey = appKey;
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        if (listener != null) {
            STATUS_LISTENERS.add(listener);
        }
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        STATUS_LISTENERS.remove(listener);
    }
}
