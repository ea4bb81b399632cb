package com.melridor.pos_cat.mvp.model.entity;

/**
 * A machine that can be bound to a merchant: its serial number (sn) and when its binding offer
 * expires (expireTime). The choice screens pass it back to the forms that asked for it.
 */
public class BindMachineChoiceBean {
    private String sn;
    /**
     * Kept as the server's text and not parsed as a date here.
     */
    private String expireTime;

    public String getSn() {
        return sn;
    }

    /**
     * The only setter, so sn is the one field a screen changes.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
