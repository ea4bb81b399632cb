/*
 * Pairs a person's realname with an int merchantNum count. Both getters return the stored value
 * unchanged, so realname may be null.
 */
package com.melridor.pos_cat.mvp.model.entity;

public class RankBean {

    /**
     * merchantNum : 0
     * realname :
     */

    private int merchantNum;
    private String realname;

    public int getMerchantNum() {
        return merchantNum;
    }

    public String getRealname() {
        return realname;
    }

    public void setMerchantNum(int merchantNum) {
        this.merchantNum = merchantNum;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
