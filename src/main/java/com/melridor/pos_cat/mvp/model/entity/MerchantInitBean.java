/*
 * Holds a merchant's summary figures and identity fields as a serializable value object, with one
 * getter and one setter per field and no logic linking the fields. The getters for mobile, name,
 * realname and merchantCreateTime turn a null field into an empty string, so display code needs no
 * null check. The Integer merchantId and the four Object-typed fields are returned exactly as
 * stored and may be null.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable lets a whole instance go through Java object serialization. No serialVersionUID is
 * declared, so the runtime derives one from the class structure; adding, removing or retyping a
 * field changes it, and instances serialized before the change can no longer be read.
 */
public class MerchantInitBean implements Serializable {

    /**
     * currentMonthTotalAmount : 100.0
     * discountAmount : 0.0
     * lastTradeTime : null
     * merchantId : 10010
     * merchantStatus : 4
     * notSameNameMerchantMoveFlag : 0
     * otherAmount : 4551.59
     * t0Amount : 1050.0
     * t0Num : 1
     * t1Amount : 3501.59
     * totalNum : 100
     */

    private double currentMonthTotalAmount;
    /**
     * The double amounts and the int counts default to 0.0 and 0 when never set, so a figure
     * missing from the source reads the same as a real zero.
     */
    private double discountAmount;
    /**
     * Declared as Object, so it keeps whatever value was set, null included, and a caller must
     * check its runtime type before casting it.
     */
    private Object lastTradeTime;
    /**
     * A boxed Integer, so an unset id stays null instead of becoming 0; unboxing it to int while
     * it is null throws NullPointerException.
     */
    private Integer merchantId;
    private int merchantStatus;
    private String mobile;
    private String name;
    private int notSameNameMerchantMoveFlag;
    private double otherAmount;
    private String realname;
    private double t0Amount;
    private int t0Num;
    private double t1Amount;
    private int totalNum;

    /**
     * These three are also Object-typed, and their getters return them unchanged, without the
     * empty-string fallback the String getters have.
     */
    private Object id;
    private Object createTime;
    private Object updateTime;
    /**
     * Held as a String with no parsing here; getMerchantCreateTime gives an empty string while the
     * field is null.
     */
    private String merchantCreateTime;

    public Object getCreateTime() {
        return createTime;
    }

    public double getCurrentMonthTotalAmount() {
        return currentMonthTotalAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public Object getId() {
        return id;
    }

    public Object getLastTradeTime() {
        return lastTradeTime;
    }

    public String getMerchantCreateTime() {
        return merchantCreateTime == null ? "" : merchantCreateTime;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public int getMerchantStatus() {
        return merchantStatus;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getNotSameNameMerchantMoveFlag() {
        return notSameNameMerchantMoveFlag;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public double getT0Amount() {
        return t0Amount;
    }

    public int getT0Num() {
        return t0Num;
    }

    public double getT1Amount() {
        return t1Amount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCurrentMonthTotalAmount(double currentMonthTotalAmount) {
        this.currentMonthTotalAmount = currentMonthTotalAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setLastTradeTime(Object lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public void setMerchantCreateTime(String merchantCreateTime) {
        this.merchantCreateTime = merchantCreateTime;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantStatus(int merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotSameNameMerchantMoveFlag(int notSameNameMerchantMoveFlag) {
        this.notSameNameMerchantMoveFlag = notSameNameMerchantMoveFlag;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setT0Amount(double t0Amount) {
        this.t0Amount = t0Amount;
    }

    public void setT0Num(int t0Num) {
        this.t0Num = t0Num;
    }

    public void setT1Amount(double t1Amount) {
        this.t1Amount = t1Amount;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
