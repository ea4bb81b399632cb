/*
 * Holds a product id, a quantity and a machineSns string, where getMachineSns returns "" instead
 * of null or empty text, and the class neither parses machineSns nor relates it to quantity.
 */
package com.melridor.pos_cat.mvp.model.entity;

import android.text.TextUtils;

public class MachineChartSplitBean {
    private int productId;
    private int quantity;
    private String machineSns;

    public String getMachineSns() {
        return TextUtils.isEmpty(machineSns) ? "" : machineSns;
    }

    public int getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setMachineSns(String machineSns) {
        this.machineSns = machineSns;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
