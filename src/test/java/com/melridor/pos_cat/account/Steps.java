package com.melridor.pos_cat.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.melridor.pos_cat.testing.Ui;

import org.robolectric.shadows.ShadowToast;

/** What a user does on the account screens, in the app's own ways. */
final class Steps {
    private Steps() {
    }

    /**
     * Taps a view. ButterKnife's click listeners ignore every further tap until the main looper
     * has run once, so the looper runs after the tap.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The app drops a second tap on the same view, and a second start of the same screen, within
     * one second (app.util.ThrottleGuard, whose memory is static and so spans tests): wait that long.
     */
    static void passThrottle() {
        Ui.settle(1100);
    }

    /** Waits for the toast with the SMS code that the backend replacement sent ("验证码：123456"), shown after {@code toastsBefore} toasts. */
    static String awaitSmsCode(int toastsBefore) {
        String[] code = new String[1];
        Ui.waitFor(() -> {
            String text = ShadowToast.shownToastCount() > toastsBefore ? ShadowToast.getTextOfLatestToast() : null;
            if (text != null && text.startsWith("验证码：")) {
                code[0] = text.substring("验证码：".length()).trim();
                return true;
            }
            return false;
        });
        return code[0];
    }

    /** Waits until the latest toast says {@code text}. */
    static void awaitToast(String text) {
        Ui.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
