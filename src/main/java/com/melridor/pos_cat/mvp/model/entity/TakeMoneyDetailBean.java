/*
 * Holds one record's amounts (amount, cashAmount and fee as doubles), bank text, a create time, a
 * remark, sn, id and status. String getters return "" for null. Nothing here checks that amount,
 * fee and cashAmount agree with each other, so any relation among them is up to whoever sets them.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class TakeMoneyDetailBean {

    private double amount;
    private String bankCard;
    private String bankName;
    private double cashAmount;
    private String createTime;
    private double fee;
    private int id;
    private String remark;
    private String sn;
    /**
     * status is a raw int with no range check, and it reads 0 when never set.
     */
    private int status;

    public double getAmount() {
        return amount;
    }

    public String getBankCard() {
        // Returns "" for null; otherwise the card string comes back exactly as stored, with no
        // masking or formatting.
        return bankCard==null ?"":bankCard;
    }

    public String getBankName() {
        return bankName==null?"":bankName;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public double getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public String getSn() {
        return sn==null?"":sn;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
