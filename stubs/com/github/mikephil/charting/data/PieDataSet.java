/*
 * Replaces com.github.mikephil.charting.data.PieDataSet (MPAndroidChart): slices with the space
 * between them and how far a selected slice moves out.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;
    private boolean automaticallyDisableSliceSpacing;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public void setAutomaticallyDisableSliceSpacing(boolean disable) {
        this.automaticallyDisableSliceSpacing = disable;
    }
}
