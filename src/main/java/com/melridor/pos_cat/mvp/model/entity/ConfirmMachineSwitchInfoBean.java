/*
 * Answer holder: the source product and count are read-only, and each target product has a
 * selection mark. The mark is the only mutable part, so a picker screen can flip it on the list it
 * received.
 */
package com.melridor.pos_cat.mvp.model.entity;

import java.util.List;

/**
 * What machineMoveProduct/toMove answers for the machines picked to switch: their product and
 * count, and the products they can be switched to.
 */
public class ConfirmMachineSwitchInfoBean {
    private int productId;
    private String productName;
    private int quantity;
    private List<ProductListBean> productList;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * A target product. productId is the value to send when this one is chosen.
     */
    public static class ProductListBean {
        private int productId;
        private String productName;
        private boolean isSelect;

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Setting one mark does not clear the others; a single choice relies on the caller
         * clearing the rest.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
