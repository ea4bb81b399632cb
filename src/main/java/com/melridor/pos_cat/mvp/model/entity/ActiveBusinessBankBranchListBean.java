/*
 * Holds four strings for one bank branch entry (bank name, bank number, city code, short bank
 * number) behind plain getters and setters; unlike the card-info and bank-list beans here, its
 * getters return null for a field that was never set, so callers must check for null themselves.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * @description 分行地址
 */
public class ActiveBusinessBankBranchListBean {

    private String bankName;
    private String bankNo;
    private String cityCode;
    private String shortBankNo;

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getShortBankNo() {
        return shortBankNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setShortBankNo(String shortBankNo) {
        this.shortBankNo = shortBankNo;
    }
}
