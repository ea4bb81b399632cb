package com.melridor.pos_cat.app.view;

import com.blankj.utilcode.util.Utils;

/**
 * App-wide screenshot watching: the first added callback starts a ScreenShotListener on the
 * application, and every screenshot it sees is reported to all callbacks; release stops it.
 */
public class ScreenShotManager {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final ScreenShotCallbackHolder holder = new ScreenShotCallbackHolder();
        private ScreenShotListener listener;

        private Companion() {
        }

        /**
         * The callback is held before the listener starts, so the first screenshot already reaches
         * it.
         */
        public synchronized void addCallback(ScreenShotCallbackHolder.ScreenShotCallback callback) {
            holder.add(callback);
            if (listener == null) {
                listener = ScreenShotListener.Companion.create(Utils.getApp());
                // Every shot reports began and then finished back to back, with the same path.
                listener.setOnScreenShotListener(path -> {
                    holder.began(path);
                    holder.finished(path);
                });
                listener.start();
            }
        }

        /**
         * Stops watching and drops every callback. The next addCallback starts a new listener.
         */
        public synchronized void release() {
            if (listener != null) {
                listener.stop();
                listener = null;
            }
            holder.clear();
        }
    }
}
