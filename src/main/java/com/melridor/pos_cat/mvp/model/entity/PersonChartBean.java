/*
 * Holds one chart point: a date label and a neoMerchantNum count.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class PersonChartBean {

    /**
     * date : 2021-02
     * neoMerchantNum : 1
     */

    private String date;
    private int neoMerchantNum;

    public String getDate() {
        // Three or more dash parts drop the first: a-b-c gives b-c, while x-y is returned whole; a
        // null date throws NullPointerException.
        return date.split("-").length > 2 ? date.split("-", 2)[1] : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNeoMerchantNum() {
        return neoMerchantNum;
    }

    public void setNeoMerchantNum(int neoMerchantNum) {
        this.neoMerchantNum = neoMerchantNum;
    }
}
