package com.melridor.pos_cat.mvp.model.entity;

/**
 * One subsidy record (granted, spent on an order, refunded), as subsidy/get_list returns it.
 * For types 1 and 2 typeId is the order id.
 */
public class MySubsidyBean {
    private int id;
    private int type;
    private int typeId;
    private String title;
    private String memo;
    private String createTime;
    private double amount;

    public int getType() {
        return type;
    }

    /**
     * typeId is an order id only for types 1 and 2; for other types it must not be used to open an
     * order.
     */
    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getMemo() {
        return memo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }
}
