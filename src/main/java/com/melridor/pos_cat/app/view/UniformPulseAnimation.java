/*
 * Pulses the target evenly by scaling both axes to 1.2 times and back at the same time, in the set
 * from getAnimatorSet().
 */
package com.melridor.pos_cat.app.view;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 类名： com.melridor.pos_cat.app.view.UniformPulseAnimation
 */
public class UniformPulseAnimation extends AnimatorSetBuilder {
    @Override
    public void animate(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.2f, 1f)
        );
    }
}
