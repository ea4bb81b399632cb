package com.melridor.pos_cat.mvp.model.entity;

/**
 * A machine ticket of the partner (machine_ticket/listNew): its serial, the cash it can be turned
 * into (cashStatus 1) and the product lines it can be exchanged for (exchangeStatus 1, memo).
 */
public class MyCouponBean {
    private int id;
    private String sn;
    private double amount;
    /**
     * cashStatus and exchangeStatus are separate flags, so one ticket may allow cash, exchange,
     * both or neither.
     */
    private int cashStatus;
    private int exchangeStatus;
    private String memo;

    public int getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public double getAmount() {
        return amount;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public int getExchangeStatus() {
        return exchangeStatus;
    }

    public String getMemo() {
        return memo;
    }
}
