/*
 * Pairs a day string with a double benefit for one entry of a list, and both getters return stored
 * values unchanged, including a null day.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class SaveMoneyListBean {

    /**
     * benefit : 0
     * day :
     */

    private double benefit;
    private String day;

    public double getBenefit() {
        return benefit;
    }

    /**
     * May return null, since no null-to-empty substitution is applied here.
     */
    public String getDay() {
        return day;
    }

    public void setBenefit(double benefit) {
        this.benefit = benefit;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
