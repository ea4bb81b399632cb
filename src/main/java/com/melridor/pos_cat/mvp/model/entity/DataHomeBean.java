/*
 * Holds six figures in two parallel groups, "self" and "sub", each with a merchant count, a
 * merchant count for the month and a month total amount. No value is derived from another; each
 * getter returns exactly what its setter stored.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class DataHomeBean {
    private int selfMerchantNum;
    private int selfMerchantNumOfMonth;
    /**
     * Amounts are doubles while counts are ints; no setter validates or rounds, so negative or
     * fractional inputs are kept as given.
     */
    private double selfTotalAmountOfMonth;
    private int subMerchantNum;
    private int subMerchantNumOfMonth;
    private double subTotalAmountOfMonth;

    public int getSelfMerchantNum() {
        return selfMerchantNum;
    }

    public int getSelfMerchantNumOfMonth() {
        return selfMerchantNumOfMonth;
    }

    public double getSelfTotalAmountOfMonth() {
        return selfTotalAmountOfMonth;
    }

    public int getSubMerchantNum() {
        return subMerchantNum;
    }

    public int getSubMerchantNumOfMonth() {
        return subMerchantNumOfMonth;
    }

    public double getSubTotalAmountOfMonth() {
        return subTotalAmountOfMonth;
    }

    public void setSelfMerchantNum(int selfMerchantNum) {
        this.selfMerchantNum = selfMerchantNum;
    }

    public void setSelfMerchantNumOfMonth(int selfMerchantNumOfMonth) {
        this.selfMerchantNumOfMonth = selfMerchantNumOfMonth;
    }

    public void setSelfTotalAmountOfMonth(double selfTotalAmountOfMonth) {
        this.selfTotalAmountOfMonth = selfTotalAmountOfMonth;
    }

    public void setSubMerchantNum(int subMerchantNum) {
        this.subMerchantNum = subMerchantNum;
    }

    public void setSubMerchantNumOfMonth(int subMerchantNumOfMonth) {
        this.subMerchantNumOfMonth = subMerchantNumOfMonth;
    }

    public void setSubTotalAmountOfMonth(double subTotalAmountOfMonth) {
        this.subTotalAmountOfMonth = subTotalAmountOfMonth;
    }
}
