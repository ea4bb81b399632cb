/*
 * Keeps a list of callbacks without duplicates and fans each screenshot event out to every one.
 * Every method locks the holder. The fan-out iterates a copy, so a callback may add to or clear
 * the list while being called.
 */
package com.melridor.pos_cat.app.view;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks that ScreenShotManager tells about screenshots.
 */
public class ScreenShotCallbackHolder {

    public interface ScreenShotCallback {
        /** A screenshot was seen being written; the path may still be incomplete. */
        void onScreenShotBegan(@Nullable String path);

        /** The screenshot file is there. */
        void onScreenShotFinished(@Nullable String path);
    }

    private final List<ScreenShotCallback> callbacks = new ArrayList<>();

    public synchronized void add(ScreenShotCallback callback) {
        // contains uses equals, so a callback added twice is still called once per event.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized boolean isEmpty() {
        return callbacks.isEmpty();
    }

    public synchronized void clear() {
        callbacks.clear();
    }

    public synchronized void began(@Nullable String path) {
        // Iterating a copy keeps changes made by a callback from breaking the loop.
        for (ScreenShotCallback callback : new ArrayList<>(callbacks)) {
            callback.onScreenShotBegan(path);
        }
    }

    public synchronized void finished(@Nullable String path) {
        for (ScreenShotCallback callback : new ArrayList<>(callbacks)) {
            callback.onScreenShotFinished(path);
        }
    }
}
