// Replaces MVPArms' com.jess.arms.utils.Preconditions (not served): argument checks that throw
// with a formatted message.
package com.jess.arms.utils;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String messageFormat, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(messageFormat, args));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, String messageFormat, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(messageFormat, args));
        }
    }
}
