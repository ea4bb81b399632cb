package com.melridor.pos_cat.mvp.model.entity;

/**
 * The two lines a chart marker shows for one point: its time (x) and its value (y), as text.
 */
public class MarkerValueBean {
    private String xValue;
    private String yValue;

    /**
     * Both values are ready-made text; the marker shows them as given, with no number formatting
     * here.
     */
    public String getxValue() {
        return xValue;
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }

    public String getyValue() {
        return yValue;
    }

    public void setyValue(String yValue) {
        this.yValue = yValue;
    }
}
