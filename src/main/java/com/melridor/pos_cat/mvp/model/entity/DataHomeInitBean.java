/*
 * Holds monthly and total figures as double amounts, int merchant counts and three preformatted
 * money strings. Numeric fields default to zero and the three strings to "0.00", so a freshly
 * built instance already reads as zero everywhere.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class DataHomeInitBean {
    /**
     * Raw double amounts, kept apart from the string money fields below; no getter formats or
     * rounds them.
     */
    private double beforeMonthTeamTotalAmount;
    private double currentMonthTotalAmount;
    private double monthTeamT0Amount;
    private double totalAmount;
    private int beforeMonthNeoMerchantNum;
    private int currentMonthNeoMerchantNum;
    private int neoMerchantNum;
    /**
     * These three "0.00" defaults hold only until a setter runs; calling a setter with null
     * replaces the default, after which the getter yields an empty string instead.
     */
    private String totalMoney = "0.00";
    private String monthActiveMoney = "0.00";
    private String monthIncomeMoney = "0.00";

    public int getBeforeMonthNeoMerchantNum() {
        return beforeMonthNeoMerchantNum;
    }

    public double getBeforeMonthTeamTotalAmount() {
        return beforeMonthTeamTotalAmount;
    }

    public int getCurrentMonthNeoMerchantNum() {
        return currentMonthNeoMerchantNum;
    }

    public double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    public String getMonthActiveMoney() {
        // Returns "" rather than null, but a field that was never set still returns "0.00" because
        // of its initializer; only an explicit null gives "".
        return monthActiveMoney == null ? "" : monthActiveMoney;
    }

    public String getMonthIncomeMoney() {
        return monthIncomeMoney == null ? "" : monthIncomeMoney;
    }

    public double getMonthTeamT0Amount() {
        return monthTeamT0Amount;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTotalMoney() {
        return totalMoney == null ? "" : totalMoney;
    }

    public void setBeforeMonthNeoMerchantNum(int beforeMonthNeoMerchantNum) {
        this.beforeMonthNeoMerchantNum = beforeMonthNeoMerchantNum;
    }

    public void setBeforeMonthTeamTotalAmount(double beforeMonthTeamTotalAmount) {
        this.beforeMonthTeamTotalAmount = beforeMonthTeamTotalAmount;
    }

    public void setCurrentMonthNeoMerchantNum(int currentMonthNeoMerchantNum) {
        this.currentMonthNeoMerchantNum = currentMonthNeoMerchantNum;
    }

    public void setCurrentMonthTotalAmount(double currentMonthTotalAmount) {
        this.currentMonthTotalAmount = currentMonthTotalAmount;
    }

    public void setMonthActiveMoney(String monthActiveMoney) {
        this.monthActiveMoney = monthActiveMoney;
    }

    public void setMonthIncomeMoney(String monthIncomeMoney) {
        this.monthIncomeMoney = monthIncomeMoney;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
