/*
 * Replaces com.github.mikephil.charting.animation.Easing (MPAndroidChart, not served by any
 * registry): easing curves of chart animations.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Quadratic ease in, then out. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
    };
}
