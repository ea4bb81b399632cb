/*
 * Replaces me.jessyan.autosize.internal.CustomAdapt (AndroidAutoSize, not served by any
 * registry): an activity that names its own design size.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True: the screen width is scaled to getSizeInDp(); false: the screen height is. */
    boolean isBaseOnWidth();

    float getSizeInDp();
}
