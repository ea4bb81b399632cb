/*
 * Holds one point of chart data: an amount, a day label and a merchant count, with day reading as
 * an empty string when it is unset.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class PartnerChartBean {
    private double amount;
    private String day;
    private int neoMerchantCount;

    public double getAmount() {
        return amount;
    }

    public String getDay() {
        return day == null?"":day;
    }

    public int getNeoMerchantCount() {
        return neoMerchantCount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setNeoMerchantCount(int neoMerchantCount) {
        this.neoMerchantCount = neoMerchantCount;
    }
}
