/*
 * Replaces com.github.mikephil.charting.data.PieData (MPAndroidChart): the one data set of a pie.
 */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
