/*
 * Pulses the target by scaling it up and back at the same time, to 1.3 times on the x axis and 1.2
 * times on the y axis, using the set from getAnimatorSet().
 */
package com.melridor.pos_cat.app.view;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * <p>描述：脉冲动画生产器</p>
 * 类名： com.melridor.pos_cat.app.view.StretchPulseAnimation
 */
public class StretchPulseAnimation extends AnimatorSetBuilder {
    @Override
    public void animate(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.2f, 1f),
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.3f, 1f)
        );
    }
}
