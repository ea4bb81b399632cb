/*
 * Holds the parsed business detail payload that BusinessDetailPresenter builds from BaseJson data
 * and BusinessDetailActivity reads. The headline amounts fill the text views and the two nested
 * lists feed the chart. Getters return fields exactly as stored, so the lists stay null when the
 * payload omits them; the activity checks for that before charting.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

public class BusinessDetailBean {

    private double t0Amount;
    private int t0Num;
    private double t1Amount;
    /**
     * The activity splits this at its decimal point and draws the two parts at different sizes;
     * totalAmountOfMonth is shown the same way.
     */
    private double totalAmount;
    private double totalAmountOfMonth;
    /**
     * Feeds the week view (refreshChart with any type but 0) one point per entry, in list order:
     * dayTime becomes the x label and the rounded totalAmount the y value.
     */
    private List<DayDatasBean> dayDatas;
    /**
     * Feeds the year view (refreshChart with type 0): month labels and rounded totalAmount values,
     * kept in the order received.
     */
    private List<MonthDatasBean> monthDatas;

    public double getT0Amount() {
        return t0Amount;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public int getT0Num() {
        return t0Num;
    }

    public void setT0Num(int t0Num) {
        this.t0Num = t0Num;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmountOfMonth() {
        return totalAmountOfMonth;
    }

    public void setTotalAmountOfMonth(double totalAmountOfMonth) {
        this.totalAmountOfMonth = totalAmountOfMonth;
    }

    public List<DayDatasBean> getDayDatas() {
        return dayDatas;
    }

    public void setDayDatas(List<DayDatasBean> dayDatas) {
        this.dayDatas = dayDatas;
    }

    public List<MonthDatasBean> getMonthDatas() {
        return monthDatas;
    }

    public void setMonthDatas(List<MonthDatasBean> monthDatas) {
        this.monthDatas = monthDatas;
    }

    public static class DayDatasBean {

        private String dayTime;
        private double totalAmount;

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    public static class MonthDatasBean {

        private String month;
        private double totalAmount;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
