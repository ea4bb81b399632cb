package com.melridor.pos_cat.app.view;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shakes the view sideways, the swings dying out before it comes back to rest.
 */
public class ShakeAnimator extends AnimatorSetBuilder {
    @Override
    public void animate(View target) {
        // Pixel offsets: two swings of 25 each way, then 15, then 6, ending at 0 so the view rests
        // where it began.
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
        );
    }
}
