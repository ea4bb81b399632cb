/*
 * Holds one trade record as plain fields with getters and setters and no logic beyond them. Only
 * getOrderTime substitutes a value for null; every other String getter returns whatever was set,
 * including null, and the primitive numeric fields read 0 until set. Two accessor pairs,
 * getBCount/setBCount and getbCount/setbCount, read and write the same bCount field.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class TradeDetailBean {

    private double amount;
    /**
     * Both spellings of the count accessors share this field, so a write through either setter is
     * visible through both getters.
     */
    private int bCount;
    private String cardNumBlur;
    private String createTime;
    private double fee;
    private int id;
    private String machineSn;
    private int merchantId;
    private String orderTime;
    private String sn;
    /**
     * Boxed, so it can be null; unboxing a null value into an int throws NullPointerException.
     */
    private Integer tradeType;
    private String updateTime;

    public double getAmount() {
        return amount;
    }

    public int getBCount() {
        return bCount;
    }

    public String getCardNumBlur() {
        return cardNumBlur;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getOrderTime() {
        // Maps null to "" so callers can display or concatenate the time without a null check.
        return null == orderTime ? "" : orderTime;
    }

    public String getSn() {
        return sn;
    }


    public Integer getTradeType() {
        return tradeType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getbCount() {
        return bCount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBCount(int bCount) {
        this.bCount = bCount;
    }

    public void setCardNumBlur(String cardNumBlur) {
        this.cardNumBlur = cardNumBlur;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }


    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setbCount(int bCount) {
        this.bCount = bCount;
    }
}
