package com.melridor.pos_cat.mvp.model.entity;

/**
 * Totals of the circulation coupons that an exchange-all would turn into money
 * (machine_ticket/exchange_money_all with type 0): how many and their value.
 */
public class MyCirculationCouponListQueryBean {
    private int totalNum;
    /**
     * Money is a double; 12.5 shows as "12.5" unless formatted to two decimals.
     */
    private double totalMoney;

    public int getTotalNum() {
        return totalNum;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}
