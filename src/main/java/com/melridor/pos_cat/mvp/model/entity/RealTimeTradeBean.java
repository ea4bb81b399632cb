/*
 * Holds one trade record: an amount, a card number string, a creation time, an id and an int trade
 * type code. Serializable, and its two String getters return "" in place of null.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

public class RealTimeTradeBean implements Serializable {

    /**
     * double, so the stored amount is binary floating point and not an exact decimal.
     */
    private double amount;
    private String cardNumBlur;
    private String createTime;
    private int id;
    private int tradeType;

    public double getAmount() {
        return amount;
    }

    public String getCardNumBlur() {
        // Null becomes "". Any other value, including an empty string, is returned as stored.
        return cardNumBlur == null?"":cardNumBlur;
    }

    public String getCreateTime() {
        return  createTime == null ?"":createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw code. Its values are not interpreted here.
     */
    public int getTradeType() {
        return tradeType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCardNumBlur(String cardNumBlur) {
        this.cardNumBlur = cardNumBlur;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
