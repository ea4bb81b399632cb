/*
 * Mutable holder of monthly grade strings, merchant counts and two amounts. The grade getters
 * return "" for null, and getT0TotalAmount clamps negative amounts to 0. getTotalAmount and the
 * two counts return their fields unchanged.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

public class HomeDataBean {


    private String beforeMonthIncomeGrade;
    private String currentMonthIncomeGrade;
    private int currentMonthMerchantNum;
    private String klyBeforeMonthIncomeGrade;
    private String klyCurrentMonthIncomeGrade;
    /**
     * Primitive doubles read 0.0 until they are set, so a missing amount and a true zero look
     * alike.
     */
    private double t0TotalAmount;
    private double totalAmount;
    private int totalMerchantNum;

    public String getBeforeMonthIncomeGrade() {
        return beforeMonthIncomeGrade == null ? "" : beforeMonthIncomeGrade;
    }

    public String getCurrentMonthIncomeGrade() {
        return currentMonthIncomeGrade == null ? "" : currentMonthIncomeGrade;
    }

    public int getCurrentMonthMerchantNum() {
        return currentMonthMerchantNum;
    }

    public String getKlyBeforeMonthIncomeGrade() {
        // TextUtils.isEmpty maps null to "" and leaves "" unchanged, so the result matches the
        // plain null check used by the two getters above.
        return TextUtils.isEmpty(klyBeforeMonthIncomeGrade) ? "" : klyBeforeMonthIncomeGrade;
    }

    public String getKlyCurrentMonthIncomeGrade() {
        return TextUtils.isEmpty(klyCurrentMonthIncomeGrade) ? "" : klyCurrentMonthIncomeGrade;
    }

    public double getT0TotalAmount() {

        // Negative values are reported as 0; for example, -12.5 reads 0.0 while 30.0 reads 30.0.
        // The stored field keeps the negative value, and totalAmount has no such clamp.
        return t0TotalAmount < 0 ? 0 : t0TotalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalMerchantNum() {
        return totalMerchantNum;
    }

    public void setBeforeMonthIncomeGrade(String beforeMonthIncomeGrade) {
        this.beforeMonthIncomeGrade = beforeMonthIncomeGrade;
    }

    public void setCurrentMonthIncomeGrade(String currentMonthIncomeGrade) {
        this.currentMonthIncomeGrade = currentMonthIncomeGrade;
    }

    public void setCurrentMonthMerchantNum(int currentMonthMerchantNum) {
        this.currentMonthMerchantNum = currentMonthMerchantNum;
    }

    public void setKlyBeforeMonthIncomeGrade(String klyBeforeMonthIncomeGrade) {
        this.klyBeforeMonthIncomeGrade = klyBeforeMonthIncomeGrade;
    }

    public void setKlyCurrentMonthIncomeGrade(String klyCurrentMonthIncomeGrade) {
        this.klyCurrentMonthIncomeGrade = klyCurrentMonthIncomeGrade;
    }

    public void setT0TotalAmount(double t0TotalAmount) {
        this.t0TotalAmount = t0TotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalMerchantNum(int totalMerchantNum) {
        this.totalMerchantNum = totalMerchantNum;
    }
}
