package com.melridor.pos_cat.app.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

/**
 * Subclasses add child animators to the shared set in animate(view). Duration and repeat settings
 * are only stored here and are applied in startAnimation, so setting them after animateView still
 * takes effect.
 */
public abstract class AnimatorSetBuilder {

    private long duration = 1000;
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;
    /**
     * One set per builder. Listeners, the interpolator and the start delay go onto it right away,
     * unlike duration and repeat settings.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    /**
     * Adds a listener to the set of listeners that are sent events through the life of an
     * animation, such as start, repeat, and end.
     *
     * @param listener the listener to be added to the current set of listeners.
     */
    public AnimatorSetBuilder addListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    public void start() {
        startAnimation();
    }

    /**
     * Runs after resetView, so the animators begin from the identity state. It should add its
     * animators to getAnimatorSet().
     */
    protected abstract void animate(View view);

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    /**
     * Returns alpha, scale, translation and rotation to identity values, so a view left
     * mid-animation does not start from a skewed state.
     */
    public void resetView(View view) {
        ViewCompat.setAlpha(view, 1.0F);
        ViewCompat.setScaleX(view, 1.0F);
        ViewCompat.setScaleY(view, 1.0F);
        ViewCompat.setTranslationX(view, 0.0F);
        ViewCompat.setTranslationY(view, 0.0F);
        ViewCompat.setRotation(view, 0.0F);
        ViewCompat.setRotationY(view, 0.0F);
        ViewCompat.setRotationX(view, 0.0F);
    }

    /**
     * The length of the animation. The default duration is 1000 milliseconds.
     *
     * @param duration The length of the animation, in milliseconds. This value cannot
     *                 be negative.
     * @return Returns this object, allowing calls to methods in this class to be chained.
     */
    public AnimatorSetBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Sets the interpolator on the animator set, which passes it on to each of its animations.
     *
     * @param interpolator the interpolator to be used in each animation of the set
     */
    public AnimatorSetBuilder setInterpolator(Interpolator interpolator) {
        animatorSet.setInterpolator(interpolator);
        return this;
    }

    /**
     * The type of repetition that will occur when the repeat count is nonzero. RESTART means the
     * animation will start from the beginning on every new cycle. REVERSE means the animation
     * will reverse directions on each iteration.
     *
     * @param value {@link ValueAnimator#RESTART} or {@link ValueAnimator#REVERSE}.
     * @return Returns this object, allowing calls to methods in this class to be chained.
     */
    public AnimatorSetBuilder setRepeatMode(int value) {
        repeatMode = value;
        return this;
    }

    /**
     * Sets how many times the animation should be repeated. If the repeat
     * count is 0, the animation is never repeated. If the repeat count is
     * greater than 0 or {@link ValueAnimator#INFINITE}, the repeat mode will be taken
     * into account. The repeat count is 0 by default.
     *
     * @param value the number of times the animation should be repeated
     * @return Returns this object, allowing calls to methods in this class to be chained.
     */
    public AnimatorSetBuilder setRepeatCount(int value) {
        repeatCount = value;
        return this;
    }

    /**
     * Sets the start delay of the animator set.
     *
     * @param startDelay the delay before the set starts, in milliseconds
     */
    public AnimatorSetBuilder setStartDelay2(long startDelay) {
        // Applied to the set at once rather than deferred to start.
        getAnimatorSet().setStartDelay(startDelay);
        return this;
    }

    /**
     * Reset the view and setup the animation.<br/>
     * <b>Must call {@code start} to actually start the animation</b>
     *
     * @param view the view to animate
     */
    public AnimatorSetBuilder animateView(View view) {
        resetView(view);
        animate(view);
        return this;
    }

    public void startAnimation() {
        // AnimatorSet has no repeat count of its own, so repeat count and mode go onto each
        // ValueAnimator child. Other child types never repeat, and children added after this loop
        // are not updated.
        for (Animator animator : animatorSet.getChildAnimations()) {
            if (animator instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                valueAnimator.setRepeatCount(repeatCount);
                valueAnimator.setRepeatMode(repeatMode);
            }
        }
        // Set on the set every start, which gives every child the same length and overrides any
        // duration a subclass gave them.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
