/*
 * Pairs a category code with its display name; both are Strings returned exactly as stored, so
 * either getter returns null if its field was never set.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class MindBusinessTypeBean {
    /**
     * mcc : 5312
     * mccStrName : 购物中心
     */

    private String mcc;
    private String mccStrName;

    public String getMcc() {
        return mcc;
    }

    public String getMccStrName() {
        return mccStrName;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMccStrName(String mccStrName) {
        this.mccStrName = mccStrName;
    }
}
