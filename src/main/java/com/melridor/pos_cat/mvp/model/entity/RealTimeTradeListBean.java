/*
 * Holds one row of a trade list: amount and fee as doubles, an id, a machine serial, a payment
 * date-time string, a settlement way and an int trade type. Its three String getters return "" for
 * null, so display code never gets null text.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class RealTimeTradeListBean {

    /**
     * amount : 0
     * fee : 0
     * id : 0
     * machineSn :
     * payDateTime :
     * settleWay :
     * tradeType : 0
     */

    private double amount;
    /**
     * Kept separately from amount and never subtracted from or added to it here. Any net figure
     * has to be worked out by the caller.
     */
    private double fee;
    private int id;
    private String machineSn;
    private String payDateTime;
    private String settleWay;
    private int tradeType;

    public double getAmount() {
        return amount;
    }

    public double getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    /**
     * Null machineSn reads as "". A non-null value, even an empty one, is returned unchanged.
     */
    public String getMachineSn() {
        return machineSn == null?"":machineSn;
    }

    public String getPayDateTime() {
        return payDateTime == null ?"":payDateTime;
    }

    /**
     * Same null-to-"" rule as the other String getters in this class.
     */
    public String getSettleWay() {
        return settleWay == null ?"":settleWay;
    }

    /**
     * Plain int code with no mapping to names in this bean.
     */
    public int getTradeType() {
        return tradeType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public void setPayDateTime(String payDateTime) {
        this.payDateTime = payDateTime;
    }

    public void setSettleWay(String settleWay) {
        this.settleWay = settleWay;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
