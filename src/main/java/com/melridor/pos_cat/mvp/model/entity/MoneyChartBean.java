/*
 * Holds one chart point: a date string shortened for display, a count of new merchants and a total
 * amount. The getters and setters only store and return these values.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class MoneyChartBean {
    private String date;

    private int neoMerchantNum;

    public String getDate() {
        // Drops the first dash-separated part when there are at least three parts: "A-B-C" splits
        // into three, so split with limit 2 returns "B-C", while "A-B" has only two parts and is
        // returned whole. date must be set before this runs, because split is called on it
        // directly and a null date throws NullPointerException.
        if (date.split("-").length > 2) {
            return date.split("-", 2)[1];
        } else {
            return date;
        }
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    /**
     * Reads totalAmount, which is declared at the end of the class; it is a double that defaults
     * to 0.0 when never set.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * totalAmount : 2351.31
     */


    private double totalAmount;
}
