/*
 * Getter-only holder filled from the bonus detail JSON. Every field stays a String, so amounts and
 * times are shown as received, without number or date parsing.
 */
package com.melridor.pos_cat.mvp.model.entity;

/**
 * One bonus record, as wallet/bonus_detail returns it.
 */
public class BonusDetailBean {
    private String amount;
    private String businessName;
    private String createTime;

    public String getAmount() {
        return amount;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
