package com.melridor.pos_cat.mvp.model.entity;

/**
 * One product's share of a ticket-to-points exchange (machine_ticket/toExchangePointAll): how many
 * tickets of the product are exchanged.
 */
public class PointExchangeConfirmBean {
    private int productId;
    private String productName;
    /**
     * num counts tickets of this product, not points.
     */
    private int num;
    private double point;

    public String getProductName() {
        return productName;
    }

    public int getNum() {
        return num;
    }
}
