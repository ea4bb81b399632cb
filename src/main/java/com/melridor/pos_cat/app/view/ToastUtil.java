package com.melridor.pos_cat.app.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * The app's own short toast. Callers may be on any thread (the sign interceptor runs on OkHttp's),
 * so the toast is always made on the main thread. A new toast replaces the one still showing.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Read and written only in makeToast, which runs only on the main thread, so no lock is
     * needed.
     */
    private static Toast current;

    public static void show(final String message) {
        // Already on the main thread: show at once rather than posting, which would delay the
        // toast.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(message);
        } else {
            MAIN.post(() -> makeToast(message));
        }
    }

    public static void showShort(String message) {
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void e(String message) {
        show(message);
    }

    private static void makeToast(String message) {
        // Cancelling the toast still showing keeps quick messages from queueing behind each other.
        if (current != null) {
            current.cancel();
        }
        // The application context is used, so the toast holds no activity.
        current = Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT);
        current.show();
    }
}
