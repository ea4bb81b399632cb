/*
 * Holds two String values, lbnkNm and wcLbnkNo, in a mutable object whose getters return them
 * unchanged, null included.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class GTBranchBean {
    private String lbnkNm;
    private String wcLbnkNo;

    public String getLbnkNm() {
        return lbnkNm;
    }

    public String getWcLbnkNo() {
        return wcLbnkNo;
    }

    public void setLbnkNm(String lbnkNm) {
        this.lbnkNm = lbnkNm;
    }

    public void setWcLbnkNo(String wcLbnkNo) {
        this.wcLbnkNo = wcLbnkNo;
    }
}
