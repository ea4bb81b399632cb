/*
 * Holds two amounts: getT0TotalAmount returns 0 for a negative stored value, as HomeDataBean does,
 * while getTotalAmount returns its field unchanged.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class HomeMoneyValueBean {
    private double t0TotalAmount;
    private double totalAmount;


    public double getT0TotalAmount() {
        return t0TotalAmount < 0 ? 0 : t0TotalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setT0TotalAmount(double t0TotalAmount) {
        this.t0TotalAmount = t0TotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
