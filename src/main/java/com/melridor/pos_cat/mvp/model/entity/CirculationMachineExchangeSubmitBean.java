package com.melridor.pos_cat.mvp.model.entity;

/**
 * One line of a machine exchange paid with circulation coupons, as sent to the server (JSON list):
 * the coupon's product and how many of its coupons are used.
 */
public class CirculationMachineExchangeSubmitBean {
    /**
     * Setters only: the object exists to be written out as JSON, where the field names are the
     * keys sent.
     */
    private int ticketProductId;
    private int ticketNum;

    public void setTicketProductId(int ticketProductId) {
        this.ticketProductId = ticketProductId;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }
}
