/*
 * Maps each named animation to an AnimatorSetBuilder class, and createAnimator makes a new
 * instance by reflection on every call.
 */
package com.melridor.pos_cat.app.view;

/**
 * Represents the available lists of predefined animations
 */
public enum Techniques {

    Pulse(StretchPulseAnimation.class),
    PulseSmall(UniformPulseAnimation.class),
    Shake(ShakeAnimator.class);

    private Class animatorClass;

    private Techniques(Class clazz) {
        animatorClass = clazz;
    }

    public AnimatorSetBuilder createAnimator() {
        try {
            // The class needs an accessible no-argument constructor and must be an
            // AnimatorSetBuilder. Any failure is rethrown as an Error that does not keep the
            // original exception as its cause.
            return (AnimatorSetBuilder) animatorClass.newInstance();
        } catch (Exception e) {
            throw new Error("Can not init animatorClazz instance");
        }
    }
}
