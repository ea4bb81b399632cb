/*
 * Sets up an MPAndroidChart PieChart as a percentage donut and fills it from a list of values,
 * with colours taken from a palette in turn. Values and colours must be set through setValues or
 * setValuesWithColors before setupChart, because setupChart reads them once to build the entries
 * and later changes do not redraw. When no value is positive, the data is replaced by a single
 * grey slice so the ring is still drawn.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.melridor.im.R;
import com.melridor.pos_cat.app.base.Constants;

import java.util.ArrayList;
import java.util.List;

public class PieChartHelper {

    private Context context;
    private PieChart chart;
    /**
     * Slice values; the list starts empty, so calling setupChart before any setter draws an empty
     * chart.
     */
    private List<Double> values = new ArrayList<>();
    /**
     * Custom palette; when null or empty, getColors returns Constants.PRODUCT_COLORS instead.
     */
    private String[] colors = null;

    public PieChartHelper(Context context) {
        this.context = context;
    }

    public void setupChart(PieChart chart, String centerText) {
        this.chart = chart;
        // Percent mode sizes each slice by its share of the total instead of by its raw value.
        this.chart.setUsePercentValues(true);
        this.chart.getDescription().setEnabled(false);
        this.chart.setExtraOffsets(5, 10, 5, 5);
        this.chart.setDragDecelerationFrictionCoef(0.95f);
        this.chart.setDrawCenterText(true);
        this.chart.setCenterText(centerText);
        this.chart.setCenterTextColor(context.getResources().getColor(R.color.common_text_color));
        this.chart.setCenterTextSize(com.blankj.utilcode.util.ConvertUtils.px2dp(com.blankj.utilcode.util.ConvertUtils.sp2px(14f)));
        this.chart.setCenterTextTypeface(ResourcesCompat.getFont(context, R.font.sf_ui_text_medium));
        this.chart.setDrawHoleEnabled(true);
        this.chart.setHoleColor(Color.WHITE);
        this.chart.setTransparentCircleColor(Color.WHITE);
        this.chart.setTransparentCircleAlpha(255);
        // The hole and the transparent circle share radius 64, so no translucent ring shows around
        // the hole.
        this.chart.setHoleRadius(64f);
        this.chart.setTransparentCircleRadius(64f);
        this.chart.setDrawCenterText(true);
        this.chart.setRotationEnabled(false);
        this.chart.setHighlightPerTapEnabled(true);
        Legend l = this.chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // The legend is set up above but hidden here.
        l.setEnabled(false);
        this.chart.setEntryLabelColor(Color.WHITE);
        this.chart.setEntryLabelTextSize(12f);

        List<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // The colour index is i % 20, so the 21st value reuses the first colour; the one-colour
        // placeholder works because it only ever needs index 0.
        for (int i = 0; i < getValues().size(); ++i) {
            colors.add(Color.parseColor(getColors()[i % 20]));
            entries.add(new PieEntry(getValues().get(i).floatValue(), ""));
        }

        PieDataSet dataSet = new PieDataSet(entries, "业务线数据");
        //设置是否显示值 百分比不需要
        dataSet.setDrawValues(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setAutomaticallyDisableSliceSpacing(false);
        dataSet.setSliceSpace(0f);
        // Zero spacing and zero selection shift keep slices flush, so a tapped slice does not move
        // outward.
        dataSet.setSelectionShift(0f);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        this.chart.setData(data);
        this.chart.invalidate();
        // The animation starts after the data is set, so the slices sweep in over 1400 ms.
        this.chart.animateY(1400, Easing.EaseInOutQuad);
    }

    public String[] getColors() {
        // Falls back to the shared product palette when no custom palette was given.
        if (this.colors == null || this.colors.length == 0) {
            return Constants.PRODUCT_COLORS;
        }
        return this.colors;
    }

    public List<Double> getValues() {
        return this.values;
    }

    public void setValues(List<Double> values) {
        setValuesWithColors(values, null);
    }

    /**
     * Finds the largest value starting from 0, so the data is kept only if at least one value is
     * positive. For example, [0, 0] or [-2] become a single 1.0 slice in #E6E6E6 and the colours
     * argument is dropped, while [3, 5] is kept with the given colours.
     */
    public void setValuesWithColors(List<Double> values, String[] colors) {
        this.values = new ArrayList<>();
        double allValue = 0.0D;
        for (int i = 0; i < values.size(); i++) {
            if (allValue < values.get(i)) {
                allValue = values.get(i);
            }
        }
        if (allValue > 0.0D) {
            // Keeps the caller's list itself, not a copy, so later edits to it show up through
            // getValues.
            this.values = values;
            this.colors = colors;
        } else {
            this.values.add(1.0D);
            this.colors = new String[]{"#E6E6E6"};
        }
    }
}
