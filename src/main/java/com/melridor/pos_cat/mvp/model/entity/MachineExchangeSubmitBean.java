/*
 * Carries a ticket product id and a ticket count as a plain value holder; both ints read 0 until
 * set.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class MachineExchangeSubmitBean {

    private int ticketNum;
    private int ticketProductId;

    public MachineExchangeSubmitBean() {
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public int getTicketProductId() {
        return ticketProductId;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public void setTicketProductId(int ticketProductId) {
        this.ticketProductId = ticketProductId;
    }
}
