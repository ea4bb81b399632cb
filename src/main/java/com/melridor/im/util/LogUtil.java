package com.melridor.im.util;

import android.util.Log;

/**
 * Debug log of the chat module.
 */
public class LogUtil {

    private static final String TAG = "IM";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", so Log.d never gets null.
        Log.d(TAG, String.valueOf(msg));
    }
}
