/*
 * Holds a summary of counts and amounts plus two series, one per day and one per month, each held
 * in its own static nested bean. The list getters return the stored reference directly and give
 * null when nothing was set, unlike beans that substitute an empty list. Callers that iterate
 * dayDatas or monthDatas must check for null first. No method derives the totals from the series,
 * so they are stored exactly as supplied.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

public class PartnerDetailBean {

    private int merchantNum;
    private int merchantNumOfMonth;
    private double t0Amount;
    private int t0Num;
    private double t1Amount;
    /**
     * Stored as given; nothing here sums t0Amount and t1Amount into it or checks it against the
     * day or month series.
     */
    private double totalAmount;
    private double totalAmountOfMonth;
    private List<DayDatasBean> dayDatas;
    private List<MonthDatasBean> monthDatas;

    /**
     * Returns null when unset, so a for-each over the result throws NullPointerException unless it
     * is checked first.
     */
    public List<DayDatasBean> getDayDatas() {
        return dayDatas;
    }

    public int getMerchantNum() {
        return merchantNum;
    }

    public int getMerchantNumOfMonth() {
        return merchantNumOfMonth;
    }

    public List<MonthDatasBean> getMonthDatas() {
        return monthDatas;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public int getT0Num() {
        return t0Num;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalAmountOfMonth() {
        return totalAmountOfMonth;
    }

    public void setDayDatas(List<DayDatasBean> dayDatas) {
        this.dayDatas = dayDatas;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setMerchantNumOfMonth(int merchantNumOfMonth) {
        this.merchantNumOfMonth = merchantNumOfMonth;
    }

    public void setMonthDatas(List<MonthDatasBean> monthDatas) {
        this.monthDatas = monthDatas;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public void setT0Num(int t0Num) {
        this.t0Num = t0Num;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountOfMonth(double totalAmountOfMonth) {
        this.totalAmountOfMonth = totalAmountOfMonth;
    }

    /**
     * One entry of the daily series: a day label with that day's merchant count and amount.
     */
    public static class DayDatasBean {

        private String dayTime;
        private int merchantNum;
        private double totalAmount;

        /**
         * Unlike the String getters elsewhere in the package, this returns the raw field, so it
         * can be null.
         */
        public String getDayTime() {
            return dayTime;
        }

        public int getMerchantNum() {
            return merchantNum;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public void setMerchantNum(int merchantNum) {
            this.merchantNum = merchantNum;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * One entry of the monthly series: a month label with that month's merchant count and amount.
     */
    public static class MonthDatasBean {

        private int merchantNum;
        private String month;
        private double totalAmount;

        public int getMerchantNum() {
            return merchantNum;
        }

        /**
         * May return null, because no empty-string fallback is applied here.
         */
        public String getMonth() {
            return month;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setMerchantNum(int merchantNum) {
            this.merchantNum = merchantNum;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
