/*
 * Holds a wallet summary of balances, points, totals in and out, a cash fee and a minimum amount,
 * each a double with a getter and setter.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be written with Java serialization; every field is a
 * primitive double, so all are included and start at 0.0.
 */
public class WalletInfoBean implements Serializable {
    private double cashFee;
    private double historyPoint;  //历史积分
    private double klyWallet;
    /**
     * Stored as given; this class never compares minAmount with wallet or any other balance.
     */
    private double minAmount;
    /**
     * Separate from historyPoint; nothing here adds current points into the history or checks one
     * against the other.
     */
    private double point;
    private double totalIn;
    private double totalOut;
    private double wallet;

    public double getCashFee() {
        return cashFee;
    }

    public double getHistoryPoint() {
        return historyPoint;
    }

    public double getKlyWallet() {
        return klyWallet;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getPoint() {
        return point;
    }

    public double getTotalIn() {
        return totalIn;
    }

    public double getTotalOut() {
        return totalOut;
    }

    public double getWallet() {
        return wallet;
    }

    public void setCashFee(double cashFee) {
        this.cashFee = cashFee;
    }

    public void setHistoryPoint(double historyPoint) {
        this.historyPoint = historyPoint;
    }

    public void setKlyWallet(double klyWallet) {
        this.klyWallet = klyWallet;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setTotalIn(double totalIn) {
        this.totalIn = totalIn;
    }

    public void setTotalOut(double totalOut) {
        this.totalOut = totalOut;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }
}
