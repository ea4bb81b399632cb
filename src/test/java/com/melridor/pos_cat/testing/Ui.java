/*
 * Shared test support (helper "start", issue 4): waiting in Robolectric for what the app does on
 * other threads (Retrofit calls on Schedulers.io() that answer on the main looper), the activity
 * that the app started next, and the text a screen shows; also the small acts of a partner on a
 * screen (typing into a field, waiting out the tap guard) and a picture file to hand to a screen.
 */
package com.melridor.pos_cat.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public final class Ui {

    /** How long waitFor waits by default. */
    public static final long TIMEOUT_MS = 10_000;

    private Ui() {
    }

    /**
     * Runs the main looper until the condition holds; fails after TIMEOUT_MS (real time). The
     * looper's clock moves on 100 ms for every 10 ms waited, so the app's delayed tasks
     * (countdowns, debounces) run ten times faster than on a device.
     */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, TIMEOUT_MS);
    }

    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** A bare view with the given id, as an adapter's child-click listener is handed the tapped view. */
    public static View withId(int id) {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setId(id);
        return v;
    }

    /** Closes the screen, then lets its held reply through (see TestBackend.hold); gives what the main thread threw then, or null. */
    public static Throwable closeBeforeReply(org.robolectric.android.controller.ActivityController<?> screen,
                                             java.util.concurrent.CountDownLatch reply) {
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        screen.pause().stop().destroy();
        reply.countDown();
        settle(500);
        Thread.currentThread().setUncaughtExceptionHandler(before);
        return crash[0];
    }

    /** Runs the main looper for a while of real time (lets pending network answers arrive); its clock moves on as in waitFor. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper runs on (ButterKnife drops a second tap until it has). */
    public static void press(View view) {
        view.performClick();
        settle(100);
    }

    /** Waits until the app has started an activity and returns its intent (taken off the queue). */
    public static Intent waitForStartedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] seen = new Intent[1];
        waitFor(() -> (seen[0] = shadowOf(app).getNextStartedActivity()) != null);
        return seen[0];
    }

    /** The activity class that the manifest declares as launcher (MAIN / LAUNCHER). */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> launcherActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        if (info == null) {
            throw new AssertionError("the manifest declares no launcher activity");
        }
        try {
            return (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews (buttons and edit texts included) below a view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** All visible texts below a view joined by " | ", for assertions with contains(). */
    public static String screenText(View root) {
        return String.join(" | ", visibleTexts(root));
    }

    public static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    /** The text of a TextView (or button, or edit text) of a screen. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types a value into an edit text of a screen. */
    public static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    public static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** The latest toast's text ("" without one); utilcode's toasts carry it in their own view. */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return toast.getView() == null ? "" : screenText(toast.getView());
    }

    /**
     * The app drops a second tap on the same button or start of the same screen within a second
     * (app.util.ThrottleGuard, on real time); a partner taking more than a second between the two
     * is what this waits for.
     */
    public static void waitOutTapGuard() {
        settle(1100);
    }

    /**
     * Whether a person sees the view: shown, and some of it laid out within its window (not
     * pushed below the screen or a dialog, nor clipped away by a parent). Run with a phone's
     * window, e.g. {@code @Config(qualifiers = "w360dp-h800dp")}.
     */
    public static boolean onScreen(View view) {
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0;
    }

    /** Waits until the view holds the loaded picture whose corner is rgb, scrolls it on screen and says whether it shows (showsSomething). */
    public static boolean showsLoadedPicture(ImageView view, int rgb) {
        waitFor(() -> view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1) == rgb);
        settle(100);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return showsSomething(view);
    }

    /**
     * Whether a person sees the view and something in it to press: on screen (see onScreen) and a
     * background, a picture, a word or hint, or a child that shows one of those.
     */
    public static boolean showsSomething(View view) {
        return onScreen(view) && shows(view);
    }

    private static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        if (v.getBackground() != null || v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return true;
        }
        if (v instanceof TextView && (((TextView) v).getText().toString().trim().length() > 0
                || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A small grey PNG in a temporary file (prefix: the file name's start), as a picture the partner took. */
    public static File pictureFile(String prefix) throws IOException {
        File picture = File.createTempFile(prefix, ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picture.deleteOnExit();
        return picture;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
