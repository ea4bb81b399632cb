/*
 * Holds one month's figures: the month label, neoMerchantNum and neoPartnerNum counts, and several
 * transaction amounts, each with a plain getter and setter.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class PerformanceMonthBean {
    /** 按月查看的节点字段
     * {
     * "month": "2020-07",
     * "totalAmount": 5296.2,
     * "neoMerchantNum": 1,
     * "neoPartnerNum": 0,
     * "qrAmount": 2446.2,
     * "quickAmount": 495,
     * "t0Amount": 0
     * }
     */

    private String month;         //月时间
    private int neoMerchantNum;
    private int neoPartnerNum;
    private double qrAmount;
    private double quickAmount;
    private double t0Amount;
    /**
     * totalAmount is not computed from the other amounts; in the sample qrAmount 2446.2 plus
     * quickAmount 495 plus t0Amount 0 gives 2941.2, well below the 5296.2 total, so the listed
     * parts need not add up to it.
     */
    private double totalAmount;

    public String getMonth() {
        // Unlike the day bean, getMonth returns null when unset instead of an empty string.
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public int getNeoPartnerNum() {
        return neoPartnerNum;
    }

    public void setNeoPartnerNum(int neoPartnerNum) {
        this.neoPartnerNum = neoPartnerNum;
    }

    public double getQrAmount() {
        return qrAmount;
    }

    public void setQrAmount(double qrAmount) {
        this.qrAmount = qrAmount;
    }

    public double getQuickAmount() {
        return quickAmount;
    }

    public void setQuickAmount(double quickAmount) {
        this.quickAmount = quickAmount;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
