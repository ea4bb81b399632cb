/*
 * Replaces com.github.mikephil.charting.charts.LineChart (MPAndroidChart): draws the points of
 * the first data set joined by a line, scaled to the view (see Chart for the stand-in's scope).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, float width, float height) {
        // Only the first data set is drawn, as a bare line with no axes, grid, point circles or
        // value labels, all of which the library draws.
        LineDataSet set = getData().getDataSetByIndex(0);
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        float minY = 0f, maxY = 0f;
        for (Entry e : entries) {
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float rangeY = maxY - minY == 0f ? 1f : maxY - minY;
        float stepX = entries.size() > 1 ? width / (entries.size() - 1) : 0f;
        paint.setColor(set.getColor(0));
        paint.setStrokeWidth(4f);
        paint.setStyle(Paint.Style.STROKE);
        float lastX = 0f, lastY = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float x = extraLeft + i * stepX;
            float y = extraTop + height - (entries.get(i).getY() - minY) / rangeY * height * phase;
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            lastX = x;
            lastY = y;
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
