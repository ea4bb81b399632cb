/*
 * Holds one merchant row for a list: identity, contact and product fields plus previous-month,
 * current-month and total amounts, with getters and setters only. Every String getter maps a null
 * field to an empty string, so a row with missing text shows blanks instead of throwing. The int
 * and double fields default to 0 and 0.0 when unset.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class MerchantListBean {
    /**
     * beforeMonthTotalAmount : 100.00
     * currentMonthTotalAmount : 100.00
     * createTime : 2017-12-22 10:26:00
     * totalAmount : 15.2
     * productId : 产品类型
     * productIcon : 产品图标
     */

    private int id;
    private String merchantName;
    private String sn;
    private String realname;
    private String mobile;
    /**
     * Kept separately from mobile; this class derives neither value from the other, so each one
     * has to be set on its own.
     */
    private String mobileBlur;
    private double beforeMonthTotalAmount;
    private double currentMonthTotalAmount;
    /**
     * Stored as the String it was given, in the form the sample block shows, and returned without
     * parsing or reformatting.
     */
    private String createTime;
    private double totalAmount;
    /**
     * An int, so a missing product id reads as 0; productIcon beside it is a String that reads as
     * empty when null.
     */
    private int productId;
    private String productIcon;

    public double getBeforeMonthTotalAmount() {
        return beforeMonthTotalAmount;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    public int getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName == null ? "" : merchantName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMobileBlur() {
        return mobileBlur == null ? "" : mobileBlur;
    }

    public String getProductIcon() {
        return productIcon == null ? "" : productIcon;
    }

    public int getProductId() {
        return productId;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setBeforeMonthTotalAmount(double beforeMonthTotalAmount) {
        this.beforeMonthTotalAmount = beforeMonthTotalAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentMonthTotalAmount(double currentMonthTotalAmount) {
        this.currentMonthTotalAmount = currentMonthTotalAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileBlur(String mobileBlur) {
        this.mobileBlur = mobileBlur;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
