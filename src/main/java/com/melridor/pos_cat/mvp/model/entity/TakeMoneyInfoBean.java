/*
 * Holds two bank strings, a card number and three doubles with plain accessors. Unlike
 * TakeMoneyDetailBean, its String getters do not replace null, so getBankLogo, getBankName and
 * getCardNumber can return null and callers must check.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class TakeMoneyInfoBean {

    private double amount;
    private String bankLogo;
    private String bankName;
    private String cardNumber;
    private double cashAmount;
    /**
     * serviceCost, amount and cashAmount are independent doubles, and the class computes none of
     * them from the others.
     */
    private double serviceCost;

    public double getAmount() {
        return amount;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public double getServiceCost() {
        return serviceCost;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setServiceCost(double serviceCost) {
        this.serviceCost = serviceCost;
    }
}
