/*
 * Replaces com.github.mikephil.charting.components.Description (MPAndroidChart): the chart's
 * description text, shown or not.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
