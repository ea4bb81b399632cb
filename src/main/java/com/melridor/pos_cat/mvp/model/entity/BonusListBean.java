package com.melridor.pos_cat.mvp.model.entity;

/**
 * One row of a bonus list.
 */
public class BonusListBean {
    /**
     * Text as sent; not parsed as a number.
     */
    private String amount;
    private String createTime;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
