/*
 * Replaces me.jessyan.autosize.ExternalAdaptManager (AndroidAutoSize, not served by any
 * registry): the activities that AutoSizeConfig leaves at the system density.
 */
package me.jessyan.autosize;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExternalAdaptManager {

    private final Set<String> cancelled = new CopyOnWriteArraySet<>();

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        cancelled.add(targetClass.getCanonicalName());
        return this;
    }

    boolean isCancelAdapt(Class<?> targetClass) {
        return cancelled.contains(targetClass.getCanonicalName());
    }
}
