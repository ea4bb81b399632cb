package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.melridor.pos_cat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a line chart: point i has label i (the date) and value i. The label and value lists are
 * kept by reference, so callers clear and refill them before each updateChartData.
 */
public class ChartHelper {
    private final Context context;
    private LineChart chart;
    private List<String> labels = new ArrayList<>();
    private List<Double> values = new ArrayList<>();

    public ChartHelper(Context context) {
        this.context = context;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setValues2(List<Double> values) {
        this.values = values;
    }

    public void setupChart(LineChart chart) {
        this.chart = chart;
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    /** One point per label that has a value; the chart is redrawn. */
    public void updateChartData() {
        List<Entry> entries = new ArrayList<>();
        // Entries without a partner are dropped: 5 labels and 3 values give 3 points. Empty lists
        // give an empty chart.
        int count = Math.min(labels.size(), values.size());
        for (int i = 0; i < count; i++) {
            // A null value in the list throws a NullPointerException here.
            entries.add(new Entry(i, values.get(i).floatValue()));
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(context, R.color.public_theme_color));
        dataSet.setDrawValues(false);
        // setupChart must have run first, because chart stays null until then.
        chart.setData(new LineData(dataSet));
        chart.invalidate();
    }
}
