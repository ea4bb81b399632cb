package com.melridor.pos_cat.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import app.util.SignUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.shadows.ShadowToast;

/** What a user does on the account screens, in the app's own ways. */
final class Steps {
    /**
     * Not meant to be built: only the static steps are used.
     */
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

    /**
     * Sets the text directly, with no tap or focus; unlike tap it does not run the main looper
     * afterwards.
     */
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
        // A one-element array lets the lambda hand the code back out.
        String[] code = new String[1];
        Ui.waitFor(() -> {
            // Only a toast shown after toastsBefore is read, so a code toast left from earlier is
            // not taken for this one.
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

    /** Registers a partner on the backend replacement the way the app does (code, then register under the seeded partner's invite code). */
    static void registerPartner(TestBackend backend, String mobile, String password) {
        JsonObject sent = post(backend, "common/send_captcha", new FormBody.Builder()
                .add("mobile", mobile).add("messageType", "register").build());
        // Gson gives a number such as 123456.0 back as "123456.0"; dropping ".0" leaves "123456",
        // the digits the app would type.
        String code = sent.get("data").getAsString().replace(".0", "");
        JsonObject registered = post(backend, "login/register", new FormBody.Builder()
                .add("referKey", "10000001").add("mobile", mobile)
                .add("password", SignUtils.md5(password)).add("captcha", code).build());
        // Any code other than 0 is a refusal; it fails here rather than later at login.
        if (registered.get("code").getAsInt() != 0) {
            throw new IllegalStateException("register failed: " + registered);
        }
    }

    private static JsonObject post(TestBackend backend, String path, FormBody body) {
        Request request = new Request.Builder().url(backend.baseUrl + path).post(body).build();
        // The response is closed after its body is read, even when parsing throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            // Wrapped unchecked so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
