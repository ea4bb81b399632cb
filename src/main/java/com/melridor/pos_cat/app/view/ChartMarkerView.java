package com.melridor.pos_cat.app.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MarkerValueBean;

import java.util.List;

/**
 * Marker of the line charts: for the point at index x it shows entry x of the list (time and
 * value lines), the list being built in the same order as the chart's points.
 */
public class ChartMarkerView extends MarkerView {
    private final List<MarkerValueBean> values;
    private final TextView tvX;
    private final TextView tvY;

    public ChartMarkerView(Context context, List<MarkerValueBean> values) {
        super(context, R.layout.view_chart_marker);
        this.values = values;
        tvX = findViewById(R.id.tv_chart_marker_x);
        tvY = findViewById(R.id.tv_chart_marker_y);
    }

    /** The home data charts pass whether all products are shown; both kinds of marker read the same. */
    public ChartMarkerView(Context context, List<MarkerValueBean> values, boolean allProducts) {
        // allProducts is not used.
        this(context, values);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is the list index; a fractional x is cut down.
        int index = (int) e.getX();
        // An index outside the list keeps the previous text instead of throwing.
        if (index >= 0 && index < values.size()) {
            tvX.setText(values.get(index).getxValue());
            tvY.setText(values.get(index).getyValue());
        }
        // Called after the text is set, so the marker is measured with the new text.
        super.refreshContent(e, highlight);
    }
}
