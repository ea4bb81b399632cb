/*
 * Replaces com.github.mikephil.charting.data.ChartData (MPAndroidChart): the data sets of a chart.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets = new ArrayList<>();

    protected ChartData(T dataSet) {
        dataSets.add(dataSet);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public T getDataSetByIndex(int index) {
        // An index out of range throws here, unlike MPAndroidChart, which returns null.
        return dataSets.get(index);
    }
}
