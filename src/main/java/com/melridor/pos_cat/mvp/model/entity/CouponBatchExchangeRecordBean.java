/*
 * Holds one batch exchange record as a plain mutable bean: a double amount, a serial string and a
 * source string, each read and written through its own getter and setter with no conversion.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * @Description: 批量兑换记录Bean
 */
public class CouponBatchExchangeRecordBean {
    private double amount;
    private String sn;
    private String source;

    public double getAmount() {
        return amount;
    }

    public String getSn() {
        return sn;
    }

    public String getSource() {
        return source;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
