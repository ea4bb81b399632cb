/*
 * Detects screenshots by watching the media store. start registers a content observer on external
 * images, and each change runs checkLatest. checkLatest reads the newest image row and hands its
 * path to the listener when the image is recent, differs from the last one reported, and its
 * lower-cased path contains one of the keywords. stop unregisters the observer. start does nothing
 * while already started, and stop does nothing while already stopped. Observer callbacks, and so
 * the query, run on the main looper.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for new images and reports those that are screenshots (their path
 * names a screenshot and they were added in the last few seconds). Made through Companion.create.
 */
public class ScreenShotListener {

    public interface OnScreenShotListener {
        void onShot(String shotPath);
    }

    /**
     * Shared instance whose create is the only way to build a listener, since the constructor is
     * private.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ScreenShotListener create(Context context) {
            return new ScreenShotListener(context);
        }
    }

    /**
     * In seconds, the same unit as the DATE_ADDED column.
     */
    private static final long MAX_AGE_SECONDS = 10;
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "截屏"};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private ContentObserver observer;
    /**
     * Path last reported. One file can raise several change notifications, and this keeps it from
     * being reported again.
     */
    private String lastPath;

    private ScreenShotListener(Context context) {
        // Holds the application context, so the listener does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public void setOnScreenShotListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatest();
            }
        };
        // true also delivers changes for URIs below the images URI.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stop() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    @SuppressWarnings("deprecation")
    private void checkLatest() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A failed query or an empty table ends the check quietly.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // Seconds, to compare with DATE_ADDED. For example, added 1000 and now 1012 gives 12 >
            // 10, so the image is ignored.
            long now = System.currentTimeMillis() / 1000;
            if (path == null || path.equals(lastPath) || now - added > MAX_AGE_SECONDS) {
                return;
            }
            // Locale.ROOT keeps the lower-casing independent of the device's language.
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    // Recorded only on a keyword match, so a non-screenshot image never blocks a
                    // later report.
                    lastPath = path;
                    if (listener != null) {
                        listener.onShot(path);
                    }
                    return;
                }
            }
        } catch (SecurityException e) {
            // Without permission to read images no screenshot can be seen.
        }
    }
}
