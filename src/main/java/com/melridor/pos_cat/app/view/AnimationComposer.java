/*
 * Collects animation settings through chained setters; playOn then applies them to a fresh
 * AnimatorSetBuilder from the technique and starts it. Because each playOn builds a new animator,
 * one composer can be played on several views. The defaults are 1000 ms, no repeat, the view's own
 * pivot and no interpolator or listener.
 */
package com.melridor.pos_cat.app.view;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Plays one of the {@link Techniques} on a view:
 * {@code AnimationComposer.with(Techniques.Shake).duration(2000).repeat(-1).playOn(view)}.
 * A pivot of Float.MAX_VALUE keeps the view's own pivot (its centre).
 */
public class AnimationComposer {
    private final Techniques technique;
    private long duration = 1000;
    private int repeat = 0;
    /**
     * Float.MAX_VALUE marks an unset pivot; playOn changes only the axes given a real value.
     */
    private float pivotX = Float.MAX_VALUE;
    private float pivotY = Float.MAX_VALUE;
    private Interpolator interpolator;
    private Animator.AnimatorListener listener;

    private AnimationComposer(Techniques technique) {
        this.technique = technique;
    }

    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public AnimationComposer duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Times the animation plays again after the first; -1 repeats it without end. */
    public AnimationComposer repeat(int repeat) {
        this.repeat = repeat;
        return this;
    }

    public AnimationComposer pivot(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        return this;
    }

    public AnimationComposer interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationComposer listener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public AnimatorSetBuilder playOn(View view) {
        AnimatorSetBuilder animator = technique.createAnimator();
        // Duration and repeat are always applied; the interpolator and listener are applied only
        // when set.
        animator.setDuration(duration).setRepeatCount(repeat);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.animateView(view);
        // Each axis is checked on its own, so pivot(0, Float.MAX_VALUE) moves only the x pivot, to
        // the left edge.
        if (pivotX != Float.MAX_VALUE) {
            view.setPivotX(pivotX);
        }
        if (pivotY != Float.MAX_VALUE) {
            view.setPivotY(pivotY);
        }
        // Starts only after the view and pivot are in place, so the first frame already uses them.
        animator.start();
        return animator;
    }
}
