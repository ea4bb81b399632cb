/*
 * Reports scroll start and end by debouncing onScrollChanged. The first change after rest fires
 * onScrollStart. Each change re-arms a delayed runnable, so onScrollEnd fires only once the
 * position has stopped changing for REST_DELAY ms.
 */
package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that tells when a scroll starts and when it has come to rest (no movement for
 * 100 ms).
 */
public class CustomScrollView extends ScrollView {
    private static final long REST_DELAY = 100;

    public interface ScrollStateListener {
        void onScrollStart();

        void onScrollEnd();
    }

    private ScrollStateListener scrollStateListener;
    /**
     * True between a reported start and its end, so a run of changes gives one start.
     */
    private boolean scrolling;
    private final Runnable restCheck = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            if (scrollStateListener != null) {
                scrollStateListener.onScrollEnd();
            }
        }
    };

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads rather than overrides View.setOnScrollChangeListener, since the parameter type
     * differs.
     */
    public void setOnScrollChangeListener(ScrollStateListener listener) {
        this.scrollStateListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!scrolling) {
            scrolling = true;
            if (scrollStateListener != null) {
                scrollStateListener.onScrollStart();
            }
        }
        // Removing before posting restarts the 100 ms wait on every change, so the end fires only
        // after the last one.
        removeCallbacks(restCheck);
        postDelayed(restCheck, REST_DELAY);
    }
}
