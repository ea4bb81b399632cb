/*
 * Replaces com.github.mikephil.charting.components.MarkerView (MPAndroidChart): the view shown
 * over a highlighted point, inflated from a layout; refreshContent fills it for an entry.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {
    private Chart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(Chart chart) {
        this.chartView = chart;
    }

    public Chart getChartView() {
        return chartView;
    }

    /** Called before the marker is shown for entry e. */
    public void refreshContent(Entry e, Highlight highlight) {
    }
}
