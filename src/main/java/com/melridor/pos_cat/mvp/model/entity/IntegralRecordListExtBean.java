/*
 * Holds three double point totals with plain getters and setters, and the class neither computes
 * nor checks any relation among inPoint, outPoint and point.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class IntegralRecordListExtBean {

    private double inPoint;
    private double outPoint;
    private double point;

    public double getInPoint() {
        return inPoint;
    }

    public double getOutPoint() {
        return outPoint;
    }

    public double getPoint() {
        return point;
    }

    public void setInPoint(double inPoint) {
        this.inPoint = inPoint;
    }

    public void setOutPoint(double outPoint) {
        this.outPoint = outPoint;
    }

    public void setPoint(double point) {
        this.point = point;
    }
}
