/*
 * Replaces com.github.mikephil.charting.components.YAxis (MPAndroidChart): only the side a data
 * set is drawn against.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency { LEFT, RIGHT }
}
