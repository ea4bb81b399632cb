/*
 * Replaces com.github.mikephil.charting.data.LineData (MPAndroidChart): the line of a line chart.
 */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet dataSet) {
        super(dataSet);
    }
}
