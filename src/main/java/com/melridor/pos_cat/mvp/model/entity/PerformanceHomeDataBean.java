/*
 * Holds six headline totals, own and subordinate merchant counts and own transaction amount, both
 * overall and for the current month, each with a plain getter and setter.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * 总数据
 */
public class PerformanceHomeDataBean {

//"merchantNum": 0,
//        "totalAmount": 0,
//        "subMerchantNum": 0,
//        "merchantNumOfMonth": 0,
//        "totalAmountOfMonth": 0,
//        "subMerchantNumOfMonth": 0

    private int merchantNum;//自己商户数
    /**
     * Amounts are doubles, so figures like 0.1 are stored inexactly and sums can show small
     * rounding errors; counts are ints.
     */
    private double totalAmount;//自己交易额
    private int subMerchantNum; //下级商户数
    /**
     * Month figures are separate fields, not derived from the overall ones, so a month value above
     * its overall value is not rejected here.
     */
    private int merchantNumOfMonth;//本月自己商户数
    private double totalAmountOfMonth;//本月自己交易额
    private int subMerchantNumOfMonth;//本月下级商户数

    /**
     * Every field starts at 0, so a figure that was never set reads as 0.
     */
    public int getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getSubMerchantNum() {
        return subMerchantNum;
    }

    public void setSubMerchantNum(int subMerchantNum) {
        this.subMerchantNum = subMerchantNum;
    }

    public int getMerchantNumOfMonth() {
        return merchantNumOfMonth;
    }

    public void setMerchantNumOfMonth(int merchantNumOfMonth) {
        this.merchantNumOfMonth = merchantNumOfMonth;
    }

    public double getTotalAmountOfMonth() {
        return totalAmountOfMonth;
    }

    public void setTotalAmountOfMonth(double totalAmountOfMonth) {
        this.totalAmountOfMonth = totalAmountOfMonth;
    }

    public int getSubMerchantNumOfMonth() {
        return subMerchantNumOfMonth;
    }

    public void setSubMerchantNumOfMonth(int subMerchantNumOfMonth) {
        this.subMerchantNumOfMonth = subMerchantNumOfMonth;
    }
}
