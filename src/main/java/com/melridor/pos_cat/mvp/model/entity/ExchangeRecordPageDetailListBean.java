/*
 * Flat row of one machine sn, three text fields and one int; every String getter turns null into
 * an empty string. Rows built by ExchangeRecordPageDetailBean.convertList set only machineSn, so
 * their other text reads empty and cashStatus reads 0.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class ExchangeRecordPageDetailListBean {

    private int cashStatus;
    private String couponFrom;
    private String couponSn;
    private String expireTime;
    private String machineSn;

    public int getCashStatus() {
        return cashStatus;
    }

    public String getCouponFrom() {
        return couponFrom == null ? "" : couponFrom;
    }

    public String getCouponSn() {
        return couponSn == null ? "" : couponSn;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public String getMachineSn() {
        return machineSn == null ? "" : machineSn;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setCouponFrom(String couponFrom) {
        this.couponFrom = couponFrom;
    }

    public void setCouponSn(String couponSn) {
        this.couponSn = couponSn;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Stores the sn as given; a null here is returned by getMachineSn as an empty string.
     */
    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }
}
