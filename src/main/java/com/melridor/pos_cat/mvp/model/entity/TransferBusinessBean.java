package com.melridor.pos_cat.mvp.model.entity;

/**
 * A partner that a merchant can be transferred to (merchant/get_by_merchantId): id, name, mobile.
 */
public class TransferBusinessBean {
    /**
     * Same id, realname and mobile as the partner search beans, but not Parcelable.
     */
    private int id;
    private String realname;
    private String mobile;

    public int getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }
}
