/*
 * Holds the figures shown for a remove request: a minimum cash amount, a count of inactive items,
 * a realname, a referKey, a team total and a wallet balance. Serializable, and unlike several
 * other beans here, its String getters return null when nothing was set.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.io.Serializable;

public class RemoveInfoBean implements Serializable{

    /**
     * minCashAmount : 0
     * noActiveNum : 0
     * realname :
     * referKey :
     * teamTotalAmount : 0
     * wallet : 0
     */

    private double minCashAmount;
    /**
     * Count, kept as int. Amounts in this bean are double.
     */
    private int noActiveNum;
    private String realname;
    /**
     * May be null. getReferKey does not substitute "".
     */
    private String referKey;
    private double teamTotalAmount;
    private double wallet;

    public double getMinCashAmount() {
        return minCashAmount;
    }

    public int getNoActiveNum() {
        return noActiveNum;
    }

    /**
     * Returns null when realname was never set, so display code must handle null itself.
     */
    public String getRealname() {
        return realname;
    }

    public String getReferKey() {
        return referKey;
    }

    public double getTeamTotalAmount() {
        return teamTotalAmount;
    }

    /**
     * Returned as stored, with no comparison to minCashAmount made in this class.
     */
    public double getWallet() {
        return wallet;
    }

    public void setMinCashAmount(double minCashAmount) {
        this.minCashAmount = minCashAmount;
    }

    public void setNoActiveNum(int noActiveNum) {
        this.noActiveNum = noActiveNum;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public void setTeamTotalAmount(double teamTotalAmount) {
        this.teamTotalAmount = teamTotalAmount;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }
}
