package com.melridor.pos_cat.mvp.model.entity;

/**
 * What machineMoveProduct/doMove answers: the switch record made and how many machines it moved.
 */
public class ConfirmMachineSwitchOrderBean {
    /**
     * id of the switch record just made, not of a machine or product.
     */
    private int id;
    private int quantity;
    private String newProductName;

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getNewProductName() {
        return newProductName;
    }
}
