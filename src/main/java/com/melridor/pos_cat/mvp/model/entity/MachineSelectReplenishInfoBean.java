/*
 * Holds seven integer counts and flags as a plain value holder. Every field is a primitive int, so
 * a value that was never set reads as 0 and cannot be told apart from a real zero. No field is
 * derived from another, and none is checked.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class MachineSelectReplenishInfoBean {

    private int addBigpos;
    private int addUnBigpos;
    private int exchangeNum;
    private int pointExchangeNum;
    private int quantityFlag;
    private int tagNum;
    private int ticketExchangeNum;

    public int getAddBigpos() {
        return addBigpos;
    }

    public int getAddUnBigpos() {
        return addUnBigpos;
    }

    public int getExchangeNum() {
        return exchangeNum;
    }

    public int getPointExchangeNum() {
        return pointExchangeNum;
    }

    /**
     * Stored as given; the allowed values are not checked here.
     */
    public int getQuantityFlag() {
        return quantityFlag;
    }

    public int getTagNum() {
        return tagNum;
    }

    public int getTicketExchangeNum() {
        return ticketExchangeNum;
    }

    public void setAddBigpos(int addBigpos) {
        this.addBigpos = addBigpos;
    }

    public void setAddUnBigpos(int addUnBigpos) {
        this.addUnBigpos = addUnBigpos;
    }

    public void setExchangeNum(int exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setPointExchangeNum(int pointExchangeNum) {
        this.pointExchangeNum = pointExchangeNum;
    }

    public void setQuantityFlag(int quantityFlag) {
        this.quantityFlag = quantityFlag;
    }

    public void setTagNum(int tagNum) {
        this.tagNum = tagNum;
    }

    public void setTicketExchangeNum(int ticketExchangeNum) {
        this.ticketExchangeNum = ticketExchangeNum;
    }
}
