package com.melridor.pos_cat.mvp.model.entity;

/**
 * A merchant's register state on one channel (merchant/getMerchantEnableRegisterQuery).
 */
public class MerchantQueryBean {
    /**
     * Both come from the server; nothing here keeps status and statusName in step.
     */
    private int status;
    private String statusName;

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
