package com.melridor.pos_cat.mvp.model.entity;

/**
 * A circulation coupon that can be bought (machine_ticket/product_list): its product, the price in
 * money and in points, and the remark on exchanging it. isSelect is the screen's own mark.
 */
public class BuyCouponProductBean {
    private int id;
    /**
     * productId has no getter, so only id is read from outside.
     */
    private int productId;
    private String productName;
    /**
     * price is in money and pointPrice in points, both kept as double.
     */
    private double price;
    private double pointPrice;
    private String exchangeRemark;
    /**
     * Not in the server's data; the list screen sets it to mark the chosen product.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public double getPrice() {
        return price;
    }

    public double getPointPrice() {
        return pointPrice;
    }

    public String getExchangeRemark() {
        // Null becomes empty, so the remark can be shown without a check.
        return exchangeRemark == null ? "" : exchangeRemark;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
